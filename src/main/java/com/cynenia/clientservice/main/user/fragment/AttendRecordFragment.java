/*
 * Shows a list of attendance records in a RecyclerView with a vertical divider. The view is built
 * once, filled with fixed local records, and reused when the fragment's view is created again. A
 * status string from the arguments is read in onCreateView and compared in the first visible
 * callback. Replies from the network listener are logged and checked against findCompanySacnApi.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.AttendRecordAdapter;
import com.cynenia.clientservice.api.FindCompanySacnApi;
import com.cynenia.clientservice.bean.AttendRecordE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:签到记录的fragment
 */

public class AttendRecordFragment extends LazyFragment implements HttpOnNextListener {

    @Bind(R.id.rv_list)
    RecyclerView rvInvitation;
    private View rootView;
    //区分哪一个fragment的静态属性；
    private static String TYPESTATUS = "status";
    /**
     * Read from the arguments in onCreateView; it is null if newInstance was given null.
     */
    private String TypeStatus;
    private AttendRecordAdapter attendRecordAdapter;
    private List<AttendRecordE> list;
    //签到记录API
    private FindCompanySacnApi findCompanySacnApi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //获取传递过来的值
        TypeStatus = getArguments().getString(TYPESTATUS);
        // Inflates and initializes only on the first call; later calls reuse the root.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_attendrecord, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        // Detaches the kept root from its old container, since a view can only have one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View view) {
        // The list holds the same AttendRecordE three times, which gives three rows with equal
        // times.
        list = new ArrayList<>();
        AttendRecordE attendRecordE = new AttendRecordE("2018-07-28 09:00","2018-07-28 18:00");
        list.add(attendRecordE);
        list.add(attendRecordE);
        list.add(attendRecordE);
        attendRecordAdapter = new AttendRecordAdapter(R.layout.rv_attend_record_item, list);
        rvInvitation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInvitation.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,2));
        rvInvitation.setAdapter(attendRecordAdapter);
        rvInvitation.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        // TypeStatus must be non-null here, or equals throws.
        if (TypeStatus.equals("0")) {
        } else if (TypeStatus.equals("1")) {
        }
    }

    public static AttendRecordFragment newInstance(String status) {
        //设置Type
        Bundle args = new Bundle();
        AttendRecordFragment fragment = new AttendRecordFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, status);
        return fragment;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvInvitation; the root view itself stays cached.
        ButterKnife.unbind(this);
    }

    @Override
    public void onError(Throwable e, String method) {

    }

    @Override
    public void onNext(String resulte, String method) {
        MyLog.e("","得到的数据"+ resulte);
        if (findCompanySacnApi.getMothed().equals(method)) {
            if (resulte!=null&&!"[]".equals(resulte)){
            }
        }
    }

    @Override
    public void onIntercerpter(int requestCode) {
             // Opens LoginActivity with the given request code.
             LuncherActivityUtils.luncher(context,LoginActivity.class,requestCode);
    }
}
