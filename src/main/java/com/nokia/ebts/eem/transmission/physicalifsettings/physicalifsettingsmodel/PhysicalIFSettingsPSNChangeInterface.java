/*
 * Declares the operations a PSN physical interface settings model offers to its views and
 * controllers. Per-port setters take a PortIDType to pick the port, and several setters take enum
 * values, such as role, policing, clock mode and speed, rather than free text. The fetch, refresh
 * and send methods that exchange settings with TRS declare EMException, so callers must handle it.
 * Getter and setter pairs hold separate copies of the role, speed and shaper table models, and
 * further setters pass in the transmission controller and navigation button references the model
 * works with.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortShaperTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortSpeedTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSetingsNavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWENavigationButton;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.HashMap;

/** Interface implemented by the PhysicalIFSettingsPSN model
 */
public interface PhysicalIFSettingsPSNChangeInterface {
	/**
	 * The validity flag can be read and also set from outside through setIsDataValid.
	 */
	public boolean isDataValid();
	public void setIsDataValid(boolean isDataValid);
	/**
	 * Each setter changes one setting of the port given by portID; usage and auto-negotiation take
	 * a boolean.
	 */
	public void setInterfaceUsage(PortIDType portID, boolean usage);
	public void setANUsage(PortIDType portID, boolean usage);
	public void setPortRole(PortIDType portID, PortRoleType role);
	public void setIngressPolicingUsage(PortIDType portID, IngressPolicingType ingressPolicingType);
	/**
	 * Setter to set Ingress DL CIR value
	 * @param portID
	 * @param dlcirValue
	 */
	public void setIngressDLCIRValue(PortIDType portID, String dlcirValue);
	public void setEgressPolicingUsage(PortIDType portID, EgressPolicingType egressPolicingType);	
	public void setClockModeType(PortIDType portID, ClockModeType clockModeType);
	public void setPortSpeedType(PortIDType portID, PortSpeedType portSpeedType);
	public void setMacAddress(PortIDType portID, String macAddress);
	public void setEgressULCIRValue(PortIDType portID, String ulcirValue);
	public void setPowerMeasurementAutoRefreshStatus(PortIDType portID, boolean status);
	/**
	 * Each method that talks to TRS declares EMException, so a failed exchange reaches the caller.
	 */
	public void fetchPhysicalIFSettingsFromTRS() throws EMException;
	public void fetchPhysicalIFSettingsUsageFromTRS() throws EMException;
	public void isLaunchedFromModify(boolean isFromModify);
	public void refreshRxTxPowerMeasurementFromTRS() throws EMException;
	public void sendPhysicalIFSettingsToTRS() throws EMException;
	public void updateSCFDataModel();
	void initializeModelFromSCFDataModel();
	public void stopQ1Operation();
	public void updateSFPModuleDetection(boolean detection);
	public void fetchEthernetPortsDisplayProperties();
	public void setTransmissionRef(TransmissionBaseController transMissionBaseController);
	public void q1SendOperationCompleteForPhysicalIFSettings();
	
	public void fetchPortDisplayStatusFromTRS() throws EMException;
	
	/**
	 * Data is keyed by port ID, one PhysicalIFSettingsData record per port.
	 */
	public HashMap<PortIDType,PhysicalIFSettingsData> getPhysicalIFData();
	/**
	 * Each table model copy is set and read through its own setter and getter pair.
	 */
	void setPortRoleModelCopy(PhysicalIFPortTableModel portRoleModelCopy);
	PhysicalIFPortTableModel getPortRoleModelCopy();
	void setPortSpeedModelCopy(PhysicalIFPortSpeedTableModel portSpeedModelCopy);
	PhysicalIFPortSpeedTableModel getPortSpeedModelCopy();
	void setPortShaperModelCopy(PhysicalIFPortShaperTableModel portShaperModelCopy);
	PhysicalIFPortShaperTableModel getPortShaperModelCopy();
	public void updatePISData();
	/**
	 * Enables or disables the auto refresh
	 * @param enable
	 */
	public void autoRefreshState(boolean enable);
	/**
	 * Both methods take a navigation button: one for PAoPSN and one for PWE.
	 */
	public void setPhysicalIFSettingsPAoPSNNavigationButtonRef(PhysicalIFSetingsNavigationButton physicalIFSetingsNavigationButton);
	public void setPhysicalIFSettingsPWENavigationButtonRef(PhysicalIFSettingsPWENavigationButton physicalIFSetingsNavigationButton);
	/**
	 * Invokes only Interface configurations
	 */
	public void fetchPortsDisplayPropertiesOnly();
}
