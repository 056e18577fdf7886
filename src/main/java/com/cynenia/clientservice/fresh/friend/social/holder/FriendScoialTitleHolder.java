/*
 * Supplies the layout for the social section title row; init binds nothing because the layout
 * needs no data.
 */
package com.cynenia.clientservice.fresh.friend.social.holder;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;

public class FriendScoialTitleHolder extends BaseHolder {

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_friend_social_title;
    }

    @Override
    protected void init() {
    }
}
