/*
 * Ties a broadcast receiver's registration in BroadcastManager to a lifecycle. On start it adds a
 * record pairing the receiver with its intent filter. On destroy it removes all of that receiver's
 * records and stops observing. The manager keeps two maps: one from each receiver to its records,
 * and one from each action to the records whose filter names it. Both callbacks change the two
 * maps together while holding the lock on the receivers map.
 */
package app.bitmap;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;

import broadcast.BroadcastManager;
import broadcast.BroadcastRecord;
import util.FilterPair;

public final class BroadcastReceiverObserver implements DefaultLifecycleObserver {
    public final /* synthetic */ Lifecycle $lifecycle;
    public final /* synthetic */ FilterPair $receiver;
    public final /* synthetic */ Context $this_registerAsBroadcastReceiver;

    public BroadcastReceiverObserver(Context context, FilterPair filterPair, Lifecycle lifecycle) {
        this.$this_registerAsBroadcastReceiver = context;
        this.$receiver = filterPair;
        this.$lifecycle = lifecycle;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // The manager is looked up from the stored context on each callback rather than kept in a
        // field.
        BroadcastManager broadcastManager = BroadcastManager.getInstance(this.$this_registerAsBroadcastReceiver);
        FilterPair filterPair = this.$receiver;
        BroadcastListener receiver = (BroadcastListener) filterPair.receiver;
        IntentFilter intentFilter = (IntentFilter) filterPair.intentFilter;
        // The actions map is also changed under this lock, so both maps are updated as one step
        // for other code that takes it.
        synchronized (broadcastManager.receivers) {
            // Record the receiver and index the record under every action of its filter.
            BroadcastRecord record = new BroadcastRecord(intentFilter, receiver);
            ArrayList records = (ArrayList) broadcastManager.receivers.get(receiver);
            // The first registration of a receiver creates its list. Each further onStart adds
            // another record to that list.
            if (records == null) {
                records = new ArrayList(1);
                broadcastManager.receivers.put(receiver, records);
            }
            records.add(record);
            // A filter with no actions is recorded only under the receiver and never appears in
            // the actions map.
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList actionRecords = (ArrayList) broadcastManager.actions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList(1);
                    broadcastManager.actions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        BroadcastManager broadcastManager = BroadcastManager.getInstance(this.$this_registerAsBroadcastReceiver);
        BroadcastListener receiver = (BroadcastListener) this.$receiver.receiver;
        HashMap receivers = broadcastManager.receivers;
        synchronized (receivers) {
            // Drop the receiver's records and mark them dead, also in the per-action index.
            ArrayList records = (ArrayList) broadcastManager.receivers.remove(receiver);
            if (records != null) {
                // Each record of the receiver is visited, and its filter's actions are used to
                // find its entries in the per-action lists.
                for (int i = records.size() - 1; i >= 0; i--) {
                    BroadcastRecord record = (BroadcastRecord) records.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList actionRecords = (ArrayList) broadcastManager.actions.get(action);
                        if (actionRecords != null) {
                            // The loop runs backwards so that removing at k leaves the indices
                            // still to visit valid. Entries are matched by receiver identity, so
                            // every record of this receiver under the action is dropped, not only
                            // the current one.
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                BroadcastRecord actionRecord = (BroadcastRecord) actionRecords.get(k);
                                if (actionRecord.receiver == receiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An action left with no records is removed, so the actions map holds
                            // no empty lists.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        // Unregisters only after both maps are cleaned, so this observer gets no more callbacks.
        this.$lifecycle.removeObserver(this);
    }
}
