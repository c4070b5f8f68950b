/*
 * Qualifier that selects the Dispatchers.Main binding, which runs on the Android UI thread.
 */
package ru.brivonix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
