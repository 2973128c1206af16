package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Different events that can trigger the update in the model. These updates result in the revalidation and repainting of the UI.
 *
 */
public enum ModuleConfigDataModelUpdateEventTypeEnum 
{
	/**
	 * Each constant's string equals its name, so toString and name() give the same text; the
	 * lookup below matches on this string.
	 */
	FRM_ADDED("FRM_ADDED"),
	FRM_REMOVED("FRM_REMOVED"),
    FRM_REMOVED_ALL("FRM_REMOVED_ALL"),  
    RFCHAIN_ADDED("RFCHAIN_ADDED"),
    RFCHAIN_REMOVED("RFCHAIN_REMOVED"),
    RF_CHAIN_COLLAPSED_STATUS_CHANGED("RF_CHAIN_COLLAPSED_STATUS_CHANGED"),
    RFCHAIN_SHARED_STATUS_UPDATED("RFCHAIN_SHARED_STATUS_UPDATED"),
    ZOOM_ACTION_UPDATED("ZOOM_ACTION_UPDATED"),
    SYNC_MASTER_UPDATED("SYNC_MASTER_UPDATED"),
    LOCATION_FIELD_FOCUS_STATUS_CHANGED("LOCATION_FIELD_FOCUS_STATUS_CHANGED"),
    MODULE_LOCATION_TEXT_FIELD_UPDATE("MODULE_LOCATION_TEXT_FIELD_UPDATE"),
    PROTECTION_PORT_SELECTED("PROTECTION_PORT_SELECTED");  
    /**
     * Returned by toString and compared by getModuleConfigDataModelUpdateEventTypeEnum.
     */
    private String strModuleConfigDataModelUpdateEventTypeEnum = null;
    
    /**
     * Constructor for a enum Value
     * 
     * @param ModuleConfigDataModelUpdateEventTypeEnumStr The String representation of the Data model update event type enum constant 
     */
    ModuleConfigDataModelUpdateEventTypeEnum(String ModuleConfigDataModelUpdateEventTypeEnumStr)
    {
        strModuleConfigDataModelUpdateEventTypeEnum = ModuleConfigDataModelUpdateEventTypeEnumStr;
    }
    
    /**
     * Returns the String representation of the update event type enum constant
     * @return String value of an update event type enum constant
     */
    @Override
    public String toString()
    {
        return strModuleConfigDataModelUpdateEventTypeEnum;
    }
    
    /**
     * Returns the ModuleConfigDataModelUpdateEventTypeEnum value for its String representation, ignoring case
     * 
     * @param findModuleConfigDataModelUpdateEventTypeEnumStr String representation of the event type
     * @return Enum constant for the String representation
     * @throws EMException The exception is raised if the specified enum constant does not exist
     */
    public static ModuleConfigDataModelUpdateEventTypeEnum getModuleConfigDataModelUpdateEventTypeEnum(String findModuleConfigDataModelUpdateEventTypeEnumStr) throws EMException
    {
        // Linear, case-insensitive scan: "frm_added" finds FRM_ADDED. A null argument matches
        // nothing, because equalsIgnoreCase(null) is false, and ends in the exception.
        ModuleConfigDataModelUpdateEventTypeEnum[] values = ModuleConfigDataModelUpdateEventTypeEnum.values();
        for (ModuleConfigDataModelUpdateEventTypeEnum enumList : values) 
        {
            if (enumList.toString().equalsIgnoreCase(findModuleConfigDataModelUpdateEventTypeEnumStr))
            {
                return enumList;
            }
        }
        // Unlike valueOf, an unknown string raises EMException, not IllegalArgumentException.
        throw new EMException("No enum const ModuleConfigDataModelUpdateEventTypeEnum." + findModuleConfigDataModelUpdateEventTypeEnumStr);    
    }
}
