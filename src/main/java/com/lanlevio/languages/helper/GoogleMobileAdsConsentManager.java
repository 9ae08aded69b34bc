/*
 * Wraps the consent information that UserMessagingPlatform returns for a context and answers
 * whether ads may be requested.
 */
package com.lanlevio.languages.helper;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks the consent SDK whether ads may be requested.
 */
public class GoogleMobileAdsConsentManager {
    private final ConsentInformation consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Asks on every call, so a consent change made after construction is seen.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
