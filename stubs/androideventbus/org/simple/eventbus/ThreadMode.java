// Stand-in for AndroidEventBus (org.simple.eventbus), written for this project: only the members its code calls.
package org.simple.eventbus;

/** Where a @Subscriber method runs. */
public enum ThreadMode {
    /** On the main thread (at once when posted from it). */
    MAIN,
    /** On a background thread. */
    ASYNC,
    /** On the posting thread. */
    POST
}
