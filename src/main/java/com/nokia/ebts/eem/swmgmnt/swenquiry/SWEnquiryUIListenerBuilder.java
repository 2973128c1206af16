/*
 * Gives the software-enquiry listener its collaborators through
 * SWEnquiryUIListener.IBuilderInterface, so the listener reaches help, controllers, file choosing
 * and saving, printing and XML transforming only through that interface, and another
 * implementation can supply different ones. Each method either builds a new object or passes
 * straight through to a static utility, repository or singleton. The class holds no fields, so
 * calls share no state and may come in any order.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadUIController;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.awt.print.PrinterJob;
import java.io.File;

import javax.xml.transform.TransformerFactory;

/**
 * The Class SWEnquiryUIListenerBuilder creates UI listener builders of 
 * different UI listeners for SW enquiry UI class.
 *
 */
public class SWEnquiryUIListenerBuilder implements SWEnquiryUIListener.IBuilderInterface {

	@Override
	public PageHeaderFmt getPageHeaderFmtRef(String header) {
		// A new header formatter is built on every call, and none is cached, so callers do not
		// share formatting state.
		PageHeaderFmt pageHeaderFmt = new PageHeaderFmt(header);

		return pageHeaderFmt;
	}

	@Override
	public EMHelpBroker getHelpBrokerRef() throws EMException {
	    // Goes through the TheHelp singleton accessor; any EMException from getting the broker
	    // reaches the caller.
	    EMHelpBroker helpBroker = TheHelp.getTheHelp().getHelpBroker();
		return helpBroker;      
	}

	@Override
	public ControllerInterface getController(ControllerId ctrlId) throws EMException {
		// Looks up a controller already known to the repository by id, unlike
		// getSWDownloadUIControllerRef, which asks the repository's creator for one.
		ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
		return ctrl;
	}
	
	@Override
	public XMLFramework getXMLFrameworkinstance() {
		XMLFramework XMLFramework = new XMLFramework();
		return XMLFramework;
	}

	@Override
	public EMFileChooser getJFileChooser() {
		EMFileChooser smFileChooser = EMFileChooser.getInstance();
		return smFileChooser;
	}

	@Override
	public SWDownloadUIController getSWDownloadUIControllerRef() throws EMException {
		// The created controller is cast, so a ClassCastException follows if the id maps to any
		// other controller type.
		SWDownloadUIController softwareDownloadUIController 
		    	= (SWDownloadUIController)ControllerRepository.getCreateControllerInstance().
				create(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		return softwareDownloadUIController;
	}

	@Override
	public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
		ConfigUtil.setConfigValueOfReportFile(key, value);
	}

	@Override
	public void showErrorPopup(String title, String msg, String titlebarMsg) {
		SWUtil.showErrorPopup(title, msg, titlebarMsg);
	}

	@Override
	public String getMessage(ResourceBundleType resourceBundle) {
		return SWUtil.getMessage(resourceBundle);
	}

	@Override
	public String getCurrentDirectory(ConfigUtilType configUtilType) {
		return SaveFileUtil.getCurrentDirectory(configUtilType);
	}

	@Override
	public String generateFileName(String fileFormat, String prefixText) {
		try {
			// On an EMException the failure is logged and null is returned instead of thrown, so
			// callers must check for a null file name.
			return SaveFileUtil.generateFileName(fileFormat, prefixText);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			return null;
		}
	}

	@Override
	public CommonFileFilter getCommonFileFilter(String[] format, String fileType) {
		return new CommonFileFilter(format,fileType);
	}

	@Override
	public File getFile(String pathname) {
		return new File(pathname);
	}

	@Override
	public void saveTxtFile(String fileToSave, StringBuffer headerData) throws EMException {
		SaveFileUtil.saveTxtFile(fileToSave, headerData);		
	}

	@Override
	public PrinterJob getPrinterJob() {
		// The standard AWT call returns a fresh print job each time.
		return PrinterJob.getPrinterJob();
	}
	
	@Override
	public TransformerFactory getTransformerInstance() {
		// JAXP's lookup picks the transformer implementation, and a new factory is returned on
		// each call.
		return TransformerFactory.newInstance();
	}

	@Override
	public void invokeHelp() throws EMException {
		 // Opens help at the software-versions topic rather than at a topic the caller chooses.
		 TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_SW_VERSIONS_UI);
	}
}
