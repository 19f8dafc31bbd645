package uz.hata.app;

public final class R {
  private R() {}

  public static final class color {
    public static int colorPrimary = 0x7f060036;
    public static int iconBackground = 0x7f060077;
    public static int notification_icon_color = 0x7f0603b8;
    public static int splashscreen_background = 0x7f0603c7;

    private color() {}
  }

  public static final class drawable {
    // aapt resource value: 0x7f080028
    public static int __node_modules_exporouter_assets_arrow_down = 0x7f080028;

    // aapt resource value: 0x7f080029
    public static int __node_modules_exporouter_assets_arrow_right = 0x7f080029;

    // aapt resource value: 0x7f08002a
    public static int __node_modules_exporouter_assets_checkmark = 0x7f08002a;

    // aapt resource value: 0x7f08002b
    public static int __node_modules_exporouter_assets_error = 0x7f08002b;

    // aapt resource value: 0x7f08002c
    public static int __node_modules_exporouter_assets_file = 0x7f08002c;

    // aapt resource value: 0x7f08002d
    public static int __node_modules_exporouter_assets_forward = 0x7f08002d;

    // aapt resource value: 0x7f08002e
    public static int __node_modules_exporouter_assets_pkg = 0x7f08002e;

    // aapt resource value: 0x7f08002f
    public static int __node_modules_exporouter_assets_reactnavigation_elements_backicon = 0x7f08002f;

    // aapt resource value: 0x7f080030
    public static int __node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 0x7f080030;

    // aapt resource value: 0x7f080031
    public static int __node_modules_exporouter_assets_reactnavigation_elements_clearicon = 0x7f080031;

    // aapt resource value: 0x7f080032
    public static int __node_modules_exporouter_assets_reactnavigation_elements_closeicon = 0x7f080032;

    // aapt resource value: 0x7f080033
    public static int __node_modules_exporouter_assets_reactnavigation_elements_searchicon = 0x7f080033;

    // aapt resource value: 0x7f080034
    public static int __node_modules_exporouter_assets_sitemap = 0x7f080034;

    // aapt resource value: 0x7f080035
    public static int __node_modules_exporouter_assets_unmatched = 0x7f080035;

    // aapt resource value: 0x7f080036
    public static int __node_modules_maplibre_maplibrereactnative_lib_commonjs_assets_heading = 0x7f080036;

    // aapt resource value: 0x7f0800c0
    public static int ic_launcher_background = 0x7f0800c0;

    // aapt resource value: 0x7f08012f
    public static int rn_edit_text_material = 0x7f08012f;

    // aapt resource value: 0x7f080131
    public static int splashscreen_logo = 0x7f080131;

    private drawable() {}
  }

  public static final class integer {
    // aapt resource value: 0x7f0a0048
    public static int react_native_dev_server_port = 0x7f0a0048;

    private integer() {}
  }

  public static final class mipmap {
    // aapt resource value: 0x7f0f0000
    public static int ic_launcher = 0x7f0f0000;

    // aapt resource value: 0x7f0f0001
    public static int ic_launcher_foreground = 0x7f0f0001;

    // aapt resource value: 0x7f0f0002
    public static int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    // aapt resource value: 0x7f110000
    public static int __node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 0x7f110000;

    // aapt resource value: 0x7f110002
    public static int keep = 0x7f110002;

    private raw() {}
  }

  public static final class string {
    // aapt resource value: 0x7f120021
    public static int app_name = 0x7f120021;

    // aapt resource value: 0x7f120077
    public static int expo_splash_screen_resize_mode = 0x7f120077;

    // aapt resource value: 0x7f120078
    public static int expo_system_ui_user_interface_style = 0x7f120078;

    // aapt resource value: 0x7f120162
    public static int react_native_dev_server_ip = 0x7f120162;

    private string() {}
  }

  public static final class style {
    // aapt resource value: 0x7f13000d
    public static int AppTheme = 0x7f13000d;

    // aapt resource value: 0x7f130265
    public static int Theme_App_SplashScreen = 0x7f130265;

    private style() {}
  }
}
