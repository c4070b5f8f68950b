/*
 * Declares the method through which AppointmentEditFragment receives its injected dependencies.
 */
package com.dorrodor.socuslugi.ui.appointment.edit;

public interface AppointmentEditFragment_GeneratedInjector {
  void injectAppointmentEditFragment(AppointmentEditFragment appointmentEditFragment);
}
