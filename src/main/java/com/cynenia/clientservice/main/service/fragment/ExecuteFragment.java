/*
 * Shows an execution screen of text views plus a grid of images, inside a lazily loaded fragment
 * that also acts as an HTTP listener. newInstance stores a status in the arguments. onCreateView
 * reads that status, inflates and binds the layout once, and fills the image grid from a fixed
 * list of three image addresses. Tapping an image opens a full-screen pager at that position.
 * Network replies are only logged, and an intercepted request launches the login screen.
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
import com.cynenia.clientservice.bean.PhotoInfo;
import com.cynenia.clientservice.main.find.ImagePagerActivity;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.clientservice.view.MultiImageView;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ExecuteFragment extends LazyFragment implements HttpOnNextListener {
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static String TYPESTATUS = "status";
    @Bind(R.id.tv_work_id)
    TextView tvWorkId;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.select_report_executor)
    TextView selectReportExecutor;
    @Bind(R.id.select_report_executorgroup)
    TextView selectReportExecutorgroup;
    @Bind(R.id.select_report_assignor)
    TextView selectReportAssignor;
    @Bind(R.id.select_report_execute_time)
    TextView selectReportExecuteTime;
    @Bind(R.id.multiimg_repair_ececute)
    MultiImageView multiimgRepair;
    private String TypeStatus;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TypeStatus = getArguments().getString(TYPESTATUS);
        // The root view is cached, so inflating, binding and filling the image grid happen only on
        // the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_execute, container, false);
            //绑定黄油刀
            ButterKnife.bind(this,rootView);
            initView(rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // The cached view may still be attached to an earlier container, and it is detached
        // because a view cannot have two parents.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View v) {
        showImgDetails();
    }

    /**
     * Builds two lists from the same addresses. list holds the plain strings handed to the pager,
     * and lis holds the PhotoInfo objects shown by the grid.
     */
    private void showImgDetails() {
        final List<PhotoInfo> lis = new ArrayList<>();
        // This is a raw List, so each element is cast back to String below.
        final List list = new ArrayList<String>();
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1537276586236&di=62be5c69ab2fb377bd745e4eb49d264e&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2Fd01373f082025aaf6a9c5edaf6edab64034f1a70.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1537276860479&di=b42af0f99d82204e7ab8ab35506bf392&imgtype=0&src=http%3A%2F%2Ff.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F64380cd7912397dd9c198c165482b2b7d0a287bb.jpg");
        list.add("https://ss2.baidu.com/-vo3dSag_xI4khGko9WTAnF6hhy/image/h%3D300/sign=94e1c3d534dbb6fd3a5be3263924aba6/8ad4b31c8701a18b42ed6561932f07082838fe9e.jpg");
        // The listener captures list, which is why list is final. A tap passes every address, the
        // tapped index and the tapped view's measured size; for example, index 1 opens the pager
        // on the second image.
        multiimgRepair.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(context, list, position, imageSize);
            }
        });
        // Creates one PhotoInfo per address in the same order, so a grid position matches the same
        // index in list.
        for (int i = 0; i < list.size(); i++) {
            PhotoInfo info = new PhotoInfo();
            info.getImageWidthHeight((String) list.get(i));
            info.url = (String) list.get(i);
            lis.add(info);
        }
        multiimgRepair.setList(lis);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Throws NullPointerException if the stored status is null.
        if (TypeStatus.equals("0")) {

        } else if (TypeStatus.equals("1")) {


        }

    }

    public static ExecuteFragment newInstance(String status) {
        Bundle args = new Bundle();
        ExecuteFragment fragment = new ExecuteFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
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
        // Forwards the interception code to the LoginActivity launch.
        LuncherActivityUtils.luncher(context, LoginActivity.class, typeErrot);
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    protected void lazyLoad() {

    }

}
