/*
 * Binds FindFragment's three layout views by resource id and clears them on unbind. bind looks up
 * each view as required and casts it to its field's type. unbind sets the same three fields to
 * null, so the fragment holds no views once its view is gone.
 */
package com.cynenia.clientservice.main.find;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.NoScrollItemViewPager;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.vp_find, "field 'vpFind'");
    target.vpFind = finder.castView(view, R.id.vp_find, "field 'vpFind'");
    view = finder.findRequiredView(source, R.id.rc_list_message, "field 'slidingTabLayout'");
    target.slidingTabLayout = finder.castView(view, R.id.rc_list_message, "field 'slidingTabLayout'");
    view = finder.findRequiredView(source, R.id.iv_send_topic, "field 'ivSendTopic'");
    target.ivSendTopic = finder.castView(view, R.id.iv_send_topic, "field 'ivSendTopic'");
  }

  @Override public void unbind(T target) {
    target.vpFind = null;
    target.slidingTabLayout = null;
    target.ivSendTopic = null;
  }
}
