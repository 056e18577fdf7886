/*
 * Builds a report form screen with ten tappable selector fields, a three-column grid of picked
 * images and a multi-image view filled with three fixed remote pictures. newInstance stores a
 * status string in the arguments and onCreateView reads it back, so the fragment must be created
 * through newInstance. Tapping the grid's add cell reaches choosePicture, whose dialog choice
 * starts ImageGridActivity for a result. onActivityResult appends the returned items to mData, the
 * list the grid adapter was built on, and refreshes the grid. Network replies arrive through the
 * HttpOnNextListener callbacks: onNext only logs, and onIntercerpter hands off to the login
 * screen.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.AddImageAdapter;
import com.cynenia.clientservice.bean.PhotoInfo;
import com.cynenia.clientservice.main.find.ImagePagerActivity;
import com.cynenia.clientservice.utils.chooseheadimg.SelectPictureDialog;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.clientservice.view.MultiImageView;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends LazyFragment implements HttpOnNextListener, AddImageAdapter.OnRecyclerViewItemClickListener {

    /**
     * Status passed to newInstance, read from the arguments each time onCreateView runs.
     */
    private String TypeStatus;

    /**
     * Arguments key shared by newInstance and onCreateView; both must use this same key.
     */
    private static String TYPESTATUS = "status";

    /**
     * Request codes that onActivityResult matches against: SELECT for picking into the grid,
     * PREVIEW for coming back from a preview.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Filled by ReportFragment$$ViewBinder during ButterKnife.bind and set back to null by
     * ButterKnife.unbind in onDestroyView, so these fields are only valid between those two calls.
     */
    @Bind(R.id.select_report_source)
    TextView selectReportSource;
    @Bind(R.id.select_report_type)
    TextView selectReportType;
    @Bind(R.id.select_report_nature)
    TextView selectReportNature;
    @Bind(R.id.select_report_level)
    TextView selectReportLevel;
    @Bind(R.id.select_report_department)
    TextView selectReportDepartment;
    @Bind(R.id.select_report_person)
    TextView selectReportPerson;
    @Bind(R.id.select_report_phone)
    TextView selectReportPhone;
    @Bind(R.id.select_report_user)
    TextView selectReportUser;
    @Bind(R.id.select_report_user_phone)
    TextView selectReportUserPhone;
    @Bind(R.id.select_report_site)
    TextView selectReportSite;
    @Bind(R.id.rv_image)
    RecyclerView rvImage;
    @Bind(R.id.multiimg_repair)
    MultiImageView multiimgRepair;
    /**
     * Inflated once and kept, so the form and the grid survive when the fragment's view is
     * destroyed and created again.
     */
    private View rootView;
    private SelectPictureDialog mSelectPictureDialog;
    /**
     * Per-pick limit given to ImagePicker before each ImageGridActivity launch.
     */
    private int maxImgCount = 3;
    private AddImageAdapter addImageAdapter;
    /**
     * Shared with addImageAdapter, which is built on this same list in initView; onActivityResult
     * appends to it and then notifies the adapter.
     */
    List<ImageItem> mData = new ArrayList<>();
    /**
     * Last item list read from a picker result; null until the first result arrives.
     */
    ArrayList<ImageItem> images = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() is only non-null when the fragment was made through newInstance.
        TypeStatus = getArguments().getString(TYPESTATUS);
        // Inflates and binds only on the first call; later calls reuse the kept view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_report, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        // A kept view may still be attached to the container it was added to last time, and
        // Android rejects adding a view that already has a parent, so it is detached before being
        // returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View view) {
        // The adapter reports clicks back through onItemClick, where position -1 stands for the
        // add cell.
        addImageAdapter = new AddImageAdapter(mData, getActivity());
        addImageAdapter.setOnItemClickListener(this);
        // Three columns, so three images fill one row.
        rvImage.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvImage.setHasFixedSize(true);//固定大小
        rvImage.setAdapter(addImageAdapter);
        /**
         * 实现添加多张图片功能
         */
        List<PhotoInfo> list = new ArrayList<>();
        // Captured by the click listener below, so this list must not be reassigned. The viewer
        // gets all the URLs plus the tapped position, so position 2 opens on the third URL, along
        // with the tapped view's measured size.
        List<String> photoUrls = new ArrayList<String>();
        photoUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1537276586236&di=62be5c69ab2fb377bd745e4eb49d264e&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2Fd01373f082025aaf6a9c5edaf6edab64034f1a70.jpg");
        photoUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1537276860479&di=b42af0f99d82204e7ab8ab35506bf392&imgtype=0&src=http%3A%2F%2Ff.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F64380cd7912397dd9c198c165482b2b7d0a287bb.jpg");
        photoUrls.add("https://ss2.baidu.com/-vo3dSag_xI4khGko9WTAnF6hhy/image/h%3D300/sign=94e1c3d534dbb6fd3a5be3263924aba6/8ad4b31c8701a18b42ed6561932f07082838fe9e.jpg");
        multiimgRepair.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(context, photoUrls, position, imageSize);
            }
        });
        // One PhotoInfo per URL, in photoUrls order, so a position in the multi-image view matches
        // the same index in the list passed to the viewer.
        for (int i = 0; i < photoUrls.size(); i++) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.getImageWidthHeight(photoUrls.get(i));
            photoInfo.url = photoUrls.get(i);
            list.add(photoInfo);
        }
        multiimgRepair.setList(list);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    protected void onFragmentFirstVisible() {
        // equals is called on TypeStatus, so the status given to newInstance must not be null.
        if (!TypeStatus.equals("0")) {

        } else if (TypeStatus.equals("1")) {

        }
    }

    /**
     * onCreateView reads the status back from these arguments, so fragments created any other way
     * have no status.
     */
    public static ReportFragment newInstance(String status) {
        Bundle args = new Bundle();
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(args);
        // setArguments keeps this same Bundle, so the key put after that call is still seen by
        // getArguments().
        args.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through ReportFragment$$ViewBinder.unbind; rootView itself is
        // kept for the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onError(Throwable e, String methods) {

    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);

    }

    @Override
    public void onIntercerpter(int error) {
        // Passes the error code, together with LoginActivity, to LuncherActivityUtils, which
        // performs the launch.
        LuncherActivityUtils.luncher(context, LoginActivity.class, error);
    }

    @Override
    public void onItemClick(View view, int position, int entity) {
        // -1 is the adapter's add cell, which starts picking; any other position is an existing
        // image and only shows a short toast.
        if (position == -1) {
            choosePicture();
        } else {
            Toast.makeText(getActivity(), "预览", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.select_report_source, R.id.select_report_type, R.id.select_report_nature, R.id.select_report_level, R.id.select_report_department, R.id.select_report_person, R.id.select_report_phone, R.id.select_report_user, R.id.select_report_user_phone, R.id.select_report_site})
    public void onViewClicked(View view) {
        // All ten selectors bound in ReportFragment$$ViewBinder route here and are told apart by
        // view id.
        switch (view.getId()) {
            case R.id.select_report_source:

                break;
            case R.id.select_report_type:
                break;
            case R.id.select_report_nature:
                break;
            case R.id.select_report_level:
                break;
            case R.id.select_report_department:
                break;
            case R.id.select_report_person:
                break;
            case R.id.select_report_phone:
                break;
            case R.id.select_report_user:
                break;
            case R.id.select_report_user_phone:
                break;
            case R.id.select_report_site:
                break;
        }
    }

    /**
     * 选择图片
     */
    public void choosePicture() {
        mSelectPictureDialog = new SelectPictureDialog(getActivity(), R.style.ActionSheetDialogStyle);
        mSelectPictureDialog.setOnItemClickListener(new SelectPictureDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 1 launches the grid with the TAKE extra set to true, and position 2
                // launches it without that extra. Both set the selection limit first, because
                // ImagePicker.getInstance() is a shared singleton whose limit persists between
                // launches. Any other position does nothing.
                if (position == 1) {
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("TAKE", true);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else if (position == 2) {
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker reports its own result codes rather than Activity.RESULT_OK, so the result
        // code is matched against its constants before the request code is checked.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Unchecked cast of the Serializable extra; a missing extra gives null, which is
                // skipped below.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // Items are appended, so picking 2 images and then 1 more leaves 3 entries in
                    // mData. The adapter shares this list, so notifying it is enough to show them.
                    mData.addAll(images);
                    addImageAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Returning from a preview only stores the list; mData and the grid are left
                // unchanged.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
        }
    }

}
