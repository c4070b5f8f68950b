/*
 * Holds the news detail screen's state: the loaded item, the API base URL for its cover image, the
 * picked attachment and two loading flags. The base URL is read from preferences once, at
 * construction. loadNews fetches on the IO dispatcher and clears both flags on either outcome.
 * downloadFile acts on the attachment stored by setAttachment, so that call must come first.
 */
package com.dorrodor.socuslugi.ui.detail.news

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.data.repositories.CNewsRepository
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.domain.news.NewsAttachment
import ru.brivonix.common.domain.news.NewsDetail

class NewsViewModel @Inject constructor(
    private val newsRepository: CNewsRepository,
    private val preferenceRepository: CPreferenceRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<NewsViewModel.ViewState>(vs, baseUseCases) {

    data class ViewState(
        val news: NewsDetail? = null,
        val baseUrl: String? = null,
        val selectedAttachment: NewsAttachment? = null,
        val isRefresh: Boolean = false,
        val isLoad: Boolean = false
    ) : ViewStateBase() {
        val imageUrl: String = run {
            val imagePath = news?.cover?.let {
                if (it.firstOrNull() == '/') it.removePrefix("/")
                else it
            }

            "$baseUrl$imagePath"
        }
    }

    sealed class Event : EventBase() {
        object Select : Event()
    }

    init {
        _uiState.update {
            it.copy(baseUrl = preferenceRepository.apiBaseUrl)
        }
    }

    fun loadNews(id: String, isRefresh: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            _uiState.update {
                // The flags never start together: a refresh sets only isRefresh, a plain load sets
                // only isLoad.
                it.copy(
                    isRefresh = isRefresh,
                    isLoad = isRefresh.not()
                )
            }

            val result = newsRepository.loadDetailNews(id, isRefresh)
            result.onSuccess { detailNews ->
                clearCounter()

                _uiState.update {
                    it.copy(
                        news = detailNews,
                        isRefresh = false,
                        isLoad = false
                    )
                }
            }.onFailure { throwable ->
                _uiState.update {
                    // On failure the earlier news is kept; only the flags reset before the error
                    // dialog.
                    it.copy(
                        isRefresh = false,
                        isLoad = false
                    )
                }

                showError(throwable, ErrorType.Dialog())
            }
        }
    }

    fun setAttachment(selectedAttachment: NewsAttachment) {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update {
                it.copy(
                    selectedAttachment = selectedAttachment
                )
            }

            // The state update comes before the event, so a collector of Select reads the new
            // attachment.
            eventChannel.send(Event.Select)
        }
    }

    fun downloadFile() {
        viewModelScope.launch(defaultDispatcher) {
            // Nothing happens when no attachment has been selected.
            _uiState.value.selectedAttachment?.let { attachment ->
                newsRepository.downloadFile(attachment)
            }
        }
    }
}
