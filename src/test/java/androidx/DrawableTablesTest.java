/*
 * Checks through reflection that six drawable ID tables agree with one another. Each test reads a
 * table's public static final int fields into a name-to-value map with ids and then compares the
 * tables. The first test checks that four sample names have equal values everywhere and that all
 * tables share one name set. The second checks that each table's values, once sorted, are exactly
 * the consecutive run 0x7f070006 to 0x7f0700aa. The third checks that a name found in two tables
 * maps to the same value in both.
 */
package androidx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class DrawableTablesTest {
    /**
     * The first entry supplies the reference name set in the first test. The savedstate table is
     * the nested class R.drawable, and the rest are classes named R$drawable.
     */
    private static final Class<?>[] TABLES = {
        androidx.constraintlayout.widget.R$drawable.class,
        androidx.drawerlayout.R$drawable.class,
        androidx.fragment.R$drawable.class,
        androidx.lifecycle.viewmodel.R$drawable.class,
        androidx.savedstate.R.drawable.class,
        androidx.swiperefreshlayout.R$drawable.class,
    };

    @Test
    public void everyTableGivesTheSameIdForTheSameName() throws IllegalAccessException {
        // The first table's IDs are the reference. assertArrayEquals reports the first index that
        // differs, so a failure at index 2 would mean abc_ab_share_pack_mtrl_alpha differs.
        int[] expected = {
            androidx.constraintlayout.widget.R$drawable.app_icon,
            androidx.constraintlayout.widget.R$drawable.wave,
            androidx.constraintlayout.widget.R$drawable.abc_ab_share_pack_mtrl_alpha,
            androidx.constraintlayout.widget.R$drawable.avd_hide_password,
        };
        assertArrayEquals(expected, new int[] {
            androidx.drawerlayout.R$drawable.app_icon,
            androidx.drawerlayout.R$drawable.wave,
            androidx.drawerlayout.R$drawable.abc_ab_share_pack_mtrl_alpha,
            androidx.drawerlayout.R$drawable.avd_hide_password,
        });
        assertArrayEquals(expected, new int[] {
            androidx.fragment.R$drawable.app_icon,
            androidx.fragment.R$drawable.wave,
            androidx.fragment.R$drawable.abc_ab_share_pack_mtrl_alpha,
            androidx.fragment.R$drawable.avd_hide_password,
        });
        assertArrayEquals(expected, new int[] {
            androidx.lifecycle.viewmodel.R$drawable.app_icon,
            androidx.lifecycle.viewmodel.R$drawable.wave,
            androidx.lifecycle.viewmodel.R$drawable.abc_ab_share_pack_mtrl_alpha,
            androidx.lifecycle.viewmodel.R$drawable.avd_hide_password,
        });
        assertArrayEquals(expected, new int[] {
            androidx.savedstate.R.drawable.app_icon,
            androidx.savedstate.R.drawable.wave,
            androidx.savedstate.R.drawable.abc_ab_share_pack_mtrl_alpha,
            androidx.savedstate.R.drawable.avd_hide_password,
        });
        assertArrayEquals(expected, new int[] {
            androidx.swiperefreshlayout.R$drawable.app_icon,
            androidx.swiperefreshlayout.R$drawable.wave,
            androidx.swiperefreshlayout.R$drawable.abc_ab_share_pack_mtrl_alpha,
            androidx.swiperefreshlayout.R$drawable.avd_hide_password,
        });
        // The spot checks above cover only four names, so this compares the full name sets and
        // uses the table's class name as the failure message.
        Set<String> names = ids(TABLES[0]).keySet();
        for (Class<?> table : TABLES) {
            assertEquals(table.getName(), names, ids(table).keySet());
        }
    }

    @Test
    public void eachTableHoldsEveryIdInTheRangeOnce() throws IllegalAccessException {
        List<Integer> range = new ArrayList<>();
        // Both bounds are inclusive: 0xaa - 0x06 = 164, plus one gives 165 IDs.
        for (int id = 0x7f070006; id <= 0x7f0700aa; id++) {
            range.add(id);
        }
        for (Class<?> table : TABLES) {
            List<Integer> ids = new ArrayList<>(ids(table).values());
            ids.sort(null);
            // The size check reports a plain count mismatch before the element-by-element
            // comparison. The sorted list can equal the range only if every ID appears exactly
            // once.
            assertEquals(table.getName(), 165, ids.size());
            assertEquals(table.getName(), range, ids);
        }
    }

    @Test
    public void aNameHeldByTwoTablesHasTheSameIdInBoth() throws IllegalAccessException {
        Map<String, Integer> seen = new HashMap<>();
        for (Class<?> table : TABLES) {
            for (Map.Entry<String, Integer> entry : ids(table).entrySet()) {
                // putIfAbsent returns the value an earlier table stored under this name, or null
                // the first time the name is seen. As a result, the first table holding a name
                // sets the value the later tables must match.
                Integer earlier = seen.putIfAbsent(entry.getKey(), entry.getValue());
                if (earlier != null) {
                    assertEquals(table.getName() + "." + entry.getKey(), earlier, entry.getValue());
                }
            }
        }
    }

    /**
     * Keeps only public static final int fields, so other members are skipped, and getInt(null)
     * works because the fields are static. getDeclaredFields returns fields in no set order, so
     * callers compare key sets or sorted values.
     */
    private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        Map<String, Integer> ids = new HashMap<>();
        for (Field field : table.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                    && field.getType() == int.class) {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }
}
