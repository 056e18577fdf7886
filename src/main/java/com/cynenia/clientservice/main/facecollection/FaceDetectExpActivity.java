/*
 * Face capture screen built on the SDK's FaceDetectActivity that either uploads a captured face or
 * submits it for verification. onCreate initializes the SDK license from Config, asks for camera
 * permission, tunes the shared FaceConfig, then reads intent extras to choose the mode held in
 * faceType. onDetectCompletion stores one Base64 face crop in base64Img. The confirm button later
 * sends that crop through uploadFace when faceType is 1, or through VerificationApi when it is 2.
 * HttpManager replies come back to onNext or onError, which match the request by its method
 * string; success finishes the screen, while failure only shows a toast.
 */
package com.cynenia.clientservice.main.facecollection;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.api.FaceE2Api;
import com.cynenia.clientservice.api.VerificationApi;
import com.cynenia.clientservice.bean.FaceCollectionE;
import com.cynenia.clientservice.events.AuthenticationEvent;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.main.user.setting.ForgetPayPasswordActivity;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 人脸识别页面
 */
public class FaceDetectExpActivity extends FaceDetectActivity implements HttpOnNextListener {

    /**
     * Base64 face crop from the last successful detection; the retake button sets it to null and
     * both confirm paths send it as is, so it may still be null when confirm is tapped.
     */
    private String base64Img;
    /**
     * Read from the "extra_key" intent extra; when true, tvDiscern is made visible so the user can
     * switch to verification.
     */
    private boolean isFace;
    /**
     * 1 means upload the face through faceCollection and 2 means verify it. It becomes 2 when the
     * "faceVerification" extra is "forgetPassword" or when tvDiscern is tapped, and nothing in
     * this class sets it back to 1.
     */
    private int faceType = 1;
    /**
     * Created anew on each verification() call; onNext and onError compare its method string with
     * the callback's to recognise the verification reply.
     */
    private VerificationApi verificationApi;
    /**
     * Value of the "faceVerification" extra; "forgetPassword" selects verification mode and, after
     * a successful verification, opens ForgetPayPasswordActivity.
     */
    private String mFaceVerification;
    private FaceE2Api faceE2Api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 调用此方法，动态初始化licence
        FaceSDKManager.getInstance().initialize(FaceDetectExpActivity.this, Config.licenseID, Config.licenseFileName);
        // 此方法用于申请权限
        requestPermissions(99, Manifest.permission.CAMERA);

        // setFaceConfig runs after the SDK is initialized, and isitView runs after super.onCreate
        // because it uses inherited views such as tvDiscern and imgFaceBy.
        setFaceConfig();
        isitView();
    }

    private void isitView() {
        isFace = getIntent().getBooleanExtra("extra_key",false);
        mFaceVerification = getIntent().getStringExtra("faceVerification");
        Log.e("isFace",isFace+"");
        Log.e("mFaceVerification",mFaceVerification+"");
        // Null, empty or any other value leaves faceType at 1; only the exact string
        // "forgetPassword" switches to verification and relabels tvDiscern.
        if(mFaceVerification!=null){
            if(!"".equals(mFaceVerification)){
                if(mFaceVerification.equals("forgetPassword")){
                    faceType = 2;
                    tvDiscern.setText("人脸验证");
                }
            }
        }
        // Retake discards the stored crop, calls setmIsCompletion, restarts the camera preview and
        // hides llFaceSelect so detection can run again.
        imgFaceRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                base64Img = null;
                setmIsCompletion();
                // 继续检测
                startPreview();
                llFaceSelect.setVisibility(View.GONE);
            }
        });
        imgFaceBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // faceType is read at click time, so tapping tvDiscern beforehand changes which
                // request this sends.
                if(faceType==1){
                    faceCollection();
                }else{
                    verification();
                }
            }
        });
        tvDiscern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceType = 2;
            }
        });
        if(isFace){
            tvDiscern.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检测完成：成功时保存第一张人脸图像，超时时提示
     *
     * @param status
     * @param message
     * @param base64ImageCropMap
     */
    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        super.onDetectCompletion(status, message, base64ImageCropMap);
        // Only a successful result while mIsCompletion is set stops the preview and keeps a crop;
        // the three timeout statuses go to showMessageDialog, and any other status is ignored
        // here.
        if(status == FaceStatusEnum.OK && mIsCompletion) {
            stopPreview();
            // The loop runs at most once and takes the first entry in HashMap iteration order,
            // which is not a defined order; an empty map leaves base64Img unchanged.
            for (Map.Entry<String, String> entry: base64ImageCropMap.entrySet()) {
                base64Img =  base64ImageCropMap.entrySet().iterator().next().getValue();
                break;
            }
        } else if(status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout){
            showMessageDialog("人脸图像采集", "采集超时");
        }
    }

    /**
     * 人脸采集
     */
    private void faceCollection(){

        uploadFace(base64Img);
    }

    /**
     * 人脸验证
     */
    private void verification(){
        // Wraps the stored crop in a FaceCollectionE and sends it through HttpManager with this
        // activity as listener, so the reply arrives in onNext or onError.
        FaceCollectionE faceCollectionE = new FaceCollectionE(base64Img);
        verificationApi = new VerificationApi();
        verificationApi.setDto(faceCollectionE);
        HttpManager httpManager = new HttpManager(this,this);
        httpManager.doHttpDeal(verificationApi);
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void setFaceConfig() {
        // Reads the SDK's current FaceConfig, changes its thresholds and writes it back with
        // setFaceConfig at the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 模糊度阈值
        config.setBlurnessValue(0.5f);
        // 光照阈值
        config.setBrightnessValue(40);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸pitch、roll、yaw角度阈值
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小检测人脸尺寸
        config.setMinFaceSize(200);
        // 人脸置信度阈值
        config.setNotFaceValue(0.6f);
        // 人脸遮挡阈值
        config.setOcclusionValue(0.5f);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);
        // 解码线程数
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    public void requestPermissions(int requestCode, String permission) {
        // A null or empty permission does nothing. The request is made only on API 23 and above,
        // and only while the permission is not yet granted; any exception is printed and
        // swallowed.
        if (permission != null && permission.length() > 0) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    shouldShowRequestPermissionRationale(permission);
                    requestPermissions(new String[]{permission}, requestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 权限回调方法，没有任何权限被授予时重新申请相机权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Camera is requested again when no entry in this result is a grant, including an
        // empty result array, unless the system will no longer show the request. requestCode is
        // not checked.
        boolean isAnyGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isAnyGranted = true;
            }
        }
        if (!isAnyGranted && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requestPermissions(99, Manifest.permission.CAMERA);
        }
    }

    private void showMessageDialog(String title, String message) {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPreview();
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("","得到的数据"+resulte);
        hideLoadingUtil();
        // Replies are routed by comparing each request object's method string with mothed, and a
        // request object that is still null is skipped.
        if(faceE2Api!=null&&faceE2Api.getMothed().equals(mothed)){
            ShowMakeText(this,"人脸采集成功",Toast.LENGTH_SHORT);
            setResult(RESULT_OK);
            // Collection success sets RESULT_OK for the caller and posts an AuthenticationEvent
            // tagged "face" on RxBus before closing.
            RxBus.getDefault().post(new AuthenticationEvent("face"));
            finish();
        }
        if(verificationApi!=null&&verificationApi.getMothed().equals(mothed)){
            ShowMakeText(this,"人脸识别成功",Toast.LENGTH_SHORT);
            // Same check as in isitView: only "forgetPassword" opens ForgetPayPasswordActivity,
            // and every verified result then finishes this screen.
            if(mFaceVerification!=null){
                if(! "".equals(mFaceVerification)){
                    if(mFaceVerification.equals("forgetPassword")){
                        startActivity(new Intent(FaceDetectExpActivity.this,ForgetPayPasswordActivity.class));
                    }
                }
            }
            finish();
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Failures only show a toast; the activity stays open with its crop, so the user can
        // confirm again or retake.
        if(faceE2Api!=null&&faceE2Api.getMothed().equals(mothed)){
            ShowMakeText(this,"人脸采集失败",Toast.LENGTH_SHORT);
        }
        if(verificationApi!=null&&verificationApi.getMothed().equals(mothed)){
            ShowMakeText(this,"人脸识别失败",Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onIntercerpter(int resultCode) {
        // Any intercepted reply opens LoginActivity; resultCode is not used, and this screen is
        // not finished.
        startActivity(new Intent(this, LoginActivity.class));
    }


    private void uploadFace(String faceImageUrl) {
        // Passes base64Img straight to FreshHttpUtils.uploadFace. On success it shows a toast and
        // finishes, without the RESULT_OK or RxBus event that onNext sends for collection.
        FreshHttpUtils.getInstance().uploadFace(faceImageUrl, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String data) {
                Toast.makeText(FaceDetectExpActivity.this,"采集成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
