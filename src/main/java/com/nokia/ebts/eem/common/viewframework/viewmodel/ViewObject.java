package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class ViewObject implements Cloneable{

	private ObjectTypeEnum myObjectType;
	private boolean mySelectedState;
	private String myObjectId;
	private boolean myMouseOver;
	private LinkedHashMap<String, ArrayList<String>> myPropertyMap;
	private DefaultSelectedStateEnum myDefaultSelectedState;
	private String myParent;
	private String myLevel;

	public ViewObject() {
		myPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
	}

	public ViewObject(ObjectTypeEnum objectType, boolean selectedState,
			String objectId, boolean mouseOver,
			LinkedHashMap<String, ArrayList<String>> propertyMap,
			DefaultSelectedStateEnum defaultSelectedState, String parent) {

		// Creates the empty map first, but the propertyMap argument replaces it. A null argument
		// therefore leaves the map null; only the no-argument constructor guarantees a non-null
		// map.
		this();

		myObjectType = objectType;
		mySelectedState = selectedState;
		myObjectId = objectId;
		myMouseOver = mouseOver;
		myPropertyMap = propertyMap;
		myDefaultSelectedState = defaultSelectedState;
		myParent = parent;

	}

	/**
	 * @return the myObjectType
	 */
	public ObjectTypeEnum getObjectType() {
		return myObjectType;
	}

	/**
	 * @param objectType
	 *            the myObjectType to set
	 */
	public void setObjectType(ObjectTypeEnum objectType) {
		myObjectType = objectType;
	}

	/**
	 * @return the mySelectedState
	 */
	public boolean getSelectedState() {
		return mySelectedState;
	}

	/**
	 * @param selectedState
	 *            the mySelectedState to set
	 */
	public void setSelectedState(boolean selectedState) {
		mySelectedState = selectedState;
	}

	/**
	 * @return the myObjectId
	 */
	public String getObjectId() {
		return myObjectId;
	}

	/**
	 * @param objectId
	 *            the myObjectId to set
	 */
	public void setObjectId(String objectId) {
		myObjectId = objectId;
	}

	/**
	 * @return the myMouseOver
	 */
	public boolean getMouseOver() {
		return myMouseOver;
	}

	/**
	 * @param mouseOver
	 *            the myMouseOver to set
	 */
	public void setMouseOver(boolean mouseOver) {
		myMouseOver = mouseOver;
	}

	/**
	 * @return the myPropertyMap
	 */
	public LinkedHashMap<String, ArrayList<String>> getPropertyMap() {
		return myPropertyMap;
	}

	/**
	 * @param propertyMap
	 *            the myPropertyMap to set
	 */
	public void setPropertyMap(
			LinkedHashMap<String, ArrayList<String>> propertyMap) {
		myPropertyMap = propertyMap;
	}

	/**
	 * @return the myDefaultSelectedState
	 */
	public DefaultSelectedStateEnum getMyDefaultSelectedState() {
		return myDefaultSelectedState;
	}

	/**
	 * @param defaultSelectedState
	 *            the myDefaultSelectedState to set
	 */
	public void setMyDefaultSelectedState(
			DefaultSelectedStateEnum defaultSelectedState) {
		myDefaultSelectedState = defaultSelectedState;
	}

	/**
	 * @return the myParent
	 */
	public String getParent() {
		return myParent;
	}

	/**
	 * @param myParent
	 *            the myParent to set
	 */
	public void setParent(String myParent) {
		this.myParent = myParent;
	}

	/**
	 * @return the myLevel
	 */
	public String getLevel() {
		return myLevel;
	}

	/**
	 * @param level
	 *            the myLevel to set
	 */
	public void setLevel(String level) {
		myLevel = level;
	}

	/**
	 * Compare the given <code>Object</code>'s state with this one. This method
	 * is overridden and returns true only if every property has the same value
	 * as in this object
	 * 
	 * @param o
	 *            The other <code>ViewObject</code> to compare to.
	 * @return True, if the objects are the same type and myPropertyMap is the 
	 * 	exactly the same. False otherwise.
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object o) {

		boolean result;
		ViewObject viewObject;

		if (null == o) {
			
			result = false;

		}else if (this == o) {
			
			result = true;
			
		}else if (!(o instanceof ViewObject)) {
			
			result = false;
			
		} else {
			
			viewObject = (ViewObject) o;
			
			if (this == viewObject) {
				
				result = true;
				
			}else if (!this.myObjectId.equals(viewObject.getObjectId())) {
				
				result = false;
				
			}else if ((null == this.myLevel) || (null == viewObject.getLevel()) || (!this.myLevel.equals(viewObject.getLevel()))) {
				
				result = false;

			}else if (this.myObjectType != viewObject.getObjectType()) {
				
				result = false;
				
			} else if (this.mySelectedState != viewObject.getSelectedState()) {
				
				result = false;
				
			} else if (this.myMouseOver != viewObject.getMouseOver()) {
				
				result = false;
				
			} else if (this.myDefaultSelectedState != viewObject.getMyDefaultSelectedState()) {
				
				result = false;
				
			} else if (!isSubsetOf(this.myPropertyMap, viewObject.getPropertyMap())) {

				result = false;

			} else if (!isSubsetOf(viewObject.getPropertyMap(), this.myPropertyMap)) {
				
				result = false;
				
			} else{
				
				result = true;
			}
			
		}
		
		return result;
	}
	
	/**
	 * Returns true when every key of the first map has the same list, in the same order, in the
	 * second map. A null first map counts as a subset of anything; a null second map matches only
	 * a null first map. Example: [x,y] does not match [y,x].
	 */
	private boolean isSubsetOf(LinkedHashMap<String, ArrayList<String>> MapToBeChecked,
								LinkedHashMap<String, ArrayList<String>> MapToBeChecked_2) {

		boolean result = true;
		
		if(MapToBeChecked == MapToBeChecked_2) {
		
			result = true;
			
			
		} else if (null == MapToBeChecked) {
			
			result = true; 

			
		} else if (null == MapToBeChecked_2) {
				
			result = false;
			
			
		}else {
		
			Iterator<String> keys = MapToBeChecked.keySet().iterator();
			ArrayList<String> listValue1;
			ArrayList<String> listValue2;
	
			while (keys.hasNext()) {
	
				String currentKey = keys.next();
				
				listValue1 = MapToBeChecked.get(currentKey);
				listValue2 = MapToBeChecked_2.get(currentKey);
				
				
				// Covers two cases: the same list instance, or both sides null because the key is
				// missing from the second map.
				if (listValue1 == listValue2) {
				
					result = true;
					
					
				}else if(null == listValue1){
					
					result = true;
					
					
				}else if(null == listValue2){
					
					result = false;
					break;
	
	
				}else if(listValue1.size() != listValue2.size()){
					
					result = false;
					break;
					
					
				}else{
					
					Object arrayName1[] = listValue1.toArray();
					Object arrayName2[] = listValue2.toArray();
					
					if(arrayName1.length != arrayName2.length) {
						
						result = false;
						break;
						
					}
					
					// Compares element by element with String.equals, so an element that is not a
					// String throws ClassCastException and a null element throws
					// NullPointerException.
					for(int index = 0; index < arrayName1.length; ++index) {
						
						if(!((String)arrayName1[index]).equals((String)arrayName2[index])) { 
							
							return false; 
							
						}
					}
				}
			}
		}
		
		return result;
	}

	/**
	 * @return the clone
	 */
	public Object clone() {

		// LinkedHashMap.clone is shallow. The clone gets its own map (or null when this map is
		// null), but the value lists are shared with this object, so changing a list in place
		// affects both.
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, ArrayList<String>> newPropertyMap = (null == this.getPropertyMap()) ? null
				: (LinkedHashMap<String, ArrayList<String>>) this.getPropertyMap().clone();
		ViewObject cloneObj = new ViewObject(this.getObjectType(),				
				this.getSelectedState(), this.getObjectId(), this.getMouseOver(),  
				newPropertyMap, this.getMyDefaultSelectedState(), this.getParent());

		// The constructor has no level parameter, so the level is copied separately. Without this
		// step the clone would never equal the original, because equals rejects a null level.
		cloneObj.setLevel(this.getLevel());

		return cloneObj;
	}	

	@Override
	public String toString() {
		return "ViewObject [myObjectType=" + myObjectType
				+ ", mySelectedState=" + mySelectedState + ", myObjectId="
				+ myObjectId + ", myDefaultSelectedState="
				+ myDefaultSelectedState + ", myParent=" + myParent
				+ ", myLevel=" + myLevel + "]";
	}
	
	

}
