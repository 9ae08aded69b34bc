package com.lanlevio.languages.voicetyping;

public class Constants {
    /**
     * While true, AppOpenManager shows no app-open ad.
     */
    public static boolean skipAppOpenAd = false;
}
