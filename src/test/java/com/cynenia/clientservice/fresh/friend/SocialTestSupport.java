package com.cynenia.clientservice.fresh.friend;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.ServerTest;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;

import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in through the login screen, and finding rows of the real lists. A tall screen: the
 * generated layouts stack every view, and the lists get what is left below them.
 */
@Config(qualifiers = "w360dp-h4000dp")
public abstract class SocialTestSupport extends ServerTest {

    /** Logs in on FreshLoginActivity as a user would; returns the home screen it opens. */
    protected static Activity login(String phone, String password) {
        // the application set up its client before the first test pointed park.server at the stand-in
        FreshHttpUtils.getInstance().reInit();
        FreshLoginActivity login = start(FreshLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        // the key from getEncodeData may still be on its way: then the screen asks for it again
        waitFor(() -> {
            login.findViewById(R.id.tv_login).performClick();
            for (int i = 0; i < 100 && shadowOf(login).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        return next(login);
    }

    /** The first RecyclerView under the view whose adapter is of that type. */
    protected static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view at the adapter position, scrolled into sight (null if none). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The view of that id the adapter bound in the row at the position (a nested list has its own). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(RecyclerView list, int position, int id) {
        row(list, position);
        return (T) ((BaseViewHolder) list.findViewHolderForAdapterPosition(position)).getView(id);
    }

    /** The first TextView under the view whose text contains the given text (laid out or not). */
    protected static TextView withText(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = row(list, i);
                TextView found = row == null ? null : withText(row, text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
