/*
 * Lists cars: each CarListBean's car number is written into the car_number TextView of the layout
 * the caller passes to the constructor. Nothing else from the bean is shown.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.CarE;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarE.CarListBean , BaseViewHolder> {


    private final RequestOptions options;

    public CarListAdapter(@LayoutRes int layoutResId, @Nullable List<CarE.CarListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon)
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarE.CarListBean item) {
        TextView car_number = (TextView) helper.getView(R.id.car_number);
        // The number is shown as returned, with no formatting; a null value shows empty text.
        car_number.setText(item.getCarNumber());
    }
}
