/*
 * Shows a paged, searchable list of shops for the current site and opens a shop's page when a row
 * is tapped. onCreate sends the first page request and sets up a RecyclerView, its adapter and a
 * ListDataImpl helper that drives pull-to-refresh and load-more. Search, refresh and load-more
 * each change the shared pageNumber, name and isNewData fields, update the one ShopsListApi object
 * in place and resend it through HttpManager. Replies arrive in onNext, which parses them and
 * passes the list to ListDataImpl together with isNewData; onError steps back a failed load-more
 * page.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ShopsListAdapter;
import com.cynenia.clientservice.api.ShopsListApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.ShopsListBean;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*
商户列表界面
 */
public class ShopsListActivity extends BaseActivity implements HttpOnNextListener,OnListRefreshListener, OnListLoadMoreListener {
    private static final int PAGE_SIZE = 8;
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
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
    @Bind(R.id.rv_shops_lit)
    RecyclerView rvShopsLit;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * List given to the adapter in onCreate; onNext reassigns this field to each newly parsed page
     * before passing it to listDataImpl.
     */
    private List<ShopsListBean.StoreListBean> data=new ArrayList<>();
    ;//定义一个存放数据的集合
    private ShopsListAdapter adapter;//设置适配器
    private ListDataImpl<ShopsListBean.StoreListBean> listDataImpl;//列表刷新与加载更多的处理类
    /**
     * Starts at 1. Search and refresh reset it to 1, load-more increments it, and onError
     * decrements it after a failed load-more, so the failed page is asked for again next time.
     */
    private int pageNumber=1;//页码
    private boolean isFetch = true;//是否搜索
    /**
     * True for the first load, a search or a refresh, and false while paging with load-more;
     * onNext, onError and onLoadDataResult branch on it.
     */
    private boolean isNewData = true;//是否是从新加载数据
    private ShopsListApi shopsListApi;//联网请求数据的类
    /**
     * Keyword sent with each request, where null means no filter. Refresh clears it, while
     * load-more keeps it so further pages stay within the current search.
     */
    private String name;//搜索字段

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_list);
        ButterKnife.bind(this);
        layoutItemSearchGoods.setVisibility(View.VISIBLE);
        httpManager=new HttpManager(this,this);
        // Page 1 is requested with no keyword for the site id from MainApplication; the reply is
        // handled in onNext.
        shopsListApi=new ShopsListApi(pageNumber, null, MainApplication.getSiteId());
        httpManager.doHttpDeal(shopsListApi);
        rvShopsLit.setLayoutManager(new LinearLayoutManager(this));
      //添加分割线
        rvShopsLit.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL,1));
        adapter = new ShopsListAdapter(R.layout.item_shops_list, data);
        rvShopsLit.setAdapter(adapter);
        listDataImpl=new ListDataImpl<>(mContext,rvShopsLit,adapter,refreshLayout);
        listDataImpl.setPsAndPn(1,3);
        listDataImpl.setOnListLoadMoreListener(this);
        listDataImpl.setOnListRefreshListener(this);
      //设置商户列表的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's own data list, not from the activity's
                // data field.
                List<ShopsListBean.StoreListBean> data = adapter.getData();
                String storeUrl = data.get(position).getStoreUrl();
                Log.e("url",storeUrl);
                Intent intent=new Intent(ShopsListActivity.this,StoreActivity.class);
                // StoreActivity reads the URL back under the same "extra_key" name.
                intent.putExtra("extra_key",storeUrl);
                startActivity(intent);

            }
        });
        tvSearchGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The button sends whatever text is present, including an empty string, and
                    // restarts at page 1.
                    name = etSearchGoods.getText().toString();
                    pageNumber = 1;
                    isNewData = true;
                    // setPageNumber changes the shared request object in place, so the next
                    // doHttpDeal sends the new page and keyword.
                    shopsListApi.setPageNumber(pageNumber,name);
                    httpManager.doHttpDeal(shopsListApi);
                        isFetch = true;
            }
        });
        etSearchGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only a non-empty keyword starts a search; otherwise a toast asks the user to
                    // enter a product name.
                    if (etSearchGoods.getText().toString() != null && !"".equals(etSearchGoods.getText().toString())) {
                        name = etSearchGoods.getText().toString();
                        pageNumber = 1;
                        isNewData = true;
                        shopsListApi.setPageNumber(pageNumber,name);
                        httpManager.doHttpDeal(shopsListApi);
                        isFetch = true;
                    } else {
                        Toast.makeText(ShopsListActivity.this, "请输入商品名称", Toast.LENGTH_SHORT).show();
                    }
                    // Returning true consumes the search action; any other IME action returns
                    // false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
        titlebarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("","得到的数据"+resulte);
        // The loading indicator is hidden for every reply, including replies that belong to other
        // methods.
        hideLoadingUtil();
        //判断是否为当前接口返回的数据
        if (shopsListApi.getMothed().equals(mothed)) {
            // A null body or a literal "[]" is skipped, so an empty reply leaves the list as it
            // was.
            if(resulte!=null&&!"[]".equals(resulte)){
                ShopsListBean shopsListBean = JsonBinder.paseJsonToObj(resulte, ShopsListBean.class);
                data=shopsListBean.getStoreList();
                // isNewData tells ListDataImpl whether this is a fresh first page or a further
                // page from load-more.
                listDataImpl.setData(data,isNewData);
            }

        }
    }

    public void onLoadData(ShopsListBean listData) {
        if(listData.getStoreList()!=null&&listData.getStoreList().size()>0){
            data=listData.getStoreList();
        }else {
            listDataImpl.setData(data,isNewData);
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        e.printStackTrace();
        hideLoadingUtil();
        // A failed load-more steps the page back and stops the load-more indicator. For example,
        // if the request for page 3 fails, pageNumber returns to 2, and the next load-more asks
        // for 3 again.
        if (!isNewData) {
            pageNumber--;
            refreshLayout.finishLoadMore();
        }
        // Ends whichever indicator is active: the refresh for a fresh load, otherwise the
        // adapter's load-more.
        onLoadDataResult();
    }

    @Override
    public void onIntercerpter(int errorCode) {
        // Receives an error code that the HTTP layer intercepts, then opens the login screen and
        // passes the code along.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class,errorCode);

    }

    /**
   * 加载数据结果
   */
  public void onLoadDataResult() {
    if (isNewData) {
      refreshLayout.finishRefresh();
    } else {
        adapter.loadMoreComplete();
    }
  }

    @Override
    public void onRefresh() {
        // A refresh drops any search keyword and restarts at page 1.
        pageNumber=1;
        name=null;
        isNewData=true;
        shopsListApi.setPageNumber(pageNumber,name);
        httpManager.doHttpDeal(shopsListApi);
        // The refresh indicator is closed right after the request is sent, without waiting for the
        // reply.
        refreshLayout.finishRefresh();

    }


    @Override
    public void onLoadMore() {
        // Moves to the next page under the current keyword; onError undoes this increment if the
        // request fails.
        pageNumber++;
        isNewData=false;
        shopsListApi.setPageNumber(pageNumber,name);
        httpManager.doHttpDeal(shopsListApi);
    }

    /*
   点击空白部分键盘消失
    */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, before passing the event on, so the tap still reaches its
        // target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Applies only when the focused view is an EditText, and returns true when the touch falls
        // outside that field's bounds.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // getLocationInWindow fills l with the view's left and top in window coordinates.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Example: for a field at left 20, top 100, 300 wide and 50 high, a touch at (150,
            // 120) keeps the keyboard and (150, 200) hides it. Touches exactly on an edge count as
            // outside because the comparisons are strict.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
    private void hideKeyboard(IBinder token) {
        // Without a window token there is nothing to dismiss.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
