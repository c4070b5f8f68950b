/*
 * Builds the navigation actions that lead out of the events screen. Each companion factory wraps
 * its arguments in a private data class that implements NavDirections. That class pairs a fixed
 * action ID from R.id with a Bundle holding those arguments under fixed keys such as id, kind and
 * title. A caller gets one of these objects and passes it on for navigation. The objects share no
 * state, so the factories can be called in any order. The two global actions are passed straight
 * through to AppDirections.
 */
package com.dorrodor.socuslugi.ui.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import ru.dorrodor.soft.socuslugi.AppDirections
import ru.dorrodor.soft.socuslugi.R

/**
 * Only the companion is used; the private constructor keeps the class from being instantiated.
 */
class EventsFragmentDirections private constructor() {
    /**
     * Carries one string ID to the payment destination; as a data class, two instances with the
     * same id are equal and hash alike.
     */
    private data class ActionEventsFragmentToPaymentFragment(
        val id: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_eventsFragment_to_paymentFragment

        /**
         * Builds a fresh Bundle on each read, so a caller that edits the returned bundle does not
         * change what later reads give.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    private data class ActionEventsFragmentToServiceFragment(
        val id: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_eventsFragment_to_serviceFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    /**
     * The only direction with a numeric argument: kind goes in with putInt next to the string id,
     * so both keys are always present.
     */
    private data class ActionEventsFragmentToNotificationFragment(
        val id: String,
        val kind: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_eventsFragment_to_notificationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putInt("kind", this.kind)
                return result
            }
    }

    private data class ActionEventsFragmentToNewsFragment(
        val id: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_eventsFragment_to_newsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    private data class ActionEventsFragmentToScheduleFragment(
        val id: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_eventsFragment_to_scheduleFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    /**
     * Unlike the others, this direction takes a UUID, which a Bundle cannot hold as a string or
     * int, so the getter picks a typed put method.
     */
    private data class ActionEventsFragmentToAppealFragment(
        val id: UUID
    ) : NavDirections {
        override val actionId: Int = R.id.action_eventsFragment_to_appealFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // UUID implements Serializable but not Parcelable, so this check is false and the
                // putSerializable branch below is the one that runs.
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

    /**
     * Every field is nullable and passed to putString as is, so a null title, date, subtitle or
     * division still leaves its key in the bundle, mapped to null.
     */
    private data class ActionEventsFragmentToApplicationFragment(
        val title: String?,
        val date: String?,
        val subtitle: String?,
        val division: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_eventsFragment_to_applicationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("date", this.date)
                result.putString("subtitle", this.subtitle)
                result.putString("division", this.division)
                return result
            }
    }

    /**
     * Takes id and title as non-null strings, so unlike the application direction, neither key can
     * hold null.
     */
    private data class ActionEventsFragmentToServiceInfoFragment(
        val id: String,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_eventsFragment_to_serviceInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Factories return the NavDirections interface, hiding the private classes; each maps its
     * parameters one to one onto its class's fields.
     */
    companion object {
        fun actionEventsFragmentToPaymentFragment(id: String): NavDirections =
            ActionEventsFragmentToPaymentFragment(id)

        fun actionEventsFragmentToServiceFragment(id: String): NavDirections =
            ActionEventsFragmentToServiceFragment(id)

        fun actionEventsFragmentToNotificationFragment(id: String, kind: Int): NavDirections =
            ActionEventsFragmentToNotificationFragment(id, kind)

        fun actionEventsFragmentToNewsFragment(id: String): NavDirections =
            ActionEventsFragmentToNewsFragment(id)

        fun actionEventsFragmentToScheduleFragment(id: String): NavDirections =
            ActionEventsFragmentToScheduleFragment(id)

        fun actionEventsFragmentToAppealFragment(id: UUID): NavDirections =
            ActionEventsFragmentToAppealFragment(id)

        fun actionEventsFragmentToApplicationFragment(
            title: String?,
            date: String?,
            subtitle: String?,
            division: String?
        ): NavDirections =
            ActionEventsFragmentToApplicationFragment(title, date, subtitle, division)

        fun actionEventsFragmentToServiceInfoFragment(id: String, title: String): NavDirections =
            ActionEventsFragmentToServiceInfoFragment(id, title)

        /**
         * @see AppDirections.actionGlobalPersonFragment
         */
        fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

        /**
         * @see AppDirections.toError
         */
        fun toError(type: Int, message: String?): NavDirections = AppDirections.toError(type,
                message)
    }
}
