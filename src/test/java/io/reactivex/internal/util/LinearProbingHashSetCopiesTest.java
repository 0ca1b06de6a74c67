/*
 * Fills both copies of LinearProbingHashSet, removes entries with removeEntry at the slots where
 * they were found, and checks that every remaining key can still be found by probing. Capacity,
 * threshold and count are read from the sets' fields directly.
 */
package io.reactivex.internal.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Both copies of the linear-probing hash set (RxJava 2 and 3 packages): add, grow, and remove an entry. */
public class LinearProbingHashSetCopiesTest {
    /** True when key is reached by probing from its home slot, as a lookup would. */
    private static boolean reachable(Object[] keys, int mask, Object key) {
        // Probing stops at the first null slot, so a removal that leaves a gap inside a probe run
        // would make a later key unreachable though still stored.
        int h = key.hashCode() * -1640531527;
        for (int pos = (h ^ h >>> 16) & mask; keys[pos] != null; pos = (pos + 1) & mask) {
            if (keys[pos].equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan for the slot holding key, or -1 when it is absent.
     */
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
        LinearProbingHashSet<Integer> set = new LinearProbingHashSet<>();
        for (int i = 0; i < 40; i++) {
            set.addElement(i);
            // Adding each value twice checks that duplicates are ignored, leaving 40 elements.
            set.addElement(i);
        }
        assertEquals(40, set.elementCount);
        // 40 elements grow the table to 64 slots, mask 63, with a threshold of 48, three quarters
        // of 64.
        assertEquals(63, set.slotMask);
        assertEquals(48, set.resizeThreshold);
        for (int i = 0; i < 40; i += 3) {
            set.removeEntry(slotOf(set.keyArray, i), set.slotMask, set.keyArray);
        }
        // Removing 0, 3 and so on up to 39 drops 14 keys, and 40 minus 14 is 26.
        assertEquals(26, set.elementCount);
        for (int i = 0; i < 40; i++) {
            // Multiples of three must be gone and every other key still reachable.
            assertEquals(i % 3 != 0, reachable(set.keyArray, set.slotMask, i));
        }
    }

    @Test
    public void rxJava3CopyAddsGrowsAndRemoves() {
        io.reactivex.rxjava3.internal.util.LinearProbingHashSet<String> set = new io.reactivex.rxjava3.internal.util.LinearProbingHashSet<>();
        for (int i = 0; i < 13; i++) {
            set.addElement("k" + i);
        }
        // Thirteen keys give 32 slots, mask 31.
        assertEquals(31, set.slotMask);
        set.removeEntry(slotOf(set.keyArray, "k5"), set.slotMask, set.keyArray);
        assertEquals(12, set.elementCount);
        // k5 is no longer stored in any slot.
        assertEquals(-1, slotOf(set.keyArray, "k5"));
        for (int i = 0; i < 13; i++) {
            assertEquals(i != 5, reachable(set.keyArray, set.slotMask, "k" + i));
        }
    }
}
