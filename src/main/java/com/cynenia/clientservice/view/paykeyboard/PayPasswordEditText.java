/*
 * A masked numeric field that holds at most six characters and tells its listener each time the
 * text reaches exactly six. Digits are entered through the PayKeyBoardView, so on API 21 and above
 * the system keyboard is kept from opening on focus.
 */
package com.cynenia.clientservice.view.paykeyboard;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The 6-digit pay password field, masked. Once the sixth digit is in, the OnTextInputListener
 * gets the password.
 */
public class PayPasswordEditText extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;

    private OnTextInputListener onTextInputListener;

    public interface OnTextInputListener {
        void onComplete(String text);
    }

    public PayPasswordEditText(Context context) {
        this(context, null);
    }

    public PayPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Numeric password input type.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The transformation shows each character as a mask dot rather than the digit.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Replaces any other filters; edits that would go past six characters are cut back to six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setGravity(Gravity.CENTER);
        // Digits come from the PayKeyBoardView, not from the system keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setShowSoftInputOnFocus(false);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length becomes exactly six, so deleting one digit and typing
                // another reports again with the new password.
                if (s.length() == PASSWORD_LENGTH && onTextInputListener != null) {
                    onTextInputListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener onTextInputListener) {
        this.onTextInputListener = onTextInputListener;
    }
}
