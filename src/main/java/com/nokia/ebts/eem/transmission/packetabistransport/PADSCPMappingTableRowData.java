package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Holds the three display strings of one table row. Any of them may be null.
 */
public class PADSCPMappingTableRowData {

	/**
	 * text for traffic plane column
	 */
	private String trafficPlaneColumnString = null;

	/**
	 * text for packet abis traffic plane DSCP column for particular
	 * Trafficplane
	 */
	private String paDSCPString = null;

	/**
	 * text for vlanPriority column
	 */
	private String vlanPriorityString = null;

	/**
	 * This constructor will initialise the 3 cell values of a row.
	 * 
	 * @param trafficPlaneParameter
	 *            traffic plane to be displayed
	 * @param DSCPParameter
	 *            DSCP to be displayed
	 * @param vlanPriorityParameter
	 *            VLAN priority to be displayed
	 */
	public PADSCPMappingTableRowData(String trafficPlaneParameter,
			String DSCPParameter, String vlanPriorityParameter) {
		this.trafficPlaneColumnString = trafficPlaneParameter;
		this.paDSCPString = DSCPParameter;
		this.vlanPriorityString = vlanPriorityParameter;
	}

	/**
	 * This method will return the packet Abis Traffic Plane DSCP
	 * 
	 * @return The paDSCPString value
	 */
	public String getPaDSCPString() {
		return paDSCPString;
	}

	/**
	 * This method will set the paDSCPString.
	 * 
	 * @param paDSCPString
	 */
	public void setPaDSCPString(String paDSCPString) {
		this.paDSCPString = paDSCPString;
	}

	/**
	 * getVlanPriorityString
	 * 
	 * @return The vlanPriorityString value
	 */
	public String getVlanPriorityString() {
		return vlanPriorityString;
	}

	/**
	 * getTrafficPlaneString
	 * 
	 * @return The trafficPlaneString value
	 */
	public String getTrafficPlaneColumnString() {
		return trafficPlaneColumnString;
	}

	/**
	 * setTrafficPlaneString
	 * 
	 * @param trafficPlaneColumnString
	 */
	public void setTrafficPlaneColumnString(String trafficPlaneColumnString) {
		this.trafficPlaneColumnString = trafficPlaneColumnString;
	}

	/**
	 * setVlanPriorityString
	 * 
	 * @param vlanPriorityString
	 */
	public void setVlanPriorityString(String vlanPriorityString) {
		this.vlanPriorityString = vlanPriorityString;
	}

	/**
	 * This method will set the value at cPlaneColType
	 * 
	 * @param valueObject
	 * @param cPlaneColType
	 */
	public void setValueAt(Object valueObject,
			PADSCPMappingTableColumnType cPlaneColType) {
		EMLogger.logMethodEntry();

		// Matches by identity against the three constants. Any other value, including null, leaves
		// the row unchanged.
		if (cPlaneColType == PADSCPMappingTableColumnType.TRAFFIC_PLANES) {

			// A value that is not a String throws ClassCastException. A null value clears the
			// cell.
			setTrafficPlaneColumnString((String) valueObject);

		} else if (cPlaneColType == PADSCPMappingTableColumnType.DSCP) {

			setPaDSCPString((String) valueObject);

		} else if (cPlaneColType == PADSCPMappingTableColumnType.VLAN_PRIORITY) {

			setVlanPriorityString((String) valueObject);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method will return the value at dscpColType
	 * 
	 * @param dscpColType
	 * @return the generic object (a string in this case)
	 */
	public Object getValueAt(PADSCPMappingTableColumnType dscpColType) {

		// Stays null for an unknown or null column type, so the caller cannot tell that case from
		// an unset field.
		Object toBeReturned = null;
		if (dscpColType == PADSCPMappingTableColumnType.TRAFFIC_PLANES) {

			toBeReturned = getTrafficPlaneColumnString();

		} else if (dscpColType == PADSCPMappingTableColumnType.DSCP) {

			toBeReturned = getPaDSCPString();

		} else if (dscpColType == PADSCPMappingTableColumnType.VLAN_PRIORITY) {

			toBeReturned = getVlanPriorityString();
		}

		return toBeReturned;
	}
}
