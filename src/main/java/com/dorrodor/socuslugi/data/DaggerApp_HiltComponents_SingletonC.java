/*
 * Wires the app's object graph with Dagger Hilt. One application-wide component builds shared
 * objects once, such as the two databases, the HTTP clients, the repositories and the coroutine
 * dispatchers. Child components for retained activity state, activities, fragments, views, view
 * models and services are created through small builders that each take their parent components
 * plus one required Android object. Objects come from SwitchingProvider classes that pick a
 * constructor or module factory by an integer id; the application component caches each result,
 * while view models and their helper objects are rebuilt on every request. View models are found
 * by class through maps keyed by fully qualified class names, and only the App object and two
 * fragments receive field injection.
 */
package com.dorrodor.socuslugi.data;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.ActDao;
import com.dorrodor.socuslugi.data.db.dao.AppointmentDao;
import com.dorrodor.socuslugi.data.db.dao.DivisionDao;
import com.dorrodor.socuslugi.data.db.dao.DocumentDao;
import com.dorrodor.socuslugi.data.db.dao.EventDao;
import com.dorrodor.socuslugi.data.db.dao.FrguDao;
import com.dorrodor.socuslugi.data.db.dao.ServiceToReceiveDao;
import com.dorrodor.socuslugi.data.db.dao.application.ApplicationDao;
import com.dorrodor.socuslugi.data.db.dao.application.QuestionnaireDao;
import com.dorrodor.socuslugi.data.db.dao.detail.AppealDao;
import com.dorrodor.socuslugi.data.db.dao.detail.NotificationDao;
import com.dorrodor.socuslugi.data.db.dao.detail.PaymentDao;
import com.dorrodor.socuslugi.data.db.dao.detail.ScheduleDao;
import com.dorrodor.socuslugi.data.db.dao.detail.ServiceDao;
import com.dorrodor.socuslugi.data.di.AppModule_ProvideLocationServiceFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideActDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideAppealDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideApplicationDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideAppointmentDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideDataDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideDatabaseFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideDivisionDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideDocumentDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideEventDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideFrguDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideNotificationDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvidePaymentDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideQuestionnaireDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideScheduleDaoFactory;
import com.dorrodor.socuslugi.data.di.DbModule_ProvideServiceDaoFactory;
import com.dorrodor.socuslugi.data.di.ServiceModule_ProvideUpdaterFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideActViewModelDFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideActViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAddActDialogViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAddCitizenViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAddDocumentDialogViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAddRegDocumentViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAddReqViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAddressDialogViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAppealViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideApplyViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAppointmentEditViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAppointmentViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAppointmentsViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideAuthViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideChatViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideCitizenGroupViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideCitizensViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideDepartmentViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideDocumentDetailViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideDocumentsViewModelDFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideDocumentsViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideEventsViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideMAinViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideMapYandexViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideNewsViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideNotificationViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvidePassportViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvidePaymentViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideProfileViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideRegionViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideRepresentativeViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideReqViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideRoleViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideScheduleViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideSendApplyViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideServiceInfoViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideServiceViewModelFactory;
import com.dorrodor.socuslugi.data.di.VsModule_ProvideServicesViewModelFactory;
import com.dorrodor.socuslugi.data.repository.ActRepository;
import com.dorrodor.socuslugi.data.repository.AppointmentRepository;
import com.dorrodor.socuslugi.data.repository.DivisionRepository;
import com.dorrodor.socuslugi.data.repository.DocumentRepository;
import com.dorrodor.socuslugi.data.repository.DownloadRepository;
import com.dorrodor.socuslugi.data.repository.EventRepository;
import com.dorrodor.socuslugi.data.repository.FiasRepositoryImpl;
import com.dorrodor.socuslugi.data.repository.FrguRepository;
import com.dorrodor.socuslugi.data.repository.ScheduleRepository;
import com.dorrodor.socuslugi.data.repository.ServiceToReceiveRepository;
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;
import com.dorrodor.socuslugi.data.repository.application.FilesHelper;
import com.dorrodor.socuslugi.data.repository.application.QuestionnaireRepository;
import com.dorrodor.socuslugi.data.repository.detail.AppealRepository;
import com.dorrodor.socuslugi.data.repository.detail.NotificationRepository;
import com.dorrodor.socuslugi.data.repository.detail.PaymentRepository;
import com.dorrodor.socuslugi.data.repository.detail.ServiceRepository;
import com.dorrodor.socuslugi.ui.apply.ApplyFragment;
import com.dorrodor.socuslugi.ui.apply.ApplyViewModel;
import com.dorrodor.socuslugi.ui.apply.ApplyViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.act.ActFragment;
import com.dorrodor.socuslugi.ui.apply.act.ActViewModel;
import com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenFragment;
import com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenViewModel;
import com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialog;
import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel;
import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportDialog;
import com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportViewModel;
import com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialog;
import com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialogViewModel;
import com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialogViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialog;
import com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialogViewModel;
import com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialogViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentDialog;
import com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentViewModel;
import com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.step1.DepartmentViewModel;
import com.dorrodor.socuslugi.ui.apply.step2.RoleViewModel;
import com.dorrodor.socuslugi.ui.apply.step3.CitizenGroupViewModel;
import com.dorrodor.socuslugi.ui.apply.step4.RepresentativeViewModel;
import com.dorrodor.socuslugi.ui.apply.step6.AddReqFragment;
import com.dorrodor.socuslugi.ui.apply.step6.AddReqViewModel;
import com.dorrodor.socuslugi.ui.apply.step6.AddReqViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.step6.ReqViewModel;
import com.dorrodor.socuslugi.ui.apply.step7.CitizensViewModel;
import com.dorrodor.socuslugi.ui.apply.step_end.SendApplyViewModel;
import com.dorrodor.socuslugi.ui.appointment.detail.AppointmentFragment;
import com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel;
import com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditFragment;
import com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel;
import com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.appointment.list.AppointmentsFragment;
import com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel;
import com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.auth.AuthFragment;
import com.dorrodor.socuslugi.ui.auth.AuthViewModel;
import com.dorrodor.socuslugi.ui.auth.AuthViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.chat.ChatFragment;
import com.dorrodor.socuslugi.ui.chat.ChatFragment_MembersInjector;
import com.dorrodor.socuslugi.ui.chat.ChatViewModel;
import com.dorrodor.socuslugi.ui.chat.ChatViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.appeal.AppealFragment;
import com.dorrodor.socuslugi.ui.detail.appeal.AppealViewModel;
import com.dorrodor.socuslugi.ui.detail.appeal.AppealViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.application.ApplicationFragment;
import com.dorrodor.socuslugi.ui.detail.news.NewsFragment;
import com.dorrodor.socuslugi.ui.detail.news.NewsViewModel;
import com.dorrodor.socuslugi.ui.detail.news.NewsViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.notification.NotificationFragment;
import com.dorrodor.socuslugi.ui.detail.notification.NotificationViewModel;
import com.dorrodor.socuslugi.ui.detail.notification.NotificationViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.payment.PaymentFragment;
import com.dorrodor.socuslugi.ui.detail.payment.PaymentViewModel;
import com.dorrodor.socuslugi.ui.detail.payment.PaymentViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.schedule.ScheduleFragment;
import com.dorrodor.socuslugi.ui.detail.schedule.ScheduleViewModel;
import com.dorrodor.socuslugi.ui.detail.schedule.ScheduleViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.service.ServiceFragment;
import com.dorrodor.socuslugi.ui.detail.service.ServiceViewModel;
import com.dorrodor.socuslugi.ui.detail.service.ServiceViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.documents.DocumentsFragment;
import com.dorrodor.socuslugi.ui.documents.DocumentsViewModel;
import com.dorrodor.socuslugi.ui.documents.DocumentsViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.documents.detail.CertificateFragment;
import com.dorrodor.socuslugi.ui.documents.detail.DocumentDetailViewModel;
import com.dorrodor.socuslugi.ui.documents.detail.DocumentDetailViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.documents.detail.ExtractLargeFamilyFragment;
import com.dorrodor.socuslugi.ui.documents.detail.LargeFamilyFragment;
import com.dorrodor.socuslugi.ui.documents.detail.SanatoriumFragment;
import com.dorrodor.socuslugi.ui.documents.detail.VcardFragment;
import com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.error.ErrorFragment;
import com.dorrodor.socuslugi.ui.events.EventsFragment;
import com.dorrodor.socuslugi.ui.events.EventsFragment_MembersInjector;
import com.dorrodor.socuslugi.ui.events.EventsViewModel;
import com.dorrodor.socuslugi.ui.events.EventsViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.main.MainActivity;
import com.dorrodor.socuslugi.ui.main.MainViewModel;
import com.dorrodor.socuslugi.ui.main.MainViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.map.MapYandexFragment;
import com.dorrodor.socuslugi.ui.map.MapYandexViewModel;
import com.dorrodor.socuslugi.ui.map.MapYandexViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.profile.ProfileFragment;
import com.dorrodor.socuslugi.ui.profile.ProfileViewModel;
import com.dorrodor.socuslugi.ui.profile.ProfileViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.region.RegionFragment;
import com.dorrodor.socuslugi.ui.region.RegionViewModel;
import com.dorrodor.socuslugi.ui.region.RegionViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.service_info.ServiceInfoFragment;
import com.dorrodor.socuslugi.ui.service_info.ServiceInfoViewModel;
import com.dorrodor.socuslugi.ui.service_info.ServiceInfoViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.services.ServicesFragment;
import com.dorrodor.socuslugi.ui.services.ServicesViewModel;
import com.dorrodor.socuslugi.ui.services.ServicesViewModel_HiltModules;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.dorrodor.appupdater.IUpdater;
import ru.dorrodor.base.actions.ActivitySender;
import ru.dorrodor.base.actions.AppRepository;
import ru.dorrodor.base.actions.BaseUseCases;
import ru.dorrodor.geobase.ILocationService;
import ru.brivonix.common.FileUtils;
import ru.brivonix.common.data.network.TokenAuthenticator;
import ru.brivonix.common.data.network.api.GeoApi;
import ru.brivonix.common.data.network.api.RegionApi;
import ru.brivonix.common.data.repositories.CAppStateRepository;
import ru.brivonix.common.data.repositories.CAuthRepository;
import ru.brivonix.common.data.repositories.CBannerRepository;
import ru.brivonix.common.data.repositories.CChatRepository;
import ru.brivonix.common.data.repositories.CEventSourceRepository;
import ru.brivonix.common.data.repositories.CNewsRepository;
import ru.brivonix.common.data.repositories.CNotificationHelper;
import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.data.repositories.CRegionRepository;
import ru.brivonix.common.data.repositories.CSupportRepository;
import ru.brivonix.common.data.repositories.CTimestampRepository;
import ru.brivonix.common.data.repositories.CUserRepository;
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository;
import ru.brivonix.common.data.utils.certificatechecker.CertificatesChecker;
import ru.brivonix.common.db.ClearDbHelper;
import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.BannerDao;
import ru.brivonix.common.db.dao.CachedTimestampDao;
import ru.brivonix.common.db.dao.MessageDao;
import ru.brivonix.common.db.dao.NewsDao;
import ru.brivonix.common.db.dao.RegionDao;
import ru.brivonix.common.db.dao.UserDao;
import ru.brivonix.common.di.AppModule_ProvideConnectivityManagerFactory;
import ru.brivonix.common.di.AppModule_ProvideContentResolverFactory;
import ru.brivonix.common.di.AppModule_ProvideDataStoreFactory;
import ru.brivonix.common.di.AppModule_ProvideDownloadManagerFactory;
import ru.brivonix.common.di.AppModule_ProvideLocationManagerFactory;
import ru.brivonix.common.di.AppModule_ProvideNotificationManagerFactory;
import ru.brivonix.common.di.AppModule_ProvideSharedAuthFactory;
import ru.brivonix.common.di.AppModule_ProvideSharedServiceFactory;
import ru.brivonix.common.di.DaoHiltModule_ProvideBannerDaoFactory;
import ru.brivonix.common.di.DaoHiltModule_ProvideCachedDaoFactory;
import ru.brivonix.common.di.DaoHiltModule_ProvideDatabaseFactory;
import ru.brivonix.common.di.DaoHiltModule_ProvideMessageDaoFactory;
import ru.brivonix.common.di.DaoHiltModule_ProvideNewsDaoFactory;
import ru.brivonix.common.di.DaoHiltModule_ProvideRegionDaoFactory;
import ru.brivonix.common.di.DaoHiltModule_ProvideUserFactory;
import ru.brivonix.common.di.DataModule_ProvideActivitySenderFactory;
import ru.brivonix.common.di.DataModule_ProvideAppRepositoryFactory;
import ru.brivonix.common.di.DataModule_ProvideSupportFactory;
import ru.brivonix.common.di.DispatcherModule_ProvideScopeFactory;
import ru.brivonix.common.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import ru.brivonix.common.di.DispatcherModule_ProvidesIoDispatcherFactory;
import ru.brivonix.common.di.DispatcherModule_ProvidesMainDispatcherFactory;
import ru.brivonix.common.di.NetworkingModuleApi_ProvideRegionRetrofitFactory;
import ru.brivonix.common.di.NetworkingModuleApi_ProvidesRegionApiFactory;
import ru.brivonix.common.di.NetworkingModuleApi_ProvidesRuStoreGeoApiFactory;
import ru.brivonix.common.di.NetworkingModuleBase_ProvideAuthOkHttpClientFactory;
import ru.brivonix.common.di.NetworkingModuleBase_ProvideAuthorizationServiceFactory;
import ru.brivonix.common.di.NetworkingModuleBase_ProvideBaseOkHttpClientFactory;
import ru.brivonix.common.di.NetworkingModuleBase_ProvideConnectionBuilderFactory;
import ru.brivonix.common.di.NetworkingModuleBase_ProvideDataOkHttpClientFactory;
import ru.brivonix.common.di.NetworkingModuleBase_ProvideMoshiFactory;
import ru.brivonix.common.di.NetworkingModuleBase_ProvideSseOkHttpClientFactory;
import ru.brivonix.common.di.ServiceModule_ProvideAppInfoFactory;
import ru.brivonix.common.di.ServiceModule_ProvidePackageManagerFactory;
import ru.brivonix.common.di.api_factories.AuthApiFactory;
import ru.brivonix.common.di.api_factories.DataApiFactory;
import ru.brivonix.common.di.api_factories.UserInfoApiFactory;
import ru.brivonix.common.domain.BuildEsiaInfo;

/**
 * The class keeps no state of its own; every component is a nested class, and the only public
 * entry point is builder(), which leads to the application-wide component. Unchecked and raw-type
 * warnings are suppressed because providers are stored and cast across generic types, for example
 * the raw Provider casts in getHiltViewModelMap and the (T) casts in every SwitchingProvider.get.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private, so no instance of the outer class is ever made; it serves only as a namespace for
  // builder() and the nested component and builder classes.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call, so two callers never share configuration; the caller
  // must still supply the ApplicationContextModule before build(), or build() fails.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the application component cannot create itself; every other dependency
  // is produced inside SingletonCImpl from this module and the providers it wires up.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build() checks it, and afterwards it is
     * the single source of the Application context for every binding that needs a Context.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull rejects null with a NullPointerException right here, so a bad
     * argument fails at the call site rather than later when a binding first needs the context.
     * Calling the method twice keeps the last module passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates the one application component. checkBuilderRequirement throws an
     * IllegalStateException when the module was never set. Constructing SingletonCImpl only wires
     * lazy providers, so no database, HTTP client or repository exists yet when this returns.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for the component that outlives configuration changes of an activity; it carries the
  // parent application component and waits for the SavedStateHandleHolder before build() may run.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required before build(); build() throws an IllegalStateException if it was never supplied.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null immediately and returns the same builder, so the setter and build() can be
     * chained in one expression.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Each call builds a new ActivityRetainedCImpl that shares the same application component, so
     * application singletons are common to all retained components while each retained component
     * keeps its own lifecycle object.
     */
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for a per-activity component; it keeps both ancestors so the new ActivityCImpl can
  // reach application singletons and create view-model components tied to the retained component.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused at once; the activity is still mandatory, and build() checks it again in
      // case this setter was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails when no activity was supplied; otherwise links the new component to the same
     * application and retained components that created this builder, so activities recreated under
     * one retained component share that parent.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for per-fragment components, handed out by ActivityCImpl.fragmentComponentBuilder with
  // the full chain of ancestors already filled in.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires a fragment; the resulting FragmentCImpl delegates its view-model factory to the
     * activity component it was built under.
     */
    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for components attached to a view inside a fragment; it carries all four ancestors,
  // the deepest chain in this class.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws if no view was set; the new component is linked to the same fragment component that
     * created the builder.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity, so its chain stops at the activity
  // component and has no fragment link.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one view model's component. Both the SavedStateHandle and the ViewModelLifecycle
  // are mandatory, and build() checks them in that order, so a builder missing both reports the
  // missing handle first.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each ViewModelCImpl built here owns one SavedStateHandle, which every view model created
     * through that component receives.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for the component of an Android Service; unlike the activity chain it needs only the
  // application component as parent.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment; it stores its four ancestors and declares no bindings
  // of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. Most inject methods have empty bodies because those fragments take
  // nothing by field injection; injectChatFragment and injectEventsFragment are the two exceptions
  // and delegate to the members-injection helpers at the end of this class.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This overload takes the ActFragment from ui.apply.act; the next one takes the
     * ui.documents.detail.act class of the same simple name, so the fully qualified parameter type
     * is what selects the method.
     */
    @Override
    public void injectActFragment(ActFragment actFragment) {
    }

    @Override
    public void injectActFragment(
        com.dorrodor.socuslugi.ui.documents.detail.act.ActFragment actFragment) {
    }

    @Override
    public void injectAddActDialog(AddActDialog addActDialog) {
    }

    @Override
    public void injectAddCitizenFragment(AddCitizenFragment addCitizenFragment) {
    }

    @Override
    public void injectAddDocumentDialog(AddDocumentDialog addDocumentDialog) {
    }

    @Override
    public void injectAddRegDocumentDialog(AddRegDocumentDialog addRegDocumentDialog) {
    }

    @Override
    public void injectAddReqFragment(AddReqFragment addReqFragment) {
    }

    @Override
    public void injectAddressDialog(AddressDialog addressDialog) {
    }

    @Override
    public void injectAppealFragment(AppealFragment appealFragment) {
    }

    @Override
    public void injectApplicationFragment(ApplicationFragment applicationFragment) {
    }

    @Override
    public void injectApplyFragment(ApplyFragment applyFragment) {
    }

    @Override
    public void injectAppointmentEditFragment(AppointmentEditFragment appointmentEditFragment) {
    }

    @Override
    public void injectAppointmentFragment(AppointmentFragment appointmentFragment) {
    }

    @Override
    public void injectAppointmentsFragment(AppointmentsFragment appointmentsFragment) {
    }

    @Override
    public void injectAuthFragment(AuthFragment authFragment) {
    }

    @Override
    public void injectCertificateFragment(CertificateFragment certificateFragment) {
    }

    /**
     * The NotificationManager handed over comes from the application-wide provider, so every
     * ChatFragment shares one instance for the life of the process.
     */
    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
      injectChatFragmentMembers(chatFragment);
    }

    @Override
    public void injectDocumentsFragment(DocumentsFragment documentsFragment) {
    }

    @Override
    public void injectErrorFragment(ErrorFragment errorFragment) {
    }

    /**
     * Sets the shared metrics repository on the fragment; see injectEventsFragmentMembers for how
     * that instance is obtained.
     */
    @Override
    public void injectEventsFragment(EventsFragment eventsFragment) {
      injectEventsFragmentMembers(eventsFragment);
    }

    @Override
    public void injectExtractLargeFamilyFragment(
        ExtractLargeFamilyFragment extractLargeFamilyFragment) {
    }

    @Override
    public void injectLargeFamilyFragment(LargeFamilyFragment largeFamilyFragment) {
    }

    @Override
    public void injectMapYandexFragment(MapYandexFragment mapYandexFragment) {
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectPassportDialog(PassportDialog passportDialog) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectRegionFragment(RegionFragment regionFragment) {
    }

    @Override
    public void injectSanatoriumFragment(SanatoriumFragment sanatoriumFragment) {
    }

    @Override
    public void injectScheduleFragment(ScheduleFragment scheduleFragment) {
    }

    @Override
    public void injectServiceFragment(ServiceFragment serviceFragment) {
    }

    @Override
    public void injectServiceInfoFragment(ServiceInfoFragment serviceInfoFragment) {
    }

    @Override
    public void injectServicesFragment(ServicesFragment servicesFragment) {
    }

    @Override
    public void injectVcardFragment(VcardFragment vcardFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment sees the same set of view-model keys as
     * its host activity; each call still builds a new factory with a fresh ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call and passes this fragment component along, so views
     * created through it are linked to this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Reads the NotificationManager from the application provider, which builds it from the
     * Application context on first use and returns that same object afterwards, then sets it on
     * the fragment and returns the fragment.
     */
    private ChatFragment injectChatFragmentMembers(ChatFragment instance) {
      ChatFragment_MembersInjector.injectNotificationManager(instance, singletonCImpl.provideNotificationManagerProvider.get());
      return instance;
    }

    /**
     * The first get() on cAppMetricsRepositoryProvider builds CAppMetricsRepository and, if not
     * yet built, the CPreferenceRepository it depends on; later calls return the same metrics
     * object.
     */
    private EventsFragment injectEventsFragmentMembers(EventsFragment instance) {
      EventsFragment_MembersInjector.injectAppMetricsRepository(instance, singletonCImpl.cAppMetricsRepositoryProvider.get());
      return instance;
    }
  }

  // Component for a view attached directly to an activity; it keeps its three ancestors and
  // declares no bindings of its own.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It hands out fragment and view builders and the view-model factory,
  // and caches none of them: every call to those methods constructs new objects linked to the same
  // ancestors.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * MainActivity takes no field injection, so this method sets nothing.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Pairs the boolean key map with a new ViewModelCBuilder bound to this activity's retained
     * component. The keys tell which classes count as injectable view models; the builder later
     * creates one ViewModelCImpl per view model, whose provider map produces the actual object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a 30-entry map, presized with newMapBuilder(30), from fully qualified class names to
     * the Boolean each KeyModule returns. LazyClassKeyMap lets callers look up by Class while the
     * stored keys are strings, so each string must equal the real class name. The first put spells
     * out the ui.apply.act ActViewModel_HiltModules because the imported ActViewModel_HiltModules
     * belongs to ui.documents.detail.act; swapping them would give one view model the other's key.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(30).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_act_ActViewModel, com.dorrodor.socuslugi.ui.apply.act.ActViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_documents_detail_act_ActViewModel, ActViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_document_act_AddActDialogViewModel, AddActDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_citizen_AddCitizenViewModel, AddCitizenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_document_doc_AddDocumentDialogViewModel, AddDocumentDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_document_reg_AddRegDocumentViewModel, AddRegDocumentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_step6_AddReqViewModel, AddReqViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_citizen_address_AddressDialogViewModel, AddressDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_appeal_AppealViewModel, AppealViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_ApplyViewModel, ApplyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_appointment_edit_AppointmentEditViewModel, AppointmentEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_appointment_detail_AppointmentViewModel, AppointmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_appointment_list_AppointmentsViewModel, AppointmentsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_auth_AuthViewModel, AuthViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_chat_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_documents_detail_DocumentDetailViewModel, DocumentDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_documents_DocumentsViewModel, DocumentsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_events_EventsViewModel, EventsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_main_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_map_MapYandexViewModel, MapYandexViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_news_NewsViewModel, NewsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_notification_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_citizen_passport_PassportViewModel, PassportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_payment_PaymentViewModel, PaymentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_region_RegionViewModel, RegionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_schedule_ScheduleViewModel, ScheduleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_service_info_ServiceInfoViewModel, ServiceInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_service_ServiceViewModel, ServiceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_services_ServicesViewModel, ServicesViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a builder for a view-model component without the key map; every call gives a new
     * builder tied to the same application and retained components.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New builder per call; every fragment component it produces shares this activity component
     * and reuses its view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder per call for views hosted directly by this activity, with no fragment in their
     * chain.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds each view model's fully qualified name as a string used as a map key. Two entries both
     * end in ActViewModel and differ only by package, one under ui.apply.act and one under
     * ui.documents.detail.act.
     */
    private static final class LazyClassKeyProvider {
      static String com_dorrodor_socuslugi_ui_main_MainViewModel = "com.dorrodor.socuslugi.ui.main.MainViewModel";

      static String com_dorrodor_socuslugi_ui_region_RegionViewModel = "com.dorrodor.socuslugi.ui.region.RegionViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_document_act_AddActDialogViewModel = "com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialogViewModel";

      static String com_dorrodor_socuslugi_ui_detail_appeal_AppealViewModel = "com.dorrodor.socuslugi.ui.detail.appeal.AppealViewModel";

      static String com_dorrodor_socuslugi_ui_detail_news_NewsViewModel = "com.dorrodor.socuslugi.ui.detail.news.NewsViewModel";

      static String com_dorrodor_socuslugi_ui_apply_act_ActViewModel = "com.dorrodor.socuslugi.ui.apply.act.ActViewModel";

      static String com_dorrodor_socuslugi_ui_detail_payment_PaymentViewModel = "com.dorrodor.socuslugi.ui.detail.payment.PaymentViewModel";

      static String com_dorrodor_socuslugi_ui_chat_ChatViewModel = "com.dorrodor.socuslugi.ui.chat.ChatViewModel";

      static String com_dorrodor_socuslugi_ui_documents_detail_DocumentDetailViewModel = "com.dorrodor.socuslugi.ui.documents.detail.DocumentDetailViewModel";

      static String com_dorrodor_socuslugi_ui_services_ServicesViewModel = "com.dorrodor.socuslugi.ui.services.ServicesViewModel";

      static String com_dorrodor_socuslugi_ui_detail_notification_NotificationViewModel = "com.dorrodor.socuslugi.ui.detail.notification.NotificationViewModel";

      static String com_dorrodor_socuslugi_ui_auth_AuthViewModel = "com.dorrodor.socuslugi.ui.auth.AuthViewModel";

      static String com_dorrodor_socuslugi_ui_apply_step6_AddReqViewModel = "com.dorrodor.socuslugi.ui.apply.step6.AddReqViewModel";

      static String com_dorrodor_socuslugi_ui_profile_ProfileViewModel = "com.dorrodor.socuslugi.ui.profile.ProfileViewModel";

      static String com_dorrodor_socuslugi_ui_map_MapYandexViewModel = "com.dorrodor.socuslugi.ui.map.MapYandexViewModel";

      static String com_dorrodor_socuslugi_ui_service_info_ServiceInfoViewModel = "com.dorrodor.socuslugi.ui.service_info.ServiceInfoViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_document_doc_AddDocumentDialogViewModel = "com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialogViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_document_reg_AddRegDocumentViewModel = "com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_citizen_address_AddressDialogViewModel = "com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel";

      static String com_dorrodor_socuslugi_ui_appointment_detail_AppointmentViewModel = "com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_citizen_AddCitizenViewModel = "com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenViewModel";

      static String com_dorrodor_socuslugi_ui_apply_ApplyViewModel = "com.dorrodor.socuslugi.ui.apply.ApplyViewModel";

      static String com_dorrodor_socuslugi_ui_detail_service_ServiceViewModel = "com.dorrodor.socuslugi.ui.detail.service.ServiceViewModel";

      static String com_dorrodor_socuslugi_ui_appointment_list_AppointmentsViewModel = "com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel";

      static String com_dorrodor_socuslugi_ui_detail_schedule_ScheduleViewModel = "com.dorrodor.socuslugi.ui.detail.schedule.ScheduleViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_citizen_passport_PassportViewModel = "com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportViewModel";

      static String com_dorrodor_socuslugi_ui_documents_DocumentsViewModel = "com.dorrodor.socuslugi.ui.documents.DocumentsViewModel";

      static String com_dorrodor_socuslugi_ui_documents_detail_act_ActViewModel = "com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel";

      static String com_dorrodor_socuslugi_ui_appointment_edit_AppointmentEditViewModel = "com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel";

      static String com_dorrodor_socuslugi_ui_events_EventsViewModel = "com.dorrodor.socuslugi.ui.events.EventsViewModel";

      MainViewModel mainViewModel;

      RegionViewModel regionViewModel;

      AddActDialogViewModel addActDialogViewModel;

      AppealViewModel appealViewModel;

      NewsViewModel newsViewModel;

      ActViewModel applyActViewModel;

      PaymentViewModel paymentViewModel;

      ChatViewModel chatViewModel;

      DocumentDetailViewModel documentDetailViewModel;

      ServicesViewModel servicesViewModel;

      NotificationViewModel notificationViewModel;

      AuthViewModel authViewModel;

      AddReqViewModel addReqViewModel;

      ProfileViewModel profileViewModel;

      MapYandexViewModel mapYandexViewModel;

      ServiceInfoViewModel serviceInfoViewModel;

      AddDocumentDialogViewModel addDocumentDialogViewModel;

      AddRegDocumentViewModel addRegDocumentViewModel;

      AddressDialogViewModel addressDialogViewModel;

      AppointmentViewModel appointmentViewModel;

      AddCitizenViewModel addCitizenViewModel;

      ApplyViewModel applyViewModel;

      ServiceViewModel serviceViewModel;

      AppointmentsViewModel appointmentsViewModel;

      ScheduleViewModel scheduleViewModel;

      PassportViewModel passportViewModel;

      DocumentsViewModel documentsViewModel;

      com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel documentsActViewModel;

      AppointmentEditViewModel appointmentEditViewModel;

      EventsViewModel eventsViewModel;
    }
  }

  // Component made for one view-model request. It keeps the SavedStateHandle, exposes the
  // class-to-provider map, and defines private helpers that build DAOs, repositories and step view
  // models; none of these helpers cache, so two calls give two separate objects even inside one
  // component.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Shared by every view model this component creates; the switch cases read the field directly
     * instead of going through a provider.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned in initialize or initialize2 to a SwitchingProvider
     * whose id selects the matching case in SwitchingProvider.get. None is wrapped in DoubleCheck,
     * so each get() builds a new view model.
     */
    private Provider<ActViewModel> actViewModelProvider;

    private Provider<com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel> documentsActViewModelProvider;

    private Provider<AddActDialogViewModel> addActDialogViewModelProvider;

    private Provider<AddCitizenViewModel> addCitizenViewModelProvider;

    private Provider<AddDocumentDialogViewModel> addDocumentDialogViewModelProvider;

    private Provider<AddRegDocumentViewModel> addRegDocumentViewModelProvider;

    private Provider<AddReqViewModel> addReqViewModelProvider;

    private Provider<AddressDialogViewModel> addressDialogViewModelProvider;

    private Provider<AppealViewModel> appealViewModelProvider;

    private Provider<ApplyViewModel> applyViewModelProvider;

    private Provider<AppointmentEditViewModel> appointmentEditViewModelProvider;

    private Provider<AppointmentViewModel> appointmentViewModelProvider;

    private Provider<AppointmentsViewModel> appointmentsViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<DocumentDetailViewModel> documentDetailViewModelProvider;

    private Provider<DocumentsViewModel> documentsViewModelProvider;

    private Provider<EventsViewModel> eventsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapYandexViewModel> mapYandexViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PassportViewModel> passportViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RegionViewModel> regionViewModelProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<ServiceInfoViewModel> serviceInfoViewModelProvider;

    private Provider<ServiceViewModel> serviceViewModelProvider;

    private Provider<ServicesViewModel> servicesViewModelProvider;

    /**
     * Stores the parents and the handle, then fills the 30 provider fields: initialize assigns ids
     * 0 to 24 and initialize2 ids 25 to 29. Both run before the constructor returns, so
     * getHiltViewModelMap never reads an unassigned field.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Asks the application-wide AppDatabase, built on the first request and reused afterwards, for
     * the questionnaire DAO; nothing in this component caches the DAO.
     */
    private QuestionnaireDao questionnaireDao() {
      return DbModule_ProvideQuestionnaireDaoFactory.provideQuestionnaireDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * New repository per call, given both the DAO and the shared AppDatabase itself; ActViewModel,
     * AddActDialogViewModel and ApplyViewModel each call this.
     */
    private QuestionnaireRepository questionnaireRepository() {
      return new QuestionnaireRepository(questionnaireDao(), singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Same lookup pattern on AppDatabase for the application DAO; every ApplicationRepositoryImpl
     * built below triggers one such lookup.
     */
    private ApplicationDao applicationDao() {
      return DbModule_ProvideApplicationDaoFactory.provideApplicationDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Wraps the shared ContentResolver; each call builds a new FilesHelper, and every
     * ApplicationRepositoryImpl gets one as well as AddActDialogViewModel,
     * AddDocumentDialogViewModel and AddRegDocumentViewModel.
     */
    private FilesHelper filesHelper() {
      return new FilesHelper(singletonCImpl.provideContentResolverProvider.get());
    }

    /**
     * Reads the CommonDatabase rather than AppDatabase: cached timestamps come from the common
     * database that the ru.brivonix.common repositories also use.
     */
    private CachedTimestampDao cachedTimestampDao() {
      return DaoHiltModule_ProvideCachedDaoFactory.provideCachedDao(singletonCImpl.provideCommonDatabaseProvider.get());
    }

    /**
     * A new CTimestampRepository, with its own DAO lookup, is made for every repository that asks.
     * For example one EventsViewModel build creates four, for the region, event, news and banner
     * repositories.
     */
    private CTimestampRepository cTimestampRepository() {
      return new CTimestampRepository(cachedTimestampDao());
    }

    /**
     * Takes eight dependencies: the application DAO, the AppDatabase, the data API factory, a
     * FilesHelper, metrics, preferences, the app repository and a timestamp repository. The
     * AppDatabase, API factory, metrics, preferences and app repository are shared; the DAO
     * lookup, FilesHelper and timestamp repository are new on every call, and this method runs
     * once per step view model as well as for the view model itself (see case 9).
     */
    private ApplicationRepositoryImpl applicationRepositoryImpl() {
      return new ApplicationRepositoryImpl(applicationDao(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.dataApiFactoryProvider.get(), filesHelper(), singletonCImpl.cAppMetricsRepositoryProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    /**
     * Builds a Retrofit on the shared auth OkHttpClient and app info each time it runs; regionApi
     * and geoApi each call it, so one CRegionRepository construction builds two Retrofit instances
     * over the same client.
     */
    private Retrofit regionRetrofitRetrofit() {
      return NetworkingModuleApi_ProvideRegionRetrofitFactory.provideRegionRetrofit(singletonCImpl.provideAuthOkHttpClientProvider.get(), singletonCImpl.provideAppInfoProvider.get());
    }

    /**
     * Creates the region API from its own Retrofit instance.
     */
    private RegionApi regionApi() {
      return NetworkingModuleApi_ProvidesRegionApiFactory.providesRegionApi(regionRetrofitRetrofit());
    }

    /**
     * Creates the geo API from a second Retrofit instance made by another call to
     * regionRetrofitRetrofit.
     */
    private GeoApi geoApi() {
      return NetworkingModuleApi_ProvidesRuStoreGeoApiFactory.providesRuStoreGeoApi(regionRetrofitRetrofit());
    }

    /**
     * Region DAO from the common database; used both by cRegionRepository and by clearDbHelper,
     * each call a fresh lookup.
     */
    private RegionDao regionDao() {
      return DaoHiltModule_ProvideRegionDaoFactory.provideRegionDao(singletonCImpl.provideCommonDatabaseProvider.get());
    }

    /**
     * Takes both network APIs, the region DAO, the IO dispatcher, the common database, app info,
     * the app repository and a new timestamp repository. RegionViewModel and EventsViewModel each
     * build their own copy through this method.
     */
    private CRegionRepository cRegionRepository() {
      return new CRegionRepository(regionApi(), geoApi(), regionDao(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideCommonDatabaseProvider.get(), singletonCImpl.provideAppInfoProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    private EventDao eventDao() {
      return DbModule_ProvideEventDaoFactory.provideEventDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Events combine the data API factory and the AppDatabase with the event DAO; the same
     * eventDao() helper also feeds scheduleRepository.
     */
    private EventRepository eventRepository() {
      return new EventRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), eventDao(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    /**
     * News DAO from the common database, not the app database; each CNewsRepository triggers its
     * own lookup.
     */
    private NewsDao newsDao() {
      return DaoHiltModule_ProvideNewsDaoFactory.provideNewsDao(singletonCImpl.provideCommonDatabaseProvider.get());
    }

    /**
     * Gets a new FileUtils and the shared DownloadManager along with the news DAO and the common
     * database; MainViewModel, EventsViewModel and NewsViewModel each receive a separate instance.
     */
    private CNewsRepository cNewsRepository() {
      return new CNewsRepository(singletonCImpl.dataApiFactoryProvider.get(), newsDao(), singletonCImpl.provideCommonDatabaseProvider.get(), singletonCImpl.provideDownloadManagerProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.cAppMetricsRepositoryProvider.get(), new FileUtils(), singletonCImpl.provideAppInfoProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    private BannerDao bannerDao() {
      return DaoHiltModule_ProvideBannerDaoFactory.provideBannerDao(singletonCImpl.provideCommonDatabaseProvider.get());
    }

    /**
     * Banners come from the common database; EventsViewModel and MainViewModel each get their own
     * CBannerRepository built by this method.
     */
    private CBannerRepository cBannerRepository() {
      return new CBannerRepository(singletonCImpl.dataApiFactoryProvider.get(), bannerDao(), singletonCImpl.provideCommonDatabaseProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get(), cTimestampRepository());
    }

    /**
     * Built from the Application context, which lives as long as the process, plus the shared
     * ActivitySender; only MainViewModel receives one.
     */
    private CNotificationHelper cNotificationHelper() {
      return new CNotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideActivitySenderProvider.get());
    }

    /**
     * Gets the common database and a new region DAO; AuthViewModel and MainViewModel each receive
     * a separate ClearDbHelper.
     */
    private ClearDbHelper clearDbHelper() {
      return new ClearDbHelper(singletonCImpl.provideCommonDatabaseProvider.get(), regionDao());
    }

    /**
     * Act DAO from AppDatabase, looked up again for every ActRepository.
     */
    private ActDao actDao() {
      return DbModule_ProvideActDaoFactory.provideActDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Acts come from the data API and the AppDatabase; both the ui.documents.detail.act view model
     * and DocumentsViewModel call this.
     */
    private ActRepository actRepository() {
      return new ActRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), actDao(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    /**
     * Needs only the data API factory, the app repository and a timestamp repository;
     * AddressDialogViewModel and ApplyViewModel each build one.
     */
    private FiasRepositoryImpl fiasRepositoryImpl() {
      return new FiasRepositoryImpl(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    /**
     * Combines the shared DownloadManager and preferences with a new FileUtils; AppealViewModel,
     * DocumentDetailViewModel, NotificationViewModel and ServiceViewModel each create their own.
     */
    private DownloadRepository downloadRepository() {
      return new DownloadRepository(singletonCImpl.provideDownloadManagerProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), new FileUtils());
    }

    private AppealDao appealDao() {
      return DbModule_ProvideAppealDaoFactory.provideAppealDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Appeals take metrics and app info in addition to the usual API factory, database, DAO, app
     * repository and timestamp repository.
     */
    private AppealRepository appealRepository() {
      return new AppealRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), appealDao(), singletonCImpl.cAppMetricsRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get(), cTimestampRepository());
    }

    /**
     * Unlike the other repositories here, its DAO comes from SingletonCImpl.appointmentDao(),
     * which likewise asks the shared AppDatabase on every call. The three appointment view models,
     * cases 10 to 12, use it.
     */
    private AppointmentRepository appointmentRepository() {
      return new AppointmentRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.appointmentDao(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.cAppMetricsRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    private DivisionDao divisionDao() {
      return DbModule_ProvideDivisionDaoFactory.provideDivisionDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Divisions feed both AppointmentsViewModel and MapYandexViewModel, each through its own call.
     */
    private DivisionRepository divisionRepository() {
      return new DivisionRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), divisionDao(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    private DocumentDao documentDao() {
      return DbModule_ProvideDocumentDaoFactory.provideDocumentDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Documents are used by DocumentDetailViewModel and DocumentsViewModel; the latter also gets
     * an ActRepository.
     */
    private DocumentRepository documentRepository() {
      return new DocumentRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), documentDao(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    private NotificationDao notificationDao() {
      return DbModule_ProvideNotificationDaoFactory.provideNotificationDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Notifications take metrics and app info as well, the same set of extras as appeals, services
     * and payments.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(singletonCImpl.dataApiFactoryProvider.get(), notificationDao(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.cAppMetricsRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get(), cTimestampRepository());
    }

    private ServiceDao serviceDao() {
      return DbModule_ProvideServiceDaoFactory.provideServiceDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * NotificationViewModel and ServiceViewModel both call this method, each getting its own
     * ServiceRepository.
     */
    private ServiceRepository serviceRepository() {
      return new ServiceRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), serviceDao(), singletonCImpl.cAppMetricsRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get(), cTimestampRepository());
    }

    private PaymentDao paymentDao() {
      return DbModule_ProvidePaymentDaoFactory.providePaymentDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Payments follow the same argument order as appeals and services, with app info just before
     * the timestamp repository.
     */
    private PaymentRepository paymentRepository() {
      return new PaymentRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), paymentDao(), singletonCImpl.cAppMetricsRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get(), cTimestampRepository());
    }

    private ScheduleDao scheduleDao() {
      return DbModule_ProvideScheduleDaoFactory.provideScheduleDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * The only repository here that takes two DAOs, the event DAO and the schedule DAO. Its
     * timestamp repository comes before app info, the reverse of the appeal, notification, service
     * and payment repositories.
     */
    private ScheduleRepository scheduleRepository() {
      return new ScheduleRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), eventDao(), scheduleDao(), singletonCImpl.cAppMetricsRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository(), singletonCImpl.provideAppInfoProvider.get());
    }

    private FrguDao frguDao() {
      return DbModule_ProvideFrguDaoFactory.provideFrguDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * FrguRepository, like ScheduleRepository, takes the timestamp repository before app info; it
     * is used only by ServiceInfoViewModel.
     */
    private FrguRepository frguRepository() {
      return new FrguRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), frguDao(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository(), singletonCImpl.provideAppInfoProvider.get());
    }

    /**
     * The DAO for services to receive comes from the factory named provideDataDao, a name that
     * differs from the type it returns.
     */
    private ServiceToReceiveDao serviceToReceiveDao() {
      return DbModule_ProvideDataDaoFactory.provideDataDao(singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Feeds ServicesViewModel; the DAO is passed before the database, unlike most other
     * repositories here.
     */
    private ServiceToReceiveRepository serviceToReceiveRepository() {
      return new ServiceToReceiveRepository(singletonCImpl.dataApiFactoryProvider.get(), serviceToReceiveDao(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), cTimestampRepository());
    }

    /**
     * The step view models below share one shape: a new ApplicationRepositoryImpl, a value from
     * the matching VsModule factory, and the shared BaseUseCases. None is in the key maps, so they
     * reach the app only as constructor arguments of ApplyViewModel in case 9.
     */
    private RoleViewModel roleViewModel() {
      return new RoleViewModel(applicationRepositoryImpl(), VsModule_ProvideRoleViewModelFactory.provideRoleViewModel(), singletonCImpl.provideSupportProvider.get());
    }

    private CitizenGroupViewModel citizenGroupViewModel() {
      return new CitizenGroupViewModel(applicationRepositoryImpl(), VsModule_ProvideCitizenGroupViewModelFactory.provideCitizenGroupViewModel(), singletonCImpl.provideSupportProvider.get());
    }

    private RepresentativeViewModel representativeViewModel() {
      return new RepresentativeViewModel(applicationRepositoryImpl(), VsModule_ProvideRepresentativeViewModelFactory.provideRepresentativeViewModel(), singletonCImpl.provideSupportProvider.get());
    }

    /**
     * Fully qualified because ui.documents.DocumentsViewModel, imported above, is a different
     * class; this is the view model from ui.apply.step5.
     */
    private com.dorrodor.socuslugi.ui.apply.step5.DocumentsViewModel documentsViewModel() {
      return new com.dorrodor.socuslugi.ui.apply.step5.DocumentsViewModel(applicationRepositoryImpl(), VsModule_ProvideDocumentsViewModelFactory.provideDocumentsViewModel(), singletonCImpl.provideSupportProvider.get());
    }

    private ReqViewModel reqViewModel() {
      return new ReqViewModel(applicationRepositoryImpl(), VsModule_ProvideReqViewModelFactory.provideReqViewModel(), singletonCImpl.provideSupportProvider.get());
    }

    private CitizensViewModel citizensViewModel() {
      return new CitizensViewModel(applicationRepositoryImpl(), VsModule_ProvideCitizensViewModelFactory.provideCitizensViewModel(), singletonCImpl.provideSupportProvider.get());
    }

    private SendApplyViewModel sendApplyViewModel() {
      return new SendApplyViewModel(applicationRepositoryImpl(), VsModule_ProvideSendApplyViewModelFactory.provideSendApplyViewModel(), singletonCImpl.provideSupportProvider.get());
    }

    private DepartmentViewModel departmentViewModel() {
      return new DepartmentViewModel(applicationRepositoryImpl(), VsModule_ProvideDepartmentViewModelFactory.provideDepartmentViewModel(), singletonCImpl.provideSupportProvider.get());
    }

    /**
     * Assigns ids 0 to 24 in the order of the switch cases. The id is the only link between a
     * field and its case, so changing one side alone makes a provider build the wrong view model
     * or hit the AssertionError.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.actViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.documentsActViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addActDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addCitizenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addDocumentDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.addRegDocumentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.addReqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.addressDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.appealViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.applyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.appointmentEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.appointmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.appointmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.documentDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.documentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.eventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.mapYandexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.passportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Finishes the id range with 25 to 29; 29 is the highest case in this component's switch.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.regionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.serviceInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.serviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.servicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    }

    /**
     * Maps the same 30 class-name keys as the activity's key map to the provider fields. The raw
     * Provider casts let a provider of one specific view model stand in as a provider of
     * ViewModel. Every get() on a value builds a new instance.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(30).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_act_ActViewModel, ((Provider) actViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_documents_detail_act_ActViewModel, ((Provider) documentsActViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_document_act_AddActDialogViewModel, ((Provider) addActDialogViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_citizen_AddCitizenViewModel, ((Provider) addCitizenViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_document_doc_AddDocumentDialogViewModel, ((Provider) addDocumentDialogViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_document_reg_AddRegDocumentViewModel, ((Provider) addRegDocumentViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_step6_AddReqViewModel, ((Provider) addReqViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_citizen_address_AddressDialogViewModel, ((Provider) addressDialogViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_appeal_AppealViewModel, ((Provider) appealViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_ApplyViewModel, ((Provider) applyViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_appointment_edit_AppointmentEditViewModel, ((Provider) appointmentEditViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_appointment_detail_AppointmentViewModel, ((Provider) appointmentViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_appointment_list_AppointmentsViewModel, ((Provider) appointmentsViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_auth_AuthViewModel, ((Provider) authViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_chat_ChatViewModel, ((Provider) chatViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_documents_detail_DocumentDetailViewModel, ((Provider) documentDetailViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_documents_DocumentsViewModel, ((Provider) documentsViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_events_EventsViewModel, ((Provider) eventsViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_map_MapYandexViewModel, ((Provider) mapYandexViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_news_NewsViewModel, ((Provider) newsViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_notification_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_apply_add_citizen_passport_PassportViewModel, ((Provider) passportViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_payment_PaymentViewModel, ((Provider) paymentViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_region_RegionViewModel, ((Provider) regionViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_schedule_ScheduleViewModel, ((Provider) scheduleViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_service_info_ServiceInfoViewModel, ((Provider) serviceInfoViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_detail_service_ServiceViewModel, ((Provider) serviceViewModelProvider)).put(LazyClassKeyProvider.com_dorrodor_socuslugi_ui_services_ServicesViewModel, ((Provider) servicesViewModelProvider)).build());
    }

    /**
     * Empty because no view model here uses assisted injection; all 30 come from the plain
     * provider map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Holds the same strings as ActivityCImpl's key holder; the two lists must stay identical so
     * that every key the activity declares has a provider in getHiltViewModelMap.
     */
    private static final class LazyClassKeyProvider {
      static String com_dorrodor_socuslugi_ui_main_MainViewModel = "com.dorrodor.socuslugi.ui.main.MainViewModel";

      static String com_dorrodor_socuslugi_ui_region_RegionViewModel = "com.dorrodor.socuslugi.ui.region.RegionViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_document_act_AddActDialogViewModel = "com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialogViewModel";

      static String com_dorrodor_socuslugi_ui_detail_appeal_AppealViewModel = "com.dorrodor.socuslugi.ui.detail.appeal.AppealViewModel";

      static String com_dorrodor_socuslugi_ui_detail_news_NewsViewModel = "com.dorrodor.socuslugi.ui.detail.news.NewsViewModel";

      static String com_dorrodor_socuslugi_ui_apply_act_ActViewModel = "com.dorrodor.socuslugi.ui.apply.act.ActViewModel";

      static String com_dorrodor_socuslugi_ui_detail_payment_PaymentViewModel = "com.dorrodor.socuslugi.ui.detail.payment.PaymentViewModel";

      static String com_dorrodor_socuslugi_ui_chat_ChatViewModel = "com.dorrodor.socuslugi.ui.chat.ChatViewModel";

      static String com_dorrodor_socuslugi_ui_documents_detail_DocumentDetailViewModel = "com.dorrodor.socuslugi.ui.documents.detail.DocumentDetailViewModel";

      static String com_dorrodor_socuslugi_ui_services_ServicesViewModel = "com.dorrodor.socuslugi.ui.services.ServicesViewModel";

      static String com_dorrodor_socuslugi_ui_detail_notification_NotificationViewModel = "com.dorrodor.socuslugi.ui.detail.notification.NotificationViewModel";

      static String com_dorrodor_socuslugi_ui_auth_AuthViewModel = "com.dorrodor.socuslugi.ui.auth.AuthViewModel";

      static String com_dorrodor_socuslugi_ui_apply_step6_AddReqViewModel = "com.dorrodor.socuslugi.ui.apply.step6.AddReqViewModel";

      static String com_dorrodor_socuslugi_ui_profile_ProfileViewModel = "com.dorrodor.socuslugi.ui.profile.ProfileViewModel";

      static String com_dorrodor_socuslugi_ui_map_MapYandexViewModel = "com.dorrodor.socuslugi.ui.map.MapYandexViewModel";

      static String com_dorrodor_socuslugi_ui_service_info_ServiceInfoViewModel = "com.dorrodor.socuslugi.ui.service_info.ServiceInfoViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_document_doc_AddDocumentDialogViewModel = "com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialogViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_document_reg_AddRegDocumentViewModel = "com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_citizen_address_AddressDialogViewModel = "com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel";

      static String com_dorrodor_socuslugi_ui_appointment_detail_AppointmentViewModel = "com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_citizen_AddCitizenViewModel = "com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenViewModel";

      static String com_dorrodor_socuslugi_ui_apply_ApplyViewModel = "com.dorrodor.socuslugi.ui.apply.ApplyViewModel";

      static String com_dorrodor_socuslugi_ui_detail_service_ServiceViewModel = "com.dorrodor.socuslugi.ui.detail.service.ServiceViewModel";

      static String com_dorrodor_socuslugi_ui_appointment_list_AppointmentsViewModel = "com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel";

      static String com_dorrodor_socuslugi_ui_detail_schedule_ScheduleViewModel = "com.dorrodor.socuslugi.ui.detail.schedule.ScheduleViewModel";

      static String com_dorrodor_socuslugi_ui_apply_add_citizen_passport_PassportViewModel = "com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportViewModel";

      static String com_dorrodor_socuslugi_ui_documents_DocumentsViewModel = "com.dorrodor.socuslugi.ui.documents.DocumentsViewModel";

      static String com_dorrodor_socuslugi_ui_documents_detail_act_ActViewModel = "com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel";

      static String com_dorrodor_socuslugi_ui_appointment_edit_AppointmentEditViewModel = "com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel";

      static String com_dorrodor_socuslugi_ui_events_EventsViewModel = "com.dorrodor.socuslugi.ui.events.EventsViewModel";

      MainViewModel mainViewModel;

      RegionViewModel regionViewModel;

      AddActDialogViewModel addActDialogViewModel;

      AppealViewModel appealViewModel;

      NewsViewModel newsViewModel;

      ActViewModel applyActViewModel;

      PaymentViewModel paymentViewModel;

      ChatViewModel chatViewModel;

      DocumentDetailViewModel documentDetailViewModel;

      ServicesViewModel servicesViewModel;

      NotificationViewModel notificationViewModel;

      AuthViewModel authViewModel;

      AddReqViewModel addReqViewModel;

      ProfileViewModel profileViewModel;

      MapYandexViewModel mapYandexViewModel;

      ServiceInfoViewModel serviceInfoViewModel;

      AddDocumentDialogViewModel addDocumentDialogViewModel;

      AddRegDocumentViewModel addRegDocumentViewModel;

      AddressDialogViewModel addressDialogViewModel;

      AppointmentViewModel appointmentViewModel;

      AddCitizenViewModel addCitizenViewModel;

      ApplyViewModel applyViewModel;

      ServiceViewModel serviceViewModel;

      AppointmentsViewModel appointmentsViewModel;

      ScheduleViewModel scheduleViewModel;

      PassportViewModel passportViewModel;

      DocumentsViewModel documentsViewModel;

      com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel documentsActViewModel;

      AppointmentEditViewModel appointmentEditViewModel;

      EventsViewModel eventsViewModel;
    }

    /**
     * One class produces every view model of this component, choosing by the id given at
     * construction; it keeps the three component links so each case can call helpers on
     * viewModelCImpl and shared objects on singletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Dispatches on id each time it is called and returns a new view model. The cast to T is
       * unchecked, so a field whose declared type does not match its id would only fail where the
       * result is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorrodor.socuslugi.ui.apply.act.ActViewModel 
          // Needs both the questionnaire and application repositories plus the component's
          // SavedStateHandle.
          return (T) new ActViewModel(viewModelCImpl.questionnaireRepository(), viewModelCImpl.applicationRepositoryImpl(), viewModelCImpl.savedStateHandle, VsModule_ProvideActViewModelFactory.provideActViewModel(), singletonCImpl.provideSupportProvider.get());

          case 1: // com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel 
          // Same simple name as case 0 but a different class, built from the act repository
          // instead of application data.
          return (T) new com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel(viewModelCImpl.actRepository(), viewModelCImpl.savedStateHandle, VsModule_ProvideActViewModelDFactory.provideActViewModelD(), singletonCImpl.provideSupportProvider.get());

          case 2: // com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialogViewModel 
          // Uses the questionnaire repository with its own FilesHelper, but no
          // ApplicationRepositoryImpl.
          return (T) new AddActDialogViewModel(viewModelCImpl.questionnaireRepository(), viewModelCImpl.filesHelper(), VsModule_ProvideAddActDialogViewModelFactory.provideAddActDialogViewModel(), singletonCImpl.provideSupportProvider.get());

          case 3: // com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenViewModel 
          // Gets one ApplicationRepositoryImpl and the SavedStateHandle; the passport view model
          // in case 22 takes the same set.
          return (T) new AddCitizenViewModel(viewModelCImpl.applicationRepositoryImpl(), viewModelCImpl.savedStateHandle, VsModule_ProvideAddCitizenViewModelFactory.provideAddCitizenViewModel(), singletonCImpl.provideSupportProvider.get());

          case 4: // com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialogViewModel 
          // Like case 2 but backed by application data; its FilesHelper is separate from the one
          // inside the ApplicationRepositoryImpl it also receives.
          return (T) new AddDocumentDialogViewModel(viewModelCImpl.applicationRepositoryImpl(), viewModelCImpl.filesHelper(), VsModule_ProvideAddDocumentDialogViewModelFactory.provideAddDocumentDialogViewModel(), singletonCImpl.provideSupportProvider.get());

          case 5: // com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentViewModel 
          // Same as case 4 plus the SavedStateHandle.
          return (T) new AddRegDocumentViewModel(viewModelCImpl.applicationRepositoryImpl(), viewModelCImpl.filesHelper(), viewModelCImpl.savedStateHandle, VsModule_ProvideAddRegDocumentViewModelFactory.provideAddRegDocumentViewModel(), singletonCImpl.provideSupportProvider.get());

          case 6: // com.dorrodor.socuslugi.ui.apply.step6.AddReqViewModel 
          // The simplest application-data case: one ApplicationRepositoryImpl, its VsModule value
          // and the shared BaseUseCases.
          return (T) new AddReqViewModel(viewModelCImpl.applicationRepositoryImpl(), VsModule_ProvideAddReqViewModelFactory.provideAddReqViewModel(), singletonCImpl.provideSupportProvider.get());

          case 7: // com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel 
          // Here the VsModule value comes first, and the main dispatcher is passed in explicitly;
          // this is the only view model in the switch that receives a dispatcher directly.
          return (T) new AddressDialogViewModel(VsModule_ProvideAddressDialogViewModelFactory.provideAddressDialogViewModel(), viewModelCImpl.fiasRepositoryImpl(), viewModelCImpl.applicationRepositoryImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.provideSupportProvider.get());

          case 8: // com.dorrodor.socuslugi.ui.detail.appeal.AppealViewModel 
          // Appeals get a download repository next to their own data, so files can be fetched
          // through the shared DownloadManager.
          return (T) new AppealViewModel(viewModelCImpl.downloadRepository(), viewModelCImpl.appealRepository(), viewModelCImpl.savedStateHandle, VsModule_ProvideAppealViewModelFactory.provideAppealViewModel(), singletonCImpl.provideSupportProvider.get());

          case 9: // com.dorrodor.socuslugi.ui.apply.ApplyViewModel 
          // The most expensive case: besides its own repositories it builds eight step view
          // models, each with its own ApplicationRepositoryImpl. One call therefore creates nine
          // ApplicationRepositoryImpl objects, nine FilesHelper objects and ten
          // CTimestampRepository objects (nine for those repositories, one for
          // FiasRepositoryImpl), plus one QuestionnaireRepository.
          return (T) new ApplyViewModel(viewModelCImpl.fiasRepositoryImpl(), viewModelCImpl.applicationRepositoryImpl(), viewModelCImpl.savedStateHandle, viewModelCImpl.questionnaireRepository(), viewModelCImpl.departmentViewModel(), viewModelCImpl.roleViewModel(), viewModelCImpl.citizenGroupViewModel(), viewModelCImpl.representativeViewModel(), viewModelCImpl.documentsViewModel(), viewModelCImpl.reqViewModel(), viewModelCImpl.citizensViewModel(), viewModelCImpl.sendApplyViewModel(), VsModule_ProvideApplyViewModelFactory.provideApplyViewModel(), singletonCImpl.provideSupportProvider.get());

          case 10: // com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel 
          // The edit view model has no SavedStateHandle, unlike the detail view model in case 11.
          return (T) new AppointmentEditViewModel(viewModelCImpl.appointmentRepository(), VsModule_ProvideAppointmentEditViewModelFactory.provideAppointmentEditViewModel(), singletonCImpl.provideSupportProvider.get());

          case 11: // com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel 
          // Same repository as case 10 but with the handle.
          return (T) new AppointmentViewModel(viewModelCImpl.appointmentRepository(), viewModelCImpl.savedStateHandle, VsModule_ProvideAppointmentViewModelFactory.provideAppointmentViewModel(), singletonCImpl.provideSupportProvider.get());

          case 12: // com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel 
          // Combines appointment and division data, each from a new repository.
          return (T) new AppointmentsViewModel(viewModelCImpl.appointmentRepository(), viewModelCImpl.divisionRepository(), VsModule_ProvideAppointmentsViewModelFactory.provideAppointmentsViewModel(), singletonCImpl.provideSupportProvider.get());

          case 13: // com.dorrodor.socuslugi.ui.auth.AuthViewModel 
          // Gets a new AuthorizationService from singletonCImpl.authorizationService(), which is
          // not cached, plus the shared auth and preference repositories, the AppDatabase, a new
          // ClearDbHelper, app info and the certificates checker.
          return (T) new AuthViewModel(singletonCImpl.cAuthRepositoryProvider.get(), singletonCImpl.authorizationService(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), viewModelCImpl.clearDbHelper(), singletonCImpl.provideAppInfoProvider.get(), singletonCImpl.certificatesCheckerProvider.get(), VsModule_ProvideAuthViewModelFactory.provideAuthViewModel(), singletonCImpl.provideSupportProvider.get());

          case 14: // com.dorrodor.socuslugi.ui.chat.ChatViewModel 
          // Chat uses only the shared chat repository, so it sees the same message state as
          // MainViewModel and CAppStateRepository.
          return (T) new ChatViewModel(singletonCImpl.cChatRepositoryProvider.get(), VsModule_ProvideChatViewModelFactory.provideChatViewModel(), singletonCImpl.provideSupportProvider.get());

          case 15: // com.dorrodor.socuslugi.ui.documents.detail.DocumentDetailViewModel 
          // Document detail takes the document repository, the handle and a download repository,
          // in that order.
          return (T) new DocumentDetailViewModel(viewModelCImpl.documentRepository(), viewModelCImpl.savedStateHandle, viewModelCImpl.downloadRepository(), VsModule_ProvideDocumentDetailViewModelFactory.provideDocumentDetailViewModel(), singletonCImpl.provideSupportProvider.get());

          case 16: // com.dorrodor.socuslugi.ui.documents.DocumentsViewModel 
          // This DocumentsViewModel is the ui.documents one, fed by both act and document
          // repositories.
          return (T) new DocumentsViewModel(viewModelCImpl.actRepository(), viewModelCImpl.documentRepository(), VsModule_ProvideDocumentsViewModelDFactory.provideDocumentsViewModelD(), singletonCImpl.provideSupportProvider.get());

          case 17: // com.dorrodor.socuslugi.ui.events.EventsViewModel 
          // Passes the Application context directly; the location service, app state and
          // preferences are shared, while the region, event, news and banner repositories are
          // built fresh for this view model.
          return (T) new EventsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.cRegionRepository(), viewModelCImpl.eventRepository(), singletonCImpl.provideLocationServiceProvider.get(), viewModelCImpl.cNewsRepository(), viewModelCImpl.cBannerRepository(), singletonCImpl.cAppStateRepositoryProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), VsModule_ProvideEventsViewModelFactory.provideEventsViewModel(), singletonCImpl.provideSupportProvider.get());

          case 18: // com.dorrodor.socuslugi.ui.main.MainViewModel 
          // Takes 14 arguments, tying case 9 for the longest list. The chat, event-source,
          // app-state, updater, metrics and preference objects are shared; the news and banner
          // repositories, the ClearDbHelper and the notification helper are new.
          return (T) new MainViewModel(singletonCImpl.cChatRepositoryProvider.get(), viewModelCImpl.cNewsRepository(), singletonCImpl.cPreferenceRepositoryProvider.get(), viewModelCImpl.cBannerRepository(), viewModelCImpl.clearDbHelper(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.cAppMetricsRepositoryProvider.get(), singletonCImpl.provideUpdaterProvider.get(), singletonCImpl.provideAppInfoProvider.get(), viewModelCImpl.cNotificationHelper(), singletonCImpl.cEventSourceRepositoryProvider.get(), singletonCImpl.cAppStateRepositoryProvider.get(), VsModule_ProvideMAinViewModelFactory.provideMAinViewModel(), singletonCImpl.provideSupportProvider.get());

          case 19: // com.dorrodor.socuslugi.ui.map.MapYandexViewModel 
          // The map view model reads divisions from a new repository and shares preferences and
          // app state with other screens.
          return (T) new MapYandexViewModel(viewModelCImpl.divisionRepository(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.cAppStateRepositoryProvider.get(), VsModule_ProvideMapYandexViewModelFactory.provideMapYandexViewModel(), singletonCImpl.provideSupportProvider.get());

          case 20: // com.dorrodor.socuslugi.ui.detail.news.NewsViewModel 
          // News reads a new CNewsRepository and the shared preferences.
          return (T) new NewsViewModel(viewModelCImpl.cNewsRepository(), singletonCImpl.cPreferenceRepositoryProvider.get(), VsModule_ProvideNewsViewModelFactory.provideNewsViewModel(), singletonCImpl.provideSupportProvider.get());

          case 21: // com.dorrodor.socuslugi.ui.detail.notification.NotificationViewModel 
          // Combines downloads, notifications and services; the service repository here is
          // separate from any ServiceViewModel's.
          return (T) new NotificationViewModel(viewModelCImpl.downloadRepository(), viewModelCImpl.notificationRepository(), viewModelCImpl.serviceRepository(), viewModelCImpl.savedStateHandle, VsModule_ProvideNotificationViewModelFactory.provideNotificationViewModel(), singletonCImpl.provideSupportProvider.get());

          case 22: // com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportViewModel 
          // Same inputs as case 3: application data and the handle.
          return (T) new PassportViewModel(viewModelCImpl.applicationRepositoryImpl(), viewModelCImpl.savedStateHandle, VsModule_ProvidePassportViewModelFactory.providePassportViewModel(), singletonCImpl.provideSupportProvider.get());

          case 23: // com.dorrodor.socuslugi.ui.detail.payment.PaymentViewModel 
          // Payments use their repository and the handle only.
          return (T) new PaymentViewModel(viewModelCImpl.paymentRepository(), viewModelCImpl.savedStateHandle, VsModule_ProvidePaymentViewModelFactory.providePaymentViewModel(), singletonCImpl.provideSupportProvider.get());

          case 24: // com.dorrodor.socuslugi.ui.profile.ProfileViewModel 
          // Like AuthViewModel, gets its own AuthorizationService, here with the shared auth and
          // user repositories.
          return (T) new ProfileViewModel(singletonCImpl.authorizationService(), singletonCImpl.cAuthRepositoryProvider.get(), singletonCImpl.cUserRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get(), VsModule_ProvideProfileViewModelFactory.provideProfileViewModel(), singletonCImpl.provideSupportProvider.get());

          case 25: // com.dorrodor.socuslugi.ui.region.RegionViewModel 
          // Uses a new CRegionRepository, which in turn builds two Retrofit instances.
          return (T) new RegionViewModel(viewModelCImpl.cRegionRepository(), singletonCImpl.cPreferenceRepositoryProvider.get(), VsModule_ProvideRegionViewModelFactory.provideRegionViewModel(), singletonCImpl.provideSupportProvider.get());

          case 26: // com.dorrodor.socuslugi.ui.detail.schedule.ScheduleViewModel 
          // Schedule needs both preferences and the user repository besides its own repository and
          // the handle.
          return (T) new ScheduleViewModel(viewModelCImpl.scheduleRepository(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.cUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle, VsModule_ProvideScheduleViewModelFactory.provideScheduleViewModel(), singletonCImpl.provideSupportProvider.get());

          case 27: // com.dorrodor.socuslugi.ui.service_info.ServiceInfoViewModel 
          // Service info uses the FRGU repository, preferences and the handle.
          return (T) new ServiceInfoViewModel(viewModelCImpl.frguRepository(), singletonCImpl.cPreferenceRepositoryProvider.get(), viewModelCImpl.savedStateHandle, VsModule_ProvideServiceInfoViewModelFactory.provideServiceInfoViewModel(), singletonCImpl.provideSupportProvider.get());

          case 28: // com.dorrodor.socuslugi.ui.detail.service.ServiceViewModel 
          // Service detail mirrors notifications: downloads, services and the handle.
          return (T) new ServiceViewModel(viewModelCImpl.downloadRepository(), viewModelCImpl.serviceRepository(), viewModelCImpl.savedStateHandle, VsModule_ProvideServiceViewModelFactory.provideServiceViewModel(), singletonCImpl.provideSupportProvider.get());

          case 29: // com.dorrodor.socuslugi.ui.services.ServicesViewModel 
          // The services list uses the services-to-receive repository and the shared app state.
          return (T) new ServicesViewModel(viewModelCImpl.serviceToReceiveRepository(), singletonCImpl.cAppStateRepositoryProvider.get(), VsModule_ProvideServicesViewModelFactory.provideServicesViewModel(), singletonCImpl.provideSupportProvider.get());

          // Any id outside 0 to 29 ends here, and the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that survives activity recreation; its only binding is the retained lifecycle, and
  // it hands out activity builders.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so each retained component returns one lifecycle object however many
     * times getActivityRetainedLifecycle is called.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder is passed to initialize, whose only step creates the lifecycle provider.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case of this component's SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * New builder per call; activities recreated under this retained component get new
     * ActivityCImpl instances but share this parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch scheme as the view-model switch, with a single id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id but 0 throws, carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for an Android Service; it keeps only the link to the application component and
  // declares no bindings of its own.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // The application-wide component. Every provider field below is wrapped in DoubleCheck, so each
  // object is built on its first get(), from whichever caller comes first, and the same instance
  // is returned afterwards; the private helper methods build a new object on each call.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of the Application context; every binding that needs a Context reads it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<AuthApiFactory> authApiFactoryProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<BuildEsiaInfo> provideAppInfoProvider;

    /**
     * The OkHttpClient providers, auth, base, data and later SSE, are told apart only by field
     * name and switch id; the auth, data and SSE clients are all built from the base client.
     */
    private Provider<OkHttpClient> provideAuthOkHttpClientProvider;

    private Provider<CAuthRepository> cAuthRepositoryProvider;

    private Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    private Provider<ActivitySender> provideActivitySenderProvider;

    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    private Provider<OkHttpClient> provideDataOkHttpClientProvider;

    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<CPreferenceRepository> cPreferenceRepositoryProvider;

    private Provider<NotificationManager> provideNotificationManagerProvider;

    private Provider<CAppMetricsRepository> cAppMetricsRepositoryProvider;

    /**
     * The app's own database, separate from the CommonDatabase field further down; application,
     * act, event and most other DAOs come from here.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<DataApiFactory> dataApiFactoryProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<AppRepository> provideAppRepositoryProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<CommonDatabase> provideCommonDatabaseProvider;

    private Provider<CSupportRepository> cSupportRepositoryProvider;

    /**
     * Its value is the last constructor argument of all 30 view models and of every step view
     * model.
     */
    private Provider<BaseUseCases> provideSupportProvider;

    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<CertificatesChecker> certificatesCheckerProvider;

    private Provider<CChatRepository> cChatRepositoryProvider;

    private Provider<ILocationService> provideLocationServiceProvider;

    private Provider<CAppStateRepository> cAppStateRepositoryProvider;

    private Provider<IUpdater> provideUpdaterProvider;

    private Provider<CEventSourceRepository> cEventSourceRepositoryProvider;

    private Provider<OkHttpClient> provideSseOkHttpClientProvider;

    private Provider<UserInfoApiFactory> userInfoApiFactoryProvider;

    private Provider<CUserRepository> cUserRepositoryProvider;

    /**
     * Stores the module and wires all 36 providers; nothing is built during construction, because
     * every provider defers its work to get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Two separate SharedPreferences come from the same Application context, this one for service
     * data and the next for auth data. Neither is cached here, so each call asks the module
     * factory again.
     */
    private SharedPreferences servicePreferenceSharedPreferences() {
      return AppModule_ProvideSharedServiceFactory.provideSharedService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Requested by CPreferenceRepository, AuthApiFactory, DataApiFactory and UserInfoApiFactory,
     * each through its own call.
     */
    private SharedPreferences authPreferenceSharedPreferences() {
      return AppModule_ProvideSharedAuthFactory.provideSharedAuth(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Same lookup as the view-model component's helper, here for the shared chat and user
     * repositories via cTimestampRepository().
     */
    private CachedTimestampDao cachedTimestampDao() {
      return DaoHiltModule_ProvideCachedDaoFactory.provideCachedDao(provideCommonDatabaseProvider.get());
    }

    /**
     * Also called from ViewModelCImpl.appointmentRepository, so the appointment DAO is looked up
     * at this level for both.
     */
    private AppointmentDao appointmentDao() {
      return DbModule_ProvideAppointmentDaoFactory.provideAppointmentDao(provideDatabaseProvider.get());
    }

    /**
     * Not cached: AuthViewModel and ProfileViewModel each receive a separately created
     * AuthorizationService.
     */
    private AuthorizationService authorizationService() {
      return NetworkingModuleBase_ProvideAuthorizationServiceFactory.provideAuthorizationService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MessageDao messageDao() {
      return DaoHiltModule_ProvideMessageDaoFactory.provideMessageDao(provideCommonDatabaseProvider.get());
    }

    /**
     * New timestamp repository per call; CChatRepository and CUserRepository each get one when
     * they are first built.
     */
    private CTimestampRepository cTimestampRepository() {
      return new CTimestampRepository(cachedTimestampDao());
    }

    /**
     * Builds a CoroutineScope on the default dispatcher. Only CEventSourceRepository uses it, and
     * since that repository is built once, the scope is made once in practice.
     */
    private CoroutineScope coroutineScope() {
      return DispatcherModule_ProvideScopeFactory.provideScope(providesDefaultDispatcherProvider.get());
    }

    private UserDao userDao() {
      return DaoHiltModule_ProvideUserFactory.provideUser(provideCommonDatabaseProvider.get());
    }

    /**
     * Fills 25 of the providers. Assignment order does not follow the ids and does not need to,
     * because a SwitchingProvider reads other fields only inside get(), which runs after the
     * constructor has assigned everything.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 1));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 2));
      this.cPreferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CPreferenceRepository>(singletonCImpl, 0));
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.providePackageManagerProvider = DoubleCheck.provider(new SwitchingProvider<PackageManager>(singletonCImpl, 10));
      this.provideAppInfoProvider = DoubleCheck.provider(new SwitchingProvider<BuildEsiaInfo>(singletonCImpl, 9));
      this.provideAuthOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.authApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiFactory>(singletonCImpl, 7));
      this.cAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CAuthRepository>(singletonCImpl, 6));
      this.providesMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 11));
      this.provideActivitySenderProvider = DoubleCheck.provider(new SwitchingProvider<ActivitySender>(singletonCImpl, 12));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 5));
      this.provideDataOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonCImpl, 13));
      this.cAppMetricsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CAppMetricsRepository>(singletonCImpl, 14));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 15));
      this.dataApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DataApiFactory>(singletonCImpl, 16));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 17));
      this.provideContentResolverProvider = DoubleCheck.provider(new SwitchingProvider<ContentResolver>(singletonCImpl, 18));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 20));
      this.provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonCImpl, 21));
      this.provideAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonCImpl, 19));
      this.provideCommonDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CommonDatabase>(singletonCImpl, 22));
      this.cSupportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CSupportRepository>(singletonCImpl, 24));
      this.providesDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 25));
    }

    /**
     * Completes the set with the remaining 11 providers, so ids 0 to 35 each have exactly one
     * field.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideSupportProvider = DoubleCheck.provider(new SwitchingProvider<BaseUseCases>(singletonCImpl, 23));
      this.provideDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 26));
      this.certificatesCheckerProvider = DoubleCheck.provider(new SwitchingProvider<CertificatesChecker>(singletonCImpl, 27));
      this.cChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CChatRepository>(singletonCImpl, 28));
      this.provideLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ILocationService>(singletonCImpl, 29));
      this.cAppStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CAppStateRepository>(singletonCImpl, 30));
      this.provideUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<IUpdater>(singletonCImpl, 31));
      this.cEventSourceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CEventSourceRepository>(singletonCImpl, 32));
      this.provideSseOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 33));
      this.cUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CUserRepository>(singletonCImpl, 34));
      this.userInfoApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoApiFactory>(singletonCImpl, 35));
    }

    /**
     * Sets three fields on App; see injectApp2 for what the first call builds.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Empty set: no flag here asks to turn off the fragment getContext fix, so its default
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Every call gives a new builder; all retained components it produces share this application
     * component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The first call builds a chain. CPreferenceRepository (id 0) needs the IO dispatcher (1) and
     * the DataStore (2). The data client (3) then needs the base client (4) and the
     * TokenAuthenticator (5), which needs CAuthRepository (6), AuthApiFactory (7), the auth client
     * (8), BuildEsiaInfo (9) with its PackageManager (10), the main dispatcher (11) and the
     * ActivitySender (12). The last line reuses the BuildEsiaInfo already built.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectPreferenceRepository(instance, cPreferenceRepositoryProvider.get());
      App_MembersInjector.injectClient(instance, provideDataOkHttpClientProvider.get());
      App_MembersInjector.injectBuildEsiaInfo(instance, provideAppInfoProvider.get());
      return instance;
    }

    /**
     * One class serves all 36 application bindings; the id chosen in initialize picks the case,
     * and the DoubleCheck wrapping each provider keeps one result per binding for the life of the
     * component.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Cases call other providers' get(), so a binding's dependencies are built on demand
        // inside the same call, in argument order.
        switch (id) {
          case 0: // ru.brivonix.common.data.repositories.CPreferenceRepository 
          // Depends on two uncached SharedPreferences, the IO dispatcher and the DataStore; many
          // other singletons request it, so it is usually among the first objects built.
          return (T) new CPreferenceRepository(singletonCImpl.servicePreferenceSharedPreferences(), singletonCImpl.authPreferenceSharedPreferences(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 1: // kotlinx.coroutines.CoroutineDispatcher (io)
          // The IO dispatcher is also handed to BaseUseCases and to CRegionRepository through
          // their own calls.
          return (T) DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher();

          case 2: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // The DataStore is built from the Application context and is used only by
          // CPreferenceRepository.
          return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // okhttp3.OkHttpClient (data)
          // The data client stacks on the base client with the token authenticator, preferences
          // and app info; DataApiFactory and UserInfoApiFactory both use this one instance.
          return (T) NetworkingModuleBase_ProvideDataOkHttpClientFactory.provideDataOkHttpClient(singletonCImpl.provideBaseOkHttpClientProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get());

          case 4: // okhttp3.OkHttpClient (base)
          // The base client takes no arguments; the auth, data and SSE clients are all derived
          // from it.
          return (T) NetworkingModuleBase_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient();

          case 5: // ru.brivonix.common.data.network.TokenAuthenticator 
          // Requires the auth repository, so building the data client always builds the whole auth
          // stack first.
          return (T) new TokenAuthenticator(singletonCImpl.cAuthRepositoryProvider.get(), singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.provideActivitySenderProvider.get());

          case 6: // ru.brivonix.common.data.repositories.CAuthRepository 
          // Gets a new connection builder from its factory each time this case runs, which with
          // DoubleCheck is once.
          return (T) new CAuthRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), NetworkingModuleBase_ProvideConnectionBuilderFactory.provideConnectionBuilder(), singletonCImpl.authApiFactoryProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get());

          case 7: // ru.brivonix.common.di.api_factories.AuthApiFactory 
          // Uses the auth client and the auth preferences.
          return (T) new AuthApiFactory(singletonCImpl.provideAuthOkHttpClientProvider.get(), singletonCImpl.authPreferenceSharedPreferences());

          case 8: // okhttp3.OkHttpClient (auth)
          // The auth client derives from the base client plus app info; it also backs the region
          // Retrofit built in the view-model component.
          return (T) NetworkingModuleBase_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient(singletonCImpl.provideBaseOkHttpClientProvider.get(), singletonCImpl.provideAppInfoProvider.get());

          case 9: // ru.brivonix.common.domain.BuildEsiaInfo 
          // App info needs the PackageManager, itself a shared object from id 10.
          return (T) ServiceModule_ProvideAppInfoFactory.provideAppInfo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePackageManagerProvider.get());

          case 10: // android.content.pm.PackageManager 
          // PackageManager from the Application context; BuildEsiaInfo is its only user here.
          return (T) ServiceModule_ProvidePackageManagerFactory.providePackageManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // kotlinx.coroutines.CoroutineDispatcher (main)
          // The main dispatcher reaches TokenAuthenticator and AddressDialogViewModel.
          return (T) DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher();

          case 12: // ru.dorrodor.base.actions.ActivitySender 
          // The ActivitySender is shared by TokenAuthenticator, BaseUseCases and each
          // CNotificationHelper.
          return (T) DataModule_ProvideActivitySenderFactory.provideActivitySender();

          case 13: // android.app.NotificationManager 
          // The NotificationManager is only handed to ChatFragment.
          return (T) AppModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // ru.brivonix.common.data.repositories.metric.CAppMetricsRepository 
          // Metrics rely only on preferences.
          return (T) new CAppMetricsRepository(singletonCImpl.cPreferenceRepositoryProvider.get());

          case 15: // com.dorrodor.socuslugi.data.db.AppDatabase 
          // The app-specific AppDatabase, distinct from CommonDatabase at id 22.
          return (T) DbModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // ru.brivonix.common.di.api_factories.DataApiFactory 
          // Uses the data client, the auth preferences and Moshi; many repositories in this file
          // take this factory.
          return (T) new DataApiFactory(singletonCImpl.provideDataOkHttpClientProvider.get(), singletonCImpl.authPreferenceSharedPreferences(), singletonCImpl.provideMoshiProvider.get());

          case 17: // com.squareup.moshi.Moshi 
          // Moshi is built once and used only by DataApiFactory.
          return (T) NetworkingModuleBase_ProvideMoshiFactory.provideMoshi();

          case 18: // android.content.ContentResolver 
          // The ContentResolver is wrapped by every FilesHelper.
          return (T) AppModule_ProvideContentResolverFactory.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // ru.dorrodor.base.actions.AppRepository 
          // The app repository is built only from the connectivity and location managers, ids 20
          // and 21.
          return (T) DataModule_ProvideAppRepositoryFactory.provideAppRepository(singletonCImpl.provideConnectivityManagerProvider.get(), singletonCImpl.provideLocationManagerProvider.get());

          case 20: // android.net.ConnectivityManager 
          // Needed only by the app repository.
          return (T) AppModule_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // android.location.LocationManager 
          // Needed only by the app repository.
          return (T) AppModule_ProvideLocationManagerFactory.provideLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // ru.brivonix.common.db.CommonDatabase 
          // Second database; news, banners, regions, messages, users and cached timestamps all
          // come from here.
          return (T) DaoHiltModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // ru.dorrodor.base.actions.BaseUseCases 
          // BaseUseCases, injected into every view model as its last argument, depends on the
          // support repository, the app repository, the sender, and both the default and IO
          // dispatchers.
          return (T) DataModule_ProvideSupportFactory.provideSupport(singletonCImpl.cSupportRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.provideActivitySenderProvider.get(), singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          case 24: // ru.brivonix.common.data.repositories.CSupportRepository 
          // The support repository needs preferences and app info only.
          return (T) new CSupportRepository(singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get());

          case 25: // kotlinx.coroutines.CoroutineDispatcher (default)
          // The default dispatcher serves BaseUseCases and the scope made by coroutineScope().
          return (T) DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher();

          case 26: // android.app.DownloadManager 
          // The DownloadManager is shared by every DownloadRepository and CNewsRepository.
          return (T) AppModule_ProvideDownloadManagerFactory.provideDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // ru.brivonix.common.data.utils.certificatechecker.CertificatesChecker 
          // Checker built from the Application context; only AuthViewModel receives it.
          return (T) new CertificatesChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // ru.brivonix.common.data.repositories.CChatRepository 
          // Chat takes a new timestamp repository and message DAO; since CAppStateRepository and
          // CEventSourceRepository depend on it, the first access to either also builds chat.
          return (T) new CChatRepository(singletonCImpl.dataApiFactoryProvider.get(), singletonCImpl.messageDao(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.cTimestampRepository(), singletonCImpl.provideAppInfoProvider.get());

          case 29: // ru.dorrodor.geobase.ILocationService 
          // The location service is built from the Application context and handed to
          // EventsViewModel.
          return (T) AppModule_ProvideLocationServiceFactory.provideLocationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // ru.brivonix.common.data.repositories.CAppStateRepository 
          // App state is built from preferences and the chat repository.
          return (T) new CAppStateRepository(singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.cChatRepositoryProvider.get());

          case 31: // ru.dorrodor.appupdater.IUpdater 
          // The updater needs the Application context and app info; MainViewModel is its only
          // user.
          return (T) ServiceModule_ProvideUpdaterFactory.provideUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppInfoProvider.get());

          case 32: // ru.brivonix.common.data.repositories.CEventSourceRepository 
          // Event source uses the SSE client, a new CoroutineScope from coroutineScope(), and the
          // shared chat repository.
          return (T) new CEventSourceRepository(singletonCImpl.provideSseOkHttpClientProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.cChatRepositoryProvider.get(), singletonCImpl.provideAppInfoProvider.get(), singletonCImpl.coroutineScope());

          case 33: // okhttp3.OkHttpClient (sse)
          // The SSE client derives from the base client only, without the token authenticator that
          // the data client adds.
          return (T) NetworkingModuleBase_ProvideSseOkHttpClientFactory.provideSseOkHttpClient(singletonCImpl.provideBaseOkHttpClientProvider.get());

          case 34: // ru.brivonix.common.data.repositories.CUserRepository 
          // Users come from the common database through the user-info API factory at id 35.
          return (T) new CUserRepository(singletonCImpl.userInfoApiFactoryProvider.get(), singletonCImpl.userDao(), singletonCImpl.provideCommonDatabaseProvider.get(), singletonCImpl.cPreferenceRepositoryProvider.get(), singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.cTimestampRepository());

          case 35: // ru.brivonix.common.di.api_factories.UserInfoApiFactory 
          // Uses the data client, so user-info calls share the token authenticator with other data
          // calls.
          return (T) new UserInfoApiFactory(singletonCImpl.provideDataOkHttpClientProvider.get(), singletonCImpl.authPreferenceSharedPreferences());

          // Any id other than 0 to 35 fails here, with the id in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
