/*
 * Holds a single interstitial ad for Constants.INTERSTITIAL_THIRD_AD, created and loaded on the
 * first getInstance call. A listener loads it again after every dismissal, so one object serves
 * all showings. Callers share its state: one caller showing it affects what the next caller finds.
 */
package com.valdelia.funnystickers.utils;

import android.content.Context;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

public class SingleInterstitialThirdAd {

    private static InterstitialAd interstitialAd;

    private SingleInterstitialThirdAd() {
    }

    /**
     * The application context of the first call is kept; later contexts are ignored.
     */
    public static InterstitialAd getInstance(Context context) {

        // Creation, the first load and the listener happen together, and only once; the id is read
        // here alone.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context.getApplicationContext(), Constants.INTERSTITIAL_THIRD_AD);
            loadFacebookAd(interstitialAd);
            interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    // After a dismissal the ad needs a new load before it can be shown again, and
                    // this call starts it.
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
