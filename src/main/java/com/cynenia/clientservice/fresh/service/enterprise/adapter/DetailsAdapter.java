/*
 * Renders an enterprise detail page as a list of sections, each with its own row type and layout.
 * The constructor maps type numbers 1 to 5 to layouts, each entity class returns one of those
 * numbers from getItemType, and convert switches on the holder's view type to call the matching
 * set method. Each set method casts the item back to its entity class, so an item must be the
 * class that matches its number. Sections one to four swap in empty views or placeholder text when
 * their data is missing.
 */
package com.cynenia.clientservice.fresh.service.enterprise.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.enterprise.bean.BusinessBean;
import com.cynenia.clientservice.fresh.service.enterprise.bean.FreshEnterpriseDetailBean;
import com.cynenia.clientservice.fresh.service.enterprise.entity.BaseDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.FourDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.OneDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.ThreeDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.TwoDetailsEntity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends BaseMultiItemQuickAdapter<BaseDetailsEntity, AutoBaseViewHolder> {
    public DetailsAdapter(List<BaseDetailsEntity> data) {
        super(data);
        // Keys here must equal the numbers returned by the entity classes' getItemType, since
        // BaseMultiItemQuickAdapter picks the layout for a row by that number.
        this.addItemType(1, R.layout.fresh_item_enterprise_details_one);
        this.addItemType(2, R.layout.fresh_item_enterprise_details_two);
        this.addItemType(3, R.layout.fresh_item_enterprise_details_three);
        this.addItemType(4, R.layout.fresh_item_enterprise_details_four);
        this.addItemType(5, R.layout.fresh_item_enterprise_details_five);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, BaseDetailsEntity item) {
        // The holder's view type comes from the item's getItemType, so the cast inside each set
        // method agrees with the layout that was inflated for it.
        switch (helper.getItemViewType()) {
            case 1:
                //基本信息
                setBaseInfo(helper, item);
                break;
            case 2:
                //行政经营
                setBusiness(helper, item);
                break;
            case 3:
                //相关视频
                setVideo(helper, item);
                break;
            case 4:
                //商品轮播
                setProduct(helper, item);
                break;
            case 5:
                //最新动态
                setDynamic(helper, item);
                break;
        }
    }

    private void setBaseInfo(AutoBaseViewHolder helper, BaseDetailsEntity item) {
        OneDetailsEntity one = (OneDetailsEntity) item;
        // A null bean fills all three fields with placeholder text, so a recycled row never keeps
        // another company's values.
        if ( one.getBean()!= null) {
            helper.setText(R.id.tv_content, Html.fromHtml(one.getBean().getDetails()));
            helper.setText(R.id.tv_product, "产品：" + one.getBean().getName());
            helper.setText(R.id.tv_url, "网址：" + one.getBean().getUrl());
        } else {
            helper.setText(R.id.tv_content, "暂无公司信息");
            helper.setText(R.id.tv_product, "产品：" + "暂无产品信息");
            helper.setText(R.id.tv_url, "网址：" + "暂无网站信息");
        }
    }

    private void setBusiness(AutoBaseViewHolder helper, BaseDetailsEntity item) {
        BusinessBean bean = ((TwoDetailsEntity) item).getBusinessBean();
        // Both visibilities are set in each branch because a recycled row may still be in the
        // other state.
        if (bean == null) {
            helper.getView(R.id.ll_info).setVisibility(View.GONE);
            helper.getView(R.id.tv_empty).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_empty).setVisibility(View.GONE);
            helper.setText(R.id.tv_money, bean.getMoney());
            // Keeps only the text before the first "T", so an ISO-style timestamp shows just its
            // date part.
            helper.setText(R.id.tv_time, bean.getRegtime().split("T")[0]);
            helper.setText(R.id.tv_status, bean.getState());
            helper.setText(R.id.tv_city, bean.getAddress());
            helper.setText(R.id.tv_tax, bean.getGongsh());
            helper.setText(R.id.tv_register, bean.getAddress());
            // The field range may hold HTML markup, which Html.fromHtml renders as styled text.
            helper.setText(R.id.tv_operating, Html.fromHtml(bean.getFieldrange()));
        }
    }

    private void setVideo(AutoBaseViewHolder helper, BaseDetailsEntity item) {
        ThreeDetailsEntity three = (ThreeDetailsEntity) item;
        JzvdStd videoPlayer = helper.getView(R.id.video);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the player and shows the
        // empty image.
        if (TextUtils.isEmpty(three.getUrl())) {
            videoPlayer.setVisibility(View.GONE);
            helper.getView(R.id.iv_empty).setVisibility(View.VISIBLE);
        } else {
            videoPlayer.setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_empty).setVisibility(View.GONE);
            // The player is set up with the URL and an empty title, and startVideo begins playback
            // as soon as the row is bound.
            videoPlayer.setUp(three.getUrl(), "", 0);
            videoPlayer.startVideo();
        }

    }

    private void setProduct(AutoBaseViewHolder helper, BaseDetailsEntity item) {
        List<FreshEnterpriseDetailBean.CompanyProductBean> beanList = ((FourDetailsEntity) item).getList();
        // The banner is set up only while the row view carries no tag, so a tagged view keeps its
        // existing banner and its paths are not rebuilt.
        if (helper.itemView.getTag() == null) {
            Banner banner = null;
            List<String> paths = new ArrayList<>();
            // One path per product image, in list order; a null or empty list leaves paths empty.
            if (beanList != null && beanList.size() != 0) {
                for (int i = 0; i < beanList.size(); i++) {
                    paths.add(beanList.get(i).getImg());
                }
            }
            // Autoplay runs only when there are real images; with none, the banner shows a single
            // still placeholder page.
            if (paths.size() != 0) {
                banner = helper.getView(R.id.mian_top_banner);
                banner.isAutoPlay(true);
            } else {
                banner = helper.getView(R.id.mian_top_banner);
                banner.isAutoPlay(false);
            }
            // Placeholder entry so the banner still shows a default image
            if (paths.size() == 0) {
                paths.add("test");
            }
            banner.setImages(paths);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The placeholder path loads a bundled image with a corner radius that
                    // AutoUtils scales from 18 to the screen width.
                    if ("test".equals(path)) {
                        RoundedCorners roundedCorners = new RoundedCorners(AutoUtils.getPercentWidthSize(18));
                        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                        Glide.with(imageView).load(R.mipmap.def_test_four).apply(options).into(imageView);
                    } else {
                        RoundedCorners roundedCorners = new RoundedCorners(AutoUtils.getPercentWidthSize(18));
                        // Real images are fitted inside the view first and then rounded; bg_banner
                        // shows when the path is null (fallback) or the load fails (error).
                        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new FitCenter(), roundedCorners))
                                .fallback(R.mipmap.bg_banner).error(R.mipmap.bg_banner);
                        Glide.with(imageView).load(path).apply(options).into(imageView);
                    }
                }
            });
            banner.setBannerAnimation(Transformer.Default);
            // When autoplay is on, pages advance every 5000 ms, that is every 5 seconds.
            banner.setDelayTime(5000);
            banner.setIndicatorGravity(6);
            // start is called last so the banner displays with the images, loader and settings
            // given above.
            banner.start();
        }
    }

    //最新动态
    private void setDynamic(AutoBaseViewHolder helper, BaseDetailsEntity item) {

    }
}
