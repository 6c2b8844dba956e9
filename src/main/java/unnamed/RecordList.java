/*
 * Keeps a growable list of rectangles that reuses its Rect objects. Clearing only resets the
 * count, and add overwrites the fields of the next slot instead of allocating a new one.
 */
package unnamed;

class RecordList {

    RecordList() {
        count = 0;
        Rect rects[] = new Rect[20];
        int length = rects.length;
        for (int index = 0; index < length; index++)
            rects[index] = new Rect(0, 0, 0, 0);

        entries = rects;
    }

    public void add(int left, int top, int right, int bottom) {
        ensureCapacity(count + 1);
        Rect rect = entries[count];
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        count++;
    }

    public void clear() {
        count = 0;
    }

    /**
     * Returns the stored Rect itself, so a later clear followed by add changes an object that a
     * caller may still hold.
     */
    public Rect get(int i) {
        if (i >= 0 && i < size())
            return entries[i];
        else
            throw new IndexOutOfBoundsException();
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    // Grows the array by five more entries than needed once it is too small.
    private void ensureCapacity(int minCapacity) {
        // Growth happens while one slot is still free. With 20 slots and count 19, add calls this
        // with 20; 20 > 20 fails, so the array grows to 25 with fresh Rects in slots 20 to 24.
        if (entries.length > minCapacity)
            return;
        Rect rects[] = new Rect[minCapacity + 5];
        System.arraycopy(entries, 0, rects, 0, entries.length);
        int index = entries.length;
        for (int newLength = rects.length; index < newLength; index++)
            rects[index] = new Rect(0, 0, 0, 0);

        entries = rects;
    }

    private int count;
    private Rect entries[];
}
