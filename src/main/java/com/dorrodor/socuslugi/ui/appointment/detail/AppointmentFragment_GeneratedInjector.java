/*
 * Declares the method through which AppointmentFragment receives its injected dependencies.
 */
package com.dorrodor.socuslugi.ui.appointment.detail;

public interface AppointmentFragment_GeneratedInjector {
  void injectAppointmentFragment(AppointmentFragment appointmentFragment);
}
