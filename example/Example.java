/*
 * Runs three list chains and one map chain on small inputs and prints each result.
 */
import com.java.rapid.list.raList;
import com.java.rapid.list.raListGroup;
import com.java.rapid.map.raMap;

import java.util.HashMap;
import java.util.Map;

public class Example {
    public static void main(String[] args) {
        // Filtering keeps 5, 3 and 8, and a swap rule of a > b sorts them ascending, so this
        // prints [3, 5, 8].
        System.out.println(raList.from(5, 3, 8, 1).filter(x -> x > 2).sort((a, b) -> a > b).toList());
        System.out.println(raListGroup.from1("a", "b", "c", "d").select(2).toListGroup());
        System.out.println(raListGroup.from("a", "b", "c").all(l -> l.size() == 2).not().toListGroup());

        Map<String, Integer> prices = new HashMap<>();
        prices.put("tea", 3);
        prices.put("cake", 5);
        prices.put("water", 1);
        // Entries come from a HashMap, so the order of the printed TEA = 30 and CAKE = 50 lines is
        // not fixed; water is dropped at 1.
        raMap.from(prices).filter(e -> e.getValue() > 2).map(k -> k.toUpperCase(), v -> v * 10)
                .forEach(e -> System.out.println(e.getKey() + " = " + e.getValue()));
    }
}
