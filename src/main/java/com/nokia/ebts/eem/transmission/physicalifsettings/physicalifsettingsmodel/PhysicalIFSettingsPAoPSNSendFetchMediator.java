/*
 * Passes notifications from the transmission processor on to the physical interface settings model
 * that was given to the constructor. Send failures and most fetch results go straight to a
 * matching model method. The mediator also fills the controller contract, but most of those
 * methods only log entry, an error and exit, then return null, false or nothing. So data moves one
 * way only: processor, then this mediator, then the model. The model reference is the only state
 * held, and every forwarding call depends on it having been set.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;

import java.util.HashMap;

import javax.swing.JComponent;

/**
 * Interface/Mediator for implementing send/fetch operations defined by the
 * TRS.Proxy
 * 
 */
public class PhysicalIFSettingsPAoPSNSendFetchMediator implements
        ControllerInterface, PhysicalIFSettingsTRSProcessorInterface
{
    /* model logic reference */
    PhysicalIFSettingsPAoPSNModel mypisModelLogic;

    /**
     * Constructor for Physical IF settings send/fetch mediator.
     * 
     * @param modelLogic
     */
    public PhysicalIFSettingsPAoPSNSendFetchMediator(
            PhysicalIFSettingsPAoPSNModel modelLogic)
    {
        EMLogger.logMethodEntry();

        // No null check is made. A null model only shows up later, as a NullPointerException in
        // whichever forwarding method is called first.
        this.mypisModelLogic = modelLogic;

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController
     * ()
     */
    @Override
    public EMGeneralConstants disposeController()
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        // Returns null and releases nothing, so the model reference stays held after disposal.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID
     * ()
     */
    @Override
    public ControllerId getControllerID()
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        // Each instance reports this fixed ID, whatever model it wraps.
        return ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia
     * .ebts.eem.common.controller.EMState,
     * com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException
    {
        EMLogger.logMethodEntry();

        // Logs an error instead of throwing, so a caller that does reach this method carries on.
        // The declared EMException is never raised here.
        EMLogger
                .logError("This method shouldn't have been called, as it is"
                        + "just to support the legacy code; see javadoc");

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#
     * isBlockingAllowed()
     */
    @Override
    public boolean isBlockingAllowed()
    {
        EMLogger.logMethodEntry();

        EMLogger
                .logError("This method shouldn't have been called, as it is"
                        + "just to support the legacy code; see javadoc");

        EMLogger.logMethodExit();

        // Answering false tells the caller that blocking is not allowed.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#
     * isStateAllowed(com.nokia.ebts.eem.common.controller.EMState,
     * com.nokia.ebts.eem.common.controller.EMTrigger)
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
    {
        EMLogger.logMethodEntry();

        EMLogger
                .logError("This method shouldn't have been called, as it is"
                        + "just to support the legacy code; see javadoc");

        EMLogger.logMethodExit();

        // Returns no transition object, so a caller must handle null rather than read a transition
        // from it.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com
     * .nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param)
    {
        EMLogger.logMethodEntry();

        EMLogger
                .logError("This method shouldn't have been called, as it is"
                        + "just to support the legacy code; see javadoc");

        EMLogger.logMethodExit();

        // Returns null instead of a component array, so this controller supplies no UI through
        // this overload.
        return null;
    }

    /**
     * Unlike the one-argument overload, this one logs no error, but it also returns null and
     * builds no components.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem,LaunchContext launchContext)
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState
     * (com.nokia.ebts.eem.common.controller.EMState)
     */
    @Override
    public void setState(EMState state)
    {
        EMLogger.logMethodEntry();

        EMLogger
                .logError("This method shouldn't have been called, as it is"
                        + "just to support the legacy code; see javadoc");

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
     */
    @Override
    public void showF1Help()
    {
        EMLogger.logMethodEntry();

        EMLogger
                .logError("This method shouldn't have been called, as it is"
                        + "just to support the legacy code; see javadoc");

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController
     * ()
     */
    @Override
    public void suspendController()
    {
        EMLogger.logMethodEntry();

        EMLogger
                .logError("This method shouldn't have been called, as it is"
                        + "just to support the legacy code; see javadoc");

        EMLogger.logMethodExit();
    }

    /**
     * Forwards the send completion to the model logic.
     */
    public void q1SendOperationComplete()
    {
        EMLogger.logMethodEntry();

        // Not an interface override, so only code that holds this concrete type can report send
        // completion this way.
        mypisModelLogic.q1SendOperationComplete();

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.
     * physicalifsettingsmodel
     * .PhysicalIFSettingsTRSProcessorInterface#commandSendFailedForEthernetPortDisplalyProperties
     * (java.lang.String)
     */
    @Override
    public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg)
    {
        EMLogger.logMethodEntry();

        // The error message goes to the model unchanged, spelling of the method name included, so
        // the model method must keep that same name.
        mypisModelLogic.commandSendFailedForEthernetPortDisplalyProperties(errorMsg);

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel
     * .PhysicalIFSettingsTRSProcessorInterface#
     * commandSendFailedForPhysicalIFSettings(java.lang.String)
     */
    @Override
    public void commandSendFailedForPhysicalIFSettings(String message)
    {
        EMLogger.logMethodEntry();

        // Failures of the general settings send reach a different model method from the Ethernet
        // display failure above. This lets the model tell the two apart by which method was
        // called.
        mypisModelLogic.commandSendFailedForPhysicalIFSettings(message);

        EMLogger.logMethodExit();
    }

    @Override
    public void commandSendFailedForRxTxPowerMeasurement(String message)
    {
        EMLogger.logMethodEntry();

        // Failures of the power measurement command are kept apart from the other two failure
        // paths in the same way.
        mypisModelLogic.commandSendFailedForRxTxPowerMeasurement(message);

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel
     * .PhysicalIFSettingsTRSProcessorInterface#
     * q1FetchOperationCompleteForEthernetPortDisplayProperties(java.util.HashMap)
     */
    @Override
    public void q1FetchOperationCompleteForEthernetPortDisplayProperties(
            HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
        EMLogger.logMethodEntry();

        // The typed map goes to the same model method as the raw map of the general settings
        // fetch. The model therefore cannot tell which fetch produced a map from the call alone.
        mypisModelLogic.q1FetchOperationComplete(physicalIFSettingsData);

        EMLogger.logMethodExit();
    }

    /**
     * The map is used as a container for passing the fetched data to the
     * model logic.
     */
    @Override
    public void q1FetchOperationCompleteForPhysicalIFSettings(
            HashMap physicalIFSettingsData)
    {
        // The map is raw, so the element types are not checked at compile time. A wrong entry type
        // would fail only where the model reads it.
        EMLogger.logMethodEntry();

        // Shares the model's entry point with the Ethernet display fetch, so any change to what
        // one map holds must suit both callers.
        mypisModelLogic.q1FetchOperationComplete(physicalIFSettingsData);

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel
     * .PhysicalIFSettingsTRSProcessorInterface#
     * q1FetchOperationForRxTxPowerMeasurementComplete
     * (com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement,
     * com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement,
     * com.nokia.ebts.eem.scfhandling.scfutil.PortIDType)
     */
    @Override
    public void q1FetchOperationForRxTxPowerMeasurementComplete(
            PowerMeasurement TxPower, PowerMeasurement RxPower, PortIDType portType)
    {
        // This overload only logs entry and exit. The transmit power, receive power and port type
        // are not passed on. The map-based overload further down is the one that reaches the
        // model.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
    }

    @Override
    public void q1SendOperationCompleteForPhysicalIFSettings()
    {

    }

	@Override
	public void q1FetchOperationCompleteForDisplayStatus(
			HashMap physicalIFSettingsData) {
		EMLogger.logMethodEntry();

		// The display status result uses its own model method, separate from the shared
		// fetch-complete method. This keeps status maps from being mixed with settings maps in the
		// model.
		mypisModelLogic.q1FetchOperationCompleteForPortDisplayStatus(physicalIFSettingsData);

		EMLogger.logMethodExit();
	}

	@Override
	public void q1FetchOperationCompleteForEthernetPortClockMode(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		
	}

	@Override
	public void q1FetchOperationCompleteForEthernetPortLinkSpeed(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		
	}

	@Override
	public void q1FetchOperationCompleteForEthernetAutoNegotiation(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		
	}

	@Override
	public void q1FetchOperationForRxTxPowerMeasurementComplete(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
	// The map-based power result is forwarded to the model's own power measurement handler. Unlike
	// the other forwarding methods, this one writes no entry or exit log.
	mypisModelLogic.q1FetchOperationForRxTxPowerMeasurementComplete(physicalIFSettingsData);
	}

	@Override
	public void q1FetchOperationCompleteForSFPProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		
	}

}
