/*
 * Supplies the navigation actions that lead away from the appointments list screen. One action
 * goes to the edit screen without arguments, and one goes to the appointment screen carrying a
 * UUID. Two global actions are forwarded unchanged to AppDirections.
 */
package com.dorrodor.socuslugi.ui.appointment.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import ru.dorrodor.soft.socuslugi.AppDirections
import ru.dorrodor.soft.socuslugi.R

/**
 * The private constructor means the class is never instantiated, so callers go through the
 * companion functions.
 */
class AppointmentsFragmentDirections private constructor() {
  /**
   * Private, so it is built only by the companion factory; as a data class, two instances with the
   * same id are equal.
   */
  private data class ActionAppointmentsFragmentToAppointmentFragment(
    public val id: UUID,
  ) : NavDirections {
    override val actionId: Int = R.id.action_appointmentsFragment_to_appointmentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // UUID implements Serializable but not Parcelable, so only the putSerializable branch
        // runs, storing the id under key "id".
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putParcelable("id", this.id as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("id", this.id as Serializable)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAppointmentsFragmentToAppointmentEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appointmentsFragment_to_appointmentEditFragment)

    public fun actionGlobalPersonFragment(): NavDirections =
        AppDirections.actionGlobalPersonFragment()

    public fun toError(
      type: Int,
      message: String?,
    ): NavDirections = AppDirections.toError(type, message)

    public fun actionAppointmentsFragmentToAppointmentFragment(id: UUID): NavDirections =
        ActionAppointmentsFragmentToAppointmentFragment(id)
  }
}
