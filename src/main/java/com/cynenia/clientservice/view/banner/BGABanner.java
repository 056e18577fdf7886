/*
 * Wraps a ViewPager and a caption TextView. setData stores the models and tips, and refresh()
 * installs a new BannerPagerAdapter, which creates one ImageView per model, lets the Adapter fill
 * it and wires its click to the Delegate. A page change updates the caption from mTips. Auto play
 * posts mAutoPlayTask on a main-looper Handler. The task re-posts itself every 3 seconds until
 * stopAutoPlay, setAutoPlayAble(false) or detaching removes it.
 */
package com.cynenia.clientservice.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: one ImageView page per model, filled by the Adapter, with an optional
 * caption (tip) per page; clicks go to the Delegate. With auto play on, it turns to the next page
 * every few seconds.
 */
public class BGABanner extends RelativeLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final TextView mTipTv;
    /**
     * Bound to the main looper, so the auto-play task moves the pager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<?> mModels = new ArrayList<>();
    private List<String> mTips;
    private Adapter mAdapter;
    private Delegate mDelegate;
    private boolean mAutoPlayAble = true;
    private boolean mPlaying;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page there is nothing to turn to, but the task still re-posts
            // itself, so turning begins once more pages arrive.
            if (mModels.size() > 1) {
                // Wraps from the last page to the first, e.g. with 3 models: 0, 1, 2, 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mModels.size());
            }
            mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTipTv = new TextView(context);
        mTipTv.setTextColor(Color.WHITE);
        mTipTv.setBackgroundColor(Color.parseColor("#44000000"));
        mTipTv.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mTipTv.setPadding(padding, padding / 2, padding, padding / 2);
        mTipTv.setVisibility(GONE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tipParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mTipTv, tipParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    /** Fills each page's ImageView with its model; pages already shown are filled again. */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        refresh();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * One page per model, shown from the first page. tips, if given, are the captions in model
     * order; null shows none.
     */
    public void setData(List<?> models, @Nullable List<String> tips) {
        // A null list becomes an empty one, so getCount and the auto-play task never read null.
        mModels = models == null ? new ArrayList<>() : models;
        mTips = tips;
        refresh();
        // Restarting resets the timer, so the first turn after new data comes a full interval
        // later.
        if (mAutoPlayAble && mPlaying) {
            startAutoPlay();
        }
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    /** Turns the pages every few seconds while more than one page is shown and auto play is on. */
    public void startAutoPlay() {
        mPlaying = true;
        // Removing first keeps a repeated call from queueing a second task, which would turn the
        // pages twice as often.
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mAutoPlayAble) {
            mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only removes the queued task and leaves mPlaying as it was; the pages do not turn again
        // until startAutoPlay is called.
        mHandler.removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        // A new adapter each time recreates every page and starts the pager again from the first
        // page. showTip(0) sets the first caption, since onPageSelected is not called for that
        // page.
        mViewPager.setAdapter(new BannerPagerAdapter());
        showTip(0);
    }

    private void showTip(int position) {
        // Tips shorter than the models leave later pages without a caption rather than failing.
        if (mTips != null && position < mTips.size()) {
            mTipTv.setVisibility(VISIBLE);
            mTipTv.setText(mTips.get(position));
        } else {
            mTipTv.setVisibility(GONE);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView itemView = new ImageView(getContext());
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // model and position are final copies captured by the click listener, so each page
            // reports its own model.
            final Object model = mModels.get(position);
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, itemView, model, position);
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDelegate != null) {
                        mDelegate.onBannerItemClick(BGABanner.this, itemView, model, position);
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }
}
