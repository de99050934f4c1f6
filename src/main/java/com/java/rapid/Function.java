/*
 * Converts one value to another, applied to elements or map keys/values.
 */
package com.java.rapid;

public interface Function<F, T> {
    T apply(F obj);

    boolean equals(Object obj);
}
