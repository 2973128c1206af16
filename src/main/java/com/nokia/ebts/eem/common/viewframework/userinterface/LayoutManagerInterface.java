package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;

/**
 * This is Abstract class for setupping layout managers.
 * 
 * 
 */
public abstract class LayoutManagerInterface {
	/** Constant zero. */
	private final int VALUE_ZERO = 0;
	/** Constant one. */
	private final int VALUE_ONE = 1;

	/**
	 * Gets the layout data list.
	 * 
	 * @param LayoutData
	 *            : myLDList The Layout Data List.
	 * @param ViewObject
	 *            : myDispobj The View Object.
	 * @param String
	 *            the Level.
	 * @returns LayoutData the layout Data.
	 */
	public abstract LayoutData getLayoutDataList(LayoutData myLDList,
			ViewObject myDispobj, String level);

	/**
	 * Gets the layout.
	 * 
	 * @param ViewObject
	 *            : obj The View Object.
	 * @param String
	 *            : layout_ID Layout Id.
	 * @returns layoutId .
	 */
	public abstract String getLayout(ViewObject obj, String layout_ID);

	/**
	 * Gets the constraint.
	 * 
	 * @param ViewObject
	 *            the The View Object.
	 * @param String
	 *            the Constraint Value.
	 * @returns the ConstraintValue.
	 */
	public String getConstraint(ViewObject myDispobj, String constraintvalue) {
		// Each "#..." key is swapped for a layout constraint string. Any other value, null
		// included, is returned unchanged.
		if ("#FRM_COLLAPSE_OBJ".equals(constraintvalue)) {
			// "Position in chain" is 1-based and the grid row is 0-based, so "2" becomes "cell 0
			// 1,gapleft 0".
			String buffer = getPositionInChain(myDispobj);
			constraintvalue = "cell 0 " + buffer + "," + "gapleft" + " "
					+ VALUE_ZERO;
		} else if ("#FRM_DETAILS_EXPANDED".equals(constraintvalue)) {
			String buffer = getPositionInChain(myDispobj);
			// Same row as the collapsed form, plus "top". A position of "3" gives "cell 0
			// 2,gapleft 0,top".
			constraintvalue = "cell 0 " + buffer + "," + "gapleft" + " "
					+ VALUE_ZERO + "," + "top";
		} else if ("#FRM_MHA".equals(constraintvalue)
				|| "#FRM_RET".equals(constraintvalue)
				|| "#SECTORGROUP".equals(constraintvalue)) {
			String buffer = null;
			// The y offset comes from "Port Position". Port 1 gives "pos 0 -1" and port 3 gives
			// "pos 0 34".
			buffer = getConstraint(myDispobj);
			constraintvalue = "pos" + " " + "0" + " " + buffer;
		} else if ("#CONSTARINT_RFM_CHAIN".equals(constraintvalue)) {
			// Needs a non-empty "RP3 Port Number" list. Port "1" maps to row 0, giving "cell 0
			// 0,top".
			String buffer = ((ArrayList<String>) myDispobj.getPropertyMap()
					.get("RP3 Port Number")).get(0);
			int value = Integer.parseInt(buffer);
			value--;
			buffer = String.valueOf(value);
			constraintvalue = "cell 0 " + buffer + "," + "top";

		} else if ("#SECTOR_COLLAPSE".equals(constraintvalue)) {
			String bufferVal = "1";

			if (myDispobj.getPropertyMap().get("Sector Antenna Port Order") != null) {
				bufferVal = (String) ((ArrayList<String>) myDispobj
						.getPropertyMap().get("Sector Antenna Port Order"))
						.get(0);
			}
			// Unlike the other cell keys, this value goes into the column and the row is fixed at
			// 0. Order "1" gives "cell 0 0,gapleft 0".
			int value = Integer.parseInt(bufferVal);
			value--;
			bufferVal = String.valueOf(value);
			constraintvalue = "cell" + " " + bufferVal + " " + "0" + ","
					+ "gapleft" + " " + "0";
		} else if ("#SECTOR_ANTENNA".equals(constraintvalue)) {
			// With no "Sector Order" the default "1" puts the antenna in row 0. "3" gives "cell 0
			// 2,top".
			String bufferVal = "1";

			if (myDispobj.getPropertyMap().get("Sector Order") != null) {

				bufferVal = (String) ((ArrayList<String>) myDispobj
						.getPropertyMap().get("Sector Order")).get(0);
			}
			int value = Integer.parseInt(bufferVal);
			value--;
			bufferVal = String.valueOf(value);
			constraintvalue = "cell 0 " + bufferVal + "," + "top";
		} else if ("#SECTOR_GROUP_PANEL".equals(constraintvalue)) {
			/*
			 * To Handle the dynamic height of the container panel which holds
			 * to sector antenna and RET Panels get the values of sector Panels
			 * of current Row(Chain), Current FRM and the antennas above the
			 * current FRM.
			 */
			String rp3PortValburrer = ((ArrayList<String>) myDispobj
					.getPropertyMap().get("RP3 Port Number")).get(0);
			// Both "RP3 Port Number" and "Position in chain" must be present and numeric here.
			int rp3PortVal = Integer.parseInt(rp3PortValburrer);

			String sectorChainValBurrer = ((ArrayList<String>) myDispobj
					.getPropertyMap().get("Position in chain")).get(0);
			int sectorChainVal = Integer.parseInt(sectorChainValBurrer);

			/*
			 * Get SectorLocationHandler instance in order to get the panel
			 * height.
			 */
			LocationHandler myLocation = SectorLocationHandler.getInstance();
			/*
			 * Get the dynamic hight in of the FRM body by analize the details
			 * of original Sector length and Sectors added to FRM
			 * dynamicaly*/
			int FRMHeight = myLocation.getSectorGroupLocation(rp3PortVal,
					sectorChainVal, "EXPANDED");
			// The y position is whatever height the shared SectorLocationHandler reports for this
			// port and chain slot at the expanded level.
			constraintvalue = "pos 0 " + FRMHeight;
			/*
			 * To Handle the dynamic height of the collapsed container panel
			 * which holds to sector antenna and RET Panels get the values of
			 * sector Panels of current Row(Chain), Current FRM and the antennas
			 * above the current FRM.
			 */
		} else if ("#SECTOR_COLLAPSE_OBJ".equals(constraintvalue)) {

			String rp3PortValburrer = ((ArrayList<String>) myDispobj
					.getPropertyMap().get("RP3 Port Number")).get(0);
			int rp3PortVal = Integer.parseInt(rp3PortValburrer);

			String sectorChainValBurrer = ((ArrayList<String>) myDispobj
					.getPropertyMap().get("Position in chain")).get(0);
			int sectorChainVal = Integer.parseInt(sectorChainValBurrer);

			/*
			 * Get SectorLocationHandler instance in order to get the panel
			 * height.
			 */
			LocationHandler myLocation = SectorLocationHandler.getInstance();
			/*
			 * Get the dynamic hight in of the FRM body by analize the detailes
			 * of original Sector length and Sectors added to FRM
			 * dynamicaly*/
			int FRMHeight = myLocation.getSectorGroupLocation(rp3PortVal,
					sectorChainVal, "COLLAPSE");

			/*
			 * Get the panel position of each collapsed hight.
			 */
			sectorChainValBurrer = String.valueOf((Integer
					.parseInt(sectorChainValBurrer) - 1) * FRMHeight);
			// The offset is (position in chain - 1) times the collapsed height. Position 1 sits at
			// 0, and position 3 with a height of 20 sits at "pos 0 40".
			constraintvalue = "pos 0 " + sectorChainValBurrer;
		}
		return constraintvalue;
	}

	/**
	 * Gets the Layout Data List.
	 * 
	 * @param ObjecttypeEnum
	 *            myObjectType ObjectType Enum.
	 * @param ViewObject
	 *            myViewobj The View Object.
	 */
	public ObjectTypeEnum getLayoutDataList(ObjectTypeEnum myObjectType,
			ViewObject myViewobj) {
		// An RRH is laid out as an FRM. Every other type is returned exactly as passed in.
		if (myViewobj.getObjectType().equals(ObjectTypeEnum.RRH)) {
			myObjectType = ObjectTypeEnum.FRM;
		}

		return myObjectType;
	}

	/**
	 * Gets the constraint.
	 * 
	 * @param ViewObject
	 *            : RRH View Obj The View Object.
	 * @returns portPosition.
	 */
	private String getConstraint(ViewObject myDispobj) {
		String portPosition = ((ArrayList<String>) myDispobj.getPropertyMap()
				.get("Port Position")).get(0);
		int position = Integer.parseInt(portPosition);

		// Port 1 is special-cased to -1, where the formula would give -2. Other ports step by 18,
		// e.g. (3 - 1) * 18 - 2 = 34.
		if (position == 1) {
			portPosition = "-1";
		} else {
			position = ((position - 1) * 18) - 2;
			portPosition = String.valueOf(position);
		}
		return portPosition;
	}

	/**
	 * Gets the position in chain.
	 * 
	 * @param ViewObject
	 *            The View Object.
	 * @returns is the position in chain.
	 */
	private String getPositionInChain(ViewObject myDispobj) {
		String positionInchain = ((ArrayList<String>) myDispobj
				.getPropertyMap().get("Position in chain")).get(0);
		int position = Integer.parseInt(positionInchain);
		// Converts the 1-based chain position to a 0-based grid index.
		position = position - 1;
		positionInchain = String.valueOf(position);
		return positionInchain;
	}

	/**
	 * Gets the id from objects.
	 * 
	 * @param DisplayContainerObject
	 *            myDisplayContainer The Display Container Object.
	 * @param ViewObject
	 *            myViewobj The View Object.
	 */
	public abstract String getIDFromObjects(
			DisplayContainerObject myDisplayContainer, ViewObject myViewobj);

	/**
	 * Gets idfor panel.
	 * 
	 * @param DisplayContainerObject
	 *            myDisplayContainer The Display Container Object.
	 * @param ViewObject
	 *            myViewobj The View Object.
	 * @returns is the panel.
	 */
	public String getIDForPanel(DisplayContainerObject myDisplayContainer,
			ViewObject viewObj) {
		// For FRMChain and FRM containers, the view object's level wins. The container's level is
		// used only when the view object has none.
		if (myDisplayContainer.getCType().equals("FRMChain")) {
			// A chain object without an RP3 port number keeps the container's own layout id.
			if (viewObj.getPropertyMap().get("RP3 Port Number") == null) {
				return myDisplayContainer.getLayoutID();
			} else if (null == viewObj.getLevel()) {
				if (myDisplayContainer.getLevel().equals("COLLAPSE")) {
					return "FRMChain_COLLAPSED";
				} else {
					return "FRMChain_EXPANDED";
				}
			} else if (viewObj.getLevel().equals("COLLAPSE")) {
				return "FRMChain_COLLAPSED";
			} else {
				return "FRMChain_EXPANDED";
			}
		} else if (myDisplayContainer.getCType().equals("FRM")) {
			if (null == viewObj.getLevel()) {
				if (myDisplayContainer.getLevel().equals("COLLAPSE")) {
					return "FRM_COLLAPSE_OBJ";
				} else {
					return "FRM_EXPANDED";
				}
			} else if (viewObj.getLevel().equals("COLLAPSE")) {
				return "FRM_COLLAPSE_OBJ";
			} else {
				return "FRM_EXPANDED";
			}
		}
		// Every other container type is resolved by the subclass.
		return getIDFromObjects(myDisplayContainer, viewObj);
	}

}
