package com.nokia.ebts.eem.commissioning.util;

/**
 *<code>
 * <b>
 * EditStateType: This class contains the edit state type constants
 *              That can be used by all modules for referring to the different objects.
 *   </b>
 * </code>
 */

public class EditStateType 
{
    private String myEditStateTypeStr = null;

	/**
     * This is a accessor 
     * 
     * no parameter
     *  return String 
     */
    
    public String getEditStateTypeString()
    {
        return myEditStateTypeStr;
    }
    
    /**
     * This is a  constructor 
     * 
     * @param EditStateTypeStr
     */
    private EditStateType(final String EditStateTypeStr)
    {
        myEditStateTypeStr = new String(EditStateTypeStr).intern();
    }
    
    /**
     * Each constant's text is passed to the constructor in declaration order when the class
     * initialises.
     */
    public static final EditStateType EDITED = new EditStateType("EDITED");
    public static final EditStateType NOT_EDITED = new EditStateType("NOT_EDITED");
}
