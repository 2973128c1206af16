package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is used to get the appropriate data / file filters for the file chooser
 * based on the context of the data (requested) e.g import XCS or TMN or export XCS or TMN etc.
 */
public class FileChooserDataSelector {
    
    private static final String NULL_PARAM_EXCEPTION_MESSAGE = "Null argument passed";
    
    /*get the appropriate data / file filter for the file chooser
     * based upon the context. All the contexts will be 
     * provided in this enumeration and should be added here
     * if new context needs to be added */
    public static enum CONTEXT {
        CROSS_CONNECTION_EXPORT,
        CROSS_CONNECTION_IMPORT,
        NODE_LEVEL_EXPORT,
        NODE_LEVEL_IMPORT,
        TRAFFIC_ALLOCATIONS_EXPORT,
        TRAFFIC_ALLOCATIONS_IMPORT,
        TRANSMISSION_TEMPLATES,
        BTS_PERFORMANCE_BROWSE
    }
    
    /**
     * This must be declared above the static block. Static initialisers run in text order, so the
     * block would otherwise put into a null map.
     */
    private static final HashMap<CONTEXT, FileChooserData> FILE_CHOOSER_HASHMAP = new HashMap<CONTEXT, FileChooserData>();
    
    private static final String CROSS_CONN_FILE_EXTENSION = "xcs";
    private static final String CROSS_CONN_FILE_DESC = "XCS Files";
    private static final String TMN_FILE_EXTENSION = "tmn";
    private static final String TMN_FILE_DESC = "TMN Files";
    private static final String NOD_FILE_EXTENSION = "nod";
    private static final String NOD_FILE_DESC = "NODE Files";
    private static final String EPT_FILE_EXTENSION = "ept";
    private static final String EPT_FILE_DESC = "Transmission Template Files";
    private static final String XML_FILE_EXTENSION = "xml";
    private static final String XML_FILE_DESC = "XML Files";
    private static final String TRACE_LOG_FILE_EXTENSION = "bin";
    private static final String TRACE_LOG_FILE_DESC = "TRACE LOG Files";
    
    /*
    * adding the file filters for every context. These 
    * file filters would be added in the "FileChooserData" 
    * for that context which would be put in the hash map.
    */
    static {
        FILE_CHOOSER_HASHMAP.put(CONTEXT.CROSS_CONNECTION_EXPORT, getCrossConnectionFileChooserDataForExport());
        FILE_CHOOSER_HASHMAP.put(CONTEXT.CROSS_CONNECTION_IMPORT, getCrossConnectionFileChooserDataForImport());
        FILE_CHOOSER_HASHMAP.put(CONTEXT.NODE_LEVEL_EXPORT, getNodeLevelFileChooserDataForExport());
        FILE_CHOOSER_HASHMAP.put(CONTEXT.NODE_LEVEL_IMPORT, getNodeLevelFileChooserDataForImport());
        FILE_CHOOSER_HASHMAP.put(CONTEXT.TRAFFIC_ALLOCATIONS_EXPORT, getTrafficAllocationFileChooserDataForExport());
        FILE_CHOOSER_HASHMAP.put(CONTEXT.TRAFFIC_ALLOCATIONS_IMPORT, getTrafficAllocationFileChooserDataForImport());
        FILE_CHOOSER_HASHMAP.put(CONTEXT.TRANSMISSION_TEMPLATES, getTransmissionTemplateFileChooserData());
        FILE_CHOOSER_HASHMAP.put(CONTEXT.BTS_PERFORMANCE_BROWSE, getBTSPerformanceFileChooserDataForBrowse());
    }// end of static intialisation block
    
    /**
     * gets the file chooser data for given context.
     * 
     * @param context : context CONTEXT type of the context
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @throws EMRuntimeException if the context is null
     * @category API
     */
    public static FileChooserData getFileChooserData(
            CONTEXT context) throws EMRuntimeException {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData  = null;
        // Null is rejected with an EMRuntimeException wrapping an EMException carrying
        // NULL_PARAM_ERROR_CODE. The exit is logged before the throw so entry and exit logging
        // stay paired.
        if(context == null) {
            EMRuntimeException emRunTimeException = null;
            String exceptionMessage = NULL_PARAM_EXCEPTION_MESSAGE;
            EMException exceptionObj = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            emRunTimeException = new EMRuntimeException(exceptionObj,exceptionMessage);
            EMLogger.logMethodExit();
            throw emRunTimeException;
        }
        // A context with no registered entry yields null rather than an exception.
        fileChooserData = FILE_CHOOSER_HASHMAP.get(context);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
      
    /**
     * gets the file chooser data for browsing/exporting of cross connections.
     * 
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @category Internal
     */
    private static FileChooserData getCrossConnectionFileChooserDataForExport() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData= new FileChooserData();
        ArrayList<CommonFileFilter> fileFilterList = new ArrayList<CommonFileFilter>();
        FileType fileType = FileType.XCS_TEMPLATE;
                
        CommonFileFilter fileFilter = null;
        /*add the file type details*/
        fileFilter = new CommonFileFilter(CROSS_CONN_FILE_EXTENSION,CROSS_CONN_FILE_DESC);
        fileFilterList.add(fileFilter);
        //adding the file filter data into the file chooser data object
        fileChooserData.setFileFilterTypes(fileFilterList);
        // The default is taken by index, so it depends on the order of the adds above. Index 0 is
        // the context's own extension.
        fileChooserData.setDefaultFileFilterType(fileFilterList.get(0));
        fileChooserData.setFileType(fileType);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
    
    /**
     * gets the file chooser data for browsing/importing for cross connections.
     * 
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @category Internal
     */
    private static FileChooserData  getCrossConnectionFileChooserDataForImport() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData= new FileChooserData();
        ArrayList<CommonFileFilter> fileFilterList = new ArrayList<CommonFileFilter>();
        FileType fileType = FileType.XCS_TEMPLATE;
            
        CommonFileFilter fileFilter = null;
        /*add the file type details*/
        fileFilter = new CommonFileFilter(CROSS_CONN_FILE_EXTENSION,CROSS_CONN_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add nod file for cross connection file import
        fileFilter = new CommonFileFilter(NOD_FILE_EXTENSION,NOD_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add ept file for cross connection file import
        fileFilter = new CommonFileFilter(EPT_FILE_EXTENSION,EPT_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add xml file for cross connection file import to import xcs from SCF.xml
        fileFilter = new CommonFileFilter(XML_FILE_EXTENSION,XML_FILE_DESC);
        fileFilterList.add(fileFilter);
        //adding the file filter data into the file chooser data object
        fileChooserData.setFileFilterTypes(fileFilterList);
        // Index 0 is xcs; adding a filter before it would change the default.
        fileChooserData.setDefaultFileFilterType(fileFilterList.get(0));
        fileChooserData.setFileType(fileType);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
    
    /**
     * gets the file chooser data for browsing/exporting of links
     * in the node level show resource subfolder.
     * 
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @category Internal
     */
    private static FileChooserData  getNodeLevelFileChooserDataForExport() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData= new FileChooserData();
        ArrayList<CommonFileFilter> fileFilterList = new ArrayList<CommonFileFilter>();
        FileType fileType = FileType.TRS_NODE;
                
        CommonFileFilter fileFilter = null;
        /*add the file type details*/
        fileFilter = new CommonFileFilter(NOD_FILE_EXTENSION,NOD_FILE_DESC);
        fileFilterList.add(fileFilter);
        //adding the file filter data into the file chooser data object
        fileChooserData.setFileFilterTypes(fileFilterList);
        fileChooserData.setDefaultFileFilterType(fileFilterList.get(0));
        fileChooserData.setFileType(fileType);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
    
    /**
     * gets the file chooser data for browsing/importing of nodes/links
     * in the node level show resource subfolder.
     * 
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @category Internal
     */
    private static FileChooserData  getNodeLevelFileChooserDataForImport() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData= new FileChooserData();
        ArrayList<CommonFileFilter> fileFilterList = new ArrayList<CommonFileFilter>();
        FileType fileType = FileType.TRS_NODE;
            
        CommonFileFilter fileFilter = null;
        /*add the file type details*/
        fileFilter = new CommonFileFilter(NOD_FILE_EXTENSION,NOD_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add ept file so EM can import ept files
        fileFilter = new CommonFileFilter(EPT_FILE_EXTENSION,EPT_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add xml file so EM can import links from SCF.xml
        fileFilter = new CommonFileFilter(XML_FILE_EXTENSION,XML_FILE_DESC);
        fileFilterList.add(fileFilter);
        //adding the file filter data into the file chooser data object
        fileChooserData.setFileFilterTypes(fileFilterList);
        // Index 0 is nod.
        fileChooserData.setDefaultFileFilterType(fileFilterList.get(0));
        fileChooserData.setFileType(fileType);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
    
    /**
     * gets the file chooser data for browsing/exporting of traffic allocation.
     * 
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @category Internal
     */
    private static FileChooserData  getTrafficAllocationFileChooserDataForExport() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData= new FileChooserData();
        ArrayList<CommonFileFilter> fileFilterList = new ArrayList<CommonFileFilter>();
        FileType fileType = FileType.TMN_TEMPLATE;
        
        CommonFileFilter fileFilter = null;
        /*add the file type details*/
        fileFilter = new CommonFileFilter(TMN_FILE_EXTENSION,TMN_FILE_DESC);
        fileFilterList.add(fileFilter);
        //adding the file filter data into the file chooser data object
        fileChooserData.setFileFilterTypes(fileFilterList);
        fileChooserData.setDefaultFileFilterType(fileFilterList.get(0));
        fileChooserData.setFileType(fileType);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
    
    /**
     * gets the file chooser data for browsing/importing of traffic allocation.
     * 
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @category Internal
     */
    private static FileChooserData  getTrafficAllocationFileChooserDataForImport() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData= new FileChooserData();
        ArrayList<CommonFileFilter> fileFilterList = new ArrayList<CommonFileFilter>();
        FileType fileType = FileType.TMN_TEMPLATE;
            
        CommonFileFilter fileFilter = null;
        /*add the file type details*/
        fileFilter = new CommonFileFilter(TMN_FILE_EXTENSION,TMN_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add nod file for traffic allocation file import
        fileFilter = new CommonFileFilter(NOD_FILE_EXTENSION,NOD_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add ept file for traffic allocation file import
        fileFilter = new CommonFileFilter(EPT_FILE_EXTENSION,EPT_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add xml file so EM can import traffic allocation from SCF.xml
        fileFilter = new CommonFileFilter(XML_FILE_EXTENSION,XML_FILE_DESC);
        fileFilterList.add(fileFilter);
        //adding the file filter data into the file chooser data object
        fileChooserData.setFileFilterTypes(fileFilterList);
        // Index 0 is tmn.
        fileChooserData.setDefaultFileFilterType(fileFilterList.get(0));
        fileChooserData.setFileType(fileType);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
    
    /**
     * gets the file chooser data for browsing/exporting of transmission
     * templates.
     * 
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @category Internal
     */
    private static FileChooserData  getTransmissionTemplateFileChooserData() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData= new FileChooserData();
        ArrayList<CommonFileFilter> fileFilterList = new ArrayList<CommonFileFilter>();
        FileType fileType = FileType.TRS_TEMPLATE;
        
        CommonFileFilter fileFilter = null;
        /*add the file type details*/
        //transmission template file (ept) is at the top of the file type list
        fileFilter = new CommonFileFilter(EPT_FILE_EXTENSION,EPT_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add nod file for transmission template import
        fileFilter = new CommonFileFilter(NOD_FILE_EXTENSION,NOD_FILE_DESC);
        fileFilterList.add(fileFilter);
        //add xml file so EM can import transmission templates from SCF.xml
        fileFilter= new CommonFileFilter(XML_FILE_EXTENSION,XML_FILE_DESC);
        fileFilterList.add(fileFilter);
        //adding the file filter data into the file chooser data object; xml is the default filter
        fileChooserData.setFileFilterTypes(fileFilterList);
        // Index 2 is xml only while the adds keep the order ept, nod, xml. Inserting or reordering
        // filters changes what this selects.
        fileChooserData.setDefaultFileFilterType(fileFilterList.get(2));
        fileChooserData.setFileType(fileType);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
    
    /**
     * gets the file chooser data for BTS Performance feature.
     * 
     * @return FileChooserData : FileChooserData object for
     *         the given context
     * 
     * @category Internal
     */
    private static FileChooserData  getBTSPerformanceFileChooserDataForBrowse() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData= new FileChooserData();
        ArrayList<CommonFileFilter> fileFilterList = new ArrayList<CommonFileFilter>();
        FileType fileType = FileType.BTS_PERFORMANCE;
            
        CommonFileFilter fileFilter = null;
        /*add the file type details*/
        fileFilter = new CommonFileFilter(TRACE_LOG_FILE_EXTENSION,TRACE_LOG_FILE_DESC);
        fileFilterList.add(fileFilter);
        //adding the file filter data into the file chooser data object
        fileChooserData.setFileFilterTypes(fileFilterList);
        fileChooserData.setDefaultFileFilterType(fileFilterList.get(0));
        fileChooserData.setFileType(fileType);
        EMLogger.logMethodExit();
        return fileChooserData;
    }
}
