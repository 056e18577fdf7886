/*
 * Connects ModifyUserInfoActivity's annotated fields to the views of its layout and later clears
 * them. bind looks up seven views by id and casts each one to its field's type. It also gives the
 * two clickable layouts listeners that forward taps to the activity's onViewClicked. unbind drops
 * all seven references so the activity no longer holds its views.
 */
package com.cynenia.clientservice.main.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ModifyUserInfoActivity$$ViewBinder<T extends ModifyUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent. Each of
    // these ids must therefore exist in the layout set before ButterKnife.bind is called.
    view = finder.findRequiredView(source, R.id.modify_personinfo, "field 'modifyPersoninfo'");
    target.modifyPersoninfo = finder.castView(view, R.id.modify_personinfo, "field 'modifyPersoninfo'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'texttip'");
    target.texttip = finder.castView(view, R.id.text_tip, "field 'texttip'");
    view = finder.findRequiredView(source, R.id.radio_left, "field 'radioLeft'");
    target.radioLeft = finder.castView(view, R.id.radio_left, "field 'radioLeft'");
    view = finder.findRequiredView(source, R.id.layout_edit_text, "field 'layoutEditText' and method 'onViewClicked'");
    target.layoutEditText = finder.castView(view, R.id.layout_edit_text, "field 'layoutEditText'");
    // DebouncingOnClickListener filters rapid repeat taps, so one burst of taps on the edit row
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modify_select, "field 'modifySelect'");
    target.modifySelect = finder.castView(view, R.id.modify_select, "field 'modifySelect'");
    view = finder.findRequiredView(source, R.id.can_select_text, "field 'canSelectText'");
    target.canSelectText = finder.castView(view, R.id.can_select_text, "field 'canSelectText'");
    view = finder.findRequiredView(source, R.id.layout_select_text, "field 'layoutSelectText' and method 'onViewClicked'");
    target.layoutSelectText = finder.castView(view, R.id.layout_select_text, "field 'layoutSelectText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled here. After this call the activity must not touch these
   * views.
   */
  @Override public void unbind(T target) {
    target.modifyPersoninfo = null;
    target.texttip = null;
    target.radioLeft = null;
    target.layoutEditText = null;
    target.modifySelect = null;
    target.canSelectText = null;
    target.layoutSelectText = null;
  }
}
