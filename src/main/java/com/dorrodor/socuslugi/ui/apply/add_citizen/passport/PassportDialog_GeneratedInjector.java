/*
 * Lets the Dagger component inject dependencies into a PassportDialog instance.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport;

public interface PassportDialog_GeneratedInjector {
  void injectPassportDialog(PassportDialog passportDialog);
}
