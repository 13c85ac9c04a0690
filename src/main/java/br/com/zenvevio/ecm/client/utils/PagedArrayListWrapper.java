package br.com.zenvevio.ecm.client.utils;

import java.util.Collection;

/**
 * 
 * FIXME mudar o nome.
 * Class to serialize the result.
 * just for compatibility on rmi.
 * 
 * 
 * This class should not be public, but needs to be for
 * rmi.
 * 
 *
 * @param <E>
 * @see PagedArrayList
 */
public class PagedArrayListWrapper<E> extends PagedArrayList<E> {

	/**
	 * A fixed serialVersionUID keeps the RMI serialized form matching between client and server
	 * builds.
	 */
	private static final long serialVersionUID = 3176358224082898167L;
	
	public PagedArrayListWrapper() {
		super();
	}
	
    public PagedArrayListWrapper(Collection<? extends E> c) {
    	super(c);
    }
    
    public PagedArrayListWrapper(int initialCapacity) {
    	super(initialCapacity);
    }
	
    
    /**
     * This writes the inherited totalCount field, the only state this class adds access to.
     */
    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }


}
