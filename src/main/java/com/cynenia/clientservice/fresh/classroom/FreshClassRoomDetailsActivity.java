/*
 * Shows one course: it reads an id from the launch intent, requests the course details, and when
 * they arrive it builds two lazily shown pages with matching tabs. It also plays the first detail
 * video and reports a view to the server. While registered, EventBus events carrying a detail bean
 * switch the player to that video and report another view under the stored course id. Pausing
 * releases every video player, and the back key goes to the player before the activity.
 */
package com.cynenia.clientservice.fresh.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumDetailsBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumInfoBean;
import com.cynenia.clientservice.fresh.classroom.holder.CourseHolder;
import com.cynenia.clientservice.fresh.classroom.holder.LearnHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：课堂详情
 */
public class FreshClassRoomDetailsActivity extends FreshBaseActivity {

    /**
     * Intent extra key; getIntent writes it and init reads it as the id for the details request.
     */
    public static final String ID = "id";

    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    @Bind(R.id.video)
    JzvdStd mVideo;
    @Bind(R.id.ll_left)
    LinearLayout mLlLeft;

    /**
     * Course id from the details response; it stays null until setData runs, and every view
     * report, including those from onEvent, sends it.
     */
    private String mCurriculumId;
    /**
     * Id of the first detail entry started on load; it is left unchanged when the details list is
     * empty.
     */
    private String mId;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(getIntent().getStringExtra(ID));
    }

    private void initView() {
        mLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData(String id) {
        FreshHttpUtils.getInstance().getCurriculumDetails(id,
                new BaseObserver<CurriculumDetailsBean>(this, this) {
                    @Override
                    protected void onHandleSuccess(CurriculumDetailsBean data) {
                        setData(data);
                    }
                });
    }

    @Override
    protected void register() {
        // Registering lets onEvent receive posted detail beans; unRegister removes it before the
        // base class tears down.
        EventBus.getDefault().register(this);
        super.register();
    }

    @Override
    protected void unRegister() {
        EventBus.getDefault().unregister(this);
        super.unRegister();
    }

    /**
     * mCurriculumId must be set before initViewPager, because that method reports the view
     * using it.
     */
    private void setData(CurriculumDetailsBean data) {
        mCurriculumId = data.getCurriculumInfo().getId();
        initViewPager(data);
    }

    private void initViewPager(CurriculumDetailsBean data) {
        // The holder order must match the titles list below, so tab i selects page i.
        List<LazyHolder> viewHolders = new ArrayList<>();

        LearnHolder learnHolder = new LearnHolder(this, this, data);
        learnHolder.setTitle("学习资料");
        CourseHolder courseHolder = new CourseHolder(this, data);
        courseHolder.setTitle("课程选集");

        viewHolders.add(learnHolder);
        viewHolders.add(courseHolder);

        mVpPager.setAdapter(new LazyPagerAdapter(viewHolders));

        List<String> titles = new ArrayList<>();
        titles.add("学习资料");
        titles.add("课程选集");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabIndicator(titles, mVpPager));
        mTabTitle.setNavigator(commonNavigator);
        // The page listener gets the same holder list as the adapter, so both refer to the same
        // instances.
        mVpPager.addOnPageChangeListener(new LazyChangeListener(viewHolders));

        // Binding keeps the tab indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(mTabTitle, mVpPager);

        List<CurriculumInfoBean.DetailsBean> details = data.getCurriculumInfoBean().getDetails();
        // With a null or empty details list nothing plays, but the view report below still runs,
        // with mId still null on first load.
        if (details != null && details.size() > 0) {
            CurriculumInfoBean.DetailsBean bean = details.get(0);
            mId = bean.getId();
            mVideo.setUp(bean.getUrl(), bean.getName(), 0);
            mVideo.startVideo();
        }
        // This view report goes out whether or not a video was started.
        FreshHttpUtils.getInstance().onCurriculumInfoViews(mCurriculumId, mId,
                new HideHintObserver<>(this));
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the player calls are made there; an event
     * before the details arrive reports with a null course id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CurriculumInfoBean.DetailsBean bean) {
        mVideo.setUp(bean.getUrl(), bean.getName(), 0);
        mVideo.startVideo();
        FreshHttpUtils.getInstance().onCurriculumInfoViews(mCurriculumId, bean.getId(),
                new HideHintObserver<>(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback while the screen is not in front.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press (true), the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds the launch intent; the id becomes the argument of the course details request.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, FreshClassRoomDetailsActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_class_room_details;
    }

    @Override
    protected boolean isFull() {
        return false;
    }

}
