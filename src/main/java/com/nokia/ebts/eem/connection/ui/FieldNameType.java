/*
 * Type-safe set of field identifiers for a connection form, each a shared constant that wraps its
 * string ID.
 */
package com.nokia.ebts.eem.connection.ui;

public final class FieldNameType {
	public static final FieldNameType IPADDRESS = new FieldNameType("IPADDRESS");
	public static final FieldNameType PORTNUMBER = new FieldNameType("PORTNUMBER");
	public static final FieldNameType USERNAME = new FieldNameType("USERNAME");
	public static final FieldNameType PASSWORD = new FieldNameType("PASSWORD");
	public static final FieldNameType BSCID = new FieldNameType("BSCID");		
	public static final FieldNameType BCFID = new FieldNameType("BCFID");		
	public static final FieldNameType POLLTIMEOUT = new FieldNameType("POLLTIMEOUT");	
	public static final FieldNameType NONE = new FieldNameType("NONE");
	private String myFieldNameID;
    /**
     * Private, so the constants above are the only instances and can be compared by reference with
     * ==.
     */
    private FieldNameType(String fieldNameID)
    {
        myFieldNameID = fieldNameID;
    }
    /**
     * Returns the same text the constant was built with, for example "PORTNUMBER" for PORTNUMBER.
     */
    public String getFieldNameID()
    {
        return myFieldNameID;
    }
}
