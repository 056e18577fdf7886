/*
 * Shows the given picture URLs full screen in a ViewPager, starting at the requested page, with a
 * row of dots that follows the current page. startImagePagerActivity packs the URL list, start
 * position and optional thumbnail size into an intent. onCreate unpacks them and builds the dots.
 * ImageAdapter then makes one ImageView per page on demand, and the page-change listener keeps the
 * dots in step with the pager.
 */
package com.cynenia.clientservice.main.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures, swiped through from the tapped one; dots show the page. A tap closes it.
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * Intent key for the URL list, which must be stored as a String ArrayList.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    /**
     * Intent key for the Serializable ImageSize; its value may be null.
     */
    public static final String INTENT_IMAGESIZE = "imagesize";

    /**
     * One entry per dot in page order, so that index i matches page i in selectGuide.
     */
    private List<ImageView> guideViews = new ArrayList<>();
    private LinearLayout guideGroup;

    /**
     * @param imageSize the tapped thumbnail's size, used as the size shown while a picture loads;
     *                  null shows the pictures at full screen from the start
     */
    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // Copied into an ArrayList because putStringArrayListExtra accepts only that type; a null
        // list throws here.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ViewPager viewPager = (ViewPager) findViewById(R.id.image_pager);
        guideGroup = (LinearLayout) findViewById(R.id.guide_group);

        List<String> imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        // A missing extra becomes an empty list, which gives an empty pager and no dots.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        int startPos = getIntent().getIntExtra(INTENT_POSITION, 0);
        // This cast is safe only for values put under this key by startImagePagerActivity.
        ImageSize imageSize = (ImageSize) getIntent().getSerializableExtra(INTENT_IMAGESIZE);

        viewPager.setAdapter(new ImageAdapter(imgUrls, imageSize));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectGuide(position);
            }
        });
        // Dots are built before the jump below so that selectGuide has views to mark.
        addGuideView(imgUrls.size());
        // Uses the animated default; the pager clamps positions that are out of range.
        viewPager.setCurrentItem(startPos);
        // Called directly because no page-change event fires when the start page is already the
        // current page 0.
        selectGuide(startPos);
    }

    private void addGuideView(int count) {
        // Clearing first lets the method be called again without stacking duplicate dots.
        guideViews.clear();
        guideGroup.removeAllViews();
        // A single picture or no pictures shows no dots, and the cleared list makes selectGuide do
        // nothing.
        if (count <= 1) {
            return;
        }
        // 6dp converted to pixels. At a density of 3.0 this gives 18px dots with 9px margins on
        // each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.pager_dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            guideGroup.addView(dot, lp);
            guideViews.add(dot);
        }
    }

    private void selectGuide(int position) {
        for (int i = 0; i < guideViews.size(); i++) {
            // Only the dot at position is selected; every other dot is deselected, so exactly one
            // stays marked.
            guideViews.get(i).setSelected(i == position);
        }
    }

    private class ImageAdapter extends PagerAdapter {
        private final List<String> urls;
        private final ImageSize imageSize;

        ImageAdapter(List<String> urls, ImageSize imageSize) {
            this.urls = urls;
            this.imageSize = imageSize;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The thumbnail size sets a minimum view size only when both sides are positive;
            // otherwise only MATCH_PARENT applies.
            if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
                imageView.setMinimumWidth(imageSize.getWidth());
                imageView.setMinimumHeight(imageSize.getHeight());
            }
            // Loading through the activity ties each request to the activity's lifecycle.
            Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem once the pager drops that page.
            container.removeView((View) object);
        }
    }

    /**
     * The width and height of a thumbnail, in pixels.
     */
    public static class ImageSize implements Serializable {
        /**
         * Pixels; ImageAdapter ignores a value of 0 or less.
         */
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
