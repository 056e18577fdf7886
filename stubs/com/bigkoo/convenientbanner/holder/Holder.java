// Stand-in for ConvenientBanner's (com.bigkoo.convenientbanner) page holder; the app's
// AdvHolderView extends it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public final View itemView;

    /** itemView is the page inflated from CBViewHolderCreator.getLayoutId(). */
    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    /** Shows one item in the page. */
    public abstract void updateUI(T data);
}
