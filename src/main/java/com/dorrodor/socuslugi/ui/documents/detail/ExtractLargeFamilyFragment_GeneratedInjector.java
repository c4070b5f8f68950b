/*
 * Declares the single method a component uses to inject dependencies into an
 * ExtractLargeFamilyFragment.
 */
package com.dorrodor.socuslugi.ui.documents.detail;

public interface ExtractLargeFamilyFragment_GeneratedInjector {
    void injectExtractLargeFamilyFragment(ExtractLargeFamilyFragment extractLargeFamilyFragment);
}
