/*
 * Turns an SCF data model into a RAML XML file for the ME launch path. Before writing, it removes
 * MOs marked DELETE and rewrites the operation attribute of the MOs that remain. writeToSCF runs
 * the steps in a fixed order: clone the model, drop DELETE entries, assign CREATE, UPDATE or AUTO
 * operations, convert to XML through a RAMLFileME, indent the text, strip the error markers, and
 * save. convertToXML and populateCmData build the document from the header, the MOs chosen by
 * PopulateMo, and the model's extra known and unknown RAML data. The removal pass must run before
 * the operation pass, because the operation pass overwrites DELETE with CREATE on most lists.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.IndentedXMLWriter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFileME;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Each instance is bound to one file type and one validation result. The validation result decides
 * which MOs PopulateMo emits and gives the starting value of the isAllMosPresent flag reported to
 * callers.
 */
public class SCFWriterME extends SCFWriter {


    /**
     * File type handed to PopulateMo through populateCmData on each conversion.
     */
    private FileType fileType = null;
    /**
     * Starts as the validation result's isAllMOPresent value. convertToXML sets it to false when
     * given a null model. It is protected, so subclasses can read or change it.
     */
    protected boolean isAllMosPresent = true;
    /**
     * Validation result passed unchanged to PopulateMo.populateMOsIfPresent.
     */
    private ValidationResult validResult = null;

    /**
     * RAML document being built. convertToXML replaces it with a new RAMLFileME at the start of
     * every call, so content from an earlier conversion is not carried into the next.
     */
    private RAMLFile myRamlFile;

    /**
     * validationResult is dereferenced here, so it must not be null. Its isAllMOPresent value
     * becomes the initial flag.
     */
    public SCFWriterME(FileType fileType, ValidationResult validationResult) {
        super();
        this.fileType = fileType;
        this.validResult = validationResult;
        this.isAllMosPresent = validationResult.isAllMOPresent;
    }
    
    /**
     * A null model or a null path only logs an error and returns, without writing anything or
     * throwing. Conversion and I/O failures reach the caller as EMException from convertToXML.
     */
    @Override
    public void writeToSCF(String filepath, SCFDataModel scfModel) throws EMException {
        
        if (scfModel == null) {
            EMLogger.logError("SCFDataModel is null.");
            return;
        }
        if (filepath == null) {
            EMLogger.logError("FilePath is null.");
            return;
        }
        
        
        // Every later step works on the object returned by clone(), not on the reference the
        // caller passed in.
        scfModel = (SCFDataModel)scfModel.clone();        
        // Must run before changeMOOperation. That pass sets CREATE on passive unit, ANTL, RMOD,
        // MHA, SMOD, RET and LSECT entries whatever their current value. If it ran first, DELETE
        // marks would be lost and those MOs would be written out.
        removeDeleteMOs(scfModel);
        changeMOOperation(scfModel);
        
        // The steps run in order: convert, indent, then remove markers. Until removeErrorString
        // runs, the markers are ordinary text inside attribute names, so they are stripped from
        // the already indented string.
        String str = this.convertToXML(scfModel);
        str = indentSCFString(str);
        str = removeErrorString(str);
        // The finished text is wrapped in a StringBuffer because that is the type
        // SaveFileUtil.saveTxtFile accepts.
        SaveFileUtil.saveTxtFile(filepath, new StringBuffer(str));
    }
        
    
    
    
    
    /**
     * Removes every occurrence of both markers anywhere in the text, not only inside attribute
     * names. For example, "Start_ErrorabcEnd_Error" becomes "abc". replaceAll treats its first
     * argument as a regular expression, but both markers contain only letters and an underscore,
     * so they match literally.
     */
    protected String removeErrorString(String inputStr){
        inputStr = inputStr.replaceAll("Start_Error", "");
        inputStr = inputStr.replaceAll("End_Error", "");
        return inputStr;
    }
    /**
     * Delegates the reformatting of the XML text to IndentedXMLWriter. Its failures propagate as
     * EMException.
     */
    public String indentSCFString(String scfString) throws EMException
    {
        
        return IndentedXMLWriter.indentXMLString(scfString);
    }
    
    
    
   
    
    
    /*
     * 
     * Convert the SCF data model to an xml string
     * 
     * 
     */
    
    
    @Override
    public String convertToXML(SCFDataModel scfDataModel) throws EMException{
        
       
        // Replaced on every call, so one writer instance can convert several models one after
        // another.
        myRamlFile = new RAMLFileME();
        
         
        // A null model marks the output as incomplete through isAllMosPresent and returns null
        // instead of XML text.
        if (scfDataModel == null) {
            EMLogger.logFatal("null SCFDataModel.");
            isAllMosPresent = false;
            return null;
        }
        
       
        
        if(null != scfDataModel){
            
            
            // The CMData element is created through myRamlFile, then populateCmData fills it in
            // place with the header and the MOs.
            RAMLCMData ramlCmData = myRamlFile.createCMData();
            populateCmData(ramlCmData, scfDataModel,this.fileType);
            
            // CMData blocks that the model keeps as raw RAML objects are added to the file as they
            // are, one per list entry. A null or empty list adds nothing.
            ArrayList<RAMLCMData> unKnRamlCMDataList=scfDataModel.getUnKncmDataList();
            if(null!=unKnRamlCMDataList && unKnRamlCMDataList.size()>0)
            {
                for(int i=0;i<unKnRamlCMDataList.size();i++)
                {
                    myRamlFile.addCMData(unKnRamlCMDataList.get(i));
                }
            }
        }
        
        byte[] tempArray = null;
        String str;       
        // The whole document is buffered in memory, and the byte array is decoded below with the
        // SCF encoding constant.
        ByteArrayOutputStream scfStream = new ByteArrayOutputStream();
        
        try {
            myRamlFile.writeTo(scfStream);
            tempArray = scfStream.toByteArray();
            
            // Default result for the decoding step below. If that step throws
            // UnsupportedEncodingException, the method returns this empty string instead of null.
            str = "";
            
        } catch (IOException e) {
            // Write failures are logged and rethrown as EMException: IOException with
            // FILE_IO_EXCEPTION, and any other exception with SCF_UNKNOWN_READ_FAILURE below.
            EMLogger.logError(e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage());
        }catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, e.getMessage());
        }
        
        
        try {
            // Decodes with the same encoding constant used across SCF handling. intern() returns
            // the pooled canonical instance of the resulting string.
            str = new String(tempArray, SCFHandlingConstants.ENCODING_TYPE).intern();
            
        } catch (UnsupportedEncodingException e) {
            // An unsupported encoding is only logged, so the caller receives the empty string set
            // above.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
                
        return str;
    }

    
    
    
    /**
     * @param ramlCmData
     * @param scfDataModel Populate the MO from scfModel into ramlCmData structure
     */
    protected void populateCmData(RAMLCMData ramlCmData, SCFDataModel scfDataModel, FileType fileType){
        
        // The header comes first, so its attributes and log entries are set before any MO is added
        // to the CMData element.
        populateHeader(ramlCmData, scfDataModel);
        
        // A new PopulateMo is built on each call from the fileType argument, not from the field.
        // On the writeToSCF path the field is what gets passed, so both are the same there.
        PopulateMo populateMo = new PopulateMo(fileType);
        
        // The validation result is passed through so that PopulateMo can decide which of the
        // model's MOs to add to ramlCmData.
        populateMo.populateMOsIfPresent(ramlCmData, scfDataModel, this.validResult);
        
        // Despite the variable name, this is the model's known MO list. Its raw RAML MOs are
        // appended after the PopulateMo output, in list order, one per entry, with no duplicate
        // check against what PopulateMo added.
        ArrayList<RAMLManagedObject> unKnRamlMOList = scfDataModel.getKnownMOList();
        // The whole append is skipped when the list is null or empty, or when
        // MEManagedObjectUtil.is2GRadioMasterDedicated returns true for this model.
        if(null != unKnRamlMOList && unKnRamlMOList.size()>0
           && !MEManagedObjectUtil.is2GRadioMasterDedicated(scfDataModel)){
            for(int i=0;i<unKnRamlMOList.size();i++)
            {
                ramlCmData.addMO(unKnRamlMOList.get(i));
            }
        }

        
    }
    
    
    
    /**
     * Copies the model's CMData attributes onto the RAML CMData element and fills its header log.
     * Scope is always written; when it is missing, the name is wrapped in markers and the value is
     * empty. Name and id are written only when non-null, and type unless it is exactly the empty
     * string. Existing log records are copied with the current time. With no log list at all, one
     * default record is built whose app info depends on the launching mode. A null model CMData
     * returns before any attribute or log is written.
     */
    protected void populateHeader(RAMLCMData ramlCmData, SCFDataModel scfDataModel){
        
        
        if ((scfDataModel.getCMData() == null)) {
            EMLogger.logError("CM Data is null.");
            return;
        }

        //CMDATA MO
        
        CmData modelCmData = scfDataModel.getCMData();
        
        //Scope Attribute
        if (modelCmData.getMyScopeAtrb() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), modelCmData.getMyScopeAtrb().getCmDataScopeTypeStr());
        }else {
            // With no scope, the attribute name is wrapped in markers and given an empty value.
            // removeErrorString later unwraps the name in the saved text, so the file still
            // carries the scope attribute, just with an empty value.
            ramlCmData.setAttribute(this.addErrorString(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr()), "");
        }

        //Name Attribute
        if (modelCmData.getMyName() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.NAME.getCmDataAttributeTypeStr(), modelCmData.getMyName());
        }

        //Id attribute
        if (modelCmData.getMyId() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.ID.getCmDataAttributeTypeStr(), modelCmData.getMyId());
        }

        //Type Attribute
        if (!"".equals(modelCmData.getMyTypeAtrb())) {
            // Only the exact empty string suppresses the type attribute; any other value,
            // including null, is passed to setAttribute.
            ramlCmData.setAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr(), modelCmData.getMyTypeAtrb());
        }

        //Header Information
            
         if (scfDataModel.getMyLogList() != null) {
                // A non-null but empty list adds no log entry at all. The default record in the
                // else branch is built only when the list itself is null.
                ArrayList logList = scfDataModel.getMyLogList();
                for (int i = 0; i < logList.size(); i++) {
                    Log tempLog = (Log) logList.get(i);
                    RAMLLogEntry tempRamlLogEntry = new RAMLLogEntry();
                    
                    // Every copied entry gets the time at which it is formatted here, not a time
                    // taken from the source Log. The formatter is recreated for each entry.
                    SimpleDateFormat formatter = new SimpleDateFormat(SCFHandlingConstants.SCF_LOG_DATE_FORMAT);
                    Date date = new Date();
                    String dateString = formatter.format(date);
                    tempRamlLogEntry.setDateTime(dateString); 
                    // Action, user, app info and content are copied from the Log unchanged.
                    tempRamlLogEntry.setAction(tempLog.getMyActionAtrb());
                    tempRamlLogEntry.setUser(tempLog.getMyUserAtrb());
                    tempRamlLogEntry.setAppInfo(tempLog.getMyAppinfoAtrb());
                    tempRamlLogEntry.setContent(tempLog.getMyDesc());

                    // Entries are appended to the header in the same order as the source log list.
                    ramlCmData.getHeader().addLog(tempRamlLogEntry);
                }
            }else{
                //No log list present, add a new log record
               
                //Date
                SimpleDateFormat formatter = new SimpleDateFormat(SCFHandlingConstants.SCF_LOG_DATE_FORMAT);
                // Timestamp of the moment the header is built, formatted with SCF_LOG_DATE_FORMAT.
                Date date = new Date();
                String dateString = formatter.format(date);
                
                RAMLLogEntry tempRamlLogEntry = new RAMLLogEntry();
                
                
                tempRamlLogEntry.setDateTime(dateString);
                tempRamlLogEntry.setAction(SCFHandlingConstants.SCF_LOG_ACTION);
                tempRamlLogEntry.setUser(SCFHandlingConstants.SCF_LOG_USER);
                
                
                //App info
                
                GUIServicesInterface ctrl = null;
                
                try {
                     // The cast requires the main application controller to implement
                     // GUIServicesInterface. A lookup that throws EMException is logged and leaves
                     // ctrl null, which selects the generic app info below.
                     ctrl = (GUIServicesInterface) getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                }
                catch (EMException e1){
                    EMLogger.logError(e1.getStackTrace().toString(), e1);
                    EMLogger.logMethodExit();
                }
                
                if (ctrl != null) {
                    BTSParamInfoInterface btsParamInfoInterface = ctrl.getBTSParamInfoInterface();
                    
                    // The launching mode picks the app info. ME and GF use their own constants, FC
                    // uses a literal string, and any other mode falls back to SCF_LOG_APP_INFO.
                    if (LaunchingModeBTSType.ME.equals( btsParamInfoInterface.getLaunchingModeBTSType())) {
                        tempRamlLogEntry.setAppInfo(SCFHandlingConstants.ME_SCF_LOG_APP_INFO);
                    }
                    else if (LaunchingModeBTSType.FC.equals(btsParamInfoInterface.getLaunchingModeBTSType())) {
                        tempRamlLogEntry.setAppInfo("Flexi Compact BTS Manager");
                    }
                    else if (LaunchingModeBTSType.GF.equals(btsParamInfoInterface.getLaunchingModeBTSType())) {
                        tempRamlLogEntry.setAppInfo(SCFHandlingConstants.GF_SCF_LOG_APP_INFO);
                    }
                    else {
                        tempRamlLogEntry.setAppInfo(SCFHandlingConstants.SCF_LOG_APP_INFO);
                    }
                }
                else {
                    // Without a controller, the generic app info constant is used.
                    tempRamlLogEntry.setAppInfo(SCFHandlingConstants.SCF_LOG_APP_INFO);
                }
                tempRamlLogEntry.setContent(SCFHandlingConstants.SCF_LOG_DESC);

                // This branch always adds exactly one default log entry to the header.
                ramlCmData.getHeader().addLog(tempRamlLogEntry);
                
                
            }
    
        
        
        
    }

    
    
    
    
    
    
    
    
    
    
    

    /**
     * Wraps a name as Start_Error + name + End_Error; for example, "abc" becomes
     * "Start_ErrorabcEnd_Error". removeErrorString reverses this on the final XML text.
     */
    protected String addErrorString(String inputStr){
        String strErrorInput = "Start_Error"+inputStr+"End_Error";
        return strErrorInput;
    }
    

   
 
    /**
     * Sets CREATE on every non-null entry of the BTSNE, BBU, passive unit, ANTL, RMOD, MHA, SMOD,
     * RET and LSECT data. BBMOD is handed to updateBBMODMo, which may choose AUTO instead. Nothing
     * changes when the model has no BTS CMData. Entries are changed in place and no list is
     * rebuilt, so null entries remain in their lists.
     */
    private void changeHWMOOperation(SCFDataModel scfModel) {
       
        if (scfModel.getMyBTScmData() != null) {
                
                
            //BTSNEmo
             BTSNEmo btsNe = scfModel.getBTSNE();
                if (btsNe != null) {
                    btsNe.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                }
                
                //BBUmo
                
                BBUmo bbuMo = scfModel.getBBU();
                if (bbuMo != null) {
                    bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                }
                
                //PUNITmo
                
                ArrayList passiveUnitList = scfModel.getPUNITList();
                if (passiveUnitList != null) {
                  for (int i = 0; i < passiveUnitList.size(); i++) {
                      PassiveUnitmo passiveUnitMo = (PassiveUnitmo) passiveUnitList.get(i);
                      if (passiveUnitMo != null) {
                          passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                          }
                        }
                    }
                
                //ANTLMO
                ArrayList antlMOList = scfModel.getANTLList();
                if (antlMOList != null) {
                    for (int i = 0; i < antlMOList.size(); i++) {
                        ANTLmo antlMo = (ANTLmo) antlMOList.get(i);
                        if (antlMo != null) {
                            antlMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                        }
                    }
                }
                
                //RMODmo
                ArrayList rmodMOList = scfModel.getRMODList();
                if (rmodMOList != null) {
                    for (int i = 0; i < rmodMOList.size(); i++) {
                        RMODmo rmodMo = (RMODmo) rmodMOList.get(i);
                        if (rmodMo != null) {
                            rmodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                        }
                    }
                }
                
                //MHALmo
                ArrayList mhaMOList = scfModel.getMHAList();
                if (mhaMOList != null) {
                    for (int i = 0; i < mhaMOList.size(); i++) {
                        MHAmo mhaMo = (MHAmo) mhaMOList.get(i);
                        if (mhaMo != null) {
                            mhaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                        }
                    }
                }
                
                //SMODmo
                ArrayList smodMOList = scfModel.getSMODList();
                if (smodMOList != null) {
                    for (int i = 0; i < smodMOList.size(); i++) {
                        SMODmo smodMo = (SMODmo) smodMOList.get(i);
                        if (smodMo != null) {
                            smodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                        }
                    }
                }
                //BBMODmo -- Update the operation type in BBMOD mo
                updateBBMODMo(scfModel);
               
                //RETmo
                
                ArrayList retMOList = scfModel.getRETList();
                if (retMOList != null) {
                    for (int i = 0; i < retMOList.size(); i++) {
                        RETmo retMo = (RETmo) retMOList.get(i);
                        if (retMo != null) {
                            retMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                        }
                    }
                }
                
                //LSECTmo
                
                ArrayList lsectMOList = scfModel.getLSECTList();
                if (lsectMOList != null) {
                    for (int i = 0; i < lsectMOList.size(); i++) {
                        LSECTmo lsectMo = (LSECTmo) lsectMOList.get(i);
                        if (lsectMo != null) {
                            lsectMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                        }
                    }
                }
                
        
    }
    }

    
    
    
    /**
     * Assigns operations on the transport MOs and prunes several of their lists. Unlike the
     * hardware pass, it runs even when the model has no BTS CMData. TRENE, synchronization and
     * UNIT get UPDATE; EPORT, PWEC and Abis mapping get CREATE. The Abis mapping, Abis
     * termination, cross-connection and Q1 management lists are rebuilt, so entries that fail each
     * list's test, including nulls, leave the model.
     */
    private void changeTRSMOOperation(SCFDataModel scfModel){
        
        //TRENEmo
        TRENEmo treneMo = scfModel.getTRENE();
        if (treneMo != null) {
            treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        }
        
        
        //Ethernetmo
        EthernetPortmo ethernetPortMo = scfModel.getEPORT();
        if (ethernetPortMo != null) {
            ethernetPortMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        }
        
        
        //PseudoWireConfigmo
        PseudoWireConfigmo pseudoWireConfigmo = scfModel.getPWEC();
        if (pseudoWireConfigmo != null) {
            pseudoWireConfigmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        }
        
        
        //Q1Mgmtmo
        ArrayList q1MgmtList = scfModel.getQ1MGMTList();
        if (q1MgmtList != null) {
            // Merges the first AUTO Q1 MO into the first CREATE one. The CREATE-only filter
            // further down depends on this merge having run first.
            Q1Mgmtmo autoMO =  getQ1AutoMO(q1MgmtList);
            Q1Mgmtmo createMO =  getQ1CreateMO(q1MgmtList);
            updateCreateAutoMOForQ1(autoMO,createMO);
        }
        
        
        
        //Synchronizationmo
        ArrayList syncList =  scfModel.getSYNCList();
        if (syncList != null) {
            for (int i = 0; i < syncList.size(); i++) {
                Synchronizationmo syncmo = (Synchronizationmo) syncList.get(i);
                if (syncmo != null) {
                    syncmo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
                }
            }
        }
        
        
        //Unitmo
        Unitmo unitMO =  scfModel.getUNIT();
        if (unitMO != null) {
            unitMO.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        }
        
        
        
        //AbisMappingmo
        
        ArrayList abisMappingList =  scfModel.getABISMList();
        if (abisMappingList != null) {
            // The rebuilt list drops null entries, and every mapping kept in it has CREATE.
            ArrayList  updatedAbisMappingList = new ArrayList() ;
            for (int i = 0; i < abisMappingList.size(); i++) {
                AbisMappingmo abisMappingMo = (AbisMappingmo) abisMappingList.get(i);
                if (abisMappingMo != null) {
                    abisMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                    updatedAbisMappingList.add(abisMappingMo);
                }
            }
            scfModel.setABISMList(updatedAbisMappingList);
        }
        
        
        
        //AbisTerminationmo
        
        ArrayList abisTerminationList =  scfModel.getABISTList();
                if (abisTerminationList != null) {
                    ArrayList  updatedAbisTerminationList = new ArrayList() ;
                    for (int i = 0; i < abisTerminationList.size(); i++) {
                        AbisTerminationmo abisTerminationMo = (AbisTerminationmo) abisTerminationList.get(i);
                        // An Abis termination is kept only if it has a non-null
                        // getMyOmusigInterface value or at least one reference timeslot. One with
                        // neither is removed from the model rather than written with CREATE.
                        if (abisTerminationMo != null && ((abisTerminationMo.getMyOmusigInterface() != null)
                           || (abisTerminationMo.getMyReferenceTimeslotsList() !=null && abisTerminationMo.getMyReferenceTimeslotsList().size()>0))) {
                            abisTerminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            updatedAbisTerminationList.add(abisTerminationMo);
                        }
                    }
                    scfModel.setABISTList(updatedAbisTerminationList);
                }
        

                
               
              //crossconnect 8kmo
               ArrayList crossConnList =  scfModel.getCXCONList();
               if (crossConnList != null) {
                   // Same merge as for Q1. The first AUTO entry's items are appended to the first
                   // CREATE entry; if there is no CREATE entry, the AUTO entry is promoted to
                   // CREATE.
                   CrossConn8kmo autoMO =  getXCAutoMO(crossConnList);
                   CrossConn8kmo createMO =  getXCCreateMO(crossConnList);
                   updateCreateAutoMOForXC(autoMO,createMO);
               }
                
           
        
        // Keep only the cross connections with create operation
                
                ArrayList crossConnectionList = scfModel.getCXCONList();
                
                // Runs after the merge, so a merged AUTO entry is dropped, and so are UPDATE or
                // any other non-CREATE entries. Examples: [AUTO a{x,y}, CREATE c{z}] becomes
                // [c{z,x,y}]; [AUTO a{x}] becomes [a{x}] with CREATE; [UPDATE u] becomes an empty
                // list.
                if (crossConnectionList != null) {
                    ArrayList  updatedcrossConnectionList = new ArrayList() ;
                    for (int i = 0; i < crossConnectionList.size(); i++) {
                        CrossConn8kmo XCMo = (CrossConn8kmo) crossConnectionList.get(i);
                        if (XCMo != null && XCMo.getMyOperationAtrb()== MoAttributeTagOperationValueType.CREATE) {
                            updatedcrossConnectionList.add(XCMo);
                        }
                    }
                    scfModel.setCXCONList(updatedcrossConnectionList);
                }
                
        
        
        // Keep only the Q1Mgmt MOs with create operation
        
        
        q1MgmtList = scfModel.getQ1MGMTList();
        // The list is re-read from the model so the filter sees the operations set by the merge.
        // The same rule as for cross-connections applies: only CREATE entries are kept.
        if (q1MgmtList != null) {
            ArrayList  updatedQ1MgmtList = new ArrayList() ;
            for (int i = 0; i < q1MgmtList.size(); i++) {
                Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo) q1MgmtList.get(i);
                if (q1MgmtMo != null && q1MgmtMo.getMyOperationAtrb()== MoAttributeTagOperationValueType.CREATE) {
                    updatedQ1MgmtList.add(q1MgmtMo);
                }
            }
            scfModel.setQ1MGMTList(updatedQ1MgmtList);
        }
    }
    
    
    /**
     * Runs the hardware pass and then the transport pass, both changing the given model in place.
     * Called by itself, it applies no DELETE filtering first.
     */
    public void changeMOOperation(SCFDataModel scfModel){
        changeHWMOOperation(scfModel);
        changeTRSMOOperation(scfModel);
    }
    
    
    
    /**
     * Returns the first non-null entry, in list order, whose operation equals AUTO, or null when
     * none matches. Any later AUTO entries are not merged.
     */
    private static Q1Mgmtmo  getQ1AutoMO(ArrayList q1MgmtList){
        EMLogger.logMethodEntry();
        for (int i = 0; i < q1MgmtList.size(); i++) {
            Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo) q1MgmtList.get(i);
            if (q1MgmtMo != null) {
               MoAttributeTagOperationValueType operationAttr =  q1MgmtMo.getMyOperationAtrb();
               if(operationAttr.equals(MoAttributeTagOperationValueType.AUTO)){
                   return q1MgmtMo;
               }
            }
        }
        return null;
    }
    
    /**
     * Returns the first non-null entry, in list order, whose operation equals CREATE, or null.
     * Only this entry receives merged items.
     */
    private static Q1Mgmtmo getQ1CreateMO(ArrayList q1MgmtList){
        EMLogger.logMethodEntry();
        for (int i = 0; i < q1MgmtList.size(); i++) {
            Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo) q1MgmtList.get(i);
            if (q1MgmtMo != null) {
                MoAttributeTagOperationValueType operationAttr =  q1MgmtMo.getMyOperationAtrb();
                if(operationAttr.equals(MoAttributeTagOperationValueType.CREATE)){
                    EMLogger.logMethodExit();
                    return q1MgmtMo;
                }
            }
        }
        EMLogger.logMethodExit();
        return null;
    }
    
    
    /**
     * Moves EOC setting items from the AUTO MO into the CREATE MO. The target list is whatever the
     * create MO's getter returns, or a new empty list if there is no create MO or its list is
     * null. Auto items are appended after any existing items, and the list is set back on the
     * create MO. With no create MO, the auto MO is promoted to CREATE and keeps its own items. If
     * both are null, nothing happens.
     */
    private static void updateCreateAutoMOForQ1(Q1Mgmtmo autoMO,Q1Mgmtmo createMO){
        EMLogger.logMethodEntry();
        ArrayList updatedCreateList = new ArrayList();
        if (createMO != null && createMO.getEocSettingItemList()!=null) {
            updatedCreateList = createMO.getEocSettingItemList(); 
        }
        if (autoMO != null) {
            ArrayList autoList = autoMO.getEocSettingItemList();
            if (autoList!=null && autoList.size()>0) {
                for (int i=0; i<autoList.size(); i++){
                    EocSettingsItem item = (EocSettingsItem)autoList.get(i);
                    updatedCreateList.add(item);
                }
            }
        }
        if (createMO != null) {
            createMO.setEocSettingItemList(updatedCreateList);
        }
        else{
            if (autoMO != null) {
                autoMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            }
        }
        
    }
    
    
     
    
    /**
     * Cross-connection counterpart of getQ1AutoMO: returns the first non-null entry with AUTO, or
     * null.
     */
    private static CrossConn8kmo  getXCAutoMO(ArrayList crossConnList){
        EMLogger.logMethodEntry();
        for (int i = 0; i < crossConnList.size(); i++) {
            CrossConn8kmo crossConnMo = (CrossConn8kmo) crossConnList.get(i);
            if (crossConnMo != null) {
               MoAttributeTagOperationValueType operationAttr =  crossConnMo.getMyOperationAtrb();
               if(operationAttr.equals(MoAttributeTagOperationValueType.AUTO)){
                   return crossConnMo;
               }
            }
        }
        return null;
    }
    
    /**
     * Returns the first non-null cross-connection with CREATE, in list order, or null.
     */
    private static CrossConn8kmo getXCCreateMO(ArrayList crossConnList){
        EMLogger.logMethodEntry();
        for (int i = 0; i < crossConnList.size(); i++) {
            CrossConn8kmo crossConnMo = (CrossConn8kmo) crossConnList.get(i);
            if (crossConnMo != null) {
                MoAttributeTagOperationValueType operationAttr =  crossConnMo.getMyOperationAtrb();
                if(operationAttr.equals(MoAttributeTagOperationValueType.CREATE)){
                    EMLogger.logMethodExit();
                    return crossConnMo;
                }
            }
        }
        EMLogger.logMethodExit();
        return null;
    }
    
    
    /**
     * Applies the same merge as updateCreateAutoMOForQ1 to cross-connection 8k items. Auto items
     * are appended to the create MO's item list, or the auto MO becomes CREATE when there is no
     * create MO. The auto MO's own item list is never changed here.
     */
    private static void updateCreateAutoMOForXC(CrossConn8kmo autoMO,CrossConn8kmo createMO){
        EMLogger.logMethodEntry();
        ArrayList updatedCreateList = new ArrayList();
        if (createMO != null && createMO.getMyCrossConn8kItemList()!=null) {
            updatedCreateList = createMO.getMyCrossConn8kItemList(); 
        }
        if (autoMO != null) {
            ArrayList autoList = autoMO.getMyCrossConn8kItemList();
            if (autoList!=null && autoList.size()>0) {
                for (int i=0; i<autoList.size(); i++){
                    CrossConn8kItem item = (CrossConn8kItem)autoList.get(i);
                    updatedCreateList.add(item);
                }
            }
        }
        if (createMO != null) {
            createMO.setMyCrossConn8kItemList(updatedCreateList);
        }
        else{
            if (autoMO != null) {
                autoMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            }
        }
        
    }
    
    
    /**
     * Removes DELETE-marked MOs from the model by running the hardware and then the transport
     * removal pass, then logs the model's string form.
     */
    private void removeDeleteMOs(SCFDataModel scfModel) {

        if (scfModel != null) {
            removeMedusaDeleteMOs(scfModel);
        }
        EMLogger.logInfo("Delete MO operation mos deleted" + scfModel.toString());
    }

    
    
    /**
     * Drops null and DELETE entries from the passive unit, ANTL, RMOD, MHA, SMOD, RET and LSECT
     * lists by replacing each list with a filtered copy. A BBU marked DELETE is not itself
     * removed: only BATBKP is cleared, and the BBU later receives CREATE in changeHWMOOperation.
     * Nothing happens when the model has no BTS CMData.
     */
    private void removeHWMOOperation(SCFDataModel scfModel){
        
        if (scfModel.getMyBTScmData() != null) {
            
            //BBUmo
            BBUmo bbuMo = scfModel.getBBU();
            if (bbuMo != null) {
                if(bbuMo.getMyOperationAtrb()== MoAttributeTagOperationValueType.DELETE){
                    scfModel.setBATBKP(null);
                }
            }
           
                removePUnitDeleteMO(scfModel);
                
                //ANTLMO
                ArrayList antlMOList = scfModel.getANTLList();
                if (antlMOList != null) {
                    // The filtered copy keeps the original order; for example, [A create, B
                    // delete, null] becomes [A].
                    ArrayList updatedANTLList = new ArrayList();
                    for (int i = 0; i < antlMOList.size(); i++) {
                        ANTLmo antlMo = (ANTLmo) antlMOList.get(i);
                        if (antlMo != null && antlMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                            updatedANTLList.add(antlMo);
                        }
                    }
                    scfModel.setANTLList(updatedANTLList);
                }
                
                //RMODmo
                ArrayList rmodMOList = scfModel.getRMODList();
                if (rmodMOList != null) {
                    ArrayList  updatedRMODList = new  ArrayList();
                    for (int i = 0; i < rmodMOList.size(); i++) {
                        RMODmo rmodMo = (RMODmo) rmodMOList.get(i);
                        if (rmodMo != null && rmodMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                            updatedRMODList.add(rmodMo);
                        }
                    }
                    scfModel.setRMODList(updatedRMODList);
                }
                
                //MHALmo
                ArrayList mhaMOList = scfModel.getMHAList();
                if (mhaMOList != null) {
                    ArrayList  updatedMHAList = new ArrayList();
                    for (int i = 0; i < mhaMOList.size(); i++) {
                        MHAmo mhaMo = (MHAmo) mhaMOList.get(i);
                        if (mhaMo != null && mhaMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                            updatedMHAList.add(mhaMo);
                        }
                    }
                    scfModel.setMHAList(updatedMHAList);
                }
                
                //SMODmo
                ArrayList smodMOList = scfModel.getSMODList();
                if (smodMOList != null) {
                    ArrayList  updatedSMODList = new ArrayList();
                    for (int i = 0; i < smodMOList.size(); i++) {
                        SMODmo smodMo = (SMODmo) smodMOList.get(i);
                        if (smodMo != null && smodMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                            updatedSMODList.add(smodMo);
                        }
                    }
                    scfModel.setSMODList(updatedSMODList);
                } 
                
                
                //RETmo
                
                ArrayList retMOList = scfModel.getRETList();
                if (retMOList != null) {
                    ArrayList  updatedRETList = new ArrayList();
                    for (int i = 0; i < retMOList.size(); i++) {
                        RETmo retMo = (RETmo) retMOList.get(i);
                        if (retMo != null && retMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                            updatedRETList.add(retMo);
                        }
                    }
                    scfModel.setRETList(updatedRETList);
                }
                
                //LSECTmo
                
                ArrayList lsectMOList = scfModel.getLSECTList();
                if (lsectMOList != null) {
                    ArrayList  updatedLSECTList = new ArrayList();
                    for (int i = 0; i < lsectMOList.size(); i++) {
                        LSECTmo lsectMo = (LSECTmo) lsectMOList.get(i);
                        if (lsectMo != null && lsectMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                            updatedLSECTList.add(lsectMo);
                        }
                    }
                    scfModel.setLSECTList(updatedLSECTList);
                } 
        
    }
    }
    


    
    
    /**
     * Drops null and DELETE entries from the Q1 management, cross-connection, Abis mapping and
     * Abis termination lists. It runs whether or not BTS CMData exists, and before
     * changeTRSMOOperation merges and filters the surviving entries.
     */
    private void removeTRSMOOperation(SCFDataModel scfModel){
        
        
        //Q1Mgmtmo
        ArrayList q1MgmtList = scfModel.getQ1MGMTList();
        if (q1MgmtList != null) {
            ArrayList  updatedQ1MgmtList = new ArrayList() ;
            for (int i = 0; i < q1MgmtList.size(); i++) {
                Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo) q1MgmtList.get(i);
                if (q1MgmtMo != null && q1MgmtMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                    updatedQ1MgmtList.add(q1MgmtMo);
                }
            }
            scfModel.setQ1MGMTList(updatedQ1MgmtList);
        }
        
        
        // Remove the cross connections with delete operation
        
        ArrayList crossConnectionList = scfModel.getCXCONList();
        
        if (crossConnectionList != null) {
            ArrayList  updatedcrossConnectionList = new ArrayList() ;
            for (int i = 0; i < crossConnectionList.size(); i++) {
                CrossConn8kmo XCMo = (CrossConn8kmo) crossConnectionList.get(i);
                if (XCMo != null && XCMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                    updatedcrossConnectionList.add(XCMo);
                }
            }
            scfModel.setCXCONList(updatedcrossConnectionList);
        }
        
        
        
        
        
        
        
        
        
        //AbisMappingmo
        
        ArrayList abisMappingList =  scfModel.getABISMList();
        if (abisMappingList != null) {
            ArrayList  updatedAbisMappingList = new ArrayList() ;
            for (int i = 0; i < abisMappingList.size(); i++) {
                AbisMappingmo abisMappingMo = (AbisMappingmo) abisMappingList.get(i);
                if (abisMappingMo != null && abisMappingMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                    updatedAbisMappingList.add(abisMappingMo);
                }
            }
            scfModel.setABISMList(updatedAbisMappingList);
        }
        
        
        //AbisTerminationmo
        
        ArrayList abisTerminationList =  scfModel.getABISTList();
        if (abisTerminationList != null) {
            ArrayList  updatedAbisTerminationList = new ArrayList() ;
            for (int i = 0; i < abisTerminationList.size(); i++) {
                AbisTerminationmo abisTerminationMo = (AbisTerminationmo) abisTerminationList.get(i);
                if (abisTerminationMo != null && abisTerminationMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                    updatedAbisTerminationList.add(abisTerminationMo);
                }
            }
            scfModel.setABISTList(updatedAbisTerminationList);
        }
        
        
    
    }
    
    
    
    
    
    /**
     * Hardware removal runs first, then transport removal; the two passes work on separate lists.
     */
    private void removeMedusaDeleteMOs(SCFDataModel scfModel) {
        
        removeHWMOOperation(scfModel);
        removeTRSMOOperation(scfModel);

    }

    /**
     * Returns the flag taken from the validation result, which convertToXML sets to false when it
     * receives a null model.
     */
    @Override
    public boolean isAllMosPresent() {

        return isAllMosPresent;
    }
    
    
    /**
     * @param controller_id
     * @return
     * @throws EMException
     * 
     * Get the controller instance
     */
    

    public ControllerInterface getController(ControllerId controller_id) throws EMException
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Looks up the controller by id in ControllerRepository. Lookup failures propagate as
        // EMException, which populateHeader catches.
        return ControllerRepository.getController(controller_id);
    }
    
    
    
    /**
     * Replaces the passive unit list with a copy that drops null and DELETE entries. A null list
     * is left null.
     */
    private void removePUnitDeleteMO(SCFDataModel scfModel) {
        
     //PUNITmo
        
        ArrayList passiveUnitList1 = scfModel.getPUNITList();
        if (passiveUnitList1 != null) {
            ArrayList  updatedPUnitList = new ArrayList();
        for (int i = 0; i < passiveUnitList1.size(); i++) {
            PassiveUnitmo passiveUnitMo = (PassiveUnitmo) passiveUnitList1.get(i);
            if (passiveUnitMo != null && passiveUnitMo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE) {
                updatedPUnitList.add(passiveUnitMo);
                }
            }
        scfModel.setPUNITList(updatedPUnitList); 
        }
        
    }
    
    
    /**
     * Sets one operation on every BBMOD entry: AUTO when the CMData scope is
     * CmDataScopeType.changes, otherwise CREATE, including when CMData is null. Any exception is
     * logged and not rethrown, so a null entry stops the loop and leaves the entries after it
     * unchanged.
     */
    private void updateBBMODMo(SCFDataModel scfDataModel){
        try {
            MoAttributeTagOperationValueType operation= MoAttributeTagOperationValueType.CREATE;
           
            if(scfDataModel.getCMData()!= null && scfDataModel.getCMData().getMyScopeAtrb()==CmDataScopeType.changes){
                operation= MoAttributeTagOperationValueType.AUTO;
            }
            
            ArrayList<BBMODmo>bbModList = scfDataModel.getBBMODList();
            
            if(bbModList != null && bbModList.size()>0){
                for(int counter=0;counter<bbModList.size();counter++){
                    BBMODmo bbmodMo = bbModList.get(counter);
                    bbmodMo.setMyOperationAtrb(operation);
                }
            }
            
        }catch(Exception ex){
            EMLogger.logError("Exception found:", ex);
        }
        
        
    }
}
