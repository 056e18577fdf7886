/*
 * Exercises FreshSearchActivity in its two modes: type 1 searches everything and type 2 only
 * services, against the test server's data. Each test logs in, opens the screen, waits for its
 * starting text, then types a keyword and fires the keyboard's search action through enter. It
 * then reads the result kinds straight from the adapter with types. A result is opened by
 * scrolling the list, idling the main looper so the row's view holder exists, and clicking it; the
 * started intent then names the detail screen.
 */
package com.cynenia.clientservice.fresh.home.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.ContentTestSupport;
import com.cynenia.clientservice.fresh.home.search.adapter.SearchAdapter;
import com.cynenia.clientservice.fresh.home.search.entity.SearchEntity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search the whole app or only services. */
public class FreshSearchTest extends ContentTestSupport {

    /**
     * Every test starts here; the wait makes sure the screen finished its first load before a
     * keyword is entered.
     */
    private static FreshSearchActivity search(int type) {
        logIn("13800138000", "abc12345");
        FreshSearchActivity search = start(FreshSearchActivity.getIntent(RuntimeEnvironment.getApplication(), type), FreshSearchActivity.class);
        waitFor(() -> texts(search).contains("本周会有1场活动举行"));
        return search;
    }

    private static void enter(FreshSearchActivity search, String keyword) {
        EditText text = search.findViewById(R.id.et_search);
        text.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH runs the same path as pressing search on the
        // keyboard, so no button is needed.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<Integer> types(FreshSearchActivity search) {
        List<Integer> types = new ArrayList<>();
        // Reads the adapter's data rather than the drawn rows, so rows not yet laid out still
        // count and the adapter's order is kept.
        for (Object row : ((SearchAdapter) ((RecyclerView) search.findViewById(R.id.rc_list)).getAdapter()).getData()) {
            types.add(((SearchEntity) row).getType());
        }
        return types;
    }

    @Test
    public void homeSearchFindsStoredContentAndOpensIt() {
        FreshSearchActivity search = search(1);
        enter(search, "财税");
        // Type 2 is the service hit and type 5 the course that is opened below.
        waitFor(() -> types(search).equals(Arrays.asList(2, 5)));
        RecyclerView list = search.findViewById(R.id.rc_list);
        // Scrolling and idling give position 1 a view holder; findViewHolderForAdapterPosition
        // returns null for a row not laid out.
        list.scrollToPosition(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent course = shadowOf(search).getNextStartedActivity();
        // The greedy regex drops everything up to the last dot, so
        // ".home.FreshClassRoomDetailsActivity" becomes "FreshClassRoomDetailsActivity" whatever
        // package prefix the short name keeps.
        assertEquals("FreshClassRoomDetailsActivity", course.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void serviceSearchFindsOnlyServices() {
        FreshSearchActivity search = search(2);
        enter(search, "财税");
        waitFor(() -> texts(search).contains("诚信财税咨询"));
        // The service mode returns type 2 rows alone.
        assertEquals(Arrays.asList(2), types(search));
    }

    /** The site the app has chosen (not the member's) is searched, page by page, events, rooms and posts too. */
    @Test
    public void homeSearchPagesThroughTheChosenSite() {
        FreshSearchActivity search = search(1);
        // Set after the screen opened but before the keyword is entered, so the search uses this
        // site rather than the member's.
        ConfigUtil.getInstance().setStationId("s002");
        enter(search, "座");
        // The first page holds five rows.
        waitFor(() -> types(search).size() == 5);
        RecyclerView list = search.findViewById(R.id.rc_list);
        // the load-more row asks for the next page each time it is shown
        waitFor(() -> {
            // Each poll scrolls to the last row again, so every new page brings the load-more row
            // back into view and asks for the next, until eleven rows are in.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return types(search).size() == 11;
        });
        // six enterprises, the second site's event, two meeting rooms, a venue, a post with one picture
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1, 4, 6, 6, 7, 9), types(search));
        // Position 6 is the type 4 event row, right after the six enterprises.
        list.scrollToPosition(6);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(6).itemView);
        Intent event = shadowOf(search).getNextStartedActivity();
        assertEquals("FreshActivDetailActivity", event.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The event's id travels as the "id" extra.
        assertEquals("a003", event.getStringExtra("id"));
    }

    @Test
    public void emptyKeywordIsRefused() {
        FreshSearchActivity search = search(1);
        enter(search, "  ");
        // Checked without waiting: a keyword of only spaces is refused at once with a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
