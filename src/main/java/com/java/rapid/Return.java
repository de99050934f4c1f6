/*
 * Computes a result from one element; count sums these as integers.
 */
package com.java.rapid;

public interface Return<T, R> {
    R result(T obj);
}
