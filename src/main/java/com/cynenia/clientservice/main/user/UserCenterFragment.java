/*
 * Runs the "my account" screen. onCreateView inflates the layout, binds views, creates the HTTP
 * manager, sets up the title bar and subscribes to authentication events. lazyLoad sends a
 * FindUserApi request and at once fills in name, member-type sections and avatar from the
 * fragment's own getters. The reply reaches onNext, which fills the counters and stores wallet,
 * face, ID-card and pay-password state. onViewClicked reads that state to build intents, so a
 * click before the reply arrives passes default values, and most entries send a user with no id to
 * the login screen.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FindUserApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.entity.UserCenterEntity;
import com.cynenia.clientservice.events.AuthenticationEvent;
import com.cynenia.clientservice.im.IMTestActivity;
import com.cynenia.clientservice.main.product.ShoppingCartActivity2;
import com.cynenia.clientservice.main.user.apps.ContactsActivity;
import com.cynenia.clientservice.main.user.identity.IdentityCheckActivity;
import com.cynenia.clientservice.main.user.setting.SettingActivity;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.clientservice.view.HeadZoomScrollView;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Subscription;
import rx.functions.Action1;

public class UserCenterFragment extends LazyFragment implements HttpOnNextListener {
    public static final String UPDATE_USER_INFO = "UpdateUserInfo";
    @Bind(R.id.cv_user_image)
    CircleImageView cvUserImage;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_couponb_number)
    TextView tvCouponbNumber;
    @Bind(R.id.tv_integral_number)
    TextView tvIntegralNumber;
    @Bind(R.id.ll_my_goods)
    LinearLayout llMyGoods;
    @Bind(R.id.ll_my_payment_goods)
    LinearLayout llMyPaymentGoods;
    @Bind(R.id.ll_my_shipments_goods)
    LinearLayout llMyShipmentsGoods;
    @Bind(R.id.ll_my_receive_goods)
    LinearLayout llMyReceiveGoods;
    @Bind(R.id.ll_my_appraise_goods)
    LinearLayout llMyAppraiseGoods;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View view;
    @Bind(R.id.hsl_view)
    HeadZoomScrollView hslView;
    @Bind(R.id.titlebar_iv_left)
    ImageView backImage;
    @Bind(R.id.product_title)
    TextView top_title;
    @Bind(R.id.right_text)
    TextView stting;
    private RequestOptions options;
    @Bind(R.id.tv_company_name)
    TextView mCompanyName;
    @Bind(R.id.tv_my_collection)
    TextView myCollection;
    @Bind(R.id.tv_msg_count)
    TextView msgCount;
    @Bind(R.id.fooler_num)
    TextView foolerNum;
    @Bind(R.id.layout_tongxunlu)
    LinearLayout lineartongxun;
    @Bind(R.id.layout_my_attendance)
    LinearLayout layoutMyAttendance;
    boolean idcard = false;
    boolean face = false;
    /**
     * Set to true by the RxBus subscription and never reset in this class; onNext only writes
     * walletStatus while it is true.
     */
    boolean authentication = false;
    FindUserApi findUserApi;
    /**
     * Written in onNext and read in onViewClicked. Until a reply arrives the booleans are false
     * and isPayPsw is null.
     */
    private boolean isWallet;
    private boolean isFace;
    private boolean isIdCard;
    private String isPayPsw;
    /**
     * Kept so onDestroyView can end the subscription that initData opens for each created view.
     */
    private Subscription authSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_usercenter, null);
        // Must come before initData, which uses backImage, top_title and stting; calling them
        // unbound would throw a NullPointerException.
        ButterKnife.bind(this, view);
        // The cast needs the host activity to be an RxAppCompatActivity, otherwise it throws a
        // ClassCastException. The manager is created here so lazyLoad can send requests through
        // it.
        manager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        initData();
        return view;
    }

    protected void initData() {
        // The back button is hidden and the right title text becomes the settings entry, which the
        // binder already routes to onViewClicked.
        backImage.setVisibility(View.GONE);
        top_title.setText("我的");
        stting.setVisibility(View.VISIBLE);
        stting.setText("设置");
        //认证
        authSubscription = RxBus.getDefault().toObservable(AuthenticationEvent.class)
                .subscribe(new Action1<AuthenticationEvent>() {
                    @Override
                    public void call(AuthenticationEvent authenticationEvent) {
                        authentication = true;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Ends this view's subscription. A new one is created each time onCreateView runs initData
        // again.
        if (authSubscription != null && !authSubscription.isUnsubscribed()) {
            authSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Member type "1" shows the company address, company name, contacts and attendance rows, and
     * writes address and name only when non-empty so the layout text stays otherwise. Type "2"
     * reuses foolerNum as a blue member label and hides the rest. Any other value, null included,
     * hides all four.
     */
    public void setUserData() {
        tvUsername.setText(getUserName());

        String menberType = getMenberType();

        if ("1".equals(menberType)) {
            foolerNum.setVisibility(View.VISIBLE);
            mCompanyName.setVisibility(View.VISIBLE);
            lineartongxun.setVisibility(View.VISIBLE);
            layoutMyAttendance.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(getComPanyAddress())) {
                foolerNum.setText(getComPanyAddress());
            }

            if (!TextUtils.isEmpty(getComPanyName())) {
                mCompanyName.setText(getComPanyName());
            }

        }else if ("2".equals(menberType)) {
            foolerNum.setVisibility(View.VISIBLE);
            foolerNum.setText("会员");
            foolerNum.setTextColor(getResources().getColor(R.color.blue_00bebe));
            // setTextSize with a bare float uses sp units, so this is 18sp.
            foolerNum.setTextSize(18);
            mCompanyName.setVisibility(View.GONE);
            lineartongxun.setVisibility(View.GONE);
            layoutMyAttendance.setVisibility(View.GONE);

        } else {
            foolerNum.setVisibility(View.GONE);
            mCompanyName.setVisibility(View.GONE);
            lineartongxun.setVisibility(View.GONE);
            layoutMyAttendance.setVisibility(View.GONE);
        }


        // Options are built once and reused on later calls; Glide shows the default head image
        // while loading and if loading fails.
        if (options == null)
            options = new RequestOptions().error(R.mipmap.head_default)
                    .placeholder(R.mipmap.head_default)
                    .dontAnimate();
        // With a null or empty portrait nothing is loaded, so the avatar keeps the image it
        // already shows.
        if (getHeadPortrait() != null && !"".equals(getHeadPortrait())) {
            Glide.with(this).load(getHeadPortrait()).apply(options).into(cvUserImage);
        }
    }

    /**
     * Only replies whose method name matches the current findUserApi are handled. A null body or
     * "[]" counts as no data and changes nothing. The loading indicator is hidden in every case.
     */
    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        // findUserApi is set in lazyLoad before the request is sent, so it is non-null by the time
        // this reply arrives.
        if (findUserApi.getMothed().equals(mothead)) {
            if (resulte != null && !"[]".equals(resulte)) {

                UserCenterEntity userCenterEntity = JsonBinder.paseJsonToObj(resulte, UserCenterEntity.class);
                // The integral count goes into tvCouponbNumber with two decimals, so 12.5 shows as
                // "12.50". The coupon-card count goes into tvIntegralNumber as plain text.
                tvCouponbNumber.setText(String.format("%.2f",userCenterEntity.getIntegralNum()));
                tvIntegralNumber.setText(userCenterEntity.getCouponCardNum()+"");
                myCollection.setText(userCenterEntity.getStoreCollectNum()+"");
                msgCount.setText(userCenterEntity.getMessageCount()+"");
                // Face and ID-card flags are refreshed only when no wallet is bound. With a wallet
                // they keep older values, and onViewClicked sends true for both anyway.
                isWallet = userCenterEntity.isIsWallet();
                if (!isWallet) {
                    isFace = userCenterEntity.isFace();
                    isIdCard = userCenterEntity.isIdCard();
                }
                isPayPsw = userCenterEntity.getIsPayPassword();
                // walletStatus is stored as "1" only when an authentication event came earlier and
                // this reply reports a bound wallet; no other value is ever written here.
                if (authentication) {
                    //如果绑定了钱包
                    if (isWallet){
                        SPUtils.getInstance(context);
                        SPUtils.put("walletStatus","1");
                    }
                }

            }
        }
        hideLoadingUtil();
    }

    /**
     * A failed request only hides the loading indicator; counters and stored wallet state keep
     * their earlier values.
     */
    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
    }

    /**
     * Opens the login screen, passing the flag that the HTTP layer raised.
     */
    @Override
    public void onIntercerpter(int flag) {
        LuncherActivityUtils.luncher(context, LoginActivity.class, flag);
    }


    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * A new FindUserApi is made on each load, so onNext compares against the latest request's
     * method name. Local user data is shown at once, without waiting for the reply.
     */
    @Override
    protected void lazyLoad() {
        findUserApi = new FindUserApi(getUserId(), MainApplication.getSiteId());
        manager.doHttpDeal(findUserApi);
        setUserData();


    }


    /**
     * The id list matches the listeners the binder attaches. Each case except the avatar first
     * checks getUserId() against null; an empty id string passes that check.
     */
    @OnClick({R.id.cv_user_image,
            R.id.layout_integral, R.id.layout_card,
            R.id.layout_message, R.id.layout_face_recognition, R.id.layout_my_wallet, R.id.layout_my_cart, R.id.right_text, R.id.tv_everyday_sign,
            R.id.layout_my_collection, R.id.ll_my_payment_goods, R.id.ll_my_receive_goods, R.id.ll_my_shipments_goods,
            R.id.ll_my_appraise_goods, R.id.layout_tongxunlu, R.id.layout_my_attendance})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cv_user_image:
                // The avatar is the one entry that opens its screen without a login check.
                startActivity(IMTestActivity.class);
                break;
            case R.id.layout_integral://积分
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));
                    // Returning here skips the target screen; it ends the method just as break
                    // would.
                    return;
                }
                startActivity(new Intent(context, IntegralActivity.class));
                break;
            case R.id.layout_card://卡包
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(context, CouponActivity.class));
                break;
            case R.id.layout_message://消息
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(context, MessageActivity.class));
                break;
            case R.id.layout_face_recognition://实名认证
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                // extra_key carries isWallet. With a wallet bound both flags are forced to true,
                // so the extras are true, true, true; without one the last values from onNext are
                // sent, false if no reply has arrived.
                intent = new Intent(context, IdentityCheckActivity.class);
                intent.putExtra("extra_key", isWallet);
                if (!isWallet) {
                    intent.putExtra("extra_key1", isFace);
                    intent.putExtra("extra_key2", isIdCard);
                }else {
                    intent.putExtra("extra_key1", true);
                    intent.putExtra("extra_key2", true);
                }
                startActivity(intent);
                break;
            case R.id.layout_my_wallet://钱包
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                intent = new Intent(context, MyWalletActivity.class);
                // Passes the pay-password value from the last reply, or null if no reply has
                // arrived yet.
                intent.putExtra("extra_key1", isPayPsw);
                startActivity(intent);
                break;
            case R.id.layout_my_cart://购物车
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                intent = new Intent(context, ShoppingCartActivity2.class);
                // The cart screen gets the user id and the application's site id, the same pair
                // lazyLoad sends in the request.
                intent.putExtra("extra_key", getUserId()); //用户id
                intent.putExtra("extra_key1", MainApplication.getSiteId());
                startActivity(intent);
                break;
            case R.id.right_text:
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                //设置
                startActivity(new Intent(context, SettingActivity.class));

                break;
            case R.id.layout_my_collection://我的收藏
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                startActivity(new Intent(context, MyCollectionActivity.class));
                break;
            case R.id.ll_my_payment_goods://待付款
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                // Order-list tabs are chosen by string code: "0" for payment, "1" for receive, "2"
                // for shipments and "3" for appraise, which is not the order the views are bound
                // in.
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("extra_key", "0");
                startActivity(intent);
                break;
            case R.id.ll_my_receive_goods://待收货
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("extra_key", "1");
                startActivity(intent);
                break;
            case R.id.ll_my_shipments_goods://待发货
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("extra_key", "2");
                startActivity(intent);
                break;
            case R.id.ll_my_appraise_goods://待评价
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("extra_key", "3");
                startActivity(intent);
                break;
            case R.id.layout_tongxunlu:
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                startActivity(new Intent(context, ContactsActivity.class));
                break;
            case R.id.tv_everyday_sign://  每日签到
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));

                    return;
                }
                startActivity(new Intent(getActivity(), EveryDaySignInActivity.class));
                break;
            case R.id.layout_my_attendance://考勤
                //判断是否登录
                if (getUserId() == null) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                // As the last case it has no break, and control simply leaves the switch.
                startActivity(new Intent(context, AttendanceActivity.class));
        }
    }


}
