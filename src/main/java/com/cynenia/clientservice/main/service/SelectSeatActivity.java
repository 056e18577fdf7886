/*
 * Shows a seat map for picking seats. onCreate binds the layout's views, then initView starts
 * loading seat data and wires the seat view to its thumbnail and to this activity as its
 * choose-seat listener. Seat data is read from the bundled asset seat.json and mapped to SeatData
 * on a background thread. It is handed to the seat view on the UI thread after a three-second
 * pause. The seat view's callbacks are logged at error level, and the back icon finishes the
 * activity.
 */
package com.cynenia.clientservice.main.service;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.Seat;
import com.cynenia.clientservice.view.seatview.OnChooseSeatListener;
import com.cynenia.clientservice.view.seatview.SeatData;
import com.cynenia.clientservice.view.seatview.SeatThumbnailView;
import com.cynenia.clientservice.view.seatview.SeatView;
import com.cynenia.library.app.baseui.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectSeatActivity extends BaseActivity implements OnChooseSeatListener {

    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.tv_seate_film_name)
    TextView tvSeateFilmName;
    @Bind(R.id.tv_seate_info)
    TextView tvSeateInfo;
    @Bind(R.id.seat_view)
    SeatView seatView;
    @Bind(R.id.thumbnail_view)
    SeatThumbnailView thumbnailView;
    @Bind(R.id.btn1)
    TextView btn1;
    @Bind(R.id.btn2)
    TextView btn2;
    @Bind(R.id.btn3)
    TextView btn3;
    @Bind(R.id.btn4)
    TextView btn4;
    @Bind(R.id.btn5)
    TextView btn5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_seat);
        // Binding must follow setContentView so that the required lookups can find the views. It
        // must also precede initView, which uses seatView and thumbnailView.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * loadSeats returns as soon as its thread is started. The thumbnail link, the listener and
     * setSeatState(1) are therefore applied before any seat data arrives, and setSeatData runs
     * later via runOnUiThread.
     */
    private void initView() {
        loadSeats();
        seatView.attachThumbnailView(thumbnailView);
        seatView.setOnChooseSeatListener(this);
        seatView.setSeatState(1);
    }

    private void loadSeats() {

        // Reading the asset and parsing the JSON happen off the main thread. Only the final
        // hand-off touches a view.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {

                    String file = "seat.json";
                    // The asset text is parsed as an object, and its "data" member is taken as a
                    // string and parsed a second time as an array of Seat. If that array comes
                    // back null, nothing is posted.
                    JSONObject jsonObject = JSON.parseObject(convertStreamToString(getAssets().open(file)));
                    String json = jsonObject.getString("data");
                    List<Seat> seats = JSON.parseArray(json, Seat.class);
                    if (seats != null) {
                        final List<SeatData> seatList = new ArrayList<>();
                        for (Seat seat : seats) {
                            SeatData seatData = new SeatData();
                            // Only state 0 counts as available. Any other state value, for example
                            // 1 or 2, is shown as sold.
                            seatData.state = seat.getSeatState() == 0 ? SeatData.STATE_NORMAL : SeatData.STATE_SOLD;
                            // Point.x holds the row and Point.y the column: graphRow 4 with
                            // graphCol 7 gives (4, 7). Readers of seatData.point must use the same
                            // order.
                            Point point = new Point(seat.getGraphRow(), seat.getGraphCol());
                            seatData.point = point;
                            // 1 = left half of a couple seat, 2 = right half, 0 = normal seat
                            if (seat.getSeatType() == 1) {
                                // Only seatType 1 is treated as a couple seat, and isLoverL alone
                                // decides which half it is. Every other type value becomes
                                // TYPE_NORMAL.
                                seatData.type = seat.isLoverL() ? SeatData.TYPE_LOVER_LEFT : SeatData.TYPE_LOVER_RIGHT;
                            } else {
                                seatData.type = SeatData.TYPE_NORMAL;
                            }
                            seatList.add(seatData);
                        }

                        try {
                            // The list is already complete before this pause, so the delay only
                            // postpones when the seat view receives it. An interrupt cuts the
                            // pause short, and the list is still posted.
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // setSeatData changes a view, so it has to run on the main thread.
                        // seatList is final so that this Runnable can capture it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                seatView.setSeatData(seatList);
                            }
                        });
                    }
                } catch (IOException e) {
                    // Read errors are handled inside convertStreamToString, so an IOException
                    // reaching here comes from opening the asset. In that case no data is posted
                    // and the seat view gets no seats.
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * Reads the stream line by line and appends "\n" after every line. Line endings are normalized
     * and non-empty text always ends with a newline: "a\r\nb" becomes "a\nb\n", and an empty
     * stream gives "". Bytes are decoded with the platform default charset. A read error stops
     * reading and returns the text gathered so far, and the stream is closed in every case.
     */
    static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    @OnClick({R.id.titlebar_iv_left, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5})
    public void onViewClicked(View view) {
        // All six clickable views reach this method through the binder, and the view id selects
        // the branch. titlebar_iv_left finishes the activity.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.btn1:
                break;
            case R.id.btn2:
                break;
            case R.id.btn3:
                break;
            case R.id.btn4:
                break;
            case R.id.btn5:
                break;
        }
    }

    @Override
    public void onPickLoverSeatOverMaxCount(int maxCount) {
        // This callback and onSelectedSeatOverMaxCount only log the limit value that the seat view
        // passes in.
        Log.e("SeatOverMaxCount", maxCount + "");
    }

    @Override
    public void onSelectedSeatOverMaxCount(int maxCount) {
        Log.e("onSelectedSeat", maxCount + "");
    }

    @Override
    public void onSelectSeatNotMatchRegular() {
        Log.e("NotMatchRegular", "onSelectSeatNotMatchRegular");
    }

    @Override
    public void onSelectedSeatChanged(List<SeatData> seats) {
        // A null list from the seat view is ignored.
        if (seats == null) return;

        StringBuilder sb = new StringBuilder();
        for (SeatData seatData : seats) {
            sb.append(seatData.point.x).append("-").append(seatData.point.y).append(", ");
        }
    }

    @Override
    public void onSelectedSeatSold() {
        Log.e("onSelectedSeatSold", "onSelectedSeatSold");
    }
}
