/*
 * Declares the single method a component uses to inject dependencies into a CertificateFragment.
 */
package com.dorrodor.socuslugi.ui.documents.detail;

public interface CertificateFragment_GeneratedInjector {
    void injectCertificateFragment(CertificateFragment certificateFragment);
}
