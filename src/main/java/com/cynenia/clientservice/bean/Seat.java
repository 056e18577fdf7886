package com.cynenia.clientservice.bean;

/**
 * One seat in a grid, given by row and column, with a state, a type and a boolean flag.
 */
public class Seat {
    /**
     * The fields are public, so they can be written directly; the getters only read them back.
     */
    public int graphRow;
    public int graphCol;
    public int seatState;
    public int seatType;
    public boolean loverL;

    public int getGraphRow() {
        return graphRow;
    }

    public int getGraphCol() {
        return graphCol;
    }

    public int getSeatState() {
        return seatState;
    }

    public int getSeatType() {
        return seatType;
    }

    public boolean isLoverL() {
        return loverL;
    }
}
