/*
 * Qualifier that selects the Dispatchers.IO binding, used for blocking work.
 */
package ru.brivonix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
