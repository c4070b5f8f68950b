/*
 * Dagger module that builds the app's single Room database and hands out its DAOs for injection.
 * provideDatabase creates the database once for its scoped component. Each DAO provider takes that
 * instance as a parameter, so all DAOs work on one shared database. The DAO providers carry no
 * scope, so Dagger calls the database accessor each time a DAO is injected.
 */
package com.dorrodor.socuslugi.data.di

import android.content.Context
import androidx.room.Room
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.ActDao
import com.dorrodor.socuslugi.data.db.dao.AppointmentDao
import com.dorrodor.socuslugi.data.db.dao.DivisionDao
import com.dorrodor.socuslugi.data.db.dao.DocumentDao
import com.dorrodor.socuslugi.data.db.dao.EventDao
import com.dorrodor.socuslugi.data.db.dao.FrguDao
import com.dorrodor.socuslugi.data.db.dao.ServiceInfoDao
import com.dorrodor.socuslugi.data.db.dao.ServiceToReceiveDao
import com.dorrodor.socuslugi.data.db.dao.application.ApplicationDao
import com.dorrodor.socuslugi.data.db.dao.application.QuestionnaireDao
import com.dorrodor.socuslugi.data.db.dao.detail.AppealDao
import com.dorrodor.socuslugi.data.db.dao.detail.NotificationDao
import com.dorrodor.socuslugi.data.db.dao.detail.PaymentDao
import com.dorrodor.socuslugi.data.db.dao.detail.ScheduleDao
import com.dorrodor.socuslugi.data.db.dao.detail.ServiceDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DbModule {

    /**
     * The singleton scope keeps one Room instance. A second instance over the same file would
     * track table changes on its own, so Flow queries on one could miss writes made through the
     * other.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // The database file is named SOC_LOCAL. allowMainThreadQueries lets the blocking,
        // non-suspend DAO methods run on the main thread without Room throwing.
        // fallbackToDestructiveMigration makes Room drop and recreate every table when the schema
        // version changes with no migration supplied, so stored rows are lost instead of the app
        // failing to open the database.
        return Room.databaseBuilder(context, AppDatabase::class.java, "SOC_LOCAL")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideServiceInfoDao(database: AppDatabase): ServiceInfoDao {
        return database.serviceInfoDao()
    }

    /**
     * The binding type is ServiceToReceiveDao even though the accessor is named dataDao. Injectors
     * request the type, so the method name plays no part.
     */
    @Provides
    fun provideDataDao(database: AppDatabase): ServiceToReceiveDao {
        return database.dataDao()
    }

    @Provides
    fun provideApplicationDao(database: AppDatabase): ApplicationDao {
        return database.applicationDao()
    }

    @Provides
    fun provideQuestionnaireDao(database: AppDatabase): QuestionnaireDao {
        return database.questionnaireDao()
    }

    @Provides
    fun provideAppointmentDao(database: AppDatabase): AppointmentDao {
        return database.appointmentDao()
    }

    @Provides
    fun provideEventDao(database: AppDatabase): EventDao {
        return database.eventDao()
    }

    /**
     * The five DAOs from the detail package are notification, schedule, service, payment and
     * appeal. Their providers are spread through this module, and each follows the same pattern
     * over the shared database.
     */
    @Provides
    fun provideNotificationDao(database: AppDatabase): NotificationDao {
        return database.notificationDao()
    }

    @Provides
    fun provideDocumentDao(database: AppDatabase): DocumentDao {
        return database.documentDao()
    }

    @Provides
    fun provideScheduleDao(database: AppDatabase): ScheduleDao {
        return database.scheduleDao()
    }

    @Provides
    fun provideActDao(database: AppDatabase): ActDao {
        return database.actDao()
    }

    @Provides
    fun provideServiceDao(database: AppDatabase): ServiceDao {
        return database.serviceDao()
    }

    @Provides
    fun providePaymentDao(database: AppDatabase): PaymentDao {
        return database.paymentDao()
    }

    @Provides
    fun provideDivisionDao(database: AppDatabase): DivisionDao {
        return database.divisionDao()
    }

    @Provides
    fun provideFrguDao(database: AppDatabase): FrguDao {
        return database.frguDao()
    }

    /**
     * Adding a DAO to the database also needs a provider of this shape here; without one, Dagger
     * reports a missing binding at compile time for anything that injects it.
     */
    @Provides
    fun provideAppealDao(database: AppDatabase): AppealDao {
        return database.appealDao()
    }
}
