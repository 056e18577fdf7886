package com.cynenia.clientservice.view.seatview;

import android.graphics.Point;

/**
 * One seat of the map.
 */
public class SeatData {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_SOLD = 1;
    public static final int STATE_SELECTED = 2;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LOVER_LEFT = 1;
    public static final int TYPE_LOVER_RIGHT = 2;

    /** 0 free, 1 sold, 2 chosen by the user. */
    public int state;
    /** x is the row, y the column. */
    public Point point;
    /** 0 a normal seat, 1 and 2 the left and right halves of a couple seat. */
    public int type;

    public boolean isLover() {
        return type == TYPE_LOVER_LEFT || type == TYPE_LOVER_RIGHT;
    }
}
