/*
 * Declares the single method a component uses to inject dependencies into an EventsFragment.
 */
package com.dorrodor.socuslugi.ui.events;

public interface EventsFragment_GeneratedInjector {
  void injectEventsFragment(EventsFragment eventsFragment);
}
