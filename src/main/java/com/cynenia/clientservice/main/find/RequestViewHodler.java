/*
 * Holds the child views of one list row so an adapter can fill them without looking each one up
 * again. The constructor finds every child by id. If the row has a ViewStub, it then inflates the
 * image-body layout into that stub and keeps the MultiImageView found inside it.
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

public class RequestViewHodler extends BaseViewHolder {


    public ImageView headImageView;//头像

    public TextView userName;//姓名

    public ExpandTextView contentTextView;

    public TextView tvSolve;

    public MultiImageView multiImageView;
    public TextView time;//发送时间

    public TextView deleteBtn;

    public ImageView snsBtn;

    public LinearLayout digCommentBody;
    public CommentListView commentList;

    public RequestViewHodler(View itemView) {
        super(itemView);
        headImageView = (ImageView) itemView.findViewById(R.id.headIv);
        userName = (TextView) itemView.findViewById(R.id.nameTv);
        contentTextView = (ExpandTextView) itemView.findViewById(R.id.contentTv);
        time = (TextView) itemView.findViewById(R.id.timeTv);
        deleteBtn = (TextView) itemView.findViewById(R.id.deleteBtn);
        snsBtn = (ImageView) itemView.findViewById(R.id.snsBtn);
        digCommentBody = (LinearLayout) itemView.findViewById(R.id.digCommentBody);
        commentList = (CommentListView) itemView.findViewById(R.id.commentList);
        tvSolve = (TextView) itemView.findViewById(R.id.tv_solve);


        // The lookup returns null when the row layout has no R.id.viewStub, or once the stub has
        // been inflated, because inflate replaces the stub in the hierarchy. In either case
        // multiImageView keeps its default of null.
        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);
        if (viewStub != null) {
            // The layout has to be set before inflate(). inflate() returns the new root, so the
            // image view is searched for under that root rather than under itemView.
            viewStub.setLayoutResource(R.layout.viewstub_imgbody);
            View v = viewStub.inflate();
            MultiImageView multiImagView = (MultiImageView) v
                    .findViewById(R.id.multiImagView);
            if (multiImagView != null) {
                this.multiImageView = multiImagView;
            }
        }

    }


}
