/*
 * Shows the user's shopping cart as an expandable list of groups with goods inside, loaded over
 * HTTP, and turns the selected goods into an order. onCreate reads the user and site ids from the
 * intent, builds the adapter and fires a FindShopCartApi request. onNext parses the reply into
 * mListGoods and hands it to the adapter. The adapter's change listener refreshes the total, the
 * settle button text and the title, and toggles the empty layout. The settle button walks
 * mListGoods for selected children and passes their ids and details to ShoppingCartOrderActivity2.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.MyExpandableListAdapter;
import com.cynenia.clientservice.api.FindShopCartApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.FindOrderBean;
import com.cynenia.clientservice.bean.ShoppingCartBean;
import com.cynenia.clientservice.bean.ShoppingCartBean.OrderShoppingCartBean;
import com.cynenia.clientservice.bean.ShoppingCartBean.OrderShoppingCartBean.GoodsListBean;
import com.cynenia.clientservice.inter.OnShoppingCartChangeListener;
import com.cynenia.clientservice.utils.ToastHelper;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShoppingCartActivity2 extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.rlShoppingCartEmpty)
    RelativeLayout rlShoppingCartEmpty;
    @Bind(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @Bind(R.id.tvCountMoney)
    TextView tvCountMoney;
    @Bind(R.id.btnSettle)
    TextView btnSettle;
    @Bind(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * Cart groups, replaced wholesale in onNext and handed to the adapter by updateListView; the
     * settle handler reads the selection flags from this same list.
     */
    private List<OrderShoppingCartBean> mListGoods = new ArrayList<>();
    /**
     * Stays -1 until a cart reply is parsed, then holds the count reported by the bean.
     */
    private int goodsCounts=-1;
    private MyExpandableListAdapter adapter;
    private FindShopCartApi shopCartApi;
    private String userid,siteId;
    /**
     * Distinct cart ids of groups that have at least one selected child; filled by the settle
     * handler and cleared after the order screen is started.
     */
    private ArrayList<String>  mCartId=new ArrayList<>();
    /**
     * Set to true in the settle loop as soon as one selected child is found.
     */
    private boolean  flag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because bind looks the views up in the
        // inflated layout.
        setContentView(R.layout.activity_shopping_cart2);
        ButterKnife.bind(this);
        // Both ids are null when the extras are missing, and are passed to the api as they are.
        userid=getIntent().getStringExtra("extra_key");
        siteId=getIntent().getStringExtra("extra_key1");
        // setAdapter uses expandableListView, so it has to follow bind.
        setAdapter();
        // The activity is both context and result listener, so replies arrive in onNext and
        // session problems in onIntercerpter.
        httpManager=new HttpManager(this,this);
        shopCartApi=new FindShopCartApi(userid,siteId);
        httpManager.doHttpDeal(shopCartApi);
        initView();
    }

    private void initView() {
        // Removing the indicator and consuming every group click with true keeps groups from
        // collapsing on tap; expandAllGroup opens them all after each load.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });

    }

    private void setAdapter() {
        adapter = new MyExpandableListAdapter(this);

        expandableListView.setAdapter(adapter);
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String countCart, String countMoney, String shopCount) {
                // A shopCount that is not an integer string throws NumberFormatException here; a
                // count of 0 switches to the empty layout.
                int count = Integer.valueOf(shopCount).intValue();
                ShoppingCartBiz.getGoodsCount();
                if(count==0){
                    showEmpty(true);
                }else {
                    showEmpty(false);
                }
                // The pattern keeps two decimals and at least one integer digit: countMoney "12.5"
                // shows as ¥12.50, and "0" as ¥0.00.
                DecimalFormat df = new DecimalFormat("¥##0.00");
                Double mZj=Double.valueOf(countMoney).doubleValue();
                // The resource strings are format templates filled with the selected count and the
                // shop count.
                String tempCountCart=String.format(getResources().getString(R.string.count_goods), countCart);
                String tempShopCount=String.format(getResources().getString(R.string.shop_title), count+"");
                tvCountMoney.setText(df.format(mZj));
                btnSettle.setText(tempCountCart);
                tvTitle.setText(tempShopCount);
            }
            @Override
            public void onSelectItem(boolean isSelectedAll) {
                // Mirrors the adapter's select-all state onto the ivSelectAll icon.
                ShoppingCartBiz.checkItem(isSelectedAll, ivSelectAll);
            }
        });
        // Both the select-all and settle handlers are installed only when the adapter supplies a
        // listener.
        if(adapter.getAdapterListener()!=null){

            ivSelectAll.setOnClickListener(adapter.getAdapterListener());
            btnSettle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a logged-in user, the login screen opens and no order is built.
                    if(getUserId_2()==null){
                        LuncherActivityUtils.luncher(mContext,LoginActivity.class);
                    }else {
                        FindOrderBean findOrderBean=new FindOrderBean();
                        findOrderBean.setSiteId(MainApplication.getSiteId());
                        findOrderBean.setMemberId(getUserId_2());
                        List<String> listsCartId=new ArrayList<String>();
                        List<String> listsGoodsDetails=new ArrayList<String>();
                        // Checked first, so an empty selection shows a toast and leaves without
                        // touching mCartId.
                        boolean hasSelectedGoods=ShoppingCartBiz.hasSelectedGoods(mListGoods);
                        if(!hasSelectedGoods){
                            ToastHelper.getInstance()._toast("亲，先选择商品！");
                            return;
                        }
                        // flag is a field, so it is reset on every press.
                        flag=false;
                        for (int i = 0; i < mListGoods.size();i++){
                            List<GoodsListBean> list=mListGoods.get(i).getGoodsList();
                            for (int j = 0; j < list.size();j++){
                                if (list.get(j).isChildSelected()){
                                  // The cart id belongs to the group, and contains() keeps one
                                  // entry per group. Example: group A with two selected goods and
                                  // group B with one give mCartId [A, B] and three goods ids.
                                  String cartid =   mListGoods.get(i).getCartId();
                                  if (!mCartId.contains(cartid)){
                                      mCartId.add(cartid);
                                  }
                                  flag=true;
                                  listsCartId.add(list.get(j).getGoodsId());
                                  listsGoodsDetails.add(list.get(j).getGoodsDetails());
                                  findOrderBean.setGoodsId(listsCartId);
                                }
                            }
                        }

                        if (flag){
                            findOrderBean.setCartId(mCartId);
                            // The bean goes as JSON under extra_key; goods details go under
                            // extra_key1 and cart ids under extra_key2.
                            String json=new Gson().toJson(findOrderBean);
                            Intent intent=new Intent(ShoppingCartActivity2.this,ShoppingCartOrderActivity2.class);
                            intent.putExtra("extra_type", "shopcart");
                            intent.putExtra("extra_key",json);
                            intent.putStringArrayListExtra("extra_key1", (ArrayList<String>) listsGoodsDetails);
                            intent.putStringArrayListExtra("extra_key2",  mCartId);
                            startActivity(intent);
                            // mCartId is a field, so clearing it keeps this press's ids out of the
                            // next one.
                            mCartId.clear();
                            listsCartId.clear();
                            listsGoodsDetails.clear();
                        }else {
                            Toast.makeText(ShoppingCartActivity2.this, "请选择商品",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
    /**
     * Returns a new list holding the first occurrence of each string, in order, because
     * HashSet.add returns false for a repeat. Example: [a, b, a] gives [a, b]; a null list throws.
     */
    public List<String> pastLeep1(List<String> list)
    {
        List<String>  listnew=new ArrayList<String>();
        Set<String> set=new HashSet<String>();

        for(String s :list)
        {
            if(set.add(s))
            {
                listnew.add(s);
            }
        }
        return listnew;
    }

    @Override
    public void onNext(String result, String mothed) {
        // The loading indicator is hidden for every reply, whichever request it answers.
        MyLog.e("","得到的数据"+result);
        hideLoadingUtil();
        // Only replies whose mothed matches the cart api are parsed; a null or "[]" body leaves
        // the current list and views unchanged.
        if(shopCartApi.getMothed().equals(mothed)){
            if(result==null||"[]".equals(result)){
                return;
            }
            ShoppingCartBean shoppingCartBean= JsonBinder.paseJsonToObj(result, ShoppingCartBean.class);
            // A reply that parses to null is ignored in the same way.
            if(shoppingCartBean!=null){
                mListGoods=shoppingCartBean.getOrderShoppingCart();
                goodsCounts=shoppingCartBean.getCountShoppingCart();
                updateListView();
            }
        }

    }

    @Override
    public void onError(Throwable e, String mothed) {

    }

    @Override
    public void onIntercerpter(int flag) {
        LuncherActivityUtils.luncher(mContext,LoginActivity.class,flag);
    }
    public void showEmpty(boolean isShowEmpty) {

        // The list and the bottom bar are always shown opposite to the empty layout.
        if (isShowEmpty) {
            expandableListView.setVisibility(View.GONE);
            rlShoppingCartEmpty.setVisibility(View.VISIBLE);
            rlBottomBar.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            rlShoppingCartEmpty.setVisibility(View.GONE);
            rlBottomBar.setVisibility(View.VISIBLE);
        }
    }
    private void updateListView() {
        // The new list must reach the adapter before expandAllGroup, so the group indices being
        // expanded exist.
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }
    private void expandAllGroup() {
        // Every group index of the current list is expanded; an empty list expands nothing.
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }



    /**
     * The generated binder calls this from the back arrow's click listener; finish closes the cart
     * screen.
     */
    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {
        finish();
    }
}
