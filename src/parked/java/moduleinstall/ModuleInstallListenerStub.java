/*
 * A binder stub serving one of two interfaces, chosen by constructor. With an a_2 holder it
 * receives install status updates and hands each to the holder's executor. With a TaskSource it
 * receives one Status and completes that task with Boolean.TRUE through TaskResults. I1 branches
 * on kind, accepts only transaction code 1, and returns false for any other code.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import callbacks.DeferredCall;

import concurrent.TaskExecutor;

import core.ParcelHelper;

import dispatch.CaseRunnable;

import task.TaskSource;

import util.TaskResults;

public final class ModuleInstallListenerStub extends com.google.android.gms.internal.play_billing.d_2 {

    // 0: module install status listener, 1: status callback
    public final int kind;
    /**
     * An a_2 when kind is 0 and a TaskSource when kind is 1. I1 casts by kind, so each constructor
     * must keep the two paired.
     */
    public final Object holder;

    public ModuleInstallListenerStub(com.android.billingclient.api.a_2 holder) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener", 1);
        this.kind = 0;
        this.holder = holder;
    }

    public ModuleInstallListenerStub(TaskSource callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
        this.kind = 1;
        this.holder = callback;
    }

    @Override
    public final boolean I1(int i, Parcel parcel, Parcel parcel2) {
        boolean z = true;

        switch (this.kind) {
            case 0:
                if (i == 1) {
                    ModuleInstallStatusUpdate s = (ModuleInstallStatusUpdate) ParcelHelper.readTyped(parcel, ModuleInstallStatusUpdate.CREATOR);
                    ParcelHelper.finishRead(parcel);
                    ModuleInstallStatusUpdate status = s;
                    // The update is wrapped in a DeferredCall and run as a CaseRunnable on the
                    // executor from the holder's a field, so delivery happens on that executor
                    // rather than inside I1.
                    DeferredCall state = new DeferredCall(status);

                    com.android.billingclient.api.a_2 listener = (com.android.billingclient.api.a_2) this.holder;
                    listener.getClass();

                    CaseRunnable task = new CaseRunnable(listener, 25, state);
                    ((TaskExecutor) listener.a).execute(task);
                } else {
                    z = false;
                }
                break;

            // Handles kind 1, and any kind other than 0 also lands here.
            default:
                if (i == 1) {
                    Status s = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                    ParcelHelper.finishRead(parcel);

                    Status status = s;
                    TaskSource callback = (TaskSource) this.holder;
                    TaskResults.complete(status, Boolean.TRUE, callback);
                } else {
                    z = false;
                }
                break;
        }

        return z;
    }
}
