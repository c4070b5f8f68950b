/*
 * Declares the hook through which a DocumentsFragment receives its injected dependencies.
 */
package com.dorrodor.socuslugi.ui.documents;

public interface DocumentsFragment_GeneratedInjector {
  void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
