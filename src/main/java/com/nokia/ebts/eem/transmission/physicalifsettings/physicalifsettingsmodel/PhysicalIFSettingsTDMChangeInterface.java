package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsTDMNavigationButton;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

/**
 * Interface implemented by the Model for change operations such as
 * updating the model with SCF data and changing the interface mode.
 *
 */
public interface PhysicalIFSettingsTDMChangeInterface {
	/**
	 * Gives TRS main reference to this class
	 * @param trsBaseController
	 */
	public void setTransmissionRef(TransmissionBaseController trsBaseController);
	
	/**
	 * Initializes model data from SCF Data Model
	 */
	public void initializeModelFromSCFDataModel();
	
	/**
	 * Handle Interface Mode Change Action (Update SCF Model)
	 */
	public void handleInterfaceModeChangeAction(InterfaceModeType ifType);
	
	/**
	 * Provides Interface Mode
	 * @return InterfaceModeType
	 */
	public InterfaceModeType getInterfaceMode();
	
	/**
	 * Sets Interface Mode
	 * @param interfaceType
	 */
	public void setInterfaceMode(InterfaceModeType interfaceType);
	
	/**
	 * The model implementation sets the E1/T1 edit icon on this button when the interface mode
	 * changes. It skips the button when none has been set.
	 */
	public void setNavigationButtonRef(PhysicalIFSettingsTDMNavigationButton navigationButton);
	
}
