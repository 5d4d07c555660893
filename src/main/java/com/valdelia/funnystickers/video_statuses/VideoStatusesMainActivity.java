/*
 * Loads the video status categories from the API and shows them as a two-column grid. A tapped
 * category opens VideoStatusesListActivity with that category as a Serializable extra. onCreate
 * binds the views and then calls initViews, which starts the first load. Each pull-to-refresh
 * calls getVideoStatuses again, and each successful load replaces the adapter with a new list.
 */
package com.valdelia.funnystickers.video_statuses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.adapters.VideoStatusCategoriesAdapter;
import com.valdelia.funnystickers.models.ResponseModel;
import com.valdelia.funnystickers.models.StatusModel;
import com.valdelia.funnystickers.utils.SingleInterstitialSecondAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoStatusesMainActivity extends BaseActivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_statuses_main);
        // Must precede initViews, since the views stay null until they are bound.
        ButterKnife.bind(this);

        mContext = this;
        initViews();
    }

    public void initViews() {
        initToolbar(mContext, "Video Statuses");
        initRecyclerView();

        // The first load starts before the refresh listener is attached. getVideoStatuses shows
        // the spinner itself.
        getVideoStatuses();
        // A pull loads the categories again.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getVideoStatuses();
                    }
                }
        );

        loadAd(SingleInterstitialSecondAd.getInstance(mContext), 6);
    }

    public void initRecyclerView() {

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void getVideoStatuses() {
        // The spinner is switched on for every request. Both callbacks switch it off, so it stops
        // whether the call succeeds or fails.
        swipeRefreshLayout.setRefreshing(true);
        getApiInterface().getVideoStatuses().enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                swipeRefreshLayout.setRefreshing(false);

                // A non-2xx status or an empty body leaves the grid as it was.
                if (response.isSuccessful() && response.body() != null) {
                    List<StatusModel> categories;

                    Gson gson = new Gson();
                    // The data field is written back to JSON and parsed again with the TypeToken
                    // below. This way it comes out as a typed List<StatusModel> whatever type
                    // getData declares.
                    String json = gson.toJson(response.body().getData());

                    try {
                        // The anonymous subclass keeps the generic List<StatusModel> type
                        // available at runtime, which a plain class literal would lose.
                        Type type = new TypeToken<List<StatusModel>>() {
                        }.getType();

                        categories = gson.fromJson(json, type);
                        setRecyclerViewAdapter(categories);
                        if (categories != null)
                            setRecyclerViewAdapter(categories);
                    } catch (Exception e) {
                        // A parse failure is only printed, and the previous grid stays on screen.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A network failure only stops the spinner. Items loaded earlier stay visible.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void setRecyclerViewAdapter(List<StatusModel> categories) {

        // A click passes the whole tapped category under "Statuses", the key that
        // VideoStatusesListActivity reads.
        VideoStatusCategoriesAdapter adapter = new VideoStatusCategoriesAdapter(mContext, categories) {
            @Override
            public void onClickView(StatusModel status) {
                startActivity(new Intent(mContext, VideoStatusesListActivity.class).putExtra("Statuses", status));
            }
        };
        recyclerView.setAdapter(adapter);

    }
}
