package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles sector view objects for the BTS display. A sector with antenna ports gets one copy per
 * port, with id "<sector id>_<port id>" and Main Sector holding the plain id. The copies are
 * grouped by port in SECTORGROUP objects with up to three slots, SECTOR1_* to SECTOR3_*, filled in
 * the sorted order of INCLUDED_SECTOR_TEXT. A sector without a port gets its own group under the
 * BCF.
 */
public class BTSViewSectorGroupHandler extends BTSViewObjectHandler {

	/**
	 * Zero-based positions in INCLUDED_SECTOR_TEXT, used when removing a sector in
	 * removeSectorInSectorGrp.
	 */
	private static final int FIRST_POSSITION_IN_THE_SECTORGROUP = 0;
	private static final int SECOND_POSSITION_IN_THE_SECTORGROUP = 1;
	private static final int THIRD_POSSITION_IN_THE_SECTORGROUP = 2;
	/**
	 * Slots run from INDEX1 to MAX_NO_OF_SECTOR, that is SECTOR1_* to SECTOR3_*.
	 */
	private static final int MAX_NO_OF_SECTOR = 3;
	private static final int INDEX1 = 1;
	/**
	 * This value 1 is compared with a zero-based slot index in updateSectorInSectorGrp.
	 */
	private static final int FIRST_SECTOR_IN_SECTORGROUP = 1;
	/**
	 * Substring bounds for antenna port ids: 4-8 and 9-13 normally, 12-16 and 17-21 for "(Integ.)"
	 * ids. index12 is also the length guard in findSectorGrp.
	 */
	private static final int index4 = 4;
	private static final int index8 = 8;
	private static final int index9 = 9;
	private static final int index12 = 12;
	private static final int index13 = 13;
	private static final int index16 = 16;
	private static final int index17 = 17;
	private static final int index21 = 21;

	/**
	 * Reference of the ViewModel object for adding the primitive Viewobjects.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;
	private BTSViewSectorGroupHandlerBuilderInterface myBuilder = null;

	/**
	 * Creates the handler with the default builder.
	 * 
	 * @param viewModelReference
	 *            - the view model to work on
	 */
	public BTSViewSectorGroupHandler(ViewModelUpdateInterface viewModelReference) {
		this.myViewModelReference = viewModelReference;
		// The default builder creates plain ViewObject and NotifiedViewObject instances.
		myBuilder = new BTSViewSectorGroupHandlerBuilder();
	}

	/**
	 * Creates the handler with the given builder.
	 * 
	 * @param viewModelReference
	 *            - the view model to work on
	 * @param builderRef
	 *            - builder for the created objects
	 */
	private BTSViewSectorGroupHandler(ViewModelUpdateInterface viewModelReference,
			BTSViewSectorGroupHandlerBuilderInterface builderRef) {
		// Lets a different builder supply the created objects.
		this.myViewModelReference = viewModelReference;
		this.myBuilder = builderRef;
	}

	/**
	 * This method is used to add Sector objects to the Sector Group i.e. n-m
	 * sectors can be added to a sector group dependent on availability
	 * 
	 * @param btsViewObj
	 *            Sector
	 * @return updatedList Updated Sectorgroup Object in the form of
	 *         NotifiedViewObject list.
	 */
	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject btsViewObj) {
		// This list has List of view Objects that needs to be
		// notified as updated to the view
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		// A null input only logs, and an empty list is returned.
		if (null != btsViewObj) {
			LinkedHashMap<String, ArrayList<String>> btsObjectMap = btsViewObj.getPropertyMap();

			ArrayList<String> includedSectorList = new ArrayList<String>();
			/*
			 * The sector is placed in a sector group per antenna port; a sector
			 * with only the unallocated entry goes to a group under the BCF.
			 */
			ArrayList<String> antPortList = btsObjectMap.get("AntPort");
			// A missing or empty AntPort list is treated like an unallocated sector.
			if (null != antPortList && antPortList.size() > 0) {
				for (String antPort : antPortList) {
					// A lone UNALLOCATED entry, in any case, puts the sector in its own group
					// under the BCF. Next to real ports the entry is skipped, and only the ports
					// get groups.
					if (antPort.equalsIgnoreCase("UNALLOCATED") && antPortList.size() == 1) {
						addUnallocatedSectorGrp(btsViewObj, includedSectorList, updatedList);
						continue;
					} else if (!antPort.equalsIgnoreCase("UNALLOCATED")) {

						// Ports not in the view model are skipped, with no sector copy or group.
						ViewObject antennaPort = findAntPort(antPort);
						if (antennaPort == null) {
							continue;
						}
						String antennaPortId = antennaPort.getObjectId();
						ViewObject sectorGrp = findSectorGrp(antennaPortId);

						// Each port gets its own copy with id "<sector id>_<antenna port id>", and
						// "Main Sector" holds the plain sector id. Group slots, clicks and removal
						// all find the copy by that composed id.
						ViewObject secObj = (ViewObject) btsViewObj.clone();
						String secId = (String) secObj.getObjectId();
						ArrayList<String> propList = new ArrayList<String>(1);
						LinkedHashMap<String, ArrayList<String>> newBtsObjectMap = secObj.getPropertyMap();
						propList.add(secId);
						newBtsObjectMap.put("Main Sector", propList);
						// to differentiate in between to share a sector in the
						// sector group
						// two sector that represent on sector in two diffrent
						// ant port
						secObj.setObjectId(secId + "_" + antennaPortId);
						// The copy must be in the model before addSectorInSectorGrp runs, because
						// that method looks it up by the composed id. A missing copy makes the
						// slot loop reset the remaining slots and stop.
						myViewModelReference.addObject(secObj);

						if (null != sectorGrp) {
							// This scenario will execute when there ia already
							// one sector present and
							// another sector is added.
							sectorGrp = addSectorInSectorGrp(btsViewObj, sectorGrp);
							myViewModelReference.updateObject(sectorGrp);
							updatedList.add(myBuilder.getNotifiedViewObjectInstance(sectorGrp, UpdateTypeEnum.UPDATED));
							// The group's sorted included ids are used by setSectorOrder below for
							// the copy's 1-based Order.
							includedSectorList.clear();
							includedSectorList.addAll(sectorGrp.getPropertyMap().get("INCLUDED_SECTOR_TEXT"));
						} else {
							/*
							 * This scenario will execute when no sector is
							 * present in the sector grp
							 */
							sectorGrp = createSectorGrpObj(btsViewObj, antennaPortId);
							sectorGrp = addSectorInSectorGrp(btsViewObj, sectorGrp);
							myViewModelReference.addObject(sectorGrp);
							updatedList.add(myBuilder.getNotifiedViewObjectInstance(sectorGrp, UpdateTypeEnum.ADDED));
							includedSectorList.clear();
							includedSectorList.addAll(sectorGrp.getPropertyMap().get("INCLUDED_SECTOR_TEXT"));
						}
						LinkedHashMap<String, ArrayList<String>> sectorGrpMap = sectorGrp.getPropertyMap();
						setSectorOrder(secObj, includedSectorList);

						// A group without RP3 Port Number in its properties throws here. The port
						// is then skipped after logging, and the copy added above stays in the
						// view model.
						try {

							propList = new ArrayList<String>(1);
							propList.add(sectorGrpMap.get("RP3 Port Number").get(0));
							newBtsObjectMap.put("RP3 Port Number", propList);
						} catch (NullPointerException npe) {
							EMLogger.logError(" sector group id: " + sectorGrp.getObjectId(), npe);
							EMLogger.logError(" sector id in sectorgroup: " + sectorGrpMap.get("SECTOR1_ID").get(0));
							continue;
						}

						propList = new ArrayList<String>(1);
						propList.add(sectorGrpMap.get("Position in chain").get(0));
						newBtsObjectMap.put("Position in chain", propList);
						secObj.setLevel("COLLAPSE");

						secObj.setParent(sectorGrp.getParent());

						ArrayList<ViewObject> sectorList = myViewModelReference
								.findObjectbyType(ObjectTypeEnum.SECTOR.toString());

						// Renumbers "Sector Antenna Port Order" on all sectors with this position
						// in chain and RP3 port, sorted numerically by main sector. Copies of one
						// main sector share a number. Example: main sectors 2, 2, 5 give 1, 1, 2.
						ArrayList<ViewObject> childList = findObjectatPostionInChain(sectorList,
								(String) secObj.getPropertyMap().get("Position in chain").get(0),
								(String) secObj.getPropertyMap().get("RP3 Port Number").get(0));
						Collections.sort(childList, new SectorComparator());
						String prevMainSectorID = null;
						String currentMainSectorID = null;
						int sectorOrder = 0;
						for (ViewObject secChildObj : childList) {
							currentMainSectorID = (String) secChildObj.getPropertyMap().get("Main Sector").get(0);
							if (!currentMainSectorID.equals(prevMainSectorID)) {
								prevMainSectorID = currentMainSectorID;
								sectorOrder++;
							}

							propList = new ArrayList<String>(1);
							propList.add(sectorOrder + "");
							secChildObj.getPropertyMap().put("Sector Antenna Port Order", propList);
						}

						// The port is looked up again by the raw AntPort entry. Notification is
						// withheld only when the port is EXPANDED and both Selected and
						// Highlighted are "false"; a missing value counts as "false". A port that
						// is not found leaves the copy COLLAPSE and notified.
						ViewObject associatedAntPortVOB = findAntPort(antPort);

						Boolean updateForView = Boolean.TRUE;
						if (null != associatedAntPortVOB) {

							String associatedAntPortLevel = associatedAntPortVOB.getLevel();
							if ("EXPANDED".equals(associatedAntPortLevel)) {

								LinkedHashMap<String, ArrayList<String>> associatedAntPortPMap = associatedAntPortVOB
										.getPropertyMap();

								String associatedAntPortSelected = "false";
								String associatedAntPortHeghlighted = "false";

								ArrayList<String> associatedAntPortSelectedList = associatedAntPortPMap.get("Selected");
								secObj.setLevel("EXPANDED");

								if (null != associatedAntPortSelectedList) {

									associatedAntPortSelected = associatedAntPortSelectedList.get(0);
								}
								ArrayList<String> associatedAntPortHighlightedList = associatedAntPortPMap
										.get("Highlighted");
								if (null != associatedAntPortHighlightedList) {

									associatedAntPortHeghlighted = associatedAntPortHighlightedList.get(0);
								}

								if (stringBooleanValueComapare("false", associatedAntPortHeghlighted)
										&& stringBooleanValueComapare("false", associatedAntPortSelected))
									updateForView = false;
							} else {
								secObj.setLevel("COLLAPSE");
							}
						}

						if (updateForView) {

							updatedList.add(myBuilder.getNotifiedViewObjectInstance(secObj, UpdateTypeEnum.ADDED));
							// Expanded copies join the currently displayed logical objects; a new
							// list is set when there is none.
							if ("EXPANDED" == secObj.getLevel()) {

								ArrayList<ViewObject> currentDisplayedLogicalObjects = myViewModelReference
										.getCurrentDisplayedLogicalObjects();
								if (null == currentDisplayedLogicalObjects) {

									ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
									logicalObjectsList.add(secObj);
									myViewModelReference.setCurrentDisplayedLogicalObjects(logicalObjectsList);
									continue;
								}
								currentDisplayedLogicalObjects.add(secObj);
							}
						}
					}
				}
			} else {
				/*
				 * This code is to handle the scenario when sector object will
				 * not
				 * have the antennaport information.
				 */
				addUnallocatedSectorGrp(btsViewObj, includedSectorList, updatedList);
			}
		} else {
			EMLogger.logError("Object to be added is null");
		}
		return updatedList;
	}

	private boolean stringBooleanValueComapare(String boolValue1, String boolVal2) {

		return boolValue1.equals(boolVal2);
	}

	/**
	 * Builds a BCF-parented group for the sector and a copy with id "<sector id>_<BCF id>". The
	 * copy is added before addSectorInSectorGrp, which finds it by that id. updateSectorMap then
	 * gives the group its place among the unallocated groups.
	 */
	private void addUnallocatedSectorGrp(ViewObject btsViewObj, ArrayList<String> includedSectorList,
			ArrayList<NotifiedViewObject> updatedList) {
		/*
		 * This will be called for not 'allocated' sector.
		 */
		ViewObject newSectorGrp = createSectorGrpObj(btsViewObj, null);

		ViewObject secObj = (ViewObject) btsViewObj.clone();
		String secId = (String) secObj.getObjectId();
		ArrayList<String> propList = new ArrayList<String>(1);
		LinkedHashMap<String, ArrayList<String>> newBtsObjectMap = secObj.getPropertyMap();
		propList.add(secId);
		newBtsObjectMap.put("Main Sector", propList);
		secObj.setObjectId(secId + "_" + newSectorGrp.getParent());
		secObj.setParent(newSectorGrp.getParent());
		myViewModelReference.addObject(secObj);
		newSectorGrp = addSectorInSectorGrp(btsViewObj, newSectorGrp);
		newSectorGrp = updateSectorMap(newSectorGrp);
		myViewModelReference.addObject(newSectorGrp);
		updatedList.add(myBuilder.getNotifiedViewObjectInstance(newSectorGrp, UpdateTypeEnum.ADDED));
		includedSectorList.clear();
		includedSectorList.addAll(newSectorGrp.getPropertyMap().get("INCLUDED_SECTOR_TEXT"));
		setSectorOrder(secObj, includedSectorList);
	}

	/**
	 * Appends a group whose ALLOCATED is "FALSE" (any case) to the shared UNALLOCATED list and
	 * sets Order to its 1-based place; any other group gets Order 0. The list is created on first
	 * use. Example: with two groups listed before, Order becomes 3.
	 */
	private ViewObject updateSectorMap(ViewObject sectorGrp) {
		HashMap<String, ArrayList<ViewObject>> sectorMap = super.getUnallocated_Blocked_sectorMap();
		ArrayList<ViewObject> unallocatedList = null;
		String allocatedState = null;
		int order = 0;
		if (sectorMap.containsKey("UNALLOCATED")) {

			unallocatedList = sectorMap.get("UNALLOCATED");
		} else {

			sectorMap.put("UNALLOCATED", new ArrayList<ViewObject>(1));
			unallocatedList = sectorMap.get("UNALLOCATED");
		}

		allocatedState = sectorGrp.getPropertyMap().get("ALLOCATED").get(0);

		ArrayList<String> propertyList = new ArrayList<String>(1);

		if (allocatedState.equalsIgnoreCase("FALSE")) {

			unallocatedList.add(sectorGrp);
			order = unallocatedList.indexOf(sectorGrp) + 1;

			propertyList = new ArrayList<String>(1);
			propertyList.add("UNALLOCATED");

			sectorGrp.getPropertyMap().put("ALLOCATION_STATE", propertyList);
		}
		propertyList = new ArrayList<String>(1);
		propertyList.add(Integer.valueOf(order).toString());
		sectorGrp.getPropertyMap().put("Order", propertyList);

		return sectorGrp;
	}

	/**
	 * Objects lacking either property are skipped; both values are compared ignoring case.
	 */
	private ArrayList<ViewObject> findObjectatPostionInChain(ArrayList<ViewObject> typeList, String posInChain,
			String rp3Port) {

		ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
		for (ViewObject childObject : typeList) {
			ArrayList<String> positionInchainList = childObject.getPropertyMap().get("Position in chain");
			ArrayList<String> rp3PortList = childObject.getPropertyMap().get("RP3 Port Number");

			if (null != positionInchainList && positionInchainList.size() > 0
					&& (null != rp3PortList && rp3PortList.size() > 0)) {
				String positionInChain = positionInchainList.get(0);
				String rp3PortNo = rp3PortList.get(0);
				if (posInChain.equalsIgnoreCase(positionInChain) && (rp3Port.equalsIgnoreCase(rp3PortNo))) {
					childList.add(childObject);
				}
			}
		}
		return childList;
	}

	/**
	 * This method is used to set the order of the sectors that are present in
	 * the sector group
	 * 
	 * @param btsViewObject
	 *            Sector object for which order needs to be set
	 * @param includedSectorList
	 *            includedSectorList from the properties map of the sector group
	 *            object
	 */
	private void setSectorOrder(ViewObject btsViewObject, ArrayList<String> includedSectorList) {
		// An empty list gives Order 1. A main sector not in the list gives 0, since indexOf
		// returns -1. Example: [A, B, C] with main sector B gives 2.
		int order = 1;
		if (includedSectorList.size() != 0) {
			// 1-based position of the main sector in the included sectors
			order = includedSectorList.indexOf(btsViewObject.getPropertyMap().get("Main Sector").get(0));
			order++;
		}
		ArrayList<String> orderList = new ArrayList<String>(1);
		orderList.add(Integer.valueOf(order).toString());
		btsViewObject.getPropertyMap().put("Order", orderList);
	}

	/**
	 * Returns the first SECTORGROUP whose parent has the same RP3 part and antenna part as
	 * antPort, ignoring case. Characters outside those two parts are not compared. A null antPort
	 * gives null.
	 */
	private ViewObject findSectorGrp(String antPort) {
		ViewObject sectorGrp = null;
		if (antPort == null) {
			return null;
		}
		ArrayList<ViewObject> allObjects = myViewModelReference.getObjects();
		if (null != allObjects) {
			for (ViewObject viewObject : allObjects) {
				if ((ObjectTypeEnum.SECTORGROUP == viewObject.getObjectType())) {
					// Only parents long enough to be antenna port ids are
					// compared by RP3 port and antenna part.
					String parentID = viewObject.getParent();
					// Only the group's parent is length-checked here. More than 12 characters
					// covers the 13 a plain id needs, but an id containing "(Integ.)" needs 21
					// after trimming. antPort itself must meet the same lengths.
					if (null != parentID && parentID.length() > index12) {
						String rp3_Pin_Str = getRP3PortFromAntID(parentID);
						String antIDStr = getAntFromAntID(parentID);
						String ant_rp3_Pin_Str = getRP3PortFromAntID(antPort);
						String ant_AntIDStr = getAntFromAntID(antPort);

						if (null != rp3_Pin_Str && null != antIDStr && null != ant_rp3_Pin_Str
								&& null != ant_AntIDStr) {
							if (rp3_Pin_Str.equalsIgnoreCase(ant_rp3_Pin_Str)
									&& (antIDStr.equalsIgnoreCase(ant_AntIDStr))) {
								sectorGrp = viewObject;
								return sectorGrp;
							}
						}
					}
				}
			}
		}
		return sectorGrp;
	}

	/**
	 * <P>
	 * Extracts the RP3 port part of an antenna port id; integrated ids have a
	 * longer prefix.
	 * </P>
	 * 
	 * @param antID
	 *            antenna port id
	 * @return RP3 port part of the id
	 */
	private String getRP3PortFromAntID(String antID) {
		// Both cuts take four characters: positions 4-7 normally, and 12-15 when the id contains
		// "(Integ.)", which is 8 further on. The trimmed id must have at least 8 (or 16)
		// characters, or substring throws StringIndexOutOfBoundsException.
		if (antID.contains("(Integ.)")) {
			return antID.trim().substring(index12, index16);
		} else {
			return antID.trim().substring(index4, index8);
		}
	}

	/**
	 * <P>
	 * Extracts the antenna part of an antenna port id; integrated ids have a
	 * longer prefix.
	 * </P>
	 * 
	 * @param antID
	 *            antenna port id
	 * @return antenna part of the id
	 */
	private String getAntFromAntID(String antID) {
		// This has the same 8-character shift as the RP3 part: positions 9-12 normally, 17-20 for
		// "(Integ.)" ids. The trimmed id needs 13 or 21 characters.
		if (antID.contains("(Integ.)")) {
			return antID.trim().substring(index17, index21);
		} else {
			return antID.trim().substring(index9, index13);
		}
	}

	/**
	 * This Method finds the Antenna Port on the basis of the Antenna port ID.
	 * 
	 * @param antPort
	 *            antenna port id to look for
	 * @return antennaPort the matching antenna port or null
	 */
	private ViewObject findAntPort(String antPort) {
		// Matches AntennaPort and RRH_AntennaPort objects by their own id, using the same two
		// substrings as findSectorGrp; the first match wins. antPort must be long enough for both
		// cuts.
		ViewObject antennaPort = null;
		ArrayList<ViewObject> allObjects = myViewModelReference.getObjects();
		if (null != allObjects) {
			for (ViewObject viewObject : allObjects) {
				if (ObjectTypeEnum.AntennaPort == viewObject.getObjectType()
						|| ObjectTypeEnum.RRH_AntennaPort == viewObject.getObjectType()) {

					String parentID = viewObject.getObjectId();
					if (null != parentID && parentID.length() > 12) {
						String rp3_Pin_Str = getRP3PortFromAntID(parentID);
						String antIDStr = getAntFromAntID(parentID);
						String ant_rp3_Pin_Str = getRP3PortFromAntID(antPort);
						String ant_AntIDStr = getAntFromAntID(antPort);

						if (null != rp3_Pin_Str && null != antIDStr && null != ant_rp3_Pin_Str
								&& null != ant_AntIDStr) {
							if (rp3_Pin_Str.equalsIgnoreCase(ant_rp3_Pin_Str)
									&& (antIDStr.equalsIgnoreCase(ant_AntIDStr))) {
								antennaPort = viewObject;
								return antennaPort;
							}
						}
					}
				}
			}
		}
		return antennaPort;
	}

	/**
	 * This Method creates a new sector group object on the basis of the parent
	 * sector id.
	 * 
	 * @param btsViewObj
	 *            parent sector object
	 * @param antPort
	 *            string is used to create a SectorGroup object.
	 * @return sectorGrpObj
	 */
	private ViewObject createSectorGrpObj(ViewObject btsViewObj, String antPort) {
		// With a port, the parent and id follow the port, the level copies the port's level, and
		// RP3 Port Number, Position in chain and Port Position are copied from it. Without a port,
		// the parent is the first BCF object and the level is EXPANDED. Both full paths reset the
		// three sector slots to defaults.
		ViewObject sectorGrpObj = null;

		sectorGrpObj = myBuilder.getViewObjectInstance();
		sectorGrpObj.setObjectType(ObjectTypeEnum.SECTORGROUP);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		if (null != antPort) {

			ArrayList<String> propertyValList = new ArrayList<String>(1);

			sectorGrpObj.setParent(antPort);
			ViewObject parentPort = myViewModelReference.findObject(antPort);
			if (null != parentPort) {

				sectorGrpObj.setLevel(parentPort.getLevel());

				LinkedHashMap<String, ArrayList<String>> antPortPropertyMap = parentPort.getPropertyMap();
				if (null == antPortPropertyMap) {

					EMLogger.logError(parentPort.getObjectId() + " antenna Port have no properties");
				} else {
					ArrayList<String> rpPortNo = antPortPropertyMap.get("RP3 Port Number");
					// Returning here, or at the two checks below, skips the id, ALLOCATED, View
					// State, the property map and the slot defaults set further down. The level is
					// left as COLLAPSE.
					if (null == rpPortNo || rpPortNo.isEmpty()) {

						EMLogger.logError("Antenna Port have no RP3 Port Number property");
						sectorGrpObj.setLevel("COLLAPSE");
						return sectorGrpObj;
					}

					propertyValList = new ArrayList<String>(1);
					propertyValList.add(rpPortNo.get(0));
					propertyMap.put("RP3 Port Number", propertyValList);

					ArrayList<String> positionInChain = antPortPropertyMap
							.get("Position in chain");
					if (null == positionInChain || positionInChain.isEmpty()) {

						EMLogger.logError("Antenna Port have no Position in chain property");
						sectorGrpObj.setLevel("COLLAPSE");
						return sectorGrpObj;
					}
					propertyValList = new ArrayList<String>(1);
					propertyValList.add(positionInChain.get(0));
					propertyMap.put("Position in chain", propertyValList);

					ArrayList<String> portPosition = antPortPropertyMap.get("Port Position");
					if (null == portPosition || portPosition.isEmpty()) {
						EMLogger.logError("Antenna Port have no Port Position property");
						sectorGrpObj.setLevel("COLLAPSE");
						return sectorGrpObj;
					}
					propertyValList = new ArrayList<String>(1);
					propertyValList.add(portPosition.get(0));
					propertyMap.put("Port Position", propertyValList);
				}
			} else {

				sectorGrpObj.setLevel("COLLAPSE");
			}
			// The id is the SECTORGROUP type name followed by the port id. findSectorGrp does not
			// use this id; it compares the parent.
			sectorGrpObj.setObjectId(ObjectTypeEnum.SECTORGROUP.toString() + antPort);
			sectorGrpObj.setMouseOver(false);
			sectorGrpObj.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			sectorGrpObj.setSelectedState(false);
			propertyValList = new ArrayList<String>(1);
			propertyValList.add("TRUE");
			propertyMap.put("ALLOCATED", propertyValList);

			propertyValList = new ArrayList<String>(1);
			propertyValList.add("default");
			propertyMap.put("View State", propertyValList);
			propertyValList = new ArrayList<String>(1);
			propertyValList.add("default");
			propertyMap.put("View State", propertyValList);
			sectorGrpObj.setPropertyMap(propertyMap);
		} else {
			/*
			 * This scenario will execute when sector is not allocated to any of
			 * the
			 * antenna port. That means sector group object will be created with
			 * bcf parent.
			 */

			ArrayList<ViewObject> bcfObjlist = myViewModelReference.findObjectbyType(ObjectTypeEnum.BCF.toString());
			// Throws when the view model has no BCF object.
			sectorGrpObj.setParent(bcfObjlist.get(0).getObjectId());

			sectorGrpObj.setLevel("EXPANDED");
			sectorGrpObj.setMouseOver(false);
			sectorGrpObj.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			// Unallocated groups are keyed by sector id, so removeBTSViewObject and
			// updateBTSViewObject can rebuild this id from the sector.
			sectorGrpObj.setObjectId(ObjectTypeEnum.SECTORGROUP.toString() + btsViewObj.getObjectId());
			sectorGrpObj.setSelectedState(false);
			ArrayList<String> propertyValList = new ArrayList<String>(1);
			propertyValList.add("FALSE");
			propertyMap.put("ALLOCATED", propertyValList);

			propertyValList = new ArrayList<String>(1);
			propertyValList.add("default");
			propertyMap.put("View State", propertyValList);
			sectorGrpObj.setPropertyMap(propertyMap);
		}

		/* setting default values for sector 1 to 3 */
		setSectorLayerDefaults(sectorGrpObj, INDEX1, MAX_NO_OF_SECTOR);

		return sectorGrpObj;
	}

	/**
	 * This method set the default values for sector properties.
	 * 
	 * @param sectorGroup
	 *            The sector group object
	 * @param startLayerNo
	 *            The layer no from which the default values to be set
	 * @param endLayerNo
	 *            The layer no up to which the default values to be set
	 */
	private void setSectorLayerDefaults(ViewObject sectorGroup, int startLayerNo, int endLayerNo) {
		// Resets slots startLayerNo to endLayerNo inclusive: ID, TEXT, ALARM and OBJECT_STATE
		// become NOT_SET and STATE becomes default. Example: 2 to 3 clears the second and third
		// slots and leaves SECTOR1_* as they are.
		LinkedHashMap<String, ArrayList<String>> propertyMap = sectorGroup.getPropertyMap();
		for (int i = startLayerNo; i <= endLayerNo; i++) {
			ArrayList<String> propertyValList = new ArrayList<String>(1);
			propertyValList.add("NOT_SET");
			propertyMap.put("SECTOR" + i + "_ID", propertyValList);

			propertyValList = new ArrayList<String>(1);
			propertyValList.add("NOT_SET");
			propertyMap.put("SECTOR" + i + "_TEXT", propertyValList);

			propertyValList = new ArrayList<String>(1);
			propertyValList.add("NOT_SET");
			propertyMap.put("SECTOR" + i + "_ALARM", propertyValList);

			propertyValList = new ArrayList<String>(1);
			propertyValList.add("default");
			propertyMap.put("SECTOR" + i + "_STATE", propertyValList);

			propertyValList = new ArrayList<String>(1);
			propertyValList.add("NOT_SET");
			propertyMap.put("SECTOR" + i + "_OBJECT_STATE", propertyValList);
		}
	}

	/**
	 * This Method adds a new sector to the sector group
	 * 
	 * @param btsViewObj
	 *            Sector ViewObject to be added to the sector group
	 * @param newSectorGrp
	 *            the sector group
	 * @return ViewObject updated Sector group object
	 */
	private ViewObject addSectorInSectorGrp(ViewObject btsViewObj, ViewObject newSectorGrp) {
		// Adds the sector id to INCLUDED_SECTOR_TEXT without a duplicate check, sorts the list and
		// refills slots 1 to 3 in that order from the per-port copies.
		ViewObject updatedSectorGrpObj = null;
		LinkedHashMap<String, ArrayList<String>> sectorGrpMap = newSectorGrp.getPropertyMap();
		ArrayList<String> previousSelectedSectorIDProp = sectorGrpMap.get("SelectedLayer");

		String previousSelectedSectorID = null;
		if (null != previousSelectedSectorIDProp && !previousSelectedSectorIDProp.isEmpty()) {

			previousSelectedSectorID = previousSelectedSectorIDProp.get(0);
		}

		// Get included sector object
		ArrayList<String> sectorNames = sectorGrpMap.get("INCLUDED_SECTOR_TEXT");

		if (null != sectorNames) {
			sectorNames.add(btsViewObj.getObjectId());
			// The ids sort as strings, so "BSS BTS 10" comes before "BSS BTS 2". Slot numbers
			// follow this order, not the numeric one SectorComparator uses.
			Collections.sort(sectorNames);
			sectorGrpMap.put("INCLUDED_SECTOR_TEXT", (ArrayList<String>) sectorNames.clone());
		} else {
			ArrayList<String> propertyList = new ArrayList<String>();
			propertyList.add(btsViewObj.getObjectId());
			sectorGrpMap.put("INCLUDED_SECTOR_TEXT", propertyList);
		}

		sectorNames = sectorGrpMap.get("INCLUDED_SECTOR_TEXT");

		int sectorCount = 1;
		for (String sectorName : sectorNames) {
			// To support a max number 3 sectors in the sector group.
			if (sectorCount > MAX_NO_OF_SECTOR) {
				EMLogger.logError("More than 3 sectors in the Sector grp are not supported");
				break;
			} else {
				// Get the sector related to sector name.
				// A sector shared by two antenna ports exists twice, so the
				// antenna port is part of the searched id.
				ViewObject sector = myViewModelReference
						.findObject(sectorName + "_" + newSectorGrp.getParent());
				// A missing copy resets this slot and all later ones and ends the loop, so later
				// ids get no slot even if their copies exist.
				if (null == sector) {

					setSectorLayerDefaults(newSectorGrp, sectorCount, MAX_NO_OF_SECTOR);
					break;
				}
				// Associate the sector with the sector group
				ArrayList<String> propertyLst = new ArrayList<String>(1);
				/* Setting default sector */
				if (sectorCount == 1) {

					propertyLst.add(sector.getPropertyMap().get("Main Sector").get(0));
					sectorGrpMap.put("SelectedLayer", propertyLst);
				}

				propertyLst = new ArrayList<String>(1);
				propertyLst.add(sector.getPropertyMap().get("Main Sector").get(0));
				sectorGrpMap.put("SECTOR" + sectorCount + "_ID", propertyLst);
				if (null != previousSelectedSectorID) {
					if (previousSelectedSectorID.equals(propertyLst.get(0))) {
						sectorGrpMap.put("SelectedLayer", propertyLst);
					}
				}

				propertyLst = new ArrayList<String>(1);
				propertyLst.add(getDisplayString(sector.getPropertyMap().get("Main Sector").get(0)));
				sectorGrpMap.put("SECTOR" + sectorCount + "_TEXT", propertyLst);

				LinkedHashMap<String, ArrayList<String>> propertiesOfSector1 = sector.getPropertyMap();

				String alarm = null;

				if (null == propertiesOfSector1) {

					EMLogger.logError("There is no properties in " + sector.getObjectId());
				} else {
					ArrayList<String> alarmState = propertiesOfSector1.get("ALARM_STATE");
					if (null != alarmState && !alarmState.isEmpty()) {
						alarm = alarmState.get(0);
					}
				}
				// A missing or NOT_SET alarm gives state default; any other alarm text is shown
				// and the state becomes alarm.
				if (null == alarm || "NOT_SET".equals(alarm)) {
					propertyLst = new ArrayList<String>(1);
					propertyLst.add("default");
					sectorGrpMap.put("SECTOR" + sectorCount + "_STATE", propertyLst);

					propertyLst = new ArrayList<String>(1);
					propertyLst.add("NOT_SET");
					sectorGrpMap.put("SECTOR" + sectorCount + "_ALARM", propertyLst);
				} else {
					propertyLst = new ArrayList<String>(1);
					propertyLst.add(alarm);
					sectorGrpMap.put("SECTOR" + sectorCount + "_ALARM", propertyLst);

					propertyLst = new ArrayList<String>(1);
					propertyLst.add("alarm");
					sectorGrpMap.put("SECTOR" + sectorCount + "_STATE", propertyLst);
				}
				sectorGrpMap.put("SECTOR" + sectorCount + "_OBJECT_STATE",
						propertiesOfSector1.get("OBJECT_STATE"));

				sectorCount++;
			}
		}
		updatedSectorGrpObj = newSectorGrp;
		return updatedSectorGrpObj;
	}

	/**
	 * This Method updates a sector to the sector group
	 * 
	 * @param updatedSector
	 *            the updated sector
	 * @param sectorGrp
	 *            the sector group containing the sector
	 * @return ViewObject updated Sector group object
	 */
	private ViewObject updateSectorInSectorGrp(ViewObject updatedSector, ViewObject sectorGrp) {
		// Refreshes only ALARM, STATE and OBJECT_STATE of the slot holding the sector, found by
		// exact id; ID and TEXT are not touched. Positions 0, 1 and 2 map to SECTOR1, SECTOR2 and
		// SECTOR3, and a position of 3 or more writes nothing.
		ViewObject updatedSectorGrpObj = null;
		LinkedHashMap<String, ArrayList<String>> sectorGrpMap = sectorGrp.getPropertyMap();
		ArrayList<String> sectorNames = sectorGrpMap.get("INCLUDED_SECTOR_TEXT");
		int noOfSectorInTheSectorGrp = sectorNames.size();
		String updatedSectorID = updatedSector.getObjectId();

		// Get the sector index in the sector group
		int indexOfupdatedSectorIDInSectorGrp = 0;
		for (String sectorID : sectorNames) {

			if (sectorID.equals(updatedSectorID)) {
				break;
			}
			indexOfupdatedSectorIDInSectorGrp++;
		}

		// Get the sector related to sector name
		ViewObject sector = null;
		if (indexOfupdatedSectorIDInSectorGrp >= noOfSectorInTheSectorGrp) {

			EMLogger.logError(
					"The " + updatedSectorID + " sector is not in the sector group " + sectorGrp.getObjectId());
		} else {
			// Alarm and object state are read from the per-port copy, whose id is "<sector
			// id>_<group parent>".
			sector = myViewModelReference
					.findObject(sectorNames.get(indexOfupdatedSectorIDInSectorGrp) + "_" + sectorGrp.getParent());
		}
		if (null == sector) {

			EMLogger.logError(sectorGrp.getObjectId() + " sector groupis not updated for the " + updatedSectorID
					+ " sector associated with " + sectorGrp.getParent() + " antenna port");
		} else {
			LinkedHashMap<String, ArrayList<String>> propertiesOfSector = sector.getPropertyMap();
			ArrayList<String> alarmState = propertiesOfSector.get("ALARM_STATE");
			String alarm = null;
			if (null != alarmState && !alarmState.isEmpty()) {
				alarm = alarmState.get(0);
			}
			ArrayList<String> propertyLst = new ArrayList<String>(1);

			if (0 == indexOfupdatedSectorIDInSectorGrp) {
				if (null == alarm || "NOT_SET".equals(alarm)) {
					propertyLst = new ArrayList<String>(1);
					propertyLst.add("default");
					sectorGrpMap.put("SECTOR1_STATE", propertyLst);

					propertyLst = new ArrayList<String>(1);
					propertyLst.add("NOT_SET");
					sectorGrpMap.put("SECTOR1_ALARM", propertyLst);
				} else {
					propertyLst = new ArrayList<String>(1);
					propertyLst.add(alarm);
					sectorGrpMap.put("SECTOR1_ALARM", propertyLst);

					propertyLst = new ArrayList<String>(1);
					propertyLst.add("alarm");
					sectorGrpMap.put("SECTOR1_STATE", propertyLst);
				}
				sectorGrpMap.put("SECTOR1_OBJECT_STATE", propertiesOfSector.get("OBJECT_STATE"));
			} else if (FIRST_SECTOR_IN_SECTORGROUP == indexOfupdatedSectorIDInSectorGrp) {
				if (null == alarm || "NOT_SET".equals(alarm)) {
					propertyLst = new ArrayList<String>(1);
					propertyLst.add("default");
					sectorGrpMap.put("SECTOR2_STATE", propertyLst);

					propertyLst = new ArrayList<String>(1);
					propertyLst.add("NOT_SET");
					sectorGrpMap.put("SECTOR2_ALARM", propertyLst);
				} else {
					propertyLst = new ArrayList<String>(1);
					propertyLst.add(alarm);
					sectorGrpMap.put("SECTOR2_ALARM", propertyLst);

					propertyLst = new ArrayList<String>(1);
					propertyLst.add("alarm");
					sectorGrpMap.put("SECTOR2_STATE", propertyLst);
				}

				sectorGrpMap.put("SECTOR2_OBJECT_STATE", propertiesOfSector.get("OBJECT_STATE"));
			} else if (THIRD_POSSITION_IN_THE_SECTORGROUP == indexOfupdatedSectorIDInSectorGrp) {
				if (null == alarm || "NOT_SET".equals(alarm)) {
					propertyLst = new ArrayList<String>(1);
					propertyLst.add("default");
					sectorGrpMap.put("SECTOR3_STATE", propertyLst);

					propertyLst = new ArrayList<String>(1);
					propertyLst.add("NOT_SET");
					sectorGrpMap.put("SECTOR3_ALARM", propertyLst);
				} else {
					propertyLst = new ArrayList<String>(1);
					propertyLst.add(alarm);
					sectorGrpMap.put("SECTOR3_ALARM", propertyLst);

					propertyLst = new ArrayList<String>(1);
					propertyLst.add("alarm");
					sectorGrpMap.put("SECTOR3_STATE", propertyLst);
				}

				sectorGrpMap.put("SECTOR3_OBJECT_STATE", propertiesOfSector.get("OBJECT_STATE"));
			}

		}
		updatedSectorGrpObj = sectorGrp;
		return updatedSectorGrpObj;
	}

	/**
	 * This Method update the Sectors if its present in different place
	 * 
	 * @param mainSector
	 *            Sector ViewObject for which parameters need to be copied
	 * @param subSector
	 *            Sector object
	 * @return ViewObject updated sub sector object
	 */
	private ViewObject updateSubSector(ViewObject mainSector, ViewObject subSector) {
		// Copies every property of the main sector onto the sub-sector, putting the main sector's
		// value lists themselves. Keys that only the sub-sector has keep their values.
		LinkedHashMap<String, ArrayList<String>> mainSectorPropMap = mainSector.getPropertyMap();
		LinkedHashMap<String, ArrayList<String>> subSectorPropMap = subSector.getPropertyMap();

		for (Map.Entry<String, ArrayList<String>> mainSectorPropEntry : mainSectorPropMap.entrySet()) {

			subSectorPropMap.put(mainSectorPropEntry.getKey(), mainSectorPropEntry.getValue());
		}
		subSector.setPropertyMap(subSectorPropMap);
		myViewModelReference.updateObject(subSector);
		return subSector;
	}

	/**
	 * This Method gives the viewable string
	 * 
	 * @param objectId
	 *            Sector Object id
	 * @return lName
	 */
	private String getDisplayString(String objectId) {
		// Returns null when the BSS_BTS_ID message is null. Otherwise only the first "BSS BTS " is
		// removed, so "BSS BTS 4" gives "4".
		String fName = EMResourceBundle.getMessage(ResourceBundleType.BSS_BTS_ID);
		String lName = null;
		if (null != fName) {

			lName = objectId.replaceFirst("BSS BTS ", "");
		}
		return lName;
	}

	/**
	 * This method is used to create a Sector object(BTSViewObject) and the map
	 * it to the model structure(ViewObject)
	 * 
	 * @param btsObj
	 *            Sector data
	 * @return viewObject Sector data mapped to model structure i.e. Sector
	 *         object is mapped to ViewObject
	 */
	@Override
	public ViewObject createViewObject(BTSObject btsObj) {
		ViewObject viewObject = null;

		if (null != btsObj) {
			// btsObj must be castable to LogicalObject and to Sector.
			int objectState = ((LogicalObject) btsObj).getObjectState();
			int commandState = btsObj.getCommandState();

			LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);

			ArrayList<String> includedTRX = new ArrayList<String>();
			// getIncludedObjects must return a map here, since get is called on it directly.
			ArrayList<String> unallocatedTRXList = ((Sector) btsObj)
					.getIncludedObjects().get("Unallocated");
			if (null != unallocatedTRXList && unallocatedTRXList.size() > 0) {

				// Keep the TRXs that are not allocated to an antenna port
				propertyMap.put("Unallocated_TRX", unallocatedTRXList);
			}

			/*
			 * Collect the antenna ports having TRXs and all included TRXs of
			 * the sector.
			 */
			HashMap<String, ArrayList<String>> includedObjs = ((Sector) btsObj)
					.getIncludedObjects();
			ArrayList<String> propertyList = new ArrayList<String>();
			if (null != includedObjs) {
				Set<String> antennaPortList = includedObjs.keySet();
				if (null != antennaPortList) {
					// Copy of the antenna port keys.
					List<String> antennaPortListCopy = new ArrayList<String>(antennaPortList);
					String key = null;
					for (Iterator iterator = antennaPortListCopy.iterator(); iterator.hasNext();) {
						key = (String) iterator.next();
						if ("Unallocated".equalsIgnoreCase(key)) {

							// Sectors are not allocated to any main antenna
							// port
							propertyList.add(key);
						} else {

							propertyList.add(key);
						}
						ArrayList<String> childTRXList = includedObjs.get(key);
						if (childTRXList != null) {
							// Shallow copying the childTRX List.
							childTRXList = (ArrayList<String>) childTRXList.clone();
							synchronized (childTRXList) {

								if (childTRXList.isEmpty())
									propertyList.remove(key);
								else {

									for (String trx : childTRXList) // list of all
																	// included TRX
																	// by a sector .
									{
										includedTRX.add(trx);
									}
								}
							}
						}
					}
				}
				propertyMap.put("INCLUDED_TRX", includedTRX);
				// Associate all the antenna ports to the sector
				propertyMap.put("AntPort", propertyList);
			}

			String alarm = super.getAlarmString(btsObj.getMostSevereAlarm());
			if (null == alarm) {
				alarm = "NOT_SET";
			}

			propertyList = new ArrayList<String>(1);
			propertyList.add(alarm);
			propertyMap.put("ALARM_STATE", propertyList);

			String sectorStateStr = null;
			// Command state 40 always gives NOT_SET. Otherwise the mapped object state is used
			// only when isObjectState is true.
			if (commandState == 40) {

				sectorStateStr = "NOT_SET";
			} else {
				if (((LogicalObject) btsObj).isObjectState()) {
					sectorStateStr = Mapping.getObjectState(objectState);
				} else {
					sectorStateStr = "NOT_SET";
				}
			}

			propertyList = new ArrayList<String>(1);
			propertyList.add(sectorStateStr);
			propertyMap.put("OBJECT_STATE", propertyList);

			boolean selectedState = false;
			String objectId = null;

			// A view object is built only when the OBJECT_NAME property is present with a non-null
			// first value; otherwise null is returned. That value becomes the object id and,
			// without "BSS BTS", the LNAME.
			ArrayList<String> modIdentifierList = propertyMap
					.get(EMResourceBundle.getMessage(ResourceBundleType.OBJECT_NAME));
			if (null != modIdentifierList) {

				propertyMap.put("Module identifier", modIdentifierList);
				objectId = modIdentifierList.get(0);
				if (null == objectId) {
					return null;
				}
				boolean mouseOver = false;
				viewObject = new ViewObject(ObjectTypeEnum.SECTOR, selectedState, objectId, mouseOver, propertyMap,
						DefaultSelectedStateEnum.DEFAULT_UNSELECTED, btsObj.getParentId());

				// Initialize for all BTS Object, Default
				ArrayList<String> viewStatepropertyList = new ArrayList<String>(1);
				viewStatepropertyList.add("default");
				viewObject.getPropertyMap().put("View State", viewStatepropertyList);

				viewStatepropertyList = new ArrayList<String>(1);
				viewStatepropertyList.add(objectId.replace("BSS BTS", "").trim());
				viewObject.getPropertyMap().put("LNAME", viewStatepropertyList);

			}

		}
		return viewObject;
	}

	/**
	 * This method is called when sector is clicked on sector group view of BTS
	 * to display.
	 * 
	 * @param btsDetailObjectID
	 *            id of the clicked sector, with the antenna port appended.
	 * @return updated view objects list.
	 */
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(String btsDetailObjectID) {

		// Splitting the objectId which is appended like "SPSBTS-OAM-1:BTS-
		// 1_ANP1" to get actual object id "SPSBTS-OAM-1:BTS-1", remaining part
		// will be antennaport id.

		String[] ids = btsDetailObjectID.split("_");
		String BTSDetailObjectID = ids[0];
		String parent = ids[1];
		/*
		 * This method will be called for every BTS Object that clicked.
		 * Therefore, ViewModel structure will be treversed for each
		 * BTS Object click.
		 */
		ArrayList<ViewObject> sectorGroupsHaveTheSactor = getSectorGroups(BTSDetailObjectID);
		// This list has List of view Objects that needs to be
		// notified as updated to the view
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		// When no group lists the sector, an empty list is returned without any click handling.
		if (null != sectorGroupsHaveTheSactor && !sectorGroupsHaveTheSactor.isEmpty()) {
			// The sector object clicked may be existing in more than one
			// sectors groups
			updatedList = handleBTSObjectClick(getSectorGroupForSectorObj(sectorGroupsHaveTheSactor, parent),
					BTSDetailObjectID);
		}

		super.logError(updatedList, "After handling the click event on Sector " + BTSDetailObjectID);
		return updatedList;
	}

	/**
	 * This method returns sector group from a set of sector which is having
	 * given parent
	 * 
	 * @param sectorGroupsHaveTheSactor
	 *            sector groups to search
	 * @param parent
	 *            wanted parent id
	 * @return sector group
	 */
	private ViewObject getSectorGroupForSectorObj(ArrayList<ViewObject> sectorGroupsHaveTheSactor, String parent) {

		// Parents must be non-null. With no matching parent the first group is used, so the list
		// must not be empty.
		for (ViewObject viewObject : sectorGroupsHaveTheSactor) {
			if (viewObject.getParent().equals(parent))
				return viewObject;
		}
		// if no sector group is found having given parent then return the first
		// sector group.
		return sectorGroupsHaveTheSactor.get(0);
	}

	/**
	 * This method is called when sector is clicked on sector group view of BTS
	 * to display.
	 * 
	 * @param btsViewObj
	 *            Sector group object
	 * @param BTSDetailObjectID
	 *            id of the clicked sector
	 * @return updated view objects list.
	 */
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject btsViewObj, String BTSDetailObjectID) {

		// This list has List of view Objects that needs to be
		// notified as updated to the view
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

		ArrayList<ViewObject> objectsToHighlight = new ArrayList<ViewObject>();
		// Below list has list of Childs of the object
		ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
		/*
		 * Below string is constructed to get the object id of the sector which
		 * is
		 * present in the sector group view.
		 */

		String secObjId = BTSDetailObjectID + "_" + btsViewObj.getParent();
		ArrayList<String> childSector = btsViewObj.getPropertyMap().get("INCLUDED_SECTOR_TEXT");

		ViewObject clickedSector = myViewModelReference.findObject(secObjId);

		if (null != clickedSector) {

			// get antennaport to which this sector is connected to(here only
			// one can exists)
			String sectorParent = btsViewObj.getParent();
			// Parents other than the BCF type name are taken as antenna ports. The copy and its
			// TRXs take the port's level and RP3 data, and everything under the same port is
			// highlighted.
			if (null != sectorParent && !sectorParent.equals(ObjectTypeEnum.BCF.toString())) {

				ViewObject antPortObj = myViewModelReference.findObject(sectorParent);

				if (null != antPortObj) {
					// collect the clicked sector and its TRXs with their
					// levels and properties updated
					childList.addAll(handleSectorClick(antPortObj, clickedSector, childSector, BTSDetailObjectID));
				} else {
					EMLogger.logError("Anttenna port for allocated SEctor not found");
				}

				updatedList.addAll(
						updateChildListForClick(childList, btsViewObj, logicalObjectsList, objectsToHighlight));

				// highlight other objects which is connected to the same
				// antennaport
				objectsToHighlight.addAll(handleHighlightforAntPort(sectorParent));

			} else {
				// The update of levels and properties as a result of cliking
				// sector
				childList.addAll(handleSectorClick(null, clickedSector, childSector, BTSDetailObjectID));

				updatedList.addAll(
						updateChildListForClick(childList, btsViewObj, logicalObjectsList, objectsToHighlight));

				ArrayList<String> propertyList = new ArrayList<String>();
				propertyList.add(BTSDetailObjectID);
				// The selected layer is set here only in the BCF case; hightlightSector below sets
				// it on every group holding the sector.
				btsViewObj.getPropertyMap().put("SelectedLayer", propertyList);

			}

			ArrayList<ViewObject> sectorGroupsHaveTheSector = getSectorGroups(BTSDetailObjectID);

			// highlight the sector groups which contain the clicked sector
			objectsToHighlight.addAll(hightlightSector(sectorGroupsHaveTheSector, clickedSector));

			ArrayList<NotifiedViewObject> highlightedList = super.handleObjectHighlight(objectsToHighlight,
					myViewModelReference);
			updatedList.addAll(highlightedList);
		} else {
			EMLogger.logError("Clicked sector could not be found in ViewModel");
		}
		// Runs even when the clicked copy is not found, so the group's own click handling and
		// logical object display always take place.
		updatedList.addAll(super.handleObjectClick(btsViewObj, myViewModelReference));

		// logicalObjectsList is filled by updateChildListForClick and stays empty when the clicked
		// copy is missing.
		ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList,
				myViewModelReference);
		// If any Logical object needs to be removed,removing the logical object

		updatedList.addAll(tobeRemovedLogicalObj);

		super.logError(updatedList, "After handling the click event on Sector " + BTSDetailObjectID);
		return updatedList;
	}

	/**
	 * Returns every object whose parent is the port, ignoring case, plus the port itself when
	 * found.
	 */
	private ArrayList<ViewObject> handleHighlightforAntPort(String sectorParent) {

		// This list has List of view Objects that needs to be
		// highlighted
		ArrayList<ViewObject> objectstoHighLight = new ArrayList<ViewObject>();

		/*
		 * Search for all the units which has the same antennaport i.e If there
		 * is
		 * any other BTS which is connected to the same antenna port also need
		 * be
		 * highlighted
		 */
		ArrayList<ViewObject> objectsUnitsWithSameAntPort = getUnitsWithSameAntPort(sectorParent);

		// Also need to highlight the Antennaport Object
		ViewObject antPortVob = myViewModelReference.findObject(sectorParent);

		if (null == antPortVob) {
			EMLogger.logError("There is no antenna port with ID " + sectorParent);
		} else {

			objectsUnitsWithSameAntPort.add(antPortVob);
		}
		if (null == objectsUnitsWithSameAntPort) {
			EMLogger.logInfo("There is no associated unit with the antenna port " + sectorParent);
		} else {
			objectstoHighLight.addAll(objectsUnitsWithSameAntPort);
			objectsUnitsWithSameAntPort.clear();
			objectsUnitsWithSameAntPort = null;
		}
		return objectstoHighLight;
	}

	/**
	 * Sets SelectedLayer of every group holding the sector to its main sector id and returns those
	 * groups for highlighting.
	 */
	private ArrayList<ViewObject> hightlightSector(ArrayList<ViewObject> sectorGroupsHaveTheSector,
			ViewObject clickedSector) {

		// This list has List of view Objects that needs to be
		// highlighted
		ArrayList<ViewObject> sectorTobeHighLighted = new ArrayList<ViewObject>();
		/*
		 * Search for all the sectors which has the same sector id i.e If there
		 * is
		 * any other BTS which is shared by the same sector it also need be
		 * highlighted.
		 */

		if (null == sectorGroupsHaveTheSector) {
			EMLogger.logInfo("There is no sector group which have the sector "
					+ clickedSector.getPropertyMap().get("Main Sector").get(0));
		} else {

			ArrayList<String> propertyList;

			for (ViewObject viewObject : sectorGroupsHaveTheSector) {
				propertyList = new ArrayList<String>();
				propertyList.add(clickedSector.getPropertyMap().get("Main Sector").get(0));
				viewObject.getPropertyMap().put("SelectedLayer", propertyList);
			}
			sectorTobeHighLighted.addAll(sectorGroupsHaveTheSector);
		}

		return sectorTobeHighLighted;
	}

	/**
	 * Gives the collected sector and TRXs the group's level and builds notifications. The result
	 * order is: sectors and other objects, deduplicated; then the label without Port Position;
	 * then the port labels, sorted; then the TRXs, sorted.
	 */
	private ArrayList<NotifiedViewObject> updateChildListForClick(ArrayList<ViewObject> childList,
			ViewObject btsViewObj, ArrayList<ViewObject> logicalObjectsList, ArrayList<ViewObject> objectsToHighlight) {

		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> trxList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> AntPortLabelList = new ArrayList<NotifiedViewObject>();
		NotifiedViewObject unallocatedLabel = null;
		ArrayList<String> viewStateList = new ArrayList<String>();

		// Objects with the group's own id are skipped.
		for (ViewObject sibling : childList) {
			if (sibling.getObjectId().equalsIgnoreCase(btsViewObj.getObjectId())) {
				// Skip the clicked Object
				continue;
			}
			sibling.setLevel(btsViewObj.getLevel());

			if (sibling.getObjectType().equals(ObjectTypeEnum.SECTOR)) {

				// viewStateList is one list instance reused for every sibling, so all View State
				// entries set here share it.
				viewStateList.clear();
				viewStateList.add("default");
				sibling.getPropertyMap().put("View State", viewStateList);

				ArrayList<ViewObject> antPortLabelList = super.createAntPortLabel(sibling, myViewModelReference);

				for (ViewObject antPortLabel : antPortLabelList) {

					NotifiedViewObject nftdobj = myBuilder.getNotifiedViewObjectInstance(antPortLabel,
							UpdateTypeEnum.ADDED);

					logicalObjectsList.add(antPortLabel);

					// A label without Port Position is the unallocated label; only the last such
					// label is kept.
					if (null == nftdobj.getMyViewObject().getPropertyMap().get("Port Position")) {

						unallocatedLabel = nftdobj;
						continue;
					}
					AntPortLabelList.add(nftdobj);
				}

				NotifiedViewObject nftdobj = myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED);
				logicalObjectsList.add(sibling);
				updatedList.add(nftdobj);
				objectsToHighlight.add(sibling);

			} else if (sibling.getObjectType().equals(ObjectTypeEnum.TRX)) {

				NotifiedViewObject nftdobj = myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED);
				trxList.add(nftdobj);

				logicalObjectsList.add(sibling);
				objectsToHighlight.add(sibling);
			} else {

				viewStateList.clear();
				viewStateList.add("default");
				sibling.getPropertyMap().put("View State", viewStateList);
				myViewModelReference.updateObject(sibling);
				updatedList.add(myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.UPDATED));

			}
		}
		/*
		 * This code is added to remove the duplicate object
		 */
		updatedList = super.manageRedundant(updatedList);
		AntPortLabelList = super.manageRedundant(AntPortLabelList);
		trxList = super.manageRedundant(trxList);

		/*
		 * Order the objects: antenna port labels first, then TRX.
		 */
		Collections.sort(AntPortLabelList, new AntennaPortLabelComparator());
		Collections.sort(trxList, new TRXComparator());
		updatedList.add(unallocatedLabel);
		updatedList.addAll(AntPortLabelList);

		updatedList.addAll(trxList);
		return updatedList;
	}

	/**
	 * Sets the level, RP3 data and Order of the clicked copy, then updates every object whose
	 * parent is the plain sector id (its TRXs). Returns the copy followed by them.
	 */
	private ArrayList<ViewObject> handleSectorClick(ViewObject antPortObj, ViewObject clickedSector,
			ArrayList<String> childSector, String btsDetailObjectID) {

		ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
		// Here sector is clicked and we have properties of antenna port to
		// which
		// it is attached.

		ArrayList<String> rp3PortList = null;
		ArrayList<String> positionInchain = null;
		ArrayList<String> propertyList = new ArrayList<String>(1);

		if (null != antPortObj && (antPortObj.getObjectType().equals(ObjectTypeEnum.AntennaPort)
				|| antPortObj.getObjectType().equals(ObjectTypeEnum.RRH_AntennaPort))) {
			rp3PortList = antPortObj.getPropertyMap().get("RP3 Port Number");
			positionInchain = antPortObj.getPropertyMap().get("Position in chain");
			clickedSector.setLevel(antPortObj.getLevel());

			clickedSector.getPropertyMap().put("Selected RP3 Port", rp3PortList);
			clickedSector.getPropertyMap().put("RP3 Port Number", rp3PortList);

		} else {
			// set the default properties
			clickedSector.setLevel("EXPANDED");

			propertyList = new ArrayList<String>(1);
			propertyList.add("false");
			clickedSector.getPropertyMap().put("ALLOCATED", propertyList);
		}
		// This is the 1-based place in the group's included ids, or 0 when the id is not listed.
		int order = childSector.indexOf(btsDetailObjectID) + 1;

		propertyList = new ArrayList<String>(1);
		propertyList.add(Integer.valueOf(order).toString());
		clickedSector.getPropertyMap().put("Order", propertyList);

		childList.add(clickedSector);

		// Find the trxs that are attached to sector and change there levels

		ArrayList<ViewObject> trxList = findChildren(btsDetailObjectID);
		int trxOrder = 1;

		for (ViewObject trxObj : trxList) {

			// Both lists must come from the port. A port missing either sends the TRXs through the
			// unallocated branch, where they are numbered 1, 2, ... in view model order.
			if (null != rp3PortList && null != positionInchain) {
				// Sector is allocated to an Ant port, so the TRX gets the
				// selected port and chain position
				trxObj.getPropertyMap().put("Selected RP3 Port", rp3PortList);
				trxObj.getPropertyMap().put("Selected Position in chain", positionInchain);

				// these properties were added when sector was unallocated so
				// removing now
				trxObj.getPropertyMap().remove("Sector allocated");

			} else {

				propertyList = new ArrayList<String>(1);
				propertyList.add("false");
				trxObj.getPropertyMap().put("ALLOCATED", propertyList);
				propertyList = new ArrayList<String>(1);
				propertyList.add("false");
				trxObj.getPropertyMap().put("Sector allocated", propertyList);

				propertyList = new ArrayList<String>(1);

				String trxOrderStr = Integer.valueOf(trxOrder).toString();
				trxOrder++;
				propertyList.add(trxOrderStr);
				trxObj.getPropertyMap().put("Order", propertyList);
				propertyList = new ArrayList<String>(1);

				trxObj.getPropertyMap().remove("Selected RP3 Port");
				trxObj.getPropertyMap().remove("Selected Position in chain");

			}
			trxObj.setLevel(clickedSector.getLevel());
			// The TRX takes over the order of its sector.

			String parentSectorOrder = clickedSector.getPropertyMap().get("Order").get(0);
			ArrayList<String> propertyValList = new ArrayList<String>(1);
			propertyValList.add(parentSectorOrder);
			trxObj.getPropertyMap().put("Sector Order", propertyValList);
			childList.add(trxObj);
		}
		return childList;
	}

	private ArrayList<ViewObject> findChildren(String parentID) {

		ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> objList = myViewModelReference.getObjects();

		// getObjects must not be null here; parents match ignoring case.
		for (ViewObject obj : objList) {
			// check whether it is the attached to the object
			if (parentID.equalsIgnoreCase(obj.getParent())) {
				// This object is attached to the sector
				childList.add(obj);
			}
		}

		return childList;
	}

	/**
	 * This Method will return the list of units which has same antport
	 * 
	 * @param antPort
	 *            antenna port id
	 * @return objects whose parent is the antenna port
	 */
	private ArrayList<ViewObject> getUnitsWithSameAntPort(String antPort) {

		ArrayList<ViewObject> sameAntPortList = new ArrayList<ViewObject>();

		ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();

		if (null != viewModelObjects) {
			for (ViewObject viewObject : viewModelObjects) {

				if (null != viewObject.getParent() && viewObject.getParent().equalsIgnoreCase(antPort)) {
					// viewObject is having same antport
					sameAntPortList.add(viewObject);
				}
			}
		}

		return sameAntPortList;
	}

	/**
	 * To get the Sector groups present in the ViewModel list
	 * 
	 * @param btsDetailObjectID
	 *            The object whose sector groups to be get.
	 * @return ArrayList which hold all sector groups.
	 */

	private ArrayList<ViewObject> getSectorGroups(String btsDetailObjectID) {

		ArrayList<ViewObject> includedSectorList = new ArrayList<ViewObject>();

		ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();

		if (null != viewModelObjects) {
			for (ViewObject viewObject : viewModelObjects) {

				if ((viewObject.getObjectType() == ObjectTypeEnum.SECTORGROUP)) {
					// Every group must have INCLUDED_SECTOR_TEXT; matching is exact and
					// case-sensitive.
					ArrayList<String> includedObList = viewObject.getPropertyMap().get("INCLUDED_SECTOR_TEXT");
					if (includedObList.contains(btsDetailObjectID)) {
						includedSectorList.add(viewObject);
					}
				}
			}
		}

		return includedSectorList;
	}

	/********************************************************************
	 * REMOVE BTSVIEW OBJECT
	 ********************************************************************************/
	/**
	 * This method is used to removes a Sector object(BTSViewObject) and the map
	 * it to the model structure(ViewObject)
	 * 
	 * @param btsViewObj
	 *            Sector
	 * @return updatedList Updated Sectorgroup Object in the form of
	 *         NotifiedViewObject list.
	 */
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject btsViewObj) {

		// This list has List of view Objects that needs to be
		// notified as updated to the view
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

		removeBTSViewObject(btsViewObj, updatedList);

		return updatedList;
	}

	/**
	 * To remove the antenna labels of the sector
	 * 
	 * @param childsectorVob
	 *            the sector
	 * @return the deleted labels
	 */
	private ArrayList<NotifiedViewObject> removeAntennaLabel(ViewObject childsectorVob) {

		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

		ArrayList<String> antPortList = childsectorVob.getPropertyMap().get("AntPort");
		if (null != antPortList && antPortList.size() > 0) {
			for (String antPortStr : antPortList) {
				String possibleAntPortLabelID = null;
				// Label ids are "<ANTPORTLABEL type name>_<port>_<sector id>". A label is reported
				// DELETED only when it was found and its removal reports success.
				possibleAntPortLabelID = ObjectTypeEnum.ANTPORTLABEL.toString() + "_" + antPortStr
						+ "_" + childsectorVob.getObjectId();
				ViewObject antPortLabelVob = myViewModelReference.findCurrentDisplayedLogicalObject(possibleAntPortLabelID);
				boolean removeFlag = myViewModelReference.removeCurrentDisplayedLogicalObject(antPortLabelVob);
				if (removeFlag && null != antPortLabelVob) {
					updatedList.add(myBuilder.getNotifiedViewObjectInstance(antPortLabelVob, UpdateTypeEnum.DELETED));
				}

			}
		}
		return updatedList;
	}

	/**
	 * To remove the unallocated label of the sector
	 * 
	 * @param childsectorVob
	 *            the sector
	 * @return the deleted label
	 */
	private ArrayList<NotifiedViewObject> removeUnallocatedLabel(ViewObject childsectorVob) {

		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		String possibleAntPortLabelID = null;
		possibleAntPortLabelID = ObjectTypeEnum.ANTPORTLABEL.toString() + "_"
				+ "Unallocated" + "_" + childsectorVob.getObjectId();

		// The label is found by containment, not equality, so the first displayed object whose id
		// contains this label id is removed.
		ViewObject antPortLabelVob = findUnallocatedLabelinCurrentDisplayedObj(possibleAntPortLabelID);
		boolean removeFlag = myViewModelReference.removeCurrentDisplayedLogicalObject(antPortLabelVob);
		if (removeFlag && null != antPortLabelVob) {
			updatedList.add(myBuilder.getNotifiedViewObjectInstance(antPortLabelVob, UpdateTypeEnum.DELETED));
		}

		return updatedList;
	}

	/**
	 * @param objectID
	 *            id part to look for
	 * @return the first currently displayed logical object whose id contains
	 *         the given id, or null
	 */
	public ViewObject findUnallocatedLabelinCurrentDisplayedObj(String objectID) {

		ArrayList<ViewObject> crntDisplayedObjs = myViewModelReference.getCurrentDisplayedLogicalObjects();
		ViewObject foundViewObject = null;
		if (null != objectID && null != crntDisplayedObjs) {

			// Only the currently displayed logical objects are searched.
			for (ViewObject viewObject : crntDisplayedObjs) {

				if (viewObject.getObjectId().contains(objectID)) {

					foundViewObject = viewObject;
					break;
				}
			}
		} else {

			foundViewObject = null;
		}
		return foundViewObject;
	}

	/**
	 * A main sector, one with no Main Sector property, first removes its per-port copies
	 * "<id>_<port>" recursively. Then its group is handled: a BCF parent removes the whole
	 * unallocated group, and any other parent takes the sector out of its port's group, which is
	 * deleted when empty.
	 */
	private void removeBTSViewObject(ViewObject btsViewObj, ArrayList<NotifiedViewObject> updatedList) {

		if (null != btsViewObj) {
			LinkedHashMap<String, ArrayList<String>> btsObjectMap = btsViewObj.getPropertyMap();

			ArrayList<String> mainSector = btsObjectMap.get("Main Sector");

			String mainSectorID = null;
			if (null == mainSector) {

				ArrayList<String> antPortList = btsObjectMap.get("AntPort");

				if (null != antPortList && antPortList.size() > 0) {

					mainSectorID = btsViewObj.getObjectId();
					for (String antPort : antPortList) {
						// The unallocated copy's id ends with the BCF id.
						if (antPort.equalsIgnoreCase("UNALLOCATED")) {
							antPort = myViewModelReference.findObjectbyType(ObjectTypeEnum.BCF.toString()).get(0)
									.getObjectId();
						}
						ViewObject sectorChild = myViewModelReference.findObject(mainSectorID + "_" + antPort);
						if (null != sectorChild) {
							// Recursively calling to remove other child
							removeBTSViewObject(sectorChild, updatedList);
						}
					}
				}

			} else {

				mainSectorID = mainSector.get(0);
			}

			// Removing the antennalabel
			updatedList.addAll(removeAntennaLabel(btsViewObj));

			String associatedAntenaID = btsViewObj.getParent();

			ArrayList<String> antportList = btsViewObj.getPropertyMap().get("AntPort");

			ArrayList<ViewObject> bcfObjlist = myViewModelReference.findObjectbyType(ObjectTypeEnum.BCF.toString());
			// The view model must contain a BCF object.
			String BCFId = bcfObjlist.get(0).getObjectId();
			if ((null != BCFId) && BCFId.equals(associatedAntenaID)) {

				// Rebuilds the unallocated group id used in createSectorGrpObj. The group is also
				// dropped from the shared UNALLOCATED list, so updateSectorMap numbers new groups
				// after the remaining ones.
				ViewObject sectorGroupObj = myViewModelReference.findObject(ObjectTypeEnum.SECTORGROUP + mainSectorID);
				myViewModelReference.removeObject(sectorGroupObj);
				HashMap<String, ArrayList<ViewObject>> sectorMap = super.getUnallocated_Blocked_sectorMap();
				ArrayList<ViewObject> unallocatedSectorList = sectorMap.get("UNALLOCATED");
				ViewObject objectToBeRemoved = null;
				if (unallocatedSectorList != null) {
					for (ViewObject currentSectorViewObject : unallocatedSectorList) {
						// sectorGroupObj must have been found, as its id is read here.
						if (currentSectorViewObject.getObjectId().equalsIgnoreCase(sectorGroupObj.getObjectId())) {
							objectToBeRemoved = currentSectorViewObject;
							break;
						}
					}
					unallocatedSectorList.remove(objectToBeRemoved);
				}
				updatedList.add(myBuilder.getNotifiedViewObjectInstance(sectorGroupObj, UpdateTypeEnum.DELETED));

			} else {
				String antPort = associatedAntenaID;
				ViewObject sectorGrp = findSectorGrp(antPort);
				if (null != sectorGrp) {
					sectorGrp = removeSectorInSectorGrp(btsViewObj, sectorGrp);

					if (null != sectorGrp) {
						ArrayList<String> sectorNames = sectorGrp.getPropertyMap().get("INCLUDED_SECTOR_TEXT");
						if (sectorNames.size() != 0) {
							myViewModelReference.updateObject(sectorGrp);
							updatedList.add(myBuilder.getNotifiedViewObjectInstance((ViewObject) sectorGrp.clone(),
									UpdateTypeEnum.UPDATED));
						} else {

							myViewModelReference.removeObject(sectorGrp);
							updatedList.add(
									myBuilder.getNotifiedViewObjectInstance(sectorGrp, UpdateTypeEnum.DELETED));
						}
					}
				}

			}

			myViewModelReference.removeObject(btsViewObj);

			updatedList.add(myBuilder.getNotifiedViewObjectInstance(btsViewObj, UpdateTypeEnum.DELETED));

			// A second lookup by id removes any object still registered under that id after the
			// first removal.
			ViewObject removedSector = myViewModelReference.findObject(btsViewObj.getObjectId());
			myViewModelReference.removeObject(removedSector);

		} else {
			EMLogger.logError("Object to be removed is null");
		}

	}

	/**
	 * Drops the sector, matched by main sector id ignoring case, and shifts the later slots down
	 * by one, resetting slot 3. Example: slots A, B, C minus A give B, C, NOT_SET. An id that is
	 * not listed leaves the slots alone and only resorts the list.
	 */
	private ViewObject removeSectorInSectorGrp(ViewObject btsViewObj, ViewObject sectorGrp) {

		LinkedHashMap<String, ArrayList<String>> sectorPropertyMap = btsViewObj.getPropertyMap();
		ArrayList<String> mainSectorNameList = sectorPropertyMap.get("Main Sector");
		String mainSectorName = null;
		if (null == mainSectorNameList) {
			mainSectorName = btsViewObj.getObjectId();
		} else {

			mainSectorName = mainSectorNameList.get(0);
		}

		ViewObject updatedSectorGrpObj = sectorGrp;
		LinkedHashMap<String, ArrayList<String>> sectorGrpMap = sectorGrp.getPropertyMap();
		ArrayList<String> sectorNames = sectorGrpMap.get("INCLUDED_SECTOR_TEXT");

		if (null != sectorNames) {
			int index = 0;
			boolean flag = false;
			for (String sectorName : sectorNames) {
				if (sectorName.equalsIgnoreCase(mainSectorName)) {
					flag = true;
					break;
				}
				index++;
			}
			if (flag) {

				ArrayList<String> propertyValList = new ArrayList<String>(1);
				if (index == 0) {

					sectorGrpMap.put("SECTOR1_TEXT", sectorGrpMap.get("SECTOR2_TEXT"));
					sectorGrpMap.put("SECTOR1_ALARM", sectorGrpMap.get("SECTOR2_ALARM"));
					sectorGrpMap.put("SECTOR1_STATE", sectorGrpMap.get("SECTOR2_STATE"));
					sectorGrpMap.put("SECTOR1_ID", sectorGrpMap.get("SECTOR2_ID"));
					sectorGrpMap.put("SECTOR1_OBJECT_STATE", sectorGrpMap.get("SECTOR2_OBJECT_STATE"));

					sectorGrpMap.put("SECTOR2_TEXT", sectorGrpMap.get("SECTOR3_TEXT"));
					sectorGrpMap.put("SECTOR2_ALARM", sectorGrpMap.get("SECTOR3_ALARM"));
					sectorGrpMap.put("SECTOR2_STATE", sectorGrpMap.get("SECTOR3_STATE"));
					sectorGrpMap.put("SECTOR2_ID", sectorGrpMap.get("SECTOR3_ID"));
					sectorGrpMap.put("SECTOR2_OBJECT_STATE", sectorGrpMap.get("SECTOR3_OBJECT_STATE"));

					propertyValList = new ArrayList<String>(1);
					// One list instance is shared by the four NOT_SET keys of slot 3.
					propertyValList.add("NOT_SET");
					sectorGrpMap.put("SECTOR3_TEXT", propertyValList);
					sectorGrpMap.put("SECTOR3_ALARM", propertyValList);
					sectorGrpMap.put("SECTOR3_ID", propertyValList);
					sectorGrpMap.put("SECTOR3_OBJECT_STATE", propertyValList);

					propertyValList = new ArrayList<String>(1);
					propertyValList.add("default");
					sectorGrpMap.put("SECTOR3_STATE", propertyValList);

					sectorNames.remove(FIRST_POSSITION_IN_THE_SECTORGROUP);
				} else if (index == 1) {
					sectorGrpMap.put("SECTOR2_TEXT", sectorGrpMap.get("SECTOR3_TEXT"));
					sectorGrpMap.put("SECTOR2_ALARM", sectorGrpMap.get("SECTOR3_ALARM"));
					sectorGrpMap.put("SECTOR2_STATE", sectorGrpMap.get("SECTOR3_STATE"));
					sectorGrpMap.put("SECTOR2_ID", sectorGrpMap.get("SECTOR3_ID"));
					sectorGrpMap.put("SECTOR2_OBJECT_STATE", sectorGrpMap.get("SECTOR3_OBJECT_STATE"));

					propertyValList = new ArrayList<String>(1);
					propertyValList.add("NOT_SET");
					sectorGrpMap.put("SECTOR3_TEXT", propertyValList);
					sectorGrpMap.put("SECTOR3_ALARM", propertyValList);
					sectorGrpMap.put("SECTOR3_ID", propertyValList);
					sectorGrpMap.put("SECTOR3_OBJECT_STATE", propertyValList);

					propertyValList = new ArrayList<String>(1);
					propertyValList.add("default");
					sectorGrpMap.put("SECTOR3_STATE", propertyValList);
					sectorNames.remove(SECOND_POSSITION_IN_THE_SECTORGROUP);
				} else if (index == 2) {
					propertyValList = new ArrayList<String>(1);
					propertyValList.add("NOT_SET");
					sectorGrpMap.put("SECTOR3_TEXT", propertyValList);
					sectorGrpMap.put("SECTOR3_ALARM", propertyValList);
					sectorGrpMap.put("SECTOR3_ID", propertyValList);
					sectorGrpMap.put("SECTOR3_OBJECT_STATE", propertyValList);

					propertyValList = new ArrayList<String>(1);
					propertyValList.add("default");
					sectorGrpMap.put("SECTOR3_STATE", propertyValList);
					sectorNames.remove(THIRD_POSSITION_IN_THE_SECTORGROUP);
				}

				/* update the sector group layar if current layar is removed */
				ArrayList<String> selectedLayerPrList = sectorGrpMap.get("SelectedLayer");
				// If the removed sector was selected, the selection moves to the new first slot; a
				// clone of that list is stored.
				if (null != selectedLayerPrList && !selectedLayerPrList.isEmpty()) {
					String selectedLayer = selectedLayerPrList.get(0);
					if (mainSectorName.equals(selectedLayer)) {
						sectorGrpMap.put("SelectedLayer", (ArrayList<String>) sectorGrpMap.get("SECTOR1_ID").clone());
					}
				}
			}

			// Sorting keeps INCLUDED_SECTOR_TEXT in the order addSectorInSectorGrp uses, so list
			// positions still match slot numbers.
			Collections.sort(sectorNames);
			sectorGrpMap.put("INCLUDED_SECTOR_TEXT", sectorNames);

		}

		updatedSectorGrpObj.setPropertyMap(sectorGrpMap);
		return updatedSectorGrpObj;
	}

	/********************************************************************
	 * UPDATE BTSVIEW OBJECT
	 ********************************************************************************/

	/**
	 * This method is used to update a Sector object(BTSViewObject) and the map
	 * it to the model structure(ViewObject)
	 * 
	 * @param btsViewObj
	 *            Sector
	 * @return updatedList Updated NotifiedViewObject list.
	 */
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject btsViewObj) {

		// Reconciles the per-port copies of a main sector with its new AntPort list. Copies whose
		// port is gone are removed, remaining copies are refreshed along with their groups, and
		// new ports get copies and groups as in addBTSViewObject. Without an AntPort list only the
		// unallocated group is refilled.
		ViewObject mainSector = btsViewObj;

		// This list has List of view Objects that needs to be
		// notified as updated to the view
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		ArrayList<String> includedSectorList = new ArrayList<String>();
		if (null != mainSector) {
			LinkedHashMap<String, ArrayList<String>> btsObjectMap = mainSector.getPropertyMap();

			ArrayList<String> antPortListTenp = btsObjectMap.get("AntPort");

			if (null != antPortListTenp && antPortListTenp.size() > 0) {

				// This is a working copy of the ports. Matched ports are removed from it, so
				// afterwards only new ports remain.
				ArrayList<String> antPortList = new ArrayList<String>();
				antPortList.addAll(antPortListTenp);

				String mainSecID = mainSector.getObjectId();
				ArrayList<ViewObject> oldSubSectorList = findSubSecto(mainSector);
				ArrayList<ViewObject> updatedSubSectorList = new ArrayList<ViewObject>();
				ArrayList<ViewObject> removedSubSectorList = new ArrayList<ViewObject>();

				ArrayList<String> newAntPortList = new ArrayList<String>();
				// This is an exact "Unallocated" check; the unallocated label goes once the sector
				// has no such entry.
				if (!antPortList.contains("Unallocated")) {
					updatedList.addAll(removeUnallocatedLabel(btsViewObj));
				}

				for (ViewObject oldSubSector : oldSubSectorList) {

					boolean exist = false;
					String antPortID = null;

					for (String antPort : antPortList) {

						String possibleChildSectorID = null;
						// The unallocated copy's id ends with the BCF id, not with "Unallocated".
						// It is kept only while Unallocated is the sole entry. Otherwise it is
						// removed, and the entry is still consumed so no new unallocated group is
						// made.
						if ("Unallocated".equals(antPort)) {

							ArrayList<ViewObject> bcfObjlist = myViewModelReference
									.findObjectbyType(ObjectTypeEnum.BCF.toString());
							possibleChildSectorID = mainSecID + "_" + bcfObjlist.get(0).getObjectId();

							if (possibleChildSectorID.equals(oldSubSector.getObjectId())) {

								if (1 == antPortList.size()) {

									updatedSubSectorList.add(oldSubSector);
									exist = true;
									antPortID = antPort;
								} else {

									exist = false;
									antPortID = antPort;
								}
								break;
							} else {
								continue;
							}
						} else {

							possibleChildSectorID = mainSecID + "_" + antPort;
							if (possibleChildSectorID.equals(oldSubSector.getObjectId())) {

								updatedSubSectorList.add(oldSubSector);
								exist = true;
								antPortID = antPort;
								break;
							}
						}
					}

					if (null != antPortID) {
						antPortList.remove(antPortID);
					}

					if (!exist) {
						removedSubSectorList.add(oldSubSector);
					}
				}

				newAntPortList.addAll(antPortList);

				for (ViewObject removeSubSector : removedSubSectorList) {
					// Removal runs before the refresh and the additions, so the groups no longer
					// list the dropped copies.
					updatedList.addAll(removeBTSViewObject(removeSubSector));
				}

				for (ViewObject updatedSubSector : updatedSubSectorList) {
					updatedList.add(
							myBuilder.getNotifiedViewObjectInstance(updateSubSector(mainSector, updatedSubSector), UpdateTypeEnum.UPDATED));

					// update sector group too.
					String antPortID = updatedSubSector.getParent();

					ViewObject sectorGrp = null;
					if (null != antPortID) {

						// The parent is compared with the BCF type name; any other parent is
						// looked up as an antenna port. sectorGrp is passed on without a null
						// check, so the group must exist.
						if (antPortID.equals(ObjectTypeEnum.BCF.toString())) {
							// update sub sector and sector group parameter of
							// the sector which have no antenna port

							sectorGrp = findUnallocatedSectorGroup(mainSector);

						} else {

							sectorGrp = findSectorGrp(antPortID);
						}
						ViewObject updatedSectorGrp = updateSectorInSectorGrp(mainSector, sectorGrp);
						myViewModelReference.updateObject(updatedSectorGrp);
						updatedList.add(myBuilder.getNotifiedViewObjectInstance(updatedSectorGrp, UpdateTypeEnum.UPDATED));
					}

				}

				for (String antPort : newAntPortList) {
					// An unallocated group is created only when Unallocated is the only new entry
					// and no existing copy was kept.
					if (antPort.equalsIgnoreCase("UNALLOCATED") && newAntPortList.size() == 1
							&& updatedSubSectorList.isEmpty()) {
						addUnallocatedSectorGrp(mainSector, includedSectorList, updatedList);
						continue;
					} else if (!antPort.equalsIgnoreCase("UNALLOCATED")) {

						ViewObject antPortVob = findAntPort(antPort);
						if (null == antPortVob){
							continue;
						}else {

							// The model's port id replaces the raw entry, so the copy id, the
							// group parent and the group lookup all use the same form.
							antPort = antPortVob.getObjectId();
						}

						ViewObject secObj = (ViewObject) mainSector.clone();
						String secId = (String) secObj.getObjectId();
						ArrayList<String> propList = new ArrayList<String>(1);
						LinkedHashMap<String, ArrayList<String>> newBtsObjectMap = secObj.getPropertyMap();
						propList.add(secId);
						newBtsObjectMap.put("Main Sector", propList);

						// to differentiate in between to share a sector in the
						// sector group
						// two sector that represent on sector in two diffrent
						// ant port
						secObj.setObjectId(secId + "_" + antPort);
						myViewModelReference.addObject(secObj);

						ViewObject sectorGrp = findSectorGrp(antPort);

						if (null != sectorGrp) {
							// This scenario will execute when there ia already
							// one sector present and
							// another sector is added.
							sectorGrp = addSectorInSectorGrp(mainSector, sectorGrp);
							myViewModelReference.updateObject(sectorGrp);
							updatedList.add(myBuilder.getNotifiedViewObjectInstance(sectorGrp, UpdateTypeEnum.UPDATED));
							includedSectorList.clear();
							// For an existing group the order comes from the port's
							// INCLUDED_SECTORS. When that is absent the list stays empty and
							// setSectorOrder gives 1.
							ArrayList<String> includedSectors = antPortVob.getPropertyMap()
									.get("INCLUDED_SECTORS");
							if (null != includedSectors)
								includedSectorList.addAll(includedSectors);
						} else {
							/*
							 * This scenario will execute when no sector is
							 * present in the sector grp
							 */
							sectorGrp = createSectorGrpObj(mainSector, antPort);
							sectorGrp = addSectorInSectorGrp(mainSector, sectorGrp);
							myViewModelReference.addObject(sectorGrp);

							updatedList.add(myBuilder.getNotifiedViewObjectInstance(sectorGrp, UpdateTypeEnum.ADDED));
							includedSectorList.clear();
							includedSectorList.addAll(sectorGrp.getPropertyMap().get("INCLUDED_SECTOR_TEXT"));
						}
						LinkedHashMap<String, ArrayList<String>> sectorGrpMap = sectorGrp.getPropertyMap();
						setSectorOrder(secObj, includedSectorList);

						try {

							propList = new ArrayList<String>(1);
							propList.add(sectorGrpMap.get("RP3 Port Number").get(0));
							newBtsObjectMap.put("RP3 Port Number", propList);
						} catch (NullPointerException npe) {
							EMLogger.logError(" NullPointerException occurred ", npe);
							EMLogger.logError(" sector group id: " + sectorGrp.getObjectId());
							EMLogger.logError(" sector id in sectorgroup: " + sectorGrpMap.get("SECTOR1_ID").get(0));
							continue;
						}

						propList = new ArrayList<String>(1);
						propList.add(sectorGrpMap.get("RP3 Port Number").get(0));
						// Unlike addBTSViewObject, the copy here also gets Selected RP3 Port.
						newBtsObjectMap.put("Selected RP3 Port", propList);

						propList = new ArrayList<String>(1);
						propList.add(sectorGrpMap.get("Position in chain").get(0));
						newBtsObjectMap.put("Position in chain", propList);
						secObj.setLevel("COLLAPSE");

						secObj.setParent(sectorGrp.getParent());

						// to calculate sector order
						ArrayList<ViewObject> sectorList = myViewModelReference
								.findObjectbyType(ObjectTypeEnum.SECTOR.toString());

						ArrayList<ViewObject> childList = findObjectatPostionInChain(sectorList,
								(String) secObj.getPropertyMap().get("Position in chain").get(0),
								(String) secObj.getPropertyMap().get("RP3 Port Number").get(0));
						Collections.sort(childList, new SectorComparator());
						String prevMainSectorID = null;
						String currentMainSectorID = null;
						int sectorOrder = 0;
						for (ViewObject secChildObj : childList) {
							currentMainSectorID = (String) secChildObj.getPropertyMap().get("Main Sector").get(0);
							if (!currentMainSectorID.equals(prevMainSectorID)) {
								sectorOrder++;
							}
							prevMainSectorID = currentMainSectorID;

							propList = new ArrayList<String>(1);
							propList.add(sectorOrder + "");
							secChildObj.getPropertyMap().put("Sector Antenna Port Order", propList);
						}

						ViewObject associatedAntPortVOB = myViewModelReference.findObject(antPort);

						Boolean updateForView = Boolean.TRUE;
						if (null != associatedAntPortVOB) {

							String associatedAntPortLevel = associatedAntPortVOB.getLevel();
							if ("EXPANDED".equals(associatedAntPortLevel)) {

								LinkedHashMap<String, ArrayList<String>> associatedAntPortPMap = associatedAntPortVOB
										.getPropertyMap();

								String associatedAntPortSelected = "false";
								String associatedAntPortHeghlighted = "false";

								ArrayList<String> associatedAntPortSelectedList = associatedAntPortPMap.get("Selected");
								secObj.setLevel("EXPANDED");

								if (null != associatedAntPortSelectedList) {

									associatedAntPortSelected = associatedAntPortSelectedList.get(0);
								}
								ArrayList<String> associatedAntPortHighlightedList = associatedAntPortPMap
										.get("Highlighted");
								if (null != associatedAntPortHighlightedList) {

									associatedAntPortHeghlighted = associatedAntPortHighlightedList.get(0);
								}

								if ("false".equals(associatedAntPortHeghlighted)
										&& "false".equals(associatedAntPortSelected))
									updateForView = false;
							} else {
								secObj.setLevel("COLLAPSE");
							}
						}

						if (updateForView) {

							updatedList.add(myBuilder.getNotifiedViewObjectInstance(secObj, UpdateTypeEnum.ADDED));
							if ("EXPANDED" == secObj.getLevel()) {

								ArrayList<ViewObject> currentDisplayedLogicalObjects = myViewModelReference
										.getCurrentDisplayedLogicalObjects();
								if (null == currentDisplayedLogicalObjects) {

									ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
									logicalObjectsList.add(secObj);
									myViewModelReference.setCurrentDisplayedLogicalObjects(logicalObjectsList);
									continue;
								}
								currentDisplayedLogicalObjects.add(secObj);
							}
						}
					}
				}
			} else {

				// The unallocated group id is the SECTORGROUP type name plus the sector id, as
				// built in createSectorGrpObj.
				ViewObject unUpdatedSectorGrp = myViewModelReference
						.findObject(ObjectTypeEnum.SECTORGROUP + mainSector.getObjectId());
				if (null == unUpdatedSectorGrp) {
					EMLogger.logError("Unupdated sector group has not been found for object" + mainSector.getObjectId());
				} else {

					ViewObject newSectorGrp = updateSectorInSectorGrp(mainSector, unUpdatedSectorGrp);
					myViewModelReference.updateObject(newSectorGrp);
					updatedList.add(myBuilder.getNotifiedViewObjectInstance(newSectorGrp, UpdateTypeEnum.UPDATED));

				}
			}
			// The main sector is updated last, after its copies and groups.
			myViewModelReference.updateObject(mainSector);
		} else {
			EMLogger.logError("Object to be added is null");
		}
		return updatedList;
	}

	/**
	 * This Method finds an Unallocated sector group present in the ViewModel
	 * list
	 * 
	 * @param mainSector
	 *            the sector whose group is searched
	 * @return the sector group under the BCF holding the sector, or null
	 */
	private ViewObject findUnallocatedSectorGroup(ViewObject mainSector) {
		// Matches groups whose parent equals the BCF type name, ignoring case, and compares only
		// the first included id. Each such group must have a non-empty INCLUDED_SECTOR_TEXT.
		ViewObject sectorGrp = null;
		ArrayList<ViewObject> allObjects = myViewModelReference.getObjects();
		if (null != allObjects) {
			for (ViewObject viewObject : allObjects) {
				if ((ObjectTypeEnum.SECTORGROUP == viewObject.getObjectType())) {

					if (null != viewObject.getParent() && viewObject.getParent().equalsIgnoreCase(ObjectTypeEnum.BCF.toString())) {
						ArrayList<String> includedSectorList = viewObject.getPropertyMap()
								.get("INCLUDED_SECTOR_TEXT");
						String sectorName = includedSectorList.get(0);
						if (mainSector.getObjectId().equalsIgnoreCase(sectorName)) {
							sectorGrp = viewObject;
							return sectorGrp;
						}
					}
				}
			}
		}
		return sectorGrp;
	}

	/**
	 * This Method finds the sub-Sector of the sector
	 * 
	 * @param sector
	 *            the main sector
	 * @return sectors whose main sector is the given sector
	 */
	private ArrayList<ViewObject> findSubSecto(ViewObject sector) {
		// Sub-sectors are the sector objects whose Main Sector first value equals this id exactly.
		ArrayList<ViewObject> subSectors = new ArrayList<ViewObject>();

		ArrayList<ViewObject> sectorList = myViewModelReference.findObjectbyType(ObjectTypeEnum.SECTOR.toString());

		for (ViewObject sec : sectorList) {
			ArrayList<String> mainSector = sec.getPropertyMap().get("Main Sector");
			if (null != mainSector && !mainSector.isEmpty() && sector.getObjectId().equals(mainSector.get(0))) {
				subSectors.add(sec);
			}
		}

		return subSectors;
	}

	/**
	 * To handle the click event of the BTSObject
	 * 
	 * @param btsViewObj
	 *            the clicked object
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject btsViewObj) {
		// Always returns null; clicks are handled by the overloads taking the clicked id.
		return null;
	}

	/**
	 * Compares sectors by the number in their main sector id.
	 */
	private class SectorComparator implements Comparator<ViewObject> {

		@Override
		public int compare(ViewObject o1,
				ViewObject o2) {
			// Main Sector must be present, and after removing "BSS BTS" and trimming, the rest
			// must be an integer, or NumberFormatException is thrown. Example: "BSS BTS 12" gives
			// 12.
			String sector1;
			String sector2;
			sector1 = o1.getPropertyMap().get("Main Sector").get(0);
			sector2 = o2.getPropertyMap().get("Main Sector").get(0);

			String secId1 = sector1.replace("BSS BTS", "").trim();
			String secId2 = sector2.replace("BSS BTS", "").trim();

			int secVal1 = Integer.parseInt(secId1);
			int secVal2 = Integer.parseInt(secId2);
			// Subtraction does not overflow for sector numbers far below the int range.
			return secVal1 - secVal2;

		}
	}

	/**
	 * Default builder; each call returns a new instance.
	 */
	private class BTSViewSectorGroupHandlerBuilder implements BTSViewSectorGroupHandlerBuilderInterface {
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {

			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public ViewObject getViewObjectInstance() {

			return new ViewObject();
		}
	}

	protected interface BTSViewSectorGroupHandlerBuilderInterface {

		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

		public ViewObject getViewObjectInstance();
	}

}
