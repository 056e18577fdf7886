/*
 * Looks up rv_browse_num in the source ButterKnife passes in, casts it and stores it in the
 * fragment's rvBrowseNum field on bind, then sets that field back to null on unbind.
 */
package com.cynenia.clientservice.main.user.apps.fragment;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class BrowseVolumeFragment$$ViewBinder<T extends BrowseVolumeFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.rvBrowseNum = finder.castView(finder.findRequiredView(source, R.id.rv_browse_num, "field 'rvBrowseNum'"), R.id.rv_browse_num, "field 'rvBrowseNum'");
	}

	@Override public void unbind(T target) {
		target.rvBrowseNum = null;
	}
}
