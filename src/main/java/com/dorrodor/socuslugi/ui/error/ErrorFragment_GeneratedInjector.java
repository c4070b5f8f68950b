/*
 * Declares the single method a component uses to inject dependencies into an ErrorFragment.
 */
package com.dorrodor.socuslugi.ui.error;

public interface ErrorFragment_GeneratedInjector {
    void injectErrorFragment(ErrorFragment errorFragment);
}
