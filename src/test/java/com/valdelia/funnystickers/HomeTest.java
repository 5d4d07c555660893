/*
 * Robolectric tests for the launch flow and the home screen. They check four things: Splash opens
 * FirstScreen only after its delay; each home entry starts its screen or a store page; the status
 * saver waits for the storage permission; and the sticker list shows the packs read from
 * contents.json. getNextStartedActivity removes the intent it returns, so each check reads the
 * next intent started after the one before.
 */
package com.valdelia.funnystickers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.funnystickers.screens.AboutLinesTypesActivity;
import com.valdelia.funnystickers.screens.CoronaUpdatesActivity;
import com.valdelia.funnystickers.screens.FirstScreen;
import com.valdelia.funnystickers.screens.Splash;
import com.valdelia.funnystickers.screens.StatusMainScreen;
import com.valdelia.funnystickers.statusdownloader.screens.StatusDownloaderMainActivity;
import com.valdelia.funnystickers.statusdownloader.screens.StatusesHomeActivity;
import com.valdelia.funnystickers.video_statuses.VideoStatusesMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void splashOpensHomeAfterItsDelayAndFinishes() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing may start by 1900 ms, and FirstScreen must have started by 2100 ms, so the
        // splash delay has to lie between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(FirstScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachHomeEntryStartsItsScreen() {
        FirstScreen home = Robolectric.buildActivity(FirstScreen.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        // Each row pairs a clickable view id with the activity class its click must start.
        Object[][] entries = {
                {R.id.text_view_stickers, MainActivity.class},
                {R.id.text_view_status, StatusMainScreen.class},
                {R.id.text_view_video_statuses, VideoStatusesMainActivity.class},
                {R.id.text_view_corona_updates, CoronaUpdatesActivity.class},
                {R.id.text_view_about_lines, AboutLinesTypesActivity.class},
                {R.id.text_view_statuses, StatusesHomeActivity.class}};
        for (Object[] entry : entries) {
            // Each click is checked before the next one, so an entry that started an extra
            // activity would show up as the wrong class at the next check.
            home.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        home.findViewById(R.id.text_view_create).performClick();
        // This entry opens a store page for another app through a view intent, not an activity of
        // this app.
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valdelia.videostatuses", store.getDataString());
    }

    @Test
    public void statusSaverOpensOnlyWithTheStoragePermission() {
        FirstScreen home = Robolectric.buildActivity(FirstScreen.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.text_view_status_saver).performClick();
        // Without the permission, Robolectric records the permission request as a started activity
        // with this action, and nothing else is started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // The result is passed in by hand: a denial starts nothing, and a grant starts
        // StatusDownloaderMainActivity.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(StatusDownloaderMainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Once the permission is held, a click skips the request and opens the downloader straight
        // away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.text_view_status_saver).performClick();
        assertEquals(StatusDownloaderMainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stickerListShowsThePacksOfContentsJson() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("Stickers", activity.getSupportActionBar().getTitle());
        // Expects the bundled contents.json to hold three packs, the third being Office Jokes by
        // Sticker Club.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(2).findViewById(android.R.id.text1);
        TextView publisher = list.getChildAt(2).findViewById(android.R.id.text2);
        assertEquals("Office Jokes", name.getText().toString());
        assertEquals("Sticker Club", publisher.getText().toString());
        // Checks that the screen is still open once setup has finished.
        assertFalse(activity.isFinishing());
    }
}
