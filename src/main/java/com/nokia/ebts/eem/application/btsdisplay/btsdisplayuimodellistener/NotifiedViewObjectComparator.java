/*
 * Orders NotifiedViewObjects by an integer rank that subclasses assign to each object type in
 * myValueMap, lowest rank first.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.util.Comparator;
import java.util.HashMap;

public abstract class NotifiedViewObjectComparator implements Comparator<NotifiedViewObject>
{
    /**
     * Rank given to any type missing from the map, so unranked types sort after ranked ones as
     * long as the ranks stay below 100.
     */
    private static final int BIG_NUMBER = 100;
    protected HashMap<ObjectTypeEnum,Integer> myValueMap = null;
    @Override
    public int compare(NotifiedViewObject o1, NotifiedViewObject o2)
    {
    	try
    	{
	        ObjectTypeEnum objectType1 = o1.getMyViewObject().getObjectType();
	        Integer value1 = this.myValueMap.get(objectType1);
	        ObjectTypeEnum objectType2 = o2.getMyViewObject().getObjectType();
	        Integer value2 = this.myValueMap.get(objectType2);
	        if(null == value1)
	        {
	            value1 = BIG_NUMBER;
	        }
	        if (null == value2)
	        {
	            value2 =  BIG_NUMBER;
	        }
	        // Subtraction gives the order: ranks 2 and 5 yield -3, so o1 comes first, and equal
	        // ranks yield 0.
	        return value1-value2;
    	} catch(Exception e)
        {
            // Any failure, such as a null map or a null view object, is logged, and the pair is
            // treated as equal.
            EMLogger.logError(e.getStackTrace().toString(), e);
            return 0;
        }
    }
}
