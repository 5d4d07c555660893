/*
 * Adapter for a list of StatusPack items, each shown as an image that Glide loads from the item's
 * URL into item_status's image_view. It is abstract, so the screen that creates it decides what a
 * tap does by implementing onClickStatus. The adapter keeps the context and list it was given and
 * reads the list by position on each bind.
 */
package com.valdelia.funnystickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.models.StatusPack;

import java.util.List;

/**
 * Shows the image of each status; a tap hands the status to onClickStatus.
 */
public abstract class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.ViewHolder> {

    private Context mContext;
    private List<StatusPack> mList;

    public StatusListAdapter(Context context, List<StatusPack> list) {
        this.mContext = context;
        this.mList = list;
    }

    public abstract void onClickStatus(StatusPack statusPack);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final for the listener. A new listener is set on each bind, so a recycled
        // row reports the item it shows now, not the one it showed before.
        final StatusPack statusPack = mList.get(position);
        Glide.with(mContext).load(statusPack.getUrl()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickStatus(statusPack);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
