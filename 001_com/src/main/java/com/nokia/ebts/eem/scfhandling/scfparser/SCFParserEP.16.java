package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLHeader;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOOperationConverter;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Vector;

public class SCFParserEP extends SCFParser
{
	private SCFParserBuilder myBuilder = null;
	
	private RAMLFile myRamlFile = null;
	
	private  GenericSCFParserValidationsInterface mySCFParserValidations = null;
	
	private ArrayList  ignoredMoList = null;
	
	private AbisSignalsParser myAbisSignalParser;

	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

	protected ModeType myModeTypeIfPresent = null;

	protected PIUType piuType = null;
	
	
	protected class SCFParserBuilder
	{

		public PWSettingsItem getInstanceOfPWSettingsItem()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PWSettingsItem();
		}
		
		public PSNTunnelConfigItem getInstanceOfPSNTunnelConfigItem()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PSNTunnelConfigItem();
		}
		public PortInterfaceSettingsItemList getInstanceOfPortInterfaceSettingsItem()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PortInterfaceSettingsItemList();
		}
		public EthernetPortmo getNewInstanceOfEthernetPortMo()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EthernetPortmo();
		}
		
		public PseudoWireConfigmo getNewInstanceOfPseudoWireConfigmoMo()
		{
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				return new PseudoWireConfigmo();
		}
		
		public  ETHQOSmo getETHQOSMoReference()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ETHQOSmo();
		}
		
		public  RAMLFile getRAMLFileReference()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new RAMLFile();
		}
		
		
		public ControllerInterface getEMUIControllerReference() throws EMException
		{
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		
		public TRScmData getTRSCmDataInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TRScmData();
		}
		
		public AbisTerminationmo getAbisTerminationmoInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new AbisTerminationmo();
		}
		
		public GenericSCFParserValidationsInterface getParserValidationsReference()
		{
			return getParserValidationsRef();
		}
		
		public SCFParserInterdependencyValidation getSCFParserInterdependencyValidation()
		{
			return getSCFParserInterdependencyValidationRef();
		}
		
		public AbisSignalsParser getAbisSignalsParser(GenericSCFParserValidationsInterface mySCFParserValidations)
		{
			return getAbisSignalsParserRef(mySCFParserValidations);
		}
		
		public SCFHandlingInterface getSCFHandlingCtrlReference() throws EMException
		{	    
			return (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			
		}
		
		public void changeFILECMDataMOOperation(FILEcmData filecmdata)
		{
			MOOperationConverter.changeFILECMDataMOOperation(filecmdata);
		}
		
		public void changeBTSCMDataMOOperation(BTSOMcmData btsOMcmdata)
		{
			MOOperationConverter.changeBTSCMDataMOOperation(btsOMcmdata);
		}
		
		public void changeTRSCMDataMOOperation(TRScmData trsCmData)
		{
			MOOperationConverter.changeTRSCMDataMOOperation(trsCmData);
		}
		
		public SCFDataModel getSCFDataModelRef()
		{
			return new SCFDataModel();
		}

	}

	protected void populateHeader(RAMLCMData cmData,CmData tempCMData) {

		EMLogger.logMethodEntry();

		RAMLHeader tempHeader = cmData.getHeader();

		Vector logList = tempHeader.getLogs();

		for(int i=0;i<logList.size();i++){

			RAMLLogEntry logEntry =  (RAMLLogEntry)logList.elementAt(i);

			Log log = new Log(); 

			log.setMyDateTimeAtrb(logEntry.getDateTime());

			log.setMyActionAtrb(logEntry.getAction());

			log.setMyUserAtrb(logEntry.getUser());

			log.setMyAppinfoAtrb(logEntry.getAppInfo());

			log.setMyDesc(logEntry.getContent());

			if(tempCMData.getMyLogList() == null) {
				ArrayList<Log> logs = new ArrayList<Log>();
				logs.add(log);
				tempCMData.setMyLogList(logs);
			} else {
				tempCMData.getMyLogList().add(log);
			}
		}
		EMLogger.logMethodExit();

	}

	private RAMLFile getRAMLFileRef(){
		EMLogger.logMethodEntry();

		if(null == myRamlFile){
			myRamlFile = myBuilder.getRAMLFileReference();
		}
		
		EMLogger.logMethodExit();
		
		return myRamlFile;
	}
	
	private ByteArrayInputStream convertByteArrayToInputStream(byte[] scfByteArray)
	{
		EMLogger.logMethodEntry();

		ByteArrayInputStream inputStream = new ByteArrayInputStream(scfByteArray);

		EMLogger.logMethodExit();

		return inputStream;
	}
	
	
	protected void addToIgnoreList(String ignoredMO){
		EMLogger.logMethodEntry();

		if(ignoredMoList == null){
			ignoredMoList = new ArrayList();
		}

		ignoredMoList.add(ignoredMO);

		EMLogger.logMethodExit();

		EMLogger.logMethodExit();

	}

	private InterfaceModeType getInterfaceMode(Vector paramList)
	{
		EMLogger.logMethodEntry();

		try
		{
			EMLogger.logMethodExit();
			return InterfaceModeType.getTsc(getParamValue(paramList, UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr()));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			return null;
		}
	}
	
	
	
	
	
	
	private T1InterfaceType getT1InterfaceType(Vector paramList){

		EMLogger.logMethodEntry();

		try
		{
			EMLogger.logMethodExit();
			return T1InterfaceType.getTsc(getParamValue(paramList, UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr()));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			return null;
		}
	}
	
	
	private MHAType getMHAType(Vector paramList){

		EMLogger.logMethodEntry();

		try
		{
			EMLogger.logMethodExit();
			return MHAType.getTsc(getParamValue(paramList, AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			return null;
		}
	}
	
	
	
	private SynchType getSyncType(Vector paramList){

		EMLogger.logMethodEntry();

		try
		{
			EMLogger.logMethodExit();
			return SynchType.getTsc(getParamValue(paramList, SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr()));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			return null;
		}
	}
	
	
	private String getParamValue(Vector paramList,String paramStr){

		EMLogger.logMethodEntry();

		for(int i=0;paramList != null && i< paramList.size();i++){
			RAMLParameter param = (RAMLParameter)paramList.elementAt(i);

			if(param.getName().equals(paramStr)){

				EMLogger.logMethodExit();
				return param.getValue();
			}
		}

		EMLogger.logMethodExit();

		return null;

	}
	
	private String getPIUType(Vector MOList){
		EMLogger.logMethodEntry();
		String piuType = null;
		
		for(int i=0;i<MOList.size();i++)
		{
			
			RAMLManagedObject mo = (RAMLManagedObject)MOList.elementAt(i);
			
			if(mo.getMOClass().equals(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()))
			{
				
				piuType = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue().toString();
				try
				{
					PIUType.getTsc(piuType);
				}
				catch (EMException e) 
				{
					EMLogger.logError( "Unknown PIU Type..", e); 
					
				}
				
			}
			
		}
		
		EMLogger.logMethodExit();
		
		return piuType;
		 
		
	}
	
	
	private String convertToStringValue(String maskingString, PDHGranularity grenularity)
	{
		EMLogger.logMethodEntry();
		
		String s="";
		String hexValue = "";
		int lengthOfHexValueString;

		if (!maskingString.equals(""))
		{

			lengthOfHexValueString = maskingString.length();

			maskingString = maskingString.toLowerCase().substring(2,maskingString.length());
			int i = Integer.parseInt(maskingString.trim(), 16);

			String binary = Integer.toBinaryString(i);

			String[] arr = new String[8];

			for (int k = 0; k < binary.length(); k++)
			{
				arr[k] = binary.substring(k, k + 1);
			}
			for (int j = binary.length() - 1; j >= 0; j--)
			{
				if (arr[j] == "0")
				{
					EMLogger.logInfo("Latest Bit is 0: So no need to fill");
					continue;
				} else
				{
					for (int q = j; q >= 0; q--)
					{
						s += arr[binary.length() - 1 - q];
					}
					break;
				}
			}
			hexValue = s;

		}

		lengthOfHexValueString = hexValue.length();
		
		String dummyZerosBasedOnGranularity = "";

		for (int j = lengthOfHexValueString; j < (grenularity.toInt()/8); j++)
		{
			dummyZerosBasedOnGranularity = dummyZerosBasedOnGranularity + "0";
		}

		hexValue = dummyZerosBasedOnGranularity + hexValue;
		
		EMLogger.logMethodExit();
		return hexValue;

	}
	
	
	protected void addIgnoredMoInTRSCMDataToListForGenericFile(RAMLManagedObject ignoredMO){
		EMLogger.logMethodEntry();
		
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
				CmDataScopeType.TRS.getCmDataScopeTypeStr(), 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
				ignoredMO.getDistName(),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_NOT_NEEDED_IN_CURRENT_PARSER),
				ModifiedSCFRowModel.STATUS.INFO,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		
		EMLogger.logMethodExit();
	}
	
	
	protected void addIgnoredCMDataToListForGenericFile(RAMLCMData ramlCmData) {
		EMLogger.logMethodEntry();
		String cmDataScope = ramlCmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());		
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA), 							
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
				cmDataScope,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_NOT_NEEDED_IN_CURRENT_PARSER),
				ModifiedSCFRowModel.STATUS.INFO,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)
				));
		EMLogger.logMethodExit();
	}

	
	
	protected void populateAbisSignals(RAMLCMData trscmData, TRScmData tempTRSOMcmData , ValidationType type) throws EMException{
		EMLogger.logMethodEntry();

		ArrayList tempIgnoredList = this.myAbisSignalParser.populateAbisSignals(trscmData,tempTRSOMcmData,myModifiedInfoList, myModeTypeIfPresent,type,LaunchingModeBTSType.EP,piuType);
		if((tempTRSOMcmData.getMyAbisMappingList() == null) && (tempTRSOMcmData.getMyAbisTerminationList() != null))
		{
			TRScmData tempCmData = createTRSCmData();
			tempTRSOMcmData.setMyAbisMappingList(tempCmData.getMyAbisMappingList());
		}
		else if((tempTRSOMcmData.getMyAbisMappingList() == null) || (tempTRSOMcmData.getMyAbisTerminationList() == null))
		{
			TRScmData tempCmData = createTRSCmData();
			tempTRSOMcmData.setMyAbisTerminationList(tempCmData.getMyAbisTerminationList());
			tempTRSOMcmData.setMyAbisMappingList(tempCmData.getMyAbisMappingList());
		}	
		if(tempIgnoredList != null && tempIgnoredList.size()>0){
			if(ignoredMoList!=null){
				ignoredMoList.addAll(tempIgnoredList);
			}else{
				ignoredMoList=tempIgnoredList;
			}
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void setRNWValidationResult(ValidationResults rnwValidationResults) {

	}
	@Override
	public SCFDataModel parseSCF(com.nokia.ebts.eem.scfhandling.raml.RAMLFile raml, MetaData metaData) throws EMException {
		return null;
	}
}
