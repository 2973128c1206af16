/*
 * Declares every service the snapshots controller obtains from a single object. It covers
 * factories for the UI, listener, command sender, response processor, CmdHandler and model
 * objects, and wrappers for popups, resource messages, controller lookup and message parsing. It
 * also declares getters and setters for the session flags and values the controller shares between
 * steps. SnapshotsControllerBuilder delegates these to the platform helpers, while
 * SnapshotsControllerBuilderAdapter returns fixed defaults and stores nothing.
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

public interface SnapshotsControllerBuilderInterface {

    /**
     * SnapshotsControllerBuilder builds a new UI on each call and hands it to every controller in
     * the list. The list must not be null there, because it is iterated.
     */
    SnapshotsUI getSnapshotsUIReference(LaunchingModeBTSType launchingMode,List<SnapshotFeatureController> enabledFeatureControllerList);

    /**
     * Takes an EMFrame and declares no exception, unlike showErrorPopup, which takes a JDialog and
     * declares EMException.
     */
    void showPopupErrorDialog (String shortMessage, String longMessage, String message, EMFrame emFrame);

    SnapshotsInfo makeNewSnapshotsInfo();

    boolean getMyBTSRespAwaitStatus();

    void setMyBTSRespAwaitStatus(boolean myBTSRespAwaitStatus);

    void deleteFromRefTable(short referenceId);
    void setEMState(EMState emState);
    EMState getEMState();

    BTSParamInfoInterface getBtsParamInfo();

    void setBtsParamInfo(BTSParamInfoInterface btsParamInfo);

    void setMyDefaultFileName(String myDefaultFileName);

    void setCurrentLogSaveOperation(SnapshotsLogTypeEnum currentLogSaveOperation);

    Map<String, SnapshotFeatureController> getFeatureControllerMap();

    void setFeatureControllerMap(Map<String, SnapshotFeatureController> featureControllerMap);

    String getMyDefaultFileName();

    boolean isCancelProgress();

    void setCancelProgress(boolean cancelProgress);

    boolean isCurrentFetchComplete();

    void setCurrentFetchComplete(boolean isFeatchComplete);

    /**
     * In SnapshotsControllerBuilder the file is written to myLogsSaveDir joined to savepathXml
     * with the platform file separator.
     */
    public void writeSnapshotDescFile(SnapshotsInfo desc, String myLogsSaveDir, String savepathXml) throws JAXBException, IOException;

    SnapshotsLogTypeEnum getCurrentLogSaveOperation();

    /**
     * Declares no checked exception. getEMUIControllerInstance looks up the same main controller,
     * typed as GUIServicesInterface, and may throw EMException.
     */
    EMUIController getEMUIController();
    
    byte[] getContentArray(InformationElement ie);

    InformationElement[] getIEListFromByteArray(byte[] responseMsgBytes) throws EMException;

    CommonFileFilter getFileFilter(String[] fileExtensions,String filterDescription);

    EMFileChooser getFileChooserInstance();

    int byteArrayTOInt(byte[] inputByteArray) throws EMException;

    String getMessage(ResourceBundleType key);

    CmdHandler getCmdHandlerInstance();

    /**
     * In SnapshotsControllerBuilder, getController looks up a controller the repository already
     * holds, while this method calls the repository's create helper.
     */
    ControllerInterface getControllerInstance(ControllerId controllerId) throws EMException;

    ControllerInterface getController(ControllerId controllerId) throws EMException;

    SnapshotsResponseProcessor getSnapshotsResponseProcessorReference();

    SnapshotsCommandSender getSnapshotsCommandSenderReference();

    void showErrorPopup(String heading, String message, String title, JDialog parentDialog) throws EMException;

    void showInfoPopup(String heading, String message, String title, JDialog parentDialog) throws EMException;
    
    SnapshotsUIListener getSnapshotsUIListenerReference(SnapshotsController snapShotsController,
    		SnapshotsUI mySnapshotsUIRefView);

    GUIServicesInterface getEMUIControllerInstance()throws EMException;

    File getFileInstance(String filePathname);

    /**
     * SnapshotsControllerBuilder creates this controller on the first call and returns the same
     * instance afterwards.
     */
    SnapshotFetchingStatusController getSnapshotFetchingStatusController();

    boolean isFileProcessing();

    void setFileProcessing(boolean isFileProcessing);

}
