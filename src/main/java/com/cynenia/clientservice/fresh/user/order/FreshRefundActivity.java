/*
 * Collects a refund request for an order whose id and amount come from the launching intent. The
 * user adds up to five images and types a reason. All images live in mList, which the adapter
 * displays. onItemClick opens either the picker, through a bottom dialog offering camera or album,
 * or a preview-and-delete screen. onActivityResult merges the returned images back into mList.
 * onViewClicked requires a non-empty reason, turns each image path into a File and calls
 * refundApply; on success it sets RESULT_OK and finishes.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;
import com.cynenia.clientservice.main.find.pushdynamics.GlideImageLoader;
import com.cynenia.clientservice.main.find.pushdynamics.ImagePickerAdapter;
import com.cynenia.library.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 退款申请
 */

public class FreshRefundActivity extends FreshBackActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.et_cause)
    EditText mEtCause;

    public static final String ID = "id";
    public static final String MONEY = "money";

    /**
     * onActivityResult checks only REQUEST_CODE_SELECT, so any other request code that returns
     * data is handled as a preview result.
     */
    public static final int REQUEST_CODE_PREVIEW = 16;
    public static final int REQUEST_CODE_SELECT = 1;

    private ImagePickerAdapter mAdapter;
    /**
     * The same list object is handed to the adapter and is also rebuilt in onActivityResult and
     * read in onViewClicked.
     */
    private List<ImageItem> mList = new ArrayList<>();
    private ImagePicker mImagePicker;
    private FreshSingleBottomDialog mBottomDialog;
    private String mId;
    private String mMoney;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mTvTitle.setText("退款申请");

        Intent intent = getIntent();
        mId = intent.getStringExtra(ID);
        mMoney = intent.getStringExtra(MONEY);

        // Five is the image cap, and it matches both the grid's span count and the 5 used for the
        // select limit in selectImage.
        mAdapter = new ImagePickerAdapter(this, mList, 5);
        mAdapter.setOnItemClickListener(this);
        mRcList.setLayoutManager(new GridLayoutManager(this, 5));
        mRcList.setHasFixedSize(true);
        mRcList.setAdapter(mAdapter);

        mTvMoney.setText(mMoney + "元");
    }

    @Override
    public void onItemClick(View view, int position) {
        // IMAGE_ITEM_ADD is the position the adapter reports for its add tile; any other position
        // is the index of an image already chosen.
        if (position != ImagePickerAdapter.IMAGE_ITEM_ADD) {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // The whole current list is handed to the preview; the list it returns later replaces
            // mList entirely.
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) mAdapter.getImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            //打开选择
            selectImage();
        }
    }

    private void selectImage() {
        // The shared ImagePicker instance and the dialog are set up only on first use; later calls
        // reuse them.
        if (mImagePicker == null) {
            mImagePicker = ImagePicker.getInstance();
            mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            mImagePicker.setShowCamera(true);  //显示拍照按钮
            mImagePicker.setCrop(false);        //允许裁剪（单选才有效）
            mImagePicker.setSaveRectangle(true); //是否按矩形区域保存
            mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
            mImagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            mImagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            mImagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
            mImagePicker.setOutPutY(1000);//保存文件的高度。单位像素

            mBottomDialog = new FreshSingleBottomDialog(this);
            List<String> strings = new ArrayList<>();
            strings.add("拍照");
            strings.add("从相册中选择");
            mBottomDialog.setData(strings, new FreshSingleBottomDialog.BottomClickListener() {
                @Override
                public void onClick(String item, int position) {
                    Intent intent = new Intent(FreshRefundActivity.this, ImageGridActivity.class);
                    // Position 0 is the first dialog entry, the camera option, which adds the TAKE
                    // extra; the album entry opens the grid without it.
                    if (position == 0) {
                        intent.putExtra("TAKE", true);
                    }
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            });
        }
        // The limit is recomputed on every open: with three images already chosen, only two more
        // can be picked.
        mImagePicker.setSelectLimit(5 - mList.size());
        mBottomDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled picker, leaves mList and the adapter
        // unchanged.
        if (data != null) {
            ArrayList<ImageItem> images;

            if (requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else {
                // Preview results replace the list and picker results are appended. Example: with
                // 2 images, picking 3 gives 5; deleting one in preview then leaves 4.
                mList.clear();
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }

            mList.addAll(images);
            mAdapter.setImages(mList);
        }
    }

    @OnClick(R.id.tv_refund)
    public void onViewClicked() {
        String cause = mEtCause.getText().toString();
        // A null or empty reason stops here before any upload; images are optional, so an empty
        // file list can be sent.
        if (TextUtils.isEmpty(cause)) {
            ToastUtils.showToast(this, "请描述退款原因");
            return;
        }

        List<File> files = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Files are built from each ImageItem's path in list order.
            files.add(new File(mList.get(i).path));
        }

        FreshHttpUtils.getInstance().refundApply(mId, cause, files, new BaseObserver<String>(FreshRefundActivity.this, this) {
            @Override
            protected void onHandleSuccess(String s) {
                ToastUtils.showToast(FreshRefundActivity.this, "退款申请已提交");
                // RESULT_OK tells the caller that the refund request was accepted before this
                // screen closes.
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    /**
     * Builds the launching intent; money is shown as given, followed by the yuan sign.
     */
    public static Intent getIntent(Context context, String id, String money) {
        Intent intent = new Intent(context, FreshRefundActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(MONEY, money);
        return intent;
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_refund;
    }
}
