/*
 * Dagger module that supplies one ViewState object for each view model's nested ViewState class,
 * built with that class's no-argument constructor. None of the providers carries a scope, so each
 * injection site receives a new instance. The module never shares state between two view models or
 * keeps it, and any state that must last has to be held by the injecting class. Dagger keys each
 * binding by its return type alone, so method names and declaration order have no effect, and each
 * ViewState type may be provided only once.
 */
package com.dorrodor.socuslugi.data.di

import com.dorrodor.socuslugi.ui.apply.ApplyViewModel
import com.dorrodor.socuslugi.ui.apply.act.ActViewModel
import com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenViewModel
import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel
import com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportViewModel
import com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialogViewModel
import com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialogViewModel
import com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentViewModel
import com.dorrodor.socuslugi.ui.apply.step1.DepartmentViewModel
import com.dorrodor.socuslugi.ui.apply.step2.RoleViewModel
import com.dorrodor.socuslugi.ui.apply.step3.CitizenGroupViewModel
import com.dorrodor.socuslugi.ui.apply.step4.RepresentativeViewModel
import com.dorrodor.socuslugi.ui.apply.step5.DocumentsViewModel
import com.dorrodor.socuslugi.ui.apply.step6.AddReqViewModel
import com.dorrodor.socuslugi.ui.apply.step6.ReqViewModel
import com.dorrodor.socuslugi.ui.apply.step7.CitizensViewModel
import com.dorrodor.socuslugi.ui.apply.step_end.SendApplyViewModel
import com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel
import com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel
import com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel
import com.dorrodor.socuslugi.ui.auth.AuthViewModel
import com.dorrodor.socuslugi.ui.chat.ChatViewModel
import com.dorrodor.socuslugi.ui.detail.appeal.AppealViewModel
import com.dorrodor.socuslugi.ui.detail.news.NewsViewModel
import com.dorrodor.socuslugi.ui.detail.notification.NotificationViewModel
import com.dorrodor.socuslugi.ui.detail.payment.PaymentViewModel
import com.dorrodor.socuslugi.ui.detail.schedule.ScheduleViewModel
import com.dorrodor.socuslugi.ui.detail.service.ServiceViewModel
import com.dorrodor.socuslugi.ui.documents.detail.DocumentDetailViewModel
import com.dorrodor.socuslugi.ui.events.EventsViewModel
import com.dorrodor.socuslugi.ui.main.MainViewModel
import com.dorrodor.socuslugi.ui.map.MapYandexViewModel
import com.dorrodor.socuslugi.ui.profile.ProfileViewModel
import com.dorrodor.socuslugi.ui.region.RegionViewModel
import com.dorrodor.socuslugi.ui.service_info.ServiceInfoViewModel
import com.dorrodor.socuslugi.ui.services.ServicesViewModel
import dagger.Module
import dagger.Provides

@Module
object VsModule {

    /**
     * Initial field values come entirely from the defaults of SendApplyViewModel.ViewState, so
     * changing those defaults changes what this provider returns with no edit here.
     */
    @Provides
    fun provideSendApplyViewModel(): SendApplyViewModel.ViewState {
        return SendApplyViewModel.ViewState()
    }

    @Provides
    fun provideAddRegDocumentViewModel(): AddRegDocumentViewModel.ViewState {
        return AddRegDocumentViewModel.ViewState()
    }

    @Provides
    fun provideAddDocumentDialogViewModel(): AddDocumentDialogViewModel.ViewState {
        return AddDocumentDialogViewModel.ViewState()
    }

    @Provides
    fun providePassportViewModel(): PassportViewModel.ViewState {
        return PassportViewModel.ViewState()
    }

    @Provides
    fun provideAddressDialogViewModel(): AddressDialogViewModel.ViewState {
        return AddressDialogViewModel.ViewState()
    }

    @Provides
    fun provideReqViewModel(): ReqViewModel.ViewState {
        return ReqViewModel.ViewState()
    }

    @Provides
    fun provideAddReqViewModel(): AddReqViewModel.ViewState {
        return AddReqViewModel.ViewState()
    }

    @Provides
    fun provideCitizensViewModel(): CitizensViewModel.ViewState {
        return CitizensViewModel.ViewState()
    }

    /**
     * Each call returns a new object, so two injections of DepartmentViewModel.ViewState never see
     * each other's changes; the same holds for the role, group and representative states below.
     */
    @Provides
    fun provideDepartmentViewModel(): DepartmentViewModel.ViewState {
        return DepartmentViewModel.ViewState()
    }

    @Provides
    fun provideRoleViewModel(): RoleViewModel.ViewState {
        return RoleViewModel.ViewState()
    }

    @Provides
    fun provideCitizenGroupViewModel(): CitizenGroupViewModel.ViewState {
        return CitizenGroupViewModel.ViewState()
    }

    @Provides
    fun provideRepresentativeViewModel(): RepresentativeViewModel.ViewState {
        return RepresentativeViewModel.ViewState()
    }

    @Provides
    fun provideAddActDialogViewModel(): AddActDialogViewModel.ViewState {
        return AddActDialogViewModel.ViewState()
    }

    @Provides
    fun provideActViewModel(): ActViewModel.ViewState {
        return ActViewModel.ViewState()
    }

    @Provides
    fun provideAddCitizenViewModel(): AddCitizenViewModel.ViewState {
        return AddCitizenViewModel.ViewState()
    }

    @Provides
    fun provideApplyViewModel(): ApplyViewModel.ViewState {
        return ApplyViewModel.ViewState()
    }

    /**
     * The three appointment screens use three distinct ViewState types, so their bindings don't
     * collide even though all are built the same way.
     */
    @Provides
    fun provideAppointmentEditViewModel(): AppointmentEditViewModel.ViewState {
        return AppointmentEditViewModel.ViewState()
    }

    @Provides
    fun provideAppointmentViewModel(): AppointmentViewModel.ViewState {
        return AppointmentViewModel.ViewState()
    }

    @Provides
    fun provideAppointmentsViewModel(): AppointmentsViewModel.ViewState {
        return AppointmentsViewModel.ViewState()
    }

    @Provides
    fun provideAuthViewModel(): AuthViewModel.ViewState {
        return AuthViewModel.ViewState()
    }

    @Provides
    fun provideChatViewModel(): ChatViewModel.ViewState {
        return ChatViewModel.ViewState()
    }

    @Provides
    fun provideDocumentDetailViewModel(): DocumentDetailViewModel.ViewState {
        return DocumentDetailViewModel.ViewState()
    }

    @Provides
    fun provideDocumentsViewModel(): DocumentsViewModel.ViewState {
        return DocumentsViewModel.ViewState()
    }

    @Provides
    fun provideEventsViewModel(): EventsViewModel.ViewState {
        return EventsViewModel.ViewState()
    }

    /**
     * A new view model with a ViewState needs one more provider of this shape. Without it, Dagger
     * fails at compile time once something injects that type.
     */
    @Provides
    fun provideMapYandexViewModel(): MapYandexViewModel.ViewState {
        return MapYandexViewModel.ViewState()
    }

    @Provides
    fun provideNewsViewModel(): NewsViewModel.ViewState {
        return NewsViewModel.ViewState()
    }

    @Provides
    fun provideNotificationViewModel(): NotificationViewModel.ViewState {
        return NotificationViewModel.ViewState()
    }

    @Provides
    fun providePaymentViewModel(): PaymentViewModel.ViewState {
        return PaymentViewModel.ViewState()
    }

    @Provides
    fun provideProfileViewModel(): ProfileViewModel.ViewState {
        return ProfileViewModel.ViewState()
    }

    @Provides
    fun provideRegionViewModel(): RegionViewModel.ViewState {
        return RegionViewModel.ViewState()
    }

    @Provides
    fun provideScheduleViewModel(): ScheduleViewModel.ViewState {
        return ScheduleViewModel.ViewState()
    }

    @Provides
    fun provideServiceInfoViewModel(): ServiceInfoViewModel.ViewState {
        return ServiceInfoViewModel.ViewState()
    }

    @Provides
    fun provideServiceViewModel(): ServiceViewModel.ViewState {
        return ServiceViewModel.ViewState()
    }

    @Provides
    fun provideServicesViewModel(): ServicesViewModel.ViewState {
        return ServicesViewModel.ViewState()
    }

    /**
     * Two ActViewModel classes exist in different packages. This one is written fully qualified so
     * it doesn't clash with the imported apply.act class, and its distinct type keeps the two
     * bindings apart. The D suffix is needed because Kotlin rejects two no-argument methods with
     * the same name.
     */
    @Provides
    fun provideActViewModelD(): com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel.ViewState {
        return com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel.ViewState()
    }

    /**
     * The same applies to DocumentsViewModel: the imported one is the step5 class, while this
     * fully qualified one lives under ui.documents, and the D suffix keeps the method names
     * unique.
     */
    @Provides
    fun provideDocumentsViewModelD(): com.dorrodor.socuslugi.ui.documents.DocumentsViewModel.ViewState {
        return com.dorrodor.socuslugi.ui.documents.DocumentsViewModel.ViewState()
    }

    /**
     * The spelling of the method name doesn't matter to Dagger, which matches only on the
     * MainViewModel.ViewState return type.
     */
    @Provides
    fun provideMAinViewModel(): MainViewModel.ViewState{
        return MainViewModel.ViewState()
    }

    /**
     * AppealViewModel.ViewState is also unscoped, so each injection gets its own fresh object like
     * every other binding in this module.
     */
    @Provides
    fun provideAppealViewModel(): AppealViewModel.ViewState{
        return AppealViewModel.ViewState()
    }
}
