/*
 * Base fragment that gives subclasses shared helpers: starting activities with fixed extra keys,
 * filling fragment arguments, reading stored session and user values through SPUtils, and showing
 * toasts, confirm dialogs and two kinds of loading indicator. The context field is taken from the
 * host activity in onCreate, and most helpers read it, so they depend on onCreate having run.
 * Visibility comes in through setUserVisibleHint and onHiddenChanged and is kept in isVisible, but
 * only setUserVisibleHint triggers the subclass's lazyLoad. onStop hides both loading indicators.
 * onDetach clears the child fragment manager through reflection and drops the cached toast.
 */
package com.cynenia.library.app.baseui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cynenia.library.R;
import com.cynenia.library.ui.TitleBuilder;
import com.cynenia.library.ui.loadingview.ShapeLoadingDialog;
import com.cynenia.library.ui.svprogress.SVProgressHUD;
import com.cynenia.library.utils.NetworkUtil;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;

import java.lang.reflect.Field;

/**
 * Implements LoadNetworkListener, whose showLoadingUtil and hideLoadingUtil are the overridden
 * no-argument methods below.
 */
public abstract class BaseFragment extends Fragment implements LoadNetworkListener{

    /**
     * Host activity, assigned in onCreate and null before that, so the startActivity overloads
     * that use it, getCookie, isNetwork and the SPUtils getters all depend on onCreate having run.
     */
    protected Context context;
    /**
     * Not assigned anywhere in this class.
     */
    public HttpManager manager;

    /**
     * 是否是第一次加载
     */
    protected boolean isFirstLoad = true;
    /**
     * Set by setUserVisibleHint when shown or hidden in a pager, and by onHiddenChanged when
     * hidden or shown through a transaction; BaseMenuRecycleFragment.prepareLoading reads it
     * before loading.
     */
    protected boolean isVisible;// fragment状态

    /**
     * 是否准备好
     */
    protected boolean isPrepared;
    /**
     * 是否刷新中
     */
    protected boolean isRefresh;

    /**
     * These three are built together on the first ShowMakeText call and reused until onDetach sets
     * all of them back to null.
     */
    Toast toast;
    TextView toastText;
    View toastView;

    // 加载自定义的loadingdialog
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Built lazily by initializeLoadingUtil on the first call to showLoadingUtil(String).
     */
    private SVProgressHUD loadingUtil;//自定义加载

    /**
     * 这个方法默认是已经调用onCreateView()后，调用，可以设置标题等初始化
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Default title is the app name string resource, written into the builder passed in.
     */
    public void setTitle(TitleBuilder titleBuilder) {
        titleBuilder.setTitleText(getString(R.string.app_name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before lazyLoad runs so that lazyLoad and anything it calls see the new value;
        // lazyLoad runs only when the fragment becomes visible, never when it becomes hidden.
        this.isVisible = isVisibleToUser;
        if (isVisible) {
            lazyLoad();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only updates the flag; unlike setUserVisibleHint it does not call lazyLoad when the
        // fragment is shown again.
        this.isVisible = !hidden;
        super.onHiddenChanged(hidden);
    }

    protected abstract void lazyLoad();

    /**
     * 获取保存的 jsessionid，没有时返回空字符串
     *
     */
    public String getCookie() {
        SPUtils.getInstance(context);
        String cookieSidValue = (String) SPUtils.get("jsessionid", "");
        // Because the default is an empty string, a missing key and a stored empty value give the
        // same result.
        if (cookieSidValue != null && !TextUtils.isEmpty(cookieSidValue)) {
            return cookieSidValue;
        }
        return "";
    }

    /**
     * Uses the activity passed in rather than the context field, so this overload does not depend
     * on onCreate having run.
     */
    public void startActivity(Activity activity, Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }


    public void startActivity(Class<?> cls, int position) {
        Intent intent = new Intent(context, cls);
        // The int position here and the String ids in the overloads below share the key extra_key,
        // so the started activity must read it with the type the chosen overload wrote.
        intent.putExtra("extra_key", position);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, String id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("extra_key", id);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, String pager, String id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("extra_type", pager);
        intent.putExtra("extra_key", id);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, int position) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("extra_key", position);
        startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, String order) {
        Intent intent = new Intent(context, cls);
        // extra_type is always the literal order here, which lets the receiver tell this launch
        // from the pager-and-id overload above.
        intent.putExtra("extra_type", "order");
        intent.putExtra("extra_key", order);
        startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(context, cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Sets the arguments of the fragment passed in, not of this one, and replaces any bundle it
     * already had.
     */
    public void setFragmentParameter(BaseFragment fragment, String fragmentParams) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_fragment", fragmentParams);
        fragment.setArguments(bundle);
    }

    public void setFragmentParameter(BaseFragment fragment, String fragmentParams, String fragmentParam) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_fragment", fragmentParams);
        bundle.putString("extra_fragments", fragmentParam);
        fragment.setArguments(bundle);
    }

    /**
     * Same key extra_fragments as the two-string overload but stored as an int, so the receiving
     * fragment must read it with getInt.
     */
    public void setFragmentParameter(BaseFragment fragment, String fragmentParams, int fragmentParam) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_fragment", fragmentParams);
        bundle.putInt("extra_fragments", fragmentParam);
        fragment.setArguments(bundle);
    }


    /**
     * BaseFragment 中的initialize初始化，由子类按需实现
     */
    public void initialize() {

    }

    /**
     * fragment 当中接口请求的方法
     */
    public void getDatas() {

    }

    /**
     * 判断网络是否可用
     */
    public boolean isNetwork() {
        return NetworkUtil.isConn(context);
    }

    /**
     * The toast is built once. context, layout and duration are fixed by the first call, and
     * later calls only change the text.
     */
    public void ShowMakeText(Context context, CharSequence text, int duration) {
        if (toast == null) {
            toast = new Toast(context);
            toastView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            toastText = (TextView) toastView.findViewById(R.id.toast_text);
            toast.setView(toastView);
            toast.setDuration(duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toastText.setText(text);
        toast.show();
    }


    public void showToast(String text) {
        // Skips the toast when the fragment is not attached; the text is still shown through the
        // context field.
        if (getActivity() != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }


    private void initializeLoadingUtil() {
        if (loadingUtil == null) {
            loadingUtil = new SVProgressHUD(getActivity());
        }
    }

    /**
     * This overload uses SVProgressHUD. The no-argument one below uses a separate
     * ShapeLoadingDialog, and hideLoadingUtil dismisses both.
     */
    public void showLoadingUtil(String message) {
        initializeLoadingUtil();
        // Only null falls back to the default status text; any other value, even an empty string,
        // is shown as given.
        if (message != null) {
            loadingUtil.showWithStatus(message, SVProgressHUD.SVProgressHUDMaskType.None);
        } else {
            loadingUtil.showWithStatus("加载中", SVProgressHUD.SVProgressHUDMaskType.None);
        }
    }

    @Override
    public void showLoadingUtil() {
        // Built on the first call with an empty load text and cancellable by touching outside,
        // then reused by later calls.
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                    .canceledOnTouchOutside(true)
                    .loadText("")
                    .build();
        }
        // The isShowing check keeps repeated calls from showing the same dialog again.
        if (!shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.show();
        }
    }

    @Override
    public void hideLoadingUtil() {
        // Does nothing for a dialog that was never built or is already hidden.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.dismiss();
        }
        if (loadingUtil != null && loadingUtil.isShowing()) {
            loadingUtil.dismiss();
        }
    }

    /**
     * Reports only the SVProgressHUD; it returns false while the ShapeLoadingDialog alone is
     * showing.
     */
    public boolean isShowLoadingUtil() {
        if (loadingUtil != null) {
            return loadingUtil.isShowing();
        }
        return false;
    }


    /**
     * 通过反射将 mChildFragmentManager 置空，并释放自定义 toast 的引用
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // The field is looked up on the support Fragment class itself, so its private name
            // must match; if it does not, NoSuchFieldException is rethrown as a RuntimeException
            // and detaching fails.
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
            // These assignments come after the reflective write inside the try, so the toast is
            // released only when that write succeeds; the next ShowMakeText then builds a new
            // toast.
            toastText = null;
            toastView = null;
            toast = null;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * listener must be non-null because both buttons call it directly, and the fragment must be
     * attached because the builder uses getActivity().
     */
    public void showDialog(String message, final OnDialogListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSure();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel();

            }
        });
        builder.show();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides both loading dialogs whenever the fragment stops.
        hideLoadingUtil();
    }



    /**
     * Callbacks for showDialog: onSure for the confirm button and onCancel for the cancel button;
     * dismissing the dialog any other way calls neither.
     */
    public interface OnDialogListener {

        void onSure();

        void onCancel();
    }



   /**
    * Cache for getUserId, filled from storage on the first read that finds a non-empty value.
    */
   private String userId;

    public String getUserId() {
        if (userId != null && !"".equals(userId)) {
            return userId;
        }
        SPUtils.getInstance(context);
        userId = (String) SPUtils.get("userId", "");
        // A stored empty string is returned as null, and the cache stays empty, so later calls
        // read storage again; once a userId is saved, the first read fills the cache and storage
        // is not read again.
        if ("".equals(userId)) {
            return null;
        }
        return userId;
    }

    /**
     * Like the getters below, this returns the stored string, or an empty string when the key is
     * absent, and does not cache it.
     */
    public String getComPanyName() {
        SPUtils.getInstance(context);
        return (String) SPUtils.get("companyName", "");
    }

    public String getEmployeeId() {
        SPUtils.getInstance(context);
        return (String) SPUtils.get("employeeId", "");
    }

    public String getUserName() {
        SPUtils.getInstance(context);
        return (String) SPUtils.get("userName", "");
    }

    public String getLoginUser() {
        SPUtils.getInstance(context);
        return (String) SPUtils.get("loginUser", "");
    }

    public String getHeadPortrait() {
        SPUtils.getInstance(context);
        return (String) SPUtils.get("headPortrait", "");
    }

    public String getMenberType() {
        SPUtils.getInstance(context);
        return (String) SPUtils.get("memberType", "");
    }

    public String getComPanyAddress() {
        SPUtils.getInstance(context);
        return (String) SPUtils.get("companyAddress", "");
    }

    public String getCompanyFloor() {
        SPUtils.getInstance(context);
        return (String) SPUtils.get("companyFloor", "");
    }

}
