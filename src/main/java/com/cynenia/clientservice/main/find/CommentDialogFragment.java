/*
 * Bottom dialog for typing a reply. The host must call setDataCallback, and setTopicData for the
 * hint and IDs, before the dialog is created, because onCreateDialog reads both. The dialog opens
 * with focus and the keyboard on the input, and a TextWatcher keeps the send icon enabled and
 * tinted only while there is text. Send hands the text, with the stored user, topic and type, to
 * the callback, then clears the field, hides the keyboard and dismisses.
 */
package com.cynenia.clientservice.main.find;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.inter.DialogFragmentDataCallback;

/**
 * 评论输入框
 */
public class CommentDialogFragment extends DialogFragment implements View.OnClickListener{
    private EditText commentEditText;
    private ImageView sendButton;
    private InputMethodManager inputMethodManager;
    /**
     * Host-supplied link: getCommentText decides the initial send state, and setCommentText
     * receives the submitted comment.
     */
    private DialogFragmentDataCallback dataCallback;
    /**
     * Shown in the input hint as "回复 : " + name; a null name shows as "回复 : null".
     */
    private String name;
    private String UserId;
    private String topicId;
    private String type;

    public CommentDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_fragment_comment_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if(window!= null){
            WindowManager.LayoutParams lp = window.getAttributes();
            // Bottom gravity with MATCH_PARENT width makes a full-width panel at the screen
            // bottom, and outside touches cancel it.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        commentEditText = (EditText) dialog.findViewById(R.id.edit_comment);
        sendButton = (ImageView) dialog.findViewById(R.id.image_btn_comment_send);
        // Must run after sendButton is found, since fillEditText may disable and tint it.
        fillEditText();
        commentEditText.setHint("回复 : "+name);
        setSoftKeyboard();
        commentEditText.addTextChangedListener(mTextWatcher);
        sendButton.setOnClickListener(this);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        return dialog;
    }

    //评论内容为空时禁用发送按钮
    private void fillEditText(){
        // Greys out and disables send only when the callback's text is empty; otherwise the button
        // keeps its state from the layout.
        if (dataCallback.getCommentText().length() == 0){
            sendButton.setEnabled(false);
            sendButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.iconCover));
        }
    }

    //设置软键盘弹出
    private void setSoftKeyboard(){
        //设置EditText的显示方式为聚焦和可触摸的
        commentEditText.setFocusable(true);
        commentEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        commentEditText.requestFocus();
        //调用系统输入法
        commentEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(inputMethodManager!=null&&inputMethodManager.showSoftInput(commentEditText,0)){
                    commentEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        // Holds the CharSequence from beforeTextChanged; afterTextChanged uses its length to
        // toggle send.
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
        //完成编辑时候
        @Override
        public void afterTextChanged(Editable s) {
            // No trim here: text of only spaces enables send, but onClick still rejects it after
            // trimming.
            if (temp.length() > 0) {
                sendButton.setEnabled(true);
                sendButton.setClickable(true);
                sendButton.setColorFilter(ContextCompat.getColor(getActivity(),R.color.blue_00bebe));
            } else {
                //编辑框不输入内容时，发表按钮为灰色，不可点击
                sendButton.setClickable(false);
                sendButton.setEnabled(false);
                sendButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.iconCover));
            }
        }
    };

    /**
     * Stores the reply target; call before the dialog is created so the hint and the IDs later
     * passed to setCommentText are set.
     */
    public void setTopicData(String userId,String name,String topicId,String type) {
        this.name = name;
        this.UserId = userId;
        this.topicId = topicId;
        this.type = type;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_btn_comment_send){
            // Blank input, for example "   ", which trims to "", returns without calling back;
            // otherwise the untrimmed text is passed on.
            if (commentEditText.getText().toString().trim() == null||"".equals(commentEditText.getText().toString().trim())){
                return;
            }
            dataCallback.setCommentText(commentEditText.getText().toString(),this.UserId,this.topicId,this.type);
            commentEditText.setText("");
            hideKeyboard(commentEditText);
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    public DialogFragmentDataCallback getDataCallback() {
        return dataCallback;
    }

    public void setDataCallback(DialogFragmentDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * 隐藏键盘
     *
     * @param et
     */
    private void hideKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (imm.isActive() && et.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSoftInputListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSoftInputListener();
    }

    /**
     * setOnTouchListener replaces any earlier listener, so calling this from both lifecycle
     * methods leaves a single listener; getDialog() must already exist here.
     */
    private void initSoftInputListener() {
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any press on the dialog window hides the keyboard for the focused view;
                // returning false lets the touch continue to its normal handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

                return false;
            }
        });
    }

}
