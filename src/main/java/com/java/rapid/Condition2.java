/*
 * Two-element predicate that sort uses to decide whether to swap.
 */
package com.java.rapid;

public interface Condition2<T> {
    boolean apply(T t1, T t2);
}
