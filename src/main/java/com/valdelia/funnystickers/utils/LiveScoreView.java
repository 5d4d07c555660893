/*
 * Builds a view that fetches a web page and shows selected parts of it. The constructor inflates a
 * layout and starts ShowWeb, which downloads and parses the page at liveScoreData's URL off the
 * main thread. Back on the main thread it adds one WebView to mainLayout for each path model that
 * has a non-empty selector. Callers display the layout returned by getView, not this view itself.
 * The context must be an Activity, since it is cast to one.
 */
package com.valdelia.funnystickers.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.models.LiveScoreData;
import com.valdelia.funnystickers.models.PathModel;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LiveScoreView extends View {

    /**
     * Root of the inflated layout; the bound fields live inside it, not inside this View.
     */
    private View mView;
    private Context mContext;
    private LiveScoreData liveScoreData;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.main_layout)
    LinearLayout mainLayout;

    public LiveScoreView(Context context, LiveScoreData liveScoreData) {
        super(context);
        this.mContext = context;
        this.liveScoreData = liveScoreData;
        initViews();
    }

    public void initViews() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.blank_layout, null);
        // Binding against mView is needed because this class extends plain View and cannot hold
        // the inflated children. It must come before execute, since onPreExecute already uses
        // progressBar.
        ButterKnife.bind(this, mView);
        new ShowWeb().execute();
    }

    /**
     * Each WebView runs no scripts, uses fontSize as its default font size, and consumes every
     * touch by returning true, so its content cannot be scrolled or tapped.
     */
    public WebView getWebView(int fontSize) {
        WebView webView = new WebView(mContext);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setDefaultFontSize(fontSize);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return webView;
    }

    public View getView() {
        return mView;
    }

    class ShowWeb extends AsyncTask<Void, Void, Document> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(VISIBLE);
                }
            });
        }

        @Override
        protected Document doInBackground(Void... voids) {
            Document doc = null;
            try {
                // On a network or HTTP error the exception is printed and null is returned, so
                // onPostExecute gets a null document.
                doc = Jsoup.connect(liveScoreData.getUrl()).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return doc;
        }

        @Override
        protected void onPostExecute(final Document document) {
            super.onPostExecute(document);
            // With a null document the progress bar is still hidden first; the first select then
            // throws, and the catch prints it, leaving mainLayout empty.
            try {

                progressBar.setVisibility(View.GONE);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null path list adds nothing, and models whose selector is null or
                        // empty are skipped.
                        if (liveScoreData.getPaths() != null) {
                            for (PathModel pathModel : liveScoreData.getPaths()) {
                                if (!TextUtils.isEmpty(pathModel.getJs_path())) {
                                    WebView webView = getWebView(pathModel.getTextSize());
                                    // Each WebView shows only the HTML the selector matched, for
                                    // example the outer HTML of every element matching
                                    // "div.score". It is loaded as data, not as a URL, so '#' and
                                    // '%' in it stay as they are.
                                    webView.loadDataWithBaseURL(null, document.select(pathModel.getJs_path()).toString(), "text/html", "utf-8", null);
                                    mainLayout.addView(webView);
                                }
                            }
                        }
                    }
                });

                Elements elements = document.select("div");
                for (Element element : elements) {
                    if (TextUtils.equals(element.id(), "global-viewport")) {
                        System.out.println("div ownText   " + element.className());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
