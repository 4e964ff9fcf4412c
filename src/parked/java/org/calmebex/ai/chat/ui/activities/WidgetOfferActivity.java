/*
 * Screen offering to create a widget. onCreate runs initSession, which calls the parent onCreate
 * and obtains the session from the component manager, created on first use. It then sets the bound
 * layout and installs two OfferClickListener instances. Both listeners get this activity and
 * differ only by an integer: 0 for the app bar navigation and 1 for the create-widget button. The
 * session's extras, set only for an active session, are cleared in onDestroy.
 */
package org.calmebex.ai.chat.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.j;
import androidx.lifecycle.a1_2;

import util.ViewModelFactories;

import views.BindingFactory;
import views.OfferClickListener;
import views.ProductViews;

import lazy.LazyBinding;

import session.PaywallSession;

import managers.ActivityComponentManager;

import providers.ComponentProvider;

import databinding.ActivityWidgetOfferBinding;

public final class WidgetOfferActivity extends ProductViews implements ComponentProvider {

    public static final int NONE;
    /**
     * Volatile so that other threads reading it in getComponentManager see a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public PaywallSession session;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final LazyBinding binding;

    static {
        NONE = 0;
    }

    public WidgetOfferActivity() {
        super();
        k(new j(this, 8));
        final BindingFactory bindingFactory = new BindingFactory(this, 5);
        this.binding = new LazyBinding(bindingFactory);
    }

    // Creates the component manager once, with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void initSession(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentProvider && (session = getComponentManager().getSession()).isActive()) {
            session.extras = e();
        }
    }

    @Override
    public final Object component() {
        return getComponentManager().component();
    }

    @Override
    public final a1_2 o() {
        return ViewModelFactories.forActivity(this, super.o());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initSession(savedInstanceState);
        setContentView(((ActivityWidgetOfferBinding) binding.getValue()).root);

        ((ActivityWidgetOfferBinding) binding.getValue()).topAppBar.setNavigationOnClickListener(new OfferClickListener(this, 0));
        ((ActivityWidgetOfferBinding) binding.getValue()).createWidgetButton.setOnClickListener(new OfferClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reads the field once into a local, then clears extras only if initSession stored a
        // session; the field stays null when the application is not a ComponentProvider.
        PaywallSession session = this.session;
        if (session != null) {
            session.extras = null;
        }
    }
}
