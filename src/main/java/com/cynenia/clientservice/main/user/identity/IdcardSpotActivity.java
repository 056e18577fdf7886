/*
 * Lets the user photograph both sides of an identity card, reads each side with the Baidu OCR SDK,
 * shows the recognized fields, and uploads them together with both images. A tap on the front or
 * rear panel launches CameraActivity with a per-side output file. onActivityResult maps the
 * returned content type back to that side and file and calls recIDCard, whose callback hands the
 * result to setIdCardInfo. setIdCardInfo fills the text views, stores cardFrontPath or
 * cardRearPath only when the required fields are present, and makes tvIdcardNotiOk visible once
 * both paths are set. Tapping it runs faceCollection, which rechecks the gate, encodes both images
 * as Base64 JPEG and sends them through HttpManager; onNext, onError and onIntercerpter receive
 * the outcome.
 */
package com.cynenia.clientservice.main.user.identity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FaceE2Api;
import com.cynenia.clientservice.bean.FaceCollectionE;
import com.cynenia.clientservice.events.AuthenticationEvent;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.orcidcard.FileUtil;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.io.File;

/**
 * 身份证识别与采集
 */

public class IdcardSpotActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.tv_idcard_name)
    TextView tvIdcardName;
    @Bind(R.id.img_idcard_front)
    ImageView imgIdcardFront;
    @Bind(R.id.img_idcard_rear)
    ImageView imgIdcardRear;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.tv_idcard_date)
    TextView tvIdcardDate;
    @Bind(R.id.tv_idcard_id)
    TextView tvIdcardId;
    @Bind(R.id.tv_idcard_sex)
    TextView tvIdcardSex;
    @Bind(R.id.tv_idcard_address)
    TextView tvIdcardAddress;
    @Bind(R.id.tv_idcard_nation)
    TextView tvIdcardNotion;
    @Bind(R.id.tv_idcard_issueAuthority)
    TextView tvIdcardIssueAuthority;
    @Bind(R.id.tv_idcard_ok)
    TextView tvIdcardNotiOk;
    @Bind(R.id.ll_idcard_info)
    LinearLayout llIdcardInfo;
    /**
     * Holds the image path of a side only after that side has passed the checks in setIdCardInfo.
     * An empty value means the side is not yet accepted, and faceCollection refuses to upload
     * until both are set.
     */
    private String cardFrontPath;
    private String cardRearPath;
    /**
     * onActivityResult handles 201 and 202 as gallery picks whose Uri is resolved to a file path.
     * Code 102 is shared by both camera launches.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;//选取正面照
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;//选取反面照
    private static final int REQUEST_CODE_CAMERA = 102;//相机拍摄身份证


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_idcardspot_layout);
        // Binding must follow setContentView so the views exist, and initView must follow binding
        // because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("识别身份证");
        // The info panel stays hidden until a front side is accepted; setIdCardInfo is what shows
        // it.
        llIdcardInfo.setVisibility(View.GONE);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.ll_idcard_front, R.id.ll_idcard_rear, R.id.tv_idcard_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                // The back arrow closes the screen without setting a result.
                IdcardSpotActivity.this.finish();
                break;
            case R.id.ll_idcard_front:
                // Front and rear share REQUEST_CODE_CAMERA, and each side has its own save file. The
                // side travels as KEY_CONTENT_TYPE and comes back in the result Intent.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSideSaveFile(IDCardParams.ID_CARD_SIDE_FRONT).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                Log.e("OCR-----", "识别身份证前 ");
                break;
            case R.id.ll_idcard_rear:
                // The intent variable was declared in the front case and is still in scope here,
                // but it is unassigned on this path, so it is assigned afresh with the back side's
                // file and content type.
                intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSideSaveFile(IDCardParams.ID_CARD_SIDE_BACK).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.tv_idcard_ok:
                // faceCollection validates everything before any network request is made.
                faceCollection();
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code fall through the switch and are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE_FRONT:
                if (resultCode == RESULT_OK) {
                    // The picked image arrives as a content Uri in data and is resolved to a file
                    // path before OCR.
                    String filePath = getRealPathFromURI(data.getData());
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                }
                break;
            case REQUEST_CODE_PICK_IMAGE_BACK:
                if (resultCode == RESULT_OK) {
                    String filePath = getRealPathFromURI(data.getData());
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
                break;
            case REQUEST_CODE_CAMERA:
                if (resultCode == RESULT_OK) {
                    Log.e("OCR-----", "REQUEST_CODE_CAMERA --- RESULT_OK");
                    if (data != null) {
                        String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                        // The path is derived again instead of read from the Intent. It must stay
                        // the same side file used when the camera was launched, or OCR reads a
                        // different file.
                        String filePath = getSideSaveFile(CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)
                                ? IDCardParams.ID_CARD_SIDE_FRONT : IDCardParams.ID_CARD_SIDE_BACK).getAbsolutePath();
                        Log.e("OCR-----", "filePath---" + filePath);
                        // An empty or unknown content type does nothing. For example,
                        // CONTENT_TYPE_ID_CARD_BACK selects the back side file and then calls
                        // recIDCard with ID_CARD_SIDE_BACK.
                        if (!TextUtils.isEmpty(contentType)) {
                            if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                                recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                            } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                                recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                            }
                        }
                    }
                }
                break;
        }
    }


    /**
     * Builds the OCR request for one side and hands it to the SDK. The outcome comes back through
     * the listener, not as a return value.
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // Failures are logged and reported; no path or field changes.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result is dropped without any message to the user.
                if (result != null) {
                    MyLog.d("OCR-----", result.toString());
                    // setIdCardInfo compares the side against the literals "front" and "back", so
                    // a side string matching neither fills nothing.
                    setIdCardInfo(idCardSide, result, filePath);
                }
            }

            @Override
            public void onError(OCRError error) {
                MyLog.d("OCR-----ERROR---", error.getMessage());
                ShowMakeText(IdcardSpotActivity.this, "身份证识别失败,请重新拍摄", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Derives a per-side file next to the shared save file by prefixing the side. For example,
     * dir/pic.jpg with side "front" becomes dir/front_pic.jpg. A retake of the same side is given
     * the same path.
     */
    private File getSideSaveFile(String side) {
        File saveFile = FileUtil.getSaveFile(getApplicationContext());
        return new File(saveFile.getParentFile(), side + "_" + saveFile.getName());
    }

    /**
     * When the resolver returns no cursor, the Uri's own path is used. Otherwise the DATA column
     * of the first row is read and the cursor is closed.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String filePath = cursor.getString(index);
            cursor.close();
            return filePath;
        }
    }

    /**
     * For the front, it requires name, birthday, ID number, gender, address and ethnic in that
     * order. The first missing field shows a toast and returns, leaving fields already written on
     * screen but cardFrontPath unchanged, so a front accepted earlier stays in effect.
     */
    private void setIdCardInfo(String idCardSide, IDCardResult result, String filePath) {
        // The whole result is skipped when its string form is empty.
        if (!TextUtils.isEmpty(result.toString())) {
            if ("front".equals(idCardSide)) {
                if (result.getName() != null) {
                    tvIdcardName.setText(result.getName().toString());
                } else {
                    ShowMakeText(this, "身份模糊或不完整,请重新拍摄", Toast.LENGTH_SHORT);
                    return;
                }
                if (result.getBirthday() != null) {
                    tvIdcardDate.setText(result.getBirthday().toString());
                } else {
                    ShowMakeText(this, "身份模糊或不完整,请重新拍摄", Toast.LENGTH_SHORT);
                    return;
                }
                if (result.getIdNumber() != null) {
                    tvIdcardId.setText(result.getIdNumber().toString());
                } else {
                    ShowMakeText(this, "身份模糊或不完整,请重新拍摄", Toast.LENGTH_SHORT);
                    return;
                }
                if (result.getGender() != null) {
                    tvIdcardSex.setText(result.getGender().toString());
                } else {
                    ShowMakeText(this, "身份模糊或不完整,请重新拍摄", Toast.LENGTH_SHORT);
                    return;
                }
                if (result.getAddress() != null) {
                    tvIdcardAddress.setText(result.getAddress().toString());
                } else {
                    ShowMakeText(this, "身份模糊或不完整,请重新拍摄", Toast.LENGTH_SHORT);
                    return;
                }
                if (result.getEthnic() != null) {
                    tvIdcardNotion.setText(result.getEthnic().toString());
                } else {
                    ShowMakeText(this, "身份模糊或不完整,请重新拍摄", Toast.LENGTH_SHORT);
                    return;
                }

                // The panel is shown and the path is stored only after all six front fields are
                // present.
                llIdcardInfo.setVisibility(View.VISIBLE);
                cardFrontPath = filePath;
                imgIdcardFront.setImageBitmap(BitmapUtils.loadBitmapFromFile(IdcardSpotActivity.this, cardFrontPath));
            }
            if ("back".equals(idCardSide)) {
                // The back is accepted only with a non-null, non-empty issuing authority, and only
                // then is cardRearPath stored.
                if (result.getIssueAuthority() == null || "".equals(result.getIssueAuthority().toString())) {
                    ShowMakeText(this, "身份模糊或不完整,请重新拍摄", Toast.LENGTH_SHORT);
                    return;
                }
                if (result.getIssueAuthority() != null) {
                    tvIdcardIssueAuthority.setText(result.getIssueAuthority().toString());
                }
                cardRearPath = filePath;
                imgIdcardRear.setImageBitmap(BitmapUtils.loadBitmapFromFile(IdcardSpotActivity.this, cardRearPath));

            }
            // The confirm view appears once both sides are accepted, in either order.
            if (!TextUtils.isEmpty(cardFrontPath) && !TextUtils.isEmpty(cardRearPath)) {
                tvIdcardNotiOk.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Checks the gate in a fixed order. For example, with the front accepted but not the rear, it
     * shows the rear prompt and sends nothing.
     */
    private void faceCollection() {
        if (TextUtils.isEmpty(cardFrontPath)) {
            ShowMakeText(IdcardSpotActivity.this, "请验证身份证的正面", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(cardRearPath)) {
            ShowMakeText(IdcardSpotActivity.this, "请验证身份证的反面", Toast.LENGTH_SHORT);
            return;
        }
        // The text checks repeat the gate on the views' contents, since those texts are what get
        // uploaded.
        if (TextUtils.isEmpty(tvIdcardName.getText().toString())) {
            ShowMakeText(IdcardSpotActivity.this, "请验证身份证的正面", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(tvIdcardIssueAuthority.getText().toString())) {
            ShowMakeText(IdcardSpotActivity.this, "请验证身份证的反面", Toast.LENGTH_SHORT);
            return;
        }

        Bitmap bmpFront = BitmapUtils.loadBitmapFromFile(IdcardSpotActivity.this, cardFrontPath);
        Bitmap bmpRear = BitmapUtils.loadBitmapFromFile(IdcardSpotActivity.this, cardRearPath);
        // Both images are reloaded from their stored paths and encoded at JPEG quality 100 for the
        // request body.
        String frontBase64 = BitmapUtils.bitmapToJpegBase64(bmpFront, 100);
        String rearBase64 = BitmapUtils.bitmapToJpegBase64(bmpRear, 100);

        String idNum = tvIdcardId.getText().toString();
        String address = tvIdcardAddress.getText().toString();
        String national = tvIdcardNotion.getText().toString();
        String authority = tvIdcardIssueAuthority.getText().toString();
        String name = tvIdcardName.getText().toString();
        // The upload carries the same on-screen values the user saw, read back from the text
        // views.
        FaceCollectionE spotDto = new FaceCollectionE(name, getUserId_2(), "1", idNum, address, national
                , authority, frontBase64, rearBase64);
        FaceE2Api faceE2Api = new FaceE2Api();
        faceE2Api.setDto(spotDto);
        // This activity serves as both context and listener, so the reply arrives in onNext or
        // onError tagged with a method name.
        new HttpManager(this, this).doHttpDeal(faceE2Api);

    }

    @Override
    public void onNext(String resulte, String mothead) {
        // Only replies tagged "FaceE2Api" are acted on. Success posts
        // AuthenticationEvent("idcard") on RxBus, returns RESULT_OK to the caller and closes the
        // screen.
        if (mothead.equals("FaceE2Api")) {
            MyLog.d("OCR-----", "onNext---" + resulte);
            ShowMakeText(IdcardSpotActivity.this, "身份证采集成功", Toast.LENGTH_SHORT);
            RxBus.getDefault().post(new AuthenticationEvent("idcard"));
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        // On failure the screen stays open with its state intact, so the user can tap confirm
        // again.
        MyLog.d("OCR-----", "onError---" + mothead + "---" + e.getMessage());
        ShowMakeText(IdcardSpotActivity.this, "身份证采集失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onIntercerpter(int code) {
        // LoginActivity is opened on top of this screen without finishing it, and the code is not
        // examined.
        startActivity(new Intent(IdcardSpotActivity.this, LoginActivity.class));
    }
}
