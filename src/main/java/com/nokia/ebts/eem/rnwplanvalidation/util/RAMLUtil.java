/*
 * Wraps RAML managed objects into a validation file and inspects object lists: counting objects
 * per class, finding names missing from a second set, deriving the parent name of the first
 * object, and checking for a TRENE-class object. The methods share no state and can be called in
 * any order.
 */
package com.nokia.ebts.eem.rnwplanvalidation.util;

import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RAMLUtil {

	/**
	 * Form raml file with source Mo's as content for validation.
	 *
	 * @param ramlMOs the raml mos
	 * @return the RAML file
	 */
	public static RAMLFile formRAMLFile(List<RAMLManagedObject> ramlMOs) {
		RAMLFile ramlFileToValidate = new RAMLFile();
		// The file gets one CM data block, whose scope marks the content as changes and whose type
		// marks it as plan.
		RAMLCMData cmData = ramlFileToValidate.createCMData();
		cmData.setAttribute(CmDataAttributesType.SCOPE
				.getCmDataAttributeTypeStr(),
				CmDataScopeType.changes.getCmDataScopeTypeStr());
		cmData.setAttribute(CmDataAttributesType.TYPE
				.getCmDataAttributeTypeStr(), CmDataType.plan.getCmDataTypeStr());
		// The log entry is stamped with the time of the call, formatted with the shared SCF log
		// date pattern.
		SimpleDateFormat formatter = new SimpleDateFormat(SCFHandlingConstants.SCF_LOG_DATE_FORMAT);
		Date date = new Date();
		String dateString = formatter.format(date);
		RAMLLogEntry tempRamlLogEntry = new RAMLLogEntry();
		tempRamlLogEntry.setDateTime(dateString);
		tempRamlLogEntry.setAction(SCFHandlingConstants.SCF_LOG_ACTION);
		tempRamlLogEntry.setUser(SCFHandlingConstants.SCF_LOG_USER);
		tempRamlLogEntry.setAppInfo(SCFHandlingConstants.SCF_LOG_APP_INFO);
		tempRamlLogEntry.setContent(SCFHandlingConstants.SCF_LOG_DESC);
		cmData.getHeader().addLog(tempRamlLogEntry);
		// Objects are added in list order; an empty list gives a file with a header and a log
		// entry but no objects.
		for (RAMLManagedObject ramlMo : ramlMOs) {
			cmData.addMO(ramlMo);
		}
		return ramlFileToValidate;
	}
	
	
	public static Map<String,Integer> calculateMOOccurence(List<RAMLManagedObject> MOs){
		HashMap<String,Integer> moClassMaxInstMap = new HashMap<String, Integer>();
		for(RAMLManagedObject mo : MOs){
			int occurence = 0;
			String key =mo.getMOClass();
			// A class seen before gets its stored count plus one, and a new class starts at one,
			// so classes A, B, A give A=2 and B=1.
			if(moClassMaxInstMap.containsKey(key)){
				occurence = moClassMaxInstMap.get(mo.getMOClass());
				occurence++;
			} else {
				occurence++;
			}
			moClassMaxInstMap.put(key, occurence++);			
		}
		return moClassMaxInstMap;		
	}

	
	public static Set<String> getMissingMOs(Set<String> sourceMOs,Set<String> destinationMOs) {
		Set<String> missingMOs = new HashSet<String>();
		// Returns the source names that the destination set lacks; an empty source gives an empty
		// result.
		for(String sourceMO : sourceMOs) {
			if(!destinationMOs.contains(sourceMO)) {
				missingMOs.add(sourceMO);
			}
		}
		return missingMOs;
	}
	
	
	public static String getBaseDistName(List<RAMLManagedObject> managedObjects) {
		String baseDistName = "";
		RAMLManagedObject ramlMO = managedObjects.get(0);
		String distName = ramlMO.getDistName();
		// Cuts the first object's name at its last slash, so A-1/B-2/C-3 gives A-1/B-2; an empty
		// list or a name without a slash throws.
		int lastIndexOfBackSlash = distName.lastIndexOf('/');
		baseDistName = distName.substring(0, lastIndexOfBackSlash);
		return baseDistName;
	}
	
	public static boolean checkWhetherTreneMOIsPresent(List<RAMLManagedObject> managedObjects) {
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType treneMOClassName = moClassName.getTRENE();
		boolean treneMOPresence = false;
		// Stops at the first match; an empty list returns false.
		for(RAMLManagedObject mo:managedObjects) {
			if(mo.getMOClass().equals(treneMOClassName.getMoAttributeTagClassValueTypeStr())) {
				treneMOPresence = true;
				break;
			}
		}
		return  treneMOPresence;
	}

}
