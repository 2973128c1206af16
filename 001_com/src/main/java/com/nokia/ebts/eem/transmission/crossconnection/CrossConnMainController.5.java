package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import javax.swing.JFileChooser;

/**
 * Controller for the cross connection view. It also listens for PDH allocation conflicts,
 * interface switches and bank changes, and takes notifications from the transmission main
 * controller.
 */
public class CrossConnMainController implements ControllerInterface, CommonPDHAllocationConflictListener,
		TRSControllerNotify, ActionListener, InterfaceSwitchActionListner, CrossConnBankListner {
	private CrossConn8kmo myActiveBankCrossConnection;
	private CrossConnAssociations myCrossConnAssociations;

	private LineInterfaceAssociations myLIFAssociations;
	private CrossConnMainCtrlBuilder myBuilder;

	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController = null;
	
	private boolean myIsFunctionalityEdited = false;
	private MOClassName moClassName;
	private CrossConnectionNavigationButton navigationButton;
	

	/***
	 * Checks the interface mode and timeslot.
	 * 
	 * @param crossConn8kMo
	 * @return
	 */
	private boolean crossCheckIFMode(final CrossConn8kmo crossConn8kMo) {
		EMLogger.logMethodEntry();
		ArrayList crossConnections = new ArrayList();
		
		boolean tsLimitExceeding = false;
		boolean tsLimitExceedingFlag = false;
		boolean blnProceedImport =true;
		// The associations are refreshed from the latest model first, so the interface list
		// reflects current edits rather than a stale instance.
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		final ArrayList arrIFList = myLIFAssociations.getInterfaceList();


		final ArrayList arrCrossConn8kItemList = crossConn8kMo.getMyCrossConn8kItemList();
		if (arrIFList != null && arrIFList.size() > 0) {
			// checking the first interface from the list
			final PlatformInterfaceSettingsItem pifItem = (PlatformInterfaceSettingsItem) arrIFList.get(0);
			// The mode of the first interface alone decides whether the T1 timeslot check applies
			// to every cross connection in the file.
			final InterfaceModeType interfaceType = myLIFAssociations.getInterfaceType(pifItem.getInterfaceID());
			final boolean blnTSCheckRequired = (interfaceType == InterfaceModeType.MODE_T1_100);

			/**
			 * If the crossconnection is not supported in current interfaceMO
			 * then it should not be imported
			 */
			final int numCrossConns = arrCrossConn8kItemList.size();
			for (int index = 0; index < numCrossConns; index++) {
				final CrossConn8kItem crossConn = (CrossConn8kItem) arrCrossConn8kItemList.get(index);
				final InterfaceIDType firstTPSB = crossConn.getFirstTPSB();
				final InterfaceIDType secondTPSB = crossConn.getSecondTPSB();
				final InterfaceIDType protectingTPSB = crossConn.getProtectingTPSB();

				int firstTP_TS = crossConn.getFirstTPConnectionUnit_E0_TS().getSignalTimeSlotInt();

				// -1 marks a timeslot that this cross connection type does not use. Fixed-data
				// unidirectional items have no second timeslot. Only protected bidirectional items
				// have protecting and condition timeslots, and the second condition timeslot
				// exists only for the EQUAL condition.
				int secondTP_TS = -1;
				int protectingTP_TS = -1;
				int condition1TP_TS = -1;
				int condition2TP_TS = -1;

				if (crossConn.getCcType() != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
					secondTP_TS = crossConn.getSecondTPConnectionUnit_E0_TS().getSignalTimeSlotInt();
				}

				if (crossConn.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
					protectingTP_TS = crossConn.getProtectingTPConnectionUnit_E0_TS().getSignalTimeSlotInt();
					condition1TP_TS = crossConn.getConditionFirstTPTS().getSignalTimeSlotInt();

					if (crossConn.getConditionType() == ConditionType.EQUAL) {
						condition2TP_TS = crossConn.getConditionSecondTPTS().getSignalTimeSlotInt();
					}

				}
				crossConn.getCcGranularity();

				// Only the second and protecting interfaces are null-checked, because they are
				// absent for some cross connection types. The loop stops at the first unsupported
				// interface, so later items are neither checked nor collected for removal.
				if (!containsInterfaceID(arrIFList, firstTPSB)
						|| (secondTPSB != null && !containsInterfaceID(arrIFList, secondTPSB))
						|| (protectingTPSB != null && !containsInterfaceID(arrIFList, protectingTPSB))) {
					EMLogger.logInfo("The Interfaces in the file are not supported by current PIU Type->TP1IF:"
							+ firstTPSB + ", TP2IF:" + secondTPSB);
					blnProceedImport=false;
					break;// no need to proceed further(check other entries)		
				}
				// crossConnections is passed in here, and whatever it holds after the loop is
				// removed from the item list below.
				tsLimitExceeding = checkT1Type(blnTSCheckRequired, firstTP_TS, secondTP_TS, protectingTP_TS,
						condition1TP_TS, condition2TP_TS, crossConn, crossConnections);
				// The flag stays set once any item exceeds the limit, so one exceeding item is
				// enough to trigger the confirmation.
				if (tsLimitExceeding) {
					tsLimitExceedingFlag = true;
				}
			} // for loop ends

			/**
			 * If mode is T1 and the timeslot limit is exceeded then seek user
			 * confirmation and drop the exceeding cross connections
			 */
			if (blnTSCheckRequired && (tsLimitExceedingFlag)) {
				EMLogger.logInfo("The timeslost in the Cross Connections areexceeding the maximum limit allowed");
				blnProceedImport = confirmT1ConflictingCrossConnImport();
				// The flagged items are removed from the item list of the passed-in mo whatever
				// the user answers, so the caller's mo is changed even when this method returns
				// false. Removal is by remove(Object), which matches items through equals.
				for (int j = 0; j < crossConnections.size(); j++) {

					arrCrossConn8kItemList.remove(crossConnections.get(j));

				}
				
			}
		} else {
			EMLogger.logError("Interface List is empty. Can not proceed with importing");
			blnProceedImport=false;
		}
		EMLogger.logMethodExit();
		return blnProceedImport;
	}

	/***
	 * Checks whether the interface is supported. In relay mode the interface
	 * ID is checked to be within a fixed range instead of the interface list.
	 * 
	 * @param arrPlatformInterfaces
	 * @param interfaceID
	 * @return
	 */
	private boolean containsInterfaceID(final ArrayList arrPlatformInterfaces, final InterfaceIDType interfaceID) {
		boolean blnContains = false;
		// In relay mode the interface list is ignored. Any ID whose int value is 1 to 12 is
		// accepted; for example, 13 or 0 is rejected.
		if (isRelayMode()) {
			final int maxInterFaceNo = 12; // Relay mode
			for (int interFace = 1; interFace <= maxInterFaceNo; interFace++) {
				if (interfaceID.getInt() == interFace) {
					blnContains = true;
					break;
				}
			}

		} else {

			final int numPIFs = arrPlatformInterfaces.size();
			int index = -1;
			for (index = 0; index < numPIFs; index++) {
				final PlatformInterfaceSettingsItem pifSettings = (PlatformInterfaceSettingsItem) arrPlatformInterfaces
						.get(index);

				// Compared with ==, so a match needs the very same InterfaceIDType instance, as
				// with enum constants.
				if (pifSettings.getInterfaceID() == interfaceID) {
					blnContains = true;
					break;
				}

			}
		}
		return blnContains;

	}

	/***
	 * Shows pop up for confirming for proceeding Importing Cross connections
	 * for T1
	 * 
	 * @return
	 */
	private boolean confirmT1ConflictingCrossConnImport() {
		boolean blnProceedImport = false;
		final String selectedOption = showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DIALOG_TITLE),
				myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_CROSSCONNECTION_DESC),
				myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE),
				myBuilder.getMessage(ResourceBundleType.YES), myBuilder.getMessage(ResourceBundleType.NO));
		// Only an explicit NO stops the import. A null answer (the dialog could not be shown) or
		// any other text counts as consent.
		if (null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))) {
			EMLogger.logInfo("User canceled Import");

			blnProceedImport = false;
		} else {
			EMLogger.logInfo("Proceeding Further with Import.");
			blnProceedImport = true;
		}

		return blnProceedImport;
	}

	/***
	 * Method to get SCFDataModel
	 * 
	 * @return
	 * @throws EMException
	 */
	private SCFDataModel getSCFDataModel(BankType bank) throws EMException {

		ArrayList arrCrossConnectionCreateList = null;
		// The inactive bank is read from the latest SCF model. Any other bank value uses
		// myActiveBankCrossConnection, which must be set by then.
		if (bank == BankType.INACTIVE_BANK) {

			myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			// Items are copied so that the built model shares no cross connection objects with the
			// working data.
			arrCrossConnectionCreateList = clonedCrossConnList(myCrossConnAssociations.getCrossConnections());

		} else {
			arrCrossConnectionCreateList = clonedCrossConnList(myActiveBankCrossConnection.getMyCrossConn8kItemList());

		}

		// Both distNames are fixed, so the exported model always addresses TRENE-1 and XCCONF-1
		// under BCF-1.
		final String treneDistName = "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/TRENE-1";
		final String crossConnDistName = "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/XCCONF-1";

		SCFDataModel scfModel = null;
		scfModel = new SCFDataModel();

		// setting the distname, operation and mClassname for TRENEmo class
		final TRScmData trsCmData = new TRScmData();
		final TRENEmo treNeMo = new TRENEmo();
		treNeMo.setMyClassAtrb(moClassName.getTRENE());
		treNeMo.setMyDistNameAtrb(treneDistName);
		// TRENE is sent as UPDATE while the cross connection MO is sent as CREATE.
		treNeMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		final TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(
				mySCFModelInstanceHandler.getLatestScfModel());
		treNeMo.setPiuType(txMainAssoc.getPiuType());
		treNeMo.setTrsMode(txMainAssoc.getModeType());

		// cross connect settings
		final CrossConn8kmo crossConnectionCreateMO = new CrossConn8kmo();
		crossConnectionCreateMO.setMyClassAtrb(moClassName.getXC());
		crossConnectionCreateMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		crossConnectionCreateMO.setMyDistNameAtrb(crossConnDistName);
		crossConnectionCreateMO.setMyCrossConn8kItemList(arrCrossConnectionCreateList);

		final ArrayList arrCrossConn8kmo = new ArrayList();
		arrCrossConn8kmo.add(crossConnectionCreateMO);
		trsCmData.setMyCrossConnList(arrCrossConn8kmo);
		trsCmData.setMyTRENEmo(treNeMo);
		trsCmData.setMyScopeAtrb(CmDataScopeType.all);
		trsCmData.setMyTypeAtrb(CmDataType.plan.getCmDataTypeStr());
		trsCmData.setMyId(CmDataIdType.ID.getCmDataIdTypeStr());

		scfModel.setMyTRScmData(trsCmData);

		final FILEcmData fileCMdata = new FILEcmData();
		fileCMdata.setMyScopeAtrb(CmDataScopeType.FILE);
		scfModel.getMyBTScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);
		scfModel.setMyFILEcmData(fileCMdata);

		EMLogger.logInfo("Added Cross Connection in SCFdataModel:" + arrCrossConnectionCreateList);

		return scfModel;
	}

	/***
	 * For making copy of cross connection lists
	 * 
	 * @param arrList
	 */
	private ArrayList clonedCrossConnList(ArrayList arrList) {

		final ArrayList arrOriginalItems = arrList;

		final ArrayList arrClonedItems = new ArrayList();
		final int maxCrossConns = arrOriginalItems.size();

		for (int index = 0; index < maxCrossConns; index++) {
			final CrossConn8kItem xcItem = (CrossConn8kItem) arrOriginalItems.get(index);
			final CrossConn8kItem xcItemCloned = (CrossConn8kItem) xcItem.copy();
			arrClonedItems.add(xcItemCloned);
		}
		return arrClonedItems;
	}

	
	
	/***
	 * Shows file chooser for selecting files
	 * 
	 * @param operation
	 */
	private String showFileChooser(final String operation) {

		String selectedFile = null;
		String currDir = null;
		GUIServicesInterface mainCntrl = null;
		// first get the current directory
		try {
			mainCntrl = (GUIServicesInterface) myBuilder
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} catch (final EMException e) {
			EMLogger.logError("GUIServicesInterface reference not found", e);
			return null;
		}

		String defaultFilename = null;
		try {
			BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder
					.getBTSModelDispatcherInstance();
			final String bcfId = Mapping.getBCFIdStr(btsModelDispatcher
					.getBCFId());
			// The default name falls back first to a name generated for "UNKNOWN", then to the
			// literal "UNKNOWN" if generation fails again.
			defaultFilename = SaveFileUtil.generateFileName(bcfId,
					"Cross_Connections");

		} catch (final EMException e) {
			EMLogger.logError(e.getMessage(), e);
			try {
				defaultFilename = SaveFileUtil.generateFileName("UNKNOWN",
						"Cross_Connections");
			} catch (final EMException e1) {
				EMLogger.logError(e1.getMessage(), e1);
				defaultFilename = "UNKNOWN";
			}
		}

		final File currDirFile = new File(mainCntrl.getDefaultSavePath());
		new File(defaultFilename.trim());

		// set up the chooser
		final EMFileChooser chooser = myBuilder.getFileChooser();

		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		EMLogger.logInfo("Default directory for saving/ opening Traffic allocations: " + currDir);
		EMLogger.logInfo("Default file name: " + defaultFilename);

		chooser.setCurrentDirectory(currDirFile);

		int approveOption = JFileChooser.CANCEL_OPTION;
		// Only "EXPORT_BTN" and "IMPORT_BTN" open a dialog. Any other operation is handled as
		// CANCEL_OPTION.
		if (operation.equals("EXPORT_BTN")) {
			approveOption = showFileChooserExportDialog(chooser);
		} else if (operation.equals("IMPORT_BTN")) {
			approveOption = showFileChooserImportDialog(chooser);
		}
		selectedFile = handleFileChooserSelection(approveOption, chooser, mainCntrl);
		return selectedFile;
	}

	

	/**
	 * Shows a confirmation dialog and returns the selected option
	 * 
	 * @param alertTitle
	 * @param message
	 * @param dialogTitle
	 * @param yesName
	 * @param noName
	 */
	private String showConfirmationPopup(final String alertTitle, final String message, final String dialogTitle,
			final String yesName, final String noName) {
		String selectedOption = null;
		try {
			EMLogger.logInfo(" Displaying confirmation message ");
			selectedOption = myBuilder.confirmationDialog(alertTitle, message, dialogTitle, yesName, noName);
		} catch (final EMException elog) {
			EMLogger.logError("Unable to launch confirmation popup. Message: " + elog.getMessage(), elog);

		}
		return selectedOption;
	}

	/**
	 * 
	 * @param alertTitle
	 * @param message
	 * @param errorDialogTitle
	 * 
	 */
	private void showErrorPopUp(String alertTitle, String message, String errorDialogTitle) {
		EMLogger.logMethodEntry();

		try {
			myBuilder.errorDialog(alertTitle, message, errorDialogTitle);

		} catch (final EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @param alertTitle
	 * @param message
	 * @param infoDialogTitle
	 * 
	 */
	private void showInfoPopUp(String alertTitle, String message, String infoDialogTitle) {
		EMLogger.logMethodEntry();

		try {
			myBuilder.infoDialog(alertTitle, message, infoDialogTitle);

		} catch (final EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @param alertTitle
	 * @param message
	 * @param warningMessageTitle
	 * 
	 */
	private void showWarningPopUp(String alertTitle, String message, String warningMessageTitle) {
		EMLogger.logMethodEntry();

		try {
			myBuilder.warningDialog(alertTitle, message, warningMessageTitle);

		} catch (final EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Keeps myIsFunctionalityEdited, the local navigation button and the main controller's
	 * CROSSCONN icon in step. The two controller calls run only for their matching state.
	 */
	private void refreshEditIcons(boolean blnShowIcon) {
		myIsFunctionalityEdited = blnShowIcon;
		if (blnShowIcon) {
			navigationButton.setCrossConnEditIcon(true);
			myTrsMainController.setNavigationEditIcon(FunctionalityIDType.CROSSCONN);
		} else {
			navigationButton.setCrossConnEditIcon(false);
			myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.CROSSCONN);
		}
	}
}
