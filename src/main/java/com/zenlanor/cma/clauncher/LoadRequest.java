package com.zenlanor.cma.clauncher;

interface LoadRequest {
    void deliverResult(LoadResult payload);
}
