package com.cynenia.clientservice.view.dropdownmenu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Told which entry of a DropdownMenu's list was picked.
 */
public interface OnDropdownItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
