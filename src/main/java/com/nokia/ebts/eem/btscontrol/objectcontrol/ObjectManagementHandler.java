package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.btscontrol.model.CommandType;
import com.nokia.ebts.eem.btscontrol.model.ObjCommandData;
import com.nokia.ebts.eem.btscontrol.model.ObjResponseData;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PopupSuppress;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.ThreeBtnDialog;
import com.nokia.ebts.eem.common.guiutil.TwoButtonAndOneCheckDialog;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.BTSResponse;
import com.nokia.ebts.eem.common.observers.BTSResponseObservable;
import com.nokia.ebts.eem.common.observers.BTSResponseObserver;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class sends object management commands (block, deblock, reset,
 * highlight, Abis, VLAN and GPS mode) to the BTS and handles their responses.
 * 
 */
public class ObjectManagementHandler implements ControllerInterface,
		ObjectMgmtInterface, ObjectMgmtRespInterface, BTSResponseObservable {
	/**
	 * This member variable stores commands for object management sent to BTS in
	 * a hash table
	 */
	private Hashtable myObjCommandSentTable = null;

	/**
	 * This member variable is used to store a reference to
	 * ObjectManagementHandlerBuilder class.
	 */
	private ObjectManagementHandlerBuilder myBuilder = null;

	/**
	 * This member variable is used to store Controller State.
	 */
	private EMControllerStatesConstants myControllerState = EMControllerStatesConstants.SUSPEND;

	/**
	 * This is the reference to the present offline state
	 */
	private EMState myOfflineState = null;

	/**
	 * This is the reference to the membervariable representing reset confirmation 
	 */
	private boolean myResetConfFlag = false;
	
	/**
	 * This Object BTSParamInfoInterface used to get the reference of
	 * BTSParamInfoInterface object which contains Launching Mode Information.
	 */
	private BTSParamInfoInterface btsInfoInterface = null;
	

	/** Declarations for display Objects in internationalized way. */

	String LOCKED;
	/**
	 * Both strings are filled in by init from the resource bundle. Until then they are null, and
	 * the reset status checks compare against them.
	 */
	String BLOCKED;

	/*
	 * The below attribute is used to suppress the popup generation in GUI.
	 */
	private enum suppressPopupsOption {
		/**
		 * SUPPRESS_POPUP only silences showError. The other popup helpers in this class ignore it.
		 */
		SUPPRESS_POPUP, DONOT_SUPPRESS_POPUP;
	}

	/*
	 * Attribute which holds the value whether Popups are suppressed or not.
	 * By default popups are not suppressed.
	 */
	private suppressPopupsOption arePopupsSuppressed = suppressPopupsOption.DONOT_SUPPRESS_POPUP;

	/*
	 * Accessor method which is used to check whether Popups needs to be
	 * suppressed or not.
	 */
	private suppressPopupsOption getSuppressPopupOption() {
		return arePopupsSuppressed;
	}

	/*
	 * Modifier method which is used to decide suppression of Popups.
	 */
	private void setSuppressPopupOption(suppressPopupsOption mySta) {
		arePopupsSuppressed = mySta;
	}

	/**
	 * Observers are kept in registration order and notified after every handled ACK or NACK. A
	 * second registration of the same observer means two notifications.
	 */
	private ArrayList<BTSResponseObserver> observers = new ArrayList<BTSResponseObserver>();

	/**
	 * Public constructor taking the controller key.
	 * 
	 */
	public ObjectManagementHandler(
			ControllerRepository.ControllerKey creatorThreadKey) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		// The builder is an inner class, so each handler gets its own builder tied to this
		// instance.
		this.myBuilder = new ObjectManagementHandlerBuilder();
		this.myObjCommandSentTable = new Hashtable();
		// Method Exit Log
		EMLogger.logMethodExit();
	}

	/**
	 * Default public constructor.
	 */
	public ObjectManagementHandler() {
		// Method Entry Log
		EMLogger.logMethodEntry();
		this.myBuilder = new ObjectManagementHandlerBuilder();
		this.myObjCommandSentTable = new Hashtable();
		// Method Exit Log
		EMLogger.logMethodExit();
	}

	/**
	 * One argument public constructor. The purpose of this constructor is to
	 * support testability of the class, so that one can pass a mock builder to
	 * test this class.
	 * 
	 * @param builderRef
	 *            A refernce to the builder to be used by this class.
	 */
	public ObjectManagementHandler(ObjectManagementHandlerBuilder builderRef) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		// A null builder is not rejected here. Any later command would fail when it uses the
		// builder.
		this.myBuilder = builderRef;
		this.myObjCommandSentTable = new Hashtable();
		// Method Exit Log
		EMLogger.logMethodExit();
	}

	/**
	 * This method sensds the OBJECTMGMT abis link command to BTS to enable or
	 * disanable the link according to supplied param.
	 * 
	 * @param mode
	 *            -This parameter is used to enable or disable the link. <br>
	 *            <li> 1 -> enable Abis link. <li> 0 -> disable Abis link.
	 * 
	 */
	public void sendAbisCommand(int mode) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		// Only 0 and 1 are accepted. Any other value is rejected without a popup and without
		// sending.
		if ((mode != 0) && (mode != 1)) {

			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}

		// A new sender is created per call. It is obtained outside the try block, so failures from
		// the builder are not caught here.
		BTSControlCommandSender cmdSender = myBuilder.getRefOfCommandSender();
		ObjCommandData sentCommand = null;
		try {
			// Only successfully sent commands are added to the table. A send failure leaves
			// nothing to match against a later response.
			sentCommand = cmdSender.sendAbisCommand(mode);
			addToCmdSentList(sentCommand);

		} catch (EMException e) {
			EMLogger.logError("Some error in sending Abis request", e);

			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}

		// Method Exit Log
		EMLogger.logMethodExit();

	}

	/**
	 * This method send the object management hardware reset command. For the
	 * system module units of a BCF that is master in chain, the user is asked
	 * for confirmation first.
	 * 
	 * @param hwUnit
	 *            -This is Harware unit on which resete needs to be sent.
	 */
	public void sendHWresetCmd(HWUnit hwUnit) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		/*
		 * If some ivalid parameter is passed then throw IllegalArgument
		 * exception
		 */
		if (null == hwUnit) {

			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}
		try {
			// Only these system module unit types need the master-in-chain confirmation. Other
			// units go straight to the reset.
			if ((hwUnit.getUnitType() == UnitTypeTSC.ESMA)
					|| (hwUnit.getUnitType() == UnitTypeTSC.ESMB)
					|| (hwUnit.getUnitType() == UnitTypeTSC.ESMC)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FSMF)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FSMG)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FSML)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FSIG)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FSIL)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FSIF)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FQDA)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FQDJ)
					|| (hwUnit.getUnitType() == UnitTypeTSC.FQEA)) {

				BTSModelInterface baseStationModelDispatcherRef = myBuilder
						.getBtsModelDispatcher();
				BCF bcfObj = baseStationModelDispatcherRef.getBCFObject();

				// Clock control state 1 is the master-in-chain case, which requires explicit user
				// confirmation before a hardware reset.
				if (bcfObj.getClockControlstate() == 1) {
					EMLogger.logInfo("sendHWresetCmd:: Asking For Master in chain for HW Reset");
					String userOp = myBuilder
							.showConfirmation(
									BTSControlConstants.OBJ_POP_MASTER_CHAIN_ALERT,
									BTSControlConstants.OBJ_POP_MASTER_CHAIN_HW_RWSET_DESCR,
									BTSControlConstants.OBJ_POP_MASTER_CHAIN_HW_RESET_TITLE,
									BTSControlConstants.OBJ_MASTER_CHAIN_YES,
									BTSControlConstants.OBJ_MASTER_CHAIN_NO);

					// Any reply other than the Yes text, including a closed dialog, cancels
					// without sending.
					if (!(userOp
							.equals(BTSControlConstants.OBJ_MASTER_CHAIN_YES))) {
						EMLogger.logInfo("User cancelled HW Reset for Master in chain BCF");
						return;
					}
				}
			}

			// The CLI variant repeats the null check and does the actual sending.
			sendHWresetCmdForCLI(hwUnit);

		} catch (EMException e) {

			EMLogger.logError("Some error in sending the request", e);
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);

		}

		// Method Exit Log
		EMLogger.logMethodExit();

	}

	/**
	 * This method send the object management hardware reset command without
	 * asking any confirmation.
	 * 
	 * @param hwUnit
	 *            -This is Harware unit on which resete needs to be sent.
	 * @return true when the command was sent
	 */
	public boolean sendHWresetCmdForCLI(HWUnit hwUnit) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		/*
		 * If some ivalid parameter is passed then throw IllegalArgument
		 * exception
		 */
		if (null == hwUnit) {

			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}
		boolean isSent = false;
		try {
			BTSControlCommandSender cmdSender = myBuilder
					.getRefOfCommandSender();
			// Failures from the sender are shown through the generic error popup, which is not
			// affected by popup suppression.
			ObjCommandData sentCommand = cmdSender.sendHWresetCmd(hwUnit);

			EMLogger.logInfo("Sending Hardware Reset Command");
			addToCmdSentList(sentCommand);
			isSent = true;

		} catch (EMException e) {

			EMLogger.logError("Some error in sending the request", e);
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}

		// Method Exit Log
		EMLogger.logMethodExit();
		return isSent;

	}

	/**
	 * This method shows the Unknown exception message popup to indicate the
	 * sending failure.
	 * 
	 * @param alert
	 *            - The alert text to be shown in the popup.
	 * @param desc
	 *            - The description text to be shown in the popup.
	 * @param dlgTitle
	 *            - The popup dialog title.
	 */
	private void showUnknownExceptionPopup(String alert, String desc,
			String dlgTitle) {

		// Method Entry Log
		EMLogger.logMethodEntry();

		EMLogger.logInfo("Unkown Exception Occuured");

		try {
			// This popup is shown synchronously on the calling thread and ignores the suppress
			// option.
			myBuilder.showError(alert, desc, dlgTitle);
		} catch (EMException e) {
			EMLogger.logError("EMEXception Caught" + e.getMessage(), e);
		}

	}

	/**
	 * This method sensds the OBJECTMGMT highlight object command to BTS.
	 * 
	 */
	public void sendHighlightCmd(HWUnit hwUnitData) {

		// Method Entry Log
		EMLogger.logMethodEntry();

		/*
		 * If some ivalid parameter is passed then throw IllegalArgument
		 * exception
		 */
		if (null == hwUnitData) {

			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();

		}

		try {
			BTSControlCommandSender cmdSender = myBuilder
					.getRefOfCommandSender();
			ObjCommandData sentCommand = cmdSender
					.sendObjHighlightCmd(hwUnitData);
			// The highlighting itself is only started when the ACK for this command arrives.
			addToCmdSentList(sentCommand);

			// Method Exit Log
			EMLogger.logMethodExit();

		} catch (EMException e) {
			EMLogger.logError("There is some error in sending the request", e);

			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}
	}

	/**
	 * This method send the block command for the object. The object can be BCF,
	 * Sector or TRX.
	 * 
	 * @param logicalObj
	 *            - The logical obj for which command to be sent.
	 * @return - The error returned in ObjControlErrors attribute format in cas
	 *         error occurs.
	 */
	public ObjControlErrors sendBlockCmd(LogicalObject logicalObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors isBlockAllowed = null;

		/*
		 * If some ivalid parameter is passed then throw IllegalArgument
		 * exception
		 */
		if (null == logicalObj) {

			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}
		try {

			// Validation runs before anything is sent. On failure only the error popup is shown
			// and no command goes out.
			isBlockAllowed = checkObjBlockAllowed(logicalObj);
			if (ObjControlErrors.NO_ERROR != isBlockAllowed) {

				String description = null;
				StringBuffer title = null;
				StringBuffer headline = null;
				String unitName = logicalObj.getName();
				title = new StringBuffer(unitName + " ");
				title.append(BTSControlConstants.OBJ_BLOCK_TITLE);
				headline = new StringBuffer(unitName + " ");
				headline.append(BTSControlConstants.OBJ_BLOCK_HDLN);

				// primary key will be popup
				description = isBlockAllowed.getPrimaryKey();

				// Method Exit Log
				EMLogger.logMethodExit();

				// The headline is passed as the dialog title argument and the title as the
				// headline, as in the other validation error popups.
				showError(title.toString(), description, headline.toString());

			} else {
				EMLogger.logInfo("No error returned. Can proceed to send the command");

				/*
				 * Check for state of child TRX of Sector if they are in shut
				 * down of powersave display Info message
				 */
				UnitTypeTSC unitType = logicalObj.getUnitType();
				// For a Sector, an info popup is raised when all child TRXs share shutdown or
				// powersave state. The block command is still sent afterwards.
				if (UnitTypeTSC.SECTOR == unitType) {
					EMLogger.logInfo("Logical Object is of type Sector");
					BTSModelInterface modelIf = myBuilder
							.getBtsModelDispatcher();

					TRX[] childrenOfBTS = modelIf
							.getChildrenTRXof((Sector) logicalObj);
					EMLogger.logInfo("Children of Sector retreived");

					// An empty Sector never gets here, because checkBTSBlockAllowed rejects it.
					// The all-shutdown check would otherwise be true for an empty array.
					if (checkTRXOfSectorForShutdown(childrenOfBTS)) {
						/*
						 * All child TRX are in shutdown state. show info popup
						 */

						EMLogger.logInfo("All Child TRXs are in Shutdown state");

						String description = BTSControlConstants.OBJCTRL_UI_TXT_BLOCK_SHUTDOWN;

						showInfoMessageForShutdownOrPowersaveState(
								logicalObj, description);

					} else if (checkTRXOfSectorForPowersave(childrenOfBTS)) {
						/*
						 * All child TRX are in powersave state. show info popup
						 */
						EMLogger.logInfo("All Child TRXs are in power save state");

						String description = BTSControlConstants.OBJCTRL_UI_TXT_BLOCK_POWERSAVE;

						showInfoMessageForShutdownOrPowersaveState(
								logicalObj, description);

					} else {
						// Do nothing

						EMLogger.logInfo("All Child TRXs neither in Shutdown  nor in Powersave state");
					}

				}

				/* Command formation and sending related operations */
				BTSControlCommandSender cmdSender = myBuilder
						.getRefOfCommandSender();
				// The command is sent even after the shutdown or powersave info popup, which is
				// informational only.
				ObjCommandData sentCommand = cmdSender
						.sendBlockCmd(logicalObj);
				// Method Exit Log
				EMLogger.logMethodExit();

				addToCmdSentList(sentCommand);
			}

		} catch (EMException e) {
			EMLogger.logError("There is some Exception in sending requesr ", e);
			EMLogger.logError(e.getStack());
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}

		// Method Exit Log
		EMLogger.logMethodExit();
		// Returns the validation result. NO_ERROR is returned even when the later send failed and
		// the generic error popup was shown.
		return isBlockAllowed;

	}

	/**
	 * Builds the block info popup titles from the object name. The popup runs in its own thread
	 * and ignores popup suppression.
	 */
	private void showInfoMessageForShutdownOrPowersaveState(
			LogicalObject logicalObj, String description) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		String unitName = logicalObj.getName();
		String alertTitle = unitName + " "
				+ BTSControlConstants.OBJ_BLOCK_TITLE;
		String dialogTitle = BTSControlConstants.OBJCTRL_UI_TXT_OBJ + " "
				+ BTSControlConstants.OBJ_BLOCK_TITLE + " "
				+ BTSControlConstants.OBJCTRL_UI_TXT_INFO;
		showInfoMessage(alertTitle, description, dialogTitle);

		// Method Exit Log
		EMLogger.logMethodExit();
	}

	/**
	 * This method sends the de block command for the object. The object can be
	 * BCF, Sector or TRX.
	 * 
	 * @param logicalObj
	 *            - The logical obj for which command to be sent.
	 * @return - The error returned in ObjControlErrors attribute format in cas
	 *         error occurs.
	 */
	public ObjControlErrors sendDeBlockCmd(LogicalObject logicalObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		ObjControlErrors isdeBlockAllowed = null;

		/*
		 * If some ivalid parameter is passed then throw IllegalArgument
		 * exception
		 */
		if (null == logicalObj) {
			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}
		try {

			// Validation failure stops the deblock. For EM_N_BAD_BLOCK_OBJ the alternate key is
			// used as the popup text.
			isdeBlockAllowed = checkObjDeBlockAllowed(logicalObj);
			if (ObjControlErrors.NO_ERROR != isdeBlockAllowed) {

				String description = null;
				StringBuffer title = null;
				StringBuffer headline = null;
				String unitName = logicalObj.getName();

				title = new StringBuffer(unitName + " ");
				title.append(BTSControlConstants.OBJ_DEBLOCK_TITLE);
				headline = new StringBuffer(unitName + " ");
				headline.append(BTSControlConstants.OBJ_DEBLOCK_HDLN);
				// bad block handling so check for error
				// EM_N_BAD_BLOCK_OBJ and handle it
				if (isdeBlockAllowed == ObjControlErrors.EM_N_BAD_BLOCK_OBJ) {
					description = isdeBlockAllowed.getAlternateKey();
				} else {
					// primary key will be popup
					description = isdeBlockAllowed.getPrimaryKey();
				}
				// Method Exit Log
				EMLogger.logMethodExit();

				showError(title.toString(), description, headline.toString());

			} else {
				EMLogger.logInfo("No error returned. Can proceed to send the command");

				/*
				 * If all child TRX of the sector are in shut down or powersave
				 * state then show info message popup
				 */
				UnitTypeTSC unitType = logicalObj.getUnitType();
				// Like the block case, the shutdown or powersave popup for a Sector is only
				// informational and the deblock is still sent.
				if (UnitTypeTSC.SECTOR == unitType) {
					EMLogger.logInfo("Logical Object is of type Sector");
					BTSModelInterface modelIf = myBuilder
							.getBtsModelDispatcher();

					TRX[] childrenOfBTS = modelIf
							.getChildrenTRXof((Sector) logicalObj);
					EMLogger.logInfo("Children of Sector retreived");

					if (checkTRXOfSectorForShutdown(childrenOfBTS)) {
						/*
						 * All child TRX are in shutdown state. show info popup
						 */
						EMLogger.logInfo("All Child TRXs are in Shutdown state");
						String unitName = logicalObj.getName();
						String alertTitle = unitName + " "
								+ BTSControlConstants.OBJ_DEBLOCK_TITLE;
						String dialogTitle = BTSControlConstants.OBJCTRL_UI_TXT_OBJ
								+ " "
								+ BTSControlConstants.OBJ_DEBLOCK_TITLE
								+ " "
								+ BTSControlConstants.OBJCTRL_UI_TXT_INFO;
						String description = BTSControlConstants.OBJCTRL_UI_TXT_BLOCK_SHUTDOWN;
						showInfoMessage(alertTitle, description, dialogTitle);

					} else if (checkTRXOfSectorForPowersave(childrenOfBTS)) {
						/*
						 * All child TRX are in powersave state. show info popup
						 */
						EMLogger.logInfo("All Child TRXs are in Powersave state");
						String unitName = logicalObj.getName();
						String alertTitle = unitName + " "
								+ BTSControlConstants.OBJ_DEBLOCK_TITLE;
						String dialogTitle = BTSControlConstants.OBJCTRL_UI_TXT_OBJ
								+ " "
								+ BTSControlConstants.OBJ_DEBLOCK_TITLE
								+ " "
								+ BTSControlConstants.OBJCTRL_UI_TXT_INFO;
						String description = BTSControlConstants.OBJCTRL_UI_TXT_BLOCK_POWERSAVE;
						showInfoMessage(alertTitle, description, dialogTitle);
					} else {
						// Do nothing
						EMLogger.logInfo("All Child TRXs neither in Shutdown state nor in Powersave state");
					}

				}

				// Sent only when validation returned NO_ERROR.
				BTSControlCommandSender cmdSender = myBuilder
						.getRefOfCommandSender();
				ObjCommandData sentCommand = cmdSender
						.sendDeBlockCmd(logicalObj);
				addToCmdSentList(sentCommand);

			}
			// Method Exit Log
			EMLogger.logMethodExit();

		} catch (EMException e) {
			EMLogger.logError("There is some error in sending the reques", e);
			EMLogger.logError(e.getStack());
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}

		// Method Exit Log
		EMLogger.logMethodExit();

		// Returns the validation result, which stays NO_ERROR when the send itself failed.
		return isdeBlockAllowed;
	}

	/**
	 * This method sends the block command for hardware units FRM and RRH.
	 * 
	 * @param hwUnit
	 *            - This is hardware object for which block command has to be
	 *            sent. The object is used to fetch the type of object.
	 * @return - The error returned from corresponding validation block.
	 */
	public ObjControlErrors sendHWBlockCmd(HWUnit hwUnit) {
		ObjControlErrors isBlockAllowed = null;
		// The null check sits in the else branch at the end. A null unit is rejected with
		// IllegalArgumentException and no popup.
		if (hwUnit != null) {
			try {
				// Block operation start
				isBlockAllowed = checkHWBlockAllowed(hwUnit);
				// Only FRM and RRH pass to the BCF state check. Other hardware types return
				// UNKNOWN_OBJ_MGMT_ERROR and get an error popup.
				if (ObjControlErrors.NO_ERROR != isBlockAllowed) {
					String description = null;
					StringBuffer title = null;
					StringBuffer headline = null;
					String unitName = hwUnit.getName();
					title = new StringBuffer(unitName + " ");
					title.append(BTSControlConstants.OBJ_BLOCK_TITLE);
					headline = new StringBuffer(unitName + " ");
					headline.append(BTSControlConstants.OBJ_BLOCK_HDLN);
					// primary key will be popup
					description = isBlockAllowed.getPrimaryKey();
					EMLogger.logInfo("Operation is not allowed and error is returned.");
					showError(title.toString(), description,
							headline.toString());
				} else {
					EMLogger.logInfo("No error returned. Can proceed to send the command");
					BTSControlCommandSender cmdSender = myBuilder
							.getRefOfCommandSender();
					ObjCommandData sentCommand = cmdSender
							.sendHWBlockCmd(hwUnit);
					addToCmdSentList(sentCommand);
				}
			} catch (EMException e) {
				EMLogger.logError(
						"There is some Exception in sending request ", e);
				EMLogger.logError(e.getStack());
				showUnknownExceptionPopup(
						BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
						BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
						BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
			}
			// The validation result is returned even if sending failed afterwards.
			return isBlockAllowed;
		} else {
			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}
	}

	/**
	 * This method sends the de block command for hardware units FRM and RRH.
	 * 
	 * @param hwUnit
	 *            - This is hardware object for which de block command has to be
	 *            sent. The object is used to fetch the type of object.
	 * @return - The error returned from corresponding validation block.
	 */
	public ObjControlErrors sendHWDeblockCmd(HWUnit hwUnit) {
		ObjControlErrors isDeblockAllowed = null;

		if (null == hwUnit) {

			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}
		try {
			// De Block Operation starts
			isDeblockAllowed = checkHWDeblockAllowed(hwUnit);

			// Same rule as blocking: only FRM and RRH are validated further, and the result is
			// returned even when the send fails.
			if (ObjControlErrors.NO_ERROR != isDeblockAllowed) {

				String description = null;
				StringBuffer title = null;
				StringBuffer headline = null;
				String unitName = hwUnit.getName();
				title = new StringBuffer(unitName + " ");
				title.append(BTSControlConstants.OBJ_DEBLOCK_TITLE);
				headline = new StringBuffer(unitName + " ");
				headline.append(BTSControlConstants.OBJ_DEBLOCK_HDLN);
				// primary key will be popup
				description = isDeblockAllowed.getPrimaryKey();
				EMLogger.logInfo("Operation is not allowed and error is returned.");
				showError(title.toString(), description, headline.toString());

			} else {
				EMLogger.logInfo("No error returned. Can proceed to send the command");
				BTSControlCommandSender cmdSender = myBuilder
						.getRefOfCommandSender();
				ObjCommandData sentCommand = cmdSender
						.sendHWDeblockCmd(hwUnit);
				addToCmdSentList(sentCommand);
			}
		} catch (EMException e) {
			EMLogger.logError("There is some Exception in sending request ", e);
			EMLogger.logError(e.getStack());
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}
		return isDeblockAllowed;
	}

	/**
	 * This method sends the reset command for the object. The object can be
	 * BCF, Sector or TRX.
	 * 
	 * @param logicalObj
	 *            - The logical obj for which command to be sent.
	 * @return - The error returned in ObjControlErrors attribute format in cas
	 *         error occurs.
	 */
	public ObjControlErrors sendLogicalresetCmd(LogicalObject logicalObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		/* this attributes are used to show alert popup to user */
		ObjControlErrors isResetAllowed = null;

		/*
		 * If some ivalid parameter is passed then throw IllegalArgument
		 * exception
		 */
		if (null == logicalObj) {

			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}
		try {
			// The confirmation dialog comes before validation. A confirmed reset can therefore
			// still end in a validation error popup, while a cancelled one skips validation
			// entirely.
			boolean isRFAutoDetectionOn = checkForRFAutodetection(logicalObj);
			// checkForRFAutodetection uses myResetConfFlag to report a cancelled confirmation. It
			// must run first, and the flag is cleared here so the next reset request starts
			// unblocked.
			if (myResetConfFlag) {
				EMLogger.logInfo("User has pressed the X button.No Reset command is sent to BTS");
				myResetConfFlag = false;
				// A cancelled confirmation returns null rather than an ObjControlErrors value, so
				// callers must handle null as "user declined".
				return null;
			}
			/* this is validation block for sending the command */
			isResetAllowed = checkObjResetAllowed(logicalObj);
			// A failed validation shows the error popup after the user has already confirmed the
			// reset.
			if (ObjControlErrors.NO_ERROR != isResetAllowed) {

				String description = null;
				StringBuffer title = null;
				StringBuffer headline = null;
				String unitName = logicalObj.getName();
				title = new StringBuffer(unitName + " ");
				title.append(BTSControlConstants.OBJ_RESET_TITLE);
				headline = new StringBuffer(unitName + " ");
				headline.append(BTSControlConstants.OBJ_RESET_HDLN);
				// primary key will be popup
				description = isResetAllowed.getPrimaryKey();
				// Method Exit Log - This is required to locate exceptional exit.  
				EMLogger.logMethodExit();

				showError(title.toString(), description, headline.toString());

			}

			else {
				// The third argument is the split DDU flag. It is only set when resending after a
				// split DDU NACK.
				BTSControlCommandSender cmdSender = myBuilder
						.getRefOfCommandSender();

				/*
				 * Reset command shall be sent with Forced RF Auto-detection bit
				 * set only if it is Forced RF Auto detection case. By default
				 * it is not set.
				 */

				ObjCommandData sentCommand = cmdSender.sendLogicalresetCmd(
						logicalObj, isRFAutoDetectionOn, false);
				addToCmdSentList(sentCommand);
			}

			// Method Exit Log
			EMLogger.logMethodExit();

		} catch (EMException e) {
			EMLogger.logError("There is some error in sending the request", e);
			EMLogger.logError(e.getStack());
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}
		// Method Exit Log
		EMLogger.logMethodExit();

		// Returns null for a cancelled dialog, otherwise the validation result.
		return isResetAllowed;

	}

	/**
	 * This method sends the reset command for the object without asking any
	 * confirmation. The object can be BCF, Sector or TRX.
	 * 
	 * @param logicalObj
	 *            - The logical obj for which command to be sent.
	 * @return - The error returned in ObjControlErrors attribute format in cas
	 *         error occurs.
	 */
	public ObjControlErrors sendLogicalResetForCLI(LogicalObject logicalObj) {

		// The CLI variant asks nothing and has no null check. A null object fails in
		// checkObjResetAllowed.
		ObjControlErrors isResetAllowed = null;
		BTSControlCommandSender cmdSender = null;

		cmdSender = myBuilder.getRefOfCommandSender();
		try {
			/* this is validation block for sending the command */
			isResetAllowed = checkObjResetAllowed(logicalObj);

			// A validation failure is only returned to the caller. No error popup is shown on this
			// path.
			if (ObjControlErrors.NO_ERROR == isResetAllowed) {
				boolean isRFAutoDetection = false;
				/*
				 * Forced RF Auto-detection is requested only when the feature
				 * is supported
				 */
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.RF_AUTO_DETECTION)) {
					// Without a dialog, Forced RF Auto-detection is requested whenever the feature
					// is supported, for every unit type that passes validation.
					isRFAutoDetection = true;
				} else {
					isRFAutoDetection = false;
				}
				ObjCommandData sentCommand = cmdSender.sendLogicalresetCmd(
						logicalObj, isRFAutoDetection, false);
				addToCmdSentList(sentCommand);
			} // end of If no Error

		} catch (EMException e) {
			EMLogger.logError("There is some error in sending the request", e);
			EMLogger.logError(e.getStack());
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}
		return isResetAllowed;
	}

	/**
	 * This method checks whether the reset of a Sector or BCF shall be done
	 * with Forced RF Auto-detection and asks the user for confirmation. If the
	 * user cancels, myResetConfFlag is set.
	 * 
	 * @param logicalObj
	 *            - The logical obj to be reset.
	 * @return - true if the reset shall be sent with Forced RF Auto-detection.
	 */
	private boolean checkForRFAutodetection(LogicalObject logicalObj)
			throws EMException {
		// Method Entry Log
		EMLogger.logMethodEntry();
		boolean isForcedRFAutodetection = false;
		ArrayList objStateTbl = null;
		String descNote = "";

		UnitTypeTSC unitType = logicalObj.getUnitType();
		EMLogger.logInfo("checkForRFAutodetection:: Unit type passed is:"
				+ unitType.getUnitTypeVal());
		// Only Sector and BCF resets get a confirmation dialog or the Forced RF Auto-detection
		// choice. Every other unit type returns false here without any dialog.
		if ((unitType == UnitTypeTSC.SECTOR) || (unitType == UnitTypeTSC.BCF)) {
			EMLogger.logInfo("checkForRFAutodetection::Unit Type is either SECTOR or BCF "
					+ unitType.getUnitTypeVal());
			SCFModelDispatcherInterface scfModelDispatcher = null;
			try {

				// Get RF Cabling Source Type
				try {

					scfModelDispatcher = (SCFModelDispatcherInterface) myBuilder
							.getBtsModelDispatcher();
				} catch (EMException e) {
					EMLogger.logError(
							"Exception generated while getting reference of BaseUIController class",
							e);
				}

				SCFDataModel scfDataModel = scfModelDispatcher.getSCFModel();
				BTSOMcmData btsSOMcmData = null;
				BTSNEmo btsNEmo = null;
				RFCablingSourceType rfCablingSourceType = null;
				if (null != scfDataModel) {
					btsSOMcmData = scfDataModel.getMyBTScmData();
					if (null != btsSOMcmData) {
						btsNEmo = btsSOMcmData.getMyBTSNEmo();
						if (null != btsNEmo) {
							rfCablingSourceType = btsNEmo.getRfCablingSource();
						}
					}
				}

				// With the SCF cabling source, reset is always sent without Forced RF
				// Auto-detection, and only a plain yes/no confirmation is offered.
				if ((null != rfCablingSourceType)
						&& (RFCablingSourceType.SCF == rfCablingSourceType)) {
					// Manual Cabling

					EMLogger.logInfo("checkForRFAutodetection::Manual cabling. Hence, no need to check RF Autodetect.");
					String yesStr = BTSControlConstants.OBJ_MASTER_CHAIN_YES;
					String noStr = BTSControlConstants.OBJ_MASTER_CHAIN_NO;
					String resetTypeName = logicalObj.getName();

					String alerttitle = resetTypeName + " "
							+ BTSControlConstants.RESET;

					String dialogTitle = EMResourceBundle
							.getMessage(ResourceBundleType.OBJ_RESET_TITLE);
					String descr = null;

					int status = ObjectModel.getReference()
							.getOMLinkStatus();

					// Link status values other than 0 and 2 select the Abis/BTS/TRX text instead
					// of the plain "reset <name>?" question.
					if ((status != 0) && (status != 2)) {
						descr = BTSControlConstants.BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED
								.replaceAll("\\$", resetTypeName);
					} else {
						descr = EMResourceBundle
								.getMessage(ResourceBundleType.OBJ_RESET_DESCR)
								+ " " + resetTypeName + "?";
					}

					// When this application-wide flag is set, the confirmation dialog is skipped
					// and the reset proceeds as if the user had answered yes.
					if (ApplicationUtil.IS_BCF_RESET_DESCR_DISPLAYED) {
						myResetConfFlag = false;
						EMLogger.logInfo("checkForRFAutodetection::Command For Reset with No Auto-detection as manual cabling");
						isForcedRFAutodetection = false;
					} else {
						String command = myBuilder.showConfirmation(alerttitle, // HeadLine
																				// -
																				// Confirmation
								descr, // Description - Are you sure to Reset
								dialogTitle, // Dialog Title - Reset
								yesStr, // Yes Button
								noStr // No Button
								);
						if (command.equals(yesStr)) {
							// Continue with command Sending
							myResetConfFlag = false;
							EMLogger.logInfo("checkForRFAutodetection::Command For Reset with No Auto-detection as manual cabling");
							isForcedRFAutodetection = false;
						} else {
							// Quit with No Command Sending
							myResetConfFlag = true;
							EMLogger.logInfo("checkForRFAutodetection::No command is sent for Reset");
						}
					}

				} else {
					String resetTypeName = logicalObj.getName();
					TwoButtonAndOneCheckDialog twoButtonAndOneCheckDialog = new TwoButtonAndOneCheckDialog();
					// This relies on init having run. LOCKED and BLOCKED are the strings paired
					// with each object and compared in formatTheStatusDesc.
					objStateTbl = statusOfLogicalObj(logicalObj);
					descNote = formatTheStatusDesc(objStateTbl, resetTypeName,
							twoButtonAndOneCheckDialog);

					// The short yes/no dialog is chosen by the object name containing "Sector" or
					// "BSS BTS", not by unit type, and only when descNote is empty.
					if (((resetTypeName.indexOf("Sector") != -1)
							|| (resetTypeName.indexOf("BSS BTS") != -1))
							&& descNote.equals("")) {
						String alerttitle = resetTypeName + " "
								+ BTSControlConstants.RESET;

						String dialogTitle = EMResourceBundle
								.getMessage(ResourceBundleType.OBJ_RESET_TITLE);
						String descr = EMResourceBundle
								.getMessage(ResourceBundleType.OBJ_RESET_DESCR);
						String yesStr = BTSControlConstants.OBJ_MASTER_CHAIN_YES;
						String noStr = BTSControlConstants.OBJ_MASTER_CHAIN_NO;
						String command = myBuilder.showConfirmation(
								alerttitle, // HeadLine - Confirmation
								descr.toString() + " " + resetTypeName + "?", // Description
																				// -
																				// Are
																				// you
																				// sure
																				// to
																				// Reset
								dialogTitle, // Dialog Title - Reset
								yesStr, // Yes Button
								noStr // No Button
								);

						if (command.equals(yesStr)) {
							// Continue with command Sending
							myResetConfFlag = false;
							EMLogger.logInfo("checkForRFAutodetection::Command For Reset with No Auto-detection as manual cabling");
							isForcedRFAutodetection = false;
						} else {
							// Quit with No Command Sending
							myResetConfFlag = true;
							EMLogger.logInfo("checkForRFAutodetection::No command is sent for Reset");
						}

					}

					else {
						String command = "";
						// The dialog with the Forced RF Auto-detection checkbox is only shown in
						// EP launching mode.
						if (btsInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.EP) {
							// Button 1 is the No text and button 2 is the Yes text. The returned
							// string is compared against the Yes constant below.
							command = twoButtonAndOneCheckDialog
									.showTwoButtonAndOneCheckDialog(
											BTSControlConstants.OBJ_MASTER_CHAIN_NO, // Button
																						// 1
																						// title
											BTSControlConstants.OBJ_MASTER_CHAIN_YES, // Button
																						// 2
																						// title
											BTSControlConstants.RF_AUTODETECTION_YES_DESCR
													+ "\n", // First part of
															// description
											descNote, // Status
											"\n"
													+ BTSControlConstants.FORCED_RF_AUTODETECTION_DESCR
													+ " " + resetTypeName
													+ " ?", // Second part of
															// description
											resetTypeName + " "
													+ BTSControlConstants.RESET); // Alert
																					// Title
						} else {
							command = BTSControlConstants.OBJ_MASTER_CHAIN_YES;
						}

						if (command
								.equals(BTSControlConstants.OBJ_MASTER_CHAIN_YES)) { // Check
																						// the
																						// confirmation
																						// of
																						// the
																						// user

							if (twoButtonAndOneCheckDialog
									.isCheckBoxChecked()) {
								// The checkbox only decides the auto-detection bit.
								// myResetConfFlag is cleared on both paths because the user
								// confirmed the reset.
								myResetConfFlag = false;
								EMLogger.logInfo("checkForRFAutodetection::Command For Reset with Forced RF Auto-detection");
								isForcedRFAutodetection = true;
							} else {
								myResetConfFlag = false;
								EMLogger.logInfo("checkForRFAutodetection::Command For Reset without Forced RF Auto-detection");
								isForcedRFAutodetection = false;
							}
						} else { // user cancels/quits from confirmation dialog
							// Any answer other than Yes, including closing the dialog, sets the
							// flag that makes sendLogicalresetCmd return null without sending.
							myResetConfFlag = true;
							EMLogger.logInfo("checkForRFAutodetection::No command is sent for Reset");
						}

					}
				} // end of if ((null != rfCablingSourceType) &&
					// (RFCablingSourceType.SCF == rfCablingSourceType))
			} catch (EMException e) {
				EMLogger.logError(
						"Exception occurs in the confirmation for Forced RF Auto-detection",
						e);
				// The checked exception is wrapped in an unchecked EMRuntimeException. It
				// therefore passes through the EMException catch in sendLogicalresetCmd and
				// reaches that method's caller.
				Exception exp = new EMException(
						EMErrorCodes.NULL_PARAM_ERROR_CODE);
				// This is EMRuntimeException
				throw new EMRuntimeException(
						exp,
						"Command not sent for Logical Reset either for Forced RF Autodetection or Without RF Autodetection");
			} // end of Catch EMExceptioon
		} // end of If((unitType == UnitTypeTSC.SECTOR) || (unitType ==
			// UnitTypeTSC.BCF))
		// else // Other units like TRX, IDBBM etc - returns false

		// Method Exit Log
		EMLogger.logMethodExit();
		return isForcedRFAutodetection;

	} // end of method

	/**
	 * Returns a list of two-element lists, each pairing an object with LOCKED or BLOCKED. An
	 * object in any other state adds nothing, so an empty list means nothing locked or blocked was
	 * found.
	 */
	private ArrayList statusOfLogicalObj(LogicalObject logicalObject) {
		int objState = -1;
		ArrayList objStateTbl = new ArrayList();
		ObjectModel objModel = myBuilder.getDataInstance();

		if (logicalObject.getUnitType() == UnitTypeTSC.BCF) {
			EMLogger.logInfo("The Logical Object is BCF.");
			ArrayList bcfList = new ArrayList();
			ArrayList myChildBCFObjectsList = new ArrayList();
			BCF bcf = (BCF) (objModel.findObject(logicalObject.getID()));
			objState = bcf.getObjectState();

			// A BCF that is itself locked (state 2) or blocked (state 17) is reported alone, and
			// its children are not inspected.
			if (objState == 2) {
				bcfList.add(bcf);
				bcfList.add(LOCKED);
				objStateTbl.add(bcfList);
				EMLogger.logInfo("BCF is locked.");
			} else if (objState == 17) {
				bcfList.add(bcf);
				bcfList.add(BLOCKED);
				objStateTbl.add(bcfList);
				EMLogger.logInfo("BCF is blocked.");
			} else {
				EMLogger.logInfo("BCF is neither locked nor blocked.");

				myChildBCFObjectsList = objModel
						.getAllLogicalObjectsUnderBCF();
				int childListSize = myChildBCFObjectsList.size();
				for (int i = 0; i < childListSize; i++) {
					LogicalObject childObject = (LogicalObject) myChildBCFObjectsList
							.get(i);

					if ((childObject.getUnitType() == UnitTypeTSC.SECTOR)
							&& ((childObject.getObjectState() != 4)
									|| (childObject.getObjectState() != 5))) {
						// Only the first pair from the child's result is added to this BCF's
						// table.
						bcfList = statusOfLogicalObj(childObject);
						if (!bcfList.isEmpty())
							objStateTbl.add(bcfList.get(0));
					} else if ((childObject.getUnitType() == UnitTypeTSC.TRX)
							&& !childObject.isPartOfSectorConfiguration()
							&& ((childObject.getObjectState() != 4)
									|| (childObject.getObjectState() != 5))) {
						bcfList = statusOfLogicalObj(childObject);
						if (!bcfList.isEmpty())
							objStateTbl.add(bcfList.get(0));
					}
				}
			}
		} else if (logicalObject.getUnitType() == UnitTypeTSC.SECTOR) {
			EMLogger.logInfo("The Logical Object is Sector.");

			ArrayList sectorList = new ArrayList();
			Sector sector = (Sector) (objModel.findObject(logicalObject.getID()));
			objState = sector.getObjectState();

			if (objState == 2) {
				sectorList.add(sector);
				sectorList.add(LOCKED);
				objStateTbl.add(sectorList);
				EMLogger.logInfo(sector.getName() + " is locked.");
			} else if (objState == 17) {
				sectorList.add(sector);
				sectorList.add(BLOCKED);
				objStateTbl.add(sectorList);
				EMLogger.logInfo(sector.getName() + " is blocked.");
			} else {
				EMLogger.logInfo(sector.getName()
						+ " is neither locked nor blocked.");
				// The Sector's TRXs are only inspected when the Sector itself is neither locked
				// nor blocked.
				TRX trxList[] = objModel.getChildrenTRXof(sector);

				for (int i = 0; i < trxList.length; i++) {
					TRX trx = trxList[i];
					sectorList = statusOfLogicalObj(trx);
					if (!sectorList.isEmpty())
						objStateTbl.add(sectorList.get(0));
				}
			}
		} else if (logicalObject.getUnitType() == UnitTypeTSC.TRX) {
			EMLogger.logInfo("The Logical Object is TRX.");

			ArrayList trxList = new ArrayList();
			int trxIndex = logicalObject.getIndex();
			// The TRX is looked up again by its index rather than by ID, so the state used is the
			// one currently in the object model.
			TRX trx = (TRX) (objModel.findObject(UnitTypeTSC.TRX, trxIndex, 0));

			/*
			 * This check is required for displaying the Popup message Check
			 * whether TRX is aux. TRX of active dTRX. If so, then ignore its
			 * state check.
			 */
			boolean auxTRXOfActiveDTRX = false;

			// For an even index the TRX at index minus one is checked. For example, index 6 looks
			// at TRX 5, and if TRX 5 has DTRX state 1, TRX 6 is skipped. Index 0 looks at -1,
			// which the null check below covers.
			if (0 == (trxIndex % 2)) {
				int oddNumberedTRXIndex = trxIndex - 1;
				TRX oddNumberedTRX = (TRX) (objModel.findObject(
						UnitTypeTSC.TRX, oddNumberedTRXIndex, 0));

				if ((null != oddNumberedTRX)
						&& (1 == oddNumberedTRX.getDTRXState())) {
					auxTRXOfActiveDTRX = true;
					EMLogger.logInfo("The TRX: "
							+ trx.getName()
							+ " is Aux TRX of IDD/DP Active DTRX. Hence, ignoring its state.");
				}
			}

			objState = trx.getObjectState();

			// The aux TRX of an active DTRX never contributes a pair, whatever its own state.
			if ((objState == 2) && (!auxTRXOfActiveDTRX)) {
				trxList.add(trx);
				trxList.add(LOCKED);
				objStateTbl.add(trxList);
				EMLogger.logInfo(trx.getName() + " is locked.");
			} else if ((objState == 17) && (!auxTRXOfActiveDTRX)) {
				trxList.add(trx);
				trxList.add(BLOCKED);
				objStateTbl.add(trxList);
				EMLogger.logInfo(trx.getName() + " is blocked.");
			} else if (!auxTRXOfActiveDTRX) {
				EMLogger.logInfo(trx.getName()
						+ " is neither locked nor blocked.");
			}
		}
		return objStateTbl;
	}

	/**
	 * Turns the locked/blocked pairs into the status note for the reset dialog and sizes the
	 * dialog to fit the chosen text.
	 */
	private String formatTheStatusDesc(ArrayList objStateList,
			String resetTypeName,
			TwoButtonAndOneCheckDialog twoButtonAndOneCheckDialog) {
		ArrayList childListOfObjList = new ArrayList();
		String desc = "";
		String statusOfBCF = "";
		String statusOfSector = "";
		int noOfTRXsBlocked = 0;
		int noOfTRXsLocked = 0;
		int noOfSectorsBlocked = 0;
		int noOfSectorsLocked = 0;
		int sizeOfObjStateList = objStateList.size();

		for (int i = 0; i < sizeOfObjStateList; i++) {
			childListOfObjList = (ArrayList) objStateList.get(i);

			for (int j = 0; j < childListOfObjList.size(); j++) {
				// Each inner list holds one object at j and its status string at j+1. A BCF pair
				// ends the inner loop since nothing else is stored with it.
				if (childListOfObjList.get(j) instanceof BCF) {
					statusOfBCF = (String) childListOfObjList.get(j + 1);
					break;
				} else if (childListOfObjList.get(j) instanceof Sector) {
					statusOfSector = (String) childListOfObjList.get(j + 1);
					if (((String) childListOfObjList.get(j + 1)).equals(LOCKED))
						noOfSectorsLocked++;
					else if (((String) childListOfObjList.get(j + 1))
							.equals(BLOCKED))
						noOfSectorsBlocked++;
					// Skips the status string so the next iteration starts on the next object
					// rather than on the string.
					j++;
				}
				if (childListOfObjList.get(j) instanceof TRX) {

					if (((String) childListOfObjList.get(j + 1)).equals(LOCKED))
						noOfTRXsLocked++;
					else if (((String) childListOfObjList.get(j + 1))
							.equals(BLOCKED))
						noOfTRXsBlocked++;
					j++;
				}
			}
		}

		int totalTRXLockedBlocked = noOfTRXsLocked + noOfTRXsBlocked;
		int totalSectorLockedBlocked = noOfSectorsLocked + noOfSectorsBlocked;

		int status = ObjectModel.getReference()
				.getOMLinkStatus();

		// A BCF reset is recognised by comparing the name with the localised BCF text. Any other
		// name is handled as a Sector reset in the else branch.
		if (resetTypeName.equals(myBuilder
				.getMessage(ResourceBundleType.BCF))) {

			// Priority is the object's own lock/block state first, then any locked or blocked
			// children, then OM link status 0 or 2, and otherwise the Abis text.
			if (statusOfBCF.equals(LOCKED) || statusOfBCF.equals(BLOCKED)) {
				desc = BTSControlConstants.FORCED_RF_AUTODETECTION_DESCR
						+ " "
						+ resetTypeName
						+ " ?"
						+ "\n\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_NOTE)
						+ " "
						+ resetTypeName
						+ " "
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_IS)
						+ " "
						+ statusOfBCF
						+ ".\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_3_PART_A)
						+ "\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_3_PART_B);
				// The larger 356 by 174 size is used for every multi-line description. Only the
				// single Abis text uses the smaller size.
				twoButtonAndOneCheckDialog.setDialogSize(356, 174);
			} else if ((totalTRXLockedBlocked + totalSectorLockedBlocked) != 0) {
				desc = BTSControlConstants.FORCED_RF_AUTODETECTION_DESCR
						+ " "
						+ resetTypeName
						+ " ?"
						+ "\n\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_BCF)
						+ "\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_2_PART_A)
						+ "\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_2_PART_B);
				twoButtonAndOneCheckDialog.setDialogSize(356, 174);
			}

			else if ((status == 0) || (status == 2)) {
				desc = BTSControlConstants.FORCED_RF_AUTODETECTION_DESCR + " "
						+ resetTypeName + " ?";
				twoButtonAndOneCheckDialog.setDialogSize(356, 174);
			}

			else {
				// Each "$" in the constant is replaced by the object name. For example, a template
				// "$ reset" with name "BCF" becomes "BCF reset".
				desc = BTSControlConstants.BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED
						.replaceAll("\\$", resetTypeName);
				// The Abis/BTS/TRX text is shorter and uses a smaller dialog of 204 by 126.
				twoButtonAndOneCheckDialog.setDialogSize(204, 126);
			}

		}

		/* Sector Reset */
		else {
			// For a Sector only TRX counts matter below. Sector counters are only used in the BCF
			// branch.
			if (statusOfSector.equals(LOCKED) || statusOfSector.equals(BLOCKED)) {
				desc = BTSControlConstants.FORCED_RF_AUTODETECTION_DESCR
						+ " "
						+ resetTypeName
						+ " ?"
						+ "\n\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_NOTE)
						+ " "
						+ resetTypeName
						+ " "
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_IS)
						+ " " + statusOfSector + ".\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_2_PART_A)
						+ "\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_2_PART_B);

				twoButtonAndOneCheckDialog.setDialogSize(356, 174);

			} else if ((noOfTRXsBlocked + noOfTRXsLocked) != 0) {
				desc = BTSControlConstants.FORCED_RF_AUTODETECTION_DESCR
						+ " "
						+ resetTypeName
						+ " ?"
						+ "\n\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_SECTOR)
						+ " "
						+ resetTypeName
						+ ".\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_2_PART_A)
						+ "\n"
						+ myBuilder
								.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_2_PART_B);
				twoButtonAndOneCheckDialog.setDialogSize(356, 174);
			} else if ((status == 0) || (status == 2)) {
				desc = BTSControlConstants.FORCED_RF_AUTODETECTION_DESCR + " "
						+ resetTypeName + " ?";
				twoButtonAndOneCheckDialog.setDialogSize(356, 174);

			} else {
				desc = BTSControlConstants.BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED
						.replaceAll("\\$", resetTypeName);
				// Same shorter Abis text and smaller dialog as for the BCF case.
				twoButtonAndOneCheckDialog.setDialogSize(204, 126);
			}

		}
		return desc;
	}

	/**
	 * This method send the Site reset command i.e. total site reset comman to
	 * BTS.
	 * 
	 * @param bcfObj
	 *            -This is BCF object for which the total site reset command has
	 *            to be sent.
	 */
	public boolean sendSiteResetCmd(BCF bcfObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		// This stays false when the user declines or sending fails, and becomes true only after
		// the command was added to the table.
		boolean isSiteResetAllowed = false;
		// Method Entry Log
		EMLogger.logMethodEntry();
		/*
		 * If some ivalid parameter is passed then throw IllegalArgument
		 * exception
		 */
		if (null == bcfObj) {
			// Error Log
			EMLogger.logError("Illegal parameter passed");
			// Throw IllegalArgumentException
			throw new IllegalArgumentException();
		}
		try {
			BTSControlCommandSender cmdSender = myBuilder
					.getRefOfCommandSender();

			/*
			 * Show confirmation popup if the BCF is master in chain
			 */
			if (bcfObj.getClockControlstate() == 1) {
				// A master-in-chain BCF needs explicit confirmation before a site reset, as for
				// the system module hardware reset.
				String userOp = myBuilder.showConfirmation(
						BTSControlConstants.OBJ_POP_MASTER_CHAIN_ALERT,
						BTSControlConstants.OBJ_POP_MASTER_CHAIN_DESCR,
						BTSControlConstants.OBJ_POP_MASTER_CHAIN_TITLE,
						BTSControlConstants.OBJ_MASTER_CHAIN_YES,
						BTSControlConstants.OBJ_MASTER_CHAIN_NO);

				if (!(userOp.equals(BTSControlConstants.OBJ_MASTER_CHAIN_YES))) {
					EMLogger.logInfo("User cancelled Site Reset for Master BCF");
					// A declined confirmation returns false without an error popup.
					return false;
				}
			}
			EMLogger.logInfo("Sending Site Reset Command");
			ObjCommandData sentCommand = cmdSender.sendSiteResetCmd(bcfObj);
			// Method Exit Log
			EMLogger.logMethodExit();
			addToCmdSentList(sentCommand);
			isSiteResetAllowed = true;

		} catch (EMException e) {
			EMLogger.logError("There is some error in sending the request ", e);
			EMLogger.logError(e.getStack());
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
			isSiteResetAllowed = false;
		}

		// Method Exit Log
		EMLogger.logMethodExit();
		return isSiteResetAllowed;
	}

	/**
	 * This method handles the object management ack o nack recevied. The
	 * specific ack,nack handler method for the case is called from this method.
	 * 
	 * @param objResp
	 *            - The ObjResponseData data object which stores either the
	 *            ack,nack.
	 */
	public void handleObjControlResp(ObjResponseData objResp)
			throws EMException {
		// Method Entry
		EMLogger.logMethodEntry();

		// A null response is a programming error and is raised unchecked, not as EMException.
		if (null == objResp) {
			Exception exp = new EMException(
					EMErrorCodes.NULL_PARAM_ERROR_CODE);
			// This is EMRuntimeException
			throw new EMRuntimeException(
					exp,
					"ObjResponseData recevived is null for either for ACK or NACK for object control command");
		}
		// A true response type means ACK and false means NACK.
		if (objResp.getResponseType()) {

			handleObjCtrlAck(objResp);

		} else {

			handleObjCtrlNack(objResp);

		}
		// Observers are told only after the ACK or NACK handler has finished. If the handler
		// throws, they are not notified.
		notify(objResp);
	}

	private void notify(ObjResponseData objResp) {
		BTSResponse response;
		if (objResp.getResponseType()) {
			// An ACK carries an empty text. A NACK carries the primary reason for the launching
			// mode set in init.
			response = new BTSResponse(BTSResponse.ACKNACK.ACK, "");
		} else {
			response = new BTSResponse(BTSResponse.ACKNACK.NACK,
					ObjControlErrors.getPrimReason(objResp.getNackReason(),
							btsInfoInterface.getLaunchingModeBTSType()));
		}
		// Observers must not register or deregister from within notify, because the list is
		// iterated directly.
		for (BTSResponseObserver observer : observers) {
			observer.notify(response);
		}

	}

	/**
	 * This is a utility method, this method does the generalized handling for
	 * any kind of invalid resposne received for the object control command.
	 * 
	 * @param referenceNo
	 *            - The referenceNo of the command for which the invalid
	 *            response is generated.
	 * @throws EMException
	 *             - This is EMException which is raised if some general error
	 *             condition occurs. This is used by caller method to distinguis
	 *             between recoverable and non recoverable errors.
	 */
	public void handleInvalidResp(int referenceNo) throws EMException {
		// Method Entry
		EMLogger.logMethodEntry();

		// The int is boxed to Integer, matching the Integer keys stored by addToCmdSentList. Keys
		// of any other type would never match.
		ObjCommandData cmdData = (ObjCommandData) myObjCommandSentTable
				.get(referenceNo);
		if (cmdData == null) {
			EMLogger.logError("No Object Command sent with this ref no"
					+ referenceNo);
		}
		// The entry is removed whether or not it was found, so a second invalid response for the
		// same number only logs.
		myObjCommandSentTable.remove(referenceNo);

		// This error popup goes through showError and is silenced while popups are suppressed. The
		// event is logged either way.
		showError(BTSControlConstants.CLIMCTRL_INVALID_RESP_MSG,
				BTSControlConstants.CLIMCTRL_INVALID_RESP_DESCR,
				BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		// Log Event of invalid Response in Error Reporting
		myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
				BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);

		// Method Exit
		EMLogger.logMethodExit();
	}

	/**
	 * This method handles the object management ack.
	 * 
	 * @param objResp
	 *            - ObjResponseData stores the complete data for the response
	 *            received from the BTS. This is used to handle further actions
	 *            corresponding to the Ack. This includes things like logging
	 *            the event, updation of states of the object and so on, any
	 *            manipulation on display data taken care by other method.
	 */
	private void handleObjCtrlAck(ObjResponseData objResp) throws EMException {

		// Method Entry
		EMLogger.logMethodEntry();
		EMLogger.logInfo(" Received : Ack For object Management Command ");

		int refNo = objResp.getReferenceNo();
		String eventDesc = null;
		ObjCommandData sentData = (ObjCommandData) myObjCommandSentTable
				.get(refNo);
		// An ACK with an unknown reference number updates nothing in the model. Observers are
		// still notified by handleObjControlResp.
		if (sentData == null) {

			// no entry found
			EMLogger.logError("Recd. ACK response with unknown Ref. No.");
			removeFromCmdSentList(refNo);
			return;

		}
		int cmdId = sentData.getCommandId();
		// The object stored with the sent command is used, not one from the response. VLAN and GPS
		// mode commands may have none.
		BTSObject btsObj = sentData.getBTSObject();
		CommandType cmdSentType = sentData.getCommandType();
		UnitTypeTSC unitType = null;
		String unitName = null;

		if (null != btsObj) {
			unitType = btsObj.getUnitType();
			// GPS objects are shown by their module identifier. All other objects are shown by
			// their name.
			unitName = (btsObj instanceof GPS) ? ((GPS) btsObj)
					.getGPSModuleIndetifier() : btsObj.getName();
		}

		// The display controller is fetched from the repository on every ACK. A lookup failure
		// propagates as EMException before any model update.
		ObjHandlerInterface tempRef = myBuilder.getBaseStationModelCtrller();
		// HW reset
		if (39 == cmdId) {

			// Command ID 39 is the hardware reset, matched against the ID stored with the sent
			// command, not one carried in the response.
			eventDesc = BTSControlConstants.EVENT_MSG_ACK_HW_RESET + " "
					+ unitName;

			tempRef.handleHWResetAck(btsObj);

		} else if (38 == cmdId) { // logical reset

			if (UnitTypeTSC.BCF == unitType) {
				if (cmdSentType == CommandType.TOTAL_SITE_RESET)
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_RESET_BCF;
				else
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_RESET_LOG_BCF;
			} else if (UnitTypeTSC.SECTOR == unitType) {
				eventDesc = BTSControlConstants.EVENT_MSG_ACK_RESET_BTS
						+ unitName + " " + BTSControlConstants.OBJ_RESET_TITLE;
			} else if (UnitTypeTSC.TRX == unitType) {
				eventDesc = BTSControlConstants.EVENT_MSG_ACK_RESET_TRX
						+ unitName + " " + BTSControlConstants.OBJ_RESET_TITLE;
			} else {
				// Something went wrong here
				EMLogger.logError("Invalid object to reset");
				// Throwing here skips removeFromCmdSentList, so the sent-command entry stays in
				// the table.
				EMException e = new EMException(
						EMErrorCodes.INVALID_RESPONSE);
				e.setMessage(BTSControlConstants.INVALID_RESET_RESPONSE);
				throw e;

			}
			// Reset Ack handler
			tempRef.handleObjResetAck(btsObj);
		} else if (40 == cmdId) { // block / deblock
			CommandType cmdType = sentData.getCommandType();
			// Any command type other than BLOCK under ID 40 is handled as a deblock.
			if (CommandType.BLOCK == cmdType) {
				if (UnitTypeTSC.BCF == unitType) {
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_BLOCK_BCF;
				} else if (UnitTypeTSC.SECTOR == unitType) {
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_BLOCK_BTS
							+ unitName + " "
							+ BTSControlConstants.OBJ_BLOCK_TITLE;
				} else if (UnitTypeTSC.TRX == unitType) {
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_BLOCK_TRX
							+ unitName + " "
							+ BTSControlConstants.OBJ_BLOCK_TITLE;
				} else if (UnitTypeTSC.FRM == unitType) {
					// for handling the block command for FRM
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_BLOCK_FRM
							+ unitName + " "
							+ BTSControlConstants.OBJ_BLOCK_TITLE;
				} else if (UnitTypeTSC.RRH == unitType) {
					// for handling the block command for RRH
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_BLOCK_FRM
							+ unitName + " "
							+ BTSControlConstants.OBJ_BLOCK_TITLE;
				} else {
					// Something went wrong here
					EMLogger.logError("Invalid object to block");
					EMException e = new EMException(
							EMErrorCodes.INVALID_RESPONSE);
					e.setMessage(BTSControlConstants.INVALID_BLOCK_RESPONSE);
					throw e;

				}
				tempRef.handleObjBlockAck(btsObj);
			} else {
				if (UnitTypeTSC.BCF == unitType) {
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_DEBLOCK_BCF;
				} else if (UnitTypeTSC.SECTOR == unitType) {
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_DEBLOCK_BTS
							+ unitName + " "
							+ BTSControlConstants.OBJ_DEBLOCK_TITLE;
				} else if (UnitTypeTSC.TRX == unitType) {
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_DEBLOCK_TRX
							+ unitName + " "
							+ BTSControlConstants.OBJ_DEBLOCK_TITLE;
				} else if (UnitTypeTSC.FRM == unitType) {
					// for handling the deblock command for FRM
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_DEBLOCK_FRM
							+ unitName + " "
							+ BTSControlConstants.OBJ_DEBLOCK_TITLE;
				} else if (UnitTypeTSC.RRH == unitType) {
					// for handling the deblock command forRRH
					eventDesc = BTSControlConstants.EVENT_MSG_ACK_DEBLOCK_FRM
							+ unitName + " "
							+ BTSControlConstants.OBJ_DEBLOCK_TITLE;
				} else {
					// Something went wrong here
					EMLogger.logError("Invalid object to reset");
					EMException e = new EMException(
							EMErrorCodes.INVALID_RESPONSE);
					e.setMessage(BTSControlConstants.INVALID_DEBLOCK_RESPONSE);
					throw e;
				}
				tempRef.handleObjDeBlockAck(btsObj);
			}
		} else if (49 == cmdId) { // highlight
			// start the highlight object
			myBuilder.getBaseStationModelCtrller().startHighlighting(
					(HWUnit) btsObj);

			// The highlighting is started above, before the ACK event is logged and the display
			// controller is told.
			eventDesc = BTSControlConstants.EVENT_MSG_ACK_HGLT_CMD + unitName
					+ " " + BTSControlConstants.OBJ_HGLT_TITLE;
			tempRef.handleObjHighlightAck(btsObj);

		} else if (41 == cmdId) { // Abis enable / disable

			// Abis and VLAN ACKs only produce an event text. No model object is updated for them.
			CommandType cmdType = sentData.getCommandType();
			if (CommandType.ABIS_ENABLE == cmdType) {
				eventDesc = BTSControlConstants.EVENT_MSG_ACK_ABIS_ENABLE;
			}
			if (CommandType.ABIS_DISABLE == cmdType) {
				eventDesc = BTSControlConstants.EVENT_MSG_ACK_ABIS_DISABLE;
			}
		}

		else if (-55 == cmdId) { // VLAN enable / disable

			CommandType cmdType = sentData.getCommandType();
			if (CommandType.VLAN_ENABLE == cmdType) {
				eventDesc = BTSControlConstants.EVENT_MSG_ACK_VLAN_ENABLE;
			}
			if (CommandType.VLAN_DISABLE == cmdType) {
				eventDesc = BTSControlConstants.EVENT_MSG_ACK_VLAN_DISABLE;
			}
		} else if (-43 == cmdId) { // GPS device control mode change

			CommandType cmdType = sentData.getCommandType();
			ObjectModel objModel = myBuilder.getDataInstance();
			// The GPS object is always taken from the model with index 0, because GPS mode
			// commands carry no object of their own.
			GPS gpsObj = (GPS) (objModel.findObject(UnitTypeTSC.GPS, 0, 0));

			if (CommandType.GPS_DEVICE_TAKEOVER_MODE == cmdType) {
				eventDesc = BTSControlConstants.EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_TAKEOVER;
				gpsObj.setTakeOverModeEnabled(true);

			} else if (CommandType.GPS_DEVICE_NORMAL_MODE == cmdType) {
				eventDesc = BTSControlConstants.EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_NORMAL;
				gpsObj.setTakeOverModeEnabled(false);
			}
			// The model controller is notified so displays pick up the changed takeover flag.
			this.notifyGPSObjectUpdate(gpsObj);
		}

		EMLogger.logInfo(eventDesc);
		myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventDesc);
		// The entry is removed only after the model was updated, so an exception above leaves it
		// in the table.
		removeFromCmdSentList(objResp.getReferenceNo());
		// This clears the suppression set by the PopupSuppress overloads of sendBlockCmd and
		// sendDeBlockCmd. Every handled ACK clears it, whichever command it answers.
		setSuppressPopupOption(suppressPopupsOption.DONOT_SUPPRESS_POPUP);

		// Method Exit
		EMLogger.logMethodExit();

	}

	/**
	 * Failures to reach the model controller are logged only. The ACK or NACK handling continues.
	 */
	private void notifyGPSObjectUpdate(GPS gpsObj) {

		try {
			BaseStationModelController modelController = (BaseStationModelController) ControllerRepository
					.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			modelController.sendObjectNotification(gpsObj);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * This method handles the object management nack. Specific type specific
	 * actions are performed on the basis of type of NACK received. This
	 * includes, set some parameter values, error code and so on.
	 * 
	 * @param objResp
	 *            - ObjResponseData stores the complete data for the response
	 *            received from the BTS. This is used to handle further actions
	 *            corresponding to the NACK. This includes things like displayng
	 *            popup on the screen, updation of states of the object and so
	 *            on, any manipulation on display data taken care by other
	 *            method.
	 */
	private void handleObjCtrlNack(ObjResponseData objResp) throws EMException {

		// Method Entry Log
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Received: object management NACK");

		int refNo = objResp.getReferenceNo();
		String description = null;
		StringBuffer title = null;
		StringBuffer headline = null;
		String unitName = null;
		String eventDesc = null;
		ObjCommandData sentData = (ObjCommandData) myObjCommandSentTable
				.get(refNo);
		// A NACK with an unknown reference number is ignored here. It shows no popup and touches
		// neither the table nor the suppress option.
		if (sentData != null) {
			int cmdId = sentData.getCommandId();
			BTSObject btsObj = sentData.getBTSObject();

			UnitTypeTSC unitType = null;

			/* VLAN and GPS mode commands have no associated object */
			if ((-55 != cmdId) && (-43 != cmdId)) {
				// Every command other than VLAN and GPS mode needs a named object for the popup
				// texts. Without one the NACK is rejected and its entry stays in the table.
				if ((btsObj == null) || (btsObj.getName() == null)) {
					EMLogger.logError("No object associated with the NACK");
					throw new EMException(EMErrorCodes.INVALID_RESPONSE);
				} else {
					unitType = btsObj.getUnitType();
					unitName = (btsObj instanceof GPS) ? ((GPS) btsObj)
							.getGPSModuleIndetifier() : btsObj.getName();
					// TRXs are named by their visible name in NACK popups. The ACK path uses
					// getName for them.
					if (unitType == UnitTypeTSC.TRX)
						unitName = ((TRX) btsObj).getVisibleName();
				}
			}

			ObjHandlerInterface tempRef = myBuilder
					.getBaseStationModelCtrller();

			if (39 == cmdId) {

				EMLogger.logInfo("NACK for HW Reset object");

				title = new StringBuffer(unitName + " ");
				title.append(BTSControlConstants.OBJ_HW_RESET_TITLE);
				headline = new StringBuffer(unitName + " ");
				headline.append(BTSControlConstants.OBJ_HW_RESET_HDLN);
				// For GPS the unit name is left out of the description, because the name is the
				// module identifier.
				description = ObjControlErrors.getPrimReason(
						objResp.getNackReason(),
						btsInfoInterface.getLaunchingModeBTSType())
						+ " "
						+ ((btsObj instanceof GPS) ? "" : unitName)
						+ ".";

				tempRef.handleHWResetNack(btsObj);

			} else if (38 == cmdId) {
				EMLogger.logInfo("NACK for Logical Reset object");

				title = new StringBuffer(unitName + " ");
				title.append(BTSControlConstants.OBJ_RESET_TITLE);
				headline = new StringBuffer(unitName + " ");
				headline.append(BTSControlConstants.OBJ_RESET_HDLN);
				description = ObjControlErrors.getPrimReason(
						objResp.getNackReason(),
						btsInfoInterface.getLaunchingModeBTSType());

				// Split DDU reset NACK is handled with a separate confirmation
				if (objResp.getNackReason() == 65116) {
					// Reason 65116 is the split DDU case. The normal reset NACK handling is done
					// only if the user declines to reset again.
					handleObjResetNackForSplitDDU(btsObj);
				} else {
					description = ObjControlErrors.getPrimReason(
							objResp.getNackReason(),
							btsInfoInterface.getLaunchingModeBTSType());
					tempRef.handleObjResetNack(btsObj);
				}

			} else if (40 == cmdId) {
				EMLogger.logInfo("NACK for Block/DeBlock object");
				CommandType cmdType = sentData.getCommandType();
				if (CommandType.BLOCK == cmdType) {
					EMLogger.logInfo("NACK for Block object");
					title = new StringBuffer(unitName + " ");
					title.append(BTSControlConstants.OBJ_BLOCK_TITLE);
					headline = new StringBuffer(unitName + " ");
					headline.append(BTSControlConstants.OBJ_BLOCK_HDLN);

					description = ObjControlErrors.getPrimReason(
							objResp.getNackReason(),
							btsInfoInterface.getLaunchingModeBTSType());
					tempRef.handleObjBlockNack(btsObj);

				} else if (CommandType.DEBLOCK == cmdType) {
					EMLogger.logInfo("NACK for Deblock object");

					title = new StringBuffer(unitName + " ");
					title.append(BTSControlConstants.OBJ_DEBLOCK_TITLE);
					headline = new StringBuffer(unitName + " ");
					headline.append(BTSControlConstants.OBJ_DEBLOCK_HDLN);
					// Deblock NACKs use the alternate reason text. All other NACKs use the primary
					// one.
					description = ObjControlErrors.getAltReason(
							objResp.getNackReason(),
							btsInfoInterface.getLaunchingModeBTSType());
					tempRef.handleObjDeBlockNack(btsObj);

				} else {
					// Something went wrong here
					EMLogger.logError("Invalid CommandType");
					throw new EMException(EMErrorCodes.INVALID_RESPONSE);

				}

			} else if (49 == cmdId) {

				// A highlight NACK only shows a popup. The display controller is not called.
				title = new StringBuffer(unitName + " ");
				title.append(BTSControlConstants.OBJ_HGLT_TITLE);
				headline = new StringBuffer(unitName + " ");
				headline.append(BTSControlConstants.OBJ_HGLT_HDLN);
				description = ObjControlErrors.getPrimReason(
						objResp.getNackReason(),
						btsInfoInterface.getLaunchingModeBTSType());

			}
			else if (-55 == cmdId) {

				headline = new StringBuffer();
				title = new StringBuffer();

				CommandType cmdType = sentData.getCommandType();
				if (CommandType.VLAN_ENABLE == cmdType) {
					headline = headline
							.append(BTSControlConstants.OBJ_VLAN_EN_HDLN);

					description = BTSControlConstants.POPUP_MSG_NACK_VLAN_ENABLE;
					title = title
							.append(BTSControlConstants.OBJ_VLAN_EN_TITLE);
				}
				if (CommandType.VLAN_DISABLE == cmdType) {
					headline = headline
							.append(BTSControlConstants.OBJ_VLAN_DS_HDLN);

					description = BTSControlConstants.POPUP_MSG_NACK_VLAN_DISABLE;
					title = title
							.append(BTSControlConstants.OBJ_VLAN_DS_TITLE);
				}
			}
			else if (-43 == cmdId) {
				headline = new StringBuffer();
				title = new StringBuffer();
				CommandType cmdType = sentData.getCommandType();
				ObjectModel objModel = myBuilder.getDataInstance();
				GPS gpsObj = (GPS) (objModel.findObject(UnitTypeTSC.GPS, 0, 0));

				title = new StringBuffer(
						EMResourceBundle
								.getMessage(ResourceBundleType.GPS_DEVICE_CONTROL_MODE_REJECTED));

				if (CommandType.GPS_DEVICE_TAKEOVER_MODE == cmdType) {
					eventDesc = BTSControlConstants.EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_TAKEOVER;
					description = BTSControlConstants.POPUP_MSG_NACK_GPS_DEVICE_MODE_CHNG_TAKEOVER;
					headline = headline
							.append(BTSControlConstants.OBJ_GPS_DEVICE_MODE_CHNG_TAKEOVER_TITLE);
					// A rejected takeover request sets the model flag to false, the opposite of
					// the requested mode.
					gpsObj.setTakeOverModeEnabled(false);
				} else if (CommandType.GPS_DEVICE_NORMAL_MODE == cmdType) {
					eventDesc = BTSControlConstants.EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_NORMAL;
					description = BTSControlConstants.POPUP_MSG_NACK_GPS_DEVICE_MODE_CHNG_NORMAL;
					headline = headline
							.append(BTSControlConstants.OBJ_GPS_DEVICE_MODE_CHNG_NORMAL_TITLE);
					// A rejected return to normal mode sets the flag to true.
					gpsObj.setTakeOverModeEnabled(true);
				}
				// The BTS reason text is appended directly after the fixed description, without a
				// separator.
				description = description
						+ ObjControlErrors.getPrimReason(
								objResp.getNackReason(),
								btsInfoInterface.getLaunchingModeBTSType());
				this.notifyGPSObjectUpdate(gpsObj);
			} else {
				// Something went wrong here
				EMLogger.logError("Invalid CommandType");
				// An unknown command ID throws before the entry is removed, so it stays in the
				// table.
				throw new EMException(EMErrorCodes.INVALID_RESPONSE);
			}

			/*
			 * No error popup for the split DDU reset NACK
			 */
			if (objResp.getNackReason() != 65116) {
				// The split DDU NACK shows its own confirmation instead, so no event is logged and
				// no error popup is raised for it.
				myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
						"Recieved : NACK for " + title.toString() + " - "
								+ description);

				EMLogger.logInfo(description);

				showError(headline.toString(), description, title.toString());
			}
			// This removes the original command. A resend made for the split DDU case was added
			// under its own reference number and stays pending.
			removeFromCmdSentList(objResp.getReferenceNo());
			// As on the ACK path, any handled NACK re-enables error popups. This includes a NACK
			// for a command that was sent without suppression.
			setSuppressPopupOption(suppressPopupsOption.DONOT_SUPPRESS_POPUP);

			// Method Exit Log
			EMLogger.logMethodExit();
		}

	}

	/*
	 * This method is used to send Block command with error popups suppressed
	 */
	public ObjControlErrors sendBlockCmd(LogicalObject logicalObj,
			PopupSuppress popUpSuppress) {
		// The suppress option is set before delegating and is only cleared back to
		// DONOT_SUPPRESS_POPUP when an ACK or NACK is handled. If validation fails and no command
		// goes out, showError stays silenced until the next response for any command arrives.
		setSuppressPopupOption(suppressPopupsOption.SUPPRESS_POPUP);
		ObjControlErrors blockResult = null;
		blockResult = sendBlockCmd(logicalObj);
		return blockResult;
	}

	/*
	 * This method is used to send UnBlock command with error popups suppressed
	 */
	public ObjControlErrors sendDeBlockCmd(LogicalObject logicalObj,
			PopupSuppress popUpSuppress) {
		setSuppressPopupOption(suppressPopupsOption.SUPPRESS_POPUP);
		ObjControlErrors unBlockResult = null;
		unBlockResult = sendDeBlockCmd(logicalObj);
		return unBlockResult;
	}

	/**
	 * This method handles the object reset nack for split ddu. The user is
	 * asked whether to reset again. If the user confirms, the logical reset
	 * command is sent again with Forced RF Auto-detection off and the split
	 * DDU reset flag set. Otherwise the reset NACK is handled.
	 * 
	 * @param btsObj
	 *            - BTSObject
	 * @throws EMException
	 *             - This is EMException which is raised if some general error
	 *             condition occurs. This is used by caller method to distinguis
	 *             between recoverable and non recoverable errors.
	 */
	private void handleObjResetNackForSplitDDU(BTSObject btsObj)
			throws EMException {

		// The accept button reads as the Reset text, and the decline button uses the same No text
		// as the master-in-chain dialogs.
		String yesStr = EMResourceBundle
				.getMessage(ResourceBundleType.RESET);
		String noStr = EMResourceBundle
				.getMessage(ResourceBundleType.OBJ_MASTER_CHAIN_NO);
		String resetTypeName = btsObj.getName();

		String alerttitle = EMResourceBundle
				.getMessage(ResourceBundleType.HEADING_RESET_POPUP_SPLIT_DDU_PART1)
				+ " "
				+ resetTypeName
				+ " "
				+ EMResourceBundle
						.getMessage(ResourceBundleType.HEADING_RESET_POPUP_SPLIT_DDU_PART2);
		String dialogTitle = EMResourceBundle
				.getMessage(ResourceBundleType.TITLE_RESET_POPUP_SPLIT_DDU);

		String descr = EMResourceBundle
				.getMessage(ResourceBundleType.HEADING_RESET_POPUP_SPLIT_DDU_PART1)
				+ " "
				+ resetTypeName
				+ " "
				+ EMResourceBundle
						.getMessage(ResourceBundleType.DESCRIPTION_RESET_POPUP_SPLIT_DDU);
		// The No button is passed in the first position and Reset in the second, so the match
		// below is against yesStr, not the position.
		String command = myBuilder.showConfirmation(alerttitle, // HeadLine
				descr, // Description - Are you sure to Reset
				dialogTitle, // Dialog Title - Reset
				noStr, // No Button
				yesStr // Yes Button
				);

		if (command.equals(yesStr)) {

			BTSControlCommandSender cmdSender = myBuilder
					.getRefOfCommandSender();
			// The resend turns Forced RF Auto-detection off and sets the split DDU flag, which is
			// the third argument of sendLogicalresetCmd.
			ObjCommandData sentCommand = cmdSender.sendLogicalresetCmd(
					(LogicalObject) btsObj, false, true);
			addToCmdSentList(sentCommand);
		} else {
			ObjHandlerInterface tempRef = myBuilder
					.getBaseStationModelCtrller();
			// When the user declines, the NACK is passed on to the display controller as an
			// ordinary reset NACK.
			tempRef.handleObjResetNack(btsObj);
			EMLogger.logInfo("Check for resending of reset command::No command is sent for Reset");
		}
	}

	/**
	 * This method shows the required error popup.
	 * 
	 * @param alertTitle
	 *            - The head line to be shown in the popup.
	 * @param description
	 *            - The description to be shown in the popup.
	 * @param dialogTitle
	 *            - The popup dialog title.
	 * 
	 */
	private void showError(String alertTitle, String description,
			String dialogTitle) {

		EMLogger.logMethodEntry();

		// Only this popup path honours the suppress option. showInfoMessage,
		// showUnknownExceptionPopup and the confirmation dialogs are shown regardless.
		if (getSuppressPopupOption().equals(
				suppressPopupsOption.DONOT_SUPPRESS_POPUP)) {

			// local copies for use in the Runnable
			String ALERTTITLE = new String(alertTitle).intern();
			String DESCRIPTION = new String(description).intern();
			String DIALOGTITLE = new String(dialogTitle).intern();

			// The dialog is posted to the Swing event thread through the builder, so a NACK
			// handler calling showError returns before the user closes the popup.
			Runnable r = new Runnable() {
				public void run() {
					try {
						myBuilder.showError(ALERTTITLE, // HEAD
								// LINE
								DESCRIPTION, // Description
								DIALOGTITLE // Dialog Title
								); // Error
					} catch (EMException e) {
						EMLogger.logError("Error in dsplaying popup message", e);
					}

				}
			};
			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * This is the regular interface method which is implemented by all
	 * controller to initialze the required resources of the class.
	 * 
	 * @param state
	 *            - offline state refernce.
	 */
	public void init(EMState state,
			BTSParamInfoInterface btsParamInfoInterface) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		// The controller becomes ACTIVE here. The state parameter is not stored; setState keeps
		// the offline state.
		myControllerState = EMControllerStatesConstants.ACTIVE;
		/***** Other one time initializations required *****/
		LOCKED = myBuilder.getMessage(ResourceBundleType.LOCKED);
		BLOCKED = myBuilder.getMessage(ResourceBundleType.BLOCKED);
		// NACK handling and observer notification read the launching mode from this reference, so
		// init must run before responses arrive.
		this.btsInfoInterface = btsParamInfoInterface;
		// Method Exit Log
		EMLogger.logMethodExit();
	}

	/**
	 * This is one argument method which is used by controller to launch UI.
	 * Object Management has no UI, so nothing is launched.
	 * 
	 * @param menuID
	 *            - MenuIdTSC value.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuID) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		// Error Log
		EMLogger.logError("UI can not be launched for Object Management");
		// Method Exit Log
		EMLogger.logMethodExit();
		// Object management has no UI, so callers always get null.
		return null;
	}

	/**
	 * This is overloaded two argument launch ui method. This signature is not
	 * implemented.
	 * 
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		// Method Exit Log
		EMLogger.logMethodExit();

		return null;
	}

	/**
	 * This is the regular interface method which is implemented by all
	 * controller to stop the required resources and release those.
	 * 
	 * @return - Returns the status of diposing in EMGerneralConstants value.
	 */
	public EMGeneralConstants disposeController() {
		// Method Entry Log
		EMLogger.logMethodEntry();
		// Method Exit Log
		EMLogger.logMethodExit();

		// Nothing is released, so disposal always reports SUCCESS. The sent-command table is kept.
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * This is the regular interface method which is implemented by all
	 * controller to handle conditions, which shall result in disposing in near
	 * future. Nothing is done in this method.
	 */
	public void suspendController() {
		// Method Entry Log
		EMLogger.logMethodEntry();
		// Method Exit Log
		EMLogger.logMethodExit();
	}

	/** getControllerID */
	public ControllerId getControllerID() {
		return ControllerId.OBJMGMT_CONTROLLER_ID;
	}

	/**
	 * This is the helper method of this class used to add command data object
	 * to command pool in a hash table, and the same data object is removed on
	 * receiving the response from the corresponding command.
	 * 
	 * @param sentCmd
	 *            - The data object to be added to the Command pool.
	 * 
	 */
	private void addToCmdSentList(ObjCommandData sentCmd) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		// Reference numbers are the keys used to match ACKs and NACKs to the command that was
		// sent.
		Integer refNo = sentCmd.getReferenceNumber();
		// A second command with the same reference number replaces the earlier entry, so only the
		// later one can be matched.
		this.myObjCommandSentTable.put(refNo, sentCmd);
		// Method Exit Log
		EMLogger.logMethodExit();

	}

	/**
	 * This is the helper method of this class used to remove the command data
	 * object from the pool specified as hash table, which is removed on
	 * receiving the response from the corresponding command.
	 */
	private void removeFromCmdSentList(int referenceNo) {
		// Method Logger Log
		EMLogger.logMethodEntry();

		// The int is boxed to Integer so it matches the stored keys. Removing a number that is not
		// present does nothing.
		myObjCommandSentTable.remove(referenceNo);
		// Method Exit Log
		EMLogger.logMethodExit();

	}

	/**
	 * This method is the validation block for sending the reset command. The
	 * corresponding this method validates for BCF, Sector and TRX. In case of
	 * validation failure, the corresponding error is returned.
	 */
	private ObjControlErrors checkObjResetAllowed(LogicalObject logicalObject)
			throws EMException {

		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;

		UnitTypeTSC unitType = logicalObject.getUnitType();
		// The casts rely on the unit type matching the object's class.
		if (UnitTypeTSC.BCF == unitType) {
			validationResult = checkBCFResetAllowed((BCF) logicalObject);
		} else if (UnitTypeTSC.SECTOR == unitType) {
			validationResult = checkBTSResetAllowed((Sector) logicalObject);
		} else if (UnitTypeTSC.TRX == unitType) {
			validationResult = checkTRXResetAllowed((TRX) logicalObject);
		} else {
			// Unit types other than BCF, Sector and TRX are never reset, blocked or deblocked
			// through these checks.
			return ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
		}
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	}

	/**
	 * This method is the validation block for sending the deblock command. The
	 * corresponding this method validates for BCF, Sector and TRX. In case of
	 * validation failure, the corresponding error is returned.
	 */
	private ObjControlErrors checkObjDeBlockAllowed(LogicalObject logicalObject) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		UnitTypeTSC unitType = logicalObject.getUnitType();
		if (UnitTypeTSC.BCF == unitType) {
			validationResult = checkBCFDeblockAllowed((BCF) logicalObject);
		} else if (UnitTypeTSC.SECTOR == unitType) {
			validationResult = checkBTSDeblockAllowed((Sector) logicalObject);
		} else if (UnitTypeTSC.TRX == unitType) {
			validationResult = checkTRXDeblockAllowed((TRX) logicalObject);
		} else {
			return ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
		}
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	}

	/**
	 * This method is the validation block for sending the block command. The
	 * corresponding this method validates for BCF, Sector and TRX. In case of
	 * validation failure, the corresponding error is returned.
	 */
	private ObjControlErrors checkObjBlockAllowed(LogicalObject logicalObject) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		UnitTypeTSC unitType = logicalObject.getUnitType();
		if (UnitTypeTSC.BCF == unitType) {
			validationResult = checkBCFBlockAllowed((BCF) logicalObject);
		} else if (UnitTypeTSC.SECTOR == unitType) {
			validationResult = checkBTSBlockAllowed((Sector) logicalObject);
		} else if (UnitTypeTSC.TRX == unitType) {
			validationResult = checkTRXBlockAllowed((TRX) logicalObject);
		} else {
			return ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
		}
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	}

	/**
	 * This is the overloaded validation block method for the block operation
	 * and it validates the block operation on the hw object like FRM
	 */
	private ObjControlErrors checkHWBlockAllowed(HWUnit hwUnit) {

		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		UnitTypeTSC unitType = hwUnit.getUnitType();

		// RRH is validated by the same BCF state check as FRM.
		if ((UnitTypeTSC.FRM == unitType)) {
			validationResult = checkFRMBlockAllowed();
			EMLogger.logInfo("Validity checked for the block operation on the FRM object");
		} else if ((UnitTypeTSC.RRH == unitType)) {
			validationResult = checkFRMBlockAllowed();
			EMLogger.logInfo("Validity checked for the block operation on the FRM object");
		} else {
			// block operation not valid for any other object
			EMLogger.logError("Block operation not valid for the object.");
			return ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
		}
		return validationResult;

	}

	/**
	 * This is the overloaded validation block method for the deblock operation
	 * and it validates the deblock operation on the hw object like FRM
	 */
	private ObjControlErrors checkHWDeblockAllowed(HWUnit hwUnit) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		UnitTypeTSC unitType = hwUnit.getUnitType();
		if ((UnitTypeTSC.FRM == unitType)) {
			validationResult = checkFRMDeblockAllowed();
			EMLogger.logInfo("Validity checked for the deblock operation on the FRM object");
		} else if (UnitTypeTSC.RRH == unitType) {
			validationResult = checkFRMDeblockAllowed();
			EMLogger.logInfo("Validity checked for the deblock operation on the FRM object");
		} else {
			// block operation not valid for any other object
			EMLogger.logError("Deblock operation not valid for the object.");
			return ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
		}

		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	}

	/**
	 * This method is validation block method for block command of BCF type,
	 * this validates the operational state and the state of the BCF.
	 */
	private ObjControlErrors checkBCFBlockAllowed(BCF bcfObj) {

		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		int state = bcfObj.getObjectState();
		int opState = bcfObj.getDeviceState();
		// The device state is checked first, so a BCF in any device state other than 6 gets that
		// error even when it is already blocked.
		if (opState != 6) {
			validationResult = ObjControlErrors.BTS_NACK_INV_OBJECT_STATE;
		} else if (17 == state) { // already blocked
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_STATE;
		}
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;

	}

	/**
	 * This method is validation block method for block command of Sector type.
	 * It checks whether the sector is already blocked, whether the parent BCF
	 * is blocked and whether the sector is empty, and returns the
	 * corresponding error.
	 */
	private ObjControlErrors checkBTSBlockAllowed(Sector btsObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		int state = btsObj.getObjectState();
		// State 17 means already blocked and is rejected without consulting the model.
		if (17 != state) {
			try {
				BTSModelInterface modelIf = myBuilder.getBtsModelDispatcher();
				if (modelIf == null) {
					validationResult = ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
					return validationResult;
				}

				BCF parent = modelIf.getParentBCFof(btsObj);
				EMLogger.logInfo("The parent of the bts: " + btsObj.getName()
						+ " is " + parent.getName());
				int parentState = parent.getObjectState();

				// A blocked parent BCF sets the error, but an empty Sector below overrides it.
				if (17 == parentState) {
					validationResult = ObjControlErrors.EM_N_BAD_BLOCK_OBJ;
				}

				TRX[] childrenOfBTS = modelIf.getChildrenTRXof(btsObj);

				/*
				 * If the BTS is empty show a popup message and does not send
				 * the BLock command to BTS.
				 */
				if ((childrenOfBTS == null) || childrenOfBTS.length == 0) {
					// An empty Sector is reported as such and returned at once. This takes
					// precedence over the parent BCF check.
					validationResult = ObjControlErrors.EM_N_BLOCK_SECTOR_EMPTY;
					EMLogger.logInfo("Validation State returned is: "
							+ validationResult.getPrimaryKey());

					// Method Exit Log
					EMLogger.logMethodExit();
					return validationResult;

				}

			} catch (EMException e) {
				EMLogger.logError(
						"Error in getting instance of BTSModelInterface", e);
				// Failing to reach the model rejects the block instead of letting it through.
				validationResult = ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
			}
		} else { // already blocked
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_STATE;

		}
		EMLogger.logInfo("Validation State returned is: "
				+ validationResult.getPrimaryKey());
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	}

	/**
	 * This method is validation block method, of Block operation on the TRX.
	 * This method validates the state of TRX, if the TRX is already locked. In
	 * case of yes, this method set the corresponding error in result.
	 */
	private ObjControlErrors checkTRXBlockAllowed(TRX trxObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		int state = trxObj.getObjectState();
		// A TRX that is already blocked (17) or locked (2) cannot be blocked again.
		if ((17 != state) && (2 != state)) {
			// Shutdown (4) and powersave (5) TRXs are rejected with their own error before the
			// parents are checked.
			if ((4 != state) && (5 != state)) {
				Sector parentBts = null;
				BCF parentBcf = null;

				try {
					BTSModelInterface modelIf = myBuilder
							.getBtsModelDispatcher();
					parentBts = modelIf.getParentBTSof(trxObj);
					parentBcf = modelIf.getParentBCFof(parentBts);

					/*
					 * This is required to avoid null pointer exception, if TRx
					 * is not assigned to BCF , Sector
					 */
					if ((parentBcf == null) || (parentBts == null)) {
						// A TRX without a parent Sector or BCF is reported as not configured.
						validationResult = ObjControlErrors.EM_N_TRX_NOR_CONFIGURED;
						EMLogger.logInfo("Validation State returned is: "
								+ validationResult.getPrimaryKey());

						// Method Exit Log
						EMLogger.logMethodExit();
						return validationResult;
					}

					EMLogger.logInfo("The parent of the trx: "
							+ trxObj.getName() + " is " + parentBts.getName());
					EMLogger.logInfo("The BCF parent of the trx: "
							+ trxObj.getName() + " is "
							+ parentBcf.getName());

				} catch (EMException e) {
					EMLogger.logError(
							"Error in getting instance of BTSModelInterface", e);
					return ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
				}

				int parentBtsState = parentBts.getObjectState();
				int parentBcfState = parentBcf.getObjectState();

				// The parent Sector is checked before the parent BCF, and both produce the same
				// error.
				if ((17 == parentBtsState)
						|| (2 == parentBtsState)) {
					validationResult = ObjControlErrors.EM_N_BAD_BLOCK_OBJ;
				} else if ((17 == parentBcfState)
						|| (2 == parentBcfState)) {
					validationResult = ObjControlErrors.EM_N_BAD_BLOCK_OBJ;
				}

				else {
					// Blocking is rejected when the parent Sector's hopping mode is 1.
					if (parentBts.getHoppingMode() == 1) {
						validationResult = ObjControlErrors.EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR;
					} else if ((trxObj.getDeviceState() != 3)
							&& (trxObj.getDeviceState() != 4)
							&& (trxObj.getDeviceState() != 5)
							&& (trxObj.getDeviceState() != 6)) {
						// Only device states 3 to 6 are accepted for the block command.
						validationResult = ObjControlErrors.BTS_NACK_INV_OBJECT_STATE;
					}
				}
			} else {
				validationResult = ObjControlErrors.BTS_NACK_BLOCK_SHUTDOWN_STATE;
			}

		} else { // already blocked or locked
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_STATE;
		}
		EMLogger.logInfo("Validation State returned is: "
				+ validationResult.getPrimaryKey());
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	}

	/**
	 * This method validates the block operation on the Hw unit FRM
	 */
	private ObjControlErrors checkFRMBlockAllowed() {

		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		// check for the BCF operational state , if the operational state disabled,
		// the block operation will be denied
		try {
			// Check for BCF state, if disable then deny the request
			BTSModelInterface baseStationModelDispatcherRef = myBuilder
					.getBtsModelDispatcher();
			BCF bcfObj = baseStationModelDispatcherRef.getBCFObject();
			// FRM and RRH commands depend only on the BCF device state being 6.
			if (bcfObj.getDeviceState() != 6) {
				validationResult = ObjControlErrors.BTS_NACK_INV_OBJECT_STATE;
				EMLogger.logError("Operation is not allowed in this state.");
			} else {
				// TODO the check for FRM state needs to be added in this block
				// once property is identified
				EMLogger.logInfo("Operation is allowed.");

			}
		} catch (EMException e) {
			EMLogger.logError("Some error in sending the request", e);
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);

		}
		return validationResult;
	}

	/**
	 * This method validates the de block operation on the Hw unit FRM
	 */
	private ObjControlErrors checkFRMDeblockAllowed() {

		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		// check for the BCF operational state , if the operational state disabled,
		// the deblock operation will be denied
		try {
			// Check for BCF state, if disable then deny the request
			BTSModelInterface baseStationModelDispatcherRef = myBuilder
					.getBtsModelDispatcher();
			BCF bcfObj = baseStationModelDispatcherRef.getBCFObject();
			if (bcfObj.getDeviceState() != 6) {
				validationResult = ObjControlErrors.BTS_NACK_INV_OBJECT_STATE;
				EMLogger.logInfo("Operation is not allowed in this state.");
			} else {
				EMLogger.logInfo("Operation is allowed.");

			}
		} catch (EMException e) {
			EMLogger.logError("Some error in sending the request", e);
			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);

		}
		return validationResult;
	}

	/**
	 * This method is validation block for reset operation on the BCf type of
	 * object. This method currently does not validate anything.
	 */
	private ObjControlErrors checkBCFResetAllowed(BCF bcfObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		// Master in chain is only logged here. The confirmation for it is asked in the site and
		// hardware reset paths.
		if (bcfObj.getClockControlstate() == 1) {
			EMLogger.logInfo("BCF is Master in Chain");
		}

		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	}

	/**
	 * This method is validation block for reset operation on the Sector type of
	 * object. This method validate the state of the Sector and of its child
	 * TRXs and returns the corresponding error.
	 */
	private ObjControlErrors checkBTSResetAllowed(Sector btsObj)
			throws EMException {

		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		int state = btsObj.getObjectState();

		// The blocked-Sector error is overwritten below when the Sector is empty or has a blocked
		// TRX.
		if (17 == state) {
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_STATE;
		}

		BTSModelInterface dispatcher = myBuilder.getBtsModelDispatcher();
		if (dispatcher == null) {
			// A missing dispatcher is reported as EMException, which sendLogicalresetCmd turns
			// into the generic error popup.
			throw new EMException("BTS Model Dispatcher not found");
		}
		TRX[] childrenOfBTS = dispatcher.getChildrenTRXof(btsObj);

		if ((childrenOfBTS == null) || (childrenOfBTS.length == 0)) {

			// An empty Sector is returned at once and is never checked for shutdown or powersave.
			validationResult = ObjControlErrors.EM_N_RESET_SECTOR_EMPTY;
			EMLogger.logInfo("Validation State returned is: "
					+ validationResult.getPrimaryKey());

			// Method Exit Log
			EMLogger.logMethodExit();

			return validationResult;

		}

		for (int i = 0; i < childrenOfBTS.length; i++) {
			int adminState = childrenOfBTS[i].getObjectState();
			// Any blocked child TRX takes precedence over the Sector's own blocked state.
			if (adminState == 17) {
				validationResult = ObjControlErrors.EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX;

			}
		}

		/*
		 * Reset is not allowed if all child TRXs are in shutdown or powersave
		 * state
		 */
		if (validationResult.equals(ObjControlErrors.NO_ERROR)) {
			// The shutdown and powersave checks only run when nothing else failed. For example,
			// TRX states {4, 4} give the shutdown error, while {4, 5} give NO_ERROR.
			if (checkTRXOfSectorForShutdown(childrenOfBTS)) {
				validationResult = ObjControlErrors.SECTOR_RESET_ALL_SHUTDOWN_TRX;
			} else if (checkTRXOfSectorForPowersave(childrenOfBTS)) {
				validationResult = ObjControlErrors.SECTOR_RESET_ALL_POWERSAVE_TRX;
			}
		}

		EMLogger.logInfo("Validation State returned is: "
				+ validationResult.getPrimaryKey());
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	}

	/**
	 * This method is validation block for reset operation on the TRX, the
	 * function has 2 sub validation blocks internally. The 1st validation
	 * check's if the TRX is blocked, or not configured to any Sector.
	 * The 2nd validation checks if the TRX sector is configured in Baseband
	 * hopping mode, this command can't be sent to BTS Reset.
	 */
	private ObjControlErrors checkTRXResetAllowed(TRX trxObj) throws EMException {
		// Method Entry Log
		EMLogger.logMethodEntry();

		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		Sector parentBTS;
		int state = trxObj.getObjectState();

		// Blocked TRXs are rejected before the model is consulted.
		if (17 == state) {
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_STATE;
			EMLogger.logInfo("Validation State returned is: "
					+ validationResult.getPrimaryKey());
			// Method Exit Log
			EMLogger.logMethodExit();
			return validationResult;
		}

		// Shutdown (4) and powersave (5) TRXs cannot be reset.
		if ((4 == state) || (5 == state)) {
			validationResult = ObjControlErrors.BTS_NACK_INV_OBJECT_STATE;
			EMLogger.logInfo("Validation State returned is: "
					+ validationResult.getPrimaryKey());

			// Method Exit Log
			EMLogger.logMethodExit();
			return validationResult;
		}

		BTSModelInterface dispatcher = myBuilder.getBtsModelDispatcher();
		if (dispatcher == null) {
			throw new EMException("BTS Model Dispatcher not found");
		}

		parentBTS = dispatcher.getParentBTSof(trxObj);

		// A TRX without a parent Sector is reported as not configured.
		if (parentBTS == null) {
			validationResult = ObjControlErrors.EM_N_TRX_NOR_CONFIGURED;
			EMLogger.logInfo("Validation State returned is: "
					+ validationResult.getPrimaryKey());
			// Method Exit Log
			EMLogger.logMethodExit();
			return validationResult;
		} else {
			// A parent Sector with hopping mode 1 rules out a TRX reset.
			if (parentBTS.getHoppingMode() == 1) {
				validationResult = ObjControlErrors.EM_N_RESET_TRX_BB_HOPPING;
				EMLogger.logInfo("Validation State returned is: "
						+ validationResult.getPrimaryKey());
				// Method Exit Log
				EMLogger.logMethodExit();
				return validationResult;
			}
			return ObjControlErrors.NO_ERROR;

		}

	}

	/**
	 * This method is validation block for Deblock operation on the BCF type of
	 * object. This method checks if the BCF is in unlocked state, in case yes
	 * notifies with the corresponding error.
	 */
	private ObjControlErrors checkBCFDeblockAllowed(BCF bcfObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		int state = bcfObj.getObjectState();
		// Only state 0, already unlocked, is rejected for a BCF deblock.
		if (0 == state) {
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_OBJ;

		}
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;

	}

	/**
	 * This method is validation block for Deblock operation on the Sector type
	 * of object. This method checks the following condition the parent BCF of
	 * that sector is already blocked or locked, if yes notifies for the
	 * corresponding error. The Sector is already unlocked, in case of yes,
	 * notifies for the corresponding error.
	 */
	private ObjControlErrors checkBTSDeblockAllowed(Sector sectorObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		int state = sectorObj.getObjectState();
		// State 0 means the Sector is already unlocked and is rejected without consulting the
		// model.
		if (0 != state) {
			try {
				BTSModelInterface modelIf = myBuilder.getBtsModelDispatcher();
				if (modelIf == null) {
					validationResult = ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
					return validationResult;
				}
				BCF parent = modelIf.getParentBCFof(sectorObj);
				EMLogger.logInfo("The parent of the bts: "
						+ sectorObj.getName() + " is " + parent.getName());
				int parentState = parent.getObjectState();

				// A Sector whose parent BCF is blocked or locked cannot be deblocked.
				if ((17 == parentState)
						|| (2 == parentState)) {
					validationResult = ObjControlErrors.EM_N_DEBLOCK_PARENT_LOCBLOCK_OBJ;
				} else {
					TRX[] childrenOfBTS = modelIf.getChildrenTRXof(sectorObj);
					// An empty Sector is allowed to be deblocked and returns NO_ERROR at once.
					if ((childrenOfBTS == null) || (childrenOfBTS.length == 0)) {
						EMLogger.logInfo("Empty Sector");
						return validationResult;
					}
				}
			} catch (EMException e) {
				EMLogger.logError(
						"Error in getting instance of BTSModelInterface", e);
				validationResult = ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
			}

		} else { // already unlocked
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_OBJ;
		}
		EMLogger.logInfo("Validation State returned is: "
				+ validationResult.getPrimaryKey());
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;

	}

	/**
	 * This method is validation block for Deblock operation on the TRXtype of
	 * object. This method checks the following condition the parent Sector or
	 * BCF of that TRX is already blocked or locked, if yes notifies for the
	 * corresponding error.This validates that the TRX is in LOCKED state, if in
	 * Locked State, set corresponding error code.This validates that the TRX is
	 * already in Unlocked state, if in this state is already in Unlocked state,
	 * set corresponding error code.
	 */
	private ObjControlErrors checkTRXDeblockAllowed(TRX trxObj) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		Sector parentBts = null;
		BCF parentBcf = null;
		int state = trxObj.getObjectState();

		// The TRX's own state is checked first: unlocked (0), then locked (2), then shutdown or
		// powersave (4 or 5).
		if (0 == state) { // already unlocked
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_OBJ;

		} else if (2 == state) { // locked
			validationResult = ObjControlErrors.EM_N_BAD_BLOCK_STATE;
		} else if ((4 == state) || (5 == state)) {
			validationResult = ObjControlErrors.BTS_NACK_BLOCK_SHUTDOWN_STATE;
		} else {
			try {
				BTSModelInterface modelIf = myBuilder.getBtsModelDispatcher();
				parentBts = modelIf.getParentBTSof(trxObj);
				parentBcf = modelIf.getParentBCFof(parentBts);

				/*
				 * This is required to avoid null pointer exception, if TRx is
				 * not assigned to BTS , BCF
				 */
				if ((parentBcf == null) || (parentBts == null)) {
					validationResult = ObjControlErrors.EM_N_TRX_NOR_CONFIGURED;
					EMLogger.logInfo("Validation State returned is: "
							+ validationResult.getPrimaryKey());

					// Method Exit Log
					EMLogger.logMethodExit();
					return validationResult;

				}

				EMLogger.logInfo("The parent of the trx: " + trxObj.getName()
						+ " is " + parentBts.getName());
				EMLogger.logInfo("The BCF parent of the trx: "
						+ trxObj.getName() + " is " + parentBcf.getName());

			} catch (EMException e) {
				EMLogger.logError(
						"Error in getting instance of BTSModelInterface", e);
				return ObjControlErrors.UNKNOWN_OBJ_MGMT_ERROR;
			}

			int parentBtsState = parentBts.getObjectState();
			if ((17 == parentBtsState)
					|| (2 == parentBtsState)) {
				validationResult = ObjControlErrors.BAD_BLOCK_PARENT_OBJ;
			}
			// The BCF check runs after the Sector check and sets the same error, so one error is
			// reported whichever parent is locked or blocked.
			int parentBcfState = parentBcf.getObjectState();
			if ((17 == parentBcfState)
					|| (2 == parentBcfState)) {
				validationResult = ObjControlErrors.BAD_BLOCK_PARENT_OBJ;
			}
		}
		EMLogger.logInfo("Validation State returned is: "
				+ validationResult.getPrimaryKey());
		// Method Exit Log
		EMLogger.logMethodExit();
		return validationResult;
	} // end of checkTRXDeblockAllowed()

	/**
	 * A concrete class that specifies how a specific transition from one state
	 * to another is allowed. These vary from controller to controller. Hecne
	 * again doing nothing.
	 * 
	 * @param toState
	 *            - The final state
	 * @param trigger
	 *            - Event causing the transition
	 * @return the EMStateTransition
	 */
	public EMStateTransition isStateAllowed(EMState toState, EMTrigger trigger) {

		// This controller never restricts state transitions.
		return (EMStateTransition.DO_NOT_CARE);
	}

	/**
	 * Changes the system state to the state being transitted to by this
	 * controller. In this case reference to offline state is maintained
	 */
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		this.myOfflineState = state;
		EMLogger.logMethodExit();
	}

	/**
	 * Used to check whether blocking is allowed. Hence again not implemented.
	 * 
	 * @return the boolean
	 */
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Always false, for every state.
		return false;
	}

	/**
	 * 
	 * This method requests Controller's Centralized Help Handler to shows F1
	 * help. in this case its not used, as object management does not involve
	 * any UI. Hence only a default implementation.
	 */
	public void showF1Help() {
		// Method Entry Log
		EMLogger.logMethodEntry();

		EMLogger.logInfo("showF1Help:Default Implementation");

		// Method Exit Log
		EMLogger.logMethodExit();

	}

	/**
	 * This is helper method which checks all the child TRXs of the Sector are
	 * in shutdown state.
	 */
	private boolean checkTRXOfSectorForShutdown(TRX[] childrenOfBTS) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		// An empty array returns true, since no TRX contradicts the shutdown state.
		boolean allShutdown = true;
		for (int i = 0; i < childrenOfBTS.length; i++) {
			if (childrenOfBTS[i].getObjectState() != 4) {
				allShutdown = false;
				break;
			}
		}
		// Method Exit Log
		EMLogger.logMethodExit();
		return allShutdown;

	}

	/**
	 * This is helper method which checks all the child TRXs of the Sector are
	 * in power save state.
	 */
	private boolean checkTRXOfSectorForPowersave(TRX[] childrenOfBTS) {
		// Method Entry Log
		EMLogger.logMethodEntry();
		// An empty array returns true here too, so callers check the shutdown case first.
		boolean allPowersave = true;
		for (int i = 0; i < childrenOfBTS.length; i++) {
			if (childrenOfBTS[i].getObjectState() != 5) {
				allPowersave = false;
				break;
			}
		}

		// Method Exit Log
		EMLogger.logMethodExit();
		return allPowersave;

	}

	/**
	 * This method shows the required info popup.
	 * 
	 * @param alertTitle
	 *            - The head line to be shown in the popup.
	 * @param description
	 *            - The description to be shown in the popup.
	 * @param dialogTitle
	 *            - The popup dialog title.
	 */
	public void showInfoMessage(String alertTitle, String description,
			String dialogTitle) {

		// Final copies are needed for the anonymous Runnable below.
		final String ALERTTITLE = alertTitle;
		final String DESCRIPTION = description;
		final String DIALOGTITLE = dialogTitle;

		// The info popup runs on a newly started thread, not the Swing event thread, and is not
		// affected by popup suppression.
		Thread tempThread = new Thread(new Runnable() {
			public void run() {
				try {
					myBuilder.showInfoMessage(ALERTTITLE, DESCRIPTION,
							DIALOGTITLE);
				} catch (EMException e) {

					EMLogger.logError("Popup could not be invoked", e);
				}

			}
		});
		myBuilder.invokeInANewThread(tempThread);
	}

	/**
	 * This method shows the required confirmation popup for resetting.
	 * 
	 * @param alerttitle
	 *            - The alert text to be shown in the popup.
	 * @param descr
	 *            - The description text to be shown in the popup.
	 * @param dialogTitle
	 *            - The popup dialog title.
	 * @param yesStr
	 *            - The button to be shown in the popup.
	 * @param noStr
	 *            - The button to be shown in the popup.
	 * @return - The user entered operation as String.
	 */
	private String showPopupForConfirmation(String alerttitle, String descr,
			String dialogTitle, String yesStr, String noStr) {
		// Method Entry Log
		EMLogger.logMethodEntry();

		// An empty string is returned when there is no builder or the dialog fails, so any
		// comparison with the Yes text treats that as a refusal.
		String command = "";
		if (null != myBuilder) {
			try {
				command = myBuilder.showConfirmation(
						alerttitle, // HeadLine - Confirmation
						descr.toString(), // Description - Are you sure to Reset
						dialogTitle, // Dialog Title - Reset
						yesStr, // Yes Button
						noStr // No Button
						);
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		// Method Exit Log
		EMLogger.logMethodExit();
		return command;
	}

	/**
	 * This is a builder class that is used to get the reference to various
	 * objects that are used by the class ObjectManagementHandler. This is build
	 * as a class to support testability of the Controller class by mocking
	 * information returned by this builder class.
	 */
	protected class ObjectManagementHandlerBuilder {

		/**
		 * Utility method which returns a new command sender.
		 */
		public BTSControlCommandSender getRefOfCommandSender() {
			// Method Entry Log
			EMLogger.logMethodEntry();
			// Method Exit Log
			EMLogger.logMethodExit();
			// A new sender is created on every call, so no sender state is shared between
			// commands.
			return new BTSControlCommandSender();

		}

		/**
		 * This utility method used to show the confirmation popup of yes no to
		 * the user. In this case the buttons are yes and no.
		 * 
		 * @param alert
		 *            - The alert text to be shown in the popup.
		 * @param descr
		 *            - The description text to be shown in the popup.
		 * @param title
		 *            - The popup dialog title.
		 * @param yesBtn
		 *            - The button to be shown in the popup.
		 * @param noBtn
		 *            - The button to be shown in the popup.
		 * @return - The String value, which is yes or no based on the user
		 *         interaction.
		 */
		public String showConfirmation(String alert, String descr, String title,
				String yesBtn, String noBtn) throws EMException {
			String command = "";
			// The returned string is the caller's Yes or No text. Callers compare against the
			// exact string they passed.
			command = Popup.confirmationYesNoDialog(alert, // Alert
					descr, // Description
					title, // Dialog Title
					yesBtn, // Yes Button
					noBtn // No Button
					);
			return command;
		}

		/**
		 * This utility method used to show a confirmation popup with three
		 * buttons to the user.
		 * 
		 * @param alert
		 *            - The alert text to be shown in the popup.
		 * @param descr
		 *            - The description text to be shown in the popup.
		 */

		public String showThreeBtnConfirmation(String alert, String descr,
				String firstBtnName, String secondBtnName, String thirdBtnName)
				throws EMException {

			ThreeBtnDialog popup = new ThreeBtnDialog();

			// The dialog takes the button names first and the alert text last, the reverse of this
			// method's parameter order.
			return popup.showThreeBtnDialog(firstBtnName, secondBtnName,
					thirdBtnName, descr, alert);

		}

		/**
		 * This utility method used to show the error popup to the user more
		 * specifically general error details.
		 * 
		 * @param alertTitle
		 *            - The head line to be shown in the popup.
		 * @param description
		 *            - The description to be shown in the popup.
		 * @param dialogTitle
		 *            - The popup dialog title.
		 */
		public void showError(String alertTitle, String description,
				String dialogTitle) throws EMException {
			// Method Entry Log
			EMLogger.logMethodEntry();

			Popup.errorDialog(alertTitle, // HEAD LINE
					description, // Description
					dialogTitle // Dialog Title
					); // Error
			// Method Exit Log
			EMLogger.logMethodExit();

		}

		/**
		 * This method logged the specified desc Description in the specified
		 * error type
		 */
		public void logEvent(EventType eventType, String descString) {
			// Method Entry Log
			EMLogger.logMethodEntry();

			// Method Exit Log
			EMLogger.logMethodExit();

			// The entry and exit logs are written before the event is logged.
			BTSControlUtil.logEvent(eventType, descString);
		}

		/**
		 * This utility method used to get the reference of the BTS display
		 * controller.
		 * 
		 * @return - The reference object of ObjHandlerInterface.
		 */
		public ObjHandlerInterface getBaseStationModelCtrller()
				throws EMException {
			// Looked up on every call. A missing controller surfaces as EMException to the caller.
			return (ObjHandlerInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		/**
		 * This utility method used to get the reference of base station model
		 * dispatcher.
		 * 
		 * @return - The reference object of BTSModelInterface.
		 */

		public BTSModelInterface getBtsModelDispatcher() throws EMException {
			// get the reference to the base station model dispatcher
			return ((BTSModelInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
		}

		/**
		 * This utility method used to run the runnable on the swing event
		 * thread. The instance of runnnable used to show popup.
		 * 
		 * @param r
		 *            - The instance of runnable interface whose run() method
		 *            shows the dialog to the end user.
		 */

		public void invokeLater(Runnable r) {
			// Method Entry Log
			EMLogger.logMethodEntry();
			// Runs the popup later on the Swing event thread, so the caller does not wait for the
			// user.
			SwingUtilities.invokeLater(r);
			// Method Exit Log
			EMLogger.logMethodExit();

		}

		/**
		 * This utility method used to execute the passed thread. The passed
		 * thread will have the responsibilty to show the dialog.
		 * 
		 * @param r
		 *            - The object of Thread. The passed thread will have the
		 *            responsibility to show the dialog.
		 */
		public void invokeInANewThread(Thread r) {
			// Method Entry Log
			EMLogger.logMethodEntry();
			// The thread is started immediately and is not joined.
			r.start();
			// Method Exit Log
			EMLogger.logMethodExit();

		}

		/**
		 * This utility method used to show the information message popup to the
		 * user.
		 * 
		 * @param alertTitle
		 *            - The head line to be shown in the popup.
		 * @param description
		 *            - The popup description.
		 * @param dialogTitle
		 *            - The popup dialog title.
		 */
		public void showInfoMessage(String alertTitle, String description,
				String dialogTitle) throws EMException {
			// Method Entry Log
			EMLogger.logMethodEntry();

			Popup.informationDialog(alertTitle, // HEAD LINE
					description, // Description
					dialogTitle // Dialog Title
					); // Information
			// Method Exit Log
			EMLogger.logMethodExit();

		}

		/**
		 * This utility method used to get the instance of ObjectModel.
		 */

		public ObjectModel getDataInstance() {
			// Method Entry Log
			EMLogger.logMethodEntry();
			// Method Exit Log
			EMLogger.logMethodExit();
			// Returns the shared ObjectModel instance.
			return ObjectModel.getReference();

		}

		/**
		 * This method used to get the resource information from resource bundle
		 */
		public String getMessage(ResourceBundleType type) {

			// Method Entry Log
			EMLogger.logMethodEntry();

			// Method Exit Log
			EMLogger.logMethodExit();

			return EMResourceBundle.getMessage(type);

		}

		/**
		 * This method gets the reference of the SCFModelDispatcherInterface.
		 */

		public SCFModelDispatcherInterface getBaseStationControllerRef()
				throws EMException {

			return ((SCFModelDispatcherInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID));

		}

	}// end of Innerclass

	/**
	 * This method sends the OBJECTMGMT vlan enable/disable command to BTS to
	 * enable or disable the VLAN according to supplied param.
	 * 
	 * @param mode
	 *            -This parameter is used to enable or disable the vlan <br>
	 *            <li> 1 -> enable vlan <li> 0 -> disable vlan.
	 * 
	 */
	public void sendVLANCommand(int mode) throws EMException {
		// Method Entry Log
		EMLogger.logMethodEntry();

		// Only 0 and 1 are accepted, as for the Abis command.
		if ((mode != 0) && (mode != 1)) {

			EMLogger.logError("Illegal parameter passed");
			throw new IllegalArgumentException();
		}

		// As for Abis, the sender is obtained outside the try block, and only send failures get
		// the generic popup.
		BTSControlCommandSender cmdSender = myBuilder.getRefOfCommandSender();
		ObjCommandData sentCommand = null;
		try {
			sentCommand = cmdSender.sendVLANCommand(mode);
			addToCmdSentList(sentCommand);

		} catch (EMException e) {
			EMLogger.logError("Some error in sending VLAN request", e);

			showUnknownExceptionPopup(BTSControlConstants.OBJ_UNKNOWN_ERR_MSG,
					BTSControlConstants.OBJ_UNKNOWN_ERR_DESCR,
					BTSControlConstants.OBJ_UNKNOWN_ERR_TITLE);
		}

		// Method Exit Log
		EMLogger.logMethodExit();

	}

	public ObjControlErrors sendChangeGPSDeviceControlModeCmd(
			boolean takeoverRequested) throws EMException {
		// NO_ERROR only means the command was handed to the sender. The outcome arrives later as
		// an ACK or NACK with command ID -43.
		ObjControlErrors response = ObjControlErrors.NO_ERROR;
		try {
			BTSControlCommandSender cmdSender = myBuilder
					.getRefOfCommandSender();
			ObjCommandData sentCommand = cmdSender
					.sendChangeGPSDeviceControlModeCmd(takeoverRequested);
			EMLogger.logInfo("Sending Hardware Reset Command");
			addToCmdSentList(sentCommand);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError(
					"Some error in sending ChangeGPSDeviceControlModeCmd request",
					e);

			// Any exception, checked or unchecked, is turned into ERROR without a popup, and
			// nothing is added to the table.
			response = ObjControlErrors.ERROR;

		}
		return response;
	}

	@Override
	public void register(BTSResponseObserver observer) {
		// Duplicates are not rejected. The same observer added twice is notified twice.
		observers.add(observer);

	}

	@Override
	public void deRegister(BTSResponseObserver observer) {
		// Removes one occurrence only. An observer that was never registered is ignored.
		observers.remove(observer);
	}

}
