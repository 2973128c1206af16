package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;
import org.easymock.classextension.EasyMock;

/*
 * EasyMock based tests for SCFParserEP. The parser collaborators are stubbed
 * and TRS CM data is populated from RAML managed objects, checking piu type,
 * mode and ICMP settings.
 */
public class SCFParserEasyMockTest extends EMTest {

	private SCFParserEP.SCFParserBuilder myBuilder = null;
	private SCFParserValidations validationStub = null;
	private SCFParserInterdependencyValidation interDependencyValidation = null;
	private AbisSignalsParser abisSignalsParser = null;

	/**
	 * Fresh nice mocks per test keep recorded expectations and replay state from leaking between
	 * tests.
	 */
	public void setUp() throws Exception {
		super.setUp();
		// Nice mocks answer unrecorded calls with null, false or 0 instead of failing. Tests
		// therefore only record the calls whose return value or count matters.
		myBuilder = EasyMock.createNiceMock(SCFParserEP.SCFParserBuilder.class);
		validationStub = EasyMock.createNiceMock(SCFParserValidations.class);
		interDependencyValidation = EasyMock.createNiceMock(SCFParserInterdependencyValidation.class);
		abisSignalsParser = EasyMock.createNiceMock(AbisSignalsParser.class);
	}
	
	public void tearDown() throws Exception {
		super.tearDown();
		myBuilder = null;
		validationStub = null;
		interDependencyValidation = null;
		abisSignalsParser = null;
	}

	/**
	 * Sets a declared field of the parser under test by reflection.
	 * @param field name of the field
	 * @param value value to set
	 * @param classUnderTest parser instance
	 */
	private void setValueOfField(String field, Object value, SCFParserEP classUnderTest) {
		EMLogger.logMethodEntry();

		Class ctrlClass = classUnderTest.getClass();
		try {
			// getDeclaredField sees only fields declared on the runtime class itself, not
			// inherited ones.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);

		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Invokes a method of the parser under test by reflection.
	 * @param methodName name of the method
	 * @param classArray parameter types
	 * @param objectArray arguments
	 * @param classUnderTest parser instance
	 */
	@SuppressWarnings("rawtypes")
	private void invokeMethod(String methodName, Class[] classArray, Object[] objectArray, SCFParserEP classUnderTest) {
		EMLogger.logMethodEntry();

		Class ctrlClass = classUnderTest.getClass();
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, ctrlClass);
			ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			// The wrapped exception was thrown by the invoked method, not by reflection, and is
			// reported as a test failure.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
	}

	/**
	 * Records the once-only builder getters that each test relies on. It must be called before
	 * replay, and every test calling it verifies at least the builder.
	 */
	private void initCallIntialize() {
		EMLogger.logMethodEntry();
		/**
		 * Builder expectations shared by the tests
		 */
		EasyMock.expect(myBuilder.getParserValidationsReference()).andReturn(validationStub);
		EasyMock.expect(myBuilder.getSCFParserInterdependencyValidation()).andReturn(interDependencyValidation);
		// The argument is matched by equals against validationStub. The parser must pass the
		// object it got from getParserValidationsReference() for the stubbed AbisSignalsParser to
		// be returned.
		EasyMock.expect(myBuilder.getAbisSignalsParser(validationStub)).andReturn(abisSignalsParser);
		
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Purpose : Tested the method populateTRSCMData() with a valid TRENE MO containing a valid piu Type and mode type
	 * @result : all parameters should be populated correctly without any errors
	 */
	@SuppressWarnings("unchecked")
	public void testpopulateTRSCMDataForValidPIUTypeAndModeType() {
		
		EMLogger.logMethodEntry();
		
		initCallIntialize();
		
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject mo = new RAMLManagedObject();
		
		RAMLParameter ramlParam = new RAMLParameter("piuType", "PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");

		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		
		mo.setParameter(ramlParam);
		mo.setParameter(ramlParamModeType);
		mo.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		mo.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		mo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		mo.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		ramlCmData.addMO(mo);
		
		// EasyMock consumes the once-only expectation before the anyTimes one below, so the first
		// getTRSCmDataInstance() call gets this real TRScmData. Later calls get the nice mock. The
		// assertions read getMyTRENEmo() from the returned object, and a nice mock would answer
		// that with null.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		// eq() matches by Vector.equals, i.e. by content at call time. An unmatched call on this
		// nice mock returns false instead of failing the test.
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<ModifiedSCFRowModel>) EasyMock.anyObject(), EasyMock.eq(mo), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		EasyMock.expectLastCall();
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList()).anyTimes();
		try {
			// Void methods are recorded by calling them in record state. The catch exists only
			// because these methods declare EMException, and the mock runs no validation while
			// recording.
			interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
			EasyMock.expectLastCall();
			// The empty Vector is matched by equals, so any empty Vector the parser passes
			// satisfies this expectation.
			interDependencyValidation.validateSyncInterfacesForPIU(ramlCmData, new Vector<ModifiedSCFRowModel>());
			EasyMock.expectLastCall().anyTimes();
			interDependencyValidation.validateLCBBitForQ1ProtectingInterface(ramlCmData, new Vector<ModifiedSCFRowModel>());
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			// A null first argument only matches a call made with null.
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		Object[] obj2 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};

		EasyMock.replay(obj1);

		// The parser is built after replay, so any builder call made by the constructor is
		// answered from the recorded expectations instead of being recorded as a new one.
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		// This must run after construction to replace whatever list the constructor set. It
		// injects the same instance the eq() matcher compares against and whose size the tests
		// read.
		setValueOfField("myModifiedInfoList",myModifiedInfoList , scfParser);
		// EMException from the call below is only logged, so a failing parse shows up in the
		// assertions rather than at the call.
		TRScmData returnedTrsCmData = new TRScmData();
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_FETCH);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		assertTrue("Mode Type is PWEMode", returnedTrsCmData.getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode);

		// The once-only expectations on these four mocks must each have been hit. The anyTimes
		// stubs on trsCmData and abisTermMo are replayed but deliberately left out of
		// verification.
		EasyMock.verify(obj2);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Purpose : Tested the method populateTRSCMData() with a valid TRENE MO which has valid attributes
	 * @result : all attributes should have valid populated values when called in import.
	 */
	@SuppressWarnings("unchecked")
	public void testPopulateTRSCMDataForValidTreNeMo(){
		
		EMLogger.logMethodEntry();
		
		initCallIntialize();
		
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject();
		
		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType", "PWE E1");
		RAMLParameter ramlParamIcmp = new RAMLParameter("icmpMode", "Enabled");
		RAMLParameter ramlParamActiveEthernetPort = new RAMLParameter("activeEthernetPort","EIF1");
		// Adds timing and an active port so the TRENE MO carries a full parameter set for the
		// import path.
		RAMLParameter ramlParamABis = new RAMLParameter("abisSignalTiming","0");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");
		
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);
		moTre.setParameter(ramlParamIcmp);
		moTre.setParameter(ramlParamActiveEthernetPort);
		moTre.setParameter(ramlParamABis);
		
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		
		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		ramlCmData.addMO(moTre);
		
		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<ModifiedSCFRowModel>) EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		EasyMock.expectLastCall();
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList()).anyTimes();
		try {
			interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
			EasyMock.expectLastCall();
			interDependencyValidation.validateSyncInterfacesForPIU(ramlCmData, new Vector<ModifiedSCFRowModel>());
			EasyMock.expectLastCall();
			interDependencyValidation.validateLCBBitForQ1ProtectingInterface(ramlCmData, new Vector<ModifiedSCFRowModel>());
			EasyMock.expectLastCall();
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		Object[] obj2 = {myBuilder};

		EasyMock.replay(obj1);

		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList",myModifiedInfoList , scfParser);
		TRScmData returnedTrsCmData = new TRScmData();
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		assertTrue("Mode Type is PWEMode", returnedTrsCmData.getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode);
		assertTrue("IcmpModeType is not Enabled", returnedTrsCmData.getMyTRENEmo().getIcmpMode() == IcmpModeType.Enabled);

		// Only the builder is verified here. The shared builder getters and the first
		// getTRSCmDataInstance() call must happen, while validation calls are checked only through
		// their effect on the result.
		EasyMock.verify(obj2);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Purpose : Tested the method populateTRSCMData() with a TRENE MO that has an invalid icmpMode value and no activeEthernetPort parameter.
	 * @result : the piu type should still be populated and two entries should be added to the modified info list.
	 */
	@SuppressWarnings("unchecked")
	public void testPopulateTRSCMDataForTreneWithInValidActiveEthernetPortAndIcmpMode(){
		
		EMLogger.logMethodEntry();
		
		initCallIntialize();
		
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject();
		
		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType", "PWE E1");
		// The icmpMode value outside the enum, together with the missing activeEthernetPort
		// parameter, is what should produce the two list entries checked below.
		RAMLParameter ramlParamIcmp = new RAMLParameter("icmpMode", "Invalid");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");
				
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);
		moTre.setParameter(ramlParamIcmp);
		
		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		ramlCmData.addMO(moTre);
		
		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<ModifiedSCFRowModel>) EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		EasyMock.expectLastCall();
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList()).anyTimes();
		// Sync and LCB validations are not recorded here. The nice mock turns those calls into
		// no-ops, so this test does not depend on whether they are reached.
		try {
			interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
			EasyMock.expectLastCall();
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		Object[] obj2 = {myBuilder};

		EasyMock.replay(obj1);

		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList",myModifiedInfoList , scfParser);
		TRScmData returnedTrsCmData = new TRScmData();
		try {
			 returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		// Mocks never modify their arguments, so both entries must be added by the parser itself
		// to the injected list. This holds even though validateTRENEmoData is stubbed to return
		// true.
		assertTrue("List Size should be of 2" , myModifiedInfoList.size() == 2);
		EasyMock.verify(obj2);
		
		EMLogger.logMethodExit();
	}
	
}
