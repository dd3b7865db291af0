/*
 * Lists questionnaire kinds, and each SerializedName matches its constant name, so Gson maps exact
 * JSON strings like "ROOM" to constants.
 */
package com.zalvator.model.model.questionnaire

import com.google.gson.annotations.SerializedName

enum class QuestionnaireType {
    @SerializedName("STYLE")
    STYLE,

    @SerializedName("ROOM")
    ROOM,

    @SerializedName("CONTENT")
    CONTENT,

    @SerializedName("LOGIN")
    LOGIN,

    @SerializedName("DOB")
    DOB,

    @SerializedName("PROFILE")
    PROFILE,

    @SerializedName("OTP")
    OTP
}
