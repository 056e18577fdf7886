/*
 * Wires PersonInfoActivity's view fields to the inflated layout and sends their clicks to one
 * handler. bind looks up each id in source through the Finder, casts the view to the field's type
 * and stores it on target. For the eleven ids in the activity's @OnClick list it also attaches a
 * listener that forwards to onViewClicked. unbind clears the same sixteen fields, so bind must run
 * after the layout is set and before any field is read.
 */
package com.cynenia.clientservice.main.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * T may be any PersonInfoActivity subtype; the binder sits in the activity's package, so it can
 * assign the activity's package-private fields directly.
 */
public class PersonInfoActivity$$ViewBinder<T extends PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, the activity itself when called through
   * ButterKnife.bind(this); views are resolved in the order written, and the first required id
   * that is missing stops binding with an error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is absent; it names both
    // the field and the method, so the message points at the annotations that need this view.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap on a row does not open its edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked branch on its id; every listener in this
        // method forwards to that same handler.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression because no listener has to
    // be attached to them.
    target.findPageTitle = finder.castView(finder.findRequiredView(source, R.id.find_page_title, "field 'findPageTitle'"), R.id.find_page_title, "field 'findPageTitle'");
    target.tvPersonAccount = finder.castView(finder.findRequiredView(source, R.id.tv_person_account, "field 'tvPersonAccount'"), R.id.tv_person_account, "field 'tvPersonAccount'");
    target.layoutPersonAccount = finder.castView(finder.findRequiredView(source, R.id.layout_person_account, "field 'layoutPersonAccount'"), R.id.layout_person_account, "field 'layoutPersonAccount'");
    target.tvPersonSex = finder.castView(finder.findRequiredView(source, R.id.tv_person_sex, "field 'tvPersonSex'"), R.id.tv_person_sex, "field 'tvPersonSex'");
    view = finder.findRequiredView(source, R.id.layout_person_sex, "field 'layoutPersonSex' and method 'onViewClicked'");
    target.layoutPersonSex = finder.castView(view, R.id.layout_person_sex, "field 'layoutPersonSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_person_birthday, "field 'tvPersonBirthday'"), R.id.tv_person_birthday, "field 'tvPersonBirthday'");
    view = finder.findRequiredView(source, R.id.layout_person_birthday, "field 'layoutPersonBirthday' and method 'onViewClicked'");
    target.layoutPersonBirthday = finder.castView(view, R.id.layout_person_birthday, "field 'layoutPersonBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_person_head_icon, "field 'layoutPersonHeadIcon' and method 'onViewClicked'");
    target.layoutPersonHeadIcon = finder.castView(view, R.id.layout_person_head_icon, "field 'layoutPersonHeadIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_person_head, "field 'layoutPersonHead' and method 'onViewClicked'");
    target.layoutPersonHead = finder.castView(view, R.id.layout_person_head, "field 'layoutPersonHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname, phone and address text views get listeners as well as their rows;
    // onViewClicked has no case for these three text ids, so their clicks reach the handler and
    // match nothing.
    view = finder.findRequiredView(source, R.id.tv_person_nickname, "field 'tvPersonNickname' and method 'onViewClicked'");
    target.tvPersonNickname = finder.castView(view, R.id.tv_person_nickname, "field 'tvPersonNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_person_nickname, "field 'layoutPersonNickname' and method 'onViewClicked'");
    target.layoutPersonNickname = finder.castView(view, R.id.layout_person_nickname, "field 'layoutPersonNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'tvPersonPhone' and method 'onViewClicked'");
    target.tvPersonPhone = finder.castView(view, R.id.tv_person_phone, "field 'tvPersonPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_person_phone, "field 'layoutPersonPhone' and method 'onViewClicked'");
    target.layoutPersonPhone = finder.castView(view, R.id.layout_person_phone, "field 'layoutPersonPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person_address, "field 'tvPersonAddress' and method 'onViewClicked'");
    target.tvPersonAddress = finder.castView(view, R.id.tv_person_address, "field 'tvPersonAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_person_address, "field 'layoutPersonAddress' and method 'onViewClicked'");
    target.layoutPersonAddress = finder.castView(view, R.id.layout_person_address, "field 'layoutPersonAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set in bind so the activity no longer holds the views; the click listeners
   * are not removed and stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titlebarIvLeft = null;
    target.findPageTitle = null;
    target.tvPersonAccount = null;
    target.layoutPersonAccount = null;
    target.tvPersonSex = null;
    target.layoutPersonSex = null;
    target.tvPersonBirthday = null;
    target.layoutPersonBirthday = null;
    target.layoutPersonHeadIcon = null;
    target.layoutPersonHead = null;
    target.tvPersonNickname = null;
    target.layoutPersonNickname = null;
    target.tvPersonPhone = null;
    target.layoutPersonPhone = null;
    target.tvPersonAddress = null;
    target.layoutPersonAddress = null;
  }
}
