/*
 * Connects the user-centre fragment's layout to its fields and to its one click handler. bind
 * looks up each view by id under source, casts it into the matching field on target, and for
 * clickable ids attaches a listener that forwards to target.onViewClicked, which then branches on
 * the view id. Of the sixteen clickable ids, eight also fill a field and eight only get a
 * listener. unbind clears the nineteen view fields and leaves the click listeners on the views.
 */
package com.cynenia.clientservice.main.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.clientservice.view.HeadZoomScrollView;

/**
 * Binder that ButterKnife uses for UserCenterFragment and its subclasses; the fields it writes
 * must stay package-visible in the fragment for these direct assignments to compile.
 */
public class UserCenterFragment$$ViewBinder<T extends UserCenterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each id that needs both a field and a listener, so the same view object is
        // cast into the field and then gets the listener.
        View view;
        // The avatar is both a field and a click target, so it is looked up once and used for
        // both.
        view = finder.findRequiredView(source, R.id.cv_user_image, "field 'cvUserImage' and method 'onViewClicked'");
        target.cvUserImage = finder.castView(view, R.id.cv_user_image, "field 'cvUserImage'");
        // A DebouncingOnClickListener drops rapid repeat taps. Every listener in this method
        // forwards to the same onViewClicked, so adding a clickable view means adding its id both
        // here and to the switch in the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in one expression because no listener needs
        // the view afterwards.
        target.tvUsername = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'");
        target.tvCouponbNumber = finder.castView(finder.findRequiredView(source, R.id.tv_couponb_number, "field 'tvCouponbNumber'"), R.id.tv_couponb_number, "field 'tvCouponbNumber'");
        target.tvIntegralNumber = finder.castView(finder.findRequiredView(source, R.id.tv_integral_number, "field 'tvIntegralNumber'"), R.id.tv_integral_number, "field 'tvIntegralNumber'");
        target.llMyGoods = finder.castView(finder.findRequiredView(source, R.id.ll_my_goods, "field 'llMyGoods'"), R.id.ll_my_goods, "field 'llMyGoods'");
        // The four order-status entries each get a field and the shared handler, and the fragment
        // maps each one to a different order-list tab.
        view = finder.findRequiredView(source, R.id.ll_my_payment_goods, "field 'llMyPaymentGoods' and method 'onViewClicked'");
        target.llMyPaymentGoods = finder.castView(view, R.id.ll_my_payment_goods, "field 'llMyPaymentGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_shipments_goods, "field 'llMyShipmentsGoods' and method 'onViewClicked'");
        target.llMyShipmentsGoods = finder.castView(view, R.id.ll_my_shipments_goods, "field 'llMyShipmentsGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_receive_goods, "field 'llMyReceiveGoods' and method 'onViewClicked'");
        target.llMyReceiveGoods = finder.castView(view, R.id.ll_my_receive_goods, "field 'llMyReceiveGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_appraise_goods, "field 'llMyAppraiseGoods' and method 'onViewClicked'");
        target.llMyAppraiseGoods = finder.castView(view, R.id.ll_my_appraise_goods, "field 'llMyAppraiseGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view and the title-bar views below are bound only so the fragment can
        // configure them; none of them is clickable here.
        target.hslView = finder.castView(finder.findRequiredView(source, R.id.hsl_view, "field 'hslView'"), R.id.hsl_view, "field 'hslView'");
        // The left title-bar image is bound into backImage under the id titlebar_iv_left, and the
        // fragment hides it.
        target.backImage = finder.castView(finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'backImage'"), R.id.titlebar_iv_left, "field 'backImage'");
        target.top_title = finder.castView(finder.findRequiredView(source, R.id.product_title, "field 'top_title'"), R.id.product_title, "field 'top_title'");
        // The right title-bar text is bound as stting. Its clicks open the settings screen once a
        // user id is present.
        view = finder.findRequiredView(source, R.id.right_text, "field 'stting' and method 'onViewClicked'");
        target.stting = finder.castView(view, R.id.right_text, "field 'stting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'mCompanyName'"), R.id.tv_company_name, "field 'mCompanyName'");
        target.myCollection = finder.castView(finder.findRequiredView(source, R.id.tv_my_collection, "field 'myCollection'"), R.id.tv_my_collection, "field 'myCollection'");
        target.msgCount = finder.castView(finder.findRequiredView(source, R.id.tv_msg_count, "field 'msgCount'"), R.id.tv_msg_count, "field 'msgCount'");
        target.foolerNum = finder.castView(finder.findRequiredView(source, R.id.fooler_num, "field 'foolerNum'"), R.id.fooler_num, "field 'foolerNum'");
        // The contacts and attendance entries get fields because setUserData shows or hides them
        // by member type, and they are also click targets.
        view = finder.findRequiredView(source, R.id.layout_tongxunlu, "field 'lineartongxun' and method 'onViewClicked'");
        target.lineartongxun = finder.castView(view, R.id.layout_tongxunlu, "field 'lineartongxun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_my_attendance, "field 'layoutMyAttendance' and method 'onViewClicked'");
        target.layoutMyAttendance = finder.castView(view, R.id.layout_my_attendance, "field 'layoutMyAttendance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, ids get only a listener and no field, since the fragment never changes
        // these views. A missing id still fails here because findRequiredView is used.
        view = finder.findRequiredView(source, R.id.layout_integral, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_card, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_my_cart, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_my_collection, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_everyday_sign, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_face_recognition, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_my_wallet, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_message, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls only the nineteen fields that bind assigned; ids that only got a listener have nothing
     * to clear.
     */
    @Override
    public void unbind(T target) {
        target.cvUserImage = null;
        target.tvUsername = null;
        target.tvCouponbNumber = null;
        target.tvIntegralNumber = null;
        target.llMyGoods = null;
        target.llMyPaymentGoods = null;
        target.llMyShipmentsGoods = null;
        target.llMyReceiveGoods = null;
        target.llMyAppraiseGoods = null;
        target.hslView = null;
        target.backImage = null;
        target.top_title = null;
        target.stting = null;
        target.mCompanyName = null;
        target.myCollection = null;
        target.msgCount = null;
        target.foolerNum = null;
        target.lineartongxun = null;
        target.layoutMyAttendance = null;
    }
}
