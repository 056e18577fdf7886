/*
 * Connects the views of IdcardSpotActivity's layout to its fields and to its single click handler.
 * bind looks up each view by id through the Finder, which throws if a required view is missing,
 * and casts it into the matching field. For the four clickable ids it installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked, so the activity's switch on the
 * view id decides what happens. unbind clears the same twelve fields so the activity stops holding
 * the views after teardown.
 */
package com.cynenia.clientservice.main.user.identity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class IdcardSpotActivity$$ViewBinder<T extends IdcardSpotActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only in the error raised when the view is absent, naming
        // the field that could not be filled.
        view = finder.findRequiredView(source, R.id.tv_idcard_name, "field 'tvIdcardName'");
        target.tvIdcardName = finder.castView(view, R.id.tv_idcard_name, "field 'tvIdcardName'");
        view = finder.findRequiredView(source, R.id.img_idcard_front, "field 'imgIdcardFront'");
        target.imgIdcardFront = finder.castView(view, R.id.img_idcard_front, "field 'imgIdcardFront'");
        view = finder.findRequiredView(source, R.id.img_idcard_rear, "field 'imgIdcardRear'");
        target.imgIdcardRear = finder.castView(view, R.id.img_idcard_rear, "field 'imgIdcardRear'");
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
        target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.tv_idcard_date, "field 'tvIdcardDate'");
        target.tvIdcardDate = finder.castView(view, R.id.tv_idcard_date, "field 'tvIdcardDate'");
        view = finder.findRequiredView(source, R.id.tv_idcard_id, "field 'tvIdcardId'");
        target.tvIdcardId = finder.castView(view, R.id.tv_idcard_id, "field 'tvIdcardId'");
        view = finder.findRequiredView(source, R.id.tv_idcard_sex, "field 'tvIdcardSex'");
        target.tvIdcardSex = finder.castView(view, R.id.tv_idcard_sex, "field 'tvIdcardSex'");
        view = finder.findRequiredView(source, R.id.tv_idcard_address, "field 'tvIdcardAddress'");
        target.tvIdcardAddress = finder.castView(view, R.id.tv_idcard_address, "field 'tvIdcardAddress'");
        // The layout id tv_idcard_nation fills the field tvIdcardNotion, so a rename on either
        // side has to be matched here and in the activity's @Bind.
        view = finder.findRequiredView(source, R.id.tv_idcard_nation, "field 'tvIdcardNotion'");
        target.tvIdcardNotion = finder.castView(view, R.id.tv_idcard_nation, "field 'tvIdcardNotion'");
        view = finder.findRequiredView(source, R.id.tv_idcard_issueAuthority, "field 'tvIdcardIssueAuthority'");
        target.tvIdcardIssueAuthority = finder.castView(view, R.id.tv_idcard_issueAuthority, "field 'tvIdcardIssueAuthority'");
        // This view is both a field and a click target, so a single lookup serves the cast and the
        // listener.
        view = finder.findRequiredView(source, R.id.tv_idcard_ok, "field 'tvIdcardNotiOk' and method 'onViewClicked'");
        target.tvIdcardNotiOk = finder.castView(view, R.id.tv_idcard_ok, "field 'tvIdcardNotiOk'");
        // The debouncing listener suppresses rapid repeat taps, so one tap on the confirm view
        // starts at most one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_idcard_info, "field 'llIdcardInfo'");
        target.llIdcardInfo = finder.castView(view, R.id.ll_idcard_info, "field 'llIdcardInfo'");
        // titlebar_iv_left, ll_idcard_front and ll_idcard_rear have no field and are looked up
        // only to receive the listener, which is why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_idcard_front, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_idcard_rear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners stay attached to the
        // views themselves.
        target.tvIdcardName = null;
        target.imgIdcardFront = null;
        target.imgIdcardRear = null;
        target.productTitle = null;
        target.tvIdcardDate = null;
        target.tvIdcardId = null;
        target.tvIdcardSex = null;
        target.tvIdcardAddress = null;
        target.tvIdcardNotion = null;
        target.tvIdcardIssueAuthority = null;
        target.tvIdcardNotiOk = null;
        target.llIdcardInfo = null;
    }
}
