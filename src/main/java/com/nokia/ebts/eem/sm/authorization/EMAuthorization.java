/*
 * Loads a table of component states from an authorization XML file and answers state lookups
 * against it. The file is chosen by the BTS launching mode. init picks the file name unless one is
 * already set, parses the file with the shared XMLFramework, and flattens the parsed elements into
 * theComponentTable. Each key is a level ID joined with a component ID. getComponentState builds
 * the same kind of key from the EM level reported by EMVersion and checks the stored state against
 * the allowed range. init must run first; otherwise lookups fail with AUTH_INIT_EXCEPTION.
 */
package com.nokia.ebts.eem.sm.authorization;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMAuthorisationConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class EMAuthorization {
	/**
	 * Maps a level ID joined with a component ID to the state string, e.g. level "1" and component
	 * "17" give key "117". When this is null or empty, init rebuilds it; any other value makes
	 * init a no-op.
	 */
	private static Hashtable theComponentTable = null;

	private static final String LEVEL = "Level";

	private static final String ID = "ID";

	private static final String COMPONENT = "Component";

	private static final String STATE = "State";

	/**
	 * Once non-null, init reuses this name whatever the launching mode.
	 */
	private static String theAuthFileName = null;

	private static XMLFramework theXmlObj = new XMLFramework();

	/**
	 * Initializes the component table from the authorization XML file
	 * configured for the launching mode of the BTS.
	 * 
	 * @param btsParamInfoInterface provides the launching mode BTS type.
	 * 
	 */
	public static void init(BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("AUTH_FILE_NAME :" + theAuthFileName);
		LaunchingModeBTSType btsType = btsParamInfoInterface.getLaunchingModeBTSType(); 

		if (theComponentTable == null || theComponentTable.isEmpty()) {
			EMLogger.logInfo("Initialising EMAuthorisation class");

			if (null == theAuthFileName) {
				EMLogger
						.logInfo("Authorization XML file name is null, readingfrom the Configuration file");
				// Each launching mode, compared case-insensitively, selects its own configuration
				// tag, which is then resolved to a resource path.
				if("EP".equalsIgnoreCase(btsType.getLaunchingModeBTSTypeString())){
					theAuthFileName = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.TAG_AUTH_FILE));
				}
				else if("ME".equalsIgnoreCase(btsType.getLaunchingModeBTSTypeString())){
					theAuthFileName = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.ME_TAG_AUTH_FILE));
				}
				else if("FC".equalsIgnoreCase(btsType.getLaunchingModeBTSTypeString())){
					theAuthFileName = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.FC_TAG_AUTH_FILE));
				}
				else if("GF".equalsIgnoreCase(btsType.getLaunchingModeBTSTypeString())){
					theAuthFileName = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.GF_TAG_AUTH_FILE));
				}
			}

			// The table is created before parsing, so a failed parse leaves it empty and a later
			// init call tries again.
			theComponentTable = new Hashtable();
			ArrayList xmlList = null;

			try {
				xmlList = theXmlObj.parseXMLFile(theAuthFileName);
			} catch (EMException emEx) {
				EMLogger.logError(emEx.toString(), emEx);
				// The parser's exception is logged and replaced by AUTH_INIT_EXCEPTION naming the
				// file.
				throw new EMException(
						EMErrorCodes.AUTH_INIT_EXCEPTION,
						"Authorize XML File " + theAuthFileName
								+ " not present or not readable.");
			}

			convertXMLListToHashtable(xmlList);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the state of a component for the current EM level.
	 * 
	 * @param combinedId the component ID
	 * 
	 * @return the component state.
	 * 
	 */
	public static int getComponentState(int combinedId) throws EMException {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("combinedId :" + combinedId);

		int stateToReturn = -1;
		String idState = null;
		String emLevel = null;

		// This prefix must equal a Level element's ID attribute in the XML for any key to match.
		if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION)
			emLevel = "1"; // CUSTOMER
		else
			emLevel = "2"; // RND

		if (theComponentTable != null && !theComponentTable.isEmpty()) {
			// Example: at R&D level with combinedId 305, the key looked up is "2305".
			idState = (String) theComponentTable.get(emLevel + combinedId);

			if(idState == null) {
				EMLogger.logError("Component entry for ID " + combinedId + " and level :" + emLevel + " not found in the XML file.");
				throw new EMException(
						EMErrorCodes.COMPONENT_ENTRY_MISSING,
						"Component entry for ID " + combinedId + " and level :" + emLevel + "not found in the XML file."
				);
			}
			
			// A non-numeric state string makes Integer.parseInt throw NumberFormatException.
			stateToReturn = Integer.parseInt(idState);
			// Accepts states from COMP_STATE_ENABLE through COMP_STATE_INVISIBLE, inclusive.
			if (stateToReturn >= EMAuthorisationConstants.COMP_STATE_ENABLE.getEMAuthorisationConstantsVal() &&
					stateToReturn <= EMAuthorisationConstants.COMP_STATE_INVISIBLE.getEMAuthorisationConstantsVal()) {
				EMLogger.logInfo("Valid value for State ID detected for Component ID :" + 
						combinedId);
				EMLogger.logMethodExit();
				return stateToReturn;
			} else {
				EMLogger.logError("Invalid value for State ID detected for ID for component :" + combinedId);
				throw new EMException(EMErrorCodes.INVALID_COMPONENT_STATE,
						"Invalid value for State ID detected for Component ID :" + combinedId);
			}
		} else {
			EMLogger.logError("Authorize not initialised");
			throw new EMException(EMErrorCodes.AUTH_INIT_EXCEPTION,
					"Authorize not initialised");
		}
	}

	/**
	 * private method to convert ArrayList to HashTable
	 * 
	 */
	private static void convertXMLListToHashtable(ArrayList xmlList)
			throws EMException {
		EMLogger.logMethodEntry();
		XMLData xmlObj = null;
		HashMap attrMap = null;
		String compId = null;
		String state = null;
		String levelId = null;
		// Starts at index 2, skipping the first two parsed entries. A Level element sets levelId
		// for every following Component until the next Level element. A repeated key overwrites
		// the earlier state.
		for (int i = 2; xmlList != null && i < xmlList.size(); i++) {
			xmlObj = (XMLData) xmlList.get(i);
			if (xmlObj.getMyName().equals(LEVEL)) {
				attrMap = xmlObj.getAttributeMap();
				levelId = (String) attrMap.get(ID);
			}
			if (xmlObj.getMyName().equals(COMPONENT)) {
				attrMap = xmlObj.getAttributeMap();
				compId = (String) attrMap.get(ID);
				state = (String) attrMap.get(STATE);
				theComponentTable.put(levelId + compId, state);
			}
		}
		EMLogger.logMethodExit();
	}

	public static XMLFramework getTheXmlObj() {
		return theXmlObj;
	}

	/**
	 * Replaces the parser that later init calls use.
	 */
	public static void setTheXmlObj(XMLFramework theXmlObj) {
		EMAuthorization.theXmlObj = theXmlObj;
	}

	/**
	 * Replaces the table outright; a non-empty table makes init skip loading.
	 */
	public static void setTheComponentTable(Hashtable theComponentTable) {
		EMAuthorization.theComponentTable = theComponentTable;
	}

}
