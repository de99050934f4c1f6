/*
 * Predicate over a whole list, used to keep or drop groups.
 */
package com.java.rapid;

import java.util.List;

public interface Condition3<T> {
    boolean apply(List<T> list);
}
