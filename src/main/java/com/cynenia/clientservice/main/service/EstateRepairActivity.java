/*
 * Shows the activity_estate_repair layout on top of BaseActivity, without binding views, loading
 * data or handling clicks itself.
 */
package com.cynenia.clientservice.main.service;

import android.os.Bundle;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;

public class EstateRepairActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_repair);
    }
}
