package com.dratenia.ai4u;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131034145;
        public static final int purple_200 = 2131034237;
        public static final int purple_500 = 2131034238;
        public static final int purple_700 = 2131034239;
        public static final int teal_200 = 2131034264;
        public static final int teal_700 = 2131034265;
        public static final int white = 2131034272;
    }

    public static final class drawable {
        private drawable() {}

        public static final int btn_r22_grean_black_stroke = 2131165268;
        public static final int btn_r22_white_black_stroke = 2131165269;
        public static final int flutter_launch_splash_bg = 2131165317;
        public static final int ic_launcher_background = 2131165326;
        public static final int image_splash_1_77 = 2131165340;
        public static final int image_splash_2 = 2131165341;
        public static final int image_splash_2_1 = 2131165342;
        public static final int image_splash_2_2 = 2131165343;
        public static final int sp_r24_white = 2131165374;
        public static final int splash = 2131165377;
    }

    public static final class id {
        private id() {}

        public static final int navigationBar = 2131296548;
        public static final int web_view = 2131296689;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_ai4u_web_view = 2131492892;
        public static final int activity_splash = 2131492893;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_background = 2131558401;
        public static final int ic_launcher_foreground = 2131558402;
        public static final int ic_launcher_round = 2131558403;
        public static final int splash_bg = 2131558409;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131689501;
        public static final int default_web_client_id = 2131689561;
        public static final int facebook_app_id = 2131689571;
        public static final int facebook_client_token = 2131689572;
        public static final int gcm_defaultSenderId = 2131689579;
        public static final int google_api_key = 2131689580;
        public static final int google_app_id = 2131689581;
        public static final int google_crash_reporting_api_key = 2131689582;
        public static final int google_storage_bucket = 2131689585;
        public static final int hlj_common_router_not_found = 2131689588;
        public static final int project_id = 2131689598;
    }

    public static final class style {
        private style() {}

        public static final int DialogTheme = 2131755175;
        public static final int SplashTheme = 2131755217;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int file_paths = 2131886082;
    }
}
