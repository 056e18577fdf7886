/*
 * Wraps one order-address entry, stored by reference in a public field, with no other state or
 * behaviour.
 */
package com.cynenia.clientservice.events;

import com.cynenia.clientservice.bean.ReceivingAddressBean;

public class ModifyAddressEvent {
    public ReceivingAddressBean.OrderAddressListBean orderAddressBean;

    public ModifyAddressEvent(ReceivingAddressBean.OrderAddressListBean orderAddressBean) {
        this.orderAddressBean = orderAddressBean;
    }
}
