/*
 * Qualifier that selects the Dispatchers.Default binding from DispatcherModule.
 */
package ru.brivonix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
