/*
 * Declares the single member-injection entry point for ActFragment instances.
 */
package com.dorrodor.socuslugi.ui.apply.act;

public interface ActFragment_GeneratedInjector {
  void injectActFragment(ActFragment actFragment);
}
