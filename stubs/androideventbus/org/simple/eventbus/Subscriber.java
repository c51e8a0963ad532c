// Stand-in for AndroidEventBus (org.simple.eventbus), written for this project: only the members its code calls.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method of a registered object as receiver of the events whose class is
 * assignable to the parameter type and whose tag equals {@link #tag()}. An untagged post carries
 * {@link #DEFAULT_TAG}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String DEFAULT_TAG = "default_tag";

    String tag() default DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
