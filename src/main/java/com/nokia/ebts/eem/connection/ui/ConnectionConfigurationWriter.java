/*
 * Turns a ConnectionConfigurationModel into RAML XML text and saves it. convertToXML gets a fresh
 * RAMLFile from the builder and fills one CM data block: first a header, then a local and a remote
 * connection managed object, each holding one item list of parameters. It then serializes the file
 * to a string, saves that string unindented to the shared static configuration path and returns
 * it. writetoFile also indents the string and saves it to the caller's path. Populating writes
 * fixed class, id, operation, name, scope and phase values back into the model objects themselves.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.IndentedXMLWriter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ConnectionConfigurationWriter {
	/**
	 * Static, so every instance shares it. It is resolved once when the class loads and is
	 * replaced by updateLocalConnectionConfigFilesPath. convertToXML saves to whatever path it
	 * holds at call time.
	 */
	private static String CONN_CONFIG_FILE_NAME=ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOCAL_CONNECTION_CONFIGURATION);
    /**
     * Supplies RAMLFile creation and XML indenting. The protected constructor lets a caller hand
     * in another builder to replace those two steps.
     */
    private ConnectionConfigurationWriterBuilder myBuilder;
    /**
     * Replaced with a new RAMLFile on each non-null convertToXML call, so nothing from an earlier
     * conversion carries over.
     */
    private RAMLFile myRAMLFile;
    
    public ConnectionConfigurationWriter() {
        myBuilder = new ConnectionConfigurationWriterBuilder();
    }

    protected ConnectionConfigurationWriter(final ConnectionConfigurationWriterBuilder builder) {
        myBuilder = builder;
    }

    
    /**
     * Null model or path is logged and the method returns without throwing or writing anything.
     * Otherwise two files are written: convertToXML saves the unindented text to the shared
     * configuration path, and this method saves the indented text to filepath.
     */
    public void writetoFile(String filepath, final ConnectionConfigurationModel connModel)
            throws EMException {
        if (connModel == null) {
            EMLogger.logFatal("SCFData Model received is null");
            return;
        }
        if (filepath == null) {
            EMLogger.logFatal("filepath received is null");
            return;
        }
        String xmlString = convertToXML(connModel);
        // Indenting happens only here, after conversion, so the file saved inside convertToXML
        // keeps the unindented layout.
        xmlString = myBuilder.indentSCFString(xmlString);
        SaveFileUtil.saveTxtFile(filepath, new StringBuffer(xmlString));
        EMLogger.logInfo("Saved file to " + filepath);
    }

    /**
     * Returns null for a null model. Serialization failures become EMException: FILE_IO_EXCEPTION
     * for an IOException, and the no-argument form for any other exception.
     */
    public String convertToXML(final ConnectionConfigurationModel connModel) throws EMException {
        EMLogger.logMethodEntry();
        if (connModel == null) {
            EMLogger.logFatal("null SCFDataModel.");
            return null;
        }

        myRAMLFile = myBuilder.createRAMLFileInstance();
        // With no connection CM data, no CMData block is created and the RAMLFile is serialized
        // without one.
        if(connModel.getMyConnectionCMData() != null){
        	RAMLCMData ramltrsCmData = myRAMLFile.createCMData(); //creationg new ramlCMData
            populateConnCmData(ramltrsCmData, connModel.getMyConnectionCMData()); //populating data
        }
        
        
        String xmlString = "";
        final ByteArrayOutputStream scfStream = new ByteArrayOutputStream();
        byte[] tempArray = null;

        try {
            // Serializes into memory so the bytes can be turned into a string before any file is
            // written.
            myRAMLFile.writeToDisk(scfStream);
            tempArray = scfStream.toByteArray();
        } catch (IOException e) {
            EMLogger.logError("Error encountered while creating outputStream" + e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION);
        } catch (Exception e) {
            EMLogger.logError("Exception encountered while creating outputStream" + e.getMessage(),
                    e);
            throw new EMException();
        }

        try {
            // ISO-8859-1 maps each byte to exactly one char, so any byte sequence decodes. If the
            // charset were reported unsupported, the error is logged and xmlString stays "", and
            // that empty text is what gets saved and returned.
            xmlString = new String(tempArray, "ISO-8859-1").intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError("Unsupported Coding Scheme used in SCFWriter", e);
        }

        EMLogger.logInfo("SCFDataModel " + connModel.toString() + " converted to string "
                + xmlString);
		// Side effect of every successful conversion: the shared configuration file is overwritten
		// even when the caller only wants the string.
		SaveFileUtil.saveTxtFile(CONN_CONFIG_FILE_NAME, new StringBuffer(xmlString));
        EMLogger.logInfo("Connection Saved file to " + CONN_CONFIG_FILE_NAME);
        return xmlString;
    }

    /**
     * Populates the RAML CM data with the header and the connection MOs
     *
     * @param ramlConnCmData
     * @param connCMData
     */

    private void populateConnCmData(final RAMLCMData ramlConnCmData, ConnectionCMData connCMData) {
        EMLogger.logMethodEntry();
        connCMData.setMyName("CONNECTION_CMDATA");
        connCMData.setMyScopeAtrb(CmDataScopeType.FILE);
        connCMData.setMyPhaseAtrb(CmDataPhaseType.FULL);
        
        populateHeader(ramlConnCmData, connCMData);
        
        if (connCMData.getLocalConnectionMO() != null){
        	populateLocalConnectionMO(ramlConnCmData, connCMData.getLocalConnectionMO());
        }
        if (connCMData.getRemoteConnectionMO() != null){
        	populateRemoteConnectionMO(ramlConnCmData, connCMData.getRemoteConnectionMO());
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * CM data attributes are copied only when present: scope, name and id are skipped when null.
     * For type, only an empty string is skipped, so a null type still reaches setAttribute. Every
     * model log becomes one RAML log entry, in list order.
     */
    protected void populateHeader(RAMLCMData ramlCmData, CmData modelCmData) {
        // Set CM Data Attributes on RAML Object
        if (modelCmData.getMyScopeAtrb() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),
                    modelCmData.getMyScopeAtrb().getCmDataScopeTypeStr());
        }

        if (modelCmData.getMyName() != null){ 
            ramlCmData.setAttribute(CmDataAttributesType.NAME.getCmDataAttributeTypeStr(),
                    modelCmData.getMyName());
        }

        if (modelCmData.getMyId() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.ID.getCmDataAttributeTypeStr(),
                    modelCmData.getMyId() );
        }

        if (!"".equals(modelCmData.getMyTypeAtrb())) {
            ramlCmData.setAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr(),
                    modelCmData.getMyTypeAtrb());
        }

        if (modelCmData.getMyLogList() != null) { // check if log list is not
                                                // null
            final ArrayList logList = modelCmData.getMyLogList();
            // The list is raw, so each element is cast to Log; an element of another type would
            // throw ClassCastException.
            for (int i = 0; i < logList.size(); i++) {
                final Log tempLog = (Log) logList.get(i);
                final RAMLLogEntry tempRamlLogEntry = new RAMLLogEntry();

                tempRamlLogEntry.setDateTime(tempLog.getMyDateTimeAtrb());
                tempRamlLogEntry.setAction(tempLog.getMyActionAtrb());
                tempRamlLogEntry.setUser(tempLog.getMyUserAtrb());
                tempRamlLogEntry.setAppInfo(tempLog.getMyAppinfoAtrb());
                tempRamlLogEntry.setContent(tempLog.getMyDesc());

                ramlCmData.getHeader().addLog(tempRamlLogEntry);
            }
        } else { // no log list in the model, add a default log entry
            final SimpleDateFormat formatter = new SimpleDateFormat(
                    SCFHandlingConstants.SCF_LOG_DATE_FORMAT);
            final Date date = new Date();
            final String dateString = formatter.format(date);
            final RAMLLogEntry tempRamlLogEntry = new RAMLLogEntry();
            tempRamlLogEntry.setDateTime(dateString);
            tempRamlLogEntry.setAction(SCFHandlingConstants.SCF_LOG_ACTION);
            tempRamlLogEntry.setUser(SCFHandlingConstants.SCF_LOG_USER);
            tempRamlLogEntry.setAppInfo(SCFHandlingConstants.SCF_LOG_APP_INFO);
            tempRamlLogEntry.setContent(SCFHandlingConstants.SCF_LOG_DESC);
            ramlCmData.getHeader().addLog(tempRamlLogEntry);
        }
        EMLogger.logInfo("ramlCmData populated with header attributes and log. RAMLCMData : "
                + ramlCmData);
    }


    // ###################
    // Extract ConnectionCMData
    // ###################

    
    protected void populateLocalConnectionMO(RAMLCMData ramlConnCmData, LocalConnectionMO localConnMo) {
        final RAMLManagedObject ramlLocalConnMo = new RAMLManagedObject();
        final RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName("localConnectionsItemList");
       
        localConnMo.setMyClassAtrb(MoAttributeTagClassValueType.LOCAL_CONNECTION);
        // Overwrites any id the model already had.
        localConnMo.setMyIdAtrb("");
        localConnMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        populateAttributes(ramlLocalConnMo, localConnMo);

        final ArrayList<LocalConnectionsItem> localConnList = localConnMo.getMyLocalConnectionsList();

        if(localConnList !=null ){
        	
        	int listSize = localConnList.size();
	        // Parameters are added in this order: IP address (only when non-null), then port, Q1
	        // address and polling timeout. The last three go through String.valueOf, so they are
	        // added for every item.
	        for (int i = 0; i < listSize; i++) { // add parameters item wise
	            final LocalConnectionsItem modelItem =  localConnList.get(i);
	            final RAMLItem item = new RAMLItem();

	            if (null != modelItem.getMyIPAddress()) { // if it is not a null
	                                                        // attrribute, add it
	                item.addParameter(new RAMLParameter(LocalConnectionMOPnameValueType.IP_ADDRESS.getLocalConnectionMOPnameValueTypetr(), modelItem.getMyIPAddress()));
	            }
	            item.addParameter(new RAMLParameter(LocalConnectionMOPnameValueType.PORT_ID.getLocalConnectionMOPnameValueTypetr(), String.valueOf(modelItem.getMyPortNo())));
	            item.addParameter(new RAMLParameter(LocalConnectionMOPnameValueType.Q1_ADDRESS.getLocalConnectionMOPnameValueTypetr(), String.valueOf(modelItem.getMyQ1Address())));
	            item.addParameter(new RAMLParameter(LocalConnectionMOPnameValueType.POLLING_TIMEOUT.getLocalConnectionMOPnameValueTypetr(), String.valueOf(modelItem.getMyPollingTimeout())));

	            ramlItemList.add(item);
            }
        }     
        // Added even when the model list is null, in which case the MO carries an empty item list.
        ramlLocalConnMo.addList(ramlItemList);
        ramlConnCmData.addMO(ramlLocalConnMo);
        EMLogger.logMethodExit();
    }

    /**
     * Same pattern as the local MO. Each item gets BSC_ID and BTS_ID first, then IP address and
     * user name only when non-null, then port, Q1 address and polling timeout.
     */
    protected void populateRemoteConnectionMO( RAMLCMData ramlConnCmData,RemoteConnectionMO remoteConnMo) {
        final RAMLManagedObject ramlRemoteConnMo = new RAMLManagedObject();

        remoteConnMo.setMyClassAtrb(MoAttributeTagClassValueType.REMOTE_CONNECTION);
        remoteConnMo.setMyIdAtrb("");
        remoteConnMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        
        populateAttributes(ramlRemoteConnMo, remoteConnMo);

        final RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName("remoteConnectionsItemList");
        
        final ArrayList<RemoteConnectionsItem> remoteConnList = remoteConnMo.getMyRemoteConnectionsItemList();
        
        if(remoteConnList != null){
	        int listSize =  remoteConnList.size();
	        for (int i = 0; i < listSize; i++) { // add parameters item wise
	            final RemoteConnectionsItem modelItem =  remoteConnList.get(i);
	            final RAMLItem item = new RAMLItem();
	
	            item.addParameter(new RAMLParameter(RemoteConnectionMOPnameValueType.BSC_ID.getRemoteConnectionMOPnameValueTypetr(), String.valueOf(modelItem.getMyBSCId())));           
	            // BTS_ID takes its value from getMyBCFId.
	            item.addParameter(new RAMLParameter(RemoteConnectionMOPnameValueType.BTS_ID.getRemoteConnectionMOPnameValueTypetr(), String.valueOf(modelItem.getMyBCFId())));
	            
	            if (null != modelItem.getMyIPAddress()) { // if it is not a null
	                                                        // attrribute, add it
	                item.addParameter(new RAMLParameter(RemoteConnectionMOPnameValueType.IP_ADDRESS.getRemoteConnectionMOPnameValueTypetr(),  modelItem.getMyIPAddress()));
	            }
	            if (null != modelItem.getMyUserName()) { // if it is not a null
                    // attrribute, add it
                    item.addParameter(new RAMLParameter(RemoteConnectionMOPnameValueType.USER_NAME.getRemoteConnectionMOPnameValueTypetr(),  modelItem.getMyUserName()));
                }            
	            item.addParameter(new RAMLParameter(RemoteConnectionMOPnameValueType.PORT_ID.getRemoteConnectionMOPnameValueTypetr(),  String.valueOf(modelItem.getMyPortNo())));
	            item.addParameter(new RAMLParameter(RemoteConnectionMOPnameValueType.Q1_ADDRESS.getRemoteConnectionMOPnameValueTypetr(),  String.valueOf(modelItem.getMyQ1Address())));
	            item.addParameter(new RAMLParameter(RemoteConnectionMOPnameValueType.POLLING_TIMEOUT.getRemoteConnectionMOPnameValueTypetr(),  String.valueOf(modelItem.getMyPollingTimeout())));
	
	            ramlItemList.add(item);
	        }
        }
        // The list is attached whether or not any items were added, so the remote MO always has
        // exactly one item list.
        ramlRemoteConnMo.addList(ramlItemList);
        ramlConnCmData.addMO(ramlRemoteConnMo);
        EMLogger.logMethodExit();

    }

    /**
     * populate the RAML managed object attributes from the model
     *  
     */
    protected void populateAttributes(final RAMLManagedObject ramlMo,
            final Attribute modelAttribute) {
        EMLogger.logMethodEntry();

        if (null != modelAttribute.getMyClassAtrb()) { // Check if the item's
                                                        // Class Attibute is
                                                        // null
            ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
        } else {
            EMLogger.logFatal("Class Attibute of model is null");
        }

        if (!"".equals(modelAttribute.getMyDistNameAtrb())) { // Check if the
                                                            // item's distName
                                                            // is empty
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
            EMLogger.logFatal("distName Attibute of model is null");
        }

        // The version is copied with no null or empty check, unlike the other three values.
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(),modelAttribute.getMyVersionAtrb());

        if (null != modelAttribute.getMyOperationAtrb()) { // Check if the
                                                            // item's Operation
                                                            // Attibute is null
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb()
                    .getMoAttributeTagOperationValueTypeStr());
        } else {
            EMLogger.logFatal("operation Attibute of model is null");

        }

        EMLogger.logMethodExit();
    }
    
    // ###################
    // Inner Class
    // ###################

    protected class ConnectionConfigurationWriterBuilder {

        /**
         * Delegates to IndentedXMLWriter. Any EMException it raises propagates up through
         * writetoFile.
         */
        public String indentSCFString(final String scfString) throws EMException {
            return IndentedXMLWriter.indentXMLString(scfString);
        }

        /**
         * Called once per convertToXML, giving each conversion its own empty RAMLFile.
         */
        public RAMLFile createRAMLFileInstance() {
            return new RAMLFile();
        }

    }
    
	/**
	 * The directory is joined by plain concatenation, so it must end with a separator: "conf/"
	 * gives "conf/LocalConnectionConfiguration.xml", while "conf" gives
	 * "confLocalConnectionConfiguration.xml". Because the field is static, this redirects later
	 * saves for every instance.
	 */
	public void updateLocalConnectionConfigFilesPath(String emConfigFilesDir) {
		EMLogger.logMethodEntry();
		CONN_CONFIG_FILE_NAME = emConfigFilesDir+"LocalConnectionConfiguration.xml";
		EMLogger.logMethodExit();
	}
}
