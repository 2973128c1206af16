package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

/**
 * This class is responsible for holding Sublevel data specific to
 * RemoteTuneCombinerModuleProperties eCXA level.
 **/

public class RTCModulePropertiesSublevelController extends
		ObjectDataSubLevelController {
	/**
	 * This is RTC Module sublevel UI
	 */
	private SiteInfoContentUI myRTCModSublevelUI = null;

	/**
	 * Selected RTC Module Id
	 */
	private int myRTCMODID;

	/**
	 * Table header of RTC module data
	 */
	private ArrayList myColIndentifiers = null;

	/**
	 * Table data of RTC module
	 */
	private ArrayList myPropertyData = null;

	/**
	 * Data contained in the map is used as table data 
	 */
	private LinkedHashMap<String, String> myHmap = null;
	
	/**
	 * Stores the report header corresponding to the level. It is set in localized form by reading values from a
	 * resource bundle property file.
	 */
	private String myHeader;
	
	/**
	 * This is a constructor for of this class
	 * 
	 * @param  rtcModID
	 *             RTC module ID for rendering UI
	 */
	public RTCModulePropertiesSublevelController(int rtcModID) {
		EMLogger.logMethodEntry();
		myRTCMODID = rtcModID;
		EMLogger.logMethodExit();
	}

	/**
	 * This is a constructor for of this class
	 * 
	 * @param inBuilder
	 *            builder object to be used for UI generation
	 * 
	 * @param rtcModID
	 *             RTC module ID for rendering UI
	 */
	public RTCModulePropertiesSublevelController(
			ObjectDataSubLevelControllerBuilder inBuilder, int rtcModID) {
		super(inBuilder);
		myRTCMODID = rtcModID;
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			EMLogger.logMethodExit();
			return;
		}

		// The object is looked up again on every call, so the XML follows the current contents of
		// getObjects(); if no matching ECxA exists, nothing is written.
		BTSObject rtcModObject = getRTCModObjectFromObjectData();
		if (rtcModObject == null) {
			EMLogger.logError("ECxA" + myRTCMODID
					+ " object not found , save xml operation aborted");
			EMLogger.logMethodExit();
			return;
		}
		try {
			// The parent element is added first because every element below names
			// "Remote_Tune_Combiner_Properties" as its parent. The casts below expect the ECxA
			// object to be an HWUnit; any other type throws ClassCastException.
			xmlRef.makeXMLDataObjectAndAddToList(
					"Remote_Tune_Combiner_Properties", null,
					"Active_HW_Unit_Properties", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Product_Code",
					((HWUnit) rtcModObject).getProductCode(),
					"Remote_Tune_Combiner_Properties", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList(
					"Module_Identifier",
					rtcModObject.getName(), "Remote_Tune_Combiner_Properties", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Serial_Number",
					((HWUnit) rtcModObject).getSerialNumber(),
					"Remote_Tune_Combiner_Properties", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Hardware_Version",
					((HWUnit) rtcModObject).getVersion(),
					"Remote_Tune_Combiner_Properties", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Hardware_Status",
					Mapping.deviceExistence2Str(((HWUnit) rtcModObject)
							.getUnitStatus()), "Remote_Tune_Combiner_Properties", null, null,
					false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Network_Type",
					Mapping.networkType(((HWUnit) rtcModObject)
							.getNetworkType()), "Remote_Tune_Combiner_Properties", null, null,
					false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Operational_State",
					Mapping.state2StrForRTC(((HWUnit) rtcModObject)
							.getDeviceState()), "Remote_Tune_Combiner_Properties", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("LED_Colour",
					Mapping.ledColor2Str(((HWUnit) rtcModObject).getLedColor()), "Remote_Tune_Combiner_Properties", null, null, false,
					false);
		} catch (EMException e) {
			// An EMException stops the remaining elements from being written; elements added
			// before the failure are not removed here.
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();

	}

	
	public String getPrintData() {
		// Before launchUI has built the UI, or after dispose, this returns an empty string. A
		// collapsed node contributes an empty string to the print output.
		if (myRTCModSublevelUI != null && myRTCModSublevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		} else {
			return "";
		}
	}

	@Override
	public JComponent launchUI() {
		BTSObject rtcModObject = getRTCModObjectFromObjectData();
		// The UI is built once and the same component is returned on later calls. While the object
		// is missing, this returns null and a later call tries again. Example title:
		// NAME_RTC_MOD_LEVEL + "(" + name + ")" + NAME_PROP_LEVEL.
		if (myRTCModSublevelUI == null && rtcModObject != null) {
			// Use of ObjectDatSubLevelControllerBuilder and its available
			// method to get Common Site Info Report UI component
			ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
			myRTCModSublevelUI = builderRef.getSIRContentUI(
					SiteInfoConstants.NAME_RTC_MOD_LEVEL + "("
							+ rtcModObject.getName() + ")"
							+ SiteInfoConstants.NAME_PROP_LEVEL, false, null);
		}
		return myRTCModSublevelUI;
	}

	@Override
	public void expandNode() {
		// This does nothing before launchUI has built the UI, or after dispose.
		if (myRTCModSublevelUI != null) {
			myRTCModSublevelUI.setContentVisible(true);
		}
	}

	@Override
	public void collapseNode() {
		if (myRTCModSublevelUI != null) {
			myRTCModSublevelUI.setContentVisible(false);
		}
	}

	@Override
	public void populateView() {

		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating RCTModule properties");
		BTSObject rtcModObject = getRTCModObjectFromObjectData();
		if (rtcModObject == null) {
			EMLogger.logError("ECxA" + myRTCMODID + " object not found ,"
					+ SiteInfoConstants.NO_CONTENT_AVAILABLE
					+ " shown in sublevel UI");
			// The table fields keep whatever a previous populateView left in them; only the shown
			// content is replaced.
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			EMLogger.logMethodExit();
			return;
		}

		// A LinkedHashMap keeps the property order returned by getProperties, so the rows appear
		// in that order.
		myHmap = rtcModObject.getProperties();
		ArrayList propertyValues = null;
		myColIndentifiers = new ArrayList();
		myColIndentifiers.add(SiteInfoConstants.OBJ_PROPERTY_HEADER);
		myColIndentifiers.add(SiteInfoConstants.OBJ_VALUE_HEADER);
		
		
		int size = myHmap.size();
		myPropertyData = new ArrayList();
		Set mySet = myHmap.entrySet();
		Iterator iteratorForRTCModuleMap = mySet.iterator();
		while (iteratorForRTCModuleMap.hasNext()) {
			Map.Entry entry = (Map.Entry) iteratorForRTCModuleMap.next();
			propertyValues = new ArrayList();
			// Each row is a pair of key plus ":" and value; for example, a key "Serial Number"
			// gives "Serial Number:".
			propertyValues.add((String) entry.getKey() + ":");
			propertyValues.add(entry.getValue());
			myPropertyData.add(propertyValues);
		}
		// The LED colour row is added after all properties, so it is always the last row.
		propertyValues = new ArrayList();
		propertyValues.add(SiteInfoConstants.LED_COLOR + ":");
		propertyValues
				.add(Mapping.ledColor2Str(((HWUnit) rtcModObject).getLedColor()));
		myPropertyData.add(propertyValues);
		ReportFormatter rptFormatter = getBuilderReference()
		.getReportFormatterInstance();
		StringBuffer formattedTxt = rptFormatter.getTabularHtmlText(myColIndentifiers, myPropertyData, 5);
		// The content is handed to the builder's invokeLater instead of being set directly on the
		// UI.
		updateUI(formattedTxt.toString());
		EMLogger.logMethodExit();

	}

	/**
	 * This method is used to update the UI
	 * 
	 * @param content
	 *            content to be updated on UI
	 */
	private void updateUI(final String content) {
		Runnable uiUpdate = new Runnable() {
			public void run() {
				// The null check happens when the task runs, because dispose may clear the UI
				// between posting and running.
				if (myRTCModSublevelUI != null) {
					myRTCModSublevelUI.setContent(content);
				}
			}
		};
		ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
		builderRef.invokeLater(uiUpdate);
	}

	/**
	 * This method is responsible for returning the RCTMODULE eCXA object used
	 * for data fetching
	 * 
	 * @return eCXA object
	 */
	private BTSObject getRTCModObjectFromObjectData() {
		BTSObject obj = null;
		BTSObject[] btsObjects = getObjects();
		int size = btsObjects.length;
		// The first ECxA object whose index equals the module ID is returned; null is returned
		// when none matches.
		for (int counter = 0; counter < size; counter++) {
			if (btsObjects[counter].getUnitType() == UnitTypeTSC.ECxA
					&& btsObjects[counter].getIndex() == myRTCMODID) {
				obj = btsObjects[counter];
				break;
			}
		}
		return obj;
	}

	@Override
	public void dispose() {
		// After dispose, expandNode, collapseNode and queued UI updates do nothing, and
		// fetchFormattedData returns "".
		super.dispose();
		if (null != myRTCModSublevelUI) {
			myRTCModSublevelUI.dispose();
			myRTCModSublevelUI = null;
		}
		if (null != myColIndentifiers) {
			myColIndentifiers.clear();
			myColIndentifiers = null;
		}
		if (null != myPropertyData) {
			myPropertyData.clear();
			myPropertyData = null;
		}
	}

	/**
	 * This method is responsible for returning the selected RTC module ID
	 * 
	 * @return RTC module ID
	 */
	public int getRTCModID() {
		return myRTCMODID;
	}
	
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.HEADER_REMOTE_TUNED_COMBINER_MODULE_PROPERTIES);
		
	}
	
	public String fetchFormattedData() {
		// This returns "" until populateView has built the table and the UI exists.
		if (myRTCModSublevelUI != null && myColIndentifiers !=null) {
			ReportFormatter rptFormatter = getBuilderReference().getReportFormatterInstance();
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(
					myColIndentifiers, myPropertyData,
					5);
			EMLogger.logMethodExit();
			return  formattedTxt.toString();
		}
		return "";
	}
	
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		ReportFormatter rptFormatter = getBuilderReference().getReportFormatterInstance();
		// myHeader stays null until fetchHeader has been called. The result is wrapped in a
		// platform line separator on both sides.
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader, 
				true, 0, new StringBuffer(formattedData));
		EMLogger.logMethodExit();
		return newLine + withHeaderformattedTxt + newLine;
	}

	
    @Override
	public String getProgressIndicationText() {
		return null;
	}

	
}
