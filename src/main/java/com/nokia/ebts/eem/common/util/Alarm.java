package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.constants.AlarmSeverityType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Represents the alarm object for storing the information about individual 
 * alarm.
 */
public class Alarm implements Cloneable{

  /**
   * Default reference number.
   */
  private static final int DEFAULT_REF_NUMBER = -1;
  
  /**
   * String fields start as "" so the getters give "" rather than null on an alarm built with the
   * no-argument constructor.
   */
  private int myAlarmSeverity;
  private String myAlarmTime = "";
  private String myAlarmDescription = "";
  private String myAlarmDescriptionWithDiagInfo = "";
  private String myAlarmObject = "";
  /**
   * This has no default, so it stays null unless a constructor sets it.
   */
  private String myAlarmCode;
  private int myAlarmState;
  private int myAlarmEvent;
  
  /**
   * This stays null unless a constructor or setAlarmType sets it.
   */
  private AlarmType myAlarmType = null;
  private AlarmBuilder myBuilder = new AlarmBuilder();
  
  private String myAlarmDiagInfo = "";
  /**
   * These keep false and 0 unless one of the two long constructors sets them.
   */
  private boolean myAlarmObjectDetected;  
  private int myAlarmFeNum;
  private int myAlarmSbNum;
  private int myAlarmUnitNum;
  private int myAlarmSubUnitNum;
  private int myAlarmPlugInUnitType;
  private String myAlarmOb0j = "";
  
  private String myAlarmObjectName = "";

  /**
   * Constructor
   */
  public Alarm() {
  }
  
  
  /**
   * A non-static inner class: an instance needs an enclosing Alarm, e.g. alarm.new AlarmBuilder().
   */
  public class AlarmBuilder {
    public String getMessageFromResBundle(
        ResourceBundleType paramName) throws EMException{
      // Each call looks up the text again. An EMException goes to the caller.
      return EMResourceBundle.getMessage(paramName);
    }    
  }


  /**
   * @return myAlarmDescriptionWithDiagInfo
   */
  public String getMyAlarmDescriptionWithDiagInfo() {
  
    return myAlarmDescriptionWithDiagInfo;
  }

  /**
   * Class Constructor
   * 
   * @param severity
   *          Integer value representing severity. Valid values 0 indeterminate,
   *          1 Critical, 2 Major, 3 Minor, 4 Warning.
   * @param alarmCode
   *          String representing the alarm code.
   * @param time
   *          String for time in text format.
   * @param event
   *          Integer value representing event. Valid values 0 Cancel, 1 start, 2
   *          Transient.
   * @param description
   *          String representing the description.
   * @param object
   *          String representing the alarm object.
   * @param state
   *          Integer value representing state. Valid values 0 enabled, 1 disabled
   *          2 Locked, 3 UnLocked, 4 Shutdown, 5 powerSave.
   */
  public Alarm(int severity, String alarmCode, String time, int event,
      String description, String object, int state, AlarmType alarmType, 
      AlarmBuilder alarmUIBuilder) {
    // The builder is stored as given, or this alarm's own one if none is given. Description with
    // diagnosis info, diagnosis info, the Ob0j-derived fields and the object name keep their
    // defaults.
    myBuilder = (alarmUIBuilder != null) ? alarmUIBuilder : new AlarmBuilder();
    myAlarmTime = time;
    myAlarmSeverity = severity;
    myAlarmDescription = description;
    myAlarmObject = object;
    myAlarmCode = alarmCode;
    myAlarmState = state;
    myAlarmEvent = event;
    myAlarmType = alarmType;
  }
  
  /**
   * Returns the Alarm Type
   * 
   * @return AlarmType of this alarm
   */
  public AlarmType getAlarmType() {
    return myAlarmType;
  }
  
  /**
   * Sets the Alarm Type
   * 
   *  @param alarmType A AlarmType
   */
  public void setAlarmType(AlarmType alarmType) {
    myAlarmType = alarmType;
  }

  /**
   * Class Constructor
   * 
   * @param severity
   *          Integer value representing severity. Valid values 0 indeterminate,
   *          1 Critical, 2 Major, 3 Minor, 4 Warning.
   * @param alarmCode
   *          String representing the alarm code.
   * @param time
   *          String for time in text format.
   * @param event
   *          Integer value representing event. Valid values 0 Cancel, 1 start, 2
   *          Transient.
   * @param description
   *          String representing the description.
   * @param object
   *          String representing the alarm object.
   * @param state
   *          Integer value representing state. Valid values 0 enabled, 1 disabled
   *          2 Locked, 3 UnLocked, 4 Shutdown, 5 powerSave.
   * @param alarmObjectDetected 
   *          Boolean whether Alarm source is detected successfully
   *          (derived from Ob0j Abis attribute).
   * @param alarmDiagInfo 
   *          Alarm Diagnosis Information.
   * @param alarmFeNum 
   *          FE Number (derived from Ob0j Abis attribute).
   * @param alarmSbNum 
   *          Sub-Bus Number (derived from Ob0j Abis attribute).
   * @param alarmUnitNum 
   *          Unit Number (derived from Ob0j Abis attribute).
   * @param alarmSubUnitNum 
   *          Sub-unit Number (derived from Ob0j Abis attribute).
   * @param alarmPlugInUnitType 
   *          Plug-In Unit Type (derived from Ob0j Abis attribute).
   * @param alarmOb0j 
   *          Alarm Source Information (raw, unparsed).
   */
  public Alarm(int severity, String alarmCode, String time, int event,
      String description, String descWithDiagInfo, String object, int state, AlarmType alarmType,
      boolean alarmObjectDetected, String alarmDiagInfo, int alarmFeNum,
      int alarmSbNum, int alarmUnitNum, int alarmSubUnitNum,
      int alarmPlugInUnitType, String alarmOb0j) {
    // This constructor never takes a builder; it always makes its own, bound to this alarm.
    myBuilder = new AlarmBuilder();
    myAlarmTime = time;
    myAlarmSeverity = severity;
    myAlarmDescription = description;
    myAlarmDescriptionWithDiagInfo = descWithDiagInfo;
    myAlarmObject = object;
    myAlarmCode = alarmCode;
    myAlarmState = state;
    myAlarmEvent = event;
    myAlarmType = alarmType;

    myAlarmObjectDetected = alarmObjectDetected;
    myAlarmDiagInfo = alarmDiagInfo;
    
    myAlarmFeNum = alarmFeNum;
    myAlarmSbNum = alarmSbNum;
    myAlarmUnitNum = alarmUnitNum;
    myAlarmSubUnitNum = alarmSubUnitNum;
    myAlarmPlugInUnitType = alarmPlugInUnitType;
    
    myAlarmOb0j = alarmOb0j;
  }
  /**
   * Class Constructor
   * 
   * @param alarmSeverity
   *          Integer value representing severity. Valid values 0 indeterminate,
   *          1 Critical, 2 Major, 3 Minor, 4 Warning.
   * @param alarmCode
   *          String representing the alarm code.
   * @param time
   *          String for time in text format.
   * @param alarmEvent
   *          Integer value representing event. Valid values 0 Cancel, 1 start, 2
   *          Transient.
   * @param alarmDescr
   *          String representing the description.
   * @param detailObjectString
   *          String representing the alarm object.
   * @param alarmState
   *          Integer value representing state. Valid values 0 enabled, 1 disabled
   *          2 Locked, 3 UnLocked, 4 Shutdown, 5 powerSave.
   * @param isAlarmObjectDetected 
   *          Boolean whether Alarm source is detected successfully
   *          (derived from Ob0j Abis attribute).
   * @param alarmDiagInfo 
   *          Alarm Diagnosis Information.
   * @param alarmFeNum 
   *          FE Number (derived from Ob0j Abis attribute).
   * @param alarmSbNum 
   *          Sub-Bus Number (derived from Ob0j Abis attribute).
   * @param alarmUnitNum 
   *          Unit Number (derived from Ob0j Abis attribute).
   * @param alarmSubUnitNum 
   *          Sub-unit Number (derived from Ob0j Abis attribute).
   * @param alarmPlugInUnitType 
   *          Plug-In Unit Type (derived from Ob0j Abis attribute).
   * @param alarmOb0j 
   *          Alarm Source Information (raw, unparsed).
   * @param alarmObjectName 
   *          Alarm name (derived from Ob0j Abis attribute).
   */
  public Alarm(int alarmSeverity, String alarmCode, String time, int alarmEvent,
      String alarmDescr, String alarmDescrWithDiagInfo, String detailObjectString,
      int alarmState, AlarmType alarmType, boolean isAlarmObjectDetected,
      String alarmDiagInfo, int alarmFeNum, int alarmSbNum, int alarmUnitNum,
      int alarmSubUnitNum, int alarmPlugInUnitType, String alarmOb0j,
      String alarmObjectName) {
    // Delegates all shared fields, then sets the only extra one, the object name. The other
    // constructors leave that name as "".
    this(alarmSeverity, alarmCode, time, alarmEvent, alarmDescr, alarmDescrWithDiagInfo,
        detailObjectString, alarmState, alarmType, isAlarmObjectDetected,
        alarmDiagInfo, alarmFeNum, alarmSbNum, alarmUnitNum, alarmSubUnitNum,
        alarmPlugInUnitType, alarmOb0j);
    
    myAlarmObjectName = alarmObjectName;

  }
  /**
   * Returns the myAlarmOb0j field, which contains the Alarm Source
   * Information (raw, unparsed) for this alarm.
   * 
   * @return The myAlarmOb0j field, which contains the raw alarm source
   *         information of this alarm.
   */
  public String getAlarmOb0j() {
    return myAlarmOb0j;
  }

  /**
   * Returns the FE number, derived from Ob0j Abis attribute.
   * 
   * @return The FE number, derived from Ob0j Abis attribute.
   */
  public int getAlarmFeNum() {
    return myAlarmFeNum;
  }
  /**
   * Returns the Sub-Bus number, derived from Ob0j Abis attribute.
   * 
   * @return The Sub-Bus number, derived from Ob0j Abis attribute.
   */
  public int getAlarmSbNum() {
    return myAlarmSbNum;
  }
  /**
   * Returns the Unit number, derived from Ob0j Abis attribute.
   * 
   * @return The Unit number, derived from Ob0j Abis attribute.
   */
  public int getAlarmUnitNum() {
    return myAlarmUnitNum;
  }
  /**
   * Returns the Sub-Unit number, derived from Ob0j Abis attribute.
   * 
   * @return The Sub-Unit number, derived from Ob0j Abis attribute.
   */
  public int getAlarmSubUnitNum() {
    return myAlarmSubUnitNum;
  }
  /**
   * Returns the Plug-In Unit Type, derived from Ob0j Abis attribute.
   * 
   * @return The Plug-In Unit Type, derived from Ob0j Abis attribute.
   */
  public int getAlarmPlugInUnitType() {
    return myAlarmPlugInUnitType;
  }
  /**
   * Returns the myAlarmDescription field, which contains the description of this
   * alarm.
   * 
   * @return The myAlarmDescription field, which contains the description of this
   *         alarm.
   */
  public String getAlarmDescription() {
    return myAlarmDescription;
  }

  /**
   * Returns the myAlarmEvent field, which contains the event of this alarm.
   * 
   * @return The myAlarmEvent field, which contains the event of this alarm.
   */
  public int getAlarmEvent() {
    return myAlarmEvent;
  }

  /**
   * Returns the String for this alarm's Event.
   * 
   * @return The String for this alarm's Event.
   */
  public String getAlarmEventString() {
    String alarmEventString;
    try {
      // Codes 0 cancel, 1 start, 2 transient, matching getAlarmEventInteger. Any other code gives
      // "".
      switch (myAlarmEvent) {
        case 0:
          alarmEventString = 
            myBuilder.getMessageFromResBundle(
                ResourceBundleType.ALARM_EVENT_CANCEL_STR);
          EMLogger.logInfo("Alarm event string is: " + alarmEventString);
          break;

        case 1:
          alarmEventString = 
            myBuilder.getMessageFromResBundle(
                ResourceBundleType.ALARM_EVENT_START_STR);
          EMLogger.logInfo("Alarm event string is: " + alarmEventString);
          break;
          
        case 2:
          alarmEventString = 
            myBuilder.getMessageFromResBundle(
                ResourceBundleType.ALARM_EVENT_TRANSIENT_STR);
          EMLogger.logInfo("Alarm event string is: " + alarmEventString);
          break;
          
        default:
          EMLogger.logInfo("Default case reached in Alarm.getAlarmEventString()");
          alarmEventString = "";
          break;
      }
    }
    catch (Exception e) {
      EMLogger.logError("Unable to get the alarm event string from" +
          " the resource bundle" + 
          e.getMessage(), e);
      // Any exception here gives null, whereas an unknown event code gives "".
      alarmEventString = null;
    }
    
    return alarmEventString;
  }
  
  /**
   * Returns the myAlarmCode field, which contains the alarm code of this alarm.
   * 
   * @return The myAlarmCode field, which contains the alarm code of this alarm.
   */
  public String getAlarmCode() {
    return myAlarmCode;
  }

  /**
   * Returns the myAlarmObject field, which contains the object of this alarm.
   * 
   * @return The myAlarmObject field, which contains the object of this alarm.
   */
  public String getAlarmObject() {
    return myAlarmObject;
  }

  /**
   * Returns the myAlarmSeverity field, which contains the integer value
   * for the severity of this alarm.
   * 
   * @return The severity of this alarm.
   */
  public int getAlarmSeverity() {
    return myAlarmSeverity;
  }

  /**
   * Returns the String representation for the severity of this alarm.
   * 
   * @return The String representation for the severity of this alarm. For an
   *         unknown severity value, DEFAULT_STR is returned.
   */
  public AlarmSeverityType getAlarmSeverityString() {
    AlarmSeverityType alarmSeverityString = null;

    // Codes 0 to 4 match getAlarmSeverityInteger. Any other code returns DEFAULT_STR from the
    // default branch.
    switch (myAlarmSeverity) {
      case 0:
          alarmSeverityString = 
            AlarmSeverityType.SEVERITY_INDETERMINATE_STR;
        EMLogger.logInfo("Alarm severity string is: " + alarmSeverityString);
        break;

      case 1:
          alarmSeverityString = 
            AlarmSeverityType.SEVERITY_CRITICAL_STR;
        EMLogger.logInfo("Alarm severity string is: " + alarmSeverityString);
        break;

      case 2:
          alarmSeverityString = AlarmSeverityType.SEVERITY_MAJOR_STR;
        EMLogger.logInfo("Alarm severity string is: " + alarmSeverityString);
        break;

      case 3:
          alarmSeverityString = 
            AlarmSeverityType.SEVERITY_MINOR_STR;
        EMLogger.logInfo("Alarm severity string is: " + alarmSeverityString);
        break;

      case 4:
          alarmSeverityString = 
            AlarmSeverityType.SEVERITY_WARNING_STR;
        EMLogger.logInfo("Alarm severity string is: " + alarmSeverityString);
        break;

      default:
        EMLogger.logInfo("Default case reached in Alarm.getAlarmSeverityString()");
        return AlarmSeverityType.DEFAULT_STR;
        
    }

    return alarmSeverityString;
  }

  /**
   * Returns the myAlarmState field, which contains the state of this alarm.
   * 
   * @return The myAlarmState field, which contains the state of this alarm.
   */
  public int getAlarmState() {
    return myAlarmState;
  }

  /**
   * Returns the String for this alarm's State.
   * 
   * @return The String for this alarm's State.
   */
   public String getAlarmStateString() {
    String alarmStateString = null;
    try {
      // Codes 0 to 5 match getAlarmStateInteger.
      switch (myAlarmState) {
        case 0:
            alarmStateString = 
              myBuilder.getMessageFromResBundle(
                  ResourceBundleType.ALARM_STATE_ENABLED_STR);
      
          break;

        case 1:
            alarmStateString =
              myBuilder.getMessageFromResBundle(
                  ResourceBundleType.ALARM_STATE_DISABLED_STR);
          break;

        case 2:
            alarmStateString = 
              myBuilder.getMessageFromResBundle(
                  ResourceBundleType.ALARM_STATE_LOCKED_STR);
          break;

        case 3:
            alarmStateString = 
              myBuilder.getMessageFromResBundle(
                  ResourceBundleType.ALARM_STATE_UNLOCKED_STR);
          break;

        case 4:
            alarmStateString = 
              myBuilder.getMessageFromResBundle(
                  ResourceBundleType.ALARM_STATE_SHUTDOWN_STR);
          break;
          
        case 5:
          alarmStateString = 
            myBuilder.getMessageFromResBundle(
                ResourceBundleType.ALARM_STATE_POWERSAVE_STR);
        break;
        
        default:
        alarmStateString = "";
        break;
      }
    }
    catch (EMException e) {
      EMLogger.logError("Unable to get the alarm state string from" +
          " the resource bundle" + 
                e.getMessage(), e);
      // Only EMException is caught. On it the result is "", the same as for an unknown state.
      alarmStateString = "";
    }
        
    return alarmStateString;
  }
  
  /**
   * Returns the myAlarmTime field, which contains the time at which alarm was
   * raised.
   * 
   * @return The myAlarmTime field, which contains the time of this alarm.
   */
  public String getAlarmTime() {
    return myAlarmTime;
  }
      
  /**
   * Returns the myAlarmObjectDetected flag, whether Alarm source is detected
   * successfully (derived from Ob0j Abis attribute).
   * 
   * @return The myAlarmObjectDetected flag, whether Alarm source is
   *         detected successfully
   *         (derived from Ob0j Abis attribute).
   */
  public boolean isAlarmObjectDetected() {
    return myAlarmObjectDetected;
  }
  /**
   * Returns the Alarm Diagnosis Information.
   * 
   * @return The Alarm Diagnosis Information.
   */
  public String getAlarmDiagInfo() {
    return myAlarmDiagInfo;
  }
    
  /**
   * <p>
   * Makes and return a shallow copy of this object.
   * </p>
   * 
   * @return A shallow copy of this object.
   * 
   * @throws CloneNotSupportedException
   *         If this class doesn't implement Cloneable interface.
   */
  @Override
  public Alarm clone() throws CloneNotSupportedException {
    Alarm returnObj;
    
    try{
      // Shallow copy: the clone shares this alarm's AlarmType and AlarmBuilder objects. Strings
      // and primitives are copied as values.
      returnObj = (Alarm)super.clone();
    }catch(CloneNotSupportedException ex){
      EMLogger.logError(ex.getStackTrace().toString(), ex);
      throw ex;
    }
    
    return returnObj;
    
  }

  /**
   * Set the alarm object os the current alarm
   * 
   * @param object
   */
  public void setAlarmObject(String object) {
    myAlarmObject = object;
  }
  
  /**
   * Returns the Alarm state represented by the string "state"
   * @param state String representing alarm state
   * @return Alarm state
   */
  public static int getAlarmStateInteger(String state){
  	// Inverse of getAlarmStateString. Case-insensitive match against the bundle's current texts,
  	// checked in order. No match gives -1, and a null state throws NullPointerException.
  	if (state.equalsIgnoreCase(EMResourceBundle.getMessage(
  	    ResourceBundleType.ALARM_STATE_ENABLED_STR))){
  		return 0;
  	}
  	else if (state.equalsIgnoreCase(EMResourceBundle.getMessage(
  	    ResourceBundleType.ALARM_STATE_DISABLED_STR))){
  		return 1;
  	}
  	else if (state.equalsIgnoreCase(EMResourceBundle.getMessage(
  	    ResourceBundleType.ALARM_STATE_LOCKED_STR))){
  		return 2;
  	}
  	else if (state.equalsIgnoreCase(EMResourceBundle.getMessage(
  	    ResourceBundleType.ALARM_STATE_UNLOCKED_STR))){
  		return 3;
  	}
  	else if (state.equalsIgnoreCase(EMResourceBundle.getMessage(
  	    ResourceBundleType.ALARM_STATE_SHUTDOWN_STR))){
  		return 4;
  	}
    else if (state.equalsIgnoreCase(EMResourceBundle.getMessage(
        ResourceBundleType.ALARM_STATE_POWERSAVE_STR))){
      return 5;
    }
  	return -1;
  }
  
  /**
   * Returns integer representing the alarm event
   * in case of a match between the alarmEventString.
   * and the strings in the resource bundle.
   * @param alarmEventString
   * @return the alarm event, or -1 if there is no match
   */
  public static int getAlarmEventInteger(String alarmEventString){
    // Inverse of getAlarmEventString. Case-insensitive match against the bundle texts. A null
    // argument throws NullPointerException.
    if(alarmEventString.equalsIgnoreCase(
        EMResourceBundle.getMessage(
            ResourceBundleType.ALARM_EVENT_CANCEL_STR))){
      return 0;
    }
    else if(alarmEventString.equalsIgnoreCase(
        EMResourceBundle.getMessage(
            ResourceBundleType.ALARM_EVENT_START_STR))){
      return 1;
    }
    else if(alarmEventString.equalsIgnoreCase(
        EMResourceBundle.getMessage(
            ResourceBundleType.ALARM_EVENT_TRANSIENT_STR))){
      return 2;
    }
   
    return -1;  
  }
  
  /**
   * Gets the integer corresponding to the string alarmSeverityString, which tells the severity 
   * of the alarm.
   * @param alarmSeverityString The string representation of the alarm severity.
   * @return The value representing the severity of the alarm.
   */
  public static int getAlarmSeverityInteger(String alarmSeverityString){
    // Compares against the constants' toString() texts, while getAlarmSeverityString returns the
    // constants themselves. DEFAULT_STR and any other text give -1.
    if(alarmSeverityString.equalsIgnoreCase(
        AlarmSeverityType.SEVERITY_INDETERMINATE_STR.toString())){
      return 0;
    }
    else if(alarmSeverityString.equalsIgnoreCase(
        AlarmSeverityType.SEVERITY_CRITICAL_STR.toString())){
      return 1;
    }
    else if(alarmSeverityString.equalsIgnoreCase(
        AlarmSeverityType.SEVERITY_MAJOR_STR.toString())){
      return 2;
    }
    else if(alarmSeverityString.equalsIgnoreCase(
        AlarmSeverityType.SEVERITY_MINOR_STR.toString())){
      return 3;
    }
    else if(alarmSeverityString.equalsIgnoreCase(
        AlarmSeverityType.SEVERITY_WARNING_STR.toString())){
      return 4;
    }
    
    return -1;
  }

  /**
   * Method to set My Alarm Ob0j
   * @param myAlarmOb0j
   */
  public void setMyAlarmOb0j(String myAlarmOb0j) {
  
    // Only the raw value changes. The FE, sub-bus, unit, sub-unit, plug-in type and detection
    // fields are not re-derived.
    this.myAlarmOb0j = myAlarmOb0j;
  }

  /**
   * Returns myAlarmObjectName field, which contains Alarm name
   * (derived from Ob0j Abis attribute) for this alarm.
   * 
   * @return The myAlarmObjectName field, which contains Alarm name
   *         (derived from Ob0j Abis attribute) for this alarm.
   */
  public String getMyAlarmObjectName() {
  
    return myAlarmObjectName;
  }

  /**
   * Sets myAlarmObjectName field, which contains Alarm name
   * (derived from Ob0j Abis attribute) for this alarm.
   * 
   * @param myAlarmObjectName
   */
  public void setMyAlarmObjectName(String myAlarmObjectName) {
  
    this.myAlarmObjectName = myAlarmObjectName;
  }

}
