/*
 * Shows a product purchase-note page inside a lazily loading fragment. It inflates its layout
 * once, keeps the view across view re-creation and detaches it from any old parent before
 * returning it. Its lazy-load hooks and view setup have no body.
 */
package com.cynenia.clientservice.main.product.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.LazyFragment;

public class GoodsBuyNoteFragment extends LazyFragment {


    /**
     * Holds the inflated view across onCreateView calls so inflation and binding run only once per
     * fragment instance.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_details, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }

        // A kept view may still sit in the container it was last attached to, and a view cannot
        // have two parents, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Creates a fragment with no arguments attached.
     */
    public static GoodsBuyNoteFragment newInstance(String goodsId){
        Bundle bundle = new Bundle();
        GoodsBuyNoteFragment buyNoteFragment = new GoodsBuyNoteFragment();
        return  buyNoteFragment;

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

}
