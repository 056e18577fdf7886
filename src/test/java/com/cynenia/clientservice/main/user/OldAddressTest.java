/*
 * Checks delivery addresses against the server's store: the one stored address loads, the add form
 * refuses a bad phone and a missing region before saving, and a new address is stored second. It
 * then taps the default mark on the second row and checks isDefault in the store, and deletes the
 * first row of a freshly loaded list. List sizes are polled with waitFor because the screen loads
 * asynchronously.
 */
package com.cynenia.clientservice.main.user;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Delivery addresses: add (with its checks and the region picker), make default, delete. */
public class OldAddressTest extends OldUserTestSupport {

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void addresses() {
        login();
        ReceivingAddressActivity addresses = start(ReceivingAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        waitFor(() -> size(list) == 1);
        click(addresses, R.id.btn_add_address);
        AddAddressActivity add = (AddAddressActivity) next(addresses);
        type(add, R.id.et_receiving_user, "王芳");
        type(add, R.id.et_receiving_phone, "12345");
        click(add, R.id.right_text);
        // A five-digit phone is refused before the region is checked.
        assertEquals("手机号码不正确", toast());
        type(add, R.id.et_receiving_phone, "13912345678");
        click(add, R.id.right_text);
        assertEquals("请选择地址", toast());
        click(add, R.id.user_address_text);
        // The region picker is confirmed with its shown choice.
        clickInDialog("确定");
        type(add, R.id.user_details_address_text, "B座 808");
        click(add, R.id.right_text);
        // Saving finishes the add screen.
        waitFor(add::isFinishing);
        assertEquals(2, server.store.list("orderAddresses").size());
        // The new address is appended after the stored one.
        assertEquals("王芳", server.store.list("orderAddresses").getJSONObject(1).getString("name"));

        waitFor(() -> size(list) == 2);
        // The tap on the second row's select mark sends its change with no visible sign to wait
        // for.
        row(list, 1).findViewById(R.id.ivSelectAll).performClick();
        // letRepliesArrive lets the pending request finish before the store is read.
        letRepliesArrive();
        assertEquals(0, server.store.list("orderAddresses").getJSONObject(1).getIntValue("isDefault"));
        // After the tap the first stored address holds isDefault 1 and the new one 0.
        assertEquals(1, server.store.list("orderAddresses").getJSONObject(0).getIntValue("isDefault"));
        // A fresh screen shows the store as it now is.
        ReceivingAddressActivity again = start(ReceivingAddressActivity.class);
        RecyclerView rows = again.findViewById(R.id.rv_address);
        waitFor(() -> size(rows) == 2);
        row(rows, 0).findViewById(R.id.delete_address).performClick();
        waitFor(() -> server.store.list("orderAddresses").size() == 1);
        // Deleting the first row leaves addr1 in the store.
        assertEquals("addr1", server.store.list("orderAddresses").getJSONObject(0).getString("id"));
    }
}
