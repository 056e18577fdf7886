/*
 * Shows a list of drawable resource IDs as images, one per row, loaded through Glide with the logo
 * as placeholder and error image.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;

import java.util.List;

public class IntelligentOfficeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private final RequestOptions options;


    public IntelligentOfficeAdapter(@LayoutRes int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error( R.mipmap.logo_icon)
                .placeholder( R.mipmap.logo_icon)
                .dontAnimate();
    }
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {


        ImageView image=helper.getView(R.id.iv_item_image);

        // Zero means no image: the recycled view's pending load is cleared and its drawable
        // removed. Any nonzero ID is loaded by Glide as a resource.
        if (item!=0){
            Glide.with(mContext).load(item).apply(options).into(image);
        } else {
            Glide.with(mContext).clear(image);
            image.setImageDrawable(null);
        }

    }

}
