/*
 * Shows a RecyclerView screen backed by one FindCompanySacnApi request, chosen by a status string
 * that travels through the arguments Bundle. newInstance stores the status, and onCreateView reads
 * it and inflates the layout only once, keeping the view for later calls. The first time the
 * fragment becomes visible, onFragmentFirstVisible shows the loading indicator and sends the
 * request through HttpManager. onNext parses a matching response into list, and both onNext and
 * onError hide the loading indicator.
 */
package com.cynenia.clientservice.main.user.apps.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ComPanyScanNumAdapter;
import com.cynenia.clientservice.api.FindCompanySacnApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.ComPanyBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class BrowseVolumeFragment extends LazyFragment implements HttpOnNextListener {
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs arguments such as newInstance sets; without them getArguments() returns null and
        // this call throws.
        TypeStatus = getArguments().getString(TYPESTATUS);
        // The inflated view is kept across view re-creation, so binding and initView run once per
        // fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_browse_number, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private static String TYPESTATUS = "status";
    private String TypeStatus;
    @Bind(R.id.rv_browse_num)
    RecyclerView rvBrowseNum;

    private ComPanyScanNumAdapter comPanyScanNumAdapter;

    private FindCompanySacnApi findCompanySacnApi;

    private List<ComPanyBean.CompanyInfoBean> list;

    private void initView(View view) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        showLoadingUtil();
        // Status "0" requests type 1 and status "1" requests type 2.
        if (TypeStatus.equals("0")) {
            findCompanySacnApi = new FindCompanySacnApi(MainApplication.getSiteId(), 1);
        } else if (TypeStatus.equals("1")) {
            findCompanySacnApi = new FindCompanySacnApi(MainApplication.getSiteId(), 2);
        }
        // This fragment is the listener, so results come back to onNext, onError and
        // onIntercerpter; the host activity must be an RxAppCompatActivity or the cast throws.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        httpManager.doHttpDeal(findCompanySacnApi);
    }

    public static BrowseVolumeFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        BrowseVolumeFragment fragment = new BrowseVolumeFragment();
        fragment.setArguments(bundle);
        // Putting the status in after setArguments still reaches the fragment, because it holds
        // this same Bundle instance.
        bundle.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onNext(String s, String mothed) {
        MyLog.e("", "得到的数据" + s);
        // Only a response whose method name matches this request is parsed.
        if (findCompanySacnApi.getMothed().equals(mothed)) {
            // A null body or "[]", or a parse that yields null, leaves list as it was.
            if (s != null && !"[]".equals(s)) {
                ComPanyBean bean = JsonBinder.paseJsonToObj(s, ComPanyBean.class);
                if (bean != null) {
                    list = bean.getCompanyInfo();
                }
            }
        }
        // Runs for every response, matching or not, ending the loading started in
        // onFragmentFirstVisible.
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int code) {
        // An intercepted response code opens LoginActivity and passes the code along.
        LuncherActivityUtils.luncher(context, LoginActivity.class, code);
    }
}
