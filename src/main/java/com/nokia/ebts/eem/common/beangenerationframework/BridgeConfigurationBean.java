/*
 * Holds a set of bridge and spanning tree settings as plain text, one private String per setting,
 * each reached through a matching getter and setter pair. Every field starts as its own new empty
 * String, so a fresh bean returns empty, non-null values until something is set. Setters store the
 * given reference with no check, conversion or cross-field validation, so callers may set fields
 * in any order, and a null passed in is later returned as null.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

//******************************************************************************
//******************************************************************************
//******************************************************************************
public class BridgeConfigurationBean
{
    //==========================================================================
    private String mySpanningTreeMode = new String ();
    /**
     * Like the field above it, starts as a separate empty String object, so comparing a fresh
     * value with the literal "" by == gives false, while equals("") or isEmpty() gives true.
     */
    private String myMSTConfigurationName = new String ();
    private String myRevisionLevel = new String ();
    private String myMaxHopCount = new String ();
    private String myForceProtocolVersion = new String ();
    private String myBridgeForwardDelay = new String ();
    private String myBridgeMaxAge = new String ();
    private String myBridgeHelloInterval = new String ();
    private String myTransmitHoldCount = new String ();
    private String myLOSTrigger = new String ();
    private String myAutoEdgeDetection = new String ();
    /**
     * Last of the settings; a new setting needs a field here plus its own getter and setter, since
     * no other member lists the fields.
     */
    private String myBridgePriority = new String ();
    //==========================================================================


    //--------------------------------------------------------------------------
    public String getSpanningTreeMode ()
    {   
    	// Returns the stored reference itself: the initial empty String, or whatever the latest
    	// setSpanningTreeMode call stored, including null.
    	return mySpanningTreeMode;
    }
    //--------------------------------------------------------------------------
    public String getMSTConfigurationName ()
    {   
    	return myMSTConfigurationName;
    }
    //--------------------------------------------------------------------------
    public String getRevisionLevel ()
    {   
    	return myRevisionLevel;
    }
    //--------------------------------------------------------------------------
    public String getMaxHopCount ()
    {   
    	// Kept as text, so no count is parsed here; a value such as "20" or "x" comes back exactly
    	// as it was set.
    	return myMaxHopCount;
    }
    //--------------------------------------------------------------------------
    public String getForceProtocolVersion ()
    {   
    	return myForceProtocolVersion;
    }
    //--------------------------------------------------------------------------
    public String getBridgeForwardDelay ()
    {   
    	return myBridgeForwardDelay;
    }
    //--------------------------------------------------------------------------
    public String getBridgeMaxAge ()
    {   
    	return myBridgeMaxAge;
    }
    //--------------------------------------------------------------------------
    public String getBridgeHelloInterval ()
    {   
    	return myBridgeHelloInterval;
    }
    //--------------------------------------------------------------------------
    public String getTransmitHoldCount ()
    {   
    	return myTransmitHoldCount;
    }
    //--------------------------------------------------------------------------
    public String getLOSTrigger ()
    {   
    	return myLOSTrigger;
    }
    //--------------------------------------------------------------------------
    public String getAutoEdgeDetection ()
    {   
    	return myAutoEdgeDetection;
    }
    //--------------------------------------------------------------------------
    public String getBridgePriority ()
    {   
    	// Returns the reference stored by setBridgePriority, with no default other than the
    	// initial empty String.
    	return myBridgePriority;
    }
    //--------------------------------------------------------------------------


    //--------------------------------------------------------------------------
    public void setSpanningTreeMode (String argSpanningTreeMode)
    {
    	// Overwrites the previous value unconditionally; passing null replaces the empty default
    	// with null, which getSpanningTreeMode then returns.
    	mySpanningTreeMode = argSpanningTreeMode;
    }
    //--------------------------------------------------------------------------
    public void setMSTConfigurationName (String argMSTConfigurationName)
    {
    	myMSTConfigurationName = argMSTConfigurationName;
    }
    //--------------------------------------------------------------------------
    public void setRevisionLevel (String argRevisionLevel)
    {
    	myRevisionLevel = argRevisionLevel;
    }
    //--------------------------------------------------------------------------
    public void setMaxHopCount (String argMaxHopCount)
    {
    	myMaxHopCount = argMaxHopCount;
    }
    //--------------------------------------------------------------------------
    public void setForceProtocolVersion (String argForceProtocolVersion)
    {
    	myForceProtocolVersion = argForceProtocolVersion;
    }
    //--------------------------------------------------------------------------
    public void setBridgeForwardDelay (String argBridgeForwardDelay)
    {
    	// No range or unit check is done, so any text, including an empty one, is accepted and
    	// returned unchanged by getBridgeForwardDelay.
    	myBridgeForwardDelay = argBridgeForwardDelay;
    }
    //--------------------------------------------------------------------------
    public void setBridgeMaxAge (String argBridgeMaxAge)
    {
    	myBridgeMaxAge = argBridgeMaxAge;
    }
    //--------------------------------------------------------------------------
    public void setBridgeHelloInterval (String argBridgeHelloInterval)
    {
    	myBridgeHelloInterval = argBridgeHelloInterval;
    }
    //--------------------------------------------------------------------------
    public void setTransmitHoldCount (String argTransmitHoldCount)
    {
    	myTransmitHoldCount = argTransmitHoldCount;
    }
    //--------------------------------------------------------------------------
    public void setLOSTrigger (String argLOSTrigger)
    {
    	myLOSTrigger = argLOSTrigger;
    }
    //--------------------------------------------------------------------------
    public void setAutoEdgeDetection (String argAutoEdgeDetection)
    {
    	myAutoEdgeDetection = argAutoEdgeDetection;
    }
    //--------------------------------------------------------------------------
    public void setBridgePriority (String argBridgePriority)
    {
    	// Stored as given; the bean keeps no link between this and any other field, so setting the
    	// priority leaves the other settings as they were.
    	myBridgePriority = argBridgePriority;
    }
    //--------------------------------------------------------------------------
}
//******************************************************************************
//******************************************************************************
//******************************************************************************
