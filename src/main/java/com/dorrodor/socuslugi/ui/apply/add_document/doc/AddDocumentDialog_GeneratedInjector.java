/*
 * Entry point that fills the injected members of an AddDocumentDialog.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc;

public interface AddDocumentDialog_GeneratedInjector {
  void injectAddDocumentDialog(AddDocumentDialog addDocumentDialog);
}
