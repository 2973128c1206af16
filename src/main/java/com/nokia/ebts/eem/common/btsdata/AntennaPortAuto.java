/*
 * Holds the settings of one antenna port, such as VSWR limits, diversity type, linked TX and RX
 * lists, TRX lists, centre frequencies, extra RX gain and beam id, through plain getters and
 * setters. Subclasses must supply the text form of eleven values via the abstract Str methods.
 * getProperties pairs each of those texts with a localized label from getMessage in one reused
 * ordered map. Collections are stored and handed out by reference, so the copy constructor and the
 * setters share them with their source.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Abstract, so instances come only from subclasses that implement the Str methods getProperties
 * relies on.
 */
public abstract class AntennaPortAuto extends HWUnit {
  private float myVSWRMinorLimit;
  private float myVSWRMajorLimit;
  private int myRXDiversityType;
  private ArrayList<String> myProvidingTXTo;
  private ArrayList<String> myProvidingRXTo;
  private ArrayList<String> myRXDiversityTo;
  private ArrayList<String> myRXDiversityFrom;
  private int myPowerAmplifierState;
  private HashMap<String, ArrayList<String>> myIncludedObjects;
  private int myPositionInChain;
  private int myRPPortNo;
  private int myAntennaPortNo;
  private ArrayList<String> myTxMainTRXList;
  private ArrayList<String> myRxMainTRXList;
  private ArrayList<String> myRxDivTRXList;
  private int myActiveStatus;
  private double myDLCentreFrequency;
  private double myULCentreFrequency;
  /**
   * Boxed, unlike the other numbers, so it may hold null; getAdditionalRxGain then returns null
   * and callers must not unbox it blindly.
   */
  private Integer myAdditionalRxGain;
  private int myBeamId;
  /**
   * Reused cache for getProperties. The copy constructor does not copy it, so each copy starts
   * with its own empty map through this initializer.
   */
  private LinkedHashMap myHmap = new LinkedHashMap();

  public AntennaPortAuto() {
    myHmap = new LinkedHashMap();
  }

  // Copy Constructor
  public AntennaPortAuto(AntennaPortAuto argAntennaPort) {
    // Calling Base copy Constructor
    super(argAntennaPort);

    // Copy the member data of AntennaPort class
    myVSWRMinorLimit = argAntennaPort.myVSWRMinorLimit;
    myVSWRMajorLimit = argAntennaPort.myVSWRMajorLimit;
    myRXDiversityType = argAntennaPort.myRXDiversityType;
    // Lists and the included-objects map are assigned by reference, not duplicated: adding a TRX
    // to the copy's list also changes the source, so code that needs independent copies must
    // duplicate them itself.
    myProvidingTXTo = argAntennaPort.myProvidingTXTo;
    myProvidingRXTo = argAntennaPort.myProvidingRXTo;
    myRXDiversityTo = argAntennaPort.myRXDiversityTo;
    myRXDiversityFrom = argAntennaPort.myRXDiversityFrom;
    myPowerAmplifierState = argAntennaPort.myPowerAmplifierState;
    myIncludedObjects = argAntennaPort.myIncludedObjects;
    myPositionInChain = argAntennaPort.myPositionInChain;
    myRPPortNo = argAntennaPort.myRPPortNo;
    myAntennaPortNo = argAntennaPort.myAntennaPortNo;
    myTxMainTRXList = argAntennaPort.myTxMainTRXList;
    myRxMainTRXList = argAntennaPort.myRxMainTRXList;
    myRxDivTRXList = argAntennaPort.myRxDivTRXList;
    myActiveStatus = argAntennaPort.myActiveStatus;
    myDLCentreFrequency = argAntennaPort.myDLCentreFrequency;
    myULCentreFrequency = argAntennaPort.myULCentreFrequency;
    // Copies the boxed gain as is, so a null in the source stays null in the copy.
    myAdditionalRxGain = argAntennaPort.myAdditionalRxGain;
    myBeamId = argAntennaPort.myBeamId;
  }

  public float getVSWRMinorLimit() {
    return myVSWRMinorLimit;
  }

  public float getVSWRMajorLimit() {
    return myVSWRMajorLimit;
  }

  public int getRXDiversityType() {
    return myRXDiversityType;
  }

  /**
   * Returns the stored list itself, so a caller's changes go straight into this port; it is null
   * if never set.
   */
  public ArrayList<String> getProvidingTXTo() {
    return myProvidingTXTo;
  }

  public ArrayList<String> getProvidingRXTo() {
    return myProvidingRXTo;
  }

  public ArrayList<String> getRXDiversityTo() {
    return myRXDiversityTo;
  }

  public ArrayList<String> getRXDiversityFrom() {
    return myRXDiversityFrom;
  }

  public int getPowerAmplifierState() {
    return myPowerAmplifierState;
  }

  public HashMap<String, ArrayList<String>> getIncludedObjects() {
    return myIncludedObjects;
  }

  public int getPositionInChain() {
    return myPositionInChain;
  }

  public int getRPPortNo() {
    return myRPPortNo;
  }

  public int getAntennaPortNo() {
    return myAntennaPortNo;
  }

  public ArrayList<String> getTxMainTRXList() {
    return myTxMainTRXList;
  }

  public ArrayList<String> getRxMainTRXList() {
    return myRxMainTRXList;
  }

  public ArrayList<String> getRxDivTRXList() {
    return myRxDivTRXList;
  }

  public int getActiveStatus() {
    return myActiveStatus;
  }

  public double getDLCentreFrequency() {
    return myDLCentreFrequency;
  }

  public double getULCentreFrequency() {
    return myULCentreFrequency;
  }

  public Integer getAdditionalRxGain() {
    return myAdditionalRxGain;
  }

  public int getBeamId() {
    return myBeamId;
  }

  public void setVSWRMinorLimit(float argVSWRMinorLimit) {
    myVSWRMinorLimit = argVSWRMinorLimit;
  }

  public void setVSWRMajorLimit(float argVSWRMajorLimit) {
    myVSWRMajorLimit = argVSWRMajorLimit;
  }

  public void setRXDiversityType(int argRXDiversityType) {
    myRXDiversityType = argRXDiversityType;
  }

  /**
   * Keeps the caller's list instance, so later changes by the caller show through this port.
   */
  public void setProvidingTXTo(ArrayList<String> argProvidingTXTo) {
    myProvidingTXTo = argProvidingTXTo;
  }

  public void setProvidingRXTo(ArrayList<String> argProvidingRXTo) {
    myProvidingRXTo = argProvidingRXTo;
  }

  public void setRXDiversityTo(ArrayList<String> argRXDiversityTo) {
    myRXDiversityTo = argRXDiversityTo;
  }

  public void setRXDiversityFrom(ArrayList<String> argRXDiversityFrom) {
    myRXDiversityFrom = argRXDiversityFrom;
  }

  public void setPowerAmplifierState(int argPowerAmplifierState) {
    myPowerAmplifierState = argPowerAmplifierState;
  }

  public void setIncludedObjects(HashMap<String, ArrayList<String>> argIncludedObjects) {
    myIncludedObjects = argIncludedObjects;
  }

  public void setPositionInChain(int argPositionInChain) {
    myPositionInChain = argPositionInChain;
  }

  public void setRPPortNo(int argRPPortNo) {
    myRPPortNo = argRPPortNo;
  }

  public void setAntennaPortNo(int argAntennaPortNo) {
    myAntennaPortNo = argAntennaPortNo;
  }

  public void setTxMainTRXList(ArrayList<String> argTxMainTRXList) {
    myTxMainTRXList = argTxMainTRXList;
  }

  public void setRxMainTRXList(ArrayList<String> argRxMainTRXList) {
    myRxMainTRXList = argRxMainTRXList;
  }

  public void setRxDivTRXList(ArrayList<String> argRxDivTRXList) {
    myRxDivTRXList = argRxDivTRXList;
  }

  public void setActiveStatus(int argActiveStatus) {
    myActiveStatus = argActiveStatus;
  }

  public void setDLCentreFrequency(double argDLCentreFrequency) {
    myDLCentreFrequency = argDLCentreFrequency;
  }

  public void setULCentreFrequency(double argULCentreFrequency) {
    myULCentreFrequency = argULCentreFrequency;
  }

  public void setAdditionalRxGain(Integer argAdditionalRxGain) {
    myAdditionalRxGain = argAdditionalRxGain;
  }

  public void setBeamId(int argBeamId) {
    myBeamId = argBeamId;
  }

  /**
   * Puts the same eleven labeled values again on each call, so the map is refreshed in place and
   * the same instance is returned; a caller holding an earlier result sees the new values. Display
   * order is the put order below, because LinkedHashMap keeps a key's first insertion position
   * when it is put again. If two labels resolve to the same text, the later value replaces the
   * earlier one and the map holds fewer entries.
   */
  @Override
  public LinkedHashMap<String, String> getProperties() {
    // Recreates the map if it was left null, so the puts below cannot fail.
    if (null == myHmap) {
      myHmap = new LinkedHashMap();
    }

    // The module identifier, product code and serial number texts come entirely from the subclass
    // implementations.
    myHmap.put(getMessage(ResourceBundleType.MODULE_IDENTIFIER), getModuleIdentifierStr());
    myHmap.put(getMessage(ResourceBundleType.PRODUCT_CODE), getProductCodeStr());
    myHmap.put(getMessage(ResourceBundleType.SERIAL_NUM), getSerialNumberStr());
    myHmap.put(getMessage(ResourceBundleType.VSWR_MINOR), getVSWRMinorLimitStr());
    myHmap.put(getMessage(ResourceBundleType.VSWR_MAJOR), getVSWRMajorLimitStr());
    myHmap.put(getMessage(ResourceBundleType.RX_DIVERSITY_TYPE), getRXDiversityTypeStr());
    myHmap.put(getMessage(ResourceBundleType.POWER_AMPLIFIER), getPowerAmplifierStateStr());
    myHmap.put(getMessage(ResourceBundleType.DL_CENTRE_FREQUENCY), getDLCentreFrequencyStr());
    myHmap.put(getMessage(ResourceBundleType.UL_CENTRE_FREQUENCY), getULCentreFrequencyStr());
    myHmap.put(getMessage(ResourceBundleType.ADDITIONAL_RX_GAIN), getAdditionalRxGainStr());
    myHmap.put(getMessage(ResourceBundleType.BEAM_ID), getBeamIdStr());
    return myHmap;
  }

  /**
   * Each returns the display text for one value; the subclass decides how zero, null or unknown
   * values appear.
   */
  public abstract String getModuleIdentifierStr();
  public abstract String getProductCodeStr();
  public abstract String getSerialNumberStr();
  public abstract String getVSWRMinorLimitStr();
  public abstract String getVSWRMajorLimitStr();
  public abstract String getRXDiversityTypeStr();
  public abstract String getPowerAmplifierStateStr();
  public abstract String getDLCentreFrequencyStr();
  public abstract String getULCentreFrequencyStr();
  public abstract String getAdditionalRxGainStr();
  public abstract String getBeamIdStr();

  /**
   * Delegates to the static resource bundle lookup; because it is an instance method, a subclass
   * can override it to change every label getProperties uses.
   */
  public String getMessage(ResourceBundleType key) {
    return EMResourceBundle.getMessage(key);
  }
}
