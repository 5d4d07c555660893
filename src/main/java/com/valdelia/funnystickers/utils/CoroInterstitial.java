/*
 * Keeps one shared interstitial ad for the process, created on the first request with the id in
 * Constants.CORO_INTERSTITIAL_AD. getInstance builds it, starts loading it and attaches a
 * listener; each later call returns that same object. After the ad is dismissed the listener
 * starts a new load, so a fresh ad can be ready for the next showing.
 */
package com.valdelia.funnystickers.utils;

import android.content.Context;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

public class CoroInterstitial {

    private static InterstitialAd interstitialAd;

    private CoroInterstitial() {
    }

    /**
     * The application context of the first call is the one kept for the life of the process;
     * later contexts are ignored.
     */
    public static InterstitialAd getInstance(Context context) {

        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context.getApplicationContext(), Constants.CORO_INTERSTITIAL_AD);
            loadFacebookAd(interstitialAd);
            interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    // Without this reload the shared ad would stay in its dismissed state, and
                    // later callers would get an ad with nothing newly loaded.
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
