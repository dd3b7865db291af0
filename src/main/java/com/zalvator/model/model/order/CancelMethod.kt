package com.zalvator.model.model.order

/**
 * The state string equals the constant name, so renaming a constant does not change the sent
 * value.
 */
enum class CancelMethod(val state: String) {
    /**
     * ยกเลิกการสั่งซื้อผ่านหน้าฟอร์ม Cancel Reason
     */
    CANCEL_REASON("CANCEL_REASON"),

    /**
     * ยกเลิกกรณีไม่พบ Line Order
     */
    UNAVAILABLE("UNAVAILABLE"),

    /**
     * ยกเลิกการสั่งซื้อผ่าน Contact CS
     */
    CS("CS")
}
