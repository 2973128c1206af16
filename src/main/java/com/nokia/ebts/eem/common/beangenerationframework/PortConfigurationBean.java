/*
 * Holds one port's configuration as five strings: an SlNo, port ID, priority, path cost and
 * flapping timer. Getters and setters read and replace them directly, and nothing checks that
 * values are numeric or in range.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class PortConfigurationBean
{
    private String mySlNo;
    private String myPortID;
    private String myPortPriority;
    private String myPortPathCost;
    private String myFlappingTimer;
    
    /**
     * All five fields start as distinct empty strings, so a partly filled bean returns "" for the
     * rest.
     */
    public PortConfigurationBean()
    {
        mySlNo = new String();
        myPortID = new String();
        myPortPriority = new String();
        myPortPathCost = new String();
        myFlappingTimer = new String();
    }

    public String getSlNo()
    {
        return mySlNo;
    }

    public String getPortID()
    {
        return myPortID;
    }

    public String getPortPriority()
    {
        return myPortPriority;
    }

    public String getPortPathCost()
    {
        return myPortPathCost;
    }

    public String getFlappingTimer()
    {
        return myFlappingTimer;
    }

    /**
     * The SlNo is stored as given, so ordering or uniqueness across beans is up to the caller.
     */
    public void setSlNo(String argSlNo)
    {
        this.mySlNo = argSlNo;
    }

    public void setPortID(String argPortID)
    {
        this.myPortID = argPortID;
    }

    public void setPortPriority(String argPortPriority)
    {
        this.myPortPriority = argPortPriority;
    }

    public void setPortPathCost(String argPortPathCost)
    {
        this.myPortPathCost = argPortPathCost;
    }

    public void setFlappingTimer(String argFlappingTimer)
    {
        this.myFlappingTimer = argFlappingTimer;
    }
}
