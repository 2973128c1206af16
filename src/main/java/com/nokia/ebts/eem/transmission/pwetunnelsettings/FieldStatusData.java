package com.nokia.ebts.eem.transmission.pwetunnelsettings;

/*
 * This class is to hold the status data of a PWE tunnel settings field:
 * error state, error description, missing mandatory value and focus.
 */
public class FieldStatusData
{
    
    // holds the error description based on Error or Warning state of particular
    // attribute.
    private String errorDescription = "";
    
    /**
     * All flags start false and the description starts empty rather than null, so a fresh instance
     * means no error, nothing missing and no focus.
     */
    private boolean isError = false;
    private boolean isMandatoryMissing = false;
    private boolean isFocusPresent = false;
    
    public FieldStatusData(){/* Implementation is intentionally left blank*/}
    
    /**
     * Returns the value of ErrorDescription.
     *  
     * @return errorDescription
     */
   public String getErrorDescription()
   {
       return errorDescription;
   }
   /**
    * Sets the value of ErrorDescription.
    *  
    * @param errorDescription
    */
    public void setErrorDescription(String errorDescription)
    {
        this.errorDescription = errorDescription;
    }
    
    public boolean isError() {
        return isError;
    }
    public void setError(boolean isError) {
        this.isError = isError;
    }
    /**
     * Named get rather than is, unlike the other two flag getters, so callers and any bean lookup
     * must use this name.
     */
    public boolean getMandatoryMissing() {
        return isMandatoryMissing;
    }
    public void setMandatoryMissing(boolean isMandatoryMissing) {
        this.isMandatoryMissing = isMandatoryMissing;
    }
    public boolean isFocusPresent() {
        return isFocusPresent;
    }
    public void setFocusPresent(boolean isFocusPresent) {
        this.isFocusPresent = isFocusPresent;
    }
}
