/*
 * Maps RET hardware units into the BTS display view model and keeps the model and the display in
 * step as RETs are added, updated, removed or clicked. A RET domain object becomes a view object
 * whose properties are single-element string lists. Each event handler edits the shared view model
 * and returns NotifiedViewObject records tagged ADDED, UPDATED or DELETED for the display to
 * apply. Adding a RET whose Commissioned value is "no" also adds an ALD view object under the same
 * parent and, when absent, an ALD group keyed by RP3 port and chain position; updates and removals
 * walk the whole model to drop or report ALDs under the RET's antenna port. A click copies the
 * clicked RET's level to units sharing its antenna port's RP3 port, chain position and port
 * position, and to that port's sector and TRX objects, then merges highlight and logical-object
 * changes from the base handler.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * RET-specific handler that relies on base-class helpers for property adaptation, click selection,
 * highlighting, antenna port labels, logical object display, duplicate removal and twister lookup;
 * all model access goes through the reference passed to a constructor.
 */
public class BTSViewRETHandler extends BTSViewObjectHandler {

	/**
	 * Shared view model: every lookup, add, update and remove in this handler goes through it, so
	 * it must be set before any handler method runs.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;
	private static final int INDEX0 = 0;
	/**
	 * Commissioned values are compared with this and NO case-insensitively, except in
	 * createViewObject; any third value is only logged.
	 */
	private static final String YES = "yes";
	private final String NO="no";
	/**
	 * Factory for NotifiedViewObject records and blank ViewObjects; every notification this
	 * handler returns is produced through it.
	 */
	private BTSViewRETHandlerBuilderInterface myBuilder = null;
	private static final int ZERO = 0;
	
	/**
	 * Uses the inner builder, which creates plain instances with no extra behaviour.
	 */
	public BTSViewRETHandler(ViewModelUpdateInterface viewModelReference) //constructor
	{
		myViewModelReference = viewModelReference;
        myBuilder = new BTSViewRETHandlerBuilder();
	}
	
     /**
      * Lets the caller supply the builder, so notification and group objects can come from another
      * implementation.
      */
     public BTSViewRETHandler(ViewModelUpdateInterface viewModelReference,
                              BTSViewRETHandlerBuilderInterface builderRef) {
          myViewModelReference = viewModelReference;  
          myBuilder = builderRef;
     }
	
	/**
	 * Builds the view object for a RET, starting from the base adapted property map and adding
	 * identity, parent, view state, LNAME and port properties; returns null for null input, a null
	 * name or a null parent id.
	 */
	@Override
	public
	ViewObject createViewObject(BTSObject btsObj) {		
		
		ViewObject viewObject = null;
		if (null != btsObj)
		{
			LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);
			// btsObj must be a RET (it is cast to RET below); any other subtype throws
			// ClassCastException here or at the RET casts.
			int unitExistence = ((HWUnit)btsObj).getDeviceExistence();
			boolean missingStatus = ((HWUnit)btsObj).isMissingUnit();
			ArrayList<String> moduleIdentifierList = new ArrayList<String>();
			moduleIdentifierList.add(btsObj.getName());
			propertyMap.put("Module identifier", moduleIdentifierList);
			
			//Add view State, parent Id, device existence, highlight
			
			ArrayList<String> viewStatepropertyList = new ArrayList<String>();
			// Placeholder only; View State is overwritten further down from the missing flag and
			// device existence.
			viewStatepropertyList.add("default");
			propertyMap.put("View State", viewStatepropertyList);
			
			ArrayList<String> parentIdPropertyList = new ArrayList<String>();
			parentIdPropertyList.add(btsObj.getParentId());
			propertyMap.put("Parent Id", parentIdPropertyList);
			
			ArrayList<String> deviceExistencePropertyList = new ArrayList<String>();
			// Device Existence is set to "Dumb" for every RET regardless of getDeviceExistence;
			// updateBTSViewObject keys its ALD clean-up on this value.
			deviceExistencePropertyList.add("Dumb");
			propertyMap.put("Device Existence", deviceExistencePropertyList);
			
			ArrayList<String> propertyList = new ArrayList<String>();
			propertyList.add("false");
			// Each map entry gets its own clone, so clearing or reusing the working list
			// afterwards does not alter stored values; the same pattern repeats below.
			propertyMap.put("Highlighted", (ArrayList<String>) propertyList.clone());
			propertyList.clear();
			
			boolean selectedState = false;
			ArrayList<String> modIdentifierList = propertyMap.get("Module identifier");
			ObjectTypeEnum retType = null;
			if (null != modIdentifierList)
			{
				String objectId = modIdentifierList.get(INDEX0);
				if (null==objectId){
					EMLogger.logError("Object id is not present for RET");
					return null;
				}
				// LNAME is the text after the last "RET" in the name: "RET12" splits to ["", "12"]
				// giving "12"; a name without "RET" yields the whole name, and a trailing "RET" is
				// dropped by split, so "ABCRET" gives "ABC".
				String[] objIdArray = objectId.split("RET");
				String lname=objIdArray[objIdArray.length - 1];
				ArrayList<String> identifierList = new ArrayList<String>(1);
				identifierList.add(lname);
				propertyMap.put("LNAME", identifierList);
				boolean mouseOver = false;
				String parentRFMID =btsObj.getParentId();
				// A RET without a parent id cannot be placed under an antenna port, so creation
				// stops with null.
				if(null==parentRFMID){
				EMLogger.logError("ID of MHA not as per required ID, not able to deduce FH or FR:" + objectId);
				return null;}
				// Requires the parent id to have at least two characters, otherwise substring
				// throws StringIndexOutOfBoundsException.
				parentRFMID=parentRFMID.substring(0,2);
				retType = ObjectTypeEnum.RET;
				// The object id is the module name and the parent is the BTS parent id; the object
				// starts unselected, not hovered, with default state DEFAULT_UNSELECTED.
				viewObject = new ViewObject(retType, selectedState, objectId, mouseOver, propertyMap,DefaultSelectedStateEnum.DEFAULT_UNSELECTED,btsObj.getParentId());
			}
			else
			{
				EMLogger.logError("Module identifier list is null for RET " );
			}
			// Port numbers are stored as decimal strings, so later sibling and ALD-group matching
			// compares them as text, e.g. port 1 becomes "1".
			String rpPort=Integer.valueOf(((RET)btsObj).getRPPortNo()).toString();
			String positionInchainStr = Integer.valueOf(((RET)btsObj).getPositionInChain()).toString();
			ArrayList<String> propertyValList = new ArrayList<String>();
			propertyValList.add(Integer.valueOf(((RET)btsObj).getAntennaPortNo()).toString());
			viewObject.getPropertyMap().put("Port Position", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			propertyValList.add(rpPort);
			viewObject.getPropertyMap().put("RP3 Port Number", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			propertyValList.add(positionInchainStr);
			viewObject.getPropertyMap().put("Position in chain", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			// Precedence for View State: a missing unit is "Missing"; otherwise existence 0 gives
			// "default" and any other value, e.g. 2, gives "Dumb".
			if (missingStatus) 
			{
				propertyValList.add("Missing");
				viewObject.getPropertyMap().put("View State", (ArrayList<String>) propertyValList.clone());
				propertyValList.clear();
			}
			else if(unitExistence == 0){
				propertyValList.add("default");
				viewObject.getPropertyMap().put("View State",(ArrayList<String>) propertyValList.clone());
				propertyValList.clear();
			}
			else{  
				propertyValList.add("Dumb");
				viewObject.getPropertyMap().put("View State",(ArrayList<String>) propertyValList.clone());
				propertyValList.clear();
				}

			// The adapted map must contain Commissioned with at least one value, or this throws;
			// an exact "No" (case-sensitive here) blanks LNAME.
			if("No".equals(viewObject.getPropertyMap().get("Commissioned").get(INDEX0)))
			{
				ArrayList<String> identifierList = new ArrayList<String>(1);
				identifierList.add("");
				viewObject.getPropertyMap().put("LNAME", identifierList);
			}						
		}
		else
		{
			EMLogger.logError("Passed BTS Object is null");
		}								
		return viewObject;		
	}

	/**
	 * Replaces the model's copy of the RET with the incoming property map, aligns its level with
	 * the parent, writes it back and reports UPDATED; a RET unknown to the model or without a
	 * parent id yields an empty list.
	 */
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject retViewObj) {
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		if (null != retViewObj)
		{
			LinkedHashMap<String, ArrayList<String>> propertyMap = retViewObj.getPropertyMap();
			
			// The stored instance is looked up by id and updated, rather than the incoming object
			// being put into the model.
			ViewObject updatedRet = myViewModelReference.findObject(retViewObj.getObjectId());
			if (null != updatedRet)
			{
				String parentId = updatedRet.getParent();
				if (null != parentId)
				{
					ViewObject parentObj = myViewModelReference.findObject(parentId);
					if (null != parentObj)
					{
						// Keeps the RET at its parent's level; with no parent in the model the old
						// level is kept but the update still happens.
						updatedRet.setLevel(parentObj.getLevel());
					}
					updatedRet.setPropertyMap(propertyMap);
					myViewModelReference.updateObject(updatedRet);  
					
					NotifiedViewObject updatedNtfdObject = myBuilder.getNotifiedViewObjectInstance(updatedRet, UpdateTypeEnum.UPDATED);
					updatedList.add(updatedNtfdObject);
					// A "Dumb" device existence triggers removal of the ALDs under the same
					// antenna port, reported after the RET's own UPDATED entry.
					if(propertyMap.containsKey("Device Existence")){
						ArrayList<String> deviceExistencePropertyList = propertyMap.get("Device Existence");
						if(deviceExistencePropertyList.get(0).equalsIgnoreCase("Dumb")){
							//Remove the connected ALDs where required.
							ArrayList<NotifiedViewObject> updatedConnectViewObjectList = new ArrayList<NotifiedViewObject>(); 
							updatedConnectViewObjectList = checkForALDRemoval(retViewObj);
						if (updatedConnectViewObjectList.size() >= 0){
							updatedList.addAll(updatedConnectViewObjectList);
                                                        }
							}						
					}						
				}			
			}
			else
			{
				EMLogger.logError("updated RET does not exists in the viewModel");
			}			
		}
		return updatedList;
	}
	/**
	 * Deletes from the model each ALD or RRH_ALD whose parent equals the RET's parent (the antenna
	 * port), reporting each as DELETED, then removes the RET's ALD group if no ALD with the same
	 * RP3 port and chain position remains.
	 */
	private ArrayList<NotifiedViewObject> checkForALDRemoval(ViewObject retViewObj)
	{
		ArrayList<NotifiedViewObject> updatedALDRemovalList = new ArrayList<NotifiedViewObject>();


		if (null != retViewObj)
		{
			// Read before the loops; the RET's map must hold RP3 Port Number and Position in
			// chain, as createViewObject sets them.
			String retRP3PortStr=retViewObj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
			String retPositioninchainStr=retViewObj.getPropertyMap().get("Position in chain").get(INDEX0);
			HashMap<String, ArrayList<String>> propertyMapRET = retViewObj.getPropertyMap();
			ArrayList<String> parentIdList = propertyMapRET.get("Parent Id");

			if(null!=(parentIdList)){
				String parentId = parentIdList.get(0);

				if(null!=parentId){

					// If the antenna port is not in the model, no ALD matches and only the group
					// check below runs.
					ViewObject antPortObj = myViewModelReference.findObject(parentId);
					ArrayList<ViewObject> getAllViewObjects = myViewModelReference
							.getObjects();

					for (ViewObject viewALDObj : getAllViewObjects ){

						if(viewALDObj.getObjectType().equals(ObjectTypeEnum.ALD) || viewALDObj.getObjectType().equals(ObjectTypeEnum.RRH_ALD)){
							if(null!=antPortObj){
								
								if(viewALDObj.getParent().equalsIgnoreCase(antPortObj.getObjectId())){
									boolean aldRemoved = false;
									// Scans for MHA or RRH_MHA entries by object id; a
									// commissioned MHA ("yes") deletes the ALD and ends the scan,
									// while "no" or other values leave it to the removal after the
									// loop, so each matched ALD is deleted once.
									for (ViewObject viewMHAObj : getAllViewObjects ){
									if(viewMHAObj.getObjectId().equalsIgnoreCase(ObjectTypeEnum.MHA.toString())||viewMHAObj.getObjectId().equalsIgnoreCase(ObjectTypeEnum.RRH_MHA.toString()))
									{
										if(viewALDObj.getParent().equalsIgnoreCase(antPortObj.getObjectId()))
										{
											HashMap<String, ArrayList<String>> propertyMapMHA = viewMHAObj.getPropertyMap();
											// Any matching MHA must carry a Commissioned value,
											// otherwise this throws.
											String isMHACommissioned = propertyMapMHA.get("Commissioned").get(INDEX0);

											if(isMHACommissioned.equalsIgnoreCase(BTSViewRETHandler.YES)){
												NotifiedViewObject removedALDViewObj = myBuilder.getNotifiedViewObjectInstance(viewALDObj, UpdateTypeEnum.DELETED);
												myViewModelReference.removeObject(viewALDObj);
												updatedALDRemovalList.add(removedALDViewObj);
												aldRemoved = true;
												break;
											}
											else if(isMHACommissioned.equalsIgnoreCase(NO)){			
												//Do nothing
											}else
											{
												EMLogger.logError("MHA Commission key has value" + isMHACommissioned);
											}
										}
									}
									}
									
									if(!aldRemoved){
									NotifiedViewObject removedALDViewObj = myBuilder.getNotifiedViewObjectInstance(viewALDObj, UpdateTypeEnum.DELETED);
									myViewModelReference.removeObject(viewALDObj);
									updatedALDRemovalList.add(removedALDViewObj);
									}
								}
							}
						}							
					}
				}	
			}				
			// Group clean-up is only for RET objects: with RP3 "1" and chain "2", an ALD group at
			// "1"/"2" is removed only when no ALD at "1"/"2" remains, and only the first such
			// group is removed.
			if ((retViewObj.getObjectType().equals(ObjectTypeEnum.RET))){
				ArrayList<ViewObject> ald_GrpObjList = getSiblingUnit(ObjectTypeEnum.ALD_GROUP,retRP3PortStr,retPositioninchainStr);
				if(ald_GrpObjList.size() != BTSViewRETHandler.ZERO ){
					ArrayList<ViewObject> aldList = getSiblingUnit(ObjectTypeEnum.ALD,retRP3PortStr,retPositioninchainStr);
					if(aldList.isEmpty()){
						ViewObject removedALDgrpObj = ald_GrpObjList.get(0);
						NotifiedViewObject removedALDgrpViewObj = myBuilder.getNotifiedViewObjectInstance(removedALDgrpObj, UpdateTypeEnum.DELETED);
						myViewModelReference.removeObject(removedALDgrpObj);
						updatedALDRemovalList.add(removedALDgrpViewObj);
					}
				}
			}
		}

        return updatedALDRemovalList;
	}
	/**
	 * Returns the model objects of the given type whose RP3 Port Number and Position in chain
	 * equal the given values, ignoring case; each candidate must hold both properties, and no
	 * match gives an empty list.
	 */
	private ArrayList<ViewObject> getSiblingUnit(ObjectTypeEnum objectType,String rp3Port,String positionInChain) {

		ArrayList<ViewObject> siblingList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> childrenList = myViewModelReference.findObjectbyType(objectType
				.toString());
		for (ViewObject viewobj : childrenList) {
			String rp3PortStr =viewobj.getPropertyMap().get("RP3 Port Number").get(0);
			String positionINChain=viewobj.getPropertyMap().get("Position in chain").get(0);
			if(rp3PortStr.equalsIgnoreCase(rp3Port) && positionInChain.equalsIgnoreCase(positionINChain)){
				siblingList.add(viewobj);
			}
		}
		return siblingList;
	}

	/**
	 * Removes the RET from the model and, only if the model reports it was removed, returns its
	 * DELETED record followed by those for its connected ALDs.
	 */
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject retViewObj) {
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		if (null != retViewObj)
		{
			boolean isObjectremoved = myViewModelReference.removeObject(retViewObj);
			if (isObjectremoved)
			{
				NotifiedViewObject removedRETViewObj = myBuilder.getNotifiedViewObjectInstance(retViewObj, UpdateTypeEnum.DELETED);
				updatedViewObjectList.add(removedRETViewObj);
				ArrayList<NotifiedViewObject> updatedConnectViewObjectList = removeConnectedALDObject(retViewObj);
				if (updatedConnectViewObjectList.size() > 0)
				{
					updatedViewObjectList.addAll(updatedConnectViewObjectList);
				}	
			}			
		}
		return updatedViewObjectList;
	}
	
	/**
	 * Builds DELETED notifications for the ALDs under an uncommissioned RET's antenna port; it
	 * calls no removeObject, so it only reports them, and a "yes" RET yields an empty list.
	 */
	private ArrayList<NotifiedViewObject> removeConnectedALDObject(ViewObject retViewObj)
	{
		ArrayList<NotifiedViewObject> updatedConnectViewObjectList = new ArrayList<NotifiedViewObject>();
		
		if (null != retViewObj)
		{
			HashMap<String, ArrayList<String>> propertyMapRET = retViewObj.getPropertyMap();
			ArrayList<String> parentIdList = propertyMapRET.get("Parent Id");
			ArrayList<String> commissionIdList = propertyMapRET.get("Commissioned");
			
			// Both Parent Id and Commissioned must be present; otherwise nothing is reported.
			if (null != parentIdList && null != commissionIdList)
			{
				String parentId = parentIdList.get(0);
				String isRETCommissioned = commissionIdList.get(0);
				if(!isRETCommissioned.equalsIgnoreCase(BTSViewRETHandler.YES))
				{
					if(isRETCommissioned.equalsIgnoreCase(NO))
					{	
						ViewObject antPortObj = myViewModelReference.findObject(parentId);
						if (null != antPortObj)
						{
							ArrayList<ViewObject> getAllViewObjects = myViewModelReference.getObjects(); 
							for (ViewObject viewALDObj : getAllViewObjects ){
							if(viewALDObj.getObjectType().equals(ObjectTypeEnum.ALD)|| viewALDObj.getObjectType().equals(ObjectTypeEnum.RRH_ALD)){
								if(null!=antPortObj){
									if(viewALDObj.getParent().equalsIgnoreCase(antPortObj.getObjectId())){
										boolean aldRemoved = false;
										for (ViewObject viewMHAObj : getAllViewObjects ){
											// Same MHA scan as in checkForALDRemoval: either a
											// commissioned MHA or the fallback below adds one
											// notification per matched ALD.
											if(viewMHAObj.getObjectId().equalsIgnoreCase(ObjectTypeEnum.MHA.toString())||viewMHAObj.getObjectId().equalsIgnoreCase(ObjectTypeEnum.RRH_MHA.toString()))
											{
												if(viewALDObj.getParent().equalsIgnoreCase(antPortObj.getObjectId()))
												{
													HashMap<String, ArrayList<String>> propertyMapMHA = viewMHAObj.getPropertyMap();
													String isMHACommissioned = propertyMapMHA.get("Commissioned").get(INDEX0);

													if(isMHACommissioned.equalsIgnoreCase(BTSViewRETHandler.YES)){
														NotifiedViewObject removedALDViewObj = myBuilder.getNotifiedViewObjectInstance(viewALDObj, UpdateTypeEnum.DELETED);
														updatedConnectViewObjectList.add(removedALDViewObj);
														aldRemoved = true;
														break;
													}
													else if(isMHACommissioned.equalsIgnoreCase(NO)){			
														//Do nothing
													}else
													{
														EMLogger.logError("MHA Commission key has value" + isMHACommissioned);
													}
												}
											}
										}
										if(!aldRemoved){
										NotifiedViewObject removedALDViewObj = myBuilder.getNotifiedViewObjectInstance(viewALDObj, UpdateTypeEnum.DELETED);
										updatedConnectViewObjectList.add(removedALDViewObj);
										}
									}							
								}
							}
							}	
					}
					}else
					{
						// Commissioned values other than yes or no are logged and no ALD is
						// reported.
						EMLogger.logError("RET Commission key has value" + isRETCommissioned);
					}}}}
		
		return updatedConnectViewObjectList; 
		
	}

	/**
	 * Handles a click on a RET: base selection first, then level propagation to siblings and the
	 * antenna port's sectors and TRXs, then highlighting and logical-object clean-up, with antenna
	 * port labels and TRXs appended last in sorted order.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject retViewObj) {

		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> logicalObjectsList=new ArrayList<ViewObject>();
		ArrayList<NotifiedViewObject> trxList=new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> notify_AntPortLabelList=new ArrayList<NotifiedViewObject>();

		if (null != retViewObj){
			String objectId = retViewObj.getObjectId();
			if (null != objectId ){
				ViewObject clickedObj = myViewModelReference.findObject(objectId);
				if (null != clickedObj){

					ArrayList<String> viewStateList = new ArrayList<String>();
					// The model must have a current selection here; re-clicking it returns an
					// empty list without touching the model.
					ViewObject previousclickedunit = myViewModelReference.getCurrentSelectedObject();
					if(clickedObj.getObjectId().equalsIgnoreCase(previousclickedunit.getObjectId()))
					{
						//when a already clicked unit is again clicked,IGNORE the behavior
						return updatedList;
					}
					updatedList.addAll(super.handleObjectClick(clickedObj, myViewModelReference));
					//handling sibling
					ViewObject antPortObj=myViewModelReference.findObject(clickedObj.getParent());
					// Siblings are objects sharing all three values with the antenna port
					// (including the port itself), plus the sectors and TRXs of its first sector
					// group.
					ArrayList<ViewObject> siblingList = findChildren(antPortObj.getObjectId(),antPortObj);
					siblingList.addAll(findChildrenLogicalObjects(antPortObj));
					// Every sibling except the clicked RET takes its level; sectors are reset and
					// reported ADDED with their antenna port labels, TRXs are collected for
					// sorting, and any other unit is written back as UPDATED.
					for(ViewObject sibling: siblingList){
						if(!sibling.getObjectId().equalsIgnoreCase(clickedObj.getObjectId()))
						{
							sibling.setLevel(clickedObj.getLevel());
							if(sibling.getObjectType().equals(ObjectTypeEnum.SECTOR)){
								// The same list instance is stored into each sector's map, so all
								// sectors handled in this click share one View State list.
								viewStateList.clear();
								viewStateList.add("default");
								sibling.getPropertyMap().put("View State", viewStateList);
								ArrayList<ViewObject> antPortLabelList=super.createAntPortLabel(sibling, myViewModelReference);
								for(ViewObject antPortLabel :antPortLabelList){
									NotifiedViewObject nftdobj=myBuilder.getNotifiedViewObjectInstance(antPortLabel, UpdateTypeEnum.ADDED);
									logicalObjectsList.add(antPortLabel);
									notify_AntPortLabelList.add(nftdobj);
								}
								NotifiedViewObject nftdobj=myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED);
								logicalObjectsList.add(sibling);
								updatedList.add(nftdobj);
							}else if(sibling.getObjectType().equals(ObjectTypeEnum.TRX)){
								NotifiedViewObject nftdobj=myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED);
								logicalObjectsList.add(sibling);
								trxList.add(nftdobj);
							}else{
								myViewModelReference.updateObject(sibling);
								updatedList.add(myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.UPDATED));	

							}

						}
					}

					// Highlighting is computed by the base class over the clicked unit and the
					// full sibling list.
					ArrayList<ViewObject> listofHighLightedUnit=super.getHighLightedUnit(clickedObj,siblingList);
					ArrayList<NotifiedViewObject> highlightedList =super.handleObjectHighlight(listofHighLightedUnit,myViewModelReference);
					updatedList.addAll(highlightedList);
		}else{

					EMLogger.logError("Clicked unit does not exist in the view model :"+ retViewObj.getObjectId());
				}	}// end of if(null!=objectId)
		}
		//handleLogicalObjectDisplay gives objects to be removed from logical objects list.
		ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList,myViewModelReference);
		updatedList.addAll(tobeRemovedLogicalObj);
		// Duplicates are removed per list before labels and TRXs are appended, so the final order
		// is general updates, then sorted labels, then sorted TRXs.
		updatedList=super.manageRedundant(updatedList);

		//Sorting ViewObjects.
		notify_AntPortLabelList=super.manageRedundant(notify_AntPortLabelList);
		trxList=super.manageRedundant(trxList);

		Collections.sort(notify_AntPortLabelList,new BTSViewObjectHandler.AntennaPortLabelComparator());
		Collections.sort(trxList, new BTSViewObjectHandler.TRXComparator());
		updatedList.addAll(notify_AntPortLabelList);
		updatedList.addAll(trxList);

		return updatedList;

	}

	
	/**
	 * Collects the sectors of the antenna port's first sector group and their TRXs, giving each
	 * its level, RP3 port and 1-based order; e.g. INCLUDED_SECTOR_TEXT ["S1","S2"] on port "AP3"
	 * looks up "S1_AP3" as order 1 and "S2_AP3" as order 2.
	 */
	private ArrayList<ViewObject> findChildrenLogicalObjects(ViewObject antPortObj){

	        ArrayList<String> rp3PortList=antPortObj.getPropertyMap().get("RP3 Port Number");
	        ArrayList<String> positionInchain=antPortObj.getPropertyMap().get("Position in chain");
	            ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
	            ArrayList<ViewObject> antChildList = findChildren(antPortObj.getObjectId());
	            ViewObject sectorGrp=null;
	            if (null != antChildList){
	                  for(ViewObject viewobj:antChildList){
	                        if (viewobj.getObjectType().equals(ObjectTypeEnum.SECTORGROUP)){
	                              // only the first sector group is handled
	                              sectorGrp=viewobj;
	                              ArrayList<String> childSector=sectorGrp.getPropertyMap().get("INCLUDED_SECTOR_TEXT");
	                              if (null != childSector)
	                              {  // sector object id = sector id + "_" + antenna port id
	                                    for(String sectorID : childSector){
	                                          ViewObject sector = myViewModelReference.findObject(sectorID+"_"+antPortObj.getObjectId());
	                                          if (null != sector){
	                                              sector.setLevel(antPortObj.getLevel());
	                                              ArrayList<String> propertyList = new ArrayList<String>(1);
	                                              // The antenna port's own list instances are stored,
	                                              // not copied, so sectors and TRXs share them with
	                                              // the port.
	                                              sector.getPropertyMap().put("Selected RP3 Port", rp3PortList);
	                                              sector.getPropertyMap().put("RP3 Port Number", rp3PortList);
	                                              // indexOf finds the first occurrence, so a repeated
	                                              // sector id gets the order of its first position.
	                                              int order = childSector.indexOf(sectorID) + 1;
	                                              propertyList.clear();
	                                              propertyList.add(Integer.valueOf(order).toString());
	                                              sector.getPropertyMap().put("Order", (ArrayList<String>) propertyList.clone());
	                                                    
	                                              // Add sector into Child List.
	                                              childList.add(sector);
	                                              // TRX children of the sector
	                                             ArrayList<ViewObject> trxList = findChildren(sectorID);
	                                             for (ViewObject trxObj :trxList){
	                                            	 trxObj.getPropertyMap().put("Selected RP3 Port", rp3PortList);
	                                            	 trxObj.getPropertyMap().put("Selected Position in chain",positionInchain);
	                                            	 trxObj.setLevel(sector.getLevel());	
	                                            	 String parentSectorOrder = sector.getPropertyMap().get("Order").get(INDEX0);
	                                            	 ArrayList<String> propertyValList = new ArrayList<String>(1);
	                                            	 propertyValList.add(parentSectorOrder);
	                                            	 trxObj.getPropertyMap().put("Sector Order",(ArrayList<String>) propertyValList.clone());	
	                                            	 childList.add(trxObj);	
	                                             }
	                                             
	                                          }
	                                    }
	                              }
	                              // Only the first sector group is processed, even when it has no
	                              // INCLUDED_SECTOR_TEXT.
	                              break;
	                        }	}	}
	              return childList;    
	        }
	        
	        /**
	         * Returns the model objects whose parent matches parentID ignoring case; objects with
	         * a null parent never match, and parentID must be non-null.
	         */
	        private ArrayList<ViewObject> findChildren(String parentID)
	        {
	              ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
	              ArrayList<ViewObject> objList = myViewModelReference.getObjects();
	              for (ViewObject obj : objList )
	              {
	                    if (parentID.equalsIgnoreCase(obj.getParent()))
	                    {                        
	                          childList.add(obj);
	                    }                     
	              }
	              return childList;
	        }	
		
		/**
		 * Returns the objects whose RP3 Port Number, Position in chain and Port Position equal
		 * those of viewObj (case-sensitive); objects lacking any of the three are skipped, and
		 * viewObj matches itself when it is in the model.
		 */
		private ArrayList<ViewObject> findChildren(String parentID,ViewObject viewObj)
	        {
                   ArrayList<ViewObject> siblingList = new ArrayList<ViewObject>();
                   ArrayList<ViewObject> objList = myViewModelReference.getObjects();
                   String rpPort=null;
                   String positionInChain=null;
                         String antRPPort=null;
                         String antPositioninChain=null;
                         String antPortPosition=null;
                         // viewObj must hold all three properties, otherwise these reads throw.
                         antRPPort=viewObj.getPropertyMap().get("RP3 Port Number").get(0);
                         antPositioninChain=viewObj.getPropertyMap().get("Position in chain").get(0);
                         antPortPosition=viewObj.getPropertyMap().get("Port Position").get(0);
                   for (ViewObject obj : objList ){
                	   String portPosition=null;
                         rpPort=null;
                         positionInChain=null;
                         if(null!=obj.getPropertyMap().get("RP3 Port Number"))
                         {	 rpPort=(obj.getPropertyMap().get("RP3 Port Number")).get(0);
                         }
                         if(null!=obj.getPropertyMap().get("Position in chain"))
                         {
                        		 positionInChain=obj.getPropertyMap().get("Position in chain").get(0);
                         }
                         if(null!=obj.getPropertyMap().get("Port Position")){
                        	 portPosition=obj.getPropertyMap().get("Port Position").get(0);
                         }
		     		if(null!=rpPort&&null!=positionInChain&&null!=portPosition)
                         {
                         
                                if (antRPPort.equals(rpPort) && antPositioninChain.equals(positionInChain) && antPortPosition.equals(portPosition)){             
                                        siblingList.add(obj);
                                }
                         }                        
                   }
                   return siblingList;
	        }	
		/**
		 * Adds the RET to the model first, then reports it ADDED only when its parent is found; an
		 * uncommissioned ("no") RET also gets a new ALD and, if missing, an ALD group.
		 */
		@Override
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject retViewObj) {
			ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			if (null != retViewObj)
			{
				// The RET is added even when no notification follows because the parent is
				// missing.
				myViewModelReference.addObject(retViewObj);
				HashMap<String, ArrayList<String>> propertyMap = retViewObj.getPropertyMap();
				if(null != propertyMap )
				{	
					String parentId = retViewObj.getParent();
					if (null != parentId)
					{
						ViewObject parentObj = myViewModelReference.findObject(parentId);
						if (null != parentObj)
						{
							retViewObj.setLevel(parentObj.getLevel());
							NotifiedViewObject addedViewObj = myBuilder.getNotifiedViewObjectInstance(retViewObj, UpdateTypeEnum.ADDED);
							updatedViewObjectList.add(addedViewObj);
						}						
					}
					ArrayList<String> commProperty = propertyMap.get("Commissioned");
					if (null != commProperty)
					{
						String commissioned = commProperty.get(INDEX0);
						if(!commissioned.equalsIgnoreCase(BTSViewRETHandler.YES))
						{
							if(commissioned.equalsIgnoreCase(NO)){
							ViewObject newALDViewObj = createALDObject(retViewObj);
							if(null != newALDViewObj)
							{
								myViewModelReference.addObject(newALDViewObj);
								NotifiedViewObject addedALDViewObj = myBuilder.getNotifiedViewObjectInstance(newALDViewObj, UpdateTypeEnum.ADDED);
								updatedViewObjectList.add(addedALDViewObj);

                                                        String rp3PortStr=newALDViewObj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
                                                        String positionINChain=newALDViewObj.getPropertyMap().get("Position in chain").get(INDEX0);
								ObjectTypeEnum aldGrpType= null;
								aldGrpType = ObjectTypeEnum.ALD_GROUP;
								// Group id is the ALD_GROUP type name followed by RP3 port and
								// chain position, e.g. port "1" and chain "2" append "12"; it must
								// match the id set in createALDGroup so an existing group is
								// reused.
								String aldgrpID=aldGrpType.toString()+rp3PortStr+positionINChain;
								ViewObject ald_Grp = myViewModelReference.findObject(aldgrpID);
								if(null == ald_Grp){
								ald_Grp = createALDGroup(rp3PortStr,positionINChain,aldGrpType);
								NotifiedViewObject addedALDGRPViewObj = myBuilder.getNotifiedViewObjectInstance(ald_Grp, UpdateTypeEnum.ADDED);
								myViewModelReference.addObject(ald_Grp);
								updatedViewObjectList.add(addedALDGRPViewObj);
							}	
							}
							
							}
							else
							{
								EMLogger.logError("Commissioned key has value" + commissioned);
									
							}						
					}
					
				}			
			}
			}
			return updatedViewObjectList;
		}	
		/**
		 * Creates an ALD view object whose id is the ALD type name plus the RET's parent id,
		 * placed under the same parent, levelled like the twister on the RET's RP3 port and
		 * carrying the RET's port position, RP3 port and chain position; returns null when the RET
		 * has no parent.
		 */
		private ViewObject createALDObject(ViewObject retViewObj)
		{
			ViewObject viewObjectALD = null;
			LinkedHashMap<String, ArrayList<String>>propertyMapALD=new LinkedHashMap<String, ArrayList<String>>();
	
			if(null != retViewObj)
			{	
				//Adding view state property
				ArrayList<String> viewStatepropertyList = new ArrayList<String>();
				viewStatepropertyList.add("default");
				propertyMapALD.put("View State", viewStatepropertyList);
				
				//Add parent property
				ArrayList<String> parentIdPropertyList = new ArrayList<String>();
				parentIdPropertyList.add(retViewObj.getParent());
				propertyMapALD.put("Parent Id", parentIdPropertyList);
				String parent = retViewObj.getParent();
				ObjectTypeEnum ald_Type=null;
				if(null != parent)
				{	String parentRFMID= parent.substring(0,2);
					if(null==parentRFMID)
					{
						EMLogger.logError("Parent not found in viewmodel having ID:" + parent);
						return null;
					}

					ald_Type = ObjectTypeEnum.ALD;
					ArrayList<String> modIdPropertyList = new ArrayList<String>();
					modIdPropertyList.add(ald_Type.toString()+parent);
					propertyMapALD.put("Module identifier", modIdPropertyList);
	
					//set 1.Selected statefalse 2.ObjectId 3.Mouseoverfalse 4. Default selected state 5. Parent
					boolean selectedState = false;
					ArrayList<String> modIdentifier = propertyMapALD.get("Module identifier");
					String objectId = modIdentifier.get(INDEX0);
					boolean mouseOver = false;
				
					viewObjectALD = new ViewObject(ald_Type, selectedState, objectId, mouseOver, propertyMapALD,DefaultSelectedStateEnum.DEFAULT_UNSELECTED,retViewObj.getParent());							

				// The RET's map must hold RP3 Port Number, Position in chain and Port Position.
				String rpPort=retViewObj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
				String positionInchainStr = retViewObj.getPropertyMap().get("Position in chain").get(INDEX0);
				String portNumber = retViewObj.getPropertyMap().get("Port Position").get(INDEX0);
				
				if(null != rpPort)
				{
					// Without a twister on that RP3 port the ALD keeps its default level.
					ViewObject twisterObj = super.findTwisterObject(rpPort, myViewModelReference);
					if(null != twisterObj)
					{
						viewObjectALD.setLevel(twisterObj.getLevel());	
					}					
				}
				else
				{
					EMLogger.logError("RP3 Port of Twsiter Object cannot be null");					
				}
				ArrayList<String> propertyValList = new ArrayList<String>();
				propertyValList.add(portNumber);
				viewObjectALD.getPropertyMap().put("Port Position", (ArrayList<String>) propertyValList.clone());
				propertyValList.clear();
				propertyValList.add(rpPort);
				viewObjectALD.getPropertyMap().put("RP3 Port Number", (ArrayList<String>) propertyValList.clone());
				propertyValList.clear();
				propertyValList.add(positionInchainStr);
				viewObjectALD.getPropertyMap().put("Position in chain", (ArrayList<String>) propertyValList.clone());
				propertyValList.clear();
			}
		}
			return viewObjectALD;
	
	}
	/**
	 * Builds a collapsed, unselected ALD group holding the RP3 port and chain position, with an id
	 * of type name plus port plus chain; the caller adds it to the model.
	 */
	private ViewObject createALDGroup(String rp3Port,String positionInchainStr,ObjectTypeEnum aldGrpType)
	
        {

               ViewObject aldGrpObject = myBuilder.getViewObjectInstance();
               ArrayList<String> propertyList = new ArrayList<String>(1);
               String key = "Position in chain";
               propertyList.add(positionInchainStr);
               aldGrpObject.getPropertyMap().put(key,
                             (ArrayList<String>) propertyList.clone());
               propertyList.clear();
               key = "RP3 Port Number";
               propertyList.add(rp3Port);
               aldGrpObject.getPropertyMap().put(key,
                             (ArrayList<String>) propertyList.clone());
               propertyList.clear();
               aldGrpObject.setObjectId(aldGrpType.toString()+rp3Port+positionInchainStr);//group type + RP3 port + position in chain
               aldGrpObject.setLevel("COLLAPSE");
               aldGrpObject.setMouseOver(false);
               aldGrpObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
               aldGrpObject.setObjectType(aldGrpType);
               aldGrpObject.setSelectedState(false);
               return aldGrpObject;
               }			

		
		/**
		 * Default builder that creates notifications and view objects with their constructors.
		 */
		private class BTSViewRETHandlerBuilder implements BTSViewRETHandlerBuilderInterface
	    {

	             @Override    
	             public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
	                                          UpdateTypeEnum updateType)
	             {
	                       return new NotifiedViewObject(viewObject, updateType);

	             }

                 @Override
                 public ViewObject getViewObjectInstance() {
                     return new ViewObject();
                 }               
              }
		/**
	     *  Builder interface.
	     */
	     protected interface BTSViewRETHandlerBuilderInterface {
	            /**
	             * Must return an object with a usable property map, since createALDGroup writes
	             * into it directly.
	             */
	            public ViewObject getViewObjectInstance();

	            public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
	                                                                    UpdateTypeEnum updateType);

	    }
}
