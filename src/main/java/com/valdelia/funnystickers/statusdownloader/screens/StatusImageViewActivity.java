/*
 * Shows one status image full screen with zoom and lets the user copy it to the destination folder
 * or share it. The image path and the list type arrive as intent extras. For the downloaded type
 * the download button is hidden and sharing uses the file in place. A successful copy sets
 * shareOrDownloaded, and onBackPressed then returns RESULT_OK so the launching screen can react.
 */
package com.valdelia.funnystickers.statusdownloader.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.utils.Constants;
import com.valdelia.funnystickers.utils.StatusDownloderInterstitialAd;
import com.valdelia.funnystickers.utils.Utilities;
import com.bumptech.glide.Glide;
import com.otaliastudios.zoom.ZoomImageView;

import java.io.File;
import java.io.IOException;

public class StatusImageViewActivity extends BaseActivity {

    @BindView(R.id.zoom_image_view)
    ZoomImageView zoomImageView;
    @BindView(R.id.image_view_download)
    ImageView imageViewDownload;
    @BindView(R.id.image_view_share)
    ImageView imageViewShare;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    private Context mContext;
    private String mFilePath;
    private String mType;
    /**
     * True once a copy succeeded; it only counts toward the result when the image did not come
     * from the downloaded list.
     */
    private boolean shareOrDownloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_image_view_actiivty);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
    }


    public void initViews() {

        hideToolbar();
        fullScreen();


        showInterstitialAd(StatusDownloderInterstitialAd.getInstance(mContext));

        // Read first, because the isDownloaded check below depends on it.
        mType = getIntent().getStringExtra(Constants.TYPE);

        if (isDownloaded()) {
            imageViewDownload.setVisibility(View.GONE);
        }


        mFilePath = getIntent().getStringExtra(Constants.IMAGE_PATH);

        imageViewDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(mFilePath);
                // The copy keeps the source file name inside the destination folder, so copying
                // the same image twice targets the same path.
                File newFile = new File(Utilities.getDestinationPath() + "/" + file.getName());
                try {
                    Utilities.copyFile(mContext, file, newFile, false);
                    // Set only once the copy is made, so a failed copy is not reported as a
                    // download.
                    shareOrDownloaded = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });


        imageViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                File file = new File(mFilePath);
                File newFile = new File(Utilities.getDestinationPath() + "/" + file.getName());

                // A downloaded image already sits in the destination folder, so it is shared
                // directly and the flag is left unchanged; otherwise it is copied with the last
                // argument true.
                if (isDownloaded()) {
                    Utilities.shareFile(mContext, file);
                } else {
                    try {
                        Utilities.copyFile(mContext, file, newFile, true);
                        shareOrDownloaded = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Glide loads only a non-empty path; with none, the zoom view stays blank.
        if (!TextUtils.isEmpty(mFilePath)) {
            Glide.with(mContext)
                    .load(mFilePath)
                    .into(zoomImageView);
        }
    }


    public boolean isDownloaded() {
        // TextUtils.equals handles null, so a missing type extra counts as not downloaded.
        if (TextUtils.equals(mType, Constants.DOWNLOADED)) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Without setResult the launcher receives RESULT_CANCELED, so it only sees RESULT_OK after
        // a status was newly copied here.
        if (shareOrDownloaded && !isDownloaded()) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Downloaded", true);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            finish();
        }

    }
}
