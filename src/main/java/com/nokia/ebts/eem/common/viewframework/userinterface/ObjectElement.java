/*
 * Holds one node of a tree: a map of string attributes, a list of child nodes of the same type and
 * a list of Property values, all stored as passed to the constructor.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.Property;

import java.util.ArrayList;
import java.util.HashMap;

public class ObjectElement {

	private HashMap<String, String> attributeMap;
	private ArrayList<ObjectElement> childList;
	private ArrayList<Property> propertyList;
	public ObjectElement(HashMap<String, String> attributeMap,
			ArrayList<ObjectElement> childList,ArrayList<Property> propertyList)
	{
		this.attributeMap=attributeMap;
		this.childList=childList;
		this.propertyList=propertyList;
	}
	public HashMap<String, String> getAttributeMap() {
		return attributeMap;
	}
	/**
	 * Returns the stored child list itself, so changes made through it show up in this element.
	 */
	public ArrayList<ObjectElement> getChildMap()
	{
		return childList;
	}
	public ArrayList<Property> getPropertyList()
	{
		return propertyList;
	}
}
