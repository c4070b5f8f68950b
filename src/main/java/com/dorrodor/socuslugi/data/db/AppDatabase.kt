/*
 * Declares the one Room database that keeps the app's data on the device. Each class in the
 * entities list becomes a table, and each abstract getter returns a Room-generated DAO for some of
 * those tables. Room checks every DAO query against these tables at build time, so a table must be
 * listed here before any query can use it. Some tables are shared across DAOs: ApplicationDao and
 * QuestionnaireDao both read and change quest_result and files_act. Because they share this
 * database's invalidation tracker, a write through either one re-emits the Flow queries of both.
 */
package com.dorrodor.socuslugi.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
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
import com.dorrodor.socuslugi.domain.division.Division
import com.dorrodor.socuslugi.domain.models.Application
import com.dorrodor.socuslugi.domain.models.Event
import com.dorrodor.socuslugi.domain.models.LastSendMessage
import com.dorrodor.socuslugi.domain.models.ServiceToReceive
import com.dorrodor.socuslugi.domain.models.act.Act
import com.dorrodor.socuslugi.domain.models.act.ActDetail
import com.dorrodor.socuslugi.domain.models.appointment.Appointment
import com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem
import com.dorrodor.socuslugi.domain.models.data_for_application.Account
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization
import com.dorrodor.socuslugi.domain.models.data_for_application.Delegate
import com.dorrodor.socuslugi.domain.models.data_for_application.Department
import com.dorrodor.socuslugi.domain.models.data_for_application.Dictionaries
import com.dorrodor.socuslugi.domain.models.data_for_application.File
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetail
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import com.dorrodor.socuslugi.domain.models.detail.Notification
import com.dorrodor.socuslugi.domain.models.detail.Service
import com.dorrodor.socuslugi.domain.models.detail.appeal.Appeal
import com.dorrodor.socuslugi.domain.models.detail.payment.Payment
import com.dorrodor.socuslugi.domain.models.documents.Document
import com.dorrodor.socuslugi.domain.models.documents.DocumentDetail
import com.dorrodor.socuslugi.domain.models.frgu.FrguPassport
import com.dorrodor.socuslugi.domain.models.schedule.Schedule

/**
 * With exportSchema set to false, Room writes no schema JSON at build time, so no schema history
 * is kept for writing or testing migrations.
 */
@Database(
    entities = [
        LastSendMessage::class,
        ServiceToReceive::class,
        Appointment::class,
        AppointmentItem::class,
        Appeal::class,
        Service::class,
        Notification::class,
        Payment::class,
        Schedule::class,
        Division::class,
        Act::class,
        ActDetail::class,
        Document::class,
        DocumentDetail::class,
        FrguPassport::class,
        Event::class,
        Application::class,
        Citizen::class,
        Delegate::class,
        Dictionaries::class,
        File::class,
        Department::class,
        CreditOrganization::class,
        TransferDetail::class,
        Account::class,
        Question::class,
        Answer::class,
        QuestionnaireResultItem::class,
        FileAct::class
    ],
    version = AppDatabase.DB_VERSION,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    companion object{
        /**
         * Room stores this number in the database file. Changing any entity while leaving it at 1
         * makes an existing install fail its schema identity check on open. Raising it needs a
         * Migration or a destructive fallback on the builder.
         */
        const val DB_VERSION = 1
        /**
         * Name of the SQLite file; it only takes effect when given to Room.databaseBuilder.
         */
        const val DB_NAME = "SOC_LOCAL"
    }
    abstract fun serviceInfoDao(): ServiceInfoDao
    abstract fun dataDao(): ServiceToReceiveDao
    abstract fun appealDao(): AppealDao
    abstract fun serviceDao(): ServiceDao
    abstract fun notificationDao(): NotificationDao
    abstract fun paymentDao(): PaymentDao
    abstract fun appointmentDao(): AppointmentDao
    abstract fun scheduleDao(): ScheduleDao
    abstract fun divisionDao(): DivisionDao
    abstract fun actDao(): ActDao
    abstract fun documentDao(): DocumentDao
    abstract fun frguDao(): FrguDao
    abstract fun eventDao(): EventDao
    abstract fun applicationDao(): ApplicationDao
    abstract fun questionnaireDao(): QuestionnaireDao
}
