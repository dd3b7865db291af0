package com.zalvator.app.ui.ugc.creator

object UGCBaseConstants {
    /** Result action asking a post listing to load its posts again. */
    const val REFRESH_POST_LIST = "REFRESH_POST_LIST"
}
