package com.zalvator.model.model.order

/**
 * Decides how an error is shown; SNACK_BAR and FULL_PAGE_ERROR disable the retry button after a
 * press, so a retry cannot be sent twice.
 */
enum class Case {
    /*
     * ข้อความแจ้งเตือนข้อความเดียว
     * กรณี TryAgain เมื่อกดปุ่มแล้วให้ disabled ปุ่ม
     */
    SNACK_BAR,

    /*
     * ข้อความที่มีต้องให้กดปุ่ม 1 หรือ 2 ปุ่ม เพื่อรับรู้
     */
    DIALOG,

    /*
     * แสดง Full page error เมื่อถ้าไม่มี data จะ load ไม่ขึ้นจริงๆ
     * กรณี TryAgain เมื่อกดปุ่มแล้ว Disabled ปุ่ม
     */
    FULL_PAGE_ERROR,

    /*
     * ข้อความแจ้งเตือนข้อความเดียว
     * มี loading และ disabled ปุ่มเมื่อรอ Response
     * มี Action Text
     * Error ที่ไม่ต้องรอ Action จาก User
     * หรือ เป็น Error ที่ User กดทำซ้ำ ไม่ได้
     */
    SNACK_BAR_WITH_LOADING,
}
