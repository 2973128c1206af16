package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.exception.EMException;

/**
*<H1><B>
* This is Enum stores data of { EACLINE_CONFIG_STATE_CHANGED, ROLLEDOVER_FRM_CHANGED,
* SELECTED_FRM_CHANGED, ZOOM_ACTION_UPDATED,} .
*</B></H1> 
*/
public enum FRMEACDataModelUpdateEventTypeEnum
{
	/**
	 * Each display string equals its constant name, so toString() gives the same text as name().
	 */
	EACLINE_CONFIG_STATE_CHANGED("EACLINE_CONFIG_STATE_CHANGED"),
	ROLLEDOVER_FRM_CHANGED("ROLLEDOVER_FRM_CHANGED"),
	SELECTED_FRM_CHANGED("SELECTED_FRM_CHANGED"),
	ZOOM_ACTION_UPDATED("ZOOM_ACTION_UPDATED"),;
	
	private String strFRMEACDataModelUpdateEventTypeEnum = null;
	
	 private FRMEACDataModelUpdateEventTypeEnum ( String FRMEACDataModelUpdateEventTypeEnumStr)
	 {
		 this.strFRMEACDataModelUpdateEventTypeEnum = FRMEACDataModelUpdateEventTypeEnumStr; 
	 }//end of parameterized constructor
	 
	 @Override
	 public String toString()
	 {
		 return this.strFRMEACDataModelUpdateEventTypeEnum;
	 }//end of toString() method
	 
	 /**
	  * Matching ignores case and uses the display strings. An unmatched or null argument throws
	  * EMException rather than returning null.
	  */
	 public static FRMEACDataModelUpdateEventTypeEnum getFRMEACDataModelUpdateEventTypeEnum(final String findFRMEACDataModelUpdateEventTypeEnumStr) throws EMException
	 {
		 for ( FRMEACDataModelUpdateEventTypeEnum enumList: FRMEACDataModelUpdateEventTypeEnum.values())
		 {
			 if (enumList.toString().equalsIgnoreCase(findFRMEACDataModelUpdateEventTypeEnumStr))
			 {
				 return enumList;
			 }//end of inner if
		 }//end of outer for
		 throw new EMException("No enum const FRMEACDataModelUpdateEventTypeEnum."+findFRMEACDataModelUpdateEventTypeEnumStr);
	 }//end of getFRMEACDataModelUpdateEventTypeEnum() method
}
