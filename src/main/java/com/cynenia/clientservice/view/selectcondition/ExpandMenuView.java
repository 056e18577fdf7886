/*
 * Builds a row of equal-width text buttons from setValue, each paired by index with a filter view.
 * A tap on a button opens its view in a PopupWindow below the row, closing any other open one
 * first; a tap on the open button closes it. Whichever way the popup closes, its dismiss callback
 * runs hidden, which resets the button colour, calls hideMenu and clears selectPosition. Views
 * that implement ViewBaseAction get showMenu before the popup appears.
 */
package com.cynenia.clientservice.view.selectcondition;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of filter buttons; a tap opens the button's filter view in a drop-down below the row, a
 * second tap or closeView closes it. Filter views that implement ViewBaseAction are told when they
 * show and hide.
 */
public class ExpandMenuView extends LinearLayout {

    /**
     * Text colour of the button whose view is open; NORMAL is used for all others.
     */
    private static final int SELECTED = Color.parseColor("#3F7FFB");
    private static final int NORMAL = Color.parseColor("#333333");

    private final ArrayList<TextView> buttons = new ArrayList<>();
    /**
     * Replaced by the caller's list in setValue, not copied; it must hold a view for every button
     * index.
     */
    private ArrayList<View> views = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Index of the button whose view is open, or -1 when none is.
     */
    private int selectPosition = -1;
    private OnButtonClickListener onButtonClickListener;

    public ExpandMenuView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ExpandMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param textArray the buttons' titles
     * @param viewArray the filter view of each button, in the same order
     */
    public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray) {
        // Rebuilds the row from scratch, so calling setValue again drops the old buttons.
        removeAllViews();
        buttons.clear();
        views = viewArray;
        for (int i = 0; i < textArray.size(); i++) {
            final int position = i;
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(14);
            button.setTextColor(NORMAL);
            button.setText(textArray.get(i));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap on the open button closes it; a tap on any other button
                    // switches to that one.
                    if (selectPosition == position) {
                        closeView();
                    } else {
                        open(position);
                    }
                    if (onButtonClickListener != null) {
                        // The second argument is always false from this class.
                        onButtonClickListener.onClick(position, false);
                    }
                }
            });
            // Width 0 with weight 1 gives each button an equal share of the row.
            addView(button, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            buttons.add(button);
        }
    }

    /**
     * Out-of-range positions are ignored.
     */
    public void setTitle(String title, int position) {
        if (position >= 0 && position < buttons.size()) {
            buttons.get(position).setText(title);
        }
    }

    private void open(int position) {
        // Closing first resets the previous button and calls hideMenu on its view before the new
        // one opens.
        closeView();
        View view = views.get(position);
        // A view can have only one parent, so it is detached from any earlier popup before being
        // placed in the new one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A background plus outside-touchable lets a touch outside the popup dismiss it, which
        // then runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        // Every dismissal, whether from closeView or an outside touch, goes through hidden, so
        // button state and selectPosition stay in step with the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidden();
            }
        });
        selectPosition = position;
        buttons.get(position).setTextColor(SELECTED);
        if (view instanceof ViewBaseAction) {
            ((ViewBaseAction) view).showMenu();
        }
        // Anchors the popup to this row, opening just below it.
        popupWindow.showAsDropDown(this);
    }

    /** Closes the open filter view, if any. */
    public void closeView() {
        // Dismissing runs hidden through the dismiss listener, so hidden is not called a second
        // time here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // With no popup showing, this still resets any leftover selection.
            hidden();
        }
    }

    private void hidden() {
        // Guarding on -1 makes repeated calls harmless.
        if (selectPosition != -1) {
            buttons.get(selectPosition).setTextColor(NORMAL);
            View view = views.get(selectPosition);
            if (view instanceof ViewBaseAction) {
                ((ViewBaseAction) view).hideMenu();
            }
            selectPosition = -1;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onClick(int position, boolean isBottom);
    }

    public interface ViewBaseAction {
        void showMenu();

        void hideMenu();
    }
}
