/*
 * Shows a detail screen with five bound text views and an image grid filled with three fixed image
 * URLs. The view is inflated and the grid filled once, then the kept view is returned again on
 * later onCreateView calls. Tapping an image opens ImagePagerActivity at that image, with the full
 * URL list and the tapped cell's measured size. Network callbacks only log the reply or open the
 * login screen on interception.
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

public class VerificationFragment extends LazyFragment implements HttpOnNextListener {

    /**
     * Bundle key shared by newInstance and onCreateView for the status argument.
     */
    private static String TYPESTATUS = "status";
    private String TypeStatus;

    @Bind(R.id.tv_work_id)
    TextView tvWorkId;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.select_report_executor)
    TextView tvSelectReportEceutor;
    @Bind(R.id.select_report_executorgroup)
    TextView tvSelectReportExecutorgroup;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.multiimg_repair_verification)
    MultiImageView multiimgRepair;

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws a NullPointerException when the fragment was made without arguments; newInstance
        // is what supplies them.
        TypeStatus = getArguments().getString(TYPESTATUS);
        // Inflation, binding and filling the grid happen only on the first call; later calls
        // return the kept view without binding it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_verification, container, false);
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

        showImgDetails();

    }


    private void showImgDetails() {

        List<PhotoInfo> photoInfoList = new ArrayList<>();

        // Declared final because the click listener below reads it, and the same list also feeds
        // photoInfoList, so a grid position is also an index into it.
        final List<String> photoUrls = new ArrayList<>();
        String url1 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1537276586236&di=62be5c69ab2fb377bd745e4eb49d264e&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2Fd01373f082025aaf6a9c5edaf6edab64034f1a70.jpg";
        String url2 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1537276860479&di=b42af0f99d82204e7ab8ab35506bf392&imgtype=0&src=http%3A%2F%2Ff.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F64380cd7912397dd9c198c165482b2b7d0a287bb.jpg";
        String url3 = "https://ss2.baidu.com/-vo3dSag_xI4khGko9WTAnF6hhy/image/h%3D300/sign=94e1c3d534dbb6fd3a5be3263924aba6/8ad4b31c8701a18b42ed6561932f07082838fe9e.jpg";

        photoUrls.add(url1);
        photoUrls.add(url2);
        photoUrls.add(url3);

        multiimgRepair.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped cell's measured size is passed along with the URL list and the tapped
                // position.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(context, photoUrls, position, imageSize);
            }
        });


        // Builds one PhotoInfo per URL in the same order, so each grid position matches an index
        // in photoUrls.
        for (int i = 0; i < photoUrls.size(); i++) {
            PhotoInfo info = new PhotoInfo();
            info.getImageWidthHeight(photoUrls.get(i));
            info.url = photoUrls.get(i);
            photoInfoList.add(info);
        }


        multiimgRepair.setList(photoInfoList);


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
    public static VerificationFragment newInstance(String status) {
        Bundle args = new Bundle();
        VerificationFragment fragment = new VerificationFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the six bound fields to null, while the kept rootView keeps its images for the next
        // onCreateView.
        ButterKnife.unbind(this);
    }


    @Override
    public void onNext(String resulte, String mothead) {
        // The reply is only logged, and nothing on screen changes.
        MyLog.e("", "得到的数据" + resulte);


    }

    @Override
    public void onError(Throwable e, String method) {

    }

    @Override
    public void onIntercerpter(int errorCode) {
        // Opens the login screen, passing on the error code.
        LuncherActivityUtils.luncher(context, LoginActivity.class, errorCode);

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }
}
