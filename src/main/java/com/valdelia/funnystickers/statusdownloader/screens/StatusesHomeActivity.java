/*
 * Shows the statuses screen: a toolbar titled "Statuses" above a tab strip and pages supplied by
 * StatusViewPagerAdapter. onCreate sets the layout, binds the annotated views and then calls
 * initViews, which sets up the toolbar before the pager.
 */
package com.valdelia.funnystickers.statusdownloader.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.adapters.StatusViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class StatusesHomeActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_statuses_home);
        // Binding has to follow setContentView because the views are looked up in the window that
        // layout fills; otherwise viewPager and tabLayout stay null.
        ButterKnife.bind(this);
        mContext = this;

        initViews();
    }

    public void initViews() {
        // A failure in toolbar setup is printed and ignored, so the pager is still set up.
        try {
            initToolbar(mContext, "Statuses");
        } catch (Exception e) {
            e.printStackTrace();
        }

        setViewPagerAdapter();
    }

    public void setViewPagerAdapter() {
        StatusViewPagerAdapter adapter = new StatusViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The tabs are built from the adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);
    }
}
