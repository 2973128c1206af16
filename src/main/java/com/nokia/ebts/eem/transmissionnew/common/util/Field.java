package com.nokia.ebts.eem.transmissionnew.common.util;

/**
 * A field of a transmission screen that a validator checks: a display name and a numeric id, and
 * where the field stands in a table, the id of the bean (row data) it belongs to and its row and
 * column.
 */
public class Field
{
    /**
     * Display name of the field.
     */
    private final String myName;

    /**
     * Id of the field; the validators switch on it.
     */
    private final int myId;

    /**
     * Id of the bean the field belongs to, or null.
     */
    private String myBeanId;

    /**
     * Row of the field in its table.
     */
    private int myRow;

    /**
     * Column of the field in its table.
     */
    private int myColumn;

    /**
     * Creates a field.
     * 
     * @param theName display name of the field
     * @param theId id of the field
     */
    public Field(String theName, int theId)
    {
        myName = theName;
        myId = theId;
    }

    /**
     * @return the display name of the field
     */
    public String getName()
    {
        return myName;
    }

    /**
     * @return the id of the field
     */
    public int getId()
    {
        return myId;
    }

    /**
     * @return the id of the bean the field belongs to
     */
    public String getBeanId()
    {
        return myBeanId;
    }

    /**
     * @param theBeanId the id of the bean the field belongs to
     */
    public void setBeanId(String theBeanId)
    {
        myBeanId = theBeanId;
    }

    /**
     * @return the row of the field in its table
     */
    public int getRow()
    {
        return myRow;
    }

    /**
     * @param theRow the row of the field in its table
     */
    public void setRow(int theRow)
    {
        myRow = theRow;
    }

    /**
     * @return the column of the field in its table
     */
    public int getColumn()
    {
        return myColumn;
    }

    /**
     * @param theColumn the column of the field in its table
     */
    public void setColumn(int theColumn)
    {
        myColumn = theColumn;
    }
}
