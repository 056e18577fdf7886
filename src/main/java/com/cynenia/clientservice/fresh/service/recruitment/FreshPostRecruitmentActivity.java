/*
 * Screen for posting a recruitment notice: a job title, a salary, a job type, details and up to
 * six images. Salary comes from a bottom-sheet list, and type from a radio group mapped to "1",
 * "2" or "3". Images come from a shared image picker and from a preview screen, and both feed
 * mList, which the grid adapter shows. Pressing the right title button checks the two text fields,
 * turns mList into files, and sends everything with the logged-in user's company id. A successful
 * reply closes the screen.
 */
package com.cynenia.clientservice.fresh.service.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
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
import java.util.ArrayList;
import java.util.List;

public class FreshPostRecruitmentActivity extends FreshBackActivity
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Result from the picker grid; its images are appended to mList.
     */
    public static final int REQUEST_CODE_SELECT = 1;
    /**
     * Result from the preview screen; its images replace mList.
     */
    public static final int REQUEST_CODE_PREVIEW = 16;
    @Bind(R.id.et_post)
    EditText mEtPost;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.recyclerView)
    RecyclerView mRcImg;
    @Bind(R.id.rg_recruitment)
    RadioGroup mRgRecruitment;
    @Bind(R.id.rb_full_time)
    RadioButton mRbFullTime;
    @Bind(R.id.rb_part_time)
    RadioButton mRbPartTime;
    @Bind(R.id.rb_practice)
    RadioButton mRbPractice;
    @Bind(R.id.re_salary)
    RelativeLayout mReSalary;
    @Bind(R.id.tv_salary)
    TextView mTvSalary;
    @Bind(R.id.et_details)
    EditText mEtDetails;
    private ImagePickerAdapter mAdapter;
    private ImagePicker mImagePicker;
    /**
     * The selected images, shared with mAdapter through setImages. Its size sets how many more
     * images the picker may add.
     */
    private List<ImageItem> mList = new ArrayList<>();
    private FreshSingleBottomDialog mBottomDialog;
    private String details;
    private String post;
    private String companyId;
    /**
     * Stays null until a salary option is picked, and is sent with whatever value it holds.
     */
    private String salary;
    /**
     * Starts as "1", the same code a full-time check gives, and changes only when the radio group
     * reports a change.
     */
    private String type = "1";
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initEvent();
    }

    private void initView() {
        mTvTitle.setText("招聘需求");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundColor(getResources().getColor(R.color.def_text_feature));
        // The 6 here is the same cap that selectImage uses, as 6 minus the current count.
        mAdapter = new ImagePickerAdapter(this, mList, 6);
        mAdapter.setOnItemClickListener(this);
        // Three columns, so six images fill two rows.
        mRcImg.setLayoutManager(new GridLayoutManager(this, 3));
        mRcImg.setHasFixedSize(true);
        mRcImg.setAdapter(mAdapter);
    }

    private void initEvent() {
        mTvRight.setOnClickListener(this);
        mReSalary.setOnClickListener(this);
        mRgRecruitment.setOnCheckedChangeListener(this);
    }

    private void saveRecruitmentFair(String post, String companyId, String salary,
                                     String details, String type, List<File> fileList) {
        // Only the success callback is overridden here. On success the screen shows a toast and
        // closes, so the form is not left open for a second send.
        FreshHttpUtils.getInstance().saveRecruitmentFair(post, companyId, salary, details,
                type, fileList, new BaseObserver<String>(this, this) {
                    @Override
                    protected void onHandleSuccess(String s) {
                        Toast.makeText(FreshPostRecruitmentActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_salary:
                openSalarySelector();
                break;
            case R.id.tv_right:
                // Both fields are trimmed, so input of only spaces counts as empty and is rejected
                // below.
                details = mEtDetails.getText().toString().trim();
                post = mEtPost.getText().toString().trim();
                // Only post and details are required; salary and images may still be missing at
                // this point.
                if (TextUtils.isEmpty(post) || TextUtils.isEmpty(details)) {
                    ToastUtils.showToast(this, "请填写内容");
                    return;
                }
                // Each selected image path becomes a File, in display order; with no images the
                // list is empty.
                List<File> list = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    File file = new File(mList.get(i).path);
                    list.add(file);
                }
                // The company id is read from the stored login at send time, not cached when the
                // screen opens.
                companyId = ConfigUtil.getInstance().getLoginBean().getCompanyId();
                saveRecruitmentFair(post, companyId, salary, details, type, list);
                break;
            default:
                break;
        }
    }

    private void openSalarySelector() {
        // A new dialog is built on each open, unlike the image-source dialog, which is built once.
        FreshSingleBottomDialog dialog = new FreshSingleBottomDialog(this);
        List<String> list = new ArrayList<>();
        list.add("￥3000以下");
        list.add("￥3000-6000/月");
        list.add("￥6000-10000/月");
        list.add("￥10000以上");
        list.add("面议");
        dialog.setData(getResources().getColor(R.color.def_text_red),
                list, new FreshSingleBottomDialog.BottomClickListener() {
                    @Override
                    public void onClick(String s, int position) {
                        mTvSalary.setText(s);
                        // The option text itself is stored as the salary; with the fourth option,
                        // for example, the label shown is the value sent.
                        salary = s;
                    }
                });
        dialog.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked id rather than checkedId. Any id outside the three
        // cases leaves type as it was.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_full_time:
                type = "1";
                break;
            case R.id.rb_part_time:
                type = "2";
                break;
            case R.id.rb_practice:
                type = "3";
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 is the adapter's add tile; any other position opens the preview at that
        // image.
        if (position == -1) {
            selectImage();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // The preview gets the adapter's full list and sends back the edited list under the
            // same key, which onActivityResult reads.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) mAdapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    private void selectImage() {
        // ImagePicker.getInstance returns a shared picker, so this setup and the dialog happen
        // once, on the first add tap. Later taps reuse both.
        if (mImagePicker == null) {
            mImagePicker = ImagePicker.getInstance();
            mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            mImagePicker.setShowCamera(true);                      //显示拍照按钮
            // With cropping off, the crop frame and output sizes set below do not affect the
            // images picked here.
            mImagePicker.setCrop(false);                           //允许裁剪（单选才有效）
            mImagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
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
                public void onClick(String s, int position) {
                    Intent intent = new Intent(FreshPostRecruitmentActivity.this, ImageGridActivity.class);
                    // Position 0 is the first option, which sets the extra that opens the camera;
                    // the second option opens the gallery grid. Both report back under
                    // REQUEST_CODE_SELECT.
                    if (position == 0) {
                        intent.putExtra("TAKE", true);
                    }
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            });
        }
        // Recomputed on every open, outside the one-time setup: with 2 images already chosen, the
        // picker allows 4 more.
        mImagePicker.setSelectLimit(6 - mList.size());
        mBottomDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent leaves mList unchanged; resultCode is not checked, so any result that
        // carries data updates the list.
        if (data != null) {
            ArrayList<ImageItem> images;
            // A picker result is appended. Any other request code is taken as a preview result,
            // which replaces the list: 3 images with one deleted in preview gives clear, then add
            // 2.
            if (requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else {
                mList.clear();
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            mList.addAll(images);
            // Passes the updated list back so the grid redraws.
            mAdapter.setImages(mList);
        }
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_post_recruiment;
    }
}
