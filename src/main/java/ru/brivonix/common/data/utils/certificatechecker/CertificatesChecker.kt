/*
 * Checks whether two X.509 certificates bundled as raw resources are installed in the device's
 * AndroidCAStore. The result is a pair of root and sub flags wrapped in a Result. Any thrown
 * exception becomes a failure Result through runCatching.
 */
package ru.brivonix.common.data.utils.certificatechecker

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.inject.Inject
import javax.inject.Singleton
import ru.brivonix.common.R

@Singleton
class CertificatesChecker @Inject constructor(@ApplicationContext private val context: Context) {

    fun checkRussianTrusted(): Result<Pair<Boolean, Boolean>> = runCatching {
        val factory = CertificateFactory.getInstance("X.509")

        val rootCa = factory.generateCertificate(context.resources.openRawResource(R.raw.russian_trusted_root_ca))
        val subCa = factory.generateCertificate(context.resources.openRawResource(R.raw.russian_trusted_sub_ca))
        val ks = KeyStore.getInstance("AndroidCAStore")

        // The AndroidCAStore keystore must be loaded before lookup; null passes no stream or
        // password.
        ks.load(null)
        // getCertificateAlias returns null when no entry matches, so non-null means installed.
        val rootFlag = ks.getCertificateAlias(rootCa) != null
        val subFlag = ks.getCertificateAlias(subCa) != null

        Pair(rootFlag, subFlag)
    }
}
