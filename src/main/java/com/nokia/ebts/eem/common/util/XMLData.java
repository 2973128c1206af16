package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Container class to store the data of an XML tag. 
 * Not a thread safe class.
 */

public class XMLData 
{
    /**Boolean type data member that has value true when this object represents root xml tag.*/
    private boolean myRoot = false;
    
    /**String type data member that contains name of XML tag.*/
    private String myName = null;
    
    /**String type data member that contains value of XML tag.*/
    private String myValue = null;
    
    /**String type data member that contains parent name of XML tag.*/
    private String myParent = null;
    
    /**
     * Boolean type data member that has value true when this object represents XML tag, 
     * that can be further associated with children tag.
     */
    private boolean myCanIBeAParent = false;
    
    /**HashMap type data member that maps attribute to their corresponding value.*/
    private HashMap myAttributeMap = null;
    
    /**String type data member that contains comment of XML tag.*/
    private String myComment = null;
    
    /**
     * Boolean data member that contains, whether to write node value wrapped in CData tags
     */
    private boolean isWriteAsCData = false;
    
    /**
     * The default constructor.
     */
    public XMLData()
    {
        // All fields keep their defaults: strings and the attribute map are null, and the flags
        // are false.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Constructor that initialises XMLData with only name and value as parameters.
     * @param aTag name of the tag.
     * @param aValue vslue of the tag.
     */
    public XMLData(String aTag, String aValue)
    {
        EMLogger.logMethodEntry();
        // The attribute map stays null here, so getAttributeMap() returns null until
        // setAttributeMap is given a non-null map.
        myName = aTag;
        myValue = aValue;
        EMLogger.logMethodExit();
    }
    
    /**
     * Parameterized constructor.
     * @param aTag  Name of the XMLTag.
     * @param aValue  Value of the XMLTag.
     * @param aAttributeMap Attributes in the form of Map.
     * @param isAParent Whether tag can be Parent tag or not.
     * @param aComment Comment describing XMLTag.
     * @param aParent Name of the Parent tag.
     * @param isRoot Whether tag is root tag or not. 
     */
    public XMLData(String aTag, String aValue, HashMap aAttributeMap, boolean isAParent, 
                   String aComment, String aParent, boolean isRoot)
    {
        EMLogger.logMethodEntry();
        myName = aTag;
        myValue = aValue;
        // The caller's map is kept by reference, not copied, so later changes to it show through
        // getAttributeMap().
        myAttributeMap = aAttributeMap;
        myCanIBeAParent = isAParent;
        myComment = aComment;
        // Only the parent tag's name is stored; no reference to its XMLData is kept.
        myParent = aParent;
        myRoot = isRoot;
        EMLogger.logMethodExit();
    }
    
    /**
     * Parameterized constructor.
     * @param aTag  Name of the XMLTag.
     * @param aValue  Value of the XMLTag.
     * @param aAttributeMap Attributes in the form of Map.
     * @param isAParent Whether tag can be Parent tag or not.
     * @param aComment Comment describing XMLTag.
     * @param aParent Name of the Parent tag.
     * @param isRoot Whether tag is root tag or not. 
     * @param writeAsCData Whether XMLTag value should be written as CData.
     */
    public XMLData(String aTag, String aValue, HashMap aAttributeMap, boolean isAParent, 
            String aComment, String aParent, boolean isRoot, boolean writeAsCData)
    {
        EMLogger.logMethodEntry();
        myName = aTag;
        myValue = aValue;
        // Stored by reference, as in the seven-argument constructor, unlike setAttributeMap, which
        // copies.
        myAttributeMap = aAttributeMap;
        myCanIBeAParent = isAParent;
        myComment = aComment;
        myParent = aParent;
        myRoot = isRoot;
        // Only this constructor and setWriteAsCData set the CDATA flag; every other path leaves it
        // false.
        isWriteAsCData = writeAsCData;
        EMLogger.logMethodExit();
    }
    
    
    /**
     * Method to get the name of the XML Tag.
     * @return <code>String</code> that represents the name.
     */
    public String getMyName()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myName;
    }
    
    /**
     * Method to set the name of the XML Tag.
     * @param aMyName Name of the XML Tag.
     */
    public void setMyName(String aMyName)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        this.myName = aMyName;
    }
    
    /**
     * Method to get the Parent name of the XML Tag.
     * @return <code>String</code>Parent name of the XML Tag.
     */
    public String getMyParent()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myParent;
    }
    
    /**
     * Method to set the Parent name of the XML Tag.
     * @param aMyParent Parent name of the XML Tag.
     */
    public void setMyParent(String aMyParent)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        this.myParent = aMyParent;
    }
    
    /**
     * Method to get whether its root tag or not.
     * @return <code>boolean</code> which represents whether its root tag or not.
     */
    public boolean isMyRoot()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myRoot;
    }
    
    /**
     * Method to set whether its root tag or not.
     * @param aMyRoot true if it is the root tag.
     */
    public void setMyRoot(boolean aMyRoot)
    {
        EMLogger.logMethodEntry();
        this.myRoot = aMyRoot;
        EMLogger.logMethodExit();
    }
    

    /**
     * Method to get the value of the XML Tag.
     * @return <code>String</code>Value of the XML Tag.
     */
    public String getMyValue()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myValue;
    }
    
    /**
     * Method to set the value of the XML Tag.
     * @param aMyValue Value of the XML Tag.
     */
    public void setMyValue(String aMyValue) 
    {
        EMLogger.logMethodEntry();
        this.myValue = aMyValue;
        EMLogger.logMethodExit();
    }
    

    /**
     * Method to get whether the tag can be parent or not.
     * @return <code>boolean</code> which represents whether the tag can be parent or not
     */
    public boolean isMyCanIBeAParent()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCanIBeAParent;
    }
    
    /**
     * Method to set whether the tag can be parent or not.
     * @param aCanIBeAParent whether the tag can be parent or not.
     */
    public void setMyCanIBeAParent(boolean aCanIBeAParent) 
    {
        EMLogger.logMethodEntry();
        this.myCanIBeAParent = aCanIBeAParent;
        EMLogger.logMethodExit();
    }
    

    /**
     * Method to get the attribute map of the Tag.
     * @return <code>HashMap</code> attribute and its value.
     */
    public HashMap getAttributeMap()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the stored map itself, so callers that modify it change this object's
        // attributes.
        return myAttributeMap;
    }
    
    /**
     * Method to set the attribute map of the Tag.
     * @param aAttributeMap the attribute and its value.
     */
    public void setAttributeMap(HashMap aAttributeMap) 
    {
        EMLogger.logMethodEntry();
        // A null argument leaves the current map in place rather than clearing it.
        if(aAttributeMap != null)
        {
            // A fresh map is built, so later changes to the caller's map do not reach this object.
            // Only the key and value references are copied.
            myAttributeMap = new HashMap();
            Iterator itr = aAttributeMap.keySet().iterator();
            String attrName = null;
            String attrValue = null;
            while (itr.hasNext())
            {
                // Keys and values are cast to String. Any other type throws ClassCastException
                // partway through, leaving myAttributeMap with only the entries copied so far.
                attrName = (String)itr.next();
                attrValue = (String)aAttributeMap.get(attrName);
                myAttributeMap.put(attrName, attrValue);
            }
        }
        EMLogger.logMethodExit();
    }
    

    /**
     * Method to get the comment of the Tag.
     * @return <code>String</code>Comment of the Tag.
     */
    public String getMyComment()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myComment;
    }
    
    /**
     * Method to set the comment of the Tag.
     * @param aComment Comment of the Tag.
     */
    public void setMyComment(String aComment) 
    {
        EMLogger.logMethodEntry();
        this.myComment = aComment;
        EMLogger.logMethodExit();
    }
    
    
    /**
     * Method to determine whether Node value should be surrounded by CDATA or not.
     * @return <code>boolean</code>
     */
    public boolean isWriteAsCData()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isWriteAsCData;
    }
    
    /**
     * Method to set the criteria to decide, whether Node value should be 
     * surrounded by CDATA or not.
     * @param aWriteAsCData true to surround the node value by CDATA.
     */
    public void setWriteAsCData(boolean aWriteAsCData)
    {
        EMLogger.logMethodEntry();
        this.isWriteAsCData = aWriteAsCData;
        EMLogger.logMethodExit();
    }
}
