/*
 * Base fragment that turns visibility hints into two lazy hooks: one fired once on the first show,
 * and one for each later show or hide. The hooks are driven by setUserVisibleHint and
 * onViewCreated together. A hook fires only once a view is stored in rootView, and the flags
 * isFirstVisible and isFragmentVisible decide which hook runs. The flags are reset in onCreate and
 * onDestroy, and the stored view is cleared in onDestroyView. The class also implements the
 * BaseFragment helpers: starting activities with intent extras, setting fragment arguments,
 * reading the stored session id, checking the network, showing toasts and showing a confirm/cancel
 * dialog.
 */
package com.cynenia.clientservice.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.cynenia.library.app.baseui.BaseFragment;
import com.cynenia.library.ui.svprogress.SVProgressHUD;
import com.cynenia.library.utils.NetworkUtil;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;

import java.lang.reflect.Field;

public abstract class LazyFragment extends BaseFragment {

    private static final String TAG = BaseFragment.class.getSimpleName();
    public HttpManager httpManager;
    /**
     * When true, onViewCreated hands the stored view to the superclass instead of the newly
     * created one; initVariable turns it back on.
     */
    private boolean isReuseView;
    /**
     * The view recorded in onViewCreated; while it is null, setUserVisibleHint ignores visibility
     * changes.
     */
    private View rootView;
    /**
     * Whether the last hook reported the fragment as shown, so that a hide is only reported after
     * a show.
     */
    private boolean isFragmentVisible;
    /**
     * Stays true until onFragmentFirstVisible has fired once.
     */
    public boolean isFirstVisible;
    /**
     * Set to the hosting activity in onCreate and null before then; the intent, toast, cookie and
     * network helpers read it.
     */
    public Context context;

    private SVProgressHUD loadingUtil;

    /**
     * Fires once, the first time the fragment is visible with a view; every later show goes to
     * onFragmentVisibleChange instead.
     */
    protected abstract void onFragmentFirstVisible();

    /**
     * Receives true on each later show, and false only when a fragment that was shown gets hidden.
     */
    protected abstract void onFragmentVisibleChange(boolean isVisible);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the view exists is not lost, because onViewCreated reads
        // getUserVisibleHint() and fires the matching hook at that point.
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
            isFragmentVisible = true;
            return;
        }
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Without this check, a hide hint for a fragment that was never shown, such as a page that
        // starts off-screen, would still report false.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Because initVariable sets isReuseView back to true, a reuseView(false) call made before
        // onCreate is overwritten, so it must be made afterwards.
        initVariable();
    }

    @Override

    public void onViewCreated(@android.support.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each newly created view is recorded and checked, covering fragments that are already
        // visible when their view is built.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                    isFragmentVisible = true;
                    return;
                } else {
                    onFragmentVisibleChange(true);
                    isFragmentVisible = true;
                }
            }
        }
        // With reuse on, the stored view is passed on instead of the new one.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view lets the next onViewCreated store the new one and check visibility
        // again; since isFirstVisible is already false, that check reports a visibility change
        // rather than a first show.
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restoring the initial flags means that if this instance is created again, it starts over
        // with a first-visible hook.
        initVariable();
    }

    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }


    @Override
    public String getCookie() {
        // The SPUtils instance is obtained for this context before the static get reads the key.
        SPUtils.getInstance(context);
        String jsessionid = (String) SPUtils.get("jsessionid", "");
        // A missing, null or empty value all end up returned as "", so callers never receive null.
        if (!TextUtils.isEmpty(jsessionid)) {
            return jsessionid;
        }
        return "";
    }

    @Override
    public void startActivity(Activity packageContext, Class<?> cls) {
        startActivity(new Intent(packageContext, cls));
    }

    @Override
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }


    @Override
    public void startActivity(Class<?> cls, int id) {
        Intent intent = new Intent(context, cls);
        // The int and String overloads both use the name "extra_key", so the started activity must
        // read it with the matching type.
        intent.putExtra("extra_key", id);
        startActivity(intent);
    }


    @Override
    public void startActivity(Class<?> cls, String title) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("extra_key", title);
        startActivity(intent);
    }

    @Override
    public void startActivity(Class<?> cls, String type, String id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_key", id);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class<?> cls, int requestCode, int id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("extra_key", id);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<?> cls, int requestCode, String title) {
        Intent intent = new Intent(context, cls);
        // Here the type extra is fixed to "order", whereas the three-argument startActivity takes
        // the type as a parameter.
        intent.putExtra("extra_type", "order");
        intent.putExtra("extra_key", title);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(context, cls), requestCode);
    }

    @Override
    public void setFragmentParameter(BaseFragment fragment, String extra) {

        // Each overload builds a new Bundle and replaces the fragment's arguments, so extras set
        // by an earlier call are dropped.
        Bundle bundle = new Bundle();

        bundle.putString("extra_fragment", extra);
        fragment.setArguments(bundle);

    }


    @Override
    public void setFragmentParameter(BaseFragment fragment, String extra, String str) {

        Bundle bundle = new Bundle();

        bundle.putString("extra_fragment", extra);
        bundle.putString("extra_fragments", str);
        fragment.setArguments(bundle);

    }

    @Override
    public void setFragmentParameter(BaseFragment fragment, String extra, int extra1) {

        Bundle bundle = new Bundle();

        bundle.putString("extra_fragment", extra);
        // In this overload "extra_fragments" holds an int, while the String overload stores a
        // String under the same key.
        bundle.putInt("extra_fragments", extra1);
        fragment.setArguments(bundle);

    }

    @Override
    public boolean isNetwork() {
        return NetworkUtil.isConn(context);
    }

    @Override
    public void showToast(String msg) {
        // No toast is shown once the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void initializeLoadingUtil() {
        // The indicator is created on first use and then reused.
        if (this.loadingUtil == null)
            this.loadingUtil = new SVProgressHUD(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.isShowLoadingUtil()) {
            this.hideLoadingUtil();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //通过反射将子FragmentManager置空
        try {
            // The field is looked up by its private name in the support Fragment class; if it is
            // absent, the NoSuchFieldException is rethrown from onDetach as a RuntimeException.
            Field childFManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFManager.setAccessible(true);
            childFManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException E) {
            throw new RuntimeException(E);
        }
    }


    /**
     * Callbacks for the confirm and cancel buttons of a dialog.
     */
    public interface OnDialogListener{
        public void onSure();
        public void onCancel();
    }

    @Override
    public void showDialog(String message, BaseFragment.OnDialogListener listener){
        // Needs an attached activity, since the builder is created from getActivity(); each button
        // forwards to the listener's matching method.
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
}
