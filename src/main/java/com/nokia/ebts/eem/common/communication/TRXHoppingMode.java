/*
 * Holds three int values for one logical object: its type, its index and its hopping mode. It is a
 * mutable record with plain getters and setters, and every field starts at zero. The copy
 * constructor makes a new instance whose fields match the source at that moment, so later setter
 * calls on either instance leave the other unchanged.
 */
package com.nokia.ebts.eem.common.communication;

/**
 * This class contains the Hopping Mode data of the Logical objects.
 * 
 */
public class TRXHoppingMode
{
    private int myLogicalObjectType = 0;
    private int myLogicalObjectIndex = 0;
    private int myHoppingMode = 0;
    
    public TRXHoppingMode()
    {
        super();
    }
    
    /**
     * Reads the argument's fields directly, so a null argument throws NullPointerException at the
     * first copy.
     */
    public TRXHoppingMode(TRXHoppingMode argTRXHoppingMode)
    {
        super();
        this.myLogicalObjectType    = argTRXHoppingMode.myLogicalObjectType;
        this.myLogicalObjectIndex   = argTRXHoppingMode.myLogicalObjectIndex;
        this.myHoppingMode          = argTRXHoppingMode.myHoppingMode;
    }
    
    public int getLogicalObjectType()
    {
        return myLogicalObjectType;
    }
    
    public int getLogicalObjectIndex()
    {
        return myLogicalObjectIndex;
    }
    
    public int getHoppingMode()
    {
        return myHoppingMode;
    }
    
    public void setLogicalObjectType(int argLogicalObjectType)
    {
        myLogicalObjectType = argLogicalObjectType;
    }
    
    public void setLogicalObjectIndex(int argLogicalObjectIndex)
    {
        myLogicalObjectIndex = argLogicalObjectIndex;
    }
    
    public void setHoppingMode(int argHoppingMode)
    {
        myHoppingMode = argHoppingMode;
    }
}
