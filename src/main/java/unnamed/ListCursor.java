/*
 * Implements ListIterator over a list supplied by the caller, with index bookkeeping that depends
 * on mode. Every operation reads and writes that list directly, so changes made through the cursor
 * show in the list at once. Bounds are enforced only by the list's own get, set, add and remove.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * In mode 0 the cursor holds the index last returned by next(); in any other mode it holds the index
 * next() returns.
 */
public final class ListCursor implements ListIterator, CollectionMarker {
    public final int mode;
    public final List list;
    public int cursor;

        /**
         * The constructor tests for mode 1 while the methods test for mode 0. Starting at i=0,
         * mode 1 sets cursor 0 and any other mode sets cursor -1, so in modes 0 and 1 the first
         * next() returns element 0.
         */
        public ListCursor(int i, int mode, List list) {
            this.mode = mode;
            switch (mode) {
                case 1:
                    this.list = list;
                    this.cursor = i;
                    break;
                default:
                    this.list = list;
                    this.cursor = i - 1;
                    break;
            }

        }

        @Override
        public final void add(Object obj) {
            switch (this.mode) {
                case 0:
                    // Mode 0 inserts after the last returned element and moves onto it: cursor 2
                    // inserts at 3 and becomes 3, so next() continues with the element that was at
                    // 3.
                    int i = this.cursor + 1;
                    this.cursor = i;
                    this.list.add(i, obj);
                    break;
                default:
                    // Other modes insert at the next position and step past it, so the following
                    // next() is unaffected.
                    this.list.add(this.cursor, obj);
                    this.cursor++;
                    break;
            }
        }

        @Override
        public final boolean hasNext() {
            boolean z;
            switch (this.mode) {
                case 0:
                    // Mode 0 has a next element while cursor+1 is a valid index: with size 3,
                    // cursor 1 gives true and cursor 2 gives false.
                    if (this.cursor >= this.list.size() - 1) {
                        z = false;
                    } else {
                        z = true;
                    }
                    return z;
                default:
                    if (this.cursor >= this.list.size()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    return z;
            }
        }

        @Override
        public final boolean hasPrevious() {
            boolean z = true;
            switch (this.mode) {
                case 0:
                    // Mode 0 allows previous down to cursor 0, because previous() returns the
                    // element at the cursor itself.
                    if (this.cursor < 0) {
                        z = false;
                    }
                    return z;
                default:
                    if (this.cursor <= 0) {
                        z = false;
                    }
                    return z;
            }
        }

        @Override
        public final Object next() {
            switch (this.mode) {
                case 0:
                    int i = this.cursor + 1;
                    this.cursor = i;
                    // next past the end raises whatever the list's get throws; no hasNext check is
                    // made here.
                    return this.list.get(i);
                default:
                    List list = this.list;
                    int i2 = this.cursor;
                    this.cursor = i2 + 1;
                    return list.get(i2);
            }
        }

        @Override
        public final int nextIndex() {
            switch (this.mode) {
                case 0:
                    return this.cursor + 1;
                default:
                    return this.cursor;
            }
        }

        @Override
        public final Object previous() {
            switch (this.mode) {
                case 0:
                    int i = this.cursor;
                    this.cursor = i + -1;
                    // Mode 0 returns the element at the cursor and then steps back, so next()
                    // after previous() yields the same element again.
                    return this.list.get(i);
                default:
                    int i2 = this.cursor - 1;
                    this.cursor = i2;
                    return this.list.get(i2);
            }
        }

        @Override
        public final int previousIndex() {
            switch (this.mode) {
                case 0:
                    return this.cursor;
                default:
                    return this.cursor - 1;
            }
        }

        @Override
        public final void remove() {
            switch (this.mode) {
                case 0:
                    // Mode 0 removes the element at the cursor and steps back, so the following
                    // next() reaches the element that slid into its place.
                    this.list.remove(this.cursor);
                    this.cursor--;
                    break;
                default:
                    // Other modes remove the element just before the cursor and move the cursor
                    // onto its index.
                    this.list.remove(--this.cursor);
                    break;
            }
        }

        @Override
        public final void set(Object obj) {
            switch (this.mode) {
                case 0:
                    // set replaces the element at the cursor in mode 0 and the one before it in
                    // other modes.
                    this.list.set(this.cursor, obj);
                    break;
                default:
                    this.list.set(this.cursor - 1, obj);
                    break;
            }
        }
    }
