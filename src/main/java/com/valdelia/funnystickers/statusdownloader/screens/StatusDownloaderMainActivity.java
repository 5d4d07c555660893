/*
 * Shows two sets of status media on one screen: a horizontal row of files found in the statuses
 * folder and a three-column grid of files already copied to the destination folder. onCreate binds
 * the views and calls initViews, which shows the ads, sets the layout managers, titles the toolbar
 * and fills the statuses row once. The downloaded grid is rebuilt in onResume each time the screen
 * becomes visible, so files copied in a viewer appear after returning. Taps open the image or
 * video viewer with request code 2, tagged with the type of the row they came from.
 */
package com.valdelia.funnystickers.statusdownloader.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.adapters.WAStatusListAdapter;
import com.valdelia.funnystickers.utils.Constants;
import com.valdelia.funnystickers.utils.StatusDownloderInterstitialAd;
import com.valdelia.funnystickers.utils.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatusDownloaderMainActivity extends BaseActivity {

    @BindView(R.id.status_recycler_view)
    RecyclerView statusRecyclerView;
    @BindView(R.id.downloaded_status_recycler_view)
    RecyclerView downloadedStatusRecyclerView;
    /**
     * Set to this activity in onCreate before initViews runs; ads, layout managers, adapters and
     * intents all take it as their context.
     */
    private Context mContext;

    @BindView(R.id.banner_container)
    LinearLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_downloader_main);
        // Binds the fields before initViews, which would otherwise touch null views.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
    }

    public void initViews() {
        showBannerAd(bannerContainer);
        showInterstitialAd(StatusDownloderInterstitialAd.getInstance(mContext));
        initRecyclerViews();
        initToolbar(mContext, "Status Downloader");
        setRecyclerViewAdapter(getAllStatuses(), Constants.STATUSES);
    }

    public void initRecyclerViews() {
        // The third argument reverses the layout, so item 0 is placed at the far end of the row
        // and later items run back from it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
        statusRecyclerView.setLayoutManager(layoutManager);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        downloadedStatusRecyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setRecyclerViewAdapter(List<File> files, String type) {
        // Tapped statuses open with type STATUSES, so the viewer offers its download button and
        // can report a copy back.
        WAStatusListAdapter waStatusListAdapter = new WAStatusListAdapter(mContext, files, type) {
            @Override
            public void onClickVideo(File file) {
                startActivityForResult(new Intent(
                        mContext,
                        StatusVideoPlayerActivity.class).putExtra(
                        Constants.VIDEO_URL, file.getAbsolutePath()).putExtra(Constants.TYPE, Constants.STATUSES), 2);
            }

            @Override
            public void onClickImage(File file) {
                startActivityForResult(new Intent(mContext,
                        StatusImageViewActivity.class)
                        .putExtra(Constants.IMAGE_PATH, file.getAbsolutePath()).putExtra(Constants.TYPE, Constants.STATUSES), 2);
            }
        };

        statusRecyclerView.setAdapter(waStatusListAdapter);
    }

    public void setDownloadedStatusRecyclerViewAdapter(List<File> files, String type) {
        // Same wiring as setRecyclerViewAdapter but tagged DOWNLOADED, so the viewer hides its
        // download button and shares the file in place.
        WAStatusListAdapter waStatusListAdapter = new WAStatusListAdapter(mContext, files, type) {
            @Override
            public void onClickVideo(File file) {
                startActivityForResult(new Intent(
                        mContext,
                        StatusVideoPlayerActivity.class).putExtra(
                        Constants.VIDEO_URL, file.getAbsolutePath()).putExtra(Constants.TYPE, Constants.DOWNLOADED), 2);
            }

            @Override
            public void onClickImage(File file) {
                startActivityForResult(new Intent(mContext,
                        StatusImageViewActivity.class)
                        .putExtra(Constants.IMAGE_PATH, file.getAbsolutePath()).putExtra(Constants.TYPE, Constants.DOWNLOADED), 2);
            }
        };

        downloadedStatusRecyclerView.setAdapter(waStatusListAdapter);

    }

    public List<File> getAllStatuses() {

        List<File> filesList = new ArrayList<>();

        String path = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";
        Log.d("Files", "Path: " + path);
        // listFiles returns null for a missing or unreadable folder, which leaves the list empty.
        File[] files = new File(path).listFiles();
        if (files != null) {
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                Log.d("Files", "FileName:" + files[i].getName());
                if (!TextUtils.equals(files[i].getName(), ".nomedia"))
                    filesList.add(files[i]);
            }
        }

        return filesList;
    }

    public List<File> getAllDownloadedStatuses() {

        List<File> filesList = new ArrayList<>();

        String path = Utilities.getDestinationPath();
        Log.d("Files", "Path: " + path);
        File[] files = new File(path).listFiles();
        if (files != null) {
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                Log.d("Files", "FileName:" + files[i].getName());
                // The .nomedia marker is skipped in the destination folder as well.
                if (!TextUtils.equals(files[i].getName(), ".nomedia"))
                    filesList.add(files[i]);
            }
        }

        return filesList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception while listing or binding is printed, and the grid keeps whatever adapter
        // it had before.
        try {
            List<File> allDownloadedStatuses = getAllDownloadedStatuses();
            // The reversal acts on the order listFiles returned, which Java does not specify, so
            // the grid shows that order backwards.
            Collections.reverse(allDownloadedStatuses);
            setDownloadedStatusRecyclerViewAdapter(allDownloadedStatuses, Constants.DOWNLOADED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
