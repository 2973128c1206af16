/*
 * Coordinates the Ethernet OAM screen by splitting its work between a link layer sub-controller
 * and a service layer sub-controller, each shown in its own tab of one view. Lifecycle, state,
 * fetched data, SCF data, failures and send results are passed on to both children, and their
 * answers are combined with AND for validity, blocking and update checks. The children report
 * validation changes back through notifyValidationUpdated, which sets tab and navigation error
 * icons. init must run before launchUI and the setter methods, because it creates the children
 * those methods use. setTransmissionController must run before applyAll or any licence method,
 * because it creates the licensing helper.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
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
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensing.EthernetOAMLicense;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMDataModelforSIR;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMQ1CommandCreatorEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMQ1ResponseHandlerEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EthernetOAMNavigationButton;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EthernetOAMViewEx5;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EthernetOAMControllerEx5 extends EthernetOAMController implements ValidationListener, ActionListener,
                                                                               ChangeListener, ControllerInterfaceEx, TRSControllerNotify
{

   /**
    * Shared icon placed on tabs and used for error marking; a null icon is used to clear the mark.
    */
   private final Icon                    errorIcon                            = EDTUtil
                                                                                      .getEMImageIcon(ImagesPath.ERROR_IMG);
   
   /**
    * Stays null until the first ETHERNET_OAM launch builds it, and is set back to null by the
    * deferred task queued in disposeController, so every view access is guarded or happens after
    * launch.
    */
   private EthernetOAMViewEx5                  viewEx5              = null;

   private LinkLayerUIController         linkLayerController;

   private ServiceLayerController        serviceLayerController               = null;

   /**
    * Integer.MIN_VALUE marks "no tab yet"; until launchUI adds the tabs, the tabIdx >= 0 check in
    * notifyValidationUpdated rejects it and refresh cannot match it.
    */
   private int                           linkLayerTabIndex                   = Integer.MIN_VALUE;

   private int                           serviceLayerTabIndex                = Integer.MIN_VALUE;

   /**
    * Created only by fetchStatisticInfoPerLinkCommands; while null, EOAM_SIR responses and
    * failures go to the two layer controllers instead.
    */
   private EthernetOAMSIRDataFetcher     ethernetOAMSIRDataFetcher;

   private LicensingUtility              licenseUtilityRef;

   /**
    * Holds the last result of the licence-control lookup; null means the feature is reported as
    * not under licence control.
    */
   private Integer                       licenseCodes;

   /**
    * True only while launchUI refreshes link layer interfaces in standalone mode, so
    * isUILaunchingOrShowing reports the UI as launching before the view is on screen.
    */
   private boolean                       launchingUI                         = false;

   public EthernetOAMControllerEx5(ContextType contextType) {

      super(contextType);
      viewEx5 = null;
   }
   
   /**
    * Stores the state and registers this controller under its ID. It then creates the children if
    * absent, passes the same state and parameter info to both, and builds a new navigation button
    * that points back to this controller.
    */
   @Override
   public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
   {
      this.currentEMState = currState;
      ControllerRepository.register(getControllerID(), this);
      initializeSubController();
      this.linkLayerController.init(currState, btsParamInfoInterface);
      this.serviceLayerController.init(currState, btsParamInfoInterface);
      navigationButton = new EthernetOAMNavigationButton();
      navigationButton.setEthernetOAMControllerRef(this);

   }

   @Override
   public JComponent[] launchUI(MenuItemIdTSC param)
   {
      // Any other menu item returns null without touching the view or the repository.
      if (param == MenuItemIdTSC.ETHERNET_OAM) {

         ControllerInterface ctrler = null;
         // A lookup failure is logged and leaves ctrler null, so the check below re-registers this
         // instance, as it also does when another instance holds the ID.
         try {
            ctrler = ControllerRepository.getController(getControllerID());
         }
         catch (EMException e) {
            EMLogger.logError("EthernetOAMController is missing to register", e);
         }
         if (ctrler != this) {
            ControllerRepository.register(getControllerID(), this);
         }
         
         // The view and its tabs are built only once; later launches reuse it and only refresh
         // data. Tab indices are whatever addTab returns, and the service tab is added before the
         // link tab, which setIconForLinkTab relies on.
         if(viewEx5 == null){
            contextState = EMStateUtil.getEMContextState(context, currentEMState);
            EthernetOAMViewEx5 view = new EthernetOAMViewEx5();
            view.register(this);
            view.register(new RefreshActionListener(this),new ApplyAllActionListener(this),contextState);
            serviceLayerTabIndex = view.addTab(ResourceBundleType.EOM_SERVICELAYER_TITLE, serviceLayerController.launchUI(param));
            linkLayerTabIndex = view.addTab(ResourceBundleType.EOM_LINKLAYER_TITLE, linkLayerController.launchUI(param));
            viewEx5 = view;
            setIconForLinkTab(linkLayerController.isDataValid());
         }
         
         // Standalone launches refresh only the link layer interfaces while launchingUI is set, so
         // license checks made during the refresh see the UI as launching. Other contexts refresh
         // the service layer interfaces and VLAN ID status instead.
         if(ContextType.LAUNCHED_STANDALONE.equals(context)){ // standalone condition
            launchingUI = true;
            linkLayerController.refreshEthernetInterfaces();            
         }else{
            serviceLayerController.refreshEthernetInterfaces();
            serviceLayerController.updateVlanIdStatus();
         }  
             
         // The licence button is visible only in standalone mode, matching
         // updateUIforLicenceIndication, which only acts in that context.
         viewEx5.getLicenseButton().setVisible(ContextType.LAUNCHED_STANDALONE.equals(context));
         launchingUI = false;
         setSendAllStatus();
         return new JComponent[] {viewEx5};
      }
      return null;
   }

   /**
    * Disables Apply All when the main transmission controller reports any error and enables it
    * otherwise. Nothing changes until setTransmissionController has provided that controller.
    * viewEx5 must be non-null, which launchUI guarantees.
    */
   private void setSendAllStatus()
   {
      if(this.transmissonMainController!=null){
         boolean isErrorExist = this.transmissonMainController.isErrorExist();
         if (isErrorExist) {
            viewEx5.disableApplyAll();
         }
         else {
            viewEx5.enableApplyAll();
         }         
      }      
   }

   @Override
   public EMGeneralConstants disposeController()
   {
      // Q1 operations are stopped first, using the lazily obtained processor, so no response for
      // this controller arrives during teardown.
      this.getTRSSendResponseProcessor().stopQ1Operation(this);
      if(viewEx5!=null){
         viewEx5.deregister(this);
         // The view is deregistered at once, but its components are removed and the field cleared
         // later through TransmissionUtilities.invokeLater. Both children are therefore disposed
         // before the view field becomes null.
         final Runnable runObj = new Runnable() {
            public void run()
            {
               viewEx5.removeAll();
               viewEx5 = null;
            }
         };
         TransmissionUtilities.invokeLater(runObj);   
      }      

      this.linkLayerController.disposeController();
      this.serviceLayerController.disposeController();

      return EMGeneralConstants.SUCCESS;
   }

   @Override
   public void suspendController()
   {
      // The parent state is suspended before both children, the same parent-then-children order
      // used by setState and the other setters.
      super.suspendController();
      this.linkLayerController.suspendController();
      this.serviceLayerController.suspendController();
   }

   @Override
   public ControllerId getControllerID()
   {
      return ControllerId.ETHERNET_OAM_CONTROLLER_ID;
   }

   @Override
   public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
   {
      return null;
   }

   @Override
   public void setState(EMState state)
   {
      // The field is set here as well as in super, so this class's own launchUI sees the new state
      // when it computes contextState.
      this.currentEMState = state;
      super.setState(state);
      this.linkLayerController.setState(state);
      this.serviceLayerController.setState(state);
   }

   @Override
   public boolean isBlockingAllowed()
   {
      // Blocking is allowed only when both layers allow it; either one can veto.
      return this.linkLayerController.isBlockingAllowed()&&this.serviceLayerController.isBlockingAllowed();
   }

   @Override
   public void showF1Help()
   {
   }

   @Override
   public void update(TransmissionFetchDataModel fetchedData)
   {
      // Every fetched response goes to both children, which must ignore data that is not theirs.
      // The SIR fetcher also receives EOAM_SIR responses, but only after a SIR fetch has created
      // it. An exception is logged and swallowed, and it skips the licence warning and the removal
      // of the progress indication.
      EMLogger.logMethodEntry();
      try{
         this.linkLayerController.update(fetchedData);
         this.serviceLayerController.update(fetchedData);
         
         if (ethernetOAMSIRDataFetcher != null && fetchedData.getQ1OpType() == Q1OperationType.EOAM_SIR) {
            ethernetOAMSIRDataFetcher.update(fetchedData);
         }
         
         showLicenceWarning();
         transmissonMainController.removeProgressIndication();
      }catch(Exception e){
         EMLogger.logFatal("Exception when updating responses from EOM feature. The responses will be skip",e);
      }      
      EMLogger.logMethodExit();
   }

   @Override
   public void update(SCFDataModel scfData)
   {
      // After both children read the SCF data, notifyFrameWorkUtil recomputes the edit and error
      // icons from the combined state. An exception in a child skips that refresh.
      EMLogger.logMethodEntry();
      try{
         this.linkLayerController.update(scfData);
         this.serviceLayerController.update(scfData); 
         notifyFrameWorkUtil();
      }catch(Exception e){
         EMLogger.logFatal("Exception when reading scf data from EOM feature. Reading will be skip",e);
      }         
      EMLogger.logMethodExit();
   }

   @Override
   public boolean isDataUpdated()
   {
      // Reports updated only when both layers report updated; one unchanged layer makes the result
      // false.
      return this.linkLayerController.isDataUpdated() && this.serviceLayerController.isDataUpdated();
   }

   @Override
   public void update()
   {
      this.linkLayerController.update();
      this.serviceLayerController.update();
   }

   @Override
   public boolean isDataValid()
   {
      // Besides returning the combined validity, each call while the view exists sets Apply All to
      // match. So notifyValidationUpdated, notifyFrameWorkUtil and isSCFDataValid also update that
      // button.
      boolean valid = this.linkLayerController.isDataValid()&& this.serviceLayerController.isDataValid();
      if(viewEx5!=null){
         viewEx5.setApplyAllEnabled(valid);
      }      
      return valid;
   }

   @Override
   public boolean getUpdatedSCF(SCFDataModel scfData)
   {
      // Both children write their parts into the same SCF model, link layer first. The method
      // returns true even when a child throws and the write is abandoned.
      EMLogger.logMethodEntry();
      try{
         this.linkLayerController.getUpdatedSCF(scfData);
         this.serviceLayerController.getUpdatedSCF(scfData);
      }catch(Exception e){
         EMLogger.logFatal("Exception when writing scf data from EOM feature. Writing will be skip",e);
      }  
      EMLogger.logMethodExit();
      return true;
   }

   @Override
   public Q1CmdCreator getCommandCreator()
   {
      // A new command creator is made on each call, as is the response handler below, so no
      // command state is kept between calls.
      return new EthernetOAMQ1CommandCreatorEx5();
   }

   @Override
   public Q1ResponseHandler getResponseHandler()
   {
      return new EthernetOAMQ1ResponseHandlerEx5();
   }

   public ServiceLayerController getServiceLayerController()
   {
      return serviceLayerController;
   }

   @Override
   public void refresh()
   {
      if(viewEx5 == null){
         return;
      }
      // Only the child for the selected tab is refreshed; a selected index that matches neither
      // stored tab index refreshes nothing.
      int selectedIndex = viewEx5.getOamTab().getSelectedIndex();
      if(selectedIndex == linkLayerTabIndex){
         this.linkLayerController.refresh();
      }else if(selectedIndex == serviceLayerTabIndex){
         this.serviceLayerController.refresh();
      }
   }
@Override
   public void applyAll()
   {
      // Node configurations are sent only when the licence check returns the localized SEND
      // message; any other result ends the call with nothing sent. An EMException is logged and
      // nothing is sent.
      String licenseCmd;
      try {
         licenseCmd = licenseUtilityRef.checkLicenceForSend(TRSFeatureName.ETHERNET_OAM);
         if ((TransmissionUtilities.getMessage(ResourceBundleType.SEND)).equals(licenseCmd)) {
            this.transmissonMainController.sendNodeConfigurations();
         }
     }
      catch (EMException e) {
         EMLogger.logError("Null feature name received :" + e, e);
     }
   }

   @Override
   public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage)
   {
      // A failed EOAM_SIR operation goes only to the SIR fetcher when one exists; every other
      // failure, or a SIR failure with no fetcher, goes to both layer controllers.
      TransmissionFetchDataModel fetchdata = myQ1Operation.getFetchdata();
      if (fetchdata != null && fetchdata.getQ1OpType() == Q1OperationType.EOAM_SIR &&
          ethernetOAMSIRDataFetcher != null) {
         ethernetOAMSIRDataFetcher.handleCommandFailed(myQ1Operation,errorMessage);
      } else {
         this.linkLayerController.handleCommandFailed(myQ1Operation,errorMessage);
         this.serviceLayerController.handleCommandFailed(myQ1Operation,errorMessage);
      }
   }

   @Override
   public void applyAllOperationComplete()
   {
      this.linkLayerController.applyAllOperationComplete();
      this.serviceLayerController.applyAllOperationComplete();
   }

   @Override
   public void setTransmissionController(TransmissionMainUIController transmissonMainController)
   {
      // Each call also replaces the licensing helper with a new one bound to the given main
      // controller. applyAll and the licence methods depend on this.
      super.setTransmissionController(transmissonMainController);
      this.linkLayerController.setTransmissionController(transmissonMainController);
      this.serviceLayerController.setTransmissionController(transmissonMainController);
      this.licenseUtilityRef = new LicensingUtility(transmissonMainController);
   }

   @Override
   public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController)
   {
      // Only the service layer child receives the commissioning wizard controller; the link layer
      // child is not given it here.
      this.transMainCommWizardController = transMainCommWizardController;
      this.serviceLayerController.setTransMainCommWizardController(transMainCommWizardController);
   }

   @Override
   public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transTxRxProcessor)
   {
      super.setTransmissionSendResponseProcessor(transTxRxProcessor);
      this.linkLayerController.setTransmissionSendResponseProcessor(transTxRxProcessor);
      this.serviceLayerController.setTransmissionSendResponseProcessor(transTxRxProcessor);
   }
   
   @Override
   public void notifyValidationUpdated(ControllerInterfaceEx source)
   {
      // The reporting child is mapped to its tab index, and any other source gives -1. Before
      // launchUI the stored index is Integer.MIN_VALUE, so in both cases the tab icon update is
      // skipped.
      int tabIdx = (source.equals(linkLayerController)) ? linkLayerTabIndex : (source.equals(serviceLayerController))? serviceLayerTabIndex : -1;
      boolean dataValid = source.isDataValid();
      if(tabIdx >= 0 && viewEx5 != null){
         EMTabbedPane oamTab = viewEx5.getOamTab();
        // An invalid tab is marked only when it is not the selected one; the selected tab always
        // has its icon cleared. Example: the service layer turns invalid while its tab is
        // selected, so its icon is set to null.
        Icon icon = (!dataValid && tabIdx != oamTab.getSelectedIndex()) ? errorIcon : null;          
         viewEx5.getOamTab().setIconAt(tabIdx, icon);
         // For any index other than 1, the link tab icon is then recomputed from link validity
         // through setIconForLinkTab, which does not consider selection.
         if(tabIdx != 1){
            setIconForLinkTab(linkLayerController.isDataValid());
         }
      }  
      
      // Navigation error icons follow the combined validity of both layers, not only that of the
      // reporting child. The wizard and button updates are each skipped when that object is
      // absent.
      if(this.isDataValid()){   
         if(transMainCommWizardController!=null)
         {
             transMainCommWizardController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_OAM);
         }
         if(navigationButton != null)
         {
             navigationButton.setEthernetOAMErrorIcon(false);
         }         
     }

     else
     {
         if(transMainCommWizardController!=null)
         {
             transMainCommWizardController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_OAM);
         }
         if(navigationButton != null)
         {
             navigationButton.setEthernetOAMErrorIcon(true);
         }
      }
     
   }

   // The link layer tab is added second, so it sits at index 1
   private void setIconForLinkTab(boolean dataValid)
   {
      // Unlike notifyValidationUpdated, this marks the link tab whenever its data is invalid, even
      // if it is selected. It requires viewEx5 to be non-null.
      Icon icon = (!dataValid) ? errorIcon : null;          
      viewEx5.getOamTab().setIconAt(1, icon);
   }

   public void notifyFrameWorkUtil()
   {
      // The framework utility is first aligned with the current global context, so the error
      // indication below applies to that context.
      ContextType contextType = EMStateUtil.getInstance().getCurrentContext();
      frameWorkUtil.setContextType(contextType);
      // The edit icon shows when isDataUpdated reports both layers updated. The error icon and
      // framework error indication follow isDataValid, which also sets Apply All.
      if (this.isDataUpdated()) {
         if (navigationButton != null) {
            navigationButton.setEthernetOAMEditIcon(true);;
         }
      }
      else {
         if(navigationButton != null){
            navigationButton.setEthernetOAMEditIcon(false);
         }
      }
      
      
      if (this.isDataValid()) {         
         if (navigationButton != null) {
            navigationButton.setEthernetOAMErrorIcon(false);
         }
         frameWorkUtil.clearErrorIndication();
      }
      else {
         if (navigationButton != null) {
            navigationButton.setEthernetOAMErrorIcon(true);
         }
         frameWorkUtil.setErrorIndication();
         
      }
   }

   @Override
   public void updateForInitialFetch(TransmissionFetchDataModel data)
   {
      // The link layer loads the data directly, while the service layer model is re-initialised
      // before the initial data is loaded into it. updateDataFromInitialFetch repeats this exact
      // sequence.
      linkLayerController.updateForInitialFetch(data);
      this.serviceLayerController.initServiceLayerModel();
      this.serviceLayerController.updateInitialData(data);
      showLicenceWarning();
   }
   
   /**
    * Snapshot updates touch a single layer and do not refresh icons or the licence warning.
    */
   public void updateLinkLayerForSnapShot(TransmissionFetchDataModel data){
      linkLayerController.updateForInitialFetch(data);
   }

   public void updateServiceLayerForSnapShot(SCFDataModel data){
      this.serviceLayerController.update(data);
   }
   
   private void showLicenceWarning()
   {
      EMLogger.logMethodEntry();
      // The violation text reaches the view whatever its value; the licence-control indication is
      // shown only when the check returns null.
      if (viewEx5 != null) {
         String licenceViolationStr = getLicenseViolationString();
         viewEx5.setLicenseViolationString(licenceViolationStr);
         if (licenceViolationStr == null) {
            showLicenceIndication();
         }
      }
      EMLogger.logMethodExit();
   }

   public String getLicenseViolationString()
   {
      // On an EMException the error is logged and this initial value is returned unchanged.
      String licenceViolationStr = "";
      try {
         licenceViolationStr = licenseUtilityRef.checkForLicenceViolation(TRSFeatureName.ETHERNET_OAM);
      }
      catch (EMException e) {
         EMLogger.logError("Null feature name received", e);
      }
      return licenceViolationStr;
   }

   private void showLicenceIndication()
   {
      // The lookup runs and is stored even when no view exists, so licenseCodes is updated before
      // the view check.
      licenseCodes = licenseUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.ETHERNET_OAM);
      if(viewEx5 == null){
         return;
      }      
      viewEx5.setUnderLicenseControl(null != licenseCodes);
      if (null != licenseCodes) {
         // The licence text is shown only when the main controller's name map has an entry for
         // this code. It is the name and the localized licence-control message joined by two
         // spaces.
         String licName = (String) transmissonMainController.getMyLicenceNamesMap().get(new LicenceCode(licenseCodes));
         if (null != licName) {
            viewEx5.setLicenseInfo(String.format("%s  %s", licName, TransmissionUtilities.getMessage(ResourceBundleType.LICENCE_CONTROL)));
         }
      }
   }

   @Override
   public void actionPerformed(ActionEvent ev)
   {
      EMLogger.logMethodEntry();
      Object source = ev.getSource();

      // The two checks are independent: a navigation button command launches the screen through
      // the main controller, and a click on the licence button shows the licence information
      // message.
      if (TransmissionConstants.ETHERNET_OAM_BTN_NAME.equals(ev.getActionCommand())) {
         transmissonMainController.launchUI(MenuItemIdTSC.ETHERNET_OAM);
      }

      if (null != viewEx5 && source.equals(viewEx5.getLicenseButton())) {
         try {
            licenseUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.ETHERNET_OAM);
         }
         catch (EMException ex) {
            EMLogger.logError(ex.getLocalizedMessage(), ex);
         }
      }
      EMLogger.logMethodExit();
   }

   /**
    * Children are created only when absent, so a repeated init reuses them. Each gets this
    * controller as validation listener and main controller, which is how notifyValidationUpdated
    * and the child's calls back reach this class.
    */
   private void initializeSubController(){
      if(linkLayerController == null){
         linkLayerController = EthernetOAMControllerFactory.createLinkLayerController(context);
         linkLayerController.setValidationListener(this);
         linkLayerController.setMainController(this);
      }
      
      if(serviceLayerController == null){
         serviceLayerController = EthernetOAMControllerFactory.createServiceLayerController(context);
         serviceLayerController.setValidationListener(this);
         serviceLayerController.setMainController(this);
      }
   }

   public void fetchStatisticInfoPerLinkCommands(EthernetOAMDataModelforSIR ethernetOAMDataModelforSIR)
   {
      // Each call replaces any earlier fetcher, so later SIR responses and failures go to the most
      // recent one.
      ethernetOAMSIRDataFetcher = new EthernetOAMSIRDataFetcher(this);
      ethernetOAMSIRDataFetcher.fetchStatisticInfoPerLinkCommands(ethernetOAMDataModelforSIR);
   }

   public TRSSendResponseProcessor getTRSSendResponseProcessor()
   {
      // Falls back to the shared singleton when no processor was injected, so disposeController
      // can stop operations even without setTransmissionSendResponseProcessor.
      if(transmissionSendResponseProcessor == null){
         transmissionSendResponseProcessor = TRSSendResponseProcessor.getInstance();
      }
      return transmissionSendResponseProcessor;
   }
   
   public void updateUIforLicenceIndication()
   {
      EMLogger.logMethodEntry();      
      // Acts only in standalone mode. showLicenceWarning may call showLicenceIndication a second
      // time when no violation text is returned.
      if(ContextType.LAUNCHED_STANDALONE.equals(context)){
         showLicenceIndication();
         showLicenceWarning();
      }
      EMLogger.logMethodExit();
   }

   @Override
   public void stateChanged(ChangeEvent event)
   {
      EMLogger.logMethodEntry();
      // The service layer is notified before the link layer.
      serviceLayerController.notifyModelStateChange();
      linkLayerController.notifyModelChanged();
      EMLogger.logMethodExit();
   }

   @Override
   public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
   {
      // The launch context is ignored; behaviour matches launchUI(MenuItemIdTSC).
      return launchUI(menuItem);
   }
   
   public boolean isCheckLicense(){
      // Returns false only when neither layer is enabled and the UI is neither launching nor
      // showing. Example: both layers disabled, view hidden, launchingUI false gives false;
      // enabling either layer gives true.
      if(!linkLayerController.isLinkLayerEnable() && !serviceLayerController.isServiceLayerEnable() && !isUILaunchingOrShowing()){
         return false;
      }
      return true;
   }

   public boolean isUILaunchingOrShowing()
  {
     // A showing view counts first; otherwise the launch flag decides, so an unshown or disposed
     // view counts only while launchUI is running its standalone refresh.
     if(viewEx5 != null && viewEx5.isShowing()){
        return true;
     }     
     return launchingUI;
  }

  @Override
  public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
      
      linkLayerController.updateForInitialFetch(fetchedData);
      
      this.serviceLayerController.initServiceLayerModel();
      this.serviceLayerController.updateInitialData(fetchedData);
      showLicenceWarning();
  }

   @Override
   public void clearEditFlag() {}

   @Override
   public void initializeInterfaceFlags(int interface_count) throws EMException {}

   @Override
   public void initializeModelDataFromSCF() {}

   @Override
   public void updateUI(MenuItemIdTSC menuItem) throws EMException {}

   @Override
   public void updateModel(MenuItemIdTSC menuItem){}

   @Override
   public void nodeSendSuccess() {}
   

   @Override
   public void stopQ1Operation(FunctionalityIDType functionalityIdType,boolean isUserClicked) {
   }

   @Override
   public NavigationButton createNavigationButton() {
      // Depends on init having created navigationButton.
      return navigationButton.getNavigationButton();
   }

   @Override
   public boolean isErrorExist() {       
      return false;
   }

   @Override
   public void clearAllNavigationErrorIcons() {
   }

   @Override
   public void clearAllNavigationEditIcons() {
   }

   @Override
   public boolean isEditIconExist()  {
      return false;
   }

   @Override
   public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
      return null;
   }

   @Override
   public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest) {
      
   }

   @Override
   public void fetchDataForSIR(GenericNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest,PIUType piuType) {
      
   }

   @Override
   public void cancelTimer() {
      
   }

   @Override
   public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
      // Only the ETHERNET_OAM item has a help topic; any other item returns null.
      if(menuItem == MenuItemIdTSC.ETHERNET_OAM){
         return EMHelpConstants.HELP_TRANS_ETHERNET_OAM;
      }
      return null;
   }

   @Override
   public void suspendController(MenuItemIdTSC menuItem) {
      
   }

   @Override
   public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
      if(menuItem == MenuItemIdTSC.ETHERNET_OAM){
         return this;
      }
      return null;
   }

   @Override
   public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
   }

   @Override
   public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
      return null;
   }

   @Override
   public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
   }

   @Override
   public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
      // SCF data is written only for the ETHERNET_OAM functionality; other values are ignored.
      if(activeFunctionality == MenuItemIdTSC.ETHERNET_OAM){
         getUpdatedSCF(scfData);
      }      
   }

   @Override
   public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
      // Non-ETHERNET_OAM functionality, a missing SCF handler and a missing latest model all give
      // true. Otherwise the latest model is loaded into both children through update, which also
      // refreshes icons, and the combined validity is returned.
      boolean result = true;
      if(activeFunctionality == MenuItemIdTSC.ETHERNET_OAM){
         SCFModelInstanceHandler myScfData = transMainCommWizardController.getSCFModelInstanceHandlerRef();
         if(myScfData!=null)
         {
            SCFDataModel scfModel = myScfData.getLatestScfModel();
            if(scfModel != null){
               update(scfModel);
               result = isDataValid();
            }            
         }    
      }
      return result;
   }

   @Override
   public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
      // The SCF data is loaded into both children before the view is built or reused, so the tabs
      // open with the wizard's data.
      if(param == MenuItemIdTSC.ETHERNET_OAM){
         update(scfDataModel);
         return launchUI(param);
      }
      return null;
   }

   @Override
   public Map<LicenceCode, Licence> getLicenceInfo() {
      // Returns a one-entry map with a new licence object on each call.
      Map<LicenceCode, Licence> licenceMap = new HashMap<LicenceCode, Licence>();
      licenceMap.put(TRSLicenceCode.ETHERNET_OAM.getLicenceCodeObject(), getEthernetOAMLicenseRef());
      return licenceMap;
   }
   
   private EthernetOAMLicense getEthernetOAMLicenseRef()
   {
      return new EthernetOAMLicense();
   }

  @Override
  public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
     return null;
  }

  @Override
  public void clearSelection(MenuItemIdTSC activeFunctionality) {
     // Clears the navigation button border only for ETHERNET_OAM and only after init has created
     // the button.
     if(activeFunctionality == MenuItemIdTSC.ETHERNET_OAM && navigationButton != null){
         navigationButton.getNavigationButton().setBorder(null);
     }      
  }

  @Override
  public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
     // Marks the button selected with the given border and scrolls the navigation bar to it;
     // navigationBarUI must be non-null in this case.
     if(activeFunctionality == MenuItemIdTSC.ETHERNET_OAM && navigationButton != null){
         navigationButton.getNavigationButton().setBorder(myBorder);
         navigationButton.getNavigationButton().setSelected(true);   
         navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
      }      
  }
}
