/*
 * Draws the seat map on square cells and turns a tap into a seat choice. setSeatData copies the
 * seats and works out the grid size, and both onDraw and touch handling use cellSize to map
 * between pixels and (row, column). onSeatTapped applies a tap to the seat and its couple partner,
 * checks the MAX_COUNT limit and the lone-seat rule, and undoes the change when the rule fails.
 * After each accepted change it redraws, refreshes the thumbnail and reports the chosen seats to
 * the OnChooseSeatListener.
 */
package com.cynenia.clientservice.view.seatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The cinema seat map: seats on a grid of rows and columns; a tap on a free seat chooses it (both
 * halves of a couple seat together), a tap on a chosen seat frees it. At most MAX_COUNT seats can
 * be chosen, and a choice may not leave a single free seat alone between taken ones in its row.
 */
public class SeatView extends View {

    /**
     * The limit counts seats rather than taps, so one couple seat uses two.
     */
    public static final int MAX_COUNT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<SeatData> seats = new ArrayList<>();
    private SeatThumbnailView thumbnailView;
    private OnChooseSeatListener listener;
    /** 1 lets the user choose seats; any other state only shows the map. */
    private int seatState = 1;
    private int rows;
    private int columns;

    public SeatView(Context context) {
        super(context);
    }

    public SeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachThumbnailView(SeatThumbnailView thumbnailView) {
        this.thumbnailView = thumbnailView;
        updateThumbnail();
    }

    public void setOnChooseSeatListener(OnChooseSeatListener listener) {
        this.listener = listener;
    }

    public void setSeatState(int seatState) {
        this.seatState = seatState;
    }

    /**
     * The grid size comes from the largest indices: a seat at x 4, y 9 gives 5 rows and 10
     * columns. Null data leaves an empty map, and the seat list is copied, not the SeatData
     * objects.
     */
    public void setSeatData(List<SeatData> data) {
        seats.clear();
        rows = 0;
        columns = 0;
        if (data != null) {
            seats.addAll(data);
            for (SeatData seat : data) {
                rows = Math.max(rows, seat.point.x + 1);
                columns = Math.max(columns, seat.point.y + 1);
            }
        }
        invalidate();
        updateThumbnail();
    }

    public List<SeatData> getSelectedSeats() {
        List<SeatData> selected = new ArrayList<>();
        for (SeatData seat : seats) {
            if (seat.state == SeatData.STATE_SELECTED) {
                selected.add(seat);
            }
        }
        return selected;
    }

    /**
     * Shared with SeatThumbnailView so both views colour a seat alike; free couple seats get their
     * own colour.
     */
    static int colorOf(SeatData seat) {
        switch (seat.state) {
            case SeatData.STATE_SOLD:
                return Color.parseColor("#F25A5A");
            case SeatData.STATE_SELECTED:
                return Color.parseColor("#3FB838");
            default:
                return seat.isLover() ? Color.parseColor("#F7B3C9") : Color.parseColor("#D8D8D8");
        }
    }

    /**
     * Returns 0 for an empty map; onTouchEvent checks for 0 before dividing by the cell size.
     */
    private float cellSize() {
        if (rows == 0 || columns == 0) {
            return 0;
        }
        return Math.min(getWidth() / (float) columns, getHeight() / (float) rows);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        RectF rect = new RectF();
        for (SeatData seat : seats) {
            paint.setColor(colorOf(seat));
            float left = seat.point.y * cell;
            float top = seat.point.x * cell;
            // Each seat fills the middle 80% of its cell, with rounded corners of 15% of the cell.
            rect.set(left + cell * 0.1f, top + cell * 0.1f, left + cell * 0.9f, top + cell * 0.9f);
            canvas.drawRoundRect(rect, cell * 0.15f, cell * 0.15f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN is what makes Android deliver the later ACTION_UP to this
        // view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = cellSize();
            if (cell > 0) {
                // Pixels map back to cells the same way onDraw maps them out. With 100 px cells, a
                // tap at x 250, y 130 hits row 1, column 2.
                SeatData seat = seatAt((int) (event.getY() / cell), (int) (event.getX() / cell));
                if (seat != null) {
                    onSeatTapped(seat);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A linear search of all seats; an empty grid cell returns null, so taps on gaps do nothing.
     */
    private SeatData seatAt(int row, int column) {
        for (SeatData seat : seats) {
            if (seat.point.x == row && seat.point.y == column) {
                return seat;
            }
        }
        return null;
    }

    /** The seat and, for a couple seat, its other half. */
    private List<SeatData> group(SeatData seat) {
        // The left half always comes first. A couple half with no partner at the neighbouring cell
        // gives a group of one.
        List<SeatData> group = new ArrayList<>();
        group.add(seat);
        if (seat.type == SeatData.TYPE_LOVER_LEFT) {
            SeatData right = seatAt(seat.point.x, seat.point.y + 1);
            if (right != null) {
                group.add(right);
            }
        } else if (seat.type == SeatData.TYPE_LOVER_RIGHT) {
            SeatData left = seatAt(seat.point.x, seat.point.y - 1);
            if (left != null) {
                group.add(0, left);
            }
        }
        return group;
    }

    /**
     * Checks run in order: whether choosing is allowed, then sold seats, then the count limit,
     * which applies only when choosing. The lone-seat check applies to both choosing and freeing.
     */
    void onSeatTapped(SeatData seat) {
        if (seatState != 1) {
            return;
        }
        if (seat.state == SeatData.STATE_SOLD) {
            if (listener != null) {
                listener.onSelectedSeatSold();
            }
            return;
        }
        List<SeatData> group = group(seat);
        int newState = seat.state == SeatData.STATE_SELECTED ? SeatData.STATE_NORMAL : SeatData.STATE_SELECTED;
        if (newState == SeatData.STATE_SELECTED) {
            // Example: with 3 of 4 chosen, 1 is left, so a couple group of 2 triggers
            // onPickLoverSeatOverMaxCount and nothing changes.
            int left = MAX_COUNT - getSelectedSeats().size();
            if (left <= 0) {
                if (listener != null) {
                    listener.onSelectedSeatOverMaxCount(MAX_COUNT);
                }
                return;
            }
            if (group.size() > left) {
                if (listener != null) {
                    listener.onPickLoverSeatOverMaxCount(MAX_COUNT);
                }
                return;
            }
        }
        // The new state is applied before the lone-seat check, because leavesSingleSeat reads the
        // live states of the row.
        for (SeatData s : group) {
            s.state = newState;
        }
        // Only the tapped seat's row is checked; couple halves share a row.
        if (leavesSingleSeat(seat.point.x)) {
            for (SeatData s : group) {
                // Restores the previous state of each seat in the group. No redraw is needed since
                // nothing visible changed.
                s.state = newState == SeatData.STATE_SELECTED ? SeatData.STATE_NORMAL : SeatData.STATE_SELECTED;
            }
            if (listener != null) {
                listener.onSelectSeatNotMatchRegular();
            }
            return;
        }
        // The thumbnail holds the same list, but it only redraws when setSeats is called again.
        invalidate();
        updateThumbnail();
        if (listener != null) {
            listener.onSelectedSeatChanged(getSelectedSeats());
        }
    }

    /** True when a free seat of the row sits alone between a chosen seat and a taken seat or the row's end. */
    private boolean leavesSingleSeat(int row) {
        // Example: in a free row of columns 0-4, choosing column 1 leaves column 0 with no left
        // neighbour and a chosen right neighbour, so this returns true. Any free seat of the row
        // that matches is enough.
        for (SeatData seat : seats) {
            if (seat.point.x != row || seat.state != SeatData.STATE_NORMAL) {
                continue;
            }
            SeatData left = seatAt(row, seat.point.y - 1);
            SeatData right = seatAt(row, seat.point.y + 1);
            boolean leftTaken = left == null || left.state != SeatData.STATE_NORMAL;
            boolean rightTaken = right == null || right.state != SeatData.STATE_NORMAL;
            boolean nextToChosen = (left != null && left.state == SeatData.STATE_SELECTED)
                    || (right != null && right.state == SeatData.STATE_SELECTED);
            if (leftTaken && rightTaken && nextToChosen) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the list itself along with the grid size, so the thumbnail draws the current states.
     */
    private void updateThumbnail() {
        if (thumbnailView != null) {
            thumbnailView.setSeats(seats, rows, columns);
        }
    }
}
