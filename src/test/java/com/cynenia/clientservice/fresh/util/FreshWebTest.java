/*
 * Exercises FreshWebActivity by calling its JS bridge methods straight from the test: setting the
 * title, reading the user id, opening a product and closing the page. The second test follows a
 * shop page into CommodityActivity and checks that adding to the cart stores the item in the
 * server's oldCart list for the logged-in member. find digs the platform WebView out of the window
 * so that the loaded URL can be read through its shadow.
 */
package com.cynenia.clientservice.fresh.util;

import android.content.Intent;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.UserTestSupport;
import com.cynenia.clientservice.main.product.CommodityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An in-app web page and what its JS bridge calls do. */
public class FreshWebTest extends UserTestSupport {

    /** The platform web view the X5 view shows the page in. */
    private static android.webkit.WebView find(android.view.View view) {
        // Searches depth first, trying children in index order, and returns the first WebView it
        // meets, or null when the tree has none.
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theBridgeCallsDoWhatTheySay() {
        login("13800138000", "abc12345");
        FreshWebActivity web = start(FreshWebActivity.getIntent(RuntimeEnvironment.getApplication(),
                server.url() + "/v2/html5/getStore?id=g001"), FreshWebActivity.class);

        android.webkit.WebView page = find(web.getWindow().getDecorView());
        // The page loads exactly the URL given to getIntent, with nothing added.
        assertEquals(server.url() + "/v2/html5/getStore?id=g001", shadowOf(page).getLastLoadedUrl());
        web.getStoreTitle("园区商城");
        assertEquals("园区商城", text(web, R.id.tv_title));
        // getUserId_2 returns the logged-in member's id.
        assertEquals("m001", web.getUserId_2());
        // The second argument comes back as extra_key and the first as extra_key1 on the started
        // intent.
        web.getStoreId("A座大堂", "g001");
        Intent commodity = shadowOf(web).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), commodity.getComponent().getClassName());
        assertEquals("g001", commodity.getStringExtra("extra_key"));
        assertEquals("A座大堂", commodity.getStringExtra("extra_key1"));
        // backAction finishes the screen.
        web.backAction();
        assertTrue(web.isFinishing());
    }

    /** After the fresh login, a shop page's product goes into the old screens' cart. */
    @Test
    public void freshLoginServesTheOldShop() {
        login("13800138000", "abc12345");
        FreshWebActivity web = start(FreshWebActivity.getIntent(RuntimeEnvironment.getApplication(),
                server.url() + "/v2/html5/store?storeId=st003"), FreshWebActivity.class);
        // Opens the product screen as the page would; its name loads from the server, so the test
        // waits for it.
        web.getStoreId("g003", "st003");
        CommodityActivity product = (CommodityActivity) next(web);
        waitFor(() -> "矿泉水".equals(text(product, R.id.product_name)));
        product.findViewById(R.id.shop_bus).performClick();
        // Adding to the cart is a server request, so the test waits for the entry before reading
        // its member.
        waitFor(() -> server.store.find("oldCart", "goodsId", "g003") != null);
        assertEquals("m001", server.store.find("oldCart", "goodsId", "g003").getString("memberId"));
    }
}
