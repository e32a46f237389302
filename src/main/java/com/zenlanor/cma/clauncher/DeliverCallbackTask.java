package com.zenlanor.cma.clauncher;

/**
 * Hands the payload to the request that the loader still holds for the key.
 */
final class DeliverCallbackTask implements Runnable {
    final RequestLoader loader;
    final LoadRequest key;
    final LoadResult payload;

    DeliverCallbackTask(RequestLoader loader, LoadRequest key, LoadResult payload) {
        this.loader = loader;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Looked up when the task runs, not when built, and a null result drops the payload
        // without any signal.
        LoadRequest currRequest = loader.getActiveRequest(key);

        if (currRequest != null)
            currRequest.deliverResult(payload);
    }
}
