/*
 * Holds a power port count, an output controller and a state as three strings, each starting empty
 * and set or read directly.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class PowerControlDataBean
{
    /**
     * The port count is text, not a number, so callers must parse it and handle an empty or
     * malformed value themselves.
     */
    private String myNumPowerPorts;
    private String myOutputController;
    private String myState;
    
    public PowerControlDataBean()
    {
        myNumPowerPorts = new String();
        myOutputController = new String();
        myState = new String();
    }

    public String getNumPowerPorts()
    {
        return myNumPowerPorts;
    }

    public String getOutputController()
    {
        return myOutputController;
    }
    
    public String getState()
    {
        return myState;
    }
    
    public void setNumPowerPorts(String argNumPowerPorts)
    {
        this.myNumPowerPorts = argNumPowerPorts;
    }
    
    public void setOutputController(String argOutputController)
    {
        this.myOutputController = argOutputController;
    }
    
    public void setState(String argState)
    {
        this.myState = argState;
    }
}
