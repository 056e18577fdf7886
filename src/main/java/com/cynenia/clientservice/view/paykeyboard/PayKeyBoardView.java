/*
 * Builds a four-row number pad in code from the KEYS table, one equal-width TextView per cell.
 * Each digit cell reports its text through onInput, and the delete cell calls onDelete. Taps made
 * while no OnKeyListener is set are ignored.
 */
package com.cynenia.clientservice.view.paykeyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad for the pay password: 1-9, 0 and a delete key, reported to the OnKeyListener.
 */
public class PayKeyBoardView extends LinearLayout {
    private static final String DELETE = "删除";
    /**
     * Four rows of three: digits 1-9, then a blank cell, 0 and DELETE; an empty string marks a
     * filler cell that gets no click handler.
     */
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};

    private OnKeyListener onKeyListener;

    public interface OnKeyListener {
        void onInput(String number);

        void onDelete();
    }

    public PayKeyBoardView(Context context) {
        this(context, null);
    }

    public PayKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DDDDDD"));
        // Each key is 52 dp tall and has a 1 dp margin on every side. The grey view background
        // shows through the margins as grid lines between the white keys.
        int keyHeight = (int) (52 * getResources().getDisplayMetrics().density);
        int gap = (int) getResources().getDisplayMetrics().density;
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (final String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setTextSize(20);
                keyView.setTextColor(Color.parseColor("#333333"));
                keyView.setGravity(Gravity.CENTER);
                keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#DDDDDD") : Color.WHITE);
                // Width 0 with weight 1 splits each row into three equal columns.
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                params.setMargins(gap, gap, gap, gap);
                rowLayout.addView(keyView, params);
                // The blank cell is added only to keep the grid aligned, and it never reacts to
                // taps.
                if (key.isEmpty()) {
                    continue;
                }
                keyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at tap time, so one set after construction still
                        // receives key presses.
                        if (onKeyListener == null) {
                            return;
                        }
                        // Matching the DELETE constant means the delete key's label never reaches
                        // onInput as a digit.
                        if (DELETE.equals(key)) {
                            onKeyListener.onDelete();
                        } else {
                            onKeyListener.onInput(key);
                        }
                    }
                });
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }
}
