/*
 * Keeps one shared banner ad of the height-50 size, created on the first request with
 * Constants.BANNER_AD_ID, told to load and given a listener; later calls return the same view.
 * Load failures are logged to Crashlytics with their code and message, and the other callbacks do
 * nothing.
 */
package com.valdelia.funnystickers.utils;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class SingleBannerAd {

    private static AdView adView;

    private SingleBannerAd() {
    }

    public static AdView getInstance(Context context) {

        if (adView == null) {
            adView = new AdView(context, Constants.BANNER_AD_ID, AdSize.BANNER_HEIGHT_50);
            loadFacebookAd(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Only failures are recorded here; nothing in this listener retries the load.
                    Crashlytics.log(adError.getErrorCode() + " " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }

        return adView;
    }

    private static void loadFacebookAd(AdView adView) {
        adView.loadAd();
    }
}
