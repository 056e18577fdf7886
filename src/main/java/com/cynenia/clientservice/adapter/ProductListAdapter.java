/*
 * Binds each goods entry of a product category to a product-list row showing the name, current
 * price, struck-through original price, sales count, store name and a cover image. The
 * two-argument constructor stores the context and builds the image options, and convert reuses
 * both on every row. Each bind also records the bound item's store id, which getStoreId returns.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ProductCategoryBean;
import com.cynenia.clientservice.view.UpRoundImageView;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.text.NumberFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductListAdapter extends QuickAdapter<ProductCategoryBean.GoodsListBean> {

    /**
     * Set only by the two-argument constructor; convert passes it to Glide.with for the image
     * load.
     */
    private Context mContext;
    /**
     * Overwritten on every convert call, so it holds the store id of the most recently bound row,
     * not of a chosen one.
     */
    private String  storeId;
    private RequestOptions options;

    public ProductListAdapter(List<ProductCategoryBean.GoodsListBean> data) {
        super(R.layout.item_product_list, data);
    }

    public ProductListAdapter(Context context, List<ProductCategoryBean.GoodsListBean> data) {
        super(R.layout.item_product_list, data);
        this.mContext = context;
        options = new RequestOptions().error(R.mipmap.ic_launcher)
                .placeholder((R.mipmap.ic_launcher))
                .dontAnimate();
        // Rounds only the top corners, with radius 5 and margin 0, and keeps the result in options
        // so every row's image shares the same settings.
        options = options.transform(new RoundedCornersTransformation(5, 0,
                RoundedCornersTransformation.CornerType.TOP));
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean.GoodsListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.item_product_name, item.getName());
        // The formatter follows the device's default locale, so the currency symbol and decimals
        // differ between devices; both prices use it.
        NumberFormat currency = NumberFormat.getCurrencyInstance();
        helper.setText(R.id.item_product_price, currency.format(item.getCurrentPrice()));
        TextView itemProductOriginalpriceTv = helper.getView(R.id.item_product_originalprice);
        // Adds the strike-through flag while keeping the paint's existing flags.
        itemProductOriginalpriceTv.getPaint().setFlags(itemProductOriginalpriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemProductOriginalpriceTv.setText(currency.format(item.getOriginalPrice()));
        helper.setText(R.id.item_product_salecount, "销量： " + item.getSaleCount());
        helper.setText(R.id.item_product_storename, item.getStoreName());
        storeId = item.getStoreId();
        UpRoundImageView itemProductImageIv = helper.getView(R.id.item_product_image);
        Glide.with(mContext).load(item.getImg()).apply(options).into(itemProductImageIv);
    }

    public String getStoreId() {
        return storeId;
    }
}
