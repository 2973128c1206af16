/*
 * Sorts FRM and RRH sub-units into 2G, 3G and LTE radio-master lists, then copies the software
 * versions of each list's first unit into an MESWEnquiryModel. updateSubUnitListWRTSWMaster stores
 * the given model in the inherited enquiryModelObj field and fills the three lists and detection
 * flags. updateSWVersionForSWMaster reads that same field and those lists, so it relies on the
 * first method having run. Every private helper reaches the model through a cast, so the model
 * must be an MESWEnquiryModel.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.util.ArrayList;

/**
 *         Class - MESWEnquiryModelUpdator Responsible for updating the MESWEnquiryModel
 * 
 */
public class MESWEnquiryModelUpdator extends SWEnquiryModelUpdator {
	
	// updates the sw version for 2G/3G/LTE sw master sub unit
	@Override
	public void updateSWVersionForSWMaster()
	{
		// With no model nothing is updated; the fatal log entry is the only effect.
		if (enquiryModelObj == null)
		{
			EMLogger.logFatal("SWEnquiryModel is Null");
		}
		else
		{
			// The three technologies are handled independently, so a missing master for one leaves
			// that technology's version fields at their current values.
			updateSWVersionFor2GSWMaster();
			updateSWVersionFor3GSWMaster();
			updateSWVersionForLTESWMaster();
		}
	}

	private MESWEnquiryModel getMESWEnquiryModel()
	{
		// Throws ClassCastException if enquiryModelObj holds another SWEnquiryModel subclass;
		// every helper below depends on this cast.
		return (MESWEnquiryModel) enquiryModelObj;
	}
	
	private void updateSWVersionFor2GSWMaster()
	{
		// The null check is needed because the list step can store a null list. Only the first
		// entry is used: with two 2G masters, the versions come from the one that appeared first
		// in subUnitList.
		if (getFRM2GSWMasterList() != null && frm2GSWMasterListIsNotEmpty() == true)
		{
			// The unit type reported by the first entry chooses the cast; if it is neither FRM nor
			// RRH, both 2G version fields keep their previous values.
			if(getUnitTypeFor2GRM() == UnitTypeTSC.FRM)
			{
				getMESWEnquiryModel().setRunningVersion2GSWMaster(getRunningSWVersionStrForFRM());
				// Unlike 3G and LTE, the 2G master keeps the unit's real standby version.
				getMESWEnquiryModel().setStandbyVersion2GSWMaster(getStandbySWVersionStrForFRM());
			}
			else if(getUnitTypeFor2GRM() == UnitTypeTSC.RRH)
			{
				getMESWEnquiryModel().setRunningVersion2GSWMaster(getRunningSWVersionStrForRRH());	
		    	getMESWEnquiryModel().setStandbyVersion2GSWMaster(getStandbySWVersionStrForRRH());		
			}
		}		
	}

	private boolean frm2GSWMasterListIsNotEmpty() {
		return getFRM2GSWMasterList().size() > 0; 
	}

	private String getRunningSWVersionStrForFRM() {
		return getFirstFRMFrom2GSWMasterList().getRunningSWVersionStr();
	}
	
	private String getStandbySWVersionStrForFRM() {
		return getFirstFRMFrom2GSWMasterList().getStandbySWVersionStr();
	}
	
	private String getRunningSWVersionStrForRRH() {
		return getFirstRRHFrom2GSWMasterList().getRunningSWVersionStr();
	}
	
	private String getStandbySWVersionStrForRRH() {
		return getFirstRRHFrom2GSWMasterList().getStandbySWVersionStr();
	}

	private RRH getFirstRRHFrom2GSWMasterList() {
		return (RRH)getFRM2GSWMasterList().get(0);
	}

	private FRM getFirstFRMFrom2GSWMasterList() {
		return (FRM) getFRM2GSWMasterList().get(0);
	}

	private void updateSWVersionFor3GSWMaster()
	{
		if (getFRM3GSWMasterList() != null && frm3GSWMasterListIsNotEmpty() == true) 
		{
			if(getUnitTypeFor3GRM() == UnitTypeTSC.FRM)
			{
				getMESWEnquiryModel().setRunningVersion3GSWMaster(getRunningSWVersionStrFor3GFRM());
				// A 3G master always gets the localized not-applicable text as its standby
				// version, whatever the unit reports.
				getMESWEnquiryModel().setStandbyVersion3GSWMaster(getMessageAsNotApplicable());
			}
			else if(getUnitTypeFor3GRM() == UnitTypeTSC.RRH)
			{
				getMESWEnquiryModel().setRunningVersion3GSWMaster(getRunningSWVersionStrFor3GRRH());	
		    	getMESWEnquiryModel().setStandbyVersion3GSWMaster(getMessageAsNotApplicable());		
			}
		}
	}

	private boolean frm3GSWMasterListIsNotEmpty() {
		return getFRM3GSWMasterList().size() > 0;
	}

	private UnitTypeTSC getUnitTypeFor3GRM() {
		return getFRM3GSWMasterList().get(0).getUnitType();
	}

	private String getRunningSWVersionStrFor3GFRM() {
		return getFirstFRMFrom3GSWMasterList().getRunningSWVersionStr();
	}

	private FRM getFirstFRMFrom3GSWMasterList() {
		return (FRM) getFRM3GSWMasterList().get(0);
	}
	
	private String getMessageAsNotApplicable() {
		return SWUtil.getMessage(ResourceBundleType.NOT_APPLICABLE);
	}

   
	private String getRunningSWVersionStrFor3GRRH() {
		return getFirstRRHFrom3GSWMasterList().getRunningSWVersionStr();
	}
	
	private RRH getFirstRRHFrom3GSWMasterList() {
		return (RRH)getFRM3GSWMasterList().get(0);
	}

	private ArrayList<BTSObject> getFRM3GSWMasterList() {
		return getMESWEnquiryModel().getFRM3GSWMasterList();
	}
	
	
	private void updateSWVersionForLTESWMaster()
	{
		if(getFRMLTESWMasterList() != null && frmLTESWMasterListIsNotEmpty() == true)
		{
			if(getUnitTypeForLTERM() == UnitTypeTSC.FRM)
			{
				getMESWEnquiryModel().setRunningVersionLTESWMaster(getRunningSWVersionStrForLTEFRM());
				// LTE, like 3G, stores the not-applicable text instead of a standby version.
				getMESWEnquiryModel().setStandbyVersionLTESWMaster(getMessageAsNotApplicable());
			}
			else if(getUnitTypeForLTERM() == UnitTypeTSC.RRH)
			{
				getMESWEnquiryModel().setRunningVersionLTESWMaster(getRunningVersionStrForLTERRH());
				getMESWEnquiryModel().setStandbyVersionLTESWMaster(getMessageAsNotApplicable());
			}
		}
	}

	private boolean frmLTESWMasterListIsNotEmpty() {
		return getFRMLTESWMasterList().size() > 0;
	}

	private String getRunningVersionStrForLTERRH() {
		return getFirstRRHFromLTESWMasterList().getRunningSWVersionStr();
	}

	private String getRunningSWVersionStrForLTEFRM() {
		return getFirstFRMFromLTESWMasterList().getRunningSWVersionStr();
	}


	private RRH getFirstRRHFromLTESWMasterList() {
		return (RRH)getFRMLTESWMasterList().get(0);
	}

	private FRM getFirstFRMFromLTESWMasterList() {
		return (FRM) getFRMLTESWMasterList().get(0);
	}
	
	private UnitTypeTSC getUnitTypeForLTERM()
	{
		return getFRMLTESWMasterList().get(0).getUnitType();
	}
	
	private ArrayList<BTSObject> getFRMLTESWMasterList()
	{
		return getMESWEnquiryModel().getFRMLTESWMasterList();
	}

	private UnitTypeTSC getUnitTypeFor2GRM() {
		return getFRM2GSWMasterList().get(0).getUnitType();
	}
	
	private ArrayList<BTSObject> getFRM2GSWMasterList() {
		return getMESWEnquiryModel().getFRM2GSWMasterList();
	}
	

	@Override
	public void updateSubUnitListWRTSWMaster(ArrayList<BTSObject> subUnitList, SWEnquiryModel enquiryModel){
		
		// These stay null when subUnitList is null, which sends null lists and false flags to the
		// model below.
		ArrayList<BTSObject> swMaster2GFRMList = null;
		ArrayList<BTSObject> swMaster3GFRMList = null;
		ArrayList<BTSObject> swMasterLTEFRMList = null;
		
		if(enquiryModel == null)
		{
			EMLogger.logFatal("SWEnquiryModel found null");
		}
		else
		{
			// Assigned before the sub-unit list is checked, so getMESWEnquiryModel works in both
			// branches and in the later version update.
			enquiryModelObj = enquiryModel;
			if (subUnitList != null)
			{
				 swMaster2GFRMList = new ArrayList<BTSObject>();
				 swMaster3GFRMList = new ArrayList<BTSObject>();
				 swMasterLTEFRMList = new ArrayList<BTSObject>();
				// Each FRM or RRH lands in at most one list, because 2G is tested first, then 3G,
				// then LTE. Units of other classes, or units whose radio-master text matches none
				// of the three, are dropped. Example: an FRM marked 2G, an RRH marked LTE and a
				// second FRM marked 2G give a 2G list of two FRMs, an empty 3G list and an LTE
				// list of one RRH.
				for (BTSObject obj : subUnitList)
				{
					// applying logic to differentiate the FRM item from RRH item 
					// and storing all these details in separate lists
					if(obj instanceof FRM)
					{
						if (is2GRadioMasterFRM(obj) == true)
						{
							swMaster2GFRMList.add(obj);
						}
						else if (is3GRadioMasterFRM(obj) == true)
						{
							swMaster3GFRMList.add(obj);	
						}
						else if(isLTERadioMasterFRM(obj) == true)
						{
							swMasterLTEFRMList.add(obj);
						}
					}
					// applying logic to differentiate the FRM item from RRH item
					else if(obj instanceof RRH)
					{
						if (is2GRadioMasterRRH(obj) == true)
						{
							swMaster2GFRMList.add(obj);
						}
						else if (is3GRadioMasterRRH(obj) == true)
						{
							swMaster3GFRMList.add(obj);	
						}
						else if(isLTERadioMasterRRH(obj) == true)
						{
							swMasterLTEFRMList.add(obj);
						}
					}
				}
			}

			// The list is stored in both branches; the branch only decides the flag, which is true
			// only for a non-empty list. In the example above, the 2G and LTE flags become true
			// and the 3G flag false, with an empty but non-null 3G list.
			if (swMaster2GFRMList != null && swMaster2GFRMList.size() > 0) {
				getMESWEnquiryModel().setFRM2GSWMasterList(swMaster2GFRMList);
				getMESWEnquiryModel().setFrmDetected2GSWMaster(true);
				
			} 
			else {
				getMESWEnquiryModel().setFRM2GSWMasterList(swMaster2GFRMList);
				getMESWEnquiryModel().setFrmDetected2GSWMaster(false);
			}
			if (swMaster3GFRMList != null && swMaster3GFRMList.size() > 0) {
				getMESWEnquiryModel().setFRM3GSWMasterList(swMaster3GFRMList);
				getMESWEnquiryModel().setFrmDetected3GSWMaster(true);
				
			} 
			else {
				getMESWEnquiryModel().setFRM3GSWMasterList(swMaster3GFRMList);
				getMESWEnquiryModel().setFrmDetected3GSWMaster(false);
				
			}
			if(swMasterLTEFRMList != null && swMasterLTEFRMList.size() > 0)
			{
				getMESWEnquiryModel().setFRMLTESWMasterList(swMasterLTEFRMList);
				getMESWEnquiryModel().setFrmDetectedLTESWMaster(true);
			}
			else
			{
				getMESWEnquiryModel().setFRMLTESWMasterList(swMasterLTEFRMList);
				getMESWEnquiryModel().setFrmDetectedLTESWMaster(false);
				
			}
		}
	}
	
	/**
	 * The unit's radio-master text is trimmed and compared without regard to case against the text
	 * looked up from the resource bundle on each call.
	 */
	private boolean isLTERadioMasterRRH(BTSObject obj)
	{
		return SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_LTE).equalsIgnoreCase(((RRH) obj).getRadioMasterStr().trim());
	}

	private boolean is3GRadioMasterRRH(BTSObject obj) {
		return SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_3G).equalsIgnoreCase(((RRH) obj).getRadioMasterStr().trim());
	}

	private boolean is2GRadioMasterRRH(BTSObject obj) {
		return SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_2G).equalsIgnoreCase(((RRH) obj).getRadioMasterStr().trim());
	}
	
	/**
	 * This is the same comparison as for RRH but casts to FRM; the caller has already checked the
	 * instance type, so the cast holds.
	 */
	private boolean isLTERadioMasterFRM(BTSObject obj)
	{
		return SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_LTE).equalsIgnoreCase(((FRM) obj).getRadioMasterStr().trim());
	}
	
	private boolean is3GRadioMasterFRM(BTSObject obj) {
		return SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_3G).equalsIgnoreCase(((FRM) obj).getRadioMasterStr().trim());
	}
	
	private boolean is2GRadioMasterFRM(BTSObject obj) {
		return SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_2G).equalsIgnoreCase(((FRM) obj).getRadioMasterStr().trim());
	}
	
	
}
