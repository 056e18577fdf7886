/*
 * Loads and shows one push message. initView reads the message id passed under "extra_key", builds
 * a FindPushRecordDetailsApi from that id and the user id from getUserId_2, and sends it. onNext
 * parses the reply into a MessageE.PushListBean and fills in the sender name, the HTML content and
 * the formatted time. The back icon finishes the activity.
 */
package com.cynenia.clientservice.main.user;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FindPushRecordDetailsApi;
import com.cynenia.clientservice.bean.MessageE;
import com.cynenia.clientservice.utils.DetailImageGetter;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.text.ParseException;

public class MessageDetailsActivity extends BaseActivity implements HttpOnNextListener{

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
    @Bind(R.id.tv_create_name)
    TextView tvCreateName;
    @Bind(R.id.tv_msg_content)
    TextView tvMsgContent;
    @Bind(R.id.tv_msg_time)
    TextView tvMsgTime;
    /**
     * Kept so that onNext can tell its own reply from others by the method name.
     */
    private FindPushRecordDetailsApi findPushRecordDetailsApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        productTitle.setText("消息详情");
        // This is null if the caller put no String under this key. MessageActivity puts the tapped
        // item's id here.
        String id = getIntent().getStringExtra("extra_key");
        findPushRecordDetailsApi = new FindPushRecordDetailsApi(id,getUserId_2());
        httpManager = new HttpManager(this, this);
        httpManager.doHttpDeal(findPushRecordDetailsApi);
    }
    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                this.finish();
                break;
            case R.id.product_title:
                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("","得到的数据"+resulte);
        // Replies for other methods, and null or "[]" bodies, leave the three text views as the
        // layout set them.
        if (findPushRecordDetailsApi != null && findPushRecordDetailsApi.getMothed().equals(mothed) ) {
            if(resulte != null  && !"[]".equals(resulte)){
                MessageE.PushListBean pushListBean = JsonBinder.paseJsonToObj(resulte,MessageE.PushListBean.class);
                tvCreateName.setText(pushListBean.getCreateName());
                // Html.fromHtml turns the content's markup into styled text and asks
                // DetailImageGetter for a drawable for each img tag. No tag handler is given, so
                // tags it does not know are skipped.
                tvMsgContent.setText(Html.fromHtml(pushListBean.getContent(), new DetailImageGetter(this,tvMsgContent), null));
                try {
                    // Formats the time as year-month-day followed by hours and minutes on a
                    // 24-hour clock.
                    String time = TimeStampUtils.longToString(pushListBean.getTime(),"yyyy-MM-dd HH:mm");
                    tvMsgTime.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This screen shows no loading indicator, so there is nothing to hide here. A failed request
     * leaves the views unfilled.
     */
    @Override
    public void onError(Throwable e, String mothed) {

    }

    /**
     * The interceptor code is ignored on this screen.
     */
    @Override
    public void onIntercerpter(int intercerpter) {

    }
}
