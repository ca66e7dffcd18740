package com.image.translator;

public final class R {

    public static final class drawable {
        public static int add_corners = 0x7f080077;
        public static int launch_background = 0x7f0800bc;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_advertiser_medium = 0x7f090047;
        public static int ad_advertiser_or_store = 0x7f090048;
        public static int ad_app_icon_medium = 0x7f090049;
        public static int ad_body = 0x7f09004a;
        public static int ad_body_medium = 0x7f09004b;
        public static int ad_call_to_action_medium = 0x7f09004c;
        public static int ad_call_to_action_small = 0x7f09004d;
        public static int ad_headline = 0x7f09004e;
        public static int ad_headline_medium = 0x7f09004f;
        public static int ad_icon = 0x7f090050;
        public static int ad_media_medium = 0x7f090051;
        public static int ad_root_layout = 0x7f090053;
        public static int media_ad_advertiser_or_store = 0x7f09013f;
        public static int media_ad_body = 0x7f090140;
        public static int media_ad_call_to_action_small = 0x7f090141;
        public static int media_ad_headline = 0x7f090142;
        public static int media_ad_media_medium = 0x7f090143;
        public static int media_ad_root_layout = 0x7f090144;
        public static int media_ad_root_small = 0x7f090145;
        public static int medium_ad_notification_view = 0x7f090148;
        public static int small_ad_notification_view = 0x7f0901e2;

        private id() {
        }
    }

    public static final class layout {
        public static int media_small_template = 0x7f0c004b;
        public static int medium_template = 0x7f0c004c;
        public static int small_template = 0x7f0c0091;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;

        private mipmap() {
        }
    }

    public static final class string {
        public static int gcm_defaultSenderId = 0x7f110055;
        public static int google_api_key = 0x7f110059;
        public static int google_app_id = 0x7f11005a;
        public static int google_crash_reporting_api_key = 0x7f11005b;
        public static int google_storage_bucket = 0x7f11005c;
        public static int project_id = 0x7f1100e0;

        private string() {
        }
    }

    public static final class style {
        public static int LaunchTheme = 0x7f12012b;
        public static int NormalTheme = 0x7f120146;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 0x7f140001;

        private xml() {
        }
    }

    private R() {
    }
}
