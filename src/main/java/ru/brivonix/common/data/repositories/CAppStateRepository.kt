/*
 * Merges four preference and chat flows into one AppState stream, and recomputes the whole state
 * whenever any source emits. The flags form a chain: region availability requires a defined
 * region, and chat requires region availability. Because of combine, nothing is emitted until
 * every source has produced a value at least once.
 */
package ru.brivonix.common.data.repositories

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import ru.brivonix.common.domain.AppState

@Singleton
class CAppStateRepository @Inject constructor(
    preferenceRepository: CPreferenceRepository,
    chatRepository: CChatRepository
) {
    val appStateFlow: Flow<AppState> = combine(
        preferenceRepository.regionNameFlow,
        preferenceRepository.authUrlFlow,
        chatRepository.availableChatFlow,
        preferenceRepository.accessTokenFlow
    ) { regionName, authUrl, chatAvailable, accessToken ->
        val isRegionDefined: Boolean = regionName != "Регион не определен"
        // Example: a defined region with a blank authUrl gives isRegionAvailable false, so
        // isChatAvailable is false even when availableChatFlow emits true.
        val isAuthUrlDefined: Boolean = isRegionDefined && authUrl.isNotBlank()
        val isChatAvailable: Boolean = isAuthUrlDefined && chatAvailable
        // Login status depends only on a non-blank token, independent of the region flags.
        val isTokenExist = accessToken.isNotBlank()

        AppState(
            regionName = regionName,
            isRegionDefined = isRegionDefined,
            isRegionAvailable = isAuthUrlDefined,
            isChatAvailable = isChatAvailable,
            isAuth = isTokenExist
        )
    }
}
