/*
 * Shows the properties of one dual duplexer module, the ERxA unit whose index equals the ID given
 * at construction, as a node in the site information report and as XML. populateView looks up that
 * unit, builds a two-column property/value table from its property map plus its LED colour, and
 * takes a ReportFormatter from the builder. launchUI creates the content UI once. expandNode and
 * collapseNode show or hide it. fetchFormattedData and appendFormattedDataToHeader turn the table
 * into text. saveDataInXML reads fields straight from the unit and does not use the table.
 * populateView must run before fetchFormattedData, and fetchHeader before
 * appendFormattedDataToHeader, because those calls read the fields these two set.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ERxx;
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

public class DuplexerModulePropertiesSublevelController extends ObjectDataSubLevelController { // NOPMD
	private SiteInfoContentUI myDDUModSublevelUI = null;
	/**
	 * Index compared with each ERxA object's getIndex() to choose the unit this controller shows.
	 */
	private int myDDUMODID;
	private ArrayList myColIndentifiers = null;
	/**
	 * Property map taken from the ERxA object in populateView; being a LinkedHashMap, its
	 * insertion order decides the row order of the table.
	 */
	private LinkedHashMap<String,String> myHmap = null;
	private ReportFormatter myReportFormatter = null;
	/**
	 * Table rows, each a two-element list of label and value, rebuilt by populateView and handed
	 * to the formatter in fetchFormattedData.
	 */
	private ArrayList myPropertyData = null;
	private String myHeader;
	
	public DuplexerModulePropertiesSublevelController(int dduModID ) {
		myDDUMODID = dduModID ;
	}
	
    public DuplexerModulePropertiesSublevelController(ObjectDataSubLevelControllerBuilder inBuilder,int dduModID) {
	    super(inBuilder);
	    myDDUMODID = dduModID ;
    }

		
	@Override
	public void saveDataInXML(final XMLFramework xmlRef) {
		EMLogger.logMethodEntry();

		// A null framework or a missing ERxA unit ends the save before any node is added, so no
		// empty parent node is left in the XML.
		if( xmlRef == null ) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}

		BTSObject erxx = getDDUModObjectFromObjectData(); //fetching ERxA object
		if( erxx == null ) {
			EMLogger.logError( "ERxA" + myDDUMODID + " object not found , save xml operation aborted" );
			return;
		}
		
		
		try {
			// Creates the parent node under Active_HW_Unit_Properties with the last flag true so
			// it can hold children; every following call adds a leaf under it with both flags
			// false.
			xmlRef.makeXMLDataObjectAndAddToList ("Dual_Duplexer_Module_Properties", null,
					"Active_HW_Unit_Properties",null,null,false,true);

			//Setting data
			xmlRef.makeXMLDataObjectAndAddToList("Product_Code", ((HWUnit)erxx).getProductCode(),"Dual_Duplexer_Module_Properties",null ,null,false,false);
			
			// The casts in this block rely on the ERxA object being both an HWUnit and an ERxx;
			// only EMException is caught here.
			xmlRef.makeXMLDataObjectAndAddToList("Module_Identifier", erxx.getName(),"Dual_Duplexer_Module_Properties",null ,null,false,false);
			xmlRef.makeXMLDataObjectAndAddToList("Serial_Number", ((HWUnit)erxx).getSerialNumber(),"Dual_Duplexer_Module_Properties",null ,null,false,false);
			
			
			xmlRef.makeXMLDataObjectAndAddToList("Hardware_Version", ((HWUnit)erxx).getVersion(),"Dual_Duplexer_Module_Properties",null ,null,false,false );
			xmlRef.makeXMLDataObjectAndAddToList("Hardware_Status", Mapping.deviceExistence2Str(((HWUnit)erxx).getUnitStatus()),"Dual_Duplexer_Module_Properties",null ,null,false,false );
			xmlRef.makeXMLDataObjectAndAddToList("Network_Type", Mapping.networkType(((HWUnit)erxx).getNetworkType()),"Dual_Duplexer_Module_Properties",null ,null,false,false );
			xmlRef.makeXMLDataObjectAndAddToList("Operational_State", Mapping.state2StrForDDU(((HWUnit)erxx).getDeviceState()),"Dual_Duplexer_Module_Properties",null ,null,false,false );

			// Builds "major.minor" with the minor part padded to two digits, for example major 3
			// and minor 5 give "3.05", while minor 12 gives "3.12".
			StringBuffer activeSWVersion = new StringBuffer();
			int minorSWVersion = ((ERxx)erxx).getMinorSWVersion();
			int majorSWVersion = ((ERxx)erxx).getMajorSWVersion();
			if (9 >= minorSWVersion){
				activeSWVersion = activeSWVersion.append(majorSWVersion).append(".0").append(minorSWVersion);
			}else{
				activeSWVersion = activeSWVersion.append(majorSWVersion).append(".").append(minorSWVersion);
			}
			xmlRef.makeXMLDataObjectAndAddToList("Active_SW_Version", activeSWVersion.toString(),"Dual_Duplexer_Module_Properties",null ,null,false,false );

			// Same padding rule for the backup version, for example major 2 and minor 0 give
			// "2.00".
			StringBuffer backupSWVersion = new StringBuffer();
			int minorBackupSWVersion = ((ERxx)erxx).getBackupDDUMinorSWVersion();
			int majorBackupSWVersion = ((ERxx)erxx).getBackupDDUMajorSWVersion();
			if (9 >= minorBackupSWVersion){
				backupSWVersion = backupSWVersion.append(majorBackupSWVersion).append(".0").append(minorBackupSWVersion);
			}else{
				backupSWVersion = backupSWVersion.append(majorBackupSWVersion).append(".").append(minorBackupSWVersion);
			}
			xmlRef.makeXMLDataObjectAndAddToList("Backup_SW_Version", backupSWVersion.toString(),"Dual_Duplexer_Module_Properties",null ,null,false,false );
			
			xmlRef.makeXMLDataObjectAndAddToList("LED_Colour", Mapping.ledColor2Str(((HWUnit)erxx).getLedColor()),"Dual_Duplexer_Module_Properties",null ,null,false,false );
			
			xmlRef.makeXMLDataObjectAndAddToList("ERxx_Vendor_ID", Integer.toString(((ERxx)erxx).getDDUVendorId()),"Dual_Duplexer_Module_Properties",null ,null,false,false );
			xmlRef.makeXMLDataObjectAndAddToList("Fan_Vendor_ID", Mapping.getFanVendorIdStr(((HWUnit)erxx).getFanVendorId()),"Dual_Duplexer_Module_Properties",null ,null,false,false );
		} catch (EMException e) {			
			// One failing call skips all remaining fields, since every add sits in the same try
			// block.
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}

	@Override
	public String getPrintData() {
		//called when content update required on UI, send plain text string to be displayed
		//check if site info tree node has been expanded, if only
		if (myDDUModSublevelUI != null && myDDUModSublevelUI.isContentVisible() ) {
			//get all data
			EMLogger.logMethodExit();
			// Full text is produced only while the node exists and is expanded; otherwise callers
			// get an empty string, so collapsed nodes add nothing.
			return getSaveDataInText();
		}
		return ""; //return empty string
	}

	@Override
	public JComponent launchUI() {
		//called when user clicks on expand node, get content UI component from the builder
		BTSObject erxx = getDDUModObjectFromObjectData(); //fetching ERxA object
		// The UI is created once and only when the unit exists; if the unit is missing and no UI
		// exists yet, null is returned and later calls to expandNode, collapseNode and
		// getPrintData do nothing.
		if( myDDUModSublevelUI == null && erxx != null ) {
                        ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
                        // The node title puts the unit name in parentheses between the DDU level
                        // name and the properties level name.
                        myDDUModSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_DDU_PIU_LEVEL + '(' +erxx.getName() +')'+SiteInfoConstants.NAME_PROP_LEVEL,false,null);
		}
		return myDDUModSublevelUI;
	}

	@Override
	public void expandNode() {
		//launched when user clicks on expand node
		if( myDDUModSublevelUI != null ) myDDUModSublevelUI.setContentVisible(true);
	}

	@Override
	public void collapseNode() {
		//launched when user clicks on collapse node
		if( myDDUModSublevelUI != null ) myDDUModSublevelUI.setContentVisible(false);
	}

	@Override
	public void populateView() {
		
		BTSObject erxx;

		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating Duplexer module Properties");

		erxx = getDDUModObjectFromObjectData(); //fetching ERxA object
		// Returning early leaves the table, map and formatter as they were, so a first call that
		// finds no unit leaves them null.
		if( erxx == null ) { //not found
			EMLogger.logInfo( "ERxA" + myDDUMODID + " object not found ," + SiteInfoConstants.NO_CONTENT_AVAILABLE + 
					" shown in sublevel UI" );
			return;
		}
		// Column headers are always property and value, and each map entry gives one row whose
		// label has a trailing colon.
		myHmap = erxx.getProperties();		
		myColIndentifiers = new ArrayList();
		myColIndentifiers.add(SiteInfoConstants.OBJ_PROPERTY_HEADER);
		myColIndentifiers.add(SiteInfoConstants.OBJ_VALUE_HEADER);
		int myDuplexerModuleMapSize = myHmap.size();
		ArrayList propertyValues = null;
		myPropertyData  = new ArrayList();
		Set mySet = myHmap.entrySet();
		Iterator iteratorForDuplexerModuleMap = mySet.iterator(); 
		//loop to build a property/value row for each map entry
		while(iteratorForDuplexerModuleMap.hasNext()){ 
			Map.Entry me = (Map.Entry)iteratorForDuplexerModuleMap.next(); 
			propertyValues = new ArrayList();

			propertyValues.add((String)me.getKey()+":"); 
			propertyValues.add(me.getValue());
			myPropertyData.add(propertyValues);
		}
		// The LED colour row is always appended last, after all map entries, and is mapped to text
		// the same way as in the XML output.
		propertyValues = new ArrayList();
		propertyValues.add(SiteInfoConstants.LED_COLOR+":");
		propertyValues.add(Mapping.ledColor2Str(((HWUnit)erxx).getLedColor()));
		myPropertyData.add(propertyValues);
	
		// The formatter is fetched here, so the formatting methods depend on this call having
		// completed with the unit found.
		myReportFormatter = getBuilderReference().getReportFormatterInstance();
		EMLogger.logMethodExit();
	}


	// Dev : Updates content on UI thread
	private void updateUI(final String content) {
		Runnable r = new Runnable() {
			public void run() {
				if( myDDUModSublevelUI != null ) myDDUModSublevelUI.setContent(content);
			}
		};
                ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
		builderRef.invokeLater(r);
	}

	@Override
	public void dispose() {
		// Disposing the UI and nulling the reference means a later launchUI builds a fresh UI; the
		// lists are cleared before release.
		super.dispose();
		if (null != myDDUModSublevelUI) { //NOPMD
			myDDUModSublevelUI.dispose(); //tell the UI to unregister herself from it's listeners etc
			myDDUModSublevelUI = null;
		}
		if (null != myColIndentifiers) {
			myColIndentifiers.clear();
			myColIndentifiers = null;
		}

		if (null != myPropertyData) {
			myPropertyData.clear();
			myPropertyData = null;
		}
		myReportFormatter = null;
	}

	/**
	 * Linear scan of the builder's objects that returns the first ERxA unit whose index matches,
	 * or null when none does or the array is empty.
	 */
	private BTSObject getDDUModObjectFromObjectData() {
		BTSObject nextObj, obj = null;
		BTSObject []btsObjects = getObjects();
		int size = btsObjects.length;
		for( int counter = 0; counter < size; ++counter) {
			nextObj = btsObjects[counter];
			if( btsObjects[counter].getUnitType() == UnitTypeTSC.ERxA ) {
				if(btsObjects[counter].getIndex() == myDDUMODID) {
					obj = nextObj;
					break;
				}
			}
		}
		return obj;
	}

	/**
	 * @return the myDDUMODID
	 */
	public int getDDUModID() {
		return myDDUMODID;
	}

	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.HEADER_DUAL_DUPLEXER_MODULE_PROPERTIES);
	}

	@Override
	public String fetchFormattedData() {
		// Formats only when the UI exists, using the column headers and rows from populateView.
		if(null != myDDUModSublevelUI) {
			EMLogger.logMethodExit();
			StringBuffer formattedTxt = myReportFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData, 5);
			return formattedTxt.toString();
		}
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		if(null != myDDUModSublevelUI) {
			EMLogger.logMethodExit();
			// The header from fetchHeader is put above the formatted text, and the result is
			// wrapped in the platform line separator on both sides.
			StringBuffer withHeaderformattedTxt = myReportFormatter.setHeaderForData(myHeader, true, 0, new StringBuffer(formattedData));
			return newLine + withHeaderformattedTxt + newLine;
		}
		EMLogger.logMethodExit();
		return "";
	}
        
        @Override    
        public String getProgressIndicationText() {
            return null; //no need to set progress indication text in Dual Duplexer properties
        }
}
