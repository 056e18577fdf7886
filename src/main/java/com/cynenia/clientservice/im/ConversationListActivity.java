/*
 * Screen that lists conversations; creating it only runs the parent setup and inflates the
 * activity_conversation_list layout.
 */
package com.cynenia.clientservice.im;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cynenia.clientservice.R;

/**
 * 会话列表
 */
public class ConversationListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
    }
}
