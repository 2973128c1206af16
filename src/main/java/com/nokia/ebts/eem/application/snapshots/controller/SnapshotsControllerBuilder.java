/*
 * Supplies the snapshots controller with its collaborators and holds the flags it shares across
 * steps. Most methods either build a new object (command sender, response processor, CmdHandler,
 * SnapshotsInfo, UI listener, file filter, File) or forward to static helpers such as
 * ControllerRepository, Popup, MessageUtil and EMResourceBundle. The rest are getters and setters
 * for state the controller stores and reads back later: the fetch-complete, cancel,
 * file-processing and BTS-await flags, the current log type, the default file name and the feature
 * controller map. getSnapshotsUIReference has to run before getMySnapshotsUIRef returns a UI,
 * unless setMySnapshotsUIRef was called. writeSnapshotDescFile marshals a SnapshotsInfo to an XML
 * file with JAXB.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.SnapshotsInfo;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUI;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUIListener;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class SnapshotsControllerBuilder implements SnapshotsControllerBuilderInterface {
    private EMState emState;
    private BTSParamInfoInterface btsParamInfo;
    private String myDefaultFileName;
    private boolean isFileProcessing;
    /**
     * Starts true, so a check made before any fetch has begun reports nothing pending. Only
     * setCurrentFetchComplete assigns it after construction.
     */
    private boolean isCurrentFetchComplete = true;
    private SnapshotsLogTypeEnum currentLogSaveOperation;
    @Override
    public boolean isCurrentFetchComplete() {
        return isCurrentFetchComplete;
    }

    @Override
    public void setCurrentFetchComplete(boolean isCurrentFetchComplete) {
        this.isCurrentFetchComplete = isCurrentFetchComplete;
    }

    @Override
    public void setFileProcessing(boolean isFileProcessing) {
        this.isFileProcessing = isFileProcessing;
    }

    @Override
    public String getMyDefaultFileName() {
        return myDefaultFileName;
    }

    @Override
    public void setCancelProgress(boolean cancelProgress) {
        this.cancelProgress = cancelProgress;
    }

    @Override
    public SnapshotsLogTypeEnum getCurrentLogSaveOperation() {
        return currentLogSaveOperation;
    }

    @Override
    public void setCurrentLogSaveOperation(SnapshotsLogTypeEnum currentLogSaveOperation) {
        this.currentLogSaveOperation = currentLogSaveOperation;
    }

    @Override
    public void setFeatureControllerMap(Map<String, SnapshotFeatureController> featureControllerMap) {
        this.featureControllerMap = featureControllerMap;
    }

    /**
     * Read through isCancelProgress. It stays false until setCancelProgress(true) is called, and
     * nothing in this class resets it.
     */
    private boolean cancelProgress;

    /**
     * Null until setFeatureControllerMap runs. The setter keeps the caller's map object itself, so
     * later changes the caller makes to that map show through getFeatureControllerMap.
     */
    private Map<String, SnapshotFeatureController> featureControllerMap;

    /**
     * Built lazily by getSnapshotFetchingStatusController and then kept, so every later call
     * returns the same status controller.
     */
    private SnapshotFetchingStatusController mySnapshotFetchingStatusController=null;

    private boolean myBTSRespAwaitStatus;

    @Override
    public boolean getMyBTSRespAwaitStatus() {
		return myBTSRespAwaitStatus;
	}

    @Override
	public void setMyBTSRespAwaitStatus(boolean myBTSRespAwaitStatus) {
		this.myBTSRespAwaitStatus = myBTSRespAwaitStatus;
	}

    @Override
	public SnapshotFetchingStatusController getSnapshotFetchingStatusController() {
        if(mySnapshotFetchingStatusController==null){
            mySnapshotFetchingStatusController = new SnapshotFetchingStatusController();
        }
        return mySnapshotFetchingStatusController;
    }

    @Override
    public void setMyDefaultFileName(String myDefaultFileName) {
        this.myDefaultFileName = myDefaultFileName;
    }

    /**
     * Assigned by getSnapshotsUIReference or setMySnapshotsUIRef. Neither this getter nor this
     * setter is declared in the builder interface, so callers need the concrete type to reach
     * them.
     */
    private SnapshotsUI mySnapshotsUIRef;

    public SnapshotsUI getMySnapshotsUIRef() {
        return mySnapshotsUIRef;
    }

    public void setMySnapshotsUIRef(SnapshotsUI mySnapshotsUIRef) {
        this.mySnapshotsUIRef = mySnapshotsUIRef;
    }

    /**
     * Stores both values through the setters, the same way a later setEMState or setBtsParamInfo
     * call would.
     */
    public SnapshotsControllerBuilder(EMState emState,
			BTSParamInfoInterface btsParamInfo) {
		setEMState(emState);
		setBtsParamInfo(btsParamInfo);
	}

    @Override
    public EMState getEMState() {
        return emState;
    }

    @Override
    public void setEMState(EMState emState) {
        this.emState = emState;
    }

    @Override
    public BTSParamInfoInterface getBtsParamInfo() {
        return btsParamInfo;
    }

    @Override
    public void setBtsParamInfo(BTSParamInfoInterface btsParamInfo) {
        this.btsParamInfo = btsParamInfo;
    }

    @Override
    public SnapshotsUIListener getSnapshotsUIListenerReference(SnapshotsController snapShotsController, SnapshotsUI mySnapshotsUIRef) {
        return new SnapshotsUIListener(snapShotsController, mySnapshotsUIRef);
    }

    @Override
    public SnapshotsUI getSnapshotsUIReference(LaunchingModeBTSType launchingMode,List<SnapshotFeatureController> enabledFeatureControllerList) {
        // Each call builds a fresh SnapshotsUI and replaces the stored reference, so
        // getMySnapshotsUIRef returns the UI built most recently. The feature controllers get it too.
        mySnapshotsUIRef =(SnapshotsUI) new SnapshotsUI(launchingMode,enabledFeatureControllerList);
        for (SnapshotFeatureController controller : enabledFeatureControllerList) {
            controller.setMySnapshotsUIRef(mySnapshotsUIRef);
        }
        return mySnapshotsUIRef;
    }

    /**
     * Passes any EMException from Popup on to the caller, unlike showPopupErrorDialog, which
     * catches and logs it.
     */
    @Override
    public void showErrorPopup (String heading, String message, String title, JDialog parentDialog) throws EMException {
        Popup.errorDialog(heading, message, title, parentDialog); 
    }
    
    @Override
    public void showInfoPopup (String heading, String message, String title, JDialog parentDialog) throws EMException {
        Popup.informationDialog(heading, message, title, parentDialog); 
    }

    /**
     * Looks up a controller that ControllerRepository already holds. getControllerInstance instead
     * calls create on the repository's creation helper.
     */
    @Override
    public ControllerInterface getController(ControllerId controllerId) throws EMException {
        return ControllerRepository.getController (controllerId);
    }

    /**
     * This factory, like the response processor and CmdHandler factories below, builds a new
     * object on every call and keeps no reference to it.
     */
    @Override
    public SnapshotsCommandSender getSnapshotsCommandSenderReference() {
        return new SnapshotsCommandSender();
    }

    @Override
    public SnapshotsResponseProcessor getSnapshotsResponseProcessorReference(){
        return new SnapshotsResponseProcessor();
    }

    @Override
    public ControllerInterface getControllerInstance(ControllerId controllerId)
            throws EMException {
        return ControllerRepository.getCreateControllerInstance().create(controllerId);
    }

    @Override
    public CmdHandler getCmdHandlerInstance(){
        return new CmdHandler();
    }

    @Override
    public String getMessage(ResourceBundleType key){
        return EMResourceBundle.getMessage(key);
    }

    @Override
    public int byteArrayTOInt(byte[] inputByteArray) throws EMException{
        return MessageUtil.byteArrayTOInt(inputByteArray);
    }

    @Override
    public EMFileChooser getFileChooserInstance(){
        return EMFileChooser.getInstance();
    }

    @Override
    public CommonFileFilter getFileFilter(String[] fileExtensions, String filterDescription){
        return new CommonFileFilter(fileExtensions, filterDescription);
    }

    @Override
    public InformationElement[] getIEListFromByteArray(byte[] responseMsgBytes) throws EMException{
        return MessageUtil.getIEListFromByteArray(responseMsgBytes);
    }

    @Override
    public byte[] getContentArray(InformationElement ie){
        return ie.getContentArray();
    }

    /**
     * Same lookup as the first step of getEMUIController, but an EMException goes straight to the
     * caller with no fallback, and the result is cast to GUIServicesInterface.
     */
    @Override
    public GUIServicesInterface getEMUIControllerInstance()throws EMException{
        return (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
    }

    @Override
    public File getFileInstance(String currDir){
        return new File(currDir);
    }

    /**
     * These four label methods ignore their SnapshotsUI argument and each return
     * EMLabel.getInstance(). None of them is declared in the builder interface.
     */
    public EMLabel getSIRProgressLabel(SnapshotsUI mySnapshotsUIRef){
        return EMLabel.getInstance();
    }

    public EMLabel getAlarmsProgressLabel(SnapshotsUI mySnapshotsUIRef){
        return EMLabel.getInstance();
    }

    public EMLabel getEventsProgressLabel(SnapshotsUI mySnapshotsUIRef){
        return EMLabel.getInstance();
    }

    public EMLabel getTestReportsProgressLabel(SnapshotsUI mySnapshotsUIRef){
        return EMLabel.getInstance();
    }

    /**
     * Builds the target path by joining the two names with File.separator. For example, ("logs",
     * "desc.xml") becomes logs/desc.xml where the separator is a slash.
     */
    @Override
    public void writeSnapshotDescFile(SnapshotsInfo desc, String myLogsSaveDir, String savepathXml) throws JAXBException, IOException{

        // A new JAXB context is built from the SnapshotsInfo class on each call and is not reused.
        JAXBContext context = JAXBContext.newInstance (SnapshotsInfo.class);
        Marshaller m = context.createMarshaller();
        // Makes the marshaller write indented, line-broken XML instead of one long line.
        m.setProperty (Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        Writer w = null;
        try {
            // FileWriter creates the file or truncates an existing one, and it writes with the
            // platform's default character set.
            w = new FileWriter (myLogsSaveDir + File.separator + savepathXml);                
            m.marshal (desc, w);
    	}finally{
            try {
                // If the FileWriter constructor threw, w is still null here. The exception from
                // this call is then caught below and logged, and the caller still receives the
                // constructor's IOException. A close failure after a successful marshal is only
                // logged, so the method returns normally in that case.
                w.close();
            }
            catch (Exception e) {
                EMLogger.logError("[Snapshot] Error while saving snapshotDesc.xml file: "+e.getMessage(), e);
            }
        } 
    }

    /**
     * Prefers the registered main controller. If that lookup throws, it asks for a created one
     * instead. Only if that also fails does it log a fatal message and throw the unchecked
     * EMRuntimeException.
     */
    @Override
    public EMUIController getEMUIController() {
        EMUIController emMainUIController;
        try {
            emMainUIController = (EMUIController)getController (ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }
        catch (EMException e) {
            try {
                emMainUIController = (EMUIController)getControllerInstance(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            }
            catch (EMException ex) {
                EMLogger.logFatal ("failed to instantiate EMMainUIController", ex);
                throw new EMRuntimeException (ex, "failed to instantiate EMMainUIController");
            }
            // The first lookup's exception is logged only after the fallback has produced a
            // controller.
            EMLogger.logError ("An exception occurs", e);
        }
        return emMainUIController;
    }

    @Override
    public SnapshotsInfo makeNewSnapshotsInfo() {
        return new SnapshotsInfo();
    }

    /**
     * Any EMException from the popup is logged and swallowed, so callers cannot tell whether the
     * dialog was shown.
     */
    @Override
    public void showPopupErrorDialog(String shortMessage, String longMessage, String message, EMFrame emFrame) {
        try {
            Popup.errorDialog(shortMessage,longMessage,message,emFrame);
        }
        catch (EMException e) {
            EMLogger.logError ("An exception occurs", e);
        }
    }

    /**
     * Uses a new CmdHandler for each call. An EMException is logged and not rethrown, so the
     * caller is not told whether the entry was removed.
     */
    @Override
    public void deleteFromRefTable(short referenceId) {
        try {
            CmdHandler cmdHnd = getCmdHandlerInstance();
            cmdHnd.deleteFromRefTable(referenceId);
        }catch (EMException ex) {
            EMLogger.logError(" Unable to Delete from Reference Table",ex);
        }
    }
    @Override
    public Map<String, SnapshotFeatureController> getFeatureControllerMap() {
        return featureControllerMap;
    }
    @Override
    public boolean isCancelProgress() {
        return cancelProgress;
    }
    @Override
    public boolean isFileProcessing() {
        return isFileProcessing;
    }

}
