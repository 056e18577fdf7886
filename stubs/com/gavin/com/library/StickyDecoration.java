// Stand-in for StickyDecoration (com.gavin.com.library): a RecyclerView decoration that draws a
// header above the first item of each group, keeps the current group's header stuck at the top,
// puts dividers between items of a group and reports header taps.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.gavin.com.library.listener.GroupListener;
import com.gavin.com.library.listener.OnGroupClickListener;

import java.util.HashMap;
import java.util.Map;

public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener groupListener;
    private final Paint groupPaint = new Paint();
    private final Paint dividePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int groupHeight = 120;
    private int divideHeight;
    private int textSideMargin = 10;
    private OnGroupClickListener onGroupClickListener;
    /** Headers drawn in the last pass, with the adapter position each stands over. */
    private final Map<Rect, Integer> drawnHeaders = new HashMap<>();
    private boolean touchListenerAdded;

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        groupPaint.setColor(0xfff2f2f2);
        textPaint.setColor(0xff000000);
        textPaint.setTextSize(40);
    }

    private boolean isFirstInGroup(int position) {
        if (position <= 0) {
            return true;
        }
        String name = groupListener.getGroupName(position);
        return name != null && !name.equals(groupListener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || groupListener.getGroupName(position) == null) {
            return;
        }
        outRect.top = isFirstInGroup(position) ? groupHeight : divideHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        addTouchListener(parent);
        drawnHeaders.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = position == RecyclerView.NO_POSITION ? null : groupListener.getGroupName(position);
            if (name == null) {
                continue;
            }
            if (i == 0 || isFirstInGroup(position)) {
                // The top child's header sticks to the top until the next group's header pushes it up.
                int bottom = Math.max(groupHeight, child.getTop());
                if (i == 0 && position + 1 < state.getItemCount() && isFirstInGroup(position + 1)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
                Rect header = new Rect(left, bottom - groupHeight, right, bottom);
                c.drawRect(header, groupPaint);
                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                float baseline = bottom - groupHeight / 2f - (metrics.ascent + metrics.descent) / 2;
                c.drawText(name, left + textSideMargin, baseline, textPaint);
                drawnHeaders.put(header, position);
            } else if (divideHeight > 0) {
                c.drawRect(left, child.getTop() - divideHeight, right, child.getTop(), dividePaint);
            }
        }
    }

    private void addTouchListener(RecyclerView parent) {
        if (touchListenerAdded) {
            return;
        }
        touchListenerAdded = true;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() != MotionEvent.ACTION_UP || onGroupClickListener == null) {
                    return false;
                }
                for (Map.Entry<Rect, Integer> header : drawnHeaders.entrySet()) {
                    if (header.getKey().contains((int) e.getX(), (int) e.getY())) {
                        int child = header.getValue();
                        int group = child;
                        while (!isFirstInGroup(group)) {
                            group--;
                        }
                        onGroupClickListener.onClick(group, child);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public static class Builder {

        private final StickyDecoration decoration;

        private Builder(GroupListener groupListener) {
            decoration = new StickyDecoration(groupListener);
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int color) {
            decoration.groupPaint.setColor(color);
            return this;
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.dividePaint.setColor(color);
            return this;
        }

        public Builder setDivideHeight(int height) {
            decoration.divideHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int size) {
            decoration.textPaint.setTextSize(size);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            decoration.onGroupClickListener = listener;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
