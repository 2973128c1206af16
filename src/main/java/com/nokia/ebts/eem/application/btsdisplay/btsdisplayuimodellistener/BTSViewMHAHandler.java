/*
 * Turns MHA and active MHA BTS objects into view objects and keeps the shared view model in step
 * when those objects are added, updated, removed or clicked. Each public handler changes the view
 * model given to the constructor and returns a list of NotifiedViewObject entries tagged ADDED,
 * UPDATED or DELETED, built through a swappable builder. Adding an MHA whose "Commissioned" value
 * is "no" also adds an ALD object and, if absent, an ALD group keyed by RP3 port and position in
 * chain. Updating an MHA to "Dumb" device existence removes the ALDs under its antenna port, while
 * removing an MHA only reports them as deleted. A click gathers the units and logical objects that
 * share the MHA's antenna port and returns them with port labels and TRXs placed last in sorted
 * order.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.MHA;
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
 * Fills in the create, add, update, remove and click hooks of BTSViewObjectHandler for MHA units,
 * relying on the base class helpers for property adaptation, highlighting, redundancy removal and
 * label creation.
 */
public class BTSViewMHAHandler extends BTSViewObjectHandler
{
	/**
	 * View model that every handler reads and changes; all lookups by object id, type or parent go
	 * through it.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;
	/**
	 * Factory for the view objects and notifications this class creates; the second constructor
	 * lets a caller supply its own.
	 */
	private BTSViewMHAHandlerBuilderInterface myBuilder = null;
	/**
	 * Property values are single-element string lists, so the first element is the value read
	 * everywhere.
	 */
	private static final int INDEX0 = 0;
	/**
	 * YES and NO are compared case-insensitively against "Commissioned" values, so "Yes" written
	 * by createViewObject matches YES.
	 */
	private static final String YES = "yes";
	private static final String NO = "no";
	private static final int ZERO = 0;

	public BTSViewMHAHandler(ViewModelUpdateInterface viewModelReference)
	{
		myViewModelReference = viewModelReference;
		myBuilder = new BTSViewMHAHandlerBuilder();
	}

	/**
	 * Same as the one-argument constructor, but the notifications and ALD group objects are built
	 * by the given builder.
	 */
	public BTSViewMHAHandler(ViewModelUpdateInterface viewModelReference, BTSViewMHAHandlerBuilderInterface builderRef)
	{
		myViewModelReference = viewModelReference;
		myBuilder = builderRef;
	}

	/**
	 * Default builder that just calls the ViewObject and NotifiedViewObject constructors.
	 */
	private class BTSViewMHAHandlerBuilder implements BTSViewMHAHandlerBuilderInterface
	{
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType)
		{
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public ViewObject getViewObjectInstance()
		{
			return new ViewObject();
		}
	}

	/**
	 * Builds an MHA view object from the base property map plus fixed entries, then adds location
	 * properties per subtype; returns null when the module identifier or parent id is null.
	 */
	@Override
	public ViewObject createViewObject(BTSObject btsObj)
	{
		ViewObject viewObject = null;

		if(null != btsObj)
		{
			// Nothing in this method puts "Commissioned" for an active MHA, so the commissioning
			// check further down relies on this base map providing it.
			LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);

			ArrayList<String> moduleIdentifierList = new ArrayList<String>();
			// The object name becomes the module identifier, which is read back below and used as
			// the view object's id.
			moduleIdentifierList.add(((BTSObject) btsObj).getName());
			propertyMap.put("Module identifier", moduleIdentifierList);

			ArrayList<String> viewStatepropertyList = new ArrayList<String>();
			// Initial view state; the active MHA branch overwrites it from missing status and
			// device existence.
			viewStatepropertyList.add(("default"));
			propertyMap.put("View State", viewStatepropertyList);
			
			ArrayList<String> parentIdPropertyList = new ArrayList<String>();
			parentIdPropertyList.add(btsObj.getParentId());
			
			
			propertyMap.put("Parent Id", parentIdPropertyList);
			
			ArrayList<String> deviceExistencePropertyList = new ArrayList<String>();
			// Device existence starts as "Dumb"; updateBTSViewObject triggers ALD removal when an
			// incoming map holds this value.
			deviceExistencePropertyList.add("Dumb");
			propertyMap.put("Device Existence", deviceExistencePropertyList);

			ArrayList<String> propertyList = new ArrayList<String>();
			propertyList.add(Boolean.toString(false));
			// A clone is stored because the working list is cleared right after and would
			// otherwise empty the stored entry.
			propertyMap.put("Highlighted", (ArrayList<String>) propertyList.clone());
			propertyList.clear();
			
			boolean selectedState = false;

			ArrayList<String> modIdentifierList = propertyMap.get("Module identifier");
			String objectId = null;

			if(null != modIdentifierList)
			{
				objectId = modIdentifierList.get(INDEX0);

				if(null == objectId)
				{
					EMLogger.logError("Object id is not present for MHA ");
					return null;
				}

				// LNAME is the text after the last "MHA" in the id, e.g. "X_MHA3" splits to ["X_",
				// "3"] giving "3"; an id without "MHA" is used whole, and since split drops
				// trailing empty strings, "AMHA" gives "A".
				String[] objIdArray = objectId.split("MHA");
				String lname = objIdArray[objIdArray.length - 1];
				ArrayList<String> identifierList = new ArrayList<String>(1);
				identifierList.add(lname);
				propertyMap.put("LNAME", identifierList);

				ObjectTypeEnum mhaType = ObjectTypeEnum.MHA;

				String parent = btsObj.getParentId();

				if(parent == null)
				{
					EMLogger.logError("Parent Object id is not present for MHA ");
					return null;
				}

				// Taking the first two characters requires a parent id at least two characters
				// long.
				String parentRFMID = btsObj.getParentId().substring(0, 2);

				if(null == parentRFMID)
				{
					EMLogger.logError("ID of MHA not as per required ID, not able to deduce FH or FR:" + objectId);
					return null;
				}

				mhaType = ObjectTypeEnum.MHA;

				boolean mouseOver = false;

				// Created unselected, not hovered, with the module identifier as id and the BTS
				// parent id as parent.
				viewObject = new ViewObject(mhaType, selectedState, objectId, mouseOver, propertyMap, DefaultSelectedStateEnum.DEFAULT_UNSELECTED, btsObj.getParentId());
			}
			else
			{
				EMLogger.logError("Module identifier list is null for MHA ");
			}
		}
		else
		{
			EMLogger.logError("Passed BTS Object is null");
		}

		// ActiveMHA is tested before MHA, so an object matching both takes only the active branch.
		if(btsObj instanceof ActiveMHA)
		{
			// ((HWUnit)btsObj).getDeviceExistence returns the Unit Existence Status of the active MHA
			int unitExistence = ((HWUnit) btsObj).getDeviceExistence();
			boolean missingStatus = ((HWUnit) btsObj).isMissingUnit();

			// Numeric port values are turned into strings because every property value is a list
			// of strings.
			String rpPort = Integer.valueOf(((ActiveMHA) btsObj).getRPPortNo()).toString();
			String positionInchainStr = Integer.valueOf(((ActiveMHA) btsObj).getPositionInChain()).toString();

			ArrayList<String> propertyValList = new ArrayList<String>();
			propertyValList.add((Integer.valueOf((((ActiveMHA) btsObj).getAntennaPortNo())).toString()));
			// "Port Position" holds the antenna port number; together with RP3 port and position
			// in chain it is what findChildren(String, ViewObject) matches siblings on.
			viewObject.getPropertyMap().put("Port Position", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			propertyValList.add(rpPort);
			viewObject.getPropertyMap().put("RP3 Port Number", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			propertyValList.add(positionInchainStr);

			viewObject.getPropertyMap().put("Position in chain", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			// View state from missing status and device existence
			if(missingStatus)
			{
				propertyValList.add("Missing");
				viewObject.getPropertyMap().put("View State", (ArrayList<String>) propertyValList.clone());
				propertyValList.clear();
			}
			else
			{
				// Existence 0 gives "default" and any other value gives "Dumb", e.g. 2 shows as
				// "Dumb".
				if(unitExistence == 0)// default
				{
					propertyValList.add("default");
					viewObject.getPropertyMap().put("View State", (ArrayList<String>) propertyValList.clone());
					propertyValList.clear();
				}
				else
				{
					propertyValList.add("Dumb");
					viewObject.getPropertyMap().put("View State", (ArrayList<String>) propertyValList.clone());
					propertyValList.clear();
				}
			}
			// Uncommissioned MHA: rebuild the LNAME from the module identifier
			if("No".equals(viewObject.getPropertyMap().get("Commissioned").get(0)))
			{
				// The base map is rebuilt here only to read the module identifier again; a null
				// identifier now yields an empty LNAME instead of the null return used above.
				LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);

				ArrayList<String> modIdentifierList = propertyMap.get("Module identifier");
				String objectId = null;

				if(null != modIdentifierList)
				{
					objectId = modIdentifierList.get(INDEX0);

					ArrayList<String> identifierList = new ArrayList<String>(1);

					if(null != objectId)
					{
						String[] objIdArray = objectId.split("MHA");
						String lname = objIdArray[objIdArray.length - 1];
						identifierList.add(lname);
					}
					else
					{
						identifierList.add("");
					}

					// Replaces the LNAME stored earlier in the view object's map.
					viewObject.getPropertyMap().put("LNAME", identifierList);
				}


			}
		}
		else if(btsObj instanceof MHA)
		{
			// Plain MHA units get the same three location properties as active ones, without any
			// view state changes.
			String rpPort = Integer.valueOf(((MHA) btsObj).getRPPortNo()).toString();
			String positionInchainStr = Integer.valueOf(((MHA) btsObj).getPositionInChain()).toString();

			ArrayList<String> propertyValList = new ArrayList<String>();
			propertyValList.add((Integer.valueOf((((MHA) btsObj).getAntennaPortNo())).toString()));
			viewObject.getPropertyMap().put("Port Position", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			propertyValList.add(rpPort);
			viewObject.getPropertyMap().put("RP3 Port Number", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			propertyValList.add(positionInchainStr);
			viewObject.getPropertyMap().put("Position in chain", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();

			// Always commissioned
			propertyValList.add("Yes");
			// With "Yes", addBTSViewObject creates no ALD for this unit and
			// removeConnectedALDObject reports none.
			viewObject.getPropertyMap().put("Commissioned", (ArrayList<String>) propertyValList.clone());
			propertyValList.clear();
		}

		// Null when the identifier checks above failed or the passed object was null.
		return viewObject;
	}

	/**
	 * Copies the incoming property map onto the stored object with the same id, stores it and
	 * reports it UPDATED; a "Dumb" device existence additionally appends ALD removals from
	 * checkForALDRemoval.
	 */
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject mhaViewObj)
	{
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

		if(null != mhaViewObj)
		{
			LinkedHashMap<String, ArrayList<String>> propertyMap = mhaViewObj.getPropertyMap();
			// The stored object is looked up by id; the incoming object only contributes its
			// property map.
			ViewObject updatedMha = myViewModelReference.findObject(mhaViewObj.getObjectId());

			if(null != updatedMha)
			{
				String parentId = updatedMha.getParent();

				// When the stored object has no parent, nothing is updated and the returned list
				// stays empty.
				if(null != parentId)
				{
					ViewObject parentObj = myViewModelReference.findObject(parentId);
					if(null != parentObj)
					{
						// The MHA takes its parent's level; if the parent is not in the model the
						// level is left unchanged but the update still proceeds.
						updatedMha.setLevel(parentObj.getLevel());
					}

					updatedMha.setPropertyMap(propertyMap);
					myViewModelReference.updateObject(updatedMha);
					NotifiedViewObject updatedNtfdObject = myBuilder.getNotifiedViewObjectInstance(updatedMha, UpdateTypeEnum.UPDATED);
					updatedList.add(updatedNtfdObject);

					if(propertyMap.containsKey("Device Existence"))
					{
						ArrayList<String> deviceExistencePropertyList = propertyMap.get("Device Existence");

						// Matched case-insensitively, so "dumb" also triggers removal; the
						// incoming object is passed on because its map now equals the stored one.
						if(deviceExistencePropertyList.get(INDEX0).equalsIgnoreCase("Dumb"))
						{
							ArrayList<NotifiedViewObject> updatedConnectViewObjectList = new ArrayList<NotifiedViewObject>();
							updatedConnectViewObjectList = checkForALDRemoval(mhaViewObj);

							if(updatedConnectViewObjectList.size() >= 0)
							{
								updatedList.addAll(updatedConnectViewObjectList);
							}
						}
					}
				}
			}
			else
			{
				EMLogger.logError("updated mha does not exists in the viewModel");
			}
		}

		return updatedList;
	}

	/**
	 * Removes from the model, and reports as DELETED, every ALD or RRH_ALD whose parent is the
	 * MHA's antenna port, then deletes the ALD group at the MHA's RP3 port and position in chain
	 * when no ALD remains there.
	 */
	private ArrayList<NotifiedViewObject> checkForALDRemoval(ViewObject mhaViewObj)
	{
		ArrayList<NotifiedViewObject> updatedALDRemovalList = new ArrayList<NotifiedViewObject>();

		if(null != mhaViewObj)
		{
			// Location values are read before any removal, since the group cleanup at the end
			// needs them.
			String mhaRp3PortStr = mhaViewObj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
			String mhaPositioninchainStr = mhaViewObj.getPropertyMap().get("Position in chain").get(INDEX0);


			HashMap<String, ArrayList<String>> propertyMapMHA = mhaViewObj.getPropertyMap();
			ArrayList<String> parentIdList = propertyMapMHA.get("Parent Id");

			if(null != parentIdList)
			{
				String parentId = parentIdList.get(INDEX0);

				if(null != parentId)
				{
					// The antenna port is resolved from the "Parent Id" property; if it is not in
					// the model no ALD is removed, though the group step still runs.
					ViewObject antPortObj = myViewModelReference.findObject(parentId);
					ArrayList<ViewObject> getAllViewObjects = myViewModelReference.getObjects();

					for(ViewObject viewALDObj : getAllViewObjects)
					{
						if(viewALDObj.getObjectType().equals(ObjectTypeEnum.ALD) || viewALDObj.getObjectType().equals(ObjectTypeEnum.RRH_ALD))
						{
							if(null != antPortObj)
							{
								// Find the associated RET
								if(viewALDObj.getParent().equalsIgnoreCase(antPortObj.getObjectId()))
								{
									// The RET scan only checks commissioning and logs unexpected
									// values; it does not change which ALDs are removed.
									for(ViewObject viewRETObj : getAllViewObjects)
									{
										if(viewRETObj.getObjectType().equals(ObjectTypeEnum.RET) || viewRETObj.getObjectType().equals(ObjectTypeEnum.RRH_RET))
										{
											if(antPortObj.getObjectId().equalsIgnoreCase(viewRETObj.getParent()))
											{
												HashMap<String, ArrayList<String>> propertyMapRET = viewRETObj.getPropertyMap();
												String isRETCommissioned = propertyMapRET.get("Commissioned").get(INDEX0);

												if(isRETCommissioned.equalsIgnoreCase(YES))
												{
													// The ALD is removed once, below
												}
												else if(isRETCommissioned.equalsIgnoreCase(NO))
												{
													// The ALD is removed below whatever the RET state
												}
												else
												{
													EMLogger.logError("RET Commission key has value" + isRETCommissioned);
												}
											}
										}
									}

									// The notification is built before the object leaves the
									// model.
									NotifiedViewObject removedALDViewObj = myBuilder.getNotifiedViewObjectInstance(viewALDObj, UpdateTypeEnum.DELETED);
									myViewModelReference.removeObject(viewALDObj);
									updatedALDRemovalList.add(removedALDViewObj);
								}
							}
						}
					}
				}
			}

			// Group cleanup runs only for MHA-typed objects. Example: RP3 "2", position "1", one
			// ALD group and no ALD with those values, so the first matching group is removed and
			// reported.
			if(mhaViewObj.getObjectType().equals(ObjectTypeEnum.MHA))
			{
				ArrayList<ViewObject> aldGrpObjList = getSiblingUnit(ObjectTypeEnum.ALD_GROUP, mhaRp3PortStr, mhaPositioninchainStr);

				if(aldGrpObjList.size() != 0)
				{
					// Counts ALDs still at this location; those created by createALDObject carry
					// the same RP3 port and position values.
					ArrayList<ViewObject> aldList = getSiblingUnit(ObjectTypeEnum.ALD, mhaRp3PortStr, mhaPositioninchainStr);

					if(aldList.isEmpty())
					{
						ViewObject removedALDgrpObj = aldGrpObjList.get(INDEX0);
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
	 * Returns the objects of the given type whose RP3 port and position in chain equal the
	 * arguments, compared case-insensitively; each candidate is expected to hold both properties.
	 */
	private ArrayList<ViewObject> getSiblingUnit(ObjectTypeEnum objectType, String rp3Port, String positionInChain)
	{
		ArrayList<ViewObject> siblingList = new ArrayList<ViewObject>();
		// Objects are looked up by the type's string form.
		ArrayList<ViewObject> childrenList = myViewModelReference.findObjectbyType(objectType.toString());

		for(ViewObject viewobj : childrenList)
		{
			String rp3PortStr = viewobj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
			String positionINChain = viewobj.getPropertyMap().get("Position in chain").get(INDEX0);

			if(rp3PortStr.equalsIgnoreCase(rp3Port))
			{
				if(positionInChain.equalsIgnoreCase(positionINChain))
				{
					siblingList.add(viewobj);
				}
			}
		}
		return siblingList;
	}

	/**
	 * Reports the MHA as DELETED only when the model confirms it was removed, then appends the ALD
	 * notifications from removeConnectedALDObject.
	 */
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj)
	{
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

		if(null != mhaViewObj)
		{
			boolean isObjectremoved = myViewModelReference.removeObject(mhaViewObj);

			if(isObjectremoved)
			{
				NotifiedViewObject removedMHAViewObj = myBuilder.getNotifiedViewObjectInstance(mhaViewObj, UpdateTypeEnum.DELETED);
				updatedViewObjectList.add(removedMHAViewObj);
				ArrayList<NotifiedViewObject> updatedConnectViewObjectList = removeConnectedALDObject(mhaViewObj);

				if(updatedConnectViewObjectList.size() > 0)
				{
					updatedViewObjectList.addAll(updatedConnectViewObjectList);
				}
			}
		}
		return updatedViewObjectList;
	}

	/**
	 * For an MHA whose "Commissioned" value is "no", reports each ALD or RRH_ALD under the same
	 * antenna port as DELETED without removing it from the model; "yes", a missing "Parent Id" or
	 * a missing "Commissioned" yields an empty list.
	 */
	private ArrayList<NotifiedViewObject> removeConnectedALDObject(ViewObject mhaViewObj)
	{
		ArrayList<NotifiedViewObject> updatedConnectViewObjectList = new ArrayList<NotifiedViewObject>();

		if(null != mhaViewObj)
		{
			HashMap<String, ArrayList<String>> propertyMapMHA = mhaViewObj.getPropertyMap();
			ArrayList<String> parentIdList = propertyMapMHA.get("Parent Id");
			ArrayList<String> commissionIdList = propertyMapMHA.get("Commissioned");

			if(null != parentIdList && null != commissionIdList)
			{
				String parentId = parentIdList.get(INDEX0);
				String isMHACommissioned = commissionIdList.get(INDEX0);

				if(isMHACommissioned.equalsIgnoreCase(YES))
				{
					// Do Nothing, don't remove ALD
				}
				else if(isMHACommissioned.equalsIgnoreCase(NO))
				{
					// The antenna port comes from the "Parent Id" property rather than the
					// object's parent field.
					ViewObject antPortObj = myViewModelReference.findObject(parentId);

					if(null != antPortObj)
					{
						ArrayList<ViewObject> getAllViewObjects = myViewModelReference.getObjects();

						for(ViewObject viewALDObj : getAllViewObjects)
						{
							if(viewALDObj.getObjectType().equals(ObjectTypeEnum.ALD) || viewALDObj.getObjectType().equals(ObjectTypeEnum.RRH_ALD))
							{
								// Find the associated RET
								if(viewALDObj.getParent().equalsIgnoreCase(antPortObj.getObjectId()))
								{
									// As in checkForALDRemoval, the RET scan only validates
									// commissioning values and does not filter which ALDs are
									// reported.
									for(ViewObject viewRETObj : getAllViewObjects)
									{
										if(viewRETObj.getObjectType().equals(ObjectTypeEnum.RET) || viewRETObj.getObjectType().equals(ObjectTypeEnum.RRH_RET))
										{
											if(antPortObj.getObjectId().equalsIgnoreCase(viewRETObj.getParent()))
											{
												HashMap<String, ArrayList<String>> propertyMapRET = viewRETObj.getPropertyMap();
												String isRETCommissioned = propertyMapRET.get("Commissioned").get(INDEX0);

												if(isRETCommissioned.equalsIgnoreCase(YES))
												{
													// The ALD is reported once, below
												}
												else if(isRETCommissioned.equalsIgnoreCase(NO))
												{
													// The ALD is reported below whatever the RET state
												}
												else
												{
													EMLogger.logError("RET Commission key has value" + isRETCommissioned);
												}
											}
										}
									}

									NotifiedViewObject removedALDViewObj = myBuilder.getNotifiedViewObjectInstance(viewALDObj, UpdateTypeEnum.DELETED);
									updatedConnectViewObjectList.add(removedALDViewObj);
								}
							}
						}
					}
				}
				else
				{
					EMLogger.logError("MHA Commission key has value" + isMHACommissioned);
				}
			}
		}
		return updatedConnectViewObjectList;
	}

	/**
	 * Selects the clicked MHA and re-lays out its antenna port neighbourhood. The result is
	 * ordered as base click notifications, sibling updates, highlights, logical-object removals,
	 * then the unallocated label, sorted port labels and sorted TRXs.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject mhaViewObj)
	{
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		// TRX and port label notifications are kept apart so they can be deduplicated, sorted and
		// appended last.
		ArrayList<NotifiedViewObject> trxList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> antPortLbllList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
		// Holds a port label with no "Port Position"; if several sectors produce one, the last
		// wins.
		NotifiedViewObject unallocatedLabel = null;

		if(null != mhaViewObj)
		{
			String objectId = mhaViewObj.getObjectId();

			if(null != objectId)
			{
				ViewObject clickedObj = myViewModelReference.findObject(objectId);

				if(null != clickedObj)
				{
					ArrayList<String> viewStateList = new ArrayList<String>();

					ViewObject previousclickedunit = myViewModelReference.getCurrentSelectedObject();

					// Clicking the unit that is already selected changes nothing and returns an
					// empty list.
					if(clickedObj.getObjectId().equalsIgnoreCase(previousclickedunit.getObjectId()))
					{
						return updatedList;
					}

					updatedList.addAll(super.handleObjectClick(clickedObj, myViewModelReference));
					// The clicked MHA's parent is the antenna port whose location defines the
					// sibling set.
					ViewObject antPortObj = myViewModelReference.findObject(clickedObj.getParent());
					// Siblings are objects matching the antenna port's RP3 port, position in chain
					// and port position, plus the sectors and TRXs of its sector group.
					ArrayList<ViewObject> siblingList = findChildren(antPortObj.getObjectId(), antPortObj);
					siblingList.addAll(findChildrenLogicalObjects(antPortObj));

					for(ViewObject sibling : siblingList)
					{
						if(!sibling.getObjectId().equalsIgnoreCase(clickedObj.getObjectId()))
						{
							// Each sibling takes the clicked object's level.
							sibling.setLevel(clickedObj.getLevel());

							if(sibling.getObjectType().equals(ObjectTypeEnum.SECTOR))
							{
								viewStateList.clear();
								viewStateList.add("default");
								// The same list object is put into every sector's map; clearing
								// and re-adding keeps its content at "default".
								sibling.getPropertyMap().put("View State", viewStateList);
								// Port labels without a "Port Position" entry are held as the
								// unallocated label instead of joining the sorted list.
								ArrayList<ViewObject> antPortLabelList = super.createAntPortLabel(sibling, myViewModelReference);
								for(ViewObject antPortLabel : antPortLabelList)
								{
									NotifiedViewObject nftdobj = myBuilder.getNotifiedViewObjectInstance(antPortLabel, UpdateTypeEnum.ADDED);
									logicalObjectsList.add(antPortLabel);
									if(null == nftdobj.getMyViewObject().getPropertyMap().get("Port Position"))
									{
										unallocatedLabel = nftdobj;
										continue;
									}
									antPortLbllList.add(nftdobj);
								}
								// The sector itself is reported ADDED and recorded as a logical
								// object for the base display handling below.
								NotifiedViewObject nftdobj = myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED);
								logicalObjectsList.add(sibling);
								updatedList.add(nftdobj);
							}
							else if(sibling.getObjectType().equals(ObjectTypeEnum.TRX))
							{
								NotifiedViewObject nftdobj = myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED);
								logicalObjectsList.add(sibling);
								trxList.add(nftdobj);
							}
							else
							{
								// Physical siblings are stored back and reported UPDATED.
								myViewModelReference.updateObject(sibling);
								updatedList.add(myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.UPDATED));
							}
						}
					}

					// The base class picks which siblings to highlight relative to the clicked
					// unit.
					ArrayList<ViewObject> listofHighLightedUnit = super.getHighLightedUnit(clickedObj, siblingList);

					ArrayList<NotifiedViewObject> highlightedList = super.handleObjectHighlight(listofHighLightedUnit, myViewModelReference);
					updatedList.addAll(highlightedList);

				}
				else
				{
					EMLogger.logError("Clicked unit does not exist in the view model :" + mhaViewObj.getObjectId());
				}
			}
		}

		// The logical objects collected above go to the base class, whose returned notifications
		// are appended; with an empty list this runs even when nothing was clicked.
		ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList, myViewModelReference);
		updatedList.addAll(tobeRemovedLogicalObj);
		// Duplicates are dropped per list before combining, so a unit reported twice appears once.
		updatedList = super.manageRedundant(updatedList);
		antPortLbllList = super.manageRedundant(antPortLbllList);
		trxList = super.manageRedundant(trxList);

		Collections.sort(antPortLbllList, new BTSViewObjectHandler.AntennaPortLabelComparator());
		Collections.sort(trxList, new BTSViewObjectHandler.TRXComparator());
		// The unallocated label goes ahead of the sorted port labels.
		if(null != unallocatedLabel)
		{
			updatedList.add(unallocatedLabel);
		}
		updatedList.addAll(antPortLbllList);
		updatedList.addAll(trxList);
		return updatedList;
	}

	/**
	 * Collects the sectors named in the antenna port's first SECTORGROUP child and those sectors'
	 * TRX children, stamping them with the port's RP3 values and ordering data.
	 */
	private ArrayList<ViewObject> findChildrenLogicalObjects(ViewObject antPortObj)
	{
		ArrayList<String> rp3PortList = (ArrayList<String>) antPortObj.getPropertyMap().get("RP3 Port Number");
		ArrayList<String> positionInchain = (ArrayList<String>) antPortObj.getPropertyMap()
				.get("Position in chain");
		ArrayList<ViewObject> childList = new ArrayList<>();
		ArrayList<ViewObject> antChildList = findChildren(antPortObj.getObjectId());
		ViewObject sectorGrp = null;
		if(null != antChildList)
		{
			for(ViewObject viewobj : antChildList)
			{
				if(viewobj.getObjectType().equals(ObjectTypeEnum.SECTORGROUP))
				{
					sectorGrp = viewobj;
					ArrayList<String> childSector = (ArrayList<String>) sectorGrp
							.getPropertyMap()
							.get("INCLUDED_SECTOR_TEXT");
					if(null != childSector)
					{
						for(String sectorID : childSector)
						{
							// Sector objects are per port, e.g. sector "S1" under port "AP2" has
							// id "S1_AP2"; names with no such object are skipped.
							ViewObject sector = myViewModelReference.findObject(sectorID
									+ "_"
									+ antPortObj.getObjectId());
							if(null != sector)
							{
								sector.setLevel(antPortObj.getLevel());
								ArrayList<String> propertyList = new ArrayList<String>(1);
								// The port's RP3 list object itself is put into the sector map,
								// not a copy.
								sector.getPropertyMap().put("Selected RP3 Port", rp3PortList);
								sector.getPropertyMap().put("RP3 Port Number", rp3PortList);
								// indexOf gives the first occurrence, so for ["S1", "S2"] S2 gets
								// order "2" and a repeated id shares the earlier order.
								int order = childSector.indexOf(sectorID) + 1;// Order is 1 based.
								propertyList.clear();
								propertyList.add(Integer.valueOf(order).toString());
								
								sector.getPropertyMap().put("Order", (ArrayList<String>) propertyList.clone());
								childList.add(sector);

								// TRXs hang under the bare sector id, not the per-port id, and
								// receive the sector's order as "Sector Order".
								ArrayList<ViewObject> trxList = findChildren(sectorID);
								for(ViewObject trxObj : trxList)
								{
									trxObj.getPropertyMap().put("Selected RP3 Port", rp3PortList);
									trxObj.getPropertyMap().put("Selected Position in chain",
											positionInchain);
									trxObj.setLevel(sector.getLevel());
									String parentSectorOrder = sector.getPropertyMap()
											.get("Order").get(0);
									ArrayList<String> propertyValList = new ArrayList<String>(1);
									propertyValList.add(parentSectorOrder);
									trxObj.getPropertyMap().put("Sector Order",
											(ArrayList<String>) propertyValList.clone());
									childList.add(trxObj);
								}

							}
						}
					}
					// Only the first sector group found under the port is used.
					break;
				}
			}
		}
		return childList;
	}

	/**
	 * Linear scan of all model objects comparing parent ids case-insensitively; objects with a
	 * null parent never match.
	 */
	private ArrayList<ViewObject> findChildren(String parentID)
	{
		ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> objList = myViewModelReference.getObjects();
		for(ViewObject obj : objList)
		{
			if(parentID.equalsIgnoreCase(obj.getParent()))
			{
				childList.add(obj);
			}
		}
		return childList;
	}

	/**
	 * Returns every model object whose RP3 port, position in chain and port position equal the
	 * given object's, compared case-sensitively; objects lacking any of the three are skipped,
	 * while the given object must hold all three.
	 */
	private ArrayList<ViewObject> findChildren(String parentID, ViewObject viewObj)
	{
		ArrayList<ViewObject> siblingList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> objList = myViewModelReference.getObjects();

		String antRPPort = null;
		String antPositioninChain = null;
		String antPortPosition = null;

		antRPPort = viewObj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
		antPositioninChain = viewObj.getPropertyMap().get("Position in chain").get(INDEX0);
		antPortPosition = viewObj.getPropertyMap().get("Port Position").get(INDEX0);

		for(ViewObject obj : objList)
		{
			String rpPort = null;
			String positioninChain = null;
			String portPosition = null;

			if(null != obj.getPropertyMap().get("RP3 Port Number"))
				rpPort = obj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
			if(null != obj.getPropertyMap().get("Position in chain"))
				positioninChain = obj.getPropertyMap().get("Position in chain").get(INDEX0);
			if(null != obj.getPropertyMap().get("Port Position"))
				portPosition = obj.getPropertyMap().get("Port Position").get(INDEX0);

			if(null != rpPort && null != positioninChain && null != portPosition)
			{
				if(antRPPort.equals(rpPort) && antPositioninChain.equals(positioninChain) && antPortPosition.equals(portPosition))
				{
					siblingList.add(obj);
				}
			}
		}
		return siblingList;
	}

	/**
	 * Adds the MHA to the model, reports it ADDED when its parent is found, and for a "no"
	 * commissioning value also adds an ALD and, if missing, its ALD group.
	 */
	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject mhaViewObj)
	{
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

		if(null != mhaViewObj)
		{
			// The object enters the model even when its parent is not found; it is then simply not
			// reported.
			myViewModelReference.addObject(mhaViewObj);
			HashMap<String, ArrayList<String>> propertyMap = mhaViewObj.getPropertyMap();

			if(null != propertyMap)
			{
				String parentId = mhaViewObj.getParent();

				if(null != parentId)
				{
					ViewObject parentObj = myViewModelReference.findObject(parentId);
					if(null != parentObj)
					{
						mhaViewObj.setLevel(parentObj.getLevel());
						NotifiedViewObject addedViewObj = myBuilder.getNotifiedViewObjectInstance(mhaViewObj, UpdateTypeEnum.ADDED);
						updatedViewObjectList.add(addedViewObj);
					}
				}

				ArrayList<String> commProperty = propertyMap.get("Commissioned");

				if(null != commProperty)
				{
					String commissioned = commProperty.get(INDEX0);

					if(commissioned.equalsIgnoreCase(YES))
					{
						// Do nothing
					}
					else if(commissioned.equalsIgnoreCase(NO))
					{
						ViewObject newALDViewObj = createALDObject(mhaViewObj);

						if(null != newALDViewObj)
						{
							myViewModelReference.addObject(newALDViewObj);
							NotifiedViewObject addedALDViewObj = myBuilder.getNotifiedViewObjectInstance(newALDViewObj, UpdateTypeEnum.ADDED);
							updatedViewObjectList.add(addedALDViewObj);

							String rp3PortStr = newALDViewObj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
							String positionINChain = newALDViewObj.getPropertyMap().get("Position in chain").get(INDEX0);
							ObjectTypeEnum aldGrpType = null;
							aldGrpType = ObjectTypeEnum.ALD_GROUP;
							// The group id is the type string followed by RP3 port and position,
							// composed the same way as in createALDGroup, so a group added earlier
							// is found and not added again.
							String aldgrpID = aldGrpType.toString() + rp3PortStr + positionINChain;
							ViewObject ald_GRP = myViewModelReference.findObject(aldgrpID);
							if(null == ald_GRP)
							{
								ald_GRP = createALDGroup(rp3PortStr, positionINChain, aldGrpType);
								NotifiedViewObject addedALDGRPViewObj = myBuilder.getNotifiedViewObjectInstance(ald_GRP, UpdateTypeEnum.ADDED);
								myViewModelReference.addObject(ald_GRP);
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
		return updatedViewObjectList;
	}

	// Create ALD object
	private ViewObject createALDObject(ViewObject mhaViewObj)
	{
		// The ALD id is the ALD type string plus the MHA's parent id, so two MHAs under the same
		// parent produce ALDs with the same id.
		LinkedHashMap<String, ArrayList<String>> propertyMapALD = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject viewObjectALD = null;

		if(null != mhaViewObj)
		{
			ArrayList<String> viewStatepropertyList = new ArrayList<String>();
			viewStatepropertyList.add(("default"));
			propertyMapALD.put("View State", viewStatepropertyList);
			ArrayList<String> parentIdPropertyList = new ArrayList<String>();
			parentIdPropertyList.add(mhaViewObj.getParent());
			propertyMapALD.put("Parent Id", parentIdPropertyList);

			String parent = mhaViewObj.getParent();
			ObjectTypeEnum aldType = null;
			if(null != parent)
			{
				// Requires a parent id of at least two characters.
				String parentRFMID = parent.substring(0, 2);

				if(null == parentRFMID)
				{
					EMLogger.logError("Parent not found in viewmodel having ID:" + parent);
					return null;
				}

				aldType = ObjectTypeEnum.ALD;

				ArrayList<String> modIdPropertyList = new ArrayList<String>();
				modIdPropertyList.add(aldType.toString() + parent);
				propertyMapALD.put("Module identifier", modIdPropertyList);

				boolean selectedState = false;

				ArrayList<String> modIdentifier = propertyMapALD.get("Module identifier");
				String objectId = modIdentifier.get(INDEX0);

				boolean mouseOver = false;

				viewObjectALD = new ViewObject(aldType, selectedState, objectId, mouseOver, propertyMapALD, DefaultSelectedStateEnum.DEFAULT_UNSELECTED, mhaViewObj.getParent());

				String rPPort = mhaViewObj.getPropertyMap().get("RP3 Port Number").get(INDEX0);
				String positionInchainStr = mhaViewObj.getPropertyMap().get("Position in chain").get(INDEX0);
				String portNumber = mhaViewObj.getPropertyMap().get("Port Position").get(INDEX0);

				if(null != rPPort)
				{
					// The ALD takes the level of the twister object found by RP3 port; if none is
					// found it keeps the level the constructor gave it.
					ViewObject twisterObj = super.findTwisterObject(rPPort, myViewModelReference);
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
				// The MHA's three location values are copied so getSiblingUnit and the group
				// lookup in addBTSViewObject can match the ALD.
				propertyValList.add(portNumber);

				viewObjectALD.getPropertyMap().put("Port Position", (ArrayList<String>) propertyValList.clone());
				propertyValList.clear();

				propertyValList.add(rPPort);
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
	 * Builds an ALD group through the builder with only location properties, an id of type string
	 * plus RP3 port plus position, "COLLAPSE" level and unselected state; no parent is set.
	 */
	private ViewObject createALDGroup(String rp3Port, String positionInchainStr, ObjectTypeEnum aldGrpType)
	{
		ViewObject aldGrpObject = myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(1);

		String key = "Position in chain";
		propertyList.add(positionInchainStr);
		aldGrpObject.getPropertyMap().put(key, (ArrayList<String>) propertyList.clone());
		propertyList.clear();

		key = "RP3 Port Number";
		propertyList.add(rp3Port);
		aldGrpObject.getPropertyMap().put(key, (ArrayList<String>) propertyList.clone());
		propertyList.clear();

		aldGrpObject.setObjectId(aldGrpType.toString() + rp3Port + positionInchainStr);
		aldGrpObject.setLevel("COLLAPSE");
		aldGrpObject.setMouseOver(false);
		aldGrpObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aldGrpObject.setObjectType(aldGrpType);
		aldGrpObject.setSelectedState(false);

		return aldGrpObject;
	}

	/**
	 * Lets callers replace how view objects and notifications are constructed.
	 */
	protected interface BTSViewMHAHandlerBuilderInterface
	{
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

		public ViewObject getViewObjectInstance();
	}
}
