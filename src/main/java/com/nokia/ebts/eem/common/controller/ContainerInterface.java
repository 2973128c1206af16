/*
 * Declares the contract for a controller that holds other controllers. On top of
 * ControllerInterfaceEx it adds getController, which returns the controller for a given
 * ContextType, and it redeclares the inherited wiring, init, update and launchUI methods with
 * @Override so they are listed here without changing their signatures.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;

import javax.swing.JComponent;

public interface ContainerInterface extends ControllerInterfaceEx
{
   /**
    * Lookup is keyed by context type; what comes back for a context with no controller is up to
    * the implementing class.
    */
   ControllerInterface getController(ContextType context);

   @Override
   void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController);

   @Override
   void init(EMState theEMState, BTSParamInfoInterface btsParamInfoInterface) throws EMException;

   @Override
   void setTransmissionController(TransmissionMainUIController transmissionMainUIController);

   @Override
   void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transSenderResponseProcessor);

   @Override
   void update(SCFDataModel dataModel);

   @Override
   JComponent[] launchUI(MenuItemIdTSC menuItemId);

   @Override
   JComponent[] launchUI(MenuItemIdTSC menuItemId, LaunchContext launchContext);
}
