/*
 * Shows the items of one category, received as a StatusModel in the "Statuses" extra, as a
 * two-column grid, and opens StatusVideoPlayerActivity with the URL of a tapped item. onCreate
 * binds the views first and then runs initViews. initViews sets the toolbar title, sets up the
 * grid, makes pull-to-refresh a no-op and fills the grid from the model's songs list. Nothing is
 * fetched over the network here.
 */
package com.valdelia.funnystickers.video_statuses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.adapters.VideoStatusCategoriesAdapter;
import com.valdelia.funnystickers.models.StatusModel;
import com.valdelia.funnystickers.statusdownloader.screens.StatusVideoPlayerActivity;
import com.valdelia.funnystickers.utils.Constants;
import com.valdelia.funnystickers.utils.SingleInterstitialThirdAd;

import java.util.List;

public class VideoStatusesListActivity extends BaseActivity {

    /**
     * Set to the activity itself in onCreate and used as the context for the toolbar, the layout
     * manager, the adapter, the intents and the ad.
     */
    private Context mContext;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Filled from the extra that VideoStatusesMainActivity puts under the same key. It is null
     * when the extra is absent, and each use checks for that.
     */
    private StatusModel mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_statuses_list);
        // Must run before initViews, because recyclerView and swipeRefreshLayout stay null until
        // they are bound.
        ButterKnife.bind(this);

        mContext = this;
        initViews();
    }

    public void initViews() {

        mStatus = (StatusModel) getIntent().getSerializableExtra("Statuses");
        // The title is left unset when the model is missing or its name is null or empty.
        if (mStatus != null && !TextUtils.isEmpty(mStatus.getName())) {
            initToolbar(mContext, mStatus.getName());
        }
        initRecyclerView();
        // The items come from the extra, so a pull has nothing to load and only hides the spinner.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
        // With no model or no songs list, no adapter is set and the grid stays empty.
        if(mStatus != null && mStatus.getSongs() != null) {
            setRecyclerViewAdapter(mStatus.getSongs());
        }
        showInterstitialAd(SingleInterstitialThirdAd.getInstance(mContext));
    }

    public void setRecyclerViewAdapter(List<StatusModel> statuses) {

        // A click starts the player with the item's URL under Constants.VIDEO_URL. If starting it
        // throws, the stack trace is printed and this screen stays open.
        VideoStatusCategoriesAdapter adapter = new VideoStatusCategoriesAdapter(mContext, statuses) {
            @Override
            public void onClickView(StatusModel status) {
                try {
                    startActivity(new Intent(mContext, StatusVideoPlayerActivity.class).putExtra(Constants.VIDEO_URL, status.getUrl()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(adapter);

    }

    public void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so item
        // changes do not force a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }
}
