package com.cynenia.clientservice.view.dropdownmenu;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A title that opens a list below itself on a tap. Picking an entry closes the list, shows the
 * entry as the title and tells the OnDropdownItemClickListener.
 */
public class DropdownMenu extends AppCompatTextView {
    private final ListPopupWindow popup;
    private ListAdapter adapter;
    private OnDropdownItemClickListener onItemClickListener;
    /** The menus of a group opened by MenuManager.group; opening one closes the others. */
    DropdownMenu[] group;

    public DropdownMenu(Context context) {
        this(context, null);
    }

    public DropdownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(String.valueOf(adapter.getItem(position)));
                popup.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup.isShowing()) {
                    popup.dismiss();
                } else {
                    show();
                }
            }
        });
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        popup.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnDropdownItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Opens the list, closing the other menus of its group first. */
    void show() {
        if (group != null) {
            for (DropdownMenu menu : group) {
                if (menu != this) {
                    menu.dismiss();
                }
            }
        }
        popup.show();
    }

    void dismiss() {
        popup.dismiss();
    }
}
