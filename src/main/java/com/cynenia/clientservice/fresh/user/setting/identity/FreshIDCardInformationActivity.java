/*
 * Shows the recognised ID card fields from the IdentityBean passed in the intent and, when upload
 * is tapped, sends them with both card images to the server. Each image file is loaded, encoded as
 * JPEG Base64 at quality 100, and passed with the text fields to FreshHttpUtils.uploadIdCard. On
 * success the screen shows a toast, sets result code 30 and finishes, which tells the collection
 * screen to close as well.
 */
package com.cynenia.clientservice.fresh.user.setting.identity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.setting.bean.IdentityBean;

/**
 * 身份证信息
 * 上传图片及信息
 */

public class FreshIDCardInformationActivity extends FreshBackActivity {
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_birthday)
    TextView mTvBirthday;
    @Bind(R.id.tv_idcard)
    TextView mTvIdcard;
    @Bind(R.id.tv_sex)
    TextView mTvSex;
    @Bind(R.id.tv_ethnic)
    TextView mTvEthnic;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_issueAuthority)
    TextView mTvIssueAuthority;
    /**
     * Read once from the "IdentityBean" serializable extra in initView. Nothing on this screen
     * changes it, so the upload sends exactly what the collection screen recognised.
     */
    private IdentityBean mIdentityBean;
    @Bind(R.id.tv_Upload)
    TextView mTvUpload;

    @Override
    protected int getView() {
        return R.layout.fresh_idcard_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mIdentityBean = (IdentityBean) getIntent().getSerializableExtra("IdentityBean");
        mTvTitle.setText("身份证采集");
        mTvName.setText(mIdentityBean.getName());
        mTvBirthday.setText(mIdentityBean.getBirthday());
        mTvIdcard.setText(mIdentityBean.getIdNumber());
        mTvSex.setText(mIdentityBean.getGender());
        mTvEthnic.setText(mIdentityBean.getEthnic());
        mTvAddress.setText(mIdentityBean.getAddress());
        mTvIssueAuthority.setText(mIdentityBean.getIssueAuthority());
        mTvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The images are loaded and encoded only when upload is tapped, from the paths
                // stored in the bean, so the files written by the camera must still exist at that
                // moment.
                Bitmap bitmapFront = BitmapUtils.loadBitmapFromFile(FreshIDCardInformationActivity.this, mIdentityBean.getCardFrontPath());
                String imgFrontBase64 = BitmapUtils.bitmapToJpegBase64(bitmapFront, 100);
                Bitmap bitmapRear = BitmapUtils.loadBitmapFromFile(FreshIDCardInformationActivity.this, mIdentityBean.getCardRearPath());
                String imgRearBase64 = BitmapUtils.bitmapToJpegBase64(bitmapRear, 100);
                uploadIdCard(mIdentityBean.getIdNumber(),//身份证号
                        mIdentityBean.getAddress(),//住址
                        mIdentityBean.getEthnic(),//民族
                        mIdentityBean.getIssueAuthority(),//签发机关
                        imgFrontBase64,//身份证人脸面图片
                        imgRearBase64,//身份证国徽面图片
                        mIdentityBean.getName(),//姓名
                        mIdentityBean.getBirthday(),//出生日期
                        mIdentityBean.getGender());//性别
            }
        });
    }

    /**
     * The parameter order matches FreshHttpUtils.uploadIdCard. All nine arguments are strings, so
     * a swapped pair would not be caught at compile time.
     */
    private void uploadIdCard(String bid,
                              String caddress,
                              String cethnic,
                              String cissueAuthority,
                              String imgFrontBase64,
                              String imgRearBase64,
                              String name,
                              String cbirthday,
                              String gender) {
        FreshHttpUtils.getInstance().uploadIdCard(bid,
                caddress,
                cethnic,
                cissueAuthority,
                imgFrontBase64,
                imgRearBase64,
                name,
                cbirthday,
                gender,new BaseObserver<String>(this,this) {
            @Override
            protected void onHandleSuccess(String data) {
                Toast.makeText(FreshIDCardInformationActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                // Result code 30 is the value the collection screen checks in onActivityResult to
                // close itself, so both screens leave together.
                setResult(30);
                finish();
            }
        });
    }
}
