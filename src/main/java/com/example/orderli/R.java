package com.example.orderli;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int purple_200 = 0x7f050307;
        public static int purple_500 = 0x7f050308;
        public static int purple_700 = 0x7f050309;
        public static int teal_200 = 0x7f050316;
        public static int teal_700 = 0x7f050317;
        public static int white = 0x7f05031c;

        private color() {
        }
    }

    public static final class drawable {
        public static int about = 0x7f070078;
        public static int app_icon_background = 0x7f070079;
        public static int background1 = 0x7f07007c;
        public static int button_background = 0x7f070085;
        public static int button_offer = 0x7f070086;
        public static int button_primary = 0x7f070087;
        public static int button_secondary = 0x7f070088;
        public static int button_tertiary = 0x7f070089;
        public static int circle_shape = 0x7f07008a;
        public static int edit_text_bg = 0x7f0700a3;
        public static int fire = 0x7f0700a4;
        public static int homebackground = 0x7f0700a7;
        public static int ic_launcher_background = 0x7f0700b2;
        public static int ic_launcher_foreground = 0x7f0700b3;
        public static int logo = 0x7f0700c0;
        public static int logo1 = 0x7f0700c1;
        public static int ordernow = 0x7f07010a;
        public static int rounded_image = 0x7f07010b;
        public static int support = 0x7f07010c;

        private drawable() {
        }
    }

    public static final class id {
        public static int aboutusBtn = 0x7f08000e;
        public static int app_title = 0x7f080055;
        public static int btnHistory = 0x7f08006f;
        public static int btnLogin = 0x7f080070;
        public static int btnLogout = 0x7f080071;
        public static int btnSignUp = 0x7f080072;
        public static int btnSubmit = 0x7f080073;
        public static int btn_terms_conditions = 0x7f080074;
        public static int bunnyImageView = 0x7f080075;
        public static int buttonClearHistory = 0x7f080076;
        public static int contactButton = 0x7f080093;
        public static int contactInfo = 0x7f080094;
        public static int dealDescription = 0x7f0800a4;
        public static int dealImage = 0x7f0800a5;
        public static int dealTimestamp = 0x7f0800a6;
        public static int etAddress = 0x7f0800d1;
        public static int etEmail = 0x7f0800d2;
        public static int etFirstName = 0x7f0800d3;
        public static int etLastName = 0x7f0800d4;
        public static int etMessage = 0x7f0800d5;
        public static int etPassword = 0x7f0800d6;
        public static int etPhoneNumber = 0x7f0800d7;
        public static int etRePassword = 0x7f0800d8;
        public static int etUsername = 0x7f0800d9;
        public static int forget = 0x7f0800eb;
        public static int hotDealsBtn = 0x7f080101;
        public static int img_logo = 0x7f080109;
        public static int logo1 = 0x7f080121;
        public static int main = 0x7f080123;
        public static int offerButton = 0x7f080172;
        public static int orderNowBtn = 0x7f080183;
        public static int recyclerViewHotDeals = 0x7f08019c;
        public static int recyclerViewOrders = 0x7f08019d;
        public static int searchBar = 0x7f0801b0;
        public static int spinnerCountries = 0x7f0801cf;
        public static int spinnerStores = 0x7f0801d0;
        public static int storeName = 0x7f0801e2;
        public static int supportBtn = 0x7f0801e6;
        public static int supportMessage = 0x7f0801e7;
        public static int supportTitle = 0x7f0801e9;
        public static int techSolText = 0x7f0801f8;
        public static int textViewDeliveryFee = 0x7f080200;
        public static int tvToggleSignUp = 0x7f08021d;
        public static int tv_slogan = 0x7f08021e;
        public static int tv_welcome = 0x7f08021f;
        public static int txtAddress = 0x7f080220;
        public static int txtCountryName = 0x7f080221;
        public static int txtDeliveryFee = 0x7f080222;
        public static int txtEmail = 0x7f080223;
        public static int txtFirstName = 0x7f080224;
        public static int txtLastName = 0x7f080225;
        public static int txtMessage = 0x7f080226;
        public static int txtPhoneNumber = 0x7f080227;
        public static int txtStoreName = 0x7f080228;
        public static int txtTimestamp = 0x7f080229;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_us = 0x7f0b001c;
        public static int activity_fill_info = 0x7f0b001d;
        public static int activity_home_page = 0x7f0b001e;
        public static int activity_hot_deals = 0x7f0b001f;
        public static int activity_order_history = 0x7f0b0020;
        public static int activity_signup = 0x7f0b0021;
        public static int activity_splash = 0x7f0b0022;
        public static int activity_support = 0x7f0b0023;
        public static int item_hot_deal = 0x7f0b0038;
        public static int item_order = 0x7f0b0039;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 0x7f0d0000;
        public static int app_icon_foreground = 0x7f0d0001;
        public static int app_icon_round = 0x7f0d0002;
        public static int ic_launcher = 0x7f0d0003;
        public static int ic_launcher_round = 0x7f0d0004;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f10001e;
        public static int gcm_defaultSenderId = 0x7f100051;
        public static int google_api_key = 0x7f100052;
        public static int google_app_id = 0x7f100053;
        public static int google_crash_reporting_api_key = 0x7f100054;
        public static int google_storage_bucket = 0x7f100055;
        public static int project_id = 0x7f100100;

        private string() {
        }
    }

    public static final class style {
        public static int StyledButton = 0x7f110196;
        public static int StyledEditText = 0x7f110197;
        public static int StyledSpinner = 0x7f110198;
        public static int Theme_Orderli = 0x7f11027b;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;

        private xml() {
        }
    }
}
