/*
 * Shows a grid of picked images followed by an "add" tile, up to mMaxNum items. getItemCount
 * reserves one extra slot while fewer than mMaxNum images exist, and onBindViewHolder draws the
 * add icon in that slot. Each click hands the registered listener the view, a type value and the
 * position, where type tells an image tile from the add tile.
 */
package com.cynenia.clientservice.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cynenia.clientservice.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.MyViewHolder> {
    /**
     * Upper bound on tiles; once mDatas holds 9 images no add tile is appended.
     */
    private int mMaxNum = 9;
    /**
     * Written during each bind and copied into a final local before the click listener captures
     * it.
     */
    private int type=-1;
    public List<ImageItem> mDatas;
    public Context mContext;
    private boolean isAdded;

    private OnRecyclerViewItemClickListener listener;



    public AddImageAdapter(List<ImageItem> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;

    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.listener=listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // 没有图片或到了末位时显示添加图标，其他情况显示本地图片
        if (mDatas.size() != 0 && mDatas.size() != position) {
            // The cast requires mContext to be an Activity; ImagePicker's configured loader draws
            // the local file at path, and the two zeros are the width and height arguments.
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, mDatas.get(position).path, holder.imageView, 0, 0);
            type = position;
        } else {
            holder.imageView.setImageResource(R.mipmap.add_image_icon);
            type = -1;
        }
        // The anonymous listener needs a final copy so that it keeps this bind's value rather than
        // whatever the field holds after later binds.
        final int itemType = type;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(view,itemType,position);
                }
            }
        });
    }




    @Override
    public int getItemCount() {
        // Worked cases: 3 images give 4 items, with the add tile at position 3 (equal to size); 9
        // images give 9 items and no add tile; an empty list gives 1 item, the add tile at
        // position 0.
        return mDatas.size() < mMaxNum ? mDatas.size() + 1 : mDatas.size();
    }

    public interface  OnRecyclerViewItemClickListener{
        /**
         * type equals position for an image tile and -1 for the add tile.
         */
        void onItemClick(View view,int type,int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.show_image);
        }
    }
}
