package androidx.asynclayoutinflater;

public final class R {
	public static final class attr {
		public static final int alpha = 2130968634;
		public static final int font = 2130969234;
		public static final int fontProviderAuthority = 2130969236;
		public static final int fontProviderCerts = 2130969237;
		public static final int fontProviderFetchStrategy = 2130969239;
		public static final int fontProviderFetchTimeout = 2130969240;
		public static final int fontProviderPackage = 2130969241;
		public static final int fontProviderQuery = 2130969242;
		public static final int fontStyle = 2130969245;
		public static final int fontVariationSettings = 2130969246;
		public static final int fontWeight = 2130969247;
		public static final int ttcIndex = 2130970176;
	}

	public static final class color {
		public static final int notification_action_color_filter = 2131100795;
		public static final int notification_icon_bg_color = 2131100796;
		public static final int ripple_material_light = 2131100821;
		public static final int secondary_text_default_material_light = 2131100824;
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 2131165344;
		public static final int compat_button_inset_vertical_material = 2131165345;
		public static final int compat_button_padding_horizontal_material = 2131165346;
		public static final int compat_button_padding_vertical_material = 2131165347;
		public static final int compat_control_corner_material = 2131165348;
		public static final int compat_notification_large_icon_max_height = 2131165349;
		public static final int compat_notification_large_icon_max_width = 2131165350;
		public static final int notification_action_icon_size = 2131166175;
		public static final int notification_action_text_size = 2131166176;
		public static final int notification_big_circle_margin = 2131166177;
		public static final int notification_content_margin_start = 2131166178;
		public static final int notification_large_icon_height = 2131166179;
		public static final int notification_large_icon_width = 2131166180;
		public static final int notification_main_column_padding_top = 2131166181;
		public static final int notification_media_narrow_margin = 2131166182;
		public static final int notification_right_icon_size = 2131166183;
		public static final int notification_right_side_padding_top = 2131166184;
		public static final int notification_small_icon_background_padding = 2131166185;
		public static final int notification_small_icon_size_as_large = 2131166186;
		public static final int notification_subtext_size = 2131166187;
		public static final int notification_top_pad = 2131166188;
		public static final int notification_top_pad_large_text = 2131166189;
	}

	public static final class drawable {
		public static final int notification_action_background = 2131232229;
		public static final int notification_bg = 2131232230;
		public static final int notification_bg_low = 2131232231;
		public static final int notification_bg_low_normal = 2131232232;
		public static final int notification_bg_low_pressed = 2131232233;
		public static final int notification_bg_normal = 2131232234;
		public static final int notification_bg_normal_pressed = 2131232235;
		public static final int notification_icon_background = 2131232236;
		public static final int notification_template_icon_bg = 2131232238;
		public static final int notification_template_icon_low_bg = 2131232239;
		public static final int notification_tile_bg = 2131232240;
		public static final int notify_panel_notification_icon_bg = 2131232241;
	}

	public static final class id {
		public static final int action_container = 2131361853;
		public static final int action_divider = 2131361855;
		public static final int action_image = 2131361857;
		public static final int action_text = 2131361866;
		public static final int actions = 2131361867;
		public static final int async = 2131361897;
		public static final int blocking = 2131361923;
		public static final int chronometer = 2131362126;
		public static final int forever = 2131362523;
		public static final int icon = 2131362576;
		public static final int icon_group = 2131362578;
		public static final int info = 2131362713;
		public static final int italic = 2131362720;
		public static final int line1 = 2131363177;
		public static final int line3 = 2131363178;
		public static final int normal = 2131363301;
		public static final int notification_background = 2131363305;
		public static final int notification_main_column = 2131363306;
		public static final int notification_main_column_container = 2131363307;
		public static final int right_icon = 2131363391;
		public static final int right_side = 2131363392;
		public static final int tag_transition_group = 2131363610;
		public static final int tag_unhandled_key_event_manager = 2131363611;
		public static final int tag_unhandled_key_listeners = 2131363612;
		public static final int text = 2131363618;
		public static final int text2 = 2131363619;
		public static final int time = 2131363668;
		public static final int title = 2131363669;
	}

	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 2131427401;
	}

	public static final class layout {
		public static final int notification_action = 2131558930;
		public static final int notification_action_tombstone = 2131558931;
		public static final int notification_template_custom_big = 2131558938;
		public static final int notification_template_icon_group = 2131558939;
		public static final int notification_template_part_chronometer = 2131558943;
		public static final int notification_template_part_time = 2131558944;
	}

	public static final class string {
		public static final int status_bar_notification_info_overflow = 2132019812;
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 2132083473;
		public static final int TextAppearance_Compat_Notification_Info = 2132083474;
		public static final int TextAppearance_Compat_Notification_Line2 = 2132083476;
		public static final int TextAppearance_Compat_Notification_Time = 2132083479;
		public static final int TextAppearance_Compat_Notification_Title = 2132083481;
		public static final int Widget_Compat_NotificationActionContainer = 2132083990;
		public static final int Widget_Compat_NotificationActionText = 2132083991;
	}

	public static final class styleable {
		public static final int ColorStateListItem_alpha = 3;
		public static final int ColorStateListItem_android_alpha = 1;
		public static final int ColorStateListItem_android_color = 0;
		public static final int ColorStateListItem_android_lStar = 2;
		public static final int ColorStateListItem_lStar = 4;
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontVariationSettings = 4;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_android_ttcIndex = 3;
		public static final int FontFamilyFont_font = 5;
		public static final int FontFamilyFont_fontStyle = 6;
		public static final int FontFamilyFont_fontVariationSettings = 7;
		public static final int FontFamilyFont_fontWeight = 8;
		public static final int FontFamilyFont_ttcIndex = 9;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFallbackQuery = 2;
		public static final int FontFamily_fontProviderFetchStrategy = 3;
		public static final int FontFamily_fontProviderFetchTimeout = 4;
		public static final int FontFamily_fontProviderPackage = 5;
		public static final int FontFamily_fontProviderQuery = 6;
		public static final int FontFamily_fontProviderSystemFontFamily = 7;
		public static final int GradientColorItem_android_color = 0;
		public static final int GradientColorItem_android_offset = 1;
		public static final int GradientColor_android_centerColor = 7;
		public static final int GradientColor_android_centerX = 3;
		public static final int GradientColor_android_centerY = 4;
		public static final int GradientColor_android_endColor = 1;
		public static final int GradientColor_android_endX = 10;
		public static final int GradientColor_android_endY = 11;
		public static final int GradientColor_android_gradientRadius = 5;
		public static final int GradientColor_android_startColor = 0;
		public static final int GradientColor_android_startX = 8;
		public static final int GradientColor_android_startY = 9;
		public static final int GradientColor_android_tileMode = 6;
		public static final int GradientColor_android_type = 2;
		public static final int[] ColorStateListItem = {
			16843173,
			16843551,
			16844359,
			2130968634,
			2130969366
		};
		public static final int[] FontFamily = {
			2130969236,
			2130969237,
			2130969238,
			2130969239,
			2130969240,
			2130969241,
			2130969242,
			2130969243
		};
		public static final int[] FontFamilyFont = {
			16844082,
			16844083,
			16844095,
			16844143,
			16844144,
			2130969234,
			2130969245,
			2130969246,
			2130969247,
			2130970176
		};
		public static final int[] GradientColor = {
			16843165,
			16843166,
			16843169,
			16843170,
			16843171,
			16843172,
			16843265,
			16843275,
			16844048,
			16844049,
			16844050,
			16844051
		};
		public static final int[] GradientColorItem = {
			16843173,
			16844052
		};
	}
}
