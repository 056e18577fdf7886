/*
 * Callbacks a feed row fires for its message, like, follow and comment actions, each given the
 * row's item.
 */
package com.cynenia.clientservice.fresh.friend.social.listener;

public interface SocialListener<T> {
    void onMsg(T team);

    void onLike(T team);

    void onFollowing(T team);

    void onComment(T team);
}
