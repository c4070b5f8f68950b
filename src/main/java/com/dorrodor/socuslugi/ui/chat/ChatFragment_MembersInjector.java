/*
 * Fills ChatFragment's notificationManager field from a stored Provider. injectMembers reads the
 * provider once per call and delegates to the static injectNotificationManager. That method does
 * the plain field write and can also be called directly with a ready value.
 */
package com.dorrodor.socuslugi.ui.chat;

import android.app.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public ChatFragment_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new ChatFragment_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectNotificationManager(ChatFragment instance,
      NotificationManager notificationManager) {
    // Writes straight to the field, so the field cannot be private; a second injection replaces
    // the earlier value.
    instance.notificationManager = notificationManager;
  }
}
