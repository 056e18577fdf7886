/*
 * Listener for cart changes, reporting total price, count and ids as strings, plus whether all
 * items are selected.
 */
package com.cynenia.clientservice.inter;

public interface OnShoppingCartChangeListener {

    void onDataChange(String totalPrice, String number, String ids);

    void onSelectItem(boolean isSelectAll);
}
