/*
 * Draws every seat of the map as a small square, using the same colours as SeatView, so the user
 * can see where the chosen seats lie. SeatView passes in its own seat list through setSeats, so
 * later state changes show up here when SeatView calls setSeats again, which redraws the view.
 */
package com.cynenia.clientservice.view.seatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The whole seat map drawn small, so the user sees where the chosen seats are.
 */
public class SeatThumbnailView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<SeatData> seats;
    private int rows;
    private int columns;

    public SeatThumbnailView(Context context) {
        super(context);
    }

    public SeatThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-private so that only classes in this package, such as SeatView, push data here; the
     * list is kept as given, not copied.
     */
    void setSeats(List<SeatData> seats, int rows, int columns) {
        this.seats = seats;
        this.rows = rows;
        this.columns = columns;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before data arrives or for an empty map, which also avoids dividing by
        // zero rows or columns.
        if (seats == null || rows == 0 || columns == 0) {
            return;
        }
        // Square cells sized to fit the smaller fit: on 300x100 px with 10 columns and 5 rows,
        // min(30, 20) gives 20 px.
        float cell = Math.min(getWidth() / (float) columns, getHeight() / (float) rows);
        for (SeatData seat : seats) {
            paint.setColor(SeatView.colorOf(seat));
            float left = seat.point.y * cell;
            float top = seat.point.x * cell;
            // A 1 px inset on each side leaves a thin gap between neighbouring seats.
            canvas.drawRect(left + 1, top + 1, left + cell - 1, top + cell - 1, paint);
        }
    }
}
