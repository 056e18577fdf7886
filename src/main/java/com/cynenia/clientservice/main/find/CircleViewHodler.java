/*
 * View holder for one feed item, built on BaseViewHolder. The constructor finds each child view
 * once by ID, so binding code can use the public fields directly. It also gives every holder its
 * own SnsPopupWindow. When the layout contains a ViewStub, the constructor inflates the image
 * layout into it to obtain the MultiImageView.
 */
package com.cynenia.clientservice.main.find;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.CommentListView;
import com.cynenia.clientservice.view.ExpandTextView;
import com.cynenia.clientservice.view.MultiImageView;
import com.cynenia.clientservice.view.PraiseListView;
import com.cynenia.clientservice.view.SnsPopupWindow;

public class CircleViewHodler extends BaseViewHolder {

    /**
     * Stays null when the item layout has no viewStub or the inflated layout has no multiImagView,
     * so binding code needs to null-check it.
     */
    public MultiImageView multiImageView;
    public TextView userName;
    public ImageView headImageView;
    public ImageView snsBtn;
    public LinearLayout digCommentBody;
    public ExpandTextView contentTextView;
    public TextView time;
    public TextView deleteBtn;
    public PraiseListView praiseListView;
    public CommentListView commentList;
    public View lin_dig;

    public SnsPopupWindow snsPopupWindow;

    public CircleViewHodler(View itemView) {
        super(itemView);
        headImageView = (ImageView) itemView.findViewById(R.id.headIv);
        userName = (TextView) itemView.findViewById(R.id.nameTv);
        contentTextView = (ExpandTextView) itemView.findViewById(R.id.contentTv);
        time = (TextView) itemView.findViewById(R.id.timeTv);
        deleteBtn = (TextView) itemView.findViewById(R.id.deleteBtn);
        snsBtn = (ImageView) itemView.findViewById(R.id.snsBtn);
        digCommentBody = (LinearLayout) itemView.findViewById(R.id.digCommentBody);
        praiseListView = (PraiseListView) itemView.findViewById(R.id.praiseListView);
        lin_dig = itemView.findViewById(R.id.lin_dig);
        commentList = (CommentListView) itemView.findViewById(R.id.commentList);
        // Each holder gets its own popup, created with the item view's context.
        snsPopupWindow = new SnsPopupWindow(itemView.getContext());

        // A ViewStub replaces itself in the hierarchy when inflated and can be inflated only once;
        // doing it in the constructor means each holder inflates it a single time.
        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);
        if(viewStub!=null){
            viewStub.setLayoutResource(R.layout.viewstub_imgbody);
            View inflateView = viewStub.inflate();
            if (inflateView != null){
                MultiImageView multiImageView = (MultiImageView) inflateView.findViewById(R.id.multiImagView);
                if (multiImageView != null){
                    this.multiImageView = multiImageView;
                }
            }
        }
    }
}
