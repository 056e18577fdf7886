/*
 * Renders a product's HTML description into a text view, loading embedded images through
 * DetailImageGetter. The view is inflated and bound once and reused on later onCreateView calls,
 * and setGoodsDetails is the only entry point for content. Its lazy-load hooks have no body, so
 * nothing is fetched here. The caller supplies the details string.
 */
package com.cynenia.clientservice.main.product.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.utils.DetailImageGetter;
import com.cynenia.clientservice.view.LazyFragment;

public class GoodsDetailsFragment extends LazyFragment {

    /**
     * Bound when the view is first created. setGoodsDetails uses it, so it must not be called
     * before onCreateView has run.
     */
    @Bind(R.id.product_details)
    TextView tvDetails;

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_details, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }

        // Detaches the reused view from its old container, since a view cannot be added under a
        // second parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    public static GoodsDetailsFragment newInstance(String goodsId){
        Bundle bundle = new Bundle();
        GoodsDetailsFragment detailsFragment = new GoodsDetailsFragment();
        return  detailsFragment;

    }

    private void initView(View view) {
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setGoodsDetails(String details) {
        // Both a null and an empty string show a fixed message instead of parsing HTML.
        if (details == null || "".equals(details)) {
            tvDetails.setText("暂无商品描述");
        } else {
            // Image tags in the HTML are resolved by DetailImageGetter, which is given the target
            // view and the inherited context. No tag handler is passed.
            Spanned spanned = Html.fromHtml(details, new DetailImageGetter(context, tvDetails), null);
            tvDetails.setText(spanned);

        }
    }
}
