/*
 * Shows one product's detail page. onCreate reads the store and goods ids from the launching
 * intent and requests the details, and onNext routes each response by comparing its method name
 * against the API objects held in fields. The detail response fills the banner or single header
 * image, prices, stock, store info and the first tab's fragment, and it replaces storeId with the
 * server's value. Scroll listeners fade the top bar in as the header scrolls away, while two RxBus
 * subscriptions, released in onDestroy, re-fetch the cart badge or the details when events arrive.
 * Add-to-cart, buy-now and cart clicks all need a user id and otherwise open LoginActivity.
 */
package com.cynenia.clientservice.main.product;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.GoodsDetailsAdapter;
import com.cynenia.clientservice.api.AddGoodsCartApi;
import com.cynenia.clientservice.api.CollectionGoodsApi;
import com.cynenia.clientservice.api.FindGoodDetailsApi;
import com.cynenia.clientservice.api.FindGoodsTotalNumApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.BuyNowBean;
import com.cynenia.clientservice.bean.CollectionGoodsBean;
import com.cynenia.clientservice.bean.GoodsDetailsBean;
import com.cynenia.clientservice.bean.GoodsTotalNumbean;
import com.cynenia.clientservice.entity.AddGoodsBean;
import com.cynenia.clientservice.entity.AdvEntity;
import com.cynenia.clientservice.events.CoupEvent;
import com.cynenia.clientservice.events.GoodsNumberEvent;
import com.cynenia.clientservice.main.product.fragment.GoodsBuyNoteFragment;
import com.cynenia.clientservice.main.product.fragment.GoodsDetailsFragment;
import com.cynenia.clientservice.main.product.fragment.GoodsEvaluateFragment;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.AdvHolderView;
import com.cynenia.clientservice.view.ArgbAnimator;
import com.cynenia.clientservice.view.ScrollLayout;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the HttpOnNextListener of its own HttpManager, so every request result, success or
 * failure, comes back through onNext or onError here; it also receives the EasyPermission grant
 * and deny callbacks.
 */
public class CommodityActivity extends BaseActivity implements HttpOnNextListener,
        EasyPermission.PermissionCallback {
    @Bind(R.id.convenientbanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.image_top_head)
    ImageView iv_one_image;

    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.product_name)
    TextView productName;
    @Bind(R.id.buy_produc_number)
    TextView buyProducNumber;

    @Bind(R.id.promotion_price)
    TextView promotionPrice;
    @Bind(R.id.original_price)
    TextView originalPrice;
    @Bind(R.id.tv_surplus_product)
    TextView tvSurplusProduct;
    @Bind(R.id.shop_icon)
    ImageView shopIcon;
    @Bind(R.id.shop_name)
    TextView shopName;

    @Bind(R.id.shop_bus)
    TextView shopBus;
    @Bind(R.id.purchase_immediately)
    TextView purchaseImmediately;
    @Bind(R.id.tv_goods_count_number)
    TextView mGoodsCountNumber;
    @Bind(R.id.layout_topbar_title)
    RelativeLayout mRelativeLayout;
    @Bind(R.id.sv_first)
    NestedScrollView sv_first;
    @Bind(R.id.sl_root)
    ScrollLayout sl_root;
    @Bind(R.id.iv_float)
    ImageView iv_float;
    @Bind(R.id.goods_more_tb)
    SlidingTabLayout mSlidingTabLayout;
    @Bind(R.id.vp_tabs)
    ViewPager mViewPager;
    @Bind(R.id.my_collection_goods)
    CheckBox myCollection_goods;
    @Bind(R.id.tv_coupon_offer)
    TextView tvCouponOffer;
    // 最多抵扣
    @Bind(R.id.tv_money_deduction)
    TextView tvMoneyDeduction;

    @Bind(R.id.layout_bottombar)
    LinearLayout layoutBottombar;
    /**
     * Image URLs from the latest detail response; initAdv reads them to choose between the single
     * header image and the banner.
     */
    private List<String> goodsImage;
    /**
     * True only while the banner, not the single image, is in use, so onResume restarts turning
     * only when there are pages to turn.
     */
    private boolean flag = false;
    /**
     * Latest parsed detail response; it is null until the first one arrives, which is why the shop
     * and coupon clicks check it first.
     */
    private GoodsDetailsBean infodata;
    /**
     * Created in onResume only when a user id exists; the GoodsNumberEvent handler and the
     * add-to-cart success path reuse it to refresh the cart badge.
     */
    private FindGoodsTotalNumApi findGoodsTotalNumApi;
    private String goodId;

    private CollectionGoodsApi collectionGoodsApi;
    private AddGoodsCartApi addGoodsCartApi;

    private List<Fragment> fragments;
    private GoodsDetailsFragment goodsDetailsFragment;
    private GoodsBuyNoteFragment goodsBuyNoteFragment;
    private GoodsEvaluateFragment goodsEvaluateFragment;

    public int delayTime = 4000;
    public int duritionTime = 600;
    private FindGoodDetailsApi findGoodDetailsApi;
    private RequestOptions options;
    private Gson gson;
    /**
     * Starts as the intent's extra and is replaced by the store id in each detail response, so
     * later cart and buy-now requests use the server's value.
     */
    private String storeId;
    /**
     * Set from the detail response and dialled when the call permission is granted.
     */
    private String storePhone;
    private String userid;
    private String siteId;
    private Subscription goodsNumberSubscription;
    private Subscription coupSubscription;
    /**
     * Tab titles, in the same order as the fragments added in initView; index 2 is the evaluation
     * tab that onNext badges with the comment count.
     */
    private final String[] mTitles = {"商品详情", "购买须知", "评价"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity);
        ButterKnife.bind(this);
        // Both ids come from the extras under extra_key and extra_key1, and the detail request
        // below is built from them, so they must be read before it.
        storeId = getIntent().getStringExtra("extra_key");
        goodId = getIntent().getStringExtra("extra_key1");
        userid = getUserId_2();
        siteId = MainApplication.getSiteId();
        showLoadingUtil();
        // The activity is both context and result listener here, so this request and every later
        // one report back to onNext or onError.
        httpManager = new HttpManager(this, this);
        findGoodDetailsApi = new FindGoodDetailsApi(goodId, storeId, userid, siteId);
        httpManager.doHttpDeal(findGoodDetailsApi);
        // initView must follow ButterKnife.bind because it installs listeners on the bound views;
        // it also subscribes to CoupEvent.
        initView();
        gson = new Gson();
        // argb turns a scroll fraction into a color between the trans and app_black resources;
        // setToolbarBg relies on it being set before any scroll callback runs.
        argb = new ArgbAnimator(getResources().getColor(R.color.trans), getResources().getColor(R
                .color.app_black));
        // 接收事件
        goodsNumberSubscription = RxBus.getDefault().toObservable(GoodsNumberEvent.class).subscribe(new Action1<GoodsNumberEvent>() {
            @Override
            public void call(GoodsNumberEvent goodsNumberEvent) {
                // findGoodsTotalNumApi exists only after onResume has seen a user id, so events
                // arriving earlier, or while logged out, are ignored.
                if (findGoodsTotalNumApi != null)
                    httpManager.doHttpDeal(findGoodsTotalNumApi);

            }
        });

    }


    private void initView() {
        // Shared Glide options for the header image and the store logo: the launcher icon as
        // placeholder and error image, no animation, and top corners rounded with radius 5 and
        // margin 0.
        options = new RequestOptions().error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .dontAnimate();
        options = options.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation
                .CornerType.TOP)));

        // Both scroll containers drive the same top-bar fade, each passing its own vertical
        // offset.
        sv_first.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setToolbarBg(scrollY);
            }
        });

        sl_root.setOnScrollChangeListener(new ScrollLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(ScrollLayout view, int l, int t, int oldl, int oldt) {
                // The float image appears once the offset reaches half of getScrollHeight, using
                // integer division: with a scroll height of 2001 it shows from t = 1000 on and
                // hides below that.
                iv_float.setVisibility(t >= view.getScrollHeight() / 2 ? View.VISIBLE : View.GONE);
                setToolbarBg(t);
            }
        });

        // 实例化商品详情 购买须知 购买评价 fragment
        fragments = new ArrayList<>();
        // Only the evaluation fragment gets the goods id here; the details fragment receives its
        // content later through setGoodsDetails in onNext.
        goodsDetailsFragment = GoodsDetailsFragment.newInstance("");
        goodsBuyNoteFragment = GoodsBuyNoteFragment.newInstance("");
        goodsEvaluateFragment = GoodsEvaluateFragment.newInstance(goodId);
        // 添加到集合
        fragments.add(goodsDetailsFragment);
        fragments.add(goodsBuyNoteFragment);
        fragments.add(goodsEvaluateFragment);
        // 设置加载fragment
        mViewPager.setAdapter(new GoodsDetailsAdapter(getSupportFragmentManager(), fragments, mTitles));
        mSlidingTabLayout.setViewPager(mViewPager);
        // 收藏商品
        myCollection_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check calls getUserId_2 afresh, but the request below uses the userid
                // field that onCreate and onResume refresh.
                if (getUserId_2() == null) {
                    LuncherActivityUtils.luncher(CommodityActivity.this, LoginActivity.class);
                    return;
                }
                // A new API object is made per click; onNext matches its method name and then does
                // nothing with the result.
                collectionGoodsApi = new CollectionGoodsApi();
                CollectionGoodsBean collectionGoodsBean=null;
                // The checkbox has already toggled by the time this listener runs, so its new
                // state picks the last argument: checked sends "0", unchecked sends "1".
                if (myCollection_goods.isChecked())
                    collectionGoodsBean = new CollectionGoodsBean(siteId, userid, goodId, "0");
                else
                    collectionGoodsBean = new CollectionGoodsBean(siteId, userid, goodId, "1");
                // The bean is serialized to JSON with gson and set as the request's dto string.
                String collectionGoods = gson.toJson(collectionGoodsBean);
                collectionGoodsApi.setDto(collectionGoods);
                httpManager.doHttpDeal(collectionGoodsApi);


            }
        });

        // 获取领取优惠券返回值类型 进行刷新详情
        coupSubscription = RxBus.getDefault().toObservable(CoupEvent.class).subscribe(new Action1<CoupEvent>() {
            @Override
            public void call(CoupEvent myCollectionGoods) {
                // Only one type value triggers a reload; a new FindGoodDetailsApi replaces the
                // field so that onNext's method comparison uses the current request.
                if (myCollectionGoods.type.equals("123012")) {
                    findGoodDetailsApi = new FindGoodDetailsApi(goodId, storeId, userid, siteId);
                    if (httpManager != null)
                        httpManager.doHttpDeal(findGoodDetailsApi);
                }
            }
        });
    }

    /**
     * 初始化广告
     */
    private void initAdv() {
        // A null or empty image list leaves the header as it was. For example, one URL shows it in
        // iv_one_image and hides the banner, while two or more URLs switch on the banner with one
        // page per URL.
        if (goodsImage != null && goodsImage.size() > 0) {
            List<AdvEntity> localBannerEntities = new ArrayList<>();
            for (int i = 0; i < goodsImage.size(); i++) {
                localBannerEntities.add(new AdvEntity((goodsImage.get(i))));
            }
            if (localBannerEntities.size() == 1) {
                flag = false;
                iv_one_image.setVisibility(View.VISIBLE);
                convenientBanner.setVisibility(View.GONE);
                Glide.with(this).load(localBannerEntities.get(0).getPicurl()).apply(options).into(iv_one_image);
            } else {
                flag = true;
                convenientBanner.setVisibility(View.VISIBLE);
                iv_one_image.setVisibility(View.GONE);
                // Pages are inflated from ad_head_top and held by AdvHolderView; the item click
                // listener does nothing.
                convenientBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public AdvHolderView createHolder(View itemView) {
                        return new AdvHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.ad_head_top;
                    }
                }, localBannerEntities).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
                // point_off and point_on are passed as the indicator images before turning starts;
                // onResume restarts turning later while flag is true.
                int[] resid = new int[]{R.mipmap.point_off, R.mipmap.point_on};
                convenientBanner.setPageIndicator(resid);
                convenientBanner.startTurning();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // flag is set only after a detail response arrives; initAdv also starts the banner when
        // that response arrives.
        if (flag && convenientBanner != null) {
            convenientBanner.startTurning();
        }
        // userid is refreshed on every resume, so a login completed on another screen is used by
        // later requests; the cart-count API is rebuilt and sent only when a user id exists.
        userid = getUserId_2();
        if (getUserId_2() != null) {
            findGoodsTotalNumApi = new FindGoodsTotalNumApi(MainApplication.getSiteId(), getUserId_2());
            httpManager.doHttpDeal(findGoodsTotalNumApi);
        }

    }

    /**
     * Last color applied to the top bar, starting at 0, so setBackgroundColor runs only when the
     * computed color changes.
     */
    private int lastColor = 0;
    private ArgbAnimator argb;

    /**
     * 设置标题栏的背景渐变
     *
     * @param t 滚动距离
     */
    private void setToolbarBg(int t) {
        // The fraction is the scroll offset over the header image height. With a 300px image, t =
        // 150 gives 0.5 for argb.getFractionColor, and t = 300 or more gives 1 or above. If the
        // image height is 0, the float division gives Infinity, or NaN at t = 0.
        float fraction = (float) t / iv_one_image.getHeight();

        int tempColor = argb.getFractionColor(fraction);

        if (tempColor != lastColor) {
            lastColor = tempColor;
            mRelativeLayout.setBackgroundColor(lastColor);
        }

        // The product title stays hidden until the header has fully scrolled away; Infinity and
        // NaN are not less than 1, so both show the title.
        if (fraction < 1) {
            productTitle.setVisibility(View.INVISIBLE);
        } else {
            productTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls directly through ACTION_CALL only when CALL_PHONE is already granted; otherwise it
     * returns without doing anything.
     */
    public void diallPhone(String phoneNum) {
        // 判断是否已经赋予权限
        if (ActivityCompat.checkSelfPermission(CommodityActivity.this, Manifest.permission.CALL_PHONE) == PackageManager
                .PERMISSION_GRANTED) {
            Intent intent1 = new Intent(Intent.ACTION_CALL);
            intent1.setData(Uri.parse("tel:" + phoneNum));
            // 开启系统拨号器
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic paging and unsubscribes both RxBus subscriptions, so events
        // posted after destruction no longer reach this activity's handlers.
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
        if (goodsNumberSubscription != null) {
            goodsNumberSubscription.unsubscribe();
        }
        if (coupSubscription != null) {
            coupSubscription.unsubscribe();
        }
    }

    /**
     * Handles every click source wired in the view binder, telling them apart by view id.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.shop_icon, R.id.shop_bus, R.id.purchase_immediately, R.id.go_show_cart, R.id
            .ll_coupon})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.shop_icon:
                // The store screen opens only when the details carry a non-empty store URL; before
                // the first detail response infodata is null and the click does nothing.
                if (infodata != null && infodata.getStoreUrl() != null && !"".equals(infodata.getStoreUrl())) {
                    intent = new Intent(this, StoreActivity.class);
                    intent.putExtra("extra_key", infodata.getStoreUrl());
                    startActivity(intent);
                }

                break;
            case R.id.shop_bus:
                if (getUserId_2() == null) {
                    LuncherActivityUtils.luncher(this, LoginActivity.class);
                    return;
                }
                // Add-to-cart shows the loading indicator, which onNext or onError hides; on
                // success onNext refreshes the cart badge.
                showLoadingUtil();
                AddGoodsBean goodsShoppingCar = new AddGoodsBean(userid, goodId, storeId, siteId, "1");
                addGoodsCartApi = new AddGoodsCartApi();
                addGoodsCartApi.setDto(goodsShoppingCar);
                httpManager.doHttpDeal(addGoodsCartApi);

                break;
            case R.id.purchase_immediately:
                if (getUserId_2() == null) {
                    LuncherActivityUtils.luncher(this, LoginActivity.class);
                    return;
                }
                // The buy-now request is only serialized to JSON and handed to the order screen,
                // with the goods and store ids and the "buynow" type; nothing is sent from here.
                BuyNowBean buyNowBean = new BuyNowBean(userid, siteId, goodId, storeId, 1, "10", "1");
                String s = gson.toJson(buyNowBean);
                intent = new Intent(this, ShoppingCartOrderActivity2.class);
                intent.putExtra("extra_key", s);
                intent.putExtra("extra_key1", goodId);
                intent.putExtra("extra_key2", storeId);
                intent.putExtra("extra_type", "buynow");
                startActivity(intent);
                break;
            case R.id.go_show_cart:
                if (getUserId_2() == null) {
                    LuncherActivityUtils.luncher(this, LoginActivity.class);
                    return;
                }

                // The cart screen receives the user and site ids under extra_key and extra_key1,
                // the same keys that carry other values for the other screens.
                intent = new Intent(this, ShoppingCartActivity2.class);
                intent.putExtra("extra_key", userid);
                intent.putExtra("extra_key1", siteId);
                startActivity(intent);
                break;
            case R.id.ll_coupon:
                // The coupon screen opens only when a store URL is present, not when coupons
                // exist; the coupon list is cast to an ArrayList so it can go into a Bundle stored
                // under extra_key.
                if (infodata != null && !TextUtils.isEmpty(infodata.getStoreUrl())) {
                    intent = new Intent(this, ReceiveDiscountActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("extra_key", (ArrayList<? extends Parcelable>) infodata
                            .getCouponList());
                    intent.putExtra("extra_key", bundle);
                    startActivity(intent);
                }

                break;
        }


    }


    /**
     * Routes a result by method name, checked in order: detail, add-to-cart, favourite, then cart
     * total. Each branch compares the name against the API object currently held in its field, so
     * any response with that name is treated as the latest request of that kind.
     */
    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        hideLoadingUtil();
        if (findGoodDetailsApi.getMothed().equals(mothead)) {
            // A null or "[]" body leaves the page unchanged.
            if (resulte != null && !"[]".equals(resulte)) {
                infodata = JsonBinder.paseJsonToObj(resulte, GoodsDetailsBean.class);
                hideLoadingUtil();
                if (infodata != null) {
                    goodsImage = infodata.getImgList();
                    initAdv();
                    List<GoodsDetailsBean.CouponListBean> couponList = infodata.getCouponList();
                    if (couponList != null && !(couponList.size() == 0))
                        tvCouponOffer.setText(couponList.get(0).getRuleTitle());
                    storeId = infodata.getStoreId();
                    // The favourite checkbox is reset from the server's flag each time details
                    // load, including reloads after a coupon event.
                    myCollection_goods.setChecked(infodata.isCollection());
                    String goodsName = infodata.getStoreGoods().getGoodsName();
                    Double originalPriceValue = infodata.getStoreGoods().getOriginalPrice();
                    Double currentPrice = infodata.getStoreGoods().getCurrentPrice();
                    int saleCount = infodata.getStoreGoods().getSaleCount();
                    int goodsNum = infodata.getStoreGoods().getGoodsNum();
                    storePhone = infodata.getPhone();
                    String storeLogo = infodata.getStoreLogo();
                    String storeName = infodata.getStoreName();

                    // Example: an integral deduction of 12.5 is formatted as ¥12.50 and shown
                    // between the two fixed texts.
                    DecimalFormat decimalFormat = new DecimalFormat("¥##0.00");
                    tvMoneyDeduction.setText("最多抵扣" + decimalFormat.format(infodata.getIntegralDeduction()) + "元");
                    // With two or more images initAdv has just set the banner pages, and this
                    // refreshes the banner's data.
                    if (goodsImage != null && goodsImage.size() > 1) {
                        convenientBanner.notifyDataSetChanged();
                    }
                    productName.setText(goodsName);
                    productTitle.setText(goodsName);

                    // 获取商品评论数量修改viewpager评论title
                    int countComment = infodata.getCountComment();
                    // A comment count of 0 leaves the evaluation tab, index 2, without a badge;
                    // any other count is shown on it with margins 30 and 2.
                    if (countComment != 0) {
                        mSlidingTabLayout.showMsg(2, countComment);
                        mSlidingTabLayout.setMsgMargin(2, 30, 2);
                    }

                    buyProducNumber.setText(saleCount + " 已购买");
                    // Both prices use the device locale's currency format, unlike the fixed ¥
                    // pattern used for the deduction.
                    NumberFormat nf = NumberFormat.getCurrencyInstance();
                    String valueToShow = nf.format(currentPrice);
                    String format = nf.format(originalPriceValue);
                    promotionPrice.setText(valueToShow);
                    originalPrice.setText(format);
                    // Zero or negative stock shows the sold-out text and greys out and disables
                    // both the add-to-cart and buy-now buttons; nothing in this method re-enables
                    // them if a later reload reports stock.
                    if (goodsNum <= 0) {
                        tvSurplusProduct.setText("已售完");
                        shopBus.setBackgroundColor(getResources().getColor(R.color.gray_enable));
                        shopBus.setTextColor(getResources().getColor(R.color.color_999));
                        shopBus.setClickable(false);
                        shopBus.setEnabled(false);
                        purchaseImmediately.setBackgroundColor(getResources().getColor(R.color.gray_enable));
                        purchaseImmediately.setTextColor(getResources().getColor(R.color.color_999));
                        purchaseImmediately.setClickable(false);
                        purchaseImmediately.setEnabled(false);
                    } else {
                        tvSurplusProduct.setText(goodsNum + "");
                    }
                    Glide.with(this).load(storeLogo).apply(options).into(shopIcon);

                    shopName.setText(storeName);
                    // The description goes to the fragment on the first tab.
                    goodsDetailsFragment.setGoodsDetails(infodata.getStoreGoods
                            ().getGoodsDesc());
                }
            }
        } else if (addGoodsCartApi != null && addGoodsCartApi.getMothed().equals(mothead)) {
            // Both a non-null message and a success flag are needed; then the cart total is
            // requested again if a user id exists.
            if (addGoodsCartApi.getBaseResulte().getMsg() != null && addGoodsCartApi.getBaseResulte().isSuccess()) {
                hideLoadingUtil();
                if (getUserId_2() != null)
                    httpManager.doHttpDeal(findGoodsTotalNumApi);
            }

        } else if (collectionGoodsApi != null && collectionGoodsApi.getMothed().equals(mothead)) {
            // 收藏结果无需处理
        } else if (findGoodsTotalNumApi.getMothed().equals(mothead)) {
            MyLog.e("", "得到的数据" + resulte);
            // Example: a count of 3 shows the badge with "3", while 0 or less hides it.
            GoodsTotalNumbean goodsTotalNumbean = JsonBinder.paseJsonToObj(resulte, GoodsTotalNumbean.class);
            int countShoppingCart = goodsTotalNumbean.getCountShoppingCart();
            if (countShoppingCart > 0) {
                mGoodsCountNumber.setVisibility(View.VISIBLE);
                mGoodsCountNumber.setText(countShoppingCart + "");
            } else {
                mGoodsCountNumber.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public void onError(Throwable e, String mothead) {
        // Any failed request, whichever API it came from, hides the loading indicator and shows
        // the same timeout toast.
        hideLoadingUtil();
        ShowMakeText(this, "网络超时", Toast.LENGTH_SHORT);
    }

    @Override
    public void onIntercerpter(int code) {
        // Opens the login screen and passes the code through.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also handed to EasyPermission with this activity as its callback.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Dials storePhone, which stays null until a detail response has arrived.
        diallPhone(storePhone);
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Passes the rationale text, the settings and cancel labels and the denied permissions on
        // to EasyPermission.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this, getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);
    }

}
