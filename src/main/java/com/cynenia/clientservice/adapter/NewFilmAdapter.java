/*
 * Fills film rows from NewFilmE.MovieListBean items: the name, a colored audience-score line,
 * director and actor lines, and a poster loaded by Glide. The Glide options are built in the
 * constructor and shared by every row.
 */
package com.cynenia.clientservice.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.NewFilmE;

import java.util.List;

public class NewFilmAdapter extends BaseQuickAdapter<NewFilmE.MovieListBean, BaseViewHolder> {
    private final RequestOptions options;

    public NewFilmAdapter(@LayoutRes int layoutResId, @Nullable List<NewFilmE.MovieListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)      //图片错误的加载图片R
                .placeholder(R.mipmap.logo_icon)   //占位加载图片
                .dontAnimate();                         //不使用图片动画
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFilmE.MovieListBean item) {
        ImageView imageView = helper.getView(R.id.iv_film_image);
        TextView filmName = helper.getView(R.id.tv_film_name);
        TextView filmScore = helper.getView(R.id.tv_film_score);
        TextView filmDirector = helper.getView(R.id.tv_film_director);
        TextView filmActor = helper.getView(R.id.tv_film_actor);
        filmName.setText(item.getName());
        // The prefix is five characters long, which is why the span below starts at index 5.
        String s = "观众评分：" + item.getGrade();
        SpannableString spannableString = new SpannableString(s);
        // Colors only the grade. For a grade of 8.5 the string is "观众评分：8.5" with length 8, so
        // characters 5 to 8 take the color and the label stays plain. EXCLUSIVE_INCLUSIVE lets
        // text appended at the end inherit the color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EDC98F")), 5, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//span 设置想要的样式
        filmScore.setText(spannableString);
        filmDirector.setText("导演：" + item.getDirector());
        filmActor.setText("演员：" + item.getActor());
        // logo_icon shows while the poster loads and stays if the load fails.
        Glide.with(mContext).load(item.getLogo()).apply(options).into(imageView);
    }
}
