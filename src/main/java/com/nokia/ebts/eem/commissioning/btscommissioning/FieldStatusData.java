package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is the java bean used as model for maintaining field status data.
 * 
 *
 */
public class FieldStatusData 
{
    /**
     * Defaults are no error, not mandatory, label hidden and no focus. The description stays null
     * until set.
     */
    private String errorDescription = null;
    private boolean isError = false;
    private boolean isMandatory = false;
    private boolean isLabelVisible = false ;
    private boolean isFocusPresent = false ;

    /**
     * This method is used to get the description with respect to the field
     */
    public String getErrorDescription(){
    	// Every accessor logs both entry and exit, including plain getters, so each UI field read
    	// adds two log calls.
    	EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return errorDescription;
    }

    /**
     * This method is used to set the description 
     */
    public void setErrorDescription(String errorDescription){
    	EMLogger.logMethodEntry();
        this.errorDescription = errorDescription;       
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to get the error status of the particular field
     */
    public boolean isError(){
    	EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return isError;
    }
    
    /**
     * This method is used to get the mandatory status of the particular field
     */
    public boolean isMandatory(){
    	EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return isMandatory;
    }

    /**
     * This method is used to set error status
     */
    public void setError(boolean isError){
    	EMLogger.logMethodEntry();
        this.isError = isError;
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to set mandatory status
     */
    public void setMandatory(boolean isMandatory){
    	EMLogger.logMethodEntry();
        this.isMandatory = isMandatory;
        EMLogger.logMethodExit();
    }
    /**
     * Label visibility and focus follow the same pattern as the error and mandatory flags: plain
     * storage plus entry and exit logging.
     */
    public boolean isLabelVisible(){
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return isLabelVisible;
    }
    public void setLabelVisible(boolean isLabelVisible){
    	EMLogger.logMethodEntry();
    	this.isLabelVisible = isLabelVisible;
    	EMLogger.logMethodExit();
    }
    
    public boolean isFocusPresent(){
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return isFocusPresent;
    }
    public void setFocusPresent(boolean isFocusPresent){
    	EMLogger.logMethodEntry();
    	this.isFocusPresent = isFocusPresent;
    	EMLogger.logMethodExit();
    }
}
