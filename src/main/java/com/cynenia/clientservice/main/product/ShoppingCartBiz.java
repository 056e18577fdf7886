/*
 * Holds static selection and totals logic for the cart's two-level data: groups
 * (OrderShoppingCartBean) containing goods (GoodsListBean), each with its own selected flag. The
 * toggle methods change those flags in the caller's list in place. They return whether every group
 * is now selected, so the caller can update the select-all icon through checkItem.
 * getShoppingCount sums price times quantity over selected goods using DecimalUtil string
 * arithmetic, and hasSelectedGoods is built on it. addOrReduceGoodsNum changes a goods quantity
 * while keeping it at least one.
 */
package com.cynenia.clientservice.main.product;

import android.widget.ImageView;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ShoppingCartBean.OrderShoppingCartBean;
import com.cynenia.clientservice.bean.ShoppingCartBean.OrderShoppingCartBean.GoodsListBean;
import com.cynenia.clientservice.utils.DecimalUtil;

import java.util.List;

/**
 * 描述：Item change 用于判断item 的变化
 */

public class ShoppingCartBiz {

    /**
     * Takes the current select-all state, inverts it, updates the icon and pushes the new state to
     * every group and child. It returns the new state for the caller to keep. Example: false in
     * gives everything selected and true out.
     */
    public static boolean selectAll(List<OrderShoppingCartBean> shopGoods, boolean isSelectedAll, ImageView ivSelectAll) {
        isSelectedAll = !isSelectedAll;
        ShoppingCartBiz.checkItem(isSelectedAll, ivSelectAll);
        for (int i = 0; i < shopGoods.size(); i++) {
            shopGoods.get(i).setGroupSelected(isSelectedAll);
            for (int j = 0; j < shopGoods.get(i).getGoodsList().size(); j++) {
                shopGoods.get(i).getGoodsList().get(j).setChildSelected(isSelectedAll);
            }
        }
        return isSelectedAll;
    }

    /**
     * 检查是否全组选中
     *
     * @param list
     * @return true 如果全部选中，否则false
     */
    private static boolean isSelectAllGroup(List<OrderShoppingCartBean> list) {
        // An empty list counts as fully selected and returns true.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isGroupSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否全选中组内商品
     *
     * @param goodsList
     * @return
     */
    private static boolean isSelectAllChild(List<GoodsListBean> goodsList) {
        // An empty goods list also counts as fully selected.
        for (int i = 0; i < goodsList.size(); i++) {
            if (!goodsList.get(i).isChildSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 切换单个商品的选中状态
     *
     * @param list
     * @param groupPosition
     * @param childPosition
     * @return 是否全组选中
     */
    public static boolean selectOne(List<OrderShoppingCartBean> list, int groupPosition, int childPosition) {

        // The group flag is recomputed from its children after the toggle, so unselecting one
        // child of a fully selected group clears that group's flag.
        boolean childSelected = list.get(groupPosition).getGoodsList().get(childPosition).isChildSelected();
        childSelected = !childSelected;// 取反
        list.get(groupPosition).getGoodsList().get(childPosition).setChildSelected(childSelected);
        // 修改组选择按钮
        boolean isSelectAllChild = isSelectAllChild(list.get(groupPosition).getGoodsList());
        list.get(groupPosition).setGroupSelected(isSelectAllChild);

        // The return value covers all groups, not only the one just changed.
        return isSelectAllGroup(list);

    }

    public static boolean selectGroup(List<OrderShoppingCartBean> list, int groupPosition) {
        // The group flag is toggled first, and every child is then forced to the new group state.
        boolean groupSelected = list.get(groupPosition).isGroupSelected();
        groupSelected = !groupSelected;// 取反
        list.get(groupPosition).setGroupSelected(groupSelected);
        for (int j = 0; j < list.get(groupPosition).getGoodsList().size(); j++) {
            list.get(groupPosition).getGoodsList().get(j).setChildSelected(groupSelected);
        }
        return isSelectAllGroup(list);
    }


    /**
     * 显示check选中的图片
     *
     * @param isSelected
     * @return
     */
    public static boolean checkItem(boolean isSelected, ImageView iv) {
        // Only the icon changes; the input is returned unchanged so calls can be chained.
        if (isSelected) {
            iv.setImageResource(R.mipmap.ic_checked);
        } else {
            iv.setImageResource(R.mipmap.ic_uncheck);
        }
        return isSelected;
    }

    /**
     * 获取选择的商品的总数和总金额
     *
     * @param shopGoods 商铺
     * @return 返回 购买个数：价格：商铺数量
     */
    public static String[] getShoppingCount(List<OrderShoppingCartBean> shopGoods) {
        // Each selected child adds price times goodsNum to allGoods, while buyGoods counts
        // selected lines, not quantities. Example: selected 2.50×3 and 10×1 give buyGoods 2 and
        // allGoods 17.5. allTypeGoods is the number of groups, whatever is selected.
        String mTemp = null;
        String allGoods = "0";// 所选商品的价格
        String buyGoods = "0";// 选择的商品的个数
        String allTypeGoods = null;// 商铺的数量
        for (int i = 0; i < shopGoods.size(); i++) {
            for (int j = 0; j < shopGoods.get(i).getGoodsList().size(); j++) {
                if (shopGoods.get(i).getGoodsList().get(j).isChildSelected()) {
                    mTemp = DecimalUtil.multiply(String.valueOf(shopGoods.get(i).getGoodsList().get(j).getCurrentPrice()), String.valueOf(shopGoods.get(i).getGoodsList().get(j).getGoodsNum()));
                    mTemp = DecimalUtil.add(allGoods, mTemp);
                    allGoods = mTemp;
                    buyGoods = DecimalUtil.add(buyGoods, "1");
                }
            }
        }
        allTypeGoods = String.valueOf(shopGoods.size());
        return new String[]{buyGoods, allGoods, allTypeGoods};
    }

    public static boolean hasSelectedGoods(List<OrderShoppingCartBean> shopGoods) {
        // The count string keeps its literal "0" only when no child is selected, so any selection
        // makes this true.
        return !"0".equals(getShoppingCount(shopGoods)[0]);
    }

    /**
     * 更改数量
     *
     * @param isAdd 判断是否点击的加号
     * @param model 当前项的model
     * @param tv    当前TextView
     */
    public static void addOrReduceGoodsNum(boolean isAdd, GoodsListBean model, TextView tv) {
        // Increments have no upper bound, while decrements stop at 1: 3 becomes 4 or 2, and 1
        // stays 1 on reduce.
        String s = String.valueOf(model.getGoodsNum());
        String num = "1";
        if (isAdd) {
            num = String.valueOf(Integer.parseInt(s) + 1);
        } else {
            int i = Integer.parseInt(s);
            if (i > 1) {
                num = String.valueOf(i - 1);
            } else {
                num = "1";
            }
        }
        final String goodId = model.getGoodsId();

        // The text view and the model are updated before updateGoodsNumber is called with the same
        // value.
        tv.setText(num);
        model.setGoodsNum(Integer.parseInt(num));
        updateGoodsNumber(goodId, num);
    }

    /**
     * 更新商品数量，目前为空实现
     *
     * @param goodId 商品id
     * @param num    数量
     */
    public static void updateGoodsNumber(String goodId, String num) {
        return;
    }

    /**
     * 获取商品id，目前返回null
     *
     * @return 结果列表
     */
    public static List<String> getAllProductID() {
        return null;
    }

    /**
     * 获取购物车的数量，目前固定返回0
     *
     * @return 结果
     */
    public static int getGoodsCount() {
        return 0;
    }

    /**
     * @param shopGoods 适配器的数据
     */
    public static void updateShopList(List<OrderShoppingCartBean> shopGoods) {
        // Null lists, groups, goods lists and children are all skipped; each goods id is read but
        // not stored.
        if (shopGoods == null) {
            return;
        }

        for (int i = 0; i < shopGoods.size(); i++) {
            OrderShoppingCartBean model = shopGoods.get(i);
            if (model != null) {

                List<GoodsListBean> goodList = model.getGoodsList();
                if (goodList != null) {
                    for (int j = 0; j < goodList.size(); j++) {
                        GoodsListBean listBean = goodList.get(j);
                        if (listBean != null) {
                            listBean.getGoodsId();
                        }
                    }
                }

            }
        }
    }

    public static void delGood(String goodid) {// 空实现
        return;
    }
}
