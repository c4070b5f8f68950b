/*
 * Declares the single method a component uses to inject dependencies into a LargeFamilyFragment.
 */
package com.dorrodor.socuslugi.ui.documents.detail;

public interface LargeFamilyFragment_GeneratedInjector {
    void injectLargeFamilyFragment(LargeFamilyFragment largeFamilyFragment);
}
