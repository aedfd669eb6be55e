package com.zenriro.randomlayout;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorAccent = 0x7f060056;
        public static final int colorPrimary = 0x7f060058;
        public static final int colorPrimaryDark = 0x7f060059;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070052;
        public static final int activity_vertical_margin = 0x7f070053;

        private dimen() {}
    }

    public static final class drawable {
        public static final int icon_number_bg = 0x7f08008a;

        private drawable() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int icon_number_bg = 0x7f0e0026;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001d;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f120009;

        private style() {}
    }
}
