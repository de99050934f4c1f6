/*
 * Callback that takes one element and returns nothing, as forEach uses it.
 */
package com.java.rapid;

public interface Action<T> {

    void call(T obj);
}
