/*
 * Serves as the home menu. Each of the eight text items opens a screen or the Play Store page; the
 * status saver first checks storage permission. onCreate binds the views, wires the listeners,
 * starts an update check and calls getInstance on the interstitial helpers. The status saver opens
 * in one of two ways: directly on a click when permission is already granted, otherwise from
 * onRequestPermissionsResult once the first result is a grant.
 */
package com.valdelia.funnystickers.screens;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.MainActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.statusdownloader.screens.StatusDownloaderMainActivity;
import com.valdelia.funnystickers.statusdownloader.screens.StatusesHomeActivity;
import com.valdelia.funnystickers.utils.CoroInterstitial;
import com.valdelia.funnystickers.utils.SingleInterstitialAd;
import com.valdelia.funnystickers.utils.StatusDownloderInterstitialAd;
import com.valdelia.funnystickers.video_statuses.VideoStatusesMainActivity;
import com.github.javiersantos.appupdater.AppUpdater;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class FirstScreen extends BaseActivity {

    @BindView(R.id.text_view_stickers)
    TextView textViewStickers;
    @BindView(R.id.text_view_status)
    TextView textViewStatus;
    @BindView(R.id.text_view_status_saver)
    TextView textViewStatusSaver;
    @BindView(R.id.text_view_create)
    TextView textViewCreate;
    @BindView(R.id.text_view_video_statuses)
    TextView textViewVideoStatuses;
    @BindView(R.id.text_view_corona_updates)
    TextView textViewCoronaUpdates;
    @BindView(R.id.text_view_about_lines)
    TextView textViewAboutLines;
    @BindView(R.id.text_view_statuses)
    TextView textViewStatuses;
    private Context mContext;
    /**
     * Tags this screen's storage request so onRequestPermissionsResult can recognise its reply;
     * any other code is ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // The return values are discarded; these calls are made only for their effect of creating
        // or fetching each helper early.
        StatusDownloderInterstitialAd.getInstance(mContext);
        CoroInterstitial.getInstance(mContext);

        loadAd(SingleInterstitialAd.getInstance(this), 6);
    }

    public void initViews() {
        hideToolbar();
        textViewStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, StatusMainScreen.class));
            }
        });

        textViewStickers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MainActivity.class));
            }
        });

        textViewStatusSaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is missing, this click only triggers the request; the screen
                // then opens from the permission callback, not from here.
                if (isPermissionGranted())
                    startActivity(new Intent(mContext, StatusDownloaderMainActivity.class));
            }
        });

        textViewCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppInGooglePlay(mContext);
            }
        });
        textViewVideoStatuses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, VideoStatusesMainActivity.class));
            }
        });
        textViewCoronaUpdates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CoronaUpdatesActivity.class));
            }
        });
        textViewAboutLines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AboutLinesTypesActivity.class));
            }
        });
        textViewStatuses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, StatusesHomeActivity.class));
            }
        });
        // Starts the library's update check each time this screen is created.
        AppUpdater appUpdater = new AppUpdater(this);
        appUpdater.start();
    }

    /**
     * Returns true only when write access is already granted. Otherwise it starts the request as a
     * side effect and returns false.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return true;

        requestPermission();
        return false;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty results array, which Android delivers when the request is interrupted,
                // counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(mContext, StatusDownloaderMainActivity.class));
                    Log.e("value", "Permission Granted, Now you can use local drive .");

                } else {
                    Log.e("value", "Permission Denied, You cannot use local drive .");
                }
                break;
        }
    }

    /**
     * Tries the market scheme first, which the Play Store app handles. If no app handles it, the
     * ActivityNotFoundException branch opens the same listing over https, for the package named in
     * the URI.
     */
    public void openAppInGooglePlay(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valdelia.videostatuses")));
        } catch (android.content.ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valdelia.videostatuses")));
        }
    }
}
