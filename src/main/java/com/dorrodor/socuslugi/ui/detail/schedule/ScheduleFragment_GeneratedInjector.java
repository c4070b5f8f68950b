package com.dorrodor.socuslugi.ui.detail.schedule;

/**
 * Hilt's generated component implements this to inject fields into a ScheduleFragment it creates.
 */
public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
