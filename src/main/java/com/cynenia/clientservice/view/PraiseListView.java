/*
 * Builds one line of clickable names from a list of like entries. setDatas joins the names with ",
 * ", gives each name its own ClickableSpan that reports the entry's index, and installs
 * LinkMovementMethod so the spans receive taps. The listener is read when a name is tapped, not
 * when the spans are built, so it may be set before or after setDatas.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cynenia.clientservice.entity.FindSocialEntity;

import java.util.List;

/**
 * The names of those who liked a post, separated by commas; a tap on a name reaches the listener
 * with its position.
 */
public class PraiseListView extends TextView {

    /**
     * Parsed once and shared by every span, whose updateDrawState paints its name in this colour
     * with no underline.
     */
    private static final int NAME_COLOR = Color.parseColor("#576B95");

    private List<FindSocialEntity.TopListBean.likesListBean> datas;
    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<FindSocialEntity.TopListBean.likesListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<FindSocialEntity.TopListBean.likesListBean> datas) {
        this.datas = datas;
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                // The separator goes before every name but the first. For A, B, C the text is "A,
                // B, C", and the spans cover only the names, not the separators.
                if (i > 0) {
                    text.append(", ");
                }
                String name = datas.get(i).getLikesName();
                int start = text.length();
                text.append(name == null ? "" : name);
                // A final copy of the loop index, captured by the span so each name reports its
                // own position.
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(position);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(NAME_COLOR);
                        ds.setUnderlineText(false);
                    }
                }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
        // Without a movement method such as this one, taps never reach ClickableSpan.onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
