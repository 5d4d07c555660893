/*
 * Robolectric tests for CoronaUpdatesActivity and for the title of AboutLinesTypesActivity. Each
 * Corona test starts a local HTTP server through TestSupport that answers two paths: a small HTML
 * page and the update JSON. It then opens the activity, waits until its refresh spinner stops, and
 * checks the views added to layout_live_updates. The manual value in the JSON picks the view type:
 * 0 gives web views holding the HTML each selector matches, and 1 gives styled text lines built
 * from the paths.
 */
package com.valdelia.funnystickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;
import com.valdelia.funnystickers.screens.AboutLinesTypesActivity;
import com.valdelia.funnystickers.screens.CoronaUpdatesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CoronaTest {

    private static final String PAGE = "<html><body><div class=\"cases\">Cases: 7 (#1, up 5%)</div><p>Deaths: 1</p>"
            + "<div class=\"recovered\">Recovered: 5</div></body></html>";
    /**
     * The four entries cover several cases: a selector with a text size, an empty selector, a
     * selector with a color and a margin, and plain text whose color cannot be parsed.
     */
    private static final String PATHS = "\"paths\":[{\"js_path\":\"div.cases\",\"text_size\":18},{\"js_path\":\"\"},"
            + "{\"js_path\":\"div.recovered\",\"color\":\"00ff00\",\"margin\":12},{\"js_path\":\"Stay home\",\"color\":\"bad\"}]";
    private static final String CORONA = ",\"corona\":{\"url\":\"{BASE}page\"," + PATHS + "}";
    private static final String MANUAL = ",\"corona_manual\":{" + PATHS + "}";
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private LinearLayout open(String body) throws Exception {
        // Any earlier server is stopped first, because one test opens the screen twice, and each
        // call needs a new server with its own body.
        stopServer();
        // The body becomes the value of manual. For example, "1" + MANUAL gives
        // {"manual":1,"corona_manual":{"paths":[...]}}.
        server = TestSupport.serve(Map.of("page", PAGE, "nf/corona_update", "{\"manual\":" + body + "}"));
        CoronaUpdatesActivity activity = Robolectric.buildActivity(CoronaUpdatesActivity.class).setup().get();
        assertEquals("Corona Updates", activity.getSupportActionBar().getTitle());
        SwipeRefreshLayout spinner = activity.findViewById(R.id.swipe_refresh_layout);
        // The spinner stopping marks that the call has finished, whether it succeeded or failed.
        assertTrue(TestSupport.waitFor(() -> !spinner.isRefreshing()));
        return activity.findViewById(R.id.layout_live_updates);
    }

    @Test
    public void manualZeroShowsTheHtmlEachSelectorMatches() throws Exception {
        LinearLayout updates = open("0" + CORONA + MANUAL);
        assertEquals(1, updates.getChildCount());
        ViewGroup main = updates.getChildAt(0).findViewById(R.id.main_layout);
        // Polled, because the children of main_layout may appear after the spinner has stopped.
        assertTrue(TestSupport.waitFor(() -> main.getChildCount() == 3));
        assertEquals("<div class=\"cases\">\n Cases: 7 (#1, up 5%)\n</div>", shadowOf((WebView) main.getChildAt(0)).getLastLoadDataWithBaseURL().data);
        assertEquals("<div class=\"recovered\">\n Recovered: 5\n</div>", shadowOf((WebView) main.getChildAt(1)).getLastLoadDataWithBaseURL().data);
        assertEquals("", shadowOf((WebView) main.getChildAt(2)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void manualOneShowsTheStyledLinesInOrder() throws Exception {
        LinearLayout updates = open("1" + CORONA + MANUAL);
        assertEquals(4, updates.getChildCount());
        TextView first = (TextView) updates.getChildAt(0);
        assertEquals("div.cases", first.getText().toString());
        assertEquals(18f, first.getTextSize(), 0.01f);
        assertEquals(ContextCompat.getColor(first.getContext(), R.color.textColor), first.getCurrentTextColor());
        TextView third = (TextView) updates.getChildAt(2);
        assertEquals(Color.GREEN, third.getCurrentTextColor());
        assertEquals(12, ((LinearLayout.LayoutParams) third.getLayoutParams()).topMargin);
        // The line with the empty selector keeps the default size of 14, and the color that cannot
        // be parsed falls back to textColor.
        assertEquals(14f, ((TextView) updates.getChildAt(1)).getTextSize(), 0.01f);
        assertEquals(ContextCompat.getColor(first.getContext(), R.color.textColor), ((TextView) updates.getChildAt(3)).getCurrentTextColor());
    }

    @Test
    public void manualOneShowsTheManualSectionEvenWithoutCoronaAndNothingWithoutIt() throws Exception {
        assertEquals(4, open("1" + MANUAL).getChildCount());
        assertEquals(0, open("1" + CORONA).getChildCount());
    }

    @Test
    public void aFailedCallOnlyStopsTheSpinner() throws Exception {
        // The quote after 0 makes the JSON invalid, so the call fails and no views are added.
        assertEquals(0, open("0\"broken").getChildCount());
    }

    @Test
    public void aboutScreenOpensWithItsTitle() {
        AboutLinesTypesActivity about = Robolectric.buildActivity(AboutLinesTypesActivity.class).setup().get();
        assertEquals("WhatsApp About Lines", about.getSupportActionBar().getTitle());
    }
}
