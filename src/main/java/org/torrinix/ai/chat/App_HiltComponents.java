/*
 * Defines the Dagger component tree for the app's Hilt injection. SingletonC is the root, and
 * child subcomponents cover activity-retained, activity, view model, fragment, view,
 * view-with-fragment and service lifetimes. Each parent installs a small builder module: its
 * @Module(subcomponents = ...) attaches the child, and its @Binds exposes the child's Builder as
 * Hilt's matching builder interface. Hilt's component managers fetch that builder through
 * entry-point interfaces the parent implements. The injector interfaces a component extends give
 * it injection methods for the listed activities, dialogs and fragments.
 */
package org.torrinix.ai.chat;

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

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import javax.inject.Singleton;

import org.torrinix.ai.chat.helpers.hilt.RetrofitModule;
import org.torrinix.ai.chat.ui.activities.AboutUsActivity_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.ChatActivity_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.HistoryActivity_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.ImagePreviewActivity_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.MainActivity_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.OnboardingActivity_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.Splash_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.WidgetOfferActivity_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity10_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity2_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity3_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity4_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity5_GeneratedInjector;
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity6;
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.CrossOfferDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.DeleteConfirmDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.ExitConfirmDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.GetMessagesDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.LangSelectDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.RateDialogFragment_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.RenameDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.SpeechDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.TextRecognLoadConfirmDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.dialogs.TextRecognLoadDialog_GeneratedInjector;
import org.torrinix.ai.chat.ui.fragments.MainChatFragment_GeneratedInjector;
import org.torrinix.ai.chat.ui.viewmodels.ChatViewModel_HiltModules;

/**
 * Holds the nested types and nothing else. The tree runs SingletonC to ActivityRetainedC to
 * ActivityC to FragmentC to ViewWithFragmentC, with ViewModelC under ActivityRetainedC, ViewC
 * under ActivityC and ServiceC under SingletonC.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf of the fragment branch; it installs no modules, so it sees only bindings inherited from
   * FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder; ViewWithFragmentCBuilderModule exposes it to FragmentC as
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, built per fragment. Through the injector interfaces it extends, it
   * supplies members injection for the listed dialogs and MainChatFragment. A fragment whose
   * injector interface is absent from this list cannot be injected through it.
   */
  @Subcomponent(modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, CrossOfferDialog_GeneratedInjector, DeleteConfirmDialog_GeneratedInjector, ExitConfirmDialog_GeneratedInjector, GetMessagesDialog_GeneratedInjector, LangSelectDialog_GeneratedInjector, RateDialogFragment_GeneratedInjector, RenameDialog_GeneratedInjector, SpeechDialog_GeneratedInjector, TextRecognLoadConfirmDialog_GeneratedInjector, TextRecognLoadDialog_GeneratedInjector, MainChatFragment_GeneratedInjector {
    /**
     * FragmentComponentManager reaches this builder through the FragmentComponentBuilderEntryPoint
     * that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not tied to a fragment; like ViewWithFragmentC it installs no
   * modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager obtains it through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs ChatViewModel_HiltModules.BindsModule and the library view model module. Implementing
   * ViewModelFactoriesEntryPoint lets HiltViewModelFactory read the view model bindings from a
   * built instance.
   */
  @Subcomponent(modules = {
      ChatViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound only inside ActivityRetainedC, so each view model component hangs off the retained
    // component rather than one activity instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built per activity. It installs the fragment and view builder
   * modules plus the library activity and default view model factory modules. The injector
   * interfaces cover each listed activity and paywall. PaywallActivity6.BillingEntryPoint is an
   * entry point whose methods this component must also satisfy.
   */
  @Subcomponent(modules = {
      App_HiltComponents.FragmentCBuilderModule.class,
      App_HiltComponents.ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, AboutUsActivity_GeneratedInjector, ChatActivity_GeneratedInjector, HistoryActivity_GeneratedInjector, ImagePreviewActivity_GeneratedInjector, MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, Splash_GeneratedInjector, WidgetOfferActivity_GeneratedInjector, PaywallActivity10_GeneratedInjector, PaywallActivity2_GeneratedInjector, PaywallActivity3_GeneratedInjector, PaywallActivity4_GeneratedInjector, PaywallActivity5_GeneratedInjector, PaywallActivity_GeneratedInjector, PaywallActivity6.BillingEntryPoint {
    // ActivityComponentManager obtains this builder via ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(modules = {
      App_HiltComponents.ActivityCBuilderModule.class,
      App_HiltComponents.ViewModelCBuilderModule.class,
      ChatViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedComponentManager fetches this builder through
    // ActivityRetainedComponentBuilderEntryPoint on SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of the root for services; with no modules of its own, a service sees only
   * singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager reaches it through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(modules = {
      App_HiltComponents.ActivityRetainedCBuilderModule.class,
      App_HiltComponents.ServiceCBuilderModule.class,
      ApplicationContextModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      RetrofitModule.class
  })
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector {
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC that component's child.
   */
  @Module(subcomponents = App_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC inherits one activity component's bindings.
   */
  @Module(subcomponents = App_HiltComponents.FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, so plain views and fragments both
   * branch from the activity.
   */
  @Module(subcomponents = App_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, keeping view model dependencies off any single
   * activity instance.
   */
  @Module(subcomponents = App_HiltComponents.ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so activity components are built beneath the retained one.
   */
  @Module(subcomponents = App_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(subcomponents = App_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC alongside the retained builder module.
   */
  @Module(subcomponents = App_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
