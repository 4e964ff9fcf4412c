package app.di.factories;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.torrinix.ai.chat.App;
import org.torrinix.ai.chat.App_GeneratedInjector;
import org.torrinix.ai.chat.DaggerApp_HiltComponents_SingletonC;

/**
 * What Hilt's generated Hilt_App does: builds and holds the singleton component, and injects App
 * once, before App's own onCreate goes on. Java, because Kotlin cannot name the component that
 * dagger-compiler generates in javac.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
    super.onCreate();
  }
}
