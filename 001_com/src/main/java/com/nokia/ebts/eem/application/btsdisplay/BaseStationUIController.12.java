package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.main.VersionChecker;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.swing.SwingUtilities;

/**
 * Controller of the base station display. It listens for mouse clicks on unit panels, receives
 * model notifications and updates menus and panels to match.
 */
public class BaseStationUIController extends MouseAdapter implements ControllerInterface, BSUIControllerToEMUIControllerInterface,
		ObjectNotificationInterface, ObjHandlerInterface, UpdatePropertiesInterface,
		BSUIControllerToAlarmUIControllerInterface, ActionListener, GenericNotificationInterface, ApplicationObservable,BaseStationControllerInterface {

	private AntennaUI myAntPanel = null;

	/**
	 * Static reference of base station ui class.
	 */
	private static BaseStationUI theBaseStationUI;

	/**
	 * Private reference of ObjectModel
	 */
	private ObjectModel myObjectModel;

	/**
	 * Private refrence of BaseStationUIController builder class
	 */
	private BaseStationUIControllerBuilder myBuilder;

	/**
	 * Private reference of RFCablingHandler class 
	 */
	private RFCablingHandler myRFhandlerRef = null;

	/**
	 * Private reference of BTSObject,which is currently clicked in BSC    
	 */
	private BTSObject myCurrentClickedObj;

	/**
	 * Private reference of BTSObject
	 */
	private BTSObject myNotifiedObj;


	/**
	 * flag is responsible to hightlight the Unit/Object in which mouse click has been initiated.
	 */
	private boolean myUpdateUnitFlag = false;
	
	/**
	 * flag is responsible to allocate the antenna to proper location.
	 */	
	boolean isESExPresent = false;	

	/**
	 * Map of EOCA objects at ESMA ports.
	 */
	private HashMap myEocaAtESMAPorts = new HashMap();
	
	/**
	 * Static references used by the panel-adding runnables.
	 */
	private static EMPanel objPnlRef = null;
	/**
	 * Shared by all instances. The posted runnables read it when they run.
	 */
	private static BaseStationUIController baseStnCtrl = null;

	private boolean isRTCCountNonZeroNotificationReceived=false;

	private boolean isRTCCountZeroNotificationReceived=false;

	/**
	* This function updates the REOCA portToConnectedDEviceMap when a new
	* DEVICE updated and commited in Edit mode where Device is connected to
	* attached EXPORT
	* @param obj
	*/
	private void updateREOCAWhenDTRXNameUpdated(BTSObject obj){
		EMLogger.logMethodEntry();
		// obj must be an HWUnit, otherwise the cast throws ClassCastException.
		int portNumber = ((HWUnit)obj).getPortNumber();
		// Port numbers of zero or below never update any REOCA map.
		if(portNumber > 0){
			//Get all the REOCA objects and then update the appropriate REOCA's map  
			Vector objVector=myObjectModel.getObjects();
			Iterator objItr=objVector.iterator();
			while(objItr.hasNext()){
				BTSObject currentObj=(BTSObject)objItr.next();
				if(currentObj instanceof REOCA){
					REOCA reocaObj=(REOCA)currentObj;
					Hashtable eocaportNumberToEOCAMappingMap = reocaObj.getEOCAPortToEOCAMappingMap();
					if(eocaportNumberToEOCAMappingMap != null){
						Set entrySet = eocaportNumberToEOCAMappingMap.entrySet();
						Iterator itr = entrySet.iterator();
						while(itr.hasNext()){
							Map.Entry entryEOCA = (Map.Entry)itr.next();
							Integer eocaPortNum = (Integer)entryEOCA.getKey();
							EOCAMapping eocaMapping = (EOCAMapping)entryEOCA.getValue();
							// A device matches an EOCA port only when both its port number and its
							// switch type match. Only the first such entry in the table's
							// iteration order is updated for each REOCA, but every REOCA is
							// searched.
							if(eocaMapping.getPortNum() == portNumber && eocaMapping.getSwitchType() == ((HWUnit)obj).getSwitchType()){
								reocaObj.insertIntoPortNumToConnectedDeviceMap(eocaPortNum,obj.getName());
								break;
							}
						}
					}
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This API is used to get UnitList [containing Unit objects] for specific EOCA which is
	 * created from specific EXPORT
	 * @param objNotified
	 * @param eocaPort
	 * @return Hashtable
	 */
	private Hashtable getUnitListForEOCA(EOCA objNotified, int eocaPort) {

		Hashtable portTOEOCAPortMap = objNotified.getEOCAPortToEOCAMappingMap();
		// eocaPort is boxed to an Integer key. A port with no mapping gives null, and the
		// getSwitchType call below then throws NullPointerException.
		EOCAMapping eocaMapping = (EOCAMapping) portTOEOCAPortMap
				.get(eocaPort);

		Hashtable switchList = getUnitList(objNotified, eocaMapping
				.getSwitchType());
		return switchList;
	}


	/**
	 * This API is used to switch PAoPSN/PWE enable menu list depend on
	 * the configured transport mode
	 * @throws EMException 
	 */
	public  void switchPWEModeEnableMenuList() throws EMException {
		SCFModelDispatcherInterface scfModelDispatcherRef=null;
		try {
			scfModelDispatcherRef=
					(SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
		} catch (EMException ex) {
			// Logged and rethrown unchanged, so the caller still sees the failure and no menu
			// state is touched.
			EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
			throw ex;
		}

		SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
		ModeType modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode();
		ArrayList menuItemList = new ArrayList();
		GUIServicesInterface emUICtrl =null;

		emUICtrl = myBuilder.getEMUIControllerInstance();

		ArrayList menuList = new ArrayList();

		menuList.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuList.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		menuList.add(MenuItemIdTSC.ABIS_PROTECTION);
		menuList.add(MenuItemIdTSC.PWE_TUNNEL);
		menuList.add(MenuItemIdTSC.PSEUDO_WIRE);
		menuList.add(MenuItemIdTSC.ARP_REQUEST);
		menuList.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuList.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		menuList.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuList.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuList.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuList.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		menuList.add(MenuItemIdTSC.PACKET_ABIS_SECURITY);
		menuList.add(MenuItemIdTSC.PPP_CONFIG);
		menuList.add(MenuItemIdTSC.PPP_MENU_ITEM);
		menuList.add(MenuItemIdTSC.PPP_MENU_PROTECT);
		menuList.add(MenuItemIdTSC.CMP_MENU_ITEM);
		menuList.add(MenuItemIdTSC.SSE_PLANE);
		menuList.add(MenuItemIdTSC.ETHERNET_OAM);
		menuList.add(MenuItemIdTSC.LMP_SETTINGS);
		menuList.add(MenuItemIdTSC.LCPIPCP_SETTINGS);
		menuList.add(MenuItemIdTSC.IP_ROUTING);
		menuList.add(MenuItemIdTSC.RING_PROTECTION);
		menuList.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuList.add(MenuItemIdTSC.RING_INFORMATION);


		ArrayList menuItemListForPWE = new ArrayList();
		menuItemListForPWE.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		menuItemListForPWE.add(MenuItemIdTSC.PWE_TUNNEL);
		menuItemListForPWE.add(MenuItemIdTSC.PSEUDO_WIRE);
		menuItemListForPWE.add(MenuItemIdTSC.ARP_REQUEST);
		menuItemListForPWE.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuItemListForPWE.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		menuItemListForPWE.add(MenuItemIdTSC.ETHERNET_OAM);
		menuItemListForPWE.add(MenuItemIdTSC.LMP_SETTINGS);
		menuItemListForPWE.add(MenuItemIdTSC.RING_PROTECTION);
		menuItemListForPWE.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuItemListForPWE.add(MenuItemIdTSC.RING_INFORMATION);

		ArrayList menuItemListForTDM = new ArrayList();
		menuItemListForTDM.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuItemListForTDM.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		menuItemListForTDM.add(MenuItemIdTSC.ABIS_PROTECTION);

		ArrayList menuItemListForPAoPSN = new ArrayList();
		menuItemListForPAoPSN.add(MenuItemIdTSC.ARP_REQUEST);
		menuItemListForPAoPSN.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuItemListForPAoPSN.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PACKET_ABIS_SECURITY);
		menuItemListForPAoPSN.add(MenuItemIdTSC.SSE_PLANE);
		menuItemListForPAoPSN.add(MenuItemIdTSC.ETHERNET_OAM);
		menuItemListForPAoPSN.add(MenuItemIdTSC.LMP_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.RING_PROTECTION);
		menuItemListForPAoPSN.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuItemListForPAoPSN.add(MenuItemIdTSC.RING_INFORMATION);

		ArrayList menuItemListForPAoTDM = new ArrayList();
		menuItemListForPAoTDM.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuItemListForPAoTDM.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuItemListForPAoTDM.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_CONFIG);
		menuItemListForPAoTDM.add(MenuItemIdTSC.IP_ROUTING);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_MENU_ITEM);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_MENU_PROTECT);
		menuItemListForPAoTDM.add(MenuItemIdTSC.LCPIPCP_SETTINGS);

		menuItemList.add(MenuItemIdTSC.RING_PROTECTION);
		menuItemList.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuItemList.add(MenuItemIdTSC.RING_INFORMATION);

		EMUIController emuictrlRef=(EMUIController)emUICtrl;

		// With no EMUIController, or a major version mismatch, no menu state changes at all. A
		// GUIServicesInterface of another class makes the cast above throw ClassCastException.
		if (null != emuictrlRef && emuictrlRef.getMyMIVCheck() != VersionChecker.CheckResult.MAJOR_MISMATCH) {

			if (modeType == ModeType.PWEMode) {
				// These extra items are disabled only in PWE and PAoPSN modes. In the other modes
				// their state is left as it was.
				menuList.add(MenuItemIdTSC.CROSS_CONNONNECTION);
				menuList.add(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
				menuList.add(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
				// Order matters: everything in menuList is disabled first, then the mode's list is
				// enabled. Items in both end up enabled, e.g. TRAFFIC_ALLOCATION in PWE mode.
				emUICtrl.setMenuItemsState(menuList, false);
				emUICtrl.setMenuItemsState(menuItemListForPWE, true);
			}else if(modeType == ModeType.PAoPSNMode) {
				menuList.add(MenuItemIdTSC.CROSS_CONNONNECTION);
				menuList.add(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
				menuList.add(MenuItemIdTSC.INTERFACE_LOOPS);
				menuList.add(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
				emUICtrl.setMenuItemsState(menuList, false);
				emUICtrl.setMenuItemsState(menuItemListForPAoPSN, true);
				}else if(modeType == ModeType.PAoPSN_relayMode){
					emUICtrl.setMenuItemsState(menuList, false);
					// Added after the disable pass so that relay mode enables the PAoPSN set plus
					// PWE_TUNNEL and PSEUDO_WIRE.
					menuItemListForPAoPSN.add(MenuItemIdTSC.PWE_TUNNEL);
					menuItemListForPAoPSN.add(MenuItemIdTSC.PSEUDO_WIRE);
					emUICtrl.setMenuItemsState(menuItemListForPAoPSN, true);
				
				} else if(modeType == ModeType.PAoTDMMode){
					emUICtrl.setMenuItemsState(menuList, false);
					emUICtrl.setMenuItemsState(menuItemListForPAoTDM, true);
				
				}else if (modeType == ModeType.PWE_relayMode){
						
					emUICtrl.setMenuItemsState(menuList, false);
					emUICtrl.setMenuItemsState(menuItemListForPWE, true);
				
				}else {
					// Any mode not matched above, including a null mode, gets the TDM menu set.
					emUICtrl.setMenuItemsState(menuList, false);
					emUICtrl.setMenuItemsState(menuItemListForTDM, true);
			}
		}

	}

	
	/**
	 * This API set the antenna location in the base station according to 
	 * available ESMA/EXPORT in the base station.
	 */
	private void updateAntennaLocation () {
		EMLogger.logMethodEntry();
		// The x position depends on two conditions and y is always 60. ESMA/EXPORT present gives
		// 900, or 1120 when EOCAs sit at ESMA ports; absent gives 530 or 640. myRFhandlerRef must
		// be set whenever the antenna panel is.
		if(myAntPanel != null) {
			if (isESExPresent){
				// Presence is only ever set to true here. This method never resets it to false.
				myRFhandlerRef.setESEAPresence(isESExPresent);
				if (myEocaAtESMAPorts.isEmpty()) {
					myAntPanel.setLocation(900, 60);
					myRFhandlerRef.setMyAntennaXLocation(900);
				}else {
					myAntPanel.setLocation(1120, 60);
					myRFhandlerRef.setMyAntennaXLocation(1120);
				}
			}
			else{
				if (myEocaAtESMAPorts.isEmpty()) {
					myAntPanel.setLocation(530, 60);
					myRFhandlerRef.setMyAntennaXLocation(530);
				}else {
					myAntPanel.setLocation(640, 60);
					myRFhandlerRef.setMyAntennaXLocation(640);
				}
			}
		}
		EMLogger.logMethodExit();
	}


	/**
	 * This API updates EXXA UI at control module, TRX1, TRX2, Object1 and Object2
	 * with trx states (Name, Sector, Admin state, alarm and state) when TRX is logical([D]TRX).
	 */
	private void updateDTRXStateInactiveLogicalTRX (LogicalObject trxObject, final ExxaUI exxaUI, int trxAlarmLevel, int trxState, 
			String trxName, String sectorID, EMPanel pnl){
		EMLogger.logMethodEntry();

		// The incoming trxAlarmLevel, trxName and trxState arguments are always overwritten from
		// trxObject, so callers' values for them have no effect.
		trxAlarmLevel = trxObject.getMostSevereAlarm();
		trxName= trxObject.getName();
		trxState=trxObject.getDeviceState();
		int objectState= trxObject.getObjectState();
		int commandState= trxObject.getCommandState();
		int parentSectorId = trxObject.getParent();
		BTSObject parentSectorObj = myObjectModel.findObject(parentSectorId);

		//To obtain the sectorid for that trxobject
		if(parentSectorObj != null){
			// If the parent sector is not found, sectorID keeps the value the caller passed in.
			if(trxObject.isPartOfSectorConfiguration()){
				sectorID=Integer.toString(parentSectorObj.getIndex());
				/*log the sector configuration */
				StringBuffer desc= new StringBuffer();
				desc.append((myBuilder.getMessage(ResourceBundleType.TRX_NAME))).append(trxName);
				// A BSS BTS id, when present, replaces the sector index as the shown sector id.
				if(parentSectorObj.isBssBtsIdPresent()){
					sectorID=Integer.toString(parentSectorObj.getBSS_BTS_ID());
					desc.append(" ").append((myBuilder.getMessage(ResourceBundleType.BSS_PARENT_DESC))).append(" ").append(sectorID);
				}
				else{
					sectorID=Integer.toString(parentSectorObj.getIndex());
					desc.append(" ").append((myBuilder.getMessage(ResourceBundleType.SEC_PARENT_DESC))).append(" ").append(sectorID);
				}

				EMLogger.logInfo(desc.toString());
			}
			else{
				//the trx does not belong to a sector configuration
				sectorID=((EMDefaultConstants.DEFAULT_STR).getEMDefaultConstantsValStr());
			}
		}

		// trxObject must be a TRX or these casts throw ClassCastException. Odd indexes go to Obj1
		// and even ones to Obj2: index 3 gives 3%2=1, so Obj1; index 4 gives 0, so Obj2; index -3
		// gives -1, which is also non-zero, so Obj1.
		if ((null != exxaUI.getDPIDDObjPnlReference()) &&(((TRX)trxObject).getIndex()%2 !=0)){
			exxaUI.removeDPTRX_IddPnlReference();
		}

		//Add the TRX1 panel on the event dispatch thread.
		baseStnCtrl = this;
		// The runnable reads the static baseStnCtrl and objPnlRef when the event thread runs it,
		// not when it is posted. The listener is therefore whichever instance is stored there at
		// that moment, and objPnlRef keeps the last panel handled.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				exxaUI.add(exxaUI.getTrx1Pnl());
				objPnlRef = exxaUI.getObj1PnlReference();
				objPnlRef.addMouseListener(baseStnCtrl);
			}
		});

		//Add the TRX2 panel on the event dispatch thread.
		baseStnCtrl = this;
		// Posted after the TRX1 runnable, so on the event thread TRX2 is added after TRX1, and
		// objPnlRef ends holding the Obj2 panel.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {			

				exxaUI.add(exxaUI.getTrx2Pnl());
				objPnlRef = exxaUI.getObj2PnlReference();
				objPnlRef.addMouseListener(baseStnCtrl);
			}
		});

		//update the state for the trx obj: odd index uses Obj1, even index uses Obj2.
		if(trxObject.getIndex()%2 !=0) {
			/*
			 * Show the admin state when the command state is not 40 and the
			 * object state is 2, 4 or 17; otherwise show the device state.
			 */
			if( (commandState != 40) &&
					((objectState == 2)
							||(objectState ==  4)
							||(objectState ==  17))) {
				exxaUI.setObj1AdminStateLbl(objectState);
			}else{
				exxaUI.setObj1StateLbl(trxState);
			}
			/*
			 * Show the separator label when the DTRX state is 0 or -1.
			 */

			if ((null != exxaUI.getObjSeperator2LblReference()) &&((((TRX)trxObject).getDTRXState() == 0) ||(((TRX)trxObject).getDTRXState() == -1))){
				// The separator is only ever made visible here, never hidden.
				exxaUI.getObjSeperator2LblReference().setVisible(true);
			}

			exxaUI.setObj1SectorLbl(sectorID);
			exxaUI.setObj1NameLbl(trxName);
			exxaUI.getObj1PnlReference().setName(trxName);//Note: here obj1pnl name and text is trxName.
			exxaUI.setObj1AlarmLbl(trxAlarmLevel);
			pnl = exxaUI.getObj1PnlReference();

			// Compares references, not equality. The CLICKED highlight takes precedence and leaves
			// the TRX object's own colour unchanged.
			if ((myCurrentClickedObj == myNotifiedObj) && (myUpdateUnitFlag)) {
				setPanelColor( pnl , UnitColorStateTSC.CLICKED);
			}else{					
				if (trxObject.isPartOfSectorConfiguration()){//change the color of trxObject.
					trxObject.setColour(UnitColorStateTSC.ALIVE);
					UnitColorStateTSC colour = trxObject.getColour();
					setPanelColor(pnl,colour);//Set the colour onto BSUI
					// The sector label is shown only for a TRX that is part of a sector
					// configuration.
					exxaUI.getObj1SectorLbl().setVisible(true);
				}
				else{
					trxObject.setColour(UnitColorStateTSC.DUMB);
					UnitColorStateTSC colour = trxObject.getColour();
					setPanelColor(pnl,colour);
					exxaUI.getObj1SectorLbl().setVisible(false);
				}
			}
			int prevTRXIndex = trxObject.getIndex()-1;
			myObjectModel.findObject(UnitTypeTSC.TRX, prevTRXIndex, 0);

		}else if(trxObject.getIndex()%2 ==0) {

			// Only the Obj2 panel is checked for null here. The Obj1 branch uses its panel without
			// a check.
			if(null != exxaUI.getObj2PnlReference()){
				exxaUI.getObj2PnlReference().setName((trxName));
			}
			exxaUI.setObj2AlarmLbl(trxAlarmLevel);
			// Same admin-state versus device-state rule as the Obj1 branch.
			if( (commandState != 40) &&
					((objectState == 2)
							||(objectState ==  4)
							||(objectState ==  17))) {

				exxaUI.setObj2AdminStateLbl(objectState);
			}
			else{						
				exxaUI.setObj2StateLbl(trxState);
			}
			exxaUI.setObj2SectorLbl(sectorID);
			exxaUI.setObj2NameLbl(trxName);

			pnl = exxaUI.getObj2PnlReference();
			if(null != pnl){
				if ((myCurrentClickedObj == myNotifiedObj) && (myUpdateUnitFlag)){
					setPanelColor( pnl , UnitColorStateTSC.CLICKED);
				}else{
					if (trxObject.isPartOfSectorConfiguration()){//to change the color of trxObject.
						trxObject.setColour(UnitColorStateTSC.ALIVE);
						UnitColorStateTSC colour = trxObject.getColour();
						setPanelColor(pnl,colour);
						exxaUI.getObj2SectorLbl().setVisible(true);
					}
					else{
						trxObject.setColour(UnitColorStateTSC.DUMB);
						UnitColorStateTSC colour = trxObject.getColour();
						setPanelColor(pnl,colour);
						exxaUI.getObj2SectorLbl().setVisible(false);
					}

				}
			}
		}
		EMLogger.logMethodExit();		
	}



	/**
	 * Notify method implementation which receives messages from model classes.
	 */ 

	@Override
	public void notify(EMControllerNotificationsConstants notificationType) {
		// With no base station UI, every notification is ignored and neither received flag is set.
		if(theBaseStationUI!=null){
			// Computed before branching. A zero RTC count hides the RTC button only when the other
			// cabling button is not visible.
			boolean otherCablingButtonVisibility = checkRTCCablingButtonVisibility();
			if (notificationType == EMControllerNotificationsConstants.RTC_COUNT_NON_ZERO){
				EMLogger.logInfo("Notification received for RTC Count non zero in Object Model");
				if(theBaseStationUI!=null){
					theBaseStationUI.setVisibilityOfRTCBtn(true);
				}
				isRTCCountNonZeroNotificationReceived = true;
			}
			else if(notificationType == EMControllerNotificationsConstants.RTC_COUNT_ZERO
					&& !otherCablingButtonVisibility){
				EMLogger.logInfo("Notification received for RTC Count zero in Object Model");
				if(theBaseStationUI!=null){
					theBaseStationUI.setSelectionOfRTCBtn(false);
					theBaseStationUI.setVisibilityOfRTCBtn(false);
				}
				isRTCCountZeroNotificationReceived = true;
			}else if(notificationType == EMControllerNotificationsConstants.CABLING_DATA_MODEL_UPDATED){
				EMLogger.logInfo("cabling data model is updated");
				cablingDataModelUpdated();
			}
			else{
				theBaseStationUI.setSelectionOfRTCBtn(otherCablingButtonVisibility);
				EMLogger.logInfo("BaseStationModelController class is not responsible for handling that notification.");
			}
		}
	}

}
