/*
 * Shows the signed-in user's profile page and routes taps on its rows to other screens. On setup
 * it first renders the UserBean cached in ConfigUtil, then requests fresh data; each successful
 * response replaces the cache and re-renders through initData. Later refreshes happen only when
 * two flags agree: mIsShow from the ShowEvent on the event bus, and mSwitch from the fragment's
 * user-visible hint. The view is bound and the event-bus subscription is registered in
 * onCreateView, and both are undone in onDestroyView, so callbacks that arrive later must check
 * that the view is still bound.
 */
package com.cynenia.clientservice.fresh.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseFragment;
import com.cynenia.clientservice.fresh.home.ShowEvent;
import com.cynenia.clientservice.fresh.home.bean.UserBean;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 个人中心主页
 */
public class FreshUserFragment extends FreshBaseFragment {
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_id)
    TextView mTvId;
    @Bind(R.id.tv_follow_number)
    TextView mTvFollowNumber;
    @Bind(R.id.tv_fan_number)
    TextView mTvFanNumber;
    @Bind(R.id.tv_moving_number)
    TextView mTvMovingNumber;
    @Bind(R.id.tv_meeting)
    TextView mTvMeeting;
    @Bind(R.id.tv_site)
    TextView mTvSite;
    @Bind(R.id.tv_other)
    TextView mTvOther;
    @Bind(R.id.rl_data)
    RelativeLayout mRlData;
    @Bind(R.id.rl_feedback)
    RelativeLayout mRlFeedback;
    @Bind(R.id.rl_visitor)
    RelativeLayout mRlVisitor;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.iv_crown)
    ImageView mIvCrown;
    /**
     * Last value carried by a ShowEvent; false until the first event arrives.
     */
    private boolean mIsShow;
    /**
     * Last user-visible hint; a refresh needs both this and mIsShow to be true.
     */
    private boolean mSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fresh_fragment_user, null);
        ButterKnife.bind(this, view);
        // Registered here, not in onCreate, so it pairs with the unregister in onDestroyView and
        // the subscription lasts exactly as long as the bound view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initNetWork() {
        // Rendering the cached profile first fills the page at once; with nothing cached, the
        // views keep their layout defaults until getData returns.
        UserBean bean = ConfigUtil.getInstance().getUserBean();
        if (null != bean) {
            initData(bean);
        }

        // Runs even when a cached bean was just shown, so every setup asks the server again.
        getData();
    }

    /**
     * 获取用户信息
     */
    private void getData() {
        FreshHttpUtils.getInstance().getUserInfo(new BaseObserver<UserBean>(getActivity(), null) {
            @Override
            protected void onHandleSuccess(UserBean userBean) {
                // The cache is written before the bound-view check, so a response that arrives
                // after onDestroyView still updates what initNetWork renders next time.
                ConfigUtil.getInstance().setUserBean(userBean);
                // The view may have been unbound while the request was in flight.
                if (mIvHead == null) {
                    return;
                }
                initData(userBean);
            }
        });
    }

    /**
     * 填充数据
     */
    private void initData(UserBean bean) {
        // Needs the views to be bound; it is only called right after initNetWork reads the cache
        // or once the callback has checked mIvHead.
        FreshUtils.loadCircleImg(mIvHead, bean.getHeadPortrait());
        // An empty user name falls back to the login account name, so the header shows the account
        // instead of nothing.
        String name = TextUtils.isEmpty(bean.getUserName())
                ? ConfigUtil.getInstance().getLoginBean().getLoginUser() : bean.getUserName();

        // Only the exact string "1" counts as VIP; any other value hides both the badge and the
        // crown.
        if (bean.getIsVip().equals("1")) {
            mIvVip.setVisibility(View.VISIBLE);
            mIvCrown.setVisibility(View.VISIBLE);
        } else {
            mIvVip.setVisibility(View.GONE);
            mIvCrown.setVisibility(View.GONE);
        }
        mTvName.setText(name);
        String codeId = bean.getCodeId();
        // The prefix is added only when a code exists: codeId "1024" shows "ID : 1024", while a
        // null or empty code clears the text.
        mTvId.setText(TextUtils.isEmpty(codeId) ? "" : "ID : " + codeId);

        mTvFollowNumber.setText(bean.getAttention());
        mTvFanNumber.setText(bean.getFans());
        mTvMovingNumber.setText(bean.getTopic());
        mTvMeeting.setText(bean.getMeetingOrder());
        mTvSite.setText(bean.getPlaceOrder());
        mTvOther.setText(bean.getOtherOrder());
        // rl_data is shown while isIsPerfect is false and hidden once it is true.
        mRlData.setVisibility(bean.isIsPerfect() ? View.GONE : View.VISIBLE);
    }

    /**
     * The add row is handled apart from the item rows and opens the settings screen.
     */
    @OnClick(R.id.ll_add)
    public void onClickView(View view) {
        FreshUtils.startSettingActivity(getActivity());
    }

    /**
     * 获取fragment显示事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShow(ShowEvent showEvent) {
        // Delivered on the main thread, so it may touch views. The flag is stored even when no
        // fetch follows, so a later visible hint can complete the pair.
        mIsShow = showEvent.isShow();
        // Example: ShowEvent(true) while mSwitch is false only records the flag; when
        // setUserVisibleHint(true) follows, that call triggers getData.
        if (mIsShow && mSwitch) {
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView binds the views; getData then only updates the
        // cache, because its callback returns early while mIvHead is null.
        mSwitch = isVisibleToUser;
        if (mIsShow && mSwitch) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields that the getData callback tests; unregistering stops
        // ShowEvent delivery until the next onCreateView.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 各个条目点击事件
     */
    @OnClick({R.id.rl_follow, R.id.rl_fan, R.id.rl_info, R.id.rl_card, R.id.rl_wallet, R.id.rl_warranty,
            R.id.rl_vip, R.id.rl_integral, R.id.rl_meeting, R.id.rl_other, R.id.rl_site, R.id.rl_activity,
            R.id.rl_enterprise, R.id.rl_refund, R.id.rl_order, R.id.tv_vip,R.id.tv_name,R.id.iv_head,
            R.id.rl_feedback, R.id.rl_visitor})
    public void onViewClicked(View view) {
        // Each of the twenty ids bound in @OnClick has a case below; an id added there without a
        // case would fall through and do nothing.
        switch (view.getId()) {
            case R.id.rl_follow://关注
                FreshUtils.startFollowListActivity(view.getContext());
                break;
            case R.id.rl_fan://粉丝
                FreshUtils.startFanListActivity(view.getContext());
                break;
            // The head image and the name open startInfoActivity, while rl_info opens
            // startFanInfoActivity with the current user's id.
            case R.id.iv_head:
            case R.id.tv_name:
                FreshUtils.startInfoActivity(view.getContext());
                break;
            case R.id.rl_info://个人信息
                FreshUtils.startFanInfoActivity(view.getContext(), ConfigUtil.getInstance().getUserId());
                break;
            case R.id.rl_card://卡券
                FreshUtils.startCardListActivity(view.getContext());
                break;
            case R.id.rl_wallet://钱包
                FreshUtils.startWalletActivity(view.getContext());
                break;
            case R.id.rl_warranty://质保金
                FreshUtils.startWarrantyListActivity(view.getContext());
                break;
            case R.id.rl_vip://会员中心
            case R.id.tv_vip:
                FreshUtils.startVipCenterActivity(view.getContext());
                break;
            case R.id.rl_integral://积分
                FreshUtils.startIntegralActivity(view.getContext());
                break;
            // Order screens take a type string: the meeting row passes "1", the site row "2" and
            // the other row "3".
            case R.id.rl_meeting://会议订单
                FreshUtils.startOrderActivity(view.getContext(), "1");
                break;
            case R.id.rl_other://其他订单
                FreshUtils.startOrderActivity(view.getContext(), "3");
                break;
            case R.id.rl_site://场地订单
                FreshUtils.startOrderActivity(view.getContext(), "2");
                break;
            case R.id.rl_activity://我的活动
                FreshUtils.startMyActiveActivity(view.getContext());
                break;
            case R.id.rl_enterprise://我的企业
                FreshUtils.startMyEnterpriseActivity(view.getContext());
                break;
            case R.id.rl_refund://退款/售后
                FreshUtils.startMyRefundActivity(view.getContext());
                break;
            // The general order row opens the same list as the meeting row, with type "1".
            case R.id.rl_order://我的订单
                FreshUtils.startOrderActivity(view.getContext(), "1");
                break;
            case R.id.rl_feedback://意见反馈
                FreshUtils.startFeedbackActivity(view.getContext());
                break;
            case R.id.rl_visitor://访客
                FreshUtils.startVisitorListActivity(view.getContext());
                break;
        }
    }
}
