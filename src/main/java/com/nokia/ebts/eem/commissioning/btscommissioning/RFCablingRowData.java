/*
 * Holds one RF cabling row: a cabling type, a source and destination unit as
 * CombinerWarningMapping, and a source and destination port as Strings. RFCablingModel reads and
 * writes the fields by column type through getValueAt and setValueAt, and copies rows through
 * clone. The copy is deep for the two unit objects and shares the Strings, which cannot change.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.RFCablingColumnType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class RFCablingRowData implements Cloneable
{
    private String cablingType = null;
    private CombinerWarningMapping sourceUnit = null;  //type of combiner unit
    private String sourcePort = null;
    private CombinerWarningMapping destUnit = null;
    private String destPort = null;
    
    @Override
    protected Object clone() throws CloneNotSupportedException
    {
    	// Field-by-field copy; the unit references still point at this row's objects until they
    	// are replaced below.
    	RFCablingRowData copy = (RFCablingRowData)super.clone();
        
        // Each unit is cloned on its own so edits to a copy's unit don't reach the original; null
        // units stay null.
        if (null != this.destUnit) {
        	copy.setDestUnit((CombinerWarningMapping)this.destUnit.clone());
        }
        
        if (null != this.sourceUnit) {
        	copy.setSourceUnit((CombinerWarningMapping)this.sourceUnit.clone());
        }

        return copy;
    }
    
    /**
     * Any argument may be null; the tests pass nulls for unset cells.
     */
    public RFCablingRowData(String cablingType, CombinerWarningMapping sourceUnit, String sourcePort, CombinerWarningMapping destUnit, String destPort)
    {
        this.cablingType = cablingType;
        this.sourceUnit = sourceUnit;
        this.sourcePort = sourcePort;
        this.destUnit = destUnit;
        this.destPort = destPort;
    }
        
    /**
     * @return the cablingType
     */
    public String getCablingType() {
        return cablingType;
    }

    /**
     * @param cablingType the cablingType to set
     */
    public void setCablingType(String cablingType)
    {
        this.cablingType = cablingType;
    }

    /**
     * @return the destPort
     */
    public String getDestPort() {
        return destPort;
    }

    /**
     * @param destPort the destPort to set
     */
    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

   

    /**
     * @return the destUnit
     */
    public CombinerWarningMapping getDestUnit() {
        return destUnit;
    }

    /**
     * @param destUnit the destUnit to set
     */
    public void setDestUnit(CombinerWarningMapping destUnit) {
        this.destUnit = destUnit;
    }

    

    /**
     * @return the sourcePort
     */
    public String getSourcePort() {
		return sourcePort;
	}

	/**
     * @param sourcePort the sourcePort to set
     */
    public void setSourcePort(String sourcePort)
    {
        this.sourcePort = sourcePort;
    }

    

    /**
     * @return the sourceUnit
     */
    public CombinerWarningMapping getSourceUnit() {
        return sourceUnit;
    }

    /**
     * @param sourceUnit the sourceUnit to set
     */
    public void setSourceUnit(CombinerWarningMapping sourceUnit)
    {
        this.sourceUnit = sourceUnit;
    }
    
    /**
     * Returns the field for the given column type; a null or unknown type returns null rather than
     * failing.
     */
    public Object getValueAt(RFCablingColumnType antCabType)
    {
        Object toBeReturned = null;
        if (RFCablingColumnType.CABLING_TYPE.equals(antCabType))
        {
            toBeReturned = getCablingType();
        } 
        else if (RFCablingColumnType.SOURCE_UNIT.equals(antCabType))
        {
            toBeReturned = getSourceUnit();
        } 
        else if (RFCablingColumnType.SOURCE_PORT.equals(antCabType))
        {
            toBeReturned = getSourcePort();
        }
        else if (RFCablingColumnType.DEST_UNIT.equals(antCabType))
        {
            toBeReturned = getDestUnit();
        }
        else if (RFCablingColumnType.DEST_PORT.equals(antCabType))
        {
            toBeReturned = getDestPort();
        }
        return toBeReturned;
        
    }
    /**
     * Casts the value to the field's type, so a wrong type throws ClassCastException; null is
     * accepted and clears the field, and an unknown column type changes nothing.
     */
    public void setValueAt(Object aValue, RFCablingColumnType rfCabType)
    {
        EMLogger.logMethodEntry();
        if (RFCablingColumnType.CABLING_TYPE.equals(rfCabType))
        {
        	setCablingType((String)aValue);
        } 
        else if (RFCablingColumnType.SOURCE_UNIT.equals(rfCabType))
        {
        	setSourceUnit((CombinerWarningMapping)aValue);
        } 
        else if (RFCablingColumnType.SOURCE_PORT.equals(rfCabType))
        {
        	setSourcePort((String)aValue);
        }
        else if (RFCablingColumnType.DEST_UNIT.equals(rfCabType))
        {
        	setDestUnit((CombinerWarningMapping)aValue);
        }
        else if (RFCablingColumnType.DEST_PORT.equals(rfCabType))
        {
        	setDestPort((String)aValue);
        }
        EMLogger.logMethodExit();
    }
    
	

}
