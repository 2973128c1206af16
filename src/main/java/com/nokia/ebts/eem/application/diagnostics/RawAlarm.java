package com.nokia.ebts.eem.application.diagnostics;

/**
 * POJO class to store Raw Alarm data for each specific alarm
 *
 */
public class RawAlarm
{

    /**
     * These defaults are always overwritten by the constructor, so null arguments are stored as
     * null.
     */
    private String myObject = ""; // Managed Object identifier

    private String myTimeStamp = ""; // time stamp

    private int myCode = 0; // Alarm code

    private String myState = ""; // Alarm state

    private String myLiteral = ""; // Alarm Literal in String format
    
    private String diagnosticInfo = ""; //Alarm Diagnostic info
    
    /**
     * @return the diagnosticInfo
     */
    public String getDiagnosticInfo()
    {
        return diagnosticInfo;
    }

    /**
     * @param diagnosticInfo the diagnosticInfo to set
     */
    public void setDiagnosticInfo(String diagnosticInfo)
    {
        this.diagnosticInfo = diagnosticInfo;
    }

    /**
     * Constructor to initialize Raw Alarm data.
     * @param inMyObject managed object identifier
     * @param inMyTimeStamp time stamp
     * @param inMyCode alarm code
     * @param inMyState alarm state
     * @param inMyLiteral alarm literal
     * @param inDiagnosticInfo alarm diagnostic info
     */
    public RawAlarm(final String inMyObject,
                    final String inMyTimeStamp,
                    final int inMyCode,
                    final String inMyState,
                    final String inMyLiteral,
                    final String inDiagnosticInfo)
    {
        // No checks are made; every value is stored exactly as given.
        myObject = inMyObject;
        myTimeStamp = inMyTimeStamp;
        myCode = inMyCode;
        myState = inMyState;
        myLiteral = inMyLiteral;
        diagnosticInfo = inDiagnosticInfo;
    }
    
    /**
     * Method to get the managed object identifier.
     * @return myObject
     */
    public String getObject()
    {
        return myObject;
    }

    /**
     * Method to get TimeStamp.
     * @return myTimeStamp
     */
    public String getTimeStamp()
    {
        return myTimeStamp;
    }

    /**
     * Method to get Alarm Code.
     * @return myCode
     */
    public int getCode()
    {
        return myCode;
    }

    /**
     * Method to get the State of the alarm.
     * @return myState
     */
    public String getState()
    {
        return myState;
    }

    /**
     * Method to get Alarm Literal in String format.
     * @return myLiteral
     */
    public String getLiteral()
    {
        return myLiteral;
    }
    
    /**
     * @param inObj the managed object identifier to set
     */
    public void setObject(final String inObj)
    {
        // Only the object identifier and diagnosticInfo can change after construction; the other
        // fields are fixed.
        myObject = inObj;
    }
}
