/*
 * Shows a member's profile page for the id passed in the launching Intent. The page has a header
 * with background, avatar, company logo, name, badges, counts and a follow button, above a two-tab
 * ViewPager of DynamicHolder pages. init builds the tabs and scroll behaviour and then requests
 * the header data, which setTitleData fills in when it arrives. On the viewer's own profile,
 * tapping the background opens a camera-or-gallery dialog. The chosen image comes back in
 * onActivityResult, is uploaded, and the header is reloaded. mFollow holds the follow state
 * between the header load and the follow toggle.
 */
package com.cynenia.clientservice.fresh.user.fan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.fan.bean.MemberHomeBean;
import com.cynenia.clientservice.fresh.user.fan.holder.DynamicHolder;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;
import com.cynenia.clientservice.main.find.pushdynamics.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreshFanInfoActivity extends FreshBackActivity {

    public static final int REQUEST_CODE_SELECT = 1;
    public static final int REQUEST_CODE_PREVIEW = 16;//预览按钮的请求码
    public static final String ID = "id";
    /**
     * The list order must match the order of holders in initView, because the adapter and the tab
     * indicator pair title i with page i.
     */
    public static final List<String> TITLE = new ArrayList<String>() {
        {
            add("动态");
            add("需求");
        }
    };
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.iv_background)
    ImageView mIvBackground;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_follow)
    TextView mTvFollow;
    @Bind(R.id.tv_follow_number)
    TextView mTvFollowNumber;
    @Bind(R.id.tv_fan)
    TextView mTvFan;
    @Bind(R.id.tv_dynamic)
    TextView mTvDynamic;
    @Bind(R.id.iv_logo)
    ImageView mIvLogo;
    @Bind(R.id.tv_company)
    TextView mTvCompany;
    @Bind(R.id.ll_fan)
    LinearLayout mLlFan;
    @Bind(R.id.app_bar)
    AppBarLayout mAppBar;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.iv_crown)
    ImageView mIvCrown;
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    private LazyPagerAdapter mPagerAdapter;
    private ArrayList<LazyHolder> mHolders;
    /**
     * mHide makes the first hideLoadingUtil call a no-op. mFollow is the current follow state
     * shown on the button.
     */
    private boolean mHide, mFollow;
    private FreshSingleBottomDialog mBottomDialog;
    private ImagePicker mImagePicker;
    private String mId;
    /**
     * Starts at 0 and becomes the background height minus the bar height once both layout
     * listeners below have run. The scroll listener compares the app bar offset against it.
     */
    private int mImgHeight;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_fan_info;
    }

    @Override
    protected boolean isFull() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The key must match the one getIntent(Context, String) writes, or mId is null.
        mId = getIntent().getStringExtra(ID);
        initView(mId);
        initData(mId);
    }

    private void initView(String id) {
        mHolders = new ArrayList<>();
        // Holder index 0 and index 1 each get the same member id. Index 0 gets an extra true flag.
        LazyHolder holder = new DynamicHolder(this, this, id, 0, true);
        mHolders.add(holder);
        holder = new DynamicHolder(this, this, id, 1);
        mHolders.add(holder);

        mPagerAdapter = new LazyPagerAdapter(TITLE, mHolders);
        mVpPager.setAdapter(mPagerAdapter);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mHolders));

        // The label depends on the member type of the logged-in account, compared with
        // ConfigUtil.USER_STAFF, not on the profile being viewed.
        if (ConfigUtil.USER_STAFF.equals(ConfigUtil.getInstance().getLoginBean().getMemberType())) {
            mTvAddress.setText("员工");
        } else {
            mTvAddress.setText("会员");
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabIndicator(TITLE, mVpPager));

        mTabTitle.setNavigator(commonNavigator);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mHolders));
        ViewPagerHelper.bind(mTabTitle, mVpPager);

        // Each layout listener removes itself after its first call, so each height is applied
        // once. Addition and subtraction commute, so the order in which the two fire does not
        // matter. Example: a 600 px background and a 150 px bar give 450.
        mIvBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgHeight = mImgHeight + mIvBackground.getHeight();
                mIvBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mRlBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgHeight = mImgHeight - mRlBar.getHeight();
                mRlBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and grows more negative while collapsing. With
                // mImgHeight 450, an offset of -451 gives -1 < 0, so the bar turns white; at -450
                // it stays transparent.
                boolean title = (mImgHeight + verticalOffset) < 0 ? true : false;
                mRlBar.setBackgroundColor(getResources().getColor(title ? R.color.white : R.color.none));
            }
        });
        // ViewPager raises no page-change event for its starting page, so the first holder is told
        // directly that it is shown.
        mHolders.get(0).isShow();
    }

    /**
     * 数据
     */
    private void initData(String id) {
        // The callback fires only on success and then fills the header. editPersonInformation
        // calls this again to refresh the header after an upload.
        FreshHttpUtils.getInstance().getMemberHome(id, new BaseObserver<MemberHomeBean>(this, this) {
            @Override
            protected void onHandleSuccess(MemberHomeBean bean) {
                setTitleData(bean);
            }
        });
    }

    private void setTitleData(MemberHomeBean bean) {
        FreshUtils.loadHomepageBg(mIvBackground, bean.getBackgroundImg());
        FreshUtils.loadCircleImg(mIvHead, bean.getHeadPortrait());
        FreshUtils.loadRoundedImg(mIvLogo, bean.getCompanyLogo());
        mTvName.setText(bean.getUserName());
        mTvCompany.setText(bean.getCompanyName());
        // "1".equals is null-safe: a null or any other value hides both badges.
        if ("1".equals(bean.getIsVip())) {
            mIvVip.setVisibility(View.VISIBLE);
            mIvCrown.setVisibility(View.VISIBLE);
        } else {
            mIvVip.setVisibility(View.GONE);
            mIvCrown.setVisibility(View.GONE);
        }

        // The follow button appears only on other members' profiles. On the viewer's own profile
        // it is hidden, and mFollow stays false.
        if (!mId.equals(ConfigUtil.getInstance().getUserId())) {
            //显示关注
            mFollow = bean.isIsAttention();
            setFollowStatus();
        } else {
            mTvFollow.setVisibility(View.GONE);
        }

        // Each count is turned into a string first, so setText receives text rather than a number.
        mTvFollowNumber.setText(bean.getAttention() + "");
        mTvFan.setText(bean.getFans() + "");
        mTvDynamic.setText(bean.getTopicNum() + "");
    }

    /**
     * 初始化关注状态
     */
    private void setFollowStatus() {
        // Sets both the label and the visibility, so the button becomes visible even if it started
        // hidden.
        mTvFollow.setText(mFollow ? "已关注" : " 关注 ");
        mTvFollow.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_follow, R.id.ll_follow, R.id.ll_fan, R.id.ll_dynamic, R.id.iv_background})
    public void onViewClicked(View view) {
        // Only tv_follow and iv_background have cases. Clicks on ll_follow, ll_fan and ll_dynamic
        // match nothing and do nothing here.
        switch (view.getId()) {
            case R.id.tv_follow: {
                onFollow();
            }
            break;
            case R.id.iv_background: {
                // Only the owner of the profile may change the background, checked by comparing
                // the page id with the current user id.
                if (mId.equals(ConfigUtil.getInstance().getUserId()))
                    selectImage();
            }
        }
    }

    /**
     * 关注
     */
    private void onFollow() {
        // Sends the desired new state, the opposite of mFollow. Only on success is the local flag
        // flipped and the label refreshed, so a failed request leaves the button unchanged.
        FreshHttpUtils.getInstance().onFollow(mId, !mFollow, new BaseObserver<Object>(this, null) {
            @Override
            protected void onHandleSuccess(Object o) {
                mFollow = !mFollow;
                setFollowStatus();
            }
        });
    }

    @Override
    public void hideLoadingUtil() {
        // The first call only sets the flag. The second and every later call reach the parent and
        // hide the loading indicator.
        if (!mHide)
            mHide = true;
        else
            super.hideLoadingUtil();
    }

    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, FreshFanInfoActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    private void selectImage() {
        // The picker settings and the dialog are set up on the first tap only and reused on later
        // taps.
        if (mImagePicker == null) {
            // getInstance returns the library's shared picker, so its settings also apply wherever
            // else it is used.
            mImagePicker = ImagePicker.getInstance();
            mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            mImagePicker.setShowCamera(true);                      //显示拍照按钮
            mImagePicker.setCrop(false);                           //允许裁剪（单选才有效）
            mImagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
            mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
            mImagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            mImagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            mImagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
            mImagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

            mBottomDialog = new FreshSingleBottomDialog(this);
            List<String> title = new ArrayList<>();
            title.add("拍照");
            title.add("从相册中选择");
            mBottomDialog.setData(title, new FreshSingleBottomDialog.BottomClickListener() {
                @Override
                public void onClick(String string, int pos) {
                    Intent intent = new Intent(FreshFanInfoActivity.this, ImageGridActivity.class);
                    // Position 0 adds the TAKE extra to open the camera directly. Any other
                    // position opens the image grid. Both paths return under REQUEST_CODE_SELECT.
                    if (pos == 0)
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            });
        }

        // Reset on every call because the picker is shared: this keeps the selection to a single
        // image even if another screen changed the limit.
        mImagePicker.setSelectLimit(1);
        mBottomDialog.show();
    }

    private void editPersonInformation(List<File> list) {
        FreshHttpUtils.getInstance().editPersonInformation(list, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String s) {
                // Reloading the member data redraws the header, which shows the new background.
                initData(mId);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> images = new ArrayList<>();
        // resultCode is not checked, so any result that carries data is uploaded. A cancelled
        // result with no data does nothing.
        if (data != null) {
            ArrayList<ImageItem> list;
            // Results from REQUEST_CODE_SELECT are read from extra_result_items. Every other
            // request code is read from extra_image_items.
            if (requestCode == REQUEST_CODE_SELECT) {
                list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else {
                images.clear();
                list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            images.addAll(list);
            List<File> files = new ArrayList<>();
            // Each picked item becomes a File from its path, so one picked image gives a
            // one-element upload list.
            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i).path);
                files.add(file);
            }
            editPersonInformation(files);
        }
    }
}
