// Stand-in for the parkingwang vehicle keyboard's (com.parkingwang.keyboard) input controller: puts
// key presses into the InputView, switches between normal and new-energy plates and tells the
// OnInputChangedListeners.
package com.parkingwang.keyboard;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    private static final String TAG = "KeyboardInput";

    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private ButtonProxyImpl lockTypeProxy;
    private boolean debug;

    KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
    }

    public KeyboardInputController setDebugEnabled(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** The proxy's button switches the plate type and is told of each change. */
    public KeyboardInputController bindLockTypeProxy(ButtonProxyImpl proxy) {
        lockTypeProxy = proxy;
        proxy.controller = this;
        proxy.onNumberTypeChanged(isNewEnergy());
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Switches to 8 boxes for a new-energy plate or 7 otherwise, showing number (if given). */
    public void updateNumberLockType(String number, boolean isNewEnergy) {
        inputView.setFieldCount(isNewEnergy ? 8 : 7);
        if (number != null) {
            inputView.setNumber(number);
        }
        if (lockTypeProxy != null) {
            lockTypeProxy.onNumberTypeChanged(isNewEnergy);
        }
        notifyChanged(false);
    }

    boolean isNewEnergy() {
        return inputView.getFieldCount() == 8;
    }

    /** Fills the selected box and moves on to the next one. */
    void onKey(String key) {
        int index = Math.max(inputView.getSelectedIndex(), 0);
        inputView.set(index, key);
        if (index + 1 < inputView.getFieldCount()) {
            inputView.selectField(index + 1);
        }
        notifyChanged(true);
    }

    /** Clears the selected box, or the one before it when it is already empty. */
    void onDelete() {
        int index = Math.max(inputView.getSelectedIndex(), 0);
        if (inputView.get(index).isEmpty() && index > 0) {
            index--;
            inputView.selectField(index);
        }
        inputView.set(index, "");
        notifyChanged(false);
    }

    void onOk() {
        if (inputView.isCompleted()) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(inputView.getNumber(), false);
            }
        }
    }

    private void notifyChanged(boolean byKey) {
        String number = inputView.getNumber();
        boolean completed = inputView.isCompleted();
        if (debug) {
            Log.d(TAG, "number=" + number + " completed=" + completed);
        }
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
        if (completed && byKey) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, true);
            }
        }
    }

    /** A button that switches between normal and new-energy plates. */
    public static class ButtonProxyImpl {

        private final TextView button;
        private KeyboardInputController controller;

        public ButtonProxyImpl(TextView button) {
            this.button = button;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (controller != null) {
                        controller.updateNumberLockType(controller.inputView.getNumber(), !controller.isNewEnergy());
                    }
                }
            });
        }

        /** The button shows as selected while a new-energy plate is being entered. */
        public void onNumberTypeChanged(boolean isNewEnergy) {
            button.setSelected(isNewEnergy);
        }
    }
}
