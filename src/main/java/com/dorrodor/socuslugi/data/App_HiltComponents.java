/*
 * Declares the Dagger component tree that Hilt runs on: SingletonC at the root, ServiceC and
 * ActivityRetainedC under it, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and
 * ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent knows a child only
 * through the builder module in its own modules list, whose @Binds exposes the child's Builder
 * under the matching Hilt builder interface. Each component class inherits the injector and
 * entry-point interfaces that its Dagger implementation fulfils. Its scope annotation keeps each
 * scoped binding to one instance per component instance.
 */
package com.dorrodor.socuslugi.data;

import com.dorrodor.socuslugi.data.di.AppModule;
import com.dorrodor.socuslugi.data.di.DbModule;
import com.dorrodor.socuslugi.data.di.ServiceModule;
import com.dorrodor.socuslugi.data.di.VsModule;
import com.dorrodor.socuslugi.ui.apply.ApplyFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.ApplyViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.act.ActFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.act.ActViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialog_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportDialog_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialogViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialog_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialogViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialog_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentDialog_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.apply.step6.AddReqFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.apply.step6.AddReqViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.appointment.detail.AppointmentFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.appointment.list.AppointmentsFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.auth.AuthFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.auth.AuthViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.chat.ChatFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.chat.ChatViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.appeal.AppealFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.detail.appeal.AppealViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.application.ApplicationFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.detail.news.NewsFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.detail.news.NewsViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.notification.NotificationFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.detail.notification.NotificationViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.payment.PaymentFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.detail.payment.PaymentViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.schedule.ScheduleFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.detail.schedule.ScheduleViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.detail.service.ServiceFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.detail.service.ServiceViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.documents.DocumentsFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.documents.DocumentsViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.documents.detail.CertificateFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.documents.detail.DocumentDetailViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.documents.detail.ExtractLargeFamilyFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.documents.detail.LargeFamilyFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.documents.detail.SanatoriumFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.documents.detail.VcardFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.error.ErrorFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.events.EventsFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.events.EventsViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.main.MainActivity_GeneratedInjector;
import com.dorrodor.socuslugi.ui.main.MainViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.map.MapYandexFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.map.MapYandexViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.profile.ProfileFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.profile.ProfileViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.region.RegionFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.region.RegionViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.service_info.ServiceInfoFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.service_info.ServiceInfoViewModel_HiltModules;
import com.dorrodor.socuslugi.ui.services.ServicesFragment_GeneratedInjector;
import com.dorrodor.socuslugi.ui.services.ServicesViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ru.brivonix.common.di.DaoHiltModule;
import ru.brivonix.common.di.DataModule;
import ru.brivonix.common.di.DispatcherModule;
import ru.brivonix.common.di.NetworkingModuleApi;
import ru.brivonix.common.di.NetworkingModuleBase;

/**
 * The Hilt component hierarchy of the app: one abstract class per component, extended by
 * DaggerApp_HiltComponents_SingletonC, and one builder module per child component. Each component
 * class collects the entry points and injectors that Hilt installs in it; the component overrides
 * their methods. Never instantiated.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so the outer class only groups the nested component, module and builder
   * types and is never created.
   */
  private App_HiltComponents() {
  }

  /**
   * Lets the parent component hand out the ServiceC builder under its Hilt builder type.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lets the parent component hand out the ActivityRetainedC builder under its Hilt builder type.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC lists this module and implements the retained-component builder entry point, so
     * the builder can be taken straight from the application component. Every ActivityRetainedC
     * therefore sees singleton bindings.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Lets the parent component hand out the ActivityC builder under its Hilt builder type.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Listed by ActivityRetainedC, so each ActivityC is a child of the retained component. It can
     * use the view model keys and the retained-scoped bindings held there.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Lets the parent component hand out the ViewModelC builder under its Hilt builder type.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * Also listed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
     * its child. Bindings inside a view model component therefore cannot reach activity-scoped or
     * fragment-scoped objects.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Lets the parent component hand out the ViewC builder under its Hilt builder type.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Listed by ActivityC, so a ViewC sees activity, retained and singleton bindings but nothing
     * from FragmentC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Lets the parent component hand out the FragmentC builder under its Hilt builder type.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Listed by ActivityC, so each fragment's component inherits activity-scoped, retained-scoped
     * and singleton bindings on top of its own.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Lets the parent component hand out the ViewWithFragmentC builder under its Hilt builder type.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Listed only by FragmentC. A view built inside a fragment can therefore get a component that
     * also sees that fragment's bindings, which ViewC cannot.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * The application component. It injects App and gives the managers the builders of the retained
   * and service components.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AppModule.class,
          ru.brivonix.common.di.AppModule.class,
          DaoHiltModule.class,
          DataModule.class,
          DbModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkingModuleApi.class,
          NetworkingModuleBase.class,
          ServiceModule.class,
          ru.brivonix.common.di.ServiceModule.class,
          VsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, whose methods take the service instance and build ServiceC.
     * Dagger supplies the implementation that ServiceCBuilderModule binds.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives as long as the activity's ViewModelStore, across configuration changes. It holds the keys
   * of the Hilt view models and builds the activity and view model components.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ActViewModel_HiltModules.KeyModule.class,
          com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel_HiltModules.KeyModule.class,
          AddActDialogViewModel_HiltModules.KeyModule.class,
          AddCitizenViewModel_HiltModules.KeyModule.class,
          AddDocumentDialogViewModel_HiltModules.KeyModule.class,
          AddRegDocumentViewModel_HiltModules.KeyModule.class,
          AddReqViewModel_HiltModules.KeyModule.class,
          AddressDialogViewModel_HiltModules.KeyModule.class,
          AppealViewModel_HiltModules.KeyModule.class,
          ApplyViewModel_HiltModules.KeyModule.class,
          AppointmentEditViewModel_HiltModules.KeyModule.class,
          AppointmentViewModel_HiltModules.KeyModule.class,
          AppointmentsViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          DocumentDetailViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          EventsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapYandexViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PassportViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegionViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          ServiceInfoViewModel_HiltModules.KeyModule.class,
          ServiceViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Two modules named ActViewModel_HiltModules.KeyModule appear in the list above: one is
    // imported and the other is written with its full package. SingletonC does the same for its
    // two AppModule and two ServiceModule classes, so each same-named module is installed exactly
    // once. The builder is reached through ActivityRetainedComponentBuilder. A recreated activity
    // takes its new ActivityC from the same retained instance.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The activity component: injects MainActivity and gives it the Hilt view model factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentBuilder takes the activity instance. Because the component is
    // @ActivityScoped, each activity instance gets fresh activity-scoped objects, while those in
    // ActivityRetainedC carry over.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per view model: binds every Hilt view model of the app into the map the factory reads.
   */
  @Subcomponent(
      modules = {
          ActViewModel_HiltModules.BindsModule.class,
          com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel_HiltModules.BindsModule.class,
          AddActDialogViewModel_HiltModules.BindsModule.class,
          AddCitizenViewModel_HiltModules.BindsModule.class,
          AddDocumentDialogViewModel_HiltModules.BindsModule.class,
          AddRegDocumentViewModel_HiltModules.BindsModule.class,
          AddReqViewModel_HiltModules.BindsModule.class,
          AddressDialogViewModel_HiltModules.BindsModule.class,
          AppealViewModel_HiltModules.BindsModule.class,
          ApplyViewModel_HiltModules.BindsModule.class,
          AppointmentEditViewModel_HiltModules.BindsModule.class,
          AppointmentViewModel_HiltModules.BindsModule.class,
          AppointmentsViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          DocumentDetailViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          EventsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapYandexViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PassportViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegionViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          ServiceInfoViewModel_HiltModules.BindsModule.class,
          ServiceViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // A view model is created through this component only if both lists carry it: its KeyModule in
    // ActivityRetainedC and its BindsModule here. Both lists now hold the same 30 view models, so
    // adding or removing one means editing both. ViewModelComponentBuilder takes the state handle
    // and lifecycle for the view model being created.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No modules and no injector interfaces. A view attached to the activity outside any fragment
   * therefore gets activity-level bindings only, and nothing in this app is injected through it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentBuilder takes the view that the new component belongs to.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The fragment component: injects each of the app's fragments and dialogs (two ActFragment
   * classes, in ui.apply.act and ui.documents.detail.act) and gives them the view model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ApplyFragment_GeneratedInjector,
      ActFragment_GeneratedInjector,
      AddCitizenFragment_GeneratedInjector,
      AddressDialog_GeneratedInjector,
      PassportDialog_GeneratedInjector,
      AddActDialog_GeneratedInjector,
      AddDocumentDialog_GeneratedInjector,
      AddRegDocumentDialog_GeneratedInjector,
      AddReqFragment_GeneratedInjector,
      AppointmentFragment_GeneratedInjector,
      AppointmentEditFragment_GeneratedInjector,
      AppointmentsFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      AppealFragment_GeneratedInjector,
      ApplicationFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      ScheduleFragment_GeneratedInjector,
      ServiceFragment_GeneratedInjector,
      DocumentsFragment_GeneratedInjector,
      CertificateFragment_GeneratedInjector,
      ExtractLargeFamilyFragment_GeneratedInjector,
      LargeFamilyFragment_GeneratedInjector,
      SanatoriumFragment_GeneratedInjector,
      VcardFragment_GeneratedInjector,
      com.dorrodor.socuslugi.ui.documents.detail.act.ActFragment_GeneratedInjector,
      ErrorFragment_GeneratedInjector,
      EventsFragment_GeneratedInjector,
      MapYandexFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RegionFragment_GeneratedInjector,
      ServiceInfoFragment_GeneratedInjector,
      ServicesFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentBuilder takes the fragment. Every fragment and dialog class listed above is
    // injected through a component built here. ApplicationFragment and ErrorFragment have
    // injectors but no matching view model modules anywhere in this tree.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentComponentBuilder takes the view. FragmentC implements the matching entry
     * point, so the builder is obtained from a fragment's component.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
