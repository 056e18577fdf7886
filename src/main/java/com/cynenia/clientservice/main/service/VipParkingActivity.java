/*
 * VIP parking screen that shows five slots as radio buttons in one group. initView pairs the
 * buttons, in order one to five, with five VipParkingE entries built in place. It then marks each
 * slot whose isStatus() is true as checked and locks its button. list and listbutton are indexed
 * together, so they must hold the same number of items in the same order, and after the loop both
 * keep only the slots that are still open.
 */
package com.cynenia.clientservice.main.service;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.VipParkingE;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * vip停车场
 */
public class VipParkingActivity extends BaseActivity {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.radiobutton_one)
    RadioButton radiobuttonOne;
    @Bind(R.id.radiobutton_two)
    RadioButton radiobuttonTwo;
    @Bind(R.id.radiobutton_three)
    RadioButton radiobuttonThree;
    @Bind(R.id.radiobutton_four)
    RadioButton radiobuttonFour;
    @Bind(R.id.radiobutton_five)
    RadioButton radiobuttonFive;
    @Bind(R.id.parking_radiogroup)
    RadioGroup parkingRadiogroup;
    /**
     * Holds the slot entries, and after initView only those whose isStatus() was false.
     */
    private List<VipParkingE> list;//vip车位信息
    private List<VipParkingE> caozuoList;//VIP车位上的操作状态
    /**
     * Filled in initView in the same order as list, so index i here must be the button for list
     * entry i.
     */
    List<RadioButton> listbutton = new ArrayList<>();
    List<ImageView> caozuolistbutton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_parking);
        // Fields are bound before initView, which reads the radio buttons and the group.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        listbutton.add(radiobuttonOne);
        listbutton.add(radiobuttonTwo);
        listbutton.add(radiobuttonThree);
        listbutton.add(radiobuttonFour);
        listbutton.add(radiobuttonFive);

        list = new ArrayList<VipParkingE>();
        VipParkingE vipParkingeone = new VipParkingE("一号位", true, true);
        VipParkingE vipParkingeTwo = new VipParkingE("二号位", false, false);
        VipParkingE vipParkingeThree = new VipParkingE("三号位", false, false);
        VipParkingE vipParkingeFour = new VipParkingE("四号位", false, false);
        VipParkingE vipParkingeFive = new VipParkingE("五号位", false, false);

        list.add(vipParkingeone);
        list.add(vipParkingeTwo);
        list.add(vipParkingeThree);
        list.add(vipParkingeFour);
        list.add(vipParkingeFive);

        // When an entry is removed, the next one shifts down into index i, so i is decremented to
        // check that index again. Example: with only 一号位 occupied, at i = 0 its button is checked
        // and both lists drop it. i then goes to -1 and back to 0, and 二号位 is tested next, leaving
        // four entries and four buttons.
        for (int i = 0; i<list.size(); i++){
            if (list.get(i).isStatus()){
                listbutton.get(i).setBackgroundResource(R.mipmap.ic_checked);
                listbutton.get(i).setChecked(list.get(i).isStatus());
                // An occupied slot's button is made unclickable and disabled so the user cannot
                // select it. Removing it from listbutton only drops it from the list, and the view
                // stays in the group.
                listbutton.get(i).setClickable(false);
                listbutton.get(i).setEnabled(false);
                listbutton.remove(i);
                list.remove(i);
                i--;
            }
        }

        // The group reports the resource id of the newly checked button, which the switch matches
        // against the five button ids.
        parkingRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radiobutton_one:

                        break;
                    case R.id.radiobutton_two:

                        break;
                    case R.id.radiobutton_three:

                        break;
                    case R.id.radiobutton_four:

                        break;
                    case R.id.radiobutton_five:

                        break;
                }
            }
        });
    }
}
