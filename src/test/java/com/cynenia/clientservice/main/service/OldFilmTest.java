package com.cynenia.clientservice.main.service;

import android.graphics.Point;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OldUserTestSupport;
import com.cynenia.clientservice.view.seatview.SeatView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A showing film, its cinemas, the showings, then the bundled seat map (no ticket is bought, as written). */
public class OldFilmTest extends OldUserTestSupport {

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** Taps the seat at row, column of a map laid out 80 px a seat. */
    private static void tapSeat(SeatView seats, int row, int column) {
        seats.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 640, 400);
        float x = column * 80 + 40;
        float y = row * 80 + 40;
        long now = SystemClock.uptimeMillis();
        seats.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        seats.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void filmToSeatMap() {
        CinemaDtailsActivity cinema = start(CinemaDtailsActivity.class);
        RecyclerView films = cinema.findViewById(R.id.rv_list);
        waitFor(() -> size(films) == 1);
        tapRow(films, 0);
        SelectFilmActivity film = (SelectFilmActivity) next(cinema);
        RecyclerView cinemas = film.findViewById(R.id.re_list_film);
        waitFor(() -> size(cinemas) == 1);
        assertEquals("星际漫游", text(film, R.id.tv_film_name));
        tapRow(cinemas, 0);
        FilmActivity showings = (FilmActivity) next(film);
        RecyclerView slots = showings.findViewById(R.id.re_film);
        waitFor(() -> size(slots) == 1);
        row(slots, 0).findViewById(R.id.tv_film_pay).performClick();
        SelectSeatActivity seat = (SelectSeatActivity) next(showings);
        SeatView seats = seat.findViewById(R.id.seat_view);
        // the map is read from assets/seat.json on a background thread; a tap then picks a seat
        waitFor(() -> {
            tapSeat(seats, 0, 0);
            return seats.getSelectedSeats().size() == 1;
        });
        // each seat sits at its own place in the map
        tapSeat(seats, 0, 1);
        assertEquals(new Point(0, 1), seats.getSelectedSeats().get(1).point);
    }
}
