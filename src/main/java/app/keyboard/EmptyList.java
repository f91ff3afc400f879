/*
 * Implements List as a permanently empty sink: add, remove, set and clear store or change nothing,
 * and every size or lookup query answers as for an empty list. Iteration uses the shared empty
 * iterators from Collections, so loops over it run zero times.
 */
package app.keyboard;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A list stub that stores nothing.
 */
public final class EmptyList implements List {

	@Override
    public void add(int i, Object obj) {
	}

	/**
	 * Adds report false instead of throwing, so nothing is ever stored.
	 */
	@Override
    public boolean add(Object obj) {
        return false;
    }

	@Override
    public boolean addAll(int i, Collection collection) {
        return false;
    }

	@Override
    public boolean addAll(Collection collection) {
        return false;
    }

	@Override
    public void clear() {
	}

	@Override
    public boolean contains(Object obj) {
        return false;
    }

	/**
	 * Answers false for every argument, even an empty collection.
	 */
	@Override
    public boolean containsAll(Collection collection) {
        return false;
    }

	/**
	 * Index-based reads and writes return null for any index, including negative ones, rather than
	 * throwing; subList and toArray(Object[]) also return null.
	 */
	@Override
    public Object get(int i) {
        return null;
    }

	@Override
    public int indexOf(Object obj) {
        return -1;
    }

	@Override
    public boolean isEmpty() {
        return true;
    }

	@Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

	@Override
    public int lastIndexOf(Object obj) {
        return -1;
    }

	@Override
    public ListIterator listIterator() {
        return Collections.emptyListIterator();
    }

	@Override
    public ListIterator listIterator(int i) {
        return Collections.emptyListIterator();
    }

	@Override
    public Object remove(int i) {
        return null;
    }

	@Override
    public boolean remove(Object obj) {
        return false;
    }

	@Override
    public boolean removeAll(Collection collection) {
        return false;
    }

	@Override
    public boolean retainAll(Collection collection) {
        return false;
    }

	@Override
    public Object set(int i, Object obj) {
        return null;
    }

	@Override
    public int size() {
        return 0;
    }

	@Override
    public List subList(int i, int i2) {
        return null;
    }

	/**
	 * A new zero-length array on each call.
	 */
	@Override
    public Object[] toArray() {
        return new Object[0];
    }

	@Override
    public Object[] toArray(Object[] objArr) {
        return null;
    }
}
