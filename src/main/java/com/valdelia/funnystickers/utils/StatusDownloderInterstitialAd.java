/*
 * Holds a single interstitial ad for Constants.STATUS_DOWNLOADER_INTERSTITIAL_AD, built on first
 * request from the application context. getInstance loads it straight away and attaches a listener
 * that reloads after each dismissal. Every caller gets that same object, so each showing depends
 * on the load started after the one before.
 */
package com.valdelia.funnystickers.utils;

import android.content.Context;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

public class StatusDownloderInterstitialAd {

    private static InterstitialAd interstitialAd;

    private StatusDownloderInterstitialAd() {
    }

    /**
     * The application context of the first call is kept; later calls return the same instance.
     */
    public static InterstitialAd getInstance(Context context) {

        // Only the first call builds the ad; later calls skip this block and leave the id and
        // listener as first set.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context.getApplicationContext(), Constants.STATUS_DOWNLOADER_INTERSTITIAL_AD);
            loadFacebookAd(interstitialAd);
            interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    // Without this reload the ad would have nothing loaded after its first
                    // showing.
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
