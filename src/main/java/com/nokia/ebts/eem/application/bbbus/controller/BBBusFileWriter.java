/*
 * Exports baseband bus report data to a file chosen by the caller, in one of three formats.
 * saveToFile and saveKey pick TXT, CSV or XML from the file filter in BBBusFileSaveDetails. XML is
 * written straight to the target through the shared XMLFramework. TXT and CSV first write a
 * temporary XML file, run it through an XSL stylesheet named in configuration, then delete the
 * temporary file. Each XML write re-initialises the shared XMLFramework with the output path and
 * hands it a flat list of XMLData nodes whose parent links are made by node name, and every
 * platform call goes through a builder interface.
 */
package com.nokia.ebts.eem.application.bbbus.controller;

import com.nokia.ebts.eem.common.communication.BBBusFileSaveDetails;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class BBBusFileWriter 
{
	
    /**
     * Source of every outside call: config values, messages, file streams and the transformer
     * factory. Each constructor sets it before the XMLFramework is made from it.
     */
    private BBBusFileWriterBuilderInterface myBuilder;
	/**
	 * Shared across calls. getXMLDataListHeader re-initialises it with the output path before each
	 * write, so one instance serves one save at a time.
	 */
	private XMLFramework myXMLFramework;
	/**
	 * Passed unchanged to XMLFramework.init each time a header is built.
	 */
	private static final int myParentNodes = 4;
	
	
	public BBBusFileWriter()
	{
		this.myBuilder = new BBBusFileWriterBuilder();
		this.myXMLFramework = myBuilder.makeNewXMLFrameworkInstance();
	}
	
	/**
	 * Takes any builder implementation in place of the default one; being private, it can only be
	 * called from inside this class.
	 */
	private BBBusFileWriter(BBBusFileWriterBuilderInterface builderRef)
	{
		this.myBuilder = builderRef;
		this.myXMLFramework = myBuilder.makeNewXMLFrameworkInstance();
	}


	/**
	 * Any filter other than TXT or CSV falls through to XML, and so does a null filter. An
	 * IOException from the TXT or CSV path is logged and swallowed, while an EMException reaches
	 * the caller. A null fileSaveDetails only logs an error and writes nothing.
	 */
	public void saveToFile(ArrayList<BBBusKeyAttInfo> keyAttInfoList, 
			ArrayList<BBBusNonKeyAtt> nonKeyAttList,
			BBBusFileSaveDetails fileSaveDetails) 
					throws EMException
	{
		try
		{
			if(null != fileSaveDetails)
			{
				if(fileSaveDetails.getFileFilter() == FileFilterFormatEnum.TXT)
				{
					saveAsTXT(fileSaveDetails, keyAttInfoList,nonKeyAttList);
				}
				else if(fileSaveDetails.getFileFilter() == FileFilterFormatEnum.CSV)
				{
					saveAsCSV(fileSaveDetails, keyAttInfoList,nonKeyAttList);
				}
				else
				{
					saveAsXML(fileSaveDetails, keyAttInfoList,nonKeyAttList);
				}
			}
			else
			{
				EMLogger.logError("File Save Operation Failed");
			}
		}
		catch(IOException ex)
		{
			EMLogger.logError("IOException occured while saving all attributes", ex);
		}
	}
    
    private void saveAsTXT(BBBusFileSaveDetails fileSaveDetails,
                           ArrayList<BBBusKeyAttInfo> keyAttInfoList, 
                           ArrayList<BBBusNonKeyAtt> nonKeyAttList) 
                        		   throws EMException, IOException 
    {  
        // The temporary name is appended to getFilePath with no separator, so the path must end in
        // one for the file to land inside that directory. The TXT and CSV paths use this same
        // name.
        String xmlFileName = fileSaveDetails.getFilePath()+"tempForCSVCreation.xml";
        // Builds the node list from the configured BB bus template; see
        // saveLogFileForAllAttriutes.
        saveLogFileForAllAttriutes(xmlFileName,
                					keyAttInfoList,
                   						nonKeyAttList);
        String fileName = myBuilder.getConfigValue(ConfigUtilType.BBBUS_UI_XSL_FOR_TXT_FILE_PATH);
		// The configured value is a resource name, resolved here to the stylesheet location that
		// StreamSource later reads.
		String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource(fileName);
        generateFile(fileSaveDetails, xmlFileName, IDENTITY_XSLT);
        // Also runs after a logged transform failure, because generateFile returns normally in
        // that case.
        deleteTempXMLFile(xmlFileName);
    }

	/**
	 * Key-attribute-only variant used by saveKey. The temporary XML holds just the header and the
	 * nodes from getXMLDataObjectForKeyAtt.
	 */
	private void saveAsTXT(BBBusFileSaveDetails fileSaveDetails,
			ArrayList<BBBusKeyAttInfo> keyAttInfoList)
			throws EMException, IOException {
		String xmlFileName = fileSaveDetails.getFilePath() + "tempForCSVCreation.xml";
		saveLogFileForKeyAttriutes(xmlFileName, keyAttInfoList);
		String fileName = myBuilder
				.getConfigValue(ConfigUtilType.BBBUS_UI_XSL_FOR_TXT_FILE_PATH);
		String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource(fileName);
		generateFile(fileSaveDetails, xmlFileName, IDENTITY_XSLT);
		deleteTempXMLFile(xmlFileName);

	}
    
    /**
     * Same flow as saveAsTXT; only the configured stylesheet key differs, so the two outputs
     * differ only in what that XSL produces.
     */
    private void saveAsCSV(BBBusFileSaveDetails fileSaveDetails, 
    			ArrayList<BBBusKeyAttInfo> keyAtt, 
    			ArrayList<BBBusNonKeyAtt> nonKeyAtt) 
    					throws IOException, EMException 
    {
        String xmlFileName = fileSaveDetails.getFilePath()+"tempForCSVCreation.xml";
        saveLogFileForAllAttriutes(xmlFileName, 
        		keyAtt, 
        		nonKeyAtt);
        String fileName = myBuilder.getConfigValue(ConfigUtilType.BBBUS_UI_XSL_FOR_CSV_FILE_PATH);
		String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource(fileName);
        generateFile(fileSaveDetails, xmlFileName, IDENTITY_XSLT);
        deleteTempXMLFile(xmlFileName);
    }

	/**
	 * Key-only CSV variant used by saveKey, mirroring the key-only TXT path with the CSV
	 * stylesheet.
	 */
	private void saveAsCSV(BBBusFileSaveDetails fileSaveDetails,
			ArrayList<BBBusKeyAttInfo> keyAtt) throws IOException,
			EMException {
		String xmlFileName = fileSaveDetails.getFilePath() + "tempForCSVCreation.xml";
		saveLogFileForKeyAttriutes(xmlFileName, keyAtt);
		String fileName = myBuilder
				.getConfigValue(ConfigUtilType.BBBUS_UI_XSL_FOR_CSV_FILE_PATH);
		String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource(fileName);
		generateFile(fileSaveDetails, xmlFileName, IDENTITY_XSLT);
		deleteTempXMLFile(xmlFileName);

	}
    
    /**
     * Opening the stream creates or truncates the target before the transform starts. A
     * TransformerException is logged with a suggestion from FileSaveExcepSuggestion and not
     * rethrown, so callers carry on normally. An IOException from opening the stream propagates
     * before the try, leaving nothing to close.
     */
    private void generateFile(BBBusFileSaveDetails fileSaveDetails, 
    		String xmlFileName, 
    		String IDENTITY_XSLT) 
    				throws IOException
    {
        FileOutputStream fos = null;
        
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
       
        File resultFile =  new File(fileSaveDetails.getFileToSave());
        fos = myBuilder.getFileOutputStreamInstance(resultFile);
        Result result = new StreamResult(fos);
        TransformerFactory transFact = myBuilder.getTransformerFactoryInstance();
        try
        {
            Transformer trans = transFact.newTransformer(xsltSource);
            // Sets the output encoding to ISO-8859-1, overriding whatever the stylesheet declares.
            trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
            trans.transform(xmlSource, result);
        }
        catch(TransformerException te)
        {
            String exceptionWithSuggestionStr=null ;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion 
            						= new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = 
            		myFileSaveExcepSuggestion.
            								appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr,te);
            // The finally block still flushes and closes the stream before this return takes
            // effect.
            return;
        }
        finally
        {
            // Reached on success and failure alike. fos is non-null here because it was opened
            // before the try.
            fos.flush();
            fos.close();
            fos = null;
        }    
    }
    
    
    /**
     * No temporary file and no transform: the framework writes straight to the target path.
     */
    private void saveAsXML(BBBusFileSaveDetails fileSaveDetails, 
    		ArrayList<BBBusKeyAttInfo> keyAttInfoList, 
    		ArrayList<BBBusNonKeyAtt> nonKeyAttList) throws EMException
	{
		String xmlFileName = fileSaveDetails.getFileToSave();
		saveLogFileForAllAttriutes(xmlFileName, 
								keyAttInfoList, 
								nonKeyAttList);
		
	}

	private void saveAsXML(BBBusFileSaveDetails fileSaveDetails,
			ArrayList<BBBusKeyAttInfo> keyAttInfoList) throws EMException 
	{
		String xmlFileName = fileSaveDetails.getFileToSave();
		saveLogFileForKeyAttriutes(xmlFileName, keyAttInfoList);

	}

	/**
	 * The order matters. The header comes first because building it also initialises the framework
	 * with the path; then the key nodes are appended and the whole list is written.
	 */
	private void saveLogFileForKeyAttriutes(String xmlFilePath, 
			ArrayList<BBBusKeyAttInfo> keyAttInfoList)
			throws EMException 
	{
		ArrayList<XMLData> myXMLDataList = new ArrayList<XMLData>();
		myXMLDataList = getXMLDataListHeader(xmlFilePath, myXMLDataList);
		myXMLDataList.addAll(getXMLDataObjectForKeyAtt(keyAttInfoList));
		writeDataToXML(myXMLDataList);
	}
	
	private void saveLogFileForAllAttriutes(String xmlFilePath, 
			ArrayList<BBBusKeyAttInfo> keyAttInfoList,
            ArrayList<BBBusNonKeyAtt> nonKeyAttList) throws EMException
	{
		// Node content comes from this template, processed by a handler set up for the BB bus
		// properties bean.
		String templateFile = SIRConfigUtil.getConfigValue(SIRConfigUtilType.BB_BUS_TEMPLATE);
		XMLGeneratorHandler xmlGenerator = new XMLGeneratorHandler();
		xmlGenerator.init(BeanTypeEnum.BBBUS_PROPERTIES_BEAN);
		
		ArrayList<XMLData> myXMLDataList = new ArrayList<XMLData>();
		myXMLDataList = getXMLDataListHeader(xmlFilePath, myXMLDataList);
		
		ArrayList<XMLData> xmlDataList = xmlGenerator.generateXMLData(templateFile);
		// A result of one node or none is treated as a timed-out data request: an error is logged
		// and no file is written.
		if (xmlDataList.size() > 1)
		{
			for (XMLData data : xmlDataList)
			{
				// A template root with no parent is demoted and hung under the report node, so the
				// header's report node stays the single root.
				if (data.isMyRoot() && data.getMyParent() == null)
				{
					data.setMyRoot(false);
					data.setMyParent(myBuilder.getMessage(ResourceBundleType.BASEBAND_BUS_REPORT));
				}
				
				// A failure for one node is logged and the loop moves on to the next, so the list
				// can still be written with the remaining nodes.
				try
				{
					myXMLFramework.makeXMLDataObjectAndAddToList(data.getMyName(),
							data.getMyValue(), data.getMyParent(),
							data.getAttributeMap(), data.getMyComment(),
							data.isMyRoot(), data.isMyCanIBeAParent());
				}
				catch (EMException e)
				{
					EMLogger.logError(e.getMessage(), e);
				}
			}
			// The list now holds the two header nodes first, followed by the template nodes in
			// their generated order.
			myXMLDataList.addAll(xmlDataList);
			writeDataToXML(myXMLDataList);
		}
		else
		{
			EMLogger.logError("GetDataResponse is timed out");
		}
	}
	
	/**
	 * Replaces whatever list the framework held and writes it to the path given to the most recent
	 * init call.
	 */
	private void writeDataToXML(ArrayList<XMLData> myXMLDataList) throws EMException 
	{
		myXMLFramework.setMyXMLData(myXMLDataList);
		myXMLFramework.writeDataToXML();
	}

	/**
	 * Appends two nodes to the given list and returns that same list: the root report node, and a
	 * timestamp child holding the current time from Date.toString. Both names come from the
	 * resource bundle, and the child names its parent by that same text. On an init failure it
	 * logs the error and returns null instead.
	 */
	private ArrayList<XMLData> getXMLDataListHeader(String xmlFilePath, 
			ArrayList<XMLData> myXMLDataList)
	{
		try
		{
			myXMLFramework.init(xmlFilePath,myParentNodes);
		}
		catch(EMException e)
		{
			EMLogger.logError("Error while initializing myXMLFramework " + e.getMessage(),e);
			return null;
		}
		XMLData myXMLData = new XMLData();
		myXMLData.setMyName(myBuilder.getMessage(ResourceBundleType.BASEBAND_BUS_REPORT));		
		myXMLData.setMyValue(null);
		myXMLData.setMyParent(null);
		myXMLData.setAttributeMap(null);
		myXMLData.setMyComment(null);
		myXMLData.setMyRoot(true);
		myXMLData.setMyCanIBeAParent(true);
		myXMLDataList.add(myXMLData);
		
		myXMLData = new XMLData();
		myXMLData.setMyName(myBuilder.getMessage(ResourceBundleType.BASEBAND_BUS_TIMESTAMP));
		Date currDate = new Date();		
		myXMLData.setMyValue(currDate.toString());
		myXMLData.setMyParent(myBuilder.getMessage(ResourceBundleType.BASEBAND_BUS_REPORT));
		myXMLData.setAttributeMap(null);
		myXMLData.setMyComment(null);
		myXMLData.setMyRoot(false);
		myXMLData.setMyCanIBeAParent(false);
		myXMLDataList.add(myXMLData);	
		return myXMLDataList;
	}

	/**
	 * Builds a flat list in which each node names its parent by a resource-bundle string. First
	 * comes one properties node under the report; then each entry adds a key attribute node and
	 * four leaves: from module, to module, ethernet status and distance. That gives 1 + 5n items,
	 * so two entries give 11. A null list gives an empty result and an info log; an empty list
	 * gives only the properties node.
	 */
	private ArrayList<XMLData> getXMLDataObjectForKeyAtt(ArrayList<BBBusKeyAttInfo> keyAttInfoList)
	{
		ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
		
		if(null != keyAttInfoList)
		{
			XMLData xmlData = new XMLData();
			xmlData.setMyName(myBuilder.getMessage(ResourceBundleType.BBBUS_PROPERTIES_NODE));		
			xmlData.setAttributeMap(null);
			xmlData.setMyCanIBeAParent(true);
			xmlData.setMyComment(null);
			xmlData.setMyParent(myBuilder.getMessage(ResourceBundleType.BASEBAND_BUS_REPORT));
			xmlData.setMyRoot(false);
			xmlData.setMyValue(null);
			xmlDataList.add(xmlData);
			
			// Every key attribute node carries the same name, so leaves point to their parent by
			// that shared name; each group of four leaves follows its own key node in the list.
			for(BBBusKeyAttInfo keyAttObj:keyAttInfoList )
			{
				xmlData = new XMLData();
				xmlData.setMyName(myBuilder.getMessage(ResourceBundleType.BBBUS_KEY_ATTRIBUTE_NODE));		
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(true);
				xmlData.setMyComment(null);
				xmlData.setMyParent(myBuilder.getMessage(ResourceBundleType.BBBUS_PROPERTIES_NODE));
				xmlData.setMyRoot(false);
				xmlData.setMyValue(null);
				xmlDataList.add(xmlData);
				
				
				xmlData = new XMLData();
				xmlData.setMyName(myBuilder.getMessage(ResourceBundleType.BBBUS_FROM_MODULE_ID));		
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent(myBuilder.getMessage(ResourceBundleType.BBBUS_KEY_ATTRIBUTE_NODE));
				xmlData.setMyRoot(false);
				xmlData.setMyValue(keyAttObj.getFromDeviceID());
				xmlDataList.add(xmlData);
				
				xmlData = new XMLData();
				xmlData.setMyName(myBuilder.getMessage(ResourceBundleType.BBBUS_TO_MODULE_ID));		
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent(myBuilder.getMessage(ResourceBundleType.BBBUS_KEY_ATTRIBUTE_NODE));
				xmlData.setMyRoot(false);
				xmlData.setMyValue(keyAttObj.getToDeviceID());
				xmlDataList.add(xmlData);
				
				xmlData = new XMLData();
				xmlData.setMyName(myBuilder.getMessage(ResourceBundleType.BBBUS_ETHERNET));		
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent(myBuilder.getMessage(ResourceBundleType.BBBUS_KEY_ATTRIBUTE_NODE));
				xmlData.setMyRoot(false);
				xmlData.setMyValue(keyAttObj.getEthernetStatus());
				xmlDataList.add(xmlData);
				
				xmlData = new XMLData();
				xmlData.setMyName(myBuilder.getMessage(ResourceBundleType.BBBUS_DISTANCE));		
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent(myBuilder.getMessage(ResourceBundleType.BBBUS_KEY_ATTRIBUTE_NODE));
				xmlData.setMyRoot(false);
				// Concatenating with the empty string turns the distance into text; for example, a
				// distance of 12 gives "12".
				xmlData.setMyValue(""+keyAttObj.getDistance());
				xmlDataList.add(xmlData);
			}
		}
		else
		{
			EMLogger.logInfo("BBBusKeyAttList empty");
		}
		return xmlDataList;
	}

	/**
	 * Same dispatch and error handling as saveToFile, but only key attributes are written, and
	 * they are built locally rather than from the template.
	 */
	public void saveKey(ArrayList<BBBusKeyAttInfo> keyAttInfoList, 
			BBBusFileSaveDetails fileSaveDetails)
			throws EMException {
		try {
			if (null != fileSaveDetails) {
				if (fileSaveDetails.getFileFilter() == FileFilterFormatEnum.TXT) {
					saveAsTXT(fileSaveDetails, keyAttInfoList);
				} else if (fileSaveDetails.getFileFilter() == FileFilterFormatEnum.CSV) {
					saveAsCSV(fileSaveDetails, 
								keyAttInfoList);
				} else {
					saveAsXML(fileSaveDetails, 
							keyAttInfoList);
				}
			} else {
				EMLogger.logError("File Save Operation Failed");
			}
		} catch (IOException ex) {
			EMLogger.logError(
					"IOException occured while saving all attributes", ex);
		}
	}
    
    /**
     * A failed delete is only logged; the save itself is not reported as failed.
     */
    private static void deleteTempXMLFile(String fileName)
	{
		File f1 = new File(fileName);
		boolean success = f1.delete();
		if (!success)
		{
			// Deletion fail
			EMLogger.logError("File Deletion failed for " + fileName);
		}
		else
		{
			EMLogger.logInfo(fileName + "deleted successfully");
		}
	}
    
    
    /**
     * Default builder that forwards each call to the application's static utilities or to the JDK.
     */
    private class BBBusFileWriterBuilder implements BBBusFileWriterBuilderInterface
	{

		@Override
		public String getCurrentDirectory(ConfigUtilType configUtilType) 
		{
			return SaveFileUtil.getCurrentDirectory(configUtilType);
		}

		@Override
		public String getMessage(ResourceBundleType resourceBundle) 
		{
			return EMResourceBundle.getMessage(resourceBundle);
		}

		@Override
		public XMLFramework makeNewXMLFrameworkInstance() 
		{
			return new XMLFramework();
		}

		@Override
		public void saveTxtFile(String fileToSave, StringBuffer headerData)throws EMException 
		{
			SaveFileUtil.saveTxtFile(fileToSave, headerData);
		}

		@Override
		public FileOutputStream getFileOutputStreamInstance(File resultFile)throws IOException
		{
			return new FileOutputStream(resultFile);
		}

		@Override
		public TransformerFactory getTransformerFactoryInstance() 
		{
			// A new factory is created on every generateFile call.
			return TransformerFactory.newInstance();
		}

		@Override
		public String getConfigValue(ConfigUtilType configUtil)throws EMException 
		{
			return ConfigUtil.getConfigValue(configUtil);
		}

		@Override
		public void showErrorPopup(String title, String msg,String titlebarMsg)throws EMException 
		{
			Popup.errorDialog(title, msg, titlebarMsg);
		}
		
	}
    
    /**
     * Every outside dependency the writer uses is reached through these methods. A replacement
     * implementation therefore controls config lookups, messages, file streams and the XSLT
     * factory.
     */
    protected interface BBBusFileWriterBuilderInterface
   	{
   		public TransformerFactory getTransformerFactoryInstance();
   		public FileOutputStream 
           		getFileOutputStreamInstance(
           				File resultFile)
           								throws IOException;
   		public String getCurrentDirectory(ConfigUtilType configUtilType);
   		public String getMessage(ResourceBundleType resourceBundle);
   		public XMLFramework makeNewXMLFrameworkInstance();
   		public void saveTxtFile(String fileToSave, StringBuffer headerData)throws EMException;
   		public String getConfigValue(ConfigUtilType configUtil)throws EMException;
   		public void showErrorPopup(String title, String msg,String titlebarMsg)throws EMException;
   
   	}
   

}
