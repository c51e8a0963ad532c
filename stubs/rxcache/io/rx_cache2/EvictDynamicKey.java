// Stand-in for RxCache (io.rx_cache2), written for this project: only the members its code calls.
package io.rx_cache2;

/** Like EvictProvider, but only drops the entry of the DynamicKey passed with it. */
public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
