/*
 * Callbacks for the four actions of an item's popup menu, each given the item's position.
 */
package com.cynenia.clientservice.adapter.interfaces;

public interface OnItemClickPopupMenuListener {
    void onItemClickCopy(int position);

    void onItemClickTranslation(int position);

    void onItemClickHideTranslation(int position);

    void onItemClickCollection(int position);
}
