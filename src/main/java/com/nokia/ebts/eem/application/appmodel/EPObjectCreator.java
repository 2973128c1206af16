/*
 * Builds and initialises BTS unit objects for the EP launch mode, on top of the generic
 * ObjectCreator. createObject first lets the base class try. If that yields null and isValid
 * accepts the type, it builds a unit-specific object with placeholder hardware fields. For ESMA it
 * also reads platform limits. Both paths then share a tail: set index and unit type, then
 * setObjDefaults. That call refreshes myUnknownString, names the object through getName, and runs
 * the per-type setObjectInfo overload that reads that string. Message lookup and platform
 * configuration go through BuilderInterface, so the second constructor can take another builder.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.EACLineCount;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

public class EPObjectCreator extends ObjectCreator
{
	/**
	 * Unit types accepted in addition to those the base class accepts. It is filled once by
	 * initializeLisOfValidUnits in each constructor and read only by isValid.
	 */
	private ArrayList<UnitTypeTSC> myValidUnitListforEP;
	private BuilderInterface myBuilder;
	public static final String SPACE_STR = " ";
	/**
	 * Holds the NOT_KNOWN message text. It is reloaded at the start of every setObjDefaults call,
	 * and the setObjectInfo overloads copy it into version, product code and similar fields.
	 */
	private String myUnknownString;
	private ObjectModel objectModelRef;
	
	/**
	 * Collects the two outside lookups this class makes, so an alternative implementation can be
	 * handed to the second constructor.
	 */
	protected interface BuilderInterface
	{
		public String getMessage(ResourceBundleType key);
		public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException;		
	}
	
	/**
	 * Default builder that forwards to the EMResourceBundle and ModelFactory singletons.
	 */
	protected class EPObjectCreatorBuilder implements BuilderInterface{
		
		@Override
		public String getMessage(ResourceBundleType key)
		{
			return EMResourceBundle.getMessage(key);
		}
		@Override
		public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException
		{
			return ModelFactory.getInstance().getPlatformSpecificConfigInterface();
		}
		
		
	}
	
	
	public EPObjectCreator(ObjectModel objectModelRef)
	{
		super(objectModelRef);
		this.objectModelRef = objectModelRef;
		// The valid-type list must exist before any createObject call, because isValid reads it.
		initializeLisOfValidUnits();
		myBuilder = new EPObjectCreatorBuilder();
	}
	
	/**
	 * Same setup as the first constructor, but uses the given EPObjectCreatorBuilder, or a
	 * subclass of it, for messages and platform configuration.
	 */
	public EPObjectCreator(ObjectModel objectModelRef,EPObjectCreatorBuilder builder){
		super(objectModelRef);
		this.objectModelRef = objectModelRef;
		initializeLisOfValidUnits();
		myBuilder = builder;
	}

	public BTSObject createObject(UnitTypeTSC type, int index, int subIndex)
	{
		// A non-null result from the base class skips all the EP-specific construction and goes
		// straight to the shared tail that sets index, type and defaults.
		BTSObject obj = super.createObject(type, index, subIndex);
		if (null == obj)
		{
			// A type that the base class accepts but for which it returned null passes this check.
			// It then falls to the final else branch, which logs an unknown type and returns null.
			if (!isValid(type)){
				EMLogger.logError("UnitType: " + type + " is not valid");
				return obj;
			}
			
			// A GenericESMx request is served by the ESMA object at the same index and subIndex,
			// if one is already in the model. That existing object is returned as is, without its
			// index, type or defaults being reset.
			if (UnitTypeTSC.ESMA == type || UnitTypeTSC.GenericESMx == type)
			{
				// ESMA and generic ESMx share a single ESMA object
				obj = ObjectModel.getReference().findObject(UnitTypeTSC.ESMA,index,subIndex);
				if(null != obj){
					return obj;
				}
				obj = new ESMx();
				// The requested type is rewritten to ESMA. As a result, the platform lookups,
				// setUnitType and the later setObjDefaults branch all treat a GenericESMx request
				// as ESMA.
				type = UnitTypeTSC.ESMA;
				setDefaultHWUnitProperties((HWUnit) obj);
				((ESMx)obj).setCommissState(255);
				
				PlatformSpecificConfigInterface platformSpecificConfigInterface = null;
				// An EMException here is logged and swallowed. The ESMA object is still returned,
				// with whatever platform fields were set before the failure.
				try
				{
					platformSpecificConfigInterface = myBuilder.getPlatformSpecificConfigInterface();
					((ESMx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
					((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(type, LaunchingModeBTSType.EP));
					EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(type); 
					// Without EAC line information, the EAC start line and total count keep their
					// ESMx defaults.
					if(null==eacLineCount){
						EMLogger.logError("error in fetching EAC lines info");
					}else{
						((ESMx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
						((ESMx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
					}
				}catch (EMException ex)
				{
					EMLogger.logError("error in fetching PlatformSpecificConfigInterface",ex);
				}
				
			}
			else if (UnitTypeTSC.EXxA == type)
			{
					obj = new EXxx();
					setDefaultHWUnitProperties((HWUnit) obj);
					((EXxx)obj).setPortNumber(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			}
			else if (UnitTypeTSC.ERxA == type)
			{
					// ERxx and ECxx get no placeholder hardware fields here. Their identity fields
					// are filled later by their setObjectInfo overloads.
					obj = new ERxx();
			}
			else if (UnitTypeTSC.ESEA == type)
			{
					obj = new ESEx();
					((ESEx)obj).setSWState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
					((ESEx)obj).setPortNumber(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			}
			else if (UnitTypeTSC.ECxA == type)
			{
					obj = new ECxx();
			}
			else if(UnitTypeTSC.LEOCA == type ||
					UnitTypeTSC.REOCA == type)
			{
					// Typed as the common EOCA supertype so LEOCA and REOCA share the default and
					// FPGA-version setup below.
					EOCA eocaObj;
					if(UnitTypeTSC.LEOCA == type)
					{
						obj = new LEOCA();
						eocaObj = (LEOCA)obj;
					}
					else
					{
						obj = new REOCA();
						eocaObj = (REOCA)obj;
					}
					setDefaultHWUnitProperties(eocaObj);
					eocaObj.setFPGACodeVersion(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());
			}
			
			else
			{
					// Reached by valid types that have no EP construction branch. Returning here
					// skips the shared tail, so the caller gets null.
					EMLogger.logError(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UNIT_TYPE) + type);
					obj = null;
					return obj;
			}
		}

		// The shared tail runs for both base-created and newly built objects.
		obj.setIndex(index);
		obj.setUnitType(type);
		setObjDefaults(obj);
		return obj;
	}
	
	/**
	 * Fills the identity fields with the default string and the unit status with the default
	 * value. setObjDefaults later overwrites the string fields with myUnknownString.
	 */
	private void setDefaultHWUnitProperties(HWUnit obj)
	{
		obj.setProductCode(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());
		obj.setSerialNumber(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());
		obj.setVersion(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());
		obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
	}
	
	/**
	 * Accepts a type if either the base class or the EP list accepts it. Any type in neither
	 * returns false.
	 */
	public boolean isValid(UnitTypeTSC unitType)
	{
		if(super.isValid(unitType))
		{
			return true;
		}
		
		if(myValidUnitListforEP.contains(unitType))
		{
			return true;
		}
		
		return false;
	}
	
	public void setObjDefaults(BTSObject obj) 
	{
                // Loaded first so every setObjectInfo overload reached below sees the current
                // message text.
                myUnknownString = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		super.setObjDefaults(obj);
		obj.setName(getName(obj));
		
		UnitTypeTSC unitTypeTSC = obj.getUnitType();
		{
			// Each branch casts to the class that createObject builds for that type, so an object
			// of another class carrying one of these types would throw ClassCastException.
			// Base-created types such as BCF or TRX reach the else branch and log an unknown-type
			// error after being named.
			if (UnitTypeTSC.ESMA == unitTypeTSC)
			{
				ESMx esmaObj= (ESMx)obj;
				setObjectInfo(esmaObj);
			}
			else if (UnitTypeTSC.EXxA == unitTypeTSC)
			{
					EXxx exxaObj = (EXxx)obj;
					setObjectInfo(exxaObj);
			}
			else if (UnitTypeTSC.ERxA == unitTypeTSC)
			{
					ERxx erxaObj = (ERxx)obj;
					setObjectInfo(erxaObj);
			}
			else if (UnitTypeTSC.ECxA == unitTypeTSC)
			{
					ECxx ecxaObj = (ECxx)obj;
					setObjectInfo(ecxaObj);
			}
			else if (UnitTypeTSC.ESEA == unitTypeTSC)
			{
					ESEx eseaObj = (ESEx)obj;
					setObjectInfo(eseaObj);
			}
			
			else if(UnitTypeTSC.LEOCA == unitTypeTSC)
			{
					LEOCA leocaObj = (LEOCA)obj;
					setObjectInfo(leocaObj);
			}
			else if(UnitTypeTSC.REOCA == unitTypeTSC)
			{
					REOCA reocaObj = (REOCA)obj;
					setObjectInfo(reocaObj);
			}
			else
			{
					EMLogger.logError(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UNIT_TYPE));
			}

		}
	}
	
	/**
	 * The commission state is reset to the default value, replacing the 255 set during
	 * construction. Device existence is set to 1.
	 */
	private void setObjectInfo(ESMx esmaObj){
		esmaObj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		esmaObj.setLedColor(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		esmaObj.setVersion(myUnknownString);
		esmaObj.setProductCode(myUnknownString);
		esmaObj.setSerialNumber(myUnknownString);
		esmaObj.setDeviceExistence(1);
		esmaObj.setMyAmbiemtTemp(myUnknownString);
		
	}
	
	private void setObjectInfo(EXxx exxaObj){
		exxaObj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		exxaObj.setVersion(myUnknownString);
		exxaObj.setProductCode(myUnknownString);
		exxaObj.setSerialNumber(myUnknownString);
		exxaObj.setDeviceState(255);
		exxaObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		exxaObj.setLedColor(0);
		// A device existence of 5 or 6 survives defaulting; every other value becomes 1.
		if(exxaObj.getDeviceExistence()!= 5 && exxaObj.getDeviceExistence()!= 6){
			exxaObj.setDeviceExistence(1);
		}
		
	}
	
	/**
	 * Marks the ERxA identity fields as unknown and sets status and network type to the default
	 * value, device state to 255, LED colour to 0 and device existence to 1.
	 */
	private void setObjectInfo(ERxx erxaObj){
		erxaObj.setVersion(myUnknownString);
		erxaObj.setProductCode(myUnknownString);
		erxaObj.setSerialNumber(myUnknownString);
		erxaObj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		erxaObj.setDeviceState(255);
		erxaObj.setLedColor(0);
		erxaObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		erxaObj.setDeviceExistence(1);
		erxaObj.setDeviceState(255);
	}
	
	private void setObjectInfo(ECxx ecxaObj){
		ecxaObj.setVersion(myUnknownString);
		ecxaObj.setProductCode(myUnknownString);
		ecxaObj.setSerialNumber(myUnknownString);
		ecxaObj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		ecxaObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		ecxaObj.setLedColor(0);
		ecxaObj.setDeviceExistence(1);
		ecxaObj.setDeviceState(255);
	}
	
	/**
	 * Also sets the software version to the unknown text. The ESEA port number and software state
	 * set in createObject are left untouched.
	 */
	private void setObjectInfo(ESEx eseaObj){
		eseaObj.setVersion(myUnknownString);
		eseaObj.setProductCode(myUnknownString);
		eseaObj.setSerialNumber(myUnknownString);
		eseaObj.setSwVersion(myUnknownString);
		eseaObj.setDeviceExistence(1);
		eseaObj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		eseaObj.setLedColor(0);
		eseaObj.setDeviceExistence(1);
	}
	
	/**
	 * LEOCA and REOCA get identical treatment, including the FPGA code version being replaced by
	 * the unknown text.
	 */
	private void setObjectInfo(LEOCA leocaObj){
		leocaObj.setSerialNumber(myUnknownString);
		leocaObj.setVersion(myUnknownString);
		leocaObj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		leocaObj.setProductCode(myUnknownString);
		leocaObj.setFPGACodeVersion(myUnknownString);
		leocaObj.setDeviceExistence(1);
	}

	private void setObjectInfo(REOCA reocaObj){
		reocaObj.setSerialNumber(myUnknownString);
		reocaObj.setVersion(myUnknownString);
		reocaObj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		reocaObj.setProductCode(myUnknownString);
		reocaObj.setFPGACodeVersion(myUnknownString);
		reocaObj.setDeviceExistence(1);		 
	}
	
	/**
	 * A non-null name from the base class wins. Otherwise the unit type picks a fixed prefix, plus
	 * the index for most types. For example, index 3 gives "ANT3" for ANTENNA and the TRX constant
	 * followed directly by "3" for TRX. A SECTOR at index 2 without a BSS BTS id gets the SECTOR
	 * constant, a space and "2". ESMA, BCF and EAC take no index. For an unlisted type an error is
	 * logged and null is returned.
	 */
	protected String getName(BTSObject obj) 
	{
		UnitTypeTSC unittype = obj.getUnitType();
		int nIndex = obj.getIndex();
		String name = super.getName(obj);
		if(name!=null)
		{
			return name;
		}
		
		if (UnitTypeTSC.BCF == unittype)
			name = EMDefaultConstants.BCF.getEMDefaultConstantsValStr();
		else if (UnitTypeTSC.SECTOR == unittype)
		{
		    // When a BSS BTS id is present, it replaces the sector index in the name.
		    if (obj.isBssBtsIdPresent() == true)
			name = EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() + SPACE_STR
					+ obj.getBSS_BTS_ID();
		    else
			name = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + SPACE_STR + nIndex;
		}
		else if (UnitTypeTSC.TRX == unittype)
			name = EMDefaultConstants.TRX.getEMDefaultConstantsValStr()+ nIndex;
		else if (UnitTypeTSC.TRS == unittype)
			name = Mapping.trsType(((TRS)obj).getTrsType());
		else if (UnitTypeTSC.EAC == unittype)
			name = "FSEX";
		else if (UnitTypeTSC.ANTENNA == unittype)
			name = "ANT" + nIndex;
		else if (UnitTypeTSC.MHA == unittype)
			name = "MHA" + nIndex;
		else if (UnitTypeTSC.ERxA == unittype)
			name = EMDefaultConstants.ERxA.getEMDefaultConstantsValStr() + nIndex;
		else if (UnitTypeTSC.EXxA == unittype)
			name = EMDefaultConstants.EXxA.getEMDefaultConstantsValStr() + nIndex;
		else if (UnitTypeTSC.ESMA == unittype)
			name = EMDefaultConstants.ESMA.getEMDefaultConstantsValStr();
		else if (UnitTypeTSC.ECxA == unittype)
			name = EMDefaultConstants.ECxA.getEMDefaultConstantsValStr() + nIndex;
		else if (UnitTypeTSC.ESEA == unittype)
			name = EMDefaultConstants.ESEA.getEMDefaultConstantsValStr() + nIndex;
		else if (UnitTypeTSC.LEOCA == unittype)
			name = "LEOCA" + nIndex;
		else if (UnitTypeTSC.REOCA == unittype){
			name = "REOCA" + nIndex;
		}
		else
			EMLogger.logError(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UNIT_TYPE));

		return name;
	}
	
	/**
	 * The null guard makes repeated calls leave the existing list unchanged. It fixes the eight EP
	 * unit types, including GenericESMx, which createObject maps onto ESMA.
	 */
	private void initializeLisOfValidUnits()
	{
		if(myValidUnitListforEP==null)
		{
			myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
			myValidUnitListforEP.add(UnitTypeTSC.ESMA);
			myValidUnitListforEP.add(UnitTypeTSC.GenericESMx);
			myValidUnitListforEP.add(UnitTypeTSC.EXxA);			
			myValidUnitListforEP.add(UnitTypeTSC.ECxA);
			myValidUnitListforEP.add(UnitTypeTSC.ERxA);
			myValidUnitListforEP.add(UnitTypeTSC.ESEA);
			myValidUnitListforEP.add(UnitTypeTSC.LEOCA);
			myValidUnitListforEP.add(UnitTypeTSC.REOCA);
		}
	}
}
