// Stand-in for RxCache (io.rx_cache2), written for this project: only the members its code calls.
package io.rx_cache2;

/** When evict is true, the cached data of the method is dropped and the source is asked again. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
