/*
 * Open marker base class for events handed to an activity's eventHandler.
 */
package ru.dorrodor.base.actions

open class EventBase
