/*
 * Declares one method that takes a MapYandexFragment so the component can inject it.
 */
package com.dorrodor.socuslugi.ui.map;

public interface MapYandexFragment_GeneratedInjector {
  void injectMapYandexFragment(MapYandexFragment mapYandexFragment);
}
