// Stands in for FaceDetectActivity of the Baidu face liveness SDK's UI (com.baidu.idl.face.platform),
// which is not served, in the form the app's FaceDetectExpActivity extends (on the app's BaseActivity). The camera and the
// liveness detector are a device and an SDK not present here: the screen shows a plain view with
// the mode label and the retake/confirm row, preview start and stop do nothing, and no detection
// ever completes by itself.
package com.baidu.idl.face.platform.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.HashMap;

public class FaceDetectActivity extends BaseActivity {

    protected TextView tvDiscern;
    protected LinearLayout llFaceSelect;
    protected TextView imgFaceRetake;
    protected TextView imgFaceBy;
    /**
     * Set when a detection has completed with a face; cleared by setmIsCompletion for a retake.
     */
    protected boolean mIsCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView preview = new TextView(this);
        preview.setGravity(Gravity.CENTER);
        preview.setText("没有可用的相机");
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        tvDiscern = new TextView(this);
        tvDiscern.setText("人脸验证");
        tvDiscern.setVisibility(View.GONE);
        root.addView(tvDiscern);
        llFaceSelect = new LinearLayout(this);
        llFaceSelect.setVisibility(View.GONE);
        imgFaceRetake = new TextView(this);
        imgFaceRetake.setText("重拍");
        llFaceSelect.addView(imgFaceRetake);
        imgFaceBy = new TextView(this);
        imgFaceBy.setText("确定");
        llFaceSelect.addView(imgFaceBy);
        root.addView(llFaceSelect);
        setContentView(root);
    }

    /**
     * A completed detection with a face shows the retake/confirm row.
     */
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
            llFaceSelect.setVisibility(View.VISIBLE);
        }
    }

    protected void setmIsCompletion() {
        mIsCompletion = false;
    }

    protected void startPreview() {
    }

    protected void stopPreview() {
    }
}
