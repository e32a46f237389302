package com.zenlanor.cma.clauncher;

/**
 * Hands the payload to the request that the loader still holds for the key.
 */
final class DeliverResultTask implements Runnable {
    final RequestLoader loader;
    final LoadRequest key;
    final LoadResult payload;

    DeliverResultTask(RequestLoader loader, LoadRequest key, LoadResult payload) {
        this.loader = loader;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The payload goes to the request returned here rather than to key itself, and a null
        // return drops it with nothing else done.
        LoadRequest currRequest = loader.getActiveRequest(key);

        // Deliver only if the loader still has a request for this key.
        if (currRequest != null)
            currRequest.deliverResult(payload);
    }
}
