/*
 * Checks raListGroup's subset and combination builders by comparing their output, group by group
 * and in order, with lists built from letter strings by groups. Each chain starts with from or
 * from1, may narrow or change its groups with all, select, not or filter, and is then read out
 * with toListGroup or forEach.
 */
package com.java.rapid.list;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class raListGroupTest {

    /** Each name is one group of its letters: groups("ab", "") is [[a, b], []]. */
    private static List<List<String>> groups(String... names) {
        List<List<String>> out = new ArrayList<>();
        for (String name : names) {
            List<String> g = new ArrayList<>();
            for (char c : name.toCharArray()) {
                g.add(String.valueOf(c));
            }
            out.add(g);
        }
        return out;
    }

    @Test
    public void allBuildsEverySubset() {
        // Read as bit masks with a as the lowest bit, the subsets follow the counts 1 to 7 (a=1,
        // b=2, ab=3, c=4, ac=5, bc=6, abc=7), and the empty subset comes last.
        assertEquals(groups("a", "b", "ab", "c", "ac", "bc", "abc", ""),
                raListGroup.from("a", "b", "c").all().toListGroup());
    }

    @Test
    public void allWithConditionKeepsPassing() {
        assertEquals(groups("ab", "ac", "bc"), raListGroup.from("a", "b", "c").all(l -> l.size() == 2).toListGroup());
    }

    @Test
    public void selectBuildsCombinationsInOrder() {
        assertEquals(groups("ab", "ac", "ad", "bc", "bd", "cd"),
                raListGroup.from1("a", "b", "c", "d").select(2).toListGroup());
    }

    @Test
    public void selectEdgeSizes() {
        // Choosing zero elements gives no groups at all, not one empty group.
        assertEquals(groups(), raListGroup.from1("a", "b", "c").select(0).toListGroup());
        assertEquals(groups("abc"), raListGroup.from1("a", "b", "c").select(3).toListGroup());
    }

    @Test
    public void selectRangeBuildsEverySize() {
        // Every group of size 1 comes before any of size 2, each size in the same order select(n)
        // gives.
        assertEquals(groups("a", "b", "c", "ab", "ac", "bc"), raListGroup.from1("a", "b", "c").select(1, 2).toListGroup());
    }

    @Test
    public void notReplacesWithComplements() {
        // Each single is swapped for the rest of the source, so [a] becomes [b, c].
        assertEquals(groups("bc", "ac", "ab"), raListGroup.from1("a", "b", "c").select(1).not().toListGroup());
        // a repeated element is taken out once per occurrence in the group
        assertEquals(groups("ab", "aa"), raListGroup.from1("a", "a", "b").select(1).not().toListGroup());
    }

    @Test
    public void filterDropsFailingGroups() {
        // The size-taking filter tests only groups of size 2, so the singles b and c stay though
        // they lack a, and only bc is dropped.
        assertEquals(groups("a", "b", "c", "ab", "ac"),
                raListGroup.from1("a", "b", "c").select(1, 2).filter(2, l -> l.contains("a")).toListGroup());
        assertEquals(groups("ab", "ac"),
                raListGroup.from1("a", "b", "c").select(1, 2).filter(l -> l.contains("a") && l.size() == 2).toListGroup());
    }

    @Test
    public void forEachVisitsEveryGroup() {
        raListGroup.ListGroupObservable<String> g = raListGroup.from1("a", "b", "c").select(2);
        List<List<String>> seen = new ArrayList<>();
        g.forEach(seen::add);
        assertEquals(groups("ab", "ac", "bc"), seen);
        // Reading the same observable a second time gives the same groups, so forEach does not use
        // them up.
        assertEquals(seen, g.toListGroup());
    }
}
