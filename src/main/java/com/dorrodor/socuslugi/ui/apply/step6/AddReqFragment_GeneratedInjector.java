/*
 * Declares the single entry point for injecting an AddReqFragment.
 */
package com.dorrodor.socuslugi.ui.apply.step6;

public interface AddReqFragment_GeneratedInjector {
  void injectAddReqFragment(AddReqFragment addReqFragment);
}
