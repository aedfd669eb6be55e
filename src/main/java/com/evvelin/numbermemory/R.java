package com.evvelin.numbermemory;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = 0x7f060032;

        public static final int c_4FC0FF = 0x7f06004c;

        public static final int purple_200 = 0x7f0602e7;

        public static final int purple_500 = 0x7f0602e8;

        public static final int purple_700 = 0x7f0602e9;

        public static final int teal_200 = 0x7f060310;

        public static final int teal_700 = 0x7f060311;

        public static final int white = 0x7f06031f;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_background = 0x7f08007a;

        public static final int ic_launcher_foreground = 0x7f08007b;

        public static final int shape_e6f1ff_4 = 0x7f0800e2;

        public static final int shape_ffffff_4 = 0x7f0800e5;
    }

    public static final class id {
        private id() {
        }

        public static final int againIv = 0x7f09006a;

        public static final int agreeLL = 0x7f09006b;

        public static final int amountTv = 0x7f090072;

        public static final int answerBgIv = 0x7f090075;

        public static final int answerBigEndIv = 0x7f090076;

        public static final int answerCon = 0x7f090077;

        public static final int answerCountTv = 0x7f090078;

        public static final int answerEndIv = 0x7f090079;

        public static final int avatarIv = 0x7f090083;

        public static final int backIv = 0x7f090084;

        public static final int balanceLL = 0x7f090085;

        public static final int balanceTv = 0x7f090086;

        public static final int bgIv = 0x7f09008c;

        public static final int blurView = 0x7f09008e;

        public static final int botLL = 0x7f09008f;

        public static final int bottomLL = 0x7f090091;

        public static final int bottomNoticeTv = 0x7f090092;

        public static final int bottomTv = 0x7f090093;

        public static final int boxIv = 0x7f090098;

        public static final int canWinTv = 0x7f09009f;

        public static final int cancelTv = 0x7f0900a0;

        public static final int confirmTv = 0x7f0900bd;

        public static final int contactQQTv = 0x7f0900c0;

        public static final int container = 0x7f0900c1;

        public static final int contentLL = 0x7f0900c4;

        public static final int contentTv = 0x7f0900c6;

        public static final int continueTv = 0x7f0900c8;

        public static final int countTv = 0x7f0900cc;

        public static final int endIv = 0x7f0900f9;

        public static final int errorLL = 0x7f0900fd;

        public static final int fresh = 0x7f09010c;

        public static final int homeTv = 0x7f09011c;

        public static final int infoLL = 0x7f09012e;

        public static final int inputRcv = 0x7f09012f;

        public static final int isAgreeTv = 0x7f090132;

        public static final int isTureIv = 0x7f090133;

        public static final int itemTv = 0x7f090139;

        public static final int knowTv = 0x7f090148;

        public static final int leftIv = 0x7f090150;

        public static final int leftView = 0x7f090152;

        public static final int logoffLL = 0x7f09016a;

        public static final int logoutLL = 0x7f09016b;

        public static final int midLine = 0x7f090183;

        public static final int mineTv = 0x7f090185;

        public static final int nextIv = 0x7f0901b2;

        public static final int nicknameTv = 0x7f0901b3;

        public static final int noticeBgIv = 0x7f0901b9;

        public static final int noticeCon = 0x7f0901ba;

        public static final int numberRcv = 0x7f0901bf;

        public static final int numberTv = 0x7f0901c0;

        public static final int openIv = 0x7f0901c6;

        public static final int openQQTv = 0x7f0901c7;

        public static final int privacyTv = 0x7f0901de;

        public static final int progress_bar = 0x7f0901df;

        public static final int randomLL = 0x7f0901e4;

        public static final int rcv = 0x7f0901e7;

        public static final int rightIv = 0x7f0901ed;

        public static final int ruleIv = 0x7f0901f7;

        public static final int serviceLL = 0x7f090210;

        public static final int spb = 0x7f090223;

        public static final int startIv = 0x7f090233;

        public static final int tabLayout = 0x7f09023d;

        public static final int timeTv = 0x7f090265;

        public static final int titleTv = 0x7f090268;

        public static final int topIv = 0x7f090272;

        public static final int topLL = 0x7f090273;

        public static final int topNoticeTv = 0x7f090274;

        public static final int topRL = 0x7f090276;

        public static final int topTitleTv = 0x7f090277;

        public static final int topTv = 0x7f090278;

        public static final int userTv = 0x7f0902a5;

        public static final int vp = 0x7f0902b2;

        public static final int walletLL = 0x7f0902b3;

        public static final int watchesIv = 0x7f0902b4;

        public static final int winTv = 0x7f0902ba;

        public static final int wxLoginLL = 0x7f0902c0;

        public static final int xWebView = 0x7f0902c1;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_login = 0x7f0c001c;

        public static final int activity_main = 0x7f0c001d;

        public static final int activity_my_wallet = 0x7f0c001e;

        public static final int activity_xweb = 0x7f0c0020;

        public static final int dialog_challenge_success = 0x7f0c0038;

        public static final int dialog_confirm_end_challenge = 0x7f0c0039;

        public static final int dialog_contact_service = 0x7f0c003a;

        public static final int dialog_logoff_account = 0x7f0c003e;

        public static final int dialog_logout = 0x7f0c003f;

        public static final int dialog_no_challenge = 0x7f0c0040;

        public static final int dialog_win_rule = 0x7f0c0048;

        public static final int dialog_with_to = 0x7f0c0049;

        public static final int fragment_home = 0x7f0c004d;

        public static final int fragment_mine = 0x7f0c004e;

        public static final int fragment_my_wallet_vp = 0x7f0c004f;

        public static final int item_input_grid = 0x7f0c0054;

        public static final int item_number_grid = 0x7f0c0056;

        public static final int item_wallet_income_or_win = 0x7f0c0059;

        public static final int random_number = 0x7f0c0098;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0e0000;

        public static final int ic_launcher_round = 0x7f0e0001;

        public static final int icon_app_logo = 0x7f0e0006;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f11001d;

        public static final int hello_blank_fragment = 0x7f110037;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_NumberMemory = 0x7f120273;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f140000;

        public static final int data_extraction_rules = 0x7f140001;
    }
}
