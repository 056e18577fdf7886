/*
 * Shows one company's profile: header image and logo, name and summary line, follower avatars and
 * count, a follow toggle, a description, and a five-section list with a tab strip that jumps
 * between sections. The company id and name arrive as intent extras built by the static getIntent.
 * initView reads them and sets up views and scroll listeners. initData then fetches the details
 * and hands them to setData, which fills everything and creates the section adapter. Tab clicks do
 * nothing until that adapter exists. The loaded bean is kept in mDetailBean so follow requests can
 * update its attention flag, which the follow button's listener reads on its next click.
 */
package com.cynenia.clientservice.fresh.service.enterprise;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.enterprise.adapter.DetailsAdapter;
import com.cynenia.clientservice.fresh.service.enterprise.adapter.FollowPeopleAdapter;
import com.cynenia.clientservice.fresh.service.enterprise.bean.FreshEnterpriseDetailBean;
import com.cynenia.clientservice.fresh.service.enterprise.entity.BaseDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.FiveDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.FourDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.OneDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.ThreeDetailsEntity;
import com.cynenia.clientservice.fresh.service.enterprise.entity.TwoDetailsEntity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.ArrayList;
import java.util.List;

public class FreshEnterpriseDetailsActivity extends FreshBackActivity {

    /**
     * Intent extra keys, written by getIntent and read back in initView.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.ac_detail_rv)
    RecyclerView mRvDetail;
    @Bind(R.id.iv_loge)
    ImageView mIvLoge;
    @Bind(R.id.iv_top)
    ImageView mIvTop;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_info)
    TextView mTvInfo;
    @Bind(R.id.tv_call)
    TextView mTvCall;
    @Bind(R.id.tv_follow)
    TextView mTvFollow;
    @Bind(R.id.tv_follow_number)
    TextView mTvFollowNumber;
    @Bind(R.id.tv_description)
    TextView mTvDescription;
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.app_bar)
    AppBarLayout mAppBar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_description)
    LinearLayout mLlDescription;
    @Bind(R.id.view_description)
    View mViewDescription;
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.rl_left)
    RelativeLayout mRlLeft;
    @Bind(R.id.iv_triangle)
    ImageView mIvTriangle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.rl_right)
    RelativeLayout mRlRight;
    @Bind(R.id.tv_one)
    TextView mTvOne;
    @Bind(R.id.tv_two)
    TextView mTvTwo;
    @Bind(R.id.tv_three)
    TextView mTvThree;
    @Bind(R.id.tv_four)
    TextView mTvFour;
    @Bind(R.id.tv_five)
    TextView mTvFive;
    @Bind(R.id.ac_detail_more)
    TextView ac_detail_more;
    @Bind(R.id.line_one)
    View mLineOne;
    @Bind(R.id.line_two)
    View mLineTwo;
    @Bind(R.id.line_three)
    View mLineThree;
    @Bind(R.id.line_four)
    View mLineFour;
    @Bind(R.id.line_five)
    View mLineFive;

    /**
     * Index of the selected tab, 0 to 4. It indexes mLine and is also the section position the
     * list scrolls to. It starts at 0, so the first underline is the one hidden on the first tab
     * click.
     */
    private int mIndex;
    private DetailsAdapter mAdapter;
    /**
     * Collapse threshold in pixels: header image height minus top bar height, built up by two
     * one-shot layout listeners.
     */
    private int mImgHeight;
    private String mId;
    /**
     * Underline views in tab order, filled in initView so mIndex maps straight to a line.
     */
    private View[] mLine = new View[5];
    private FollowPeopleAdapter mHeadAdapter;
    /**
     * Full follower list. The avatar strip may show only its first five entries, but the follower
     * list screen receives all of them.
     */
    private List<ActivDetailInfo.ApplyListBean> mAvatarlist;
    private FreshEnterpriseDetailBean mDetailBean;
    private String mName;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_enterprise_details;
    }

    @Override
    protected boolean isFull() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must run before initData, because setData writes into mAvatarlist and
        // mHeadAdapter, which initView creates.
        super.init(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // This calls Activity's no-argument getIntent, not the static factory of the same name
        // further down.
        Intent intent = getIntent();
        mId = intent.getStringExtra(ID);
        mName = intent.getStringExtra(NAME);
        mTvTitle.setText("企业详情");

        mLine[0] = mLineOne;
        mLine[1] = mLineTwo;
        mLine[2] = mLineThree;
        mLine[3] = mLineFour;
        mLine[4] = mLineFive;
        mAvatarlist = new ArrayList<>();
        mHeadAdapter = new FollowPeopleAdapter(R.layout.fresh_avatar_item, mAvatarlist);
        // Horizontal strip for follower avatars, backed by mHeadAdapter and the shared
        // mAvatarlist.
        mRvDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvDetail.setItemAnimator(new DefaultItemAnimator());
        mRvDetail.setAdapter(mHeadAdapter);


        // Each of these two listeners runs once after layout and then removes itself. Because
        // addition and subtraction commute, they may fire in either order. For example, a 600 px
        // image and a 150 px bar leave mImgHeight at 450.
        mIvTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgHeight += mIvTop.getHeight();
                mIvTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mRlBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgHeight -= mRlBar.getHeight();
                mRlBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
        // collapses. With mImgHeight at 450, an offset of -500 gives -50, so the bar gets its
        // background and the title appears; at -400 the sum is 50 and the title is hidden. While
        // mImgHeight is still 0, any scroll counts as collapsed.
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean isShow = (mImgHeight + verticalOffset) < 0;
                mRlBar.setBackgroundColor(getResources().getColor(isShow ?R.color.def_bg_color : R.color.none));
                mTvTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initData() {
        // The result arrives in onHandleSuccess. The bean is stored before setData so the follow
        // callbacks can update it later.
        FreshHttpUtils.getInstance().getEnterpriseDetails(mId, mName, new BaseObserver<FreshEnterpriseDetailBean>(this, this) {
            @Override
            protected void onHandleSuccess(FreshEnterpriseDetailBean freshEnterpriseDetailBean) {
                mDetailBean = freshEnterpriseDetailBean;
                setData(mDetailBean);
            }
        });
    }

    private void setData(final FreshEnterpriseDetailBean bean) {
        // addAll appends to whatever the list already holds, and getCompanyAttention must not
        // return null, since addAll throws on null.
        mAvatarlist.addAll(bean.getCompanyAttention());
        // With more than four followers, exactly the first five go to the strip and the more label
        // shows; for example, 7 followers give a five-item strip. With four or fewer, the strip
        // gets mAvatarlist itself rather than a copy.
        List<ActivDetailInfo.ApplyListBean> avatarlist2 = new ArrayList<>();
        //头像列表
        if (mAvatarlist.size() > 4) {
            ac_detail_more.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                avatarlist2.add(mAvatarlist.get(i));
            }
        } else {
            ac_detail_more.setVisibility(View.GONE);
            avatarlist2 = mAvatarlist;
        }
        mHeadAdapter.setNewData(avatarlist2);


        //企业基本信息
        FreshEnterpriseDetailBean.CompanyBean company = bean.getCompany();
        FreshUtils.loadRoundedImg(mIvLoge, company.getOrgLogo());
        FreshUtils.loadImgNoAnimate(mIvTop, company.getOrgPicture());
        mTvName.setText(company.getName());
        // Builds the summary line from whichever of nature, scale and address are non-empty. For
        // example, nature A, scale 200 and address B give "A  |  200人  |  B", and with scale empty
        // the result is "A  |  B".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(company.getNature())) {
            builder.append(company.getNature());
            builder.append("  |  ");
        }

        if (!TextUtils.isEmpty(company.getScale())) {
            builder.append(company.getScale());
            builder.append("人");
            builder.append("  |  ");
        }
        if (!TextUtils.isEmpty(company.getAddress())) {
            builder.append(company.getAddress());
        }
        mTvInfo.setText(builder.toString());
        // The listener captures company. ACTION_DIAL opens the dialer with the number filled in
        // and places no call itself.
        mTvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + company.getPhone());
                intent.setData(data);
                view.getContext().startActivity(intent);
            }
        });

        // 是否本企业
        if (!bean.getCompany().getId().equals(ConfigUtil.getInstance().getLoginBean()
                .getCompanyId())) {
            // Reached only when the company's id differs from the logged-in user's company id; for
            // one's own company the follow button is hidden.
            mTvFollow.setVisibility(View.VISIBLE);
            // 是否关注
            mTvFollow.setText(bean.isIsAttention() ?" 已关注 ":" + 关注 ");
        }else {
            mTvFollow.setVisibility(View.GONE);
        }
        // bean here is the same object as mDetailBean. After onRecruitmentFollow flips its flag,
        // the next click sends the opposite request: a follow when not followed, an unfollow when
        // followed.
        mTvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.isIsAttention()) {
                    onRecruitmentFollow(bean.getCompany().getId(),false);
                } else {
                    onRecruitmentFollow(bean.getCompany().getId(),true);
                }
            }
        });
        // Zero shows a no-followers label. Any other count is shown with a suffix and the label on
        // the next line, so 12 gives "12人" above the label.
        if(bean.getCompanyAttentionNum()==0){
            mTvFollowNumber.setText("暂无\n已关注");
        }else{
            mTvFollowNumber.setText(bean.getCompanyAttentionNum() + "人\n已关注");
        }
        // 描述
        if (TextUtils.isEmpty(company.getDescription())) {
            // An empty description hides both the block and its divider; otherwise the text is
            // rendered as HTML.
            mLlDescription.setVisibility(View.GONE);
            mViewDescription.setVisibility(View.GONE);
        } else {
            mTvDescription.setText(Html.fromHtml(company.getDescription()));
        }

        // The five sections are added in a fixed order, and each position matches a tab index, so
        // onViewClicked can scroll straight to position mIndex.
        List<BaseDetailsEntity> entities = new ArrayList<>();
        List<FreshEnterpriseDetailBean.CompanyProductBean> companyProduct = bean.getCompanyProduct();
        TwoDetailsEntity twoDetailsEntity = new TwoDetailsEntity(bean.getBusinessBean());
        ThreeDetailsEntity threeDetailsEntity = new ThreeDetailsEntity(company.getVideo());
        FourDetailsEntity fourDetailsEntity = new FourDetailsEntity(companyProduct);
        FiveDetailsEntity companyCase = new FiveDetailsEntity();
        BaseDetailsEntity entity1;
        // The first section takes the first product, or null when the product list is null or
        // empty.
        if (companyProduct == null || companyProduct.size() == 0) {
            entity1 = new OneDetailsEntity(null);
        } else {
            entity1 = new OneDetailsEntity(companyProduct.get(0));
        }
        entities.add(entity1);
        entities.add(twoDetailsEntity);
        entities.add(threeDetailsEntity);
        entities.add(fourDetailsEntity);
        entities.add(companyCase);
        // Creating mAdapter here is what enables tab clicks, since onViewClicked returns early
        // while it is null.
        mAdapter = new DetailsAdapter(entities);
        mRcList.setLayoutManager(new LinearLayoutManager(this));
        mRcList.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three,
            R.id.tv_four, R.id.tv_five, R.id.rl_avatar})
    public void onViewClicked(View view) {
        if (mAdapter == null) return;
        mLine[mIndex].setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.tv_one:
                mIndex = 0;
                break;
            case R.id.tv_two:
                mIndex = 1;
                break;
            case R.id.tv_three:
                mIndex = 2;
                break;
            case R.id.tv_four:
                mIndex = 3;
                break;
            case R.id.tv_five:
                mIndex = 4;
                break;
        }
        mLine[mIndex].setVisibility(View.VISIBLE);
        mRcList.scrollToPosition(mIndex);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The video player gets the first claim on back, for example to leave full screen. The
        // activity closes only when the player does not handle it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.rl_avatar)
    public void onClickUsers() {
        // Passes the full follower list, not the five-item strip.
        FreshUtils.startPeopleNumDetailActivity(this, mAvatarlist, "关注人列表");
    }

    /**
     * Builds the launch intent whose extras initView reads back.
     */
    public static Intent getIntent(Context context, String id, String name) {
        Intent intent = new Intent(context, FreshEnterpriseDetailsActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(NAME, name);
        return intent;
    }

    /**
     * isAttention true sends a follow request and false an unfollow. Only on success are the
     * button text and mDetailBean's flag updated, which keeps the direction of the next click in
     * step with the server.
     */
    private void onRecruitmentFollow(final String companyId, final boolean isAttention) {
        FreshHttpUtils.getInstance().onRecruitmentFollow(companyId, isAttention, new BaseObserver<Object>(this, null) {
            @Override
            protected void onHandleSuccess(Object o) {
                if (isAttention) {
                    mTvFollow.setText("已关注");
                    mDetailBean.setIsAttention(true);
                } else {
                    mTvFollow.setText("关注");
                    mDetailBean.setIsAttention(false);
                }
            }
        });
    }
}
