/*
 * Shows today's attendance and clocks the user in or out. The view is inflated once and kept. The
 * first time the fragment becomes visible it loads today's record. That record sets the two time
 * labels and decides what the next button tap sends. onNext tells the two responses apart by their
 * method. A load stores the record in today and redraws. A successful clock-in shows a toast and
 * loads again, so the next tap works from the new server state.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.WorkTimeApi;
import com.cynenia.clientservice.api.findCompanyAttendanceApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.WorkTimeE;
import com.cynenia.clientservice.bean.isSignAttendE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The clock-in tab of the attendance screen: today's record (userInterface/findCompanyAttendance)
 * and one button that clocks in for work first, then out, then tells that today is done
 * (userInterface/saveCompanyAttendance).
 */
public class AttendanceFragment extends LazyFragment implements HttpOnNextListener {

    /**
     * The argument key under which newInstance stores the status string.
     */
    private static String TYPESTATUS = "status";

    private View rootView;
    private TextView tvWorkTime;
    private TextView tvCloseTime;
    private TextView btnAttend;
    /**
     * The last record the server sent. It is null before the first load or when parsing gives
     * nothing, and both clockIn and showToday treat null as "not clocked in".
     */
    private isSignAttendE.TodayBean today;
    private findCompanyAttendanceApi findAttendanceApi;
    private WorkTimeApi workTimeApi;

    public static AttendanceFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(TYPESTATUS, status);
        AttendanceFragment fragment = new AttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its listeners are built only once; later calls return the same cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_attendance, container, false);
            ((TextView) rootView.findViewById(R.id.tv_attend_date)).setText(
                    new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            tvWorkTime = (TextView) rootView.findViewById(R.id.tv_attend_work_time);
            tvCloseTime = (TextView) rootView.findViewById(R.id.tv_attend_close_time);
            btnAttend = (TextView) rootView.findViewById(R.id.btn_attend);
            btnAttend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clockIn();
                }
            });
        }
        // A cached view that is still attached to its old container must be detached, because
        // Android refuses to add a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Today's record is loaded on first visibility only, so later visibility changes send no
        // request.
        loadToday();
    }

    private void loadToday() {
        // A new HttpManager is built for each request, and the cast requires the host activity to
        // be an RxAppCompatActivity.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        findAttendanceApi = new findCompanyAttendanceApi(getUserId());
        httpManager.doHttpDeal(findAttendanceApi);
    }

    private void clockIn() {
        // Without a user id the user is sent to login and no request is made.
        if (getUserId() == null) {
            LuncherActivityUtils.luncher(getActivity(), LoginActivity.class);
            return;
        }
        // The device clock is formatted to the second and goes into whichever time slot this tap
        // fills.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        WorkTimeE workTimeE;
        // Case trace: if today is null or has no work time, now goes in the second argument; if
        // work time is set but the close time is not, now goes in the third; if both are set, only
        // a toast shows.
        if (today == null || !today.isIsWorkingTime()) {
            workTimeE = new WorkTimeE(getUserId(), now, null, MainApplication.getSiteId());
        } else if (!today.isIsLastTime()) {
            workTimeE = new WorkTimeE(getUserId(), null, now, MainApplication.getSiteId());
        } else {
            Toast.makeText(getActivity(), "今日已完成打卡", Toast.LENGTH_SHORT).show();
            return;
        }
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        workTimeApi = new WorkTimeApi();
        workTimeApi.setDto(workTimeE);
        httpManager.doHttpDeal(workTimeApi);
    }

    private void showToday() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        boolean work = today != null && today.isIsWorkingTime();
        boolean close = today != null && today.isIsLastTime();
        // The times are read only when their flag is true, so a null today never reaches
        // getWorkingTime or getLastTime; each value is taken as epoch milliseconds.
        tvWorkTime.setText(work ? "上班打卡 " + format.format(new Date(today.getWorkingTime())) : "上班未打卡");
        tvCloseTime.setText(close ? "下班打卡 " + format.format(new Date(today.getLastTime())) : "下班未打卡");
        // For example, work set and close not set gives the label "下班打卡".
        btnAttend.setText(!work ? "上班打卡" : !close ? "下班打卡" : "已完成打卡");
    }

    @Override
    public void onNext(String result, String mothead) {
        // Each api field is checked for null because a response can arrive before that request has
        // ever been made.
        if (findAttendanceApi != null && findAttendanceApi.getMothed().equals(mothead)) {
            // A result that parses to null clears today, so both labels show as not clocked.
            isSignAttendE signAttendE = JsonBinder.paseJsonToObj(result, isSignAttendE.class);
            today = signAttendE == null ? null : signAttendE.getToday();
            showToday();
        } else if (workTimeApi != null && workTimeApi.getMothed().equals(mothead)) {
            Toast.makeText(getActivity(), "打卡成功", Toast.LENGTH_SHORT).show();
            // Reloading refreshes today, so the next tap sends the following step.
            loadToday();
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        // today and the labels keep their previous values.
        Toast.makeText(getActivity(), "网络错误,请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIntercerpter(int code) {
        // The interception code is passed on to the login screen.
        LuncherActivityUtils.luncher(getActivity(), LoginActivity.class, code);
    }
}
