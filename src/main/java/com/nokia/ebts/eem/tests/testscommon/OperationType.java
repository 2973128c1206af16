package com.nokia.ebts.eem.tests.testscommon;

/**
 * Only ADD and REMOVE exist because the constructor is private.
 */
public class OperationType
{
	private String type = "";
	private OperationType(String type)
	{
		this.type= type;
	}
	/**
     * This method is used to get the Operation Type.
     * 
     * @return   type.
     */
	public String toStringValue()
	{
		// Returns "Add" or "Remove".
		return this.type;
	}
	
	/** String value for 'ADD' operation type. */
	public static final OperationType ADD = new OperationType("Add");
	
	/** String value for 'REMOVE' operation type. */
	public static final OperationType REMOVE = new OperationType("Remove");
	
}
