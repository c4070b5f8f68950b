/*
 * Base ViewModel that holds screen state in a StateFlow, sends one-off events through a channel,
 * and counts reported errors. showError ignores IO and cancellation errors, counts the others and
 * turns each into an activity action sent through baseUseCases. A collector started in init
 * watches the count and sends Logout once it reaches COUNT_ERROR_LOGOUT. The Result extensions
 * chain handlers, and a success resets the count.
 */
package ru.dorrodor.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseCallbackType
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.CommonNetworkException
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase

open class BaseViewModel<T : ViewStateBase>(
    vs: T,
    open val baseUseCases: BaseUseCases
) : ViewModel() {

    val _uiState = MutableStateFlow(vs)

    /**
     * Read-only view of _uiState, so any update to _uiState reaches collectors of uiState.
     */
    val uiState: StateFlow<T> = _uiState

    /**
     * A default Channel has no buffer, so send suspends until a collector receives, and
     * receiveAsFlow hands each event to just one collector.
     */
    val eventChannel = Channel<EventBase>()

    val eventFlow = eventChannel.receiveAsFlow()

    private val errorCounter = MutableStateFlow(0)

    companion object {
        const val COUNT_ERROR_LOGOUT = 3
    }

    init {
        // The counter's starting 0 is collected here too. StateFlow skips equal values, so at 3
        // and again at 4, 5 and so on, each new count sends Logout until clearCounter resets it.
        viewModelScope.launch {
            errorCounter.map {
                if (it >= COUNT_ERROR_LOGOUT) {
                    baseUseCases.send(BaseActivityAction.Logout)
                }
            }
                .catch {
                    Log.e("LOGOUT", it.stackTraceToString())
                }
                .launchIn(this)
        }
    }

    protected val ioDispatcher: CoroutineDispatcher
        get() = baseUseCases.ioDispatcher

    protected val defaultDispatcher: CoroutineDispatcher
        get() = baseUseCases.defaultDispatcher

    protected val appRepository: AppRepository
        get() = baseUseCases.appRepository

    fun showError(
        t: Throwable? = null,
        type: ErrorType = ErrorType.Dialog(),
        message: Any? = null
    ) {
        // runBlocking blocks the calling thread until the suspending send calls below return.
        runBlocking {
            // These errors are dropped entirely: they are not counted and produce no dialog or
            // snack.
            when (t) {
                is IOException, is CancellationException -> {
                    return@runBlocking
                }
            }
            // The count goes up before the message is sent, so the third counted error also
            // triggers Logout through the init collector.
            errorCounter.update { it + 1 }
            when (t) {
                //Обработанное приложением исключение
                is CommonNetworkException -> {
                    when (type) {
                        is ErrorType.Dialog -> {
                            baseUseCases.send(
                                BaseActivityAction.AlertDialog(
                                    subtitle = message ?: t.message,
                                    shouldBack = type.isNavigateBack
                                )
                            )
                        }

                        is ErrorType.Message -> {
                            // The snack uses only the exception's own text and ignores the message
                            // argument.
                            BaseActivityAction.ShowSnack(t.message!!)
                                .also { baseUseCases.send(it) }
                        }
                    }
                }
                //Непредвиденная ошибка
                else -> {
                    // Any other throwable, or a null t, gives a snack whose button starts an email
                    // intent with the stack trace. A null t passes a null exMessage.
                    val intent = baseUseCases.createEmailIntent(
                        exMessage = t?.stackTraceToString()
                    )
                    val callbackType = BaseCallbackType.StartIntent(
                        intent = intent
                    )
                    BaseActivityAction.ShowSnack(
                        text = "Произошла неизвестная ошибка.",
                        textButton = "Сообщить",
                        action = callbackType
                    )
                        .also { baseUseCases.send(it) }
                }
            }
        }
    }

    fun clearCounter() = errorCounter.update { 0 }

    /**
     * Calls action only for a failed Result, then returns the same Result for chaining.
     */
    fun <T> Result<T>.error(action: (t: Throwable) -> Unit) =
        exceptionOrNull()?.also(action).let {
            this
        }

    /**
     * getOrThrow cannot throw here because isSuccess was already checked. The count is reset
     * before action runs, and the original Result is returned either way.
     */
    fun <T> Result<T>.success(action: (t: T) -> Unit) = takeIf { it.isSuccess }?.also {
        clearCounter()
        action.invoke(getOrThrow())
    }.let {
        this
    }
}
