package com.zalvator.designsystem.compose;

public final class R {

    public static final class drawable {
        public static final int ic_checkbox_mark = 2131231445;
        public static final int ic_chevron_left_line = 2131231451;
        public static final int ic_chevron_right_line = 2131231455;
        public static final int ic_circle_0_fill = 2131231462;
        public static final int ic_circle_1_fill = 2131231464;
        public static final int ic_circle_2_fill = 2131231466;
        public static final int ic_circle_3_fill = 2131231468;
        public static final int ic_circle_4_fill = 2131231470;
        public static final int ic_circle_5_fill = 2131231472;
        public static final int ic_circle_6_fill = 2131231474;
        public static final int ic_circle_7_fill = 2131231476;
        public static final int ic_circle_8_fill = 2131231478;
        public static final int ic_circle_9_fill = 2131231482;
        public static final int ic_circle_9_plus_fill = 2131231484;
        public static final int ic_circle_check_fill = 2131231488;
        public static final int ic_circle_cross_fill = 2131231494;
        public static final int ic_circle_information_fill = 2131231500;
        public static final int ic_circle_information_line = 2131231501;
        public static final int ic_cross = 2131231565;
        public static final int ic_hexagon_exclamation_fill = 2131231675;
        public static final int ic_hexagon_exclamation_line = 2131231676;
        public static final int ic_minus = 2131231797;
        public static final int ic_pointer_right = 2131231874;
        public static final int ic_pointer_up = 2131231875;
    }

    public static final class font {
        public static final int ibm_bold = 2131296256;
        public static final int ibm_medium = 2131296257;
        public static final int ibm_regular = 2131296258;
        public static final int poppins_bold = 2131296260;
        public static final int poppins_medium = 2131296261;
        public static final int poppins_regular = 2131296262;
    }

    public static final class raw {
        public static final int plugin_colors = 2131951625;
    }

    public static final class string {
        public static final int common_select = 2132017665;
    }
}
