/*
 * Wraps a list for chained filtering, removal, sorting, mapping, summing and iteration. The
 * varargs from copies into a new ArrayList, while the List overload stores the caller's list
 * itself, so changes then show through to the caller. filter, remove and sort change the held list
 * in place and return the same wrapper, so calls chain. map instead builds a new ArrayList in a
 * new wrapper and leaves the source untouched.
 */
package com.java.rapid.list;

import com.java.rapid.Action;
import com.java.rapid.Condition;
import com.java.rapid.Condition2;
import com.java.rapid.Function;
import com.java.rapid.Return;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class raList<T> {

    /**
     * Copies the elements into a new ArrayList, so filter and remove can shrink it.
     */
    public static <T> ListObservable<T> from(T... objs) {
        return new ListObservable<>(new ArrayList<>(Arrays.asList(objs)));
    }

    /**
     * Removal goes through the list's iterator, so filter and remove need a list whose iterator
     * supports remove.
     */
    public  static <T> ListObservable<T> from(List<T> list) {
        return new ListObservable<>(list);
    }

    public static class ListObservable<T> {
        protected List<T> list;

        private ListObservable(List<T> list) {
            this.list = list;
        }

        /**
         * Elements for which condition is false are removed through the iterator; remove below is
         * the inverse.
         */
        public final ListObservable<T> filter(Condition<T> condition) {
            Iterator<T> itor = list.iterator();
            while (itor.hasNext()) {
                T obj = itor.next();
                if (!condition.apply(obj)) {
                    itor.remove();
                }
            }
            return this;
        }

        public final ListObservable<T> remove(Condition<T> condition) {
            Iterator<T> itor = list.iterator();
            while (itor.hasNext()) {
                T obj = itor.next();
                if (condition.apply(obj)) {
                    itor.remove();
                }
            }
            return this;
        }

        public final <F> ListObservable<F> map(Function<T, F> function) {
            List<F> lst = new ArrayList<>();
            Iterator<T> itor = list.iterator();
            while (itor.hasNext()) {
                T obj = itor.next();
                lst.add(function.apply(obj));
            }
            return new ListObservable<>(lst);
        }

        /**
         * For each position i, any later j where condition(list[i], list[j]) is true is swapped
         * in. With (a, b) -> a > b on [3,1,2], i=0 swaps 3 and 1 giving [1,3,2], then i=1 swaps 3
         * and 2 giving [1,2,3].
         */
        public final ListObservable<T> sort(Condition2<T> condition) {
            for (int i = 0;i < list.size() - 1;i++) {
                for (int j = i + 1;j < list.size();j++) {
                    if (condition.apply(list.get(i), list.get(j))) {
                        T tmp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, tmp);
                    }
                }
            }
            return this;
        }

        /**
         * An empty list gives 0, and a null result throws when it is unboxed for the sum.
         */
        public final int count(Return<T, Integer> action) {
            int ret = 0;
            Iterator<T> itor = list.iterator();
            while (itor.hasNext()) {
                T obj = itor.next();
                ret += action.result(obj);
            }
            return ret;
        }

        public final void forEach(Action<T> action) {
            Iterator<T> itor = list.iterator();
            while (itor.hasNext()) {
                T obj = itor.next();
                action.call(obj);
            }
        }

        /**
         * Returns the held list itself, so it reflects every earlier in-place step.
         */
        public final List<T> toList() {
            return list;
        }

        public final T[] toArray(T[] t) {
            return list.toArray(t);
        }
    }
}
