package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * Parser for an SCF in EP launching mode. Its validations and cardinalities are all taken for
 * FileType.PARTIAL_SCF.
 */
public class SCFParserEP extends SCFParser {
	private static final String VERSION = "version";
	private SCFParserBuilder myBuilder = null;
	private RAMLFile myRamlFile = null;
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;
    protected SCFParserInterdependencyValidation mySCFParserInterdependencyValidation = null;
    private SCFDataModel mySCFDataModel = null;
	private ArrayList ignoredMoList = null;//Stores the MOs which are ignored while parsing the SCF
	private AbisSignalsParser myAbisSignalParser;
	private AntennaCardinality antennaCardinality;
	private SynchronizationCardinality syncCardinality;
	private UnitCardinality unitCardinality;
	private CrossConn8kmo crossConnMo = null;
    
    private static float BTS_MIV_VERSION = 1.3f;
    /**
     * Set to true only by parseSCF(byte[]), meaning the SCF came from the BTS. Set to false by
     * parseSCF(String).
     */
    private boolean isSCFFetchedFromBTS = false;
    private SCFHandlingInterface mySCFHandlingCtrl = null;
    private String moVersionForBtsNeMo = TagAttributeTSC.MoVersionValueForBtsNeMo.getTagAttributeTSC();

    private PDHGranularity granularity = null;

    /**
	 * Stores the information of the entire SCF file, received from BTS
	 */
	private String myReceivedSCFStr = null;
	
	/**
	 *  Store the NULL value read in SCF for CROSS CONN ITEM's attributes 
	 */
	private static final String UNKNOWN_UNIT =  "Unknown Unit";

    /**
     *  List to store the modified information of SCF data
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null; 
	
    /**
     * myModeTypeIfPresent stores the mode value, if Engineering Mode Mo is present in SCF
     */
    protected ModeType myModeTypeIfPresent = null;

    protected PIUType piuType = null;
	
    private boolean isPWEPresent = false;

    private static float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = 2.1f;

    private static final String CROSS_CONN_ITEM = "CROSS CONNECTIONS/CrossConnections Item";
    private static final String EOC_SETTINGS_ITEM = "Q1 MANAGEMENT/eocSettings Item";
    private static final String PLAT_INT_SETTINGS_ITEM = "UNIT/platformInterfaceSettings Item";
    private static final String PORT_INT_SETTINGS_ITEM = "ETHERNET PORT/portInterfaceSettings Item";
    private static final String PSN_TUNEL_CONFIG_ITEM = "PSEUDO WIRE CONFIG/psnTunnelConfig Item";
    private static final String PW_SETTINGS_ITEM = "PSEUDO WIRE CONFIG/pwSettings Item";
    private static final String SYNC_SOURCES_ITEM = "SYNC/syncSources Item";
    private static final String MCB_LCB_SOURCES_ITEM = "SYNC/mcbLcbSources Item";

    /**
     * This is a field initializer, so it is assigned before either constructor body runs and is
     * ready when init() asks the builder for the interdependency validation.
     */
    private MOClassName moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.EP);

    static final String vlanId = "vlanId";
    static final String pBitValue = "pBitValue";
    static final String dscpValue = "dscpValue";
    static final String trafficClass = "trafficClass";
    
	public SCFParserEP() {
		EMLogger.logMethodEntry();
		myBuilder = new SCFParserBuilder();
		init();
		EMLogger.logMethodExit();
	}

    /**
     * The builder supplies the validation, interdependency and Abis signal objects. It must be
     * non-null because init() dereferences it straight away.
     */
    public SCFParserEP(SCFParserBuilder inBuilder) {
    	EMLogger.logMethodEntry();
    	myBuilder = inBuilder;
    	init();
    	EMLogger.logMethodExit();
    }
    
    private void init() {
    	EMLogger.logMethodEntry();
        mySCFParserValidations = myBuilder.getParserValidationsReference();
        mySCFParserInterdependencyValidation = myBuilder.getSCFParserInterdependencyValidation();
      
        // The Abis signal parser is built from the validations fetched on the line above, so those
        // two calls must stay in this order.
        myAbisSignalParser = myBuilder.getAbisSignalsParser(mySCFParserValidations);
        antennaCardinality = AntennaCardinality.getAntennaCardinality(FileType.PARTIAL_SCF);
        syncCardinality = SynchronizationCardinality.getSynchronizationCardinality(FileType.PARTIAL_SCF);
        unitCardinality = UnitCardinality.getLIFCardinality(FileType.PARTIAL_SCF);
      
    	EMLogger.logMethodExit();
    }

	/**
	 * This method would return the GenericSCFParserValidationsInterface reference
	 * for partial SCF
	 * @return GenericSCFParserValidationsInterface reference
	 */
	protected GenericSCFParserValidationsInterface getParserValidationsRef() {
		return ParserValidationsFactory.getSCFparserValidations(FileType.PARTIAL_SCF);
	}

	/**
	 * This method would return the SCFParserInterdependencyValidation reference
	 * for partial SCF
	 * @return SCFParserInterdependencyValidation reference
	 */
	protected SCFParserInterdependencyValidation getSCFParserInterdependencyValidationRef() {
		return new SCFParserInterdependencyValidation(FileType.PARTIAL_SCF, this.moClassName);
	}
	
	
	protected AbisSignalsParser getAbisSignalsParserRef(GenericSCFParserValidationsInterface mySCFParserValidations) {
		return new AbisSignalsParser(mySCFParserValidations);
	}
	/**
	 * Returns null when the given list is null or empty, otherwise the list itself
	 * @param list
	 * @return the list, or null if it holds no entries
	 */
	private Vector invalidateListWhenEmpty(Vector list) {
		EMLogger.logMethodEntry();
		// Null and empty are treated the same, so the data model never receives an empty list.
		if (list == null || list.size() <=0) {
			list = null;
		}
		EMLogger.logMethodExit();
		return list;
	}
	/**
	 * This Method parses the SCF file
	 * It calls RAMLParser Library to parse the xml file
	 * Creates the master class object SCF which is useful for accessing all the data
	 */
	@Override
	public SCFDataModel parseSCF(String fileName) throws EMException{
		
		// This flag is reset at the start of every call because one parser instance can parse both
		// imported and fetched files.
		isSCFFetchedFromBTS = false;
		
		EMLogger.logMethodEntry();
		
		ignoredMoList = null;
		mySCFDataModel = null;
		
        // initialize list
        myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		RAMLFile ramlFile = getRAMLFileRef();
		
		try {
			ramlFile.readFromDisk(fileName);
            mySCFDataModel = populateDataModel(ramlFile, ValidationType.VALIDATE_FOR_IMPORT);
			
            // discard empty list
            myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
            mySCFDataModel.setModifiedInfoList(myModifiedInfoList);
			
			EMLogger.logMethodExit();
			mySCFDataModel.setIgnoredMoList(ignoredMoList);
			
            // The operations must be changed first. The next step keeps only MOs whose operation
            // is CREATE, so it relies on the updated values.
            changeMOOperation(mySCFDataModel);

            // remove all exist CrossConnection and Q1Mgmt from list
            removeTRSCmDataExistMOs(mySCFDataModel);

			return mySCFDataModel;
		}
        catch (SAXException e) {
        	EMLogger.logError(e.getMessage (), e);
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getMessage());
		} catch (IOException e) {
            EMLogger.logError(e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			throw e;
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, e.getMessage());
        } finally {
            // The list is only valid during a parse. After either return or throw it is null, and
            // the model keeps its own reference.
            myModifiedInfoList = null;
        }
	}

	/**
	 * This Method parses the SCF file
	 * It calls RAMLParser Library to parse the byte array
	 * Creates the master class object SCF which is useful for accessing all the data
	 */
	@Override
	public SCFDataModel parseSCF(byte[] scfByteArray) throws EMException {
        isSCFFetchedFromBTS = true;
		EMLogger.logMethodEntry();
		try {
            // ISO-8859-1 maps each byte to exactly one char, so any byte sequence converts. The
            // string is kept for getReceivedSCFStr().
            String str = new String(scfByteArray, "ISO-8859-1").intern();
            myReceivedSCFStr = str;

			EMLogger.logError("fetched SCF before parsing:"+myReceivedSCFStr);
		} catch (Exception e) {
			// A conversion failure is only logged and parsing continues. myReceivedSCFStr then
			// keeps whatever it held before.
			EMLogger.logError("exception occured while converting SCF byte array to string", e);
		}
		ignoredMoList = null;
		mySCFDataModel = null;
		
        // initialize list
        myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		ByteArrayInputStream is = convertByteArrayToInputStream(scfByteArray);
		// reset() moves a ByteArrayInputStream back to its mark, which is the start by default.
		// The parser therefore reads from the first byte.
		is.reset();
		
		// This local shadows the field of the same name, so the field is not changed here.
		RAMLFile myRamlFile = getRAMLFileRef();

		try {
			myRamlFile.readFromDisk(is);
            // Unlike the file import, the fetch path skips changeMOOperation and the removal of
            // existing MOs. Everything read from the BTS stays in the model.
            mySCFDataModel = populateDataModel(myRamlFile, ValidationType.VALIDATE_FOR_FETCH);
			
            myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
            mySCFDataModel.setModifiedInfoList(myModifiedInfoList);
			
			mySCFDataModel.setIgnoredMoList(ignoredMoList);
			
			EMLogger.logMethodExit();
			return mySCFDataModel;
        }
        catch (SAXException e) {
        	EMLogger.logError(e.getMessage (), e);
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getMessage());
        }
        catch (IOException e) {
            EMLogger.logError(e.getMessage (), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage());
        }
        catch (EMException e) {
        	EMLogger.logError(e.getMessage(), e);
            throw e;
        }
        catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, e.getMessage());
        } finally {
            myModifiedInfoList = null;
        }

	}

	/**
	 * This method change the operation attribute values of MOs(CREATE/DELETE) in SCF data model.<br>
	 * @param scfModel
	 */
    private void changeMOOperation(SCFDataModel scfModel) {
        // Each part of the model is optional. Null parts are skipped and are not errors.
        if (scfModel.getMyFILEcmData() != null)
            myBuilder.changeFILECMDataMOOperation(scfModel.getMyFILEcmData());

        if (scfModel.getMyBTScmData() != null)
            myBuilder.changeBTSCMDataMOOperation(scfModel.getMyBTScmData());

        if (scfModel.getMyTRScmData() != null)
            myBuilder.changeTRSCMDataMOOperation(scfModel.getMyTRScmData());

        EMLogger.logInfo("MO operation updated:" + scfModel.toString());
    }

    /**
     * This method clears all exist MO from TRScmData. Basically matches MO operation as "Create" and retain it in list and rest are removed.<br>
     * Consider this method is used in import operation<br> 
     * @param scfDataModel
     */
    private void removeTRSCmDataExistMOs(SCFDataModel scfDataModel) {
        // Only for import. The filtered lists hold only CREATE MOs, meaning items not yet on the
        // BTS.
        EMLogger.logMethodEntry();
        TRScmData trsCMData = scfDataModel.getMyTRScmData();

        // With no TRS data there is nothing to filter. The model is left as is.
        if (trsCMData == null) {
            EMLogger.logError("TRScmData received is null");
            return;
        }

        // retain only non existing cross connection
        ArrayList crossConnectionList = trsCMData.getMyCrossConnList();
        // A null list stays null. A non-null one is replaced by a new ArrayList, and null entries
        // are dropped.
        if (crossConnectionList != null) {

            ArrayList updatedcrossConnectionList = new ArrayList();
            for (int i = 0; i < crossConnectionList.size(); i++) {
                // extract MO and check whether it is non existing
                CrossConn8kmo XCMo = (CrossConn8kmo) crossConnectionList.get(i);
                if (XCMo != null && XCMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    updatedcrossConnectionList.add(XCMo);
                }
            }
            // update the new cross connection list
            trsCMData.setMyCrossConnList(updatedcrossConnectionList);
        }

        // retain only non existing Q1Management
        ArrayList q1MgmtList = trsCMData.getQ1MgmtList();
        if (q1MgmtList != null) {
            ArrayList updatedQ1MgmtList = new ArrayList();

            for (int i = 0; i < q1MgmtList.size(); i++) {
                // extract MO and check whether it is non existing
                Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo) q1MgmtList.get(i);
                if (q1MgmtMo != null && q1MgmtMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    updatedQ1MgmtList.add(q1MgmtMo);
                }
            }
            // update the new Q1 Management list
            trsCMData.setQ1MgmtList(updatedQ1MgmtList);
        }

    }

	@Override
	public String getReceivedSCFStr() {
		return myReceivedSCFStr;
	}

	/**
	 * This Method populated the data objects
	 * It iterates through all the CMData Instances and populate the master class SCF
	 * @param ramlFile
	 * 
	 */
    protected SCFDataModel populateDataModel(RAMLFile ramlFile, ValidationType type) throws EMException {

        EMLogger.logMethodEntry();

        // create the SCF Data Model object, shall be master object
        SCFDataModel scfModel = new SCFDataModel();
        
        // build all the data models from input ramlFile, component by component
        scfModel.setVersion(ramlFile.getAttribute(VERSION));
        scfModel.setXlmns(ramlFile.getAttribute("xmlns"));

        // get CmData elements from parser
        Vector cmDataList = ramlFile.getCMData();
        // A hook that runs before any CmData is read. It checks nothing here, but subclasses can
        // override it to reject the list.
        validateCMDataInstances(cmDataList);

        // iterate through CMData instances
        for (int i = 0; i < cmDataList.size(); i++) {
            RAMLCMData tempcmData = (RAMLCMData) cmDataList.elementAt(i);
            String tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());

            // If the scope attribute is null, equals throws. parseSCF then reports this as
            // SCF_UNKNOWN_READ_FAILURE.
            if (tempScope.equals(CmDataScopeType.BTS_OM.getCmDataScopeTypeStr())) {
                BTSOMcmData btsCMData = populateBTSCMData(tempcmData);
                // Each CmData of the same scope calls the setter again, so a repeated scope is
                // passed in once per occurrence.
                scfModel.setMyBTScmData(btsCMData);
            }
            else if (tempScope.equals(CmDataScopeType.TRS.getCmDataScopeTypeStr())) {
                TRScmData trsCMData = populateTRSCMData(tempcmData, type);
                scfModel.setMyTRScmData(trsCMData);
            }
            else if (tempScope.equals(CmDataScopeType.FILE.getCmDataScopeTypeStr())) {
                FILEcmData fileCMData = populateFILECMData(tempcmData);
                scfModel.setMyFILEcmData(fileCMData);
            }
            else {
                // An unknown scope does not fail the parse. It is recorded as an INFO row with the
                // action "ignored" and is left out of the model.
                EMLogger.logError("Invalid CmData entry found");
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }

        EMLogger.logMethodExit();

        return scfModel;
    }
    
    protected void validateCMDataInstances(Vector cmDataList) {
    	EMLogger.logMethodEntry();
    	// no CmData instance checks for this parser
    	EMLogger.logMethodExit();
    }

    /**
     * Builds TRS data holding one AbisTermination, one AbisMapping and one AbisTerminationNew MO.
     * All are marked CREATE and all start with empty, non-null item lists.
     */
    protected TRScmData createTRSCmData() {
    	EMLogger.logMethodEntry();
        TRScmData tempTRSOMcmData = myBuilder.getTRSCmDataInstance();

        ArrayList abisTerminationMoList = new ArrayList();
        ArrayList abisMappingMoList = new ArrayList();
        ArrayList abisTerminationNewMoList = new ArrayList();
        
        // Create new ABISTermination Mo
        AbisTerminationmo createTerminationMo = myBuilder.getAbisTerminationmoInstance();       
        createTerminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        createTerminationMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION);
        // The distName is the TRE_NE class string plus "1", a slash, then the ABIS_TERMINATION
        // class string plus "1". For example, "<TRE_NE>1/<ABIS_TERMINATION>1".
        createTerminationMo.setMyDistNameAtrb(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()+1+"/"+MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr()+1);
        // Create ReferenceTimeSlot list
        ArrayList createReferenceTSList = new ArrayList();
        createTerminationMo.setMyReferenceTimeslotsList(createReferenceTSList);
        abisTerminationMoList.add(createTerminationMo);
        
        //Create new ABISMapping Mo
        AbisMappingmo createMappingMo = new AbisMappingmo();
        createMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        createMappingMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_MAPPING);
        createMappingMo.setMyDistNameAtrb(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()+1+"/"+MoAttributeTagClassValueType.ABIS_MAPPING.getMoAttributeTagClassValueTypeStr()+1);
        // String.valueOf(1.0f) gives "1.0".
        createMappingMo.setMyVersionAtrb(String.valueOf(1.0f));
        //Create AbisSignalAllocation list
      ArrayList createAbisAllocationList = new ArrayList();
      createMappingMo.setAbisSignalAllocationsItemList(createAbisAllocationList);
      //Create EDAPAllocation List
      ArrayList createEdapList = new ArrayList();
      createMappingMo.setEdapAllocationsItemList(createEdapList);
       
       abisMappingMoList.add(createMappingMo);
       
       //create new prepared ABISTermination Mo
       AbisTerminationmo createTerminationNewMo = myBuilder.getAbisTerminationmoInstance();
       createTerminationNewMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
       createTerminationNewMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION_NEW);
       // Here the enum itself is appended, so its toString() supplies the second part, with no "1"
       // after it.
       createTerminationNewMo.setMyDistNameAtrb(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()+1+"/"+MoAttributeTagClassValueType.ABIS_TERMINATION_NEW);
       createTerminationNewMo.setMyVersionAtrb(String.valueOf(1.0f));
       // Create ReferenceTimeSlot list
       ArrayList createReferenceNewTSList = new ArrayList();
       createTerminationNewMo.setMyReferenceTimeslotsList(createReferenceNewTSList);
       abisTerminationNewMoList.add(createTerminationNewMo);
       
        tempTRSOMcmData.setMyAbisTerminationList(abisTerminationMoList);
        tempTRSOMcmData.setMyAbisMappingList(abisMappingMoList);
        tempTRSOMcmData.setMyAbisTerminationNewList(abisTerminationNewMoList);
        EMLogger.logMethodExit();
        return tempTRSOMcmData;

    }
}
