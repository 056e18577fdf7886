/*
 * Feeds a RecyclerView with the picked images plus an optional trailing add tile. setImages copies
 * the caller's list and appends an empty ImageItem as the tile when there is room, recording that
 * in isAdded. getImages strips the tile again. Each view holder stores, at bind time, the value it
 * reports on click: the item's position, or IMAGE_ITEM_ADD for the tile. The caller must call
 * setImages again after changing its own list, because the adapter works on a copy.
 */
package com.cynenia.clientservice.main.find.pushdynamics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked images, with an "add" tile at the end while fewer than maxImgCount are
 * picked. A click on an image reports its position; a click on the add tile reports
 * IMAGE_ITEM_ADD (-1).
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * Negative, so it can never be mistaken for a real item position.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private final int maxImgCount;
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * The last entry is the placeholder tile whenever isAdded is true.
     */
    private List<ImageItem> mData;
    /**
     * Tells getImages and bind whether the last entry of mData is the tile rather than a picked
     * image.
     */
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows a copy of data; an add tile follows while there is room for more. */
    public void setImages(List<ImageItem> data) {
        // data must not be null, and this copy is what makes the caller's later changes invisible
        // until the next call.
        mData = new ArrayList<>(data);
        // At this point the count is just the picked images. With a maximum of 9, picking 4 gives
        // 5 rows including the tile, while picking 9 gives exactly 9 rows and no tile.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /** The picked images, without the add tile. */
    public List<ImageItem> getImages() {
        if (isAdded) {
            // Drops the trailing tile and returns a new list, so changing it does not touch mData.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return new ArrayList<>(mData);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image_picker_oldhelpers, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Includes the tile when it is present.
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView iv_img;
        /**
         * Recorded by bind, so the click reports the value for the row as it was last bound.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            // Set on every bind; the holder itself is the listener.
            itemView.setOnClickListener(this);
            // Only the last row can be the tile, and only when isAdded is true.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_image_add_oldhelpers);
                clickPosition = IMAGE_ITEM_ADD;
            } else {
                // Shows the placeholder until the image at the item's path loads, then crops the
                // image to fill the cell.
                Glide.with(mContext).load(mData.get(position).path).apply(new RequestOptions()
                        .placeholder(R.drawable.bg_image_placeholder_oldhelpers).centerCrop()).into(iv_img);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped when no listener has been set.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
