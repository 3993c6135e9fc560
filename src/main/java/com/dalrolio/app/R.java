package com.dalrolio.app;

/**
 * Resource lookup table for the app module.
 */
public final class R {

  private R() {
  }

  public static final class drawable {

    public static int icon = 2131165296;

    public static int uniappx_splashscreen = 2131165394;

    private drawable() {
    }
  }

  public static final class string {

    public static int app_name = 2131689500;

    private string() {
    }
  }

  public static final class style {

    public static int UniAppX_Activity_SplashScreenTheme = 2131755532;

    private style() {
    }
  }
}
