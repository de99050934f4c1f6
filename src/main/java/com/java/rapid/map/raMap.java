/*
 * Wraps a map for chained entry filtering, key and value conversion, and iteration. The map passed
 * to from is stored without copying. filter removes rejected entries through the entry-set
 * iterator, so it changes that map and needs one that supports removal. map builds a new HashMap
 * in a new wrapper and leaves the source untouched.
 */
package com.java.rapid.map;

import com.java.rapid.Action;
import com.java.rapid.Condition;
import com.java.rapid.Function;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class raMap {
    public static <K, V> MapObservable<K, V> from(Map<K, V> map) {
        return new MapObservable<>(map);
    }

    public static class MapObservable<K, V> {
        protected Map<K, V> map;

        private MapObservable(Map<K, V> map) {
            this.map = map;
        }

        public final MapObservable<K, V> filter(Condition<Map.Entry<K, V>> condition) {
            Iterator<Map.Entry<K, V>> itor = map.entrySet().iterator();
            while (itor.hasNext()) {
                Map.Entry<K, V> obj = itor.next();
                if (!condition.apply(obj)) {
                    itor.remove();
                }
            }
            return this;
        }

        /**
         * Keys converted to the same new key collide, and the entry visited last wins because put
         * replaces the earlier value.
         */
        public final <K1, V1> MapObservable<K1, V1> map(Function<K, K1> key, Function<V, V1> value) {
            Map<K1, V1> m = new HashMap<>();
            Iterator<Map.Entry<K, V>> itor = map.entrySet().iterator();
            while (itor.hasNext()) {
                Map.Entry<K, V> obj = itor.next();
                m.put(key.apply(obj.getKey()), value.apply(obj.getValue()));
            }
            return new MapObservable<>(m);
        }

        /**
         * Entries arrive in the wrapped map's own iteration order.
         */
        public final void forEach(Action<Map.Entry<K, V>> action) {
            Iterator<Map.Entry<K, V>> itor = map.entrySet().iterator();
            while (itor.hasNext()) {
                Map.Entry<K, V> obj = itor.next();
                action.call(obj);
            }
        }
    }
}
