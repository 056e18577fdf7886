package com.cynenia.clientservice.main.user;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.old.OldTestSupport;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The old service and user-centre tests: a real login whose home start is left behind. */
public abstract class OldUserTestSupport extends OldTestSupport {

    /** The fresh network client (used by some old screens, e.g. the face upload) is built before the stand-in's address is set. */
    @Before
    public void useStandIn() {
        FreshHttpUtils.getInstance().reInit();
    }

    /** ButterKnife re-enables clicks in a posted runnable: run it before the looper is dropped. */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the old login screen as the first member; the home it opens is not under test. */
    protected static void login() {
        logIn();
        Activity any = start(Activity.class);
        while (shadowOf(any).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Runs the main looper for half a second, letting replies on their way arrive. */
    protected static void letRepliesArrive() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** The row view at the position, the list laid out as on a tall screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Clicks the view showing the text in the dialog shown last (pickers' "确定", ...). */
    protected static void clickInDialog(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the view under root that shows the text. */
    protected static void clickText(View root, String text) {
        find(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String startedName(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the row at the given position of a list, as a finger would (the lists take touches, not clicks). */
    protected static void tapRow(Activity activity, int listId, int position) {
        tapRow((RecyclerView) activity.findViewById(listId), position);
    }

    protected static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
