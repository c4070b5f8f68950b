/*
 * Declares the single member-injection entry point for ApplyFragment instances.
 */
package com.dorrodor.socuslugi.ui.apply;

public interface ApplyFragment_GeneratedInjector {
  void injectApplyFragment(ApplyFragment applyFragment);
}
