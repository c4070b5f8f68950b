/*
 * Declares one method that receives an ApplicationFragment so its dependencies can be injected.
 */
package com.dorrodor.socuslugi.ui.detail.application;

public interface ApplicationFragment_GeneratedInjector {
  void injectApplicationFragment(ApplicationFragment applicationFragment);
}
