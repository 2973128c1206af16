package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.List;

/**
 * Interface effectively to provide all the MO String values used in the 
 * parsing and generating which will be in sync with the SCF schema
 * provided by CX services. All these values are to be maintained and 
 * handled here. Enclosing class to be used explicitly by all MO classes
 * Also this enforces all classes to implement below mentioned two methods
 * 
 * 
 */
public interface MOPNameValueType {

	/**
	 * Return the defined Param List for the given MO
	 * 
	 */
	public List<String> getParamList();
	
	/**
	 * Return the defined List Param param list for the given MO
	 * Returns an empty list if no such element exist for the given MO
	 * 
	 */
	public List<String> getListParamList(ListNamesType listNamesType);
}
