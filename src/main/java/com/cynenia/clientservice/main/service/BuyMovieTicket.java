/*
 * Shows a movie ticket purchase screen whose views are bound to fields by ButterKnife. On creation
 * it sets the title and a styled amount-due line once. Clicks either close the screen or open the
 * payment-method screen tagged as a film purchase.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.product.PayWayActivity;
import com.cynenia.library.app.baseui.BaseActivity;

public class BuyMovieTicket extends BaseActivity{
	
	
	@Bind(R.id.home_nac_layout)
	View homeNacLayout;
	@Bind(R.id.titlebar_iv_left)
	ImageView titlebarIvLeft;
	@Bind(R.id.product_title)
	TextView productTitle;
	@Bind(R.id.right_text)
	TextView rightText;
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
	@Bind(R.id.tv_tuipiao_time)
	TextView tvTuipiaoTime;
	@Bind(R.id.tv_movie_name)
	TextView tvMovieName;
	@Bind(R.id.tv_movie_boftime)
	TextView tvMovieBoftime;
	@Bind(R.id.tv_movie_location)
	TextView tvMovieLocation;
	@Bind(R.id.tv_movie_location_juti)
	TextView tvMovieLocationJuti;
	@Bind(R.id.tv_movie_count_ticket)
	TextView tvMovieCountTicket;
	@Bind(R.id.tv_movie_count_ticket_money)
	TextView tvMovieCountTicketMoney;
	@Bind(R.id.tv_movie_quan)
	TextView tvMovieQuan;
	@Bind(R.id.tv_movie_phone)
	TextView tvMoviePhone;
	@Bind(R.id.pay_money_ticket)
	TextView payMoneyTicket;
	@Bind(R.id.tv_immediate_payment)
	TextView tvImmediatePayment;
	@Bind(R.id.ll_bottom_bar)
	RelativeLayout llBottomBar;
	
	/**
	 * setContentView has to run before ButterKnife.bind, because binding searches the content view
	 * for each id. initView then depends on the bound fields being non-null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_movie_ticket);
		ButterKnife.bind(this);
		initView();
	}
	
	
	/**
	 * Sets the title and builds the amount line with hard-coded span indexes. These fit only this
	 * exact 11-character string, so a different amount length shifts every bound.
	 */
	private void initView() {
		productTitle.setText("购票");
		String str = "应付金额：50.00元";
		// Logs the string length, which is 11 for this text.
		Log.e("str", ""+str.length());
		SpannableString spannableString = new SpannableString(str);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FA3B40"));
		RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
		RelativeSizeSpan sizeSpanBig = new RelativeSizeSpan(1.4f);
		// Indexes 5 up to 10 (end exclusive) cover the five characters 50.00. The red colour and
		// the 1.4x size therefore skip the final unit character at index 10.
		spannableString.setSpan(colorSpan, 5, str.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(sizeSpanBig, 5, str.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		// Indexes 0 up to 4 cover the four label characters before the full-width colon at index
		// 4, and enlarge them by 1.2x. The colon keeps its normal size.
		spannableString.setSpan(sizeSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		payMoneyTicket.setText(spannableString);
		
	}
	
	
	/**
	 * The same three ids the ViewBinder wires to this method, and each click arrives through its
	 * debounced listener.
	 */
	@OnClick({R.id.titlebar_iv_left, R.id.ll_bottom_bar,R.id.product_title})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.titlebar_iv_left:
				finish();
				break;
			// The title click is bound, but this branch does nothing.
			case R.id.product_title:
				break;
			case R.id.ll_bottom_bar:
				Intent intent = new Intent(BuyMovieTicket.this, PayWayActivity.class);
				// Passes the string film under the key extra_key2 to the payment screen.
				intent.putExtra("extra_key2","film");
				startActivity(intent);
				// Called right after startActivity so the slide-in-from-right and out-to-left
				// animations apply to this transition.
				overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
				break;
		}
	}
}
