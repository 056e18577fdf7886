/*
 * Binds three views of the sign-up list screen to the activity's fields and releases them again.
 * bind lets the base binder fill its own fields first, then looks up each required view by id and
 * casts it to the field's type; unbind undoes both layers.
 */
package com.cynenia.clientservice.fresh.activ;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshSignUpNumListActivity$$ViewBinder<T extends FreshSignUpNumListActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The description string names the target field, so a failed lookup or cast reports which
        // field it was.
        view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
        target.mTvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'mTvNum'");
        view = finder.findRequiredView(source, R.id.rv_avatar, "field 'mRvAvatar'");
        target.mRvAvatar = (RecyclerView) finder.castView(view, R.id.rv_avatar, "field 'mRvAvatar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after the base unbind drops this screen's view references once the
        // views are gone.
        super.unbind(target);
        target.mTvNum = null;
        target.mRvAvatar = null;
        target.mTvTitle = null;
    }
}
