/*
 * Entry point that fills the injected members of an AddActDialog.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act;

public interface AddActDialog_GeneratedInjector {
  void injectAddActDialog(AddActDialog addActDialog);
}
