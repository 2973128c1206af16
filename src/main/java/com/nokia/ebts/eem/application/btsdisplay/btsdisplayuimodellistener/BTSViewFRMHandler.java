/*
 * Turns FRM and RRH radio units into display objects for a shared BTS view model and reports each
 * change as a NotifiedViewObject tagged ADDED, UPDATED or DELETED. createViewObject builds a
 * unit's ViewObject from the base class's adapted property map. addBTSViewObject,
 * updateBTSViewObject and removeBTSViewObject then insert, refresh or delete that object and its
 * companion objects in the model. Units are grouped by their "RP3 Port Number" and "Position in
 * chain" properties. The unit at position 1 brings the per-port chain, twister and sector panel
 * objects, and every announced unit gets MHA and RET group objects keyed by port and position.
 * Each model lookup is a linear scan of the model's object list, and new objects come from a
 * builder that the second constructor lets callers replace.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.LoopProtectionStatusEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Every property value is kept as an ArrayList whose element 0 holds the value, so readers always
 * call get(0) on the looked-up list.
 */
public class BTSViewFRMHandler extends BTSViewObjectHandler {

	
	
	/**
	 * The view model shared with callers; the add, update and remove methods change it and also
	 * return the matching notifications.
	 */
	protected ViewModelUpdateInterface myViewModelReference = null;
	/**
	 * Factory for every ViewObject and NotifiedViewObject this handler creates.
	 */
	protected BTSViewFRMHandlerBuilderInterface myBuilder = null;

	/**
	 * Substring bounds into the module identifier; INDEX1 doubles as the initial capacity of the
	 * one-element scratch lists.
	 */
	protected static final int INDEX0 = 0 ;
	protected static final int INDEX1 = 1 ;
	protected static final int INDEX4 = 4 ;
	protected static final int INDEX5 = 5 ;
	protected static final int INDEX6 = 6 ;
	protected static final int INDEX7 = 7;
	protected static final int INDEX8 = 8;
	/**
	 * Placeholder used for a non-shared status, an empty port number and a tooltip with no
	 * matching protection state.
	 */
	protected static final String BLANK_STR = "";
	
	/**
	 * Uses the inner builder, which returns plain new instances.
	 */
	public BTSViewFRMHandler(ViewModelUpdateInterface viewModelReference) {
		myViewModelReference = viewModelReference;
		myBuilder = new BTSViewFRMHandlerBuilder();
	}

	/**
	 * Lets the caller supply its own builder in place of the inner default one.
	 */
	public BTSViewFRMHandler(ViewModelUpdateInterface viewModelReference, BTSViewFRMHandlerBuilderInterface builderRef) {
		myViewModelReference = viewModelReference;
		myBuilder = builderRef;
	}

	
	/**
	 * Returns null for any unit type other than FRM or RRH, so callers must handle null. The unit
	 * must be an HWUnit, or the casts below throw. The adapted map must contain "Module
	 * identifier" with at least one element.
	 */
	@Override
	public ViewObject createViewObject(BTSObject frm) {
		LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(frm);
		int unitExistence = ((HWUnit) frm).getDeviceExistence();
		boolean missingStatus =((HWUnit) frm).isMissingUnit();
		boolean selectedState = false;
		String objectId = (propertyMap.get("Module identifier").get(0));
		boolean mouseOver = false;
		UnitTypeTSC frmType = frm.getUnitType();
		ViewObject viewObject = null;
		// One scratch list is reused for every property. Each put stores a clone, so the clear()
		// that follows cannot empty a value already stored.
		ArrayList<String> propertyList = new ArrayList<String>(INDEX1);

		// Unit type names are compared case-insensitively, and this choice decides the
		// ObjectTypeEnum of the result.
		if (frmType.getUnitTypeName().equalsIgnoreCase(UnitTypeTSC.FRM.getUnitTypeName())) {
			viewObject = new ViewObject(ObjectTypeEnum.FRM, selectedState, objectId, mouseOver, propertyMap, DefaultSelectedStateEnum.DEFAULT_UNSELECTED, frm.getParentId());
			propertyList.add(((FRM)frm).getRPPortNoStr());
			// The clone is required: storing propertyList itself would leave the stored value
			// empty after the next clear().
			viewObject.getPropertyMap().put("RP3 Port Number", (ArrayList) propertyList.clone());
			propertyList.clear();

			String commisionedStatus = ((FRM)frm).getCommissionedStr();
			propertyList.add(commisionedStatus);
			viewObject.getPropertyMap().put("Commissioned", (ArrayList)propertyList.clone());
			propertyList.clear();
			propertyList.add(((FRM) frm).getPositionInChainStr());
			viewObject.getPropertyMap().put("Position in chain", (ArrayList) propertyList.clone());
			propertyList.clear();


			/** PA led position property**/
			int ledLocation = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(
					((FRM) frm).getProductCodeStr(),EMResourceBundle.getMessage(ResourceBundleType.RM)).getPALedPosition();
			// The PA LED and LED positions come from the radio type registered for the unit's
			// product code under the RM category text. The FRM branch uses RM here, while the RRH
			// branch uses the RRH category.
			propertyList.add(String.valueOf(ledLocation));
			viewObject.getPropertyMap().put("PA LED position",(ArrayList) propertyList.clone());
			propertyList.clear();
			
			int posLedLocation = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(
					((FRM) frm).getProductCodeStr(),EMResourceBundle.getMessage(ResourceBundleType.RM)).getLedPosition();
			propertyList.add(String.valueOf(posLedLocation));
			viewObject.getPropertyMap().put("LED position",(ArrayList) propertyList.clone());
			propertyList.clear();
			
			/** FRM First/Last part Name property**/
			String fName = objectId.substring(INDEX0, INDEX4);
			// FRM_FNAME is the first four characters of the object id and FRM_LNAME is everything
			// from index 5 on. For an id like "ABCD_3_2" that gives "ABCD" and "3_2". An id
			// shorter than five characters throws StringIndexOutOfBoundsException.
			propertyList.add(fName);
			viewObject.getPropertyMap().put("FRM_FNAME", (ArrayList) propertyList.clone());
			propertyList.clear();

			String lName = objectId.substring(INDEX5);
			propertyList.add(lName);
			viewObject.getPropertyMap().put("FRM_LNAME", (ArrayList) propertyList.clone());
			propertyList.clear();
			
			propertyList.add(((FRM) frm).getPALedStatusStr());
			viewObject.getPropertyMap().put("PA LED indication",(ArrayList) propertyList.clone());
			propertyList.clear();
			
			// The shared status is kept only when it equals the localized SHARED text; any other
			// status is stored as an empty string so nothing is shown.
			String sharedStatus = ((FRM)frm).getSharedStatusStr();
			if (sharedStatus.equals(EMResourceBundle.getMessage(ResourceBundleType.SHARED)))
				propertyList.add(sharedStatus);
			else
				propertyList.add(BLANK_STR);
			
			viewObject.getPropertyMap().put("FRM_SHARED_STATUS",
					(ArrayList) propertyList.clone());
		}else if(frmType.getUnitTypeName().equalsIgnoreCase(UnitTypeTSC.RRH.getUnitTypeName())) {
			// Mirrors the FRM branch, but it looks up the radio type under the RRH category and
			// also sets loop protection data.
			viewObject = new ViewObject(ObjectTypeEnum.RRH, selectedState, objectId, mouseOver, propertyMap, DefaultSelectedStateEnum.DEFAULT_UNSELECTED, frm.getParentId());
			propertyList.add(((RRH)frm).getRPPortNoStr());
			viewObject.getPropertyMap().put("RP3 Port Number", (ArrayList) propertyList.clone());
			propertyList.clear();

			String commisionedStatus = ((RRH)frm).getCommissionedStr();
			propertyList.add(commisionedStatus);
			viewObject.getPropertyMap().put("Commissioned", (ArrayList)propertyList.clone());
			propertyList.clear();
			propertyList.add(((RRH) frm).getPositionInChainStr());
			viewObject.getPropertyMap().put("Position in chain", (ArrayList) propertyList.clone());
			propertyList.clear();


			/** PA led position property**/
			int ledLocation = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(
					((RRH) frm).getProductCodeStr(),EMResourceBundle.getMessage(ResourceBundleType.RRH)).getPALedPosition();
			propertyList.add(String.valueOf(ledLocation));
			viewObject.getPropertyMap().put("PA LED position",(ArrayList) propertyList.clone());
			propertyList.clear();

			int posLedLocation = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(
					((RRH) frm).getProductCodeStr(),EMResourceBundle.getMessage(ResourceBundleType.RRH)).getLedPosition();
			propertyList.add(String.valueOf(posLedLocation));
			viewObject.getPropertyMap().put("LED position",(ArrayList) propertyList.clone());
			propertyList.clear();
			
			/** FRM First/Last part Name property**/
			String fName = objectId.substring(INDEX0, INDEX4);
			// Same first/last name split as the FRM branch, taken from the same module identifier.
			propertyList.add(fName);
			viewObject.getPropertyMap().put("FRM_FNAME", (ArrayList) propertyList.clone());
			propertyList.clear();

			String lName = objectId.substring(INDEX5);
			propertyList.add(lName);
			viewObject.getPropertyMap().put("FRM_LNAME", (ArrayList) propertyList.clone());
			propertyList.clear();
			
			propertyList.add(((RRH) frm).getPALedStatusStr());
			viewObject.getPropertyMap().put("PA LED indication",(ArrayList) propertyList.clone());
			propertyList.clear();
			
			String sharedStatus = ((RRH)frm).getSharedStatusStr();
			if (sharedStatus.equals(EMResourceBundle.getMessage(ResourceBundleType.SHARED)))
				propertyList.add(sharedStatus);
			else
				propertyList.add(BLANK_STR);
			
			viewObject.getPropertyMap().put("FRM_SHARED_STATUS",
					(ArrayList) propertyList.clone());
			
			// Loop protection properties are written only when a status exists and its value is
			// neither 1 nor 2. For every other status the protecting port is stored and a tooltip
			// is computed.
			LoopProtectionStatusEnum status = ((RRH)frm).getLoopProtectionStatus();
			if (null != status &&  
				    1 != status.getValue() 
				&& 2 != status.getValue())
				{
				int protectingPort = ((RRH)frm).getProtectingPort();
				updateLoopProtectionViewObject (viewObject,  status.getIconStatus(), Integer.toString(protectingPort));
				// Enables mouse-over only when loop protection data was attached, so a tooltip is
				// available for display.
				viewObject.setMouseOver(true);
				}
		}else{
			return null;
		}
		
		
		// Needed because both branches leave FRM_SHARED_STATUS's value in the scratch list after
		// the last put.
		propertyList.clear();
		if(missingStatus)
		{
			// Precedence of View State: "Missing" wins whenever the unit is flagged missing.
			// Otherwise an existence of 0 gives "default" and any other value, negative included,
			// gives "Dumb".
			propertyList.add("Missing");
			viewObject.getPropertyMap().put("View State", (ArrayList) propertyList.clone());
			propertyList.clear();
		}else if(unitExistence == 0){
			propertyList.add("default");
			viewObject.getPropertyMap().put("View State", (ArrayList) propertyList.clone());
			propertyList.clear();
		}else{
			propertyList.add("Dumb");
			viewObject.getPropertyMap().put("View State", (ArrayList) propertyList.clone());
			propertyList.clear();
		}
		return viewObject;
	}


	/**
	 * Adds a unit to the model. A unit at position 1 creates its port's chain scaffolding on first
	 * sight, and a unit further down the chain is announced only once a position-1 unit exists on
	 * the same port. A null argument yields an empty list after manageRedundant.
	 */
	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj) {
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();



		if(null != frmViewObj){
			HashMap<String, ArrayList<String>> propertyMap = frmViewObj.getPropertyMap();
			// Only the position is parsed inside the try below. A non-numeric port reaches
			// Integer.parseInt unguarded and throws NumberFormatException.
			String rp3Port = propertyMap.get("RP3 Port Number").get(0);
			String positionInchainStr = propertyMap.get("Position in chain").get(0);
			if(null != positionInchainStr)
			{
				int positionInChain = 0;
				try{
					positionInChain =  Integer.parseInt(positionInchainStr);
				}
				catch(NumberFormatException e)
				{
					EMLogger.logError("FRM with Invalid position in chain Received", e );
					// This early return skips manageRedundant and leaves the model untouched.
					return updatedViewObjectList;
				}
				// A unit behind the head takes the head's current level, so it follows the chain's
				// collapsed or expanded state.
				if(positionInChain > 1)
				{

					ViewObject headFrm = findFRMAtPosition(Integer.parseInt(rp3Port), 1);
					// without a head FRM the unit is only added to the model
					if ( null != headFrm){

						String level = headFrm.getLevel();

						frmViewObj.setLevel(level);
						// Objects already in the model with this port and position are
						// re-announced as ADDED. The list is gathered before the unit is added, so
						// the unit itself is reported once, just below.
						ArrayList<ViewObject> tobeAddedViewObjectLst = getObjectList(rp3Port, positionInchainStr);
						updatedViewObjectList.addAll(getAddedNotifiedObjectList(tobeAddedViewObjectLst));
						myViewModelReference.addObject(frmViewObj);

						NotifiedViewObject addedViewObj = myBuilder.getNotifiedViewObjectInstance(frmViewObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedViewObj);

						// The MHA and RET groups are created with the unit's level. Their ids use
						// port plus position, so they are unique per chain slot.
						ViewObject mhaGrpObj = createMHAGroup(rp3Port, positionInchainStr, frmViewObj.getObjectType(), frmViewObj.getLevel());
						myViewModelReference.addObject(mhaGrpObj);

						NotifiedViewObject addedmhaGrpObj = myBuilder.getNotifiedViewObjectInstance(mhaGrpObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedmhaGrpObj);

						ViewObject retGrpObj = createRETGroup(rp3Port, positionInchainStr, frmViewObj.getObjectType(), frmViewObj.getLevel());
						myViewModelReference.addObject(retGrpObj);

						NotifiedViewObject addedretGrpObj = myBuilder.getNotifiedViewObjectInstance(retGrpObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedretGrpObj);


					}else{
						// The unit goes into the model without a notification. When the head unit
						// arrives later, the chained-unit loop in the position-1 branch announces
						// it.
						myViewModelReference.addObject(frmViewObj);
					}
				}
				else if (positionInChain == 1)
				{
					// The first unit at position 1 on a port builds the scaffolding. Notifications
					// come in this order: chain, twister, sector panel, MHA group, RET group, then
					// the unit.
					ViewObject frmChainObject = getFRMChainObj(rp3Port);
					if (null == frmChainObject)
					{
						ViewObject chainObj = createFRMChain(rp3Port);
						myViewModelReference.addObject(chainObj);

						NotifiedViewObject addedChainObject = myBuilder.getNotifiedViewObjectInstance(chainObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedChainObject);

						ViewObject twisterObj = createTwister(rp3Port);
						myViewModelReference.addObject(twisterObj);

						NotifiedViewObject addedtwisterObject = myBuilder.getNotifiedViewObjectInstance(twisterObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedtwisterObject);

						ViewObject sectorPanelObj = createSectorPanelObj(rp3Port);
						myViewModelReference.addObject(sectorPanelObj);

						NotifiedViewObject addedSectorPanelObject = myBuilder.getNotifiedViewObjectInstance(sectorPanelObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedSectorPanelObject);

						// The groups receive the unit's level as it arrived, because the unit is
						// set to COLLAPSE only after they are created.
						ViewObject mhaGrpObj = createMHAGroup(rp3Port, positionInchainStr, frmViewObj.getObjectType(), frmViewObj.getLevel());
						myViewModelReference.addObject(mhaGrpObj);

						NotifiedViewObject addedmhaGrpObj = myBuilder.getNotifiedViewObjectInstance(mhaGrpObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedmhaGrpObj);

						ViewObject retGrpObj = createRETGroup(rp3Port, positionInchainStr, frmViewObj.getObjectType(), frmViewObj.getLevel());
						myViewModelReference.addObject(retGrpObj);

						NotifiedViewObject addedretGrpObj = myBuilder.getNotifiedViewObjectInstance(retGrpObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedretGrpObj);

						// The head starts collapsed, matching the chain, twister and sector panel,
						// which are all created collapsed.
						frmViewObj.setLevel("COLLAPSE");
						myViewModelReference.addObject(frmViewObj);

						NotifiedViewObject addedFrmObj = myBuilder.getNotifiedViewObjectInstance(frmViewObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedFrmObj);


					}else{

						// The chain already exists, so only the unit is added, taking the chain's
						// level; no groups are created on this path.
						frmViewObj.setLevel(frmChainObject.getLevel());
						myViewModelReference.addObject(frmViewObj);

						NotifiedViewObject addedFrmObj = myBuilder.getNotifiedViewObjectInstance(frmViewObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedFrmObj);



					}				
					// Every FRM or RRH on the port, including units added earlier without a head,
					// is re-announced with the objects sharing its port and position. The list can
					// hold repeated entries, and the base class's manageRedundant then
					// post-processes the whole list.
					ArrayList<ViewObject> chainedFRMList = getChainedFRM(rp3Port);
					for(ViewObject frmObj:chainedFRMList)
					{
						HashMap<String, ArrayList<String>> frmPropertyMap = frmObj.getPropertyMap();
						String frmRP3Port = frmPropertyMap.get("RP3 Port Number").get(0);
						String frmpositionInchainStr = frmPropertyMap.get("Position in chain").get(0);
						ArrayList<ViewObject> tobeAddedViewObjectLst = getObjectList(frmRP3Port, frmpositionInchainStr);
						updatedViewObjectList.addAll(getAddedNotifiedObjectList(tobeAddedViewObjectLst));
					}


				}else{

					// Positions of 0 or below are logged and nothing is added.
					EMLogger.logError("Invalid Position in chain recieved for FRM" + frmViewObj.getObjectId());
				}
			}
			else{
				EMLogger.logError("position in chain property does not exists, so cannot be displayed on BTSView");
			}
		}
		updatedViewObjectList=super.manageRedundant(updatedViewObjectList);
		return updatedViewObjectList;
	}

	/**
	 * Updates the stored unit located by port and position read from characters 5 and 7 of the
	 * incoming "Module identifier". For an identifier like "ABCD_3_2" that is port "3" and
	 * position "2". Both must be digits or parseInt throws. Any loop protection state is also
	 * copied onto the port's chain object.
	 */
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj) {
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		String modId = null;
		
		
		if (null != frmViewObj){
			
			
		LinkedHashMap<String, ArrayList<String>> propertyMap = frmViewObj.getPropertyMap();
		
			if(propertyMap!=null){
				
				modId = propertyMap.get("Module identifier").get(0);
					
			}	
		String rp3Port = null;

		String  positionInchainStr = null;
		
		// Without an identifier nothing can be located, so an empty list is returned.
		if(null == modId)
		{
			return updatedList;
		}
		rp3Port = extractRP3PortFromModID(modId);
				positionInchainStr = extractPosInCHainFromModID(modId);
			
			
		ViewObject updatedFrm = findFRMAtPosition(Integer.parseInt(rp3Port), Integer.parseInt(positionInchainStr));
		if( null != updatedFrm)
		{
			// The whole incoming map replaces the stored one. Port and position are then written
			// back from the identifier, so later findFRMAtPosition and getObjectList calls still
			// match this unit.
			updatedFrm.setPropertyMap(propertyMap);
			ArrayList<String> propertyList = new ArrayList<String>(INDEX1);
			propertyList.add(rp3Port);
			updatedFrm.getPropertyMap().put("RP3 Port Number", (ArrayList) propertyList.clone());
			propertyList.clear();

			propertyList.add(positionInchainStr);
			updatedFrm.getPropertyMap().put("Position in chain", (ArrayList) propertyList.clone());
			propertyList.clear();

			myViewModelReference.updateObject(updatedFrm);
			NotifiedViewObject updatedNtfdObject = myBuilder.getNotifiedViewObjectInstance(updatedFrm, UpdateTypeEnum.UPDATED);	
			updatedList.add(updatedNtfdObject);
		}else{
			// A unit that is not found is only logged; the loop protection update below still runs
			// for its port.
			EMLogger.logError("updated FRM does not exists in the viewModel : " + frmViewObj.getObjectId());

		}
		
		// The loop protection state goes onto the port's chain object, not the unit. PORT_NUMBER
		// must accompany LOOP_PROTECTION_STATE in the incoming map.
		if (propertyMap.containsKey("LOOP_PROTECTION_STATE"))
		{
			ViewObject fRMChainObject = getFRMChainObj(rp3Port);
			if (fRMChainObject != null)
			{
				String loopProtectionStatus = propertyMap.get("LOOP_PROTECTION_STATE").get(0);
				String portNumber = propertyMap.get("PORT_NUMBER").get(0);
				ArrayList<String> propertyList = new ArrayList<String>(INDEX1);
				
				propertyList.add(loopProtectionStatus);
				fRMChainObject.getPropertyMap().put("LOOP_PROTECTION_STATE", (ArrayList) propertyList.clone());
				propertyList.clear();
				
				propertyList.add(portNumber);
				fRMChainObject.getPropertyMap().put("PORT_NUMBER", (ArrayList) propertyList.clone());
				fRMChainObject.setMouseOver(true);
				
				// The tooltip is recomputed after the new state and port are stored, because
				// handleBTSObjectMouseOver reads both back from the chain object's map.
				String tooltip = handleBTSObjectMouseOver(fRMChainObject);
				propertyList.clear();

				propertyList.add(tooltip);
				fRMChainObject.getPropertyMap().put("LOOP_PROTECTION_TOOLTIP", (ArrayList) propertyList.clone());
				
				// The chain update is reported after the unit update, so a list can hold up to two
				// UPDATED entries.
				myViewModelReference.updateObject(fRMChainObject);
				NotifiedViewObject updatedNtfdObject = myBuilder.getNotifiedViewObjectInstance(fRMChainObject, UpdateTypeEnum.UPDATED);	
				updatedList.add(updatedNtfdObject);
				
			}
		}
		}
		return updatedList;
	}
	/**
	 * Builds the loop protection tooltip from LOOP_PROTECTION_STATE and PORT_NUMBER by comparing
	 * the state to three localized texts. Any other state, or a null argument, gives an empty
	 * string. A map without the state key is logged and also gives an empty string.
	 */
	public String handleBTSObjectMouseOver(ViewObject frmChainViewObj)
	{
		String tooltip  = BLANK_STR;
		if (null != frmChainViewObj)
		{
			HashMap<String, ArrayList<String>> propertyMap = frmChainViewObj.getPropertyMap();
			if (propertyMap.containsKey("LOOP_PROTECTION_STATE"))
			{
				String loopProtectionStatus =  propertyMap.get("LOOP_PROTECTION_STATE").get(0);
				String port=  propertyMap.get("PORT_NUMBER").get(0);
				if (loopProtectionStatus.equals(EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTED_WORKING)))
				{
					tooltip=	"Chain is protected using RP3-01 port "+ port + ". Loop protection is working currently";
				}
				else if (loopProtectionStatus.equals(EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTED_BROKEN)))
				{
					tooltip=	"Protection not working. Protecting port : RP3-01 port "+ port;
				}
				else if (loopProtectionStatus.equals(EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTING_BROKEN)))
				{
					tooltip=	"Protection not working. Protecting port for RP3-01 port "+ port;
				}

			}else{
				EMLogger.logError("RP3 port property for the RF Chain object cannot be null :"+ frmChainViewObj.getObjectId());
			}

		}
		return tooltip;
	}

	// the RP3 port is the single character at index 5 of the module identifier
	public String extractRP3PortFromModID(String modId)
	{
		return  modId.substring(INDEX5, INDEX6); 
	}
	
	// the position in chain is the single character at index 7 of the module identifier
	public String extractPosInCHainFromModID(String modId)
	{
		return modId.substring(INDEX7, INDEX8); 
	}

	/**
	 * Removes a unit. Removing a position-1 unit removes everything on its port, while removing a
	 * later unit removes only that chain slot. The position is parsed without a guard, so a
	 * non-numeric value throws NumberFormatException.
	 */
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject frmViewObj) {
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

		if(null != frmViewObj){
			HashMap<String, ArrayList<String>> propertyMap = frmViewObj.getPropertyMap();
			String rp3Port = propertyMap.get("RP3 Port Number").get(0);
			String  positionInchainStr = propertyMap.get("Position in chain").get(0);
			if(null != positionInchainStr)
			{
				int positionInChain = Integer.parseInt(positionInchainStr);
				ViewObject tobeRemovedFRM = findFRMAtPosition(Integer.parseInt(rp3Port), positionInChain);

				if(positionInChain > 1)
				{
					if(null != tobeRemovedFRM)
					{
						// The model's own instance is removed, not the argument. The slot's
						// remaining objects, such as its MHA and RET groups, are gathered after
						// this removal call.
						myViewModelReference.removeObject(tobeRemovedFRM);
						NotifiedViewObject removedViewObj = myBuilder.getNotifiedViewObjectInstance(tobeRemovedFRM, UpdateTypeEnum.DELETED);
						updatedViewObjectList.add(removedViewObj);

						ArrayList<ViewObject> tobeRemovedViewObjectLst = getObjectList(rp3Port, positionInchainStr);
						for(ViewObject removeObj: tobeRemovedViewObjectLst)
						{
							myViewModelReference.removeObject(removeObj);
						}
						updatedViewObjectList.addAll(getRemovedNotifiedObjectList(tobeRemovedViewObjectLst));
					}else
					{
						// Nothing is removed or reported when the slot is already empty.
						EMLogger.logError("Removed FRM already not present in the viewModel");
					}
				}
				else if (positionInChain == 1)
				{
					// The argument object itself is removed here. Then every model object carrying
					// this port number goes too: chain, twister, sector panel, groups and all
					// other units on the chain.
					myViewModelReference.removeObject(frmViewObj);
					NotifiedViewObject removedFrmObj = myBuilder.getNotifiedViewObjectInstance(frmViewObj, UpdateTypeEnum.DELETED);
					updatedViewObjectList.add(removedFrmObj);

					ArrayList<ViewObject> tobeRemovedViewObjectLst = getObjectListWithRP3Port(rp3Port);
					for(ViewObject removeObj: tobeRemovedViewObjectLst)
					{
						myViewModelReference.removeObject(removeObj);
					}
					updatedViewObjectList.addAll(getRemovedNotifiedObjectList(tobeRemovedViewObjectLst));

				}else
				{
					EMLogger.logError("Invalid Position in chain recieved for FRM" + frmViewObj.getObjectId());
				}
			}
			else{
				EMLogger.logError("position in chain property does not exists, so cannot be removed on BTSView");

			}
		}
		return updatedViewObjectList;
	}

	/**
	 * Resolves the model's own instance by object id and passes it to the base class's click
	 * handling. It then runs the base class's logical-object display and highlight steps with the
	 * still-empty logicalObjectsList. An id not in the model is only logged.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmViewObj) {
		ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

		if ( null != frmViewObj ){
			ViewObject clickedObj = myViewModelReference.findObject(frmViewObj.getObjectId());

			if (null != clickedObj){
				updatedList.addAll(super.handleObjectClick(clickedObj, myViewModelReference));
				ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList, myViewModelReference);
				updatedList.addAll(tobeRemovedLogicalObj);
				ArrayList<NotifiedViewObject> tobehighlightLogicalObj = super.handleObjectHighlight(logicalObjectsList, myViewModelReference);
				updatedList.addAll(tobehighlightLogicalObj);
			}else{
				EMLogger.logError("Clicked unit does not exist in the view model :" + frmViewObj.getObjectId());
			}
		}

		return updatedList;
	}


	/**
	 * Shorthand for a collapsed chain.
	 */
	protected ViewObject createFRMChain(String rp3Port) {
		return createFRMChain(rp3Port, true);
	}

	/**
	 * Builds the per-port chain object. Its id is the FRMChain enum's string followed by the port,
	 * and the same text is stored as "Module identifier". Loop protection starts as the localized
	 * DISABLED text with a blank port. The tooltip is derived from those defaults through
	 * handleBTSObjectMouseOver rather than fixed.
	 */
	protected ViewObject createFRMChain(String rp3Port, boolean isCollapse) {
		ViewObject fRMChainObject = myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(INDEX1);
		String key = "RP3 Port Number"; 
		propertyList.add(rp3Port);
		fRMChainObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		
		String identifier = ObjectTypeEnum.FRMChain.toString()+rp3Port;
		propertyList.add(identifier);
		fRMChainObject.getPropertyMap().put("Module identifier", (ArrayList) propertyList.clone());
		propertyList.clear();
		
		// LNAME is HTML so the label renders on two lines: "RF chain" above the option prefix and
		// port.
		String lname = "<html>RF chain<br>"+EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX)+rp3Port + "</html>";
		propertyList.add(lname);
		fRMChainObject.getPropertyMap().put("LNAME", (ArrayList) propertyList.clone());
		propertyList.clear();
		
		propertyList.add(EMResourceBundle.getMessage(ResourceBundleType.DISABLED));
		fRMChainObject.getPropertyMap().put("LOOP_PROTECTION_STATE", (ArrayList)propertyList.clone());
		propertyList.clear();
		
		propertyList.add(BLANK_STR);
		fRMChainObject.getPropertyMap().put("PORT_NUMBER", (ArrayList)propertyList.clone());
		
		String tooltip = handleBTSObjectMouseOver(fRMChainObject);
		propertyList.clear();

		propertyList.add(tooltip);
		fRMChainObject.getPropertyMap().put("LOOP_PROTECTION_TOOLTIP", (ArrayList) propertyList.clone());
		propertyList.clear();

		fRMChainObject.setObjectId(identifier);
		fRMChainObject.setLevel(isCollapse ? "COLLAPSE" : "EXPANDED");
		fRMChainObject.setMouseOver(false);
		fRMChainObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		fRMChainObject.setObjectType(ObjectTypeEnum.FRMChain);
		fRMChainObject.setSelectedState(false);
		return fRMChainObject;
	}

	protected ViewObject createTwister(String rp3Port) {
		return createTwister(rp3Port, true);
	}

	/**
	 * The level is stored both as the "Level" property and through setLevel. Both come from
	 * isCollapse, so they always agree at creation.
	 */
	protected ViewObject createTwister(String rp3Port, boolean isCollapse) {
		ViewObject twisterObject = myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(INDEX1);
		String key = "RP3 Port Number"; 
		propertyList.add(rp3Port);
		twisterObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		key = "View State"; 
		propertyList.add("default");
		twisterObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		key = "Level"; 
		propertyList.add(isCollapse ? "COLLAPSE" : "EXPANDED");
		twisterObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		twisterObject.setObjectId(ObjectTypeEnum.Twister.toString()+rp3Port);
		twisterObject.setLevel(isCollapse ? "COLLAPSE": "EXPANDED");
		twisterObject.setMouseOver(false);
		twisterObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		twisterObject.setObjectType(ObjectTypeEnum.Twister);
		twisterObject.setSelectedState(false);
		return twisterObject;
	}


	/**
	 * Builds the MHA group for one chain slot, with the id being the MHA_GROUP enum's string plus
	 * port plus position. For port "3" and position "2" that string is followed by "32". The group
	 * carries both port and position, so getObjectList finds it when that slot is removed.
	 */
	protected ViewObject createMHAGroup(String rp3Port, String positionInchainStr, 
			ObjectTypeEnum rfmType, String frmLevel) {
		ViewObject mhaGrpObject = myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(INDEX1);
		String key = "Position in chain"; 
		propertyList.add(positionInchainStr);
		mhaGrpObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		key = "RP3 Port Number"; 
		propertyList.add(rp3Port);
		mhaGrpObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		mhaGrpObject.setObjectId(ObjectTypeEnum.MHA_GROUP.toString()+ rp3Port + positionInchainStr);
		mhaGrpObject.setLevel(frmLevel);
		mhaGrpObject.setMouseOver(false);
		mhaGrpObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		mhaGrpObject.setObjectId(ObjectTypeEnum.MHA_GROUP.toString()+rp3Port + positionInchainStr);
		mhaGrpObject.setObjectType(ObjectTypeEnum.MHA_GROUP);
		mhaGrpObject.setSelectedState(false);
		return mhaGrpObject;
	}

	protected ViewObject createSectorPanelObj(String rp3Port) {
		return createSectorPanelObj(rp3Port, true);
	}

	/**
	 * The sector panel carries only the port, not a position. getObjectList, which needs both,
	 * never returns it, and only the port-wide removal deletes it.
	 */
	protected ViewObject createSectorPanelObj(String rp3Port, boolean isCollapse) {
		ViewObject sectorPanelObject = myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(INDEX1);
		String key = "Position in chain"; 
		propertyList.clear();

		key = "RP3 Port Number"; 
		propertyList.add(rp3Port);
		sectorPanelObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		sectorPanelObject.setObjectId(ObjectTypeEnum.SECTORPANEL.toString()+rp3Port);
		sectorPanelObject.setLevel(isCollapse? "COLLAPSE": "EXPANDED");
		sectorPanelObject.setMouseOver(false);
		sectorPanelObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		sectorPanelObject.setObjectType(ObjectTypeEnum.SECTORPANEL);
		sectorPanelObject.setSelectedState(false);
		return sectorPanelObject;
	}


	/**
	 * Builds the RET group for one chain slot, keyed and found exactly like the MHA group but
	 * under the RET_GROUP prefix.
	 */
	protected ViewObject createRETGroup(String rp3Port, String positionInchainStr, 
			ObjectTypeEnum rfmType, String frmLevel) {
		ViewObject retGrpObject = myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(INDEX1);
		String key = "Position in chain"; 
		propertyList.add(positionInchainStr);
		retGrpObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		key = "RP3 Port Number"; 
		propertyList.add(rp3Port);
		retGrpObject.getPropertyMap().put(key, (ArrayList) propertyList.clone());
		propertyList.clear();

		retGrpObject.setLevel(frmLevel);
		retGrpObject.setMouseOver(false);
		retGrpObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		retGrpObject.setObjectId(ObjectTypeEnum.RET_GROUP.toString()+rp3Port + positionInchainStr);
		retGrpObject.setObjectType(ObjectTypeEnum.RET_GROUP);
		retGrpObject.setSelectedState(false);
		return retGrpObject;
	}

	/**
	 * Returns the first FRM or RRH whose stored port and position equal the arguments as integers,
	 * or null. Numeric comparison lets "03" match 3. Objects lacking either property are skipped,
	 * but a non-numeric stored value throws NumberFormatException.
	 */
	protected ViewObject findFRMAtPosition(int rp3Port, int index) {
		ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();
		for(ViewObject viewObject: viewModelObjects)
		{
			if(viewObject.getObjectType() == ObjectTypeEnum.FRM || viewObject.getObjectType() == ObjectTypeEnum.RRH)
			{
				ArrayList<String> propertyList_PosInchain = viewObject.getPropertyMap().get("Position in chain");
				ArrayList<String> propertyList_RP3Port = viewObject.getPropertyMap().get("RP3 Port Number");
				if (null != propertyList_PosInchain && null != propertyList_RP3Port) {
					if (propertyList_PosInchain.size() != 0 && propertyList_RP3Port.size() != 0) {
						String positionStr = propertyList_PosInchain.get(0);
						String rp3PortStr =	propertyList_RP3Port.get(0);
						if(rp3Port == Integer.parseInt(rp3PortStr) && index == Integer.parseInt(positionStr))
						{
							return viewObject;
						}

					}
				}
			}
		}
		return null;
	}

	/**
	 * Collects objects of any type whose port and position equal the arguments as case-insensitive
	 * strings. Unlike findFRMAtPosition, "03" does not match "3" here. Objects missing either
	 * property are never included.
	 */
	protected ArrayList<ViewObject> getObjectList(String rp3Port, String index) {
		ArrayList<ViewObject>  objectList  = new ArrayList<ViewObject>();
		ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();
		for(ViewObject viewObject: viewModelObjects)
		{
			ArrayList<String> propertyList_PosInchain = viewObject.getPropertyMap().get("Position in chain");
			ArrayList<String> propertyList_RP3Port = viewObject.getPropertyMap().get("RP3 Port Number");
			if (null != propertyList_PosInchain && null != propertyList_RP3Port) {
				if (propertyList_PosInchain.size() != 0 && propertyList_RP3Port.size() != 0) {
					String positionStr = propertyList_PosInchain.get(0);
					String rp3PortStr =	propertyList_RP3Port.get(0);
					if(rp3Port.equalsIgnoreCase(rp3PortStr) && index.equalsIgnoreCase(positionStr))
					{
						objectList.add(viewObject);
					}

				}
			}
		}
		return objectList;
	}

	/**
	 * Collects every object of any type whose port matches, so a position-1 removal reaches the
	 * sector panel and twister too.
	 */
	protected ArrayList<ViewObject> getObjectListWithRP3Port(String rp3Port) {
		ArrayList<ViewObject>  objectList  = new ArrayList<ViewObject>();
		ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();
		for(ViewObject viewObject: viewModelObjects)
		{
			ArrayList<String> propertyList_RP3Port = viewObject.getPropertyMap().get("RP3 Port Number");
			if (null != propertyList_RP3Port) {
				if (propertyList_RP3Port.size() != 0) {
					String rp3PortStr =	propertyList_RP3Port.get(0);
					if(rp3Port.equalsIgnoreCase(rp3PortStr))
					{
						objectList.add(viewObject);
					}

				}
			}
		}
		return objectList;
	}


	/**
	 * Collects every FRM and RRH on the port in model order. Units without a port property are
	 * skipped.
	 */
	protected ArrayList<ViewObject> getChainedFRM(String rp3Port) {
		ArrayList<ViewObject> chainedFRMList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();
		for(ViewObject viewObject: viewModelObjects)
		{
			if(viewObject.getObjectType() == ObjectTypeEnum.FRM || viewObject.getObjectType() == ObjectTypeEnum.RRH)
			{
				ArrayList<String> propertyList_RP3Port = viewObject.getPropertyMap().get("RP3 Port Number");
				if (null != propertyList_RP3Port && 0 != propertyList_RP3Port.size()) {
					String rp3PortStr =	propertyList_RP3Port.get(0);
					if (rp3Port.equalsIgnoreCase(rp3PortStr))
						chainedFRMList.add(viewObject);
				}
			}
		}
		return chainedFRMList;
	}



	/**
	 * Returns the first chain object on the port, or null. addBTSViewObject uses null to decide
	 * whether the port's scaffolding must be created.
	 */
	protected ViewObject getFRMChainObj(String rp3Port) {
		ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();
		for(ViewObject viewObject: viewModelObjects)
		{
			if(viewObject.getObjectType() == ObjectTypeEnum.FRMChain)
			{
				ArrayList<String> propertyList_RP3Port = viewObject.getPropertyMap().get("RP3 Port Number");
				if (null != propertyList_RP3Port) {
					if (propertyList_RP3Port.size() != 0) {
						String rp3PortStr =	propertyList_RP3Port.get(0);
						if(rp3Port.equalsIgnoreCase(rp3PortStr))
						{
							return viewObject;
						}

					}

				}
			}
		}
		return null;
	}

	/**
	 * Returns the first twister on the port, or null, matched the same way as the chain object.
	 */
	protected ViewObject getTwisterObj(String rp3Port) {
		ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();
		for(ViewObject viewObject: viewModelObjects)
		{
			if(viewObject.getObjectType() == ObjectTypeEnum.Twister)
			{
				ArrayList<String> propertyList_RP3Port = viewObject.getPropertyMap().get("RP3 Port Number");
				if (null != propertyList_RP3Port) {
					if (propertyList_RP3Port.size() != 0) {
						String rp3PortStr =	propertyList_RP3Port.get(0);
						if(rp3Port.equalsIgnoreCase(rp3PortStr))
						{
							return viewObject;
						}

					}

				}
			}
		}
		return null;
	}

	/**
	 * Wraps each object in an ADDED notification in list order; an empty input gives an empty
	 * list.
	 */
	protected ArrayList<NotifiedViewObject> getAddedNotifiedObjectList(ArrayList<ViewObject> addedviewObjectList) {
		ArrayList<NotifiedViewObject> addedNotifiedObjectList = new ArrayList<NotifiedViewObject>();
		for(ViewObject viewObj:addedviewObjectList)
		{
			NotifiedViewObject tempObj =  myBuilder.getNotifiedViewObjectInstance(viewObj, UpdateTypeEnum.ADDED);
			addedNotifiedObjectList.add(tempObj);
		}
		return addedNotifiedObjectList;
	}

	/**
	 * Wraps each object in a DELETED notification in list order.
	 */
	private ArrayList<NotifiedViewObject> getRemovedNotifiedObjectList(
			ArrayList<ViewObject> addedviewObjectList) {
		ArrayList<NotifiedViewObject> removedNotifiedObjectList = new ArrayList<NotifiedViewObject>();
		for(ViewObject viewObj:addedviewObjectList)
		{
			NotifiedViewObject tempObj =  myBuilder.getNotifiedViewObjectInstance(viewObj, UpdateTypeEnum.DELETED);
			removedNotifiedObjectList.add(tempObj);
		}
		return removedNotifiedObjectList;
	}

	/**
	 * Writes the loop protection state and port onto a unit's map before computing the tooltip,
	 * because handleBTSObjectMouseOver reads both back from that map.
	 */
	private void updateLoopProtectionViewObject(ViewObject viewObject, String status, String portNumber)
	{
		ArrayList<String> propertyList = new ArrayList<String>(INDEX1);
		
		propertyList.add(status);
		viewObject.getPropertyMap().put("LOOP_PROTECTION_STATE", (ArrayList) propertyList.clone());
		propertyList.clear();
		
		propertyList.add(portNumber);
		viewObject.getPropertyMap().put("PORT_NUMBER", (ArrayList) propertyList.clone());
		String tooltip = handleBTSObjectMouseOver(viewObject);
		propertyList.clear();

		propertyList.add(tooltip);
		viewObject.getPropertyMap().put("LOOP_PROTECTION_TOOLTIP", (ArrayList) propertyList.clone());

	}
	/**
	 * Default factory that returns plain new instances on each call.
	 */
	protected class BTSViewFRMHandlerBuilder implements BTSViewFRMHandlerBuilderInterface{

		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public ViewObject getViewObjectInstance() {
			return new ViewObject();
		}

	}



	/**
	 * Factory seam for objects created by the handler; a custom implementation is given to the
	 * second constructor.
	 */
	protected interface BTSViewFRMHandlerBuilderInterface
	{
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);
		public ViewObject getViewObjectInstance();
	}

}
