/*
 * Builds a vertical stack of a 44dp tab row, a 1px rule and a FrameLayout that holds, in drawing
 * order, the content, a grey shade and the menu panels. setDropDownMenu fills the tab row and the
 * FrameLayout from matching lists of titles and menu views. switchMenu opens the tapped tab's
 * panel, and closeMenu hides panel and shade again. currentTabPosition holds the child index of
 * the open tab, and every method that needs the open tab reads it from there.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs above the content; a tap on a tab opens its menu view over the content, a
 * second tap, a tap on the shade or closeMenu closes it. Tabs and the dividers between them are
 * the row's children, so tab i is child 2 * i (setDefaultText counts children).
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Text color of the open tab; the others use NORMAL.
     */
    private static final int SELECTED = Color.parseColor("#3F7FFB");
    private static final int NORMAL = Color.parseColor("#333333");

    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /** Child index of the open tab in tabMenuView, -1 when closed. */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        super(context);
        init();
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs once from each constructor; the container fills whatever height remains below the tab
     * row.
     */
    private void init() {
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(getContext());
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(getContext());
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Each title needs one panel, because tab child 2 * i is paired with panel i in
        // switchMenu.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Clearing both lets the menu be set up again with new lists.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            // Dividers go only between tabs, so n tabs give 2n - 1 children and tabs sit at even
            // indices.
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
                LayoutParams lp = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                // With density 1.5, dp(10) is 15px, trimming the divider at top and bottom.
                lp.setMargins(0, dp(10), 0, dp(10));
                tabMenuView.addView(divider, lp);
            }
            final TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setTextColor(NORMAL);
            tab.setSingleLine(true);
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the tab itself lets switchMenu find it by identity rather than by a
                    // captured index.
                    switchMenu(tab);
                }
            });
            // Zero width with weight 1 splits the row equally among the tabs, each divider taking
            // its 1px.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Added first, so the shade and panels added after it draw on top.
        containerView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        maskView = new View(getContext());
        // Translucent grey laid over the content while a menu is open.
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            // Panels stack in one FrameLayout, so only the one made visible shows; panel i pairs
            // with tab child 2 * i.
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the text of the open tab. */
    public void setTabText(String text) {
        // Does nothing while no menu is open.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /** Sets the text of the tab at the given child index. */
    public void setDefaultText(String text, int index) {
        // The index is a child index, so the third tab is index 4; a divider or out-of-range index
        // is skipped by the instanceof check.
        View child = tabMenuView.getChildAt(index);
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        // A call while closed changes nothing.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(NORMAL);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            // Reset last, so isShowing reports false from here on.
            currentTabPosition = -1;
        }
    }

    private void switchMenu(View target) {
        // Steps by two to visit only tabs, skipping dividers.
        for (int i = 0; i < tabMenuView.getChildCount(); i += 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            // i / 2 maps the tab's child index to its panel, e.g. child 4 to panel 2.
            View popup = popupMenuViews.getChildAt(i / 2);
            if (tab == target) {
                // A second tap on the open tab closes the menu rather than reopening it.
                if (currentTabPosition == i) {
                    closeMenu();
                    return;
                }
                currentTabPosition = i;
                tab.setTextColor(SELECTED);
                popup.setVisibility(VISIBLE);
                popupMenuViews.setVisibility(VISIBLE);
                // The shade appears with the panel, so a tap outside the panel closes the menu.
                maskView.setVisibility(VISIBLE);
            } else {
                // Every other tab is reset in the same pass, so switching tabs directly hides the
                // old panel without closeMenu.
                tab.setTextColor(NORMAL);
                popup.setVisibility(GONE);
            }
        }
    }

    private int dp(int value) {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 44 * 1.5 gives 66 and 10
        // * 2.75 = 27.5 gives 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
