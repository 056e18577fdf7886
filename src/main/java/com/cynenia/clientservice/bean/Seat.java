package com.cynenia.clientservice.bean;

public class Seat {
    private int graphRow;
    private int graphCol;
    private int seatState;
    private int seatType;
    private boolean loverL;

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
