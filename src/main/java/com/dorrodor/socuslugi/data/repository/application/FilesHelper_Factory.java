/*
 * Makes FilesHelper objects from a single ContentResolver provider. get() resolves the provider
 * and passes the result to newInstance, which calls the FilesHelper constructor, so every call
 * gives a new FilesHelper.
 */
package com.dorrodor.socuslugi.data.repository.application;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class FilesHelper_Factory implements Factory<FilesHelper> {
  private final Provider<ContentResolver> contentResolverProvider;

  public FilesHelper_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public FilesHelper get() {
    return newInstance(contentResolverProvider.get());
  }

  /**
   * Static shortcut that wraps the provider without calling it.
   */
  public static FilesHelper_Factory create(Provider<ContentResolver> contentResolverProvider) {
    return new FilesHelper_Factory(contentResolverProvider);
  }

  public static FilesHelper newInstance(ContentResolver contentResolver) {
    return new FilesHelper(contentResolver);
  }
}
