/*
 * Lays out a post's photos as ImageViews loaded with Glide, rebuilt whenever the list or the
 * available width changes. setList stores the list and builds at once if the view already has a
 * width; otherwise onMeasure builds on the first measure with a positive width. buildCells picks
 * the layout from the count: one large square, a 2 x 2 grid for four, or rows of three for any
 * other count. lastWidth records the width last built for, so measuring again at that width does
 * not rebuild.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.bean.PhotoInfo;

import java.util.List;

/**
 * A post's pictures: one picture on its own at two thirds of the width, more in rows of three
 * square cells (four as two by two). A tap reaches the listener with the cell and its position.
 */
public class MultiImageView extends LinearLayout {

    /**
     * Gap between cells and between rows in dp, converted to pixels in buildCells.
     */
    private static final int GAP_DP = 4;

    private List<PhotoInfo> imagesList;
    private OnItemClickListener mOnItemClickListener;
    private int lastWidth;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<PhotoInfo> lists) {
        imagesList = lists;
        // Zeroed so the next measure rebuilds even at an unchanged width.
        lastWidth = 0;
        requestLayout();
        // The view already has a width, so cells are built now rather than waiting for a measure.
        if (getWidth() > 0) {
            buildCells(getWidth());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content width excludes padding, so the cells fit inside it.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (width > 0 && width != lastWidth) {
            buildCells(width);
        }
        // Cells are built before the parent measure, so the new children are measured in this
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void buildCells(int width) {
        lastWidth = width;
        removeAllViews();
        // A null or empty list leaves the view empty, but lastWidth is still recorded.
        if (imagesList == null || imagesList.isEmpty()) {
            return;
        }
        int gap = (int) (GAP_DP * getResources().getDisplayMetrics().density);
        int count = imagesList.size();
        if (count == 1) {
            // A single photo is a square two thirds wide, e.g. 200px for a 300px width.
            int side = width * 2 / 3;
            addView(createImage(0, side, 0), new LayoutParams(side, side));
            return;
        }
        // Four photos use two columns at the three-column cell size, so the 2 x 2 block is
        // narrower than the full width.
        int columns = count == 4 ? 2 : 3;
        // Three cells and two gaps fill the width, e.g. width 300 with gap 8 (4dp at density 2)
        // gives (300 - 16) / 3 = 94px.
        int side = (width - gap * 2) / 3;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts every `columns` items; e.g. five photos give rows of three and two.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Only rows after the first get a top gap.
                rowParams.topMargin = i == 0 ? 0 : gap;
                addView(row, rowParams);
            }
            LayoutParams cell = new LayoutParams(side, side);
            // Only cells after the first in their row get a left gap.
            cell.leftMargin = i % columns == 0 ? 0 : gap;
            row.addView(createImage(i, side, gap), cell);
        }
    }

    private ImageView createImage(final int position, int side, int gap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        // Each cell loads its photo's url through Glide into itself.
        Glide.with(getContext()).load(imagesList.get(position).url).into(imageView);
        return imageView;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
