/*
 * Connects each view field of a BuyMovieTicket screen to its widget in the inflated layout, and
 * clears those fields again. bind looks up every id through the ButterKnife Finder, which fails
 * with the quoted field description when a view is absent. It casts each view to the field's
 * declared type. For the back arrow, the title and the bottom bar it also installs a click
 * listener that forwards to the target's onViewClicked. unbind nulls the same fields so the screen
 * no longer holds references to its views.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * Typed on BuyMovieTicket or a subclass so it can write that class's package-private fields
 * directly.
 */
public class BuyMovieTicket$$ViewBinder<T extends BuyMovieTicket> implements ButterKnife.ViewBinder<T>{

	/**
	 * All lookups run in one pass in layout order. The first missing or mistyped view throws, and
	 * every field after it is left unset. For ButterKnife.bind(activity), source is the activity
	 * itself.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// This field is declared as plain View, so the found view is stored as is, with no
		// castView step.
		target.homeNacLayout = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
		// One local reused for each lookup, so the same reference can be cast into a field and
		// also given a listener.
		View view;
		// The description names the click method as well, so the error for a missing view mentions
		// both bindings that depend on it.
		view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
		target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
		// DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
		// is still being handled, so a quick double tap on the back arrow reaches onViewClicked
		// once.
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(android.view.View clicked) {
				target.onViewClicked(clicked);

			}
		});
		// The title view takes a listener too, although its branch in onViewClicked does nothing.
		view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
		target.productTitle = (TextView) finder.castView(view, R.id.product_title, "field 'productTitle'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(android.view.View clicked) {
				target.onViewClicked(clicked);

			}
		});
		// From here to the bottom bar only fields are bound, and none of these views gets a
		// listener from this binder.
		view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
		target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
		view = finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'");
		target.etSearchGoods = finder.castView(view, R.id.et_search_goods, "field 'etSearchGoods'");
		view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
		target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
		view = finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'");
		target.tvSearchGoods = finder.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'");
		view = finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
		target.layoutItemSearchGoods = finder.castView(view, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
		view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
		target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
		view = finder.findRequiredView(source, R.id.tv_tuipiao_time, "field 'tvTuipiaoTime'");
		target.tvTuipiaoTime = finder.castView(view, R.id.tv_tuipiao_time, "field 'tvTuipiaoTime'");
		view = finder.findRequiredView(source, R.id.tv_movie_name, "field 'tvMovieName'");
		target.tvMovieName = finder.castView(view, R.id.tv_movie_name, "field 'tvMovieName'");
		view = finder.findRequiredView(source, R.id.tv_movie_boftime, "field 'tvMovieBoftime'");
		target.tvMovieBoftime = finder.castView(view, R.id.tv_movie_boftime, "field 'tvMovieBoftime'");
		view = finder.findRequiredView(source, R.id.tv_movie_location, "field 'tvMovieLocation'");
		target.tvMovieLocation = finder.castView(view, R.id.tv_movie_location, "field 'tvMovieLocation'");
		view = finder.findRequiredView(source, R.id.tv_movie_location_juti, "field 'tvMovieLocationJuti'");
		target.tvMovieLocationJuti = finder.castView(view, R.id.tv_movie_location_juti, "field 'tvMovieLocationJuti'");
		view = finder.findRequiredView(source, R.id.tv_movie_count_ticket, "field 'tvMovieCountTicket'");
		target.tvMovieCountTicket = finder.castView(view, R.id.tv_movie_count_ticket, "field 'tvMovieCountTicket'");
		view = finder.findRequiredView(source, R.id.tv_movie_count_ticket_money, "field 'tvMovieCountTicketMoney'");
		target.tvMovieCountTicketMoney = finder.castView(view, R.id.tv_movie_count_ticket_money, "field 'tvMovieCountTicketMoney'");
		view = finder.findRequiredView(source, R.id.tv_movie_quan, "field 'tvMovieQuan'");
		target.tvMovieQuan = finder.castView(view, R.id.tv_movie_quan, "field 'tvMovieQuan'");
		view = finder.findRequiredView(source, R.id.tv_movie_phone, "field 'tvMoviePhone'");
		target.tvMoviePhone = finder.castView(view, R.id.tv_movie_phone, "field 'tvMoviePhone'");
		view = finder.findRequiredView(source, R.id.pay_money_ticket, "field 'payMoneyTicket'");
		target.payMoneyTicket = finder.castView(view, R.id.pay_money_ticket, "field 'payMoneyTicket'");
		view = finder.findRequiredView(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment'");
		target.tvImmediatePayment = finder.castView(view, R.id.tv_immediate_payment, "field 'tvImmediatePayment'");
		// The bottom bar is the last view with a click listener, and its taps lead to the payment
		// branch of onViewClicked.
		view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'llBottomBar' and method 'onViewClicked'");
		target.llBottomBar = finder.castView(view, R.id.ll_bottom_bar, "field 'llBottomBar'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(android.view.View clicked) {
				target.onViewClicked(clicked);

			}
		});
		
	}

	/**
	 * Nulls each of the 21 fields set in bind, in the same order. After this, any use of those
	 * fields on target throws NullPointerException until bind runs again.
	 */
	@Override
	public void unbind(T target) {
		target.homeNacLayout = null;
		target.titlebarIvLeft = null;
		target.productTitle = null;
		target.rightText = null;
		target.etSearchGoods = null;
		target.rlSearch = null;
		target.tvSearchGoods = null;
		target.layoutItemSearchGoods = null;
		target.rlQrCode = null;
		target.tvTuipiaoTime = null;
		target.tvMovieName = null;
		target.tvMovieBoftime = null;
		target.tvMovieLocation = null;
		target.tvMovieLocationJuti = null;
		target.tvMovieCountTicket = null;
		target.tvMovieCountTicketMoney = null;
		target.tvMovieQuan = null;
		target.tvMoviePhone = null;
		target.payMoneyTicket = null;
		target.tvImmediatePayment = null;
		target.llBottomBar = null;
		
	}
	
}
