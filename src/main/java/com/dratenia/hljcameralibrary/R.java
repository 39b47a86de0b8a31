package com.dratenia.hljcameralibrary;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int icon_camera_close = 2131165329;
        public static final int icon_camera_flash_off = 2131165330;
        public static final int icon_camera_flash_on = 2131165331;
        public static final int icon_camera_take_photo = 2131165332;
        public static final int icon_camera_take_photo_press = 2131165333;
        public static final int icon_camera_toggle = 2131165334;
        public static final int icon_camera_upload = 2131165335;
        public static final int icon_photo_delete = 2131165337;
        public static final int icon_photo_delete_brand = 2131165338;
        public static final int icon_pic = 2131165339;
        public static final int img_camera_bg = 2131165344;
        public static final int sl_icon_take_photo = 2131165369;
        public static final int sp_r14_l_rt_4d111111 = 2131165370;
        public static final int sp_r16_b_gd_brand_90 = 2131165371;
        public static final int sp_r16_soild_08f6fae3 = 2131165372;
        public static final int sp_r16_stroke1_brand = 2131165373;
    }

    public static final class id {
        private id() {}

        public static final int actionBg = 2131296301;
        public static final int cameraBg = 2131296366;
        public static final int clTemplate = 2131296381;
        public static final int flEmpty = 2131296452;
        public static final int flTemplate = 2131296453;
        public static final int imgCameraBg = 2131296506;
        public static final int imgClose = 2131296507;
        public static final int imgDelete = 2131296508;
        public static final int imgEmpty = 2131296509;
        public static final int imgFace = 2131296510;
        public static final int imgFlash = 2131296511;
        public static final int imgPhoto = 2131296512;
        public static final int imgTakePhoto = 2131296513;
        public static final int imgTemplate = 2131296514;
        public static final int imgUpload = 2131296515;
        public static final int llPhotoTip = 2131296536;
        public static final int navigationBar = 2131296548;
        public static final int recyclerView = 2131296582;
        public static final int tvPhotoTip = 2131296670;
        public static final int tvTemplateTitle = 2131296671;
        public static final int viewFinder = 2131296681;
    }

    public static final class layout {
        private layout() {}

        public static final int module_camera_activity = 2131492914;
        public static final int module_camera_photo_item = 2131492915;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131689501;
        public static final int camera_micro_down = 2131689509;
        public static final int camera_micro_expression = 2131689510;
        public static final int camera_micro_left = 2131689511;
        public static final int camera_micro_right = 2131689512;
        public static final int camera_micro_up = 2131689513;
        public static final int camera_positive_face = 2131689514;
        public static final int camera_tip_center = 2131689515;
        public static final int camera_tip_end = 2131689516;
        public static final int camera_tip_start = 2131689517;
        public static final int continue_upload_image = 2131689559;
        public static final int hlj_camera_permissions_not_granted = 2131689587;
    }
}
