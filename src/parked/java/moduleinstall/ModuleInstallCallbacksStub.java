/*
 * Turns incoming binder transactions on the callbacks interface into calls on
 * ModuleInstallCallbacks. I1 picks a branch by transaction code, unmarshals a Status and, for
 * codes 1 to 3, a response, then calls finishRead before acting. Both callback methods throw
 * UnsupportedOperationException here, so subclasses such as StatusCallbackAdapter and
 * InstallResponseCallback override the one they expect. Any reply a subclass leaves alone still
 * fails when it arrives.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import core.ParcelHelper;

public abstract class ModuleInstallCallbacksStub extends com.google.android.gms.internal.play_billing.d_2 implements ModuleInstallCallbacks {

    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 1);
    }

    @Override
    public final boolean I1(int code, Parcel data, Parcel reply) {
        // Codes outside 1 to 4 return false and leave the transaction unhandled. Codes 1 and 2
        // return true after dispatch.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    Status stat = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                    ParcelHelper.finishRead(data);
                    // Codes 3 and 4 are read but not supported by this stub.
                    throw new UnsupportedOperationException();
                } else {
                    Status stat = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                    ModuleInstallIntentResponse res = (ModuleInstallIntentResponse) ParcelHelper.readTyped(data, ModuleInstallIntentResponse.CREATOR);
                    ParcelHelper.finishRead(data);
                    throw new UnsupportedOperationException();
                }
            } else {
                Status stat = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                ModuleInstallResponse res2 = (ModuleInstallResponse) ParcelHelper.readTyped(data, ModuleInstallResponse.CREATOR);
                ParcelHelper.finishRead(data);
                // Code 2 carries install results and code 1 availability results.
                // InstallResponseCallback treats a null response as absent rather than failing on
                // it.
                onModuleInstall(stat, res2);
            }
        } else {
            Status stat = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
            ModuleAvailabilityResponse res3 = (ModuleAvailabilityResponse) ParcelHelper.readTyped(data, ModuleAvailabilityResponse.CREATOR);
            ParcelHelper.finishRead(data);
            onModuleAvailability(stat, res3);
        }

        return true;
    }

    @Override
    public void onModuleAvailability(Status status, ModuleAvailabilityResponse response) {
        // This default throws, so each subclass must override the callback for the replies it
        // expects.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onModuleInstall(Status stat, ModuleInstallResponse response) {
        throw new UnsupportedOperationException();
    }
}
