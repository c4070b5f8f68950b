/*
 * Declares one method that takes a MainActivity so the component can inject it.
 */
package com.dorrodor.socuslugi.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
