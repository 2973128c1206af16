package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Data of each row is aggregated into a single Data object.
 * These Data objects are used to set and retrieve values for particular row ,column in a table.
 */
public class PortRoleTableRowData implements Cloneable{
	/**
	 * Every column value starts as null and stays null until it is set.
	 */
	private String portRoleString = null;
	private String portIdTypeString = null;
	private Boolean ingressPolicingUsage = null;
	private String ingressCIRStr = null;
	private String egressCIRStr = null;
	
	/**
	 * The shallow copy from Object.clone shares no mutable state, because every field is an
	 * immutable String or Boolean.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		PortRoleTableRowData copy = (PortRoleTableRowData) super.clone();
		return copy;
	}
	
	/**
	 * The egress CIR stays null here. It is set only through setEgressCIRStr or setValueAt.
	 */
	public PortRoleTableRowData(String portRoleString, String portIdTypeString, Boolean ingressPolicingUsage,
            String ingressCIRStr) {
        this.portRoleString = portRoleString;
        this.portIdTypeString = portIdTypeString;
        this.ingressPolicingUsage = ingressPolicingUsage;
        this.ingressCIRStr = ingressCIRStr;
	}
	
	public PortRoleTableRowData(String portRoleString, String portIdTypeString, String ingressPolicingUsageStr, 
			String ingressCIRStr) {
        this.portRoleString = portRoleString;
        this.portIdTypeString = portIdTypeString;
        this.ingressCIRStr = ingressCIRStr;
	}

	/**
	 * This method returns the portRoleString.This is the string value as per menu item port role selected.
	 * @return portRoleString, the string name of port role selected
	 */
	public String getPortRoleString() {
		return portRoleString;
	}

	/**
	 * This method is used to set the portRoleString for the table
	 * @param portRole, the string name of port role selected
	 */
	public void setPortRoleString(String portRole) {
		this.portRoleString = portRole;
	}

	/**
	 * This method returns the portTypeIdStr i.e The port type name as selected in the menu item.
	 * @return portTypeStr, the port type selected
	 */
	public String getPortTypeStr() {
		return portIdTypeString;
	}
	
	/**
	 * This method is used to set the port type string for the table
	 * @param portIdType, the port type selected
	 */
	public void setPortTypeStr(String portIdType) {
		this.portIdTypeString = portIdType;
	}
	
	/**
	 * This method returns the ingressPolicingUsage i.e. whether ingress policing is enabled or not.
	 * @return boolean value
	 */
	public Boolean getIngressPolicingUsage() {
		return ingressPolicingUsage;
	}
	
	/**
	 * This method is used to set whether ingress policing is enabled or not
	 * @param ingressPolicingUsage , Enabled:true , Disabled : False
	 */
	public void setIngressPolicingUsage(Boolean ingressPolicingUsage) {
		this.ingressPolicingUsage = ingressPolicingUsage;
	}

	/**This method returns the ingressCIRStr i.e The ingress  commited information rate selected in the menu item.
	 * @return ingressCIRStr, the ingress  commited information rate selected
	 */
	public String getIngressCIRStr() {
		return ingressCIRStr;
	}
	
	/**
	 * This method is used to set the ingress commited information rate selected in the menu item.
	 * @param ingressCIRStr, the ingress  commited information rate selected
	 */
	public void setIngressCIRStr(String ingressCIRStr) {
		this.ingressCIRStr = ingressCIRStr;
	}

/**
 * This routine is called after editing in any cell of the table is completed.
 * The value set in the table is set in cache as well. 
 * @param aValue, the value set in the table in object form
 * @param portRoleColType, column type in the table
 */
	public void setValueAt(Object aValue, PortRoleTableColumnType portRoleColType) {
		EMLogger.logMethodEntry();
		if (portRoleColType == PortRoleTableColumnType.PORT_ROLE) {
			setPortRoleString((String)aValue);
		}
		else if (portRoleColType == PortRoleTableColumnType.PORT_TYPE) {
			setPortTypeStr((String) aValue);
		}
		else if (portRoleColType == PortRoleTableColumnType.INGRESS_POLICING) {
			setIngressPolicingUsage((Boolean) aValue);
		}
		else if (portRoleColType == PortRoleTableColumnType.INGRESS_CIR) {
			setIngressCIRStr((String)aValue);
		}
		else if (portRoleColType == PortRoleTableColumnType.EGRESS_CIR) {
			setEgressCIRStr((String)aValue);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns the cell value set in the table
	 * @param portRoleColType, Column type in table whose value has to be get
	 * @return the value in the cell of the table
	 */
	public Object getValueAt(PortRoleTableColumnType portRoleColType){
		Object toBeReturned= null;
		if (portRoleColType == PortRoleTableColumnType.PORT_ROLE) {
			toBeReturned = getPortRoleString();
		}
		else if (portRoleColType == PortRoleTableColumnType.PORT_TYPE) {
			toBeReturned = getPortTypeStr();
		}
		else if (portRoleColType == PortRoleTableColumnType.INGRESS_POLICING) {
			toBeReturned = getIngressPolicingUsage();
		}
		else if (portRoleColType == PortRoleTableColumnType.EGRESS_CIR) {
			toBeReturned = getEgressCIRStr();
		}
		else if (portRoleColType == PortRoleTableColumnType.INGRESS_CIR) {
			toBeReturned = getIngressCIRStr();
		}
		return toBeReturned;
	}

	public String getEgressCIRStr() {
		return egressCIRStr;
	}

	public void setEgressCIRStr(String egressCIRStr) {
		EMLogger.logMethodEntry();
		this.egressCIRStr = egressCIRStr;
		EMLogger.logMethodExit();
	}


	   

}
