package com.zalvator.model.model.order

/**
 * 訂單導覽列
 *
 * @property index 類別之流水號
 */
enum class OrderNavigation(val index: Int) {
    /**
     * 待付款
     */
    PAY(0),

    /**
     * 待出貨
     */
    SHIP(1),

    /**
     * 待收貨
     */
    RECEIVE(2),

    /**
     * 待評價
     */
    REVIEW(3),

    /**
     * 取消退貨
     */
    CANCEL_RETURN(4);
}
