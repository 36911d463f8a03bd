package com.norvedex.amongus.minecraftpe;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int anim_recycler_item_show = 2130771980;
    }

    public static final class color {
        private color() {}

        public static int advance_tutorial_circle_color = 2131034139;
        public static int background_color_chip_state_list = 2131034142;
        public static int black = 2131034147;
        public static int blue_gray = 2131034148;
        public static int btn_favorite_color = 2131034159;
        public static int colorAccent = 2131034167;
        public static int colorBackground = 2131034168;
        public static int colorBackgroundDarker = 2131034169;
        public static int colorPrimary = 2131034170;
        public static int colorPrimaryDark = 2131034171;
        public static int colorText = 2131034172;
        public static int colorTitleBar = 2131034173;
        public static int dialog_backgroud_color = 2131034223;
        public static int gray = 2131034232;
        public static int green = 2131034233;
        public static int grey_10 = 2131034234;
        public static int grey_2 = 2131034235;
        public static int grey_20 = 2131034236;
        public static int grey_25 = 2131034237;
        public static int grey_3 = 2131034238;
        public static int grey_40 = 2131034239;
        public static int grey_5 = 2131034240;
        public static int grey_50 = 2131034241;
        public static int grey_60 = 2131034242;
        public static int grey_80 = 2131034243;
        public static int grey_90 = 2131034244;
        public static int img_info_background = 2131034247;
        public static int red = 2131034339;
        public static int text_color_chip_state_list = 2131034354;
        public static int white = 2131034357;
        public static int white_gray = 2131034358;
        public static int yellow = 2131034359;
    }

    public static final class dimen {
        private dimen() {}

        public static int actionbar_size = 2131099727;
        public static int activity_horizontal_margin = 2131099728;
        public static int activity_vertical_margin = 2131099729;
        public static int anim_padding = 2131099730;
        public static int app_bar_height = 2131099731;
        public static int fab_margin = 2131099795;
        public static int nav_header_height = 2131099977;
        public static int nav_header_vertical_spacing = 2131099978;
        public static int spacing_large = 2131099994;
        public static int text_margin = 2131100000;
    }

    public static final class drawable {
        private drawable() {}

        public static int ad = 2131165276;
        public static int ad_icon = 2131165277;
        public static int addon = 2131165278;
        public static int arrow_forward = 2131165281;
        public static int arrow_more = 2131165282;
        public static int bacground_type = 2131165285;
        public static int background_more = 2131165286;
        public static int bg_back = 2131165287;
        public static int bg_no = 2131165288;
        public static int bg_splash = 2131165289;
        public static int bg_yes = 2131165290;
        public static int border = 2131165291;
        public static int bt_download = 2131165292;
        public static int close = 2131165301;
        public static int download_button = 2131165327;
        public static int ic_back = 2131165330;
        public static int ic_baseline_cloud_download_24 = 2131165331;
        public static int ic_bookmarks = 2131165332;
        public static int ic_categories = 2131165333;
        public static int ic_close = 2131165334;
        public static int ic_close_splash = 2131165335;
        public static int ic_download = 2131165336;
        public static int ic_drawer = 2131165337;
        public static int ic_explore = 2131165338;
        public static int ic_favorite = 2131165339;
        public static int ic_help = 2131165340;
        public static int ic_info_outline_black_24dp = 2131165341;
        public static int ic_launcher_background = 2131165342;
        public static int ic_mail_outline_black_24dp = 2131165343;
        public static int ic_menu_camera = 2131165344;
        public static int ic_menu_gallery = 2131165345;
        public static int ic_menu_slideshow = 2131165346;
        public static int ic_notifications = 2131165351;
        public static int ic_outline_share = 2131165352;
        public static int ic_review = 2131165353;
        public static int ic_search = 2131165354;
        public static int ic_security_black_24dp = 2131165355;
        public static int ic_settings = 2131165356;
        public static int ic_sort = 2131165357;
        public static int ic_star = 2131165358;
        public static int ic_star_border_black_24dp = 2131165359;
        public static int ic_thumbs_up_down_24px = 2131165360;
        public static int ic_visibility_24px = 2131165361;
        public static int map = 2131165362;
        public static int pointing_hand = 2131165392;
        public static int side_nav_bar = 2131165393;
        public static int solid_box = 2131165394;
        public static int solid_circle = 2131165395;
        public static int splash_screen = 2131165396;
        public static int tag_blue = 2131165397;
        public static int tag_green = 2131165398;
        public static int tag_purple = 2131165399;
        public static int tag_teal = 2131165400;
        public static int usage_guide_bg = 2131165404;
        public static int usage_guide_btn_bg = 2131165405;
        public static int usage_guide_top_bg = 2131165406;
    }

    public static final class font {
        private font() {}

        public static int font = 2131230720;
        public static int lemon = 2131230721;
        public static int minecraft_evenings = 2131230722;
        public static int minecraft_ten = 2131230723;
        public static int minecrafter = 2131230724;
        public static int popin = 2131230725;
    }

    public static final class id {
        private id() {}

        public static int about_app = 2131296270;
        public static int action_rating = 2131296322;
        public static int action_search = 2131296323;
        public static int action_search_bar = 2131296324;
        public static int ad_choices_container = 2131296328;
        public static int ad_unit = 2131296329;
        public static int btnPrivacyPolicy = 2131296358;
        public static int btn_next = 2131296359;
        public static int btn_no = 2131296360;
        public static int btn_yes = 2131296361;
        public static int button = 2131296362;
        public static int chipsCategory = 2131296379;
        public static int container = 2131296389;
        public static int descriptionView = 2131296406;
        public static int detail_toolbar = 2131296412;
        public static int drawer_layout = 2131296425;
        public static int fab = 2131296438;
        public static int fabSearch = 2131296439;
        public static int footer = 2131296451;
        public static int gif1 = 2131296456;
        public static int horizontalScrollView = 2131296468;
        public static int item_download = 2131296479;
        public static int item_image = 2131296480;
        public static int item_rate = 2131296481;
        public static int item_title = 2131296482;
        public static int item_type = 2131296484;
        public static int item_type2 = 2131296485;
        public static int item_version = 2131296486;
        public static int ivAd = 2131296487;
        public static int ivBackground = 2131296488;
        public static int ivCloseCross = 2131296489;
        public static int ivCloseSuscribe = 2131296490;
        public static int iv_intro_step2 = 2131296491;
        public static int iv_intro_step4 = 2131296492;
        public static int loBattery = 2131296505;
        public static int lyt_rate_this = 2131296507;
        public static int mobile_navigation = 2131296513;
        public static int more = 2131296520;
        public static int na_guide_hand_img = 2131296544;
        public static int na_guide_ok = 2131296545;
        public static int na_guide_switch_btn = 2131296546;
        public static int native_ad = 2131296547;
        public static int native_ad_body = 2131296548;
        public static int native_ad_call_to_action = 2131296549;
        public static int native_ad_icon = 2131296550;
        public static int native_ad_media = 2131296551;
        public static int native_ad_social_context = 2131296552;
        public static int native_ad_sponsored_label = 2131296553;
        public static int native_ad_title = 2131296554;
        public static int native_fl_layout_back = 2131296555;
        public static int native_fl_layout_one = 2131296556;
        public static int native_fl_layout_recycler = 2131296557;
        public static int native_fl_layout_two = 2131296558;
        public static int nav_contact_us = 2131296559;
        public static int nav_home = 2131296561;
        public static int nav_host_fragment = 2131296562;
        public static int nav_menu_about_app = 2131296564;
        public static int nav_menu_categories = 2131296565;
        public static int nav_menu_contact = 2131296566;
        public static int nav_menu_faq = 2131296567;
        public static int nav_menu_home = 2131296568;
        public static int nav_menu_notif = 2131296569;
        public static int nav_menu_policy = 2131296570;
        public static int nav_menu_rating = 2131296571;
        public static int nav_menu_saved = 2131296572;
        public static int nav_menu_share = 2131296573;
        public static int nav_menu_share_app = 2131296574;
        public static int nav_privacy_policy = 2131296575;
        public static int nav_view = 2131296576;
        public static int nested_content = 2131296578;
        public static int pbLoading = 2131296601;
        public static int pbLoadingSearch = 2131296602;
        public static int premiumVersionTextView = 2131296608;
        public static int priceText = 2131296609;
        public static int progressbar = 2131296612;
        public static int ratingBar = 2131296614;
        public static int relativeLayoutLoading = 2131296617;
        public static int relativeLayoutSuscribe = 2131296618;
        public static int root = 2131296625;
        public static int rv_addon_list = 2131296630;
        public static int rv_addon_list_search = 2131296631;
        public static int rv_download_list = 2131296632;
        public static int rv_image_list = 2131296633;
        public static int search_toolbar = 2131296653;
        public static int suscribeButton = 2131296693;
        public static int sw_layout = 2131296694;
        public static int text_content = 2131296720;
        public static int toolbar = 2131296734;
        public static int toolbar_title = 2131296735;
        public static int toolbar_title_detail = 2131296736;
        public static int topic_flex_box = 2131296739;
        public static int tvTryit = 2131296749;
        public static int tv_detail_text = 2131296750;
        public static int tv_intro_step1 = 2131296751;
        public static int tv_intro_step2 = 2131296752;
        public static int tv_intro_step3 = 2131296753;
        public static int tv_intro_step4 = 2131296754;
        public static int tv_intro_title = 2131296755;
        public static int tv_intro_title2 = 2131296756;
        public static int tv_version = 2131296757;
        public static int txtType = 2131296758;
        public static int txtUpdated = 2131296759;
        public static int txtVersion = 2131296760;
        public static int webView = 2131296772;
    }

    public static final class layout {
        private layout() {}

        public static int activity_back = 2131492892;
        public static int activity_billing = 2131492893;
        public static int activity_guide = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_splash = 2131492896;
        public static int ad_custom_fan_native = 2131492897;
        public static int app_bar_main = 2131492899;
        public static int content_main = 2131492902;
        public static int custom_ad_loading = 2131492903;
        public static int detail_activity = 2131492920;
        public static int drawer_menu = 2131492921;
        public static int fragment_detail = 2131492922;
        public static int fragment_home = 2131492923;
        public static int fragment_search = 2131492924;
        public static int item_addon = 2131492925;
        public static int item_chip_category = 2131492926;
        public static int item_detail_button = 2131492927;
        public static int item_detail_image = 2131492928;
        public static int item_progress_loading = 2131492929;
        public static int item_suggest = 2131492930;
        public static int layout_about_app = 2131492931;
        public static int layout_privacy_policy = 2131492932;
        public static int native_ad_item = 2131492961;
        public static int native_ad_oneadx_item = 2131492962;
        public static int native_ad_unit = 2131492963;
        public static int nav_header_main = 2131492964;
        public static int search_activity = 2131492980;
        public static int stars = 2131492984;
    }

    public static final class menu {
        private menu() {}

        public static int activity_main_drawer = 2131558400;
        public static int main = 2131558401;
        public static int search = 2131558402;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
        public static int minecraft = 2131623938;
    }

    public static final class navigation {
        private navigation() {}

        public static int mobile_navigation = 2131689472;
    }

    public static final class raw {
        private raw() {}

        public static int empty_box = 2131820544;
        public static int load_splash = 2131820545;
        public static int loading = 2131820546;
        public static int set_success = 2131820547;
    }

    public static final class string {
        private string() {}

        public static int a_minute_ago = 2131886080;
        public static int about_app = 2131886108;
        public static int action_settings = 2131886109;
        public static int admob_app_id = 2131886110;
        public static int admob_app_id_test = 2131886111;
        public static int admob_banner_detail_id = 2131886112;
        public static int admob_banner_home_id = 2131886113;
        public static int admob_banner_id_test = 2131886114;
        public static int admob_inter_home_id = 2131886115;
        public static int admob_inter_id_test = 2131886116;
        public static int admob_inter_install_id = 2131886117;
        public static int admob_inter_next_id = 2131886118;
        public static int admob_open_app_id = 2131886119;
        public static int admob_open_app_id_test = 2131886120;
        public static int an_hour_ago = 2131886121;
        public static int app_name = 2131886123;
        public static int bookmarks = 2131886125;
        public static int catagory = 2131886127;
        public static int categories = 2131886128;
        public static int days_ago = 2131886153;
        public static int devloper_mail = 2131886154;
        public static int devloper_name = 2131886155;
        public static int explore = 2131886157;
        public static int fan_banner_id = 2131886164;
        public static int fan_inter_id_test = 2131886165;
        public static int flurry_id = 2131886166;
        public static int hours_ago = 2131886168;
        public static int just_now = 2131886171;
        public static int menu_gallery = 2131886174;
        public static int menu_home = 2131886175;
        public static int menu_slideshow = 2131886176;
        public static int minutes_ago = 2131886177;
        public static int nav_header_desc = 2131886218;
        public static int nav_header_subtitle = 2131886219;
        public static int nav_header_title = 2131886220;
        public static int nav_menu_about_app = 2131886221;
        public static int nav_menu_contact_us = 2131886222;
        public static int nav_menu_privacy_policy = 2131886223;
        public static int nav_menu_rating_app = 2131886224;
        public static int nav_menu_search = 2131886225;
        public static int nav_share_app = 2131886226;
        public static int navigation_drawer_close = 2131886227;
        public static int navigation_drawer_open = 2131886228;
        public static int notifications = 2131886229;
        public static int privacy_policy_path = 2131886245;
        public static int sort_by = 2131886254;
        public static int title_search = 2131886256;
        public static int uri_privacy_policy = 2131886257;
        public static int yesterday = 2131886259;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131951624;
        public static int AppTheme_AppBarOverlay = 2131951625;
        public static int AppTheme_NoActionBar = 2131951626;
        public static int AppTheme_NoActionBar_FullScreen = 2131951627;
        public static int AppTheme_PopupOverlay = 2131951628;
        public static int CustomChipChoice = 2131951848;
        public static int DrawerTextViewStyle = 2131951849;
        public static int GuideOverlay = 2131951851;
        public static int PopupMenu = 2131951876;
        public static int ThemeOverlay_Shrine_BottomNavigation = 2131952139;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2132082689;
        public static int provider_paths = 2132082690;
    }
}
