/*
 * Renders a mixed message list made of post cards (CONTENT), plain title rows (TITLE) and comment
 * replies (REPLY), each with its own layout. convert switches on the holder's view type to
 * setContent or setReply. Those read the DynamicBean or CommentListBean stored in the entity, so
 * each entity must carry the payload that matches its type. Avatar taps open the fan info screen
 * directly. Follow, like, message and comment taps are registered as child clicks and go to the
 * adapter's item-child listener. Post images appear in a nested ImgAdapter grid that is kept on
 * the row view and reused when the row is recycled.
 */
package com.cynenia.clientservice.fresh.user.moving.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.adapter.ImgAdapter;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.entity.ImgEntity;
import com.cynenia.clientservice.fresh.user.moving.entity.MessageEntity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.activity.ImageActivity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;
import com.cynenia.clientservice.fresh.util.decoration.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageEntity, AutoBaseViewHolder> {

    public MessageAdapter(List<MessageEntity> data) {
        super(data);
        addItemType(MessageEntity.CONTENT, R.layout.fresh_item_message_content);
        addItemType(MessageEntity.TITLE, R.layout.fresh_item_message_title);
        addItemType(MessageEntity.REPLY, R.layout.fresh_item_message_reply);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, MessageEntity item) {
        switch (helper.getItemViewType()) {
            case MessageEntity.CONTENT:
                setContent(helper, item);
                break;
            case MessageEntity.TITLE:
                // Title rows bind no data; their layout is shown as inflated.
                break;
            case MessageEntity.REPLY:
                setReply(helper, item);
                break;
        }
    }

    private void setContent(AutoBaseViewHolder helper, MessageEntity item) {
        DynamicBean bean = item.getBean();
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_img), bean.getImg());
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreshUtils.startFanInfoActivity(v.getContext(), bean.getSourceId());
            }
        });
        // Calling equals on the literal keeps a null VIP flag from throwing; null or any value
        // other than "1" hides the badge.
        if ("1".equals(bean.getIsVip())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_firm, bean.getCompanyName());
        helper.setText(R.id.tv_address, bean.getAddress());
        helper.setText(R.id.tv_content, bean.getContent());
        // The follow button appears only on other users' posts, and its label shows whether the
        // user already follows the poster.
        if (bean.getSourceId().equals(ConfigUtil.getInstance().getUserId())) {
            helper.getView(R.id.tv_follow).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_follow).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_follow, (bean.isIsAttention() ? "已关注" : " 关注 "));
        }
        // Registering the id sends taps to the adapter's item-child click listener; no listener is
        // set for this button here.
        helper.addOnClickListener(R.id.tv_follow);
        List images = bean.getTopicImages();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rc_img);
        List<ImgEntity> data = FreshUtils.getImgData(images);
        // The nested adapter is kept as a tag on the row view, so a recycled row reuses its grid,
        // layout manager and decoration. Creating them on every bind would stack another
        // GridDecoration each time.
        ImgAdapter adapter = (ImgAdapter) helper.itemView.getTag(R.id.img_adapter);
        if (adapter == null) {
            // The column count is fixed when the adapter is first created: 0 or 1 image gives 1
            // column, 2 give 2, and 3 or more give 3.
            int span = data.size() > 2 ? 3 : Math.max(1, data.size());
            recyclerView.setLayoutManager(
                    new GridLayoutManager(recyclerView.getContext(), span));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridDecoration(12));
            adapter = new ImgAdapter(data);
            recyclerView.setAdapter(adapter);
            helper.itemView.setTag(R.id.img_adapter, adapter);
        } else if (!adapter.getData().containsAll(data)) {
            adapter.setNewData(data);
        }
        // The listener is set on every bind so that it captures this post's images list; tapping
        // an image opens ImageActivity on the full list at that image's position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Context context = view.getContext();
                context.startActivity(ImageActivity.getIntent(context, (ArrayList) images,
                        1, position));
            }
        });
        // Appending an empty string turns the count into text, so the CharSequence form of setText
        // is used rather than the resource-id form.
        helper.setText(R.id.tv_like, bean.getLikes() + "");
        helper.setImageResource(R.id.iv_like, (bean.isIsLikes() ? R.mipmap.social_like : R.mipmap.social_praise));
        helper.setText(R.id.tv_comment, bean.getCountComment() + "");
        // The creation time is turned into a Long and shown as month-day and 24-hour time.
        helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", Long.valueOf(bean.getCreateTime())));
        helper.addOnClickListener(R.id.ll_like)
                .addOnClickListener(R.id.ll_msg)
                .addOnClickListener(R.id.ll_comment);
    }

    /*设置回复*/
    private void setReply(AutoBaseViewHolder helper, MessageEntity item) {
        // Reply rows read only the CommentListBean, and the avatar tap opens the commenter's fan
        // info by user id.
        CommentListBean bean = item.getCommentListBean();
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_img), bean.getCommentUsersImg());
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreshUtils.startFanInfoActivity(v.getContext(), bean.getUsersId());
            }
        });
        helper.setText(R.id.tv_name, bean.getCommentName());
        helper.setText(R.id.tv_address, bean.getCompanyName());
        String replyName = bean.getReplyName();
        String content = bean.getBaseContent();
        int start = 0;
        int end = 0;
        String head = "";
        // Example: reply name "Ann" gives head "回复Ann:" with length 6, so the span runs from 2 to
        // 6 and colors "Ann:" while the two-character prefix keeps the default color. With no
        // reply name the head is empty, start and end both stay 0, and the text begins with the
        // two spaces.
        if (!TextUtils.isEmpty(replyName)) {
            head = "回复" + replyName + ":";
            start = 2;
            end = head.length();
        }
        content = head + "  " + content;
        SpannableString spannableString = new SpannableString(content);
        // The highlight color is the def_text_feature resource, read from the row's context.
        int color = helper.itemView.getContext().getResources().getColor(R.color.def_text_feature);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_content, spannableString);
        helper.setText(R.id.tv_time, bean.getCommentTime());
    }
}
