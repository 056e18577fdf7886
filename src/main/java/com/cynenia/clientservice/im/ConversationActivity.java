/*
 * Screen that shows a single conversation; creating it only runs the parent setup and inflates the
 * activity_conversation layout.
 */
package com.cynenia.clientservice.im;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cynenia.clientservice.R;

/**
 * 会话界面
 */
public class ConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
    }
}
