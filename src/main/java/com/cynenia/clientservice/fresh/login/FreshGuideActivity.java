/*
 * Guide screen with two modes chosen by the launch intent. Without an ad extra it pages through
 * four onboarding images, and only a tap on the last image opens login. With an ad extra it shows
 * that single ad image with a visible skip button and goes home after five seconds. Tapping the ad
 * opens its URL in a web screen for result and cancels the countdown, and the result then leads
 * home. mIsClick makes sure that only one of timer, skip, image tap or result actually navigates.
 */
package com.cynenia.clientservice.fresh.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseActivity;
import com.cynenia.clientservice.fresh.login.bean.AdBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FreshGuideActivity extends FreshBaseActivity implements View.OnClickListener {

    /**
     * Array order is page order, and the last index is the page whose tap opens login.
     */
    public static final int[] INTS = {R.mipmap.fresh_guide_one,
            R.mipmap.fresh_guide_two,
            R.mipmap.fresh_guide_three,
            R.mipmap.fresh_guide_four,};

    public static final int REQUEST = 1;
    /**
     * Extra key shared by the ad getIntent overload and initData.
     */
    private static final String ADVERTISING = "ad";
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    @Bind(R.id.tv_jump)
    TextView mTvJump;
    /**
     * Set by whichever path navigates first; later paths see it and return.
     */
    private volatile boolean mIsClick;
    /**
     * Null selects onboarding mode; non-null selects single-ad mode.
     */
    private AdBean.TemplateOneAdvertisingBean mBean;
    private Subscription mSubscribe;

    /**
     * The ad is stored as a Parcelable extra and read back by getParcelableExtra in initData.
     */
    public static Intent getIntent(Context context, AdBean.TemplateOneAdvertisingBean ad) {
        Intent intent = new Intent(context, FreshGuideActivity.class);
        intent.putExtra(ADVERTISING, ad);
        return intent;
    }

    @NonNull
    public static Intent getIntent(Context context) {
        return new Intent(context, FreshGuideActivity.class);
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_guide;
    }

    @Override
    protected boolean isFull() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        // The no-argument getIntent here is the Activity's own launch intent, not the static
        // helpers above.
        mBean = getIntent().getParcelableExtra(ADVERTISING);
        if (mBean != null) {
            mTvJump.setVisibility(View.VISIBLE);
            // The skip view is shown and the five-second countdown started only in ad mode.
            mSubscribe = Observable.timer(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            toHomeActivity();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    });
        }
        mVpPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                // Onboarding mode has INTS.length pages (four); ad mode has exactly one.
                return mBean == null ? INTS.length : 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new ImageView that fills the pager and stretches its image with
                // FIT_XY.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageView imageView = new ImageView(container.getContext());
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (mBean == null) {
                    FreshUtils.loadImgNoAnimate(imageView, INTS[position]);
                } else {
                    FreshUtils.loadImgNoAnimate(imageView, mBean.getImg());
                }
                imageView.setOnClickListener(FreshGuideActivity.this);
                // The page index is stored as a tag so onClick can tell whether the last
                // onboarding page was tapped.
                imageView.setTag(R.id.glide_tag, position);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view that instantiateItem added, so pages that scroll away are not
                // kept in the container.
                container.removeView((View) object);
            }
        });
    }

    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
        toHomeActivity();
    }

    @Override
    public void onClick(View v) {
        if (mIsClick) return;
        if (mBean != null) {
            mIsClick = true;
            // Opens the ad URL and cancels the countdown so the timer cannot move to home while
            // the web screen is open.
            Intent intent = FreshUtils.getWeb(v.getContext(), mBean.getUrl());
            startActivityForResult(intent, REQUEST);
            if (mSubscribe != null) {
                mSubscribe.unsubscribe();
            }
        } else {
            // The tag set in instantiateItem is read back as Integer; with four images only tag 3
            // opens login, and taps on pages 0 to 2 do nothing.
            if (INTS.length - 1 == (Integer) v.getTag(R.id.glide_tag)) {
                mIsClick = true;
                FreshUtils.startLoginActivity(v.getContext());
                finish();
            }
        }
    }

    private void toHomeActivity() {
        // Check and set together, so the timer, skip button and result path navigate at most once.
        if (mIsClick) return;
        mIsClick = true;
        startActivity(FreshUtils.getHome(FreshGuideActivity.this));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that has not fired, so a destroyed activity does not open home.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST) {
            // onClick set the flag before opening the web screen, so it is cleared here; otherwise
            // toHomeActivity would return without navigating.
            mIsClick = false;
            toHomeActivity();
        }
    }
}
