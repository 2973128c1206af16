/*
 * Implements the snapshots builder interface with no behaviour at all. Methods that return an
 * object give null, boolean methods give false, byteArrayTOInt gives 0, and void methods do
 * nothing. Because the setters discard their values, a getter never returns what was set. Unlike
 * SnapshotsControllerBuilder, it opens no popups, builds no objects and contacts no controller
 * repository. A subclass can override just the methods it needs and inherit these defaults for the
 * rest.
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
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.xml.bind.JAXBException;

public class SnapshotsControllerBuilderAdapter implements SnapshotsControllerBuilderInterface {

    public EMLabel getSIRProgressLabel(SnapshotsUI mySnapshotsUIRef) {
        return null;
    }

    @Override
    public byte[] getContentArray(InformationElement ie) {
        return null;
    }

    @Override
    public InformationElement[] getIEListFromByteArray(byte[] responseMsgBytes) throws EMException {
        return null;
    }

    @Override
    public CommonFileFilter getFileFilter(String[] fileExtensions, String filterDescription) {
        return null;
    }
    
    @Override
    public EMFileChooser getFileChooserInstance() {
        return null;
    }

    /**
     * Returns 0 for any input, including null, and never throws the declared EMException.
     */
    @Override
    public int byteArrayTOInt(byte[] inputByteArray) throws EMException {        
        return 0;
    }
    
    @Override
    public String getMessage(ResourceBundleType key) {
        return null;
    }

    @Override
    public CmdHandler getCmdHandlerInstance() {
        return null;
    }

    @Override
    public ControllerInterface getControllerInstance(ControllerId controllerId) throws EMException {
        return null;
    }
    
    @Override
    public ControllerInterface getController(ControllerId controllerId) throws EMException {
        return null;
    }
    
    @Override
    public SnapshotsResponseProcessor getSnapshotsResponseProcessorReference() {
        return null;
    }

    @Override
    public SnapshotsCommandSender getSnapshotsCommandSenderReference() {
        return null;
    }

    /**
     * Shows no dialog. This method and showInfoPopup both return normally without throwing.
     */
    @Override
    public void showErrorPopup (String heading, String message, String title, JDialog parentDialog) throws EMException {
    }
    
    @Override
    public void showInfoPopup (String heading, String message, String title, JDialog parentDialog) throws EMException {
    }

    @Override
    public SnapshotsUIListener getSnapshotsUIListenerReference(SnapshotsController snapShotsController,
            SnapshotsUI mySnapshotsUIRef) {        
        return null;
    }

    @Override
    public GUIServicesInterface getEMUIControllerInstance() throws EMException {        
        return null;
    }

    @Override
    public File getFileInstance(String currDir) {
        return null;
    }

    public EMLabel getAlarmsProgressLabel(SnapshotsUI mySnapshotsUIRef){
        return null;
    }

    public EMLabel getEventsProgressLabel(SnapshotsUI mySnapshotsUIRef){
        return null;
    }

    public EMLabel getTestReportsProgressLabel(SnapshotsUI mySnapshotsUIRef){
        return null;
    }

    @Override
    public SnapshotsInfo makeNewSnapshotsInfo() {
        return null;
    }

    @Override
    public void showPopupErrorDialog(String shortMessage, String longMessage, String message, EMFrame emFrame) {
        
    }

    /**
     * Returns null, whereas SnapshotsControllerBuilder falls back to creating the main controller
     * or throws EMRuntimeException.
     */
    @Override
    public EMUIController getEMUIController() {
        return null;
    }

    @Override
    public SnapshotsUI getSnapshotsUIReference(LaunchingModeBTSType launchingMode,List<SnapshotFeatureController> enabledFeatureControllerList) {
        return null;
    }

    /**
     * Writes no file and throws neither of the declared exceptions.
     */
    @Override
    public void writeSnapshotDescFile(SnapshotsInfo desc, String myLogsSaveDir, String savepathXml) throws JAXBException, IOException {
    }

    @Override
    public SnapshotsLogTypeEnum getCurrentLogSaveOperation() {
        return null;
    }

    @Override
    public void deleteFromRefTable(short referenceId) {
    }

    /**
     * Returns null instead of lazily creating a status controller, so a caller that dereferences
     * the result gets a NullPointerException.
     */
    @Override
    public SnapshotFetchingStatusController getSnapshotFetchingStatusController() {
        return null;
    }

    @Override
    public boolean getMyBTSRespAwaitStatus() {
        return false;
    }

    /**
     * The value is dropped, so getMyBTSRespAwaitStatus keeps returning false.
     */
    @Override
    public void setMyBTSRespAwaitStatus(boolean myBTSRespAwaitStatus) {
    }

    /**
     * Setters in this class store nothing. Each paired getter returns its fixed default no matter
     * what was set.
     */
    @Override
    public void setEMState(EMState emState) {        
    }

    @Override
    public EMState getEMState() {
        return null;
    }

    @Override
    public BTSParamInfoInterface getBtsParamInfo() {
        return null;
    }

    @Override
    public void setBtsParamInfo(BTSParamInfoInterface btsParamInfo) {        
    }

    @Override
    public void setMyDefaultFileName(String myDefaultFileName) {
    }

    @Override
    public void setCurrentLogSaveOperation(SnapshotsLogTypeEnum currentLogSaveOperation) {
    }

    @Override
    public String getMyDefaultFileName() {
        return null;
    }
    

    @Override
    public Map<String, SnapshotFeatureController> getFeatureControllerMap() {
        return null;
    }

    @Override
    public void setFeatureControllerMap(Map<String, SnapshotFeatureController> featureControllerMap) {        
    }

    @Override
    public boolean isCancelProgress() {
        return false;
    }

    @Override
    public void setCancelProgress(boolean cancelProgress) {
    }

    @Override
    public boolean isFileProcessing() {
        return false;
    }
    
    @Override
    public void setFileProcessing(boolean isFileProcessing) {

    }

	
	/**
	 * Returns false, while SnapshotsControllerBuilder starts this flag at true. Code that tests it
	 * before any fetch therefore gets opposite answers from the two classes.
	 */
	@Override
	public boolean isCurrentFetchComplete() {
		return false;
	}
	
	@Override
	public void setCurrentFetchComplete(boolean isFeatchComplete) {
	
	}
}
