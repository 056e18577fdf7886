/*
 * Shows the pay password dialog at the bottom of the screen, built in code as a vertical stack of
 * a title, a PayPasswordEditText and a PayKeyBoardView. Keys from the pad are turned into edits on
 * the field, and the field calls back into this fragment through OnTextInputListener. The fragment
 * then forwards the finished password, together with the field, to its OnPswTextInputListener.
 * setTextTitleTips and cleanPassWord act only after onCreateView has built the views, and do
 * nothing before that.
 */
package com.cynenia.clientservice.view.paykeyboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pay password dialog at the bottom of the screen: a title (the argument "extra_key"), the
 * 6-digit PayPasswordEditText and a PayKeyBoardView. When six digits are in, the
 * OnPswTextInputListener gets the password and the field.
 */
public class PayDialogFragment extends DialogFragment implements PayPasswordEditText.OnTextInputListener {
    /**
     * Argument key whose String becomes the title text.
     */
    private static final String EXTRA_CONTENT = "extra_key";

    private TextView titleTv;
    private PayPasswordEditText payPwdView;
    private OnPswTextInputListener onPswTextInputListener;

    public interface OnPswTextInputListener {
        void onComplete(String result, PayPasswordEditText pswWidget);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 16 dp converted to pixels, used for the title padding and the field's side and bottom
        // margins; on a density of 3 this gives 48 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleTv = new TextView(getContext());
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextSize(17);
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setPadding(padding, padding, padding, padding);
        // Without arguments the title stays empty until setTextTitleTips is called.
        if (getArguments() != null) {
            titleTv.setText(getArguments().getString(EXTRA_CONTENT));
        }
        root.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        payPwdView = new PayPasswordEditText(getContext());
        // Registers this fragment so that the field's completion arrives in onComplete below.
        payPwdView.setOnTextInputListener(this);
        LinearLayout.LayoutParams pwdParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pwdParams.setMargins(padding, 0, padding, padding);
        root.addView(payPwdView, pwdParams);

        PayKeyBoardView keyBoardView = new PayKeyBoardView(getContext());
        keyBoardView.setOnKeyListener(new PayKeyBoardView.OnKeyListener() {
            @Override
            public void onInput(String number) {
                // The field's six-character length filter applies here, so digits pressed after
                // the sixth are dropped.
                payPwdView.append(number);
            }

            @Override
            public void onDelete() {
                // Removes the last digit by rewriting the whole text; an empty field is left
                // untouched, so delete on empty does nothing.
                String text = payPwdView.getText().toString();
                if (text.length() > 0) {
                    payPwdView.setText(text.substring(0, text.length() - 1));
                }
            }
        });
        root.addView(keyBoardView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is only read in onStart, once the dialog exists. A transparent background
        // removes the default dialog frame, and bottom gravity with full width makes the white
        // layout span the bottom edge.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnPswTextInputListener(OnPswTextInputListener onPswTextInputListener) {
        this.onPswTextInputListener = onPswTextInputListener;
    }

    /** Replaces the title, e.g. "确认支付密码" when asking for the password a second time. */
    public void setTextTitleTips(String tips) {
        // titleTv is null until onCreateView runs, so calls made before that are ignored.
        if (titleTv != null) {
            titleTv.setText(tips);
        }
    }

    /** Empties the password field, e.g. after a wrong password. */
    public void cleanPassWord() {
        if (payPwdView != null) {
            // Emptying the field does not report completion, because completion needs a length of
            // six.
            payPwdView.setText("");
        }
    }

    @Override
    public void onComplete(String text) {
        if (onPswTextInputListener != null) {
            // The field is passed along so the caller can clear it or read it; with no listener
            // set, the password is dropped.
            onPswTextInputListener.onComplete(text, payPwdView);
        }
    }
}
