/*
 * Declares getter and setter pairs that model classes implement for UnKn RAML parameter lists,
 * parameters and item lists.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

public interface MOBase {
	
	public ArrayList<RAMLParameterList> getUnKnParamList();
	/**
	 * Setters take one element, while each paired getter returns an ArrayList.
	 */
	public void setUnKnParamList(RAMLParameterList unKnParamList);
	public ArrayList<RAMLParameter> getUnKnParameter();
	public void setUnKnParameter(RAMLParameter unKnParameter);
	public ArrayList<RAMLItemList> getUnKnItemList();
	public void setUnKnItemList(RAMLItemList unKnItemList);
}
