package uts.sdk.modules.hxLocation;

public final class R {

  private R() {
  }
}
