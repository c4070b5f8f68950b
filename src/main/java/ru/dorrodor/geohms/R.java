package ru.dorrodor.geohms;

public final class R {
  private R() {}
}
