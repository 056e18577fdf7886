/*
 * Binds store entries to the item_shop_busniess row layout, setting the name, "start - end"
 * opening hours, address, main category and average spend as text. It also loads the shop image
 * through Glide, using one set of request options that the constructor builds once.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ShopsBusniessBean;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

/**
 * 商户适配器
 */
public class ShopsBusniessAdapter extends QuickAdapter<ShopsBusniessBean.StoreBean.StoresBean>{
    Context context;
    private final RequestOptions options;

    public ShopsBusniessAdapter(Context context,List<ShopsBusniessBean.StoreBean.StoresBean> data) {
        super(R.layout.item_shop_busniess, data);
        this.context=context;
        // Built once and reused for every row: the banner image shows while loading and on
        // failure, and dontAnimate suppresses any transition.
        options = new RequestOptions()
                .error(R.mipmap.home_bg_banner)//加载错误时显示的图片
                .placeholder(R.mipmap.home_bg_banner)//加载中显示的图片
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopsBusniessBean.StoreBean.StoresBean item) {
        super.convert(helper, item);
        helper.setText(R.id.item_shop_name,item.getShopName());//店铺名
        helper.setText(R.id.item_shop_business_hours,item.getStartTime()+" - "+item.getEndTime());//营业时间
        helper.setText(R.id.item_shop_address,item.getAddressDetails());//地址
        helper.setText(R.id.item_shop_classfyname,"主营："+item.getClassName());//主营
        //人均
        if(0.0!=Double.valueOf(item.getAvgMoney())){
            helper.setText(R.id.item_shop_renjun,"人均："+item.getAvgMoney()+"元");
        }else{
            helper.setText(R.id.item_shop_renjun,"");
        }
        ImageView iv= helper.getView(R.id.item_shop_logo);//店铺图片
        setImgViewUrl(item.getShopImg(),iv);
    }
    /**
     * Loads url with Glide, tied to the constructor's context, into imageView using the shared
     * options.
     */
    public void setImgViewUrl(String url, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
