/*
 * Runs the main screen: a pager of four pages under a bar of five tabs. The middle tab opens a web
 * page instead of a page. Tab art comes from local resources until a TabBean event arrives over
 * EventBus. After that, the five parallel lists of image addresses, colours and labels replace it,
 * and each redraw reads from them. mSelectIndex records the highlighted tab, and both
 * initTabContent and onSelectedTab read it. A back press shows a toast, and a second one within
 * two seconds ends the app.
 */
package com.cynenia.clientservice.fresh.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.HomePagerAdapter;
import com.cynenia.clientservice.app.CrashHandler;
import com.cynenia.clientservice.fresh.base.FreshBaseActivity;
import com.cynenia.clientservice.fresh.friend.FreshFriendFragment;
import com.cynenia.clientservice.fresh.home.bean.TabBean;
import com.cynenia.clientservice.fresh.service.FreshServiceFragment;
import com.cynenia.clientservice.fresh.user.FreshUserFragment;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.view.NoScrollViewPager;
import com.cynenia.library.utils.network.ServerConfig;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreshHomeActivity extends FreshBaseActivity {

    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.iv_one)
    ImageView mIvOne;
    @Bind(R.id.tv_one)
    TextView mTvOne;
    @Bind(R.id.rl_one)
    RelativeLayout mRlOne;
    @Bind(R.id.iv_two)
    ImageView mIvTwo;
    @Bind(R.id.tv_two)
    TextView mTvTwo;
    @Bind(R.id.rl_two)
    RelativeLayout mRlTwo;
    @Bind(R.id.iv_three)
    ImageView mIvThree;
    @Bind(R.id.tv_three)
    TextView mTvThree;
    @Bind(R.id.rl_three)
    RelativeLayout mRlThree;
    @Bind(R.id.iv_four)
    ImageView mIvFour;
    @Bind(R.id.tv_four)
    TextView mTvFour;
    @Bind(R.id.rl_four)
    RelativeLayout mRlFour;
    @Bind(R.id.iv_five)
    ImageView mIvFive;
    @Bind(R.id.tv_five)
    TextView mTvFive;
    @Bind(R.id.rl_five)
    RelativeLayout mRlFive;
    @Bind(R.id.ll_tab)
    LinearLayout mLlTab;

    /**
     * Index of the highlighted tab, 0 to 4; it never becomes 2 because tab 2 returns before this
     * is updated.
     */
    private int mSelectIndex = 0;
    /**
     * Local selected and normal icons, indexed by tab 0 to 4, used only while no TabBean has
     * arrived.
     */
    private int[] mSelectImg = {R.mipmap.fresh_home_now_selected, R.mipmap.fresh_home_friend_selected, R.mipmap.fresh_home_store_normal, R.mipmap.fresh_home_service_selected
            , R.mipmap.fresh_home_me_selected};
    private int[] mNormalImg = {R.mipmap.fresh_home_now_normal, R.mipmap.fresh_home_friend_normal, R.mipmap.fresh_home_store_normal, R.mipmap.fresh_home_service_normal
            , R.mipmap.fresh_home_me_normal};
    /**
     * Entry 0 is the selected text colour and entry 1 the normal one.
     */
    private int[] mTextColor = {R.color.def_home_tab_selected, R.color.def_home_tab_normal};
    /**
     * These five lists are filled together by onMessageEvent and read by tab index. Once mText is
     * not empty, each is expected to hold at least five entries.
     */
    private List<String> mSelectNetImg = new ArrayList<>();
    private List<String> mNormalNetImg = new ArrayList<>();
    private List<String> mSelectNetColor = new ArrayList<>();
    private List<String> mNormalNetColor = new ArrayList<>();
    private List<String> mText = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab views in display order, filled by initTab so that index i matches container i in
     * mTabLayout.
     */
    private ImageView[] mTabImg = new ImageView[5];
    private TextView[] mTabText = new TextView[5];
    /**
     * List order matters because onClickView turns a clicked container into a tab index with
     * indexOf.
     */
    private List<RelativeLayout> mTabLayout = new ArrayList<>();
    FreshUserFragment mFreshUserFragment;
    FreshFriendFragment mFreshFriendFragment;
    FreshHomeFragment mFreshHomeFragment;
    FreshServiceFragment mFreshServiceFragment;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_home;
    }


    @Override
    protected void init(Bundle mSavedInstanceState) {
        super.init(mSavedInstanceState);
        // Asks the Bugly upgrade module to check for a new version before the tabs and pages are
        // set up.
        Beta.checkUpgrade();
        // initTab must run before anything that redraws tabs, because initTabContent reads the
        // arrays it fills.
        initTab();
        initData();

    }


    @Override
    protected void register() {
        super.register();
        // Registration is needed for onMessageEvent to receive TabBean events; unRegister removes
        // it again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegister() {
        super.unRegister();
        EventBus.getDefault().unregister(this);
    }

    public void initData() {
        Beta.checkUpgrade(false, false);
        String id = ConfigUtil.getInstance().getUserId();
        String phone = ConfigUtil.getInstance().getPhone();
        // The push alias is set only when a user id is stored. The alias is the stored phone
        // number, not the id, and the sequence number is 0.
        if (id != null && !"".equals(id)) {
            JPushInterface.setAlias(getApplicationContext(), 0, phone);//直接调用激光的发送标识方法！
        }
        initFragment();

    }

    private void initTab() {
        mTabImg[0] = mIvOne;
        mTabImg[1] = mIvTwo;
        mTabImg[2] = mIvThree;
        mTabImg[3] = mIvFour;
        mTabImg[4] = mIvFive;
        mTabText[0] = mTvOne;
        mTabText[1] = mTvTwo;
        mTabText[2] = mTvThree;
        mTabText[3] = mTvFour;
        mTabText[4] = mTvFive;
        mTabLayout.add(mRlOne);
        mTabLayout.add(mRlTwo);
        mTabLayout.add(mRlThree);
        mTabLayout.add(mRlFour);
        mTabLayout.add(mRlFive);
        initTabContent();
    }

    private void initTabContent() {
        // Redraws all five tabs from the current source. With network data, the image is loaded
        // from an address and the colour is parsed from a string, which Color.parseColor rejects
        // with an exception if it cannot read it. With no network data, local resources are used.
        for (int i = 0; i < 5; i++) {
            if (mText.size() != 0) {
                FreshUtils.loadImgNoAnimate(mTabImg[i], i == mSelectIndex ? mSelectNetImg.get(i) : mNormalNetImg.get(i));
                mTabText[i].setTextColor(Color.parseColor(i == mSelectIndex ? mSelectNetColor.get(i) : mNormalNetColor.get(i)));
                mTabText[i].setText(mText.get(i));
            } else {
                mTabImg[i].setImageResource(i == mSelectIndex ? mSelectImg[i] : mNormalImg[i]);//设置图片
                mTabText[i].setTextColor(getResources().getColor(mTextColor[i == mSelectIndex ? 0 : 1]));//设置字体颜色
            }
        }
    }

    @OnClick({R.id.rl_one, R.id.rl_two, R.id.rl_three, R.id.rl_four, R.id.rl_five})
    public void onClickView(View view) {
        // indexOf gives 0 to 4 for the five containers in the order initTab added them.
        onSelectedTab(mTabLayout.indexOf(view));
    }

    private void onSelectedTab(int index) {
        //选中的tab更换图片和颜色
        if (index == 2) {
            // The middle tab only opens the web page, so the highlight stays on the shown page.
        } else if (mText.size() != 0) {
            FreshUtils.loadImgNoAnimate(mTabImg[mSelectIndex], mNormalNetImg.get(mSelectIndex));
            FreshUtils.loadImgNoAnimate(mTabImg[index], mSelectNetImg.get(index));
            mTabText[mSelectIndex].setTextColor(Color.parseColor(mNormalNetColor.get(mSelectIndex)));
            mTabText[index].setTextColor(Color.parseColor(mSelectNetColor.get(index)));
        } else {
            FreshUtils.loadImgNoAnimate(mTabImg[mSelectIndex], mNormalImg[mSelectIndex]);//去掉选中一个tab
            FreshUtils.loadImgNoAnimate(mTabImg[index], mSelectImg[index]);//选中一个tab
            mTabText[mSelectIndex].setTextColor(getResources().getColor(mTextColor[1]));
            mTabText[index].setTextColor(getResources().getColor(mTextColor[0]));
        }
        // Tabs map to pages 0→0, 1→1, 3→2 and 4→3. Tab 2 returns early, so mSelectIndex keeps
        // pointing at the page still on screen.
        switch (index) {
            case 0:
                this.viewPager.setCurrentItem(0, false);
                break;
            case 1:
                this.viewPager.setCurrentItem(1, false);
                break;
            case 2:
                startActivity(FreshUtils.getWeb(this, ServerConfig.url("http://203.0.113.10:8110/v2/html5/getFair?ss=11"), 1));
                return;
            case 3:
                this.viewPager.setCurrentItem(2, false);
                break;
            case 4:
                this.viewPager.setCurrentItem(3, false);
                break;
        }
        mSelectIndex = index;
    }

    @Override
    protected void onRestart() {
        // Tells EventBus subscribers the screen is shown again; onStop posts false when it leaves
        // the screen.
        EventBus.getDefault().post(new ShowEvent(true));
        super.onRestart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().post(new ShowEvent(false));
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabBean event) {
        mSelectNetColor.clear();
        mSelectNetImg.clear();
        mNormalNetColor.clear();
        mNormalNetImg.clear();
        mText.clear();
        List<TabBean.TabBeans> tab = event.getTab();
        for (int i = 0; i < tab.size(); i++) {
            TabBean.TabBeans beans = tab.get(i);
            mSelectNetImg.add(beans.getClickAfterImg());
            mNormalNetImg.add(beans.getClickFrontImg());
            mSelectNetColor.add(beans.getClickAfterTextColor());
            mNormalNetColor.add(beans.getClickFrontTextColor());
            mText.add(beans.getName());
        }
        initTabContent();
    }

    private void initFragment() {
        // The null checks keep each page from being added twice if this runs again, which holds
        // the list at four pages in order: home, friend, service, user.
        if (mFreshHomeFragment == null) {
            mFreshHomeFragment = new FreshHomeFragment();
            fragmentList.add(mFreshHomeFragment);
        }
        if (mFreshFriendFragment == null) {
            mFreshFriendFragment = new FreshFriendFragment();
            fragmentList.add(mFreshFriendFragment);
        }
        if (mFreshServiceFragment == null) {
            mFreshServiceFragment = new FreshServiceFragment();
            fragmentList.add(mFreshServiceFragment);
        }
        if (mFreshUserFragment == null) {
            mFreshUserFragment = new FreshUserFragment();
            fragmentList.add(mFreshUserFragment);
        }
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.setCurrentItem(0, false);
        // A limit of 4 keeps all four pages alive when the user switches between them.
        viewPager.setOffscreenPageLimit(4);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed to the two-press exit; other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back press that showed the toast; 0 means none yet.
     */
    private long mCurrentTimeMillis;

    private void exitBy2Click() {
        long l = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast. A press at 11500 ms is 1500 ms later,
        // under 2000, so the app exits; a press at 12500 ms would instead reset the time and show
        // the toast again.
        if (mCurrentTimeMillis == 0 || l - mCurrentTimeMillis >= 2000) {
            mCurrentTimeMillis = l;
            Toast.makeText(this, "再按一次退出应用!", Toast.LENGTH_LONG).show();
        } else {
            CrashHandler.getInstance().onExit();
        }
    }
}
