/*
 * Interface with one method that injects dependencies into a given AppealFragment.
 */
package com.dorrodor.socuslugi.ui.detail.appeal;

public interface AppealFragment_GeneratedInjector {
  void injectAppealFragment(AppealFragment appealFragment);
}
