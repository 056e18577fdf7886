/*
 * Identity verification screen with an ID card row and a face collection row. On start it
 * initializes the Baidu OCR access token and asks the server which of the two items are already
 * uploaded. The server's answer sets two flags, and initView then updates the stored login bean's
 * wallet status, shows checkmarks and wires the row clicks. The query runs again in onRestart, so
 * coming back from either collection screen refreshes the state. Until the first answer arrives,
 * neither row has a click listener.
 */
package com.cynenia.clientservice.fresh.user.setting.identity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.user.setting.bean.IsUploadFaceOrIdCard;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.main.facecollection.FaceDetectExpActivity;
import com.cynenia.library.utils.MyLog;

/**
 * 认证
 * 身份证认证
 * 人脸认证
 */
public class FreshAuthenticationActivity extends FreshBackActivity implements View.OnClickListener {
    @Bind(R.id.rl_idcard_certification)
    RelativeLayout mRlIdcardCertification;
    @Bind(R.id.rl_face_collection)
    RelativeLayout mRlFaceCollection;
    @Bind(R.id.iv_idcard_isCollected)
    ImageView mIvIdcardIsCollected;
    @Bind(R.id.iv_face_isCollected)
    ImageView mIvFaceIsCollected;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Both flags stay false until the server answers, since they are written only in
     * onHandleSuccess.
     */
    private boolean isFacePhoto;
    private boolean isIdCard;


    @Override
    protected int getView() {
        return R.layout.activity_authentication;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initAccessTokenWithAkSk();
        isUploadFaceOrIdCard();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isUploadFaceOrIdCard();
    }


    private void initView() {
        mTvTitle.setText("身份认证");
        ConfigUtil configUtil = ConfigUtil.getInstance();
        LoginBean loginBean =configUtil.getLoginBean();
        // Wallet status is "1" only when both items are uploaded; with either one missing, for
        // example face true and ID card false, it is "2".
        if(!isFacePhoto||!isIdCard){
            loginBean.setWalletStatus("2");
        }else {
            loginBean.setWalletStatus("1");
        }
        // The login bean is fetched, changed and stored back through ConfigUtil on every status
        // answer.
        configUtil.setLoginBean(loginBean, true);

        if(isFacePhoto){
            mIvFaceIsCollected.setVisibility(View.VISIBLE);
        }
        if(isIdCard){
            mIvIdcardIsCollected.setVisibility(View.VISIBLE);
            // Once the ID card is uploaded its row stops reacting to taps, while the face row
            // below stays tappable in every case.
            mRlIdcardCertification.setOnClickListener(null);
        }else {
            mRlIdcardCertification.setOnClickListener(this);
        }
        mRlFaceCollection.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_idcard_certification:
                FreshUtils.startIDCardCollectionActivity(view.getContext());
                break;
            case R.id.rl_face_collection:
                Intent intent = new Intent(FreshAuthenticationActivity.this, FaceDetectExpActivity.class);
                intent.putExtra("extra_key",false);
                // Opens face capture for a result, using request code 0.
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * 是否上传个人信息
     */
    private void isUploadFaceOrIdCard() {
        // initView runs only in onHandleSuccess, so a failed request leaves the flags, the views
        // and their listeners unchanged.
        FreshHttpUtils.getInstance().isUploadFaceOrIdCard(new BaseObserver<IsUploadFaceOrIdCard>(this, FreshAuthenticationActivity.this) {
            @Override
            protected void onHandleSuccess(IsUploadFaceOrIdCard isUploadFaceOrIdCard) {
                isFacePhoto = isUploadFaceOrIdCard.isIsFacePhoto();
                isIdCard = isUploadFaceOrIdCard.isIsIdCard();
                initView();
            }
        });
    }

    private boolean hasGotToken;

    private void initAccessTokenWithAkSk() {
        // Token setup runs once per init, with results arriving through the listener; a failure is
        // only printed and logged.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                MyLog.d("OCR-----", result.toString());

                hasGotToken = true;
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                MyLog.d("OCR-----ERROR---", error.getMessage());
            }
        }, this, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

}
