/*
 * Keeps a set of distinct non-null objects in one power-of-two array using open addressing.
 * addElement mixes the hash, probes forward to the first empty slot unless an equal element turns
 * up, and stores there. It then doubles the table once the count reaches the threshold.
 * removeEntry expects the caller to have found the slot and to pass the current slotMask and
 * keyArray. It shifts later members of the probe chain back, so a search that stops at the first
 * empty slot still finds them. Nothing here is synchronized.
 */
package io.reactivex.internal.util;

// Open-addressing hash set with linear probing; hashes are mixed with the golden ratio constant.
public final class LinearProbingHashSet<T> {
    /**
     * Length is always a power of two (16, then 32, 64 and so on), which lets slotMask replace a
     * modulo. A null slot means empty.
     */
    public T[] keyArray;
    /**
     * Must equal the number of non-null slots exactly, since the resize loop stops after that many
     * entries.
     */
    public int elementCount;
    public int slotMask;
    public int resizeThreshold;

    public LinearProbingHashSet() {
        // capacity is the next power of two above 15
        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
        // With capacity 16 the mask is 15, and the resize threshold is (int)(16 * 0.75) = 12
        // entries.
        slotMask = capacity - 1;
        resizeThreshold = (int) (capacity * 0.75F);
        keyArray = (T[]) new Object[capacity];
    }

    // Closes the gap left at idx by moving following entries of the probe chain back.
    public final void removeEntry(int idx, int m, Object[] a) {
        // The caller passes the slot of the entry being removed plus the current mask and array.
        // The count drops before the gap is closed.
        elementCount--;
        // Each pass fills one gap. The entry moved into it leaves a new gap at arrIndex, which the
        // next pass tries to fill, until a null ends the chain.
        for (;;) {
            Object next;
            int pos = idx + 1;
            for (;;) {
                int arrIndex = pos & m;
                next = a[arrIndex];
                if (next == null) {
                    a[idx] = null;
                    return;
                }
                int itNum = -1640531527 * next.hashCode();
                itNum ^= itNum >>> 16;
                int n = m & itNum;
                // An entry moves back into idx only if its home slot n is not cyclically inside
                // (idx, arrIndex]. Otherwise probing would stop at the gap before reaching it.
                if (idx <= arrIndex ? (idx >= n || n > arrIndex) : (idx >= n && n > arrIndex)) {
                    // Example with mask 15: with the gap at 3, an entry at 5 whose home is 2 moves
                    // into 3. One whose home is 4 stays, because probing from 4 never passes 3.
                    a[idx] = next;
                    idx = arrIndex;
                    break;
                }
                pos++;
            }
        }
    }

    public final void addElement(Object t) {
        T[] arr = this.keyArray;
        int m = this.slotMask;
        // A null t throws from hashCode. An equal element already present returns without touching
        // the count.
        int h = t.hashCode();
        h = h * -1640531527;
        h = (h ^ h >>> 16) & m;
        Object next = arr[h];
        if (next == null) {

        }
        else
        if (next.equals(t)) {
            return;
        }
        else {
            // Probing always ends at a null or a match, because resizing keeps at least a quarter
            // of the slots empty.
            do {
                h = (h + 1) & m;
                next = arr[h];
                if (next == null) {
                    break;
                }
                if (next.equals(t)) {
                    return;
                }
            } while (true);
        }
        arr[h] = (T)t;

        int s = this.elementCount + 1;
        this.elementCount = s;
        // Checked after storing, so with threshold 12 the twelfth insertion doubles the table to
        // 32.
        if (s >= this.resizeThreshold) {
            // grow to twice the capacity and reinsert every entry
            Object[] array = this.keyArray;
            int len = array.length;
            int newCap = len << 1;
            int newMask = newCap - 1;
            Object[] newArray = new Object[newCap];
            int i = s;

            // Exactly s slots are non-null, so scanning down from the end finds them all without
            // passing index 0. After growing to 32, the next resize comes at 24 entries.
            while (i-- != 0) {
                Object cur;
                do {
                    cur = array[--len];
                } while (cur == null);
                int pos = (-1640531527 * cur.hashCode());
                pos ^= pos >>> 16;
                // Reinsertion needs no equals checks, because the old entries are already
                // distinct.
                for (pos &= newMask; newArray[pos] != null; pos &= newMask) {
                    pos++;
                }
                newArray[pos] = array[len];
            }
            this.slotMask = newMask;
            this.resizeThreshold = (int)((float) newCap * 0.75F);
            this.keyArray = (T[])newArray;
        }
    }
}
