/*
 * Shows a daily sign-in screen with a header and a list of integral records below it; the header
 * holds a seven-column grid of days and a consecutive-sign count. One server call fills all of it.
 * initView sends the FindSignApi query and builds both adapters before any data exists. The
 * response arrives in onNext, which parses it and hands the day and record lists to the adapters.
 * Tapping today's cell while it is unsigned sends an IntegralSignApi request, and its reply or
 * failure triggers a fresh FindSignApi query so the grid and count are reloaded.
 */
package com.cynenia.clientservice.main.user;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.SiginDayAdapter;
import com.cynenia.clientservice.adapter.SiginDayRecordAdapter;
import com.cynenia.clientservice.api.FindSignApi;
import com.cynenia.clientservice.api.IntegralSignApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.IntegralSignE;
import com.cynenia.clientservice.bean.SignE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.List;

/**
 * 每日签到
 */
public class EveryDaySignInActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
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
    @Bind(R.id.tv_sign_record)
    RecyclerView tvSignRecord;
    /**
     * Stays null until the user taps today's unsigned cell. This is why onNext and onError test it
     * for null before comparing method names.
     */
    private IntegralSignApi<IntegralSignE> integralSignApi;
    private FindSignApi findSignApi;
    private CheckBox cbSignIn;
    private RecyclerView tvSignDay;
    private TextView continuitySignDay;
    /**
     * Day entries from the last FindSignApi response. The grid adapter is given this same list, so
     * a grid position indexes straight into it.
     */
    private List<SignE.TimeListBean> list;
    private SiginDayAdapter siginDayAdapter;
    private SiginDayRecordAdapter siginDayRecordAdapter;
    private List<SignE.IntegralRecordsListBean> listRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_everyday_signin);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        productTitle.setText("每日签到");
        // Without a user id the login screen is opened and setup stops here, so no request is sent
        // and neither adapter is created.
        if (getUserId_2() == null) {
            LuncherActivityUtils.luncher(mContext, LoginActivity.class);
            return;
        }
        rightText.setText("签到规则");
        rightText.setVisibility(View.VISIBLE);
        /*底部*/
        showLoadingUtil();
        // HttpManager reports results to this activity's onNext, onError and onIntercerpter. It is
        // created before the query is sent and kept in the inherited httpManager field for the
        // later sign and refresh calls.
        httpManager = new HttpManager(this, this);
        findSignApi = new FindSignApi(getUserId_2());
        httpManager.doHttpDeal(findSignApi);
        // listRecord is still null here; the records arrive later through setNewData in onNext.
        siginDayRecordAdapter = new SiginDayRecordAdapter(R.layout.rv_sigin_day_record_item, listRecord);
        // The header is inflated with no parent and added to the record adapter, so the day grid
        // and count scroll as the first row of the record list.
        View headView = this.getLayoutInflater().inflate(R.layout.activity_everyday_signin_head, null, false);
        // initHeadView must run before the child-click listener below, because it is what creates
        // siginDayAdapter.
        initHeadView(headView);
        siginDayRecordAdapter.addHeaderView(headView);
        tvSignRecord.setLayoutManager(new LinearLayoutManager(this));
        tvSignRecord.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        tvSignRecord.setAdapter(siginDayRecordAdapter);
        tvSignRecord.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        siginDayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped child's adapter position as a short toast.
                Toast.makeText(EveryDaySignInActivity.this, "" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initHeadView(View headView) {
        tvSignDay = (RecyclerView) headView.findViewById(R.id.tv_sign_day);
        cbSignIn = (CheckBox) headView.findViewById(R.id.cb_sign_in);
        continuitySignDay = (TextView) headView.findViewById(R.id.continuity_sign_day);
        // Seven columns lay the days out one week per row.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        tvSignDay.setLayoutManager(manager);
        siginDayAdapter = new SiginDayAdapter(R.layout.rv_sigin_day_item, list);
        tvSignDay.setAdapter(siginDayAdapter);
        tvSignDay.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the cell's index in the grid's data, which is the list that onNext
                // passed to setNewData.
                SignE.TimeListBean timeListBean = list.get(position);
                // Only today's cell sends a sign request, and only while it is not yet signed.
                // Taps on other days or on an already signed today do nothing.
                if (timeListBean.isToDay()&&!timeListBean.isIsSign()){
                    integralSignApi = new IntegralSignApi<IntegralSignE>();
                    // The request carries the user id, the fixed argument "1" and the
                    // application's site id.
                    IntegralSignE integralSignE = new IntegralSignE(getUserId_2(), "1", MainApplication.getSiteId());
                    integralSignApi.setDto(integralSignE);
                    // The reply comes back to onNext, or to onError, under integralSignApi's
                    // method name.
                    httpManager.doHttpDeal(integralSignApi);
                }
            }
        });
        siginDayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Toast.makeText(EveryDaySignInActivity.this, "" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One handler serves three views, told apart by id. The product_title case leaves a title tap
     * with no effect.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.right_text:
                startActivity(IntegralRuleActivity.getIntent(this, IntegralRuleActivity.SIGN));
                break;
            case R.id.product_title:
                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothedName) {
        MyLog.e("","得到的数据"+resulte);
        // Responses are told apart by comparing the callback's method name with each API's
        // getMothed value.
        if (findSignApi.getMothed().equals(mothedName)) {
            // A null body or the empty JSON array "[]" leaves the count and both lists as they
            // were.
            if (resulte != null&&!"[]".equals(resulte)) {
                SignE signE = JsonBinder.paseJsonToObj(resulte, SignE.class);
                continuitySignDay.setText(""+signE.getSignCount());
                list = signE.getTimeList();
                listRecord = signE.getIntegralRecordsList();
                // setNewData replaces each adapter's data with the fresh lists. The fields hold
                // those same lists, so the grid's tap handler reads the same entries the grid
                // shows.
                siginDayAdapter.setNewData(list);
                siginDayRecordAdapter.setNewData(listRecord);
            }

        } else {
            // A reply to the sign request starts a fresh FindSignApi query so the grid and count
            // show the new sign state.
            if (integralSignApi != null && integralSignApi.getMothed().equals(mothedName)) {
                findSignApi = new FindSignApi(getUserId_2());
                httpManager.doHttpDeal(findSignApi);
            }
        }
        // Reached for every response, matched or not, so the loading indicator is hidden after
        // each reply.
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String methodName) {
        hideLoadingUtil();
        ShowMakeText(this, "网络超时", Toast.LENGTH_SHORT);
        // A failed sign request also triggers a refresh, the same as a successful one, so the grid
        // is reloaded from the server either way.
        if (integralSignApi != null && integralSignApi.getMothed().equals(methodName)) {
            findSignApi = new FindSignApi(getUserId_2());
            httpManager.doHttpDeal(findSignApi);
        }
    }

    @Override
    public void onIntercerpter(int Code) {
        // Opens the login screen and passes on the code from the HTTP layer.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, Code);
    }
}
