/*
 * Stacks a content TextView over a "全文"/"收起" toggle. setText shows the text and, once it has been
 * laid out, shows the toggle only when it wraps to more than DEFAULT_MAX_LINES lines. applyExpand
 * then sets the line limit and toggle label from isExpand. A tap on the toggle flips isExpand,
 * reapplies it and reports the new state to the listener.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A post's text, folded to a few lines with a "全文" toggle when it is longer ("收起" folds it
 * again). The listener hears each toggle.
 */
public class ExpandTextView extends LinearLayout {

    /**
     * Line limit in the folded state, and the threshold for showing the toggle.
     */
    public static final int DEFAULT_MAX_LINES = 4;

    private TextView contentText;
    private TextView textPlus;
    /**
     * Not reset by setText, so a new text keeps the previous fold state unless setExpand is
     * called.
     */
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        contentText = new TextView(getContext());
        contentText.setTextSize(15);
        contentText.setTextColor(Color.parseColor("#333333"));
        // Lets link spans in the content respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textPlus = new TextView(getContext());
        textPlus.setTextSize(15);
        textPlus.setTextColor(Color.parseColor("#576B95"));
        textPlus.setText("全文");
        // Hidden until the posted check in setText finds the text long enough.
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state changes before the listener is told, so it receives the new value.
                setExpand(!isExpand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
        addView(textPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(final CharSequence content) {
        contentText.setText(content);
        // The limit is lifted so the following layout pass measures all of the text's lines.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // post defers the check until the view has been laid out, since getLineCount needs a
        // layout.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                // The toggle shows only for text longer than the folded height.
                boolean longText = contentText.getLineCount() > DEFAULT_MAX_LINES;
                textPlus.setVisibility(longText ? VISIBLE : GONE);
                applyExpand();
            }
        });
        // Applies the current state at once, so the text does not stay unlimited until the posted
        // check runs.
        applyExpand();
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        applyExpand();
    }

    public boolean isExpand() {
        return isExpand;
    }

    private void applyExpand() {
        // Folded shows at most DEFAULT_MAX_LINES lines, e.g. 4 of a 10-line text; unfolded shows
        // all.
        contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : DEFAULT_MAX_LINES);
        textPlus.setText(isExpand ? "收起" : "全文");
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}
