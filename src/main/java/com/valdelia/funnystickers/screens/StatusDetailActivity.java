/*
 * Shows one status image full screen with zoom, and lets the user share it. The StatusPack arrives
 * as a serializable intent extra keyed by its class name. Glide downloads its URL to a file; once
 * that file is ready, it is stored in mFile and loaded into the zoom view. The share button reads
 * mFile, so sharing works only after the download has finished.
 */
package com.valdelia.funnystickers.screens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.otaliastudios.zoom.ZoomImageView;
import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.models.StatusPack;
import com.valdelia.funnystickers.utils.Utilities;

import java.io.File;

/**
 * Shows one status image, zoomable. Share sends the image file that was loaded.
 */
public class StatusDetailActivity extends BaseActivity {

    @BindView(R.id.button_share)
    Button buttonShare;
    @BindView(R.id.zoom_image_view)
    ZoomImageView zoomImageView;

    private Context mContext;
    /**
     * Null until the download finishes; the share button checks it before sharing.
     */
    private File mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_detail);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
    }

    public void initViews() {
        initToolbar(mContext, "Status");
        StatusPack statusPack = (StatusPack) getIntent().getSerializableExtra(StatusPack.class.getName());

        // The image is fetched as a file, so that the same file can be shown and shared.
        Glide.with(mContext).asFile().load(statusPack.getUrl()).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                mFile = resource;
                Glide.with(mContext).load(resource).into(zoomImageView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });

        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the download finishes, or after it fails, does nothing.
                if (mFile != null) {
                    Utilities.shareFile(mContext, mFile);
                }
            }
        });
    }
}
