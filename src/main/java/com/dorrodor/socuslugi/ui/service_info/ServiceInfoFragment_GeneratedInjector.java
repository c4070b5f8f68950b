/*
 * Declares the callback through which a ServiceInfoFragment receives its injected dependencies.
 */
package com.dorrodor.socuslugi.ui.service_info;

public interface ServiceInfoFragment_GeneratedInjector {
  void injectServiceInfoFragment(ServiceInfoFragment serviceInfoFragment);
}
