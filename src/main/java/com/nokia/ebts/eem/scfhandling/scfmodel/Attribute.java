package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.Date;

/**
 * All the attributes (i.e. class, version, id, operation, distinguishedName and
 * timeStamp) in MO are part of this Class. These attributes are relevant for all
 * MOs. SCF data model class will have a reference of MOs.
 */
public class Attribute {
	private MoAttributeTagClassValueType myClassAtrb;
	private String myDistNameAtrb;
	private String myVersionAtrb;
	private String myIdAtrb = "";
	private String myVendorAtrb;
	private MoAttributeTagOperationValueType myOperationAtrb;
	private Date myTimestampAtrb;
	private ArrayList<RAMLParameter> unKnParamArray = null;
	private ArrayList<RAMLParameterList> unKnParamListArray = null;
	private ArrayList<RAMLItemList> unKnItemListArray = null;
	
	/**
	 * Calls the overridable invalidateData, so a subclass override runs here, before that
	 * subclass's own field initialisers and constructor body.
	 */
	public Attribute() {
		invalidateData();
	}

	public MoAttributeTagClassValueType getMyClassAtrb() {
		return myClassAtrb;
	}

	public void setMyClassAtrb(MoAttributeTagClassValueType classAtrb) {
		myClassAtrb = classAtrb;
	}

	public String getMyDistNameAtrb() {
		return myDistNameAtrb;
	}

	public void setMyDistNameAtrb(String distNameAtrb) {
		myDistNameAtrb = distNameAtrb;
	}

	public String getMyIdAtrb() {
		return myIdAtrb;
	}

	public void setMyIdAtrb(String idAtrb) {
		myIdAtrb = idAtrb;
	}

	public MoAttributeTagOperationValueType getMyOperationAtrb() {
		return myOperationAtrb;
	}

	public void setMyOperationAtrb(MoAttributeTagOperationValueType operationAtrb) {
		myOperationAtrb = operationAtrb;
	}

	public Date getMyTimestampAtrb() {
		return myTimestampAtrb;
	}

	public void setMyTimestampAtrb(Date timestampAtrb) {
		myTimestampAtrb = timestampAtrb;
	}

	public String getMyVendorAtrb() {
		return myVendorAtrb;
	}

	public void setMyVendorAtrb(String vendorAtrb) {
		myVendorAtrb = vendorAtrb;
	}

	public String getMyVersionAtrb() {
		return myVersionAtrb;
	}

	public void setMyVersionAtrb(String versionAtrb) {
		myVersionAtrb = versionAtrb;
	}
	
	public void invalidateData() {
		myDistNameAtrb = "";
	}
	public void setDefaultVersion(String version) {
		// Stays 0.0f when ObjectModel has no reference, so none of the MIV-based branches below
		// can match.
		float mivValue = 0.0f;
		if (ObjectModel.getReference() != null) {
			MIV theBtsMIV = ObjectModel.getReference().getMIVVersion();
			if (theBtsMIV != null) {
				mivValue = theBtsMIV.getMivValue();
			}
			else {
				mivValue = InstanceCreator.getMivVersion();
			}
		}
		// The GF and FC checks come first, so the 6.9 branch applies only when neither holds. The
		// 6.9 test is an exact float match.
		if ((mivValue >= 7.5f) && BTSName.isGF()) {
			myVersionAtrb = "GF16";
		} else if ((mivValue >= 7.5f) && BTSName.isFC()) {
			myVersionAtrb = "GFC16";
		} else if((mivValue == 6.9f) && !BTSName.isGF() && !BTSName.isFC()) {
			myVersionAtrb = "EX16";
		} else {
			// With no MIV match and a null version, the version attribute keeps whatever value it
			// already had.
			if (version != null) {
			    // For EP and FC the launching mode overrides the requested version. Each
			    // getBTSType call looks up the controller again.
			    if(getBTSType() == LaunchingModeBTSType.EP){
			    	myVersionAtrb = "EX4.1";
			    }
       		    else if(getBTSType() == LaunchingModeBTSType.FC){
			    	myVersionAtrb = "GFC1.0";
			    }
			    else {
			    	// Only the listed version strings are accepted. Any other value leaves the
			    	// version attribute unchanged.
			    	if ("EX4.1".equals(version)) {
			    		myVersionAtrb = "EX4.1";
			    	}
			    	if ("WN6.0".equals(version)) {
		 			    myVersionAtrb = "WN6.0";
		 		    }					    
				    if ("EX4.1".equals(version)) {
					    myVersionAtrb = "EX4.1";
				    }
				    if("GF1.0".equals(version)) {
					    myVersionAtrb = "GF1.0";
				    }
				    if("GFC1.0".equals(version)) {
					    myVersionAtrb = "GFC1.0";
				    }
			    }
			}
		}
	}
	/**
	 * Get BTS Type to set the version in the MO.
	 * 
	 * @return BTS Type.
	 */
	protected LaunchingModeBTSType getBTSType() {
		SCFHandlingInterface scfCtr = null;
		try {
			scfCtr = (SCFHandlingInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		} catch (EMException e) {
			// If the controller lookup fails, ME is used as the launching mode.
			EMLogger.logError("Default launching mode Medusa is retuned", e);
			return LaunchingModeBTSType.ME;
		}
		return(scfCtr.getLaunchingMode());
	}
	/**
	 *Sets the UnKnown Parameter Item List
	 */
	public void setUnKnItemList(RAMLItemList unKnItemList) {
		// The lists are created on first add, so each getter returns null until something has been
		// added. A null argument is stored as an element.
		if(unKnItemListArray == null) {
			unKnItemListArray = new ArrayList<RAMLItemList>();
		}
		unKnItemListArray.add(unKnItemList);		
	}
	/**
	 *Sets the UnKnown Parameter Parameter List
	 */
	public void setUnKnParamList(RAMLParameterList unKnParamList) {
		if(unKnParamListArray == null) {
			unKnParamListArray = new ArrayList<RAMLParameterList>();
		}
		unKnParamListArray.add(unKnParamList);		
	}
	/**
	 *Sets the UnKnown Parameters
	 */
	public void setUnKnParameter(RAMLParameter unKnParameter) {
		if(unKnParamArray == null) {
			unKnParamArray = new ArrayList<RAMLParameter>();
		}
		unKnParamArray.add(unKnParameter);		
	}
	/**
	 *Gets the UnKnown Parameter Item List
	 */
	public ArrayList<RAMLItemList> getUnKnItemList() {		
		// Returns the internal list itself, so changes made by the caller change this MO.
		return(unKnItemListArray);	
	}
	/**
	 *Gets the UnKnown Parameter Parameter List
	 */
	public ArrayList<RAMLParameterList> getUnKnParamList() {
		return(unKnParamListArray);
	}
	/**
	 *Gets the UnKnown Parameter
	 */
	public ArrayList<RAMLParameter> getUnKnParameter() {		
		return(unKnParamArray);		
	}


	/**
	 * Base implementation of the MO comparison; subclasses define their own.
	 * 
	 * @param mo
	 *            MO with which we have to do comparison.
	 * @return false in all cases
	 * 
	 */
	public boolean isEqualMO(Attribute mo) {
		// The base version reports no MO as equal, not even this one.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * This method updates dependency id in all the attributes of memory normalScx.
	 * 
	 * @param scfDataModel
	 *            SCF data model
	 * @param currentIndex
	 *            current id
	 * @param newIndex
	 *            new id that we want to set
	 */
	public void updateDependMo(SCFDataModel scfDataModel, Integer currentIndex,
			Integer newIndex) {

	}

	/*
	 * This method will be implemented by all inherited classes to define the
	 * unique keys for the mo for comparator.
	 */
	public MoAttributeTagOperationValueType Compare(Attribute fallBackMo,
			SCFDataModelComparator scfDataModelComparator) {
		// Without an override, every comparison yields AUTO.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return MoAttributeTagOperationValueType.AUTO;

	}

	/**
	 * 
	 * @param attributeMo
	 *            which is to be copied
	 */
	void copyAttributes(Attribute attributeMo) {
		// Copies only class, distinguished name, version, id, operation and timestamp. Vendor and
		// the unknown-parameter lists stay as they are on the target.
		attributeMo.setMyClassAtrb(getMyClassAtrb());
		// Distinguished name, version and id must be non-null here, since new String throws
		// NullPointerException on null. intern makes the copies share the pooled instance.
		attributeMo.setMyDistNameAtrb(new String(getMyDistNameAtrb()).intern());
		attributeMo.setMyVersionAtrb(new String(getMyVersionAtrb()).intern());
		attributeMo.setMyIdAtrb(new String(getMyIdAtrb()).intern());
		attributeMo.setMyOperationAtrb(getMyOperationAtrb());
		// The Date object is shared, not duplicated, so changing it through one MO changes it on
		// both.
		attributeMo.setMyTimestampAtrb(getMyTimestampAtrb());

	}
}
