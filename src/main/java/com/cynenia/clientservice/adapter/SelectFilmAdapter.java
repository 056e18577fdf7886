/*
 * Binds film showtime slots to rows showing start time, end time with a suffix, language and type,
 * room, a special price and a first-order price. The pay view's click is registered as a child
 * click, so the host handles it by view id.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.FilmInfoE;

import java.util.List;

public class SelectFilmAdapter extends BaseQuickAdapter<FilmInfoE.SlotListBean, BaseViewHolder> {
    private final RequestOptions options;

    public SelectFilmAdapter(@LayoutRes int layoutResId, @Nullable List<FilmInfoE.SlotListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions().error(R.mipmap.logo_icon)
                .placeholder((R.mipmap.logo_icon))
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, FilmInfoE.SlotListBean item) {
        TextView tv_film_time = helper.getView(R.id.tv_film_time);
        TextView tv_film_time_sc = helper.getView(R.id.tv_film_time_sc);
        TextView tv_film_type = helper.getView(R.id.tv_film_type);
        TextView tv_film_room_type = helper.getView(R.id.tv_film_room_type);
        TextView tv_film_money = helper.getView(R.id.tv_film_money);
        TextView tv_film_money_first = helper.getView(R.id.tv_film_money_first);

        tv_film_time.setText(item.getStartTime());
        // Values are concatenated as given; an end time of "21:30" shows as "21:30散场".
        tv_film_time_sc.setText(item.getEndTime() + "散场");
        tv_film_type.setText(item.getLanguageAndType());
        tv_film_room_type.setText(item.getRoom());
        // Prices are shown unformatted between the fixed texts; a price of 35 shows as "特惠35元".
        tv_film_money.setText("特惠" + item.getPrice() + "元");
        tv_film_money_first.setText("影城首单" + item.getFirstPrice() + "元");
        // The host's item-child click listener receives this view's clicks along with the row
        // position.
        helper.addOnClickListener(R.id.tv_film_pay);
    }
}
