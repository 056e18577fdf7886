/*
 * Binds IntegralRuleActivity's three text fields and sends clicks on the back arrow to
 * onViewClicked through a debouncing listener. The back arrow gets only the listener and no field,
 * so unbind clears just the three text views.
 */
package com.cynenia.clientservice.main.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class IntegralRuleActivity$$ViewBinder<T extends IntegralRuleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.mProductTitle = finder.castView((View)finder.findRequiredView(source, R.id.product_title, "field 'mProductTitle'"), R.id.product_title, "field 'mProductTitle'");
        target.mTvRuleOne = finder.castView((View)finder.findRequiredView(source, R.id.tv_rule_one, "field 'mTvRuleOne'"), R.id.tv_rule_one, "field 'mTvRuleOne'");
        target.mTvRuleTwo = finder.castView((View)finder.findRequiredView(source, R.id.tv_rule_two, "field 'mTvRuleTwo'"), R.id.tv_rule_two, "field 'mTvRuleTwo'");
        ((View)finder.findRequiredView(source, R.id.titlebar_iv_left, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the fields are nulled; the click listener stays on the back arrow.
        target.mProductTitle = null;
        target.mTvRuleOne = null;
        target.mTvRuleTwo = null;
    }
}
