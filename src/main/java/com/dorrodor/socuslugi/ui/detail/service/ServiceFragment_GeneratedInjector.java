/*
 * Declares the hook through which a ServiceFragment receives its injected dependencies.
 */
package com.dorrodor.socuslugi.ui.detail.service;

public interface ServiceFragment_GeneratedInjector {
  void injectServiceFragment(ServiceFragment serviceFragment);
}
