/*
 * Test screen for the IM features that inflates activity_imtest and offers three public handlers
 * taking a View. Only the private-chat handler does anything: it opens a chat through the IM kit's
 * singleton.
 */
package com.cynenia.clientservice.im;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cynenia.clientservice.R;

import io.rong.imkit.RongIM;

/**
 * im 测试
 */
public class IMTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imtest);
    }

    public void 会话列表(View view) {


    }

    public void 聚合会话(View view) {


    }

    /**
     * Opens a private chat with a fixed target id, using the given string as the chat title.
     */
    public void 会话界面(View view) {
        //启动单聊会话界面
        RongIM.getInstance().startPrivateChat(this,"2c929a6066496a850166566da9eb004e","测试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
