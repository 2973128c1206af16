/*
 * Reads the power-control XML configuration at construction, finding its path through a
 * configuration value and parsing it with external entities and external DTD loading turned off.
 * For each Device element it counts the PDU elements inside its PDUlist children and records an
 * index-to-label entry for each. Labels are translated through the resource bundle, or fall back
 * to PWR plus the index. Results go into two maps keyed by the unit type converted from the
 * device's name attribute: one of label maps, one of PDU counts. If the file cannot be found or
 * parsed, an error popup is shown and the constructor exits the process.
 */
package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class contains method to parse the configured xml file and load the hashtable with
 * information about PDU number of the controller and its label.
 *
 */
public class PDUProperties {

	/**
	 * This static map is rebuilt for each device and then stored in labelhashmapmap, so after
	 * parsing it holds the last device's map.
	 */
	private static HashMap<Integer, String> devicelabelhashmap;
	/**
	 * This maps each unit type to its own PDU index-to-label map, one entry per Device element.
	 */
	private HashMap<UnitTypeTSC, HashMap<Integer, String>> labelhashmapmap;

	// UnitTypeTSC is bts type, Integer is no of pdu's
	private static HashMap<UnitTypeTSC, Integer> pdunumbermap;
	/**
	 * This is the running PDU count for the device being parsed, reset to 0 at the start of each
	 * Device.
	 */
	private static Integer pduNumber;
	private UnitTypeTSC myUnitType;
	private String powerControlConfigFile = null;
	private Document pdudoc = null;

	/**
	 *  Constructor for PDUProperties
	 */
	public PDUProperties() {
		// Any EMException from init is logged, and then the process exits with status 0, so a
		// constructed instance always has its maps filled.
		try {
			init();
		} catch (EMException e) {
			EMLogger.logError("Error in initialising PDUproperties" + e.getMessage());
			System.exit(0);
		}
	}
	/**
	 *  Initialising PDU property with path of configuration file
	 */
	private String getXMLFile() {
		try {
			// The path is resolved in two steps: first the configured value for the key is read,
			// then ConfigResourceUtil turns it into a resource location.
			powerControlConfigFile = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.Power_Control_Config_File));
		} catch (EMException e) {
			EMLogger.logFatal("EMException From ConfigUtil" + e.getMessage());
			try {
				Popup.errorDialog("XML file path not present.",
						"The XML file path for " + " \"" + " PowerControlConfig.xml " + "\"" + " is not present in the " +
								"\"" + " EMConfiguration.xml " + "\"" + " ." + "\n Please reinstall the application with the " +
								"XML file path in the " + "\"" + " EMConfiguration.xml " + "\"" + ".",
								"Power Control");
				// The exit runs only if the popup succeeds. If the popup throws, this method
				// returns the path still null, and init passes that on to loadXMlFile.
				System.exit(0);
			} catch (EMException ex) {
				EMLogger.logInfo("Fails to show the Warning popup");
			}
		}
		return powerControlConfigFile;
	}
	/**
	 *  Loading xml file into document that can be parsed
	 */
	public Document loadXMlFile(String fileName) throws EMException {
		EMLogger.logMethodEntry();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document doc = null;
		try {
			// External entities and DTDs are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// An unsupported feature name makes setFeature throw ParserConfigurationException.
			// That lands in the first catch and is reported as an invalid file.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(fileName);
		} catch (javax.xml.parsers.ParserConfigurationException pce) {
			EMLogger.logError(pce.toString());
			try {
				Popup.errorDialog("Invalid XML file.",
						"The XML file" + " \""+ " "+ fileName +" "+"\""+  " is not valid." +
								"\n Please reinstall the application with the valid XML file.",
								"Power Control");
			} catch (EMException ex) {
				EMLogger.logInfo("Fails to show the Warning popup");
			}
			// Each failure branch shows a popup and then throws XML_IO_OPERATION_FAILURE, which
			// the constructor turns into a process exit.
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					"Malformed XML File " + fileName + ". Please check the validity of the XML File");
		} catch (org.xml.sax.SAXException sxe) {
			EMLogger.logError(sxe.toString());
			try {
				Popup.errorDialog("Invalid XML file.",
						"The XML file" + " \""+ " "+ fileName +" "+"\""+  " is not valid." +
								"\n Please reinstall the application with the valid XML file.",
								"Power Control");
			} catch (EMException ex) {
				EMLogger.logInfo("Fails to show the Warning popup");
			}
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Exception while parsing the XML File " + fileName);
		} catch (IOException ioe) {
			EMLogger.logError(ioe.toString());
			try {
				Popup.errorDialog("File not present.",
						"The XML file" + " \""+ " "+ fileName +" "+"\""+" is not present." +
								"\n Please reinstall the application with the XML file.",
								"Power Control");
			} catch (EMException ex) {
				EMLogger.logInfo("Fails to show the Warning popup");
			}
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "XML File " + fileName + " not present or not readable.");
		}
		EMLogger.logMethodExit();
		return doc;
	}
	/**
	 *  Initialising PDU properties with xml file path
	 */
	private void init() throws EMException
	{
		// These maps are recreated on every init. pdunumbermap is static, so constructing a new
		// instance replaces the counts that every instance sees.
		labelhashmapmap = new HashMap<UnitTypeTSC, HashMap<Integer,String>>();
		pdunumbermap = new HashMap<UnitTypeTSC, Integer>();
		String powercontrolfile = getXMLFile();
		pdudoc = loadXMlFile(powercontrolfile);
		// This must follow loadXMlFile, because populateLabelHashMap reads pdudoc.
		populateLabelHashMap();
	}
	/**
	 *  Filling the values in hash tables from the information present in the document
	 */
	private void populateLabelHashMap() throws EMException
	{

		Integer index = null;
		String PDULabel= null;
		String label = null;
		String labelfromresourcebundle = null;
		String deviceName = null; //unittype or bts name
		// This matches Device elements at any depth of the document, in document order.
		NodeList nodelist = pdudoc.getElementsByTagName(PowerControlEnum.Device.toString());
		for(int i =0;i<nodelist.getLength();i++){
			Element deviceElement = (Element) nodelist.item(i);
			deviceName = deviceElement.getAttribute(PowerControlEnum.name.toString());
			// The child list also contains text and whitespace nodes, so each child is checked by
			// name before being cast to Element.
			NodeList childtoDevice = deviceElement.getChildNodes(); // PDUlist
			devicelabelhashmap = new HashMap<Integer, String>();
			pduNumber = new Integer(0);
			for(int j=0;j<childtoDevice.getLength();j++){
				Node pdulistnode = childtoDevice.item(j);
				String pdulistname = pdulistnode.getNodeName();
				if(pdulistname.equals(PowerControlEnum.PDUlist.toString())){
					Element pdulist = (Element) childtoDevice.item(j);
					NodeList childtoPDUlist = pdulist.getChildNodes();
					for(int k =0;k<childtoPDUlist.getLength();k++){
						Node pdunode = childtoPDUlist.item(k);
						if(pdunode.getNodeName().equals(PowerControlEnum.PDU.toString())){
							// This counts PDU elements, not distinct indexes. For example, two
							// PDUs that both have index 2 give a count of 2, but only one label
							// under key 2, the later one.
							pduNumber =pduNumber + 1;
							Element pdu = (Element) childtoPDUlist.item(k);
							// The parse sits outside the try, so a missing or non-numeric index
							// throws NumberFormatException. The constructor's catch of EMException
							// does not handle it, so it escapes the constructor.
							index = Integer.parseInt(pdu.getAttribute(PowerControlEnum.index.toString()).trim());
							try{
								PDULabel = pdu.getAttribute(PowerControlEnum.value.toString());
								labelfromresourcebundle = getLabelfromResourceBundle(PDULabel);
							}catch(Exception ex){
								EMLogger.logError(ex.toString());
								// If translation fails, the label becomes PWR's string with the
								// index appended; for index 3, that is PWR's string followed by
								// "3".
								labelfromresourcebundle = PowerControlEnum.PWR.toString()+Integer.toString(index);
								try {
									Popup.warningDialog("Invalid PDU port name.",
											"The XML file " + "\"" + " PowerControlConfig.xml " +"\""+ " contains invalid PDU port name for  "+
											deviceName, "Power Control");
								} catch (EMException e) {
									EMLogger.logInfo("Fails to show the Warning popup");
								}
							}
							devicelabelhashmap.put(index, labelfromresourcebundle);
						}else{
							EMLogger.logInfo("Node is other than PDU");
						}
					}
				}
			}
			// Two Device elements that convert to the same unit type share a key, so the later one
			// overwrites the earlier in both maps.
			myUnitType = UnitTypeTSC.convertToUnitTypeTSC(deviceName);
			pdunumbermap.put(myUnitType, pduNumber);
			labelhashmapmap.put(myUnitType, devicelabelhashmap);
		}
	}

	/**
	 * This method returns label hashmap for specific bts
	 * @param unitType
	 * @return HashMap mylabelhashmap
	 */
	public  HashMap<Integer, String> getLabelhashmap(UnitTypeTSC unitType)
	{
		HashMap<Integer, String> mylabelhashmap = new HashMap<Integer, String>();
		// This returns null when the unit type had no Device entry in the file.
		mylabelhashmap  = labelhashmapmap.get(unitType);
		return mylabelhashmap;
	}

	/**
	 * This method returns number of pdu present in bts
	 * @param unitType
	 * @return int pdunumber
	 */
	public int getnoofPDU(UnitTypeTSC unitType){
		// Auto-unboxing the lookup means a unit type with no Device entry throws
		// NullPointerException instead of returning 0.
		int pdunumber = pdunumbermap.get(unitType);
		return pdunumber;

	}
	/**
	 * This method returns the label for the specific bts and specific pdu number
	 * @param unitType, pduNumber
	 * @return String label
	 */
	public String getLabel(UnitTypeTSC unitType , int index)
	{
		HashMap<Integer, String> mydevicelabelhashmap = new HashMap<Integer, String>();
		String label;
		mydevicelabelhashmap = getLabelhashmap(unitType);
		// A missing device map and a missing index both fall back to PWR's string plus the index;
		// for example, index 7 with no entry gives PWR's string followed by "7".
		label = (mydevicelabelhashmap == null) ? null : mydevicelabelhashmap.get(index);
		if(null ==label){
			label = PowerControlEnum.PWR.toString()+index;
		}
		return label;
	}
	/**
	 * This method returns the label translated in string for type of unit used.
	 * @param powerenum
	 * @return String string for translated label
	 */
	private static String getLabelfromResourceBundle(String powerenum) throws EMException
	{
		// The XML value string selects the bundle key, and any exception here is caught by the
		// catch of Exception in populateLabelHashMap.
		return EMResourceBundle.getMessage(ResourceBundleType.getResourceBundleType(powerenum));
	}
}
