/*
 * Shows a list of four repair entries built in code with fixed titles, times and codes, in a
 * RecyclerView inside a lazily loaded fragment. The view is inflated and filled once, then
 * returned again on later onCreateView calls. Tapping any entry opens RepairsProcessActivity.
 * Network replies reach onNext but are only logged, and a login interception opens LoginActivity.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.content.Intent;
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
import com.cynenia.clientservice.adapter.UrgencyAdapter;
import com.cynenia.clientservice.api.FindCompanySacnApi;
import com.cynenia.clientservice.bean.UrgencyE;
import com.cynenia.clientservice.main.service.RepairsProcessActivity;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class UrgencyRepairFragment extends LazyFragment implements HttpOnNextListener {

    /**
     * Bundle key shared by newInstance and onCreateView for the status argument.
     */
    private static String TYPESTATUS = "status";
    private String TypeStatus;

    @Bind(R.id.rv_list)
    RecyclerView recyclerView;
    private UrgencyAdapter urgencyAdapter;
    private FindCompanySacnApi findCompanySacnApi;

    private List<UrgencyE> list;

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws a NullPointerException when the fragment was made without arguments; newInstance
        // is what supplies them.
        TypeStatus = getArguments().getString(TYPESTATUS);
        // Inflation, binding and initView happen only on the first call; later calls return the
        // kept view without binding it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invitation, container, false);
            ButterKnife.bind(this, rootView);

            initView(rootView);

        }
        // Detaches the kept view from a previous parent, since Android will not add a view that
        // already has one.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View view) {
        // Each call starts a new list, so the adapter shows exactly these four entries.
        list = new ArrayList<>();

        UrgencyE urgencyE = new UrgencyE("空调故障", "2018-07-31 11:23", "DHBX", "zgrp-12456");
        UrgencyE urgencyE0 = new UrgencyE("风机故障", "2018-07-31 11:23", "DHBX", "zgrp-12456");
        UrgencyE urgencyE1 = new UrgencyE("弱电井", "2018-07-31 11:23", "DHBX", "zgrp-12456");
        UrgencyE urgencyE2 = new UrgencyE("强电井", "2018-07-31 11:23", "DHBX", "zgrp-12456");
        list.add(urgencyE);
        list.add(urgencyE0);
        list.add(urgencyE1);
        list.add(urgencyE2);

        urgencyAdapter = new UrgencyAdapter(R.layout.rv_urgency_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 2));
        recyclerView.setAdapter(urgencyAdapter);
        // Every entry opens the same screen; neither the position nor the entry is passed in the
        // intent.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


                Intent intent = new Intent(getActivity(), RepairsProcessActivity.class);
                startActivity(intent);


            }
        });

        urgencyAdapter.setNewData(list);

    }


    @Override
    protected void lazyLoad() {


    }

    @Override
    protected void onFragmentFirstVisible() {

        if (TypeStatus.equals("0")) {



        } else if (TypeStatus.equals("1")) {

        }
    }

        /**
         * The status given here comes back as TypeStatus in onCreateView.
         */
        public static UrgencyRepairFragment newInstance (String status){
            Bundle args = new Bundle();
            UrgencyRepairFragment fragment = new UrgencyRepairFragment();
            fragment.setArguments(args);
            args.putString(TYPESTATUS, status);
            return fragment;
        }

        @Override
        public void onDestroyView () {
            super.onDestroyView();
            // Sets recyclerView back to null, while the kept rootView still holds the list for the
            // next onCreateView.
            ButterKnife.unbind(this);
        }


        @Override
        public void onNext (String resulte, String mothead){
            // Logs every reply before the method check below.
            MyLog.e("", "得到的数据" + resulte);
            if (findCompanySacnApi.getMothed().equals(mothead) && resulte != null) {
                if (!"[]".equals(resulte)) {
                }
            }
        }

        @Override
        public void onError (Throwable e, String method){

        }

        @Override
        public void onIntercerpter ( int errorCode){
            // Opens the login screen, passing on the error code.
            LuncherActivityUtils.luncher(context, LoginActivity.class, errorCode);

        }

        @Override
        protected void onFragmentVisibleChange (boolean isVisible){

        }
    }
