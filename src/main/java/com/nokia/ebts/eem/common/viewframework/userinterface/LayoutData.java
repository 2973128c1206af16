package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.util.ExtendedXMLData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p> This class holds Layout specific data </p>
 */
public class LayoutData {
	
	// This map holds the attributes with their values.
	private HashMap<String, String> myAtributeMap = new HashMap<String, String>();
	
	// This map holds the properties.
	private HashMap<String, String> myPropertyMap = new HashMap<String, String>();
	
	// This child List is used to store the child nodes.
	private ArrayList<ExtendedXMLData> childList = new ArrayList<ExtendedXMLData>();
	
	// This indicates the parent ID.
	private String myParentID;
	
	/**
	 * @return HashMap<String, String> to get the Value of myAtributeMap.
	 */
	public HashMap<String, String> getMyAtributeMap() {
		// This returns the live map. Changes made by callers change this object's state.
		return myAtributeMap;
	}

	/** This method is to set the HashMap myAtributeMap 
	 * @param myAtributeMap
	 */
	public void setMyAtributeMap(HashMap<String, String> myAtributeMap) {
		// The given map is stored as is, and it may be null.
		this.myAtributeMap = myAtributeMap;
	}

	/**
	 * @return the myPropertyMap
	 */
	public HashMap<String, String> getMyPropertyMap() { 
		return myPropertyMap;
	}

	/**
	 * @param myPropertyMap the myPropertyMap to set
	 */
	public void setMyPropertyMap(HashMap<String, String> myPropertyMap) {
		this.myPropertyMap = myPropertyMap;
	}

	/**@return ArrayList<ExtendedXMLData> to get the Value of childList. 
	 */
	public ArrayList<ExtendedXMLData> getChildList() {
		// This is the live list. Callers that add children modify this object directly.
		return childList;
	}

	/** This method is to set the childList.
	 * @param childList to set the childList value.
	 */
	public void setChildList(ArrayList<ExtendedXMLData> childList) {
		// The caller's list is kept by reference, and null is accepted.
		this.childList = childList;
	}

	/**
	 * @return String to get the Value of myParentID.
	 */
	public String getParentId() {
		return myParentID;
	}

	/** This method is to set the myParentID.
	 * @param myParentID to set the parentId
	 */
	public void setParentId(String myParentID) {
		this.myParentID = myParentID;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LayoutData [myAtributeMap=");
		builder.append(myAtributeMap);
		builder.append(", myPropertyMap=");
		builder.append(myPropertyMap);
		builder.append(", childList=");
		builder.append(childList);
		builder.append(", myParentID=");
		builder.append(myParentID);
		// A null field prints as "null". The output always ends with "] end".
		builder.append("] end");
		return builder.toString();
	}
}
