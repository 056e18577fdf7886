/*
 * Shows the activity_execute layout on top of BaseActivity, without binding views, loading data or
 * handling clicks itself.
 */
package com.cynenia.clientservice.main.service;

import android.os.Bundle;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;

public class ExecuteActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execute);
    }
}
