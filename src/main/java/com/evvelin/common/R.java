package com.evvelin.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int accelerate_quart = 2130771980;

        public static final int activity_close_dim = 2130771981;

        public static final int activity_close_enter = 2130771982;

        public static final int activity_close_exit = 2130771983;

        public static final int activity_open_enter = 2130771984;

        public static final int activity_open_exit = 2130771985;

        public static final int anim_hide_repository = 2130771986;

        public static final int anim_show_repository = 2130771989;

        public static final int decelerate_quart = 2130772002;

        public static final int decelerate_quint = 2130772003;

        public static final int dialog_new_bottom_to_top = 2130772008;

        public static final int dialog_new_top_to_bottom = 2130772009;

        public static final int fast_out_extra_slow_in = 2130772010;

        public static final int fast_out_linear_in = 2130772011;

        public static final int fast_out_slow_in = 2130772012;

        public static final int linear = 2130772014;

        private anim() {
        }
    }

    public static final class attr {
        public static final int progress_background = 2130969475;

        public static final int progress_image = 2130969476;

        public static final int progress_max = 2130969477;

        public static final int progress_radius = 2130969478;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099698;

        public static final int color_select_navigation = 2131099738;

        public static final int purple_200 = 2131100391;

        public static final int purple_500 = 2131100392;

        public static final int purple_700 = 2131100393;

        public static final int teal_200 = 2131100432;

        public static final int teal_700 = 2131100433;

        public static final int white = 2131100447;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_0 = 2131165342;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int drawable_tab_indiactor = 2131230833;

        public static final int ic_launcher_background = 2131230842;

        public static final int ic_launcher_foreground = 2131230843;

        public static final int select_answer_is_true = 2131230926;

        public static final int select_icon_home = 2131230927;

        public static final int select_icon_mine = 2131230928;

        public static final int select_is_agree_agreement = 2131230929;

        public static final int select_is_free_open_box = 2131230930;

        public static final int select_is_free_open_top = 2131230931;

        public static final int shape_20000000_22 = 2131230938;

        public static final int shape_20ffffff_14_5 = 2131230939;

        public static final int shape_20ffffff_16 = 2131230940;

        public static final int shape_4fc0ff_1 = 2131230941;

        public static final int shape_4fc0ff_22_5 = 2131230942;

        public static final int shape_c4edff_00c4dff_10 = 2131230943;

        public static final int shape_ffffff_10 = 2131230947;

        public static final int shape_ffffff_33 = 2131230948;

        public static final int shape_ffffff_8 = 2131230950;

        private drawable() {
        }
    }

    public static final class id {
        public static final int p_bot_iv = 2131296716;

        public static final int p_cover_iv = 2131296717;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_stripe_progress_bar = 2131492958;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;

        public static final int ic_launcher_round = 2131623937;

        public static final int icon_again_check = 2131623938;

        public static final int icon_agreement_n = 2131623939;

        public static final int icon_agreement_y = 2131623940;

        public static final int icon_answer_top = 2131623941;

        public static final int icon_back = 2131623943;

        public static final int icon_blank_back = 2131623944;

        public static final int icon_box_small = 2131623945;

        public static final int icon_challenge_success = 2131623946;

        public static final int icon_challenge_success_bg = 2131623947;

        public static final int icon_challenge_success_box = 2131623948;

        public static final int icon_contact_service_bg = 2131623949;

        public static final int icon_cross = 2131623950;

        public static final int icon_end_challenge = 2131623951;

        public static final int icon_end_challenge_bg = 2131623952;

        public static final int icon_end_challenge_small = 2131623953;

        public static final int icon_free_open_box = 2131623954;

        public static final int icon_glob_coin = 2131623955;

        public static final int icon_home_bg = 2131623956;

        public static final int icon_home_left = 2131623957;

        public static final int icon_home_n = 2131623958;

        public static final int icon_home_notice_bg = 2131623959;

        public static final int icon_home_right = 2131623960;

        public static final int icon_home_y = 2131623961;

        public static final int icon_log_off_account = 2131623962;

        public static final int icon_login_bg = 2131623963;

        public static final int icon_login_wx = 2131623964;

        public static final int icon_logoff_account_bg = 2131623965;

        public static final int icon_logout = 2131623966;

        public static final int icon_logout_bg = 2131623967;

        public static final int icon_mine_bg = 2131623968;

        public static final int icon_mine_n = 2131623969;

        public static final int icon_mine_y = 2131623970;

        public static final int icon_my_wallet_bg = 2131623971;

        public static final int icon_next = 2131623972;

        public static final int icon_no_challenge = 2131623973;

        public static final int icon_number_bg = 2131623974;

        public static final int icon_number_memory = 2131623975;

        public static final int icon_open_free = 2131623976;

        public static final int icon_please_answer_bg = 2131623977;

        public static final int icon_receive_and_open = 2131623978;

        public static final int icon_service = 2131623979;

        public static final int icon_start_challenge = 2131623980;

        public static final int icon_tick = 2131623981;

        public static final int icon_wallet = 2131623982;

        public static final int icon_wallet_balance_gold_coin = 2131623983;

        public static final int icon_wallet_rule = 2131623984;

        public static final int icon_win_rule_bg = 2131623985;

        public static final int icon_win_to_wx = 2131623986;

        public static final int icon_with_to_wx_point = 2131623987;

        public static final int img_stripe_progress = 2131623988;

        public static final int me_default_head = 2131623989;

        public static final int null_img = 2131623990;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820573;

        public static final int str_already_have_an_account = 2131820727;

        public static final int str_at_least_has_one_commodity = 2131820728;

        public static final int str_back = 2131820729;

        public static final int str_buy_page = 2131820730;

        public static final int str_dont_have_account = 2131820731;

        public static final int str_forget_password = 2131820732;

        public static final int str_hello = 2131820733;

        public static final int str_hint_alamat = 2131820734;

        public static final int str_hint_confirm_password = 2131820735;

        public static final int str_hint_email_address = 2131820736;

        public static final int str_hint_enter_again_password = 2131820737;

        public static final int str_hint_informasi_kontak = 2131820738;

        public static final int str_hint_kode_undangan = 2131820739;

        public static final int str_hint_kontak = 2131820740;

        public static final int str_hint_nama_simpan = 2131820741;

        public static final int str_hint_new_password = 2131820742;

        public static final int str_hint_password = 2131820743;

        public static final int str_login_in = 2131820744;

        public static final int str_minus_commodity_number = 2131820745;

        public static final int str_next = 2131820746;

        public static final int str_number = 2131820747;

        public static final int str_pay_success = 2131820748;

        public static final int str_pls_complete_info = 2131820749;

        public static final int str_pls_input_correct_email = 2131820750;

        public static final int str_plus_commodity_number = 2131820751;

        public static final int str_register_a_new_account = 2131820752;

        public static final int str_sign = 2131820753;

        public static final int str_sign_in = 2131820754;

        public static final int str_sign_in_to_continue = 2131820755;

        public static final int str_sign_up = 2131820756;

        public static final int str_there = 2131820757;

        public static final int str_two_psw_dont_match = 2131820758;

        public static final int str_up = 2131820759;

        private string() {
        }
    }

    public static final class style {
        public static final int DefaultDialogAnimation = 2131886358;

        public static final int MyDialog = 2131886379;

        public static final int Theme_Yinishop = 2131886708;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] StripeProgressBar = {2130969475, 2130969476, 2130969477, 2130969478};

        public static final int StripeProgressBar_progress_background = 0;

        public static final int StripeProgressBar_progress_image = 1;

        public static final int StripeProgressBar_progress_max = 2;

        public static final int StripeProgressBar_progress_radius = 3;

        private styleable() {
        }
    }
}
