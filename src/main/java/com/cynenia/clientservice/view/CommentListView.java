/*
 * Renders a post's comments as a vertical stack of TextViews, one per entry, rebuilt from scratch
 * each time setDatas is given a list. Each row's text is built with appendName, so author names
 * and any replied-to name carry the blue name color while the rest keeps the row color. Every row
 * remembers its index in the list. A tap or long press forwards that index to whichever listener
 * is set at that moment, so listeners may be set before or after the data.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenia.clientservice.entity.FindSocialEntity;

import java.util.List;

/**
 * The comments under a post, one line each: "author: text", or "author 回复 other: text" for a
 * reply. A tap or long tap reaches the listeners with the comment's position.
 */
public class CommentListView extends LinearLayout {

    /**
     * Blue used only for the name spans, apart from the #333333 of the comment text.
     */
    private static final int NAME_COLOR = Color.parseColor("#576B95");

    /**
     * Kept only for getDatas; the rows are built once in setDatas and do not read it again.
     */
    private List<FindSocialEntity.TopListBean.CommentListBean> datas;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setDatas(List<FindSocialEntity.TopListBean.CommentListBean> datas) {
        this.datas = datas;
        // Old rows go first, so a second call replaces rather than appends, and a null list leaves
        // the view empty.
        removeAllViews();
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            // The loop index i becomes the position the listeners receive, so it matches the
            // list's order.
            addView(createItem(datas.get(i), i));
        }
    }

    public List<FindSocialEntity.TopListBean.CommentListBean> getDatas() {
        return datas;
    }

    private View createItem(FindSocialEntity.TopListBean.CommentListBean bean, final int position) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(0, 4, 0, 4);
        SpannableStringBuilder text = new SpannableStringBuilder();
        // For author "A", reply target "B" and content "hi" the row reads "A 回复 B: hi", with only
        // "A" and "B" colored.
        appendName(text, bean.getCommentUser());
        // An empty or null reply target means a top-level comment, so the " 回复 " part is left out.
        if (!TextUtils.isEmpty(bean.getCommentUsers())) {
            text.append(" 回复 ");
            appendName(text, bean.getCommentUsers());
        }
        text.append(": ");
        // A null content still gives "author: " rather than the text "null".
        text.append(bean.getCommentContent() == null ? "" : bean.getCommentContent());
        textView.setText(text);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, not when the row is built, so one set later
                // still receives taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no long-click listener the press is reported as not handled, leaving the
                // event to the view's normal handling.
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                    return true;
                }
                return false;
            }
        });
        return textView;
    }

    private static void appendName(SpannableStringBuilder text, String name) {
        // start marks where the name begins, so the span covers only the name just appended.
        int start = text.length();
        text.append(name == null ? "" : name);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the name, such as ": ", from taking
        // the name color; a null name gives an empty, zero-length span.
        text.setSpan(new ForegroundColorSpan(NAME_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
