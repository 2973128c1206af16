/*
 * Orders objects by one property read through reflection: the constructor resolves a public
 * no-argument getter from the property name, and each comparison calls it on both objects. Nulls
 * and empty strings sort after all other values in both directions, strings compare ignoring case,
 * and descending order swaps the operands.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObjectListSorter implements Comparator {
	private static final Log log = LogFactory.getLog(ObjectListSorter.class);

	private boolean ascending;
	private Method getMethod = null;
	private final static String GET = "get";
	
	public ObjectListSorter(String propertyName,int type,Class listClass)throws NoSuchMethodException{
		// A type of 0 sorts ascending, 1 descending, and any other value leaves ascending false.
		if(type == 0){
			ascending =  true;
		}else if(type == 1){
			ascending = false;
		}    
		
		// The first letter is upper-cased to form the getter name, e.g. "count" becomes getCount.
		propertyName = propertyName.substring(0,1).toUpperCase()+propertyName.substring(1);
		if(listClass !=null){
			getMethod = listClass.getMethod(GET+propertyName, null);
		}
	}

	public int compare(Object a,Object b){
		Object value1 = null;
		Object value2 = null;
		if(getMethod !=null) {
			try {
				if(a != null){
					value1 = getMethod.invoke(a, null);
				}
				if(b != null){
					value2 = getMethod.invoke(b, null);
				}
			} catch(IllegalAccessException e) { 
				log.error(e.getMessage());
				return 0; 
			} catch(InvocationTargetException e) { 
				log.error(e.getMessage());
				return 0; 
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
				// A missing first value returns 1 whatever the direction, so it goes after the
				// other value.
				return 1;
			} else if (value2 == null) { 
				return -1; 
			} else if (value1 instanceof Comparable) {

				if(ascending){
					if(value1 instanceof String){
						return ((String)value1).compareToIgnoreCase((String)value2);
					}else{
						return ((Comparable) value1).compareTo(value2);
					}
				}else{
					if(value1 instanceof String){
						return ((String)value2).compareToIgnoreCase((String)value1);
					}else{
						return ((Comparable) value2).compareTo(value1);
					}
				}
			} else { // non-comparable values are compared by their string form
				if(ascending)
					return value1.toString().compareToIgnoreCase(value2.toString());
				else
					return value2.toString().compareToIgnoreCase(value1.toString());
			}
		}else{
			return 0;
		}
	}

}
