/*
 * Builds the HTML help page for a registration email that is already in use, choosing Thai or
 * English text from the app's first per-app locale. Both versions share one layout: a change-email
 * hint, three steps with a link to the my-profile page on the host read from the host_name string
 * resource, a guide image and a customer-service link. The caller gets a raw HTML string and
 * renders it itself.
 */
package com.zalvator.app.ui.auth.register

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.zalvator.app.R

/**
 * The context is used only to look up host_name, so the profile link follows whatever host the
 * build's resources define.
 */
fun emailUpdateGuideHtml(context: Context): String {
    // When no per-app locale has been set, the list is empty, get(0) returns null, and the
    // language stays null.
    val currentLocale = AppCompatDelegate.getApplicationLocales()[0]
    val language = currentLocale?.language

    // Only an exact "th" language code picks Thai; null, "en" or any other code such as "ja" falls
    // through to the English text.
    return if (language == "th") {
        """
    <div style="margin: 0 0.25rem;">
        <h2>มีบัญชีที่สร้างด้วยอีเมลนี้แล้ว ต้องทำอย่างไร?</h2>
        <ul style="padding-left: 1rem;">
            <li style="margin-top: 0.5rem;"><b>เปลี่ยนอีเมลเพื่อเข้าใช้งาน</b></li>
            <span>อีเมลที่คุณกรอกอาจถูกผูกอยู่กับเบอร์เดิม คุณสามารถกรอกอีเมลอื่นเพื่อเข้าใช้งานได้</span>
            <li style="margin-top: 1rem;"><b>หรืออัปเดตเบอร์มือถือได้ใน 3 ขั้นตอน</b></li>
            <ol>
                <li>กด <a href="https://${context.getString(R.string.host_name)}/pf/my-profile">ลิงก์</a> เพื่อเปิดเว็บไซต์ HomeMart และเข้าสู่ระบบ <br>ด้วย<b>อีเมลที่เคยใช้สร้างบัญชี</b></li>
                <li>ระบบจะพาไปยังหน้าโพรไฟล์ของฉัน <br>กด <b>"แก้ไขประวัติของฉัน"</b></li>
                <li>กรอกเบอร์มือถือและรับ OTP เพื่อยืนยัน</b></li>
            </ol>
        </ul>
        <img style="margin-top: 0.5rem; margin-bottom: 1rem;" src="https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/mobile%2Fassets%2Femail_changing_guide.png?alt=media" />
        <span>ต้องการความช่วยเหลือ <a href="https://support.example/line">ติดต่อฝ่ายบริการลูกค้า</a></span>
    </div>
"""
    } else {
        """
    <div style="margin: 0 0.25rem;">
        <h2>What to Do if Email Is Already in Use?</h2>
        <ul style="padding-left: 1rem;">
            <li style="margin-top: 0.5rem;"><b>Change Email</b></li>
            <span>You may already have an account linked to this email and your previous mobile number. Fill in another email to register.</span>
            <li style="margin-top: 1rem;"><b>Or Update Your Mobile Number in 3 Steps</b></li>
            <ol>
                <li>Tab this <a href="https://${context.getString(R.string.host_name)}/pf/my-profile">link</a> to open HomeMart website, then log in using your registered email.</li>
                <li>In My Profile, tab <b>"Edit my profile."</b></li>
                <li>Fill in your new mobile number then verify with an OTP.</b></li>
            </ol>
        </ul>
        <img style="margin-top: 0.5rem; margin-bottom: 1rem;" src="https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/mobile%2Fassets%2Femail_changing_guide.png?alt=media" />
        <span>For further assistance, contact <a href="https://support.example/line">HomeMart customer service.</a></span>
    </div>
    """.trimIndent()
    }
}
