/*
 * Checks the parking screens against the server's store: one bound car at first, binding a plate
 * on the pop-up plate keyboard, unbinding, and paying with a typed plate. The keyboard is driven
 * by finding its keys through their text, with a depth-first search of the view tree that clicks
 * whatever view shows that text. One test shortens a complete plate to check that the bind screen
 * asks for the full number. Another opens the parking screen before login and checks that it sends
 * the member to log in and shows the cars on return.
 */
package com.cynenia.clientservice.main.service;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OldUserTestSupport;
import com.parkingwang.keyboard.view.InputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bound cars, binding a plate on the plate keyboard, unbinding, paying with a plate. */
public class OldParkingTest extends OldUserTestSupport {

    /**
     * Counts the rows the adapter reports, not the loaded data, so it is zero before the reply
     * arrives.
     */
    private static int cars(Activity parking) {
        return ((RecyclerView) parking.findViewById(R.id.rv_car_list)).getAdapter().getItemCount();
    }

    /** Types the plate on the pop-up keyboard, one key per box, starting at the first box. */
    private static void typePlate(Activity activity, String plate) {
        ((ViewGroup) activity.findViewById(R.id.input_view)).getChildAt(0).performClick();
        // Each character is one key press; the keyboard moves to the next box itself, so only the
        // first box is clicked.
        for (int i = 0; i < plate.length(); i++) {
            clickOnScreen(activity, String.valueOf(plate.charAt(i)));
        }
    }

    private static void clickOnScreen(Activity activity, String text) {
        // When no view shows the text, key is null and performClick throws NullPointerException,
        // failing the test.
        View key = findText(activity.findViewById(android.R.id.content), text);
        key.performClick();
    }

    /**
     * Returns the first TextView, the root included, whose text equals the given string, or null
     * if none does.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched last to first, so among views with the same text the child
            // added last, which is drawn last, is found first.
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void carsAndParking() {
        login();
        ParkingActivity parking = start(ParkingActivity.class);
        waitFor(() -> cars(parking) == 1);
        click(parking, R.id.right_text);
        BindCarNumberActivity bind = (BindCarNumberActivity) next(parking);
        click(bind, R.id.bt_bind_paking);
        // An empty plate is refused on the screen with a toast.
        assertEquals("请填写完整的车牌号码", toast());
        typePlate(bind, "沪B54321");
        assertEquals("沪B54321", ((InputView) bind.findViewById(R.id.input_view)).getNumber());
        click(bind, R.id.bt_bind_paking);
        // A successful bind finishes the bind screen; waiting on isFinishing stands in for the
        // reply.
        waitFor(bind::isFinishing);

        // A fresh screen reloads the list from the server, now two cars.
        ParkingActivity again = start(ParkingActivity.class);
        waitFor(() -> cars(again) == 2);
        row((RecyclerView) again.findViewById(R.id.rv_car_list), 0).performClick();
        clickInDialog("解除绑定");
        waitFor(() -> cars(again) == 1);
        // The store keeps only the newly bound plate, so the first row was the car stored before
        // the test.
        assertEquals(1, server.store.list("oldCars").size());
        assertEquals("沪B54321", server.store.list("oldCars").getJSONObject(0).getString("carNumber"));

        click(again, R.id.bt_pay_paking);
        // Paying with no plate typed gives a message that differs from the bind screen's by its
        // last character.
        assertEquals("请填写完整的车牌号", toast());
        ParkingActivity payer = start(ParkingActivity.class);
        waitFor(() -> cars(payer) == 1);
        typePlate(payer, "沪C11111");
        click(payer, R.id.bt_pay_paking);
        // Payment with a typed plate starts the parking manager screen.
        assertTrue(startedName(payer).endsWith("ParkingManagerActivity"));
    }

    /** A plate made short again after it was complete is not saved: the full number is asked for. */
    @Test
    public void shortenedPlateNotSaved() {
        BindCarNumberActivity bind = start(BindCarNumberActivity.class);
        typePlate(bind, "沪B54321");
        ((ViewGroup) bind.findViewById(R.id.input_view)).getChildAt(6).performClick();
        // Box 6 is the seventh and last box of 沪B54321; deleting it leaves six characters.
        clickOnScreen(bind, "删除");
        click(bind, R.id.bt_bind_paking);
        assertEquals("请填写完整的车牌号码", toast());
    }

    /** Opened before logging in, the screen sends the member to log in; back on it, the bound cars show. */
    @Test
    public void carsAfterLoggingIn() {
        // setup runs the activity through create, start and resume with no member logged in.
        ActivityController<ParkingActivity> controller = Robolectric.buildActivity(ParkingActivity.class).setup();
        ParkingActivity parking = controller.get();
        assertTrue(startedName(parking).endsWith("LoginActivity"));
        logIn();
        // A pause and resume is what makes the screen look at the login again and load the cars.
        controller.pause().resume();
        waitFor(() -> parking.findViewById(R.id.rv_car_list).getVisibility() == View.VISIBLE && cars(parking) == 1);
        assertEquals("您绑定的车牌", text(parking, R.id.my_bind_car_number));
    }
}
