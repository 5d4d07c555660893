package com.valdelia.funnystickers;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.valdelia.funnystickers.http.ApiInterface;
import com.valdelia.funnystickers.utils.Constants;
import com.valdelia.funnystickers.utils.SingleBannerAd;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Common base of every screen: action bar, lists, the web API client and ads.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the title on the action bar with an up arrow that closes the screen.
     */
    public void initToolbar(Context context, String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void hideToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void fullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void initRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * A client for the endpoints of ApiInterface on Constants.BASE_URL. Its callbacks run on the
     * main thread, where the screens update their views.
     */
    public ApiInterface getApiInterface() {
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(ApiInterface.class);
    }

    /**
     * Shows the interstitial only when an ad has loaded into it.
     */
    public void showInterstitialAd(InterstitialAd interstitialAd) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Gives the interstitial the given number of seconds to load, then shows it if it did.
     */
    public void loadAd(final InterstitialAd interstitialAd, int seconds) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInterstitialAd(interstitialAd);
            }
        }, seconds * 1000L);
    }

    /**
     * Moves the one shared banner into this screen's container, out of any screen that held it.
     */
    public void showBannerAd(LinearLayout bannerContainer) {
        AdView adView = SingleBannerAd.getInstance(this);
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        bannerContainer.addView(adView);
    }
}
