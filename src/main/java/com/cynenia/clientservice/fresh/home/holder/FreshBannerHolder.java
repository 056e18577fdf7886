/*
 * Shows an auto-playing image carousel built from BroadcastBean entries and opens the matching
 * broadcast's details when a slide is tapped. init maps the beans to image URLs, configures the
 * Banner and starts it; reset swaps in new beans and restarts it. The beans and their images stay
 * in the same order, so a slide position indexes straight into mList.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.support.annotation.NonNull;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.bean.BannerBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.view.FreshGlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FreshBannerHolder extends BaseHolder {
    private Banner                      mBanner;
    /**
     * Shared with the caller by reference; reset changes it in place.
     */
    private List<BannerBean.BroadcastBean> mList;

    public FreshBannerHolder(List<BannerBean.BroadcastBean> list) {
        mList = list;
    }

    @Override
    protected void init() {

        // mList must be non-null here, because getImages walks it.
        List<String> images = getImages(mList);


        mBanner = getView().findViewById(R.id.mian_top_banner);
        //设置图片加载器
        mBanner.setImageLoader(new FreshGlideImageLoader());
        //设置图片集合
        mBanner.setImages(images);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();

        // The list is read at tap time, so after a reset a slide position maps to the new bean at
        // that index.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                FreshUtils.startBroadcastDetails(mBanner.getContext(), mList.get(position));
            }
        });
    }


    /**
     * Acts only on a non-empty list, so null or empty input keeps the current slides. It needs
     * init to have run first, because it uses mBanner.
     */
    public void reset(List<BannerBean.BroadcastBean> list) {
        if(list!=null&&list.size()!=0){
            mList.clear();
            mList.addAll(list);
            List<String> images = getImages(list);


            mBanner.setImages(images);
            mBanner.start();
        }
    }

    @NonNull
    private List<String> getImages(List<BannerBean.BroadcastBean> list) {
        // Produces one image URL per bean in list order; for example, three beans give three URLs
        // at positions 0 to 2.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getImg());
        }
        return images;
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_top_banner_item;
    }
}
