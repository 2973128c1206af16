package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * OtherPassiveUnitsRowData.java - The class provides the setter and getter
 * methods which are related with OtherPassiveUnits.
 */
public class OtherPassiveUnitsRowData {

	/**
	 * The only constructor overwrites this "" default, so a null unitId passed in stays null.
	 */
	private String myUnitId= "";
	private String myUnitName = null;
	private String mySerialNo = null;
	private String myProdType = null;
	private String myDesc = null;

	/**
	 * Constructor of OtherPassiveUnitsRowData
	 * 
	 * @param unitName -
	 *            passive unit name
	 * @param serialNo -
	 *            passive unit Serial no
	 * @param productionType -
	 *            passive unit Production Type
	 * @param desc -
	 *            passive unit description
	 * @param unitId-
	 *            unitId of passive Unit
	 */
	public OtherPassiveUnitsRowData(String unitName, String serialNo,
			String productionType, String desc, String unitId) {
		// Arguments arrive in the order name, serial, production type, description, unitId;
		// callers must keep the id last.
		myUnitId = unitId;
		myUnitName = unitName;
		mySerialNo = serialNo;
		myProdType = productionType;
		myDesc = desc;
	}
	/**
	 * returns unitId of passive unit
	 * @return String unitId of passive unit  
	 */
	public String getUnitId() {
		// Every getter logs entry and exit, so the table model logs on each cell read.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myUnitId;
	}
	
	/**
	 * Sets unitId to passive unit
	 * @param unitId 
	 * 		  unitId to be set to passive unit
	 */
	public void setUnitId(String unitId) {
		EMLogger.logMethodEntry();
		myUnitId= unitId;
		EMLogger.logMethodExit();
	}

	/**
	 * This method gives the description of passive unit
	 * 
	 * @return myDesc - description of passive unit
	 */
	public String getMyDesc() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myDesc;
	}

	/**
	 * This method gives the ProductionType of passive unit
	 * 
	 * @return myProdType - ProductionType of passive unit
	 */
	public String getMyProdType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myProdType;
	}

	/**
	 * This method gives the SerialNo of passive unit
	 * 
	 * @return mySerialNo - SerialNo of passive unit
	 */
	public String getMySerialNo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySerialNo;
	}

	/**
	 * This method gives the name of passive unit
	 * 
	 * @return myUnitName - name of passive unit
	 */
	public String getMyUnitName() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myUnitName;
	}

	/**
	 * This method sets the description of passive unit
	 * 
	 * @param desc -
	 *            description of passive unit
	 */
	public void setMyDesc(String desc) {
		EMLogger.logMethodEntry();
		myDesc = desc;
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the ProductionType of passive unit
	 * 
	 * @param productionType -
	 *            ProductionType of passive unit
	 */
	public void setMyProdType(String productionType) {
		EMLogger.logMethodEntry();
		myProdType = productionType;
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the SerialNo of passive unit
	 * 
	 * @param serialNo -
	 *            SerialNo of passive unit
	 */
	public void setMySerialNo(String serialNo) {
		EMLogger.logMethodEntry();
		mySerialNo = serialNo;
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the name of passive unit
	 * 
	 * @param unitName -
	 *            name of passive unit
	 */
	public void setMyUnitName(String unitName) {
		EMLogger.logMethodEntry();
		myUnitName = unitName;
		EMLogger.logMethodExit();
	}

}
