/*
 * Shows the user's profile and lets them change the avatar, nickname and gender. init requests the
 * profile. When it arrives it is stored in mInformation, and initView fills the text views and
 * only then makes the three editable rows clickable, so every edit path can rely on mInformation
 * being loaded. Each edit resends the current nickname, gender, avatar value and birthday with one
 * value replaced. On success the profile is fetched again, so the screen redraws from the server's
 * copy. A new avatar comes back from the image picker screen through onActivityResult as files.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.setting.bean.PersonInformation;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;
import com.cynenia.clientservice.main.find.pushdynamics.GlideImageLoader;
import com.cynenia.clientservice.view.UIAlertView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：个人信息
 */
public class FreshInfoActivity extends FreshBackActivity implements View.OnClickListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Bind(R.id.rl_avatar)
    RelativeLayout mRlAvatar;
    @Bind(R.id.rl_nickname)
    RelativeLayout mRlNickname;
    @Bind(R.id.tv_nickname)
    TextView mTvNickname;
    @Bind(R.id.rl_sex)
    RelativeLayout mRlSex;
    @Bind(R.id.tv_sex)
    TextView mTvSex;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_account)
    TextView mTvAccount;
    @Bind(R.id.tv_birthday)
    TextView mTvBirthday;
    @Bind(R.id.tv_IDcard)
    TextView mTvIDcard;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Null until the first profile response, then replaced on every refetch after an edit.
     */
    private PersonInformation mInformation;
    private FreshSingleBottomDialog mBottomDialog;
    private ImagePicker mImagePicker;
    public static final int REQUEST_CODE_SELECT = 1; //选择图片
    public static final int REQUEST_CODE_PREVIEW = 16; //图片预览
    /**
     * Stays empty when the profile has no birthday, and that empty value is what later edits send.
     */
    private String mBirthday = "";

    @Override
    protected int getView() {
        return R.layout.fresh_activity_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("个人信息");
        getPersonInformation();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // initView runs again after every successful edit, so it rewrites all the views and
        // registers the same listeners again.
        FreshUtils.loadCircleImg(mIvAvatar, mInformation.getHeadportrait());
        mTvNickname.setText(mInformation.getNickName());
        mTvSex.setText(mInformation.getGender());
        mTvName.setText(mInformation.getUsername());
        mTvAccount.setText(mInformation.getAccount());
        // A birthday of 0 means none: the view is left as it was, and mBirthday keeps its last
        // value (empty on the first load).
        if (mInformation.getBirthday() != 0) {
            // The value is read as milliseconds since the epoch and formatted in the device's
            // default time zone, so the shown day can differ between zones.
            Date date1 = new Date(mInformation.getBirthday());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//可以方便地修改日期格式
            mBirthday = sdf.format(date1);
            mTvBirthday.setText(mBirthday);
        }
        mTvIDcard.setText(mInformation.getIdCard());
        mTvPhone.setText(mInformation.getMobile());
        mRlSex.setOnClickListener(this);
        mRlAvatar.setOnClickListener(this);
        mRlNickname.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_avatar:
                selectImage();
                break;
            case R.id.rl_nickname:
                alertEditTextDialog();
                break;
            case R.id.rl_sex:
                openSexSelector();
                break;

        }
    }

    /**
     * 打开性别选择框
     */
    private void openSexSelector() {
        FreshSingleBottomDialog dialog = new FreshSingleBottomDialog(this);
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        dialog.setData(list, new FreshSingleBottomDialog.BottomClickListener() {
            @Override
            public void onClick(String text, int position) {
                // Only the picked label ("男" or "女") changes, and the position is unused. No files
                // are sent, and false marks a non-avatar edit.
                editPersonInformation(mInformation.getNickName(), text, mInformation.getHeadportrait(), mBirthday, new ArrayList<File>(), false);
            }
        });
        // A new dialog is built on every tap, unlike the avatar dialog, which is built once and
        // reused.
        dialog.show();
    }

    /**
     * 获取我的信息
     */
    private void getPersonInformation() {
        FreshHttpUtils.getInstance().getPersonInformation(new BaseObserver<PersonInformation>(this, this) {
            @Override
            protected void onHandleSuccess(PersonInformation data) {
                mInformation = data;
                initView();
            }

        });
    }

    /**
     * 编辑我的信息
     */
    private void editPersonInformation(String nickName, String gender, String headPortrait, String birthday, List<File> files, boolean isAvatar) {
        FreshHttpUtils.getInstance().editPersonInformation(nickName, gender, headPortrait, birthday, files, isAvatar, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String data) {
                // Refetching instead of patching mInformation keeps the screen in step with what
                // the server stored, including a new avatar value.
                getPersonInformation();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode isn't checked; any non-null returned intent leads to the avatar upload below.
        List<ImageItem> images = new ArrayList<>();
        //添加图片返回
        if (data != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else {
                images.clear();
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            List<File> files = new ArrayList<>();
            // Each ImageItem's path becomes a File. The list is sent with isAvatar set to true,
            // alongside the unchanged profile values.
            for (int index = 0; index < images.size(); index++) {
                files.add(new File(images.get(index).path));
            }
            editPersonInformation(mInformation.getNickName(), mInformation.getGender(), mInformation.getHeadportrait(), mBirthday, files, true);
        }
    }


    /**
     * 选择头像图片
     */
    private void selectImage() {
        // The picker settings and the two-option dialog are set up on the first tap and reused on
        // later taps.
        if (mImagePicker == null) {
            mImagePicker = ImagePicker.getInstance();
            mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            mImagePicker.setShowCamera(true);  //显示拍照按钮
            mImagePicker.setCrop(false);        //不允许裁剪
            mImagePicker.setSaveRectangle(true); //是否按矩形区域保存
            mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
            // Cropping is turned off above, so these frame and output sizes take effect only if
            // cropping is enabled.
            mImagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            mImagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            mImagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
            mImagePicker.setOutPutY(1000);//保存文件的高度。单位像素

            mBottomDialog = new FreshSingleBottomDialog(this);
            List<String> list = new ArrayList<>();
            list.add("拍照");
            list.add("从相册中选择");
            mBottomDialog.setData(list, new FreshSingleBottomDialog.BottomClickListener() {
                @Override
                public void onClick(String text, int position) {
                    Intent intent = new Intent(FreshInfoActivity.this, ImageGridActivity.class);
                    // Position 0 is the camera option and is flagged with the "TAKE" extra. Both
                    // options return under REQUEST_CODE_SELECT.
                    if (position == 0) {
                        intent.putExtra("TAKE", true);
                    }
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            });
        }
        // Set on every open rather than only in the first-time setup above.
        mImagePicker.setSelectLimit(1);
        mBottomDialog.show();
    }

    /**
     * 修改昵称对话框
     */
    private void alertEditTextDialog() {
        final UIAlertView dialog = new UIAlertView(FreshInfoActivity.this, "请填写需要修改的昵称", "", "取消", "确定", 1);
        dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {

            @Override
            public void doLeft() {
                dialog.dismiss();
            }

            @Override
            public void doRight(String text) {
                // Returning without dismiss keeps the dialog open so the entry can be corrected.
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(FreshInfoActivity.this, "新昵称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The comparison is exact, so the old name with a leading space counts as a new
                // nickname.
                if (text.equals(mInformation.getNickName())) {
                    Toast.makeText(FreshInfoActivity.this, "新昵称不能和原昵称一样", Toast.LENGTH_SHORT).show();
                    return;
                }
                editPersonInformation(text, mInformation.getGender(), mInformation.getHeadportrait(), mBirthday, new ArrayList<File>(), false);
                // The dialog closes as soon as the request is sent, before the server answers.
                dialog.dismiss();
            }
        });
        // A tap outside the dialog doesn't close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
