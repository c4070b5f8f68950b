/*
 * Declares the callback through which a RegionFragment receives its injected dependencies.
 */
package com.dorrodor.socuslugi.ui.region;

public interface RegionFragment_GeneratedInjector {
  void injectRegionFragment(RegionFragment regionFragment);
}
