/*
 * Holds one mapping row: an EAC id, a type, a BSC alarm id and a usage value. It derives a
 * configuration state from the type and the alarm id. The getter for that state recomputes it
 * before returning, so callers always see a state that matches the current type and alarm id. copy
 * uses Object.clone, which copies the fields one by one into a new instance.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.EACLineConfigurationStateEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

/**
 * EXTAlBSCMapItem class corresponds to one row of EXTALBSC MO Map
 * model parameters
 */
public class EXTAlBSCMapItem implements Cloneable
{  
	/**
	 * Written by both setEacId and setId, so the two setters are interchangeable.
	 */
	private EACIdEnum eacId              = null;
	private TypeEnum typeEnum;
	private BSCAlarmIdEnum bscAlarmIdEnum;
	/**
	 * Never set directly from outside; only computeConfigState writes it, through the private
	 * setter.
	 */
	private EACLineConfigurationStateEnum extAlBSCMapItemConfigState;
	private UsedInGeranEnum usedInGeran;
	/** 
	 * copy Method 
	 */
	public EXTAlBSCMapItem copy(){

		EXTAlBSCMapItem copyLinkListmo= null;
		try 
		{
			copyLinkListmo = (EXTAlBSCMapItem) super.clone();      
		} 
		catch (CloneNotSupportedException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return copyLinkListmo;
	}

	public EACIdEnum getEacId() {
		return eacId;
	}

	public void setEacId(EACIdEnum anEacId) {
		eacId = anEacId;
	}

	public TypeEnum getType() {
		return typeEnum;
	}

	public void setType(TypeEnum anTypeEnum) {
		typeEnum = anTypeEnum;
	}

	public BSCAlarmIdEnum getBscAlarmId() {
		return bscAlarmIdEnum;
	}

	public void setBscAlarmId(BSCAlarmIdEnum anbscAlarmIdEnum) {
		bscAlarmIdEnum = anbscAlarmIdEnum;
	}

	/**
	 * Both checks passing gives COMPLETE_AND_IN_USE and both failing gives UNCONFIGURED; exactly
	 * one passing gives INCOMPLETE, e.g. type INPUT with a null alarm id.
	 */
	public void computeConfigState(){
		if(isTypeValid() && isBSCAlarmIdValid()){
			setExtAlBSCMapItemConfigState(EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE);
		}else if(!isTypeValid() && !isBSCAlarmIdValid()){
			setExtAlBSCMapItemConfigState(EACLineConfigurationStateEnum.UNCONFIGURED);
		}else{
			setExtAlBSCMapItemConfigState(EACLineConfigurationStateEnum.INCOMPLETE);
		}	
	}

	private boolean isBSCAlarmIdValid(){
		BSCAlarmIdEnum bscAlarmId = getBscAlarmId();
		// Accepts a non-null alarm id whose ordinal is 0 to 23; a constant declared at position 24
		// or later counts as invalid.
		if(bscAlarmId != null && (bscAlarmId.ordinal()>-1 && bscAlarmId.ordinal()<24)){
			return true;
		}
		return false;
	}

	private boolean isTypeValid(){
		TypeEnum type = getType();
		// Only INPUT and OUTPUT count as a valid type; null or any other TypeEnum constant fails.
		if(type != null && (( type == TypeEnum.INPUT) ||( type == TypeEnum.OUTPUT))){
			return true;
		}
		return false;
	}


	public EACLineConfigurationStateEnum getExtAlBSCMapItemConfigState() {
		// Recomputed on every read so the result follows the latest setType and setBscAlarmId
		// calls.
		computeConfigState();
		return extAlBSCMapItemConfigState;
	}

	private void setExtAlBSCMapItemConfigState(EACLineConfigurationStateEnum extAlBSCMapItemConfigState) {
		this.extAlBSCMapItemConfigState = extAlBSCMapItemConfigState;
	}

	public void setId(EACIdEnum id) {

		this.eacId = id;
	
	}
	public UsedInGeranEnum getUsedInGeran() {
		return usedInGeran;
	}

	public void setUsedInGeran(UsedInGeranEnum usedInGeran) {
		this.usedInGeran = usedInGeran;
	}



}
