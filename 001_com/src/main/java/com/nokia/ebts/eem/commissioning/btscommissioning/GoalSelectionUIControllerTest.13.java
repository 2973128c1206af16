package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningOptionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackAttemptStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TrafficBypassOptionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TreeNodeStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

public class GoalSelectionUIControllerTest extends EMTest {
//<editor-fold defaultstate="collapsed" desc="Variables">
  private GoalSelectionUIRendererStub rendererStub = null;
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="GoalSelectionUIController class builder stubs">
  protected class GoalSelectionUIControllerBuilderStubApproveOption extends
  GoalSelectionUIController.GoalSelectionUIControllerBuilder {

    public boolean errorPopUpShown = false;
    public boolean infoPopUpShown = false;
    public EMState emState = null;
    public SCFDataModel currentSCFDataModel = null;
    public SCFDataModel fallbackSCFDataModel = null;

    public GoalSelectionUIControllerBuilderStubApproveOption(GoalSelectionUIController outerClassRef) {
      // The builder is an inner class of GoalSelectionUIController, so its constructor needs an
      // enclosing controller instance. The qualified super call binds this builder to the
      // controller passed in, not to the test object that encloses this stub.
      outerClassRef.super();
    }

    @Override
    public SCFHandlingInterface getSCFHandlingCtrlReference() throws EMException {
      return new SCFHandlingControllerStub();
    }

    @Override
    public GoalSelectionUIRenderer getGoalSelectionUIRenderer() {
      // The renderer is created on first request and kept in the test's rendererStub field. Both
      // builder stubs then hand out the same object, and a test can inspect what the controller
      // did to it through that field.
      if (rendererStub == null) {
        rendererStub = new GoalSelectionUIRendererStub();
      }
      return rendererStub;
    }

    @Override
    public void showErrorPopup(String alertTitle, String desc, String dialogTitle) throws EMException {
      // Records only that the popup was requested; no dialog is shown, so tests can run without a
      // display.
      errorPopUpShown = true;
    }

    public void showInformationPopup(String dialogTitle,String alertTitle, String desc,
        String scfName, Vector<ModifiedSCFRowModel> detailsList) {
      // Records only that the popup was requested; the title, description, name and details list
      // are ignored.
      infoPopUpShown = true;
    }

    @Override
    public void updateSCFDataModelForConnectionStatus(EMState emState,
        SCFDataModel currentSCF, SCFDataModel fallbackSCF) {
      // All three arguments are kept, so a test can assert which state and which current and
      // fallback models the controller passed on.
      this.emState = emState;
      this.currentSCFDataModel = currentSCF;
      this.fallbackSCFDataModel = fallbackSCF;
    }

    @Override
    public EMFileChooser getFileChooserReference() {
      // A new approving chooser is returned on every request, so no chooser state carries over
      // between calls.
      return new EMFileChooserStubApproveOption();
    }

    @Override
    public GUIServicesInterface getEMUIControllerReference() throws EMException {
      return new EMUIControllerStub();
    }
  }

  protected class GoalSelectionUIControllerBuilderStubCancelOption extends
  GoalSelectionUIController.GoalSelectionUIControllerBuilder {

    public boolean errorPopUpShown = false;
    public boolean infoPopUpShown = false;
    public EMState emState = null;
    public SCFDataModel currentSCFDataModel = null;
    public SCFDataModel fallbackSCFDataModel = null;

    public GoalSelectionUIControllerBuilderStubCancelOption(GoalSelectionUIController outerClassRef) {
      outerClassRef.super();
    }

    @Override
    public SCFHandlingInterface getSCFHandlingCtrlReference() throws EMException {
      return new SCFHandlingControllerStub();
    }

    @Override
    public GoalSelectionUIRenderer getGoalSelectionUIRenderer() {
      if (rendererStub == null) {
        rendererStub = new GoalSelectionUIRendererStub();
      }
      return rendererStub;
    }

    @Override
    public void showErrorPopup(String alertTitle, String desc, String dialogTitle) throws EMException {
      errorPopUpShown = true;
    }

    public void showInformationPopup(String dialogTitle,String alertTitle, String desc, String scfName,
                                    Vector<ModifiedSCFRowModel> detailsList) {
      infoPopUpShown = true;
    }

    @Override
    public void updateSCFDataModelForConnectionStatus(EMState emState,
        SCFDataModel currentSCF, SCFDataModel fallbackSCF) {
      this.emState = emState;
      this.currentSCFDataModel = currentSCF;
      this.fallbackSCFDataModel = fallbackSCF;
    }

    @Override
    public EMFileChooser getFileChooserReference() {
      // A new cancelling chooser is returned on every request, driving the controller down its
      // cancel path.
      return new EMFileChooserStubCancelOption();
    }

    @Override
    public GUIServicesInterface getEMUIControllerReference() throws EMException {
      return new EMUIControllerStub();
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="EMUIController class stub">
  public class EMUIControllerStub implements GUIServicesInterface {

    @Override
    public void changeMenuStateOnVLANState_ME(int MEState) {
    }

    @Override
    public void enableCablingButtons() {
    }

    @Override
    public void resetBTSConfigUploadStatus() {
    }

    @Override
    public BTSParamInfoInterface getBTSParamInfoInterface() {
      return null;
    }

    @Override
    public String getDefaultSavePath() {
      // A fixed save path is reported and setDefaultSavePath ignores its argument, so the value
      // never changes during a test.
      return "D:\\Save";
    }

    @Override
    public EMFrame getEMUIReference() {
      return null;
    }

    @Override
    public void restoreBaseStationView() {
    }

    @Override
    public void setBTSConfigUploadStatus() {
    }

    @Override
    public void setDefaultSavePath(String Path) {
    }

    @Override
    public void setLastUserActionStatus(String prompt, BTSObject component) {
    }

    @Override
    public void setMenuEnable(MenuItemIdTSC menuType, boolean isEnabled) {
    }

    @Override
    public void setMenuItemsState(ArrayList menuItemList, boolean isEnabled) {
    }

    @Override
    public void setExternalConnectionInterfaceStatus(boolean isConnected) {
    }

    @Override
    public void showEventsView(EMPanel eventsPanel) {
    }

    @Override
    public void showProperties(EMPanel controllerGUI) {
    }

    @Override
    public void suspendControllers() {
    }

    @Override
    public void setEmIdleSessionParams() {
    }

    @Override
    public ConnectionModeType getConnectionMode() {
        return null;
    }

    @Override
    public EMState getConnectionStatus() {
        return null;
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="EMFileChooser class stubs">
  public class EMFileChooserStubApproveOption extends EMFileChooser {

    public boolean approveRequired;
    public boolean cancelRequired;

    @Override
    public int showOpenDialog(Component parent) {
      // This chooser always reports approval without opening a dialog, so the approve branch of
      // the caller runs.
      return JFileChooser.APPROVE_OPTION;
    }

    /**
     * This overload takes the chooser as an argument and returns a FileStub for "D:\\text.c". The
     * no-argument override below returns one for "D:\\". Both report "Path" as their absolute
     * path.
     */
    public File getSelectedFile(EMFileChooser fileChooser) {
      FileStub file = new FileStub("D:\\text.c");
      return file;
    }
    
    @Override
    public File getSelectedFile() {
        FileStub file = new FileStub("D:\\");
	return file;
    }
    
    @Override
    public File getCurrentDirectory() {
        FileStub file = new FileStub("D:\\");
	return file;
    }
  }

  /**
   * getAbsolutePath always returns "Path" whatever the constructor got. java.io.File would
   * otherwise resolve a path like "D:\\" against the working directory on platforms where it is
   * not absolute, so results would differ by platform.
   */
  public class FileStub extends java.io.File {

    public FileStub(String filePath) {
      super(filePath);
    }

    @Override
    public String getAbsolutePath() {
      return "Path";
    }
  }

  public class EMFileChooserStubCancelOption extends EMFileChooser {

    public boolean approveRequired;
    public boolean cancelRequired;

    @Override
    public int showOpenDialog(Component parent) {
      // This chooser always reports cancel without opening a dialog, so the cancel branch of the
      // caller runs.
      return JFileChooser.CANCEL_OPTION;
    }

    public File getSelectedFile(EMFileChooser fileChooser) {
      // A plain File is used here, so its absolute path is resolved the normal java.io.File way,
      // unlike FileStub.
      File file = new File("D:\\Text.c");
      return file;
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="SCFHandling class stub">
  public class SCFHandlingControllerStub implements SCFHandlingInterface {

    /**
     * These flags choose what populateDataModelFromFilePath does: throw, return a model, or return
     * null by default.
     */
    public boolean scfModelNonnullRequired = false;
    public boolean exceptionNeeded;

    @Override
    public SCFDataModel populateDataModelFromFilePath(String fileName,
        FileType fileType) throws EMException {
      // exceptionNeeded is checked before scfModelNonnullRequired, so a test that sets both always
      // gets the EMException. With neither set, the result is null.
      if (exceptionNeeded == true) {
        throw new EMException();
      } else {
        if (scfModelNonnullRequired) {
          SCFDataModel scfModel = new SCFDataModel();
          // The returned model carries an empty, non-null modified-info list, so code that walks
          // that list sees zero rows rather than null.
          scfModel.setModifiedInfoList(new Vector<ModifiedSCFRowModel>());
          return scfModel;
        } else {
          return null;
        }
      }
    }

    @Override
    public LaunchingModeBTSType getLaunchingMode() {
      return null;
    }

    @Override
    public void writeToSCF(String outputFilePath, SCFDataModel scfDataModel,
                          FileType fileType) throws EMException {
    }

    @Override
    public short sendSCF(String filePath, ControllerId controllerID) throws EMException {
      // Zero is returned for every send, and for upload below, whatever the input.
      return 0;
    }

    @Override
    public float getSCFVersion() {
      return 0;
    }

    @Override
    public short uploadSCF(SCFNotificationInterface scfUploadReference) throws EMException {
      return 0;
    }

    @Override
    public void removeControllerRef(SCFNotificationInterface scfUploadReference) {
    }

    @Override
    public String getSCFStr() {
      return null;
    }

    @Override
    public String convertToXMLString(SCFDataModel scfDataModel, FileType fileType) throws EMException {
      return null;
    }

    @Override
    public MetaData getMetaData() {
      return null;
    }

    @Override
    public boolean isAllMosPresent() {
      return false;
    }

    @Override
    public CablingModel populateCablingModel(SCFDataModel scfDataModel) throws EMException {
        return null;
    }

    @Override
    public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="GoalSelectionUIRenderer class stub">
  public class GoalSelectionUIRendererStub extends GoalSelectionUIRenderer {

    public boolean registerListenersMethodCalled = false;
    public boolean stateOfCommissSCF;
    public boolean stateOfCommissEW;
    public boolean stateOfUnCommissEW;
    public boolean stateOfUnCommissSCF;
    public BTSStateType btsState;
    public LaunchContext launchedFromContext;
    public EMState emState;
    public boolean stateOfCommissUndoComm;
    public boolean stateOfOfflineCreateSCF;

    @Override
    public GoalSelectionUI getGoalSelectionUIReference(BTSStateType btsCommissioningState,
        LaunchContext launchedFromContext, EMState emState) {
      
      // The arguments are stored so a test can check what state and launch context the controller
      // asked the renderer for.
      this.btsState = btsCommissioningState;
      this.launchedFromContext = launchedFromContext;
      this.emState = emState;
      
      return new GoalSelectionUI();
    }

    public void registerListeners(ActionListener actionListener) {
      registerListenersMethodCalled = true;
    }

    /**
     * Each of these records the flag it was last given, so a test can assert the enable state
     * chosen for that option.
     */
    public void changeStateOfCommissEWOption(boolean isStateMachineRunning) {
      stateOfCommissEW = isStateMachineRunning;
    }

    public void changeStateOfCommissSCFOption(boolean isStateMachineRunning) {
      stateOfCommissSCF = isStateMachineRunning;
    }

    public void changeStateOfUnCommissEWOption(boolean isStateMachineRunning) {
      stateOfUnCommissEW = isStateMachineRunning;
    }

    public void changeStateOfUnCommissSCFOption(boolean isStateMachineRunning) {
      stateOfUnCommissSCF = isStateMachineRunning;
    }

    @Override
    public void changeStateOfCommissUndoCommOption(boolean isStateMachineRunning) {
      this.stateOfCommissUndoComm = isStateMachineRunning;
    }

    @Override
    public void changeStateOfOfflineCreateSCFOption(boolean isStateMachineRunning) {
      this.stateOfOfflineCreateSCF = isStateMachineRunning;
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="GoalSelectionUI class stub">
  protected class GoalSelectionUIStub extends GoalSelectionUI {
    /**
     * A new checkbox is returned on every call, so a selection made through one call is not seen
     * by the next.
     */
    @Override
    public EMCheckBox getJTrafficBypassCheckBox() {
        return new EMCheckBox();
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Wizard controller class stub">
  public class WizardControllerStub implements WizardControllerInterface {

    /**
     * Flags starting with "null" or ending in "Null" switch the matching getter to return null.
     * Fields ending in "Called" record that a method ran, and the rest keep the last value each
     * setter received.
     */
    public boolean fallBackDataNull = false;
    public boolean sendUploadSCFCmdMethodCalled = false;
    public boolean emStateRemotelyOnline = false;
    public FallBackStateType fallBackState = null;
    public FallBackAttemptStateType fallBackAttemptState = null;
    public boolean setFallbackDataMethodCalled = false;
    public ButtonStateType buttonState = null;
    public boolean nullFallBackSCFRequired = false;
    public EditStateType editState = null;

    @Override
    public void sendUploadSCFCmd() {
      sendUploadSCFCmdMethodCalled = true;
    }

    /**
     * The remote-online answer is one-shot. The first call after emStateRemotelyOnline is set
     * returns REMOTELY_ONLINE and clears the flag, so every later call returns LOCALLY_ONLINE
     * until a test sets the flag again.
     */
    @Override
    public EMState getEMState() {
      if (emStateRemotelyOnline) {
        emStateRemotelyOnline = false;
        return EMState.REMOTELY_ONLINE;
      } else {
        return EMState.LOCALLY_ONLINE;
      }
    }

    @Override
    public void setFallBackState(FallBackStateType fallBackState) {
      this.fallBackState = fallBackState;
    }

    @Override
    public FallBackStateType getFallBackState() {
      // This getter never reads back the value stored by setFallBackState and always returns null.
      // Tests check the fallBackState field directly.
      return null;
    }

    /**
     * Each call returns a new empty model unless fallBackDataNull is set, so identity is not
     * preserved between calls.
     */
    @Override
    public SCFDataModel getFallBackData() {
      if (fallBackDataNull) {
        return null;
      } else {
        return new SCFDataModel();
      }
    }

    @Override
    public void setFallBackAttemptState(FallBackAttemptStateType fallBackAttempState) {
      // The parameter name differs from the field, so this plain assignment writes the field
      // without needing "this".
      fallBackAttemptState = fallBackAttempState;
    }

    @Override
    public void setFallbackData(SCFDataModel myFallbackSCFDataModel) {
      // Only the fact of the call is recorded; the model passed in is discarded.
      setFallbackDataMethodCalled = true;
    }

    /**
     * Always null, regardless of what setFallBackAttemptState stored. Tests read the
     * fallBackAttemptState field instead.
     */
    @Override
    public FallBackAttemptStateType getFallBackAttemptState() {
      return null;
    }

    @Override
    public void setNextState(ButtonStateType buttonState) {
      this.buttonState = buttonState;
    }

    @Override
    public String getFallBackSCFName() {
      // With nullFallBackSCFRequired the controller sees no fallback name; otherwise it always
      // sees "fallbackSCF".
      if (nullFallBackSCFRequired) {
        return null;
      } else {
        return "fallbackSCF";
      }
    }

    /**
     * The value is kept in editState even though the parameter is named buttonState; it is
     * separate from the buttonState field that setNextState fills.
     */
    @Override
    public void setEditState(EditStateType buttonState) {
      this.editState = buttonState;
    }

    @Override
    public void deleteAllFallbackFilesExceptForRunningEMs(String p_fallbackDataFullPath, String p_extensionBranchFullPath) throws EMException {
    }

    @Override
    public String getFilePath() {
        return null;
    }

    @Override
    public void setFilePath(String path) {
    }

    @Override
    public boolean isAnyChildEdited() {
        return false;
    }
   
    @Override
    public SCFDataModel getUnCommBTSSCFDataModel() {
        return null;
    }

    @Override
    public void setUnCommBTSSCFDataModel(SCFDataModel unCommBtsSCFDataModel) {
    }

    @Override
    public void notifyPIUModeChange(ModeType modeType) {
    }

    @Override
    public CablingModel populateCablingModel(SCFDataModel scfdatamodel) {
        return null;
    }

    @Override
    public void setCommissionBTSState(ButtonStateType commBTS) {
    }

    @Override
    public void setManualTestState(ButtonStateType manualTest) {
    }

    @Override
    public void setRevertSettingsState(ButtonStateType revertSettings) {
    }

    @Override
    public void setFinishState(ButtonStateType finish) {
    }

    @Override
    public void setBackState(ButtonStateType back) {
    }

    @Override
    public int getCurrentDeviceStatus() {
        return 0;
    }

    @Override
    public boolean isSaveSCFAllowed() {
       return false;
    }

    @Override
    public void setMyChildNodesUnedited() {
    }

    @Override
    public void setPWESettingsSentFlag(boolean isPwePowerOn) {
    }

    @Override
    public boolean getPWESettingsSentFlag() {
       return false;
    }

    @Override
    public void setCommStandaloneOption(CommissioningOptionType option) {
    }

    @Override
    public boolean isCommStandaloneOption() {
        return false;
    }

    @Override
    public void sendSWDownloadUseCurrentCmd() {
    }

    @Override
    public void updateCommBTSButtonForDisconnect() {
    }

    @Override
    public void setIsUploadFromBTSSelected(boolean isUploadFromBTSSelected) {
    }

    @Override
    public boolean isDeviceStatusReceived() {
        return false;
    }

    @Override
    public void navigationTreeViewChange(NavigationTreeModeType navigationTreeMode) {
    }

    @Override
    public void setPIUModeType(ModeType modeType) {
    }

    @Override
    public WizardModeType getWizardMode() {
        return null;
    }

    @Override
    public ERxx[] getDDUConfigurationData() {
       return null;
    }

    @Override
    public ECxx[] getRTCConfigurationData() {
       return null;
    }

    @Override
    public EXxx[] getTRXConfigurationData() {
       return null;
    }

    @Override
    public boolean isValidExtensionModulePresent() {
        return false;
    }

    @Override
    public int getCurrentRunningEMId() {
        return 0;
    }

    @Override
    public void setFinishBtnText(String btnTxt) {
    }

    @Override
    public void setUndoCommOption(TrafficBypassOptionType option) {
    }

    @Override
    public void sendUndoCommissionCmd() {
    }

    @Override
    public void sendFallbackSCF() {
    }

    @Override
    public void setNodeState(ScreenNameType screen, TreeNodeStateType nodeState) {
    }

    @Override
    public void sendUndoCommissionCmdWithEraseByPass(boolean isByPassEnable) {
    }

    @Override
    public BTSStateType getBTSState() {
        return null;
    }

    @Override
    public void saveFallBackSCFName(String fallbackSCFName) {
    }

    @Override
    public void disableChildNodes() {
    }

    @Override
    public void enableChildNodes() {
    }

    @Override
    public void addFallBackSCFNameInLockFile(String fallBackSCFName) {
    }
    

    @Override
    public BlockingGlassPane getWizardBlockingGlassPane()
    {
        return null;
    }

    @Override
    public void disableNodesForTransmissionScreen() {
    }

    @Override
    public ConfigurationMode.ConfigurationModes  getBTSConfigurationMode() {
        return null;

    }

    @Override
    public void setHWConfigData(HWConfigData hwConfigData) {
    }

    @Override
    public HWConfigData getHWConfigData() {
        return null;
    }

  }
//</editor-fold>
  
  class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface {

      @Override
      public SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType) throws EMException {
          return null;
      }

      @Override
      public void writeToSCF(String outputFilePath, SCFDataModel scfDataModel, FileType fileType) throws EMException {
      }

      @Override
      public short sendSCF(String filePath, ControllerId controllerID) throws EMException {
          return 0;
      }

      @Override
      public float getSCFVersion() {
          return 0;
      }

      @Override
      public short uploadSCF(SCFNotificationInterface scfUploadReference) throws EMException {
          return 0;
      }

      @Override
      public void removeControllerRef(SCFNotificationInterface scfUploadReference) {      
      }
      
      @Override
      public void sendStopFileUploadCmd(FileUploadType fileTypeToUpload) {      
      }

      @Override
      public String getSCFStr() {
          return null;
      }

      @Override
      public String convertToXMLString(SCFDataModel scfDataModel, FileType fileType) throws EMException {
          return null;
      }

      @Override
      public MetaData getMetaData() {
          return null;
      }

      @Override
      public LaunchingModeBTSType getLaunchingMode() {
          return LaunchingModeBTSType.ME;
      }

      @Override
      public boolean isAllMosPresent() {
          return false;
      }

      @Override
      public CablingModel populateCablingModel(SCFDataModel scfDataModel) throws EMException {
          return null;
      }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItemIdTSC)
    {
        return null;
    }
    
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItemIdTSC, LaunchContext launchedFromContext)
    {
        return null;
    }

    @Override
    public void setState(com.nokia.ebts.eem.common.controller.EMState emState)
    {
    }

    @Override
    public EMStateTransition isStateAllowed(EMState emState, EMTrigger emTrigger)
    {
        return null;
    }

    @Override
    public EMGeneralConstants disposeController()
    {
        return null;
    }

    @Override
    public ControllerId getControllerID()
    {
        return null;
    }

    @Override
    public void init(EMState p_emState, BTSParamInfoInterface p_btsParamInfoInterface) throws EMException
    {
    }

    @Override
    public boolean isBlockingAllowed()
    {
        return false;
    }

    @Override
    public void suspendController()
    {
    }

    @Override
    public void showF1Help() {
    }

  }

 
//<editor-fold defaultstate="collapsed" desc="TRScmData stubs">
  protected class SCFDataModelStub extends SCFDataModel {

    /**
     * This chain of stubs makes getMyTRScmData().getMyTRENEmo().getMyModeType() always end in
     * TDMMode. Each step builds a new object per call.
     */
    @Override
    public TRScmData getMyTRScmData() {
      return new TRScmDataStub();
    }
  }

  protected class TRScmDataStub extends TRScmData {

    /**
     * The explicit no-argument constructor lets the stub be built directly inside the test.
     */
    public TRScmDataStub() {
    }

    @Override
    public TRENEmo getMyTRENEmo() {
      return new TRENEmoStub();
    }
  }

  protected class TRENEmoStub extends TRENEmo {

    public TRENEmoStub() {
    }

    @Override
    public ModeType getMyModeType() {
      // Fixed at TDMMode, so code that branches on the mode always takes the TDM path.
      return ModeType.TDMMode;
    }

  }
//</editor-fold>
}
