/*
 * Holds one cross-connection entry of the SCF model as typed fields: a connection type, label and
 * granularity, three groups named first, second and protecting (each an interface ID, a signal
 * time slot and a bit), two masking strings, and a condition type with two condition groups. The
 * constructor clears the item through invalidateData, and callers then fill it through the
 * setters. isSame decides whether two items describe the same connection, and looks at the
 * protecting and condition groups only when the type is PROTECTED_BI_DIRECTIONAL. copy clones the
 * item and then looks up each interface ID again through InterfaceIDType.getTsc;
 * CrossConn8kmo.copy calls it for every item in its list.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

/**
 * Implements Cloneable, which the super.clone() call in copy relies on; extends Attribute, whose
 * invalidateData this class overrides.
 */
public class CrossConn8kItem extends Attribute implements Cloneable
{
    /**
     * ccType decides in isSame whether the protecting and condition fields take part in the
     * comparison at all.
     */
    private CrossConnectionType ccType = null;
    /**
     * The label and the two masking strings start as empty strings rather than null, and
     * invalidateData puts that back, so isSame can call equals on the argument's copies as long as
     * no setter was given null.
     */
    private String ccLabel = "";
    private PDHGranularity ccGranularity = null;
    private PDHGranularity ccN = null;
    /**
     * In isSame, the fields of the first group and of the second group are compared with ==
     * (reference identity), not with equals.
     */
    private InterfaceIDType firstTPSB = null;
    private SignalTimeSlotType firstTPConnectionUnit_E0_TS = null;
    private BitType firstTPConnectionUnit_E0_Bit = null;
    private InterfaceIDType secondTPSB = null;
    private SignalTimeSlotType secondTPConnectionUnit_E0_TS = null;
    private BitType secondTPConnectionUnit_E0_Bit = null;
    /**
     * The protecting group is compared with equals, and only for PROTECTED_BI_DIRECTIONAL items,
     * so on the argument of isSame it must then be non-null.
     */
    private InterfaceIDType protectingTPSB = null;
    private SignalTimeSlotType protectingTPConnectionUnit_E0_TS = null;
    private BitType protectingTPConnectionUnit_E0_Bit = null;
    private String maskingBit = "";
    private String maskingType = "";
    /**
     * conditionType selects how much of the condition groups isSame compares: EQUAL brings in both
     * the first and the second group, while any other value brings in only the first.
     */
    private ConditionType conditionType = null;
    private InterfaceIDType conditionFirstTPSB = null;
    private SignalTimeSlotType conditionFirstTPTS = null;
    private BitType conditionFirstTPBit = null;
    private InterfaceIDType conditionSecondTPSB = null;
    private SignalTimeSlotType conditionSecondTPTS = null;
    private BitType conditionSecondTPBit = null;
    
    public CrossConn8kItem()
    {	
        EMLogger.logMethodEntry();
    	// Puts the item into the cleared state: empty strings, with the type, granularity and all
    	// group fields null.
    	invalidateData();
        EMLogger.logMethodExit();
    }   

    /**
     * @return the ccGranularity
     */
    public PDHGranularity getCcGranularity()
    {
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return ccGranularity;
	}

	/**
     * @param ccGranularity the ccGranularity to set
     */
    public void setCcGranularity(PDHGranularity ccGranularity)
	{
		EMLogger.logMethodEntry();
        this.ccGranularity = ccGranularity;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the ccLabel
     */
    public String getCcLabel()
    {
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return ccLabel;
	}

	/**
     * @param ccLabel the ccLabel to set
     */
    public void setCcLabel(String ccLabel)
	{
		EMLogger.logMethodEntry();
        this.ccLabel = ccLabel;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the ccType
     */
    public CrossConnectionType getCcType()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return ccType;
	}

	/**
     * @param ccType the ccType to set
     */
    public void setCcType(CrossConnectionType ccType)
	{
		EMLogger.logMethodEntry();
        this.ccType = ccType;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the firstTPConnectionUnit_E0_Bit
     */
    public BitType getFirstTPConnectionUnit_E0_Bit()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return firstTPConnectionUnit_E0_Bit;
	}

	/**
     * @param firstTPConnectionUnit_E0_Bit the firstTPConnectionUnit_E0_Bit to set
     */
    public void setFirstTPConnectionUnit_E0_Bit(
			BitType firstTPConnectionUnit_E0_Bit)
	{
		EMLogger.logMethodEntry();
        this.firstTPConnectionUnit_E0_Bit = firstTPConnectionUnit_E0_Bit;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the firstTPConnectionUnit_E0_TS
     */
    public SignalTimeSlotType getFirstTPConnectionUnit_E0_TS()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return firstTPConnectionUnit_E0_TS;
	}

	/**
     * @param firstTPConnectionUnit_E0_TS the firstTPConnectionUnit_E0_TS to set
     */
    public void setFirstTPConnectionUnit_E0_TS(
			SignalTimeSlotType firstTPConnectionUnit_E0_TS)
	{
		EMLogger.logMethodEntry();
        this.firstTPConnectionUnit_E0_TS = firstTPConnectionUnit_E0_TS;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the firstTPSB
     */
    public InterfaceIDType getFirstTPSB()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return firstTPSB;
	}

	/**
     * @param firstTPSB the firstTPSB to set
     */
    public void setFirstTPSB(InterfaceIDType firstTPSB)
	{
		EMLogger.logMethodEntry();
        this.firstTPSB = firstTPSB;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the secondTPConnectionUnit_E0_Bit
     */
    public BitType getSecondTPConnectionUnit_E0_Bit()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return secondTPConnectionUnit_E0_Bit;
	}

	/**
     * @param secondTPConnectionUnit_E0_Bit the secondTPConnectionUnit_E0_Bit to set
     */
    public void setSecondTPConnectionUnit_E0_Bit(
			BitType secondTPConnectionUnit_E0_Bit)
	{
		EMLogger.logMethodEntry();
        this.secondTPConnectionUnit_E0_Bit = secondTPConnectionUnit_E0_Bit;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the secondTPConnectionUnit_E0_TS
     */
    public SignalTimeSlotType getSecondTPConnectionUnit_E0_TS()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return secondTPConnectionUnit_E0_TS;
	}

	/**
     * @param secondTPConnectionUnit_E0_TS the secondTPConnectionUnit_E0_TS to set
     */
    public void setSecondTPConnectionUnit_E0_TS(
			SignalTimeSlotType secondTPConnectionUnit_E0_TS)
	{
		EMLogger.logMethodEntry();
        this.secondTPConnectionUnit_E0_TS = secondTPConnectionUnit_E0_TS;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the secondTPSB
     */
    public InterfaceIDType getSecondTPSB()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return secondTPSB;
	}

	/**
     * @param secondTPSB the secondTPSB to set
     */
    public void setSecondTPSB(InterfaceIDType secondTPSB)
	{
		EMLogger.logMethodEntry();
        this.secondTPSB = secondTPSB;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the maskingType
     */
    public String getMaskingType()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return maskingType;
	}

	/**
     * @param maskingType the maskingType to set
     */
    public void setMaskingType(String maskingType)
	{
		EMLogger.logMethodEntry();
        this.maskingType = maskingType;        
        EMLogger.logMethodExit();
	}

	/**
     * @return the maskingBit
     */
    public String getMaskingBit()
	{
		EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return maskingBit;
	}

	/**
     * @param maskingBit the maskingBit to set
     */
    public void setMaskingBit(String maskingBit)
	{
		EMLogger.logMethodEntry();
        this.maskingBit = maskingBit;        
        EMLogger.logMethodExit();
	}

	public BitType getConditionFirstTPBit() {
		return conditionFirstTPBit;
	}

	public void setConditionFirstTPBit(BitType conditionFirstTPBit) {
		this.conditionFirstTPBit = conditionFirstTPBit;
	}

	public InterfaceIDType getConditionFirstTPSB() {
		return conditionFirstTPSB;
	}

	public void setConditionFirstTPSB(InterfaceIDType conditionFirstTPSB) {
		this.conditionFirstTPSB = conditionFirstTPSB;
	}

	public SignalTimeSlotType getConditionFirstTPTS() {
		return conditionFirstTPTS;
	}

	public void setConditionFirstTPTS(SignalTimeSlotType conditionFirstTPTS) {
		this.conditionFirstTPTS = conditionFirstTPTS;
	}

	public BitType getConditionSecondTPBit() {
		return conditionSecondTPBit;
	}

	public void setConditionSecondTPBit(BitType conditionSecondTPBit) {
		this.conditionSecondTPBit = conditionSecondTPBit;
	}

	public InterfaceIDType getConditionSecondTPSB() {
		return conditionSecondTPSB;
	}

	public void setConditionSecondTPSB(InterfaceIDType conditionSecondTPSB) {
		this.conditionSecondTPSB = conditionSecondTPSB;
	}

	public SignalTimeSlotType getConditionSecondTPTS() {
		return conditionSecondTPTS;
	}

	public void setConditionSecondTPTS(SignalTimeSlotType conditionSecondTPTS) {
		this.conditionSecondTPTS = conditionSecondTPTS;
	}

	
	public ConditionType getConditionType() {
		return conditionType;
	}

	public void setConditionType(ConditionType conditionType) {
		this.conditionType = conditionType;
	}		

	public BitType getProtectingTPConnectionUnit_E0_Bit()
	{
		return protectingTPConnectionUnit_E0_Bit;
	}

	public void setProtectingTPConnectionUnit_E0_Bit(BitType protectingTPConnectionUnit_E0_Bit)
	{
		this.protectingTPConnectionUnit_E0_Bit = protectingTPConnectionUnit_E0_Bit;
	}

	public SignalTimeSlotType getProtectingTPConnectionUnit_E0_TS()
	{
		return protectingTPConnectionUnit_E0_TS;
	}

	public void setProtectingTPConnectionUnit_E0_TS(
			SignalTimeSlotType protectingTPConnectionUnit_E0_TS)
	{
		this.protectingTPConnectionUnit_E0_TS = protectingTPConnectionUnit_E0_TS;
	}

	public InterfaceIDType getProtectingTPSB()
	{
		return protectingTPSB;
	}

	public void setProtectingTPSB(InterfaceIDType protectingTPSB)
	{
		this.protectingTPSB = protectingTPSB;
	}

	/**
	 * Returns true when crossConnection describes the same connection as this item. Granularity is
	 * compared through toInt(), the label and masking strings with equals, and the type and the
	 * first and second groups with ==. Both items need a non-null granularity, and the argument
	 * needs a non-null label and masking strings, or a NullPointerException is thrown.
	 */
	public boolean isSame(CrossConn8kItem crossConnection)
	{
        boolean blnSame=false;        

        // Every field of the argument is read up front through its getters, including the
        // protecting and condition values that are only compared for protected connections.
        PDHGranularity granularity = crossConnection.getCcGranularity();
        String label = crossConnection.getCcLabel();
        CrossConnectionType type = crossConnection.getCcType();
        BitType firstTPConnectionUnit_E0_Bit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
        SignalTimeSlotType firstTPConnectionUnit_E0_TS = crossConnection.getFirstTPConnectionUnit_E0_TS();
        InterfaceIDType firstTPSB = crossConnection.getFirstTPSB();
        BitType secondTPConnectionUnit_E0_Bit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
        SignalTimeSlotType secondTPConnectionUnit_E0_TS = crossConnection.getSecondTPConnectionUnit_E0_TS();
        InterfaceIDType secondTPSB = crossConnection.getSecondTPSB();
        String maskingType = crossConnection.getMaskingType();
        String maskingBit = crossConnection.getMaskingBit();
        //Check of protecting cross connection and condition TP
        InterfaceIDType protectingSB = crossConnection.getProtectingTPSB();
        BitType protectingBit = crossConnection.getProtectingTPConnectionUnit_E0_Bit();
        SignalTimeSlotType protectingTimeSlot = crossConnection.getProtectingTPConnectionUnit_E0_TS();
        ConditionType conditionType= crossConnection.getConditionType();
        InterfaceIDType firstConditionTPSB = crossConnection.getConditionFirstTPSB();
        BitType firstConditionTPBit = crossConnection.getConditionFirstTPBit();
        SignalTimeSlotType firstConditionTPTS = crossConnection.getConditionFirstTPTS();
        InterfaceIDType secondConditionTPSB = crossConnection.getConditionSecondTPSB();
        BitType secondConditionTPBit = crossConnection.getConditionSecondTPBit();
        SignalTimeSlotType secondConditionTPTS = crossConnection.getConditionSecondTPTS();
        
        // This is the base match. A mismatch here gives false without looking at the protecting or
        // condition fields. Because SB fields are compared with ==, an item made by copy matches
        // only if InterfaceIDType.getTsc returns the same instance.
        if ((granularity.toInt() == getCcGranularity().toInt()) && label.equals(getCcLabel()) &&
        		type == getCcType() && firstTPConnectionUnit_E0_Bit == getFirstTPConnectionUnit_E0_Bit() &&
        		firstTPConnectionUnit_E0_TS == getFirstTPConnectionUnit_E0_TS() && firstTPSB == getFirstTPSB() &&
        		secondTPConnectionUnit_E0_Bit == getSecondTPConnectionUnit_E0_Bit() && 
        		secondTPConnectionUnit_E0_TS == getSecondTPConnectionUnit_E0_TS() &&
        		secondTPSB == getSecondTPSB() && maskingType.equals(getMaskingType()) &&
        		maskingBit.equals(getMaskingBit()))
        {
        	// Only protected connections go on to the protecting and condition checks; every other
        	// type that passed the base match counts as the same.
        	if (type.equals(CrossConnectionType.PROTECTED_BI_DIRECTIONAL)) {
		    		// Any difference in the protecting SB, bit or time slot returns false straight
		    		// away.
		    		if(!(protectingSB.equals(getProtectingTPSB()) && protectingBit.equals(getProtectingTPConnectionUnit_E0_Bit()) &&
		    				protectingTimeSlot.equals(getProtectingTPConnectionUnit_E0_TS()))) {
		    			blnSame = false;
		    			return blnSame;
		    		}
		    		// The argument's conditionType must be non-null here, because equals is called
		    		// on it.
		    		if (conditionType.equals(ConditionType.EQUAL)) {
		    			// All seven values must match, starting with both items' condition types,
		    			// and equals is called on the argument's side, so each of those values
		    			// must be non-null there.
		    			if(conditionType.equals(getConditionType()) && firstConditionTPSB.equals(getConditionFirstTPSB()) &&
		    					firstConditionTPBit.equals(getConditionFirstTPBit()) &&
		        				firstConditionTPTS.equals(getConditionFirstTPTS()) && secondConditionTPSB.equals(getConditionSecondTPSB()) &&
		        				secondConditionTPBit.equals(getConditionSecondTPBit()) &&
		        				secondConditionTPTS.equals(getConditionSecondTPTS())) {
		        			blnSame = true;
		        		}else {
		        			blnSame = false;
		        			return blnSame;
		        		}
	    			} else {
	    				// For a non-EQUAL condition, the second condition group is ignored. For
	    				// example, two protected items that agree everywhere except that the
	    				// second condition SB is A on one and B on the other still return true.
	    				if(conditionType.equals(getConditionType()) && firstConditionTPSB.equals(getConditionFirstTPSB()) && 
		    	    				firstConditionTPBit.equals(getConditionFirstTPBit()) && firstConditionTPTS.equals(getConditionFirstTPTS())){
	    					blnSame = true;
	    				} else {
	    					blnSame = false;
	    	    			return blnSame;
	    				}
	    			}
        	}else {
        			blnSame = true;
        	}
        } else
        {
            blnSame=false;
        }
        
        return blnSame;
    }
	
    @Override
    public void invalidateData() {
    	EMLogger.logMethodEntry();    	
        ccType = null;
        ccLabel = "";
        ccGranularity = null;
        firstTPSB = null;
        firstTPConnectionUnit_E0_TS = null;
        firstTPConnectionUnit_E0_Bit = null;
        secondTPSB = null;
        secondTPConnectionUnit_E0_TS = null;
        secondTPConnectionUnit_E0_Bit = null;
        maskingType = "";
        maskingBit = "";
		conditionFirstTPBit = null;
    	conditionFirstTPSB = null;
    	conditionFirstTPTS = null;
    	conditionSecondTPBit = null;
    	conditionSecondTPSB = null;
    	conditionSecondTPTS = null;
    	conditionType = null;
    	protectingTPConnectionUnit_E0_Bit = null;
    	protectingTPConnectionUnit_E0_TS = null;
    	protectingTPSB = null;	        
    	EMLogger.logMethodExit();
    }	
	
    /**
     * Copies the CrossConn8kItem attribute,
     * looking up fresh interface ID values for the copy
     *
     * @return copy of the CrossConn8kItem attribute
     */
	public Object copy() {
    	Object objCloned = null;
    
		try {
			// The clone from super.clone() is the returned object; only its interface ID fields
			// are replaced below, and every other field keeps what the clone holds.
			objCloned = super.clone();
			
			CrossConn8kItem item = (CrossConn8kItem)objCloned;
			// Each non-null interface ID field is replaced with InterfaceIDType.getTsc for the
			// same interface ID, and null fields stay null. The order is first, second, condition
			// first, condition second, then protecting.
			try {
				if( firstTPSB != null ) {
					item.setFirstTPSB( InterfaceIDType.getTsc(firstTPSB.getInterfaceID()) );
				}
				
				if( secondTPSB != null ) {
					item.setSecondTPSB( InterfaceIDType.getTsc(secondTPSB.getInterfaceID()) );
				}
				
				if( conditionFirstTPSB != null ) {
					item.setConditionFirstTPSB( InterfaceIDType.getTsc(conditionFirstTPSB.getInterfaceID()) );
				}
				
				if( conditionSecondTPSB != null ) {
					item.setConditionSecondTPSB( InterfaceIDType.getTsc(conditionSecondTPSB.getInterfaceID()) );
				}
				
				if( protectingTPSB != null ) {
					item.setProtectingTPSB( InterfaceIDType.getTsc(protectingTPSB.getInterfaceID()) );
				}
			} catch (EMException e) {
				// A lookup failure is logged and not rethrown. Fields replaced before it keep
				// their new values, later ones keep the clone's values, and this partly updated
				// copy is still returned.
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (CloneNotSupportedException exception) {
			// log the stack trace for CloneNotSupportedException
			EMLogger.logError("Failed to clone the Instance.", exception);
			// A clone failure becomes the unchecked EMRuntimeException, so callers such as
			// CrossConn8kmo.copy get no checked exception.
			throw new EMRuntimeException("Failed to clone the CrossConn8kItem");
		}		
		
		return objCloned;
	}

	public PDHGranularity getCcN()
	{
		return ccN;
	}

	public void setCcN(PDHGranularity ccN)
	{
		this.ccN = ccN;
	}
}
