/*
 * Dialog contract: untyped title and subtitle, a callback action, and a back flag.
 */
package ru.dorrodor.base.actions

interface IAlertDialog {
    val title: Any?
    val subtitle: Any?
    val action: BaseCallbackType
    val shouldBack: Boolean
}
