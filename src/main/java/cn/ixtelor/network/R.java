package cn.ixtelor.network;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f060032;
        public static final int purple_200 = 0x7f0602e7;
        public static final int purple_500 = 0x7f0602e8;
        public static final int purple_700 = 0x7f0602e9;
        public static final int teal_200 = 0x7f060310;
        public static final int teal_700 = 0x7f060311;
        public static final int white = 0x7f06031f;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f08007a;
        public static final int ic_launcher_foreground = 0x7f08007b;

        private drawable() {}
    }

    public static final class id {
        public static final int progress_bar = 0x7f0901df;
        public static final int retry_button = 0x7f0901ea;

        private id() {}
    }

    public static final class layout {
        public static final int footer_item = 0x7f0c004b;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001d;

        private string() {}
    }

    public static final class style {
        public static final int Theme_BasicTheme = 0x7f120223;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f140002;
        public static final int provider_paths = 0x7f140003;

        private xml() {}
    }
}
