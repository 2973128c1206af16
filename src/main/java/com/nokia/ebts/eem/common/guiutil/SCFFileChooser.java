/*
 * Extends the application's file chooser so that the overwrite warning states the SCF version of
 * the file already on disk and the version about to be saved. getWarningMessage parses the
 * selected file with a parser from the SCF handling controller and picks one of three messages.
 * The nested builder supplies the resource bundle texts, and the second constructor can swap it
 * out.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfparser.ParserFactory;
import com.nokia.ebts.eem.scfhandling.scfparser.SCFParser;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public class SCFFileChooser extends EMFileChooser {

	/**
	 * The field is static, so each new chooser replaces the builder that getWarningMessage uses in
	 * every instance.
	 */
	private static SCFFileChooserBuilder myBuilder = null;
	private String myVersion;
	/**
	 * This version is assumed when the existing file carries no version data.
	 */
	private static String EP1_VERSION = "1.0";
	

	public SCFFileChooser(String version) {
		super();

		myVersion = version;
		// fixMyDocumentsRights runs only when os.name is exactly "Windows XP".
		if (System.getProperty("os.name").equals("Windows XP")) {
			fixMyDocumentsRights();
		}

		myBuilder = new SCFFileChooserBuilder();
	}
	public SCFFileChooser(String version, SCFFileChooserBuilder inBuilder) {
		super();
		
		myVersion = version;
		if (System.getProperty("os.name").equals("Windows XP")) {
			fixMyDocumentsRights();
		}
		
		myBuilder = inBuilder;
	}
	
	/**
	 * The generic alert is the starting message. It is also what is returned when the controller
	 * lookup or the parse throws an EMException.
	 */
	protected String getWarningMessage() {
		String versionOfExistingFile = null;

		String message = this.myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_ALERT_MESSAGE);
		try {

			SCFHandlingController scfController = (SCFHandlingController) ControllerRepository
			.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			// The parser is chosen by the controller's current SCF version and reads the file as a
			// partial SCF.
			SCFParser parser=ParserFactory.createParser(scfController.getSCFVersion(),FileType.PARTIAL_SCF);
			SCFDataModel scfModel=parser.parseSCF(super.getFile().getAbsolutePath());
			
			if ((scfModel != null) && (scfModel.getMyFILEcmData() != null)) {
				if(scfModel.getMyFILEcmData().getMySCFVermo() != null)
				{
				// Read the version of the existing file
				int xForVersion = scfModel.getMyFILEcmData().getMySCFVermo().getScfMajorVersion();
				int yForVersion = scfModel.getMyFILEcmData().getMySCFVermo().getScfMinorVersion();
				// For example, major 2 and minor 1 give "2.1".
				versionOfExistingFile = Integer.toString(xForVersion)+"."+Integer.toString(yForVersion);
				}
			}	
			if(versionOfExistingFile==null)
			{
				versionOfExistingFile = EP1_VERSION;
			}	
			
			if (myVersion == null) {
			
					message = this.myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_ALERT_MESSAGE);
			} 
			else 
			{
				// This is a plain string comparison. If the existing file is "1.0" and myVersion
				// is "2.1", the else branch builds a message that names both versions.
				if (versionOfExistingFile.equals(myVersion)) {
					message = this.myBuilder.getFromResourceBundle(ResourceBundleType.SAME_FILE_VERSION)
					+ " " + myVersion + " "
					+ this.myBuilder.getFromResourceBundle(ResourceBundleType.ALREADY_EXIST) + ". "
					+ this.myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_OVERWRITE_WARNING);
				} else {
					message = this.myBuilder.getFromResourceBundle(ResourceBundleType.EXISTING_FILE_VERSION)
							+ " " + versionOfExistingFile + " "  
							+ this.myBuilder.getFromResourceBundle(ResourceBundleType.ALREADY_EXIST) + " "  
							+ this.myBuilder.getFromResourceBundle(ResourceBundleType.SAVED_FILE_VERSION)
							+ " " + myVersion + " . " 
							+ this.myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_OVERWRITE_WARNING);
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Error occured during reading the file.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		return message;
	}
	
	
	public class SCFFileChooserBuilder {	

		public String getMesssage(ResourceBundleType key)
				throws EMRuntimeException {

			return EMResourceBundle.getMessage(key);
		}

		/**
		 * A missing key is logged and rethrown as EMResourceBundleException, so callers get either
		 * a message or that exception, never null from the catch path.
		 */
		public String getFromResourceBundle(ResourceBundleType key) {
		
			try {

				return getMesssage(key);
			} catch (EMRuntimeException e) {

				EMLogger
						.logError(EMErrorCodes.INVALID_RESOURCE_BUNDLE_EXCEPTION
								+ "String not found for" + key);
				EMLogger.logError(e.getStackTrace().toString(), e);
						throw new EMResourceBundleException(key);
			}
		}

	}
}
