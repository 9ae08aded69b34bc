/*
 * Shows a full-screen app-open ad when the app returns to the foreground, unless the removeads
 * preference or Constants.skipAppOpenAd rules it out. It registers for activity callbacks to track
 * the started activity the ad is shown over, and as a process lifecycle observer whose ON_START
 * triggers showAdIfAvailable. Ads are loaded only when the consent manager allows requests and
 * none is cached. A shown ad is dropped afterwards and the banner layout restored; after a
 * dismissal the next ad is also requested. The banner layout is hidden while the ad is on screen.
 */
package com.lanlevio.languages.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lanlevio.languages.sharedPreference.SharedPref;
import com.lanlevio.languages.voicetyping.Constants;
import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    GoogleMobileAdsConsentManager consentManager;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    @SuppressLint("InvalidR2Test")
    private void setAdViewVisibility(int visibility) {
        // Users with the removeads flag have no banner to toggle, so nothing is done for them.
        if (!SharedPref.getInstance(context).getBoolean("removeads", false)) {
            try {
                // View.VISIBLE shows the banner layout and any other value hides it. A null
                // activity or a missing view throws inside the try and is ignored.
                if (visibility == View.VISIBLE) {
                    this.currentActivity.findViewById(R.id.admob_layout).setVisibility(View.VISIBLE);

                }
                else{
                    this.currentActivity.findViewById(R.id.admob_layout).setVisibility(View.GONE);

                }
            } catch (Exception exception) {
            }
        }

    }

    private Context context;

    private Activity currentActivity;
    private final Application application;


    public AppOpenManager(Application application, Context context) {
        this.application = application;
        this.context = context;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        consentManager = new GoogleMobileAdsConsentManager(context);

    }



    /**
     * Static, so the flag is shared by every instance; it blocks a second show and keeps
     * currentActivity fixed while an ad is up.
     */
    private static boolean isShowingAd = false;

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void loadAd() {
        // A cached ad is kept rather than replaced, so repeated calls do not start new loads.
        if (isAdAvailable()) {
            return;
        } else if (consentManager.canRequestAds()) {

            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            appOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A failed load only logs; appOpenAd stays null, so the next
                            // showAdIfAvailable call tries loading again.
                            Log.d("AppOpenManager", "error in loading");
                        }
                    };
            AdRequest request = createAdRequest();
            AppOpenAd.load(this.application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,loadCallback);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                             // Dropping the shown ad makes isAdAvailable false, so the loadAd call
                             // below requests a fresh one.
                             appOpenAd = null;
                            isShowingAd = false;
                            setAdViewVisibility(View.VISIBLE);
                            AppOpenManager.this.loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Unlike a dismissal, a failed show starts no new load; the next
                            // showAdIfAvailable call does that through its else branch.
                            appOpenAd = null;
                            isShowingAd = false;
                            setAdViewVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // View.VISIBLE is 0, so the value 1 takes the other branch and hides
                            // the banner layout while the ad covers the screen.
                            setAdViewVisibility(1);
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over the last activity recorded by onActivityStarted.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Asking to show with no ad ready starts a load, so an ad can be ready for a later
            // foreground.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Not updated while an ad is on screen, so banner changes keep targeting the activity
        // recorded before the ad.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the tracked one; banner toggling then
        // does nothing until another activity starts.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
                // Runs on each process ON_START, that is, each time the app comes to the
                // foreground.
                if (!SharedPref.getInstance(context).getBoolean("removeads", false) && !Constants.skipAppOpenAd) {
                    showAdIfAvailable();
                }

        Log.d("AppOpenManager", "onStart");
    }
}
