/*
 * Builds a two-button popup menu in code. mActionItems holds the titles, showTitles copies items 0
 * and 1 onto the two buttons, and a tap closes the menu and passes the tapped item and its index
 * to the listener. A caller that changes a title through getmActionItems must call update() for
 * the button to show it. showPopupWindow toggles: a call while the menu is showing closes it
 * instead.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynenia.clientservice.bean.ActionItem;

import java.util.ArrayList;

/**
 * The small menu beside a post's comment button: item 0 likes ("赞", or "取消" once liked), item 1
 * comments ("评论"). The adapter retitles item 0 and calls update() to show the new title.
 */
public class SnsPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Order matters: index 0 belongs to digBtn and index 1 to commentBtn, both in showTitles and
     * in onClick.
     */
    private final ArrayList<ActionItem> mActionItems = new ArrayList<>();
    private final TextView digBtn;
    private final TextView commentBtn;
    private OnItemClickListener mItemClickListener;

    public SnsPopupWindow(Context context) {
        super(context);
        mActionItems.add(new ActionItem("赞"));
        mActionItems.add(new ActionItem("评论"));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(Color.parseColor("#4C5154"));
        digBtn = createButton(context);
        commentBtn = createButton(context);
        content.addView(digBtn);
        content.addView(commentBtn);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, with a background drawable set, so a tap outside the
        // popup or the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come after both buttons are created, since it writes to them.
        showTitles();
    }

    private TextView createButton(Context context) {
        TextView button = new TextView(context);
        // 12dp of padding on the sides and 6dp above and below, e.g. 24px and 12px at density 2.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setTextColor(Color.WHITE);
        button.setTextSize(14);
        button.setOnClickListener(this);
        return button;
    }

    private void showTitles() {
        digBtn.setText(mActionItems.get(0).mTitle);
        commentBtn.setText(mActionItems.get(1).mTitle);
    }

    public ArrayList<ActionItem> getmActionItems() {
        return mActionItems;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void update() {
        showTitles();
        super.update();
    }

    /** Opens the menu to the left of the button. */
    public void showPopupWindow(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The content has no size before it is first shown, so it is measured here for its width
        // and height to place it.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getContentView().getMeasuredWidth();
        int height = getContentView().getMeasuredHeight();
        if (!isShowing()) {
            // The menu's right edge meets the button's left edge, and the two are centred
            // vertically. E.g. a button at (600, 400), 80px high, with a 200×60 menu gives (400,
            // 410).
            showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - width,
                    location[1] + (parent.getHeight() - height) / 2);
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any view other than digBtn counts as the comment button; only the two buttons have this
        // listener.
        int position = v == digBtn ? 0 : 1;
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(mActionItems.get(position), position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
