/*
 * Binds the views of FreshAddLocationActivity's layout into its fields after the parent binder has
 * bound the base activity's own fields, and unbind clears the same seven fields. Each field is
 * filled in two steps. findRequiredView looks up the id under source and fails with the quoted
 * field description if it is absent. castView then converts the view to the field's declared type.
 */
package com.cynenia.clientservice.fresh.user.setting.location;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;
import com.suke.widget.SwitchButton;

public class FreshAddLocationActivity$$ViewBinder<T extends com.cynenia.clientservice.fresh.user.setting.location.FreshAddLocationActivity>
        extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so fields declared by the base activity are bound before
        // this class's own fields.
        super.bind(finder, target, source);

        View view;
        // The quoted string only names the target field in error messages; it does not affect
        // which view is found.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.et_recipient, "field 'mEtRecipient'");
        target.mEtRecipient = (EditText) finder.castView(view, R.id.et_recipient, "field 'mEtRecipient'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
        target.mEtPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view = finder.findRequiredView(source, R.id.et_details_address, "field 'mEtDetailsAddress'");
        target.mEtDetailsAddress = (EditText) finder.castView(view, R.id.et_details_address, "field 'mEtDetailsAddress'");
        view = finder.findRequiredView(source, R.id.sb_isDefault, "field 'mSbIsDefault'");
        target.mSbIsDefault = (SwitchButton) finder.castView(view, R.id.sb_isDefault, "field 'mSbIsDefault'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
        target.mTvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    }

    @Override
    public void unbind(T target) {
        // After the parent unbinds, the seven fields are nulled so the activity holds no view
        // references once unbound.
        super.unbind(target);

        target.mTvTitle = null;
        target.mEtRecipient = null;
        target.mEtPhone = null;
        target.mTvAddress = null;
        target.mEtDetailsAddress = null;
        target.mSbIsDefault = null;
        target.mTvConfirm = null;
    }
}
