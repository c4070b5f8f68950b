package ru.dorrodor.geobase;

public final class R {
  private R() {}
}
