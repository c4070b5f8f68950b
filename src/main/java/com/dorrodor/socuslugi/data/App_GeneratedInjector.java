/*
 * Declares the one method through which the application component fills App's injected members.
 */
package com.dorrodor.socuslugi.data;

/**
 * Hilt calls this entry point once, from Hilt_App.onCreate, to inject the App's fields.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
