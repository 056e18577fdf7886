/*
 * Shows the user's profile, opens edit screens for its fields and replaces the head portrait
 * through a pick, upload and save chain. onCreate binds views, configures the shared ImagePicker,
 * loads details with FindUserDetailsApi and subscribes to ModifyEvent, so a matching event posted
 * elsewhere reloads them. Every HTTP reply arrives in onNext, which tells requests apart by
 * comparing the reply's method name with the latest request object of each kind. A chosen picture
 * is shown at once and uploaded; the first returned string is saved as the portrait, and a
 * successful save triggers a fresh details fetch that refreshes both the screen and the cached
 * user data.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FindUserDetailsApi;
import com.cynenia.clientservice.api.ModifyUserDetailsApi;
import com.cynenia.clientservice.api.UpdataUserIconApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.ModifyPersonBean;
import com.cynenia.clientservice.events.ModifyEvent;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.main.find.pushdynamics.GlideImageLoader;
import com.cynenia.clientservice.main.user.setting.ModifyPhoneActivity;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.chooseheadimg.PermissionUtils;
import com.cynenia.clientservice.utils.chooseheadimg.SelectPictureDialog;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.entity.UserInfoBean;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 个人信息
 */
public class PersonInfoActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.find_page_title)
    TextView findPageTitle;
    @Bind(R.id.tv_person_account)
    TextView tvPersonAccount;
    @Bind(R.id.layout_person_account)
    LinearLayout layoutPersonAccount;
    @Bind(R.id.tv_person_sex)
    TextView tvPersonSex;
    @Bind(R.id.layout_person_sex)
    LinearLayout layoutPersonSex;
    @Bind(R.id.tv_person_birthday)
    TextView tvPersonBirthday;
    @Bind(R.id.layout_person_birthday)
    LinearLayout layoutPersonBirthday;
    @Bind(R.id.layout_person_head_icon)
    CircleImageView layoutPersonHeadIcon;
    @Bind(R.id.layout_person_head)
    LinearLayout layoutPersonHead;
    @Bind(R.id.tv_person_nickname)
    TextView tvPersonNickname;
    @Bind(R.id.layout_person_nickname)
    LinearLayout layoutPersonNickname;
    @Bind(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @Bind(R.id.layout_person_phone)
    LinearLayout layoutPersonPhone;
    @Bind(R.id.tv_person_address)
    TextView tvPersonAddress;
    @Bind(R.id.layout_person_address)
    LinearLayout layoutPersonAddress;

    /**
     * Rebuilt on every choosePicture call; only the latest dialog is kept.
     */
    SelectPictureDialog mSelectPictureDialog;


    /**
     * Request code for the permission check made when the screen opens; onRequestPermissionsResult
     * takes no action for it.
     */
    private final int PERMISSION_CODE_FIRST = 1;
    /**
     * Request code 2, used by selectPicture; a fully granted result for it calls selectPicture
     * again, so the picker opens without another tap.
     */
    private final int PERMISSION_CODE_SECOND = PERMISSION_CODE_FIRST + 1;

    /**
     * Stays null until the first details reply is parsed; while it is null the sex, birthday and
     * nickname rows do nothing.
     */
    UserInfoBean userInfoBean = null;


    private int maxImgCount = 1;               //允许选择图片最大数

    public static final int REQUEST_CODE_SELECT = 100;

    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Items returned by the picker; only the first one is shown and uploaded.
     */
    ArrayList<ImageItem> images = null;

    /**
     * Each API field keeps the most recent request of its kind so onNext can match a reply's
     * method name to it; making a new request replaces the previous object.
     */
    private UpdataUserIconApi updataUserIconAp;

    private ModifyUserDetailsApi modifyUserDetailsApi;

    private FindUserDetailsApi findUserDetailsApi;


    List<ImageItem> mData = new ArrayList<>();

    private RequestOptions options;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo);
        // Views must be bound before initData, because a details reply writes into them through
        // setAllData.
        ButterKnife.bind(this);
        initImagePicker();
        initData();
        // Asks for storage and camera access up front under PERMISSION_CODE_FIRST; the picker path
        // checks again under its own code.
        requstpermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is only created when a user id exists, so it can be null here;
        // unsubscribing stops reload events from reaching a destroyed screen.
        if (mModifySubscription != null) {
            mModifySubscription.unsubscribe();
        }
    }

    private String userId;

    private Subscription mModifySubscription;


    private void initData() {

        userId = getUserId_2();

        // A null id sends the user to login and returns before any request or subscription is set
        // up.
        if (userId == null) {
            LuncherActivityUtils.luncher(mContext, LoginActivity.class);
            return;
        }
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        // An empty id takes the else branch: the loader is hidden and a toast asks the user to log
        // in again, while the reload subscription below is still registered.
        if (userId != null && !"".equals(userId)) {
            findUserDetailsApi = new FindUserDetailsApi(userId, MainApplication.getSiteId());
            httpManager.doHttpDeal(findUserDetailsApi);

        } else {
            hideLoadingUtil();
            ShowMakeText(this, "请重新登录APP", Toast.LENGTH_SHORT);
        }
        // Any ModifyEvent of type "updataUser" repeats the details fetch with the same userId;
        // other event types are ignored.
        mModifySubscription = RxBus.getDefault().toObservable(ModifyEvent.class).subscribe(new Action1<ModifyEvent>() {
            @Override
            public void call(ModifyEvent event) {
                if ("updataUser".equals(event.type)) {
                    findUserDetailsApi = new FindUserDetailsApi(userId, MainApplication.getSiteId());
                    httpManager.doHttpDeal(findUserDetailsApi);
                }
            }
        });
    }

    private void initView() {
        initTitle(getString(R.string.personinfo_title));
    }

    @Override
    public void onNext(String result, String mothead) {
        // Replies are matched in the order details, icon upload, profile save, and each branch
        // also needs its request object to exist; a reply matching none of them is dropped.
        if (findUserDetailsApi != null && findUserDetailsApi.getMothed().equals(mothead)) {
            // A null body or the literal "[]" leaves the screen and cache untouched, but the
            // loader is still hidden below.
            if (result != null && !"[]".equals(result)) {
                // The parse time in milliseconds is logged at error level through Logger.
                long startTime = System.currentTimeMillis();
                userInfoBean = JsonBinder.paseJsonToObj(result, UserInfoBean.class);
                long endTime = System.currentTimeMillis();
                Logger.e((endTime - startTime) + "");
                setAllData(userInfoBean);

                SPUtils.getInstance(this);
                // Besides being shown on screen, the fetched fields are cached in SPUtils and the
                // id is stored in ConfigUtil.
                SPUtils.putUserInfo(userInfoBean.getMemberType(),
                        userInfoBean.getWalletStatus(),
                        userInfoBean.getUsername(),
                        userInfoBean.getId(),
                        userInfoBean.getCompanyName(),
                        userInfoBean.getEmployeeId(),
                        userInfoBean.getLoginUser(),
                        userInfoBean.getHeadPortrait(),
                        userInfoBean.getCompanyAddress(),
                        userInfoBean.getTel()
                );
                ConfigUtil.getInstance().setUserId(userInfoBean.getId());
            }
            hideLoadingUtil();

        } else if (updataUserIconAp != null && updataUserIconAp.getMothed().equals(mothead)) {
            hideLoadingUtil();
            // The upload reply is read as a JSON array of strings, and its first entry becomes the
            // new portrait: ["a.jpg","b.jpg"] saves "a.jpg". The bean carries only the id and that
            // value.
            ModifyPersonBean modifyPersonBean = new ModifyPersonBean();
            modifyPersonBean.setId(userId);
            Type findType = new TypeToken<List<String>>() {
            }.getType();
            List<String> headIconList = new Gson().fromJson(result, findType);
            modifyPersonBean.setHeadPortrait(headIconList.get(0));
            modifyUserDetailsApi = new ModifyUserDetailsApi(modifyPersonBean);
            httpManager.doHttpDeal(modifyUserDetailsApi);

        } else if (modifyUserDetailsApi != null && modifyUserDetailsApi.getMothed().equals(mothead)) {
            hideLoadingUtil();
            // Only a successful save refetches details, which then refresh the views and the cache
            // through the first branch; a failed save just hides the loader.
            if (modifyUserDetailsApi.getBaseResulte().isSuccess()) {
                Log.e("modifyUserDetailsApi", "" + modifyUserDetailsApi.getBaseResulte().isSuccess());
                findUserDetailsApi = new FindUserDetailsApi(userId, MainApplication.getSiteId());
                httpManager.doHttpDeal(findUserDetailsApi);
            }
        }
    }

    private void setAllData(UserInfoBean userInfoBean) {


        // An empty portrait string skips the image load and keeps whatever the view already shows.
        if (!"".equals(userInfoBean.getHeadPortrait())) {
            Glide.with(this).load(userInfoBean.getHeadPortrait()).into(layoutPersonHeadIcon);

        }
        tvPersonNickname.setText(userInfoBean.getUsername());
        tvPersonPhone.setText(userInfoBean.getTel());
        // The account row also shows the phone number; the address row is not filled here.
        tvPersonAccount.setText(userInfoBean.getTel());
        tvPersonSex.setText(userInfoBean.getGender());
        tvPersonBirthday.setText(userInfoBean.getBirthday());

    }

    @Override
    public void onError(Throwable e, String mothead) {
        // A failed request of any kind only hides the loader; no message is shown and nothing is
        // retried.
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int errno) {
        // Passes the interceptor's error number on to LoginActivity.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, errno);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.layout_person_sex, R.id.layout_person_birthday, R.id.layout_person_head_icon, R.id.layout_person_head, R.id.tv_person_nickname, R.id.layout_person_nickname, R.id.tv_person_phone, R.id.layout_person_phone, R.id.tv_person_address, R.id.layout_person_address})
    public void onViewClicked(View view) {
        Intent intent;
        // Sex, birthday and nickname open ModifyUserInfoActivity with "extra_key" naming the field
        // and a second extra, keyed by that same name, holding the current value. Ids without a
        // case do nothing.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.layout_person_sex:
                if (userInfoBean == null) {
                    break;
                }
                intent = new Intent(PersonInfoActivity.this, ModifyUserInfoActivity.class);
                intent.putExtra("extra_key", "sex");
                intent.putExtra("sex", userInfoBean.getGender());
                startActivity(intent);

                break;
            case R.id.layout_person_birthday:
                if (userInfoBean == null) {
                    break;
                }
                intent = new Intent(PersonInfoActivity.this, ModifyUserInfoActivity.class);
                intent.putExtra("extra_key", "birthday");
                intent.putExtra("birthday", userInfoBean.getBirthday());
                startActivity(intent);

                break;
            case R.id.layout_person_head_icon:
                selectPicture();
                break;
            // The portrait image and its row both go through the permission check in
            // selectPicture.
            case R.id.layout_person_head:
                selectPicture();
                break;
            case R.id.layout_person_nickname:
                if (userInfoBean == null) {
                    break;
                }
                intent = new Intent(PersonInfoActivity.this, ModifyUserInfoActivity.class);
                intent.putExtra("extra_key", "nickname");
                intent.putExtra("nickname", userInfoBean.getUsername());
                startActivity(intent);
                break;
            case R.id.layout_person_phone:
                intent = new Intent(PersonInfoActivity.this, ModifyPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_person_address:
                intent = new Intent(PersonInfoActivity.this, ReceivingAddressActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void selectPicture() {
        // If storage or camera access is missing under PERMISSION_CODE_SECOND, a toast asks the
        // user to allow the camera and the first-code check runs again.
        boolean isHasPermission = PermissionUtils.checkPermissionSecond(this, PERMISSION_CODE_SECOND,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"});
        if (isHasPermission) {
            choosePicture();
        } else {
            Toast.makeText(getApplicationContext(), "请点击允许相机权限", Toast.LENGTH_SHORT).show();
            requstpermission();
        }
    }


    /**
     * 弹框选择
     */
    public void choosePicture() {
        // Position 1 opens ImageGridActivity with the take-picture flag, position 2 opens the grid
        // without it, and any other position does nothing; both use REQUEST_CODE_SELECT.
        mSelectPictureDialog = new SelectPictureDialog(this, R.style.ActionSheetDialogStyle);
        mSelectPictureDialog.setOnItemClickListener(new SelectPictureDialog.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 1:
                        // The limit is set again before each launch because
                        // ImagePicker.getInstance() returns a shared instance whose settings can
                        // change after initImagePicker ran.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent = new Intent(PersonInfoActivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent1 = new Intent(PersonInfoActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    default:
                        break;
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_CODE_ITEMS together with REQUEST_CODE_SELECT starts an upload. The first
        // path is shown in the head image before the server replies and is sent as a File to
        // UpdataUserIconApi; the chain then continues in onNext.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    Glide.with(this).load(images.get(0).path).into(layoutPersonHeadIcon);
                    File file = new File(images.get(0).path);
                    updataUserIconAp = new UpdataUserIconApi(file);
                    httpManager.doHttpDeal(updataUserIconAp);
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // A preview result only replaces the stored items; nothing is shown or uploaded.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            }
        }

    }


    /**
     * 后续权限的回调事件
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // allGranted becomes false if any grant result is denied. An empty result, such as a
        // cancelled request, leaves it true.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
            }
        }
        // For the second code, a full grant re-runs selectPicture, which now passes its check and
        // builds the picture dialog.
        switch (requestCode) {
            case PERMISSION_CODE_FIRST:
                break;
            case PERMISSION_CODE_SECOND:
                if (allGranted) {
                    selectPicture();
                }
                break;
            default:
                break;
        }
    }

    public boolean requstpermission() {
        // Returns the helper's result, which onCreate and selectPicture both ignore.
        return PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"});
    }

    private void initImagePicker() {
        // Configures the shared picker for one cropped image, with a camera tile in the grid.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        // A circular crop frame, matching the round CircleImageView that shows the portrait.
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
        // Single-selection mode, in line with a maxImgCount of 1.
        imagePicker.setMultiMode(false);
    }

}
