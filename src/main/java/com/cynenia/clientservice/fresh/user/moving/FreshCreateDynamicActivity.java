/*
 * Lets the user compose a post of text plus up to nine images and submit it. The Intent extra
 * under TYPE selects demand ("1") or the default dynamic ("0") and sets the screen title. Text
 * changes and picker results update the mContent and mImage flags, which changeBackground turns
 * into the send button's look. Images reach mList through onActivityResult, and mList feeds both
 * the grid adapter and the upload. onClickView validates the input, converts paths to files and
 * calls createDynamic; on success it posts a SuccessEntity on EventBus, returns RESULT_OK and
 * closes the screen.
 */
package com.cynenia.clientservice.fresh.user.moving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringDef;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.moving.entity.SuccessEntity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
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
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FreshCreateDynamicActivity extends FreshBackActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rc_img)
    RecyclerView mRcImg;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.et_content)
    EditText mEtContent;

    private ImagePicker mImagePicker;
    private ImagePickerAdapter mAdapter;
    /**
     * Selected images in display order, shared by the grid adapter, the remaining-slot count and
     * the upload list.
     */
    private List<ImageItem> mList = new ArrayList<>();
    /**
     * mImage is true when at least one image is selected and mContent when the text field is
     * non-empty; either one gives the send button its active look.
     */
    private boolean mImage;
    private boolean mContent;
    private FreshSingleBottomDialog mBottomDialog;
    private String mType;
    @CreateType
    public static final String TYPE = "type";
    public static final String DEMAND = "1";
    public static final String DYNAMIC = "0";
    /**
     * Set while a send is in flight so that further taps return at once; it is cleared on a
     * validation failure or a request error.
     */
    private boolean mSend;

    public static final int REQUEST_CODE_SELECT = 1;
    public static final int REQUEST_CODE_PREVIEW = 16;


    /**
     * 发布的动态类型 type 0：动态 1 需求
     */
    @StringDef({TYPE, DYNAMIC,DEMAND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CreateType {
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_create_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
    }

    private  void initData(){
        mType = getIntent().getStringExtra(TYPE);
        // Any value other than "1", including a missing extra, gives the dynamic title.
        mTvTitle.setText(DEMAND.equals(mType)?"提问":"新鲜事");
        mTvRight.setVisibility(View.VISIBLE);

        mRcImg.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImagePickerAdapter(this,mList,9);
        mAdapter.setOnItemClickListener(this);

        //适配
        mRcImg.setLayoutManager(new GridLayoutManager(this,3));
        mRcImg.setHasFixedSize(true);
        mRcImg.setAdapter(mAdapter);


        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the raw length, so any typed character counts as content for the button's
                // look.
                mContent = charSequence.length()>0;
                changeBackground();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
    /**
     * 改变按钮背景
     */
    private void changeBackground(){
        if (!mContent&&!mImage){
            mTvRight.setBackground(getResources().getDrawable(R.drawable.fresh_bg_radius8_gray));
        }else {
            mTvRight.setBackground(getResources().getDrawable(R.drawable.fresh_bg_radius8_empty_selected));
        }
    }
    /**
     * 选择图片
     */
    private void selectImage() {

            // The picker settings and the bottom dialog are set up once, on the first call, and
            // reused after that.
            if (mImagePicker == null) {
                mImagePicker = ImagePicker.getInstance();
                mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
                mImagePicker.setShowCamera(true);                      //显示拍照按钮
                mImagePicker.setCrop(false);                           //不需要剪切
                mImagePicker.setSaveRectangle(true);

                mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                mImagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                mImagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
                mImagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
                mImagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素


                mBottomDialog = new FreshSingleBottomDialog(this);
                List<String> list = new ArrayList<>();
                list.add("拍照");
                list.add("从相册中选择");
                mBottomDialog.setData(list, new FreshSingleBottomDialog.BottomClickListener() {
                    @Override
                    public void onClick(String msg, int position) {
                        Intent intent = new Intent(FreshCreateDynamicActivity.this, ImageGridActivity.class);
                        // Position 0 is the first dialog entry (take a photo), which adds the TAKE
                        // extra; the album entry opens the grid without it.
                        if (position ==0 ) {
                            intent.putExtra("TAKE", true);
                        }
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                });
            }
        // The limit is recomputed on every call from the slots left: with 4 images already chosen,
        // 9 - 4 = 5 more may be picked.
        mImagePicker.setSelectLimit(9 - mList.size());
        mBottomDialog.show();
    }

    @OnClick({R.id.tv_right})
    public void onClickView(){
        if (mSend) return;
        mSend = true;
        // Validation uses the trimmed text, so spaces alone do not count as content when no image
        // is chosen.
        String content = mEtContent.getText().toString().trim();
        if (!mImage&&content.length()==0) {
            ToastUtils.showToast(this,"请输入内容,或者选择图片");
            mSend = false;
            return;
        }
        List<File> imgList= new ArrayList<>();
        // Each selected item's path becomes a File for the upload, in the same order as the grid.
        for (int i = 0; i < mList.size(); i++) {
            imgList.add(new File(mList.get(i).path));
        }
        // A missing type is sent as DYNAMIC, and the area name is read from ConfigUtil at the
        // moment of sending.
        FreshHttpUtils.getInstance().createDynamic(imgList, content,mType == null? DYNAMIC :mType,
                ConfigUtil.getInstance().getAoiName(), new BaseObserver<Object>(this,this) {
                    @Override
                    protected void onHandleSuccess(Object s) {
                        ToastUtils.showToast(FreshCreateDynamicActivity.this,"发布成功");
                        // Listeners on EventBus learn of the new post, and setResult reports
                        // success to the caller before finish closes this screen.
                        EventBus.getDefault().post(new SuccessEntity());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onHandleError() {
                        super.onHandleError();
                        // Clearing the flag after an error lets the user tap send again; success
                        // leaves it set because the screen finishes.
                        mSend = false;
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {

        // IMAGE_ITEM_ADD marks the add cell; any other position is an image to preview.
        if (position == ImagePickerAdapter.IMAGE_ITEM_ADD) {//多选
            selectImage();
        } else {//查看大图

                Intent intent = new Intent(this, ImagePreviewDelActivity.class);
                // The preview receives the adapter's current list and the tapped position; its
                // reply is handled in onActivityResult.
                intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) mAdapter.getImages());
                intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent leaves the selection and the flags unchanged.
        if (data != null) {
            //添加图片返回
            if ( requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Picker results are appended, so repeated picks add up to the limit set in
                // selectImage.
                mList.addAll(images);
            }else {
                //预览图片返回
                mList.clear();
                // Any other request code that returns data is treated as the preview's reply, and
                // its list replaces the whole selection.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                mList.addAll(images);
            }

            mAdapter.setImages(mList);
            // The image flag follows the final list size, so removing every image in the preview
            // turns it off.
            mImage = mList.size()>0;
            changeBackground();
        }
    }

    /**
     * Stores the type under TYPE, where initData reads it back.
     */
    public static Intent getIntent(Context mContext,@CreateType String type){
        Intent intent = new Intent(mContext,FreshCreateDynamicActivity.class);
        intent.putExtra(TYPE,type);
        return intent;
    }
}
