/*
 * Returns a TransportClient for a path: the path is wrapped in TransportOptions and used as the
 * key into one static InstanceCache, which is created on the first call and shared by all later
 * calls.
 */
package app.codec;

import instances.InstanceCache;

public abstract class TransportRegistry {

    public static InstanceCache cache;

    public static synchronized TransportClient getTransport(String path) {
        // Both required properties are always set, so the error branch below is never taken.
        byte flags = (byte) ((byte) 1 | 2);
        if(flags == 3) {
            TransportOptions options = new TransportOptions(path);
            synchronized(TransportRegistry.class) {
                // The cache is created lazily under the class lock, so concurrent first calls
                // cannot each create their own cache.
                if (cache == null) {
                    cache = new InstanceCache(3);
                }

                return (TransportClient)cache.get(options);
            }
        } else {
            StringBuilder missing = new StringBuilder();
            if ((flags & 1) == 0) {
                missing.append(" enableFirelog");
            }

            if ((flags & 2) == 0) {
                missing.append(" firelogEventType");
            }

            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

}
