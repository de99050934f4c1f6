/*
 * Single-value predicate: filter keeps values it accepts, remove drops them.
 */
package com.java.rapid;

public interface Condition<T> {
    boolean apply(T t);

    boolean equals(Object obj);
}
