/*
 * Shows each comment as one styled text. A plain comment reads as "name:  text", and a reply adds
 * the reply marker and the second name before the colon. The names are drawn in the
 * def_text_feature color. A tap on tv_comment is reported to the child click listener.
 */
package com.cynenia.clientservice.fresh.friend.social.adapter;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.bean.BaseCommentBean;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class MsgAdapter<T extends BaseCommentBean> extends BaseQuickAdapter<T, AutoBaseViewHolder> {

    public MsgAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, T item) {
        helper.addOnClickListener(R.id.tv_comment);
        String name1 = item.getCommentName();
        String name2 = item.getReplyName();
        String comment = item.getBaseContent();

        int start1 = 0;
        int end1 = 0;
        int start2 = 0;
        int end2 = 0;

        if (name1 != null) {
            start1 = 0;
            end1 = name1.length();
        }

        // Worked spans: commenter "Ann" with no reply name gives "Ann:", which colors 0–3 and only
        // the colon at 3–4. With reply name "Bob" the text is "Ann回复Bob:". That colors 0–3 and
        // 5–9, because 5 is end1 plus the two reply characters.
        String message;
        if (TextUtils.isEmpty(name2)) {
            message = name1 + ":";
            start2 = message.length() - 1;
            end2 = message.length();
        } else {
            message = (name1 != null ? name1 : "") + "回复" + name2 + ":";
            start2 = end1 + 2;
            end2 = message.length();
        }

        // The comment body is added after the span bounds are fixed, so it is never colored.
        message += "  " + comment;
        SpannableString spannableString = new SpannableString(message);
        int color = helper.itemView.getContext().getResources().getColor(R.color.def_text_feature);
        spannableString.setSpan(new ForegroundColorSpan(color), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_comment, spannableString);
    }

}
