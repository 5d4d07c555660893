/*
 * Adapter that lists StatusModel items by name in the platform's one-line row layout. The class is
 * abstract, and whoever creates it implements onClickView to act on the tapped item, as
 * StatusMainScreen does to open a category. The list is kept as given, and a null list shows no
 * rows.
 */
package com.valdelia.funnystickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.funnystickers.models.StatusModel;

import java.util.List;

/**
 * Shows the name of each item; a tap hands the item to onClickView.
 */
public abstract class VideoStatusCategoriesAdapter extends RecyclerView.Adapter<VideoStatusCategoriesAdapter.ViewHolder> {

    private Context mContext;
    private List<StatusModel> mList;

    public VideoStatusCategoriesAdapter(Context context, List<StatusModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    public abstract void onClickView(StatusModel status);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StatusModel status = mList.get(position);
        holder.textView.setText(status.getName());
        // The listener is replaced on every bind, so a recycled row always hands over the item now
        // bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(status);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }
}
