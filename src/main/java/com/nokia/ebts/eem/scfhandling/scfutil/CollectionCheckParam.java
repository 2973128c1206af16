package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * One collection of allowed values of a collection check rule, with the name of the list whose
 * parameter it applies to (null or empty for an MO-level parameter).
 */
public class CollectionCheckParam {

	private String[] collection;
	private String parentListName;

	/**
	 * @param collection the allowed values
	 * @param parentListName the name of the list the parameter belongs to
	 */
	public CollectionCheckParam(String[] collection, String parentListName) {
		this.collection = collection;
		this.parentListName = parentListName;
	}

	/** @return the allowed values */
	public String[] getCollection() {
		return collection;
	}

	/** @return the name of the list the parameter belongs to */
	public String getParentListName() {
		return parentListName;
	}
}
