/*
 * Declares one method that receives a NewsFragment so its dependencies can be injected.
 */
package com.dorrodor.socuslugi.ui.detail.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
