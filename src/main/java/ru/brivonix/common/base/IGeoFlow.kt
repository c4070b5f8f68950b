/*
 * Lets GeoViewModel read and mark the location steps on any screen state without knowing its
 * concrete class; the state implements this alongside ViewStateBase.
 */
package ru.brivonix.common.base

/**
 * The part of a screen state that tracks the location steps: each init* returns a copy with that
 * step marked as done, so each step is offered to the user only once.
 */
interface IGeoFlow {
    val isRequestedPermission: Boolean
    val isSettingPermission: Boolean
    val isSettingGeo: Boolean
    val isLocationUpdated: Boolean

    fun initLocation(): IGeoFlow
    fun initRequestPermission(): IGeoFlow
    fun initSettingPermission(): IGeoFlow
    fun initSettingGeo(): IGeoFlow
}
