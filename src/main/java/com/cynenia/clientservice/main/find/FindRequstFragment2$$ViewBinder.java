/*
 * Looks up the fragment's list view and refresh layout in the inflated view by resource id and
 * stores them in the fragment's fields. Each lookup goes through findRequiredView and then
 * castView, with a label string naming the field it fills.
 */
package com.cynenia.clientservice.main.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindRequstFragment2$$ViewBinder<T extends FindRequstFragment2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rvListMsg = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list_msg, "field 'rvListMsg'"), R.id.rv_list_msg, "field 'rvListMsg'"));
        target.refreshLayout = ((SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'"));
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields after the view is torn down lets fragment code that runs later test
        // them, as onError does with refreshLayout before it calls finishLoadMore.
        target.rvListMsg = null;
        target.refreshLayout = null;
    }
}
