package io.reactivex.internal.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Both copies of the open hash set (RxJava 2 and 3 packages): add, grow, and remove an entry. */
public class OpenHashSetCopiesTest {
    /** True when key is reached by probing from its home slot, as a lookup would. */
    private static boolean reachable(Object[] keys, int mask, Object key) {
        int h = key.hashCode() * -1640531527;
        for (int pos = (h ^ h >>> 16) & mask; keys[pos] != null; pos = (pos + 1) & mask) {
            if (keys[pos].equals(key)) {
                return true;
            }
        }
        return false;
    }

    private static int slotOf(Object[] keys, Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (key.equals(keys[i])) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void rxJava2CopyAddsGrowsAndRemoves() {
        AUZ_2<Integer> set = new AUZ_2<>();
        for (int i = 0; i < 40; i++) {
            set.aux(i);
            set.aux(i);
        }
        assertEquals(40, set.Aux);
        assertEquals(63, set.aux);
        assertEquals(48, set.aUx);
        for (int i = 0; i < 40; i += 3) {
            set.Aux(slotOf(set.AUZ, i), set.aux, set.AUZ);
        }
        assertEquals(26, set.Aux);
        for (int i = 0; i < 40; i++) {
            assertEquals(i % 3 != 0, reachable(set.AUZ, set.aux, i));
        }
    }

    @Test
    public void rxJava3CopyAddsGrowsAndRemoves() {
        io.reactivex.rxjava3.internal.util.AUZ_2<String> set = new io.reactivex.rxjava3.internal.util.AUZ_2<>();
        for (int i = 0; i < 13; i++) {
            set.aux("k" + i);
        }
        assertEquals(31, set.aux);
        set.Aux(slotOf(set.AUZ, "k5"), set.aux, set.AUZ);
        assertEquals(12, set.Aux);
        assertEquals(-1, slotOf(set.AUZ, "k5"));
        for (int i = 0; i < 13; i++) {
            assertEquals(i != 5, reachable(set.AUZ, set.aux, "k" + i));
        }
    }
}
