/*
 * Shows one topic with its comments and lets the signed-in user post a new comment. onCreate binds
 * the layout, creates the HttpManager and calls initView. initView reads three intent extras,
 * sends the topic-details request, and sets up the list, its header and the comment box listeners.
 * Both network results come back through onNext and onError, which tell the two requests apart by
 * matching the method string against each Api object's getMothed(). A posted comment is added
 * locally at the top of the list instead of reloading the topic. dispatchTouchEvent hides the soft
 * keyboard when a tap lands outside the comment bar.
 */
package com.cynenia.clientservice.main.find;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.ui.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.TopicDetailsAdapter;
import com.cynenia.clientservice.api.FindTopicDetailsApi;
import com.cynenia.clientservice.api.SaveCommentApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.PhotoInfo;
import com.cynenia.clientservice.bean.SaveCommentE;
import com.cynenia.clientservice.bean.TopicDetailsE;
import com.cynenia.clientservice.utils.SoftKeyBoardListener;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.MultiImageView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class SolveRequstDtailsActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.rv_list_topic)
    RecyclerView rvListTopic;
    //    话题详情适配器
    private TopicDetailsAdapter topicDetailsAdapter;
    //    评论集合
    private List<TopicDetailsE.CommentListBean> list = new ArrayList<>();
    /**
     * Parsed topic from the last successful details response. It stays null until then, and the
     * comment-post branch of onNext uses that to skip the local echo.
     */
    private TopicDetailsE infodata;
    //    评论输入框
    @Bind(R.id.edit_comment)
    EditText editComment;
    //    获取话题相关信息的接口
    private FindTopicDetailsApi findTopicDetailsApi;
    //    评论相关接口
    private SaveCommentApi saveCommentApi;
    //    话题Id
    private String topicId;
    /**
     * Value of extra_key2. onNext reads it after the details response to open ("1") or close ("0")
     * the keyboard, then sets it to "-1" so later responses leave focus alone.
     */
    private String type;
    /**
     * Sent with the details request and inside every saved comment.
     */
    private String comTypeId;
    /**
     * Trimmed text captured when Send is tapped, so the local echo in onNext shows exactly what
     * was posted.
     */
    private String sentComment;
    /**
     * Read only for the first details request; nothing in this class changes it.
     */
    private int pageNumber = 1;
    private ImageView headCircleImageView;
    private TextView tvName;
    private TextView tvContent;
    private TextView tvtimetopic;
    private MultiImageView multiImagView;
    private RequestOptions options;
    //    回复人id
    private String mReplyId;
    /**
     * Read from getUserId_2 in initView; a null there sends the user to the login screen.
     */
    private String mUserId;
    private RelativeLayout activityRootView;
    // 输入员高度
    private int keyHeight;
    // 屏幕高度
    private int screenHeight;
    @Bind(R.id.tv_send_comment)
    ImageView tvSendComment;
    @Bind(R.id.layout_comment_text)
    LinearLayout layoutCommentText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_topic_details);
        // Must follow setContentView, because binding looks the annotated ids up in the content
        // view that was just set.
        ButterKnife.bind(this);
        // Created before initView, which sends the first request through it. The activity is
        // passed in both arguments, and as an HttpOnNextListener it receives results in onNext and
        // onError.
        httpManager = new HttpManager(this, this);
        initView();

    }

    private void initView() {
        mUserId = getUserId_2();
        // Without a user id the login screen opens and setup stops here, so no request is sent and
        // none of the listeners below are attached.
        if (mUserId == null) {
            LuncherActivityUtils.luncher(SolveRequstDtailsActivity.this, LoginActivity.class);
            return;
        }
        productTitle.setText("详情");
        topicId = getIntent().getStringExtra("extra_key");
        comTypeId = getIntent().getStringExtra("extra_key1");
        type = getIntent().getStringExtra("extra_key2");
        // The loading indicator is hidden again at the end of onNext or onError.
        showLoadingUtil();
        findTopicDetailsApi = new FindTopicDetailsApi(pageNumber, topicId, mUserId, comTypeId);
        httpManager.doHttpDeal(findTopicDetailsApi);
        // The adapter starts on the empty list; onNext later appends the comments with addData.
        topicDetailsAdapter = new TopicDetailsAdapter(R.layout.reply_topic_item, list);
        // Inflated without a parent. initHeadView stores its child views, which onNext later fills
        // with the topic's author, text, time and images.
        View view = getLayoutInflater().inflate(R.layout.solve_topic_head_item, null, false);
        initHeadView(view);
        topicDetailsAdapter.addHeaderView(view);
        rvListTopic.setAdapter(topicDetailsAdapter);
        rvListTopic.setLayoutManager(new LinearLayoutManager(SolveRequstDtailsActivity.this));
        // Glide shows the default head icon both while the avatar loads and when loading fails.
        options = new RequestOptions()
                .error(R.mipmap.default_head_icon)
                .placeholder(R.mipmap.default_head_icon);
        activityRootView = (RelativeLayout) findViewById(R.id.root_layout);
        //获取屏幕的高度
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        //阀值设置为屏幕高度的1/3
        keyHeight = screenHeight / 3;
        // Focusability is restored on every tap. Sending a comment, or a type of "0", turns it
        // off, and after that a tap alone would not focus the box.
        editComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editComment.setFocusable(true);
                editComment.setFocusableInTouchMode(true);
                editComment.requestFocus();

                CommonUtils.showSoftInput(editComment.getContext(), editComment);

            }
        });

        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character enables and tints the send icon, including whitespace; the send
                // handler trims and drops such text. An empty box disables the icon and greys it
                // again.
                if (s.length() > 0) {
                    tvSendComment.setEnabled(true);
                    tvSendComment.setClickable(true);
                    tvSendComment.setColorFilter(ContextCompat.getColor(SolveRequstDtailsActivity.this, R.color.blue_00bebe));
                } else {
                    tvSendComment.setClickable(false);
                    tvSendComment.setEnabled(false);
                    tvSendComment.setColorFilter(ContextCompat.getColor(SolveRequstDtailsActivity.this, R.color.iconCover));
                }
            }
        });


        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });


        //    评论按钮点击事件
        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends only when the trimmed text is non-empty: "  hi " is posted as "hi", while
                // "   " does nothing and leaves the keyboard open.
                if (editComment.getText().toString().trim() != null && !"".equals(editComment.getText().toString().trim())) {
                    CommonUtils.hideSoftInput(tvSendComment.getContext(), tvSendComment);
                    // A fresh Api object is made for each send. The field keeps the latest one so
                    // onNext and onError can match its method string.
                    saveCommentApi = new SaveCommentApi();
                    sentComment = editComment.getText().toString().trim();
                    // The reply target is mReplyId, which onNext sets to the topic author;
                    // comTypeId comes from the launching intent.
                    SaveCommentE saveCommentE = new SaveCommentE(MainApplication.getSiteId(),
                            mUserId, topicId,
                            null, sentComment,
                            mReplyId,
                            comTypeId, null, null);
                    saveCommentApi.setDto(saveCommentE);
                    httpManager.doHttpDeal(saveCommentApi);
                }
            }
        });
        // Item taps are only logged with their adapter position.
        topicDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("onItemClick", "" + position);
            }
        });
    }

    //    头布局
    private void initHeadView(View view) {
        // Looked up inside the inflated header rather than the activity, because these views
        // belong to the header, not the content layout.
        headCircleImageView = ButterKnife.findById(view, R.id.headIv);
        tvName = ButterKnife.findById(view, R.id.nameTv);
        tvContent = (TextView) ButterKnife.findById(view, R.id.tv_content);
        multiImagView = ButterKnife.findById(view, R.id.multiImagView);
        tvtimetopic = ButterKnife.findById(view, R.id.timeTv);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.right_img})
    public void onViewClicked(View view) {
        // Only the back arrow has a case, and it closes the screen.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }

    //    接口请求成功的回调
    @Override
    public void onNext(String resulte, String method) {
        MyLog.e("", "得到的数据" + resulte);
        // A result counts as the topic details only when its method string equals that of
        // findTopicDetailsApi; otherwise the comment-post branch is tried.
        if (findTopicDetailsApi != null && findTopicDetailsApi.getMothed().equals(method)) {
            // A null body or "[]" leaves the header and the list untouched, but the keyboard
            // handling for type below still runs.
            if (resulte != null && !"[]".equals(resulte)) {
                infodata = JsonBinder.paseJsonToObj(resulte, TopicDetailsE.class);
                // Comments posted from this screen reply to the topic author.
                mReplyId = infodata.getUserId();
//                手动添加数据
                list = infodata.getCommentList();
                topicDetailsAdapter.addData(list);
                tvName.setText(infodata.getUserName());
                tvContent.setText(infodata.getTopicContent() + "");
                tvtimetopic.setText(infodata.getTopicTimes());
                if (infodata != null && infodata.getUserImg() != null) {

                    Glide.with(SolveRequstDtailsActivity.this).load(infodata.getUserImg()).apply(options)
                            .into(headCircleImageView);

                }
                // The image grid is shown only when the topic has at least one image URL;
                // otherwise GONE removes it from the layout.
                if (infodata != null && infodata.getTopicImages() != null && infodata.getTopicImages().size() > 0) {
                    multiImagView.setVisibility(View.VISIBLE);

                    // Declared final so the item listener below can build the pager's URL list
                    // from it.
                    final List<PhotoInfo> lists = new ArrayList<>();
                    for (int i = 0; i < infodata.getTopicImages().size(); i++) {
                        PhotoInfo photoInfo3 = new PhotoInfo();
                        photoInfo3.url = infodata.getTopicImages().get(i);

                        photoInfo3.getImageWidthHeight(infodata.getTopicImages().get(i));
                        lists.add(photoInfo3);
                    }
                    multiImagView.setList(lists);
                    multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The pager opens at the tapped image's position and gets the tapped
                            // view's measured size. It also receives every URL, in the order the
                            // topic lists them.
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            List<String> photoUrls = new ArrayList<String>();
                            for (PhotoInfo photoInfo : lists) {
                                photoUrls.add(photoInfo.url);
                            }
                            ImagePagerActivity.startImagePagerActivity(SolveRequstDtailsActivity.this, photoUrls, position, imageSize);

                        }
                    });

                } else {
                    multiImagView.setVisibility(View.GONE);
                }
            }
            // "1" focuses the comment box and opens the keyboard, "0" closes the keyboard and
            // makes the box unfocusable, and any other value changes nothing.
            if (type.equals("1")) {
                editComment.setFocusable(true);
                editComment.setFocusableInTouchMode(true);
                editComment.requestFocus();
                CommonUtils.showSoftInput(editComment.getContext(), editComment);
            } else if (type.equals("0")) {
                CommonUtils.hideSoftInput(editComment.getContext(), editComment);
                editComment.setFocusable(false);
                editComment.setFocusableInTouchMode(false);
                editComment.clearFocus();
            }
            // Reset after the details response so that any later one does not move focus again.
            type = "-1";
        } else if (saveCommentApi != null && saveCommentApi.getMothed().equals(method)) {
            // Local echo of the posted comment, with the text that was sent. Name and avatar come
            // from stored preferences. If the topic never loaded, nothing is inserted.
            TopicDetailsE.CommentListBean item = new TopicDetailsE.CommentListBean();
            if (infodata != null) {
                item.setCommentContent(sentComment);
                item.setCommentTime("1分钟之前");
                item.setCommentUser((String) SPUtils.get("userName", ""));
                item.setCommentUsers("0");
                item.setUserId("0");
                item.setCommentUsersImg((String) SPUtils.get("headPortrait", ""));
                item.setCommentType(0);
                // Index 0 of the data puts the new comment first, just below the header view.
                topicDetailsAdapter.addData(0, item);
            }
//            清空数据
            editComment.setText("");
            // Made unfocusable again, so the next tap relies on the box's click listener to
            // restore focus.
            editComment.setFocusable(false);
            editComment.clearFocus();
        }
        // Reached for every method string, including results that match neither request.
        hideLoadingUtil();
    }

    //    接口请求失败的回调
    @Override
    public void onError(Throwable e, String method) {
        // Only a failed comment post shows a toast; a failed details request just hides the
        // loading indicator.
        if (saveCommentApi != null && saveCommentApi.getMothed().equals(method)) {
            ShowMakeText(SolveRequstDtailsActivity.this, "评论失败", Toast.LENGTH_SHORT);
        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int code) {
        // The code passed to this callback is forwarded to the login screen launch.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, once per gesture. The event is always passed on to super,
        // so views still receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);

    }


    /**
     * Uses the focused EditText's window position with the comment bar's width and height.
     * Example: a box at (40, 1700) and a bar 1000 by 120 give x 40 to 1040 and y 1700 to 1820, so
     * a touch at y 1500 hides the keyboard. Bounds are strict, so a touch exactly on an edge
     * counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int height = layoutCommentText.getHeight();
            int width = layoutCommentText.getWidth();
            int left = l[0],
                    top = l[1],
                    right = left + width,
                    bottom = top + height;
            // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
            boolean isInEditText = event.getX() > left
                    && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEditText;
        }
        // No focus, or focus on a view that is not an EditText, never hides the keyboard.
        return false;
    }


    private void hideKeyboard(IBinder token) {
        // A view not attached to a window returns a null token, and that case is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, 0);
        }
    }
}
