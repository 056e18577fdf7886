/*
 * Shows the VIP center: the membership expiry date, a list of purchasable rules and a list of
 * privileges, and it starts payment for the chosen rule. init sends the club-info request and then
 * builds both lists. When the response arrives, onHandleSuccess stores the data and initData fills
 * the adapters, preselects the first rule and wires the click handlers. The chosen rule's id and
 * price sit in fields that the join button packs into an order. A successful return from payment
 * requests the data again, which runs initData once more.
 */
package com.cynenia.clientservice.fresh.user.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.order.bean.OrderInfoBean;
import com.cynenia.clientservice.fresh.user.vip.bean.VipClubInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @explain：会员中心界面
 */

public class FreshVipCenterActivity extends FreshBackActivity {

    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tool_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rc_buy)
    RecyclerView mRcBuy;
    @Bind(R.id.tv_join)
    TextView mTvJoin;

    private List<VipClubInfo.PrivilegeListBean> mPrivilegeListBeans;
    private List<VipClubInfo.RuleListBean> mRuleListBean;
    private VipCenterAdapter mVipCenterAdapter;
    private BuyVipAdapter mBuyVipAdapter;
    private VipClubInfo mVipClubInfo;
    /**
     * mRuleId and mMoney always describe the rule currently marked checked; mVipId comes from the
     * latest response.
     */
    private String mRuleId;
    private String mVipId;
    private String mMoney;

    @Override
    protected void init(Bundle savedInstanceState) {
        // initData uses the adapters that initView creates, so the response must be handled after
        // initView has run.
        findVipClubInfo();
        initView();
    }

    private void initView() {
        //设置标题
        mTvTitle.setText("会员中心");
        mTvTitle.setTextColor(getResources().getColor(R.color.def_text_bg));
        mRlBar.setBackgroundColor(getResources().getColor(R.color.def_bg_black));
        //返回图标
        FreshUtils.loadImgNoAnimate(mIvLeft, R.mipmap.tool_back_white);
        //设置会员购买列表
        mRcBuy.setLayoutManager(new LinearLayoutManager(this));
        // On the first pass the list fields are not yet set, so both adapters start with null
        // data; initData later fills them through setNewData.
        mBuyVipAdapter = new BuyVipAdapter(this, R.layout.fresh_item_buy_vip, mRuleListBean);
        mRcBuy.setAdapter(mBuyVipAdapter);
        //加载会员中心特权列表
        mRcList.setLayoutManager(new LinearLayoutManager(this));
        mVipCenterAdapter = new VipCenterAdapter(R.layout.fresh_item_vip_center, mPrivilegeListBeans);
        mRcList.setAdapter(mVipCenterAdapter);

    }

    private void initData() {
        // At least one rule is required. The first one is preselected, so the join button has a
        // rule id and price even before any tap.
        VipClubInfo.RuleListBean listBean = mRuleListBean.get(0);
        listBean.setChecked(true);
        mRuleId = listBean.getId();
        mMoney = listBean.getPrice() + "";
        mVipId = mVipClubInfo.getVipId();
        mBuyVipAdapter.setNewData(mRuleListBean);
        mVipCenterAdapter.setNewData(mPrivilegeListBeans);
        // An end time of 0 means the membership has never been opened. Otherwise the value is
        // milliseconds since the epoch, formatted in the device's time zone; for example 86400000
        // in UTC shows 1970-01-02 followed by the expiry suffix.
        if (mVipClubInfo.getEndTime() != 0L){
            Date date = new Date(mVipClubInfo.getEndTime());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            mTvTime.setText(format.format(date) + "到期");
        }else {
            mTvTime.setText("暂未开通");
        }
        mBuyVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every rule's flag is cleared except the tapped one, whose id
                // and price become the pending order. notifyDataSetChanged redraws all rows so the
                // old highlight disappears.
                for (int i = 0; i < mRuleListBean.size(); i++) {
                    VipClubInfo.RuleListBean ruleListBean = mRuleListBean.get(i);
                    if (i == position){
                        ruleListBean.setChecked(true);
                        mRuleId = ruleListBean.getId();
                        mMoney = ruleListBean.getPrice() + "";
                    }else {
                        ruleListBean.setChecked(false);
                    }
                }
                mBuyVipAdapter.notifyDataSetChanged();
            }
        });

        mTvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderInfoBean orderInfoBean = new OrderInfoBean();
                orderInfoBean.setRuleId(mRuleId);
                orderInfoBean.setVipId(mVipId);
                orderInfoBean.setTotalPrice(mMoney);
                Intent intent = FreshUtils.getPayActivity(FreshVipCenterActivity.this, orderInfoBean);
                // Request code 1 is sent, but onActivityResult looks only at the result code.
                startActivityForResult(intent,1);
            }
        });
    }

    /**查询会员信息*/
    private void findVipClubInfo() {
        FreshHttpUtils.getInstance().findVipClubInfo(new BaseObserver<VipClubInfo>(this, null) {
            @Override
            protected void onHandleSuccess(VipClubInfo vipClubInfo) {
                // All three fields are replaced together before initData reads them.
                mPrivilegeListBeans = vipClubInfo.getPrivilegeList();
                mRuleListBean = vipClubInfo.getRuleList();
                mVipClubInfo = vipClubInfo;
                initData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload runs initData again, which resets the selection to the first rule.
        if (resultCode == RESULT_OK){
            findVipClubInfo();
        }
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_vip_center;
    }

    @Override
    protected boolean isFull() {
        return false;
    }
}
