package com.torradex.apps.hindi.shayari.sms;

public final class R {
    private R() {}

    public static final class color {
        public static int colorAccent = 0x7f050031;
        public static int colorPrimary = 0x7f050032;
        public static int colorPrimaryDark = 0x7f050033;

        private color() {}
    }

    public static final class drawable {
        public static int catitembg = 0x7f070069;
        public static int copy = 0x7f07007d;
        public static int greyrect = 0x7f070088;
        public static int ic_enter_arrow = 0x7f070089;
        public static int ic_launcher_background = 0x7f07008c;
        public static int ic_launcher_foreground = 0x7f07008d;
        public static int ic_share = 0x7f070091;
        public static int icon_background = 0x7f070092;
        public static int leftarrow = 0x7f070094;
        public static int rightarrow = 0x7f0700a8;
        public static int search_text_bg = 0x7f0700a9;
        public static int shadow = 0x7f0700aa;
        public static int shayaribg = 0x7f0700ab;
        public static int shbg = 0x7f0700ac;
        public static int titlebar = 0x7f0700ad;

        private drawable() {}
    }

    public static final class id {
        public static int adholder = 0x7f08004d;
        public static int adpanel = 0x7f080050;
        public static int adpanel_wrapper = 0x7f080051;
        public static int awesomepager = 0x7f080060;
        public static int bottombar = 0x7f080069;
        public static int categoryitemlayout = 0x7f080072;
        public static int categoryname = 0x7f080073;
        public static int cattitle = 0x7f080074;
        public static int center = 0x7f080075;
        public static int copyicon = 0x7f080085;
        public static int fab = 0x7f0800ad;
        public static int imageView1 = 0x7f0800c7;
        public static int it = 0x7f0800ca;
        public static int lv = 0x7f0800da;
        public static int mainparent = 0x7f0800db;
        public static int nexticon = 0x7f0800e9;
        public static int page = 0x7f0800f4;
        public static int previcon = 0x7f080100;
        public static int quotecategories = 0x7f080108;
        public static int quotelist = 0x7f080109;
        public static int quotetext = 0x7f08010a;
        public static int scrollView1 = 0x7f08011e;
        public static int search = 0x7f080120;
        public static int shadowimage = 0x7f08012e;
        public static int shareicon = 0x7f08012f;
        public static int skip = 0x7f080134;
        public static int textView1 = 0x7f080160;
        public static int tip = 0x7f080166;
        public static int titletext = 0x7f08016a;
        public static int top = 0x7f08016c;
        public static int topbar = 0x7f08016e;
        public static int white_box = 0x7f08017f;
        public static int wrapper = 0x7f080184;

        private id() {}
    }

    public static final class layout {
        public static int categories_list_page = 0x7f0b001f;
        public static int category_list_item = 0x7f0b0020;
        public static int checkbox_panel = 0x7f0b0021;
        public static int content_display_page = 0x7f0b0023;
        public static int list_item = 0x7f0b0038;
        public static int list_page = 0x7f0b0039;
        public static int page_item_layout = 0x7f0b0045;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0c0000;
        public static int ic_launcher_background = 0x7f0c0001;
        public static int ic_launcher_foreground = 0x7f0c0002;
        public static int ic_launcher_round = 0x7f0c0003;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0d001d;
        public static int cat_title = 0x7f0d0020;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f0e0007;

        private style() {}
    }
}
