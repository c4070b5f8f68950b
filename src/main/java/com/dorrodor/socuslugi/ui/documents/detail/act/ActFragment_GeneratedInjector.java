/*
 * Declares the single method a component uses to inject dependencies into an ActFragment.
 */
package com.dorrodor.socuslugi.ui.documents.detail.act;

public interface ActFragment_GeneratedInjector {
    void injectActFragment(ActFragment actFragment);
}
