/*
 * Shows one topic with its comments and lets the signed-in user post a new comment. onCreate binds
 * the views, creates the HttpManager with this activity as its listener and calls initView.
 * initView sends the user to login when there is no user id; otherwise it reads the topic id,
 * comment type id and open mode from the intent, sends the details request, and sets up the list,
 * header and input listeners. The details reply and the save-comment reply both arrive in onNext
 * or onError, which tell them apart by the method name of each api object. A keyboard listener and
 * a touch filter swap the like bar for the send button as the keyboard shows and hides.
 */
package com.cynenia.clientservice.main.find;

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
import android.widget.CheckBox;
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
import com.cynenia.clientservice.view.PraiseListView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailsActivity extends BaseActivity implements HttpOnNextListener {
    /**
     * Filled by ButterKnife.bind in onCreate; any use before that call reads null.
     */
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
    @Bind(R.id.edit_comment)
    EditText editComment;
    @Bind(R.id.tv_send_comment)
    ImageView tvSendComment;
    @Bind(R.id.like_topic)
    CheckBox likeTopic;
    @Bind(R.id.layout_like)
    LinearLayout layoutLike;
    @Bind(R.id.layout_comment_text)
    LinearLayout layoutCommentText;
    /**
     * Created in initView over list, with the inflated header sitting above every data row.
     */
    private TopicDetailsAdapter topicDetailsAdapter;
    //头布局的控件
    private ImageView headCircleImageView;
    private TextView tvName;
    private TextView tvContent;
    private MultiImageView multiImagView;
    private PraiseListView praiseListView;

    /**
     * Kept as fields so onNext and onError can match a reply's method name against them; each
     * stays null until its request is first sent.
     */
    private FindTopicDetailsApi findTopicDetailsApi;
    private SaveCommentApi saveCommentApi;
    /**
     * mReplyId starts null and becomes the topic author's id with the first details reply, so a
     * comment sent before that reply carries a null reply id.
     */
    private String topicId, comTypeId, mUserId, mReplyId;
    /**
     * The intent's open mode; onNext resets it to "-1" after acting on it once.
     */
    private String type;
    /**
     * Trimmed text of the last comment sent, read back when the save reply arrives.
     */
    private String sentComment;

    private TopicDetailsE infodata;
    private RequestOptions options;
    /**
     * Nothing here changes it, so the details request asks for page 1.
     */
    private int pageNumber = 1;
    /**
     * Starts empty for the adapter; onNext later points this field at the reply's comment list and
     * appends that list to the adapter.
     */
    private List<TopicDetailsE.CommentListBean> list = new ArrayList<>();

    //键盘弹出状态
    private int screenHeight;//屏幕高度
    /**
     * One third of screenHeight, set in initView; e.g. a 1920 px tall display gives 640.
     */
    private int keyHeight;//软件盘弹起后+所占高度阀值
    private RelativeLayout activityRootView;//获取根节点集合

    private TextView tvtimetopic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_details);
        ButterKnife.bind(this);
        // Must exist before initView, which sends the first request through it.
        httpManager = new HttpManager(this, this);
        initView();
    }

    private void initView() {
        // When getUserId_2 gives null, the login screen is launched and none of the setup below
        // runs, leaving the adapter, header views and api objects null.
        mUserId = getUserId_2();
        if (mUserId == null) {
            LuncherActivityUtils.luncher(this, LoginActivity.class);
        } else {
            productTitle.setText("详情");
            // The extras carry the topic id, the comment type id and the open mode, which onNext
            // reads to decide whether to open the keyboard.
            topicId = getIntent().getStringExtra("extra_key");
            comTypeId = getIntent().getStringExtra("extra_key1");
            type = getIntent().getStringExtra("extra_key2");
            // Hidden again in onNext or onError, whichever answers.
            showLoadingUtil();
            findTopicDetailsApi = new FindTopicDetailsApi(pageNumber, topicId, mUserId, comTypeId);
            httpManager.doHttpDeal(findTopicDetailsApi);
            topicDetailsAdapter = new TopicDetailsAdapter(R.layout.reply_topic_item, list);

            // Inflated without a parent; initHeadView caches its views so onNext can fill them
            // once the details arrive.
            View inflate = getLayoutInflater().inflate(R.layout.reply_topic_head_item, null, false);
            initHeadView(inflate);
            topicDetailsAdapter.addHeaderView(inflate);

            rvListTopic.setAdapter(topicDetailsAdapter);
            rvListTopic.setLayoutManager(new LinearLayoutManager(this));

            // Glide shows the default head icon while the avatar loads and if loading fails.
            options = new RequestOptions().error(R.mipmap.default_head_icon)
                    .placeholder(R.mipmap.default_head_icon);

            activityRootView = (RelativeLayout) findViewById(R.id.root_layout);
            screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
            keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3

            // Tapping makes the field focusable again, since onNext and a finished send can switch
            // focus off, then asks for the keyboard.
            editComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editComment.setFocusable(true);
                    editComment.setFocusableInTouchMode(true);
                    editComment.requestFocus();
                    CommonUtils.showSoftInput(editComment.getContext(),editComment);
                }
            });
            // The visibility checks make repeated show or hide events no-ops, so the like bar and
            // send button only swap on a real change.
            SoftKeyBoardListener.setListener(TopicDetailsActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    if (layoutLike.getVisibility() == View.VISIBLE) {
                        layoutLike.setVisibility(View.GONE);
                        tvSendComment.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void keyBoardHide(int height) {
                    if (layoutLike.getVisibility() == View.GONE) {
                        layoutLike.setVisibility(View.VISIBLE);
                        tvSendComment.setVisibility(View.GONE);
                    }
                }
            });

            tvSendComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only non-blank text is sent; e.g. "  hi " goes out as "hi", while "   " does
                    // nothing.
                    if (editComment.getText().toString().trim() != null && !"".equals(editComment.getText().toString().trim())) {
                        CommonUtils.hideSoftInput(tvSendComment.getContext(),tvSendComment);
                        // A fresh SaveCommentApi per tap replaces the field, so replies are
                        // matched against the latest send.
                        saveCommentApi = new SaveCommentApi();
                        sentComment = editComment.getText().toString().trim();
                        SaveCommentE saveCommentE = new SaveCommentE(MainApplication.getSiteId(), mUserId, topicId, null, sentComment, mReplyId, comTypeId, null, null);
                        saveCommentApi.setDto(saveCommentE);
                        httpManager.doHttpDeal(saveCommentApi);
                    }
                }
            });

            editComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any character, whitespace included, enables and tints the button blue; an
                    // empty field disables it and greys it out.
                    if (editable.length() > 0) {
                        tvSendComment.setEnabled(true);
                        tvSendComment.setClickable(true);
                        tvSendComment.setColorFilter(ContextCompat.getColor(TopicDetailsActivity.this, R.color.blue_00bebe));
                    } else {
                        tvSendComment.setClickable(false);
                        tvSendComment.setEnabled(false);
                        tvSendComment.setColorFilter(ContextCompat.getColor(TopicDetailsActivity.this, R.color.iconCover));
                    }
                }
            });
            topicDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Item taps are only logged by position.
                    Log.e("onItemClick", "" + position);
                }
            });
        }
    }

    private void initHeadView(View topHeadView) {
        // Looks the header views up inside the inflated header, not the activity layout, where
        // these ids are not searched.
        headCircleImageView = ButterKnife.findById(topHeadView, R.id.headIv);
        tvName = ButterKnife.findById(topHeadView, R.id.nameTv);
        tvContent = ButterKnife.findById(topHeadView, R.id.tv_content);
        multiImagView = ButterKnife.findById(topHeadView, R.id.multiImagView);
        praiseListView = ButterKnife.findById(topHeadView, R.id.praiseListView);
        tvtimetopic = ButterKnife.findById(topHeadView, R.id.timeTv);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onNext(String result, String mothed) {
        MyLog.e("", "得到的数据" + result);
        // Both api checks guard against null because saveCommentApi exists only after the first
        // send.
        if (findTopicDetailsApi != null && findTopicDetailsApi.getMothed().equals(mothed)) {
            // A null body or the literal "[]" leaves the header and list untouched, but the
            // open-mode handling below still runs.
            if (result != null && !"[]".equals(result)) {
                infodata = JsonBinder.paseJsonToObj(result, TopicDetailsE.class);
                // The topic author's id becomes the reply target for comments sent from this
                // screen.
                mReplyId = infodata.getUserId();
                list = infodata.getCommentList();
                topicDetailsAdapter.addData(list);
                tvName.setText(infodata.getUserName());
                tvContent.setText(infodata.getTopicContent() + "");
                tvtimetopic.setText(infodata.getTopicTimes());
                // The praise list shows only when at least one like exists.
                if (infodata.getLikesList().size() > 0) {
                    praiseListView.setVisibility(View.VISIBLE);
                    praiseListView.setDatas(infodata.getLikesList());
                } else {
                    praiseListView.setVisibility(View.GONE);
                }

                if (infodata != null && infodata.getUserImg() != null) {
                    /**
                     * 加载头像
                     * */
                    Glide.with(this).load(infodata.getUserImg()).apply(options).into(headCircleImageView);
                }
                /**
                 * 加载图片组
                 * */
                if (infodata != null && infodata.getTopicImages() != null && infodata.getTopicImages().size() > 0) {
                    multiImagView.setVisibility(View.VISIBLE);
                    // Each image URL is wrapped in a PhotoInfo and passed to getImageWidthHeight,
                    // keeping the reply's order.
                    final List<PhotoInfo> lists = new ArrayList<>();
                    for (int i = 0; i < infodata.getTopicImages().size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.url = infodata.getTopicImages().get(i);
                        photoInfo.getImageWidthHeight(infodata.getTopicImages().get(i));
                        lists.add(photoInfo);
                    }
                    multiImagView.setList(lists);
                    // A tap opens ImagePagerActivity with every URL at the tapped index plus the
                    // tapped cell's measured size; e.g. tapping the third of five images starts at
                    // position 2.
                    multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            List<String> photoUrls = new ArrayList<>();
                            for (PhotoInfo photoInfo : lists) {
                                photoUrls.add(photoInfo.url);
                            }
                            ImagePagerActivity.startImagePagerActivity(TopicDetailsActivity.this, photoUrls, position, imageSize);
                        }
                    });
                } else {
                    multiImagView.setVisibility(View.GONE);
                }
            }
            //评论
            if (type.equals("1")) {
                // Mode "1" focuses the comment box and opens the keyboard straight away.
                editComment.setFocusable(true);
                editComment.setFocusableInTouchMode(true);
                editComment.requestFocus();
                CommonUtils.showSoftInput(editComment.getContext(),editComment);
            } else if (type.equals("0")) { //点赞
                // Mode "0" hides the keyboard and makes the box unfocusable until it is tapped.
                CommonUtils.hideSoftInput(editComment.getContext(),editComment);
                editComment.setFocusable(false);
                editComment.setFocusableInTouchMode(false);
                editComment.clearFocus();
            }
            // With the mode now neither "1" nor "0", a later details reply leaves focus alone.
            type = "-1";

        } else if (saveCommentApi != null && saveCommentApi.getMothed().equals(mothed)) {
            // The new comment is built locally from the sent text and the stored user name and
            // avatar, without reloading the topic, and shows as one minute old.
            TopicDetailsE.CommentListBean entity = new TopicDetailsE.CommentListBean();
            if (infodata != null) {
                // The text is the one sent with the request, kept when send was tapped.
                entity.setCommentContent(sentComment);
                entity.setCommentTime("1分钟之前");
                entity.setCommentUser((String) SPUtils.get("userName", ""));
                entity.setCommentUsers("0");
                entity.setUserId("0");
                entity.setCommentUsersImg((String) SPUtils.get("headPortrait", ""));
                entity.setCommentType(0);
                // Position 0 counts data rows only, so the new comment lands just under the header.
                // It is inserted only when infodata is set.
                topicDetailsAdapter.addData(0, entity);
            }
                /*清空键盘*/
            tvSendComment.setVisibility(View.GONE);
            // The input returns to rest whether or not a row was added; clearing the text also
            // runs the watcher, which disables and greys the send button.
            layoutLike.setVisibility(View.VISIBLE);
            editComment.setText("");
            editComment.setFocusable(false);
            editComment.clearFocus();

        }
        // Runs for every reply, including one neither branch matched.
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // Only a failed save shows a message; a failed details load just drops the loading
        // indicator and leaves the header unfilled.
        if (saveCommentApi != null && saveCommentApi.getMothed().equals(mothed)) {
            ShowMakeText(this, "评论失败", Toast.LENGTH_SHORT);
        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int i) {
        // Opens the login screen, passing the given code through to the launcher.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, i);
    }


    /**
     * 获取触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down the keyboard is hidden when the focused EditText is hit outside its
        // box; the event is then passed on, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // The box takes the field's window position but the comment bar's size; e.g. field at
            // (40, 1700) with a 1080×120 bar spans x 40–1120, y 1700–1820, so a touch at (500,
            // 1750) keeps the keyboard and one at (500, 1000) hides it.
            int left = l[0], top = l[1], bottom = top + layoutCommentText.getHeight(),
                    right = left + layoutCommentText.getWidth();
            // Edges are exclusive, so a touch exactly on the border also hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // No focus, or focus on a view that is not an EditText, never hides the keyboard here.
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token, as from a view not attached to a window, is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, 0);
        }
    }
}
