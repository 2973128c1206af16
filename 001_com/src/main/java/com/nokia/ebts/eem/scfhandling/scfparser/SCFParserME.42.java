package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItemWithBBMOD;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLHeader;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import org.xml.sax.SAXException;

/**
 * Parses an SCF byte array in RAML form into an SCFDataModel. The state of one parse lives in the
 * fields and is reset at the start of parseSCF.
 */
public class SCFParserME<T> extends SCFParser {

	protected FileType fileType = null;
	protected SCFParserBuilderInterface myBuilderInterface = null;
	
	protected SCFDataModel scfDataModel = null;
	protected MetaData metaData = null;
	protected CMDataProperties cmDataProps = null;
	protected ArrayList<String> ignoredMoList = null;
	protected boolean isSCFFetchedFromBTS = false;
	protected ValidationType type = null;
	//	Parsing failure List
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

	protected MOClassName moClassName = null;
	protected String myReceivedSCFStr = null;
	private boolean isNCFSupported = false;
	
	
	/**
	 * Builds the LCELL MO. It checks the mandatory ResourceList, keeps and reports unknown lists,
	 * then copies class, distName, version and operation.
	 */
	private LCELLmo populateLCELL(RAMLManagedObject mo) throws EMException {

		LCELLmo lcell = myBuilderInterface.getLCELLReference();
		
		String listNamesTypeStr= ListNamesType.ResourceList.getListNamesTypeStr();
		RAMLList listRam = (RAMLList) mo.getList(listNamesTypeStr);
		RAMLItemList lcellList = (RAMLItemList) listRam;
		List<RAMLList<?>> ramlLists = mo.getLists();		
		
		// A missing ResourceList is recorded as an ERROR row plus an RNW result instead of
		// throwing. The LCELL is still built and returned.
		if ((lcell != null) && (lcellList != null)) {//mandatory check
			validateLCELLList(lcellList, mo, lcell);
		} else {
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), mo
					.getMOClass(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), 
					ListNamesType.ResourceList.getListNamesTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
			setRNWResult(mo.getDistName(),
					moClassName.getLCELL().getMoAttributeTagClassValueTypeStr(),
					ListNamesType.ResourceList.getListNamesTypeStr(),
					ListNamesType.ResourceList.getListNamesTypeStr() + " is mandatory.");
		}
		// Once the ResourceList is taken out, every remaining list on the MO is treated as
		// unknown. If lcellList is null, remove(null) changes nothing unless the lists hold a
		// null.
		ramlLists.remove(lcellList);
		for (RAMLList list : ramlLists) {
			if (list instanceof RAMLItemList) {
				lcell	.setUnKnItemList((RAMLItemList) list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
						.getLCELL().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(mo.getDistName(),
						moClassName.getLCELL().getMoAttributeTagClassValueTypeStr(),
						list.getName(),
						list.getName() + " is not expected here.");
			} else if (list instanceof RAMLParameterList) {
				lcell.setUnKnParamList((RAMLParameterList) list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
						.getLCELL().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(mo.getDistName(),
						moClassName.getLCELL().getMoAttributeTagClassValueTypeStr(),
						list.getName(),
						list.getName() + " is not expected here.");
			}
		}

		lcell.setMyClassAtrb(moClassName.getLCELL());
		lcell.setMyDistNameAtrb(mo.getDistName());
		lcell.setMyVersionAtrb(mo.getVersion());
		lcell.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		//to handle for the case of unknown list in LCELL
		//instead of breaking in between just return at
		//the end after adding an error in the error list
		if (lcellList != null){
			populateLCELLList(lcellList, lcell);
		} else {
			EMLogger.logInfo("lcellList is null.");
		}

		return lcell;
	}

	/**
	 * Copies the ANTL id parameters into retMo as integers, one per parameter, keeping their
	 * order.
	 */
	private void populateAntIdList(RAMLManagedObject mo,RETmo retMo ) throws EMException{
		RAMLParameterList raml_AntIdList = (RAMLParameterList) mo.getList(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr());
		// With no existing list, a new one is attached only if the RAML list exists. Otherwise
		// values are appended to the existing list, and only in that case are the other lists
		// stored as unknown parameter lists.
		if (retMo.getAntIdList() == null) {
			ArrayList<Integer> antIdList = new ArrayList<Integer>();
			if (raml_AntIdList != null) {
				int size = raml_AntIdList.size();
				for (int i = 0; i < size; i++) {
					RAMLParameter param = raml_AntIdList.getParameters().get(i);
					antIdList.add(param.getValueAsInt());
				}
				retMo.setAntIdList( antIdList );
			} 
		} else {
			ArrayList<Integer> antIdList = new ArrayList<Integer>();
			if (raml_AntIdList != null) {
				int size = raml_AntIdList.size();
				for (int i = 0; i < size; i++) {
					RAMLParameter param = raml_AntIdList.getParameters().get(i);
					antIdList.add(param.getValueAsInt());
				}
				retMo.getAntIdList().addAll(antIdList);
			}
			List<RAMLList<?>> ramlParamList = mo.getLists();

			ramlParamList.remove(raml_AntIdList);
			for (RAMLList<?> paramList : ramlParamList) {
				retMo.setUnKnParamList((RAMLParameterList)paramList);
			}
		}
	}


	/**
	 * @throws EMException 
	 * 
	 */
	private void validateXCCONFList(RAMLItemList list, RAMLManagedObject mo, CrossConn8kmo xcconfMo)
			throws EMException {
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap =  moProps.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();
		// The key set is a view of paramPropsMap, so this removal also drops the CROSS_CONNECTIONS
		// entry from that map. The list name is excluded because it is not a parameter inside an
		// item.
		paramSet.remove(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());

		List<RAMLItem >itemList = list.getItems();
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			// One list object is reused for every item, so it is cleared first; each item is
			// checked only against its own known parameters.
			validRamlParameterList.clear();
			for(RAMLParameter param : params) {
				if(paramSet.contains(param.getName())){
					validRamlParameterList.add(param);
				} else{
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					// An unknown parameter is kept on the MO and reported as INFO, not as an
					// error, so it survives the parse.
					xcconfMo.setUnKnParameter(param);
				}
			}
			// Mandatory-parameter check runs once per item, with the parameters that passed the
			// name check.
			validateMOParams( validRamlParameterList, mo, paramSet, ramlItem);//mandatory check
		}
	}

	/**
	 * Builds the XCCONF MO. A missing CROSS_CONNECTIONS list is only logged, so an MO without
	 * cross connections is still returned.
	 */
	private CrossConn8kmo populateXCCONF(RAMLManagedObject mo) throws EMException {

		CrossConn8kmo xcconf = myBuilderInterface.getXCCONFReference();

		RAMLItemList xcconfList = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		if(xcconfList != null) {
			validateXCCONFList(xcconfList, mo, xcconf);
		} else {
			EMLogger.logInfo("CROSS_CONNECTIONS is not present in XCCONF MO.");
		}
		// The remaining lists are reported as unknown INFO rows. Unlike LCELL, no RNW result is
		// set for them.
		ramlItemLists.remove(xcconfList);
		for (RAMLList<?> itemList : ramlItemLists) {
			xcconf.setUnKnItemList((RAMLItemList)itemList);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
					.getXC().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), itemList.getName(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}//unknown list and parameter

		xcconf.setMyClassAtrb(moClassName.getXC());
		xcconf.setMyDistNameAtrb(mo.getDistName());
		
		xcconf.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		//to handle for the case of unknown list in XCCONF
		//instead of breaking in between just return at
		//the end after adding an error in the error list
		if (xcconfList != null){
			populateXCCONFList(xcconfList, mo, xcconf);
		} else {
			EMLogger.logInfo("xcconfList is null.");
		}

		return xcconf;
	}

	private void populateXCCONFList(RAMLItemList xcconfList, RAMLManagedObject mo, CrossConn8kmo xcconfMo)
			throws EMException {
		ArrayList<CrossConn8kItem> crossConn8kItemList = new ArrayList<CrossConn8kItem>();
		if (xcconfList != null) {
			// The items are built from mo itself; xcconfList only decides whether this runs.
			crossConn8kItemList = createCrossConnList(mo);
			xcconfMo.setMyCrossConn8kItemList( crossConn8kItemList );
		} else {
			EMLogger.logInfo("xcconfList is null.");
		}

	}

	/**
	 * @param cmData
	 */
	protected void populateHeader(RAMLCMData cmData) {

		RAMLHeader tempHeader = cmData.getHeader();

		List<RAMLLogEntry> logList = tempHeader.getLogs();

		for (RAMLLogEntry logEntry : logList) {
			Log log = myBuilderInterface.getLogReference();
			log.setMyDateTimeAtrb(logEntry.getDateTime());
			log.setMyActionAtrb(logEntry.getAction());
			log.setMyUserAtrb(logEntry.getUser());
			log.setMyAppinfoAtrb(logEntry.getAppInfo());
			log.setMyDesc(logEntry.getContent());

			// The first entry creates the model's log list, and continue stops it from being added
			// a second time below.
			if (scfDataModel.getMyLogList() == null) {

				ArrayList<Log> logs = new ArrayList<Log>();
				logs.add(log);

				scfDataModel.setMyLogList( logs );
				continue;

			}
			scfDataModel.getMyLogList().add(log);
		}
	}

	/**
	 * @param cmData
	 */
	protected void populateCMDataAttributes(RAMLCMData cmData) {

		String scope = cmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
		String type = cmData.getAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr());
		String id = cmData.getAttribute(CmDataAttributesType.ID.getCmDataAttributeTypeStr());

		CmData cmdata = myBuilderInterface.getCMDataReference();
		// A new CmData replaces any earlier one on the model. Scope, type and id are optional; a
		// missing one is logged and left unset.
		scfDataModel
				.setCMData( cmdata );
		if (scope != null) {
			scfDataModel
					.getCMData().setMyScopeAtrb(CmDataScopeType.getCmDataScopeTypeTSC(scope));
		} else {
			EMLogger.logInfo("scope is null.");
		}
		if (type != null) {
			scfDataModel
					.getCMData().setMyTypeAtrb(CmDataType.getCmDataTypeTSC(type).getCmDataTypeStr());
		} else {
			EMLogger.logInfo("type is null.");
		}
		if (id != null) {
			scfDataModel
					.getCMData().setMyId(id);
		} else {
			EMLogger.logInfo("id is null.");
		}
	}

	/**
	 * @param scfByteArray
	 * @return
	 */
	private ByteArrayInputStream convertByteArrayToInputStream(byte[] scfByteArray) {

		EMLogger.logMethodEntry();
		ByteArrayInputStream inputStream = new ByteArrayInputStream(scfByteArray);
		EMLogger.logMethodExit();
		return inputStream;
	}


	@Override
	public SCFDataModel parseSCF(byte[] scfByteArray) throws EMException {

		// Marks this parse as a fetch from the BTS and clears ignoredMoList so no entries from an
		// earlier call reach the model.
		isSCFFetchedFromBTS = true;
		ignoredMoList = null;
		type = ValidationType.VALIDATE_FOR_FETCH;

		metaData = myBuilderInterface.getMetaDataReference();

		try
		{
		// A failed conversion is only logged and parsing continues; myReceivedSCFStr then keeps
		// whatever value it had before this call.
		String str = new String( scfByteArray, SCFHandlingConstants.ENCODING_TYPE );
		myReceivedSCFStr = str;
		}
		catch(Exception e)
		{
			EMLogger.logError("exception occured while converting SCF byte array to string",e);
		}

		ByteArrayInputStream is = convertByteArrayToInputStream(scfByteArray);

		is.reset();
		RAMLFile ramlFile = myBuilderInterface.getRAMLFileReferenceFile();

		try {
			ramlFile.readFrom(is);
			
			// isNCFSupported is set to true only here and never reset in this class, so once true
			// it stays true for later parses on this instance. It is set before validateSCF runs.
			if( InstanceCreator.isFeatureSupported( FeatureTypeEnum.FDSW_DOWNLOAD )
					&& ( fileType == FileType.COMPLETE_SCF) )
			{
				isNCFSupported = true;
			}
			
			validateSCF(ramlFile);
			
			// Applied before the list is handed to the model.
			myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
			
			scfDataModel.setModifiedInfoList(myModifiedInfoList);
			scfDataModel.setIgnoredMoList(ignoredMoList);
		} catch (SAXException e) {
			EMLogger.logError(e.getMessage(), e);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getMessage());
		} catch (IOException e) {
			EMLogger.logError(e.getMessage(), e);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, e.getMessage());
		} finally {
			// Runs on success too. The model keeps the list it was given by setModifiedInfoList;
			// only this field is cleared, so the next parse starts without the old rows.
			myModifiedInfoList = null;
		}
		return scfDataModel;
	}

		/**
		 * Every getter returns a new instance, except getMetaDataReference, which returns the SCF
		 * handling controller's MetaData, and getIPSECMOMediator, which delegates to the factory.
		 */
		protected class SCFParserNewBuilder implements SCFParserBuilderInterface
		{
			
			@Override
			public RAMLFile getRAMLFileReferenceFile( ) {
				return new RAMLFile( );
			}

			@Override
			public Vector<ModifiedSCFRowModel> getMyModifiedInfoListReference() {
				return new Vector<ModifiedSCFRowModel>( );
			}

			@Override
			public SCFDataModel getSCFDataModelReference( ) 	{
				return new SCFDataModel( );
			}

			public IPSECMOMediator getIPSECMOMediator( MOClassName moClassName,
					Vector<ModifiedSCFRowModel> myModifiedInfoList ) {
				return IPSECMOMediatorFactory.getIPSECMOMediatorFactory( moClassName, 
						myModifiedInfoList );
			}

			@Override
			public MetaData getMetaDataReference( ) throws EMException {
				SCFHandlingInterface scfCtr = 
						(SCFHandlingInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
				return scfCtr.getMetaData();
			}


			@Override
			public AbisSignalParserWrapper getAbisSignalParserWrapperReference( ) {
				return new AbisSignalParserWrapper( );
			}

			@Override
			public SCFParserME getReference()throws EMException  {
				// The new parser uses the same fileType as the enclosing instance.
				return new SCFParserME<>(SCFParserME.this.fileType);
			}

			@Override
			public com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo getBTSNEreference() {

				return new BTSNEmo();
			}

			@Override
			public AbisMappingmo getABMAPReference() {
				return new AbisMappingmo();
			}

			@Override	
			public AbisTerminationmo getABTERReference() {
				return new AbisTerminationmo();
			}

			@Override
			public ANTLmo getANTLReference() {
				return new ANTLmo();
			}

			@Override
			public AbisSignalAllocationsItem getAbisSignalAllocationsItemRef() {
				return new AbisSignalAllocationsItem();
			}

			@Override
			public BBUmo getBBUReference() {
				return new BBUmo();
			}

			@Override
			public CrossConn8kItem getCrossConn8kItemReference() {
				return new CrossConn8kItem();
			}

			@Override
			public EthernetPortmo getETHPRTReference() {
				return new EthernetPortmo();
			}

			@Override
			public EdapAllocationsItem getEdapAllocationsItemReference() {
				return new EdapAllocationsItem();
			}

			@Override
			public EocSettingsItem getEocSettingsItemReference() {
				return new EocSettingsItem();
			}

			@Override
			public ConnectionItem getConnectionListReference( List<RAMLParameter> paramList ) {
				// Exact, case-sensitive name match. Any parameter named BBMOD_ID selects
				// ConnectionItemWithBBMOD; an empty list gives a plain ConnectionItem.
				return hasBBMod( paramList ) ? new ConnectionItemWithBBMOD() : new ConnectionItem();
			}

			private boolean hasBBMod( List<RAMLParameter> paramList ) {
				boolean hasBBModId = false;
				for (RAMLParameter ramlParameter : paramList ) {
					if( ramlParameter.getName().equals( RMODMoPnameValueEnum.BBMOD_ID.toString() ) ) {
						hasBBModId = true;
						break;
					}
				}
				return hasBBModId;
			}

			@Override
			public EACItem getEACItemReference() {
				return new EACItem();
			}

			@Override
			public LSECTmo getLSECTReference() {
				return new LSECTmo();
			}

			@Override
			public LinkItem getLinkItemReference() {
				return new LinkItem();
			}

			@Override
			public EXTAlBSCMapItem getEXTAlBSCMapItemReference() {
				return new EXTAlBSCMapItem();
			}

			@Override
			public MCBLCBSourceItem getMCBLCBSourceItemReference() {
				return new MCBLCBSourceItem();
			}
			
		}

}
