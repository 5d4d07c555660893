/*
 * Exercises the status saver screens against files placed before each test in a statuses folder
 * under Robolectric's external storage: one image, one video and a .nomedia marker. The tests
 * click list rows, telling video from image by the play icon. They follow the started intents into
 * the image viewer and the video player and press download or share. They then check the copied
 * file, the result code the screen returns, and the downloaded list, which refreshes when the
 * saver resumes or when the home activity receives the result. They also check that the player's
 * playback thread ends on destroy and that a failed copy returns RESULT_CANCELED.
 */
package com.valdelia.funnystickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valdelia.funnystickers.statusdownloader.fragments.StatusesListFragment;
import com.valdelia.funnystickers.statusdownloader.screens.StatusDownloaderMainActivity;
import com.valdelia.funnystickers.statusdownloader.screens.StatusImageViewActivity;
import com.valdelia.funnystickers.statusdownloader.screens.StatusVideoPlayerActivity;
import com.valdelia.funnystickers.statusdownloader.screens.StatusesHomeActivity;
import com.valdelia.funnystickers.utils.SingleBannerAd;
import com.valdelia.funnystickers.utils.Utilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * Set again before each test, because each test gets fresh storage.
     */
    private File statuses;

    @Before
    public void putStatusFiles() throws Exception {
        // Runs before the folder is created, so FileProvider and Glide resolve paths under this
        // test's storage rather than an earlier one.
        TestSupport.forgetCachedFolders();
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // The image is stored under a .jpg name, which the viewer and the download checks below
        // refer to.
        Files.copy(Paths.get("stubs/data/files/status_love_1.png"), new File(statuses, "photo.jpg").toPath());
        Files.copy(Paths.get("stubs/data/files/video_1.mp4"), new File(statuses, "clip.mp4").toPath());
        // The lists are expected to hold two items, so this marker must not be listed as a status.
        new File(statuses, ".nomedia").createNewFile();
    }

    /**
     * Clicks the first attached row whose play icon visibility matches the wanted kind, and
     * returns the intent that the click started. Only children currently laid out are searched,
     * and an AssertionError is thrown when none matches.
     */
    private static Intent clickItem(Activity activity, RecyclerView list, boolean video) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if ((item.findViewById(R.id.image_view_play).getVisibility() == View.VISIBLE) == video) {
                item.performClick();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no such item");
    }

    @Test
    public void saverListsStatusesOpensTheirViewersAndShowsWhatIsDownloaded() {
        ActivityController<StatusDownloaderMainActivity> controller = Robolectric.buildActivity(StatusDownloaderMainActivity.class).setup();
        StatusDownloaderMainActivity saver = controller.get();
        RecyclerView list = saver.findViewById(R.id.status_recycler_view);
        RecyclerView downloaded = saver.findViewById(R.id.downloaded_status_recycler_view);
        // Two items means the .nomedia marker was skipped; the downloaded list is empty because
        // nothing has been copied yet.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(0, downloaded.getAdapter().getItemCount());
        assertEquals(SingleBannerAd.getInstance(saver), ((ViewGroup) saver.findViewById(R.id.banner_container)).getChildAt(0));

        Intent video = clickItem(saver, list, true);
        assertEquals(StatusVideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        // The video row passes the file's absolute local path as VideoUrl.
        assertEquals(new File(statuses, "clip.mp4").getAbsolutePath(), video.getStringExtra("VideoUrl"));

        Intent image = clickItem(saver, list, false);
        // Type "Statuses" opens the viewer in the mode that offers downloading.
        assertEquals("Statuses", image.getStringExtra("Type"));
        StatusImageViewActivity viewer = Robolectric.buildActivity(StatusImageViewActivity.class, image).setup().get();
        viewer.findViewById(R.id.image_view_download).performClick();
        // Downloading copies the file into the destination folder under its own name.
        assertTrue(new File(Utilities.getDestinationPath(), "photo.jpg").isFile());
        viewer.onBackPressed();
        // After a download the viewer returns RESULT_OK, telling the caller to reload its
        // downloaded list.
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());

        // Pausing and resuming the saver makes it rescan; idling the main looper runs the work
        // that rescan posted, after which the copied image appears.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, downloaded.getAdapter().getItemCount());
        Intent saved = clickItem(saver, downloaded, false);
        assertEquals("Downloaded", saved.getStringExtra("Type"));
    }

    @Test
    public void aDownloadedImageHasNoDownloadControlAndIsSharedInPlace() {
        File file = new File(statuses, "photo.jpg");
        // Type "Downloaded" marks the file as already saved, so the viewer hides its download
        // control.
        Intent intent = new Intent().putExtra("ImagePath", file.getAbsolutePath()).putExtra("Type", "Downloaded");
        StatusImageViewActivity viewer = Robolectric.buildActivity(StatusImageViewActivity.class, intent).setup().get();
        assertEquals(View.GONE, viewer.findViewById(R.id.image_view_download).getVisibility());

        viewer.findViewById(R.id.image_view_share).performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared URI points at the file where it is, and the following check confirms no copy
        // was made.
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/WhatsApp/Media/.Statuses/photo.jpg"));
        assertTrue(!new File(Utilities.getDestinationPath(), "photo.jpg").exists());
        viewer.onBackPressed();
        // Nothing was downloaded, so the caller gets RESULT_CANCELED and does not reload.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(viewer).getResultCode());
    }

    @Test
    public void playerReachesReadyOnALocalFileAndDownloadsIt() {
        Intent intent = new Intent().putExtra("VideoUrl", new File(statuses, "clip.mp4").getAbsolutePath()).putExtra("Type", "Statuses");
        ActivityController<StatusVideoPlayerActivity> controller = Robolectric.buildActivity(StatusVideoPlayerActivity.class, intent).setup();
        StatusVideoPlayerActivity player = controller.get();
        View progress = player.findViewById(R.id.progress_bar);
        // The progress bar hides once the player is ready; waitFor pumps the main looper for up to
        // 10 s while this happens.
        assertTrue(TestSupport.waitFor(() -> progress.getVisibility() == View.GONE));

        player.findViewById(R.id.image_view_download).performClick();
        assertTrue(new File(Utilities.getDestinationPath(), "clip.mp4").isFile());
        player.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());

        // Playback threads are counted before teardown; a lower count after destroy shows the
        // player was released.
        long playing = playbackThreads();
        controller.pause().stop().destroy();
        assertTrue(TestSupport.waitFor(() -> playbackThreads() < playing));
    }

    private static long playbackThreads() {
        // Counts live threads by the name ExoPlayer gives its playback thread.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).count();
    }

    @Test
    public void aFailedCopyIsNotReportedAsADownload() throws Exception {
        // A plain file now sits where the destination folder would be created, so every copy into
        // it fails.
        new File(Utilities.getDestinationPath()).createNewFile();
        Intent intent = new Intent().putExtra("VideoUrl", new File(statuses, "clip.mp4").getAbsolutePath()).putExtra("Type", "Statuses");
        // Both download and share copy first, so each runs on a fresh player and must leave
        // RESULT_CANCELED.
        for (int control : new int[]{R.id.image_view_download, R.id.image_view_share}) {
            StatusVideoPlayerActivity player = Robolectric.buildActivity(StatusVideoPlayerActivity.class, intent).setup().get();
            player.findViewById(control).performClick();
            player.onBackPressed();
            assertEquals(Activity.RESULT_CANCELED, shadowOf(player).getResultCode());
        }
    }

    @Test
    public void tabsShowBothListsAndRebuildAfterADownload() {
        StatusesHomeActivity home = Robolectric.buildActivity(StatusesHomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals("Statuses", tabs.getTabAt(0).getText());
        assertEquals("Downloaded", tabs.getTabAt(1).getText());
        assertEquals(2, listOf(home, "Statuses").getAdapter().getItemCount());
        assertEquals(0, listOf(home, "Downloaded").getAdapter().getItemCount());

        // The image row is clicked in the Statuses page of the home activity.
        Intent image = clickItem(home, listOf(home, "Statuses"), false);
        StatusImageViewActivity viewer = Robolectric.buildActivity(StatusImageViewActivity.class, image).setup().get();
        viewer.findViewById(R.id.image_view_download).performClick();
        viewer.onBackPressed();
        // Robolectric does not pass results between activities built separately, so the viewer's
        // result is handed to the home activity here.
        shadowOf(home).receiveResult(image, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The downloaded page reloads on that result, and idling the looper lets it finish.
        assertEquals(1, listOf(home, "Downloaded").getAdapter().getItemCount());
    }

    /**
     * Finds the list fragment whose "Type" argument matches, and returns its recycler view. It
     * throws when no such page exists, for example before the fragments are attached.
     */
    private static RecyclerView listOf(StatusesHomeActivity home, String type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StatusesListFragment && type.equals(fragment.getArguments().getString("Type"))) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no " + type + " page");
    }
}
