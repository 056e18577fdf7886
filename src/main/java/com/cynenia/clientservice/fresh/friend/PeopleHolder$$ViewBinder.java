/*
 * Butter Knife binder for PeopleHolder. bind finds the list and side bar views by id in the given
 * source, casts them, and stores them in mView and mBar, failing if either view is missing. unbind
 * sets both fields back to null.
 */
package com.cynenia.clientservice.fresh.friend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.utils.contacts.SideBar;

public class PeopleHolder$$ViewBinder<T extends com.cynenia.clientservice.fresh.friend.PeopleHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rc_list, "field 'mView'");
        target.mView = finder.castView(view, R.id.rc_list, "field 'mView'");
        view = finder.findRequiredView(source, R.id.sd_bar, "field 'mBar'");
        target.mBar = finder.castView(view, R.id.sd_bar, "field 'mBar'");
    }

    /**
     * After this runs, init must not be called again until bind has set the two views once more.
     */
    @Override
    public void unbind(T target) {
        target.mView = null;
        target.mBar = null;
    }
}
