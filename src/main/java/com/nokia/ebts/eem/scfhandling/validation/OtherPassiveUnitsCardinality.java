/*
 * Holds the factory and the default limits for other passive units. The static method maps a file
 * type to a concrete subclass. The defaults allow zero to fifty units, with only the unit id
 * mandatory.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public abstract class OtherPassiveUnitsCardinality {

      public static final OtherPassiveUnitsCardinality getOtherPassiveUnitsCardinality(FileType fileType){
		
		OtherPassiveUnitsCardinality otherPasiveUnitsCardinality = null;
		// A null or unrecognised file type is only logged, and null is then returned, so callers
		// must check the result before use.
		if(null == fileType)
			EMLogger.logFatal("filetype received is null");
		else{
			if(fileType == FileType.COMPLETE_SCF){
				otherPasiveUnitsCardinality = new CompleteSCFOtherPassiveUnitsCardinality();
			}else if(fileType == FileType.PARTIAL_SCF){
				otherPasiveUnitsCardinality = new PartialSCFOtherPassiveUnitsCardinality();
			}else if(fileType == FileType.HW_TEMPLATE) {
			    otherPasiveUnitsCardinality = new HWTemplateOtherPassiveUnitsCardinality();
			}else{
				EMLogger.logFatal("Invalid Argument received for filetype: " + fileType);
			} 
		}
		return otherPasiveUnitsCardinality;
	  
	 } 
	
public int getMinimumCardinality(){
	return 0;
}

public int getMaximumCardinality(){	
	return 50;
}

public boolean isUnitDescMandatory(){
	return false;
}

public boolean isUnitTypeMandatory(){
	return false;
}

public boolean isProductTypeMandatory(){
	return false;
}

public boolean isSerialNoMandatory(){
	return false;
}

/**
 * The only field that the defaults mark as mandatory.
 */
public boolean isUnitIdMandatory(){
	return true;
}
}
