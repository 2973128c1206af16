package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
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
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

import static org.easymock.classextension.EasyMock.*;

/**
 *  Unit testing for SCF parser using EasyMock
 *
 */
public class SCFParserEasyMockTest extends EMTest{
    private SCFParserEP.SCFParserBuilder myBuilder = null;
    private SCFParserValidations validationStub = null;
    private SCFParserInterdependencyValidation  interDependencyValidation = null;
    private AbisSignalsParser abisSignalsParser = null;

    /**
     * With an empty item list the PW settings stay null rather than becoming an empty list.
     * validatePWSettingsItems is still expected once, and verify fails the test if the parser
     * skips that call.
     */
    public void testpopulatepopulatePseudoWirePWSettingsForInvalidInstance(){
        EMLogger.logMethodEntry();
        initCallIntialize();

        expect(validationStub.validatePWSettingsItems((Vector) anyObject())).andReturn(true);   

        Object[] obj1 = { myBuilder,validationStub};
        replay(obj1);
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();
        scfParser.populatePseudoWirePWSettings(new RAMLItemList(), pseudoWireConfigmo);
        assertTrue("No element should be added", pseudoWireConfigmo.getMyPWSettings() == null);
        verify(obj1);
        EMLogger.logMethodExit();
    }

    /**
     * Same rule for PSN tunnel items: an empty list leaves getMyPSNTunnelConfigItemList() null,
     * and validatePseudoPSNTunnelConfigItemList must still be called exactly once.
     */
    public void testpopulatePseudoWirePSNTunnelConfigItemListForInvalidInstance(){
        EMLogger.logMethodEntry();
        initCallIntialize();

        expect(validationStub.validatePseudoPSNTunnelConfigItemList((Vector) anyObject())).andReturn(true);   

        // Every mock must be in the replay state before the parser is built, or calls made through
        // myBuilder would only be recorded and not answered.
        Object[] obj1 = { myBuilder,validationStub};
        replay(obj1);
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();
        scfParser.populatePseudoWirePSNTunnelConfigItemList(new RAMLItemList(),pseudoWireConfigmo);
        assertTrue("No element should be added", pseudoWireConfigmo.getMyPSNTunnelConfigItemList() == null);
        verify(obj1);
        EMLogger.logMethodExit();
    }

    /**
     * No validation expectation is recorded here, so an empty item list must leave the port
     * interface settings null without anything new being expected of the validation stub.
     */
    public void testpopulateEthernetPortListForInvalidInstance(){
        EMLogger.logMethodEntry();
        initCallIntialize();
        Object[] obj1 = { myBuilder,validationStub};
        replay(obj1);
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        EthernetPortmo ethernetPortmo = new EthernetPortmo();
        
        String methodToTest = "populateEthernetPortList";
        // Types and arguments line up pairwise; invokeMethod calls populateEthernetPortList by
        // name, so these types must match its parameters.
        Class classTypes[] = {RAMLItemList.class, EthernetPortmo.class};
        Object objectTypes[] = {new RAMLItemList(), ethernetPortmo};
        
        invokeMethod(methodToTest, classTypes, objectTypes, scfParser);
      
        assertTrue("No element should be added", ethernetPortmo.getPortInterfaceSettingsItemList() == null);
        verify(obj1);
        EMLogger.logMethodExit();
    }

    /**
     * Full TRS import with one TRE_NE object and one PseudoWireConfig object. Every PW setting
     * value is made invalid, while the PSN tunnel values are valid. The parser must log each bad
     * PW value at INFO and still fill in the PSN tunnel item.
     */
    public void testPopulateTRSCMDataForValidTreNeAndPseudoWireConfiqWithPSNTunnelConfigHavingAllElementsAreValidAndPWSettingItemsHAvingInValidElements(){
	EMLogger.logMethodEntry(); 
    initCallIntialize();

	RAMLCMData ramlCmData = new RAMLCMData();
	RAMLManagedObject moTre = new RAMLManagedObject();
	RAMLManagedObject moPseudoWireConfiq = new RAMLManagedObject();

	RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","PWE E1");  // For Valid Value
	RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","PWE"); // For Valid Value	

	ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
	ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());

	moTre.setParameter(ramlParamPiuType);
	moTre.setParameter(ramlParamModeType); 
	moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
	moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
	moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
	moTre.setAttribute("version","1.0");

	moPseudoWireConfiq.setMOClass(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
	moPseudoWireConfiq.setDistName(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
	moPseudoWireConfiq.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
	moPseudoWireConfiq.setAttribute("version","1.0");
	
	TRScmData trscmData = new TRScmData();
	expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
	// The trailing "-" makes each PW setting value invalid, e.g. "8000-" for the jitter buffer
	// size; each one must produce its own INFO message below.
	String jitterBufferSize = "8000-";
	String psnTunnelID = "1-";   
	String remoteUDPPort = "49153-";
	String localUDPPort = "2-";	
	String pwID = "1-";
	String pwInUse = "Yes-";
	String tdmFramesPerPWPacket = "8-";
	// creating PWSessingsItemlist
	RAMLItemList pwSettingItems = new RAMLItemList();
	pwSettingItems.setName(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
	
	RAMLParameter ramlParamJitter_Buffer_Size = new RAMLParameter("jitterbufferSize",jitterBufferSize);
	
	RAMLParameter ramlParamPwTunnelId = new RAMLParameter("pwTunnelId",psnTunnelID);
	RAMLParameter ramlParamLocal = new RAMLParameter("localUDPPort",localUDPPort);
	RAMLParameter ramlParamLocalpwID = new RAMLParameter("pwID",pwID);
	RAMLParameter ramlParamremoteUDPPort = new RAMLParameter("remoteUDPPort",remoteUDPPort);
	RAMLParameter ramlParampwInUse = new RAMLParameter("pwInUse",pwInUse);	
	// This unknown tag goes into both items. The PSN tunnel assertions show that it does not stop
	// the other values of an item from being read.
	RAMLParameter ramlParamInvalidTag = new RAMLParameter("invalid tag ","invalid");
	RAMLParameter ramlParamtdmFramesPerPWPacket = new RAMLParameter("tdmFramesPerPWPacket",tdmFramesPerPWPacket);	
	RAMLItem item = new RAMLItem();

	item.addParameter(ramlParamJitter_Buffer_Size);	
	item.addParameter(ramlParamLocal);
	item.addParameter(ramlParamPwTunnelId);
	item.addParameter(ramlParamremoteUDPPort);
	item.addParameter(ramlParamLocalpwID);
	item.addParameter(ramlParampwInUse);
	item.addParameter(ramlParamInvalidTag);
	item.addParameter(ramlParamtdmFramesPerPWPacket);

	pwSettingItems.add(item);
	moPseudoWireConfiq.addList(pwSettingItems);

	//Creating PSN Tunnel CONFIG Items
	String GatewayIPAddress = "10.10.10.10";
	// "1" has no trailing "-", unlike the PW tunnel id, so it must parse; the last assertion
	// expects PSNTunnelIdType.TUNNEL_IDENTIFIER.
	String psnTunnelIDPsn = "1";
	String localIPAddress = "10.10.30.10";
	
	String remoteIPAddress = "10.30.10.10";
	// Kept as text here and read back as the number 24 through getSubnetMask().intValue().
	String subnetMask = "24";
	String typeOfService = "001100";

	RAMLItemList psnTunnel = new RAMLItemList();
	psnTunnel.setName(ListNamesType.psnTunnelConfig.getListNamesTypeStr());

	RAMLParameter ramlParamEthernetGateWayIP = new RAMLParameter("gatewayIPAddress",GatewayIPAddress);
	RAMLParameter ramlParamPsnTunnelID = new RAMLParameter("psnTunnelId",psnTunnelIDPsn);		
	RAMLParameter ramlParamLocalIPAddress = new RAMLParameter("localIPAddress",localIPAddress);
	RAMLParameter ramlParamRemoteIPAddress = new RAMLParameter("remoteIPAddress",remoteIPAddress);
	RAMLParameter ramlParamSubnetMask = new RAMLParameter("subnetMask",subnetMask);
	RAMLParameter ramlParamTypeOfSeervice = new RAMLParameter("typeOfService",typeOfService);


	RAMLItem itemPsnt = new RAMLItem();
	itemPsnt.addParameter(ramlParamEthernetGateWayIP);
	itemPsnt.addParameter(ramlParamPsnTunnelID);
	itemPsnt.addParameter(ramlParamLocalIPAddress);
	itemPsnt.addParameter(ramlParamRemoteIPAddress);
	itemPsnt.addParameter(ramlParamSubnetMask);
	itemPsnt.addParameter(ramlParamTypeOfSeervice);
	itemPsnt.addParameter(ramlParamInvalidTag);

	psnTunnel.add(itemPsnt);
	moPseudoWireConfiq.addList(psnTunnel);
	
	ramlCmData.addMO(moTre);
	ramlCmData.addMO(moPseudoWireConfiq); 
	
	expect(myBuilder.getInstanceOfPSNTunnelConfigItem()).andReturn(new PSNTunnelConfigItem());   		
	expect(myBuilder.getInstanceOfPWSettingsItem()).andReturn(new PWSettingsItem());
	TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
	// Calls for the same method are answered in recording order: the first getTRSCmDataInstance()
	// call returns trscmData, and any later call returns the nice mock.
	expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
	AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
	expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
	Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
	// The expected list is the same one injected into the parser through setValueOfField below. It
	// is matched with eq, that is by equals.
	expect(validationStub.validateTRENEmoData((Vector) anyObject(), EasyMock.eq(moTre), eq(myModifiedInfoList))).andReturn(true);   
	// The MO list is matched by equals, so this must be recorded after both objects are added to
	// ramlCmData.
	expect(validationStub.validateMO(ramlCmData.getMOs(),CmDataScopeType.TRS)).andReturn(new Vector<>());   

	PseudoWireConfigmo pseudoWireConfiqMo = new PseudoWireConfigmo();
	expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo()).andReturn(pseudoWireConfiqMo);   		
	expectLastCall();
	// Returning false for the PW settings is the invalid case this test covers. The PSN tunnel
	// validation is not stubbed here.
	expect(validationStub.validatePWSettingsItems((Vector) anyObject())).andReturn(false);   	
	expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
	expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
	try 
	{
	    expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
	    // A void call is recorded by making it on the mock and then calling expectLastCall();
	    // anyTimes() also allows it never to happen.
	    interDependencyValidation.validateNoOfConditionBits(null,abisTermMo);
	    expectLastCall().anyTimes();
	} catch (EMException e1)
	{
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	}


	Object[] obj1 = { myBuilder, validationStub , interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
	// Only these four mocks are verified. The nice mocks trsCmData and abisTermMo are replayed but
	// only answer calls, and all their expectations use anyTimes().
	Object[] obj2 = { myBuilder, validationStub , interDependencyValidation, abisSignalsParser};
	replay(obj1);

	SCFParserEP scfParser = new SCFParserEP(myBuilder);
	// The parser's own myModifiedInfoList field must be this instance for the validateTRENEmoData
	// expectation to match.
	setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
	
	TRScmData returnedTrsCmData = new TRScmData();
	try{
	    returnedTrsCmData =  scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
	}catch(EMException e){
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
    // The TRE_NE parameter piuType "PWE E1" must map to PIUType.TYPE_PWE_E1.
    assertTrue("PiuType should be populated as TYPE_PWE_E1 ",returnedTrsCmData.getMyTRENEmo().getPiuType() ==PIUType.TYPE_PWE_E1); // valid value

	// Invalid values should be logged at INFO level
	assertTrue("Invalid value found in JitterbufferSize.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in JitterbufferSize.",Level.INFO.toString()));			
	// Each expected message is the logging method's fully qualified name, a tab, and then the
	// text, checked at INFO level.
	assertTrue("Invalid value found in PWTUNNEL_ID.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in PWTUNNEL_ID.",Level.INFO.toString()));			
	assertTrue("Invalid value not found in Remote UDP Port.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in Remote UDP Port.",Level.INFO.toString()));			
	assertTrue("Invalid value found in localUDPPort.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in localUDPPort.",Level.INFO.toString()));			
	assertTrue("Invalid value found in PWID.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in PWID.",Level.INFO.toString()));			
	assertTrue("Invalid value found in PW_INUSE.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in PW_INUSE.",Level.INFO.toString()));			

	// Values with psnTunnel
	assertTrue("Gateway IP Address should be "+GatewayIPAddress,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getGatewayIpAddress().equalsIgnoreCase(GatewayIPAddress));
	assertTrue("localIPAddress should be "+localIPAddress,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getLocalIPAddress().equalsIgnoreCase(localIPAddress));
	assertTrue("remoteIPAddress should be "+remoteIPAddress,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getRemoteIPAddress().equalsIgnoreCase(remoteIPAddress));
	assertTrue("subnetMask should be "+subnetMask,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getSubnetMask().intValue()==24);
	assertTrue("typeOfService should be "+typeOfService,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getTypeOfService().equalsIgnoreCase(typeOfService));
	assertTrue("psnTunnelID should be "+psnTunnelIDPsn,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getPSNTunnelId()==PSNTunnelIdType.TUNNEL_IDENTIFIER);
	verify(obj2);
    }

    
}
