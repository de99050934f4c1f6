/*
 * Checks raList's filter, remove, map, sort and count chains on short lists, and that forEach,
 * toList and toArray read elements out in their order.
 */
package com.java.rapid.list;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class raListTest {

    @Test
    public void filterKeepsMatches() {
        List<Integer> source = new ArrayList<>(Arrays.asList(5, 3, 8, 1));
        // The result is thrown away, yet the next line expects source itself to have shrunk, so
        // filter works on the wrapped list in place.
        raList.from(source).filter(x -> x > 4);
        assertEquals(Arrays.asList(5, 8), source);
        assertEquals(Arrays.asList(5, 8), raList.from(5, 3, 8, 1).filter(x -> x > 4).toList());
    }

    @Test
    public void removeDropsMatches() {
        assertEquals(Arrays.asList("x", "z"), raList.from("x", "yy", "z", "ww").remove(s -> s.length() == 2).toList());
    }

    @Test
    public void mapBuildsNewList() {
        List<String> source = new ArrayList<>(Arrays.asList("a", "bb", "ccc"));
        // Unlike filter, map leaves the wrapped list as it was, which the following assert checks.
        assertEquals(Arrays.asList(1, 2, 3), raList.from(source).map(s -> s.length()).toList());
        assertEquals(Arrays.asList("a", "bb", "ccc"), source);
    }

    @Test
    public void sortSwapsWhenTrue() {
        // The rule swaps a pair when it returns true, so a > b moves larger values back: 3, 5, 1,
        // 2 becomes 1, 2, 3, 5.
        assertEquals(Arrays.asList(1, 2, 3, 5), raList.from(3, 5, 1, 2).sort((a, b) -> a > b).toList());
    }

    @Test
    public void countSumsResults() {
        // count adds up what the function returns: 1 + 2 + 3 is 6, and an empty list sums to 0.
        assertEquals(6, raList.from("a", "bb", "ccc").count(s -> s.length()));
        assertEquals(0, raList.from(new ArrayList<String>()).count(s -> s.length()));
    }

    @Test
    public void readsOutInOrder() {
        raList.ListObservable<String> l = raList.from("a", "b", "c");
        List<String> seen = new ArrayList<>();
        l.forEach(seen::add);
        assertEquals(Arrays.asList("a", "b", "c"), seen);
        assertEquals(seen, l.toList());
        // A zero-length array is passed, yet all three elements must come back.
        assertArrayEquals(new String[]{"a", "b", "c"}, l.toArray(new String[0]));
    }
}
