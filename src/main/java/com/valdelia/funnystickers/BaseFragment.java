package com.valdelia.funnystickers;

import androidx.fragment.app.Fragment;

import com.facebook.ads.InterstitialAd;

/**
 * Common base of the fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * Shows the interstitial only when an ad has loaded into it.
     */
    public void showInterstitialAd(InterstitialAd interstitialAd) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
