/*
 * Checks behaviour shared through BaseActivity and Utilities under Robolectric. The first test
 * copies a file into the download folder, with and without sharing it through a content URI. The
 * second test places one banner view in a container and then moves it to another. The third test
 * shows an interstitial only once a delayed load finds it loaded. That test replaces the real ad
 * with a subclass whose loaded flag the test sets and whose show calls it counts.
 */
package com.valdelia.funnystickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.valdelia.funnystickers.utils.SingleBannerAd;
import com.valdelia.funnystickers.utils.Utilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SharedBaseTest {

    @Before
    public void forgetCachedFolders() throws Exception {
        // Without this, FileProvider and Glide would keep the storage roots of an earlier test,
        // and shared URIs would resolve under another test's folders.
        TestSupport.forgetCachedFolders();
    }

    @Test
    public void copyFileSavesIntoTheDestinationFolderAndSharesTheCopy() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The source has three bytes, so a destination length of 3 shows the content was copied.
        File from = File.createTempFile("status", ".mp4");
        Files.write(from.toPath(), new byte[]{1, 2, 3});
        File to = new File(Utilities.getDestinationPath() + "clip.mp4");

        // With sharing off, the file is only copied and no activity starts, which the null
        // next-started activity checks.
        Utilities.copyFile(activity, from, to, false);
        assertTrue(Utilities.getDestinationPath().endsWith("/Downloaded Statuses/"));
        assertEquals(3, to.length());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Utilities.copyFile(activity, from, to, true);
        // The started intent carries the actual send intent in EXTRA_INTENT, as a chooser does, so
        // the assertions unwrap it first.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.valdelia.funnystickers.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/clip.mp4"));

        // a.jpg is never created; only the type derived from its name is checked.
        Utilities.shareFile(activity, new File(Utilities.getDestinationPath() + "a.jpg"));
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
    }

    /**
     * SingleBannerAd.getInstance hands every activity the same view, and a view can have only one
     * parent, so showing it in a second container must detach it from the first.
     */
    @Test
    public void theOneBannerMovesToTheLatestContainer() {
        BaseActivity first = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseActivity second = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LinearLayout firstContainer = new LinearLayout(first);
        LinearLayout secondContainer = new LinearLayout(second);

        first.showBannerAd(firstContainer);
        assertEquals(SingleBannerAd.getInstance(first), firstContainer.getChildAt(0));
        second.showBannerAd(secondContainer);
        assertEquals(0, firstContainer.getChildCount());
        assertEquals(SingleBannerAd.getInstance(first), secondContainer.getChildAt(0));
    }

    @Test
    public void anInterstitialIsShownOnlyOnceLoaded() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CountingAd ad = new CountingAd(activity);
        // The ad still reports not loaded here, so neither this call nor the delayed load below
        // may show it.
        activity.showInterstitialAd(ad);
        activity.loadAd(ad, 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(0, ad.shown);

        // Setting the flag makes the next delayed check find a loaded ad.
        ad.loaded = true;
        activity.loadAd(ad, 6);
        // After 5 s nothing is shown, and by 7 s one show has happened, which brackets the delay
        // passed to loadAd at 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, ad.shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ad.shown);
    }

    /** An interstitial whose loaded state the test sets, counting how often it is shown. */
    static class CountingAd extends InterstitialAd {
        /**
         * Read by isAdLoaded in place of the real ad's state.
         */
        boolean loaded;
        /**
         * Counts show calls, so the test can tell no show apart from one show.
         */
        int shown;

        CountingAd(Context context) {
            // The placement id is a fixed string; the overrides below replace the methods the test
            // observes.
            super(context, "test");
        }

        @Override
        public boolean isAdLoaded() {
            return loaded;
        }

        @Override
        public boolean show() {
            shown++;
            return true;
        }
    }
}
