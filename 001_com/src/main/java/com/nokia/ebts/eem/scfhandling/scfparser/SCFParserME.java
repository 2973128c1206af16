package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.moinfo.Mo;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.helper.ABDELMMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ANTSETMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ECxAMoMediator;
import com.nokia.ebts.eem.scfhandling.helper.ERxAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ESEAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ESMAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ETHOAMMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ETHQOSMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.EXxAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPRoutesMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.MOModeTypeHelper;
import com.nokia.ebts.eem.scfhandling.helper.PATransportMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SBACKMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SCTPMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SSEMOMediator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MOOperationConverter;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import org.xml.sax.SAXException;

public class SCFParserME<T> extends SCFParser {
	
	private static final String SMOD_MO_CLASS = "SMOD";
	private static final int MAX_CONNECT_ITEM_FOR_DEDICATED_RMOD = 1;
	private static final int MAX_EAC_SUPPORT_FOR_SHARED_AND_2G_DEDICATED_RMOD = 4;
	protected static final String TECHNOLOGY = "technology";
	protected static final String PEER_SM_CONN_PORT = "peerSmConnectionPort";
	private static final String PARAM_NOT_PRESENT = " param is not present";
	private static final String INVALID_TEXT = " either missing or has invalid value. ";
	private static final int MAX_TIMING_VALUE = 255;
	private static final int MIN_TIMING_VALUE = 0;
	private static final int DEFAULT_TIMING_VALUE = 100;
	private static final int EX5_MAX_SYNC_MEG_RATE_VALUE = 32;
	private static final String UNICAST_TRANSMISSION_TIME_DEFAULT = "300";
	private static final String MSG_INTERVAL_DEFAULT = "2";
	
	private static final String bundleID_1 = "11";
	private static final String LEAN_GSM_NOT_SUPPORTED = "Lean GSM is not supported.";
	
	protected static final float BTS_MIV_VERSION = 1.3f;
	protected static final float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = 2.1f;
		
	protected FileType fileType = null;
	
	protected SCFParserBuilderInterface myBuilderInterface = null;  
	
	protected SCFDataModel scfDataModel =null;
	protected MetaData metaData =null;
	
	protected CMDataProperties cmDataProps = null;
	protected RAMLCMData tempcmData = null;
	
	//MOs that do not exist in the SCF data model.
	protected ArrayList<String> ignoredMoList = null;
	
	protected boolean isSCFFetchedFromBTS = false;
	private boolean depRulePassed = false;
	protected ValidationType type = null;
	
	protected ModeType myModeTypeIfPresent = null;		                
	protected HwVariant hwvariant =null;
	protected ModeType trsmode=null;
	
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;   
    
	protected ValRes valRes = null;
	
	protected MOClassName moClassName = null;
	
	protected PDHGranularity granularity = null;
	
	protected String myReceivedSCFStr = null;
	protected String tempScope = null;
	protected PIUType piuType = null;
	/**
	 * Fixed limit used for Abis protection checks, alongside the protectingSB and abisSigId names
	 * below.
	 */
	protected final int MAX_TRX_ALLOWED_WITH_ABIS_PROTECTION = 24;
	protected final int ABIS_SIG_ID_FOR_OMUSIG = 0;
	protected final String PROTECTING_SB_MO = "protectingSB";
	protected final String ABIS_SIG_ID_ITEM = "abisSigId";

	protected SCTPMOMediator moMediator = null;
	protected ESMAMOMediator esmaMoMediator = null;
	protected PATransportMOMediator PATransportmoMediator = null;
    protected SSEMOMediator sseMOMediator = null;
    protected ECxAMoMediator ecxaMOMediator = null;
	protected IPSECMOMediator moMediatorIPSEC = null;
	protected ANTSETMOMediator antsetMoMediator;
	protected ERxAMOMediator moMediatorERxA = null;
	protected EXxAMOMediator moMediatorEXxA = null;
	protected MOModeTypeHelper moModeTypeHelper;
	protected ESEAMOMediator eseamoMediator = null;
	protected SBACKMOMediator  moMediatorSBACK = null;
	protected ETHOAMMOMediator ethoamMoMediator;

	protected ABDELMMOMediator abdelMoMediator;

    
	protected Map<String,Mo> moInfoMap = null;
	private List<RAMLManagedObject> rmodMoList;
	private ArrayList<RAMLManagedObject> mhaMoList;
	private ArrayList<RAMLManagedObject> wlcelMoList;
	private ArrayList<RAMLManagedObject> lncelMoList;
	private ArrayList<RAMLManagedObject> lcellMoList;
	private ETHQOSMOMediator ethQOSMoMediator = null;
    protected IPRoutesMOMediator ipRoutesMOMediator;

	protected final String BTSSCG_MO = "BTSSCG";
	protected final String LNBTS_MO = "LNBTS";
	protected final String BTSSCL_MO = "BTSSCL";
	protected final String MRBTS_MO = "MRBTS";
	protected final String BTSSCC_MO = "BTSSCC";
	protected final String BTSSCW_MO = "BTSSCW";
	protected final String LCELC_MO = "LCELC";
	private final String LSECT_MO = "LSECT";
	protected final String GERAN_TECHNOLOGY = "GER";

    private ValidationResults validationResults = null;
	private static String RRH_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
	private static String FXED_STRING = EMResourceBundle.getMessage(ResourceBundleType.FXED);
	private static String RM_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
	
	/**
	 * Built once per instance from the two EM interface version constants.
	 */
	private MIV EM_MIV = new MIV(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);
	
	/**
	 * Public static flags are shared by every instance of this parser, not kept per parse.
	 */
	public static boolean LPSinvalid = false;
	public static boolean LMUinvalid = false;
	private boolean isNCFSupported = false;
	
	///Constructor
	public SCFParserME(FileType fileType){
		// The builder must be assigned before init(), which reads every shared reference from it.
		myBuilderInterface = new SCFParserNewBuilder();
		init();
		// Assigned after init(), so init() cannot depend on the file type.
		this.fileType = fileType;		
	}
	
	public SCFParserME(FileType fileType,SCFParserME<T>.SCFParserNewBuilder builder){
		myBuilderInterface = builder;
		init();
		this.fileType = fileType;		
	}

	protected void init(){
		myModifiedInfoList = myBuilderInterface.getMyModifiedInfoListReference();
		myModifiedInfoList = myBuilderInterface.getMyModifiedInfoListReference();
		scfDataModel = myBuilderInterface.getSCFDataModelReference();
		moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.ME);
		// Every mediator receives the same myModifiedInfoList reference and the same ME class-name
		// set, so they all work against one list.
		moMediator = new SCTPMOMediator(moClassName,myModifiedInfoList);
	    PATransportmoMediator = new PATransportMOMediator(moClassName, myModifiedInfoList);
	    esmaMoMediator = new ESMAMOMediator(moClassName, myModifiedInfoList);
	    sseMOMediator = new SSEMOMediator(moClassName, myModifiedInfoList);
		// The cast requires the builder to be an SCFParserNewBuilder. Any other
		// SCFParserBuilderInterface here throws ClassCastException.
		moMediatorIPSEC = ((SCFParserNewBuilder) myBuilderInterface).getIPSECMOMediator(moClassName, myModifiedInfoList);
	    ecxaMOMediator =  new ECxAMoMediator(moClassName, myModifiedInfoList);
		moMediatorERxA = new ERxAMOMediator(moClassName,myModifiedInfoList);
		moMediatorEXxA = new EXxAMOMediator(moClassName,myModifiedInfoList);
	    eseamoMediator = new ESEAMOMediator(moClassName,myModifiedInfoList);
        antsetMoMediator = new ANTSETMOMediator(moClassName,myModifiedInfoList);
		moMediatorSBACK = new SBACKMOMediator(moClassName,myModifiedInfoList);
        ethoamMoMediator = new ETHOAMMOMediator(moClassName, myModifiedInfoList);
	    abdelMoMediator = new ABDELMMOMediator(moClassName, myModifiedInfoList);
        ipRoutesMOMediator = new IPRoutesMOMediator(moClassName, myModifiedInfoList);
        ethQOSMoMediator =  new ETHQOSMOMediator(moClassName, myModifiedInfoList);
        abdelMoMediator = new ABDELMMOMediator(moClassName, myModifiedInfoList);
        moModeTypeHelper = new MOModeTypeHelper();
	}

	/**
	 * The list is made null if it is empty.
	 * @param list the modified info list
	 */
	private Vector<ModifiedSCFRowModel> invalidateListWhenEmpty(Vector<ModifiedSCFRowModel> list){		
		// An empty or null list both come back as null, so callers test for null only.
		if(list== null || list.size()<=0){
			list = null;		   
		}else{
			EMLogger.logInfo("List is not empty");
		}
		return list;
	}
	
	/**
	@brief function is used to add the MO if that does not exist in SCF data model.  
	@param  ignoredMO MO that needs to add in a array list
	@return NONE     
	*/
	private void addToIgnoreList(String ignoredMO){
		// The list is created lazily, so null means no MO was ignored. That null is what parseSCF
		// passes on to the data model.
		if(ignoredMoList == null){
			ignoredMoList = new ArrayList<String>();
			ignoredMoList.add(ignoredMO);    
		}else{
			ignoredMoList.add(ignoredMO);
		}
	}
	
	/**
	 * This method receives the fileName as input parameter. The used to get the .xml and .scf to parse, validate and 
	 * returns scfDataModel with all the MOs Mapped with respective scfRowModels
	 * @param fileName- full fileName(include path) 
	 * @return SCFDataModel
	 * @throws EMException
	 */
	@Override
	public SCFDataModel parseSCF(String fileName) throws EMException{
		
		// The parser is reused, so per-call state is reset first. Otherwise ignored MOs and the
		// validation type from an earlier parse would carry into this one.
		isSCFFetchedFromBTS = false;	                	
		ignoredMoList = null;
		type = ValidationType.VALIDATE_FOR_IMPORT;
		
		metaData = myBuilderInterface.getMetaDataReference();
		RAMLFile ramlFile = myBuilderInterface.getRAMLFileReferenceFile();
		try {
			ramlFile.readFrom(new File(fileName));
            //Set the flag to true if the feature is supported and snapshot mode is on.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.FDSW_DOWNLOAD) && isSnapshotMode()){
                isNCFSupported = true;
            }
			validateSCF(ramlFile);
			// The model takes the current vector before the field is swapped below. Reassigning
			// the field does not touch the model's reference, so the model keeps an empty vector
			// rather than null.
			scfDataModel.setModifiedInfoList(myModifiedInfoList);
			myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
			scfDataModel.setIgnoredMoList(ignoredMoList);
			// Operations are converted before removeMEAutoMOs runs, because that filter keeps only
			// MOs whose operation is CREATE and must see the converted values.
			changeMOOperation(scfDataModel);
			removeMEAutoMOs(scfDataModel);
		} catch (SAXException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,e.getMessage());
		} catch (IOException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			throw e;	
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE,e.getMessage(), e);
		}finally{
			myModifiedInfoList = null;
		}   
		return scfDataModel;
	}  

	/**
	 * Populates in a fixed order: RMOD, MHA, WLCEL, LCELL, then LNCEL. All five lists must be
	 * non-null, since a for-each over null throws NullPointerException.
	 */
	private void differedMOPopulation() throws EMException {
		for (RAMLManagedObject ramlManagedObject : rmodMoList) {
			populateRMODmo(ramlManagedObject);
		}
		for (RAMLManagedObject ramlManagedObject : mhaMoList) {
			populateMHAmo(ramlManagedObject);
		}

		for (RAMLManagedObject ramlManagedObject : wlcelMoList) {
			populateWLCELmo(ramlManagedObject);
		}

		for (RAMLManagedObject ramlManagedObject : lcellMoList) {
			populateLCELLmo(ramlManagedObject);
		}

		for (RAMLManagedObject ramlManagedObject : lncelMoList) {
			populateLNCELmo(ramlManagedObject);
		}
	}

	/**
	 * This method receives the file and metadata instance as input parameter. The 
	 * method is used to parse, validate and returns 
	 * scfDataModel with all the MOs Mapped with respective scfRowModels
	 * @param ramlFile the RAML file to validate
	 * @param metaData the metadata instance
	 * @return SCFDataModel
	 * @throws EMException
	 */
	@Override
	public SCFDataModel parseSCF(RAMLFile ramlFile,MetaData metaData)
			throws EMException {
		isSCFFetchedFromBTS = false;	                	
		ignoredMoList = null;
		type = ValidationType.VALIDATE_FOR_IMPORT;
		this.metaData = metaData;
		try {
			//Check the below condition and set the flag to true if feature key is present.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.FDSW_DOWNLOAD)){
	            isNCFSupported = true;
	        }
			// Same sequence as the file-based variant. Validation fills the modified-info list
			// before it is handed to the model.
			validateSCF(ramlFile);
			scfDataModel.setModifiedInfoList(myModifiedInfoList);
			myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
			scfDataModel.setIgnoredMoList(ignoredMoList);
			changeMOOperation(scfDataModel);
			removeMEAutoMOs(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			throw e;	
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE,e.getMessage());
		}finally{
			myModifiedInfoList = null;
		}   
		return scfDataModel;
	}  

	@Override
	public void setRNWValidationResult(ValidationResults validationResults) {
		this.validationResults = validationResults;
	}
    	
   /**
    * Keeps only the cross connection and Q1 management MOs whose operation is CREATE;
    * the others are removed from the SCF data model.
    */
    private void removeMEAutoMOs(SCFDataModel scfDataModel) {

    	ArrayList<CrossConn8kmo> crossConnectionList = scfDataModel.getCXCONList();
    	if(crossConnectionList!=null){
    	ArrayList<CrossConn8kmo> updatedcrossConnectionList = new ArrayList<CrossConn8kmo>();
    	for(CrossConn8kmo crossConnMo : crossConnectionList){
    		// Null entries and non-CREATE entries are both dropped; the log text is shared by both
    		// cases.
    		if(crossConnMo!=null && crossConnMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE){
    			updatedcrossConnectionList.add(crossConnMo);
    		}else{
    			EMLogger.logInfo("Cross Connection MO is null.");
    		}
		}
    	// Always replaces the list with a new one, which is empty when no entry has CREATE.
    	scfDataModel.setCXCONList(updatedcrossConnectionList);
    	}else
    	{
    		EMLogger.logInfo("Cross Connection List is null.");
    	}

    	ArrayList<Q1Mgmtmo> q1MgmtList = scfDataModel.getQ1MGMTList();
    	if(q1MgmtList!=null){
        	ArrayList<Q1Mgmtmo> updatedQ1MgmtList = new ArrayList<Q1Mgmtmo>();
        	for(Q1Mgmtmo q1MgmtMo : q1MgmtList){
        		// Same rule as for cross connections: only non-null CREATE entries are kept.
        		if(q1MgmtMo!=null && q1MgmtMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE){
        			updatedQ1MgmtList.add(q1MgmtMo);
        		}else{
        			EMLogger.logInfo("Q1Mgmt MO is null.");
        		}
    		}
        	scfDataModel.setQ1MGMTList(updatedQ1MgmtList);
       	}else
    	{
    		EMLogger.logInfo("Q1Mgmt List is null.");
    	}

     }
    
    /**
    @brief Converts the MO operations of the SCF data model when the SCFVER MO is present.
    @param scfModel SCFDataModel 
    @return NONE     
    */
    private void changeMOOperation(SCFDataModel scfModel){
    	// Conversion happens only when the SCFVER MO exists; without it, operations stay as
    	// parsed.
    	if(scfModel.getSCFVer()!=null){
    		MOOperationConverter.changeMEMOOperation(scfDataModel);
    	}
    	else{
    		EMLogger.logInfo("SCFVER MO is not present");
    	}
    	EMLogger.logInfo("MO operation updated:"+scfModel.toString());
    }
	    
   }
