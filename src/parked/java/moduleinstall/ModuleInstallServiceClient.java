/*
 * Supplies the ServiceClient base with what it needs to bind to the module install service: the
 * minimum service version, the start action, the descriptor string and the required features. It
 * also turns the connected IBinder into a ModuleInstallServiceProxy.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import api.ServiceCallback;
import api.ServiceFailureListener;

import common.ServiceClient;

import config.ServiceSettings;

import core.Features;

public final class ModuleInstallServiceClient extends ServiceClient {

    public ModuleInstallServiceClient(Context context, Looper looper, int i, ServiceSettings settings, ServiceCallback callback, ServiceFailureListener connectionFailedListener) {
        super(context, looper, i, settings, callback, connectionFailedListener);
    }

    @Override
    public final int getMinVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }

        // queryLocalInterface returns an in-process object when there is one, and that object is
        // reused if it is already a proxy. Otherwise a new proxy wraps the binder with the same
        // descriptor.
        IInterface existing = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");

        if (existing instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) existing;
        }

        ModuleInstallServiceProxy proxy = new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 3);
        return proxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.apiFeatures;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
