package com.zennorio.cloud;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int bg = 0x7f070079;
        public static int launch_background = 0x7f0700b2;
        public static int logo = 0x7f0700b3;
        public static int btn = 0x7f07007a;
        public static int splash = 0x7f0700fc;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_background = 0x7f0d0001;
        public static int ic_launcher_foreground = 0x7f0d0002;
        public static int ic_launcher_monochrome = 0x7f0d0003;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f0b001d;
        public static int activity_cloud_splash = 0x7f0b001c;
    }

    public static final class id {
        private id() {}
        public static int main_layout = 0x7f080100;
        public static int app_logo = 0x7f080056;
        public static int btn_play = 0x7f08006a;
        public static int main = 0x7f0800ff;
    }

    public static final class style {
        private style() {}
        public static int LaunchTheme = 0x7f100123;
        public static int NormalTheme = 0x7f100138;
        public static int Theme_AppCompat_CloudLauncherScreen = 0x7f10020c;
        public static int Theme_AppCompat_CloudLauncherScreenFallback = 0x7f10020d;
    }
}
