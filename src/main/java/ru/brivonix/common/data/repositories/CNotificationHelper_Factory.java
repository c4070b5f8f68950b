/*
 * Builds CNotificationHelper objects for Dagger from a Context provider and an ActivitySender
 * provider, resolving both when get() runs and constructing through newInstance.
 */
package ru.brivonix.common.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.ActivitySender;

public final class CNotificationHelper_Factory implements Factory<CNotificationHelper> {
  /**
   * Whatever Context the binding provides is passed straight to the helper; this factory does not
   * narrow it to the application context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivitySender> activitySenderProvider;

  public CNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<ActivitySender> activitySenderProvider) {
    this.contextProvider = contextProvider;
    this.activitySenderProvider = activitySenderProvider;
  }

  @Override
  public CNotificationHelper get() {
    return newInstance(contextProvider.get(), activitySenderProvider.get());
  }

  public static CNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<ActivitySender> activitySenderProvider) {
    return new CNotificationHelper_Factory(contextProvider, activitySenderProvider);
  }

  public static CNotificationHelper newInstance(Context context, ActivitySender activitySender) {
    // A new helper is made on each call; newInstance can also be called directly with a Context
    // and an ActivitySender.
    return new CNotificationHelper(context, activitySender);
  }
}
