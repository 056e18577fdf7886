package com.cynenia.clientservice.view.dropdownmenu;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The entries of a DropdownMenu, one line each from the given layout (a TextView).
 */
public class ArrayDropdownAdapter extends ArrayAdapter<String> {

    public ArrayDropdownAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}
