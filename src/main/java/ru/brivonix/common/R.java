package ru.brivonix.common;

public final class R {
    private R() {
    }

    public static final class string {
        public static int apply=0x7f12002e;

        public static int attention=0x7f120035;

        public static int attention_vpn=0x7f120037;

        public static int auth_error_message=0x7f120039;

        public static int back_to_auth=0x7f12003b;

        public static int check_connection=0x7f120052;

        public static int check_internet=0x7f120053;

        public static int check_time_settings=0x7f120055;

        public static int close=0x7f12005d;

        public static int empty_messages=0x7f120091;

        public static int error=0x7f120098;

        public static int later=0x7f1200c9;

        public static int logout_cancel=0x7f1200d5;

        public static int navigate_to_setting_app=0x7f120143;

        public static int no_app_to_handle_intent=0x7f120149;

        public static int no_internet=0x7f12014c;

        public static int no_more_show=0x7f12014d;

        public static int no_server=0x7f12014e;

        public static int notification_rationale=0x7f12015d;

        public static int operation_cancel=0x7f120162;

        public static int permission_fine_location_denied=0x7f12016c;

        public static int require_permission=0x7f12017c;

        public static int require_permission_fine=0x7f12017d;

        public static int retry=0x7f120181;

        public static int search=0x7f120184;

        public static int send_message=0x7f120193;

        public static int send_question=0x7f120194;

        public static int to_instructions=0x7f1201bb;

        private string() {
        }
    }

    public static final class id {
        public static int imageBanner=0x7f080170;

        public static int layout_no_messages=0x7f08018b;

        public static int text=0x7f080284;

        public static int textDate=0x7f08028c;

        public static int textMessage=0x7f080296;

        private id() {
        }
    }

    public static final class drawable {
        public static int baseline_download_24=0x7f070081;

        public static int baseline_image_24=0x7f070084;

        public static int ic_chat=0x7f0700c1;

        public static int ic_close=0x7f0700c8;

        public static int ic_empty=0x7f0700cc;

        public static int ic_no_messages=0x7f0700e4;

        public static int ic_search=0x7f0700ee;

        public static int shape_incoming_message=0x7f07013d;

        public static int shape_outgoing_message=0x7f07013e;

        private drawable() {
        }
    }

    public static final class raw {
        public static int russian_trusted_root_ca=0x7f110000;

        public static int russian_trusted_sub_ca=0x7f110001;

        private raw() {
        }
    }

    public static final class color {
        public static int black=0x7f050022;

        public static int incoming_message=0x7f050077;

        public static int outgoing_message=0x7f050309;

        public static int top_login_gradient=0x7f050328;

        public static int transparent=0x7f050329;

        private color() {
        }
    }

    public static final class layout {
        public static int empty_messages=0x7f0b0034;

        public static int incoming_message=0x7f0b004b;

        public static int item_attachment=0x7f0b004d;

        public static int item_banner=0x7f0b004e;

        public static int item_text_big=0x7f0b0066;

        public static int outgoing_message=0x7f0b00a7;

        private layout() {
        }
    }
}
