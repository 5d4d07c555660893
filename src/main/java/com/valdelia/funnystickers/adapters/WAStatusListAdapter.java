/*
 * Adapter over a list of local files shown as thumbnails. Each bind loads the file into its tile
 * through Glide, and decides once, from the extension via Utilities.isVideo, whether the file is a
 * video. That one answer both shows the play mark and picks which abstract callback a tap calls.
 * The optional type is fixed at construction and changes only the tile width in
 * onCreateViewHolder.
 */
package com.valdelia.funnystickers.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.utils.Constants;
import com.valdelia.funnystickers.utils.Utilities;

import java.io.File;
import java.util.List;

/**
 * Shows a thumbnail of each status file, with a mark on videos. A tap on a video goes to
 * onClickVideo, on anything else to onClickImage.
 */
public abstract class WAStatusListAdapter extends RecyclerView.Adapter<WAStatusListAdapter.ViewHolder> {

    private Context mContext;
    private List<File> mFiles;
    private String mType;

    public WAStatusListAdapter(Context context, List<File> files) {
        // With no type, the layout width from item_status is kept, since a null type never equals
        // STATUSES.
        this(context, files, null);
    }

    /**
     * With type "Statuses" the tiles have a fixed width, for a horizontal strip; otherwise they
     * fill their grid column.
     */
    public WAStatusListAdapter(Context context, List<File> files, String type) {
        this.mContext = context;
        this.mFiles = files;
        this.mType = type;
    }

    public abstract void onClickVideo(File file);

    public abstract void onClickImage(File file);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_status, parent, false);
        if (TextUtils.equals(mType, Constants.STATUSES)) {
            // Copies the height set in item_status into the width, so each tile is as wide as it
            // is tall. If that height is a match or wrap constant, the width gets the same
            // constant.
            view.getLayoutParams().width = view.getLayoutParams().height;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final File file = mFiles.get(position);
        // Checked by extension, ignoring case: "clip.MP4" counts as a video and gets the play
        // mark, while "photo.jpg" does not.
        final boolean video = Utilities.isVideo(file);
        Glide.with(mContext).load(file).into(holder.imageView);
        // Set on every bind, and GONE rather than left as it was, because a recycled holder may
        // still show the mark from a video it held before.
        holder.imageViewPlay.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video) {
                    onClickVideo(file);
                } else {
                    onClickImage(file);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView imageViewPlay;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            imageViewPlay = itemView.findViewById(R.id.image_view_play);
        }
    }
}
