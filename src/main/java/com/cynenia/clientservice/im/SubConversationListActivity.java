/*
 * Screen for a sub conversation list; creating it only runs the parent setup and inflates the
 * activity_sub_conversation_list_activtiy layout.
 */
package com.cynenia.clientservice.im;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cynenia.clientservice.R;

public class SubConversationListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_conversation_list_activtiy);
    }
}
