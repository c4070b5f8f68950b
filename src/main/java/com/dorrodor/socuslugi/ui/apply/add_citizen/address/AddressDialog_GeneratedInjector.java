/*
 * Lets the Dagger component inject dependencies into an AddressDialog instance.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address;

public interface AddressDialog_GeneratedInjector {
  void injectAddressDialog(AddressDialog addressDialog);
}
