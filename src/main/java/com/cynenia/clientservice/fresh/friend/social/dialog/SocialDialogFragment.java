/*
 * Shows a full-width comment input dialog anchored to the bottom of the screen. onCreateDialog
 * builds the dialog, enables the send view only while the trimmed text is non-empty, and passes
 * the trimmed text to the listener given through setListener. onCreateView then sets the hint from
 * the "hint" argument, which relies on onCreateDialog having already assigned mEtInput. The
 * keyboard is raised once layout allows it and hidden in onStop. The fragment itself neither
 * dismisses nor clears the input after sending.
 */
package com.cynenia.clientservice.fresh.friend.social.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cynenia.clientservice.R;

public class SocialDialogFragment extends DialogFragment {

    private EditText mEtInput;
    private TextView mTvInput;
    private SendMsgListener mListener;


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // 设置Content前设定
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fresh_holder_social_dialog_input);
        //调整dialog背景大小
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog is anchored to the bottom edge and stretched to the full screen width.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        mEtInput = (EditText) dialog.findViewById(R.id.et_input);
        mTvInput = (TextView) dialog.findViewById(R.id.tv_input);
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, "   " trims to empty and disables send, while "hi " enables it; the
                // starting state before any typing comes from the layout.
                mTvInput.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mListener != null) {
                    String str = mEtInput.getText().toString().trim();
                    mListener.onComment(str);
                }
            }
        });
        setSoftKeyboard();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be present, or this throws; a missing "hint" key leaves the hint null.
        mEtInput.setHint(getArguments().getString("hint"));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // 弹出软键盘
    private void setSoftKeyboard() {
        mEtInput.setFocusable(true);
        mEtInput.setFocusableInTouchMode(true);
        mEtInput.requestFocus();
        // showSoftInput can return false before the window is ready, so this retries on each
        // layout pass and removes itself once it succeeds, so later layouts do not reopen the
        // keyboard.
        mEtInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                if (imm.showSoftInput(mEtInput, 0)) {
                    mEtInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide request is sent only while the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        }
    }

    public void setListener(SendMsgListener listener){
        this.mListener = listener;
    }

    @Override
    public void onStop() {
        // The keyboard is hidden before the dialog stops so it does not stay on screen afterwards.
        hideKeyboard();
        super.onStop();
    }

    /**
     * Receives the trimmed, non-empty comment text when send is tapped.
     */
    public interface SendMsgListener{
        void onComment(String msg);
    }
}
