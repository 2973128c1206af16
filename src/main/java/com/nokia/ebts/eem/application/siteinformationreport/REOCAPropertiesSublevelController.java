/*
 * Shows and reports the properties of one REOCA module, chosen from the controller's objects by
 * unit type REOCA and the index given at construction. launchUI builds the content panel once
 * through the builder. populateView turns the module's properties and LED colour into a
 * property/value table, renders it as HTML and pushes it to the panel through the builder's
 * invokeLater. fetchFormattedData reuses the headers and rows that populateView stored.
 * appendFormattedDataToHeader uses the formatter stored by either of those methods and the header
 * set by fetchHeader. saveDataInXML writes a matching XML section under Active_HW_Unit_Properties,
 * including a port map sorted by port number.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JComponent;

/**
 * <code>REOCAPropertiesSublevelController</code> class controls the view to be
 * shown for each REOCA module in tree under "Active HW Units" node. The REOCA
 * module's property view is constructed and data population on this view is
 * done in this controller.
 */
@SuppressWarnings({ "rawtypes" ,"unchecked"})
public class REOCAPropertiesSublevelController extends ObjectDataSubLevelController {
    // Null until launchUI finds the module, and set back to null by dispose; while it is null,
    // expand, collapse, print and formatted text do nothing or return empty.
    private SiteInfoContentUI myREOCASublevelUI = null;
    // Compared with BTSObject.getIndex to pick out this controller's module among all objects.
    private int myREOCAMODID;
    // Column headers and rows are kept from populateView so that fetchFormattedData can render the
    // same table as plain text.
    private ArrayList myColIndentifiers = null;
    private LinkedHashMap<String,String> myHmap = null;
    private ReportFormatter myReportFormatter = null;
    private ArrayList myPropertyData = null;
    private String myHeader;
    public REOCAPropertiesSublevelController() {
    }
    public REOCAPropertiesSublevelController(int REOCAModID) {
    }

    public REOCAPropertiesSublevelController(
            ObjectDataSubLevelControllerBuilder inBuilder, int REOCAModID) {
        super(inBuilder);
        this.myREOCAMODID = REOCAModID;
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
        // The lookup returns null when no REOCA object has this index, and then the XML section is
        // skipped entirely.
        BTSObject obj = getREOCAModObjectFromObjectData();
        if (obj == null) {
        	EMLogger.logError("REOCA"+this.myREOCAMODID+" object not found , save xml operation aborted");
            return;
        }
        try
		{
        	// The last argument is true only for elements that take children (this one and
        	// Port_map); the leaf properties pass false and name their parent element.
        	xmlRef.makeXMLDataObjectAndAddToList("REOCA_Module_Properties", null, "Active_HW_Unit_Properties", null, null , false, true);
        	// The casts rely on the matched object being both an HWUnit and a REOCA; any other
        	// class throws ClassCastException, which the EMException handler does not catch.
        	xmlRef.makeXMLDataObjectAndAddToList("Product_Code", ((HWUnit) obj).getProductCode(), "REOCA_Module_Properties", null, null , false, false);
        	xmlRef.makeXMLDataObjectAndAddToList("Module_Identifier", obj.getName(), "REOCA_Module_Properties", null, null , false, false);
        	xmlRef.makeXMLDataObjectAndAddToList("Serial_Number", ((HWUnit) obj).getSerialNumber(), "REOCA_Module_Properties", null, null , false, false);
        	xmlRef.makeXMLDataObjectAndAddToList("Hardware_Version", ((HWUnit) obj).getVersion(), "REOCA_Module_Properties", null, null , false, false);
        	xmlRef.makeXMLDataObjectAndAddToList("Hardware_Status", Mapping.deviceExistence2Str((((HWUnit) obj).getUnitStatus())), "REOCA_Module_Properties", null, null , false, false);
        	xmlRef.makeXMLDataObjectAndAddToList("FPGA_Code_Version", ((REOCA) obj).getFPGACodeVersion(), "REOCA_Module_Properties", null, null , false, false);
        	xmlRef.makeXMLDataObjectAndAddToList("Led_Colour", Mapping.ledColor2Str(((REOCA) obj).getLedColor()), "REOCA_Module_Properties", null, null , false, false);
        	xmlRef.makeXMLDataObjectAndAddToList("Port_map", null, "REOCA_Module_Properties", null, null , false, true);
			HashMap REOCAPortToDeviceConnectedMap = ((REOCA) obj).getPortNumToConnectedDeviceMap();
			// Copying into a TreeMap orders the ports by key, so ports 3, 1, 2 in the HashMap are
			// written as 1, 2, 3 every time.
			TreeMap sortedREOCAPortToDeviceConnectedMap = new TreeMap();
			sortedREOCAPortToDeviceConnectedMap.putAll(REOCAPortToDeviceConnectedMap);
			Set entrySet = sortedREOCAPortToDeviceConnectedMap.entrySet();//entry is : <1,none>
            Iterator itr = entrySet.iterator();
			while(itr.hasNext())//iterating over all EOCA port along with its connected unit for the specified REOCA.
			{
				Map.Entry entry = (Map.Entry)itr.next();
				// Keys must be Integer and values String, otherwise the casts throw.
				Integer eocaPortNumber = (Integer)entry.getKey();
				String eocaPortNumberString = eocaPortNumber.toString();
				String deviceConnected = (String)entry.getValue();
				// Each port becomes an empty Port element whose data sit in attributes, for
				// example eoca_port="1" connected_unit="none".
				HashMap connectivityMap = new HashMap();
				connectivityMap.put("eoca_port", eocaPortNumberString);
				connectivityMap.put("connected_unit",deviceConnected);
				xmlRef.makeXMLDataObjectAndAddToList("Port", null, "Port_map", connectivityMap, null , false, false);
			}
	}
	catch (EMException e)
	{
		// The first failing add skips every later element of the section; the failure is only
		// logged.
		EMLogger.logError(e.getMessage(),e);
	}
	EMLogger.logMethodExit();
}

    @Override
    public String getPrintData() {
		// Text is returned only while the panel exists and is expanded; otherwise the result is an
		// empty string, not null.
		if (myREOCASublevelUI != null && myREOCASublevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		return "";
	}

    @Override
    public JComponent launchUI() {
    	BTSObject REOCA = getREOCAModObjectFromObjectData();
        // The panel is created on the first call that finds the module; later calls return the
        // same panel, and while the module is missing the result stays null.
        if (myREOCASublevelUI == null && REOCA != null) {
        	ObjectDataSubLevelControllerBuilder builderRef=getBuilderReference();
        	// The title joins the REOCA level name, the module name in parentheses and the
        	// property level name.
        	this.myREOCASublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_REOCA_LEVEL + "(" + REOCA.getName() + ")"
        			+ SiteInfoConstants.NAME_PROP_LEVEL, false, null);
        }
        return this.myREOCASublevelUI;
    }

    @Override
    public void expandNode() {
        if (this.myREOCASublevelUI != null) {
            this.myREOCASublevelUI.setContentVisible(true);
        }
    }

    @Override
    public void collapseNode() {
        if (this.myREOCASublevelUI != null) {
            this.myREOCASublevelUI.setContentVisible(false);
        }
    }

    @Override
    public void populateView() {
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("Populating REOCA Properties");
        BTSObject REOCAObj = getREOCAModObjectFromObjectData();
        if (REOCAObj == null) {
        	// When the module is missing, the panel shows the no-content text instead of a table.
        	EMLogger.logError("REOCA object not found ,"+ SiteInfoConstants.NO_CONTENT_AVAILABLE +" shown in sublevel UI");
        	updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
            return;
        }
        // Rows follow the iteration order of this LinkedHashMap, which is its insertion order.
        this.myHmap = REOCAObj.getProperties();
        myColIndentifiers = new ArrayList();
        myColIndentifiers.add(SiteInfoConstants.OBJ_PROPERTY_HEADER);
        myColIndentifiers.add(SiteInfoConstants.OBJ_VALUE_HEADER);
        ArrayList propertyValues = null;
        myPropertyData = new ArrayList();
        Set mySet = myHmap.entrySet();
        Iterator iteratorForREOCAMap = mySet.iterator();
        while (iteratorForREOCAMap.hasNext())
        {
            Map.Entry me = (Map.Entry) iteratorForREOCAMap.next();
            propertyValues = new ArrayList();
            // Keys that start with the port prefix are shown as they are; every other key gets a
            // colon as a label, so "Serial Number" becomes "Serial Number:".
            if(!me.getKey().toString().startsWith(SiteInfoConstants.PORT))
            	propertyValues.add((String)me.getKey()+":");
            else
            	propertyValues.add((String)me.getKey());
            propertyValues.add(me.getValue());
            myPropertyData.add(propertyValues);
        }
        // The LED colour is always added as the last row, mapped to text.
        propertyValues = new ArrayList();
        propertyValues.add(SiteInfoConstants.LED_COLOR+":");
		propertyValues.add(Mapping.ledColor2Str(((HWUnit)REOCAObj).getLedColor()));
		myPropertyData.add(propertyValues);
        myReportFormatter = getBuilderReference().getReportFormatterInstance();
        StringBuffer formattedTxt = myReportFormatter.getTabularHtmlText(myColIndentifiers,myPropertyData,5);
        updateUI(formattedTxt.toString());     
        EMLogger.logMethodExit();
    }

	private void updateUI(final String content) {
		// The null check runs when the task executes, so a dispose that happens between scheduling
		// and running leaves the panel untouched.
		Runnable r = new Runnable() {
			public void run() {
				if (myREOCASublevelUI != null ) {
					myREOCASublevelUI.setContent(content);
				}
			}
		};    	
    	ObjectDataSubLevelControllerBuilder builderRef=getBuilderReference();
    	builderRef.invokeLater(r);
	}

    @Override
    public void dispose() {
    	EMLogger.logMethodEntry();
        // The superclass cleanup runs first, then the panel is dropped, so later UI calls see
        // null.
        super.dispose();
        myREOCASublevelUI = null;
         EMLogger.logMethodExit();
    }

    /**
     * Method searches the concerned REOCA object among the controller's objects.
     * 
     * @return the <code>BTSObject</code> representing the associated REOCA unit.
     */
    private BTSObject getREOCAModObjectFromObjectData() {
    	EMLogger.logMethodEntry();
        BTSObject obj = null;
        BTSObject[] objects=getObjects();
        int size = objects.length;
        // A linear scan where the first object with type REOCA and a matching index wins.
        for (int counter = 0; counter < size; counter++) {
            if (objects[counter].getUnitType() == UnitTypeTSC.REOCA && objects[counter].getIndex() == this.myREOCAMODID) {
                obj = objects[counter];
                break;
            }
        }
		EMLogger.logMethodExit();
        return obj;
    }
    public int getREOCAModID() {
        return myREOCAMODID;
    }
	@Override
	public void fetchHeader() {
		EMLogger.logMethodEntry();
		// Stored here for appendFormattedDataToHeader; if this method has not run, the header
		// passed on is null.
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.HEADER_REMOTE_EOCA_MODULE_PROPERTIES);
		EMLogger.logMethodExit();		
	}
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		System.getProperty("line.separator");
		if (myREOCASublevelUI != null) {
			myReportFormatter = getBuilderReference().getReportFormatterInstance();
			// Plain-text rendering of the same columns and rows that populateView shows as HTML.
			StringBuffer formattedTxt = myReportFormatter.getFormattedObjectPropText(myColIndentifiers,myPropertyData,5);
			EMLogger.logMethodExit();
			return formattedTxt.toString();
		} else {			
			EMLogger.logMethodExit();
			return "";
		}
	}
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		String newLine = System.getProperty("line.separator");
		// The header is applied through the stored formatter, and the result is framed by a
		// platform line separator on both sides.
		StringBuffer withHeaderformattedTxt = myReportFormatter.setHeaderForData(
				myHeader, true, 0, new StringBuffer(formattedData));
		
		return newLine+withHeaderformattedTxt+newLine;
		
	}
	@Override
	public String getProgressIndicationText() {
		return null;
	}
}
