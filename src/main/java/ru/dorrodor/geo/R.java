package ru.dorrodor.geo;

public final class R {
  private R() {}
}
