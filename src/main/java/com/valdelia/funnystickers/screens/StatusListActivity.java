/*
 * Receives a StatusModel as a Serializable intent extra keyed by its class name, titles the
 * toolbar with its name and lists its packs in reverse order. Tapping a pack opens
 * StatusDetailActivity with that pack as an extra, keyed by StatusPack's class name.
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
import com.valdelia.funnystickers.adapters.StatusListAdapter;
import com.valdelia.funnystickers.models.StatusModel;
import com.valdelia.funnystickers.models.StatusPack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatusListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private StatusModel mStatus;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_list);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
    }

    public void initViews() {
        initRecyclerView(mContext, recyclerView);
        // The extra must be present: if it is missing, mStatus is null and the getName call below
        // throws.
        mStatus = (StatusModel) getIntent().getSerializableExtra(StatusModel.class.getName());
        initToolbar(mContext, mStatus.getName());

        // A null pack list leaves the recycler without an adapter, so the screen shows no rows.
        if (mStatus.getStatuses() != null) {
            setRecyclerViewAdapter(mStatus.getStatuses());
        }
    }

    public void setRecyclerViewAdapter(List<StatusPack> list) {
        // Reverses a copy, so the model's own list keeps its order when the screen is recreated.
        list = new ArrayList<>(list);
        Collections.reverse(list);
        // An anonymous subclass supplies the click behavior, and the adapter receives the reversed
        // copy. For example, packs A, B, C show as C, B, A.
        StatusListAdapter adapter = new StatusListAdapter(mContext, list) {
            @Override
            public void onClickStatus(StatusPack statusPack) {
                startActivity(new Intent(mContext, StatusDetailActivity.class).putExtra(StatusPack.class.getName(), statusPack));
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
