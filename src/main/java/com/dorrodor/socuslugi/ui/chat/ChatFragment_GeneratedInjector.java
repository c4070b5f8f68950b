/*
 * Interface with one method that injects dependencies into a given ChatFragment.
 */
package com.dorrodor.socuslugi.ui.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
