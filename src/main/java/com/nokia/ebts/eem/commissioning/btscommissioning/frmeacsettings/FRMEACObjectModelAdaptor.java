/*
 * Turns the FRM and EAC data model into a flat list of view objects for the view framework.
 * fetchAllObjects walks up to four RF chains by link id. For each chain it finds, it adds a chain
 * object, then a chain name label, then one detail object per FRM, in that order. The list is a
 * field that is cleared and refilled on each fetch, so getViewObjectById only sees objects from
 * the most recent fetch. Any exception during the walk is logged, and the list built so far is
 * returned.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class FRMEACObjectModelAdaptor implements ObjectModelAdapterInterface {

	/**
	 * Shared by fetchAllObjects, which refills it, and getViewObjectById, which searches it. The
	 * same instance is returned to callers, so a later fetch changes a list a caller already
	 * holds.
	 */
	private ArrayList<ViewObject> viewObjectList = null;
	private FRMEACDataModel frmeacDataModel = null;

	public FRMEACObjectModelAdaptor(FRMEACDataModel dataModel) {
		frmeacDataModel = dataModel;
		viewObjectList = new ArrayList<ViewObject>();
	}

	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {

		RFChain rfChain;
		FRM frm;

		// Without clearing, each repeated fetch would append a second copy of every object.
		viewObjectList.clear();
		
		try {
			String myBts = BTSName.getInstance().getMyBTS();
			// The BTS type is matched case-insensitively against the GF launching mode string.
			Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF
					.getLaunchingModeBTSTypeString()) ? true : false;

			int numChain;
			for (numChain = 0; numChain < 4; numChain++) {
				// On a GF BTS the fourth chain is taken from link 6
				if (numChain == 3 && isGF) {
					// Index 5 gives link id 6, and the loop's increment to 6 then ends the loop.
					// So a GF BTS visits links 1, 2, 3 and 6, while other types visit links 1 to
					// 4.
					numChain = 5;
				}
				LinkIdEnum linkId = LinkIdEnum.getLinkIdEnum(Integer.valueOf(
						numChain + 1).toString());
				rfChain = frmeacDataModel.getRFChainByPosition(linkId);

				// A link with no chain contributes nothing, not even a label.
				if (null !=rfChain) {
					viewObjectList.add(getRFChainViewObject(rfChain));

					viewObjectList.add(getRFChainLabelViewObject(rfChain));

					// Positions are requested as 1 up to the chain's FRM count. If a position
					// yields null, getFRMDetailViewObject still returns an empty ViewObject, and
					// that empty object is added.
					for (int numFRM = 1; numFRM <= rfChain.getNumberOfFRMs(); numFRM++) {
						frm = rfChain.getFRMByPosition(PositionInChainEnum
								.getPositionInChainEnum(Integer.valueOf(numFRM)
										.toString()));
						viewObjectList.add(getFRMDetailViewObject(frm));
					}
				}
			}
		} catch (Exception e) {
			EMLogger.logError("Exception in fetchAllObjects", e);
		}

		return viewObjectList;
	}

	/**
	 * Builds one FRM's detail object, whose parent id uses the same prefix as the chain objects'
	 * ids. Its property map keeps insertion order: Selected, LinkID, PositionInChain, ModuleName,
	 * then one config state entry per EAC line.
	 */
	private ViewObject getFRMDetailViewObject(FRM frm) {
		ArrayList<String> propertyValue;
		LinkedHashMap<String, ArrayList<String>> propertyMap;
		String objID;
		ViewObject frmDetailVOb;
		String propertyName;
		String parent;
		String moduleName;
		String eacLine;
		StringBuffer configState;

		propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		frmDetailVOb = new ViewObject();
		if (null == frm) {
			// A null FRM yields a ViewObject with no id and no properties.
			EMLogger.logError("FRM reference was foun null");
		} else {
			objID = "FRM_DETAIL_OBJ_"
					+ frm.getRfChainNumber().toString()
					+ "." + frm.getFRMPosition().toString();

			parent = "RF_CHAIN_displayComponent_"
					+ frm.getRfChainNumber().toString();

			moduleName = frm.getIdentifier();

			frmDetailVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
			frmDetailVOb.setMouseOver(false);
			frmDetailVOb
					.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			frmDetailVOb.setObjectId(objID);
			frmDetailVOb.setObjectType(ObjectTypeEnum.FRM_DETAIL_OBJ);
			frmDetailVOb.setParent(parent);
			// The selection is stored both as object state and as the "Selected" string property.
			frmDetailVOb.setSelectedState(frm.isSelected());

			propertyName = "Selected";
			propertyValue = new ArrayList<String>();
			propertyValue.add(Boolean.valueOf(frm.isSelected()).toString());
			propertyMap.put(propertyName, propertyValue);

			propertyName = "LinkID";
			propertyValue = new ArrayList<String>();
			propertyValue.add(frm.getRfChainNumber().toString());
			propertyMap.put(propertyName, propertyValue);

			propertyName = "PositionInChain";
			propertyValue = new ArrayList<String>();
			propertyValue.add(frm.getFRMPosition().toString());
			propertyMap.put(propertyName, propertyValue);

			propertyName = "ModuleName";
			propertyValue = new ArrayList<String>();
			propertyValue.add(moduleName);
			propertyMap.put(propertyName, propertyValue);

			// The length of the EAC line array decides how many config state properties are
			// written.
			final int numberOfEacLines = frm.getEACLines().length;
			configState = new StringBuffer("EAC1_ConfigState");
			// The char value 3 widens to int index 3, the character right after "EAC".
			final char threeIndex = 3;
			for (int i = 0; i < numberOfEacLines; i++) {
				try {
					eacLine = String.valueOf(i + 1);
					// Replace the line number after "EAC" to build the property name
					configState.deleteCharAt(threeIndex);
					// Trace: for i = 1 the '1' at index 3 is deleted and "2" is inserted, giving
					// "EAC2_ConfigState". The buffer carries over between iterations, so each pass
					// edits the previous name.
					propertyName = configState.insert(threeIndex, eacLine)
							.toString();

					propertyValue = new ArrayList<String>();
					propertyValue.add(this.getEACLineConfigState(frm, IdEnum
							.getIdEnum(eacLine)));
					propertyMap.put(propertyName, propertyValue);
				} catch (EMException e) {
					EMLogger.logError("Exception occurred while Configuring EAC lines "
							+ e.getMessage(), e);
				}
			}

			// Finally setting the map in the objects property map
			frmDetailVOb.setPropertyMap(propertyMap);

		}
		return frmDetailVOb;
	}

	/**
	 * Compares the line's state with four enum constants and returns the matching constant's
	 * toString; any other state, including null, gives an empty string. Calling equals on the
	 * constant keeps a null state from throwing. If getEACLine returned null, the
	 * NullPointerException would escape the EMException catch in the caller and end
	 * fetchAllObjects' walk.
	 */
	private String getEACLineConfigState(FRM frm, IdEnum lineId) {
		String state = "";
		if (EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE.equals(frm
				.getEACLine(lineId).getEACLineConfigState())) {
			state = EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE
					.toString();

		} else if (EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE
				.equals(frm.getEACLine(lineId).getEACLineConfigState())) {
			state = EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE
					.toString();
		} else if (EACLineConfigurationStateEnum.INCOMPLETE.equals(frm
				.getEACLine(lineId).getEACLineConfigState())) {
			state = EACLineConfigurationStateEnum.INCOMPLETE.toString();
		} else if (EACLineConfigurationStateEnum.UNCONFIGURED.equals(frm
				.getEACLine(lineId).getEACLineConfigState())) {
			state = EACLineConfigurationStateEnum.UNCONFIGURED.toString();
		}

		return state;
	}

	/**
	 * Label object with id "RF_CHAIN_NAME_LABEL_OBJ_" plus the chain position. It has two
	 * properties: LinkID, and the display text "RF chain: OPT" followed by the position.
	 */
	private ViewObject getRFChainLabelViewObject(RFChain rfChain) {
		ArrayList<String> propertyValue = new ArrayList<String>();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject rfChainNameLabelVOb = new ViewObject();
		String objID;
		String propertyName;

		if (null == rfChain) {
			EMLogger.logError("the reference rfChain was found null");
		} else {
			objID = "RF_CHAIN_NAME_LABEL_OBJ_"
					+ rfChain.getRfChainPosition().toString();

			rfChainNameLabelVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE
					.toString());
			rfChainNameLabelVOb
					.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			rfChainNameLabelVOb.setObjectId(objID);
			rfChainNameLabelVOb.setMouseOver(false);
			// The label names itself as parent, as the chain object does.
			rfChainNameLabelVOb.setParent(objID);
			rfChainNameLabelVOb
					.setObjectType(ObjectTypeEnum.RF_CHAIN_NAME_LABEL_OBJ);
			rfChainNameLabelVOb.setSelectedState(false);

			// Setting the other property map values
			propertyName = "LinkID";
			propertyValue.add(rfChain.getRfChainPosition().toString());
			propertyMap.put(propertyName, propertyValue);

			propertyName = "RF_CHAIN_NAME";
			propertyValue = new ArrayList<String>();
			propertyValue.add("RF chain: OPT"
					+ rfChain.getRfChainPosition().toString());
			propertyMap.put(propertyName, propertyValue);

			// Setting value to the property map
			rfChainNameLabelVOb.setPropertyMap(propertyMap);
		}
		return rfChainNameLabelVOb;
	}

	/**
	 * The chain object's id, "RF_CHAIN_displayComponent_" plus the chain position, carries the
	 * prefix that FRM detail objects use for their parent id. Its only property is LinkID.
	 */
	private ViewObject getRFChainViewObject(RFChain rfChain) {
		ArrayList<String> propertyValue = new ArrayList<String>();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject rfChainVOb = new ViewObject();
		String objID;
		String propertyName;

		if (null == rfChain) {
			EMLogger.logError("The reference rfChain was found null");
		} else {
			objID = "RF_CHAIN_displayComponent_"
					+ rfChain.getRfChainPosition().toString();
			rfChainVOb.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
			rfChainVOb
					.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			rfChainVOb.setObjectId(objID);
			rfChainVOb.setObjectType(ObjectTypeEnum.FRMChain);
			rfChainVOb.setParent(objID);
			rfChainVOb.setMouseOver(false);
			rfChainVOb.setSelectedState(false);

			// Setting the other property map values
			propertyName = "LinkID";
			propertyValue.add(rfChain.getRfChainPosition().toString());
			propertyMap.put(propertyName, propertyValue);

			// Setting value to the property map
			rfChainVOb.setPropertyMap(propertyMap);
		}
		return rfChainVOb;
	}

	/**
	 * Linear search of the last fetched list that returns the first object whose id equals VObId.
	 * Objects with a null id are skipped, and a null VObId never matches.
	 */
	public ViewObject getViewObjectById(String VObId) {
		ViewObject queriedVOb = null;
		Iterator<ViewObject> iterator = viewObjectList.iterator();
		while (iterator.hasNext()) {
			queriedVOb = iterator.next();
			if (null != queriedVOb.getObjectId() && queriedVOb.getObjectId().equals(VObId)) {
				break;
			}
			// Resetting here makes an unmatched search return null instead of the last element
			// visited.
			queriedVOb = null;
		}
		return queriedVOb;
	}

	@Override
	public Object getExtObject(String UnitID) {
		// No external object is provided for any unit id.
		return null;
	}

}
