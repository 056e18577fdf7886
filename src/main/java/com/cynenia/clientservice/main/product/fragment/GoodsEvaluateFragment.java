/*
 * Lists a product's reviews page by page. The product id arrives in the arguments under
 * "extra_key". The first page is requested when the fragment first becomes visible, and each later
 * page is requested when the adapter asks to load more. Results come back through onNext or
 * onError, which share the page counter with the load-more path. A page shorter than PAGE_SIZE
 * stops further loading. Review images in nine-grid views are loaded through Glide with
 * placeholder options set up in initView.
 */
package com.cynenia.clientservice.main.product.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.GoodsEvaluateAdapter;
import com.cynenia.clientservice.api.FindGoodEvaluateApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.EvaluateBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.lzy.ninegrid.NineGridView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluateFragment extends LazyFragment implements HttpOnNextListener,BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rv_goods_evaluate)
    RecyclerView rvGoodsEvaluate;

    private View rootView;
    private GoodsEvaluateAdapter evaluateAdapter;
    private RequestOptions options;
    private List<EvaluateBean.CommentInfoBean> list = new ArrayList<>();
    /**
     * Expected page length. A response with fewer items than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 8;
    private FindGoodEvaluateApi findGoodEvaluateApi;
    /**
     * One-based page number sent with each request. A failed further page steps it back, so
     * that page is asked for again.
     */
    private int count = 1;
    /**
     * Read from the arguments on every onCreateView, so a fragment not made by newInstance has no
     * arguments to read.
     */
    private String goodsId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        goodsId = getArguments().getString("extra_key");
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_evaluate, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // onDestroyView unbinds and nulls rvGoodsEvaluate while rootView is kept, so a reused view
        // must be bound again here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initView(View view) {
        // The adapter starts on this list. Later pages are appended through addData rather than by
        // changing this field.
        evaluateAdapter = new GoodsEvaluateAdapter(R.layout.evaluate_item, list, context);
        rvGoodsEvaluate.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGoodsEvaluate.setAdapter(evaluateAdapter);
        // The launcher icon serves as both placeholder and error image, and the fade-in is turned
        // off.
        options = new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).dontAnimate();
        // Attaches the load-more trigger to this RecyclerView. It calls onLoadMoreRequested when
        // the list end is reached.
        evaluateAdapter.setOnLoadMoreListener(this,rvGoodsEvaluate);
        // Called on the class rather than on one view, so the loader is not tied to a single list.
        NineGridView.setImageLoader(new GlideImageLoader());

    }


    @Override
    protected void onFragmentFirstVisible() {
        showLoadingUtil();
        // httpManager is created here on first visibility. onLoadMoreRequested relies on it, so
        // load-more can only work after this has run.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        findGoodEvaluateApi = new FindGoodEvaluateApi(goodsId, MainApplication.getSiteId(),count);
        httpManager.doHttpDeal(findGoodEvaluateApi);
    }

    public static GoodsEvaluateFragment newInstance(String goodsId){
        Bundle bundle = new Bundle();
        GoodsEvaluateFragment evaluateFragment = new GoodsEvaluateFragment();
        bundle.putString("extra_key",goodsId);
        evaluateFragment.setArguments(bundle);
        return  evaluateFragment;

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("","得到的数据"+resulte);
        // Only responses to the current request are used. A null or "[]" body adds nothing and
        // ends loading more; the loading indicator is hidden below either way.
        if (findGoodEvaluateApi.getMothed().equals(mothed) && resulte != null && !"[]".equals(resulte)) {
            EvaluateBean bean = JsonBinder.paseJsonToObj(resulte, EvaluateBean.class);
            // With PAGE_SIZE 8, a page of 5 is appended and ends loading, while a page of 8 is
            // appended and leaves loading open. An exactly full last page is closed by the next
            // request's short or "[]" reply.
            if (bean.getCommentInfo().size() < PAGE_SIZE) {
                list= bean.getCommentInfo();
                evaluateAdapter.addData(list);
                evaluateAdapter.loadMoreEnd();
            } else {
                list = bean.getCommentInfo();
                evaluateAdapter.addData(list);
                evaluateAdapter.loadMoreComplete();
            }

        } else if (findGoodEvaluateApi.getMothed().equals(mothed)) {
            evaluateAdapter.loadMoreEnd();
        }
        hideLoadingUtil();

    }

    @Override
    public void onError(Throwable e, String mothed) {
        // The same toast appears for any failure, including a failed later page.
        Toast.makeText(context, "暂无评论", Toast.LENGTH_SHORT).show();
        // For example, if page 3 fails, count returns to 2 and the next load-more asks for page 3
        // again. A failed first page leaves count at 1 and does not mark load-more as failed.
        if (count > 1) {
            count--;
            evaluateAdapter.loadMoreFail();
        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int code) {
        // Passes the intercept code on to the login screen launch.
        LuncherActivityUtils.luncher(context, LoginActivity.class, code);
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request is built, so from page 1 this asks for page 2.
        count++;
        findGoodEvaluateApi = new FindGoodEvaluateApi(goodsId, MainApplication.getSiteId(), count);
        httpManager.doHttpDeal(findGoodEvaluateApi);
    }

    private class GlideImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            Glide.with(context).load(url).apply(options).into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // No cached bitmap is ever offered, so the loader always loads through Glide.
            return null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. rootView survives, which is why onCreateView binds again.
        ButterKnife.unbind(this);
    }


}
