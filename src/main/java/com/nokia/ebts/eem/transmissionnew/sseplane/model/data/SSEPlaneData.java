/*
 * Keeps SSE planes keyed by SSE id and hands them out as a list ordered by id, using itself as the
 * comparator for that sort.
 */
package com.nokia.ebts.eem.transmissionnew.sseplane.model.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import java.util.Collections;


public class SSEPlaneData implements Comparator{
	
	
	private Map<Integer, SSEPlane>		ssePlanes;
	
	public SSEPlaneData() {
		
		ssePlanes = new HashMap<Integer, SSEPlane>();
	}
	
	public void insertSSEPlane(SSEPlane ssePlane ) {
		
		// Null planes are ignored, and a plane whose id is already present replaces the stored
		// one.
		if ( ssePlane != null ) 
			ssePlanes.put(ssePlane.getSSEID(), ssePlane) ;
	}
	
	public SSEPlane get(int sseID) {
		
		return ssePlanes.get(sseID) ;
	}
	
	
	/**
	 * Returns the SSE planes sorted by ascending SSE id.
	 */
	public List<SSEPlane> getSSEPlanes() {
		Collection<SSEPlane> tempValues = ssePlanes.values();
		List<SSEPlane> tempList = new ArrayList<SSEPlane>();
		Iterator<SSEPlane> tempIterator = tempValues.iterator();
		while(tempIterator.hasNext())
		{
			tempList.add(tempIterator.next());
		}
		// Sorting with this object's compare orders the new list by ascending id, so ids 3, 1, 2
		// come out as 1, 2, 3.
		Collections.sort(tempList, this);
		return tempList;
	}
	@SuppressWarnings("unchecked")
	@Override
	public int compare(Object o1, Object o2) {
		SSEPlane object1=(SSEPlane)o1;
		SSEPlane object2=(SSEPlane)o2;

		if(object1.getSSEID()>object2.getSSEID())
			return 1;
		else
			return -1;

	}

}
