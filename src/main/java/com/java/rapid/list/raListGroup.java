/*
 * Builds groups (sublists) of a source list and then refines them. The wrapper from from
 * enumerates subsets by bitmask, and the one from from1 enumerates k-element combinations
 * recursively. Both append to the shared group list and skip any group equal to one already
 * present, so repeated enumeration calls accumulate. not replaces each group with its complement,
 * filter drops groups, and forEach or toListGroup read the result.
 */
package com.java.rapid.list;

import com.java.rapid.Action;
import com.java.rapid.Condition3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class raListGroup {
    public static <T> allListGroupObservable<T> from(T... objs) {
        return new allListGroupObservable<>(Arrays.asList(objs));
    }

    public static <T> allListGroupObservable<T> from(List<T> list) {
        return new allListGroupObservable<>(list);
    }

    public static <T> selectListGroupObservable<T> from1(T... objs) {
        return new selectListGroupObservable<>(Arrays.asList(objs));
    }

    public static <T> selectListGroupObservable<T> from1(List<T> list) {
        return new selectListGroupObservable<>(list);
    }

    public static class ListGroupObservable<T> {
        protected List<T> list;
        protected List<List<T>> group;

        private ListGroupObservable(List<T> list) {
            this.list = list;
            group = new ArrayList<>();
        }


        /**
         * With source [a,b,c] and groups [a],[b,c], the result is [b,c],[a]. Complements equal to
         * one already added are kept once, and each group element removes only one matching
         * occurrence.
         */
        public final ListGroupObservable<T> not() {
            List<List<T>> lgroup = new ArrayList<>();
            lgroup.addAll(group);
            group.clear();
            for (List<T> l : lgroup) {
                ArrayList<T> tmp = new ArrayList<>();
                tmp.addAll(list);
                for (int j = 0; j < l.size(); j++) {
                    if (tmp.contains(l.get(j))) {
                        tmp.remove(l.get(j));
                    }
                }
                if (!group.contains(tmp)) {
                    group.add(tmp);
                }
            }
            return this;
        }

        /**
         * Only groups of exactly count elements are tested; groups of any other size are kept.
         */
        public final ListGroupObservable<T> filter(int count, Condition3<T> condition) {
            Iterator<List<T>> itor = group.iterator();
            while (itor.hasNext()) {
                List<T> obj = itor.next();
                if (obj.size()== count) {
                    if (!condition.apply(obj)) {
                        itor.remove();
                    }
                }
            }
            return this;
        }

        /**
         * Applies condition to every group regardless of size, dropping each one it rejects.
         */
        public final ListGroupObservable<T> filter(Condition3<T> condition) {
            Iterator<List<T>> itor = group.iterator();
            while (itor.hasNext()) {
                List<T> obj = itor.next();
                if (!condition.apply(obj)) {
                    itor.remove();
                }
            }
            return this;
        }

        public final void forEach(Action<List<T>> action) {
            for (List<T> t: group) {
                action.call(t);
            }
        }

        public List<List<T>> toListGroup() {
            return group;
        }
    }

    public static class allListGroupObservable<T> extends ListGroupObservable<T> {

        private allListGroupObservable(List<T> list) {
            super(list);
        }

        public final ListGroupObservable<T> all() {
            int nCnt = list.size();
            int nBit = 1 << nCnt; //2^nCnt
            // Each i is a bitmask in which bit j puts list[j] in the subset, so for [a,b,c], i=5
            // (binary 101) gives [a,c]. The mask range comes from an int shift, which limits the
            // source to fewer than 31 elements.
            for (int i = 1; i <= nBit;i++) {
                List<T> alist = new ArrayList<>();
                for (int j = 0;j < nCnt;j++) {
                    if (((1<<j)&i) != 0) {
                        alist.add(list.get(j));
                    }
                }

                // List equality compares elements in order, so for source [a,a] masks 1 and 2 both
                // give [a], which is stored once.
                if (!group.contains(alist)) {
                    group.add(alist);
                }
            }
            return this;
        }

        public final ListGroupObservable<T> all(Condition3<T> condition) {
            int nCnt = list.size();
            int nBit = 1 << nCnt; //2^nCnt
            for (int i = 1; i <= nBit;i++) {
                List<T> alist = new ArrayList<>();
                for (int j = 0;j < nCnt;j++) {
                    if (((1<<j)&i) != 0) {
                        alist.add(list.get(j));
                    }
                }

                // Rejected subsets are never stored, though enumeration still covers every mask.
                if (condition.apply(alist)) {
                    if (!group.contains(alist)) {
                        group.add(alist);
                    }
                }
            }
            return this;
        }
    }

    public static class selectListGroupObservable<T> extends ListGroupObservable<T> {

        private selectListGroupObservable(List<T> list) {
            super(list);
        }

        /**
         * Seeds a working list with the first k elements so subselect can overwrite its slots by
         * index; k above the list size makes subList throw.
         */
        public final ListGroupObservable<T> select(int k) {
            List<T> result = new ArrayList<>();
            result.addAll(list.subList(0, k));
            subselect(0, 1, result, k);
            return this;
        }

        /**
         * Combinations of every size from s to e inclusive accumulate in the same group list.
         */
        public final ListGroupObservable<T> select(int s, int e) {
            for (int i = s;i <= e;i++) {
                select(i);
            }
            return this;
        }

        /**
         * Fills slot index-1 with each element from head onward, stopping early enough to leave
         * elements for the remaining slots, then recurses on the next slot. For [a,b,c] and k=2,
         * slot 0 takes a then b, storing [a,b], [a,c] and [b,c].
         */
        private void subselect(int head, int index, List<T> l, int k) {
            for (int i = head;i<list.size()+index-k;i++) {
                if (index < k) {
                    l.set(index-1, list.get(i));
                    subselect(i+1, index+1, l, k);
                }
                else if (index == k) {
                    l.set(index-1, list.get(i));
                    // The copy is needed because later iterations overwrite slots of l.
                    List<T> alist = new ArrayList<>();
                    alist.addAll(l);
                    if (!group.contains(alist)) {
                        group.add(alist);
                    }
                    subselect(i+1, index+1, l, k);
                } else {
                    return;
                }
            }
        }
    }
}
