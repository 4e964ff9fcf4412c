/*
 * Proxy for the module install service binder, passing the binder, descriptor and int unchanged to
 * its base.
 */
package moduleinstall;

import android.os.IBinder;

import com.google.android.gms.internal.ads.qc_2;

public final class ModuleInstallServiceProxy extends qc_2 {
    public ModuleInstallServiceProxy(IBinder binder, String s, int i) {
        super(binder, s, i);
    }
}
