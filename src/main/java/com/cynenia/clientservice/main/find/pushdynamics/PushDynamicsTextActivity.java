/*
 * Screen where the user writes a text post and publishes it. The intent extra "extra_key" decides
 * how the post is sent: "request" uses type flag 1 and "normal" uses 0. Sending needs a logged-in
 * user and non-empty text. It then builds a `SaveTopicE`, shows a loading view and submits it
 * through `HttpManager`. `onNext` hides the loading view, posts a `PublishType` event on `RxBus`
 * matching the flag, and closes the screen. `extrakey` is read both when sending and when the
 * result arrives. Touching outside the focused `EditText` hides the soft keyboard.
 */
package com.cynenia.clientservice.main.find.pushdynamics;

import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SaveTopicApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.SaveTopicE;
import com.cynenia.clientservice.events.PublishType;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.io.File;

public class PushDynamicsTextActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.close_image)
    ImageView closeImage;
    @Bind(R.id.find_page_title)
    TextView findPageTitle;
    @Bind(R.id.send_content)
    TextView sendContent;
    @Bind(R.id.top_bar_find)
    RelativeLayout topBarFind;
    @Bind(R.id.text_evaluate_content)
    EditText textEvaluateContent;


    /**
     * Stays null until the first send. While null, `onNext` ignores any result.
     */
    private SaveTopicApi saveTopicApi;
    /**
     * Read once in `initView` and used again in `onViewClicked` and `onNext`. Only the values
     * "request" and "normal" have branches.
     */
    private String extrakey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_dynamics_text);
        // Binding must come after `setContentView`, because the binder looks the views up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        extrakey = getIntent().getStringExtra("extra_key");
    }

    @OnClick({R.id.close_image, R.id.find_page_title, R.id.send_content, R.id.text_evaluate_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                finish();
                break;
            case R.id.find_page_title:
                break;
            case R.id.send_content:
                // A null user id is treated as logged out. The login screen opens and nothing is
                // sent.
                if (getUserId_2() == null) {
                    LuncherActivityUtils.luncher(PushDynamicsTextActivity.this, LoginActivity.class);
                    return;
                }
                // An empty field does nothing on send. Text made only of spaces is not "" and is
                // still sent.
                if (textEvaluateContent.getText().toString() != null&&!"".equals(textEvaluateContent.getText().toString())) {
                    // A fresh `HttpManager` and API object are made for each send and stored in
                    // fields, so `onNext` compares against the latest request.
                    httpManager = new HttpManager(this, this);
                    saveTopicApi = new SaveTopicApi();
                    // "request" titles the page and sends type flag 1. "normal" does the same with
                    // flag 0.
                    if (extrakey.equals("request")) {
                        findPageTitle.setText("需求");
                        SaveTopicE entiy = new SaveTopicE(getUserId_2(), MainApplication.getSiteId(), 0, textEvaluateContent.getText().toString(), null, null, 1);
                        saveTopicApi.setDto(entiy);

                    } else if (extrakey.equals("normal")) {
                        findPageTitle.setText("动态");
                        SaveTopicE entiy = new SaveTopicE(getUserId_2(), MainApplication.getSiteId(), 0, textEvaluateContent.getText().toString(), null, null, 0);
                        saveTopicApi.setDto(entiy);
                    }
                    // The loading view shown here is hidden again by either `onNext` or `onError`.
                    showLoadingUtil();
                    httpManager.doHttpDeal(saveTopicApi);
                }
                break;
            case R.id.text_evaluate_content:

                break;
        }
    }

    @Override
    public void onNext(String result, String mothead) {

        hideLoadingUtil();

        // Only a result whose method name matches this screen's save request triggers the event
        // and closes the screen.
        if (saveTopicApi != null && saveTopicApi.getMothed().equals(mothead))

        {
            // The event payload mirrors the flag in the request, "1" or "0", so subscribers can
            // tell which kind of post was published.
            if (extrakey.equals("request")) {
                RxBus.getDefault().post(new PublishType("1"));
            } else if (extrakey.equals("normal")) {
                RxBus.getDefault().post(new PublishType("0"));
            }

            finish();

        }
    }

    @Override
    public void onError(Throwable e, String mothe) {
        hideLoadingUtil();
        // Shows the raw exception text. The screen stays open with the typed text, so the user can
        // press send again.
        ShowMakeText(PushDynamicsTextActivity.this, e.toString(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onIntercerpter(int code) {
        // Opens the login screen and passes along the code from the network layer.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked. The event is always passed on to `super`, so
        // normal touch handling still runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Example: an `EditText` at window position (100,200) that is 300×80 spans x 100–400 and y
        // 200–280. A touch at (150,250) is inside, so the keyboard stays. A touch at (50,250) is
        // outside, so it hides. The comparisons are strict, so a touch exactly at x=100 counts as
        // outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // With no window token there is nothing to hide the keyboard from, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @return 压缩图片存放目录的路径
     */
    private String getPath() {
        // Builds a directory under external storage and tries to create it. The same path is
        // returned whether `mkdirs` created it, found it already there, or failed.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
