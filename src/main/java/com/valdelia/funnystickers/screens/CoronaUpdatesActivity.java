/*
 * Fetches one live-update response and appends its content to a vertical container, with a
 * toolbar, an interstitial and a banner ad around it. initViews starts the request, and its
 * callback stops the refresh spinner and picks a renderer by the response's manual flag. A flag of
 * 0 adds a LiveScoreView for the corona section; 1 adds one styled TextView per PathModel from the
 * manual section. ButterKnife must bind the views in onCreate before initViews runs, because every
 * step there touches them.
 */
package com.valdelia.funnystickers.screens;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.models.LiveScoreData;
import com.valdelia.funnystickers.models.PathModel;
import com.valdelia.funnystickers.models.ResponseModel;
import com.valdelia.funnystickers.utils.CoroInterstitial;
import com.valdelia.funnystickers.utils.LiveScoreView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoronaUpdatesActivity extends BaseActivity {

    @BindView(R.id.layout_live_updates)
    LinearLayout layoutLiveUpdates;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.banner_container)
    LinearLayout bannerContainer;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corona_updates);
        ButterKnife.bind(this);
        mContext=this;
        initViews();

    }
    public void initViews() {
        initToolbar(mContext, "Corona Updates");
        getCoronaUpdates();
        showInterstitialAd(CoroInterstitial.getInstance(mContext));
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
        );

        loadAd(CoroInterstitial.getInstance(mContext),8);
        showBannerAd(bannerContainer);

    }

    public void getCoronaUpdates() {
        // The spinner shows for the whole request, and both callbacks clear it, so it never stays
        // on after a reply or a failure.
        swipeRefreshLayout.setRefreshing(true);
        getApiInterface().getLiveUpdates().enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                swipeRefreshLayout.setRefreshing(false);
                // A non-2xx reply or a null body leaves the container unchanged.
                if (response.isSuccessful()) {
                    if(response.body()!=null) {
                            // Each mode renders its own section, and only when that section is
                            // present.
                            if(response.body().getManual()==0 && response.body().getCorona()!=null)
                                initLiveUpdatesView(response.body().getCorona(), response.body().getManual());

                            if (response.body().getManual() == 1 && response.body().getCoronaManual()!=null) {
                                initLiveUpdatesView(response.body().getCoronaManual(), response.body().getManual());
                            }
                        }

                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A network failure only stops the spinner: nothing is added and no retry is made.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Only appends and never clears, so each call adds below whatever the container already holds.
     * Any manual value other than 0 takes the path branch, where a null path list adds nothing.
     */
    public void initLiveUpdatesView(LiveScoreData liveScoreData, int manual) {
        if (manual == 0) {
            LiveScoreView liveScoreView = new LiveScoreView(mContext, liveScoreData);
            layoutLiveUpdates.addView(liveScoreView.getView());
        }
        else {
            if(liveScoreData.getPaths()!=null)
            for (PathModel pathModel : liveScoreData.getPaths()) {
                TextView textView = getTextView(pathModel);
                // getJs_path never returns null, so an entry with no text still adds an empty,
                // styled line.
                textView.setText(pathModel.getJs_path());
                layoutLiveUpdates.addView(textView);
            }
        }
    }


    /**
     * Builds a full-width, wrap-height TextView from one PathModel. Text size is in sp,
     * setTextSize's default unit, and the color is parsed. The top margin is in raw pixels, so a
     * margin of 12 leaves a 12-pixel gap above the line.
     */
    public TextView getTextView(PathModel pathModel) {
        TextView textView=new TextView(mContext);
        textView.setTextSize(pathModel.getTextSize());
        textView.setTextColor(pathModel.getColor(mContext));
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,pathModel.getMargin(),0,0);
        textView.setLayoutParams(layoutParams);
        return textView;

    }
}
