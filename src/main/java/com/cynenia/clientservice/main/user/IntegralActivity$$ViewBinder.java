/*
 * Binds IntegralActivity's thirteen view fields and routes clicks on three of them to
 * onViewClicked, matching the @Bind and @OnClick annotations in that class. The back arrow, the
 * right-hand text and the image each get a DebouncingOnClickListener, which ignores further clicks
 * until a posted reset runs. This keeps a fast double tap from, for example, starting
 * IntegralRuleActivity twice. unbind clears the fields but leaves the listeners attached.
 */
package com.cynenia.clientservice.main.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.WaveView;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.homeNacLayout = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        // view2 is reused for each clickable view: the found view is cast into the field and then
        // given the listener. That is why the description names both the field and the method, so
        // a missing id reports both bindings.
        View view2 = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = finder.castView(view2, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // Each anonymous listener calls the same onViewClicked, which tells the views apart by
        // getId; a new clickable view needs a matching case there as well.
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        target.productTitle = finder.castView((View)finder.findRequiredView(source, R.id.product_title, "field 'productTitle'"), R.id.product_title, "field 'productTitle'");
        view2 = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = finder.castView(view2, R.id.right_text, "field 'rightText'");
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        target.etSearchGoods = finder.castView((View)finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
        target.rlSearch = finder.castView((View)finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
        target.tvSearchGoods = finder.castView((View)finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
        target.layoutItemSearchGoods = finder.castView((View)finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        target.rlQrCode = finder.castView((View)finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
        // The cast target is the app's WaveView class, so the layout must declare that custom view
        // for the id wave_view.
        target.waveView = finder.castView((View)finder.findRequiredView(source, R.id.wave_view, "field 'waveView'"), R.id.wave_view, "field 'waveView'");
        view2 = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = finder.castView(view2, R.id.image, "field 'image'");
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        target.mRvIntegral = finder.castView((View)finder.findRequiredView(source, R.id.rv_integral, "field 'mRvIntegral'"), R.id.rv_integral, "field 'mRvIntegral'");
        target.tvUseIntegral = finder.castView((View)finder.findRequiredView(source, R.id.tv_use_integral, "field 'tvUseIntegral'"), R.id.tv_use_integral, "field 'tvUseIntegral'");
    }

    @Override
    public void unbind(T target)
    {
        // Listeners set in bind stay on the views and still hold target; only the field references
        // are dropped here.
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rightText = null;
        target.etSearchGoods = null;
        target.rlSearch = null;
        target.tvSearchGoods = null;
        target.layoutItemSearchGoods = null;
        target.rlQrCode = null;
        target.waveView = null;
        target.image = null;
        target.mRvIntegral = null;
        target.tvUseIntegral = null;
    }
}
