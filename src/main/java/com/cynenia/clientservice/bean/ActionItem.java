/*
 * Holds one menu-style entry: a title and an optional drawable, kept in public fields. Four
 * constructors fill them, either from the values directly or by resolving resource ids through a
 * Context.
 */
package com.cynenia.clientservice.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {
    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(CharSequence title) {
        // Title-only entries keep mDrawable null, so code reading it must handle a missing icon.
        this.mDrawable = null;
        this.mTitle = title;
    }


    public ActionItem(Drawable drawable, CharSequence title) {
        this.mDrawable = drawable;
        this.mTitle = title;
    }

    public ActionItem(Context context, int titleRes, int drawableRes) {
        this.mTitle = context.getResources().getText(titleRes);
        this.mDrawable = context.getResources().getDrawable(drawableRes);
    }

    public ActionItem(Context context, CharSequence title,
                      int drawableRes) {
        this.mTitle = title;
        this.mDrawable = context.getResources().getDrawable(drawableRes);
    }

    public void setItemTv(CharSequence title) {
        this.mTitle = title;
    }
}
