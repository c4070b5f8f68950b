/*
 * Declares the method through which AppointmentsFragment receives its injected dependencies.
 */
package com.dorrodor.socuslugi.ui.appointment.list;

public interface AppointmentsFragment_GeneratedInjector {
  void injectAppointmentsFragment(AppointmentsFragment appointmentsFragment);
}
