/*
 * Completes a TaskSource from one reply type, picked by kind: 0 answers availability replies and 1
 * answers install replies. The other callback falls back to the base class, which throws
 * UnsupportedOperationException.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import task.TaskSource;

import util.TaskResults;

public final class StatusCallbackAdapter extends ModuleInstallCallbacksStub {

    public final int kind;
    public final TaskSource callback;

    /**
     * kind must be 0 or 1 for this adapter to answer anything. With any other value both callbacks
     * throw.
     */
    public StatusCallbackAdapter(int i, TaskSource callback) {
        this.kind = i;
        this.callback = callback;
        super();
    }

    @Override
    public void onModuleAvailability(Status status, ModuleAvailabilityResponse response) {
        switch (this.kind) {
            case 0:
                TaskResults.complete(status, response, this.callback);
                return;
            default:
                super.onModuleAvailability(status, response);
                return;
        }
    }

    @Override
    public void onModuleInstall(Status status, ModuleInstallResponse response) {
        switch (this.kind) {
            case 1:
                TaskResults.complete(status, response, this.callback);
                return;
            default:
                super.onModuleInstall(status, response);
                return;
        }
    }
}
