package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JComponent;

/**
 * Shows the properties of one LEOCA module, found among getObjects() by unit type LEOCA and an
 * index equal to the module id. It fills a SiteInfoContentUI table and also exports the properties
 * to XML and formatted text.
 */
public class LEOCAPropertiesSublevelController extends
    ObjectDataSubLevelController
{
  private SiteInfoContentUI myLEOCASublevelUI = null;
  //Module id associated with this controller.
  private int myLEOCAMODID;
  private ArrayList myColIndentifiers = null;
  private LinkedHashMap<String, String> myHmap = null;
  private ReportFormatter myReportFormatter = null;
  private ArrayList myPropertyData = null;
  private HashMap myEOCAPortNumToPortNumMap;
  //Header string for export to file operation.
  private String myHeader;
  

  /**
   * Constructor
   */
  public LEOCAPropertiesSublevelController() {
  }

  /**
   * Constructor
   * @param EOCAModID ID of EOCA to which this controller is related.
   */
  public LEOCAPropertiesSublevelController(int EOCAModID) {
    myLEOCAMODID = EOCAModID;
  }

  /**
   * Constructor
   * @param inBuilder reference of Builder class to create some of classes reference
   */
  public LEOCAPropertiesSublevelController(ObjectDataSubLevelControllerBuilder inBuilder,
      int EOCAModID) {
    super(inBuilder);
    myLEOCAMODID = EOCAModID;
  }

  /**
   * Save data in XMLFramework instance provided
   * @param xmlRef is reference to instance of XMLFramework to store data in.
   */
  public void saveDataInXML(XMLFramework xmlRef) {
    EMLogger.logMethodEntry();
    if(xmlRef ==null){
      EMLogger.logError("Null received as XMLFramework reference");
      return;
    }
    // If no LEOCA with this id is found, nothing at all is written to xmlRef.
    BTSObject obj = getLEOCAObjectFromObjectData();
    if(obj == null){
      EMLogger.logError("EOCA" + myLEOCAMODID
          + " object not found , save xml operation aborted");
      return;
    }

    try {
      // Container elements are added with a null value and true as the last flag, and leaf values
      // with false. Port_map and each Port hang under LEOCA_Module_Properties by parent name.
      xmlRef.makeXMLDataObjectAndAddToList("LEOCA_Module_Properties",null,"Active_HW_Unit_Properties", null, null,false, true);
      // The casts to HWUnit, LEOCA and EOCA assume that any object with unit type LEOCA is a LEOCA
      // instance; any other class throws ClassCastException here.
      xmlRef.makeXMLDataObjectAndAddToList("Product_Code",((HWUnit)obj).getProductCode(),"LEOCA_Module_Properties", null, null, false, false);
      xmlRef.makeXMLDataObjectAndAddToList("Module_Identifier",obj.getName(),"LEOCA_Module_Properties",null, null, false, false);
      xmlRef.makeXMLDataObjectAndAddToList("Serial_Number",((HWUnit)obj).getSerialNumber(),"LEOCA_Module_Properties",null, null, false, false);
      xmlRef.makeXMLDataObjectAndAddToList("Hardware_Version",((HWUnit)obj).getVersion(),"LEOCA_Module_Properties", null, null, false, false);
      xmlRef.makeXMLDataObjectAndAddToList("Hardware_Status",Mapping.deviceExistence2Str(((HWUnit)obj).getUnitStatus()),"LEOCA_Module_Properties", null, null, false, false);
      xmlRef.makeXMLDataObjectAndAddToList("IP_Address",((LEOCA)obj).getIPAddress(),"LEOCA_Module_Properties", null, null, false, false);
      xmlRef.makeXMLDataObjectAndAddToList("FPGA_Code_Version",((EOCA)obj).getFPGACodeVersion(),"LEOCA_Module_Properties", null, null, false, false);
      xmlRef.makeXMLDataObjectAndAddToList("Led_Colour",Mapping.ledColor2Str(((EOCA)obj).getLedColor()),"LEOCA_Module_Properties",null, null, false, false);
      xmlRef.makeXMLDataObjectAndAddToList("Port_map", null,"LEOCA_Module_Properties",null, null, false, true);
      Hashtable eocaPortToEOCAMappingMap = ((LEOCA)obj).getEOCAPortToEOCAMappingMap();
      // Copying into a TreeMap writes the Port elements in ascending EOCA port order whatever the
      // Hashtable order is; keys {3,1,2} come out as 1,2,3. The keys must be mutually comparable
      // Integers.
      TreeMap sortedEOCAMappingMapToEOCAPortMap = new TreeMap();
      sortedEOCAMappingMapToEOCAPortMap.putAll(eocaPortToEOCAMappingMap);      
      Set entrySet = sortedEOCAMappingMapToEOCAPortMap.entrySet();
      Iterator itr = entrySet.iterator();
      while(itr.hasNext()){
        Map.Entry entry = (Map.Entry)itr.next();
        EOCAMapping mapping = (EOCAMapping)entry.getValue();
        Integer eocaPortNumber = (Integer)entry.getKey();
        String eocaPortNumberString = eocaPortNumber.toString();
        int EOCASwitchType = mapping.getSwitchType();
        String switchName = Mapping.getSwitchName(EOCASwitchType);
        Integer busPortNumber = mapping.getPortNum();
        String busPortNumerString = busPortNumber.toString();
        HashMap connectivityMap = new HashMap();
        connectivityMap.put("eoca_port",eocaPortNumberString);
        connectivityMap.put("connected_unit",switchName);
        connectivityMap.put("connected_unit_port",busPortNumerString);
        // Each mapping becomes one valueless Port element whose attributes are eoca_port,
        // connected_unit (the switch name) and connected_unit_port.
        xmlRef.makeXMLDataObjectAndAddToList("Port", null, "Port_map", connectivityMap, null, false, false);
      }
    }
    catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Get data which could be used by hard copy functionality
   */
  public String getPrintData() {
    EMLogger.logMethodEntry();
    // Text is produced only while the content is expanded; a collapsed node prints as an empty
    // string.
    if (myLEOCASublevelUI != null && myLEOCASublevelUI.isContentVisible()) {
      EMLogger.logMethodExit();
      return getSaveDataInText();

    }
    EMLogger.logMethodExit();
    return "";
  }

  /**
   * Call to get reference of UI component to be used as sublevel display.
   * @return return a reference of UI component to be used as sublevel display.
   */
  public JComponent launchUI() {
    //Obtain LEOCA object this controller is related to
    BTSObject LEOCA = getLEOCAObjectFromObjectData();
    // The UI is built once and only when the LEOCA exists, so this returns null until the object
    // is found. The title takes the form NAME_LEOCA_LEVEL + "(" + name + ")" + NAME_PROP_LEVEL.
    if (myLEOCASublevelUI == null && LEOCA!=null) {
      ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
      myLEOCASublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_LEOCA_LEVEL + "(" + LEOCA.getName() + ")"+ SiteInfoConstants.NAME_PROP_LEVEL, false,
          null);
    }
    return myLEOCASublevelUI;
    
  }

  /**
   * Expand Node i.e. display all text under this controller. It should result in setting the UI visibility
   * to true;
   */
  public void expandNode() {
    // Does nothing before launchUI has created the UI or after dispose.
    if (myLEOCASublevelUI != null) {    
      myLEOCASublevelUI.setContentVisible(true);
    }
  }

  /**
   * Opposite to expandNode() i.e. setUIVisibility to false.
   */
  public void collapseNode() {
    if (myLEOCASublevelUI != null) {      
      myLEOCASublevelUI.setContentVisible(false);
    }
   
  }

  /**
   * a call to update the UI i.e show necessary details on UI
   *
   */
  public void populateView() {
    EMLogger.logMethodEntry();
    EMLogger.logInfo("Populating LEOCA Properties");
    //Get EOCA object from object data
    BTSObject EOCAObj = getLEOCAObjectFromObjectData();
    //If no object found for given MOID notify user
    if (EOCAObj == null) {
    EMLogger.logError("EOCA object not found ," + SiteInfoConstants.NO_CONTENT_AVAILABLE
      + " shown in sublevel UI");
      updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
      return;
    }
     // Rows follow the iteration order of the properties map returned by getProperties().
     myHmap = EOCAObj.getProperties();
     myColIndentifiers = new ArrayList();
     myColIndentifiers.add(SiteInfoConstants.OBJ_PROPERTY_HEADER);
     myColIndentifiers.add(SiteInfoConstants.OBJ_VALUE_HEADER);


    //Iterate over properties map and add each property/value pair as a row
    ArrayList propertyValues = null;
    myPropertyData = new ArrayList();
    StringBuffer formattedTxt = new StringBuffer();
    Set mySet = myHmap.entrySet();
    Iterator iteratorForEOCAMap = mySet.iterator();
    while (iteratorForEOCAMap.hasNext()) {
      Map.Entry me = (Map.Entry)iteratorForEOCAMap.next();
      propertyValues = new ArrayList();
      // Every key except those starting with SiteInfoConstants.PORT gets a trailing colon, so
      // "Serial Number" becomes "Serial Number:".
      if(!(me.getKey().toString().startsWith(SiteInfoConstants.PORT))){
        propertyValues.add((String)me.getKey()+":");
      }
      else{
        propertyValues.add((String)me.getKey());
      }
      propertyValues.add(me.getValue());
      myPropertyData.add(propertyValues);
    }
    //Separately adding "LED colour"
	propertyValues = new ArrayList();
	propertyValues.add(SiteInfoConstants.LED_COLOR+":");
	propertyValues.add(Mapping.ledColor2Str(((HWUnit)EOCAObj).getLedColor()));
	myPropertyData.add(propertyValues);

    // The column and row lists and the formatter are kept in fields because fetchFormattedData and
    // appendFormattedDataToHeader reuse them. This method must therefore run first.
    myReportFormatter = getBuilderReference().getReportFormatterInstance();
    formattedTxt=myReportFormatter.
          getTabularHtmlText(myColIndentifiers, myPropertyData,
                             5);

    updateUI(formattedTxt.toString());

    EMLogger.logMethodExit();
  }

  /**
   * Update UI i.e. display given strings on Scrollpane UI
   * @param content String to display
   */
  private void updateUI(final String content) {
    //This is coming from business logic so have to put following update in Event Dispatch Thread as this
    //is UI update
    Runnable r = new Runnable() {
      public void run() {
        // The null check is evaluated when the runnable runs on the event thread, so if dispose
        // happens in between, no update is made.
        if (myLEOCASublevelUI != null) {
          myLEOCASublevelUI.setContent(content);
        }
      }
    };
    ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
    builderRef.invokeLater(r);
  }

  /**
   * disposes all resources
   */
  public void dispose() {
    super.dispose();
    myLEOCASublevelUI = null;
  }

  /**
   * Getting unit object to which this controller is related
   */
  private BTSObject getLEOCAObjectFromObjectData() {
    EMLogger.logMethodEntry();
    BTSObject obj = null;
    BTSObject[] btsObjects = getObjects();
    int size = btsObjects.length;
    // This is a linear search in which the first match wins; later objects with the same type and
    // index are ignored.
    for(int counter = 0; counter < size; counter++) {
      //Search for LEOCA object with given ID
 
      if(btsObjects[counter].getUnitType() == UnitTypeTSC.LEOCA
         && btsObjects[counter].getIndex() == myLEOCAMODID) {
        obj = btsObjects[counter];
        break;
      }
    }
    EMLogger.logMethodExit();
    return obj;
  }

  /*
   * Returns Module id of LEOCA to which this instance of controller is leveled.
   * return Module id of LEOCA to which this instance of controller is leveled
   */
  public int getLEOCAModID() {
    return myLEOCAMODID;
  }

  /**
   * Fetch header information for LEOCA module properties & insert it into header member.
   */
  public void fetchHeader() {
    myHeader = EMResourceBundle.getMessage(ResourceBundleType.
                                        HEADER_LOCAL_EOCA_MODULE_PROPERTIES);
  }

 /**
  * Reuses the lists built by populateView and returns an empty string when no UI exists.
  */
 public String fetchFormattedData(){
    EMLogger.logMethodEntry();
    System.getProperty("line.separator");
    if (myLEOCASublevelUI != null) {
        myReportFormatter = getBuilderReference().getReportFormatterInstance();
      StringBuffer formattedTxt = myReportFormatter.getFormattedObjectPropText
            (myColIndentifiers, myPropertyData, 5);
      EMLogger.logMethodExit();
      return formattedTxt.toString();
    }
    EMLogger.logMethodExit();
    return "";
  }

  /**
   * Needs myReportFormatter, which only populateView or fetchFormattedData set. The result is
   * wrapped in the platform line separator at both ends, for example "\n" + text + "\n".
   */
  public String appendFormattedDataToHeader(String formattedData){
    StringBuffer withHeaderformattedTxt =
        myReportFormatter.setHeaderForData(myHeader, true,
                                           0, new StringBuffer(formattedData));
    String newLine = System.getProperty("line.separator");
    return newLine + withHeaderformattedTxt + newLine;

  }

  /**
   * No progress text is provided for this sublevel.
   */
  public String getProgressIndicationText() {
    return null;
  }
}
