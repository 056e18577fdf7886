/*
 * Lets a user fill in a visitor invitation (name, phone, company, arrival time and visit purpose)
 * and send it to the server. init sets the title and calls initView, which can prefill the form
 * from an intent extra. initView also makes this activity the click listener for the time row, the
 * purpose row and the confirm button. Those clicks either open a picker that writes into a text
 * view, or validate the form and submit it. On success the screen closes with a result code.
 */
package com.cynenia.clientservice.fresh.service.visitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorUsersDetails;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能描述: 访客邀约
 **/

public class FreshVisitorInviteActivity extends FreshBackActivity implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rv_start_invitation_time)
    RelativeLayout rvStartInvitationTime;
    @Bind(R.id.tv_start_invitation_time)
    TextView tvStartInvitationTime;
    @Bind(R.id.et_company_name)
    EditText mEtCompanyName;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_cellphoneNum)
    EditText etCellphoneNum;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.rl_remarks)
    RelativeLayout mRlRemarks;
    @Bind(R.id.tv_remarks)
    TextView mTvRemarks;

    /**
     * Rebuilt on every tap of the time row; the picker's own button lambdas read this field to
     * return data and dismiss.
     */
    private TimePickerView csTime; //时间控件
    /**
     * Purpose options. The picker callback indexes into this list, so it must stay the list passed
     * to setPicker.
     */
    private List<String> mList;
    private OptionsPickerView optionsPickerView;

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("访客邀约");
        initView();
    }

    /**
     * 初始化数据,并设置点击事件
     */
    private void initView() {
        // Only type 1 prefills the form. Any other value, including the 0 sent by the list
        // screen's add button, leaves the fields as the layout sets them.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            VisitorUsersDetails details = (VisitorUsersDetails) getIntent().getSerializableExtra("VisitorUsersDetails");
            mTvRemarks.setText(details.getDesc());
            etName.setText(details.getName());
            etCellphoneNum.setText(details.getPhone());
            mEtCompanyName.setText(details.getCompanyName());
        }

        rvStartInvitationTime.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        mRlRemarks.setOnClickListener(this);
    }

    /**
     * Builds and shows a year-to-second picker that writes the chosen moment into tv as yyyy-MM-dd
     * HH:mm:ss.
     */
    public void initTimePicker(final TextView tv) {//日期控件
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);

        //起始时间
        Calendar startDate = Calendar.getInstance();
        // The lower bound is the current date, so earlier days cannot be picked; the upper bound
        // is a fixed far-off date.
        startDate.set(year, month, day);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        csTime = new TimePickerBuilder(this, (date, v) -> {
            tv.setText(getTimeByYear(date));
        })
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // The custom layout supplies its own buttons. Submit must call returnData to
                    // fire the selection callback before dismissing, while cancel only dismisses
                    // and leaves tv unchanged.
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(view -> {
                        csTime.returnData();
                        csTime.dismiss();
                    });
                    ivCancel.setOnClickListener(view -> {
                        csTime.dismiss();
                    });
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .setRangDate(startDate, endDate)
                .build();
        csTime.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rv_start_invitation_time:    //选择开始时间
                initTimePicker(tvStartInvitationTime);
                break;
            case R.id.tv_confirm:    //确认
                // Checks run in this order: name present, phone present, time chosen, purpose
                // chosen, phone format. The first failure shows a toast and returns without
                // sending.
                String name = etName.getText().toString();
                String phone = etCellphoneNum.getText().toString();
                String startTime = tvStartInvitationTime.getText().toString();
                String remarks = mTvRemarks.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请填写手机", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Time and purpose count as unset only while their text equals these exact
                // literals, so the unset wording shown on screen has to match them.
                if (startTime.equals("请选择开始时间")) {
                    Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (remarks.equals("请选择到访目的")) {
                    Toast.makeText(this, "请选择到访目的", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The format check comes after the presence check, so an empty phone gets the
                // missing-phone message instead of this one.
                if (!FreshUtils.checkPhone(phone)) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the company name is trimmed; the other values are sent as typed.
                saveVisitorUserInfo(phone, remarks, startTime, name, mEtCompanyName.getText().toString().trim());
                break;
            case R.id.rl_remarks: //选择到访目的
                roOptionsPickView();
                break;
        }
    }

    private String getTimeByYear(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 访客-邀约
     */
    private void saveVisitorUserInfo(String visitorPhone, String visitorPurpose, String targetArrivalTime, String visitorName, String visitorCompanyCode) {
        // Only success is overridden here; every other outcome is left to BaseObserver.
        FreshHttpUtils.getInstance().saveVisitorUserInfo(visitorPhone, visitorPurpose, targetArrivalTime, visitorName, visitorCompanyCode, new BaseObserver<String>(this, this) {

            @Override
            protected void onHandleSuccess(String s) {
                Toast.makeText(FreshVisitorInviteActivity.this, "邀请成功", Toast.LENGTH_SHORT).show();
                // Result code 30 reaches the caller only if it started this screen for a result.
                // The list screen uses plain startActivity and reloads in onRestart instead.
                setResult(30);
                finish();
            }
        });
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_visitor_invite;
    }

    /**
     * 选择到访目的
     */
    private void roOptionsPickView() {
        mList = new ArrayList<>();
        mList.add("面试");
        mList.add("开会");
        mList.add("商务合作");
        mList.add("考察");
        mList.add("拜访");
        mList.add("私人");
        mList.add("其他");
        // options1 is the position of the chosen row in mList; for example, 0 yields the first
        // entry.
        optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //只用第一级的选中位置
            String tx = mList.get(options1);
            mTvRemarks.setText(tx);
        }).build();
        // Null second and third levels give a single-column picker.
        optionsPickerView.setPicker(mList, null, null);
        optionsPickerView.show();
    }

}
