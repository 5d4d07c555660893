/*
 * Lists status media files in a two-column grid and opens a tapped file in an image or video
 * viewer. onCreateView binds the views, sets up the grid, shows an interstitial ad and reads the
 * list type from the fragment arguments. It then calls initData, which picks the folder to scan
 * from that type and hands the files to setRecyclerViewAdapter. Taps start a viewer with request
 * code 2, and a RESULT_OK for that code asks the hosting activity to rebuild its view pager
 * adapter.
 */
package com.valdelia.funnystickers.statusdownloader.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseFragment;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.adapters.WAStatusListAdapter;
import com.valdelia.funnystickers.statusdownloader.screens.StatusImageViewActivity;
import com.valdelia.funnystickers.statusdownloader.screens.StatusVideoPlayerActivity;
import com.valdelia.funnystickers.statusdownloader.screens.StatusesHomeActivity;
import com.valdelia.funnystickers.utils.Constants;
import com.valdelia.funnystickers.utils.StatusDownloderInterstitialAd;
import com.valdelia.funnystickers.utils.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatusesListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * List type taken from the arguments, expected to equal Constants.STATUSES or
     * Constants.DOWNLOADED; any other value, including null, leaves the grid without an adapter.
     */
    private String mType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_statuses_list, container, false);

        // Binding must come before initRecyclerView, since recyclerView stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);

        initRecyclerView();
        showInterstitialAd(StatusDownloderInterstitialAd.getInstance(getActivity()));

        // Read before initData, which branches on it, so the fragment needs arguments holding
        // Constants.TYPE.
        mType = getArguments().getString(Constants.TYPE);

        initData();

        return view;
    }

    public void initData() {
        if (TextUtils.equals(mType, Constants.STATUSES)) {
            setRecyclerViewAdapter(getAllStatuses());
        }
        if (TextUtils.equals(mType, Constants.DOWNLOADED)) {
            setRecyclerViewAdapter(getAllDownloadedStatuses());
        }
    }

    /**
     * For the downloaded type the list is reversed in place, so the caller's list changes too;
     * what gets reversed is the order listFiles returned, which Java does not guarantee.
     */
    public void setRecyclerViewAdapter(List<File> files) {

        if (TextUtils.equals(mType, Constants.DOWNLOADED)) {
            Collections.reverse(files);
        }

        WAStatusListAdapter waStatusListAdapter = new WAStatusListAdapter(getActivity(), files) {
            @Override
            public void onClickVideo(File file) {
                // Both viewers get request code 2 and the current type, so a viewer can hide its
                // download button for downloaded files and report copies back through
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(),
                        StatusVideoPlayerActivity.class).putExtra(
                        Constants.VIDEO_URL, file.getAbsolutePath()).putExtra(Constants.TYPE, mType), 2);
            }

            @Override
            public void onClickImage(File file) {
                startActivityForResult(new Intent(getActivity(), StatusImageViewActivity.class)
                        .putExtra(Constants.IMAGE_PATH, file.getAbsolutePath()).putExtra(Constants.TYPE, mType), 2);
            }
        };

        recyclerView.setAdapter(waStatusListAdapter);
    }

    public void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    public List<File> getAllStatuses() {

        List<File> filesList = new ArrayList<>();

        String path = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";
        Log.d("Files", "Path: " + path);
        // listFiles returns null when the folder is missing or unreadable, which yields an empty
        // list rather than an error.
        File[] files = new File(path).listFiles();
        if (files != null) {
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                Log.d("Files", "FileName:" + files[i].getName());
                // The .nomedia marker is skipped so it is not shown as a tile.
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
        // Unlike getAllStatuses, every entry in the destination folder is kept, with no name
        // filter.
        File[] files = new File(path).listFiles();
        if (files != null) {
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                Log.d("Files", "FileName:" + files[i].getName());
                filesList.add(files[i]);
            }
        }

        return filesList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a viewer launched with code 2 that set RESULT_OK is acted on; the cast and call
            // are wrapped, so a host of another type only prints a ClassCastException.
            if (requestCode == 2) {
                try {
                    ((StatusesHomeActivity) getActivity()).setViewPagerAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
