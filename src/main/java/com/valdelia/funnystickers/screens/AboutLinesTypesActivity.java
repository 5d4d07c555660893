/*
 * Shows a fixed layout under a titled toolbar and loads no data. onCreate sets the content and
 * stores the context before initViews reads it.
 */
package com.valdelia.funnystickers.screens;

import android.content.Context;
import android.os.Bundle;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;

public class AboutLinesTypesActivity extends BaseActivity {
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_lines_types);
        mContext=this;
        initViews();

    }
    public void initViews() {
        initToolbar(mContext, "WhatsApp About Lines");
    }
}
