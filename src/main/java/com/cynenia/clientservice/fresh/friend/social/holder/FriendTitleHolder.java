/*
 * Shows one title row in the friend screen and writes the string passed to the constructor into
 * the tv_address text view.
 */
package com.cynenia.clientservice.fresh.friend.social.holder;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;

public class FriendTitleHolder extends BaseHolder {
    private String mTitle;

    public FriendTitleHolder(String title) {
        mTitle = title;
    }

    @Override
    protected void init() {
        // Uses the title stored by the constructor, so the holder shows the text it was built
        // with.
        setText(R.id.tv_address, mTitle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_friend_bar;
    }
}
