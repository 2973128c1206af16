package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

/**
 * Class implementation for SBACK MO.
 * 
 */
public class SBACKmo extends Attribute implements MOBase {
	private String switchBackModeEnabled;
	private String switchBackTime;

	/* RAML Unknown components */
	private ArrayList<RAMLParameterList> unKnParamListArray = null;
	private ArrayList<RAMLParameter> unKnParamArray = null;
	private ArrayList<RAMLItemList> unKnItemListArray = null;

	/**
	 * Constructor of SBACK class This will initialize the default values.
	 */
	public SBACKmo() {
		// Only the version, the CREATE operation and the switch back defaults are set here. The
		// class and distinguished name come from setters or from copy().
		setDefaultVersion("EX4.1");
		setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		switchBackModeEnabled = "Disabled";
		switchBackTime = "";
	}

	/**
	 * Get SBACKMODEENABLED if it is enabled or not.
	 * 
	 * @return SBACKMODEENABLED
	 */
	public String getSwitchBackMode() {
		return switchBackModeEnabled;
	}

	/**
	 * Set sbackmode enabled or not
	 * 
	 * @param switch
	 *            back mode
	 */
	public void setSwitchBackMode(String switchBackModeEnabled) {
		this.switchBackModeEnabled = switchBackModeEnabled;
	}

	/**
	 * Get sback timer.
	 * 
	 * @return sbacktimer
	 */
	public String getSwitchBackTime() {
		return switchBackTime;
	}

	/**
	 * Set switchback timer.
	 * 
	 * @param switch
	 *            back timer
	 */
	public void setSwitchBackTime(String switchBackTime) {
		this.switchBackTime = switchBackTime;
	}

	/**
	 * Deep copy of sback mo
	 * 
	 * @return Deep copy of sback mo
	 */
	public SBACKmo copy() {
		// The copy is built with new rather than clone(), so the unknown RAML lists are not
		// carried over and start as null in the copy.
		SBACKmo copySBACKMo = new SBACKmo();
		copySBACKMo.setMyClassAtrb(getMyClassAtrb());
		copySBACKMo.setMyDistNameAtrb(getMyDistNameAtrb());
		copySBACKMo.setMyIdAtrb(getMyIdAtrb());
		copySBACKMo.setMyOperationAtrb(getMyOperationAtrb());
		copySBACKMo.setMyTimestampAtrb(getMyTimestampAtrb());
		copySBACKMo.setMyVendorAtrb(getMyVendorAtrb());
		copySBACKMo.setMyVersionAtrb(getMyVersionAtrb());
		copySBACKMo.setSwitchBackMode(getSwitchBackMode());
		copySBACKMo.setSwitchBackTime(getSwitchBackTime());
		return copySBACKMo;
	}

	@Override
	public ArrayList<RAMLParameterList> getUnKnParamList() {
		// This returns null until setUnKnParamList has been called at least once.
		return this.unKnParamListArray;
	}

	@Override
	public void setUnKnParamList(RAMLParameterList unKnParamList) {
		// Despite its name, this setter appends instead of replacing. The list is created on the
		// first call, and duplicates and null entries are kept.
		if (unKnParamListArray == null) {
			unKnParamListArray = new ArrayList<RAMLParameterList>();
		}
		unKnParamListArray.add(unKnParamList);
	}

	@Override
	public ArrayList<RAMLParameter> getUnKnParameter() {
		return this.unKnParamArray;
	}

	@Override
	public void setUnKnParameter(RAMLParameter unKnParameter) {
		// This also appends, and the list is created on the first call.
		if (unKnParamArray == null) {
			unKnParamArray = new ArrayList<RAMLParameter>();
		}
		unKnParamArray.add(unKnParameter);
	}

	@Override
	public ArrayList<RAMLItemList> getUnKnItemList() {
		return this.unKnItemListArray;
	}

	@Override
	public void setUnKnItemList(RAMLItemList unKnItemList) {
		// This also appends, and the list is created on the first call.
		if (unKnItemListArray == null) {
			unKnItemListArray = new ArrayList<RAMLItemList>();
		}
		unKnItemListArray.add(unKnItemList);
	}
}
