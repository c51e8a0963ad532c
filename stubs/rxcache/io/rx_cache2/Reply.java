// Stand-in for RxCache (io.rx_cache2), written for this project: only the members its code calls.
package io.rx_cache2;

/** The data returned by a cached method. */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
