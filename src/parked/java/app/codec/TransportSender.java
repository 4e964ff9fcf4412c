/*
 * Sends log requests as TransportEvents. The constructor initializes TransportHost with the given
 * context, obtains a TransportSource for RemoteDestination.INSTANCE and keeps a LazyProvider built
 * over it. Each send call takes an EventTransport from that provider and schedules one event for
 * the request.
 */
package app.codec;

import android.content.Context;

import androidx.appcompat.widget.a0_2;

import callbacks.IndexedCallback;
import destinations.RemoteDestination;
import events.EventPriority;
import events.PayloadEncoding;
import events.TransportEvent;
import lazy.LazyProvider;
import providers.IndexedProvider;
import runtime.EventTransport;
import runtime.TransportHost;
import runtime.TransportSource;

public final class TransportSender implements LogSender {

    public final LazyProvider sender;

    public final TransportOptions config;

    public TransportSender(Context context, TransportOptions config) {
        this.config = config;
        RemoteDestination destination = RemoteDestination.INSTANCE;
        // The host is initialized before getInstance() is called on it to create the factory.
        TransportHost.initialize(context);
        TransportSource component = TransportHost.getInstance().newFactory(destination);

        if (RemoteDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {

            new LazyProvider(new IndexedProvider(component, 4));

        }

        LazyProvider sender = new LazyProvider(new IndexedProvider(component, 5));

        this.sender = sender;

    }

    @Override
    public final void send(a0_2 logRequest) {

        TransportOptions config = this.config;
        // Dereferences config, so a null config fails with a NullPointerException before any event
        // is built.
        config.getClass();
        EventTransport transport = (EventTransport) sender.get();

        EventPriority priority;

        TransportEvent event;

        // A nonzero b selects EventPriority.DEFAULT and zero selects VERY_LOW. In both cases the
        // payload is the bytes from logRequest.j() and the third argument is null.
        if (logRequest.b != 0) {            
            priority = EventPriority.DEFAULT;            
            byte[] bytes = logRequest.j();            
            event = new TransportEvent(bytes, priority, null);
        } else {            
            priority = EventPriority.VERY_LOW;            
            byte[] bytes = logRequest.j();
            event = new TransportEvent(bytes, priority, null);
        }

        // Each send call schedules exactly one event, together with a new IndexedCallback(18).
        transport.schedule(event, new IndexedCallback(18));

    }

}
