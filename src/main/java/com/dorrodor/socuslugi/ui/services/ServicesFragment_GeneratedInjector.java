/*
 * Declares one method that fills a ServicesFragment's injected dependencies.
 */
package com.dorrodor.socuslugi.ui.services;

public interface ServicesFragment_GeneratedInjector {
  void injectServicesFragment(ServicesFragment servicesFragment);
}
