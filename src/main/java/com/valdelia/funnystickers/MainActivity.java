/*
 * Reads the sticker packs bundled in the app's assets and lists each pack's name and publisher.
 * onCreate binds the views, keeps the activity as mContext and calls initViews. initViews sets the
 * title and list layout, parses contents.json with Gson and hands the result to
 * StickerPackAdapter. The adapter is an inner class and reads mContext from the enclosing activity
 * to inflate its rows.
 */
package com.valdelia.funnystickers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdelia.funnystickers.models.StickerPack;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Lists the sticker packs of assets/contents.json with their publishers.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set in onCreate before initViews runs, because the toolbar, the list setup and the adapter
     * all use it.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, so that recycler_view exists in the layout when it is bound
        // into the field.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
    }

    public void initViews() {
        initToolbar(mContext, "Stickers");
        initRecyclerView(mContext, recyclerView);
        try {
            // The anonymous TypeToken subclass keeps the full element type List<StickerPack> at
            // run time, which Gson needs to build StickerPack objects rather than plain maps.
            Type type = new TypeToken<List<StickerPack>>() {
            }.getType();
            List<StickerPack> stickerPacks = new Gson().fromJson(new InputStreamReader(getAssets().open("contents.json"), "UTF-8"), type);
            recyclerView.setAdapter(new StickerPackAdapter(stickerPacks));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.ViewHolder> {
        private List<StickerPack> mStickerPacks;

        StickerPackAdapter(List<StickerPack> stickerPacks) {
            this.mStickerPacks = stickerPacks;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textViewName.setText(mStickerPacks.get(position).getName());
            holder.textViewPublisher.setText(mStickerPacks.get(position).getPublisher());
        }

        @Override
        public int getItemCount() {
            return mStickerPacks.size();
        }

        /**
         * Rows use the platform's two-line item layout: text1 holds the pack name and text2 the
         * publisher.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textViewName;
            TextView textViewPublisher;

            ViewHolder(View itemView) {
                super(itemView);
                textViewName = itemView.findViewById(android.R.id.text1);
                textViewPublisher = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
