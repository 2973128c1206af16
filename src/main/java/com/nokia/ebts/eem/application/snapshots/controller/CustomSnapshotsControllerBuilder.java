/*
 * Inert implementation of SnapshotsControllerBuilderInterface in which every method does nothing
 * or returns null, false or 0, and no state is kept between calls. Setters discard their
 * arguments, so each matching getter keeps returning its fixed default after a set. Many methods
 * log method entry through EMLogger, and the popup methods also log exit without showing anything.
 * Code under test that depends on a non-null result from one of these factories gets null instead.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.SnapshotsInfo;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUI;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUIListener;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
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
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.xml.bind.JAXBException;

class CustomSnapshotsControllerBuilder implements SnapshotsControllerBuilderInterface {

	@Override
	public SnapshotsUI getSnapshotsUIReference(
			LaunchingModeBTSType launcingMode,
			List<SnapshotFeatureController> resController) {
		return null;
	}

	@Override
	public SnapshotsInfo makeNewSnapshotsInfo() {
		return null;
	}

	@Override
	public void writeSnapshotDescFile(SnapshotsInfo info, String logSavePath,
			String fileName) throws JAXBException, IOException {
	}

	@Override
	public byte[] getContentArray(InformationElement rspIE) {
		EMLogger.logMethodEntry();
		// Returns null instead of the content bytes of the response element.
		return null;
	}

	@Override
	public InformationElement[] getIEListFromByteArray(byte[] content) throws EMException 
	{
		EMLogger.logMethodEntry();
		// Returns null, not an empty array, whatever bytes are passed.
		return null;
	}

	@Override
	public CommonFileFilter getFileFilter(String[] extn, String desc) 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public EMFileChooser getFileChooserInstance() 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public int byteArrayTOInt(byte[] fileEntyLen) throws EMException 
	{
		EMLogger.logMethodEntry();
		// Returns 0 for any input, so a caller reading a length from these bytes always gets zero.
		return 0;
	}

	@Override
	public String getMessage(ResourceBundleType apiManBTSAlrm) 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public CmdHandler getCmdHandlerInstance() 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public ControllerInterface getControllerInstance(ControllerId controllerId) throws EMException 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public ControllerInterface getController(ControllerId controllerId) throws EMException 
	{
		EMLogger.logMethodEntry();
		return null;
	}
	
	@Override
	public SnapshotsResponseProcessor getSnapshotsResponseProcessorReference() 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public SnapshotsCommandSender getSnapshotsCommandSenderReference() 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public void showErrorPopup(String bundleMessage, String strProjectName,
			String strAppName, JDialog parentDialog) throws EMException 
	{
		// Logs entry and exit only; no error dialog is shown and nothing is thrown.
		EMLogger.logMethodEntry();		
		EMLogger.logMethodExit();
	}

	@Override
	public void showInfoPopup(String bundleMessage, String strProjectName,
			String strAppName, JDialog parentDialog) throws EMException 
	{
		// Logs entry and exit only; no information dialog is shown.
		EMLogger.logMethodEntry();		
		EMLogger.logMethodExit();
	}

	@Override
	public SnapshotsUIListener getSnapshotsUIListenerReference(
			SnapshotsController snapshotsController, SnapshotsUI snapshotsUIRef) 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public GUIServicesInterface getEMUIControllerInstance()	throws EMException 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public File getFileInstance(String src) 
	{
		EMLogger.logMethodEntry();
		return null;
	}

	@Override
	public void showPopupErrorDialog(String strPopUp, String alarmPopUp,
			String errTitle, EMFrame parent) 
	{
		// Logs entry and exit only; no popup is shown for the given frame.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public EMUIController getEMUIController() 
	{
		return null;
	}

	/**
	 * Does nothing, so no reference entry is removed.
	 */
	@Override
	public void deleteFromRefTable(short refID) 
	{

	}

	@Override
	public EMState getEMState() {
		return null;
	}

	@Override
	public BTSParamInfoInterface getBtsParamInfo() {
		return null;
	}

	/**
	 * The argument is discarded, so getBtsParamInfo still returns null afterwards.
	 */
	@Override
	public void setBtsParamInfo(BTSParamInfoInterface btsParamInfo) {
	}

	@Override
	public void setMyDefaultFileName(String myDefaultFileName) {
	}

	/**
	 * Returns null even after setCurrentLogSaveOperation, whose argument is discarded.
	 */
	@Override
	public SnapshotsLogTypeEnum getCurrentLogSaveOperation() {
		return null;
	}

	@Override
	public void setCurrentLogSaveOperation(
			SnapshotsLogTypeEnum currentLogSaveOperation) {
	}

	@Override
	public SnapshotFetchingStatusController getSnapshotFetchingStatusController() {
		return null;
	}

	@Override
	public boolean getMyBTSRespAwaitStatus() {
		// Always false; setMyBTSRespAwaitStatus does not change it.
		return false;
	}

	@Override
	public void setMyBTSRespAwaitStatus(boolean myBTSRespAwaitStatus) {
	}

	@Override
	public void setEMState(EMState state) {
	}

	@Override
	public String getMyDefaultFileName() 
	{
		return null;
	}

	/**
	 * Returns null rather than an empty list.
	 */
	public ArrayList<FRMAuto> getFRMList() {
		return null;
	}

	public ArrayList<BTSObject> getSelectedFRMs(ArrayList<BTSObject> frmList) 
	{
		return null;
	}

	/**
	 * Returns null even after setFeatureControllerMap, which keeps nothing.
	 */
	@Override
	public Map<String, SnapshotFeatureController> getFeatureControllerMap() {

		return null;
	}

	@Override
	public void setFeatureControllerMap(
			Map<String, SnapshotFeatureController> featureControllerMap) {

	}

	@Override
	public boolean isCancelProgress() {

		// This and the other flag getters below always return false; their setters do not change
		// them.
		return false;
	}

	@Override
	public void setCancelProgress(boolean isCancelProgress) {

	}

	@Override
	public boolean isCurrentFetchComplete() {

		return false;
	}

	@Override
	public void setCurrentFetchComplete(boolean isCurrentFetchComplete) {

	}

	@Override
	public boolean isFileProcessing() {

		return false;
	}

	@Override
	public void setFileProcessing(boolean isFileProcessing) {

	}
}
