package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/**
 * Tests SCFParserEP.populateTRSCMData against EasyMock class-extension mocks for the builder, the
 * validators and the Abis signals parser. Each test records its expectations, replays, runs the
 * parser once, then asserts and verifies.
 */
public class SCFParserEasyMockTest extends EMTest{

	

	//First Set of Mock Object
	private SCFParserEP.SCFParserBuilder myBuilder = null;	
	
	//Second Set Of Mock Object
	private SCFParserValidations validationStub=null;
	private SCFParserInterdependencyValidation interDependencyValidation=null;
	private AbisSignalsParser abisSignalsParser = null;
	
	
	
	

	/**
	 * TC : Checks the Population of TRSCM data with the following input.
	 * TRENE MO : Proper MO Class, MO Dist Name,MO Operation, MO , PIU Type TYPE_PWE_E1 and Mode PWE
	 * Ethernet MO :.Proper MO Class, MO Dist Name,MO Operation,MO Version 1.0 with an empty Port List.
	 * CMDataSatatus : TRS Scope and Full Phase.
	 * All the private validationStub methods are returning true.
	 * Expectations: PIU type should be instantiated with a valid proper value , Port list should be null
	 * */
	
	public void testPopulateTRSCMDataForValidTreNeAndEthernetPortWithNullPortInterfaceSettingElements(){
		EMLogger.logMethodEntry();
		// Runs before any expectation is recorded on the mock fields, which start out null.
		initCallIntialize();				
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject(); 
		RAMLManagedObject moEthernetPort = new RAMLManagedObject();
		RAMLParameter ramlParamPiuType=new RAMLParameter("piuType","PWE E1");
		RAMLParameter ramlParamModeType=new RAMLParameter("pweOrTdmMode","PWE");
		
		
		
		//---------------------
		//Expectataion for populateTRSCMData
		// -------------------
		//set Required attributes
		
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		
		//Set TRE-NE MO
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);
		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version","1.0");
		
	
		moEthernetPort.setMOClass(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
		moEthernetPort.setDistName(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
		moEthernetPort.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moEthernetPort.setAttribute("version","1.0");
		
		
		// get Builder object instance
		TRScmData trscmData=new TRScmData();
		// Two expectations are recorded for getTRSCmDataInstance. EasyMock answers them in
		// recording order, so the first call gets this real TRScmData and every later call gets
		// the nice mock recorded below. Swapping the two would hand out the mock first.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		
		RAMLItemList portInterfaceList = new RAMLItemList();
		portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr()); // Setting the List Name
		
		// The list is named but holds no items. The test expects the parsed EthernetPortmo to end
		// up with a null PortInterfaceSettingsItemList, not an empty one.
		moEthernetPort.addList(portInterfaceList);  // Adding With null elements
		
		
		
		//Add All MO's 
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moEthernetPort);
		
		//CM Data Population
		TRScmData trsCmData = (TRScmData)EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		
		//Abis Termination MO
		AbisTerminationmo abisTermMo=(AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class); 
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		//MY Modified Info list
		Vector<ModifiedSCFRowModel> myModifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		//Call to the Stub data
		EasyMock.expect(validationStub.validateTRENEmoData((Vector)EasyMock.anyObject(), (RAMLManagedObject)EasyMock.eq(moTre),(Vector)(EasyMock.eq(myModifiedInfoList)))).andReturn(true);
		
		
		//Call Mo Validation
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
				
		EthernetPortmo ethernetPortMo= new EthernetPortmo();
		// This is the only test that expects the builder to create an EthernetPortmo, since only
		// PWE mode keeps the Ethernet port.
		EasyMock.expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPortMo);
		EasyMock.expectLastCall();
		
		// Without these, the nice mock would return null for both lists, so empty lists are
		// returned instead.
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
		try {
			// getParsedAbisTerminationMo declares EMException, so recording it must sit in a try
			// block. Recording itself does not run parser code.
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			// A void method is recorded by calling it while the mock is in record state. The first
			// argument must be null to match at replay.
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		// All six mocks are replayed, but only the four in obj2 are verified. Calls on the nice
		// mocks trsCmData and abisTermMo are therefore never checked for count.
		Object[] obj1={myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
		Object[] obj2={myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
		EasyMock.replay(obj1);
		
		// eq compares with equals. The field must hold a list equal to the one given to
		// validateTRENEmoData, and it has to be set before populateTRSCMData runs.
		SCFParserEP scfParser=new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList",myModifiedInfoList,scfParser);
		
		
		// If populateTRSCMData throws, the exception is only logged. The assertions then run
		// against this empty TRScmData and fail there.
		TRScmData returnedTrsCmData = new TRScmData();
		
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	

		//Assertions
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType()==PIUType.TYPE_PWE_E1);
		// The nice-mock TRScmData only appears on later builder calls. This assertion reads the
		// EthernetPortmo from the returned object, which the first getTRSCmDataInstance call
		// provides.
		assertNull("PortInterface List Should be null",returnedTrsCmData.getMyEthernetPortmo().getPortInterfaceSettingsItemList());
		// Each expectation without anyTimes must have been met exactly once on the four verified
		// mocks. If the parser skips one of these calls, verify fails.
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}
	

	
	/**
	 * TC : Checks the Population of TRSCM data with the following input.
	 * TRENE MO : Proper MO Class, MO Dist Name,MO Operation, MO , PIU Type PWE E1 and Mode TDM
	 * Ethernet MO :.Proper MO Class, MO Dist Name,MO Operation,MO Version 1.0 with an empty port list
	 * CMDataSatatus : TRS Scope and Full Phase.
	 * All the private validation methods are returning true.
	 * Expectations: Ethernet port is ignored as it is not allowed in TDM mode.
	 * */
	public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsTDMAndEthernetPortWith(){
		// Same setup as the PWE test, except pweOrTdmMode is TDM.
		EMLogger.logMethodEntry();
		initCallIntialize();				
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject(); 
		RAMLManagedObject moEthernetPort = new RAMLManagedObject();
		RAMLParameter ramlParamPiuType=new RAMLParameter("piuType","PWE E1");
		RAMLParameter ramlParamModeType=new RAMLParameter("pweOrTdmMode","TDM");
		
		
		
		//---------------------
		//Expectataion for populateTRSCMData
		// -------------------
		//set Required attributes
		
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		
		//Set TRE-NE MO
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);
		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version","1.0");
		
	
		moEthernetPort.setMOClass(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
		moEthernetPort.setDistName(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
		moEthernetPort.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moEthernetPort.setAttribute("version","1.0");
		
		
		// get Builder object instance
		TRScmData trscmData=new TRScmData();
		// Same ordering rule as the first test: the real TRScmData is returned first, then the
		// nice mock.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		
		RAMLItemList portInterfaceList = new RAMLItemList();
		portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr()); // Setting the List Name
		
		moEthernetPort.addList(portInterfaceList);  // Adding With null elements
		
		
		
		//Add All MO's 
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moEthernetPort);
		
		//CM Data Population
		TRScmData trsCmData = (TRScmData)EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		
		//Abis Termination MO
		AbisTerminationmo abisTermMo=(AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class); 
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		//MY Modified Info list
		Vector<ModifiedSCFRowModel> myModifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		//Call to the Stub data
		EasyMock.expect(validationStub.validateTRENEmoData((Vector)EasyMock.anyObject(), (RAMLManagedObject)EasyMock.eq(moTre),(Vector)(EasyMock.eq(myModifiedInfoList)))).andReturn(true);
		
		
		//Call Mo Validation
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
			
		// Unlike the PWE test, no getNewInstanceOfEthernetPortMo expectation is recorded here.
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
		try {
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		Object[] obj1={myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
		Object[] obj2={myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
		// As in the first test, verify covers only the four non-nice mocks.
		EasyMock.replay(obj1);
		
		SCFParserEP scfParser=new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList",myModifiedInfoList,scfParser);
		
		
		TRScmData returnedTrsCmData = new TRScmData();
		
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	

		
		//Assertions
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType()==PIUType.TYPE_PWE_E1);
		// The message must match exactly: the fully qualified method name, a tab, then the text,
		// logged at INFO level.
		assertTrue("Ethernet Port Mo should be Ignored: Not supported in TDM Mode" , VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateTRSCMData\tEthernet Port Ignored: Not supported in TDM Mode", Level.INFO.toString()));
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * TC : Checks the Population of TRSCM data with the following input.
	 * TRENE MO : Proper MO Class, MO Dist Name,MO Operation, MO , PIU Type PWE E1 and Mode TDM
	 * Pseudo Wire Config : MO Class = PseudoWireConfig, MO Dist Name=PseudoWireConfig,MO Operation=EXIST
	 * ,MO Version 1.0 with an empty port list
	 * CMDataSatatus : TRS Scope and Full Phase.
	 * All the private validation methods are returning true.
	 * Expectations: Pseudo Wire Config is ignored as it is not allowed in TDM mode
	 * */
	
	public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsTDMAndHavingPseudoWireConfiqMo(){
		// Same TDM setup, but the second MO is a PseudoWireConfig rather than an EthernetPort.
		EMLogger.logMethodEntry();
		initCallIntialize();				
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject(); 
		RAMLManagedObject moIgnoreMo = new RAMLManagedObject();
		RAMLParameter ramlParamPiuType=new RAMLParameter("piuType","PWE E1");
		RAMLParameter ramlParamModeType=new RAMLParameter("pweOrTdmMode","TDM");
		
		
		
		//---------------------
		//Expectataion for populateTRSCMData
		// -------------------
		//set Required attributes
		
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		
		//Set TRE-NE MO
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);
		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version","1.0");
		
	
		// The PseudoWireConfig MO carries the same empty port list as the Ethernet case. This test
		// checks only that the MO is dropped in TDM mode.
		moIgnoreMo.setMOClass(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setDistName(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moIgnoreMo.setAttribute("version","1.0");
		
		
		// get Builder object instance
		TRScmData trscmData=new TRScmData();
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		
		RAMLItemList portInterfaceList = new RAMLItemList();
		portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr()); // Setting the List Name
		
		moIgnoreMo.addList(portInterfaceList);  // Adding With null elements
		
		
		
		//Add All MO's 
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moIgnoreMo);
		
		//CM Data Population
		TRScmData trsCmData = (TRScmData)EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		
		//Abis Termination MO
		AbisTerminationmo abisTermMo=(AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class); 
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		//MY Modified Info list
		Vector<ModifiedSCFRowModel> myModifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		//Call to the Stub data
		EasyMock.expect(validationStub.validateTRENEmoData((Vector)EasyMock.anyObject(), (RAMLManagedObject)EasyMock.eq(moTre),(Vector)(EasyMock.eq(myModifiedInfoList)))).andReturn(true);
		
		
		//Call Mo Validation
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
			
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
		try {
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		Object[] obj1={myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
		Object[] obj2={myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
		EasyMock.replay(obj1);
		
		SCFParserEP scfParser=new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList",myModifiedInfoList,scfParser);
		
		
		TRScmData returnedTrsCmData = new TRScmData();
		
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	

		
		//Assertions
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType()==PIUType.TYPE_PWE_E1);
		// The expected text, including its spelling, is compared character for character with what
		// SCFParserEP logs at INFO level.
		assertTrue("PseudoWireConfiq should be Ignored: Not supported in TDM Mode" , VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateTRSCMData\tPseudoWireConfiq Ignored: Not supported in TDM Mode", Level.INFO.toString()));
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}
	
}
