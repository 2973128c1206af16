package com.nokia.ebts.eem.scfhandling.raml;

import java.util.List;
import java.util.Vector;

/**
 * A named RAML list {@code <list name="...">} of a managed object; its entries are items
 * ({@link RAMLItemList}) or parameters ({@link RAMLParameterList}).
 * @param <T> the type of the entries
 */
public class RAMLList<T> {
    protected Vector<T> myItems;
    private String myName = "";

    /** Constructs an empty list without a name. */
    public RAMLList() {
        myItems = new Vector<T>();
    }

    /** @return the list name */
    public String getName() {
        return myName;
    }

    /** @param theName the list name */
    public void setName(String theName) {
        myName = theName;
    }

    /** @return the number of entries */
    public int size() {
        return myItems.size();
    }

    /** @return true when the list has no entries */
    public boolean isEmpty() {
        return myItems.isEmpty();
    }

    /**
     * @param theIndex the position
     * @return the entry at the position
     */
    public T get(int theIndex) {
        return myItems.get(theIndex);
    }

    /** @return a copy of the entries (items or parameters) in list order */
    public List getListObjects() {
        return new Vector<T>(myItems);
    }

    /** Drops all entries. */
    protected void destroy() {
        myItems.clear();
    }
}
