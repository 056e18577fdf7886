/*
 * Shows one visitor's details. onCreate reads a type flag and a visitor id from the launching
 * intent and titles the screen from the type. It then requests the details over HTTP and fills the
 * views in the success callback. The loaded details are kept in mVisitorUsersDetails, which the
 * click handler later reads to dial the visitor's phone or to start a re-invitation screen. The
 * call and re-invitation listeners are attached only once the details arrive, and a result code of
 * 30 from the re-invitation screen closes this screen too.
 */
package com.cynenia.clientservice.fresh.service.visitor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorUsersDetails;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.library.app.baseui.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

//访客用户或者是邀约界面
public class FreshVisitorUserActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.rl_call)
    RelativeLayout rl_call;
    @Bind(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.tv_reservation_code)
    TextView mTvReservationCode;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_re_invitation)
    TextView mTvReInvitation;

    /**
     * Screen mode from the intent's "type" extra: 0, which is also the default when the extra is
     * absent, means a visit record, and any other value means an invitation record.
     */
    private int type;
    private String id;
    private VisitorUsersDetails mVisitorUsersDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fresh_activity_visiting_record);
        // Binding must follow setContentView so the view ids exist. It must also precede initView,
        // whose listener on rlLeft replaces the one installed by binding.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("visitorId");
        initView();
        findVisitorUsersDetails(id);
    }

    private void initView() {
        if (type == 0) {
            tvTitle.setText("拜访记录");
        } else {
            tvTitle.setText("邀约记录");
        }
        // With this listener in place, taps on rlLeft go to onClick, which finishes the screen,
        // rather than to onClickView.
        rlLeft.setOnClickListener(this);
    }

    @OnClick(R.id.rl_left)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                break;
        }

    }


    private void findVisitorUsersDetails(String visitorId) {
        FreshHttpUtils.getInstance().findVisitorUsersDetails(visitorId, new BaseObserver<VisitorUsersDetails>(this, this) {
            @Override
            protected void onHandleSuccess(VisitorUsersDetails details) {
                FreshVisitorUserActivity.this.mVisitorUsersDetails = details;
                if (!TextUtils.isEmpty(FreshVisitorUserActivity.this.mVisitorUsersDetails.getFaceImg())) {
                    FreshUtils.loadCircleImg(mIvAvatar, FreshVisitorUserActivity.this.mVisitorUsersDetails.getFaceImg());
                } else {
                    FreshUtils.loadCircleImg(mIvAvatar, R.mipmap.fresh_invitation_avatar_icon_y);
                }
                // A status of "0" is shown as visited; every other value is shown as not visited.
                if (FreshVisitorUserActivity.this.mVisitorUsersDetails.getStatus().equals("0")) {
                    mTvStatus.setText("已来访");
                } else {
                    mTvStatus.setText("未来访");
                }
                tvName.setText(FreshVisitorUserActivity.this.mVisitorUsersDetails.getName());
                tvAddress.setText(FreshVisitorUserActivity.this.mVisitorUsersDetails.getCompanyName());
                tvPhone.setText(FreshVisitorUserActivity.this.mVisitorUsersDetails.getPhone());
                // The time value is turned into a Date and shown to the minute, using the device's
                // default locale and time zone.
                Date date = new Date(FreshVisitorUserActivity.this.mVisitorUsersDetails.getTime());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                tvTime.setText(simpleDateFormat.format(date));
                mTvReservationCode.setText(FreshVisitorUserActivity.this.mVisitorUsersDetails.getCode());
                tvRemarks.setText(FreshVisitorUserActivity.this.mVisitorUsersDetails.getDesc());
                // Attaching these listeners here rather than in initView guarantees that
                // mVisitorUsersDetails is set before onClick can read it for a call or
                // re-invitation.
                rl_call.setOnClickListener(FreshVisitorUserActivity.this);
                mTvReInvitation.setOnClickListener(FreshVisitorUserActivity.this);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_call:
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mVisitorUsersDetails.getPhone());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.tv_re_invitation:
                startActivityForResult(FreshUtils.
                        getVisitorInviteActivity(this, 1, mVisitorUsersDetails), 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a code of 30 closes this screen whatever the request
        // code was.
        if (resultCode == 30) {
            finish();
        }


    }
}
