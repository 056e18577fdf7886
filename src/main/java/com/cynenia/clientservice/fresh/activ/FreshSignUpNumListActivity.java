/*
 * Shows a list of sign-up entries with a title and an optional count. Callers build the launching
 * Intent with the static getIntent, which packs the title, the entry list and a show flag as
 * extras under the TITLE, LIST and SHOW keys. When the base activity calls init, initView reads
 * those same extras back, fills the title, shows or hides the count, and hands the list to an
 * AvatarAdapter on a vertical RecyclerView.
 */
package com.cynenia.clientservice.fresh.activ;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.adapter.AvatarAdapter;
import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名人数
 */
public class FreshSignUpNumListActivity extends FreshBackActivity {

    /**
     * Extra keys shared by getIntent, which writes them, and initView, which reads them; a renamed
     * key must change in both places.
     */
    public static final String TITLE = "title";
    public static final String LIST = "list";
    public static final String SHOW = "show";
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.rv_avatar)
    RecyclerView mRvAvatar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * The same list object is handed to mAdapter, so it is the adapter's data as well.
     */
    private List<ActivDetailInfo.ApplyListBean> mInfo;
    private AvatarAdapter mAdapter;


    @Override
    protected int getView() {
        return R.layout.fresh_activity_signup_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // This is the activity's own no-argument getIntent, not the static three-extra builder
        // below, which only shares its name.
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE);
        mTvTitle.setText(title);
        mInfo = intent.getParcelableArrayListExtra(LIST);
        // A missing SHOW extra defaults to false, so the count line is hidden unless the caller
        // asks for it.
        boolean show = intent.getBooleanExtra(SHOW, false);
        if (show) {
            // The count is the list size, so a list of 3 entries shows 3 in the label.
            mTvNum.setText("已报名" + mInfo.size() + "人");
        } else {
            // GONE rather than INVISIBLE, so the hidden count takes no space in the layout.
            mTvNum.setVisibility(View.GONE);
        }

        mAdapter = new AvatarAdapter(R.layout.fresh_item_avatar, mInfo);
        mRvAvatar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvAvatar.setItemAnimator(new DefaultItemAnimator());
        mRvAvatar.setAdapter(mAdapter);
    }

    /**
     * The list must be an ArrayList at runtime, because the cast below throws ClassCastException
     * for other List types.
     */
    public static Intent getIntent(Context context, List<ActivDetailInfo.ApplyListBean> avatarBeanList, String title, boolean showList) {

        Intent intent = new Intent(context, FreshSignUpNumListActivity.class);
        intent.putExtra(TITLE, title);
        intent.putParcelableArrayListExtra(LIST, (ArrayList<? extends Parcelable>) avatarBeanList);
        intent.putExtra(SHOW, showList);
        return intent;
    }

}
