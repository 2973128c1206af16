/*
 * Acts as a factory and facade for the alarm controller: it creates new collaborators such as the
 * table model, command sender, printer and XML framework, and forwards to static services for
 * configuration, timers, popups, the controller repository, file saving and help. Because each
 * static call sits behind an instance method, a subclass can replace any of them. The only state
 * is the lazily created AlarmUI, which getAlarmUIInstance builds once and getAlarmTableModel
 * reuses.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.PrintFile;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.print.PrinterJob;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.SwingUtilities;

class AlarmUIControllerBuilder{

	/**
	 * Cached window, null until the first getAlarmUIInstance call; later calls return the same
	 * instance.
	 */
	private AlarmUI alarmUI= null;

	// Creates the AlarmUI lazily, on the event dispatch thread
	public AlarmUI getAlarmUIInstance(){

		if(null == alarmUI) {
			// invokeAndWait throws if called on the event dispatch thread itself, so the window is
			// built directly there and built through invokeAndWait everywhere else.
			if ( SwingUtilities.isEventDispatchThread() ) {   
				alarmUI = new AlarmUI();  
			} else {   
				Runnable doRun = new Runnable() {     
					@Override
					public void run() {
						alarmUI = new AlarmUI();
					}    

				};  
				try {
					// Blocks the caller until the window is built. If the wait is interrupted or
					// the constructor throws, the error is only logged and null can be returned.
					SwingUtilities.invokeAndWait(doRun);
				} catch (InterruptedException ex) {
					EMLogger.logError(ex.getStackTrace().toString(), ex);
				} catch (InvocationTargetException ex) {
					EMLogger.logError(ex.getStackTrace().toString(), ex);
				}   
			} 
		}
		return alarmUI;
	}

	/**
	 * Forwards to the controller, so the data comes from whatever that controller currently holds.
	 */
	public Vector getSortedData(AlarmUIController alarmUIController) {
		return alarmUIController.getSortedData();
	}

	// Always returns null
	public Vector getSortedData() {

		return null;
	}

	public AlarmHelper getAlarmHelper() {

		// Each call returns a new helper, so no helper state is shared between callers.
		return new AlarmHelper();
	}

	public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
		ConfigUtil.setConfigValueOfReportFile(key, value);
	}

	public void invokeLater(Runnable r) {
		// Queues r on the event dispatch thread and returns at once, unlike the blocking wait in
		// getAlarmUIInstance.
		SwingUtilities.invokeLater(r);

	}
	public AlarmTableModel makeNewAlarmTableModel() {

		return new AlarmTableModel();
	}

	public EMAppCommandSender makeNewEMAppCommandSender() {
		return new EMAppCommandSender();
	}

	public CmdHandler makeNewCmdhandler() {
		return new CmdHandler();
	}

	public Printer makeNewPrinterInstance(Object parent, ArrayList header, boolean mode) {
		return new Printer(parent, header, mode);
	}

	public EMFileChooser getFileChooser() {
		// Returns the shared chooser from EMFileChooser.getInstance rather than a new one, so the
		// chooser's state carries over between uses.
		return EMFileChooser.getInstance();
	}

	public PageHeaderFmt makeNewPageHeaderFmt(String header) {
		return new PageHeaderFmt(header);
	}

	public String getValueFromConfigUtil(ConfigUtilType paramName)  throws EMException{
		return ConfigUtil.getConfigValue(paramName);
	}

	public AlarmTableModel getAlarmTableModel(AlarmUIController alarmUIController, EMState myEMState) {

		// May create the window as a side effect, and returns that window's own table model,
		// unlike makeNewAlarmTableModel which always creates a separate one.
		AlarmUI newAlarmUI= getAlarmUIInstance();

		return newAlarmUI.getAlarmTableModel();
	}

	public void setValueInConfigUtil(ConfigUtilType paramName, String paramValue)  throws EMException{
		ConfigUtil.setConfigValue(paramName, paramValue);
	}

	public String getMessageFromResBundle(ResourceBundleType paramName) {
		return EMResourceBundle.getMessage(paramName);
	}

	public XMLFramework makeNewXMLFrameworkInstance() {
		return new XMLFramework();
	}

	public File getTempFile() {
		// A new Print object is created just to obtain its temporary file.
		return new Print().getTempFile();
	}

	public void cancelTimer(short refNum) throws EMException {
		// Timers can be cancelled either by reference number here or by task id in
		// cancelTimerByTaskId.
		EMTimer.cancelTimerbyRefNumber(refNum);
	}

	public void cancelTimerByTaskId(int taskId) {
		EMTimer.cancelTimerbyTaskID(taskId);

	}

	public ControllerInterface getController(ControllerId ctrlId) throws EMException {
		ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
		return ctrl;
	}

	public PrintFile getPrintFile() throws Exception {
		return new PrintFile();
	}

	public void showErrorPopup(String alertTitle, String errString, String dialogTitle) throws EMException {

		Popup.errorDialog(alertTitle, errString, dialogTitle);
	}

	public void showInfoPopup(String alertTitle, String errString, String dialogTitle) throws EMException {

		Popup.informationDialog(alertTitle, errString, dialogTitle);
	}

	public int showPrintOptionDialog() throws EMException {

		int retValue = Popup.printDialog();
		return retValue;

	}

	public TheHelp getTheHelp() throws EMException {
		return TheHelp.getTheHelp();
	}

	public void invokeHelp(TheHelp help, EMHelpConstants helpConst)  throws EMException{
		help.invokeHelp(helpConst);
	}

	public PrinterJob getPrinterJob() {
		return PrinterJob.getPrinterJob();
	}

	public String getBcfId() throws EMException {
		
		// Takes the BCF id as an int from the BTS model controller in the repository, then
		// Mapping.getBCFIdStr turns it into the string form; the cast fails if that controller
		// does not implement BTSModelInterface.
		int bcfId= ((BTSModelInterface)ControllerRepository.
				getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).getBCFId();
		return Mapping.getBCFIdStr(bcfId);
	}

	public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
		
		return new CommonFileFilter(filter, desc);
	}

	public String getFileName(String bcfId, String unitName) throws EMException {
		// The file name is built from the BCF id string and unit name, for example the value of
		// getBcfId together with the caller's unit name.
		return SaveFileUtil.generateFileName(bcfId, unitName);
	}

	public void saveTxtFile(String fileName, StringBuffer alarmText) throws EMException {
		SaveFileUtil.saveTxtFile(fileName, alarmText);
	}

}
