/*
 * Callbacks for actions on items in a list of circle posts, each identified by list position and
 * usually a post id. The actions are adding or deleting a like, deleting a post or reply, opening
 * the reply input, and a request action that also carries a user id.
 */
package com.cynenia.clientservice.inter;

import com.cynenia.clientservice.entity.FindSocialEntity;

/**
 * 朋友圈的 postion
 **/

public interface OnCircleLisenter {

    void onAddFavort(int circlePostion, FindSocialEntity.TopListBean.likesListBean item, String circleId);

    void onDeleteFavort(int circlePosition, FindSocialEntity.TopListBean.likesListBean favortItem, String favortId, String circleId);

    void onDeleteCircle(String circleId, int circlePostion);

    void onDeleteReply(int poistion, String replyId);

    void onShowEditTextBody(int circlePosition, String circleId, String givePraiseMemberId, String featureId, String featureName);

    void onSolveRquest(int circlePosition, String userId, String circleId);
}
