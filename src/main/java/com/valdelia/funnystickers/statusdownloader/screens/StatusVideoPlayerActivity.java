/*
 * Plays one status video full screen from a file path given in the intent and lets the user copy
 * or share it. initViews reads the path and list type and hides the download button for downloaded
 * files. setUp then builds the player and feeds it a progressive media source that starts playing
 * once buffered. Player state callbacks show the progress bar while buffering and hide it when
 * ready. Back press shows an interstitial, stops playback and returns RESULT_OK only when a status
 * was newly copied; onStop stops the player and onDestroy releases it.
 */
package com.valdelia.funnystickers.statusdownloader.screens;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.utils.Constants;
import com.valdelia.funnystickers.utils.StatusDownloderInterstitialAd;
import com.valdelia.funnystickers.utils.Utilities;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;

public class StatusVideoPlayerActivity extends BaseActivity implements Player.EventListener {

    private static final String TAG = "ExoPlayerActivity";
    private static final String KEY_VIDEO_URI = "video_uri";

    /**
     * Holds a plain file path, which is wrapped in a File for copying and parsed into a Uri for
     * playback.
     */
    String videoUri;

    @BindView(R.id.exo_player)
    PlayerView exoPlayer;
    /**
     * Created by initializePlayer during onCreate and released in onDestroy.
     */
    SimpleExoPlayer player;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.image_view_download)
    ImageView imageViewDownload;
    @BindView(R.id.image_view_share)
    ImageView imageViewShare;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    private Context mContext;
    private String mType;
    /**
     * Set after a successful copy or any share; it only affects the result when the type is not
     * downloaded.
     */
    private boolean shareOrDownloaded;

    private DownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_video_player);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
    }

    public void initViews() {

        videoUri = getIntent().getStringExtra(Constants.VIDEO_URL);
        // Both extras are read before setUp, which parses videoUri, and before isDownloaded is
        // checked.
        mType = getIntent().getStringExtra(Constants.TYPE);


        if (isDownloaded()) {
            imageViewDownload.setVisibility(View.GONE);
        }

        setUp();

        imageViewDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                File file = new File(videoUri);
                // The target file reuses the source file name.
                File newFile = new File(Utilities.getDestinationPath() + file.getName());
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
                File file = new File(videoUri);
                File newFile = new File(Utilities.getDestinationPath() + file.getName());
                // For a downloaded video the file is shared in place, and the flag then set has no
                // effect on the result, because onBackPressed also needs the type not to be
                // downloaded; an IOException from the copy skips the flag.
                try {
                    if (isDownloaded()) {
                        Utilities.shareFile(mContext, file);
                    } else
                        Utilities.copyFile(mContext, file, newFile, true);
                    shareOrDownloaded = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * initializePlayer must run before buildMediaSource, which calls prepare on the player.
     */
    private void setUp() {
        hideToolbar();
        fullScreen();
        initializePlayer();
        buildMediaSource(Uri.parse(videoUri));
    }

    private void initializePlayer() {
        // The null check makes a repeat call keep the existing player instead of building a second
        // one.
        if (player == null) {
            // a factory to create an AdaptiveTrackSelection
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();

            // using a DefaultTrackSelector with an adaptive video selection factory
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);

            // Minimum Video you want to buffer while Playing
            int MIN_BUFFER_DURATION = 3000;

            // Max Video you want to buffer during PlayBack
            int MAX_BUFFER_DURATION = 5000;

            // Min Video you want to buffer before start Playing it
            int MIN_PLAYBACK_START_BUFFER = 1500;

            //Min video You want to buffer when user resumes video
            int MIN_PLAYBACK_RESUME_BUFFER = 3000;

            // Durations are in milliseconds. Buffering keeps between 3 s and 5 s ahead, and
            // playback first starts once 1.5 s is buffered. After a stall, playback resumes once
            // 3 s is buffered, the same as the minimum, which it may not exceed. The -1 leaves the
            // byte target unset, and true gives the time thresholds priority over size. The allocator
            // trims on reset and hands out 16-byte segments.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 16))
                    .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                    .setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build();

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);

            // The player uses the adaptive track selector and the custom buffer limits built
            // above.
            player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();

            exoPlayer.setPlayer(player);
            // The playback controls start hidden.
            exoPlayer.hideController();
        }
    }

    private void buildMediaSource(Uri mUri) {
        // The user agent is built from the app name resource and passed to the data source
        // factory.
        String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, new DefaultBandwidthMeter());
        // Uri.parse of an absolute path gives a Uri without a scheme, which the default data
        // source reads as a local file; a progressive source plays a single plain media file.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mUri);
        player.prepare(mediaSource);
        // Playback begins on its own as soon as enough is buffered, since play-when-ready is set.
        player.setPlayWhenReady(true);
        // Registering this activity lets onPlayerStateChanged toggle the progress bar.
        player.addListener(this);
    }

    /**
     * Events other than playback state are not acted on, so these overrides are empty.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // BUFFERING shows the spinner and READY hides it; IDLE and ENDED fall through and leave it
        // as it was.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
                progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onBackPressed() {

        showInterstitialAd(StatusDownloderInterstitialAd.getInstance(mContext));

        // The player is stopped before finishing, so playback has ended by the time the activity
        // closes.
        stopPlayer();

        // Without setResult the launcher gets RESULT_CANCELED, so it only sees RESULT_OK after a
        // status was newly copied here.
        if (shareOrDownloaded && !isDownloaded()) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Downloaded", true);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            finish();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback stops whenever the activity leaves the screen.
        stopPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release frees the player's resources, and the player cannot be used after this.
        player.release();
    }


    public void stopPlayer() {
        // Any exception from stop is printed and swallowed, so back press and onStop carry on.
        try {
            player.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isDownloaded() {
        // TextUtils.equals handles null, so a missing type extra counts as not downloaded.
        if (TextUtils.equals(mType, Constants.DOWNLOADED)) {
            return true;
        }
        return false;
    }
}
