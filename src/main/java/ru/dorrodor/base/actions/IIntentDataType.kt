/*
 * Pairs an Intent with an error message given as Any.
 */
package ru.dorrodor.base.actions

import android.content.Intent

interface IIntentDataType {
    val intent: Intent
    val errorMessage: Any
}
