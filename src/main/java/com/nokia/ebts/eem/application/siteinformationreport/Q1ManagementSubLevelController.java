package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Q1 Management specific controller
 * Used to initialize view and populate data
 */
public class Q1ManagementSubLevelController extends SubLevelController {
	
	/** Header text of the Q1 management section. */
	private String myHeader;	
	/** Q1 management data controller */
	private Q1ManagementDataSubLevelController myQ1ManagementDataSubLevelController = null;
															
	/** Report formatter used for formatting report string. 	
	 * On plain text pane it show just as simple text and
	 * on html pane it shows the text in tabular form.	 */
	private ReportFormatter myReportFormatter = null;
	/** Q1 management content ui. */
	private SiteInfoContentUI myQ1ManagementSublevelUI = null;
	/** Rows and columns holding Q1 related data. */
	private ArrayList myQ1EOCRowData;
	private ArrayList myQ1EOCColNames;
	private ArrayList myQ1PortSettingsRowData;
	private ArrayList myQ1PortSettingsColNames;	
	private static String separator = System.getProperty("line.separator");
	private Q1ManagementSubLevelControllerBuilder myBuilder = null;
	private InterfaceIDType myeocInterface = InterfaceIDType.IF_1;
	
	/**
	 * Constructs Q1 Management data sublevel controller
	 * Responsible to create Q1 Management related 
	 * data controller with default builder instance.	 
	 * @exception None.
	 */
	public Q1ManagementSubLevelController() {
		// The default builder creates new collaborators. It is kept for later UI creation and
		// event thread scheduling, so it must stay set until dispose.
		myBuilder = new Q1ManagementSubLevelControllerBuilder();		 
		myQ1ManagementDataSubLevelController = myBuilder.getQ1ManagementDataSubLevelController();
		myReportFormatter = myBuilder.getReportFormatterInstance();
	}
	
	/**
	 * Constructs Q1 Management data sublevel controller
	 * Responsible to create Q1 Management related data controller with provided builder instance.
	 * @param inBuilder builder to be used for object creation.	
	 * @exception None.
	 */
	public Q1ManagementSubLevelController(final Q1ManagementSubLevelControllerBuilder inBuilder) {
		// The supplied builder must not be null. It provides the data controller and formatter
		// now, and the UI and scheduling later.
		myBuilder = inBuilder;
		myQ1ManagementDataSubLevelController = myBuilder.getQ1ManagementDataSubLevelController();
		myReportFormatter = myBuilder.getReportFormatterInstance();		
	}
	
	/** 
	 * Append formatted data to headers
	 * @param formattedData contains the all data will append under header
	 * @return appended string after adding new line
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#appendFormattedDataToHeader(java.lang.String)
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		final String newLine = System.getProperty("line.separator"); 
		if(myQ1ManagementSublevelUI != null) {
			EMLogger.logMethodExit();
			// In PWE mode the section text is suppressed entirely, matching saveDataInXML, which
			// writes no Q1 nodes then.
			if(isModePwe()) {// Dont show TDM entry in case of PWE mode HW
				return "";
			} else {
				return newLine + myHeader + newLine + formattedData + newLine;
			}
		} else {
			return "";  
		}		
	}
	
	/**
	 * Launches the Q1 Management screen.
	 * @exception None.
	 */
	@Override
	public JComponent launchUI() {
		// The UI is created once and reused. Other methods treat a null UI as the section not
		// having been launched.
		if(myQ1ManagementSublevelUI == null) {
			myQ1ManagementSublevelUI = myBuilder.getSIRContentUI(SiteInfoConstants.SIR_Q1_MANAGEMENT_TITLE, false, null);
		}	
		return myQ1ManagementSublevelUI;
	}
	
	/**
	 * Expands the Q1 management node.
	 * @exception None.
	 */
	@Override
	public void expandNode() {
		if(myQ1ManagementSublevelUI != null) {
			myQ1ManagementSublevelUI.setContentVisible(true);			
		}
	}
	
	/**
	 * Collapses the Q1 management node.
	 * @exception None.
	 */
	@Override
	public void collapseNode() {
		if(myQ1ManagementSublevelUI != null) {
			myQ1ManagementSublevelUI.setContentVisible(false);
		}
	}		
	
	@Override
	public void dispose() {
		// The superclass is disposed first. Afterwards the builder and data controller are null,
		// so the instance cannot be launched or populated again.
		super.dispose();
		
		if(null != myQ1ManagementSublevelUI) {
			myQ1ManagementSublevelUI.dispose();
			myQ1ManagementSublevelUI = null;
		}
		
		if(null != myQ1EOCColNames) {
			myQ1EOCColNames.clear();
			myQ1EOCColNames = null;
		}
		
		if(null != myQ1EOCRowData) {
			myQ1EOCRowData.clear();
			myQ1EOCRowData = null;
		}
		
		if(null != myQ1PortSettingsColNames) {
			myQ1PortSettingsColNames.clear();
			myQ1PortSettingsColNames = null;
		}
		
		if(null != myQ1PortSettingsRowData) {
			myQ1PortSettingsRowData.clear();
			myQ1PortSettingsRowData = null;
		}
		
		if(null != myQ1ManagementDataSubLevelController) {
			myQ1ManagementDataSubLevelController.dispose();
			myQ1ManagementDataSubLevelController = null;
		}
		myHeader = null;
		myReportFormatter = null;
		myBuilder = null;
	}
	
	/**
	 * This function is used to get the list named myQ1ManageData
	 * and the Q1 port settings from myQ1ManagementDataSubLevelController 
	 * and then extracts data from the stored objects and store data in ArrayLists
	 * and pass them to ReportFormatter for getting Formatted data in Html table and Text format
	 * and set in UI object. 
	 * 
	 * @exception InterruptedException
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();		
		//Retrieve the Q1 management information 
		EMLogger.logInfo("Populating Q1 management Properties"); 
		// The data controller is refreshed first, because makeSublevelContent only reads what
		// getQ1ManageData and getQ1PortSettingData already hold.
		myQ1ManagementDataSubLevelController.getQ1ManagementData();
		String q1ManagementData = makeSublevelContent(true);		
		final StringBuffer formattedTxt = myReportFormatter.buildFormattedXMLString(q1ManagementData);
		updateUI(formattedTxt.toString().intern());
		EMLogger.logMethodExit();
	}
	
	/**
	 * This function is used to get the list named myQ1ManageData
	 * and the Q1 port settings from myQ1ManagementDataSubLevelController 
	 * and then extracts the data from the stored objects 
	 * and store data in ArrayLists and pass them to ReportFormatter 
	 * for getting Formatted data in Html table form and then set in UI object.
	 * 
	 * @exception None.
	 */
	private String makeSublevelContent(boolean isForTxtPane) {  
		EMLogger.logMethodEntry();
		ArrayList myQ1ManagementData = myQ1ManagementDataSubLevelController.getQ1ManageData();
		Q1PortSettingsModel myQ1Data = myQ1ManagementDataSubLevelController.getQ1PortSettingData();
		// The lists are recreated on every call, so rows from an earlier build never accumulate.
		// fetchFormattedData relies on these fields having just been refilled here.
		myQ1EOCRowData = new ArrayList<ArrayList<String>>();
		myQ1EOCColNames = new ArrayList<String>();
		myQ1PortSettingsRowData = new ArrayList<ArrayList<String>>();
		myQ1PortSettingsColNames = new ArrayList<String>();
		ArrayList EOCRowData = null;		
		ArrayList portRowData = null;
		Q1Mgmtmo Q1Management = null;
		EocSettingsItem eocList = null;
		if(myQ1Data != null)
		{
			portRowData = new ArrayList();
			portRowData.add(getPollingMode(myQ1Data.getQ1Address()));
			portRowData.add(getBaudType(myQ1Data.getBaudRate()));
			portRowData.add(getRemoteAdd(myQ1Data.getQ1Address()));
			myQ1PortSettingsRowData.add(portRowData);
			myQ1PortSettingsColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_Q1_POLLING_MODE_TEXT);
			myQ1PortSettingsColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_BAUD_RATE_TEXT);
			myQ1PortSettingsColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_Q1_REMOTE_ADD_TEXT);
		}
		if(myQ1ManagementData != null)
		{
			ArrayList myEocList = null;
			for(int index=0;index<myQ1ManagementData.size();index++)
			{
				Q1Management = (Q1Mgmtmo)myQ1ManagementData.get(index);
				myEocList = Q1Management.getEocSettingItemList();
				if(myEocList !=null)
				{
					for(int Eocindex=0;Eocindex<myEocList.size();Eocindex++)
					{
						EOCRowData = new ArrayList<String>();
						eocList = (EocSettingsItem) myEocList.get(Eocindex);
						EOCRowData.add(getEOCType(eocList.getEocInterface(),eocList.getEocUse(),eocList.getProtectingInterface()));
						EOCRowData.add(getSamplingRate(eocList.getEocBitRate()));
						EOCRowData.add(getInterface(eocList.getEocInterface()));
						EOCRowData.add(getEOCUse(eocList.getEocUse()));
						EOCRowData.add(getTimeSlot(eocList.getEocTS()));
						EOCRowData.add(getBits(eocList.getEocBits()));
						myQ1EOCRowData.add(EOCRowData);
					}
					// Column names are added once, for the first management item that has a non-null
					// EOC list. They are not added once per EOC row.
					if(myQ1EOCColNames.isEmpty()) {
						myQ1EOCColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_EOC_TYPE_TEXT);
						myQ1EOCColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_SAMPLING_RATE_TEXT);
						myQ1EOCColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_INTERFACE_TEXT);
						myQ1EOCColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_IN_USE_TEXT);
						myQ1EOCColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_TIMESLOT_TEXT);
						myQ1EOCColNames.add(SiteInfoConstants.SIR_Q1_MANAGEMENT_START_BIT_TEXT);
					}
				}	
			}
			
		}
		StringBuffer Q1ManagementContent = new StringBuffer();
		if(myQ1ManagementData!=null)
		{
			String header = null;
			StringBuffer Q1EOCContent=null;
			StringBuffer Q1PortContent=null;
			// Both lists were assigned just above, so these checks pass whenever this branch runs.
			// A table with a header is emitted even when it has no rows.
			if((myQ1EOCColNames != null) && (myQ1EOCRowData != null)){
				Q1EOCContent = myReportFormatter.getTabularHtmlText(myQ1EOCColNames,myQ1EOCRowData);
				header = SiteInfoConstants.SIR_Q1_MANAGEMENT_Q1_EOC_ALLOCATION_TEXT;
				Q1EOCContent = myReportFormatter.setHeaderForHtmlData(header, true , 3,Q1EOCContent);
				Q1ManagementContent.append(Q1EOCContent);
				Q1ManagementContent.append(separator);
			}
			if((myQ1PortSettingsColNames != null) && (myQ1PortSettingsRowData != null)){
				Q1PortContent = myReportFormatter.getTabularHtmlText(myQ1PortSettingsColNames,myQ1PortSettingsRowData);
				header = SiteInfoConstants.SIR_Q1_MANAGEMENT_Q1_REMOTE_PORT_SETTING_TEXT;
				Q1PortContent = myReportFormatter.setHeaderForHtmlData(header, true , 3,Q1PortContent);
				Q1ManagementContent.append(Q1PortContent);
			}
			
			// This queues the HTML text. populateView and fetchFormattedData queue their own text
			// after it, and invokeLater runs tasks in order, so their content is what stays shown.
			updateUI(Q1ManagementContent.toString());
			EMLogger.logMethodExit();
			return Q1ManagementContent.toString();
		} else { 
			EMLogger.logMethodExit();
			return ""; 
		}
	} 
	
	/**
	 * This function is used to check whether Mode is PWE or not.
	 * 
	 * return boolean
	 */
	private boolean isModePwe() {
		boolean isModePWEExist = false;		
		SCFDataModel myModel = myQ1ManagementDataSubLevelController.getSCFData();		
		// A missing model, transmission data or TRENE object counts as not PWE, so the section is
		// shown.
		if(myModel != null && myModel.getMyTRScmData() != null && 
				myModel.getMyTRScmData().getMyTRENEmo() != null && myModel.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode) {
			isModePWEExist = true;
		}
		return isModePWEExist;
	}
	
	/** 
	 * Saves relevant data in XML format in the provided XMLFramework object. 
	 * @param xmlRef XMLFramework reference
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		if(xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		
		// An EMException is logged and swallowed, and the nodes already added before it stay in
		// xmlRef.
		try {
			// Dont show Q1Management entry in case of PWE mode HW
			if(!isModePwe()) {
				// Make the Q1 management report level the first level node.
				xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REPORT_LEVEL_FOR_XML, null, "Site_Information_Report", null, null, false, true);
				ArrayList myQ1ManagementData = myQ1ManagementDataSubLevelController.getQ1ManageData();
				Q1PortSettingsModel myQ1Data = myQ1ManagementDataSubLevelController.getQ1PortSettingData();

				// If there is no Q1Management Data then show the Q1PortSettings data.
				if((myQ1ManagementData == null || myQ1ManagementData.isEmpty()) && myQ1Data != null)
				{
					// With no management items but with port settings, exactly one management node
					// is written, holding only the port settings.
					xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_LEVEL_FOR_XML, null, SiteInfoConstants.Q1_MANAGEMENT_REPORT_LEVEL_FOR_XML, null, null, false, true);
					xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML, null, SiteInfoConstants.Q1_MANAGEMENT_LEVEL_FOR_XML, null, null, false, true);
					xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_POLLING_MODE_SETTING_FOR_XML, getPollingMode(myQ1Data.getQ1Address()), SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML, null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_BAUD_RATE_SETTING_FOR_XML, getBaudType(myQ1Data.getBaudRate()), SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML, null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_Q1_ADDRESS_SETTING_FOR_XML, getRemoteAdd(myQ1Data.getQ1Address()), SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML, null, null, false, false);
				}

				if(myQ1ManagementData != null) {
					Iterator it = myQ1ManagementData.iterator();
					while (it.hasNext()) {	
						Q1Mgmtmo key = (Q1Mgmtmo) it.next();

						ArrayList myEocList = null;					
						// One management node is written per management item, and each repeats the
						// same port settings. The port settings node is still created, empty, when
						// there is no port data.
						xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_LEVEL_FOR_XML, null, SiteInfoConstants.Q1_MANAGEMENT_REPORT_LEVEL_FOR_XML, null, null, false, true);


						xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML, null, SiteInfoConstants.Q1_MANAGEMENT_LEVEL_FOR_XML, null, null, false, true);
						if(myQ1Data != null) {
							xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_POLLING_MODE_SETTING_FOR_XML, getPollingMode(myQ1Data.getQ1Address()), SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML, null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_BAUD_RATE_SETTING_FOR_XML, getBaudType(myQ1Data.getBaudRate()), SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML, null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_Q1_ADDRESS_SETTING_FOR_XML, getRemoteAdd(myQ1Data.getQ1Address()), SiteInfoConstants.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML, null, null, false, false);
						}

						myEocList = key.getEocSettingItemList();
						if(myEocList != null) {
							Iterator itt = myEocList.iterator();
							while (itt.hasNext()) {
								EocSettingsItem eocList = (EocSettingsItem) itt.next();
								// EOC allocation nodes hang under the management level, beside the
								// port settings node rather than inside it.
								xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML, null, SiteInfoConstants.Q1_MANAGEMENT_LEVEL_FOR_XML, null, null, false, true);
								xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_EOC_TYPE_FOR_XML, getEOCType(eocList.getEocInterface(),eocList.getEocUse(),eocList.getProtectingInterface()), SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML, null, null, false, false);
								xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_SAMPLING_RATE_FOR_XML, getSamplingRate(eocList.getEocBitRate()), SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML, null, null, false, false);
								xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_INTERFACE_FOR_XML, getInterface(eocList.getEocInterface()), SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML, null, null, false, false);
								xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_IN_USE_FOR_XML, getEOCUse(eocList.getEocUse()), SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML, null, null, false, false);
								xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_TIMESLOT_FOR_XML, getTimeSlot(eocList.getEocTS()), SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML, null, null, false, false);
								xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_START_BIT_FOR_XML, getBits(eocList.getEocBits()), SiteInfoConstants.Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML, null, null, false, false);
							}
						}	
					}
				} 
			}
		} catch(EMException e) {
			EMLogger.logError(e.getMessage(), e );
		}
		EMLogger.logMethodExit();		
	}

	/**
	 * Returns bits of Q1 Management. 
	 * @param myEocSignal contains bits of Q1 Management
	 * @return bits of Q1 Management
	 * @exception None.
	 */
	private String getBits(EOCSignalRangeType myEocSignal) {
		if (myEocSignal != null) {
			return myEocSignal.getRangeStr();
		} else {
			return "NA";
		}
	}

	/**
	 * Returns time slot of Q1 Management.
	 * @param myEocTImeSlot contains the timeslot of Q1 Management.
	 * @return timeslot on Q1 Management.
	 * @exception None.
	 */
	private String getTimeSlot(SignalTimeSlotType myEocTImeSlot) {
		if (myEocTImeSlot != null) {
			return myEocTImeSlot.getSignalTimeSlotStr();
		} else {
			return "NA";
		}
	}

	/** 
	 * Returns eoc use of Qmanagement.
	 * @param myEocUse contains the eoc use. 
	 * @return usage of eoc "YES" or "NO" on Qmanagement.    
	 * @exception None.
	 */
	private String getEOCUse(EOCUseType myEocUse) {
		String myEoc="NA";
		if (myEocUse != null) {
			myEoc = myEocUse.getEOCUseStr();
			// The match is exact and case-sensitive: "on" gives YES, "off" gives NO, and anything
			// else, such as "On", gives NA.
			if (myEoc.equals("on")) {// On
				myEoc="YES";
			} else if (myEoc.equals("off")) {// Off
				myEoc="NO";
			} else {
				myEoc="NA";
			}
		}
		return myEoc;
	}

	/**
	 * Returns interface type of eoc allocation.
	 * @param myEocInterface contains the interface type. 
	 * @return interface type of eoc.    
	 * @exception None.
	 */
	private String getInterface(InterfaceIDType myEocInterface) {
		if (myEocInterface != null) {
			return myEocInterface.getInterfaceID();
		} else {
			return "NA";
		}
	}

	/**
	 * Returns Eoc sampling rate on Q1Management.
	 * @param mySamplingRate contains eoc sampling rate of Q1Management.
	 * @return sampling rate of Q1Management.
	 * @exception None.
	 */
	private String getSamplingRate(SamplingRateType mySamplingRate) {
		if (mySamplingRate != null) {
			return mySamplingRate.getSamplingRate();
		} else {
			return "NA";
		}
	}

	/**	
	 * This method generates the EOC type on eoc.
	 * @param myInterface Interface ID type.
	 * @param myEocUse contains the Eoc use type.
	 * @param myProtectingInterface contains the protection interface  type.
	 * @return String eoc type on Q1management.
	 * @exception None.
	 */
	private String getEOCType(InterfaceIDType myInterface,EOCUseType myEocUse,InterfaceIDType myProtectingInterface) {
		// Only the first source item whose interface matches decides the result. An unprotected
		// match seen before any primary falls through and may still match a later item.
		ArrayList mySynchronizationMcbData = myQ1ManagementDataSubLevelController.getSynchMcbData();
		if (mySynchronizationMcbData != null) {
			Iterator it = mySynchronizationMcbData.iterator();
			while (it.hasNext()) {
				MCBLCBSourceItem key = (MCBLCBSourceItem) it.next();
				// The interface is matched with ==, so it must be the very instance held by the
				// synchronization source item; an equal but distinct object never matches and the
				// row gets "NA".
				if(myInterface==key.getMyInterfaceID()) {
					if(myProtectingInterface!=null) {
						return "Primary";
					} else if (hasPrimaryEoc()) {
						// An unprotected row is "Secondary" when any EOC row in the current data
						// is "Primary", regardless of row order or earlier builds.
						return "Secondary";
					}					
				}
			}
		}
		return "NA";
	}

	/**
	 * Checks whether any EOC row in the current data is classified as primary.
	 * @return true if a primary EOC row exists.
	 */
	private boolean hasPrimaryEoc() {
		ArrayList items = myQ1ManagementDataSubLevelController.getQ1ManageData();
		if (items != null) {
			for (int index = 0; index < items.size(); index++) {
				ArrayList eocs = ((Q1Mgmtmo) items.get(index)).getEocSettingItemList();
				for (int i = 0; eocs != null && i < eocs.size(); i++) {
					EocSettingsItem eoc = (EocSettingsItem) eocs.get(i);
					if (eoc.getProtectingInterface() != null
							&& "Primary".equals(getEOCType(eoc.getEocInterface(), eoc.getEocUse(), eoc.getProtectingInterface()))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** 
	 * Returns baud rate type of qmanagement.
	 * @param baudType contains baud rate type.
	 * @return baud rate type of qmanagement. 
	 * @exception None.
	 */
	public static String getBaudType(BaudRateType  baudType) {
		String getBaudType="NA";
		if(baudType != null) {
			getBaudType=baudType.getBaudRateString();
		}
		return getBaudType;
	}

	/**
	 * Returns remote add of Q1 management.
	 * @param remoteAdd contains remote address.
	 * @return remote address of Q1 management.  
	 * @exception None.
	 */
	public static String getRemoteAdd(int remoteAdd) {
		// If Q1Address is btw 0-3999 it is considered as BSC Q1 Polling mode
		// If Q1Address is 4080, it is considered as Bts Q1 Polling mode
		if(remoteAdd == 4080) {
			return Integer.toString(remoteAdd);
		} else if( (remoteAdd>=0) && (remoteAdd<4000) ) {
			return Integer.toString(remoteAdd);
		} else {
			return "NA";
		}		
	}

	/**
	 * Returns polling mode on Q1Management.	 
	 * @param remoteAdd contains Remote address.
	 * @return polling mode.
	 * @exception None.
	 */
	private String getPollingMode(int remoteAdd) {
		// If Q1Address is btw 0-3999 it is considered as BSC Q1 Polling mode
		// If Q1Address is 4080, it is considered as Bts Q1 Polling mode
		if(remoteAdd == 4080) {
			return "BTS Q1 Polling Mode";
		} else if ( (remoteAdd>=0) && (remoteAdd<4000) ) 
		{
			return "BSC Q1 Polling Mode";
		} else {
			return "NA";
		}
	}
	
	/**
	 * Updates the ui with latest data.
	 * @param content contains ui content.
	 * @exception None.
	 */
	private void updateUI(final String content) {
         Runnable r = new Runnable() {
            @Override
            public void run() { 
            	// The field is read when the task runs on the event thread, not when it is queued,
            	// so it sees whatever UI exists at that moment.
            	if(myQ1ManagementSublevelUI != null) {
            		myQ1ManagementSublevelUI.setContent(content);
            	}
            }
        };         
        // Swing components are updated only on the event dispatch thread. Going through the
        // builder lets a supplied builder decide how the task is scheduled.
        myBuilder.invokeLater(r);
	}

	/**
	 * Returns Formatted data of Q1 Management for the Text pane.
	 * @return formatted data.	 
	 * @exception None.
	 */
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		// Called for its side effect of refilling the row and column fields that the plain-text
		// tables below are built from.
		makeSublevelContent(true);
		StringBuffer Q1ManagementContent = new StringBuffer();
		// Until launchUI has run there is no UI, and the text pane gets an empty string.
		if(myQ1ManagementSublevelUI != null) {
			String header = null;
			StringBuffer Q1EOCContent=null;
			StringBuffer Q1PortContent=null;
			if((myQ1EOCColNames != null) && (myQ1EOCRowData != null)){
				Q1EOCContent = myReportFormatter.getTabularText(myQ1EOCColNames,myQ1EOCRowData);
				header = SiteInfoConstants.SIR_Q1_MANAGEMENT_Q1_EOC_ALLOCATION_TEXT;
				Q1EOCContent = myReportFormatter.setHeaderForData(header, true , 3,Q1EOCContent);
				Q1ManagementContent.append(Q1EOCContent);
				Q1ManagementContent.append(separator);
			}

			if((myQ1PortSettingsColNames != null) && (myQ1PortSettingsRowData != null)){
				Q1PortContent = myReportFormatter.getTabularText(myQ1PortSettingsColNames,myQ1PortSettingsRowData);
				header = SiteInfoConstants.SIR_Q1_MANAGEMENT_Q1_REMOTE_PORT_SETTING_TEXT;
				Q1PortContent = myReportFormatter.setHeaderForData(header, true , 3,Q1PortContent);
				Q1ManagementContent.append(Q1PortContent);
			}
			updateUI(Q1ManagementContent.toString());
			EMLogger.logMethodExit();
			return Q1ManagementContent.toString();
		} else { 			
			EMLogger.logMethodExit();
			return ""; 
		}
	}
	
	@Override
	public void fetchHeader(){
		myHeader= SiteInfoConstants.SIR_Q1_MANAGEMENT_TITLE;		
	}
	
	/**
	 * @return the data which is to be used for printing.
	 */
	@Override
	public String getPrintData(){
		return super.getSaveDataInText();
    }
	
	/**
	 * Every object this controller creates, and its access to the event thread, goes through this
	 * builder, so a subclass of it can replace them.
	 */
	protected class Q1ManagementSubLevelControllerBuilder {
		/** Creates the Q1 Management data controller. **/
		public Q1ManagementDataSubLevelController getQ1ManagementDataSubLevelController() {
			return new Q1ManagementDataSubLevelController();
		}
		
		public ReportFormatter getReportFormatterInstance() {
			return new ReportFormatter();
		}
		
		public SiteInfoContentUI getSIRContentUI(String title ,boolean hasChild, Icon icon) {
			return new SiteInfoContentUI(title, hasChild, icon);
		}
		
		public void invokeLater(Runnable r) {
			SwingUtilities.invokeLater(r);
		}
	}
	
	@Override
	public String getProgressIndicationText(){
		return EMResourceBundle.getMessage(ResourceBundleType.Q1_MANAGEMENT_INFORMATION);
	}
}
