/*
 * Growable list of primitive longs that boxes to and from Long at the List interface. Elements
 * occupy array positions 0 to size-1, and array.length may be larger. Single inserts grow capacity
 * to size*3/2+1, while bulk inserts grow to the exact size needed. add, addAll, remove and
 * removeRange increment modCount. EMPTY is a shared instance with zero capacity, built with false
 * as the constructor flag. o produces an independent copy with a chosen capacity and the flag
 * true.
 */
package com.google.protobuf;

import com.mirelio.drarino.UiHelpers;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends d_2 implements o0_2, RandomAccess, p1_2 {
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);
    /**
     * Only the first size slots hold elements; the slots after them are spare capacity.
     */
    public long[] array;
    public int size;

    @Override
    public final void add(int index, Object obj) {
        // Unboxing runs first, so a null or non-Long obj throws before anything else happens.
        long longValue = ((Long) obj).longValue();
        a();
        if (index >= 0) {
            int size = this.size;
            // index may equal size, which appends at the end.
            if (index <= size) {
                long[] array = this.array;
                // With spare room, the tail shifts right one slot in place. Otherwise a larger
                // array is allocated and the two halves are copied around the gap. Example: a full
                // list of size 4 with index 1 gets capacity 7, keeps element 0 in place, and moves
                // elements 1 to 3 into slots 2 to 4.
                if (size < array.length) {
                    System.arraycopy(array, index, array, index + 1, size - index);
                } else {
                    long[] newArray = new long[((size * 3) / 2) + 1];
                    System.arraycopy(array, 0, newArray, 0, index);
                    System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
                    this.array = newArray;
                }
                this.array[index] = longValue;
                this.size++;
                modCount++;
                return;
            }
        }
        // Reached when index is negative or greater than size.
        throw new IndexOutOfBoundsException(UiHelpers.buildIntStrings(index, "Index:", ", Size:").append(this.size).toString());
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        Charset charset = q0_2.a;
        // Throws NullPointerException for a null collection before any change.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            // Any collection other than a LongArrayList is handled by the superclass addAll.
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int otherSize = longArrayList.size;
        // Adding an empty LongArrayList returns false, because the list did not change.
        if (otherSize == 0) {
            return false;
        }
        int size = this.size;
        // Detects a sum above Integer.MAX_VALUE without computing the sum, which could overflow.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        long[] array = this.array;
        if (newSize > array.length) {
            // Grows to exactly newSize, not by the 1.5x factor that single adds use.
            this.array = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    public final void addLong(long value) {
        a();
        int size = this.size;
        long[] array = this.array;
        // Full arrays grow to size*3/2+1, for example 0 to 1, 1 to 2 and 10 to 16, so even a
        // zero-capacity array can accept an element.
        if (size == array.length) {
            long[] newArray = new long[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, newArray, 0, size);
            this.array = newArray;
        }
        this.array[this.size++] = value;
    }

    public final void checkIndex(int index) {
        // Slots between size and array.length count as absent even though the array has them.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(UiHelpers.buildIntStrings(index, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any list that is not a LongArrayList is compared by the superclass equals.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        // Only the first size elements are compared, so two lists with different capacities can
        // still be equal.
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] otherArray = longArrayList.array;
        for (int index = 0; index < this.size; index++) {
            if (this.array[index] != otherArray[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Long.valueOf(this.array[index]);
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode recurrence, result*31 plus a per-element term, with q0_2.b
        // applied to each long.
        int result = 1;
        for (int index = 0; index < this.size; index++) {
            result = (result * 31) + q0_2.b(this.array[index]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // A non-Long argument is never found, even an Integer with the same numeric value.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int size = this.size;
        for (int index = 0; index < size; index++) {
            if (this.array[index] == longValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final p0_2 o(int capacity) {
        // A capacity below size would drop elements, so it is rejected. Arrays.copyOf returns a
        // new array, so later changes to either list do not affect the other.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    @Override
    public final Object remove(int index) {
        a();
        checkIndex(index);
        long[] array = this.array;
        long value = array[index];
        int size = this.size;
        // Removing the last element needs no shift; the old value stays behind in the now-spare
        // slot.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, (size - index) - 1);
        }
        this.size--;
        modCount++;
        return Long.valueOf(value);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        a();
        // Only the order of the two indexes is checked here. Example: size 5 with removeRange(1,
        // 3) copies elements 3 and 4 into slots 1 and 2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] array = this.array;
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object obj) {
        // Replaces the element in place and leaves size unchanged; the previous value is returned
        // boxed.
        long longValue = ((Long) obj).longValue();
        a();
        checkIndex(index);
        long[] array = this.array;
        long previous = array[index];
        array[index] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    /**
     * Adopts the given array without copying it, so size must not exceed array.length and the
     * caller should not keep writing to that array.
     */
    public LongArrayList(long[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }
}
