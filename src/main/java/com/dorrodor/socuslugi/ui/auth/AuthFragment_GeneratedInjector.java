/*
 * Interface with one method that injects dependencies into a given AuthFragment.
 */
package com.dorrodor.socuslugi.ui.auth;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}
