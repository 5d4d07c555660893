/*
 * Holds a single interstitial ad for the id in Constants.INTERSTITIAL_SECOND_AD. The first
 * getInstance call creates it, starts a load and sets a listener that loads again whenever the ad
 * is dismissed. Every later call returns that object, so all callers share one load state.
 */
package com.valdelia.funnystickers.utils;

import android.content.Context;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

public class SingleInterstitialSecondAd {

    private static InterstitialAd interstitialAd;

    private SingleInterstitialSecondAd() {
    }

    /**
     * The application context from the first call is kept; later calls return the same instance.
     */
    public static InterstitialAd getInstance(Context context) {

        // Null only before the first call; from then on every call skips creation, and the id
        // constant is not read again.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context.getApplicationContext(), Constants.INTERSTITIAL_SECOND_AD);
            loadFacebookAd(interstitialAd);
            interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    // Refilling after dismissal keeps the shared object usable for the next caller
                    // that wants to show it.
                    loadFacebookAd(interstitialAd);
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    super.onInterstitialDisplayed(ad);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                }
            });
        }

        return interstitialAd;
    }

    private static void loadFacebookAd(InterstitialAd interstitialAd) {
        interstitialAd.loadAd();
    }

}
