/*
 * Passes TRS send and fetch callbacks for the physical interface settings on to the
 * PhysicalIFSettingsPSNModel given to the constructor, which is the only state the class holds.
 * The forwarding callbacks hand their arguments to the model unchanged. The ControllerInterface
 * methods carry no behaviour: most only log an error saying they should not be called, and those
 * with results return null, false or the fixed PHYSICAL_IF_SETTING_CONTROLLER_ID. Several
 * callbacks reach model methods with different names, so a rename on either side has to be
 * followed through here.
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
 * Mediator class for processing send/fetch callbacks.
 * The callbacks are forwarded to {@link PhysicalIFSettingsPSNModel}.
 */
public class PhysicalIFSettingsPSNSendFetchMediator implements ControllerInterface, PhysicalIFSettingsTRSProcessorInterface
{

   /**
    * model object
    */
   PhysicalIFSettingsPSNModel mypisModelLogic;

   /**
    * Constructor to initialise the model reference
    */
   public PhysicalIFSettingsPSNSendFetchMediator( PhysicalIFSettingsPSNModel modelLogic)
   {
      EMLogger.logMethodEntry();
      // Not checked for null; with a null model, every forwarding callback throws
      // NullPointerException.
      mypisModelLogic = modelLogic;
      EMLogger.logMethodExit();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public EMGeneralConstants disposeController()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // Returns null rather than a constant, so callers that dispose this controller get a null
      // result.
      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ControllerId getControllerID()
   {
      EMLogger.logMethodEntry();
    
      EMLogger.logMethodExit();
      // A fixed identifier, the same for every instance of the mediator.
      return ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
   {
      EMLogger.logMethodEntry();
      // Both parameters are ignored and nothing is initialised.
      EMLogger.logError("This method shouldn't have been called, as it isjust to support the legacy code; see javadoc");
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isBlockingAllowed()
   {
      EMLogger.logMethodEntry();
      EMLogger.logError("This method shouldn't have been called, as it isjust to support the legacy code; see javadoc");
      EMLogger.logMethodExit();

      // Always reports that blocking is not allowed.
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
   {
      EMLogger.logMethodEntry();
      EMLogger.logError("This method shouldn't have been called, as it isjust to support the legacy code; see javadoc");
      EMLogger.logMethodExit();
  
      // Returns null instead of a transition object, so a caller that checks the transition has to
      // handle null.
      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public JComponent[] launchUI(MenuItemIdTSC param)
   {
      EMLogger.logMethodEntry();
      EMLogger.logError("This method shouldn't have been called, as it isjust to support the legacy code; see javadoc");
      EMLogger.logMethodExit();
     
      // No UI is built; this mediator supplies no components.
      return null;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public JComponent[] launchUI(MenuItemIdTSC menuItem,LaunchContext launchContext)
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // Unlike the single-argument overload, this one returns null without logging an error.
      return null;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void setState(EMState state) 
   {
      EMLogger.logMethodEntry();
      EMLogger.logError("This method shouldn't have been called, as it isjust to support the legacy code; see javadoc");
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void showF1Help()
   {
      EMLogger.logMethodEntry();
      EMLogger.logError("This method shouldn't have been called, as it isjust to support the legacy code; see javadoc");
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void suspendController()
   {
      
      EMLogger.logMethodEntry();
      EMLogger.logError("This method shouldn't have been called, as it isjust to support the legacy code; see javadoc");
      EMLogger.logMethodExit();

   }

   /**
    * Forwards the send completion to the model.
    */
   public void q1SendOperationComplete()
   {  
         EMLogger.logMethodEntry();
         // Forwarded with no arguments; the model's q1SendOperationComplete decides what a
         // completed send means.
         mypisModelLogic.q1SendOperationComplete();
         EMLogger.logMethodExit();
   }

 
   /**
    * {@inheritDoc}
    */
   @Override
   public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg)
   {
      EMLogger.logMethodEntry();
      // The error message is passed through unchanged, null included.
      mypisModelLogic.commandSendFailedForEthernetPortDisplalyProperties(errorMsg);
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void commandSendFailedForPhysicalIFSettings(String message)
   {  
      EMLogger.logMethodEntry();
      // The physical IF settings send failure reaches the model's method of the same name.
      mypisModelLogic.commandSendFailedForPhysicalIFSettings(message);
      EMLogger.logMethodExit();
 

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void commandSendFailedForRxTxPowerMeasurement(String message)
   {
      EMLogger.logMethodEntry();
      // The Rx/Tx measurement send failure is forwarded in the same way.
      mypisModelLogic.commandSendFailedForRxTxPowerMeasurement(message);
      EMLogger.logMethodExit();
  

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void q1FetchOperationCompleteForDisplayStatus(HashMap physicalIFSettingsData)
   {      
      EMLogger.logMethodEntry();
      // The display-status result is delivered to the model's
      // q1FetchOperationCompleteForPortDisplayStatus, whose name differs from this callback's.
      mypisModelLogic.q1FetchOperationCompleteForPortDisplayStatus(physicalIFSettingsData);
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
   {
    
      EMLogger.logMethodEntry();
      // The display-properties result goes to the general q1FetchOperationComplete, the same model
      // method the physical IF settings fetch reaches, so the model handles both alike.
      mypisModelLogic.q1FetchOperationComplete(physicalIFSettingsData);
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void q1FetchOperationCompleteForEthernetAutoNegotiation(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
   {
   
      EMLogger.logMethodEntry();
      // Auto negotiation, link speed and clock mode each go to their own model handler, each named
      // without the EthernetPort part.
      mypisModelLogic.q1FetchOperationCompleteForAutoNegotiation(physicalIFSettingsData);
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void q1FetchOperationCompleteForEthernetPortLinkSpeed(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
   {
      EMLogger.logMethodEntry();
      mypisModelLogic.q1FetchOperationCompleteForLinkSpeed(physicalIFSettingsData);
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void q1FetchOperationCompleteForEthernetPortClockMode(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
   {     
      EMLogger.logMethodEntry();
      mypisModelLogic.q1FetchOperationCompleteForClockMode(physicalIFSettingsData);
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void q1FetchOperationCompleteForPhysicalIFSettings(HashMap physicalIFSettingsData)
   {
   
      EMLogger.logMethodEntry();
      // The raw HashMap is passed, without a type check, into the same model method that receives
      // the typed map in the display-properties callback.
      mypisModelLogic.q1FetchOperationComplete(physicalIFSettingsData);
      EMLogger.logMethodExit();

   }

   /**
    * Does nothing besides logging entry and exit.
    */
   public void q1FetchOperationForRxTxPowerMeasurementComplete(PowerMeasurement TxPower, PowerMeasurement RxPower)
   {
    
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void q1SendOperationCompleteForPhysicalIFSettings()
   {
 
      EMLogger.logMethodEntry();
      EMLogger.logInfo("Not implemented");
      EMLogger.logMethodExit();

   }

	@Override
	public void q1FetchOperationForRxTxPowerMeasurementComplete(
			PowerMeasurement txPower, PowerMeasurement RxPower,
			PortIDType portIDType) 
	{
	}

	@Override
	public void q1FetchOperationCompleteForSFPProperties(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) 
	{
	}

   /**
    * {@inheritDoc}
    */
   @Override
   public void q1FetchOperationForRxTxPowerMeasurementComplete(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
   {
    
      EMLogger.logMethodEntry();
      // This per-port map form of the Rx/Tx measurement callback is the one that forwards its data
      // to the model.
      mypisModelLogic.q1FetchOperationForRxTxPowerMeasurementComplete(physicalIFSettingsData);
      EMLogger.logMethodExit();

   }

}
