package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.ArrayList;
import java.util.Vector;
import org.easymock.classextension.EasyMock;

/**
 * Exercises SCFParserEP.populateTRSCMData against EasyMock class-extension mocks for the builder,
 * the validations, the interdependency validation and the Abis signals parser. Each test records
 * its expectations, replays them, runs the parser, then verifies.
 */
public class SCFParserEasyMockTest extends EMTest {

	private SCFParserEP.SCFParserBuilder myBuilder = null;
	private SCFParserValidations validationStub = null;
	private SCFParserInterdependencyValidation interDependencyValidation = null;
	private AbisSignalsParser abisSignalsParser = null;
	
	public void testPopulateTRSCMDataForValidTreNeAndEthernetPortWithAllElementsAreValid() {
		
		EMLogger.logMethodEntry();
		
		// The mock fields start as null, so this must run before any expectation is recorded on
		// them.
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();
		
		RAMLManagedObject moTre = new RAMLManagedObject();
		RAMLManagedObject moEthernetPort = new RAMLManagedObject();
		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType", "PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);
		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version", "1.0");
		
		moEthernetPort.setMOClass(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
		moEthernetPort.setDistName(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
		moEthernetPort.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moEthernetPort.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		// This expectation has no anyTimes, so EasyMock uses it for the first getTRSCmDataInstance
		// call only. Later calls fall through to the anyTimes expectation that returns the nice
		// mock. Keep this one first, because the returned data must be the real instance for
		// getMyTRENEmo to be asserted.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		
		RAMLItemList portInterfaceList = new RAMLItemList();
		portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
		
		RAMLParameter ramlParamEthernetPortPortId = new RAMLParameter("portID", "1");
		RAMLParameter ramlParamEthernetDestIngressPort = new RAMLParameter("destinationIngressPort", PortIDType.Port_FE1.getPortId());
		RAMLParameter ramlParamEthernetDestEgressPort = new RAMLParameter("destinationEgressPort", PortIDType.Port_FE2.getPortId());
		RAMLParameter ramlParamEthernetPortInUse = new RAMLParameter("portInUse", "Yes");
		
		RAMLParameter ramlParamEthernetOneInvalid= new RAMLParameter("IvlanInUse", "Yes");
		
		
		
		RAMLItem item = new RAMLItem();
		item.addParameter(ramlParamEthernetPortPortId);
		item.addParameter(ramlParamEthernetDestIngressPort);
		item.addParameter(ramlParamEthernetDestEgressPort);
		item.addParameter(ramlParamEthernetPortInUse);
		item.addParameter(ramlParamEthernetOneInvalid);
		
		
		// The same item is added twice, which is why the port interface list is asserted to hold
		// two entries.
		portInterfaceList.add(item);
		portInterfaceList.add(item);
		
		moEthernetPort.addList(portInterfaceList);
		
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moEthernetPort);
		
		// andReturn hands back this one object on every call, so both list entries refer to the
		// same PortInterfaceSettingsItemList.
		EasyMock.expect(myBuilder.getInstanceOfPortInterfaceSettingsItem()).andReturn(new PortInterfaceSettingsItemList()).anyTimes();
		// A nice mock answers unrecorded calls with null, zero or false, so only the two Abis list
		// getters need stubbing.
		TRScmData trsCmData = (TRScmData)EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();		
		
		AbisTerminationmo abisTermMo = new AbisTerminationmo();
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		// Once one argument uses a matcher, EasyMock requires matchers for all of them, hence the
		// eq wrappers around the concrete values.
		EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), (RAMLManagedObject)EasyMock.eq(moTre), (Vector<ModifiedSCFRowModel>)EasyMock.eq(myModifiedInfoList))).andReturn(true);
		// No matchers are used here, so the MO list and scope must be equal to what the parser
		// passes in.
		EasyMock.expect(validationStub
				.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
		EthernetPortmo ethernetPortMo = new EthernetPortmo();
		EasyMock.expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPortMo);
		EasyMock.expectLastCall();
		
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
		
		try {
			// Calling a void method on a mock in record state records it as an expectation.
			// expectLastCall then makes it expected exactly once.
			interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
			EasyMock.expectLastCall();
			
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);			
			// The null first argument is matched by equality, so this expectation only applies
			// when the parser passes null.
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);			
			EasyMock.expectLastCall().anyTimes();
			
			ArrayList arrayList = new ArrayList();
			arrayList.add(new Object());
			EasyMock.expect(abisSignalsParser.populateAbisSignals((RAMLCMData) EasyMock.anyObject(), (TRScmData) EasyMock.anyObject(), (Vector<ModifiedSCFRowModel>) EasyMock.eq(myModifiedInfoList), (ModeType) EasyMock.anyObject(), (ValidationType) EasyMock.anyObject(), (LaunchingModeBTSType) EasyMock.anyObject(), (PIUType) EasyMock.anyObject())).andReturn(arrayList);
		
		} 
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		// Every mock must be switched to replay, including the nice TRScmData mock.
		Object[] obj1 = { myBuilder, validationStub,interDependencyValidation, abisSignalsParser,
				trsCmData};
		
		// verify checks only these mocks, so any recorded call without anyTimes on them must
		// actually have happened.
		Object[] obj2 = { myBuilder, validationStub,
				interDependencyValidation,abisSignalsParser};
		EasyMock.replay(obj1);
		
		ArrayList<RAMLManagedObject> ignoredMoList = new ArrayList<RAMLManagedObject>();
		// The parser takes the mocked builder, so every object it creates comes from the
		// expectations above.
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		
		// The parser's fields are replaced by name with these instances. The eq matchers compare
		// against this list, and ignoredMoList can then be read after the run.
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		setValueOfField("ignoredMoList", ignoredMoList, scfParser);
		
		TRScmData returnedTrsCmData = new TRScmData();
		
		try {
			// An EMException is only logged, so the assertions then run against the fresh instance
			// created just above.
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_FETCH);
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Enum constants are compared by identity.
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		assertTrue("Port Id should be SFP", ethernetPortMo.getPortInterfaceSettingsItemList().size() == 2);
		assertTrue("Port Id should be SFP", ((PortInterfaceSettingsItemList) ethernetPortMo.getPortInterfaceSettingsItemList().get(0)).getPortID() == PortIDType.Port_SFP);
		assertTrue("destinationEgressPort should be Port_FE2", ((PortInterfaceSettingsItemList) ethernetPortMo.getPortInterfaceSettingsItemList().get(0)).getDestinationEgressPort() == PortIDType.Port_FE2);
		assertTrue("destinationIngressPort should be Port_FE1", ((PortInterfaceSettingsItemList) ethernetPortMo.getPortInterfaceSettingsItemList().get(0)).getDestinationIngressPort() == PortIDType.Port_FE1);
		assertTrue("portInUse should be Yes", ((PortInterfaceSettingsItemList) ethernetPortMo.getPortInterfaceSettingsItemList().get(0)).getPortInUse()==InterfaceUsageType.INTERFACE_USAGE_YES);
		assertTrue("ignoredMoListshould have size of zero", ignoredMoList.size()== 1);
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Same flow as the Ethernet port test, but with a PseudoWireConfig MO carrying one PSN tunnel
	 * item, parsed for import.
	 */
	public void testPopulateTRSCMDataForValidTreNeAndPseudoWireConfiqWithPSNTunnelConfigHavingAllElementsAreValid() {
		
		EMLogger.logMethodEntry();
		
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();
		
		RAMLManagedObject moTre = new RAMLManagedObject();
		RAMLManagedObject moPseudoWireConfiq = new RAMLManagedObject();
		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType", "PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");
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
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		
		//PSNTunnelConfigItemList parameters start
		final String GatewayIPAddress = "10.10.10.10";
		// The string "1" is expected to map to PSNTunnelIdType.TUNNEL_IDENTIFIER in the final
		// assertion.
		final String psnTunnelID = "1"; 
		final String localIPAddress = "10.10.30.10";
		final String remoteIPAddress = "10.30.10.10";
		// The string "24" is expected to come back as an Integer with value 24.
		final String subnetMask = "24";
		final String typeOfService = "001100"; 
		
		RAMLItemList psnTunnel = new RAMLItemList();
		psnTunnel.setName(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
		//PSNTunnelConfigItemList parameter ends
		
		//PSNTunnelConfigItemList ramlparameter starts
		RAMLParameter ramlParamEthernetGateWayIP = new RAMLParameter("gatewayIPAddress", GatewayIPAddress);
		RAMLParameter ramlParamPsnTunnelID = new RAMLParameter("psnTunnelId", psnTunnelID);
		RAMLParameter ramlParamLocalIPAddress = new RAMLParameter("localIPAddress", localIPAddress);
		RAMLParameter ramlParamRemoteIPAddress = new RAMLParameter("remoteIPAddress", remoteIPAddress);
		RAMLParameter ramlParamSubnetMask = new RAMLParameter("subnetMask", subnetMask);
		RAMLParameter ramlParamTypeOfSeervice= new RAMLParameter("typeOfService", typeOfService);
		//PSNTunnelConfigItemList ramlparameter ends
		RAMLItem item = new RAMLItem();
		item.addParameter(ramlParamEthernetGateWayIP);
		item.addParameter(ramlParamPsnTunnelID);
		item.addParameter(ramlParamLocalIPAddress);
		item.addParameter(ramlParamRemoteIPAddress);
		item.addParameter(ramlParamSubnetMask);
		item.addParameter(ramlParamTypeOfSeervice);

		psnTunnel.add(item);
		moPseudoWireConfiq.addList(psnTunnel);
		
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moPseudoWireConfiq);
		
		// There is no anyTimes here, so exactly one PSN tunnel item may be created, matching the
		// single item in the list.
		EasyMock.expect(myBuilder.getInstanceOfPSNTunnelConfigItem()).andReturn(new PSNTunnelConfigItem());
		TRScmData trsCmData = (TRScmData)EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();		
		
		// Here the Abis termination MO is a nice mock, so it also has to be put into replay along
		// with the others.
		AbisTerminationmo abisTermMo = (AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), (RAMLManagedObject)EasyMock.eq(moTre), (Vector<ModifiedSCFRowModel>)EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub
				.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
		PseudoWireConfigmo pseudoWireConfiqMo = new PseudoWireConfigmo();
		EasyMock.expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo()).andReturn(pseudoWireConfiqMo);
		EasyMock.expectLastCall();

		// Expected exactly once. The field assertions below still require the item to be populated
		// with this result.
		EasyMock.expect(validationStub.validatePseudoPSNTunnelConfigItemList((Vector) EasyMock.anyObject())).andReturn(false);
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
		
		try {
			
			// Expected once, and verified because abisSignalsParser is in the verify set.
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);			
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);			
			EasyMock.expectLastCall().anyTimes();
			
			ArrayList arrayList = new ArrayList();
			arrayList.add(new Object());
			EasyMock.expect(abisSignalsParser.populateAbisSignals((RAMLCMData) EasyMock.anyObject(), (TRScmData) EasyMock.anyObject(), (Vector<ModifiedSCFRowModel>) EasyMock.eq(myModifiedInfoList), (ModeType) EasyMock.anyObject(), (ValidationType) EasyMock.anyObject(), (LaunchingModeBTSType) EasyMock.anyObject(), (PIUType) EasyMock.anyObject())).andReturn(arrayList);
		
		} 
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		Object[] obj1 = { myBuilder, validationStub,interDependencyValidation, abisSignalsParser,
				trsCmData,abisTermMo};
		
		Object[] obj2 = { myBuilder, validationStub,interDependencyValidation, abisSignalsParser};
		EasyMock.replay(obj1);
		
		
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		
		// Only the modified-info list is injected here, since this test does not inspect ignored
		// MOs.
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		
		TRScmData returnedTrsCmData = new TRScmData();
		
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
			
		}catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		assertTrue("Gateway IP Address should be "+GatewayIPAddress, ((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getGatewayIpAddress().equalsIgnoreCase(GatewayIPAddress));
		assertTrue("localIPAddress should be "+localIPAddress,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getLocalIPAddress().equalsIgnoreCase(localIPAddress));
		assertTrue("remoteIPAddress should be "+remoteIPAddress,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getRemoteIPAddress().equalsIgnoreCase(remoteIPAddress));
		assertTrue("subnetMask should be "+subnetMask,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getSubnetMask().intValue() == 24);
		assertTrue("typeOfService should be "+typeOfService,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getTypeOfService().equalsIgnoreCase(typeOfService));
		assertTrue("psnTunnelID should be "+psnTunnelID,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getPSNTunnelId() == PSNTunnelIdType.TUNNEL_IDENTIFIER);
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}	
}
