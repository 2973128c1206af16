package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import java.util.Comparator;

/*
 * This Comparator used for sorting Route model object based on selection column
 * it also sort the Blank object to the top or bottom according to sorting
 * order
 */
public class RouteComparator implements Comparator {

    /**
     * A blank "" sorts after every other value; all other values must be Comparable with each
     * other.
     */
    @Override
    public int compare(Object object1, Object object2) {
        int comparison = 0;
        if ("".equals(object1)) {
            comparison = "".equals(object2) ? 0 : 1;
        } else if ("".equals(object2)) {
            comparison = -1;
        } else {
            comparison = ((Comparable) object1).compareTo(object2);
        }

        return comparison;
    }

}
