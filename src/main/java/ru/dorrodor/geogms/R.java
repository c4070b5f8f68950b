package ru.dorrodor.geogms;

public final class R {
  private R() {}
}
