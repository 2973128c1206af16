package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.ArrayList;
import java.util.Vector;
import org.easymock.classextension.EasyMock;

/**
 * Exercises SCFParserEP against EasyMock class-extension mocks for the builder, validators and
 * Abis signal parser. Each test records expectations, replays, runs one populate method and
 * asserts on the resulting model objects.
 */
public class SCFParserEasyMockTest extends EMTest{
	
	/**
	 * SCFParser builder
	 */
	private SCFParserEP.SCFParserBuilder myBuilder = null;
	
	/**
	 * SCFParserVAlidations
	 */
	private SCFParserValidations validationStub= null;
	
	/**
	 * SCFParserInterdependencyValidation
	 */
	private SCFParserInterdependencyValidation interDependencyValidation = null; 
	
	/**
	 * AbisSignalsParser
	 */
	private AbisSignalsParser abisSignalsParser = null;

	/**
	 * This is to test whether pseudo wire configuration is not imported into TNR CM Data if
	 * operation set to DELETE
	 */
	public void testPopulateTRSCMDataForValidTreNeAndPseudoWireConfiqWithOperationDelete()
	{
		EMLogger.logMethodEntry();
		
		initCallIntialize();
		
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moPseudoWireConfiq = new RAMLManagedObject();

		//attribute added to RAMLCMData Object
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());

		moPseudoWireConfiq.setMOClass(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
		moPseudoWireConfiq.setDistName(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
		moPseudoWireConfiq.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
		moPseudoWireConfiq.setAttribute("version", "1.0");

		TRScmData trsCmData = new TRScmData();	
		
		ramlCmData.addMO(moPseudoWireConfiq);

		// The earlier real TRScmData is replaced by a nice mock. Unrecorded calls on it, such as
		// getMyPseudoWireConfigmo(), return null in replay.
		trsCmData = EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();

		// The argument is matched by equality against the MO vector as built at recording time.
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
		new PseudoWireConfigmo();
		EasyMock.expectLastCall();
		
		// The cast gives anyObject() the raw Vector parameter type so the call compiles against
		// the validation signature.
		EasyMock.expect(validationStub.validatePseudoPSNTunnelConfigItemList((Vector) EasyMock.anyObject())).andReturn(false);
		// Empty lists returned any number of times let the parser iterate Abis data without null
		// checks failing.
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
		
		
		// The void mock methods declare EMException, so recording them needs this try. In record
		// state the calls only register expectations and do not run validation.
		try{
		
		interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
		EasyMock.expectLastCall();	
		EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
		// The null first argument is matched by equality, so only calls passing null for it meet
		// this expectation.
		interDependencyValidation.validateNoOfConditionBits(null,abisTermMo);
		EasyMock.expectLastCall().anyTimes();
		
		}catch (EMException e1) 
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		Object[] obj1 = { myBuilder ,  validationStub ,interDependencyValidation ,abisSignalsParser, trsCmData , abisTermMo};		
		// Only myBuilder is verified. Every myBuilder expectation in this test is anyTimes, so
		// verification passes whether or not the parser calls the builder.
		Object[] obj2 = { myBuilder };
		EasyMock.replay(obj1);
		
		// Built after replay so that every builder call from the parser reaches the replayed mock,
		// not the recording one.
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		// The parser's internal lists are replaced by ones the test keeps references to, so it can
		// check what the parser adds to them.
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		
		ArrayList igmoreList = new ArrayList<>();
		
		setValueOfField("ignoredMoList", igmoreList, scfParser);

		try {

			// Exceptions are only logged, so the assertions below decide the outcome even when
			// population throws.
			scfParser.populatePseudoWireConfigMO(moPseudoWireConfiq, trsCmData);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("No pseudoWireConfiq Should be added to TrscmData",trsCmData.getMyPseudoWireConfigmo() == null);

		// The DELETE MO is expected to be recorded in the ignore list exactly once, not populated.
		assertTrue("Size of ignore list should be non zero",igmoreList.size() == 1);
		
		EasyMock.verify(obj2);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is to test whether pseudo wire configuration is not imported into TNR CM Data if
	 * operation set to Create and PSNTunnelConfigItem List and PseudoWireconfiqList are null.
	 */
	public void testPopulateTRSCMDataForValidTreNeAndPseudoWireConfiqWithHavingPSNTunnelConfigItemListAndPseudoWireConfiqAreNull()
	{
		EMLogger.logMethodEntry();
		
		initCallIntialize();
		
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moPseudoWireConfiq = new RAMLManagedObject();

		//attribute added to RAMLCMData Object
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());

		moPseudoWireConfiq.setMOClass(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
		moPseudoWireConfiq.setDistName(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
		moPseudoWireConfiq.setOperation(MoAttributeTagOperationValueType.CREATE.getMoAttributeTagOperationValueTypeStr());
		moPseudoWireConfiq.setAttribute("version", "1.0");
		
		
		ramlCmData.addMO(moPseudoWireConfiq);

		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();
		// Expected once and answered with a real PseudoWireConfigmo, so the assertions can read
		// what the parser set on it. A second call would fail on the replayed builder.
		EasyMock.expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo()).andReturn(pseudoWireConfigmo);
		
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();

		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());		
		EasyMock.expectLastCall();
		EasyMock.expect(validationStub.validatePseudoPSNTunnelConfigItemList((Vector) EasyMock.anyObject())).andReturn(false);
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
		
		
		try{
		
		interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
		EasyMock.expectLastCall();	
		EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
		interDependencyValidation.validateNoOfConditionBits(null,abisTermMo);
		EasyMock.expectLastCall().anyTimes();
		
		}catch (EMException e1) 
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		Object[] obj1 = { myBuilder ,  validationStub ,interDependencyValidation ,abisSignalsParser, trsCmData , abisTermMo};		
		Object[] obj2 = { myBuilder };
		EasyMock.replay(obj1);
		
		
		
		
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		
		ArrayList igmoreList = new ArrayList<>();
		
		setValueOfField("ignoredMoList", igmoreList, scfParser);

		try {

			scfParser.populatePseudoWireConfigMO(moPseudoWireConfiq, trsCmData);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Both lists staying null shows the parser did not attach PSN tunnel or PW settings lists
		// when the MO carries none.
		assertTrue("No list should be added ",pseudoWireConfigmo.getMyPSNTunnelConfigItemList()  == null);

		assertTrue("No list should be added ",pseudoWireConfigmo.getMyPWSettings()  == null);
		
		EasyMock.verify(obj2);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is to test whether a TRE NE with a pseudo wire configuration holding one valid
	 * PSN tunnel configuration and two valid PW settings items is populated into TRS CM Data.
	 */
	public void testPopulateTRSCMDataForValidTreNeAndPseudoWireConfiqWithPSNTunnelConfigHavingAllElementsAreValidAndPWSettingItemsOFSizeTwoHAvingValidElements()
	{
		EMLogger.logMethodEntry();
		
		initCallIntialize();

		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject();
		RAMLManagedObject moPseudoWireConfiq = new RAMLManagedObject();
		// The "PWE E1" value is what the assertion expects to come back as PIUType.TYPE_PWE_E1.
		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType", "PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");


		//data for tre
		//attribute added to RAMLCMData Object
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);
		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version", "1.0");
		
		moPseudoWireConfiq.setMOClass(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
		moPseudoWireConfiq.setDistName(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
		moPseudoWireConfiq.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moPseudoWireConfiq.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		
		// The first getTRSCmDataInstance() call returns this real TRScmData; later calls fall
		// through to the anyTimes mock recorded further down. populateTRSCMData must get the real
		// object, because a nice mock would return null from getMyTRENEmo() in the assertion.
		EasyMock.expect(myBuilder.getTRSCmDataInstance() ).andReturn(trscmData);
		
		
		String jitterBufferSize = "8000";
		String psnTunnelID = "1";
		String remoteUDPPort = "49153";
		String pwID= "1";
		String pwInUse = "Yes";
		String pwToE1TimeslotMap = "001100001122332200123212321200";
		String tdmFramesPerPWPacket = "8";
		
	    RAMLItemList pwSettingItems = new RAMLItemList();
	    
	    pwSettingItems.setName(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
	    
	    RAMLParameter ramlParamJitter_Buffer_Size = new RAMLParameter("jitterbufferSize", jitterBufferSize);
	    RAMLParameter ramlParamPwTunnelId = new RAMLParameter("pwTunnelId", psnTunnelID);
	    RAMLParameter ramlParamLocalpwID = new RAMLParameter("pwID", pwID);
	    RAMLParameter ramlParamremoteUDPPort = new RAMLParameter("remoteUDPPort", remoteUDPPort);
	    RAMLParameter ramlParampwInUse = new RAMLParameter("pwInUse", pwInUse);
	    RAMLParameter ramlParamPWToE1TimeslotMap = new RAMLParameter("pwToE1TimeslotMap", pwToE1TimeslotMap);
	    RAMLParameter ramlParamtdmFramesPerPWPacket = new RAMLParameter("tdmFramesPerPWPacket", tdmFramesPerPWPacket);
	    
	    RAMLItem item = new RAMLItem();
	    
	    item.addParameter(ramlParamJitter_Buffer_Size);
	    item.addParameter(ramlParamPwTunnelId);
	    item.addParameter(ramlParamremoteUDPPort);
	    item.addParameter(ramlParamLocalpwID);
	    item.addParameter(ramlParampwInUse);
	    item.addParameter(ramlParamPWToE1TimeslotMap);
	    item.addParameter(ramlParamtdmFramesPerPWPacket);
	    
	    pwSettingItems.add(item);	    
	    
	    
	    //for second element in PWConfig List
	    
	    String jitterBufferSizeSec = "8100";
		String psnTunnelIDSec = "1";
		String remoteUDPPortSec = "49155";
		String pwIDSec= "1";
		String pwInUseSec = "No";
		String pwToE1TimeslotMapSec = "031100001122332200123212321200";
		String tdmFramesPerPWPacketSec = "5";
		
		RAMLParameter ramlParamJitter_Buffer_SizeSec = new RAMLParameter("jitterbufferSize", jitterBufferSizeSec);
	    RAMLParameter ramlParamPwTunnelIdSec = new RAMLParameter("pwTunnelId", psnTunnelIDSec);
	    RAMLParameter ramlParamLocalpwIDSec = new RAMLParameter("pwID", pwIDSec);
	    RAMLParameter ramlParamremoteUDPPortSec = new RAMLParameter("remoteUDPPort", remoteUDPPortSec);
	    RAMLParameter ramlParampwInUseSec = new RAMLParameter("pwInUse", pwInUseSec);
	    RAMLParameter ramlParamPWToE1TimeslotMapSec = new RAMLParameter("pwToE1TimeslotMap", pwToE1TimeslotMapSec);
	    RAMLParameter ramlParamtdmFramesPerPWPacketSec = new RAMLParameter("tdmFramesPerPWPacket", tdmFramesPerPWPacketSec);
	    
	    
	    RAMLItem itemSec = new RAMLItem();
	    
	    itemSec.addParameter(ramlParamJitter_Buffer_SizeSec);
	    itemSec.addParameter(ramlParamPwTunnelIdSec);
	    itemSec.addParameter(ramlParamremoteUDPPortSec);
	    itemSec.addParameter(ramlParamLocalpwIDSec);
	    itemSec.addParameter(ramlParampwInUseSec);
	    itemSec.addParameter(ramlParamPWToE1TimeslotMapSec);
	    itemSec.addParameter(ramlParamtdmFramesPerPWPacketSec);
	    
	    pwSettingItems.add(itemSec);
	    
	    moPseudoWireConfiq.addList(pwSettingItems);
	    
	    //for PsnTunnelConfigList
	    String GatewayIPAddressfirst = "10.10.10.10";
		String psnTunnelIDPsnfirst = "1";
		String localIPAddressfirst = "10.10.30.10";
		String remoteIPAddressfirst = "10.30.10.10";
		String subnetMaskfirst = "24";
		String typeOfServicefirst= "001100";
		
		RAMLItemList psnTunnel = new RAMLItemList();
	    
		psnTunnel.setName(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
	    
		RAMLParameter ramlParamEthernetGateWayIP = new RAMLParameter("gatewayIPAddress", GatewayIPAddressfirst);
	    RAMLParameter ramlParamPsnTunnelID = new RAMLParameter("psnTunnelId", psnTunnelIDPsnfirst);
	    RAMLParameter ramlParamLocalIPAddress = new RAMLParameter("localIPAddress", localIPAddressfirst);
	    RAMLParameter ramlParamRemoteIPAddress = new RAMLParameter("remoteIPAddress", remoteIPAddressfirst);
	    RAMLParameter ramlParamSubnetMask = new RAMLParameter("subnetMask", subnetMaskfirst);
	    RAMLParameter ramlParamTypeOfSeervice = new RAMLParameter("typeOfService", typeOfServicefirst);
	    
	    
	    RAMLItem itemPsnt = new RAMLItem();
	    
	    itemPsnt.addParameter(ramlParamEthernetGateWayIP);
	    itemPsnt.addParameter(ramlParamPsnTunnelID);
	    itemPsnt.addParameter(ramlParamLocalIPAddress);
	    itemPsnt.addParameter(ramlParamRemoteIPAddress);
	    itemPsnt.addParameter(ramlParamSubnetMask);
	    itemPsnt.addParameter(ramlParamTypeOfSeervice);
	    
	    psnTunnel.add(itemPsnt);
	    
	    moPseudoWireConfiq.addList(psnTunnel);
		
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moPseudoWireConfiq);

		
		// Expected once with one instance, matching the single item in the psnTunnelConfig list.
		EasyMock.expect(myBuilder.getInstanceOfPSNTunnelConfigItem()).andReturn(new PSNTunnelConfigItem());
		
		// andReturn is given one PWSettingsItem built here, so every call during the run gets that
		// same object. Both list entries therefore share it, and the second RAMLItem's values
		// overwrite the first. That is why the assertions mix get(0) and get(1) freely and expect
		// the second item's timeslot map.
		EasyMock.expect(myBuilder.getInstanceOfPWSettingsItem()).andReturn(new PWSettingsItem()).anyTimes();
		
		
		TRScmData trsCmData= EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		// Once one argument uses a matcher, EasyMock needs matchers for all of them, hence eq()
		// around moTre and the modified-info list.
		EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), EasyMock.eq(moTre),
				 EasyMock.eq(myModifiedInfoList))).andReturn(true);
		
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
		PseudoWireConfigmo pseudoWireConfiqMo = new PseudoWireConfigmo();
		EasyMock.expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo() ).andReturn(pseudoWireConfiqMo);
		
		EasyMock.expectLastCall();
		
		EasyMock.expect(validationStub.validatePWSettingsItems((Vector) EasyMock.anyObject())).andReturn(false);
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
		
		

		try {
			
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			interDependencyValidation.validateNoOfConditionBits(null,abisTermMo);
			EasyMock.expectLastCall().anyTimes();

		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		Object[] obj1 = { myBuilder ,  validationStub ,interDependencyValidation ,abisSignalsParser, trsCmData , abisTermMo};		
		// Verified mocks must see every expectation without anyTimes exactly once. That covers
		// validateTRENEmoData, validateMO, validatePWSettingsItems, getParsedAbisTerminationMo,
		// getNewInstanceOfPseudoWireConfigmoMo, getInstanceOfPSNTunnelConfigItem and the first
		// getTRSCmDataInstance.
		Object[] obj2 = { myBuilder ,  validationStub ,interDependencyValidation,abisSignalsParser};
		
		EasyMock.replay(obj1);
		
		
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		
		TRScmData returnedTrsCmData = new TRScmData();		
		
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ",returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		
		// pwTunnelId "1" is expected to map to PSNTunnelIdType.TUNNEL_IDENTIFIER. The enum
		// constants compare by identity.
		assertTrue("psnTunnelID should be "+psnTunnelID,((PWSettingsItem) pseudoWireConfiqMo.getMyPWSettings().get(1)).getPWTunnelId() == PSNTunnelIdType.TUNNEL_IDENTIFIER);
		
		assertTrue("pwToE1TimeslotMap should be "+pwToE1TimeslotMapSec,
		((PWSettingsItem) pseudoWireConfiqMo.getMyPWSettings().get(0)).getPwToE1TimeslotMap().equalsIgnoreCase(pwToE1TimeslotMapSec));
	
		// pwID "1" is expected to map to PWIDType.PSEUDO_WIRE_1.
		assertTrue("pwID should be "+pwID,((PWSettingsItem) pseudoWireConfiqMo.getMyPWSettings().get(1)).getPwID() == PWIDType.PSEUDO_WIRE_1);
		
		// One PWSettingsItem entry per RAMLItem: two items give size 2.
		assertTrue("PWSettng Should have size of "+psnTunnelIDPsnfirst,pseudoWireConfiqMo.getMyPWSettings().size() == 2);
		
		EasyMock.verify(obj2);
	}

	

}
