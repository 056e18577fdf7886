// Stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard): a plate keyboard shown
// at the bottom of the activity, offering the keys of the selected InputView box.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class PopupKeyboard {

    private static final int KEYS_PER_ROW = 10;

    private final Context context;
    private final KeyboardEngine engine = new KeyboardEngine();
    private final LinearLayout keyboardView;
    private KeyboardInputController controller;
    private InputView inputView;
    private Activity activity;

    public PopupKeyboard(Context context) {
        this.context = context;
        keyboardView = new LinearLayout(context);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(0xffd1d5db);
        keyboardView.setClickable(true);
    }

    public void attach(InputView inputView, Activity activity) {
        this.inputView = inputView;
        this.activity = activity;
        controller = new KeyboardInputController(inputView);
        inputView.addOnFieldViewSelectedListener(new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                refreshKeys();
            }
        });
        refreshKeys();
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    public void show(Activity activity) {
        refreshKeys();
        if (keyboardView.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss(Activity activity) {
        if (keyboardView.getParent() != null) {
            ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
        }
    }

    public boolean isShown() {
        return keyboardView.getParent() != null;
    }

    private void refreshKeys() {
        keyboardView.removeAllViews();
        List<View> keys = new ArrayList<>();
        for (final String key : engine.keysFor(Math.max(inputView.getSelectedIndex(), 0))) {
            keys.add(key(key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.onKey(key);
                    refreshKeys();
                }
            }));
        }
        keys.add(key("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onDelete();
                refreshKeys();
            }
        }));
        if (!engine.isHideOKKey()) {
            keys.add(key("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss(activity);
                    controller.onOk();
                }
            }));
        }
        // Keys flow in the offered order, ten to a row, unlike the library, whose engine hands the
        // keyboard fixed row layouts.
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(context);
                keyboardView.addView(row);
            }
            row.addView(keys.get(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView key(String text, View.OnClickListener onClick) {
        TextView key = new TextView(context);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setPadding(0, 24, 0, 24);
        key.setOnClickListener(onClick);
        return key;
    }
}
