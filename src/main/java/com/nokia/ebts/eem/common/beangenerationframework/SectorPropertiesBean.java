package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds sector properties for display as plain strings, plus a map of included objects and a list
 * of included TRXs. No field is checked or converted.
 */
public class SectorPropertiesBean {

	/**
	 * Every String field starts as an empty string, so a getter returns "" rather than null until
	 * a setter is called. The setters store whatever they get, including null.
	 */
	private String myObjectName= new String();
	private String myNetworkType= new String();
	private String myLocalSectorID= new String();
	private String myCompositeCell= new String() ;
	private String myLeanGSM= new String() ;
	private String myNoOfNodesTransmitting= new String() ;
	private String myNodeSelectionThreshold= new String() ;
	private String myHoppingMode= new String();
	private String myAHMode= new String();
	private String myRxDiversity= new String();
	private String myDFCAState= new String();
	private String mySTRICOption= new String();
	private String myTXPowerPooling= new String();
	private String myBCCHPower= new String();
	private String myPerTRXPower= new String();
	private String myObjectState= new String();
	/**
	 * myIncludedObjects, myIncludedObjectsStr and myIncludedObjectsMap are independent fields, and
	 * setting one never updates the others.
	 */
	private String myIncludedObjects= new String();
	private String myIncludedObjectsStr= new String();
	/**
	 * The map and the list start empty rather than null.
	 */
	private HashMap<String, ArrayList<String>> myIncludedObjectsMap=new HashMap<String, ArrayList<String>>();
	/**
	 * myIncludedTRXs and myIncludedTRXList are independent, and neither is derived from the other.
	 */
	private String myIncludedTRXs= new String();
	private ArrayList<String> myIncludedTRXList=new ArrayList<String>();
	private String myAssociatedAntennas= new String();
	
	/**
	 * This method returns the Object Name
	 * @return - The Object Name
	 */
	public String getObjectName() {
		return myObjectName;
	}

	/**
	 * This method gets the Network Type
	 * @return - The network Type
	 */
	public String getNetworkType() {
		return myNetworkType;
	}

	/**
	 * This method returns the Local Sector ID
	 * @return - The Local Sector ID
	 */
	public String getLocalSectorID() {
		return myLocalSectorID;
	}

	/**
	 * This method returns the Composite Cell
	 * @return - The Composite Cell
	 */
	public String getCompositeCell() {
		return myCompositeCell;
	}

	/**
	 * This method returns the Lean GSM
	 * @return - The Lean GSM
	 */
	public String getLeanGSM() {
		return myLeanGSM;
	}

	/**
	 * This method returns the NoOfNodesTransmitting
	 * @return - The NoOfNodesTransmitting
	 */
	public String getNoOfNodesTransmitting() {
		return myNoOfNodesTransmitting;
	}

	/**
	 * This method returns the Node Selection Threshold
	 * @return - The Node Selection Threshold
	 */
	public String getNodeSelectionThreshold() {
		return myNodeSelectionThreshold;
	}

	/**
	 * This method returns the Hopping Mode
	 * @return - The Hopping Mode
	 */
	public String getHoppingMode() {
		return myHoppingMode;
	}

	/**
	 * This method returns the AH Mode
	 * @return - The AH Mode
	 */
	public String getAHMode() {
		return myAHMode;
	}

	/**
	 * This method returns the Rx Diversity
	 * @return - The Rx Diversity
	 */
	public String getRxDiversity() {
		return myRxDiversity;
	}

	/**
	 * This method returns the DFCA State
	 * @return - The DFCA State
	 */
	public String getDFCAState() {
		return myDFCAState;
	}

	/**
	 * This method returns the STRIC Option
	 * @return - The STRIC Option
	 */
	public String getSTRICOption() {
		return mySTRICOption;
	}

	/**
	 * This method returns the Transmit Power Pooling
	 * @return - The Transmit Power Pooling
	 */
	public String getTXPowerPooling() {
		return myTXPowerPooling;
	}

	/**
	 * This method returns the BCCH Power
	 * @return - The BCCH Power
	 */
	public String getBCCHPower() {
		return myBCCHPower;
	}

	/**
	 * This method returns the Per TRX Power
	 * @return - The Per TRX Power
	 */
	public String getPerTRXPower() {
		return myPerTRXPower;
	}

	/**
	 * This method returns the Object State
	 * @return - The Object State
	 */
	public String getObjectState() {
		return myObjectState;
	}

	/**
	 * This method returns the Included Objects
	 * @return - The Included Objects
	 */
	public String getIncludedObjects() {
		return myIncludedObjects;
	}

	/**
	 * This method returns the IncludedObjects String
	 * @return - The IncludedObjects String
	 */
	public String getIncludedObjectsStr() {
		return myIncludedObjectsStr;
	}

	/**
	 * This method returns the Included Objects Map
	 * @return - The Included Objects Map
	 */
	public HashMap<String, ArrayList<String>> getIncludedObjectsMap() {
		// Returns the live map, so a caller's changes alter this bean.
		return myIncludedObjectsMap;
	}

	/**
	 * This method returns the Included TRX's
	 * @return - The Included TRX's
	 */
	public String getIncludedTRXs() {
		return myIncludedTRXs;
	}

	/**
	 * This method returns the Included TRX List
	 * @return - The Included TRX List
	 */
	public ArrayList<String> getIncludedTRXList() {
		// Returns the live list, so a caller's changes alter this bean.
		return myIncludedTRXList;
	}

	/**
	 * This method returns the Associated Antennas
	 * @return - Associated Antennas
	 */
	public String getAssociatedAntennas() {
		return myAssociatedAntennas;
	}

	/**
	 * This method sets the Object Name
	 * @param - The Object Name
	 */
	public void setObjectName( String argObjectName) {
		this.myObjectName = argObjectName;
	}

	/**
	 * This method sets the Network Type
	 * @param - The Network Type
	 */
	public void setNetworkType( String argNetworkType) {
		this.myNetworkType = argNetworkType;
	}

	/**
	 * This method sets the Local Sector ID
	 * @param - The Local Sector ID
	 */
	public void setLocalSectorID( String argLocalSectorID) {
		this.myLocalSectorID = argLocalSectorID;
	}

	/**
	 * This method sets the Composite Cell
	 * @param - The Composite Cell
	 */
	public void setCompositeCell( String argCompositeCell) {
		this.myCompositeCell = argCompositeCell;
	}

	/**
	 * This method sets the Lean GSM
	 * @param - The Lean GSM
	 */
	public void setLeanGSM( String argLeanGSM) {
		this.myLeanGSM = argLeanGSM;
	}

	/**
	 * This method sets the No Of Nodes Transmitting
	 * @param - The No Of Nodes Transmitting
	 */
	public void setNoOfNodesTransmitting( String argNoOfNodesTransmitting) {
		this.myNoOfNodesTransmitting = argNoOfNodesTransmitting;
	}

	/**
	 * This method sets the Node Selection Threshold
	 * @param - The Node Selection Threshold
	 */
	public void setNodeSelectionThreshold( String argNodeSelectionThreshold) {
		this.myNodeSelectionThreshold = argNodeSelectionThreshold;
	}

	/**
	 * This method sets the Hopping Mode
	 * @param - The Hopping Mode
	 */
	public void setHoppingMode( String argHoppingMode) {
		this.myHoppingMode = argHoppingMode;
	}

	/**
	 * This method sets the AH Mode
	 * @param - The AH Mode
	 */
	public void setAHMode( String argAHMode) {
		this.myAHMode = argAHMode;
	}

	/**
	 * This method sets the Rx Diversity
	 * @param - The Rx Diversity
	 */
	public void setRxDiversity( String argRxDiversity) {
		this.myRxDiversity = argRxDiversity;
	}

	/**
	 * This method sets the DFCA State
	 * @param - The DFCA State
	 */
	public void setDFCAState( String argDFCAState) {
		this.myDFCAState = argDFCAState;
	}

	/**
	 * This method sets the STRIC Option
	 * @param - The STRIC Option
	 */
	public void setSTRICOption( String argSTRICOption) {
		this.mySTRICOption = argSTRICOption;
	}

	/**
	 * This method sets the TX Power Pooling
	 * @param - The TX Power Pooling
	 */
	public void setTXPowerPooling( String argTXPowerPooling) {
		this.myTXPowerPooling = argTXPowerPooling;
	}

	/**
	 * This method sets the BCCH Power
	 * @param - The BCCH Power
	 */
	public void setBCCHPower( String argBCCHPower) {
		this.myBCCHPower = argBCCHPower;
	}

	/**
	 * This method sets the Per TRX Power
	 * @param - The Per TRX Power
	 */
	public void setPerTRXPower( String argPerTRXPower) {
		this.myPerTRXPower = argPerTRXPower;
	}

	/**
	 * This method sets the Object State
	 * @param - The Object State
	 */
	public void setObjectState( String argObjectState) {
		this.myObjectState = argObjectState;
	}

	/**
	 * This method sets the Included Objects
	 * @param - The Included Objects
	 */
	public void setIncludedObjects( String argIncludedObjects) {
		this.myIncludedObjects = argIncludedObjects;
	}

	/**
	 * This method sets the Included Objects String
	 * @param - The Included Objects String
	 */
	public void setIncludedObjectsStr( String argIncludedObjectsStr) {
		this.myIncludedObjectsStr = argIncludedObjectsStr;
	}

	/**
	 * This method sets the Included Object Map
	 * @param - The Included Object Map
	 */
	public void setIncludedObjectsMap( HashMap<String, ArrayList<String>> argIncludedObjectsMap) {
		// Stores the caller's map itself, not a copy, so later changes by the caller show through
		// here.
		this.myIncludedObjectsMap = argIncludedObjectsMap;
	}

	/**
	 * This method sets the Included TRXs
	 * @param - The Included TRXs
	 */
	public void setIncludedTRXs(String argIncludedTRXs) {
		this.myIncludedTRXs = argIncludedTRXs;
	}

	/**
	 * This method sets the Included TRX List
	 * @param - The Included TRX List
	 */
	public void setIncludedTRXList( ArrayList<String> argIncludedTRXList) {
		// Stores the caller's list itself, not a copy, so later changes by the caller show through
		// here.
		this.myIncludedTRXList = argIncludedTRXList;
	}

	/**
	 * This method sets the Associated Antennas
	 * @param - The Associated Antennas
	 */
	public void setAssociatedAntennas( String argAssociatedAntennas) {
		this.myAssociatedAntennas = argAssociatedAntennas;
	}
}
