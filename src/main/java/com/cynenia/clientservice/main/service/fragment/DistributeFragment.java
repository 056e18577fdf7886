/*
 * Shows a distribution screen of four text views inside a lazily loaded fragment that also
 * receives network callbacks. newInstance stores a status string in the arguments, onCreateView
 * reads it back and inflates and binds the layout once, and onFragmentFirstVisible branches on
 * that status. Network replies are only logged, and an intercepted request sends the user to the
 * login screen.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

public class DistributeFragment extends LazyFragment implements HttpOnNextListener {
    /**
     * Argument key under which newInstance stores the status and onCreateView reads it back.
     */
    private static String TYPESTATUS = "status";
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.select_report_executor)
    TextView selectReportExecutor;
    @Bind(R.id.select_report_executorgroup)
    TextView selectReportExecutorgroup;
    @Bind(R.id.select_report_assignor)
    TextView selectReportAssignor;
    private String TypeStatus;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TypeStatus = getArguments().getString(TYPESTATUS);
        // The root view is kept when the fragment's view is recreated, so inflating and binding
        // run only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_distribute, container, false);
            //绑定黄油刀
            ButterKnife.bind(this,rootView);
            initView(rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned; adding it again while still attached would throw.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }



    @Override
    protected void onFragmentFirstVisible() {
        // A null status, as newInstance(null) would store, throws NullPointerException here.
        if (TypeStatus.equals("0")) {

        } else if (TypeStatus.equals("1")) {


        }

    }

    public static DistributeFragment newInstance(String status) {
        Bundle args = new Bundle();
        DistributeFragment fragment = new DistributeFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initView(View v) {
    }

    @Override
    public void onNext(String string, String mothead) {
        MyLog.e("", "得到的数据" + string);
    }

    @Override
    public void onError(Throwable e, String errorMethod) {

    }

    @Override
    public void onIntercerpter(int typeErrot) {
        // Passes the interception code on to the launch of LoginActivity.
        LuncherActivityUtils.luncher(context, LoginActivity.class, typeErrot);
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    protected void lazyLoad() {

    }

}
