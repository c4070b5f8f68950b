/*
 * Builds QuestionnaireRepository from a QuestionnaireDao and an AppDatabase, each held as a
 * provider and resolved only inside get(). get() passes the two resolved values to newInstance,
 * which calls the repository constructor. Each call therefore yields a new repository, while the
 * providers decide whether the DAO and database are shared.
 */
package com.dorrodor.socuslugi.data.repository.application;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.application.QuestionnaireDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class QuestionnaireRepository_Factory implements Factory<QuestionnaireRepository> {
  private final Provider<QuestionnaireDao> questionnaireDaoProvider;

  private final Provider<AppDatabase> databaseProvider;

  public QuestionnaireRepository_Factory(
      Provider<QuestionnaireDao> questionnaireDaoProvider,
      Provider<AppDatabase> databaseProvider) {
    this.questionnaireDaoProvider = questionnaireDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuestionnaireRepository get() {
    return newInstance(questionnaireDaoProvider.get(), databaseProvider.get());
  }

  public static QuestionnaireRepository_Factory create(
      Provider<QuestionnaireDao> questionnaireDaoProvider,
      Provider<AppDatabase> databaseProvider) {
    return new QuestionnaireRepository_Factory(questionnaireDaoProvider, databaseProvider);
  }

  /**
   * The argument order, DAO then database, matches the QuestionnaireRepository constructor and the
   * order used in get().
   */
  public static QuestionnaireRepository newInstance(
      QuestionnaireDao questionnaireDao, AppDatabase database) {
    return new QuestionnaireRepository(questionnaireDao, database);
  }
}
