// Stand-in for RxCache (io.rx_cache2), written for this project: only the members its code calls.
package io.rx_cache2;

/** Keys one entry of a cached method (for instance one page). */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
