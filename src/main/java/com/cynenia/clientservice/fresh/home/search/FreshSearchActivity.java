/*
 * Runs a keyword search screen. On start it fetches suggestion info and shows it as a single
 * default entry, then pages through search results from one of two endpoints, chosen by the type
 * extra. The keyboard search key and taps on suggestion keys go through onSearch, which resets
 * paging and calls onNetWork; reaching the list end raises the page and calls onNetWork again.
 * mEmptyList holds the default entry and goes back into the adapter whenever the field is cleared
 * or a first page returns nothing.
 */
package com.cynenia.clientservice.fresh.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseActivity;
import com.cynenia.clientservice.fresh.home.search.adapter.SearchAdapter;
import com.cynenia.clientservice.fresh.home.search.bean.SearchInfoBean;
import com.cynenia.clientservice.fresh.home.search.entity.SearchEntity;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.util.bean.PaginationBean;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.library.utils.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FreshSearchActivity extends FreshBaseActivity {


    /**
     * Lets lint limit the type argument of getIntent to HOME or SERVICE; kept in source only.
     */
    @IntDef({HOME, SERVICE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {

    }

    public static final int HOME = 1;
    public static final int SERVICE = 2;
    /**
     * Intent extra key for the search type; getIntent writes it and initView reads it, falling
     * back to HOME when it is absent.
     */
    public static final String ID = "id";


    @Bind(R.id.iv_del)
    ImageView mIvDel;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    private SearchAdapter mAdapter;
    private int mType;
    /**
     * Results asked for per page, and also the count that decides whether more pages may exist.
     */
    private int mPageSize = 5;
    /**
     * One-based page index; each new search resets it to 1 and each load-more request adds one.
     */
    private int mPageNumber = 1;
    private String mKeyWord;
    /**
     * Holds the default entry built in initData; it is shown as the idle content, and the item
     * click handler reads suggestion keys from it.
     */
    private List<SearchEntity> mEmptyList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {

        // Order matters: initEvent attaches listeners to mAdapter and the bound views, and
        // initView creates mAdapter, so initEvent must run after it.
        initView();

        initEvent();

        initData();

    }

    private void initView() {

        mType = getIntent().getIntExtra(ID, HOME);

        mAdapter = new SearchAdapter(new ArrayList<SearchEntity>());

        mRcList.setLayoutManager(new LinearLayoutManager(this));

        mRcList.addItemDecoration(new EmptyDecoration(16));

        mRcList.setAdapter(mAdapter);
    }

    private void initEvent() {

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Emptying the field restores the idle content and turns paging off, so old
                // results do not stay under an empty box; typing alone never starts a search.
                boolean hasText = s.length() > 0;

                mIvDel.setVisibility(hasText ? View.VISIBLE : View.GONE);

                if (!hasText) {

                    mAdapter.setNewData(mEmptyList);
                    mAdapter.setEnableLoadMore(false);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mEtSearch.setText("");

                mAdapter.setNewData(mEmptyList);
                mAdapter.setEnableLoadMore(false);

            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard search action is handled, and returning true consumes it;
                // other actions return false and keep their default handling. A blank or
                // whitespace-only query shows a toast and does not search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String s = mEtSearch.getText().toString().trim();

                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showToast(FreshSearchActivity.this, "请输入搜索内容");
                        return true;
                    }

                    onSearch(s);

                    return true;

                }

                return false;

            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page is raised before the request; onNetWork sends mPageNumber and later
                // checks the reply against it, so that page's results are appended.
                mPageNumber++;
                onNetWork();

            }
        }, mRcList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only clicks on ll_key are handled. Suggestions are read from the bean of the
                // adapter's first entry, so this depends on the idle content being shown, and
                // position indexes that bean's search list. A blank suggestion is ignored;
                // otherwise it fills the field with the cursor at the end and is searched.
                if (view.getId() == R.id.ll_key) {

                    SearchEntity entity = (SearchEntity) adapter.getData().get(0);
                    Object bean = entity.getBean();

                    SearchInfoBean infoBean = (SearchInfoBean) bean;

                    List<SearchInfoBean.SearchListBean> searchList = infoBean.getSearchList();

                    String content = searchList.get(position).getContent();

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }

                    mEtSearch.setText(content);

                    mEtSearch.setSelection(content.length());

                    onSearch(content);

                }

            }
        });


    }

    /**
     * Each new search starts at page 1 and stores the keyword that later load-more requests reuse.
     */
    private void onSearch(String s) {

        mPageNumber = 1;
        mKeyWord = s;

        hideKeyboard();

        onNetWork();

    }

    private void initData() {

        // Called only from init, so mEmptyList gets a single default entry.
        FreshHttpUtils.getInstance().getSearchInfo(new HideHintObserver<SearchInfoBean>(this) {
            @Override
            protected void onHandleSuccess(SearchInfoBean bean) {

                SearchEntity entity = new SearchEntity();

                entity.setType(SearchEntity.DEFAULT);
                entity.setBean(bean);

                mEmptyList.add(entity);

                mAdapter.setNewData(mEmptyList);
                mAdapter.setEnableLoadMore(false);

            }
        });

    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            // Hides the keyboard attached to the search field, and does nothing if it is hidden.
            inputManager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        }
    }

    private void onNetWork() {


        // Snapshot of the query this request serves. The reply handlers compare it with the
        // current fields and drop the reply if a newer search or page has started since, for
        // example a slow page-1 reply for "ab" arriving after "abc" was searched.
        final String keyWord = mKeyWord;
        final int pageNumber = mPageNumber;

        // HOME uses the result list endpoint; any other type, SERVICE included, uses the service
        // list endpoint, and both handlers follow the same rules.
        if (mType == HOME) {
            FreshHttpUtils.getInstance().getSearchResultList(mKeyWord, mPageSize, mPageNumber, new HideHintObserver<PaginationBean<SearchEntity>>(this) {
                @Override
                protected void onHandleSuccess(PaginationBean<SearchEntity> bean) {

                    if (!TextUtils.equals(keyWord, mKeyWord) || pageNumber != mPageNumber) {
                        return;
                    }

                    List<SearchEntity> result = bean.getResult();

                    // Later pages are appended. Page 1 replaces the data, or falls back to the
                    // idle content with paging off when nothing is found.
                    if (mPageNumber != 1) {
                        mAdapter.addData(result);
                    } else {
                        if(result == null || result.size()==0){
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.setNewData(mEmptyList);
                        }else{
                            mAdapter.setNewData(result);
                        }


                    }
                    //结束加载
                    if (result != null && result.size() >= mPageSize) {
                        // A full page means more may follow. With mPageSize 5, five results keep
                        // paging open, while three results or none mark the end.
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }

                }
            });
        } else {

            FreshHttpUtils.getInstance().getSearchServiceList(mKeyWord, mPageSize, mPageNumber, new HideHintObserver<PaginationBean<SearchEntity>>(this) {
                @Override
                protected void onHandleSuccess(PaginationBean<SearchEntity> bean) {

                    // Same stale-reply check as in the HOME branch.
                    if (!TextUtils.equals(keyWord, mKeyWord) || pageNumber != mPageNumber) {
                        return;
                    }

                    List<SearchEntity> result = bean.getResult();

                    if (mPageNumber != 1) {
                        mAdapter.addData(result);
                    } else {
                        if(result == null || result.size()==0){
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.setNewData(mEmptyList);
                        }else{
                            mAdapter.setNewData(result);
                        }
                    }
                    //结束加载
                    if (result != null && result.size() >= mPageSize) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }

                }
            });

        }

    }


    @Override
    protected int getView() {
        return R.layout.fresh_activity_search;
    }

    /**
     * The view binder attaches this to tv_cancel and debounces repeat taps.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        onBackPressed();
        finish();
    }

    /**
     * A static helper whose parameters differ from the activity's own getIntent(). It stores the
     * type under ID for initView to read.
     */
    public static Intent getIntent(Context context, @SearchType int type) {

        Intent intent = new Intent(context, FreshSearchActivity.class);
        intent.putExtra(ID, type);
        return intent;

    }

}
