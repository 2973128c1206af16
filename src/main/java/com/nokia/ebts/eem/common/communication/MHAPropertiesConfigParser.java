/*
 * Loads the MHA properties XML file named in the application configuration, builds one MHAProperty
 * per item element and hands the finished array to MHAPropertyMap. init drives the whole flow in a
 * fixed order. It resolves the file path into a static field, parses the file into a static
 * Document, counts the items to size the array, fills the array in a second pass and then
 * registers it. The helpers rely on those static fields having been set in that order. While the
 * array is filled, each item's name is also added to a per-type list in the shared MHAData.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MHAPropertiesConfigParser {	
	/**
	 * Resolved path of the XML file, written by setXMLFile and read by init.
	 */
	private static String myMHAPropertiesConfigFile = null;
	/**
	 * Parsed document shared by getNoOfMHA and processXMLFile; both need init to have loaded it
	 * first.
	 */
	private static Document myMHAPropetiesDoc = null;
	public static MHAData myMHAData = null;
	/**
	 * Sized by getNoOfMHA before processXMLFile fills it, so both passes must count exactly the
	 * same item elements.
	 */
	private static MHAProperty[] myMHAPropertyArray;
	
	public static void init() {
		// Replaced on every call, so names added during an earlier init are not carried into the
		// new object.
		myMHAData = new MHAData();
		setXMLFile();
		try {
			myMHAPropetiesDoc = loadXMLFile(myMHAPropertiesConfigFile);
		} catch (EMException e) {
			EMLogger.logError("Error in initialising MHA Properties" + e.getMessage());
			// Without a document there is nothing to parse, so the process ends here after
			// loadXMLFile has logged the error and tried to show a popup.
			System.exit(0);
		}
		// Counting first lets the array be allocated at its exact size, and processXMLFile then
		// writes indexes 0 to noofMHA - 1; for example, two list elements with 3 and 2 item
		// children give an array of 5.
		int noofMHA = getNoOfMHA();
		myMHAPropertyArray = new MHAProperty[noofMHA];
		processXMLFile();
		// Registered only after processXMLFile has populated every slot.
		MHAPropertyMap.initializeMHAPropertyMap(noofMHA, myMHAPropertyArray);
	}	
	
	/**
	 * Parses the given path, with surrounding whitespace removed, into a DOM Document. Each kind
	 * of parser failure is logged, reported in its own error dialog and rethrown as EMException
	 * with XML_IO_OPERATION_FAILURE.
	 */
	private static Document loadXMLFile(String argMHAPropertiesConfigFile) throws EMException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document doc = null;
		try {
			// Do not resolve external entities from the XML file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(argMHAPropertiesConfigFile.trim());				
		} catch(ParserConfigurationException pce) {
			EMLogger.logError("EMException from ParserConfigurationException" + pce.getMessage());
			EMLogger.logError(pce.toString());
			// The dialog is best effort: if it fails, the failure is only logged, and the
			// EMException below is still thrown.
			try {
				Popup.errorDialog("Invalid XML file."
		    			, "The XML file \" "+ argMHAPropertiesConfigFile +" \" is not valid.\n Please reinstall the application with the valid XML file." 
		    			,"MHA Properties");
		    } catch(EMException ex) {
		    	EMLogger.logInfo("Fails to show the Warning popup");
		    }
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Malformed XML File " + argMHAPropertiesConfigFile + ". Please check the validity of the XML File");
		} catch(SAXException sxe) {
			EMLogger.logError("EMException from SAXException" + sxe.getMessage());
			try {
				Popup.errorDialog("Invalid XML file."
		    			, "The XML file \" "+ argMHAPropertiesConfigFile +" \" is not valid.\n Please reinstall the application with the valid XML file." 
		    			,"MHA Properties");
		    } catch(EMException ex) {
		    	EMLogger.logInfo("Fails to show the Warning popup");
		    }
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Exception while parsing the XML File " + argMHAPropertiesConfigFile);
		} catch(IOException ioe) {
			// A missing or unreadable file reaches here as IOException from parse, which is why
			// this dialog reports the file as not present rather than invalid.
			EMLogger.logError(EMErrorCodes.XML_IO_OPERATION_FAILURE + "XML File " + argMHAPropertiesConfigFile + " not present or not readable.");
			EMLogger.logError("EMException from IOException" + ioe.getMessage());
			try {
				Popup.errorDialog("File not present."
		    			, "The XML file \" "+ argMHAPropertiesConfigFile +" \" is not present.\n Please reinstall the application with the XML file." 
		    			,"MHA Properties");
		    } catch(EMException ex) {
		    	EMLogger.logInfo("Fails to show the Warning popup");
		    }
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "XML File " + argMHAPropertiesConfigFile + " not present or not readable.");
		}	
		return doc;
	}
	
	
	/**
	 * Resolves the path in two steps: ConfigUtil returns the configured value, and
	 * ConfigResourceUtil turns it into the resource path stored in myMHAPropertiesConfigFile.
	 */
	private static void setXMLFile() {
		try {
			myMHAPropertiesConfigFile= ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.MHA_Properties_Config_File));
		}catch(EMException e) {
			EMLogger.logError("EMException From ConfigUtil"+e.getMessage());
			
		    try {
		    	Popup.errorDialog("XML file path not present."
		    			, "The XML file path for  \" MHAPropertiesConfig.xml \" is not present in the \" EMConfiguration.xml \" .\n Please reinstall the application with the XML file path in the \" EMConfiguration.xml \"."
		    			,"MHA Properties");
		    	// Reached only if the dialog call returns without throwing.
		    	System.exit(0);
		    } catch(EMException ex) {
				  EMLogger.logInfo("Fails to show the Warning popup");
			   }					    					
		}
	}
	
	/**
	 * Counts item elements that are direct children of every list element in the document, using
	 * the same two loops as processXMLFile so that the array size equals the number of writes.
	 * Whitespace text and other child nodes have different node names and are not counted.
	 */
	private static int getNoOfMHA(){
		NodeList nodelist = myMHAPropetiesDoc.getElementsByTagName(MHAPropertiesConfigXMLEnum.list.toString());
		int noofMHA = 0;
		for(int i = 0; i < nodelist.getLength(); i++){		   	
	   		Element MHATypeElement = (Element) nodelist.item(i);						   
	   		NodeList childtoMHATypeElement = MHATypeElement.getChildNodes();
	   		for(int j= 0; j< childtoMHATypeElement.getLength(); j++) {		    			
	   			Node itemNode = childtoMHATypeElement.item(j);
	   			String itemNodeName = itemNode.getNodeName();		
	   			if(itemNodeName.equals(MHAPropertiesConfigXMLEnum.item.toString())){
	   				noofMHA++;	
	   			}
	   		}
		}
		return noofMHA;
	}
	
	/**
	 * Helper function to read the MHA information from the XML file and save the data read in member variables
	 */
	private static void processXMLFile() {
		// Items go into the array in document order.
		NodeList nodelist = myMHAPropetiesDoc.getElementsByTagName(MHAPropertiesConfigXMLEnum.list.toString());	
		// Name attribute of the current list element; every item inside that list is filed under
		// this type.
		String MHATypeName = "";
		// Next free slot in myMHAPropertyArray, counted across all list elements rather than per
		// list.
		int noofMHA = 0;
		for(int i = 0; i < nodelist.getLength(); i++) {		   	
	   		Element MHATypeElement = (Element) nodelist.item(i);
	   		MHATypeName = MHATypeElement.getAttribute(MHAPropertiesConfigXMLEnum.name.toString());	   					   		
	   		NodeList childtoMHATypeElement = MHATypeElement.getChildNodes();
	   		for(int j= 0; j< childtoMHATypeElement.getLength(); j++) {		    			
	   			Node itemNode = childtoMHATypeElement.item(j);
	   			String itemNodeName = itemNode.getNodeName();
	   			if(itemNodeName.equals(MHAPropertiesConfigXMLEnum.item.toString())) {
	   				// Starts from MHAProperty's defaults, so any p element missing from the item
	   				// leaves that field at its default value.
	   				MHAProperty myMHAProperty = new MHAProperty();	
	   				Element item = (Element)childtoMHATypeElement.item(j); 					    				
	   				NodeList childtoitem = item.getChildNodes();						    				
	   				for(int k= 0; k< childtoitem.getLength(); k++) {
	   					Node parameterNode = childtoitem.item(k);
	   					String parameterNodename = parameterNode.getNodeName();	
	   					if(parameterNodename.equals(MHAPropertiesConfigXMLEnum.p.toString())) {
	   						Element parameter = (Element) childtoitem.item(k);	
	   						String     parameterName = parameter.getAttribute(MHAPropertiesConfigXMLEnum.name.toString());
	   						String paramvalue  = "";
	   						// A p element whose name attribute is "name" supplies the MHA code
	   						// string, which is also the name filed under the enclosing list's
	   						// type.
	   						if(parameterName.equals(MHAPropertiesConfigXMLEnum.name.toString())){
	   							paramvalue = parameter.getTextContent();
	   							myMHAProperty.setMHACodeStr(paramvalue);
	   							addToMHATypelist(MHATypeName, paramvalue);	   							
	   						} else if(parameterName.equals(MHAPropertiesConfigXMLEnum.mhacodeint.toString())) {
	   							paramvalue = parameter.getTextContent();
	   							// Integer.parseInt throws NumberFormatException on non-numeric
	   							// text; nothing here catches it, so the exception propagates out
	   							// of init. Float.parseFloat for gain behaves the same way.
	   							myMHAProperty.setMHACodeInt(Integer.parseInt(paramvalue));
	   						} else if(parameterName.equals(MHAPropertiesConfigXMLEnum.prodcode.toString())) {
	   							paramvalue = parameter.getTextContent();
	   							myMHAProperty.setmyProdCodeStr(paramvalue);	   							
	   						} else if(parameterName.equals(MHAPropertiesConfigXMLEnum.band.toString())) {
	   							paramvalue = parameter.getTextContent();
	   							myMHAProperty.setMHABand(paramvalue);
	   						} else if(parameterName.equals(MHAPropertiesConfigXMLEnum.gain.toString())) {
	   							paramvalue = parameter.getTextContent();
	   							myMHAProperty.setMHAGain(Float.parseFloat(paramvalue));
	   						} else if(parameterName.equals(MHAPropertiesConfigXMLEnum.bypass.toString())) {
	   							paramvalue = parameter.getTextContent();
	   							boolean byPass = true;
	   							// The check is exact and case-sensitive: only the text "true"
	   							// gives true, and "True" or " true" give false. The active and
	   							// editablegain values are checked the same way.
	   							if(paramvalue.equals(MHAPropertiesConfigXMLEnum.True.toString())) {
	   								byPass = true;
	   							} else {
	   								byPass = false;
	   							}
	   							myMHAProperty.setMHABypass(byPass);
	   						} else if(parameterName.equals("active")){
	   							paramvalue = parameter.getTextContent();
	   							boolean issActive = true;
	   							if(paramvalue.equals(MHAPropertiesConfigXMLEnum.True.toString())) {
	   								issActive = true;
	   							} else {
	   								issActive = false;
	   							}
	   							myMHAProperty.setisActive(issActive);
	   						} else if(parameterName.equals("maalarmmin")){
	   							paramvalue = parameter.getTextContent();
	   							myMHAProperty.setMHAmaAlarmMin(Integer.parseInt(paramvalue));
	   						}else if(parameterName.equals("maalarmmax")){
	   							paramvalue = parameter.getTextContent();
	   							myMHAProperty.setMHAmaAlarmMax(Integer.parseInt(paramvalue));
	   						}else if(parameterName.equals(MHAPropertiesConfigXMLEnum.mhamiv.toString())){
	   							// Only this value is trimmed; every other value is stored exactly
	   							// as written in the XML.
	   							myMHAProperty.setMHAMIV(parameter.getTextContent().trim());
	   						}else if(parameterName.equals(MHAPropertiesConfigXMLEnum.editablegain.toString())){
	   							paramvalue = parameter.getTextContent();
	   							myMHAProperty.setIsEditableGain(paramvalue.equals(MHAPropertiesConfigXMLEnum.True.toString()));
	   						}							
	   					}//end if
	   				}//end for		
	   				// Written once per item, in the same traversal order that getNoOfMHA counted,
	   				// so the index stays below the array length.
	   				myMHAPropertyArray[noofMHA] = myMHAProperty;
	   				noofMHA++;
	   			}
	   		}		    			
		}
	}	
	
	/**
	 * Appends the name to the MHAData list for the matching type. A type matching none of the
	 * three compared constants is added to no list, although its MHAProperty is still stored in
	 * the array.
	 */
	private static void addToMHATypelist(String MHATypeName, String mhaName) {
		
		if(MHATypeName.equals(MHAPropertiesConfigXMLEnum.AISG20.toString())) {
			myMHAData.setAISG2dot0MHAList(mhaName);
	   	} else if(MHATypeName.equals(MHAPropertiesConfigXMLEnum.Motorola76.toString())) {
	   		myMHAData.setMot7dot68MHAList(mhaName);
	   	} else if(MHATypeName.equals(MHAPropertiesConfigXMLEnum.NonAISG.toString())) {
	   		myMHAData.setNonAISGMHAList(mhaName);
	   	}	
			
	}
}
