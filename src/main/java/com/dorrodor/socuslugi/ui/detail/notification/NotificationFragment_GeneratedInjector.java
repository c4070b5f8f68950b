/*
 * Declares one method that receives a NotificationFragment so its dependencies can be injected.
 */
package com.dorrodor.socuslugi.ui.detail.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
