/*
 * Handles the service's reply to an install request. It stores a non-null response in the shared
 * reference and completes the caller's TaskSource with the status through TaskResults. It then
 * releases the progress listener from the client unless status.a is zero or less and the response
 * is null or its b flag is false.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import app.speech.HistoryFragment;

import common.Checks;

import registry.HolderKey;

import task.TaskSource;

import util.TaskResults;

public final class InstallResponseCallback extends ModuleInstallCallbacksStub {

    public final ModuleInstallClient client;
    /**
     * Set only from non-null responses, so a null reply leaves any earlier value in place for
     * other holders of this reference.
     */
    public final AtomicReference responseRef;
    public final TaskSource callback;
    public final HistoryFragment listener;

    public InstallResponseCallback(ModuleInstallClient client, AtomicReference responseRef, TaskSource callback, HistoryFragment listener) {
        super();
        this.client = client;
        this.responseRef = responseRef;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void onModuleInstall(Status status, ModuleInstallResponse response) {
        if (response != null) {
            responseRef.set(response);
        }

        TaskResults.complete(status, null, callback);

        // Keep the listener registered only while the install is still in progress.
        if (status.a <= 0 && (response == null || !response.b)) {
            return;
        }

        // The key is built from the same listener and class simple name that ModuleInstallClient
        // passes when it wraps the listener, so unregisterListener is given a matching pair.
        String simpleName = HistoryFragment.class.getSimpleName();
        HistoryFragment listener = this.listener;
        Checks.checkNotNull(listener, "Listener must not be null");
        Checks.checkNotEmpty(simpleName, "Listener type must not be empty");
        HolderKey holder = new HolderKey(listener, simpleName);

        client.unregisterListener(holder);
    }
}
