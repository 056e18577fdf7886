/*
 * Pages through a list of image addresses taken from the launching intent and keeps a
 * "current/total" counter in step with the page. The static getIntent builds that intent. init
 * reads it back with an empty list and page 0 as defaults, attaches ImageAdapter and a page-change
 * listener that refreshes the counter, then jumps to the start page. The adapter creates and
 * removes pages as the pager asks, and each page loads its image through
 * FreshUtils.loadImgNoAnimate.
 */
package com.cynenia.clientservice.fresh.util.activity;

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

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseActivity;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：左右滑动浏览传入的图片，点击图片关闭
 */
public class ImageActivity extends FreshBaseActivity {

    /**
     * Intent key for the image address list; it must be stored as a String ArrayList because init
     * reads it with getStringArrayListExtra.
     */
    public static final String IMAGES = "images";
    /**
     * 图片来源，1：网络地址
     */
    public static final String TYPE = "type";
    /**
     * Intent key for the zero-based page to show first.
     */
    public static final String POSITION = "position";

    /**
     * Never null after init, because a missing extra is replaced by an empty list.
     */
    private List<String> mImages;
    private TextView mTvIndex;

    @Override
    protected int getView() {
        return R.layout.freshcore_activity_image;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // This is the no-argument Activity method; the static builder below takes four arguments.
        Intent intent = getIntent();
        mImages = intent.getStringArrayListExtra(IMAGES);
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        // Falls back to the first page when no position was put in the intent.
        int position = intent.getIntExtra(POSITION, 0);
        mTvIndex = (TextView) findViewById(R.id.tv_index);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_image);
        pager.setAdapter(new ImageAdapter());
        // Keeps the counter current on every swipe after the initial jump.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Passing false skips the scroll animation, so the start page appears directly.
        pager.setCurrentItem(position, false);
        // Called directly because no page-change event arrives when the start page is already the
        // current one, for example page 0. Reading getCurrentItem back uses the pager's clamped
        // value, so a requested position 7 with 5 images shows "5/5".
        showIndex(pager.getCurrentItem());
    }

    /**
     * 例如第 2 张共 5 张显示 "2/5"
     */
    private void showIndex(int position) {
        mTvIndex.setText((position + 1) + "/" + mImages.size());
    }

    /**
     * Builds pages lazily, so only the pages the pager keeps alive have an ImageView at any
     * moment.
     */
    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Works because instantiateItem returns the page view itself as its key object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh view for each page. FIT_CENTER shows the whole image scaled to fit without
            // cropping.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            FreshUtils.loadImgNoAnimate(imageView, mImages.get(position));
            // Tapping any image ends the activity.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Undoes the addView in instantiateItem so that removed pages leave the container.
            container.removeView((View) object);
        }
    }

    /**
     * @param images   图片地址
     * @param type     图片来源，1：网络地址
     * @param position 先显示第几张（从 0 开始）
     */
    public static Intent getIntent(Context context, ArrayList<String> images, int type, int position) {
        // Packs the three extras that init reads back; type is stored under TYPE alongside them.
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putStringArrayListExtra(IMAGES, images);
        intent.putExtra(TYPE, type);
        intent.putExtra(POSITION, position);
        return intent;
    }
}
