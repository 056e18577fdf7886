/*
 * Shows the points task page: a seven-column grid of sign-in days, a list of tasks, today's
 * points, the total points, the sign-in streak and a sign-in button. init starts the data load and
 * styles the title bar. The two lists and the button listener are set up only in the load's
 * success callback. Tapping sign-in sends the streak count and the first day's points to the
 * server. On success it marks the button as done and reloads everything, which builds both
 * adapters again.
 */
package com.cynenia.clientservice.fresh.user.integral;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.integral.bean.IntegralInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.List;

/**
 * 积分任务页
 */

public class FreshIntegralActivity extends FreshBackActivity implements View.OnClickListener {

    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.rc_date)
    RecyclerView mRcDate;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_sign_in)
    TextView mTvSignIn;
    @Bind(R.id.tv_obtained_integral)
    TextView mTvObtainedIntegral;
    @Bind(R.id.tv_integralNum)
    TextView mTvIntegralNum;
    @Bind(R.id.tv_Continuous_login)
    TextView mTvContinuousLogin;
    private TaskAdapter mTaskAdapter;
    private DateAdapter mDateAdapter;
    /**
     * The task and day lists are taken from the last loaded IntegralInfo and replaced on each
     * successful reload.
     */
    private List<IntegralInfo.TaskListBean> mTask;
    private List<IntegralInfo.SignListBean> mDate;
    private IntegralInfo mIntegralInfo;
    /**
     * This flag is set from the server's sign flag or after a successful sign-in. It is read only
     * when initData builds the DateAdapter, so a change shows up on the next reload.
     */
    private boolean mIsTodaySign;

    @Override
    protected void init(Bundle savedInstanceState) {
        // findIntegralInfo fills the lists and calls initData from its success callback, so the
        // adapters are not created here.
        findIntegralInfo();
        initView();
    }

    private void initView() {
        mRlBar.setBackgroundColor(getResources().getColor(R.color.def_bg_black));
        FreshUtils.loadImgNoAnimate(mIvLeft, R.mipmap.tool_back_white);
        mTvTitle.setText("任务中心");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));


    }



    /**
     * Builds new adapters from the current mDate, mTask and mIsTodaySign each time it runs. That
     * is why it is called after every successful load rather than once from init.
     */
    private void initData() {

        //日期
        mRcDate.setLayoutManager(new GridLayoutManager(this, 7));
        mDateAdapter = new DateAdapter(R.layout.fresh_item_integral_date, mDate,mIsTodaySign);
        mRcDate.setAdapter(mDateAdapter);
        //任务
        mRcList.setLayoutManager(new LinearLayoutManager(this));
        mTaskAdapter = new TaskAdapter(R.layout.fresh_item_integral_task, mTask);
        mRcList.setAdapter(mTaskAdapter);
    }

    /**
     * 签到
     */
    private void integralSign(int signNum,int num){
        // Both counts are sent as strings. On success the button is disabled straight away and the
        // page is reloaded, so the totals and the day grid pick up the new sign-in.
        FreshHttpUtils.getInstance().integralSign(signNum + "",num +"", new BaseObserver<String>(this,this) {
            @Override
            protected void onHandleSuccess(String s) {
                Toast.makeText(FreshIntegralActivity.this,"签到成功",Toast.LENGTH_SHORT).show();
                mTvSignIn.setText("已签到");
                mTvSignIn.setEnabled(false);
                mIsTodaySign=true;
                // The reload builds the date adapter again with mIsTodaySign now true, so the
                // first day cell shows its marker.
                findIntegralInfo();
            }
        });
    }


    private void findIntegralInfo() {
        FreshHttpUtils.getInstance().findIntegralInfo(new BaseObserver<IntegralInfo>(this,this) {
            @Override
            protected void onHandleSuccess(IntegralInfo integralInfo) {
                mIntegralInfo=integralInfo;
                mTask=mIntegralInfo.getTaskList();
                mDate=mIntegralInfo.getSignList();

                // The listener is attached only after the data arrives, so onClick can read
                // mIntegralInfo and mDate.
                mTvSignIn.setOnClickListener(FreshIntegralActivity.this);

                // This only applies the signed state. When the server reports not signed, the
                // button keeps whatever text and enabled state it already had.
                if (mIntegralInfo.isIsSign()){
                    mTvSignIn.setText("已签到");
                    mTvSignIn.setEnabled(false);
                    mIsTodaySign=true;
                }
             mTvObtainedIntegral.setText("今日已获得" + mIntegralInfo.getTodayIntegral() + "积分");
             mTvIntegralNum.setText(mIntegralInfo.getIntegralNum()+"");
             mTvContinuousLogin.setText("已经连续签到" + mIntegralInfo.getSignNum() + "天");


             initData();


            }

        });
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_integral;
    }

    @Override
    protected boolean isFull() {
        return false;
    }

    @Override
    protected int getFullTitleColor() {
        return R.color.def_bg_black;
    }

    @Override
    public void onClick(View v) {
        // Only the sign-in button is handled here; any other id falls through to the empty
        // default.
        switch (v.getId()){
            case R.id.tv_sign_in:
                // For example, a 3-day streak whose first day record is worth 5 points sends "3"
                // and "5". The points come from the first day record, so mDate must hold at least
                // one entry.
                integralSign(mIntegralInfo.getSignNum(),mDate.get(0).getNum());
                break;
            default:
        }
    }
}
