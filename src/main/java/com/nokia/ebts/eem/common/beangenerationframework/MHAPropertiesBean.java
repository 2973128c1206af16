/*
 * Records the properties of one MHA unit, from product code and serial number to gain control,
 * cable loss, port and chain position, as eleven string fields. Each field has one getter and one
 * setter that read or replace it directly, with no validation, parsing or links between fields.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class MHAPropertiesBean 
{
    private String myProductCode;
    private String myMHAType;
    private String mySerialNumber;
    private String myLNANumber;
    private String myNetworkType;
    private String myMHAByPass;
    /**
     * Properties that name quantities, such as this limit, the gain control, feeder cable loss,
     * port number and chain position, are still stored as text, so any unit or range check is left
     * to the code that reads them.
     */
    private String myCurrentUpperLimit;
    private String myRxGainControl;
    private String myFeederCableLoss;
    private String myRP3PortNo;
    private String myPositionInChain;
    
    /**
     * Sets each of the eleven fields to its own empty string, so an unfilled property reads as ""
     * rather than null.
     */
    public MHAPropertiesBean()
    {
        myProductCode = new String();
        myMHAType = new String();
        mySerialNumber = new String();
        myLNANumber = new String();
        myNetworkType = new String();
        myMHAByPass = new String();
        myCurrentUpperLimit = new String();
        myRxGainControl = new String();
        myFeederCableLoss = new String();
        myRP3PortNo = new String();
        myPositionInChain = new String();
    }

    public String getProductCode()
    {
        return myProductCode;
    }

    public String getMHAType()
    {
        return myMHAType;
    }

    public String getSerialNumber()
    {
        return mySerialNumber;
    }

    public String getLNANumber()
    {
        return myLNANumber;
    }

    public String getNetworkType()
    {
        return myNetworkType;
    }

    public String getMHAByPass()
    {
        return myMHAByPass;
    }

    public String getCurrentUpperLimit()
    {
        return myCurrentUpperLimit;
    }

    public String getRxGainControl()
    {
        return myRxGainControl;
    }

    public String getFeederCableLoss()
    {
        return myFeederCableLoss;
    }

    public String getRP3PortNo()
    {
        return myRP3PortNo;
    }
    
    public String getPositionInChain()
    {
        return myPositionInChain;
    }

    /**
     * Setters store the reference passed in, so the getter returns exactly that string, including
     * null or surrounding spaces.
     */
    public void setProductCode(String argProductCode)
    {
        this.myProductCode = argProductCode;
    }

    public void setMHAType(String argMHAType)
    {
        this.myMHAType = argMHAType;
    }

    public void setSerialNumber(String argSerialNumber)
    {
        this.mySerialNumber = argSerialNumber;
    }

    public void setLNANumber(String argLNANumber)
    {
        this.myLNANumber = argLNANumber;
    }

    public void setNetworkType(String argNetworkType)
    {
        this.myNetworkType = argNetworkType;
    }

    public void setMHAByPass(String argMHAByPass)
    {
        this.myMHAByPass = argMHAByPass;
    }

    public void setCurrentUpperLimit(String argCurrentUpperLimit)
    {
        this.myCurrentUpperLimit = argCurrentUpperLimit;
    }

    public void setRxGainControl(String argRxGainControl)
    {
        this.myRxGainControl = argRxGainControl;
    }

    public void setFeederCableLoss(String argFeederCableLoss)
    {
        this.myFeederCableLoss = argFeederCableLoss;
    }

    public void setRP3PortNo(String argRP3PortNo)
    {
        this.myRP3PortNo = argRP3PortNo;
    }
    
    /**
     * Replaces the value as given, so a null argument is stored and later returned by
     * getPositionInChain.
     */
    public void setPositionInChain(String argPositionInChain)
    {
        this.myPositionInChain = argPositionInChain;
    }
}
