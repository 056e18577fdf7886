/*
 * Opens service pages that send no request and checks what each shows at once, with no waiting:
 * the fixed repair list and report form, the cloud print web page, and the smart office pictures.
 * The print test also fetches the page's address itself to check the served HTML.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OldUserTestSupport;
import com.cynenia.clientservice.view.ProgressWebView;
import com.cynenia.library.utils.network.Api.BaseApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The service pages that send no request (repairs, cloud print, smart office). */
public class OldServicePagesTest extends OldUserTestSupport {

    /** A repair row opens its process; the report form wants a description and sends nothing. */
    @Test
    public void repairs() {
        BuildingRepairsActivity repairs = start(BuildingRepairsActivity.class);
        // Four rows are there straight after start, with no waitFor, since the list is built
        // without a request.
        assertEquals(4, ((RecyclerView) repairs.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        tapRow(repairs, R.id.rv_list, 0);
        // The row opens the process screen; only its type is checked.
        RepairsProcessActivity process = (RepairsProcessActivity) next(repairs);
        click(repairs, R.id.floatingActionButton);
        ReportActivity report = (ReportActivity) next(repairs);
        // Submitting the empty report is refused with a toast and nothing is sent.
        click(report, R.id.tv_reporting_submit);
        assertEquals("请输入报修描述！", toast());
    }

    /** The print page the service grid opens, on the h5 base. */
    @Test
    public void cloudPrint() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudPrintActivity.class)
                .putExtra("extra_key", BaseApi.baseUrlh5 + "/printing");
        CloudPrintActivity print = start(intent, CloudPrintActivity.class);
        assertEquals("云打印", text(print, R.id.product_title));
        // The web view is given exactly the address from the extra.
        assertEquals(BaseApi.baseUrlh5 + "/printing", ((ProgressWebView) print.findViewById(R.id.store_web)).getUrl());
        // The scanner is closed by try-with-resources; the \A delimiter matches only at the start
        // of input, so next() returns the whole page.
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(BaseApi.baseUrlh5 + "/printing").openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("<h1>云打印</h1>"));
        }
    }

    /** Three fixed pictures. */
    @Test
    public void smartOffice() {
        IntelligentOfficeActivity office = start(IntelligentOfficeActivity.class);
        assertEquals("智慧办公", text(office, R.id.product_title));
        // The three rows come from fixed pictures, so the count is checked at once.
        assertEquals(3, ((RecyclerView) office.findViewById(R.id.rv_list_intelligent)).getAdapter().getItemCount());
    }
}
