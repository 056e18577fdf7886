/*
 * Collects both sides of an ID card. Tapping either image opens the camera screen with an output
 * file for that side, and the returned image is sent to the OCR service. Accepted results fill one
 * shared IdentityBean and show the photo in place. The upload button checks that bean in a fixed
 * order and, once both sides and all fields are present, opens the information screen with it
 * under request code 200. That screen sets result code 30 after a successful upload, and receiving
 * 30 closes this screen too.
 */
package com.cynenia.clientservice.fresh.user.setting.identity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.user.setting.bean.IdentityBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.utils.orcidcard.FileUtil;

import java.io.File;

/**
 * 身份证上传
 */

public class FreshIDCardCollectionActivity extends FreshBackActivity implements View.OnClickListener {
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_idcard_positive)
    ImageView mIvIdcardPositive;
    @Bind(R.id.iv_idcard_back)
    ImageView mIvIdcardBack;
    @Bind(R.id.tv_Upload)
    TextView mTvUpload;
    /**
     * A result with either of these codes carries a content URI in getData(); onActivityResult
     * turns it into a file path and recognises the front or back side respectively.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    // 相机拍摄身份证
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Created once per screen in initView and filled piece by piece. A front result sets six text
     * fields plus the front path, and a back result sets the issuing authority plus the rear path,
     * so either side can be retaken without losing the other.
     */
    private IdentityBean mIdentityBean;

    @Override
    protected int getView() {
        return R.layout.fresh_idcard_collection;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mIdentityBean = new IdentityBean();
        mTvTitle.setText("身份证采集");
        mIvIdcardPositive.setOnClickListener(this);
        mIvIdcardBack.setOnClickListener(this);
        mTvUpload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_idcard_positive:
                // The camera writes to this side's save file. The contentType extra comes back in
                // the result and decides which side is recognised.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        getSideSaveFile("front").getAbsolutePath());
                intent.putExtra("contentType",
                        "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                Log.e("OCR-----", "识别身份证前 ");
                break;
            // Same as the front case except for the file prefix and content type, so the two sides
            // never overwrite each other's image.
            case R.id.iv_idcard_back:
                Intent back = new Intent(this, CameraActivity.class);
                back.putExtra("outputFilePath",
                        getSideSaveFile("back").getAbsolutePath());
                back.putExtra("contentType",
                        "IDCardBack");
                startActivityForResult(back, REQUEST_CODE_CAMERA);
                break;
            case R.id.tv_Upload:
                // Checks run in this order: missing front photo, missing back photo, any empty
                // front field (reported as a blurry front), then an empty issuing authority
                // (reported as a blurry back). Only the first failing check shows a toast.
                if (mIdentityBean.getCardFrontPath() == null || mIdentityBean.getCardFrontPath().equals("")) {
                    Toast.makeText(this, "请先拍摄身份证人脸面", Toast.LENGTH_SHORT).show();
                } else if (mIdentityBean.getCardRearPath() == null || mIdentityBean.getCardRearPath().equals("")) {
                    Toast.makeText(this, "请先拍摄身份证国徽面", Toast.LENGTH_SHORT).show();
                } else if (mIdentityBean.getAddress() == null || mIdentityBean.getAddress().equals("")
                        || mIdentityBean.getIdNumber() == null || mIdentityBean.getIdNumber().equals("")
                        || mIdentityBean.getBirthday() == null || mIdentityBean.getBirthday().equals("")
                        || mIdentityBean.getEthnic() == null || mIdentityBean.getEthnic().equals("")
                        || mIdentityBean.getGender() == null || mIdentityBean.getGender().equals("")
                        || mIdentityBean.getName() == null || mIdentityBean.getName().equals("")) {
                    Toast.makeText(this, "身份证人脸面模糊，请重新采集", Toast.LENGTH_SHORT).show();
                } else if (mIdentityBean.getIssueAuthority() == null || mIdentityBean.getIssueAuthority().equals("")) {
                    Toast.makeText(this, "身份证国徽面模糊，请重新采集", Toast.LENGTH_SHORT).show();
                } else {
                    startActivityForResult(FreshUtils.getIDCardInformationActivity(this, mIdentityBean),200);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 30 comes from the information screen after a successful upload. It is
        // checked before, and apart from, the request code, so this screen closes as soon as the
        // upload has finished.
        if (resultCode == 30) {
            finish();
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            String path = getRealPathFromURI(data.getData());
            recIDCard("front", path);
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
            String path = getRealPathFromURI(data.getData());
            recIDCard("back", path);
        }

        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            Log.e("OCR-----", "REQUEST_CODE_CAMERA --- RESULT_OK");
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // This is the same side file that was passed as outputFilePath, so it points
                // at the file the camera just wrote.
                String filePath = getSideSaveFile("IDCardFront".equals(contentType) ? "front" : "back").getAbsolutePath();
                Log.e("OCR-----", "filePath---" + filePath);
                // The file choice above maps any type other than IDCardFront to the back file.
                // Recognition still only runs for the two exact values, so an empty or unknown
                // type does nothing.
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
        }
    }

    /**
     * Sends the image at filePath to the OCR service for the given side, "front" or "back". The
     * request is asynchronous, so the bean and the preview change only inside the callback.
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        // 设置图片质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // A front result is accepted only when an ID number was read, and a back
                    // result only when an issuing authority was read. The side string chooses
                    // which test applies, so a front request can never fill back fields.
                    if (idCardSide.equals("front") && !TextUtils.isEmpty(result.getIdNumber().toString())) {
                        mIdentityBean.setAddress(result.getAddress().toString());
                        mIdentityBean.setBirthday(result.getBirthday().toString());
                        mIdentityBean.setGender(result.getGender().toString());
                        mIdentityBean.setIdNumber(result.getIdNumber().toString());
                        mIdentityBean.setEthnic(result.getEthnic().toString());
                        mIdentityBean.setName(result.getName().toString());
                        // The front path is stored together with the fields from the same
                        // recognition, so a non-empty front path always comes with this result's
                        // text.
                        mIdentityBean.setCardFrontPath(filePath);
                        mIvIdcardPositive.setImageBitmap(BitmapUtils.loadBitmapFromFile(FreshIDCardCollectionActivity.this, filePath));
                    } else if (idCardSide.equals("back") && !TextUtils.isEmpty(result.getIssueAuthority().toString())) {
                        mIdentityBean.setIssueAuthority(result.getIssueAuthority().toString());
                        mIdentityBean.setCardRearPath(filePath);
                        mIvIdcardBack.setImageBitmap(BitmapUtils.loadBitmapFromFile(FreshIDCardCollectionActivity.this, filePath));
                    }else {
                        // A rejected result returns before logging and leaves earlier values in
                        // the bean, so a good earlier capture of that side survives a bad retake.
                        Toast.makeText(FreshIDCardCollectionActivity.this,"身份模糊或不完整,请重新拍摄",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    com.orhanobut.logger.Logger.d("OCR-----", result.toString());
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                // An error leaves the bean and the previews untouched, and the user is asked to
                // take the photo again.
                com.orhanobut.logger.Logger.d("OCR-----ERROR---", ocrError.getMessage());
                Toast.makeText(FreshIDCardCollectionActivity.this, "身份证识别失败,请重新拍摄", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds a per-side file in the same folder as the shared save file by prefixing its name: a
     * save file named x.jpg gives front_x.jpg and back_x.jpg. The camera writes there and
     * onActivityResult rebuilds the same path, so both calls must use the same side word.
     */
    private File getSideSaveFile(String side) {
        File saveFile = FileUtil.getSaveFile(getApplicationContext());
        return new File(saveFile.getParentFile(), side + "_" + saveFile.getName());
    }

    /**
     * Resolves a content URI to a file path by reading the media DATA column of the first row.
     * When the resolver returns no cursor, the URI's own path is used instead, and the cursor is
     * closed after the single read.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        String filePath;
        if (cursor == null) {
            filePath = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            filePath = cursor.getString(index);
            cursor.close();
        }
        return filePath;
    }
}
