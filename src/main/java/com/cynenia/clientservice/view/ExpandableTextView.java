/*
 * Pairs a text view with a "展开"/"收起" toggle and folds the text to MAX_COLLAPSED_LINES while
 * mCollapsed is set. findViews binds both views from the inflated layout, creating any that are
 * missing. It runs from onFinishInflate and again from setText, so a view built in code also
 * works. setText shows the toggle only for longer text once laid out, and onClick flips
 * mCollapsed, reapplies the limit and tells the listener the expanded state.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenia.clientservice.R;

/**
 * A description folded to a few lines, with a toggle that unfolds and folds it. The layout puts a
 * TextView with id expandable_text inside it (and may put the toggle, id expand_collapse); what is
 * missing is made here.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 4;

    private TextView mTv;
    private TextView mButton;
    /**
     * Starts folded; true means collapsed, the opposite sense of the listener's isExpanded.
     */
    private boolean mCollapsed = true;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        // Returns early once bound, so repeated calls neither search again nor add duplicate
        // views.
        if (mTv != null) {
            return;
        }
        mTv = (TextView) findViewById(R.id.expandable_text);
        if (mTv == null) {
            mTv = new TextView(getContext());
            mTv.setId(R.id.expandable_text);
            // Index 0 puts a created text view above any toggle already in the layout.
            addView(mTv, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mButton = (TextView) findViewById(R.id.expand_collapse);
        if (mButton == null) {
            mButton = new TextView(getContext());
            mButton.setId(R.id.expand_collapse);
            // A created toggle is appended below the text and colored from the app's resources.
            mButton.setTextColor(getResources().getColor(R.color.filter_selected_text));
            addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Set on both found and created toggles, so this view's onClick handles every tap.
        mButton.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        // Needed when the view was made in code, where onFinishInflate does not run.
        findViews();
        mTv.setText(text);
        // The limit is lifted so the posted check can count the text's full lines after layout.
        mTv.setMaxLines(Integer.MAX_VALUE);
        mTv.post(new Runnable() {
            @Override
            public void run() {
                // The toggle shows only for text over MAX_COLLAPSED_LINES lines, e.g. hidden for 3
                // lines, shown for 5.
                mButton.setVisibility(mTv.getLineCount() > MAX_COLLAPSED_LINES ? VISIBLE : GONE);
                apply();
            }
        });
        apply();
    }

    public CharSequence getText() {
        // Before the views are bound there is no text view, so an empty string is returned.
        return mTv == null ? "" : mTv.getText();
    }

    private void apply() {
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mButton.setText(mCollapsed ? "展开" : "收起");
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        apply();
        if (mListener != null) {
            // The listener gets the expanded state, which is !mCollapsed.
            mListener.onExpandStateChanged(mTv, !mCollapsed);
        }
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
