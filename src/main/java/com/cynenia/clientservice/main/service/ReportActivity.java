/*
 * Shows the form for filing a repair report: a description field, reporter and site labels, and a
 * three-column grid of up to three attached images. onCreate binds the views and then sets up the
 * grid and the shared ImagePicker singleton. Tapping the add slot opens a source dialog that
 * launches the picker. Tapping an image opens a preview where images can be deleted. Both screens
 * return their list through onActivityResult, which replaces mData and refreshes the grid. A touch
 * handler lets the description scroll inside its parent until its text reaches the bottom.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.AddImageAdapter;
import com.cynenia.clientservice.main.find.pushdynamics.GlideImageLoader;
import com.cynenia.clientservice.utils.chooseheadimg.SelectPictureDialog;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity implements AddImageAdapter.OnRecyclerViewItemClickListener, View.OnTouchListener {


    /**
     * Request codes that onActivityResult uses to tell picker results from preview results.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private AddImageAdapter addImageAdapter;
    /**
     * The upper limit on attached images, passed to the picker before each launch.
     */
    private int maxImgCount = 3;
    /**
     * The list the adapter shows. It is cleared and refilled in place on every result, so the
     * adapter keeps its reference to the same list.
     */
    List<ImageItem> mData = new ArrayList<>();

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.tv_reporting)
    TextView tvReporting;
    @Bind(R.id.top_tab)
    LinearLayout topTab;
    @Bind(R.id.tv_reporting_desc)
    EditText tvReportingDesc;
    @Bind(R.id.select_report_user)
    TextView selectReportUser;
    @Bind(R.id.select_report_user_phone)
    TextView selectReportUserPhone;
    @Bind(R.id.select_report_site)
    TextView selectReportSite;
    @Bind(R.id.rv_image)
    RecyclerView rvImage;
    @Bind(R.id.tv_reporting_submit)
    TextView tvReportingSubmit;
    @Bind(R.id.tv_reporting_save)
    TextView tvReportingSave;
    private SelectPictureDialog mSelectPictureDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        productTitle.setText("提报");
        addImageAdapter = new AddImageAdapter(mData, this);
        addImageAdapter.setOnItemClickListener(this);
        // Three columns, so the images fill one row.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.setHasFixedSize(true);
        rvImage.setAdapter(addImageAdapter);
        initImagePicker();
    }

    /**
     * ImagePicker is a process-wide singleton, so these settings also apply to any other screen
     * that uses it after this one.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    @OnClick({R.id.titlebar_iv_left, R.id.tv_reporting_submit, R.id.tv_reporting_save, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_reporting_submit:
                reportingSubmit();
                break;
            case R.id.tv_reporting_save:

                break;
            case R.id.product_title:
                break;
        }
    }

    private void reportingSubmit() {
        // An empty description stops the submit with a message and leaves the form as it is.
        if(TextUtils.isEmpty(tvReportingDesc.getText().toString())){
            ToastUtils.showToast(this,"请输入报修描述！");
            return;
        }
        SPUtils.get("user", "");
    }

    @Override //添加图片
    public void onItemClick(View view, int position, int id) {  //点击事件
       // The adapter reports -1 for the add slot. Any other position indexes the shown images and
       // opens the preview at that image.
       if(position==-1){
           choosePicture();
       }else {
           Intent intent = new Intent(ReportActivity.this, ImagePreviewDelActivity.class);
           Toast.makeText(this, "预览", Toast.LENGTH_SHORT).show();
           // images holds the list from the last picker or preview result, which matches what
           // mData holds at that point.
           intent.putExtra("extra_image_items", images);
           intent.putExtra("selected_image_position", position);
           intent.putExtra("extra_from_items", true);
           startActivityForResult(intent, REQUEST_CODE_PREVIEW);
       }
    }

    public void choosePicture(){
        mSelectPictureDialog = new SelectPictureDialog(this, R.style.ActionSheetDialogStyle);
        mSelectPictureDialog.setOnItemClickListener(new SelectPictureDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                    // Only choices 1 and 2 launch the picker, and any other position does nothing.
                    // Because the picker is shared, the limit is set again before each launch in
                    // case another screen changed it.
                    if (position==1){
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);    //选中数量限制
                        Intent intent = new Intent(ReportActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }else if (position==2){
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);    //选中数量限制
                        Intent intent = new Intent(ReportActivity.this, ImageGridActivity.class);
                        // Passes the current list to the picker, so it starts with these images
                        // already selected.
                        intent.putExtra("IMAGES", images);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }


            }

        });
    }

    /**
     * Stays null until the first result arrives.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with REQUEST_CODE_SELECT, or preview results with
        // REQUEST_CODE_PREVIEW, update the list. Any other combination, and a null intent, is
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) { //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // The returned list replaces the shown images completely instead of being
                    // appended, so it must hold every image to keep.
                    mData.clear();
                    mData.addAll(images);
                    addImageAdapter.notifyDataSetChanged();
                }
            }
        } else {  //删除图片返回
            if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                    // The preview returns the list left after deletions, so the grid shrinks to
                    // match it.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (images != null) {
                        mData.clear();
                        mData.addAll(images);
                        addImageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    @OnTouch(R.id.tv_reporting_desc)
    public boolean onTouch(View view, MotionEvent event) {
        // Only the description field gets the scroll handling.
        if (view.getId() == R.id.tv_reporting_desc) {
            if (canVericalScroll(tvReportingDesc)) {
                // While the text can still scroll, the parent is asked not to intercept, so a
                // vertical drag moves the text instead of the enclosing container. On ACTION_UP
                // the request is released, so the parent handles later gestures again.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) { //解决和滑动冲突
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still scrolls and places
        // the cursor itself.
        return false;
    }
    /**
     * Relies on getLayout() being non-null, as it is once the text has been measured.
     */
    private boolean canVericalScroll(EditText editText) { //垂直能否滑动
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // When the content fits, there is nothing to scroll.
        if (scrollDifference <= 0) {
            return false;
        }
        // Example: the content is 500 px tall and the view is 300 px with 20 px top and bottom
        // padding. That gives an extent of 260 and a difference of 240. A scrollY of 200 returns
        // true, and 239 returns false. With a difference of 1, only the scrollY == 0 test can
        // return true.
        return (scrollY == 0) || (scrollY < scrollDifference - 1);
    }
}
