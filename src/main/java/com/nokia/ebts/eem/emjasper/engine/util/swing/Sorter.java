/*
 * Orders table rows held as Lists by the value in one column. Null and empty-string cells sort
 * after all others in both directions. Other values go to compareObjects, which uses a Collator
 * for the default locale on strings and on the string forms of non-comparable values, and natural
 * ordering on other comparables, swapping the operands for descending order.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sorter is a Comparator that is used to determine the order of the data in
 * a TableModel. It is used to compare data in List format.
 */
public class Sorter implements Comparator {
	private static final Log log = LogFactory.getLog(Sorter.class);

    protected int colIndex;
    protected boolean ascending;

    protected Collator collator = null;

    public Sorter(int colIndex) {
        this(colIndex, true);
    }

    public Sorter(int colIndex, boolean order) {
    	// The collator is taken once, at construction, so a later change to the default locale
    	// does not affect this sorter.
    	collator = Collator.getInstance(Locale.getDefault());
        this.colIndex = colIndex;
        ascending = order;
    }

    public int compare(Object a,Object b){
    	if ( a instanceof List && b instanceof List ){
    		List row1 = (List)a;
    		List row2 = (List)b;
    		Object value1 = null;
    		Object value2 = null;
    		
    		if(row1 !=null){
    			// List.get throws if colIndex is outside the row.
    			value1 = row1.get(colIndex);
    		}
    		
    		if(row2 !=null){
    			value2 = row2.get(colIndex);
    		}
    		if(value1 != null && value1 instanceof String){
    			if(((String)value1).length() == 0)
    				value1 = null;
    		}
    		if(value2 != null && value2 instanceof String){
    			if(((String)value2).length() == 0)
    				value2 = null;
    		}
    		if (value1 == null && value2 == null) {
    			return 0;
    		} else if (value1 == null) { 
    			// Returning 1 here regardless of direction keeps empty cells at the bottom; for
    			// example, cells null, "b" and "a" sort ascending as "a", "b", null and descending
    			// as "b", "a", null.
    			return 1;
    		} else if (value2 == null) { 
    			return -1; 
    		} else { 
    			return compareObjects(value1,value2);
    		}
    		
    	}else{
    		// Anything other than two Lists compares as equal, after logging.
    		log.error("This method only compares List of objects. Supplied objects are not instances of List");
    		return 0;
    	}
    	
    	    	
    }
    
    /**
     * Compare two objects
     */
    public int compareObjects(Object value1,Object value2){
    	if (value1 instanceof Comparable) {
    		if(ascending){
    			if(value1 instanceof String){
    				return collator.compare((String)value1, (String)value2);
    			}else{
    				return ((Comparable) value1).compareTo(value2);
    			}

    		}else{
    			if(value1 instanceof String){
    				return collator.compare((String)value2, (String)value1);
    			}else{
    				return ((Comparable) value2).compareTo(value1);
    			}
    		}
    	} else { // non-comparable values are compared by their string form
    		if(ascending)
    			return collator.compare(value1.toString(), value2.toString());
    		else
    			return collator.compare(value2.toString(), value1.toString());
    	} 
    }

    /**
     * @return the ascending
     */
    public boolean isAscending() {
        return ascending;
    }

    /**
     * @param ascending the ascending to set
     */
    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }

	public int getColIndex() {
		return colIndex;
	}

	public void setColIndex(int colIndex) {
		this.colIndex = colIndex;
	}
}
