/*
 * Keeps one shared interstitial ad, built on the first getInstance call from
 * Constants.INTERSTITIAL_AD, loaded at once and reloaded after each dismissal. Later calls return
 * the same object whatever context they pass. The id is read only at creation, so a later change
 * to the constant has no effect on it.
 */
package com.valdelia.funnystickers.utils;

import android.content.Context;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

public class SingleInterstitialAd {

    private static InterstitialAd interstitialAd;

    private SingleInterstitialAd() {
    }

    /**
     * Only the first caller's application context is kept, so no closed screen is held.
     */
    public static InterstitialAd getInstance(Context context) {

        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context.getApplicationContext(), Constants.INTERSTITIAL_AD);
            loadFacebookAd(interstitialAd);
            interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    // Starting the next load as soon as the ad closes lets the same object be
                    // shown again later.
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
