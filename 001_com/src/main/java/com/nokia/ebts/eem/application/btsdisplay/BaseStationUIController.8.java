package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.SwingUtilities;

public class BaseStationUIController extends MouseAdapter implements ControllerInterface, BSUIControllerToEMUIControllerInterface,
		ObjectNotificationInterface, ObjHandlerInterface, UpdatePropertiesInterface,BSUIControllerToAlarmUIControllerInterface,ActionListener,GenericNotificationInterface,
		ApplicationObservable, BaseStationControllerInterface {

	/**
	 * Static, so every controller instance shares this view.
	 */
	private static BaseStationUI theBaseStationUI;
	private ObjectModel myObjectModel;
	private Hashtable mySystemModList;
	private BaseStationUIControllerBuilder myBuilder;
	private BTSObject myCurrentClickedObj;
	/**
	 * Compared by identity with myCurrentClickedObj to decide the CLICKED colour.
	 */
	private BTSObject myNotifiedObj;
	private boolean myUpdateUnitFlag = false;
	boolean isESExPresent = false;
	/** Holds the status of missing unit presence */
	private boolean myMissingUnitPresent = false;

	private boolean isMissingTRXUnitPresent = false;
	/** Used to show the missing-unit info popup only once */
	private boolean isMissingUnitPopupToBeDisplayed = true;
	
	/**
	 * Static, and used as the mouse listener for rebuilt DP/IDD panels.
	 */
	private static BaseStationUIController baseStnCtrl = null;

	private void updateFirstTRXPanel(LogicalObject trxObject, ExxaUI exxaUI, int trxAlarmLevel, int trxState, String trxName, String sectorID, EMPanel pnl) {
		int objectState = trxObject.getObjectState();
		int commandState = trxObject.getCommandState();

		// Command state 40 or an unset object state shows the device state. Any other case shows
		// the admin state.
		if (commandState == 40 || !trxObject.isObjectState()) {
			exxaUI.setObj1StateLbl(trxState);
		} else {
			exxaUI.setObj1AdminStateLbl(objectState);
		}
		/** Show the Seperator label and make it visible to the user */
		if (exxaUI.getObjSeperator2LblReference() != null && (((TRX) trxObject).getDTRXState() == 0 || ((TRX) trxObject).getDTRXState() == -1)) {
			exxaUI.getObjSeperator2LblReference().setVisible(true);
		}
		exxaUI.setObj1SectorLbl(sectorID);
		exxaUI.setObj1NameLbl(trxName);
		exxaUI.setObj1NameLblForAutomation(sectorID, trxName);
		exxaUI.getObj1PnlReference().setName(trxName);
		//Update GUI only if the CLICKED object and the message object are same.
		exxaUI.setObj1AlarmLbl(trxAlarmLevel);
		pnl = exxaUI.getObj1PnlReference();
		// The CLICKED colour applies only when the clicked object is the one being notified and
		// the update flag is set. Otherwise the colour follows sector membership: ALIVE shows the
		// sector label and DUMB hides it.
		if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
			setPanelColor(pnl, UnitColorStateTSC.CLICKED);
		}else if(trxObject.isPartOfSectorConfiguration()){
			trxObject.setColour(UnitColorStateTSC.ALIVE);
			UnitColorStateTSC colour=trxObject.getColour();
			setPanelColor(pnl,colour);
			exxaUI.getObj1SectorLbl().setVisible(true);
		}else{
			trxObject.setColour(UnitColorStateTSC.DUMB);
			UnitColorStateTSC colour=trxObject.getColour();
			setPanelColor(pnl,colour);
			exxaUI.getObj1SectorLbl().setVisible(false);
		}
		
		int prevTRXIndex = trxObject.getIndex()- 1;
		myObjectModel.findObject(UnitTypeTSC.TRX, prevTRXIndex, 0);
	}

	private void updateSecondTRXPanel(LogicalObject trxObject, ExxaUI exxaUI, int trxAlarmLevel, int trxState, String trxName, String sectorID, EMPanel pnl) {
		int objectState = trxObject.getObjectState();
		int commandState = trxObject.getCommandState();
		// The second panel may be absent. Its name is set only when it exists.
		if(null!= exxaUI.getObj2PnlReference()) {
			exxaUI.getObj2PnlReference().setName(trxName);
		}
		exxaUI.setObj2AlarmLbl(trxAlarmLevel);
		// Update ExxaUI for  second logical TRX
		if(null != exxaUI){
			if (commandState == 40 || !trxObject.isObjectState()) {
				exxaUI.setObj2StateLbl(trxState);
			} else {
				exxaUI.setObj2AdminStateLbl(objectState);
			}
			exxaUI.setObj2SectorLbl(sectorID);
			exxaUI.setObj2NameLbl(trxName);
			exxaUI.getObj2PnlReference().setName(trxName);
			exxaUI.setObj2NameLblForAutomation(sectorID, trxName);
			pnl = exxaUI.getObj2PnlReference();
			// Colouring is skipped when the second panel is absent.
			if(null != pnl){
				if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
					setPanelColor(pnl, UnitColorStateTSC.CLICKED);
				}else if(trxObject.isPartOfSectorConfiguration()){
					trxObject.setColour(UnitColorStateTSC.ALIVE);
					UnitColorStateTSC colour=trxObject.getColour();
					setPanelColor(pnl,colour);
					exxaUI.getObj2SectorLbl().setVisible(true);
				}else{
					trxObject.setColour(UnitColorStateTSC.DUMB);
					UnitColorStateTSC colour=trxObject.getColour();
					setPanelColor(pnl, colour);
					exxaUI.getObj2SectorLbl().setVisible(false);
				}
			}
		}
	}

	/**
	 * Updates the DP/IDD TRX panel of a TRX Platy Panel in Base Station View when the
	 * D/IDD state of an odd-numbered TRX changes
	 * @param trxObject
	 * @param exxaUI
	 */
	private void updateDTRXStateActiveLogicalTRX(LogicalObject trxObject, ExxaUI exxaUI, int trxAlarmLevel, int trxState, String trxName, String sectorID, EMPanel pnl) {
		EMLogger.logMethodEntry();
		/*
		 * Only "OddNumberTRX" is allowed to inform the change
		 * in D/IDD State
		 */
		if (trxObject.getIndex() % 2 != 0) {
			// Get source objects LogicalOID information
			trxAlarmLevel = trxObject.getMostSevereAlarm();
			trxName = trxObject.getName();
			trxState = trxObject.getDeviceState();
			int objectState = trxObject.getObjectState();
			int commandState = trxObject.getCommandState();
			int parentSectorId = trxObject.getParent();
			BTSObject parentSectorObj = myObjectModel.findObject(parentSectorId);
			if (parentSectorObj != null) {
				if (trxObject.isPartOfSectorConfiguration()) {
					sectorID = Integer.toString(parentSectorObj.getIndex());
					/** Create log message for DiagPort display*/
					StringBuffer desc = new StringBuffer();
					desc.append(myBuilder.getMessage(ResourceBundleType.TRX_NAME)).append(trxName);
					/** Add parent sector description based on bssbtsid presence*/
					if(parentSectorObj.isBssBtsIdPresent()) {
						sectorID = Integer.toString(parentSectorObj.getBSS_BTS_ID());
						desc.append(" ").append(myBuilder.getMessage(ResourceBundleType.BSS_PARENT_DESC)).append(" ").append(sectorID);
					}else {
						sectorID = Integer.toString(parentSectorObj.getIndex());
						desc.append(" ").append(myBuilder.getMessage(ResourceBundleType.SEC_PARENT_DESC)).append(" ").append(sectorID);
					}
					EMLogger.logInfo(desc.toString());
				} else {
					sectorID = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
				}
			}
			// Captured as final so the queued Runnable can add this same panel.
			final EMPanel dpIDDTrxPanel = exxaUI.getDPIDDTrxPnl();
			/** Check the seperator label in EXXA UI is shown
			 * or hide based on the DTRX state */
			if (exxaUI.getObjSeperator2LblReference() != null && (((TRX) trxObject).getDTRXState() != 0 || ((TRX) trxObject).getDTRXState() != -1))	{
				// The panel swap is queued so that it runs later on the event dispatch thread. It
				// removes both single-TRX panels, adds the DP/IDD panel and registers the shared
				// controller as its mouse listener.
				SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									/** Make the seperator label to invisible to user*/
									exxaUI.getObjSeperator2LblReference().setVisible(false);
									/**
									 * Since there is a change in D/IDD
									 * State,Re-Create the Logical TRX UI and update the same
									 */
									exxaUI.removeObj1PnlReference();
									// Remove the 2nd D/IDD TRX Panel content
									exxaUI.removeObj2PnlReference();
									// get the DIDD TRX component and add it to D/IDD
									// Platy Panel
									exxaUI.add(dpIDDTrxPanel);
									exxaUI.getDPIDDObjPnlReference().addMouseListener(baseStnCtrl);
								}
							});
			}
			exxaUI.getDPIDDObjPnlReference().setName(trxName);
			exxaUI.setDpIddObj1AlarmLbl(trxAlarmLevel);
			if (commandState == 40 || !trxObject.isObjectState()) {
				exxaUI.setDpIddObj1StateLbl(trxState);
			} else {
				exxaUI.setDpIddObj1AdminStateLbl(objectState);
			}
			if( (((TRX) trxObject).getDPTRXState() ==1)){
				// A DP TRX state of 1 labels the panel DP, and any other value labels it IDD.
				// Either way the label is made visible.
				exxaUI.setMyPlatyObj1DPTRX_IDdLbl("("+EMResourceBundle.getMessage(ResourceBundleType.DPTRX)+")");
				exxaUI.getMyPlatyObj1DPTRX_IDdLbl().setVisible(true);
			}else {
				exxaUI.setMyPlatyObj1DPTRX_IDdLbl("("+EMResourceBundle.getMessage(ResourceBundleType.IDD)+")");
				exxaUI.getMyPlatyObj1DPTRX_IDdLbl().setVisible(true);
			}
			exxaUI.setDpIddObj1SectorLbl(sectorID);
			exxaUI.setObj1NameLbl(trxName);
			//Update GUI only if the CLICKED object and the message object are same.
			pnl = exxaUI.getDPIDDObjPnlReference();
			if (myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag) {
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			} else if (trxObject.isPartOfSectorConfiguration()) {
				trxObject.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour = trxObject.getColour();
				setPanelColor(pnl, colour);
				exxaUI.getDpIddObj1SectorLbl().setVisible(true);
			} else {
				trxObject.setColour(UnitColorStateTSC.DUMB);
				UnitColorStateTSC colour = trxObject.getColour();
				setPanelColor(pnl, colour);
				exxaUI.getDpIddObj1SectorLbl().setVisible(false);
			}
		} else {
			EMLogger.logInfo("Getting IDD or DP Active msg for Auxilary TRX"+ trxObject.getIndex());
		}
		// The layout is refreshed in both the odd and the even case.
		exxaUI.validate();
		exxaUI.repaint();
		EMLogger.logMethodExit();

	}


	@Override
	public void highlightBTSObject(String btsObject) throws EMException {
		EMLogger.logMethodEntry();
		BTSObject tempBTSObject = null;
		if(btsObject == null) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "BTS Object to be highlighted is null.");
		}else if(btsObject.startsWith(Mapping.getObjectName(16)) || btsObject.startsWith(Mapping.getObjectName(20))) {
			btsObject = Mapping.getObjectName(16);
			tempBTSObject = myObjectModel.findObject(UnitTypeTSC.TRE, 1, 0);
		}else {
			tempBTSObject = myObjectModel.findLogicalNameObject(btsObject);
		}
		
		// A TRX whose parent hardware unit is not valid cannot be shown by itself, so its parent
		// is highlighted instead.
		if(tempBTSObject instanceof TRX) {
			BTSObject obj = getParentObject(tempBTSObject);
			if(!((HWUnit)obj).isValid()) {
				tempBTSObject = obj;
			}
		}
		/** Call handleMouseClick() to highlight corresponding BTS Object*/
		handleMouseClick(tempBTSObject, null);  
		EMLogger.logInfo("BTS Object: "+tempBTSObject+"is being highlighted at the Base Station View.");
		EMLogger.logMethodExit();
	}

	public void addCablingBtnActionListener() {
		theBaseStationUI.addBTSViewTitlePanelBtnsActionListener(this);
	}

	private void updateUnitLogicalTRX(BTSObject obj) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodEntry();
		EMPanel panel = null;
		panel = findParentPanelOfTRX(obj);
		if(panel==null){
			
			EMLogger.logError("No Panel for this Logical TRX to Map to.......");

			return;
		}else{
			// Set only when a panel is found. Without one, the previously notified object stays in
			// place.
			myNotifiedObj = obj;
			updateLogicalTRX((LogicalObject) obj, (ExxaUI)panel);
		}
		
		EMLogger.logMethodExit();

	}

	/**
	 * This method finds the Parent Panel of ExxaUI on which this Logical TRX is
	 * to be mapped
	 *
	 * @param tempClickedObj
	 *            the Unit whose Parent Panel is reqd
	 * @return the ExxaUI panel, or null if none is found
	 */
	private EMPanel findParentPanelOfTRX(BTSObject tempClickedObj) {
		EMLogger.logMethodEntry();
		EMPanel panel = null;
		BTSObject obj = getParentObject(tempClickedObj);
		if (obj == null) {
			EMLogger.logError(tempClickedObj.getName() + " does not have a parent");
			return null;
		}

		int index = ((EXxx) obj).getPortNumber();
		// A port of zero or below has no slot in the unit list, so no lookup is done.
		if(index<=0){
			EMLogger.logInfo("Unit's port is not valid.");
			return null;
		}
		Hashtable switchList = getUnitList(obj, null);
		Object retVal = switchList.get(index);
		// The entry for a port may be a list of panels. If it holds more than one ExxaUI, the last
		// one found is returned.
		if (retVal instanceof ArrayList) {
			ArrayList list = (ArrayList) switchList.get(index);
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof ExxaUI)
					panel = (EMPanel) list.get(i);
			}
		}
		EMLogger.logMethodExit();
		return panel;
	}

	/**
	 * This method finds the panel of the ESMA unit
	 *
	 * @return the ESMA panel, or null if there is no ESMA unit
	 */
	private EMPanel findPanelOfESMA() {
		EMLogger.logMethodEntry();
		EMPanel panel = null;
		// Only the first ESMA is looked up. Its panel is keyed by port number in mySystemModList.
		BTSObject tempObj = myObjectModel.findObject(UnitTypeTSC.ESMA, 1, 0);
		if(tempObj!=null){
			int portNumber = ((ESMx) tempObj).getPortNumber();
			panel = (EMPanel) mySystemModList.get(portNumber);
		}
		EMLogger.logMethodExit();
		return panel;
	}

	private EMPanel findPanelOfGPS() {
		EMLogger.logMethodEntry();
		EMPanel panel = null;
		// The GPS panel is kept under this fixed key rather than a port number.
		panel = (EMPanel) mySystemModList.get(12345);
		EMLogger.logMethodExit();
		return panel;
	}

	/**
	 * This method is used to update BCF
	 *
	 * @param obj
	 *            Object to be updated
	 */
	private void updateUnitBCF(BTSObject obj) {
		EMLogger.logMethodEntry();
		BTSObject objParent = getParentObject(obj);
		// The parent is cast to ESMx, and its port number keys the EsmaUI panel in
		// mySystemModList.
		int tempPortNumber = ((ESMx) objParent).getPortNumber();
		EsmaUI tempEsmaUI = (EsmaUI) mySystemModList.get(tempPortNumber);
		// Set before drawing so that the clicked-object comparison in updateBCF sees this BCF.
		myNotifiedObj = obj;
		updateBCF(obj, tempEsmaUI);
		EMLogger.logMethodExit();
	}

	private void updateBCF(BTSObject obj, EsmaUI esmaUI) {
		EMLogger.logMethodEntry();
		if (obj != null) {
			//Get source objects LogicalOID information
			String bcfName = obj.getName();
			String bcfID  =Mapping.getBCFIdStr(((BCF)obj).getBcfID());
			int bcfAlarmLevel = obj.getMostSevereAlarm();
			int bcfState = ((LogicalObject) obj).getDeviceState();
			int objectState = ((LogicalObject) obj).getObjectState();
			int commandState = obj.getCommandState();
			int bgDlState = ((BCF) obj).getBgDownloadState(); 
			EMPanel pnl = null;

			pnl = esmaUI.getBcfPnlReference();
			esmaUI.getBcfPnlReference().setName(bcfName);
			// The display name is the BCF name and its mapped ID, joined by a single space.
			String bcfDisplayName = bcfName+" "+bcfID;
			esmaUI.setObj1AlarmLbl(bcfAlarmLevel);
			esmaUI.setObj1NameLbl(bcfDisplayName);
			// The admin state takes precedence. A background download state of 1 shows the
			// download icon, and otherwise the device state is shown.
			if (commandState != 40 && ((LogicalObject) obj).isObjectState()) {
				esmaUI.setBCFAdminStateLbl(objectState);
			} else if(bgDlState == 1) {
				esmaUI.setBackgroundDlIcon();
			} else {
				esmaUI.setObj1StateLbl(bcfState);
			}
			if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			}else{
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour=obj.getColour();
				setPanelColor(pnl,colour);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update  TRE 
	 *
	 * @param obj
	 *            Object to be updated
	 */
	private void updateUnitTRE(BTSObject obj) {
		EMLogger.logMethodEntry();
		BTSObject objParent = getParentObject(obj);
		int tempPortNumber = ((ESMx) objParent).getPortNumber();
		EsmaUI tempEsmaUI = (EsmaUI) mySystemModList.get(tempPortNumber);
		// Set before drawing so that updateTRE compares against this TRE.
		myNotifiedObj = obj;
		updateTRE(obj, tempEsmaUI);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update  TRE
	 *
	 * @param obj
	 *            Object to be updated
	 * @param esmaUI
	 *            the parent panel in which this unit is to be updated
	 */
	private void updateTRE(BTSObject obj, EsmaUI esmaUI) {
		EMLogger.logMethodEntry();
		// The TRE panel always uses this fixed label, not the object's own name.
		String TRE_NAME="TRE";
		EMPanel pnl = null;
		String treName = null;
		if (obj != null) {
			pnl = esmaUI.getTrePnlReference();
			treName = TRE_NAME;
			esmaUI.getTrePnlReference().setName(treName);
			esmaUI.setTRENameLbl(treName);

			if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			}else{
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour=obj.getColour();
				setPanelColor(pnl,colour);
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method is used to update TRS
	 *
	 * @param obj
	 *            Object to be updated
	 */
	private void updateUnitTRS(BTSObject obj) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodEntry();
		BTSObject objParent = getParentObject(obj);
		int tempPortNumber = ((ESMx) objParent).getPortNumber();
		EsmaUI tempEsmaUI = (EsmaUI) mySystemModList.get(tempPortNumber);
		// Set before drawing so that updateTRS compares against this TRS.
		myNotifiedObj = obj;
		updateTRS(obj, tempEsmaUI);
		EMLogger.logMethodExit();
	}
	/**
	 * This method is used to update  TRS
	 *
	 * @param obj
	 *            Object to be updated
	 * @param esmaUI
	 *            the parent panel in which this unit is to be updated
	 */
	private void updateTRS(BTSObject obj, EsmaUI esmaUI) {
		EMLogger.logMethodEntry();
		EMPanel pnl = esmaUI.getTrsPnlReference();
		String trsName = null;
		if (obj != null) {
			int trsType =((TRS)obj).getTrsType();
			// The label text comes from the TRS type, while the panel name stays the object's
			// name.
			trsName = Mapping.trsType(trsType);
			
			esmaUI.getTrsPnlReference().setName(obj.getName());
			esmaUI.setTRSNameLbl(trsName);
			if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			}else{
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour=obj.getColour();
				setPanelColor(pnl,colour);
			}
			
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Sets up the port, validity and switch type of a missing (dummy) TRX unit
	 * when one of its carriers is part of a sector configuration
	 *
	 * @param obj
	 *            the TRX hardware unit
	 * @return true if a missing unit is present
	 */
	private boolean setPortForMissingTRXUnit(BTSObject obj) {
		EMLogger.logMethodEntry();
		int trxModNumber = obj.getIndex();
		// Each TRX module index n carries two logical TRXs, 2n-1 and 2n. For example, module 3
		// maps to TRX 5 and TRX 6.
		int trx1Num = ((2 * trxModNumber) - 1);
		int trx2Num = 2 * trxModNumber;
		BTSObject trxObject1 = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0);
		BTSObject trxObject2 = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0);
		// With neither carrier present, the unit is reported as not missing and both missing flags
		// are cleared.
		if (trxObject1 == null && trxObject2 == null) {
			EMLogger.logError("Both carriers's object is null");
			isMissingTRXUnitPresent = false;
			return false;
		}
		((HWUnit) obj).getDeviceExistence();
		if (((HWUnit) obj).isDumbUnit()) {
			if (((LogicalObject) trxObject1).isPartOfSectorConfiguration()|| ((LogicalObject) trxObject2).isPartOfSectorConfiguration()) {
				((EXxx) obj).setPortNumber(trxModNumber);
				((HWUnit) obj).setValidity(true);
				// Defaults are applied to the unit and the first carrier. They are applied to the
				// second carrier only when the first carrier's DTRX state is 0 or the default
				// value.
				myObjectModel.setObjDefaults(obj);
				myObjectModel.setObjDefaults(trxObject1);
				if ((((TRX) trxObject1).getDTRXState() == 0 || ((TRX) trxObject1).getDTRXState() == EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal())) {
					myObjectModel.setObjDefaults(trxObject2);
				}
				// Switch type is 1 when an ESEx is present and 0 otherwise.
				if(isESExPresent) {
					((HWUnit) obj).setSwitchType(1);
				}else {
					/** Display info popup once for dummy dangling DTRX */
					if (trxModNumber > 6
							&& isMissingUnitPopupToBeDisplayed) {

						showInfoPopup(
								myBuilder.getMessage(ResourceBundleType.BS_VIEW_DANGLING_MISSNG_DTRX_TITLE),
								myBuilder.getMessage(ResourceBundleType.BS_VIEW_DANGLING_MISSNG_DTRX),
								myBuilder.getMessage(ResourceBundleType.BS_VIEW_DANGLING_MISSNG_DTRX_TITLE_BAR));
						isMissingUnitPopupToBeDisplayed = false;
					}
					((HWUnit) obj).setSwitchType(0);
				}
				myMissingUnitPresent = true;
			} else {
				myMissingUnitPresent = false;
			}
		} else {
			myMissingUnitPresent = false;
		}
		// Keeps the TRX-specific flag equal to the returned result.
		isMissingTRXUnitPresent = myMissingUnitPresent;
		EMLogger.logMethodExit();
		return myMissingUnitPresent;
	}
	/**
	 * This method is used to set colour of the selected illegal unit panel and
	 * its sub components
	 *
	 * @param panel
	 */
	private void setSelectedIllegalUnitColour(EMPanel panel) {
		EMLogger.logMethodEntry();
		panel.setBackground(EpsilonTheme.getSelectedUnitBackground());
		Component[] arr = panel.getComponents();
		int len = arr.length;
		// Only direct children get the selected background. Nested components keep their own.
		for (int i = 0; i < len; i++) {
			arr[i].setBackground(EpsilonTheme.getSelectedUnitBackground());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This routine returns appropriate locationY depending on location
	 *
	 * @param portNum
	 *            port number at which the unit is located
	 * @param uniType
	 *            Unit name(TSC) for which location need to be calculated
	 * @return locationY which will be used for painting unit
	 */
	private int getGenericYlocation(int portNum, UnitTypeTSC uniType) {
		EMLogger.logMethodEntry();
		final int TRX_LOCATION = 100;
		final int UNIT_FACTOR = 81;
		int locationY;
		if (uniType == UnitTypeTSC.ESEA) {
			// Y position grows by 81 per port from 100 at port 1, with an extra 20 for ESEA. Port
			// 3 gives 100 + 2*81 = 262, or 282 for ESEA.
			locationY = TRX_LOCATION + (portNum - 1) * UNIT_FACTOR + 20;
		} else if (uniType == UnitTypeTSC.LEOCA || uniType == UnitTypeTSC.REOCA) {
			// LEOCA and REOCA are shifted down by 8. Port 3 gives 270.
			locationY = TRX_LOCATION + (portNum - 1) * UNIT_FACTOR + 8;
		} else {
			locationY = TRX_LOCATION + (portNum - 1) * UNIT_FACTOR;
		}
		EMLogger.logMethodExit();
		return locationY;
	}
}
