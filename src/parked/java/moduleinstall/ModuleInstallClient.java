/*
 * Client entry point for asking the service to install modules, returning a PendingTask for the
 * outcome. requestModuleInstall builds a feature request from the modules, and an empty request
 * completes at once. Without a listener the request is submitted as one call. With a listener, it
 * builds a registration plus release pair, posts it to the ApiManager's handler, and maps the
 * registration task's result through an AtomicReference shared with the register hook.
 */
package moduleinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.b1_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.ads.xc1;

import java.util.concurrent.atomic.AtomicReference;

import api.ApiCallback;
import api.ApiClient;
import api.ApiFailureListener;

import apis.ApiSpec;

import app.speech.HistoryFragment;

import app.telemetry.EventBridge;

import app.ui.TextSpanTask;

import builders.ClientBuilder;

import callbacks.DeferredCall;

import common.Checks;

import concurrent.TaskExecutor;

import core.Features;

import hooks.UnregisterCall;

import mapping.ResultMapper;

import prefs.LongPreference;

import registry.ApiManager;
import registry.HolderKey;
import registry.QueuedCall;
import registry.RegisterCall;
import registry.RegistrationPair;

import requests.InstallRequest;

import task.ContinuationListener;
import task.PendingTask;
import task.TaskSource;
import task.TaskThreads;

import util.TaskFactory;

public final class ModuleInstallClient extends ApiClient {

    /**
     * Shared descriptor for this API, built once when the class loads from a name, a ClientBuilder
     * and a LongPreference.
     */
    public static final ApiSpec API;

    static {
        LongPreference preference = new LongPreference(15);
        ClientBuilder builder = new ClientBuilder(3);
        API = new ApiSpec("ModuleInstall.API", builder, preference);
    }

    public ModuleInstallClient(Context context, ApiSpec api, ApiCallback callback, ApiFailureListener connectionFailedListener) {
        super(context, api, callback, connectionFailedListener);
    }

    public final PendingTask requestModuleInstall(InstallRequest request) {
        ApiFeatureRequest featureRequest = ApiFeatureRequest.c0(request.modules, true);
        HistoryFragment listener = request.listener;

        boolean emptyRequest = featureRequest.a.isEmpty();

        // Nothing to install: complete right away.
        if (emptyRequest) {
            return TaskFactory.completed(new ModuleInstallResponse(0, false));
        }

        boolean listenerPresent = listener != null;

        // Without a listener the install is a plain call (method key 27304).
        if (!listenerPresent) {
            // Fields are set in place and copyTask then takes a copy, so the values written last
            // are the ones submitted.
            TextSpanTask task = new TextSpanTask();
            task.posted = true;
            task.value = 0;
            task.target = new Feature[]{Features.moduleInstallFeature};
            task.posted = true;
            task.value = 27304;
            // The payload carries this client and the feature request into the submitted call.
            task.payload = new DeferredCall(this, featureRequest);
            PendingTask result = submit(0, task.copyTask());
            return result;
        }

        String simpleName = HistoryFragment.class.getSimpleName();

        // The holder is built on the client's looper, so a missing looper fails here before
        // anything is registered.
        Looper mainLooper = this.looper;
        Checks.checkNotNull(mainLooper, "Looper must not be null");

        com.android.billingclient.api.a_2 listenerHolder = new com.android.billingclient.api.a_2(mainLooper, listener, simpleName);

        // statusListener is the binder object handed to the service for status updates. It reaches
        // the app listener through listenerHolder's executor.
        ModuleInstallListenerStub statusListener = new ModuleInstallListenerStub(listenerHolder);

        // The same reference goes to the register hook and to the ResultMapper below, linking what
        // registration stores with how the final result is mapped.
        AtomicReference atomicRef = new AtomicReference();

        b1_2 registerHook = new b1_2(this, atomicRef, listener, featureRequest, statusListener, 26);

        EventBridge bridge = new EventBridge(this, statusListener);

        // With a listener, register it for status updates (method key 27305).
        xc1 builder = new xc1();

        builder.a = true;
        builder.e = listenerHolder;
        builder.f = new Feature[]{Features.moduleInstallFeature};
        builder.a = true;
        builder.c = registerHook;
        builder.d = bridge;
        builder.b = 27305;

        // The holder and its key are checked before anything is queued, so a missing holder or an
        // already released listener fails here rather than in the dispatcher.
        Checks.checkState("Must set holder", ((com.android.billingclient.api.a_2) builder.e) != null);

        HolderKey key = (HolderKey) ((com.android.billingclient.api.a_2) builder.e).c;

        Checks.checkNotNull(key, "Key must not be null");

        com.android.billingclient.api.a_2 holder = (com.android.billingclient.api.a_2) builder.e;

        int methodKey = builder.b;

        com.android.billingclient.api.f_2 registration = new com.android.billingclient.api.f_2(builder, holder, (Feature[]) builder.f, builder.a, methodKey);

        UnregisterCall unregisterHook = new UnregisterCall(builder, key);

        Checks.checkNotNull((HolderKey) holder.c, "Listener has already been released.");

        ApiManager dispatcher = manager;

        dispatcher.getClass();

        TaskSource callback = new TaskSource();

        // prepareCall runs with the task source and method key before the message is posted.
        dispatcher.prepareCall(callback, methodKey, this);

        RegistrationPair wrapper = new RegistrationPair(registration, unregisterHook);

        RegisterCall msg = new RegisterCall(wrapper, callback);

        // The dispatcher counter's value at queue time travels with the call.
        int token2 = dispatcher.counter.get();

        QueuedCall queuedCall = new QueuedCall(msg, token2, this);

        Handler handler = dispatcher.handler;

        // The call is posted to the dispatcher's handler, and this method returns without waiting
        // for it to run.
        handler.sendMessage(handler.obtainMessage(8, queuedCall));

        PendingTask task2 = callback.task;

        ResultMapper resultMapper = new ResultMapper(7, atomicRef);

        task2.getClass();

        TaskExecutor executor = TaskThreads.executor;

        PendingTask mapped = new PendingTask();

        // The caller does not get the registration task itself. A continuation on
        // TaskThreads.executor runs resultMapper over that task's outcome and completes mapped.
        ContinuationListener adapterTask = new ContinuationListener(executor, resultMapper, mapped);

        task2.listeners.add(adapterTask);

        // This is called after adding the listener, so a task that had already finished still
        // reaches the continuation.
        task2.notifyIfComplete();

        PendingTask result = mapped;

        return result;
    }
}
