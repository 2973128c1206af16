/*
 * Typesafe set of five names for the receiver cabling table's editor components, each holding a
 * label fetched from the resource bundle when the class loads. A static map then indexes these
 * constants by fixed English column titles, so getTsc can turn a title back into its constant.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import java.util.HashMap;

public class ReceiverCablingTblComponentName {
    
    public static final ReceiverCablingTblComponentName SOURCE_UNIT_COMBO_NAME = 
            new ReceiverCablingTblComponentName( 
                    CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.SOURCE_UNIT));
    
    public static final ReceiverCablingTblComponentName SOURCE_PORT_COMBO_NAME = 
            new ReceiverCablingTblComponentName(
                    CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.SOURCE_PORT));
    
    public static final ReceiverCablingTblComponentName DEST_UNIT_COMBO_NAME = 
            new ReceiverCablingTblComponentName(
                    CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.DEST_UNIT));
    
    public static final ReceiverCablingTblComponentName DEST_PORT_COMBO_NAME =
            new ReceiverCablingTblComponentName( 
                   CommissioningUtil.
                   getFromResourceBundle(ResourceBundleType.DEST_PORT));
    
    public static final ReceiverCablingTblComponentName 
    CABLE_LOSS_TEXT_FIELD_NAME = new ReceiverCablingTblComponentName(
            CommissioningUtil.
            getFromResourceBundle(ResourceBundleType.CABLE_LOSS_DB));
    
    private String myReceiverCablingTblComponentNameStr = null;
    /**
     * Raw map from fixed English title to constant, filled once in the static block and afterwards
     * only read by getTsc.
     */
    private static HashMap theMap = new HashMap();
    
    static{
        // Runs after the five constants above are built, because static initializers run in text
        // order, so no null value is stored. The keys are literals, not the bundle strings the
        // constants hold; for example getTsc("Source Unit") finds SOURCE_UNIT_COMBO_NAME whatever
        // the bundle returns.
        theMap.put("Source Unit", SOURCE_UNIT_COMBO_NAME);
        theMap.put("Source Port", SOURCE_PORT_COMBO_NAME);
        theMap.put("Dest Unit", DEST_UNIT_COMBO_NAME);
        theMap.put("Dest Port", DEST_PORT_COMBO_NAME);
        theMap.put("Cable Loss(db)", CABLE_LOSS_TEXT_FIELD_NAME);
        
    }
    
    private ReceiverCablingTblComponentName(
            String receiverCablingTblComponentName){
        this.myReceiverCablingTblComponentNameStr = 
                                         receiverCablingTblComponentName;
    }
    
    public String getReceiverCablingTblComponentNameString(){
        return this.myReceiverCablingTblComponentNameStr;
    }
    
    /**
     * Returns null for a null name or for any title outside the five keys; lookups are exact and
     * case sensitive.
     */
    public static ReceiverCablingTblComponentName getTsc(String componentName)
	{
	    ReceiverCablingTblComponentName rxTblComponent = null;
	    if(null != componentName)
	    {
	        rxTblComponent = (ReceiverCablingTblComponentName) 
	                                         theMap.get(componentName);
	    }
	    return rxTblComponent;
	}

}
