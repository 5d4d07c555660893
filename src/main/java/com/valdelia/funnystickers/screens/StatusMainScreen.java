/*
 * Fetches the status categories from the web API and lists them by name. Control runs from
 * onCreate to initViews, then getStatuses, then the Retrofit callback. BaseActivity delivers that
 * callback on the main thread, so it can set the adapter directly. Tapping a category starts
 * StatusListActivity with that StatusModel as a serializable extra keyed by the class name.
 */
package com.valdelia.funnystickers.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.adapters.VideoStatusCategoriesAdapter;
import com.valdelia.funnystickers.models.StatusModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the status categories from the API; a tap opens the category's statuses.
 */
public class StatusMainScreen extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_list);
        // Must follow setContentView so that the recyclerView field is filled before initViews
        // uses it.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
    }

    public void initViews() {
        initToolbar(mContext, "Status");
        initRecyclerView(mContext, recyclerView);
        getStatuses();
    }

    /**
     * A failed or empty response leaves the list empty.
     */
    public void getStatuses() {
        // The call runs in the background, and until it answers the list has no adapter.
        getApiInterface().getStatuses().enqueue(new Callback<List<StatusModel>>() {
            @Override
            public void onResponse(Call<List<StatusModel>> call, Response<List<StatusModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    setRecyclerViewAdapter(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<StatusModel>> call, Throwable t) {
                // Only logs the error; the screen shows no message and does not retry.
                t.printStackTrace();
            }
        });
    }

    public void setRecyclerViewAdapter(List<StatusModel> categories) {
        // A new adapter is made for each response, and the anonymous subclass supplies the tap
        // action.
        VideoStatusCategoriesAdapter adapter = new VideoStatusCategoriesAdapter(mContext, categories) {
            @Override
            public void onClickView(StatusModel status) {
                startActivity(new Intent(mContext, StatusListActivity.class).putExtra(StatusModel.class.getName(), status));
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
