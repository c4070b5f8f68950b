/*
 * Activity contract: run callback types against an activity and handle events.
 */
package ru.dorrodor.base.actions

import android.app.Activity

interface IActivityAction {
    fun BaseCallbackType.callback(activity: Activity)
    fun eventHandler(event: EventBase)
}
