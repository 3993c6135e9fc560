package uts.sdk.modules.pwangUtsBle;

public final class R {

  private R() {
  }
}
