/*
 * A RecyclerView that measures itself at its content's full height. Whatever height constraint the
 * parent passes is replaced by a very large AT_MOST bound.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SelfRecyclerView extends RecyclerView {

    public SelfRecyclerView(Context context) {
        super(context);
    }

    public SelfRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measure with a huge AT_MOST height so every item is laid out at full height
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits, so a larger size would spill into the mode field.
        super.onMeasure(widthSpec,MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
