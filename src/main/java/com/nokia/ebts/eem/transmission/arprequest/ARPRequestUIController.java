/*
 * Runs the ARP request screen of the transmission section: it joins a shared ARP request model,
 * the screen panel and the main transmission controller, which shows and removes the progress
 * indication. init must run first, because it gets the main controller and the model and registers
 * this controller as the model's listener. launchUI then builds a new panel, registers it with the
 * model and fills it. A fetch comes from the Fetch button or from fetchDataForSIR and goes to the
 * model; the listener callbacks notifyAck, notifyNack and notifyUpdate then remove the progress
 * indication, and notifyUpdate may pass ARP_DATA_SIR to a one-shot listener.
 */
package com.nokia.ebts.eem.transmission.arprequest;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class ARPRequestUIController
    implements
    ControllerInterface,
    ARPRequestModelListenerInterface,
    ActionListener,
    TRSControllerNotify
{

  /**
   * Looked up in init; the progress calls and the relaunch of the screen use it, so they all
   * assume init has run.
   */
  private TransmissionMainUIController myTrsMainController = null;
  
  /**
   * A new panel is made on each launchUI and dropped by suspendController and disposeController;
   * the Fetch action and the snapshot check both dereference it, so they need a launched screen.
   */
  private ARPRequestUI myARPRequestUI = null;

  private ARPRequestModel myARPRequestModel = null;

  /**
   * Set in init to the same object as myARPRequestModel and used for commands such as fetch and
   * stop.
   */
  private ARPRequestChangeInterface myARPRequestChangeModel = null;

  /**
   * Also the same model object, used only to register listeners.
   */
  private ARPRequestQueryInterface myARPRequestQueryModel = null;
  
  /**
   * Holds the state given to init; only a SNAPSHOT state changes behaviour, in
   * disableComponentsInSnapshot.
   */
  private EMState myEMStateType;
  
  /**
   * One-shot listener: fetchARPDataFromTRS sets it and notifyUpdate clears it before calling it.
   */
  private TRSDataNotificationInterface myTRSDataNotification= null;
  
  /**
   * All lookups of collaborators and the error popup go through this object, so the builder given
   * to the second constructor decides where they come from.
   */
  ARPRequestUIControllerBuilder myBuilder = null;
  
  /**
   * Created once in init with this controller; createNavigationButton and the selection methods
   * use it.
   */
  private ARPrequestNavigationButton navigationButton;

  /**
   * Uses the default builder, which finds collaborators in ControllerRepository.
   */
  public ARPRequestUIController(ControllerRepository.ControllerKey key)
  {
    myBuilder = new ARPRequestUIControllerBuilder();
  }

  public ARPRequestUIController(ARPRequestUIControllerBuilder builder)
  {
    myBuilder = builder;
  }

  /**
   * Clears only the panel and model references and always reports SUCCESS.
   */
  public EMGeneralConstants disposeController()
  {
    myARPRequestUI = null;
    myARPRequestModel = null;
    return EMGeneralConstants.SUCCESS;
  }

  public ControllerId getControllerID()
  {
    return ControllerId.ARP_REQUEST_CONTROLLER_ID;
  }

  /**
   * The model is set up only while myARPRequestModel is null, so a repeated init after the first
   * one only updates the state and the main controller.
   */
  public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
  {
    EMLogger.logMethodEntry();
    myEMStateType = currState;
    
    myTrsMainController = (TransmissionMainUIController)myBuilder.getController(
        ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
    
    if (myARPRequestModel == null) {
      try {
        myARPRequestModel = myBuilder.getARPRequestModelRef();
      } catch (EMException eme) {
        EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        try {
          myARPRequestModel = myBuilder.getARPRequestModel(currState);
        }
        catch (EMException ex) {
          EMLogger.logFatal("failed to instantiate ARPRequestModel", ex);
          throw new EMRuntimeException(ex, "failed to instantiate ARPRequestModel");
        }

      }

      // One object in two roles: change commands go through one reference and listener
      // registration through the other.
      myARPRequestChangeModel = myARPRequestModel;
      myARPRequestQueryModel = myARPRequestModel;

      // Registering makes the model's ack, nack and update callbacks reach this controller.
      myARPRequestQueryModel.register(this);
      if(navigationButton == null)
      navigationButton = new ARPrequestNavigationButton(this);
        
    }

    EMLogger.logMethodExit();
  }

  public JComponent[] launchUI(MenuItemIdTSC param)
  {
    // Any other menu item gets null and no panel is built.
    if (param == MenuItemIdTSC.ARP_REQUEST) {
      EMLogger.logMethodEntry();
      myARPRequestUI = myBuilder.getARPRequestUI();
      
      // The new panel is registered so that it gets later model updates as well as this
      // controller.
      myARPRequestQueryModel.register(myARPRequestUI);
      
      myARPRequestUI.updateARPRequestUI();
      disableComponentsInSnapshot();
      return new JComponent[] { myARPRequestUI };
    }
    else {
      return null;
    }
  }
  
  /**
   * The launch context has no effect; the call goes on to the single-argument form.
   */
  public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
  {
    return this.launchUI(menuItem);
  }

  public boolean isBlockingAllowed()
  {
    return false;
  }

  /**
   * Never blocks or forces a state change.
   */
  public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
  {
    return EMStateTransition.DO_NOT_CARE;
  }

  public void setState(EMState state)
  {
    return;
  }

  public void showF1Help()
  {

  }

  public void suspendController()
  {
    myARPRequestUI = null;
  }
  
  public void notifyAck()
  {
    myTrsMainController.removeProgressIndication();
  }
  
  /**
   * Builds the popup text from the command, e.g. command "X" gives "X " plus the failed-command
   * description, and logs an error event made of failure text 1, the alert title, failure text 2
   * and the command. If the popup itself fails, this is only logged.
   */
  public void notifyNack(String command)
  {
    EMLogger.logMethodEntry();
    myTrsMainController.removeProgressIndication();
    String alertTitle =
        TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
    String message =
        command + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
    String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.ARP_REQUEST_TITLE);
    String eventString =
        TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " " + alertTitle + " "
            + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + command;

    TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);

    try
    {
      myBuilder.errorDialog(alertTitle, message, dialogTitle);
    }
    catch (EMException ex)
    {
      EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
    }
    EMLogger.logMethodExit();
  }
  
  public void notifyUpdate()
  {
    // The progress indication is removed on every update, even when no one-shot listener is
    // waiting.
    myTrsMainController.removeProgressIndication();
    // The listener is set only by fetchARPDataFromTRS and is cleared before it is told, so a
    // later update does not send ARP_DATA_SIR to it again.
    if (null != myTRSDataNotification) 
    {
      //update ARP data
      final TRSDataNotificationInterface notification = myTRSDataNotification;
      myTRSDataNotification = null;
      notification.notify(EMControllerNotificationsConstants.ARP_DATA_SIR);
    }
  }

  /**
   * Only stops the user asked for reach the model; others are ignored.
   */
  public void stopQ1Operation(boolean isUserClicked)
  {
    if (isUserClicked)
    {
      myARPRequestChangeModel.stopQ1Operation(isUserClicked);
    }
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // "Fetch ARP Table" comes from the panel's fetch control and "ARPRequest" from the navigation
    // entry.
    if (e.getActionCommand() == "Fetch ARP Table")
    {
      // The heading label is disabled before the progress indication is shown.
      myARPRequestUI.getMyPlatyARPHeadingLbl().setEnabled(false);
      try
      {
        myTrsMainController.showProgressIndication(TransmissionUtilities
            .getMessage(ResourceBundleType.FETCH_ARP_REQUEST_PROGRESS), FunctionalityIDType.ARP_REQUEST);
      }
      catch (EMException exc)
      {
        EMLogger.logError(
            "Exception occurred while displaying progressindication in pwe tunnel settings" + 
                exc.getMessage(), exc);
        // If the progress indication cannot be shown, no fetch is sent.
        return;
      }

      myARPRequestChangeModel.fetchARPTableFromTRS();
    }
    else if (e.getActionCommand() == "ARPRequest")
    {
      // The main controller opens the ARP screen, which in turn calls launchUI here.
      myTrsMainController.launchUI(MenuItemIdTSC.ARP_REQUEST);
    }
  }
  
  /**
   * Gives only the ARP part of the fetched data to the model; nothing happens when the data is
   * null or init has not created the model.
   */
  public void update(TransmissionFetchDataModel fetchedData)
  {
     if ((fetchedData != null) && (myARPRequestModel != null))
     {
       myARPRequestModel.q1FetchOperationComplete(fetchedData.getMyARPRequestData());
     }
  }
  
  /**
   * Default way to reach the repository, the new panel and popups, used by the outer controller.
   */
  protected class ARPRequestUIControllerBuilder
  {
    /**
     * Returns the model instance already held by the repository, cast to ARPRequestModel.
     */
    public ARPRequestModel getARPRequestModelRef() throws EMException
    {
      return (ARPRequestModel) ControllerRepository.getController(ControllerId.ARP_MODEL_CONTROLLER);
    }

    /**
     * Creates a new model instance through the repository's creator.
     */
    public ARPRequestModel getARPRequestModel(EMState currState) throws EMException
    {
      return (ARPRequestModel) ControllerRepository.getCreateControllerInstance().create(ControllerId.ARP_MODEL_CONTROLLER); 
    }

    public ARPRequestUI getARPRequestUI()
    {
      // The panel is bound to the current model, so init must have run first.
      return new ARPRequestUI(myARPRequestModel,ARPRequestUIController.this);
    }

    public ControllerInterface getController(ControllerId ctrlId) throws EMException
    {
      ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
      return ctrl;
    }
    
    public void errorDialog(String alertTitle, String message, String dialogTitle) throws EMException
    {
      Popup.errorDialog(alertTitle, message, dialogTitle);
    }
  }
  
  /**
   * Fetches the ARP data from the TRS and notifies the given listener
   * once the data has been updated.
   */
  public void fetchARPDataFromTRS(TRSDataNotificationInterface argGenericNotification) 
  {
    // Stored before the fetch starts so that the later notifyUpdate can find it.
    myTRSDataNotification = argGenericNotification;
    fetchARPData();
  }
  
  public void fetchARPData() 
  {
    // This controller is registered again before each fetch so that the model's update reaches
    // notifyUpdate.
    myARPRequestQueryModel.register(this);
    myARPRequestChangeModel.fetchARPTableFromTRS();
  }
  
  /**
   * Replaces the model's IP and MAC maps, both keyed by Integer.
   */
  public void populateARPRequest(HashMap<Integer,String> ipAddress,HashMap<Integer,String> macAddress)
  {
    myARPRequestModel.setMyIPAddress(ipAddress);
    myARPRequestModel.setMyMACAddress(macAddress);
  }
  
  public void disableComponentsInSnapshot() {
    if (myEMStateType == EMState.SNAPSHOT) {
      // In snapshot state the refresh control is turned off; this needs a launched panel.
      myARPRequestUI.disbleRefreshButton();
    }
  }

  @Override
  public void clearEditFlag() { 
    
  }

  @Override
  public void initializeModelDataFromSCF() { 
    
  }

  @Override
  public void updateUI(MenuItemIdTSC menuItem) throws EMException { 
    
  }

  @Override
  public void updateModel(MenuItemIdTSC menuItem) { 
    
  }

  @Override
  public void updateDataFromInitialFetch(TransmissionFetchDataModel args) { 
    // Initial fetch data takes the same path as a later fetch update.
    update(args);
    
  }

  @Override
  public void nodeSendSuccess() { 
    
  }

  @Override
  public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked)
  { 
    // Calls for any other functionality are ignored.
    if (functionalityIdType == FunctionalityIDType.ARP_REQUEST) {
      stopQ1Operation(isUserClicked);
    }
    
  }

  @Override
  public void update(SCFDataModel scfData)
  {
   
    
  }

  @Override
  public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
  EMControllerNotificationsConstants notificationRequest)
  {
    // Any other notification request is ignored and starts no fetch.
    if(notificationRequest == EMControllerNotificationsConstants.ARP_DATA_SIR){
      fetchARPDataFromTRS(argGenericNotification);
      }
    
  }

  @Override
  public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
  EMControllerNotificationsConstants notificationRequest, PIUType piuType)
  { 
    
  }

  @Override
  public void cancelTimer()
  {
    
  }

  @Override
  public EMHelpConstants showF1Help(MenuItemIdTSC menuItem)
  {
    EMHelpConstants currentHelp = null;
    // Any other menu item gets null, meaning no help topic.
    if(menuItem == MenuItemIdTSC.ARP_REQUEST) {
      currentHelp = EMHelpConstants.HELP_TX_PWE_ARP_REQUEST_UI;
    }
    return currentHelp;
  }

  @Override
  public void suspendController(MenuItemIdTSC menuItem)
  {
    // Only the ARP screen is suspended here; for other items nothing is done.
    if(menuItem == MenuItemIdTSC.ARP_REQUEST) {
      suspendController();
    }
  }

  @Override
  public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem)
  { 
    // This controller answers only for ARP_REQUEST.
    if(menuItem == MenuItemIdTSC.ARP_REQUEST) {
      return this;
    } else {
      return null;
    }
  }

  @Override
  public void clearAllNavigationErrorIcons()
  { 
    // Do nothing
    
  }

  @Override
  public void initializeInterfaceFlags(int interface_count) throws EMException
  {
    // Do nothing
    
  }

  @Override
  public void clearAllNavigationEditIcons()
  { 
    // Do nothing
    
  }

  /**
   * No validation or edit state is kept, so no error or edit icon is ever reported.
   */
  @Override
  public boolean isErrorExist()
  { 
    return false;
  }

  @Override
  public boolean isEditIconExist()
  { 
    return false;
  }

  @Override
  public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData,
      TransmissionSendDataModel dataToSend)
  {
    return null;
  }
  
  @Override
  public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem)
  {  
    
  }

  @Override
  public boolean[] getErrorFlags(MenuItemIdTSC menuItem)
  { 
    
    return null;
  }

  @Override
  public void compareModelWhenOpenConfig(SCFDataModel tempScfModel)
  { 
    
  }

  @Override
  public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality)
  {
    
  }

  @Override
  public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,
      boolean isQ1portchange)
  { 
   return null;
  }

  @Override
  public boolean getUpdatedSCF(SCFDataModel scfData)
  {
    // Returns true without reading scfData.
    return true;
  }

  @Override
  public NavigationButton createNavigationButton()
  {
    // The button comes from init, so init must have run before the navigation bar asks for it.
    return navigationButton.getNavigationButton();
   
  }
 

  @Override
  public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality)
  {
    return true;
  }

  public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel)
  { 
    return null;
  }

  @Override
  public Map<LicenceCode, Licence> getLicenceInfo()
  {
    return null;
  }

  @Override
  public void clearSelection(MenuItemIdTSC activeFunctionality)
  {
   // Removes the highlight border only for the ARP entry, and only after the button exists.
   if((activeFunctionality==MenuItemIdTSC.ARP_REQUEST)&&(navigationButton!=null)){
    navigationButton.getNavigationButton().setBorder(null);
  }
  }

  @Override
  public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
      TransmissionNavigationBarUI navigationBarUI)
  {
    // Marks the ARP entry as selected with the given border and scrolls the navigation bar to it.
    if((activeFunctionality == MenuItemIdTSC.ARP_REQUEST)&&(navigationButton!=null)){
      navigationButton.getNavigationButton().setBorder(myBorder);
      navigationButton.getNavigationButton().setSelected(true);
      navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
    }
    
  }
  
}
