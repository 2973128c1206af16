/*
 * Loads the MO description file for a BTS launching mode by JAXB unmarshalling and exposes its
 * entries as maps keyed by each Mo's class value. Both public methods call readAllMos, which picks
 * the config resource for ME or EP, or for GF, and unmarshals the root Mos. getReadOnlyMOs then
 * keeps only the entries whose read-only flag is "yes". Exceptions are logged instead of thrown.
 */
package com.nokia.ebts.eem.common.moinfo;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class MOInfoReader {

	public static Map<String, Mo> getAllMOs(LaunchingModeBTSType btsType){
		String moInfoFile = null;

		Map<String, Mo> moInfoMap = new HashMap<String, Mo>();

		try{
			Mos mos = readAllMos(btsType, moInfoFile);
			
			for(Mo mo : mos.getMo()){
				// A later Mo with the same class value replaces the earlier one, so the map holds
				// one entry per distinct class.
				moInfoMap.put(mo.getClazz(), mo);
			}
			
		}catch(Exception ex){
			// Any exception ends the loop, and the map is returned with whatever entries were
			// added before it, possibly none.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		return moInfoMap;
	}


	public static Map<String, Mo> getReadOnlyMOs(LaunchingModeBTSType btsType){
		String moInfoFile = null;

		Map<String, Mo> moInfoMap = new HashMap<String, Mo>();

		try{
			Mos mos = readAllMos(btsType, moInfoFile);

			//just read all MOs, then filter read only ones
			for(Mo mo : mos.getMo()){
				if(isReadOnly(mo)){
					moInfoMap.put(mo.getClazz(), mo);
				}
				
			}

		}catch(Exception ex){
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		return moInfoMap;
	}

	private static Mos readAllMos(LaunchingModeBTSType btsType, String moInfoFile)
			throws JAXBException, FileNotFoundException {
		// Both callers pass null, so the path comes only from these checks. A type other than ME,
		// EP or GF leaves it null, FileReader then throws, and the caller catches it.
		if(btsType == LaunchingModeBTSType.ME || btsType == LaunchingModeBTSType.EP)
			moInfoFile =  ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ME_MOINFOFILE);
		
		if(btsType == LaunchingModeBTSType.GF)
			moInfoFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.GF_MOINFOFILE);
		
		final String META_MODEL_PACKAGE = "com.nokia.ebts.eem.common.moinfo";
		
		JAXBContext myJaxbContext = JAXBContext.newInstance(META_MODEL_PACKAGE);
	
			// create the unmarshaller
			Unmarshaller unmarshaller = myJaxbContext.createUnmarshaller();
	
			// unmarshal the MO info file
			Mos mos = (Mos) unmarshaller.unmarshal(new FileReader(moInfoFile));
			return mos;
	}

	private static boolean isReadOnly(Mo mo) {
		
		final String YES = "yes";
		boolean readOnly = false;
		// Comparison ignores case, so "YES" also counts, while a null flag or any other value
		// gives false.
		if(YES.equalsIgnoreCase(mo.getReadOnly())){
			readOnly = true;
		}
		
		return readOnly;
	}

}
