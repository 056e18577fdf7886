package com.cynenia.clientservice.fresh.user.pay;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cynenia.clientservice.fresh.user.UserTestSupport;
import com.cynenia.clientservice.fresh.user.order.FreshOrderActivity;
import com.cynenia.clientservice.view.paykeyboard.PayPasswordEditText;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the order and payment tests: my orders, a row's buttons, the pay password dialog. */
public abstract class PayTestSupport extends UserTestSupport {

    /** The order list of a type ("1" meeting, "2" site), its first tab (全部) loaded with the named order. */
    protected static FreshOrderActivity orders(String type, String name) {
        FreshOrderActivity orders = start(FreshOrderActivity.getIntent(RuntimeEnvironment.getApplication(), type), FreshOrderActivity.class);
        View root = orders.getWindow().getDecorView();
        waitFor(() -> findText(root, name) != null);
        return orders;
    }

    /** The view with the id inside the list row that shows the text. */
    protected static View inRow(Activity activity, String text, int id) {
        return inRow(activity.getWindow().getDecorView(), text, id);
    }

    protected static View inRow(View root, String text, int id) {
        return row(root, text).findViewById(id);
    }

    /** The list row that shows the text. */
    protected static View row(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no row shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A tap; ButterKnife takes the next one only after its posted runnable has run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the password into the pay dialog the screen opened. */
    protected static void typePayPassword(FragmentActivity activity, String password) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("payFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("payFragment");
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        PayPasswordEditText field = find(dialog.getDialog().getWindow().getDecorView());
        assertNotNull("no password field", field);
        field.setText(password);
    }

    private static PayPasswordEditText find(View root) {
        if (root instanceof PayPasswordEditText) {
            return (PayPasswordEditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                PayPasswordEditText found = find(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the pay screen has its wallet (findWallet answered). */
    protected static boolean isWalletLoaded(FreshPayActivity pay) {
        try {
            java.lang.reflect.Field wallet = FreshPayActivity.class.getDeclaredField("mWallet");
            wallet.setAccessible(true);
            return wallet.get(pay) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
