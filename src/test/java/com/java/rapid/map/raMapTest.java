/*
 * Checks raMap's filter, map and forEach on a small price map, building a fresh copy with prices()
 * for each use and comparing results as maps so HashMap order does not matter.
 */
package com.java.rapid.map;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class raMapTest {

    private static Map<String, Integer> prices() {
        Map<String, Integer> m = new HashMap<>();
        m.put("tea", 3);
        m.put("cake", 5);
        m.put("water", 1);
        return m;
    }

    @Test
    public void filterDropsFailingEntries() {
        Map<String, Integer> m = prices();
        // Only water, at 1, fails the rule, and the assert expects it gone from m itself.
        raMap.from(m).filter(e -> e.getValue() > 2);
        Map<String, Integer> expected = prices();
        expected.remove("water");
        assertEquals(expected, m);
    }

    @Test
    public void mapBuildsNewMap() {
        Map<String, Integer> seen = new HashMap<>();
        // The key and value functions are applied separately to each entry, so tea at 3 comes out
        // as TEA at 30.
        raMap.from(prices()).map(k -> k.toUpperCase(), v -> v * 10).forEach(e -> seen.put(e.getKey(), e.getValue()));
        Map<String, Integer> expected = new HashMap<>();
        expected.put("TEA", 30);
        expected.put("CAKE", 50);
        expected.put("WATER", 10);
        assertEquals(expected, seen);
    }

    @Test
    public void forEachVisitsEveryEntry() {
        Map<String, Integer> seen = new HashMap<>();
        raMap.from(prices()).forEach(e -> seen.put(e.getKey(), e.getValue()));
        // Collecting every visited entry must rebuild the original map exactly.
        assertEquals(prices(), seen);
    }
}
