/*
 * Holds canned order JSON and parses it with Gson on demand, with TypeToken supplying the full
 * target types.
 */
package com.zalvator.domain.mock

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.order.GetCancelReasonResponse
import java.lang.reflect.Type

object MockOrder {

    @JvmField
    val cancelReasonsJson = """
[
{"id": 1, "title": "พบสินค้าที่อื่นราคาถูกหรือดีกว่า"},
{"id": 2, "title": "พบโปรโมชั่นที่ดีกว่า"},
{"id": 3, "title": "สั่งสินค้าผิด (สี, รุ่น, ขนาด)"},
{"id": 4, "title": "พบว่าสินค้าไม่ตรงกับรายละเอียดบนเว็บไซต์"},
{"id": 5, "title": "ต้องการเปลี่ยนที่อยู่จัดส่ง/เปลี่ยนช่องทางการชำระเงิน"},
{"id": 6, "title": "ระยะเวลาดำเนินการนานเกินไป"},
{"id": 7, "title": "ระยะเวลาจัดส่งนานเกินไป"},
{"id": 8, "title": "ผู้ขายขอขยายระยะเวลาจัดส่ง"},
{"id": 9, "title": "ผู้ขายแจ้งว่าสินค้าหมด"}
]
""".trimIndent()

    @JvmField
    val successJson = """{"status": "SUCCESS"}"""

    fun getCancelReason(): List<GetCancelReasonResponse> {
        // The anonymous TypeToken subclass keeps the List element type that erasure would drop.
        // Without it, Gson would build maps instead of GetCancelReasonResponse objects.
        val type: Type = object : TypeToken<List<GetCancelReasonResponse?>?>() {}.type
        return Gson().fromJson(cancelReasonsJson, type)
    }

    fun getSuccess(): GeneralResponse {
        val type: Type = object : TypeToken<GeneralResponse?>() {}.type
        return Gson().fromJson(successJson, type)
    }
}
