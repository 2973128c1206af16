/*
 * Lists the trigger types as constants, each holding a name and a numeric type, with TIME ("TIME",
 * 0) as the only one. A type can be found from its name by scanning every constant for an exact
 * name match.
 */
package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.log.EMLogger;

public enum TriggerType 
{
    TIME("TIME",0);
   
    private String myTriggerType;
    private int myType;

    private TriggerType(String triggerType, int type)
    {
        EMLogger.logMethodEntry();
        myTriggerType = triggerType;
        myType = type;
        EMLogger.logMethodExit();
    }
    
    public int getType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myType;
    }
    
    public String getTriggerType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTriggerType;
    }
    /**
     * This method is used to return the trigger type.
     */
    public static TriggerType getTriggerType(String triggerType)
    {
        EMLogger.logMethodEntry();
        // Stays null when no constant matches, so a null result means the name was not recognised.
        TriggerType returnTriggerType = null;
        
        for(TriggerType triggerTypeConst : TriggerType.values())
        {
            // String.equals is case-sensitive, so "time" finds nothing. A null argument also
            // matches nothing and returns null without an exception.
            if(triggerTypeConst.getTriggerType().equals(triggerType))
            {
                returnTriggerType = triggerTypeConst;
                break;
            }
        }
        EMLogger.logMethodExit();
        return returnTriggerType;
    }
}
