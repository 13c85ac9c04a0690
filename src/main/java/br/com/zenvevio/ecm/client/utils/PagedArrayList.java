package br.com.zenvevio.ecm.client.utils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 
 * A list holding one page of a search result, together with
 * the total count of items the whole search found.
 * 
 *
 * @param <E>
 * @see PagedArrayListWrapper
 */
public class PagedArrayList<E> extends ArrayList<E> {

	private static final long serialVersionUID = 1L;

	/**
	 * Counts the whole search, so it may exceed size(). No setter exists in this class, and the
	 * constructors leave it at 0.
	 */
	protected long totalCount;

	public PagedArrayList() {
		super();
	}

	public PagedArrayList(Collection<? extends E> c) {
		super(c);
	}

	public PagedArrayList(int initialCapacity) {
		super(initialCapacity);
	}

	public long getTotalCount() {
		return totalCount;
	}

}
