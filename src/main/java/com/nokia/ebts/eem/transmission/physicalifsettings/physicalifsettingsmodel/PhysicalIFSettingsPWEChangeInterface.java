package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWENavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

/**
 * Change operations on the Physical IF Settings model, added to those in
 * PhysicalIFSettingsCommonChangeInterface. Most setters and getters take a PortIDType and act on
 * that port only. The TRS fetch, refresh and send operations are the only methods here that
 * declare EMException, so any caller that starts a transfer must handle that failure.
 * isLaunchedFromMondify returns nothing; it stores the flag it is given rather than reporting it.
 * setModelCopy, setTransmissionRef and setPhysicalIFSettingsPWENavigationButtonRef take references
 * that later calls use: the port role table copy, the main controller and the navigation button.
 * Register these before calling methods that depend on them, such as the navigation icon updates.
 */
public interface PhysicalIFSettingsPWEChangeInterface extends PhysicalIFSettingsCommonChangeInterface
{
    /**
     * This method sets the interface usage status on trs model
     *
     * @param aPortIDType
     * @param aInterfaceStatus
     */
    public void setInterfaceUsage(PortIDType aPortIDType, boolean aInterfaceStatus);

    /**
     * This method sets the Power Measurement status on trs model
     *
     * @param aPortIDType
     * @param aAutoRefreshStatus
     */
    public void setPowerMeasurementAutoRefreshStatus(PortIDType aPortIDType, boolean aAutoRefreshStatus);

    /**
     * This method replaces the model with a new model by fetching Physical IF settings
     * from PWE over Q1 and merges the changes in baseline model to form a working copy.
     * It also updates the view by sending notification to view that a new model is available
     */
    public void fetchPhysicalIFSettingsFromTRS() throws EMException;

    /**
     * This will set the isLaunchedFromModifyInstallationMode member. It is used to identify whether
     * Physical IF settings is launched from Modify Installation mode.
     *
     * @param aIsFromModifyInstallationMode true if launched from Modify Installation mode else false.
     */
    public void isLaunchedFromMondify(boolean aIsFromModifyInstallationMode);

    /**
     * This method replaces the model with a new model by fetching Power measurement status
     * from PWE over Q1 and merges the changes in baseline model to form a working copy.
     * It also updates the view by sending notification to view that a new model is available
     */
    public void refreshRxTxPowerMeasurementFromTRS() throws EMException;

    /**
     * This method sends the Physical IF Settings working copy to PWE over Q1
     *
     * @exception EMException
     */
    public void sendPhysicalIFSettingsToTRS() throws EMException;

    /**
     * This method updates the modifications done by the user, in the SCF data model.
     */
    public void updateSCFDataModel();

    /**
     *
     * Initialise working model and base line model from SCF
     */
    public void initializeModelFromSCFDataModel();

    /**
     * This will be called to stop Q1 Socket operation when interruption occurs due to Page break or Cancel operation.
     */
    public void stopQ1Operation();

    /**
     * This is used to update the SFP module detection. If module is detected it will set to true else false.
     *
     * @param aModuleDetected true if Module detected else false.
     */
    public void updateSFPModuleDetection(boolean aModuleDetected);

    /**
     * This is used to fetch the ethernet port status.
     */
    public void fetchEthernetPortsDisplayProperties();

    /**
     * This is used to store the Transmission main controller reference.
     *
     * @param aTransmissionRefence Transmission main controller reference.
     */
    public void setTransmissionRef(TransmissionBaseController aTransmissionRefence);

    /**
     * This method notifies that Q1 operation is completed.
     */
    public void q1SendOperationCompleteForPhysicalIFSettings();

    /**
     * This method updates the ingress DL CIR.
     * 
     * @param aPortIDType
     * @param aValue
     */
    public void setIngressDLCIRValue(PortIDType aPortIDType, String aValue);

    /**
     * This method updates the ingress policing type.
     * 
     * @param aPortIDType
     * @param aIngressPolicingType
     */
    public void setIngressPolicingUsage(PortIDType aPortIDType, IngressPolicingType aIngressPolicingType);

    /**
     * Sets Validity of Data in view
     *
     * @param aIsValid True if data in view is valid, False otherwise
     */
    public void setIsDataValid(boolean aIsValid);

    /**
     * Sets the copy of the port role table model.
     *
     * @param aModelCopy
     */
    public void setModelCopy(PortRoleTableModel aModelCopy);

    /**
     * This method updates the Physical IF setting on port usage change,
     * and accordingly updates model.
     * @param aPortIDType
     * @param aPortRoleType
     */
    public void setPortRole(PortIDType aPortIDType, PortRoleType aPortRoleType);

    /**
     * This method updates the Physical IF setting on port type change,
     * and accordingly updates model .
     * @param portIDType PortID Type for which portType to be updated.
     * @param portTypeDerived Port type derived based on increase or decrease
     */
    public void setPortType(PortIDType portIDType, String portTypeDerived);

    /**
     * update interface usage auto negotiation flag
     * @param aPortIDType
     * @param aANUsed
     */
    public void setANUsage(PortIDType aPortIDType, boolean aANUsed);

    /**
     * @param aPortIdType
     * @return true if auto negotiation is used for the given port
     */
    public boolean getANUsage(PortIDType aPortIdType);

    /**
     * @param aPortIdType
     * @return port type of the given port
     */
    public String getPortType(PortIDType aPortIdType);

    /**
     * 
     * @param aPortIdType
     * @return ethernet port for the given port ID
     */
    public EthernetPort getPort(PortIDType aPortIdType);

	/**
	 * Stores the reference of the Physical IF Settings navigation button.
	 *
	 * @param  aPhysicalIFSettingsPWENavigationButtonRef 
	 */
	public void setPhysicalIFSettingsPWENavigationButtonRef(PhysicalIFSettingsPWENavigationButton aPhysicalIFSettingsPWENavigationButtonRef) ;

	/**
	 * Updates the edit icon of the navigation button.
	 *
	 * @param  aIsUpdateActive 
	 */
	public void updateNavigationButtonEditIcon(boolean aIsUpdateActive);

	/**
	 * Updates the error icon of the navigation button.
	 *
	 * @param aIsErrorExist 
	 */
	public void updateNavigationButtonErrorIcon(boolean aIsErrorExist);

	/**
	 * @param aPortIDType
     * @return true if port is used in eth table
	 */
	public boolean getInterfaceUsage(PortIDType aPortIDType);
}
