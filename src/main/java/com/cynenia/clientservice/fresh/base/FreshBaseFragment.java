/*
 * Calls initNetWork once per created view, at the first moment the view exists and the fragment is
 * marked visible, whichever of the two comes last. onActivityCreated and setUserVisibleHint both
 * try the load, and onDestroyView resets the flags. The loading dialog is built lazily from the
 * host activity and reused.
 */
package com.cynenia.clientservice.fresh.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.cynenia.library.ui.loadingview.ShapeLoadingDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页各 tab 的基类：第一次对用户可见且视图已创建时调用 initNetWork（懒加载）
 */
public abstract class FreshBaseFragment extends Fragment
        implements LoadNetworkListener, EasyPermissions.PermissionCallbacks {

    /**
     * 视图已创建
     */
    private boolean mPrepared;
    /**
     * initNetWork 已调用
     */
    private boolean mLoaded;

    private ShapeLoadingDialog mLoadingDialog;

    /**
     * 懒加载：第一次显示时请求数据
     */
    protected abstract void initNetWork();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists. For example, when true comes first,
        // mPrepared is false and nothing happens; onActivityCreated then sets it and loads.
        lazyLoad();
    }

    private void lazyLoad() {
        if (mPrepared && !mLoaded && getUserVisibleHint()) {
            // Set before calling initNetWork so a hint change during that call cannot start a
            // second load.
            mLoaded = true;
            initNetWork();
        }
    }

    @Override
    public void onDestroyView() {
        // A view made again later loads again.
        mPrepared = false;
        mLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void showLoadingUtil() {
        // Without a host activity there is no context for the dialog, so the call is ignored.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
                    .canceledOnTouchOutside(true)
                    .loadText("")
                    .build();
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoadingUtil() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
