/*
 * Declares the two replies the service can deliver: a status with an availability answer, and a
 * status with an install answer.
 */
package moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onModuleAvailability(Status status, ModuleAvailabilityResponse arg2);
    void onModuleInstall(Status status, ModuleInstallResponse arg2);
}
