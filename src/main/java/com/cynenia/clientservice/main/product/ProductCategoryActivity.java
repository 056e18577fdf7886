/*
 * Shows goods for one store category in a two-column grid, with a header that holds a category
 * dropdown, a search row toggled by the title's right image, and sales-count and price sort
 * toggles. Every request goes through the single FindCategoryApi instance: a handler resets its
 * parameters, sets currentPage, then calls httpManager.doHttpDeal. The reply comes back to onNext,
 * which parses it into ProductCategoryBean, either replaces or appends the goods, and rebuilds the
 * dropdown labels. The loadmoredata flag tells onNext and onError whether the request was a
 * load-more, and status1/status2 carry the sort choice into later pages.
 */
package com.cynenia.clientservice.main.product;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ProductListAdapter;
import com.cynenia.clientservice.api.FindCategoryApi;
import com.cynenia.clientservice.bean.ProductCategoryBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.dropdownmenu.ArrayDropdownAdapter;
import com.cynenia.clientservice.view.dropdownmenu.DropdownMenu;
import com.cynenia.clientservice.view.dropdownmenu.MenuManager;
import com.cynenia.clientservice.view.dropdownmenu.OnDropdownItemClickListener;
import com.cynenia.library.app.baseui.BaseRecycleActivity;
import com.cynenia.library.ui.OnLoadMoreListener;
import com.cynenia.library.ui.OnRcvItemClickListener;
import com.cynenia.library.ui.OnRcvRefreshListener;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryActivity extends BaseRecycleActivity<ProductCategoryBean.GoodsListBean> implements OnRcvRefreshListener, OnLoadMoreListener, OnRcvItemClickListener, HttpOnNextListener {
    /**
     * Backing list handed to ProductListAdapter; the grid is updated through notifyDataChange, not
     * by writing here.
     */
    private List<ProductCategoryBean.GoodsListBean> data = new ArrayList<>();
    String[] leibie = new String[]{"美食", "爱玩", "美妆",};
    /**
     * Dropdown labels, rebuilt from categorylist on every successful reply, so index n here names
     * categorylist entry n.
     */
    private List<String> drop = new ArrayList<>();
    /**
     * Goods of the latest reply, which is what onNext passes to notifyDataChange.
     */
    private List<ProductCategoryBean.GoodsListBean> entities = new ArrayList<>();
    /**
     * Running total of goods across pages: cleared on a fresh query, appended on each load-more.
     */
    private List<ProductCategoryBean.GoodsListBean> allentities = new ArrayList<>();
    /**
     * Page of the last request: set to 1 by every fresh query, raised by onLoadMore, lowered again
     * by onError when a load-more fails.
     */
    int currentPage = 1;
    /**
     * Set by onLoadMore and cleared by onNext or onError, so only the reply to that request is
     * appended.
     */
    private boolean loadmoredata = false;
    private ArrayDropdownAdapter arrayDropdownAdapter;
    /**
     * Shared by both sort headers, so each click on either header flips the direction the next
     * click will send.
     */
    private boolean salesort = false;
    private String mCurrentCategoryId;
    /**
     * Sort parameters kept for onLoadMore: status2 is "1" for sales count and "0" for price,
     * status1 is "0" or "1" for direction; null means unsorted.
     */
    private String status1;
    private String status2;
    private TextView tvGoodsSaleCountSort;
    private TextView tvGoodsPriceSort;
    private FindCategoryApi api;
    private String siteId;
    private boolean visiable = false;
    /**
     * Store classifications from the latest reply, read by the dropdown click by position.
     */
    private List<ProductCategoryBean.StoreClassifyBean> categorylist;
    private String mCurrentCategoryname;


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void initParams() {
        // Intent extras hold the category id, site id and category name; the first page is
        // requested at once, and the header built below supplies the views and
        // arrayDropdownAdapter that onNext uses.
        httpManager = new HttpManager(this, this);
        mCurrentCategoryId = getIntent().getStringExtra("extra_key");
        siteId = getIntent().getStringExtra("extra_key1");
        mCurrentCategoryname = getIntent().getStringExtra("extra_key2");
        showLoadingUtil();
        api = new FindCategoryApi(mCurrentCategoryId, siteId, null, null);
        httpManager.doHttpDeal(api);
        initTitle("优质推荐", R.mipmap.search_icon);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ProductListAdapter adapter = new ProductListAdapter(this, data);
        View view = getLayoutInflater().inflate(R.layout.head_product_condition, null, false);
        initheadview(view);
        adapter.addHeaderView(view);
        // Opens CommodityActivity with the adapter's store id and the clicked goods id, under the
        // same extra keys this activity reads.
        adapter.setOnItemClickListener((adapter1, view1, i) -> {

            String storeId = adapter.getStoreId();
            String goodsId = adapter.getData().get(i).getGoodsId();
            Intent intent = new Intent(ProductCategoryActivity.this, CommodityActivity.class);
            intent.putExtra("extra_key", storeId);
            intent.putExtra("extra_key1", goodsId);
            startActivity(intent);
        });
        initAdapter(adapter);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        mSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_f4));
        initData();

    }

    /**
     * Binds the header views and wires every control to reconfigure api and request page 1.
     */
    private void initheadview(View view) {
        DropdownMenu menu = (DropdownMenu) view.findViewById(R.id.dm_category);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_goods_sale_count);
        LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.layout_goods_price_sort);
        ImageView layoutSaleCountSort = (ImageView) view.findViewById(R.id.goods_sale_count_sort);
        ImageView layoutSalesPrice = (ImageView) view.findViewById(R.id.goods_price_sort);
        LinearLayout layoutitemsearch = view.findViewById(R.id.layout_item_search_goods);
        EditText editText = view.findViewById(R.id.et_search_goods);
        TextView view3 = view.findViewById(R.id.tv_search_goods);
        tvGoodsSaleCountSort = view.findViewById(R.id.sales_volume);
        tvGoodsPriceSort = view.findViewById(R.id.sales_volume1);

        menu.setTitle(mCurrentCategoryname);
        // drop is passed by reference, so onNext refilling it and calling notifyDataSetChanged
        // updates the menu.
        arrayDropdownAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, drop);
        menu.setAdapter(arrayDropdownAdapter);
        menu.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes categorylist because drop was built from it in the same order.
                Log.e("onItemClick", categorylist.get(position).getClassifyName());
                mCurrentCategoryId = categorylist.get(position).getClassifyId();
                // Requests page 1 with null sort; loadmoredata stays false, so onNext replaces the
                // grid, while the status fields keep their values for onLoadMore.
                api.setCategoryId(mCurrentCategoryId, siteId, 1, null, null);
                currentPage = 1;
                httpManager.doHttpDeal(api);
            }
        });
        // Each tap on the title's right image flips visiable and shows or hides the search row to
        // match.
        titleBuilder.setRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (visiable) {
                    visiable = false;
                    layoutitemsearch.setVisibility(View.GONE);
                } else {
                    visiable = true;
                    layoutitemsearch.setVisibility(View.VISIBLE);
                }
            }
        });

        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search passes only the category id and the typed text, starting at page 1.
                api.setSearchData(mCurrentCategoryId, 1, editText.getText().toString());
                currentPage = 1;
                httpManager.doHttpDeal(api);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                // Only the keyboard's search action runs the query; returning true consumes it,
                // while false leaves other actions to default handling.
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    api.setSearchData(mCurrentCategoryId, 1, editText.getText().toString());
                    currentPage = 1;
                    httpManager.doHttpDeal(api);
                    return true;
                }
                return false;
            }
        });
        MenuManager.group(menu);

        // Sales-count sort: with salesort false the first click sends status1 "0", status2 "1" and
        // shows the down icon; the next click sends status1 "1" with the up icon.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights this header's label and dims the price label.
                tvGoodsSaleCountSort.setTextColor(getResources().getColor(R.color.money_color));
                tvGoodsPriceSort.setTextColor(getResources().getColor(R.color.text_sort_color));
                if (salesort) {
                    status2 = "1";
                    status1 = "1";
                    api.setSort(mCurrentCategoryId, siteId, 1, status1, status2);
                    layoutSaleCountSort.setImageResource(R.mipmap.updata_icon);
                    salesort = false;
                } else {
                    status2 = "1";
                    status1 = "0";
                    api.setSort(mCurrentCategoryId, siteId, 1, status1, status2);
                    layoutSaleCountSort.setImageResource(R.mipmap.down_icon);
                    salesort = true;
                }
                currentPage = 1;
                httpManager.doHttpDeal(api);

            }
        });

        // Price sort follows the same toggle with status2 "0"; after one sales click salesort is
        // true, so the first price click sends status1 "1".
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvGoodsPriceSort.setTextColor(getResources().getColor(R.color.money_color));
                tvGoodsSaleCountSort.setTextColor(getResources().getColor(R.color.text_sort_color));
                if (salesort) {
                    status2 = "0";
                    status1 = "1";
                    api.setSort(mCurrentCategoryId, siteId, 1, status1, status2);
                    layoutSalesPrice.setImageResource(R.mipmap.updata_icon);
                    salesort = false;
                } else {
                    status2 = "0";
                    status1 = "0";
                    api.setSort(mCurrentCategoryId, siteId, 1, status1, status2);
                    layoutSalesPrice.setImageResource(R.mipmap.down_icon);
                    salesort = true;
                }
                currentPage = 1;
                httpManager.doHttpDeal(api);

            }
        });
    }


    /**
     * Ignores replies whose method differs from api's; a null or "[]" body shows an empty list.
     */
    @Override
    public void onNext(String result, String mothed) {
        MyLog.e("", "得到的数据" + result);
        hideLoadingUtil();
        if (api.getMothed().equals(mothed)) {
            if (result != null && !"[]".equals(result)) {
                ProductCategoryBean bean = new Gson().fromJson(result, ProductCategoryBean.class);

                if (bean != null) {
                    // Labels are cleared on every parsed reply and rebuilt below from the new
                    // store classify list.
                    if (drop != null && drop.size() > 0) {
                        drop.clear();
                    }

                    // Load-more reply: a non-empty page is appended to allentities, while an empty
                    // page clears entities so nothing is added to the grid.
                    if (loadmoredata) {
                        if (bean.getGoodsList() != null && bean.getGoodsList().size() > 0) {
                            entities = bean.getGoodsList();
                            allentities.addAll(bean.getGoodsList());
                        } else {
                            entities.clear();
                        }
                        loadmoredata = false;
                    } else {
                        // Fresh query: old lists are cleared, and isNeedEmtpy records whether the
                        // first page came back empty.
                        entities.clear();
                        allentities.clear();
                        entities = bean.getGoodsList();
                        if (bean.getGoodsList().size() <= 0) {
                            isNeedEmtpy = true;
                        } else {
                            isNeedEmtpy = false;
                        }
                        if (categorylist != null && categorylist.size() > 0) {
                            categorylist.clear();
                        }
                    }
                    // Every reply replaces categorylist, which must be non-null for this loop.
                    categorylist = bean.getStoreClassify();
                    for (int i = 0; i < categorylist.size(); i++) {
                        drop.add(categorylist.get(i).getClassifyName());
                    }
                    arrayDropdownAdapter.notifyDataSetChanged();
                    notifyDataChange(entities);
                }
            } else {
                notifyDataChange(new ArrayList<>());
            }

        }
    }

    /**
     * Reports the failure; for a load-more, stepping currentPage back makes the next onLoadMore
     * ask for the same page again, e.g. a failed page 3 leaves currentPage 2.
     */
    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        ShowMakeText(this, "网络超时", Toast.LENGTH_SHORT);
        if (loadmoredata) {
            loadmoredata = false;
            currentPage = currentPage - 1;
            notifyDataChange(null);
        }
    }

    /**
     * Opens LoginActivity, forwarding the result code the HTTP layer reports.
     */
    @Override
    public void onIntercerpter(int result) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, result);
    }

    private void initData() {

    }

    /**
     * Asks for the next page with the current category, site and sort values, e.g. currentPage 1
     * becomes a request for page 2.
     */
    @Override
    public void onLoadMore() {
        loadmoredata = true;
        currentPage = currentPage + 1;
        api.setLoadMore(mCurrentCategoryId, siteId, currentPage, status1, status2);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onRcvRefresh() {
        // the refresh loads page 1, so the next load-more must ask for page 2
        currentPage = 1;
        // Refresh drops the sort: both labels are dimmed and status1/status2 are cleared; salesort
        // and the arrow icons keep their state.
        tvGoodsSaleCountSort.setTextColor(getResources().getColor(R.color.text_sort_color));
        tvGoodsPriceSort.setTextColor(getResources().getColor(R.color.text_sort_color));
        status1 = null;
        status2 = null;
        api.setRcvRefresh(mCurrentCategoryId, siteId, 1, null, null);
        httpManager.doHttpDeal(api);
    }

    /**
     * On each finger-down, checks the focused view before the event is dispatched, then always
     * forwards the event so views still receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // true when the touch falls outside the focused EditText
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {

            // Example: an EditText at left 40, top 200, 300 wide and 80 high spans x 40–340 and y
            // 200–280; a touch at (100, 300) lies below it, so the result is true. Strict
            // comparisons treat touches on the edge as outside.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * A null token means there is no window to hide input for; HIDE_NOT_ALWAYS leaves a keyboard
     * that was forced open.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
