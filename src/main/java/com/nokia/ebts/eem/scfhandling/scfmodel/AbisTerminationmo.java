/*
 * Models an Abis termination object: the Omusig interface, timeslot, position and width, a
 * protecting SB with a condition built from protected and protecting SB, timeslot and bit values,
 * and a list of reference timeslot items. The constructor first clears fields through
 * invalidateData, then picks the default version from the running BTS type. copy clones the
 * object, rebuilds the reference timeslot list from per-item copies, and reapplies every field and
 * base attribute through setters. Only the list and its items are new objects; the typed values
 * are shared.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;

import java.util.ArrayList;

public class AbisTerminationmo extends Attribute implements  Cloneable{

	private InterfaceIDType myOmusigInterface;
    private SignalTimeSlotType myOmusigTS;
    private SignalPosType myOmusigPos;
    private SignalWidthType myOmusigWidth;	
    /**
     * Null until set; invalidateData does not reset it, and copy gives null for it while it is
     * null.
     */
    private ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = null;        

	/**
	 * These condition fields are package-private, unlike the Omusig fields, so classes in this
	 * package can reach them directly.
	 */
	InterfaceIDType myProtectingSB;
	ConditionType myConditionType;
	InterfaceIDType myProtectedConditionSB;
	SignalTimeSlotType myProtectedConditionTS;
    BitType myProtectedConditionBit;		
	InterfaceIDType myProtectingConditionSB;
	SignalTimeSlotType myProtectingConditionTS;
    BitType myProtectingConditionBit;	

	/**
	 * Returns the stored list itself, so callers changing it change this object.
	 */
	public ArrayList<ReferenceTimeslotsItem> getMyReferenceTimeslotsList(){

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit(); 

		return myReferenceTimeslotsItemList;

	}

	public void setMyReferenceTimeslotsList(ArrayList<ReferenceTimeslotsItem> referenceTimeslotsItemList){

		EMLogger.logMethodEntry();

		myReferenceTimeslotsItemList = referenceTimeslotsItemList;    

		EMLogger.logMethodExit(); 
	}

	public  AbisTerminationmo()
	{
		EMLogger.logMethodEntry();
		
		// Runs the overriding invalidateData, which calls Attribute's version first, before the
		// default version is chosen.
		invalidateData();

		String myBts = BTSName.getInstance().getMyBTS();

		// Case-insensitive match against the GF launching-mode string: GF gives GF1.0, and any
		// other BTS gets EX4.1. getMyBTS must not return null.
		if (myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString())) { 

			setDefaultVersion("GF1.0");

		} else { 

			setDefaultVersion("EX4.1");

		}            

		EMLogger.logMethodExit();
	}

	public InterfaceIDType getMyOmusigInterface() 
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myOmusigInterface;
	}

	public void setMyOmusigInterface(InterfaceIDType omusigInterface)
	{
		EMLogger.logMethodEntry();

		myOmusigInterface = omusigInterface;

		EMLogger.logMethodExit();
	}
	
	public SignalPosType getMyOmusigPos() 
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myOmusigPos;
	}
	
	public void setMyOmusigPos(SignalPosType omusigPos)
	{
		EMLogger.logMethodEntry();

		myOmusigPos = omusigPos;

		EMLogger.logMethodExit();
	}

	public SignalTimeSlotType getMyOmusigTS() 
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myOmusigTS;
	}
	
	public void setMyOmusigTS(SignalTimeSlotType omusigTS)
	{
		EMLogger.logMethodEntry();

		myOmusigTS = omusigTS;

		EMLogger.logMethodExit();
	}
	
	public SignalWidthType getMyOmusigWidth() 
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myOmusigWidth;
	}

	public void setMyOmusigWidth(SignalWidthType omusigWidth)
	{
		EMLogger.logMethodEntry();

		myOmusigWidth = omusigWidth;

		EMLogger.logMethodExit();
	}
    
	public ConditionType getMyConditionType() {
		return myConditionType;
	}

	public void setMyConditionType(ConditionType myConditionType) {
		this.myConditionType = myConditionType;
	}

	public BitType getMyProtectedConditionBit() {
		return myProtectedConditionBit;
	}

	public void setMyProtectedConditionBit(BitType myProtectedConditionBit) {
		this.myProtectedConditionBit = myProtectedConditionBit;
	}

	public SignalTimeSlotType getMyProtectedConditionTS() {
		return myProtectedConditionTS;
	}

	public void setMyProtectedConditionTS(SignalTimeSlotType myProtectedConditionTS) {
		this.myProtectedConditionTS = myProtectedConditionTS;
	}

	public BitType getMyProtectingConditionBit() {
		return myProtectingConditionBit;
	}

	public void setMyProtectingConditionBit(BitType myProtectingConditionBit) {
		this.myProtectingConditionBit = myProtectingConditionBit;
	}

	public SignalTimeSlotType getMyProtectingConditionTS() {
		return myProtectingConditionTS;
	}

	public void setMyProtectingConditionTS(SignalTimeSlotType myProtectingConditionTS) {
		this.myProtectingConditionTS = myProtectingConditionTS;
	}

	public InterfaceIDType getMyProtectingSB() {
		return myProtectingSB;
	}

	public void setMyProtectingSB(InterfaceIDType myProtectingSB) {
		this.myProtectingSB = myProtectingSB;
	}

	/**
	 * Calls Attribute's invalidateData first, then nulls the Omusig fields, the protecting SB, the
	 * condition type, and the protected and protecting timeslot and bit values. The reference
	 * timeslot list and the two condition SB fields are left as they are.
	 */
	@Override 
	public void invalidateData()
	{
		EMLogger.logMethodEntry();

		super.invalidateData();

		myOmusigInterface = null;
		myOmusigTS = null;
		myOmusigWidth = null;
		myOmusigPos = null;
	
		myProtectingSB = null;
		myConditionType = null;
		myProtectedConditionTS = null;
		myProtectedConditionBit = null;
		myProtectingConditionTS = null;
		myProtectingConditionBit = null;
		
		EMLogger.logMethodExit(); 
	}
    
	public AbisTerminationmo copy()
	{
		EMLogger.logMethodEntry();
		
		AbisTerminationmo copyAbisMo = null; 
		
		try
		{
      
			// The clone already holds every field; the setters below reassign the same references,
			// and only the timeslot list is replaced with a new one.
			copyAbisMo = (AbisTerminationmo)super.clone();
		   
		}
		catch(CloneNotSupportedException e)
		{
			 
			EMLogger.logError("Cloning not supported for AbisTerminationmo class.",e);
		}

		//Copy List Item
		copyAbisMo.setMyReferenceTimeslotsList(copyReferenceTimeslotsItemList());
		
		//Copy the attributes
		copyAbisMo.setMyOmusigInterface(myOmusigInterface);
		copyAbisMo.setMyOmusigPos(myOmusigPos);
		copyAbisMo.setMyOmusigTS(myOmusigTS);
		copyAbisMo.setMyOmusigWidth(myOmusigWidth);
		copyAbisMo.setMyProtectingSB(myProtectingSB);
		copyAbisMo.setMyConditionType(myConditionType);
		// The condition SB values are shared references, so the copy and the original hold the
		// same InterfaceIDType objects.
		copyAbisMo.setProtectedConditionSB(myProtectedConditionSB);
		copyAbisMo.setMyProtectedConditionTS(myProtectedConditionTS);
		copyAbisMo.setMyProtectedConditionBit(myProtectedConditionBit);
		copyAbisMo.setProtectingConditionSB(myProtectingConditionSB);
		copyAbisMo.setMyProtectingConditionTS(myProtectingConditionTS);
		copyAbisMo.setMyProtectingConditionBit(myProtectingConditionBit);
		
		//Copy the base fields
		copyAbisMo.setMyClassAtrb(this.getMyClassAtrb());
		// Base attributes come from this object's getters, so the copy's timestamp, id and
		// DistName match the original's.
		copyAbisMo.setMyOperationAtrb(this.getMyOperationAtrb());
		copyAbisMo.setMyDistNameAtrb(this.getMyDistNameAtrb());
		copyAbisMo.setMyIdAtrb(this.getMyIdAtrb());
		copyAbisMo.setMyTimestampAtrb(this.getMyTimestampAtrb());
		copyAbisMo.setMyVendorAtrb(this.getMyVendorAtrb());
		copyAbisMo.setMyVersionAtrb(this.getMyVersionAtrb());
        
		EMLogger.logMethodExit();
		
		return copyAbisMo;
	}
	
	/**
	 * Builds a new list in the same order from each item's copy(). A null source returns null and
	 * an empty source returns an empty list. Every element must be a non-null
	 * ReferenceTimeslotsItem, since copy() is called on each one without a check.
	 */
	private ArrayList copyReferenceTimeslotsItemList()
    {
        EMLogger.logMethodEntry();
        
        ArrayList toRet = null; 
        
        if (myReferenceTimeslotsItemList != null) 
        {
            toRet = new ArrayList();
            
            for (int i = 0; i < myReferenceTimeslotsItemList.size(); i++)
            {
            	ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)myReferenceTimeslotsItemList.get(i);
                toRet.add(item.copy());
            }
        }
        
        EMLogger.logMethodExit();
        return toRet;
    }
	
	/**
	 * Accessor pair named without the My prefix; copy uses setProtectedConditionSB for this field.
	 */
	public InterfaceIDType getProtectedConditionSB() {
		return myProtectedConditionSB;
	}

	public void setProtectedConditionSB(InterfaceIDType myProtectedConditionSB) {
		this.myProtectedConditionSB = myProtectedConditionSB;
	}

	public InterfaceIDType getProtectingConditionSB() {
		return myProtectingConditionSB;
	}

	public void setProtectingConditionSB(InterfaceIDType myProtectingConditionSB) {
		this.myProtectingConditionSB = myProtectingConditionSB;
	}
	
}
