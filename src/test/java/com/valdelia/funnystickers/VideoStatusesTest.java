/*
 * Tests the video status categories against a local HTTP server started by TestSupport.serve. The
 * main screen loads nf/video_statuses into a category grid and stops the refresh spinner. Tapping
 * a category opens its video list, and tapping a video opens StatusVideoPlayerActivity with the
 * video's URL. A refresh after the response body changes shows the new categories. Further tests
 * cover a 404 response and a list opened without a category.
 */
package com.valdelia.funnystickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;
import com.valdelia.funnystickers.statusdownloader.screens.StatusVideoPlayerActivity;
import com.valdelia.funnystickers.utils.Constants;
import com.valdelia.funnystickers.video_statuses.VideoStatusesListActivity;
import com.valdelia.funnystickers.video_statuses.VideoStatusesMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class VideoStatusesTest {

    /**
     * Not set by the test that serves nothing, hence the null check when stopping.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void categoriesOpenTheirVideosAndAVideoPlays() throws Exception {
        // A mutable concurrent map lets the test swap a body later while the server thread reads
        // from it; Map.of alone would be immutable.
        Map<String, Object> bodies = new ConcurrentHashMap<>(Map.of("nf/video_statuses", "{\"data\":[{\"name\":\"Comedy\",\"songs\":["
                + "{\"name\":\"Red\",\"url\":\"{BASE}red.mp4\"},{\"name\":\"Blue\",\"url\":\"{BASE}blue.mp4\"}]},{\"name\":\"Romantic\"}]}"));
        server = TestSupport.serve(bodies);
        VideoStatusesMainActivity main = Robolectric.buildActivity(VideoStatusesMainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.recycler_view);
        // Two rows appear: Comedy, with two songs, and Romantic, which has none.
        assertTrue(TestSupport.waitFor(() -> categories.getChildCount() == 2));
        SwipeRefreshLayout spinner = main.findViewById(R.id.swipe_refresh_layout);
        assertFalse(spinner.isRefreshing());

        categories.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        VideoStatusesListActivity list = Robolectric.buildActivity(VideoStatusesListActivity.class, open).setup().get();
        assertEquals("Comedy", list.getSupportActionBar().getTitle());
        RecyclerView videos = list.findViewById(R.id.recycler_view);
        // The second row of the Comedy list shows Blue.
        assertEquals("Blue", ((TextView) videos.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        videos.getChildAt(1).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(StatusVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // serve sets BASE_URL to the same address that replaced {BASE}, so the expected URL is
        // that address plus blue.mp4.
        assertEquals(Constants.BASE_URL + "blue.mp4", play.getStringExtra("VideoUrl"));

        // The next load returns three categories, so a row count of 3 proves the refresh fetched
        // again.
        bodies.put("nf/video_statuses", "{\"data\":[{\"name\":\"Comedy\"},{\"name\":\"Romantic\"},{\"name\":\"Sad\"}]}");
        // The refresh listener is private, so it is read by reflection and called directly, as a
        // pull-down gesture would.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(spinner)).onRefresh();
        assertTrue(TestSupport.waitFor(() -> categories.getChildCount() == 3 && !spinner.isRefreshing()));
    }

    @Test
    public void aFailedResponseOnlyStopsTheSpinner() throws Exception {
        // An empty map answers every path with 404.
        server = TestSupport.serve(Map.of());
        VideoStatusesMainActivity main = Robolectric.buildActivity(VideoStatusesMainActivity.class).setup().get();
        SwipeRefreshLayout spinner = main.findViewById(R.id.swipe_refresh_layout);
        // On failure the spinner still stops, and the grid gets no adapter.
        assertTrue(TestSupport.waitFor(() -> !spinner.isRefreshing()));
        assertNull(((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void aListWithNoCategoryShowsAnEmptyGrid() {
        // Started without extras, the list has no category, yet the activity stays open and shows
        // no adapter.
        VideoStatusesListActivity list = Robolectric.buildActivity(VideoStatusesListActivity.class).setup().get();
        assertNull(((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter());
        assertFalse(list.isFinishing());
    }
}
