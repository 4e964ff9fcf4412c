/*
 * Screen that shows a history list. On creation it sets up the session, logs a show_history event,
 * sets the bound layout, wires the app bar and attaches a HistoryAdapter to the recycler view,
 * then launches HistoryLoader. onCreate must run initSession first, because that method makes the
 * parent onCreate call and fetches the session from the component manager, which is created on
 * first use. The session's extras are set only when the session is active, and onDestroy clears
 * them whenever a session was obtained.
 */
package org.calmebex.ai.chat.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.j;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.x_2;

import util.ViewModelFactories;

import views.ActivityClickListener;
import views.BindingFactory;
import views.ProductViews;

import lazy.LazyBinding;

import session.PaywallSession;

import managers.ActivityComponentManager;

import providers.ComponentProvider;

import analytics.Analytics;

import callbacks.HistoryCallbacks;

import databinding.ActivityHistoryBinding;

import repository.AppRepository;

import adapters.HistoryAdapter;

import coroutines.CoroutineLauncher;

public final class HistoryActivity extends ProductViews implements HistoryCallbacks, ComponentProvider {

    public static final int NONE;
    /**
     * Declared volatile so that other threads reading it in getComponentManager see a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public AppRepository repository;
    public PaywallSession session;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final LazyBinding binding;
    public final HistoryAdapter adapter;

    static {
        NONE = 0;
    }

    public HistoryActivity() {
        super();
        k(new j(this, 3));
        final BindingFactory bindingFactory = new BindingFactory(this, 1);
        this.binding = new LazyBinding(bindingFactory);
        adapter = new HistoryAdapter(this);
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

    /**
     * Calls the parent onCreate first. Then, only when the application is a ComponentProvider, it
     * stores the manager's session in the field even if that session is inactive; extras are
     * filled from e() only for an active session.
     */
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
        Analytics.logEvent(null, "show_history");

        setContentView(((ActivityHistoryBinding) binding.getValue()).root);
        ((ActivityHistoryBinding) binding.getValue()).topAppBar.setOnClickListener(new ActivityClickListener(this, 2));

        ((ActivityHistoryBinding) binding.getValue()).historyRecyclerView.setAdapter(adapter);

        // Runs last, after the adapter is attached, so HistoryLoader is launched with the list
        // already in place.
        CoroutineLauncher.launch(x_2.f(this), null, new HistoryLoader(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PaywallSession session = this.session;
        if (session != null) {
            session.extras = null;
        }
    }
}
