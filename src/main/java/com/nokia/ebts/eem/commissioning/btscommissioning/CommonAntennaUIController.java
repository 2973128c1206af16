/*
 * Declares, without implementing them, the operations an antenna screen controller must supply:
 * building its Swing view for a wizard screen, moving values between the UI and an SCF data model,
 * checking input per screen and wizard mode, and reporting popup context, connection state and the
 * user's selected option and mode.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.JComponent;

/**
 * 
 * This abstract class declares the functionality common to the Antenna UI controllers.
 *
 */

abstract public class CommonAntennaUIController 
{
    /**
     * Every method here is abstract with package-private access, so only subclasses in this same
     * package can implement or call them.
     */
    abstract JComponent launchWizardUI(ScreenNameType screenNameType, 
                                              SCFDataModel scfDataModel,
                                              WizardControllerInterface wizardController,
                                              BTSStateType btsState,
                                              WizardModeType wizardMode) throws EMException;
    /**
     * Only this update declares EMException; updateLocalDataModel below declares no checked
     * exception, so its callers need no error handling.
     */
    abstract void updateDataModel(SCFDataModel mySCFDataModel) throws EMException;
    abstract void updateLocalDataModel(SCFDataModel mySCFDataModel);
    abstract boolean isDataValid(ScreenNameType screenNameType, WizardModeType wizardModeType);
    abstract void suspendUIController();
    abstract PopupContext getPopupContext();
    abstract void setConnectionState(EMState connState);
    abstract int getSelectedOption();
    abstract WizardModeType getSelectedMode();}
