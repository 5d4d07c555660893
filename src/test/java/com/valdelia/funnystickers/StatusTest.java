/*
 * Tests the online status categories against a local HTTP server started by TestSupport.serve. The
 * nf/statuses path answers with two categories: Funny, holding two image URLs on that server, and
 * Love, holding none. The first test lists the categories and opens one. It then opens a status,
 * waits for its image and shares it through the app's FileProvider. The second test checks that a
 * missing, empty or JSON null response leaves the category list without an adapter.
 */
package com.valdelia.funnystickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.zoom.ZoomImageView;
import com.sun.net.httpserver.HttpServer;
import com.valdelia.funnystickers.models.StatusPack;
import com.valdelia.funnystickers.screens.StatusDetailActivity;
import com.valdelia.funnystickers.screens.StatusListActivity;
import com.valdelia.funnystickers.screens.StatusMainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    @Before
    public void forgetCachedFolders() throws Exception {
        TestSupport.forgetCachedFolders();
    }

    /**
     * serve replaces {BASE} with the server's address, so both image URLs point back at the local
     * server.
     */
    private static final String STATUSES = "[{\"name\":\"Funny\",\"statuses\":[{\"url\":\"{BASE}a.png\"},{\"url\":\"{BASE}b.png\"}]},"
            + "{\"name\":\"Love\",\"statuses\":[]}]";
    /**
     * Set by each test; the second test replaces it on every loop pass.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void categoriesOpenTheirStatusesAndAStatusIsShownAndShared() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("stubs/data/files/status_funny_1.png"));
        server = TestSupport.serve(Map.of("nf/statuses", STATUSES, "a.png", png, "b.png", png));
        StatusMainScreen main = Robolectric.buildActivity(StatusMainScreen.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.recycler_view);
        // The response arrives on another thread, so waitFor pumps the main looper until both
        // category rows are bound.
        assertTrue(TestSupport.waitFor(() -> categories.getChildCount() == 2));
        assertEquals("Love", ((TextView) categories.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        categories.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StatusListActivity.class.getName(), open.getComponent().getClassName());
        StatusListActivity list = Robolectric.buildActivity(StatusListActivity.class, open).setup().get();
        assertEquals("Funny", list.getSupportActionBar().getTitle());
        RecyclerView statuses = list.findViewById(R.id.recycler_view);
        // Funny has two statuses, so two rows are laid out.
        assertEquals(2, statuses.getChildCount());

        statuses.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The first row is expected to open b.png, which is the second URL in the response.
        assertTrue(((StatusPack) detail.getSerializableExtra(StatusPack.class.getName())).getUrl().endsWith("/b.png"));
        StatusDetailActivity activity = Robolectric.buildActivity(StatusDetailActivity.class, detail).setup().get();
        ZoomImageView image = activity.findViewById(R.id.zoom_image_view);
        // The image loads from the local server, so the test waits until the view has a drawable.
        assertTrue(TestSupport.waitFor(() -> image.getDrawable() != null));

        activity.findViewById(R.id.button_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.valdelia.funnystickers.provider", uri.getAuthority());
    }

    @Test
    public void aFailedOrEmptyResponseLeavesTheListEmpty() throws Exception {
        // null leaves the path unserved, so the server answers 404; "" is an empty body, and
        // "null" is JSON null.
        for (String body : new String[]{null, "", "null"}) {
            server = TestSupport.serve(body == null ? Map.of() : Map.of("nf/statuses", body));
            StatusMainScreen main = Robolectric.buildActivity(StatusMainScreen.class).setup().get();
            // No view change signals the end of the request, so the main looper is pumped for a
            // fixed 1.5 s, and waitFor's result is ignored.
            long end = System.currentTimeMillis() + 1500;
            TestSupport.waitFor(() -> System.currentTimeMillis() > end);
            assertNull(((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter());
            // Each server is stopped inside the loop, so the next pass starts its own; the @After
            // method stops the last one again.
            server.stop(0);
        }
    }
}
