/*
 * Finds its image view once in initView. For each entity bound in updateUI, it loads the entity's
 * picture address with Glide, center-cropped, and shows the same placeholder drawable while
 * loading and on failure.
 */
package com.cynenia.clientservice.view;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.entity.AdvEntity;

/**
 * One page of an image carousel (layout ad_head_top): shows the AdvEntity's picture.
 */
public class AdvHolderView extends Holder<AdvEntity> {
    private ImageView imageView;

    public AdvHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_adv);
    }

    @Override
    public void updateUI(AdvEntity data) {
        Glide.with(imageView.getContext()).load(data.getPicurl())
                .apply(new RequestOptions().placeholder(R.drawable.bg_image_placeholder_oldhelpers)
                        .error(R.drawable.bg_image_placeholder_oldhelpers).centerCrop())
                .into(imageView);
    }
}
