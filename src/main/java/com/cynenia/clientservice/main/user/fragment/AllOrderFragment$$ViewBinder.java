/*
 * Binds three views of AllOrderFragment by id: the expandable order list, the SmartRefreshLayout
 * and the empty-state image. Each lookup goes through findRequiredView, so binding fails if any of
 * these ids is missing from the source. unbind sets all three fields back to null.
 */
package com.cynenia.clientservice.main.user.fragment;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class AllOrderFragment$$ViewBinder<T extends AllOrderFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.expandableListView = finder.castView(finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'"), R.id.expandableListView, "field 'expandableListView'");
		target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
		target.layoutNotData = finder.castView(finder.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData'"), R.id.layout_not_data, "field 'layoutNotData'");
	}

	@Override public void unbind(T target) {
		target.expandableListView = null;
		target.refreshLayout = null;
		target.layoutNotData = null;
	}
}
