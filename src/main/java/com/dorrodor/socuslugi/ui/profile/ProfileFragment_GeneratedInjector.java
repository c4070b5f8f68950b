/*
 * Declares the callback through which a ProfileFragment receives its injected dependencies.
 */
package com.dorrodor.socuslugi.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
