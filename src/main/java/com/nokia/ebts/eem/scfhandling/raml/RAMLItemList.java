package com.nokia.ebts.eem.scfhandling.raml;

import java.util.Vector;

/**
 * A RAML list whose entries are items, {@code <list name="..."><item>...</item></list>}. The
 * list keeps the items in the order they were added and allows duplicates.
 */
public class RAMLItemList extends RAMLList<RAMLItem> {

    /** @return a copy of the items in list order */
    public Vector<RAMLItem> getItems() {
        return (Vector<RAMLItem>) myItems.clone();
    }

    /**
     * Adds an item at the end; null is skipped.
     * @param theItem the item
     */
    public void add(RAMLItem theItem) {
        if (theItem != null) {
            myItems.add(theItem);
        }
    }

    /**
     * Removes the first equal item.
     * @param theItem the item
     */
    public void remove(RAMLItem theItem) {
        myItems.remove(theItem);
    }

    /** Destroys the items, then drops them. */
    @Override
    protected void destroy() {
        for (RAMLItem item : myItems) {
            item.destroy();
        }
        super.destroy();
    }
}
