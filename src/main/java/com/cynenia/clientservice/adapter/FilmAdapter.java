/*
 * Binds cinema entries in a BaseQuickAdapter list, filling each row's name, address and phone
 * number text views.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.SselectFilmE;

import java.util.List;

public class FilmAdapter extends BaseQuickAdapter<SselectFilmE.CinemaListBean, BaseViewHolder> {

    private final RequestOptions options;

    public FilmAdapter(@LayoutRes int layoutResId, @Nullable List<SselectFilmE.CinemaListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon)
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, SselectFilmE.CinemaListBean item) {

        TextView address = helper.getView(R.id.tv_cinema_address);
        TextView phone = helper.getView(R.id.tv_cinema_phone);
        TextView cinema = helper.getView(R.id.tv_cinema);

        // Address and phone are shown after fixed Chinese labels, while the name is shown as it
        // is.
        address.setText("地址："+item.getCinemaAddress());
        phone.setText("电话："+item.getCinemaPhone());
        cinema.setText(item.getCinemaName());



    }

}
