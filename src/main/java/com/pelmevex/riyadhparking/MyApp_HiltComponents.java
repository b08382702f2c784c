package com.pelmevex.riyadhparking;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule;
import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule;
import com.pelmevex.riyadhparking.domain.appConfigs.di.AppConfigsApisModule;
import com.pelmevex.riyadhparking.domain.appConfigs.di.AppConfigsRepositoriesModule;
import com.pelmevex.riyadhparking.domain.appConfigs.di.AppConfigsUseCasesModule;
import com.pelmevex.riyadhparking.domain.auth.di.AuthApisModule;
import com.pelmevex.riyadhparking.domain.auth.di.AuthRepositoriesModule;
import com.pelmevex.riyadhparking.domain.auth.di.AuthUseCasesModule;
import com.pelmevex.riyadhparking.domain.bookingSpot.di.TicketApisModule;
import com.pelmevex.riyadhparking.domain.bookingSpot.di.TicketRepositoriesModule;
import com.pelmevex.riyadhparking.domain.bookingSpot.di.TicketUseCasesModule;
import com.pelmevex.riyadhparking.domain.countries.di.CountriesUseCaseModule;
import com.pelmevex.riyadhparking.domain.homePopup.di.HomePopupUseCaseModule;
import com.pelmevex.riyadhparking.domain.invitations.di.InvitationsApisModule;
import com.pelmevex.riyadhparking.domain.invitations.di.InvitationsRepositoriesModule;
import com.pelmevex.riyadhparking.domain.invitations.di.InvitationsUseCasesModule;
import com.pelmevex.riyadhparking.domain.license.di.LicensesApisModule;
import com.pelmevex.riyadhparking.domain.license.di.LicensesRepositoriesModule;
import com.pelmevex.riyadhparking.domain.license.di.LicensesUseCasesModule;
import com.pelmevex.riyadhparking.domain.license.di.VisitorsUseCaseModule;
import com.pelmevex.riyadhparking.domain.lookups.di.LookupsApisModule;
import com.pelmevex.riyadhparking.domain.lookups.di.LookupsRepositoriesModule;
import com.pelmevex.riyadhparking.domain.lookups.di.LookupsUseCasesModule;
import com.pelmevex.riyadhparking.domain.myBookings.di.BookingsApisModule;
import com.pelmevex.riyadhparking.domain.myBookings.di.BookingsRepositoriesModule;
import com.pelmevex.riyadhparking.domain.myBookings.di.BookingsUseCasesModule;
import com.pelmevex.riyadhparking.domain.notification.di.NotificationUseCasesModule;
import com.pelmevex.riyadhparking.domain.notification.di.NotificationsApisModule;
import com.pelmevex.riyadhparking.domain.notification.di.NotificationsRepositoriesModule;
import com.pelmevex.riyadhparking.domain.onboard.di.OnboardUseCaseModule;
import com.pelmevex.riyadhparking.domain.permissions.di.PermissionsUseCaseModule;
import com.pelmevex.riyadhparking.domain.scannerTooltip.di.ToolTipUseCaseModule;
import com.pelmevex.riyadhparking.domain.search.di.SearchUseCasesModule;
import com.pelmevex.riyadhparking.domain.splash.di.SplashUseCaseModule;
import com.pelmevex.riyadhparking.domain.user.di.UserApisModule;
import com.pelmevex.riyadhparking.domain.user.di.UserRepositoriesModule;
import com.pelmevex.riyadhparking.domain.user.di.UserUseCasesModule;
import com.pelmevex.riyadhparking.domain.vehicles.di.VehiclesApisModule;
import com.pelmevex.riyadhparking.domain.vehicles.di.VehiclesRepositoriesModule;
import com.pelmevex.riyadhparking.domain.vehicles.di.VehiclesUseCasesModule;
import com.pelmevex.riyadhparking.domain.zones.di.ZonesApisModule;
import com.pelmevex.riyadhparking.domain.zones.di.ZonesRepositoriesModule;
import com.pelmevex.riyadhparking.domain.zones.di.ZonesUseCasesModule;
import com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.viewModel.AddUnregisteredNumbersViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.auth.login.view.LoginFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.auth.login.viewModel.LoginViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.auth.nafath.view.NafathFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.auth.nafath.viewModel.NafathViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.auth.otp.view.OtpFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.auth.otp.viewModel.OtpViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.auth.signUp.view.SignupFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.auth.signUp.viewModel.SignupViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.auth.viewModel.AuthViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.biometric.view.BiometricActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.view.InvoiceActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.viewModel.InvoiceViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bookingDetails.viewModel.BookingDetailsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.view.AddCardActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.viewModel.AddCardViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view.BookingSpotFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel.BookingSpotViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view.BookingSummaryFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel.BookingSummaryViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bookingSpot.view.BookingActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bookingSpot.viewModel.BookingViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.carTypes.view.CarTypesFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view.CountriesFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.viewModel.CountriesViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.customTime.view.CustomTimeFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.customTime.viewModel.CustomTimeViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.filterByDate.FilterByDateFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.filterByvehicles.FilterByVehiclesFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.viewModel.InfoSheetViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.view.InvitationCompleteFailedSheetFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.viewModel.InvitationCompleteFailedSheetViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.view.InvitationCompletedSheetFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.viewModel.InvitationCompletedSheetViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationFailedDueVehicle.InvitationFailedDueVehicleFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationFailedDueVehicle.InvitationFailedDueVehicleViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view.NewVisitPermitFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.viewmodel.NewVisitPermitViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.view.PaymentMethodFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethodViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.bottomSheet.permitGuide.view.PermitGuideFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.view.PlateTypesFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.view.ViewHomeLocationFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.viewmodel.HomeLocationViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.common.di.UtilitiesModule;
import com.pelmevex.riyadhparking.presentation.common.utils.CustomGlideModule;
import com.pelmevex.riyadhparking.presentation.contactUs.view.ContactUsActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.favourite.view.FavouriteFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.favourite.viewModel.FavouriteViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.home.view.HomeFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.home.viewModel.HomeViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.language.view.LanguageActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.language.viewModel.LanguageViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.view.CompleteInvitationActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.viewmodel.CompleteInvitationViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view.AddUnregisteredNumbersActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.contacts.list.view.ContactsListActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.contacts.list.viewmodel.ContactsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.licenses.invitations.view.MyInvitationsFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.invitations.viewmodel.MyInvitationsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.licenses.permitDetails.viewmodel.PermitDetailsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestPermitNafathActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.RequestPermitViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.licenses.residential.view.MyLicensesFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.view.MyPermitsFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.viewModel.MyLicensesViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.licenses.visitors.list.view.VisitorsFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.view.RequestVisitActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.viewmodel.RequestVisitViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.myBooking.list.view.ListBookingsFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.myBooking.list.viewModel.ListBookingsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.myBooking.view.MyBookingsFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.myBooking.viewModel.MyBookingsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.navigation.viewModel.NavigationViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.notification.handling.receive.view.NotificationReceiveActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.notification.handling.receive.viewModel.NotificationReceiveViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.notification.handling.service.NotificationService_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.notification.screen.view.NotificationsFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.notification.screen.viewModel.NotificationsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.onboard.view.OnboardActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.onboard.viewModel.OnboardViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.permissions.view.PermissionsActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.permissions.viewModel.PermissionsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.profile.delete.otp.view.DeleteAccountOTPFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.profile.delete.otp.viewModel.DeleteAccountOtpViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.profile.edit.view.EditProfileActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.profile.edit.viewModel.EditProfileViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.profile.view.ProfileFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.profile.viewModel.ProfileViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.scan.plateNumber.view.ScanPlateNumberFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.scan.plateNumber.viewModel.ScanPlateNumberViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.scan.qrCode.view.ScanQrCodeFragment_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.scan.qrCode.viewModel.ScanQrCodeViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.splash.view.SplashActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.splash.viewModel.SplashViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.vehicle.add.view.AddVehicleActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel.AddVehicleViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.vehicle.list.view.VehiclesActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.vehicle.list.viewModel.VehiclesViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.violations.details.view.ViolationDetailsActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.violations.details.viewModel.ViolationDetailsViewModel_HiltModules;
import com.pelmevex.riyadhparking.presentation.violations.view.ViolationsActivity_GeneratedInjector;
import com.pelmevex.riyadhparking.presentation.violations.viewModel.ViolationsViewModel_HiltModules;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds no fields or methods of its own, only nested component and module types. The enclosing
 * name qualifies each of them, as in MyApp_HiltComponents.SingletonC, and Dagger reads their
 * annotations to assemble the graph.
 */
public final class MyApp_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated. Nothing in this class needs
   * an instance, because every member is a static nested type.
   */
  private MyApp_HiltComponents() {
  }

  @Component(
      modules = {
          AppConfigsApisModule.class,
          AppConfigsRepositoriesModule.class,
          AppConfigsUseCasesModule.class,
          ApplicationContextModule.class,
          AuthApisModule.class,
          AuthRepositoriesModule.class,
          AuthUseCasesModule.class,
          BookingsApisModule.class,
          BookingsRepositoriesModule.class,
          BookingsUseCasesModule.class,
          CountriesUseCaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HomePopupUseCaseModule.class,
          InvitationsApisModule.class,
          InvitationsRepositoriesModule.class,
          InvitationsUseCasesModule.class,
          LicensesApisModule.class,
          LicensesRepositoriesModule.class,
          LicensesUseCasesModule.class,
          LookupsApisModule.class,
          LookupsRepositoriesModule.class,
          LookupsUseCasesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NotificationUseCasesModule.class,
          NotificationsApisModule.class,
          NotificationsRepositoriesModule.class,
          OnboardUseCaseModule.class,
          PermissionsUseCaseModule.class,
          RetrofitModule.class,
          SearchUseCasesModule.class,
          SharedPreferencesModule.class,
          SplashUseCaseModule.class,
          TicketApisModule.class,
          TicketRepositoriesModule.class,
          TicketUseCasesModule.class,
          ToolTipUseCaseModule.class,
          UserApisModule.class,
          UserRepositoriesModule.class,
          UserUseCasesModule.class,
          UtilitiesModule.class,
          VehiclesApisModule.class,
          VehiclesRepositoriesModule.class,
          VehiclesUseCasesModule.class,
          VisitorsUseCaseModule.class,
          ZonesApisModule.class,
          ZonesRepositoriesModule.class,
          ZonesUseCasesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      CustomGlideModule.OkHttpClientProvider,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * This service-level component is a child of SingletonC through ServiceCBuilderModule. It has no
   * modules of its own, so everything it injects comes from the root's bindings.
   * NotificationService_GeneratedInjector is its only injector, so NotificationService is the only
   * service whose fields it can fill. Another injectable service would need its own injector
   * interface added to this supertype list before Dagger could inject it.
   */
  @Subcomponent
  public abstract static class ServiceC implements NotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder through ServiceComponentBuilderEntryPoint,
     * which SingletonC implements, so a service can only be injected once the root exists.
     * Extending ServiceComponentBuilder gives it Hilt's service(...) seed method, which places the
     * running Service instance into the graph as a binding before build() is called.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This retained component is a child of SingletonC that Hilt keeps across configuration changes
   * of one activity. Each KeyModule registers one ViewModel's key here; Hilt's ViewModel factory
   * checks these keys to decide whether it creates a requested ViewModel itself. The lifecycle
   * module and SavedStateHandleModule supply retained-scope support bindings.
   * ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC siblings
   * beneath this component. As a result, a ViewModel can inject retained and singleton bindings
   * but nothing that is bound only in ActivityC.
   */
  @Subcomponent(
      modules = {
          AddCardViewModel_HiltModules.KeyModule.class,
          AddUnregisteredNumbersViewModel_HiltModules.KeyModule.class,
          AddVehicleViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BookingDetailsViewModel_HiltModules.KeyModule.class,
          BookingSpotViewModel_HiltModules.KeyModule.class,
          BookingSummaryViewModel_HiltModules.KeyModule.class,
          BookingViewModel_HiltModules.KeyModule.class,
          CompleteInvitationViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          CountriesViewModel_HiltModules.KeyModule.class,
          CustomTimeViewModel_HiltModules.KeyModule.class,
          DeleteAccountOtpViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FavouriteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeLocationViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InfoSheetViewModel_HiltModules.KeyModule.class,
          InvitationCompleteFailedSheetViewModel_HiltModules.KeyModule.class,
          InvitationCompletedSheetViewModel_HiltModules.KeyModule.class,
          InvitationFailedDueVehicleViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          ListBookingsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MyBookingsViewModel_HiltModules.KeyModule.class,
          MyInvitationsViewModel_HiltModules.KeyModule.class,
          MyLicensesViewModel_HiltModules.KeyModule.class,
          NafathViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          NewVisitPermitViewModel_HiltModules.KeyModule.class,
          NotificationReceiveViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OnboardViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          PaymentMethodViewModel_HiltModules.KeyModule.class,
          PermissionsViewModel_HiltModules.KeyModule.class,
          PermitDetailsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RequestPermitViewModel_HiltModules.KeyModule.class,
          RequestVisitViewModel_HiltModules.KeyModule.class,
          ScanPlateNumberViewModel_HiltModules.KeyModule.class,
          ScanQrCodeViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VehiclesViewModel_HiltModules.KeyModule.class,
          ViolationDetailsViewModel_HiltModules.KeyModule.class,
          ViolationsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentManager reaches this builder through the root's
    // ActivityRetainedComponentBuilderEntryPoint. The builder type it returns is the generic
    // ActivityRetainedComponentBuilder, which ActivityRetainedCBuilderModule binds to this
    // interface. Without that binding, the root's entry point would have nothing to return.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One of these components is built per activity instance. Its supertype list of injector
   * interfaces fixes exactly which activities can be injected; an activity absent from it cannot
   * have members injected here. The ActivityEntryPoint and ActivityCreatorEntryPoint interfaces
   * let Hilt assemble the ViewModel factory for each activity. That is the path by which ViewModel
   * requests from an activity reach ViewModelC. FragmentCBuilderModule and ViewCBuilderModule make
   * FragmentC and ViewC its children, so a fragment or view inside an activity also sees that
   * activity's bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements AuthActivity_GeneratedInjector,
      BiometricActivity_GeneratedInjector,
      InvoiceActivity_GeneratedInjector,
      BookingDetailsActivity_GeneratedInjector,
      AddCardActivity_GeneratedInjector,
      BookingActivity_GeneratedInjector,
      ContactUsActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      CompleteInvitationActivity_GeneratedInjector,
      AddUnregisteredNumbersActivity_GeneratedInjector,
      ContactsListActivity_GeneratedInjector,
      RequestPermitNafathActivity_GeneratedInjector,
      RequestVisitActivity_GeneratedInjector,
      NavigationActivity_GeneratedInjector,
      NotificationReceiveActivity_GeneratedInjector,
      OnboardActivity_GeneratedInjector,
      PermissionsActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      AddVehicleActivity_GeneratedInjector,
      VehiclesActivity_GeneratedInjector,
      ViolationDetailsActivity_GeneratedInjector,
      ViolationsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager fetches this builder through ActivityComponentBuilderEntryPoint,
    // which ActivityRetainedC implements rather than the root. The retained component must
    // therefore exist before any activity component can be built. The activity(...) seed from
    // ActivityComponentBuilder puts the Activity itself into the graph, so code inside ActivityC
    // can inject it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Hilt builds a fresh ViewModelC for each ViewModel it creates, as a child of ActivityRetainedC
   * through ViewModelCBuilderModule. Each BindsModule puts one ViewModel into the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. This list names the same
   * ViewModels as the KeyModule list in ActivityRetainedC, and the two must stay in step: the keys
   * decide whether Hilt handles a class, and this map is where the instance comes from.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory's own ViewModel-level
   * bindings.
   */
  @Subcomponent(
      modules = {
          AddCardViewModel_HiltModules.BindsModule.class,
          AddUnregisteredNumbersViewModel_HiltModules.BindsModule.class,
          AddVehicleViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BookingDetailsViewModel_HiltModules.BindsModule.class,
          BookingSpotViewModel_HiltModules.BindsModule.class,
          BookingSummaryViewModel_HiltModules.BindsModule.class,
          BookingViewModel_HiltModules.BindsModule.class,
          CompleteInvitationViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          CountriesViewModel_HiltModules.BindsModule.class,
          CustomTimeViewModel_HiltModules.BindsModule.class,
          DeleteAccountOtpViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FavouriteViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeLocationViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InfoSheetViewModel_HiltModules.BindsModule.class,
          InvitationCompleteFailedSheetViewModel_HiltModules.BindsModule.class,
          InvitationCompletedSheetViewModel_HiltModules.BindsModule.class,
          InvitationFailedDueVehicleViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          ListBookingsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MyBookingsViewModel_HiltModules.BindsModule.class,
          MyInvitationsViewModel_HiltModules.BindsModule.class,
          MyLicensesViewModel_HiltModules.BindsModule.class,
          NafathViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          NewVisitPermitViewModel_HiltModules.BindsModule.class,
          NotificationReceiveViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OnboardViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          PaymentMethodViewModel_HiltModules.BindsModule.class,
          PermissionsViewModel_HiltModules.BindsModule.class,
          PermitDetailsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RequestPermitViewModel_HiltModules.BindsModule.class,
          RequestVisitViewModel_HiltModules.BindsModule.class,
          ScanPlateNumberViewModel_HiltModules.BindsModule.class,
          ScanQrCodeViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VehiclesViewModel_HiltModules.BindsModule.class,
          ViolationDetailsViewModel_HiltModules.BindsModule.class,
          ViolationsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory receives this builder from ActivityC's ActivityCreatorEntryPoint. The
    // ViewModelComponentBuilder binding itself is declared in ActivityRetainedC, and ActivityC
    // inherits it as a child. The builder is seeded with the requesting screen's SavedStateHandle
    // before build(), so each ViewModel instance gets its own handle and its own component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * This component is a child of ActivityC for views attached directly to an activity. It has no
   * modules and no injector interfaces. It can expose only the bindings of its ancestors, and no
   * view has members injected from it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through ActivityC's
     * ViewComponentBuilderEntryPoint. Its view(...) seed from ViewComponentBuilder puts the View
     * instance into the graph before build(). A ViewC can therefore only be built after the
     * hosting activity's component exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One of these components is built per fragment instance, as a child of ActivityC, so fragment
   * code sees its host activity's bindings plus the retained and singleton ones. An injector is
   * needed for every injectable fragment, whether or not it has a ViewModel. For example,
   * CarTypesFragment, PlateTypesFragment and PermitGuideFragment are listed here but have no
   * ViewModel module in the lists above. DefaultViewModelFactories.FragmentEntryPoint gives
   * fragments the Hilt ViewModel factory, and ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC this component's child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements LoginFragment_GeneratedInjector,
      NafathFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      SignupFragment_GeneratedInjector,
      BookingSpotFragment_GeneratedInjector,
      BookingSummaryFragment_GeneratedInjector,
      CarTypesFragment_GeneratedInjector,
      CountriesFragment_GeneratedInjector,
      CustomTimeFragment_GeneratedInjector,
      FilterByDateFragment_GeneratedInjector,
      FilterByVehiclesFragment_GeneratedInjector,
      InfoSheetFragment_GeneratedInjector,
      InvitationCompleteFailedSheetFragment_GeneratedInjector,
      InvitationCompletedSheetFragment_GeneratedInjector,
      InvitationFailedDueVehicleFragment_GeneratedInjector,
      NewVisitPermitFragment_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      PermitGuideFragment_GeneratedInjector,
      PlateTypesFragment_GeneratedInjector,
      ViewHomeLocationFragment_GeneratedInjector,
      FavouriteFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MyInvitationsFragment_GeneratedInjector,
      MyLicensesFragment_GeneratedInjector,
      MyPermitsFragment_GeneratedInjector,
      VisitorsFragment_GeneratedInjector,
      ListBookingsFragment_GeneratedInjector,
      MyBookingsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      DeleteAccountOTPFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ScanPlateNumberFragment_GeneratedInjector,
      ScanQrCodeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager obtains this builder through FragmentComponentBuilderEntryPoint,
    // which ActivityC implements. A fragment's component can therefore only be made once its host
    // activity's component exists. The fragment(...) seed from FragmentComponentBuilder supplies
    // the Fragment instance before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This component is a child of FragmentC, for views tied to a fragment. Like ViewC, it has no
   * modules or injectors. Because it sits under FragmentC rather than ActivityC, the bindings it
   * can reach include the owning fragment's.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * This builder is reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint. The
     * view(...) seed from ViewWithFragmentComponentBuilder supplies the View, so a
     * ViewWithFragmentC can only follow its fragment's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This module is installed only in FragmentC, which is what makes ViewWithFragmentC a child of
   * FragmentC. The subcomponents attribute names the child, and the list that installs the module
   * decides the parent. Moving the module into another component's list would change which
   * bindings fragment-bound views can see.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This binding lets callers ask for the generic ViewWithFragmentComponentBuilder and receive
     * ViewWithFragmentC.Builder. FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns
     * this binding, so Hilt's managers never need to name this class.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, so every FragmentC is created beneath an activity
   * component and inherits that activity's bindings. A fragment hosted outside an injected
   * activity would have no parent component to come from.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * This binding maps Hilt's generic FragmentComponentBuilder to FragmentC.Builder. It is the
     * value ActivityC hands to FragmentComponentManager through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, so ViewC sits beside FragmentC under the activity.
   * Views created with an activity context therefore see activity-level bindings, but never
   * fragment-level ones.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * This binding maps Hilt's generic ViewComponentBuilder to ViewC.Builder. It is what ActivityC
     * returns through ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC, not ActivityC, so ViewModelC is a sibling of
   * the activity component. As a result, nothing a ViewModel injects can be tied to an Activity
   * instance that a configuration change destroys.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * This binding maps Hilt's generic ViewModelComponentBuilder to ViewModelC.Builder. ActivityC
     * inherits this binding from its retained parent and exposes it to HiltViewModelFactory
     * through ActivityCreatorEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC, so each ActivityC is built under a retained
   * component and can inject everything that the retained and singleton components bind.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * This binding maps Hilt's generic ActivityComponentBuilder to ActivityC.Builder. It is the
     * value ActivityRetainedC returns through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * This module is installed in SingletonC, making ActivityRetainedC a direct child of the root.
   * Every activity-side component therefore descends from the single root instance and shares its
   * singleton bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * This binding maps Hilt's generic ActivityRetainedComponentBuilder to
     * ActivityRetainedC.Builder. SingletonC exposes it through the retained-component builder
     * entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * This module is installed in SingletonC, so ServiceC hangs directly off the root. It is
   * independent of any activity, and a service can be injected even when no activity component
   * exists.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * This binding maps Hilt's generic ServiceComponentBuilder to ServiceC.Builder. SingletonC
     * returns it to ServiceComponentManager through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
