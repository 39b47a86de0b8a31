package com.dratenia.hljcommonlibrary;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int activity_anim_default = 2130771980;
        public static final int slide_in_right = 2130771994;
        public static final int slide_out_right = 2130771995;
    }

    public static final class color {
        private color() {}

        public static final int brandBackground = 2131034146;
        public static final int brandDisabled = 2131034147;
        public static final int brandGradientEnd = 2131034148;
        public static final int brandGradientStart = 2131034149;
        public static final int brandNormal = 2131034150;
        public static final int brandPress = 2131034151;
        public static final int grayBg1 = 2131034206;
        public static final int grayBlack1 = 2131034207;
        public static final int grayBlack2 = 2131034208;
        public static final int grayGr1 = 2131034209;
        public static final int grayGr2 = 2131034210;
        public static final int grayWhite1 = 2131034211;
        public static final int subsidiaryBlueBackground = 2131034246;
        public static final int subsidiaryBlueDisable = 2131034247;
        public static final int subsidiaryBlueNormal = 2131034248;
        public static final int subsidiaryPurpleBackground = 2131034249;
        public static final int subsidiaryPurpleDisable = 2131034250;
        public static final int subsidiaryPurpleNormal = 2131034251;
        public static final int subsidiaryRedBackground = 2131034252;
        public static final int subsidiaryRedDisable = 2131034253;
        public static final int subsidiaryRedNormal = 2131034254;
        public static final int subsidiaryYellowBackground = 2131034255;
        public static final int subsidiaryYellowDisable = 2131034256;
        public static final int subsidiaryYellowNormal = 2131034257;
        public static final int textBlack1 = 2131034266;
        public static final int textBlack2 = 2131034267;
        public static final int textGr1 = 2131034268;
        public static final int textGr2 = 2131034269;
        public static final int white = 2131034272;
    }

    public static final class drawable {
        private drawable() {}

        public static final int icon_navigation_back = 2131165336;
    }

    public static final class font {
        private font() {}

        public static final int alibaba_puhuiti_regular = 2131230720;
        public static final int app_font = 2131230721;
        public static final int d_din_bold = 2131230722;
    }

    public static final class id {
        private id() {}

        public static final int decode = 2131296409;
        public static final int decode_failed = 2131296410;
        public static final int decode_succeeded = 2131296411;
        public static final int hlj_dis_play_video_tag_id = 2131296469;
        public static final int hlj_fragment_root_view = 2131296470;
        public static final int hlj_fragment_visible = 2131296471;
        public static final int hlj_glide_target = 2131296472;
        public static final int hlj_glide_url = 2131296473;
        public static final int hlj_is_element_view = 2131296474;
        public static final int hlj_last_track_time = 2131296475;
        public static final int hlj_load_count = 2131296476;
        public static final int hlj_load_end_time = 2131296477;
        public static final int hlj_load_page = 2131296478;
        public static final int hlj_load_start_time = 2131296479;
        public static final int hlj_original_url = 2131296480;
        public static final int hlj_preload_tag_id = 2131296481;
        public static final int hlj_track_disable = 2131296482;
        public static final int hlj_track_ignore_view = 2131296483;
        public static final int hlj_track_view_type = 2131296484;
        public static final int hlj_tracker_data = 2131296485;
        public static final int hlj_tracker_origin_tag_id = 2131296486;
        public static final int hlj_tracker_page_info = 2131296487;
        public static final int hlj_tracker_parent_tag_id = 2131296488;
        public static final int hlj_tracker_parent_tag_position_id = 2131296489;
        public static final int hlj_tracker_tag_id = 2131296490;
        public static final int hlj_tracker_tag_name_v1 = 2131296491;
        public static final int hlj_tracker_view_page_data = 2131296492;
        public static final int hlj_tracker_view_page_name = 2131296493;
        public static final int imgBack = 2131296505;
        public static final int launch_product_query = 2131296526;
        public static final int quit = 2131296578;
        public static final int recycler_view = 2131296583;
        public static final int restart_preview = 2131296585;
        public static final int return_scan_result = 2131296586;
        public static final int sub_title = 2131296637;
        public static final int tabpage_indicatior = 2131296642;
        public static final int tvTitle = 2131296672;
        public static final int v_status_bar = 2131296678;
    }

    public static final class layout {
        private layout() {}

        public static final int ai4u_navigation_bar = 2131492894;
    }

    public static final class string {
        private string() {}

        public static final int network_error = 2131689596;
        public static final int network_timeout = 2131689597;
    }

    public static final class style {
        private style() {}

        public static final int ActivityAnimation = 2131755008;
        public static final int Theme_Ai4u = 2131755279;
        public static final int Theme_Ai4u_Animation = 2131755280;
    }
}
