/*
 * Support contract: a period availability check and building an email Intent from optional texts.
 */
package ru.dorrodor.base.actions

import android.content.Intent

interface ISupportRepository {
    fun byPeriodAvailable(): Boolean
    fun createEmailIntent(authDesc: String?, exMessage: String?): Intent
}
