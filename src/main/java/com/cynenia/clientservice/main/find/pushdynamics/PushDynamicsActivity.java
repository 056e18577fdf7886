/*
 * Lets the user write text, collect up to MAX_IMAGES pictures in a three-column grid, and send
 * them. The activity owns the images list and gives ImagePickerAdapter a copy, refreshing that
 * copy after each pick; the add tile opens the picker with the remaining quota. onNext tells the
 * upload reply from the save reply by comparing method names with the stored api objects, and
 * passes the uploaded URLs on into saveTopic. The loading indicator shown by send is hidden on the
 * save reply, on an error, or when a request is intercepted and the user is sent to login.
 */
package com.cynenia.clientservice.main.find.pushdynamics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SaveTopicApi;
import com.cynenia.clientservice.api.UpdataMutilPartApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.SaveTopicE;
import com.cynenia.clientservice.events.PublishType;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a post with pictures. The discover tabs open it with the picked pictures as JSON
 * under "images" and the kind under "extra_key" ("normal" a post, "request" a demand). Sending
 * first uploads the pictures, then saves the topic with their addresses, tells the tabs through
 * PublishType and closes.
 */
public class PushDynamicsActivity extends BaseActivity implements HttpOnNextListener,
        ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Caps both the grid (through the adapter) and the picker's selection limit.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * Matched in onActivityResult to recognise the picker's reply.
     */
    private static final int REQUEST_CODE_SELECT = 100;

    private TextView findPageTitle;
    private EditText textEvaluateContent;
    private ImagePickerAdapter adapter;
    /**
     * The activity's own copy of the picked images; the adapter holds a separate copy.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    private String extrakey;
    /**
     * Kept as a field so onNext can compare its method name with the incoming reply.
     */
    private UpdataMutilPartApi updataMutilPartApi;
    /**
     * Same purpose as updataMutilPartApi, for the save reply.
     */
    private SaveTopicApi saveTopicApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_dynamics);
        findPageTitle = (TextView) findViewById(R.id.find_page_title);
        textEvaluateContent = (EditText) findViewById(R.id.text_evaluate_content);
        RecyclerView rvImages = (RecyclerView) findViewById(R.id.rv_push_images);

        extrakey = getIntent().getStringExtra("extra_key");
        // Any extra_key other than "request", including a missing one, gets the post title.
        findPageTitle.setText("request".equals(extrakey) ? "需求" : "动态");
        String json = getIntent().getStringExtra("images");
        // A missing or empty images extra leaves the list empty.
        if (!TextUtils.isEmpty(json)) {
            List<ImageItem> picked = new Gson().fromJson(json, new TypeToken<ArrayList<ImageItem>>() {
            }.getType());
            if (picked != null) {
                images.addAll(picked);
            }
        }
        // Gets a copy of images, so later additions must be pushed through setImages.
        adapter = new ImagePickerAdapter(this, images, MAX_IMAGES);
        adapter.setOnItemClickListener(this);
        // Three columns to a row.
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        rvImages.setAdapter(adapter);

        findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.send_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // Created here, before any button can be clicked; its replies come back to this activity's
        // onNext, onError and onIntercerpter.
        httpManager = new HttpManager(this, this);
    }

    private void send() {
        // When there is no user id, the login screen opens and nothing is sent.
        if (getUserId_2() == null) {
            LuncherActivityUtils.luncher(PushDynamicsActivity.this, LoginActivity.class);
            return;
        }
        // Nothing to publish: no text and no picture.
        if (images.isEmpty() && TextUtils.isEmpty(textEvaluateContent.getText().toString().trim())) {
            return;
        }
        // Shown before either path; each later outcome (a save reply, an error or an interception)
        // hides it again.
        showLoadingUtil();
        // Without pictures the upload step is skipped and the topic is saved with null images.
        if (images.isEmpty()) {
            saveTopic(null);
            return;
        }
        List<File> files = new ArrayList<>();
        for (ImageItem item : images) {
            // One file per picked path, uploaded in the order of the list.
            files.add(new File(item.path));
        }
        updataMutilPartApi = new UpdataMutilPartApi(files);
        // The reply arrives in onNext, which then calls saveTopic with the returned URLs.
        httpManager.doHttpDeal(updataMutilPartApi);
    }

    /**
     * Saves the topic; the last SaveTopicE argument is 1 for a demand and 0 for a post.
     */
    private void saveTopic(List<String> imageUrls) {
        // A missing extra_key counts as a post.
        int type = "request".equals(extrakey) ? 1 : 0;
        // The text is sent as typed, untrimmed; only the emptiness check in send trims it.
        SaveTopicE entiy = new SaveTopicE(getUserId_2(), MainApplication.getSiteId(), 0,
                textEvaluateContent.getText().toString(), imageUrls, null, type);
        saveTopicApi = new SaveTopicApi();
        saveTopicApi.setDto(entiy);
        httpManager.doHttpDeal(saveTopicApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        // -1 is the add cell: pick more pictures up to the limit.
        if (position == ImagePickerAdapter.IMAGE_ITEM_ADD) {
            // The picker may add only what is left; for example, 4 pictures already picked gives a
            // limit of 5.
            ImagePicker.getInstance().setSelectLimit(MAX_IMAGES - images.size());
            startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold; a cancelled pick or a reply to another request is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<ImageItem> picked = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (picked != null) {
                // New picks are appended after the existing ones, then the adapter's copy is
                // rebuilt from the full list.
                images.addAll(picked);
                adapter.setImages(images);
            }
        }
    }

    @Override
    public void onNext(String result, String mothead) {
        // The upload reply is expected to be a JSON array of URL strings, and it leads straight
        // into the save step.
        if (updataMutilPartApi != null && updataMutilPartApi.getMothed().equals(mothead)) {
            List<String> urls = new Gson().fromJson(result, new TypeToken<List<String>>() {
            }.getType());
            saveTopic(urls);
        } else if (saveTopicApi != null && saveTopicApi.getMothed().equals(mothead)) {
            hideLoadingUtil();
            // Sends "1" for a demand and "0" for a post, matching the type sent to the server.
            RxBus.getDefault().post(new PublishType("request".equals(extrakey) ? "1" : "0"));
            finish();
        }
    }

    @Override
    public void onError(Throwable e, String mothe) {
        // Failures of either step end here, and the raw exception text is shown to the user.
        hideLoadingUtil();
        ShowMakeText(PushDynamicsActivity.this, e.toString(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onIntercerpter(int code) {
        hideLoadingUtil();
        // Passes the interception code on to the login screen.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }
}
