/*
 * Lets the Dagger component inject dependencies into an AddCitizenFragment instance.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen;

public interface AddCitizenFragment_GeneratedInjector {
  void injectAddCitizenFragment(AddCitizenFragment addCitizenFragment);
}
