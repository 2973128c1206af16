/*
 * Mutating view of the PAoP-SN physical interface model, which the builder hands out from the same
 * cached instance it returns for query and register access. Most setters are keyed by PortIDType
 * and cover interface and AN usage, port role and type, policing and CIR values, while fetch, send
 * and power refresh work against TRS and may throw EMException. The builder's PAoP-SN reset calls
 * setModelCopy(null) in the commissioning context before it drops the model.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSetingsNavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

/**
 * This interface lists the change requests of the PAoP-SN
 * physical interface settings model.
 */
public interface PhysicalIFSettingsPAoPSNChangeInterface extends
		PhysicalIFSettingsCommonChangeInterface
{

	public boolean isDataValid();

	public void setIsDataValid(boolean isDataValid);

	public void setInterfaceUsage(PortIDType portId, boolean isUsed);
	
	/**
	 * This overload also carries a port type and a link number, while the two-argument form takes
	 * only the port and the usage flag.
	 */
	public void setInterfaceUsage(PortIDType aPortId,PortType portType,boolean isUsed,int linkNumber);

	public void setANUsage(PortIDType aPortId,boolean IsANUsed);
	
	public boolean getANUsage(PortIDType aPortId);
	
	public void setPortRole(PortIDType portId,PortRoleType portRole);

	public void setPortType(PortIDType portId,PortType portType);

	public void setIngressPolicingUsage(PortIDType aPortId,IngressPolicingType policingType);

	public void setEgressPolicingUsage(PortIDType aPortId,EgressPolicingType policingType);
	
	/**
	 * The CIR value is passed as a String for the given port; this interface itself does no
	 * checking of its format.
	 */
	public void setIngressDLCIRValue(PortIDType aPortId, String CIRvalue);

	public void setEgressULCIRValue(PortIDType aPortId, String CIRvalue);

	public void setPowerMeasurementAutoRefreshStatus(PortIDType aPortId, boolean status);

	/**
	 * Declared to throw EMException, so callers must handle a failed fetch;
	 * sendPhysicalIFSettingsToTRS and refreshRxTxPowerMeasurementFromTRS have the same contract.
	 */
	public void fetchPhysicalIFSettingsFromTRS() throws EMException;

	/**
	 * Takes a status and returns void, so despite its name it records the flag and does not query
	 * it.
	 */
	public void isLaunchedFromModify(boolean status);
	
	public void refreshRxTxPowerMeasurementFromTRS() throws EMException;

	public void sendPhysicalIFSettingsToTRS() throws EMException;

	public void updateSCFDataModel();
	
	public void initializeModelFromSCFDataModel();
	
	public void stopQ1Operation();
	
	public void updateSFPModuleDetection(boolean isSFPModulePresent);
	
	public void updateSFPModuleDetectionFC(boolean value, PortIDType portId);

	public void fetchEthernetPortsDisplayProperties();
	
	public void setTransmissionRef(TransmissionBaseController transmissionController);
	
	public void q1SendOperationCompleteForPhysicalIFSettings();
	
	/**
	 * Null is a valid argument: the builder passes null here to clear the copy before it discards
	 * the model.
	 */
	public void setModelCopy(final PortRoleTableModel anModelcopy);
	
	public PortRoleTableModel getModelCopy();
	
	public boolean getInterfaceUsage(PortIDType aPortId);
	
	public String getPortType(PortIDType portId);

	/**
	 * A String overload of setPortType(PortIDType, PortType), matching getPortType, which also
	 * returns a String.
	 */
	public void setPortType(PortIDType portId, String portType);

	public EthernetPort getPort(PortIDType aPortIdType);
	
	public void setPhysicalIFSettingsPAoPSNNavigationButtonRef(final PhysicalIFSetingsNavigationButton navigationButton);

	public void updateNavigationButtonEditIcon(boolean isEditIcon);

	public void updateNavigationButtonErrorIcon(boolean isErrorIcon);
}
