/*
 * Prepares a support email and rate-limits a related action. createEmailIntent builds a mailto
 * intent whose body comes from generateText. That body holds an optional auth description, then
 * getDeviceInfo's block of app version, region, device build fields and last stored coordinates,
 * then the error message or "-". byPeriodAvailable reads and overwrites a timestamp kept in
 * CPreferenceRepository, so every call changes what the next call sees.
 */
package ru.brivonix.common.data.repositories

import android.content.Intent
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.EXTRA_EMAIL
import android.content.Intent.EXTRA_SUBJECT
import android.content.Intent.EXTRA_TEXT
import android.net.Uri
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import ru.dorrodor.base.actions.ISupportRepository
import ru.brivonix.common.domain.BuildEsiaInfo

@Singleton
class CSupportRepository @Inject constructor(
    private val preferenceRepository: CPreferenceRepository,
    private val buildEsiaInfo: BuildEsiaInfo
) : ISupportRepository {

    private fun getDeviceInfo(): String {
        return buildString {
            append("\n \n \n \n")
            append("Информация для технической поддержки ")
            append("\n### ")
            append("\nVersion Code: ").append(buildEsiaInfo.versionCode)
            append(" \nVersion Name: ").append(buildEsiaInfo.versionName)
            append(" \nРегион: ").append(preferenceRepository.regionOrNotDefined)
            append(" \nBrand: ").append(Build.BRAND)
            append(" \nModel: ").append(Build.MODEL)
            append(" \nID: ").append(Build.ID)
            append(" \nSDK: ").append(Build.VERSION.SDK_INT)
            append(" \nManufacture: ").append(Build.MANUFACTURER)
            append(" \nUser: ").append(Build.USER)
            append(" \nType: ").append(Build.TYPE)
            append(" \nIncremental: ").append(Build.VERSION.INCREMENTAL)
            append(" \nVersion Code: ").append(Build.VERSION.RELEASE)
            append("\nVersion Name: ").append(Build.FINGERPRINT)
            append(" \nLocation: ")
            append("latitude = ").append(preferenceRepository.lastLatitude)
            append(" longitude = ").append(preferenceRepository.lastLongitude)
            append(" \n")
        }
    }

    private fun generateText(authDesc: String?, exMessage: String?): String {
        return buildString {
            // A null or blank authDesc adds nothing; otherwise it gets its own four-line gap
            // before the device block.
            if (!authDesc.isNullOrBlank()){
                append("\n \n \n \n").append(authDesc).append(" \n")
            }
            append(getDeviceInfo())
            append("Ошибка: ").append(exMessage ?: "-").append(" \n")
        }
    }

    override fun createEmailIntent(authDesc: String?, exMessage: String?): Intent {
        return Intent(ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare "mailto:" limits handlers to email apps, while the
            // recipient comes from EXTRA_EMAIL.
            data = Uri.parse("mailto:")
            putExtra(EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
            putExtra(EXTRA_SUBJECT, "Обращение из мобильного приложения ${buildEsiaInfo.applicationName}")
            putExtra(EXTRA_TEXT, generateText(authDesc, exMessage))
        }
    }

    /**
     * The current time is stored before the comparison, so every call, allowed or not, restarts
     * the window. In a release build, a first call with no stored time returns true. A call 3 h
     * after a stored 0 returns false and stores 3 h, so the next true comes no earlier than 27 h.
     * Debug builds use MILS_IN_10S, 60000 ms, instead of the day.
     */
    override fun byPeriodAvailable(): Boolean {
        val now = System.currentTimeMillis()
        val lastSend =  preferenceRepository.lastAuthMessage
        preferenceRepository.lastAuthMessage = now
        return lastSend == null || now - lastSend >= if (buildEsiaInfo.debug) MILS_IN_10S else MILS_IN_DAY
    }

    companion object {
        private const val MILS_IN_DAY = 86400000L
        private const val MILS_IN_10S = 60000L
        private const val SUPPORT_EMAIL = "support@mail.example"
    }
}
