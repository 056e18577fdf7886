package com.cynenia.clientservice.view.seatview;

import java.util.List;

/**
 * What the seat map tells the screen while seats are chosen.
 */
public interface OnChooseSeatListener {

    /** A couple seat needs two places but fewer are left of the most that can be chosen. */
    void onPickLoverSeatOverMaxCount(int maxCount);

    /** The most seats that can be chosen are chosen already. */
    void onSelectedSeatOverMaxCount(int maxCount);

    /** The choice would leave a single free seat alone in the row, so it was not made. */
    void onSelectSeatNotMatchRegular();

    /** The chosen seats after each change. */
    void onSelectedSeatChanged(List<SeatData> seats);

    /** A sold seat was tapped. */
    void onSelectedSeatSold();
}
