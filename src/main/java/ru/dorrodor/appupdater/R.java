package ru.dorrodor.appupdater;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int attention_vpn=0x7f120037;

    public static int no_app_to_handle_intent=0x7f120149;

    public static int no_internet=0x7f12014c;
  }
}
