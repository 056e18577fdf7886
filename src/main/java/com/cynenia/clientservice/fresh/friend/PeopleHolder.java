/*
 * Shows the people list grouped by the upper-cased first pinyin letter of each user's name. A side
 * bar jumps to a letter, two recommendation holders sit above the list as headers, and tapping a
 * row's child view opens the dialer. init wires the list, adapter and listeners. onFirstShow shows
 * the loading indicator and requests the people data, and onChangeData builds the headers and the
 * grouped rows on an IO thread before filling the adapter on the main thread. mData, mOne and mTwo
 * are shared with onSelectTitle and the follow path, so onFollow only works once a first load has
 * succeeded.
 */
package com.cynenia.clientservice.fresh.friend;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.friend.social.adapter.PeopleAdapter;
import com.cynenia.clientservice.fresh.friend.social.bean.PeopleBean;
import com.cynenia.clientservice.fresh.friend.social.entity.PeopleEntity;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.home.holder.RecommendHolder;
import com.cynenia.clientservice.fresh.home.listener.FollowListener;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.BaseSubscriber;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.ContactUtil;
import com.cynenia.clientservice.utils.contacts.SideBar;
import com.cynenia.library.app.baseui.LoadNetworkListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PeopleHolder extends LazyHolder implements FollowListener {

    @Bind(R.id.rc_list)
    RecyclerView mView;
    @Bind(R.id.sd_bar)
    SideBar mBar;

    /**
     * Uses one layout for person rows and another for letter title rows.
     */
    PeopleAdapter mAdapter;

    /**
     * Holds the flat row list that onProcess produces: each title entity followed by its people.
     * onSelectTitle scans it by index.
     */
    private List<PeopleEntity> mData = new ArrayList<>();
    private Activity mActivity;
    private LoadNetworkListener mListener;

    public PeopleHolder(Activity activity, LoadNetworkListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void init() {
        mView.setLayoutManager(new LinearLayoutManager(mContext));
        ArrayList<PeopleEntity> objects = new ArrayList<>();
        mAdapter = new PeopleAdapter(R.layout.fresh_item_friend_people_contact_content,
                R.layout.fresh_item_friend_people_contact_title, objects);
        mView.setAdapter(mAdapter);

        mBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (mData != null) {
                    // Upper-cased so the letter matches the upper-cased grouping keys that
                    // onProcess builds.
                    onSelectTitle(s.toUpperCase());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only dials when the row's phone is non-empty. ACTION_DIAL opens the dialer with
                // the number filled in and does not place the call.
                PeopleEntity entity = (PeopleEntity) adapter.getData().get(position);
                String phone = entity.t.getPhone();

                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    view.getContext().startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void onFirstShow() {
        // Hidden again in onChangeData's onNext once the rows are ready.
        mListener.showLoadingUtil();
        FreshHttpUtils.
                getInstance().
                getPeople(new BaseObserver<PeopleBean>(mActivity, null) {
                    @Override
                    protected void onHandleSuccess(PeopleBean bean) {
                        onChangeData(bean);
                    }
                });
    }

    private void onChangeData(PeopleBean bean) {
        // map runs on Schedulers.io() because of subscribeOn. onNext runs on the main thread, so
        // only onNext touches the adapter.
        Observable.just(bean).
                map(new Func1<PeopleBean, List<PeopleEntity>>() {
                    @Override
                    public List<PeopleEntity> call(PeopleBean bean) {
                        // mOne is built from the getYgk data and mTwo from the user
                        // recommendations. This holder is passed in as their FollowListener, so
                        // follow taps in either header come back to onFollow.
                        mOne = new RecommendHolder(bean.getYgk(), PeopleHolder.this);
                        mOne.init(mActivity, mView);
                        mTwo = new RecommendHolder(bean.getUserRecommend(), PeopleHolder.this);
                        mTwo.init(mActivity, mView);
                        return onProcess(bean);
                    }
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<List<PeopleEntity>>() {
                    @Override
                    public void onNext(List<PeopleEntity> entities) {
                        // Clearing and refilling keeps the same list object that onSelectTitle
                        // reads.
                        mData.clear();
                        mData.addAll(entities);
                        mListener.hideLoadingUtil();
                        // These two headers sit above every list row, which is why onSelectTitle
                        // adds 2 to the index.
                        mAdapter.addHeaderView(mOne.getView());
                        mAdapter.addHeaderView(mTwo.getView());
                        mAdapter.setNewData(mData);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setEmptyView(R.layout.item_record_empty, mView);
                    }
                });
    }

    /**
     * 数据重新排序
     */
    private List<PeopleEntity> onProcess(PeopleBean bean) {
        // Groups users by the upper-cased first pinyin letter of their name, then emits the groups
        // in getContactTitle order, each group preceded by a title entity. For example, if three
        // users map to L, W and L, the result is [title L, user 1, user 3, title W, user 2]. A
        // null user list gives an empty result.
        List<PeopleEntity> result = new ArrayList<>();
        List<PeopleBean.UserListBean> userList = bean.getUserList();
        if (userList == null) {
            return result;
        }

        Map<String, List<PeopleEntity>> maps = new HashMap<>();

        ContactUtil instance = ContactUtil.getInstance();
        int size = userList.size();
        for (int i = 0; i < size; i++) {
            PeopleBean.UserListBean userBean = userList.get(i);
            // Built before the name check, so a user with an empty name simply discards it and
            // gets no row.
            PeopleEntity peopleEntity = new PeopleEntity(userBean);
            if (TextUtils.isEmpty(userBean.getUserName())) {
                continue;
            }
            String pinYinFirstLetter = instance.getPinYinFirstLetter(userBean.getUserName()).toUpperCase();
            List<PeopleEntity> peopleEntities = maps.get(pinYinFirstLetter);
            if (peopleEntities == null) {
                peopleEntities = new ArrayList<>();
                maps.put(pinYinFirstLetter, peopleEntities);
            }
            peopleEntities.add(peopleEntity);
        }

        // Letters missing from the title list are dropped with their users. Titles with no users
        // get no title row.
        List<String> contactTitle = instance.getContactTitle();
        for (int i = 0; i < contactTitle.size(); i++) {
            String pre = contactTitle.get(i);
            List<PeopleEntity> entities = maps.get(pre);
            if (entities != null) {
                result.add(new PeopleEntity(true, pre));
                result.addAll(entities);
            }
        }
        return result;
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_friend_people;
    }

    /**
     * The loop does not stop at the first match, so every entity whose header equals s sends a
     * scroll request. The offset of 2 skips the two recommendation headers.
     */
    private void onSelectTitle(String s) {
        for (int i = 0; i < mData.size(); i++) {
            PeopleEntity entity = mData.get(i);
            String header = entity.header;
            if (s.equals(header)) {
                mView.smoothScrollToPosition(i + 2);
            }
        }
    }

    /**
     * Sends the opposite of the bean's current attention state. Local state changes only after the
     * server succeeds, through onChangFollow.
     */
    @Override
    public void onFollow(HomeBean.YgkBeanTitle.YgkBean bean) {

        boolean attention = bean.isAttention();
        attention = !attention;

        String id = bean.getId();
        boolean finalAttention = attention;
        FreshHttpUtils.getInstance().
                onFollow(id, attention, new BaseObserver<Object>(mActivity, null) {
                    @Override
                    protected void onHandleSuccess(Object o) {
                        onChangFollow(id, finalAttention);
                    }
                });
    }

    /**
     * Needs mOne and mTwo to be set by a successful onChangeData. Every entry with a matching id
     * in both lists is updated, since one user can appear in both, and then both holders are
     * refreshed.
     */
    private void onChangFollow(String id, boolean finalAttention) {
        List<HomeBean.YgkBeanTitle.YgkBean> ygk = mOne.getBeanX().getYgk();
        List<HomeBean.YgkBeanTitle.YgkBean> ygk2 = mTwo.getBeanX().getYgk();

        for (int i = 0; i < ygk.size(); i++) {
            HomeBean.YgkBeanTitle.YgkBean b = ygk.get(i);
            if (id.equals(b.getId())) {
                b.setAttention(finalAttention);
            }
        }

        for (int i = 0; i < ygk2.size(); i++) {
            HomeBean.YgkBeanTitle.YgkBean b = ygk2.get(i);
            if (id.equals(b.getId())) {
                b.setAttention(finalAttention);
            }
        }
        mOne.update();
        mTwo.update();
    }

    /**
     * Stays null until the first successful load has run onChangeData.
     */
    private RecommendHolder mOne;
    private RecommendHolder mTwo;
}
