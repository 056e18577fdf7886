/*
 * Hosts the main four-tab screen, where bottom tab containers switch a NoScrollViewPager of
 * fragments. Tabs are styled from local drawables and colors until a TabBean arrives over
 * EventBus, after which remote images, colors and labels are used. Member type "2" marks a VIP
 * user: the service tab is hidden and its fragment is never created, so page indices after 0 sit
 * one below tab indices, and onSelectTab and onMessageEvent convert between them. The screen also
 * registers a push alias, handles double-press back to exit, and hides the keyboard on touches
 * outside an EditText.
 */
package com.cynenia.clientservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.adapter.HomePagerAdapter;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.events.UpdataEvent;
import com.cynenia.clientservice.events.yaoyiyaoEvent;
import com.cynenia.clientservice.fresh.home.bean.TabBean;
import com.cynenia.clientservice.main.find.FindFragment;
import com.cynenia.clientservice.main.home.HomeFragment2;
import com.cynenia.clientservice.main.service.ServiceFragment;
import com.cynenia.clientservice.main.user.UserCenterFragment;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.SoftKeyBoardListener;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.NoScrollViewPager;
import com.cynenia.library.app.ExitApplication;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Remark：主界面
 */
public class HomeActivity2 extends BaseActivity implements HttpOnNextListener{
    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.iv_home)
    ImageView mIvHome;
    @Bind(R.id.tv_home)
    TextView mTvHome;
    @Bind(R.id.ll_home)
    LinearLayout mLlHome;
    @Bind(R.id.iv_service)
    ImageView mIvService;
    @Bind(R.id.tv_service)
    TextView mTvService;
    @Bind(R.id.ll_service)
    LinearLayout mLlService;
    @Bind(R.id.iv_discover)
    ImageView mIvDiscover;
    @Bind(R.id.tv_discover)
    TextView mTvDiscover;
    @Bind(R.id.ll_discover)
    LinearLayout mLlDiscover;
    @Bind(R.id.iv_me)
    ImageView mIvMe;
    @Bind(R.id.tv_me)
    TextView mTvMe;
    @Bind(R.id.ll_me)
    LinearLayout mLlMe;
    private String[] strRes;
    /**
     * Indexed by tab position: 0 home, 1 service, 2 discover, 3 me. These are used only while no
     * remote tab data has arrived.
     */
    private int[] mSelectImg = new int[]{R.mipmap.home_pre_activities,R.mipmap.tab_service_icon_pre_activities,
            R.mipmap.find_pre_activities,R.mipmap.user_preactivities};
    private int[] mNormalImg = new int[]{R.mipmap.home_nor_activities,R.mipmap.tab_service_icon_nor_activities,
            R.mipmap.find_nor_activities,R.mipmap.user_nor_activities};
    /**
     * Index 0 is the selected text color and index 1 is the normal one.
     */
    private int[] mTextColor = new int[]{R.color.home_tab_select,R.color.home_tab_normal};
    /**
     * These lists are filled in tab order by onMessageEvent. Once mText is non-empty, onSelectTab
     * reads indices 0 to 3 from each list, so a TabBean needs at least four entries.
     */
    private List<String> mSelectNetImg = new ArrayList<>();
    private List<String> mNormalNetImg= new ArrayList<>();
    private List<String> mSelectNetColor= new ArrayList<>();
    private List<String> mNormalNetColor= new ArrayList<>();
    private List<String> mText = new ArrayList<>();
    /**
     * Holds the pages in the order initFragment adds them: three for VIP users and four otherwise.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ImageView[] mTabImg = new ImageView[4];
    private TextView[] mTabText = new TextView[4];
    /**
     * A list rather than an array so that onClickView can map a clicked container to its tab index
     * with indexOf.
     */
    private List<LinearLayout> mTabLayout = new ArrayList<>();
    /**
     * This flag must be set before initTab and initialize, because both read it.
     */
    private boolean mIsVip = false;
    private static Boolean isExit = false;//退出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置键盘显示方式

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the reported insets the same whether the bars show or not.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            //需要设置这个 flag contentView 才能延伸到状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setTranslucentStatus(R.color.app_theme_color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            applyKitKatTranslucency();
        }
        // The layout must be set before ButterKnife.bind, or findRequiredView finds nothing.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        httpManager = new HttpManager(this,this);
        if ("2".equals(getMenberType())){
            mIsVip = true;
        }else {
            mIsVip = false;
        }
        initTab();
        initialize();
        // Registration comes after setup so a TabBean cannot arrive before the tab arrays and
        // pager exist. onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * 功能：初始化公共或数据等
     */
    @Override
    public void initialize() {
        // SPUtils is given this context before its static get is used.
        SPUtils.getInstance(this);
        // The value defaults to true when nothing is stored. Note that initTab already ran
        // onSelectTab(0) before this line, so that first call saw the previous value of
        // accessFlag.
        MainApplication.accessFlag = (Boolean) SPUtils.get("accessFlag",true);
        initTag();
        initFragment();
        // The listener only logs keyboard heights and changes no layout.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("keyBoardShow", "keyBoardShow----" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("keyBoardHide", "keyBoardHide----" + height);
            }
        });
    }

    /**
     * The array order must match mSelectImg and the other per-tab arrays. For VIP users the
     * service container is hidden but kept in mTabLayout, so tab indices stay 0 to 3.
     */
    private void initTab() {
        mTabImg[0]=mIvHome;
        mTabImg[1]=mIvService;
        mTabImg[2]=mIvDiscover;
        mTabImg[3]=mIvMe;
        mTabText[0]=mTvHome;
        mTabText[1]=mTvService;
        mTabText[2]=mTvDiscover;
        mTabText[3]=mTvMe;
        mTabLayout.add(mLlHome);
        mTabLayout.add(mLlService);
        mTabLayout.add(mLlDiscover);
        mTabLayout.add(mLlMe);
        if (mIsVip) mLlService.setVisibility(View.GONE);
        // This runs before initFragment, so the pager has no adapter yet when setCurrentItem is
        // called here.
        onSelectTab(0);
    }

    /**
     * Restyles all four tabs, then moves the pager to the page for tab i. For VIP users tab 2 maps
     * to page 1 and tab 3 maps to page 2.
     */
    private void onSelectTab(int i) {
        for (int j = 0;j<4;j++){
            // An empty mText means no TabBean has arrived yet, so local resources are used. The
            // loop also restyles the hidden service tab.
            if (mText.size()==0){
                mTabImg[j].setImageResource(j==i?mSelectImg[j]:mNormalImg[j]);
                mTabText[j].setTextColor(getResources().getColor(j==i?mTextColor[0]:mTextColor[1]));
            }else {
                Glide.with(this).load(j==i?mSelectNetImg.get(j):mNormalNetImg.get(j)).into(mTabImg[j]);
                // Color.parseColor throws IllegalArgumentException on a malformed color string, so
                // bad remote colors would crash this call.
                mTabText[j].setTextColor(Color.parseColor(j==i?mSelectNetColor.get(j):mNormalNetColor.get(j)));
                mTabText[j].setText(mText.get(j));
            }
        }
        // Each tab posts a yaoyiyaoEvent on RxBus. Tab 0 posts "101", and only while accessFlag is
        // true; the other tabs post "818".
        switch (i){
            case 0:
                viewPager.setCurrentItem(0,false);
                if (MainApplication.accessFlag)
                    RxBus.getDefault().post(new yaoyiyaoEvent("101"));
                break;
            case 1:
                // For VIP users the service tab has no page, so selecting it changes only the
                // styling.
                if (!mIsVip){
                    viewPager.setCurrentItem(1,false);
                    RxBus.getDefault().post(new yaoyiyaoEvent("818"));
                }
                break;
            case 2:
                viewPager.setCurrentItem(mIsVip?1:2,false);
                RxBus.getDefault().post(new yaoyiyaoEvent("818"));
                break;
            case 3:
                viewPager.setCurrentItem(mIsVip?2:3,false);
                RxBus.getDefault().post(new yaoyiyaoEvent("818"));
                break;
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_discover, R.id.ll_service, R.id.ll_me})
    public void onClickView(View view) {
        // indexOf returns -1 for a view that is not in the list. In that case every tab is styled
        // as normal and no switch case matches.
        onSelectTab(mTabLayout.indexOf(view));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//可以切换线程一般主要是主线程
    public void onMessageEvent(TabBean mTabBean) {
        // The old values are cleared first, so each TabBean fully replaces the previous tab
        // styling.
        mSelectNetColor.clear();
        mSelectNetImg.clear();
        mNormalNetColor.clear();
        mNormalNetImg.clear();
        mText.clear();
        List<TabBean.TabBeans> tab = mTabBean.getTab();
        for (int i = 0;i<tab.size(); i++){
            TabBean.TabBeans bean = tab.get(i);
            mSelectNetImg.add(bean.getClickAfterImg());
            mNormalNetImg.add(bean.getClickFrontImg());
            mSelectNetColor.add(bean.getClickAfterTextColor());
            mNormalNetColor.add(bean.getClickFrontTextColor());
            mText.add(bean.getName());
        }
        // Maps the page back to a tab for VIP users. Page 0 stays tab 0, page 1 becomes tab 2, and
        // page 2 becomes tab 3.
        int currentItem = viewPager.getCurrentItem();
        // VIP 用户没有服务页，页码需映射回标签序号
        if (currentItem > 0&&mIsVip) currentItem = currentItem+1;
        onSelectTab(currentItem);
    }
    HomeFragment2 homeFragment;
    ServiceFragment serviceFragment;
    FindFragment findFragment;
    UserCenterFragment userCenterFragment;
    /**
     * The null checks keep a fragment from being added twice if this runs again, although each
     * call still sets a new adapter.
     */
    private void initFragment() {
        if (homeFragment==null){
            homeFragment = new HomeFragment2();
            fragmentList.add(homeFragment);
        }
        if (!mIsVip&&serviceFragment==null){
            serviceFragment = new ServiceFragment();
            fragmentList.add(serviceFragment);
        }
        if (findFragment==null){
            findFragment = new FindFragment();
            fragmentList.add(findFragment);
        }
        if (userCenterFragment==null){
            userCenterFragment = new UserCenterFragment();
            fragmentList.add(userCenterFragment);
        }
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(),  fragmentList));
        viewPager.setCurrentItem(0,false);
        // The offscreen limit equals the page count, so every page is kept alive.
        viewPager.setOffscreenPageLimit(mIsVip?3:4);//设置缓存
    }

    /**
     * 功能：推送添加别名
     */
    private void initTag() {
        String userId_2 = getUserId_2();
        final String phoneNumber = getPhoneNumber();
        // The alias is set only when userId_2 is non-empty, but the alias value passed is the
        // phone number, and null is passed for tags.
        if (userId_2!=null&&!"".equals(userId_2)){
            JPushInterface.setAliasAndTags(getApplicationContext(),phoneNumber,null, new TagAliasCallback() {
                @Override
                public void gotResult(int responseCode, String alias, Set<String> tags) {
                    // Only a response code of 0 is logged; failures are ignored silently.
                    if (responseCode==0){
                        Log.e("gotResult",alias+":---"+responseCode);
                    }
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the value "1011" is acted on; any other value, or a missing extra, does nothing.
        String updata = intent.getStringExtra("updata");
        if (updata!=null&&updata.equals("1011")){//刷新钱包界面
            RxBus.getDefault().post(new UpdataEvent("1011"));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so it never reaches super and never closes the
        // activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            exitBy2Click(); //调用双击退出函数
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * A value of 0 means no earlier press has been recorded.
     */
    private long mCurrentTimeMillis;//记录第一次按下的时间
    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // 程序退出
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10000 ms is stored and shows a toast. A press at 11500 ms (1500 ms
        // later) exits. A press at 12500 ms (2500 ms later) would start a new window instead.
        if (mCurrentTimeMillis==0||currentTimeMillis-mCurrentTimeMillis>=2000){
            mCurrentTimeMillis = currentTimeMillis;
            showToast("再按一次退出应用!");
        }else {
            ExitApplication.getInstance().exit();
        }
    }

    /**
     * 功能：接口请求成功后返回数据
     */
    @Override
    public void onNext(String resulet, String method){
        // The result is ignored; only the loading indicator is hidden.
        hideLoadingUtil();
    }

    /**
     * 功能：接口请求异常返回信息
     */
    @Override
    public void onError(Throwable e, String method){
        hideLoadingUtil();
        showToast(getString(R.string.open_net));
    }

    /**
     * 功能：接口请求拦截返回信息(主要用于登录超时 操作)
     */
    @Override
    public void onIntercerpter(int cose){
        // The intercept code is passed on unchanged to the LoginActivity launch.
        LuncherActivityUtils.luncher(mContext,LoginActivity.class,cose);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 功能：重新登录
     */
    public void appLogOut(){
        // The exit runs first, and the toast and LoginActivity start come after it.
        ExitApplication.getInstance().exit();
        showToast("已退出，请重新登录");
        startActivity(LoginActivity.class);
        finish();
    }

    /**
     * Remark:实现点击edittext以外其他地方关闭输入法
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checking only ACTION_DOWN means the test runs once per gesture, not on every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 判断当前焦点是否在输入框，且用户手动输入法界面以外的地方
            if (isShouldHideKeyboard(v, ev)) {
                // 主动回收输入法
                hideKeyboard(v.getWindowToken());
            }
        }
        // 此处必须调用下父类的方法
        return super.dispatchTouchEvent(ev);
    }
    /**
     * 获取输入法开关状态
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Strict comparisons count a touch exactly on an edge as outside. For example, with left
        // 100 and width 200, x=150 returns false, while x=300 returns true and hides the keyboard.
        if ((v != null) && (v instanceof EditText)) {
            int[] b = {0, 0};
            v.getLocationInWindow(b);
            int left = b[0], top = b[1], right = left + v.getWidth(), bottom = top
                    + v.getHeight();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 强制收回键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null token means no focused window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it open.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
