/*
 * Drives a two-level shopping cart list in which each group is a shop with a selection box and
 * each child is a goods row with prices, quantity, add and reduce buttons, delete and a link to
 * details. Every click inside the rows goes to one shared OnClickListener, which reads the clicked
 * view's tag to find the item and passes the selection logic to ShoppingCartBiz. After a change it
 * recomputes totals through setSettleInfo, reports them and the select-all state to the
 * OnShoppingCartChangeListener, and then refreshes the list. Quantity changes and deletions first
 * call the server through HttpManager and change local data only after a successful response, so
 * mContext must be an RxAppCompatActivity.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.DeleteGoodsApi;
import com.cynenia.clientservice.api.GoodsNumModify;
import com.cynenia.clientservice.bean.ShoppingCartBean;
import com.cynenia.clientservice.events.GoodsNumberEvent;
import com.cynenia.clientservice.inter.OnShoppingCartChangeListener;
import com.cynenia.clientservice.main.product.CommodityActivity;
import com.cynenia.clientservice.main.product.ShoppingCartBiz;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.ToastHelper;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

	/**
	 * Cart data indexed by group (shop) and then child (goods). setList replaces this reference;
	 * it does not copy the list.
	 */
	private List<ShoppingCartBean.OrderShoppingCartBean> mListGoods=new ArrayList<>();
	private Context mContext;
	private OnShoppingCartChangeListener mChangeListener;
	/**
	 * Holds whether everything is selected, as returned by the ShoppingCartBiz selection calls
	 * after each change.
	 */
	private boolean isSelectAll=false;
	private final RequestOptions options;
	private final GoodsNumModify goodsNumModify;
	/**
	 * Quantity action code: "0" for an increase and "1" for a decrease, set before each request.
	 */
	private String state="-1";
	/**
	 * A new HttpManager is created for each delete or quantity request.
	 */
	public HttpManager httpManager;
	/**
	 * Created on the first delete click and reused after that. Its target goods is set before the
	 * confirmation dialog opens.
	 */
	private DeleteGoodsApi deleteGoodsApi;
	public GoodsChangeListener goodsChangeListener;

	public MyExpandableListAdapter(Context context) {
		this.mContext=context;
		this.options = new RequestOptions()
				.error(R.mipmap.home_bg_banner)
				.placeholder(R.mipmap.home_bg_banner)
				.dontAnimate();
		this.goodsNumModify = new GoodsNumModify();
	}

	/**
	 * Also pushes totals at once, so the footer matches the new data. Set the change listener
	 * before calling this, or those first totals are not reported.
	 */
	public void setList(List<ShoppingCartBean.OrderShoppingCartBean> mList) {
		this.mListGoods =mList;
		setSettleInfo();
	}

	public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener changeListener) {
		this.mChangeListener = changeListener;
	}
//提供listener给实现类使用
	public View.OnClickListener getAdapterListener(){
		return listener;
	}

	/*监听回调 等 统一处理*/
	View.OnClickListener listener=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.ivCheckGroup://店铺选择
					// The group position set in getGroupView.
					int groupIndex =Integer.parseInt(String.valueOf(view.getTag()));
					isSelectAll =ShoppingCartBiz.selectGroup(mListGoods,groupIndex);
					selectAll();
					setSettleInfo();
					notifyDataSetChanged();
					break;
				case R.id.ivSelectAll://全选
					// The clicked ImageView is passed along so ShoppingCartBiz can update its
					// icon. onSelectItem is not called on this path.
					isSelectAll =ShoppingCartBiz.selectAll(mListGoods,isSelectAll, (ImageView) view);
					setSettleInfo();
					notifyDataSetChanged();
					break;
				case R.id.ivCheckGood://商品选择
					String tag= String.valueOf(view.getTag());
					// A tag such as "1,3" means group 1, child 3. A tag without a comma is
					// ignored.
					if (tag.contains(",")){
						String[] str=tag.split(",");
						int groupPosition=Integer.parseInt(str[0]);
						int childPosition2=Integer.parseInt(str[1]);
						isSelectAll =ShoppingCartBiz.selectOne(mListGoods,groupPosition,childPosition2);
						selectAll();
						setSettleInfo();
						notifyDataSetChanged();
					}
					break;
				case R.id.ivAdd://加
					ShoppingCartBean.OrderShoppingCartBean.GoodsListBean tagaddgoods= (ShoppingCartBean.OrderShoppingCartBean.GoodsListBean)view.getTag();
					String goodid1=tagaddgoods.getGoodsDetails();
					// "0" marks an increase and "1" a decrease. Both send a step of 1, and
					// setGoodsNumber sends the request.
					state="0";
					goodsNumModify.setGoodsNumData(state,goodid1,1);
					setGoodsNumber(view,state,goodid1,1,true);
					break;
				case R.id.ivReduce://减
					state="1";
					String goodid2= ((ShoppingCartBean.OrderShoppingCartBean.GoodsListBean) view.getTag()).getGoodsDetails();
					setGoodsNumber(view,state,goodid2,1,false);
					break;
				case R.id.btnDelete://删除
					String tagdel=String.valueOf(view.getTag());
					if (tagdel.contains(",")){
						String[] str=tagdel.split(",");
						int groupPositiondel=Integer.parseInt(str[0]);
						int childPosition3=Integer.parseInt(str[1]);
						// The row's goods detail id is loaded into the delete API now, but nothing
						// is sent until the user confirms in the dialog.
						String goodid3= mListGoods.get(groupPositiondel).getGoodsList().get(childPosition3).getGoodsDetails();
						if (deleteGoodsApi == null) {
							deleteGoodsApi = new DeleteGoodsApi();
						}
						deleteGoodsApi.setDeleteGoodsData(goodid3);
						showDelDialog(groupPositiondel,childPosition3);
					}
					break; //删除商品弹框
				case R.id.btnSettle://结算
					// This case only checks for a selection and shows a toast when there is none.
					// With goods selected it does nothing more.
					if (!ShoppingCartBiz.hasSelectedGoods(mListGoods)){
						ToastHelper.getInstance()._toast("亲，先选择商品！");
					}
					break;
				case R.id.llGoodInfo:
					String te1=String.valueOf(view.getTag());
					if (te1.contains(",")){
						String[] str1=te1.split(",");
						int gp=Integer.parseInt(str1[0]);
						int cp1=Integer.parseInt(str1[1]);
						// Opens the product detail screen and passes the goods id under
						// "extra_key1".
						String goodID= mListGoods.get(gp).getGoodsList().get(cp1).getGoodsId();
						Intent intent = new Intent(mContext, CommodityActivity.class);
						intent.putExtra("extra_key1", goodID);
						mContext.startActivity(intent);
					}

					break;

			}
		}
	};

    /*底部选择取消全选*/
	private void selectAll() {
		if (mChangeListener!=null){
			mChangeListener.onSelectItem(isSelectAll);
		}
	}

	/*回调底部结算情况*/
	private void setSettleInfo() {
		String[] info = ShoppingCartBiz.getShoppingCount(mListGoods);
		if (mChangeListener != null && info != null) {
			mChangeListener.onDataChange(info[0], info[1], info[2]);
		}
	}

	//显示删除弹框
	private void showDelDialog(final int groupPosition, final int childPosition) {
		// The left button only dismisses. The right button sends the delete request.
		final UIAlertView updateVersionDialog = new UIAlertView(mContext, "温馨提示", "确认删除该商品吗?", "取消", "确定", 0);
		updateVersionDialog.show();
		updateVersionDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
			@Override
			public void doLeft() {
				updateVersionDialog.dismiss();
			}

			@Override
			public void doRight(String text) {
				httpManager = new HttpManager(new HttpOnNextListener(){
					@Override
					public void onNext(String response, String method) {
						// Responses are matched by method name, so only the delete API's result is
						// acted on. When the delete fails or errors, the dialog stays open.
						if (deleteGoodsApi.getMothed().equals(method)) {
							if (deleteGoodsApi.getBaseResulte().isSuccess()) {

								// Order matters: the goods id is read from mListGoods before
								// delGoods removes that entry and shifts the positions. Afterwards
								// a GoodsNumberEvent with "0" is posted on RxBus.
								ShoppingCartBiz.delGood(mListGoods.get(groupPosition).getGoodsList().get(childPosition).getGoodsId());
								delGoods(groupPosition, childPosition);
								setSettleInfo();
								notifyDataSetChanged();
								updateVersionDialog.dismiss();
								RxBus.getDefault().post(new GoodsNumberEvent("0"));

							}
						}

					}

					@Override
					public void onError(Throwable e, String method) {
						ToastHelper.getInstance()._toast("删除失败，请检查网络！");
					}

					@Override
					public void onIntercerpter(int code) {
						// An intercepted response code opens LoginActivity with that code.
						LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
					}
				},(RxAppCompatActivity) mContext);
				httpManager.doHttpDeal(deleteGoodsApi);
			}
		});
	}

	/*删除购物车商品*/
	private void delGoods(int groupPosition, int childPosition) {
		mListGoods.get(groupPosition).getGoodsList().remove(childPosition);
		if (mListGoods.get(groupPosition).getGoodsList().size()==0){
			mListGoods.remove(groupPosition);
		}
		notifyDataSetChanged();
	}

	/*增加减少商品数量*/
	public void setGoodsNumber(final View view, String state, final String goodsDetails, int countGoodsNum, final boolean isPlus){
		final ShoppingCartBean.OrderShoppingCartBean.GoodsListBean goodsBean = (ShoppingCartBean.OrderShoppingCartBean.GoodsListBean) view.getTag();
		// tvNum2 must be a sibling of the add or reduce button in the layout, or findViewById
		// finds nothing.
		final TextView tvNum2 = (TextView)((View)view.getParent()).findViewById(R.id.tvNum2);
		String mgoodsid= goodsBean.getGoodsDetails();
		goodsNumModify.setGoodsNumData(state, mgoodsid,1);
		httpManager = new  HttpManager(new HttpOnNextListener() {
			@Override
			public void onNext(String response, String method) {
				if (goodsNumModify.getMothed().equals(method)) {
					if (goodsNumModify.getBaseResulte().isSuccess()) {
						ShoppingCartBiz.addOrReduceGoodsNum(isPlus, goodsBean, tvNum2);
						setSettleInfo();
						notifyDataSetChanged();
					}
				}
			}
			@Override
			public void onError(Throwable e, String method) {
				ToastHelper.getInstance()._toast("修改数量失败，请检查网络！");
			}

			@Override
			public void onIntercerpter(int code) {
				LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
			}
		},(RxAppCompatActivity) mContext);
		httpManager.doHttpDeal(goodsNumModify);
	}
	public GoodsChangeListener getGoodsChangeListener() {
		return goodsChangeListener;
	}

	public void setGoodsChangeListener(GoodsChangeListener goodsChangeListener) {
		this.goodsChangeListener = goodsChangeListener;
	}


	/*一级条目 数量*/
	@Override
	public int getGroupCount() {
		return mListGoods.size();
	}
    /*二级条目数量*/
	@Override
	public int getChildrenCount(int groupPosition) {
	return	mListGoods.get(groupPosition).getGoodsList().size();
	}

	/*获取条目中的数据*/
	@Override
	public Object getGroup(int groupPosition) {
		return mListGoods.get(groupPosition);
	}
	@Override//子条目
	public Object getChild(int groupPosition, int childPosition) {
		return mListGoods.get(groupPosition).getGoodsList().get(childPosition);
	}
	//ChildView id
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Combines the group and child positions through the base class. hasStableIds returns
		// false, so these ids need not survive data changes.
		return getCombinedChildId(groupPosition, childPosition);
	}
	//ChildView id
	@Override
	public long getCombinedChildId(long groupId, long childId) {
		return super.getCombinedChildId(groupId, childId);
	}



	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View mView, ViewGroup parent) {
		GroupViewHolder holder;
		// Inflates and caches the views only for a new row. Recycled rows reuse the holder stored
		// in the tag.
		if (mView == null) {
			holder = new GroupViewHolder();
			mView = LayoutInflater.from(mContext).inflate(R.layout.item_elv_group_store, parent, false);
			holder.tvGroup = (TextView)mView.findViewById(R.id.tvShopNameGroup);
			holder.ivCheckGroup = (ImageView)mView.findViewById(R.id.ivCheckGroup);
			mView.setTag(holder);
		} else {
			holder = (GroupViewHolder)mView.getTag();
		}
		holder.tvGroup.setText(mListGoods.get(groupPosition).getShopName());
		ShoppingCartBiz.checkItem(mListGoods.get(groupPosition).isGroupSelected(), holder.ivCheckGroup);
		// Stores the group position as an Integer for the ivCheckGroup case of the click handler.
		holder.ivCheckGroup.setTag(groupPosition);
		holder.ivCheckGroup.setOnClickListener(listener);
		holder.tvGroup.setOnClickListener(listener);

		return mView;
	}
	
	//一级条目
	class GroupViewHolder {
		 TextView tvGroup;
		 TextView tvEdit;
		 ImageView ivCheckGroup;
	}
	
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View mView, ViewGroup parent) {
		final ChildViewHolder holder;
		if (mView == null) {
			holder = new ChildViewHolder();
			mView = LayoutInflater.from(mContext).inflate(R.layout.item_elv_child_goods, parent, false);
			holder.tvChild = (TextView)mView.findViewById(R.id.tvItemChild);
			holder.tvDel = (Button)mView.findViewById(R.id.btnDelete);
			holder.ivCheckGood = (ImageView)mView.findViewById(R.id.ivCheckGood);
			holder.rlEditStatus = (RelativeLayout)mView.findViewById(R.id.rlEditStatus);
			holder.llGoodInfo = (LinearLayout)mView.findViewById(R.id.llGoodInfo);
			holder.ivAdd = (ImageView)mView.findViewById(R.id.ivAdd);
			holder.ivReduce = (ImageView)mView.findViewById(R.id.ivReduce);
			holder.tvGoodsParam = (TextView)mView.findViewById(R.id.tvGoodsParam);
			holder.tvPriceNew = (TextView)mView.findViewById(R.id.tvPriceNew);
			holder.tvPriceOld = (TextView)mView.findViewById(R.id.tvPriceOld);
			// The strike-through is added once at inflation, and recycled rows keep it.
			holder.tvPriceOld.setPaintFlags(holder.tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			holder.tvNum = (TextView)mView.findViewById(R.id.tvNum);
			holder.tvNum2 = (TextView)mView.findViewById(R.id.tvNum2);
			holder.goodsimage=(ImageView)mView.findViewById(R.id.ivGoods);
			holder.lineView=mView.findViewById(R.id.line_item_view);

			//给view设置索引
			mView.setTag(holder);
		} else {
			holder = (ChildViewHolder)mView.getTag();
		}
		final ShoppingCartBean.OrderShoppingCartBean.GoodsListBean bean = mListGoods.get(groupPosition).getGoodsList().get(childPosition);
		final boolean isChildSelected = mListGoods.get(groupPosition).getGoodsList().get(childPosition).isChildSelected();
		// The currency format follows the device's default locale.
		NumberFormat format = NumberFormat.getCurrencyInstance();
		String strCurrentPrice = format.format(bean.getCurrentPrice());
		String strOriginalPrice = format.format(bean.getOriginalPrice());
		String strNumber = String.valueOf(bean.getGoodsNum());
		String goodsDetails=bean.getGoodsDetails();
		String goodsNamz=mListGoods.get(groupPosition).getGoodsList().get(childPosition).getGoodsName();
		// The "group,child" tags let the click handler find this goods entry again.
		holder.ivCheckGood.setTag(groupPosition + "," + childPosition);
		holder.tvChild.setText(goodsNamz);//商品名字
		holder.tvPriceNew.setText(strCurrentPrice);//商品现价
		holder.tvPriceOld.setText(strOriginalPrice);//商品原价
		holder.tvNum2.setText(strNumber);
		holder.tvGoodsParam.setVisibility(View.GONE);//商品规格隐藏
		holder.tvGoodsParam.setText(goodsDetails);//'商品规格'
		// The add and reduce tags hold the bean itself, so quantity changes act on this object
		// directly.
		holder.ivAdd.setTag(bean);
		holder.ivReduce.setTag(bean);
		holder.tvDel.setTag(groupPosition + "," +childPosition);
		holder.tvDel.setTag(groupPosition + "," +childPosition);
		Glide.with(mContext).load(bean.getGoodsImg())
				.apply(options)
				.into(holder.goodsimage);
		ShoppingCartBiz.checkItem(isChildSelected, holder.ivCheckGood);//选择框状态
		// The edit panel is always hidden.
		holder.rlEditStatus.setVisibility(View.GONE);
		holder.ivCheckGood.setOnClickListener(listener);
		holder.tvDel.setOnClickListener(listener);
		holder.ivAdd.setOnClickListener(listener);
		holder.ivReduce.setOnClickListener(listener);
		holder.llGoodInfo.setOnClickListener(listener);//跳转到商品详情
		holder.llGoodInfo.setTag(groupPosition+","+childPosition);

		// The divider shows only under a group's last child. For a shop with 3 goods it appears at
		// childPosition 2.
		if (mListGoods.get(groupPosition).getGoodsList().size()-1==childPosition){//最后一个子条目显示分割线
			holder.lineView.setVisibility(View.VISIBLE);
		}else {
			holder.lineView.setVisibility(View.GONE);
		}

		return mView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows themselves are not selectable. Their clicks are handled by the inner views'
		// listener.
		return false;
	}

	//ChildViewHolder二级条目
	class ChildViewHolder {
		TextView tvChild;
		Button tvDel;
		LinearLayout llGoodInfo;
        ImageView ivCheckGood;//商品选择框
		RelativeLayout rlEditStatus;
		TextView tvPriceNew;//新价格
		TextView tvPriceOld;//老价格
        ImageView ivAdd;//加
		ImageView ivReduce;//减
		TextView tvNum;
		TextView tvNum2;//商品数量
		TextView tvGoodsParam;//商品参数
		ImageView goodsimage;//商品图片
		View lineView;//分割线
    }

	@Override
	public long getGroupId(int groupPosition) {
		// The group id is simply its position.
		return groupPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	public interface GoodsChangeListener {
		public void addGoods();
		public void reduceGoods();
	}

}
