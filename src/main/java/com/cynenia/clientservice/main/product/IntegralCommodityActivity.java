/*
 * Shows the activity_integralcommodity layout with no other behaviour; it binds no views and loads
 * no data.
 */
package com.cynenia.clientservice.main.product;

import android.os.Bundle;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;

public class IntegralCommodityActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integralcommodity);
    }
}
