/*
 * Entry point that fills the injected members of an AddRegDocumentDialog.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg;

public interface AddRegDocumentDialog_GeneratedInjector {
  void injectAddRegDocumentDialog(AddRegDocumentDialog addRegDocumentDialog);
}
