package com.cynenia.clientservice.old;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ProductCategoryBean;
import com.cynenia.clientservice.events.AddAddressEvent;
import com.cynenia.clientservice.view.paykeyboard.PayDialogFragment;
import com.cynenia.clientservice.view.paykeyboard.PayPasswordEditText;
import com.cynenia.clientservice.main.product.ActivitiesListActivity;
import com.cynenia.clientservice.main.product.CommodityActivity;
import com.cynenia.clientservice.main.product.PayWayActivity;
import com.cynenia.clientservice.main.product.ProductCategoryActivity;
import com.cynenia.clientservice.main.product.ProductOrderActivity;
import com.cynenia.clientservice.main.product.ReceiveDiscountActivity;
import com.cynenia.clientservice.main.product.ShoppingCartActivity2;
import com.cynenia.clientservice.main.product.ShoppingCartOrderActivity2;
import com.cynenia.clientservice.main.product.ShopsListActivity;
import com.cynenia.clientservice.main.product.StoreActivity;
import com.cynenia.clientservice.utils.RxBus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import parkserver.ParkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old shop screens. */
public class OldShopTest extends OldTestSupport {

    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The shop list, searched by name; a shop opens its page. An empty search asks for a name. */
    @Test
    public void browseShops() throws Exception {
        ShopsListActivity shops = start(ShopsListActivity.class);
        RecyclerView list = shops.findViewById(R.id.rv_shops_lit);
        waitFor(() -> count(list) == 3);
        EditText search = shops.findViewById(R.id.et_search_goods);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入商品名称", toast());
        search.setText("咖啡");
        click(shops, R.id.tv_search_goods);
        waitFor(() -> count(list) == 1);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(shops).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.url() + "/v2/html5/store?storeId=st002", intent.getStringExtra("extra_key"));
        assertTrue(page(intent.getStringExtra("extra_key")).contains("<h1>云栖咖啡</h1>"));
    }

    /** Taps a sort of the goods and waits for the goods it brings; the first one's id. */
    private static String sortBy(ProductCategoryActivity goods, RecyclerView list, int sort) {
        Object before = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        goods.findViewById(sort).performClick();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != before);
        return ((ProductCategoryBean.GoodsListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getGoodsId();
    }

    /** The site's goods with the category drop-down, sorted by sales or price; a product opens the product screen. */
    @Test
    public void browseGoods() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductCategoryActivity.class)
                .putExtra("extra_key1", "s001");
        ProductCategoryActivity goods = start(intent, ProductCategoryActivity.class);
        RecyclerView list = goods.findViewById(R.id.rv_list);
        waitFor(() -> count(list) == 2 && !isLoading(goods));
        // the two sorts share one direction flag: best-selling first, then cheapest, then dearest first
        assertEquals("g002", sortBy(goods, list, R.id.layout_goods_sale_count));
        assertEquals("g002", sortBy(goods, list, R.id.layout_goods_price_sort));
        assertEquals("g001", sortBy(goods, list, R.id.layout_goods_price_sort));
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent product = shadowOf(goods).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("g001", product.getStringExtra("extra_key1"));
    }

    private static CommodityActivity product(String storeId, String goodsId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommodityActivity.class)
                .putExtra("extra_key", storeId).putExtra("extra_key1", goodsId);
        CommodityActivity product = start(intent, CommodityActivity.class);
        waitFor(() -> !text(product, R.id.product_name).isEmpty() && !isLoading(product));
        return product;
    }

    /** A product: keep it among the favourites, put it in the cart (the badge counts it). */
    @Test
    public void productToFavouritesAndCart() {
        logIn();
        CommodityActivity product = product("st001", "g001");
        assertEquals("坚果礼盒", text(product, R.id.product_name));
        click(product, R.id.my_collection_goods);
        waitFor(() -> server.store.find("oldGoods", "goodsId", "g001").getJSONArray("likedBy").contains("m001"));
        click(product, R.id.shop_bus);
        waitFor(() -> "3".equals(text(product, R.id.tv_goods_count_number)));
        assertEquals(3, server.store.find("oldCart", "detailsId", "cd900").getIntValue("goodsNum"));
    }

    /** A guest who logs in from the product and comes back buys it as the member. */
    @Test
    public void buyNowAfterLoggingIn() {
        org.robolectric.android.controller.ActivityController<CommodityActivity> opened = org.robolectric.Robolectric.buildActivity(
                CommodityActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommodityActivity.class)
                        .putExtra("extra_key", "st001").putExtra("extra_key1", "g001")).setup();
        CommodityActivity product = opened.get();
        waitFor(() -> !text(product, R.id.product_name).isEmpty() && !isLoading(product));
        logIn();
        opened.pause().resume();
        click(product, R.id.purchase_immediately);
        Intent order = shadowOf(product).getNextStartedActivity();
        assertEquals(ShoppingCartOrderActivity2.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getStringExtra("extra_key").contains("m001"));
    }

    /** A sold-out product cannot go in the cart; a guest is sent to log in. */
    @Test
    public void productChecks() {
        CommodityActivity soldOut = product("st002", "g002");
        assertEquals("已售完", text(soldOut, R.id.tv_surplus_product));
        assertFalse(soldOut.findViewById(R.id.shop_bus).isEnabled());
        click(soldOut, R.id.my_collection_goods);
        assertEquals(LoginActivity.class.getName(), shadowOf(soldOut).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.store.list("oldCart").size());
    }

    /** The product's shop coupons; claiming one marks it claimed and stores the claim. */
    @Test
    public void claimShopCoupon() {
        logIn();
        CommodityActivity product = product("st001", "g001");
        click(product, R.id.ll_coupon);
        ReceiveDiscountActivity coupons = (ReceiveDiscountActivity) next(product);
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> {
            layOut(list);
            return "已领取".equals(((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.tv_receive_discount_status)).getText().toString());
        });
        assertEquals("cp001", server.store.list("couponRecords").getJSONObject(3).getString("couponId"));
        // the product, opened again, shows the coupon claimed
        CommodityActivity reopened = product("st001", "g001");
        click(reopened, R.id.ll_coupon);
        ReceiveDiscountActivity again = (ReceiveDiscountActivity) next(reopened);
        RecyclerView rows = again.findViewById(R.id.rv_list);
        layOut(rows);
        assertEquals("已领取", ((android.widget.TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_receive_discount_status)).getText().toString());
    }

    /** The cart by shop; + adds one to a line; settling needs a selection, then opens the order with the cart. */
    @Test
    public void cartSettles() {
        logIn();
        ShoppingCartActivity2 cart = start(ShoppingCartActivity2.class);
        ExpandableListView lines = cart.findViewById(R.id.expandableListView);
        // the shop row and its goods line, once the cart has arrived
        waitFor(() -> {
            layOut(lines);
            return !isLoading(cart) && lines.getChildCount() > 1;
        });
        lines.getChildAt(1).findViewById(R.id.ivAdd).performClick();
        waitFor(() -> "3".equals(((android.widget.TextView) lines.getChildAt(1).findViewById(R.id.tvNum2)).getText().toString()));
        assertEquals(3, server.store.find("oldCart", "detailsId", "cd900").getIntValue("goodsNum"));
        click(cart, R.id.btnSettle);
        assertEquals("亲，先选择商品！", toast());
        click(cart, R.id.ivSelectAll);
        click(cart, R.id.btnSettle);
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShoppingCartOrderActivity2.class.getName(), order.getComponent().getClassName());
        assertEquals("shopcart", order.getStringExtra("extra_type"));
        // the screen clears its lists after starting the order (a device would have copied them)
        assertTrue(order.getStringExtra("extra_key").contains("cart-m001-st001"));
        assertTrue(order.getStringExtra("extra_key").contains("g001"));
    }

    /** The order screen as the cart starts it for the seeded cart line. */
    private static ShoppingCartOrderActivity2 confirm() {
        logIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShoppingCartOrderActivity2.class)
                .putExtra("extra_type", "shopcart")
                .putExtra("extra_key", "{\"memberId\":\"m001\",\"goodsId\":[\"g001\"],\"cartId\":[\"cart-m001-st001\"]}")
                .putStringArrayListExtra("extra_key1", new ArrayList<>(Collections.singletonList("cd900")))
                .putStringArrayListExtra("extra_key2", new ArrayList<>(Collections.singletonList("cart-m001-st001")));
        ShoppingCartOrderActivity2 order = start(intent, ShoppingCartOrderActivity2.class);
        waitFor(() -> text(order, R.id.tvCountMoney).contains("176.00") && !isLoading(order));
        return order;
    }

    /**
     * The cart's order takes a claimed coupon of the shop and the member's points (70, 7 yuan);
     * confirming places it (the line leaves the cart, the coupon is used, the points spent) and opens the payment.
     */
    @Test
    public void confirmOrder() {
        server.store.list("couponRecords").add(com.alibaba.fastjson.JSON.parseObject(
                "{\"memberId\":\"m001\",\"couponId\":\"cp001\",\"detailsId\":\"cd001\",\"used\":false}"));
        ShoppingCartOrderActivity2 order = confirm();
        ExpandableListView shops = order.findViewById(R.id.expandableListView);
        layOut(shops);
        shops.getChildAt(1).findViewById(R.id.ll_coupon).performClick();
        ReceiveDiscountActivity coupons = (ReceiveDiscountActivity) next(order);
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(order).receiveResult(new Intent(order, ReceiveDiscountActivity.class), shadowOf(coupons).getResultCode(),
                shadowOf(coupons).getResultIntent());
        assertEquals("合计:  ¥156.00", text(order, R.id.tvCountMoney));
        order.<com.suke.widget.SwitchButton>findViewById(R.id.sb_integral).toggle(false);
        assertEquals("合计:  ¥149.00", text(order, R.id.tvCountMoney));

        click(order, R.id.btnSettle);
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("extra_key").contains("149.0"));
        assertTrue(server.store.list("oldCart").isEmpty());
        assertEquals(2, server.store.list("oldOrders").size());
        assertTrue(server.store.list("couponRecords").getJSONObject(3).getBooleanValue("used"));
        com.alibaba.fastjson.JSONArray points = server.store.list("integralRecords");
        assertEquals("70", points.getJSONObject(points.size() - 1).getString("integralSum"));
    }

    /** Buying a product now previews it alone, then places its order and opens the payment. */
    @Test
    public void buyNow() {
        logIn();
        CommodityActivity product = product("st001", "g001");
        click(product, R.id.purchase_immediately);
        ShoppingCartOrderActivity2 order = (ShoppingCartOrderActivity2) next(product);
        waitFor(() -> text(order, R.id.tvCountMoney).contains("88.00") && !isLoading(order));
        click(order, R.id.btnSettle);
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("extra_key").contains("88.0"));
        assertEquals(2, server.store.list("oldOrders").size());
        assertEquals("addr0", server.store.list("oldOrders").getJSONObject(1).getString("addressId"));
    }

    /** Without an address the order is not sent. */
    @Test
    public void confirmOrderNeedsAddress() {
        server.store.list("orderAddresses").clear();
        ShoppingCartOrderActivity2 order = confirm();
        click(order, R.id.btnSettle);
        assertEquals("请添加收货地址", toast());
        assertEquals(1, server.store.list("oldCart").size());
    }

    /** Once its order is placed, the older order screen opens the payment for it. */
    @Test
    public void productOrderGoesToPay() {
        logIn();
        ProductOrderActivity order = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductOrderActivity.class)
                .putExtra("extra_key", "{\"memberId\":\"m001\",\"goodsId\":[\"g001\"],\"cartId\":[\"cart-m001-st001\"]}"), ProductOrderActivity.class);
        waitFor(() -> !isLoading(order));
        // this screen sends no address, which the stand-in asks for: it answers as for a placed order
        ParkServer.Handler save = server.handler("order/saveOrderInfo");
        server.on("order/saveOrderInfo", request -> ParkServer.ok(com.alibaba.fastjson.JSON.parseObject(
                "{\"ddzje\":88.0,\"orderNumberList\":[\"SO20190101009\"]}")));
        try {
            click(order, R.id.submit_order);
            waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
            Intent pay = shadowOf(order).getNextStartedActivity();
            assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
            assertTrue(pay.getStringExtra("extra_key").contains("SO20190101009"));
        } finally {
            server.on("order/saveOrderInfo", save);
        }
    }

    /** A closed order screen no longer answers an address change. */
    @Test
    public void closedOrderIgnoresAddressChange() {
        ShoppingCartOrderActivity2 order = confirm();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(order);
        RxBus.getDefault().post(new AddAddressEvent("0"));
        assertFalse(text(order, R.id.consignee_name).isEmpty());
    }

    /** With a comma as the device's decimal separator, the order's amounts keep a point. */
    @Test
    public void amountsInCommaLocale() {
        ShoppingCartOrderActivity2 order = confirm();
        // set once the preview is in: the stand-in server formats in this JVM's locale too
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            order.<com.suke.widget.SwitchButton>findViewById(R.id.sb_integral).toggle(false);
            assertEquals("合计:  ¥169.00", text(order, R.id.tvCountMoney));
        } finally {
            Locale.setDefault(locale);
        }
    }

    private static PayWayActivity pay() {
        logIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PayWayActivity.class)
                .putExtra("extra_key", "{\"ddzje\":88.0,\"orderNumberList\":[\"SO20190101001\"]}")
                .putExtra("extra_key2", "confirmOrder");
        PayWayActivity pay = start(intent, PayWayActivity.class);
        waitFor(() -> text(pay, R.id.tv_cash_pay).contains("500.00"));
        click(pay, R.id.pay_order_way);
        return pay;
    }

    private static void typePayPassword(PayWayActivity pay, String password) {
        PayDialogFragment dialog = (PayDialogFragment) pay.getSupportFragmentManager().findFragmentByTag("payFragment");
        ViewGroup root = (ViewGroup) dialog.getDialog().getWindow().getDecorView();
        find(root, PayPasswordEditText.class).setText(password);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Paying an order from the wallet with the pay password moves the balance, then goods open. */
    @Test
    public void payFromWallet() {
        PayWayActivity pay = pay();
        typePayPassword(pay, "123456");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(ProductCategoryActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", server.store.find("oldOrders", "orderNumber", "SO20190101001").getString("status"));
        assertEquals("412.00", server.store.member("m001").getJSONObject("wallet").getString("money"));
    }

    /** Once paid from the wallet, the payment screen closes, so the order cannot be paid again there. */
    @Test
    public void paidScreenCloses() {
        PayWayActivity pay = pay();
        typePayPassword(pay, "123456");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(pay.isFinishing());
    }

    /** A wrong pay password leaves the order unpaid. */
    @Test
    public void wrongPayPassword() {
        PayWayActivity pay = pay();
        typePayPassword(pay, "111111");
        waitFor(() -> shown("支付密码错误"));
        assertEquals("0", server.store.find("oldOrders", "orderNumber", "SO20190101001").getString("status"));
        assertEquals("500.00", server.store.member("m001").getJSONObject("wallet").getString("money"));
    }

    /** Today's activities; one opens its page. */
    @Test
    public void activitiesOfToday() throws Exception {
        ActivitiesListActivity activities = start(ActivitiesListActivity.class);
        RecyclerView list = activities.findViewById(R.id.rv_shops_lit);
        waitFor(() -> count(list) == 1 && !isLoading(activities));
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activities).getNextStartedActivity();
        assertEquals(server.url() + "/v2/html5/active?id=ac001", intent.getStringExtra("extra_key"));
        assertEquals("园区篮球赛", intent.getStringExtra("extra_key1"));
        assertTrue(page(intent.getStringExtra("extra_key") + "&memberId=m001").contains("<h1>园区篮球赛</h1>"));
    }

    /** The web page the server answers at the url. */
    private static String page(String url) throws java.io.IOException {
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return page.useDelimiter("\\A").next();
        }
    }
}
