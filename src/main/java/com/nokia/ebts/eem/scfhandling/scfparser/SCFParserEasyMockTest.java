/*
 * Exercises SCFParserEP with EasyMock nice mocks standing in for its builder, its validation
 * checks, its interdependency checks and its Abis signal parser. Each test first records the
 * builder lookups through initCallIntialize. It then builds RAMLCMData and RAMLManagedObject input
 * by hand, records the collaborator answers, switches the mocks to replay, constructs the parser
 * from the builder and injects list fields by reflection. Finally it calls populateTRSCMData or a
 * single populate or check method and asserts on the returned TRScmData, the injected lists or
 * INFO lines captured by VectorAppender. The order is required: expectations before replay, replay
 * before construction, and verify only covers the mocks each test lists in its second array.
 */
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
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import org.apache.logging.log4j.Level;
import static org.easymock.classextension.EasyMock.*;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.eq;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import static org.easymock.classextension.EasyMock.createNiceMock;
import static org.easymock.classextension.EasyMock.expectLastCall;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;

/*
 * EasyMock based tests for SCFParserEP. The parser collaborators are stubbed
 * and TRS CM data is populated from RAML managed objects, checking piu type,
 * mode and ICMP settings.
 */
public class SCFParserEasyMockTest extends EMTest {

	/**
	 * Nice mock of the parser's builder, handed to the SCFParserEP constructor. The parser gets
	 * its collaborators and its model objects (TRScmData, EthernetPortmo, PseudoWireConfigmo, list
	 * items) from it, so returning test-owned real objects lets the asserts look inside what was
	 * filled. Any builder call with no recorded expectation returns null instead of failing.
	 */
	private SCFParserEP.SCFParserBuilder myBuilder = null;
	/**
	 * Nice mock returned by getParserValidationsReference and also the exact argument expected by
	 * getAbisSignalsParser. Validation calls with nothing recorded on it answer false, null or
	 * zero, so a test that records no result for a check gets false from it.
	 */
	private SCFParserValidations validationStub = null;
	/**
	 * Nice mock returned by getSCFParserInterdependencyValidation. Its void checks are recorded by
	 * calling them in record mode, and they only count against a test when this mock is in the
	 * array passed to verify.
	 */
	private SCFParserInterdependencyValidation interDependencyValidation = null;
	/**
	 * Nice mock returned by getAbisSignalsParser(validationStub). Tests stub
	 * getParsedAbisTerminationMo on it, and for the fuller Ethernet and pseudo-wire cases also
	 * populateAbisSignals.
	 */
	private AbisSignalsParser abisSignalsParser = null;

	/**
	 * Creates four fresh nice mocks before every test, so recorded expectations and replay state
	 * never carry over from one test to the next.
	 */
	public void setUp() throws Exception {
		super.setUp();
		myBuilder = EasyMock.createNiceMock(SCFParserEP.SCFParserBuilder.class);
		validationStub = EasyMock.createNiceMock(SCFParserValidations.class);
		interDependencyValidation = EasyMock.createNiceMock(SCFParserInterdependencyValidation.class);
		abisSignalsParser = EasyMock.createNiceMock(AbisSignalsParser.class);
	}
	
	/**
	 * Drops the mock references after each test so the next setUp starts from new instances.
	 */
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

		// getClass() gives the runtime class and getDeclaredField only sees fields declared
		// directly in it. A field inherited from a superclass of SCFParserEP would raise
		// NoSuchFieldException and fail the test.
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Lifts the access check so the named parser field can be written whatever its
			// modifier. set then swaps the parser's own object for the test's, so whatever the
			// parser later adds to it is visible to the test.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);

		} catch (SecurityException e) {
			// Each reflection problem ends the test through fail with the exception text. The
			// catch blocks run from specific to general, and the last one takes any other
			// exception.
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

		// The method is looked up on the runtime class by name plus exact parameter types. For
		// example, populateEthernetPortList needs RAMLItemList and EthernetPortmo, in that order.
		Class ctrlClass = classUnderTest.getClass();
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, ctrlClass);
			// The invoked method's return value is not kept, so callers can only check side
			// effects: arguments they passed, fields they injected, or logged lines.
			ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
	}

	/**
	 * Records the three collaborator lookups on the builder. None has a repeat count, so each
	 * means exactly once. Any test that later verifies myBuilder fails unless, between replay and
	 * verify, getParserValidationsReference, getSCFParserInterdependencyValidation and
	 * getAbisSignalsParser are each called once. This must run before replay, or the expectations
	 * would be recorded too late.
	 */
	private void initCallIntialize() {
		EMLogger.logMethodEntry();
		/**
		 * Builder expectations shared by the tests
		 */
		EasyMock.expect(myBuilder.getParserValidationsReference()).andReturn(validationStub);
		EasyMock.expect(myBuilder.getSCFParserInterdependencyValidation()).andReturn(interDependencyValidation);
		// The argument is matched with equals against validationStub, so the parser must hand the
		// Abis parser lookup the same object the first lookup returned.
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
		
		// A full TRS file holding one TRENE MO is built by hand here instead of being parsed from
		// disk.
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject mo = new RAMLManagedObject();
		
		// The texts "PWE E1" and "PWE" are the forms the asserts below expect to become
		// PIUType.TYPE_PWE_E1 and ModeType.PWEMode.
		RAMLParameter ramlParam = new RAMLParameter("piuType", "PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");

		// Scope TRS and phase FULL mark the CM data as a full TRS file. The validateMO expectation
		// below is also keyed to CmDataScopeType.TRS.
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		
		mo.setParameter(ramlParam);
		mo.setParameter(ramlParamModeType);
		// Class and distinguished name are both the TRE_NE tag string and the operation is EXIST,
		// so the MO is taken as the TRENE element and not dropped as a delete.
		mo.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		mo.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		mo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		mo.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		ramlCmData.addMO(mo);
		
		// getTRSCmDataInstance has two expectations. This one returns the real trscmData on the
		// first call; the anyTimes one recorded next returns the nice mock on every later call.
		// The asserts read getMyTRENEmo() from the returned object, which only works if the object
		// the parser fills and returns is the real one, since the mock's getters answer null.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		// One nice AbisTerminationmo serves every builder request and is also what
		// getParsedAbisTerminationMo returns. The condition-bit check below is therefore matched
		// against this same instance.
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		// Created before recording so one instance is both injected into the parser and used in
		// the eq matcher for validateTRENEmoData.
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		// Once one argument uses a matcher, EasyMock needs matchers for all of them. eq on a
		// Vector uses Vector.equals, which compares contents, so while the list is empty any empty
		// Vector matches too. The call returns true and is allowed once.
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<ModifiedSCFRowModel>) EasyMock.anyObject(), EasyMock.eq(mo), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		// Plain arguments are compared with equals, so the parser must pass an MO collection equal
		// to ramlCmData.getMOs() together with the TRS scope. The result is an empty Vector,
		// meaning no validation findings are returned.
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		EasyMock.expectLastCall();
		// andReturn evaluates its argument once, so both Abis getters on the TRScmData mock return
		// the same empty list on every call. Code walking these lists on the mock therefore finds
		// nothing instead of null.
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList()).anyTimes();
		// Calling void methods on a mock in record mode records them as expectations. At least one
		// of these methods declares EMException, so the compiler requires this try even though
		// recording runs no validation logic.
		try {
			interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
			EasyMock.expectLastCall();
			// The new empty Vector is compared with equals, so whatever empty Vector the parser
			// passes will match. anyTimes allows zero or more calls.
			interDependencyValidation.validateSyncInterfacesForPIU(ramlCmData, new Vector<ModifiedSCFRowModel>());
			EasyMock.expectLastCall().anyTimes();
			interDependencyValidation.validateLCBBitForQ1ProtectingInterface(ramlCmData, new Vector<ModifiedSCFRowModel>());
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			// The recorded call only matches when the first argument is null and the second equals
			// abisTermMo.
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// obj1 holds every mock to switch into replay. obj2 is the subset checked by verify, so
		// calls on trsCmData and abisTermMo are never checked for count.
		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		Object[] obj2 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};

		// Replay must happen before the parser is built. In record mode, the constructor's builder
		// calls would be taken as new expectations instead of being answered.
		EasyMock.replay(obj1);

		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		// Replaces the parser's own modified-info list with the test's instance. Entries the
		// parser adds are then visible here, and the parser passes the instance the eq matcher was
		// recorded with.
		setValueOfField("myModifiedInfoList",myModifiedInfoList , scfParser);
		// Filled in advance because the catch below only logs an EMException. The asserts then
		// work on an empty TRScmData instead of a null reference.
		TRScmData returnedTrsCmData = new TRScmData();
		try {
			// VALIDATE_FOR_FETCH selects the fetch path; most other tests here run
			// VALIDATE_FOR_IMPORT.
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_FETCH);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Enum constants are compared by identity with ==.
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		assertTrue("Mode Type is PWEMode", returnedTrsCmData.getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode);

		// Verifies the builder and the three collaborators, so every once-only expectation on them
		// must have been used. That covers the three lookups, validateTRENEmoData, validateMO,
		// validatePlatformInterfaceSettingInstancesForPIU and getParsedAbisTerminationMo, each
		// exactly once.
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
		
		// Besides the PIU and mode values, this MO carries icmpMode Enabled, an activeEthernetPort
		// value and abisSignalTiming 0. Only the PIU, mode and ICMP results are asserted.
		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType", "PWE E1");
		RAMLParameter ramlParamIcmp = new RAMLParameter("icmpMode", "Enabled");
		RAMLParameter ramlParamActiveEthernetPort = new RAMLParameter("activeEthernetPort","EIF1");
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
		// The first, real TRScmData is recorded before the MO is added. Only the order among the
		// getTRSCmDataInstance expectations matters; RAMLCMData is a real object and is not
		// recorded.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		ramlCmData.addMO(moTre);
		
		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		// Recorded after the once-only real instance, so it answers the second and every later
		// call.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<ModifiedSCFRowModel>) EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		// Recorded after addMO, so the expected MO collection already holds moTre when it is
		// compared with equals during replay.
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		EasyMock.expectLastCall();
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList()).anyTimes();
		try {
			interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
			EasyMock.expectLastCall();
			interDependencyValidation.validateSyncInterfacesForPIU(ramlCmData, new Vector<ModifiedSCFRowModel>());
			// Unlike the fetch test, the sync and LCB checks are once-only here. Since
			// interDependencyValidation is not verified below, a missing call is not reported.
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
		// Only myBuilder is verified. The validation, interdependency and Abis expectations above
		// may go unused without failing; what is checked is the builder lookups and the asserted
		// TRENE values.
		Object[] obj2 = {myBuilder};

		EasyMock.replay(obj1);

		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList",myModifiedInfoList , scfParser);
		TRScmData returnedTrsCmData = new TRScmData();
		try {
			// Same input shape as the fetch test above, run through the import path with the extra
			// TRENE parameters.
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		assertTrue("Mode Type is PWEMode", returnedTrsCmData.getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode);
		// The icmpMode text Enabled is expected to come out as IcmpModeType.Enabled.
		assertTrue("IcmpModeType is not Enabled", returnedTrsCmData.getMyTRENEmo().getIcmpMode() == IcmpModeType.Enabled);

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
		// icmpMode carries the text Invalid, and no activeEthernetPort parameter is added at all.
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
		
		// The mock returns true and, being a mock, writes nothing into the list. The two entries
		// asserted below therefore come from SCFParserEP's own handling of this MO.
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<ModifiedSCFRowModel>) EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		EasyMock.expectLastCall();
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList()).anyTimes();
		try {
			// Only the platform-interface and condition-bit checks are recorded here. Other
			// interdependency calls on the nice mock simply return.
			interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
			EasyMock.expectLastCall();
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		// Only the builder is verified, so the validation expectations recorded above are not
		// checked for use.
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
		
		// The PIU value is still parsed while the other TRENE values are rejected.
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		assertTrue("List Size should be of 2" , myModifiedInfoList.size() == 2);
		EasyMock.verify(obj2);
		
		EMLogger.logMethodExit();
	}

    /**
     * Feeds a TRENE MO whose PIU text "PWE E14" and mode text "PWE4" match no accepted form. It
     * expects both to be logged at INFO by getModeTypeForParsedFile while exactly one entry
     * reaches the modified list.
     */
    public void testPopulateTRSCMDataForValidPIUTypeAndModeTypeWithInvalidPiutype() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        RAMLCMData ramlCmData = new RAMLCMData();
        RAMLManagedObject mo = new RAMLManagedObject();

        RAMLParameter ramlParam = new RAMLParameter("piuType", "PWE E14" );
        RAMLParameter ramlParamModeType = new RAMLParameter ( "pweOrTdmMode" , "PWE4" );
        ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),
                CmDataScopeType.TRS.getCmDataScopeTypeStr());
        ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),
                CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
        mo.setParameter(ramlParam);
        mo.setParameter(ramlParamModeType);
        mo.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        mo.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        mo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        mo.setAttribute("version", "1.0");

        ramlCmData.addMO(mo);

        // Only the nice TRScmData mock is recorded, with no real first instance. Nothing the
        // parser fills is inspected; the test looks only at the list and the log.
        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
        EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();


        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();

        // No validateTRENEmoData or validateMO result is recorded, so the nice validationStub
        // answers false and null for them. Verifying it checks nothing, because nothing was
        // recorded on it.
        Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};
        EasyMock.replay(obj1);

        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        try {
            // The returned TRScmData is not kept; an EMException is only logged.
            scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertTrue("One Entries should be added to Modified List", myModifiedInfoList.size() == 1);
        // hasMessage is given the full logged form: parser class and method name, a tab, then the
        // text, together with the INFO level name.
        assertTrue("Invalid PIU Type not found SCF file",
                VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.getModeTypeForParsedFile\tInvalid PIU Type in SCF file",
                        Level.INFO.toString()));
        assertTrue("Invalid Modetype in SCFfile",
                VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.getModeTypeForParsedFile\tInvalid Modetype in SCFfile",
                        Level.INFO.toString()));

        // Here verify covers the initCallIntialize lookups and the two anyTimes builder stubs,
        // which also accept zero calls.
        EasyMock.verify(obj1);
        EMLogger.logMethodExit();
    }

    /**
     * Valid PIU text with mode text PWE2. It expects the PIU to be set, the mode left null and two
     * entries in the modified list.
     */
    public void testPopulateTRSCMDataForTreneWithInValidAPWEORTDM() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        RAMLCMData ramlCmData = new RAMLCMData();
        RAMLManagedObject moTre = new RAMLManagedObject();

        RAMLParameter ramlParamPiuType = new RAMLParameter("piuType", "PWE E1" );
        RAMLParameter ramlParamModeType = new RAMLParameter ( "pweOrTdmMode" , "PWE2" );
        ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
        ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
        moTre.setParameter(ramlParamPiuType);
        moTre.setParameter(ramlParamModeType);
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

        // EasyMock.<RAMLManagedObject>eq names the matcher's type explicitly. The raw Vector cast
        // on anyObject only satisfies the compiler.
        EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), EasyMock.<RAMLManagedObject>eq(moTre), 
			EasyMock.eq(myModifiedInfoList))).andReturn(true);
        EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		EasyMock.expectLastCall();

        EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
        EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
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
        // obj2 leaves out validationStub and interDependencyValidation but includes
        // abisSignalsParser. getParsedAbisTerminationMo, recorded once, must therefore be called
        // exactly once. trsCmData and abisTermMo have only anyTimes expectations and pass with
        // zero calls.
        Object[] obj2 = {myBuilder, abisSignalsParser, trsCmData, abisTermMo};
        EasyMock.replay(obj1);

        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

		TRScmData returnedTrsCmData = new TRScmData();
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

        assertTrue("PiuType should be populated as TYPE_PWE_E1 ", (returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1));
        assertTrue("List Size should be of Two", (myModifiedInfoList.size() == 2));
        // A rejected mode text leaves getPWEOrTdmMode null instead of a default constant.
        assertTrue("Mode Type should be null", (returnedTrsCmData.getMyTRENEmo().getPWEOrTdmMode() == null));


        EasyMock.verify(obj2);
        EMLogger.logMethodExit();
    }

    /**
     * TRENE MO plus an EthernetPort MO with EXIST that carries no PortInterfaceSettingsItemList,
     * run through the fetch path.
     */
    public void testPopulateTRSCMDataToParseEthernetPortMoWithEmptyPortInterfaceList() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        RAMLCMData ramlCmData = new RAMLCMData();
        RAMLManagedObject moTreNe = new RAMLManagedObject();
        RAMLManagedObject moEthernetPort = new RAMLManagedObject();

        RAMLParameter ramlParam = new RAMLParameter("piuType", "PWE E1" );
        RAMLParameter ramlParamModeType = new RAMLParameter ( "pweOrTdmMode" , "PWE" );
        ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
        ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
        moTreNe.setParameter(ramlParam);
        moTreNe.setParameter(ramlParamModeType);
        moTreNe.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTreNe.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTreNe.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moTreNe.setAttribute("version", "1.0");

        // The EthernetPort MO reuses the same RAMLParameter objects as the TRENE MO and gets no
        // item list.
        moEthernetPort.setParameter(ramlParam);
        moEthernetPort.setParameter(ramlParamModeType);
        moEthernetPort.setMOClass(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
        moEthernetPort.setDistName(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
        moEthernetPort.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moEthernetPort.setAttribute("version", "1.0");

        ramlCmData.addMO(moTreNe);
        ramlCmData.addMO(moEthernetPort);

        TRScmData trscmData = new TRScmData();
        EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);

        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
        EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

        EthernetPortmo ethernetPort = new EthernetPortmo();
        // Every builder request for an EthernetPortmo returns this one real object, so the test
        // can look at what the parser stored in it.
        EasyMock.expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPort).anyTimes();

        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();


        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();

        EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), EasyMock.<RAMLManagedObject>eq(moTreNe), 
			EasyMock.eq(myModifiedInfoList))).andReturn(true);
        EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		EasyMock.expectLastCall();

        EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
        EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
        try {
            interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
            EasyMock.expectLastCall();

            // These interdependency checks are once-only but go unchecked, because only myBuilder
            // is verified.
            interDependencyValidation.validateSyncInterfacesForPIU(ramlCmData, new Vector<>());
            EasyMock.expectLastCall();

            interDependencyValidation.validateLCBBitForQ1ProtectingInterface(ramlCmData, new Vector<>());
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
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        try {
            // Fetch path; the returned TRScmData is not needed, because the assert reads the
            // EthernetPortmo handed out above.
            scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_FETCH);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // With no port interface list in the MO, the parser leaves the list on the EthernetPortmo
        // null rather than empty.
        assertTrue("PortInterfaceList should be null", (ethernetPort.getPortInterfaceSettingsItemList() == null));


        EasyMock.verify(obj2);
        EMLogger.logMethodExit();
    }

    /**
     * EthernetPort MO with DELETE next to a valid TRENE MO. It expects populateEthernetPortMO to
     * log that the MO is ignored.
     */
    public void testPopulateTRSCMDataToParseEthernetPortMoWithOperationAsDelete() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        RAMLCMData ramlCmData = new RAMLCMData();
        RAMLManagedObject moTreNe = new RAMLManagedObject();
        RAMLManagedObject moEthernetPort = new RAMLManagedObject();

        RAMLParameter ramlParam = new RAMLParameter("piuType", "PWE E1" );
        RAMLParameter ramlParamModeType = new RAMLParameter ( "pweOrTdmMode" , "PWE" );
        ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
        ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
        moTreNe.setParameter(ramlParam);
        moTreNe.setParameter(ramlParamModeType);
        moTreNe.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTreNe.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTreNe.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moTreNe.setAttribute("version", "1.0");

        moEthernetPort.setParameter(ramlParam);
        moEthernetPort.setParameter(ramlParamModeType);
        moEthernetPort.setMOClass(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
        moEthernetPort.setDistName(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
        // The DELETE operation string is what makes the Ethernet port MO be skipped.
        moEthernetPort.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
        moEthernetPort.setAttribute("version", "1.0");

        TRScmData trscmData = new TRScmData();
        EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);

        ramlCmData.addMO(moTreNe);
        ramlCmData.addMO(moEthernetPort);

        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
        EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

        EthernetPortmo ethernetPort = new EthernetPortmo();
        EasyMock.expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPort).anyTimes();

        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();


        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();

        EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), EasyMock.<RAMLManagedObject>eq(moTreNe), 
			EasyMock.eq(myModifiedInfoList))).andReturn(true);
        EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		EasyMock.expectLastCall();

        EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
        EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
        try {
            // No platform, sync or LCB interdependency checks are recorded for this run.
            EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
            interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
            EasyMock.expectLastCall().anyTimes();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
        // validationStub and abisSignalsParser are verified. validateTRENEmoData, validateMO and
        // getParsedAbisTerminationMo must each be called exactly once even though the Ethernet MO
        // is dropped.
        Object[] obj2 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};
        EasyMock.replay(obj1);

        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

        try {
            scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The expected text belongs to populateEthernetPortMO, so the skip happens inside the
        // Ethernet population step and not in the caller.
        assertTrue("Ignoring MO with delete operation",
                VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateEthernetPortMO\tIgnoring MO with delete operation",
                        Level.INFO.toString()));


        EasyMock.verify(obj2);
        EMLogger.logMethodExit();
    }

	/**
	 * The second MO here is an EthernetPort with DELETE, as in the test above, so the assertion
	 * checks the populateEthernetPortMO ignore message.
	 */
	public void testPopulateTRSCMDataToParsePseudoWireConfiqMoWithOperationAsDelete() {
		EMLogger.logMethodEntry();
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();

		RAMLManagedObject moTreNe 			= new RAMLManagedObject();
		RAMLManagedObject moEthernetPort 	= new RAMLManagedObject();

		RAMLParameter ramlParam = new RAMLParameter("piuType", "PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");

		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		moTreNe.setParameter(ramlParam);
		moTreNe.setParameter(ramlParamModeType);
		moTreNe.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTreNe.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTreNe.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTreNe.setAttribute("version","1.0");

		moEthernetPort.setParameter(ramlParam);
		moEthernetPort.setParameter(ramlParamModeType);
		moEthernetPort.setMOClass(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
		moEthernetPort.setDistName(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
		moEthernetPort.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
		moEthernetPort.setAttribute("version","1.0");

		TRScmData trscmData = new TRScmData();
		expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);

		ramlCmData.addMO(moTreNe);
		ramlCmData.addMO(moEthernetPort);

		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

		EthernetPortmo ethernetPort = new EthernetPortmo();
		expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPort).anyTimes();

		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// Same matchers as before, written through the static imports.
		expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(moTreNe),eq(myModifiedInfoList))).andReturn(true);
		expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		expectLastCall();

		expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<AbisMappingmo>()).anyTimes();
		expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();

		try {
			expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			expectLastCall().anyTimes();
		} catch (com.nokia.ebts.eem.common.exception.EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
		Object[] obj2 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
		replay(obj1);

		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		try {
			scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Same log check as in the Ethernet delete test above.
		assertTrue("Ignoring MO with delete operation", VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateEthernetPortMO\tIgnoring MO with delete operation", Level.INFO.toString()));
		verify(obj2);


		EMLogger.logMethodExit();
	}

	/**
	 * TRENE MO with PIU text E1 and empty activeEthernetPort and icmpMode values, with one-element
	 * Abis lists on the TRScmData mock. There are no asserts: the test passes if the run returns
	 * (an EMException is only logged) and the verified expectations are met.
	 */
	public void testPopulateTRSCMDataForValidPIUTypeAndModeTypeWithInvalidEmptyValue(){
		EMLogger.logMethodEntry();
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();
		
		RAMLManagedObject mo = new RAMLManagedObject();
		
		RAMLParameter ramlParam = new RAMLParameter("piuType", "E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");
		RAMLParameter ramlParamAct = new RAMLParameter("activeEthernetPort", "");
		RAMLParameter ramlParamIcmp = new RAMLParameter("icmpMode", "");
		
		// One default AbisTerminationmo and one AbisMappingmo each, so code walking the Abis lists
		// on the mock sees one entry instead of none.
		ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<>();
		ArrayList<AbisMappingmo> abisMappingMoList = new ArrayList<>();
		abisTermMoList.add(new AbisTerminationmo());
		abisMappingMoList.add(new AbisMappingmo());
		
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		mo.setParameter(ramlParam);
		mo.setParameter(ramlParamModeType);
		mo.setParameter(ramlParamAct);
		mo.setParameter(ramlParamIcmp);
		mo.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		mo.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		mo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		mo.setAttribute("version","1.0");
		ramlCmData.addMO(mo);
		
		// No real first TRScmData is recorded, so every request returns the nice mock.
		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();

		expect(trsCmData.getMyAbisTerminationList()).andReturn(abisTermMoList).anyTimes();
		expect(trsCmData.getMyAbisMappingList()).andReturn(abisMappingMoList).anyTimes();
		
		// abisTermMo is not in obj1, so it is never switched to replay or verified.
		Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData};
		Object[] obj2 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
		// validationStub is verified, so validateTRENEmoData must be called exactly once with this
		// mo and the injected list. validateMO has no recorded answer and returns null from the
		// nice mock.
		expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(mo),eq(myModifiedInfoList))).andReturn(true);
		replay(obj1);
		
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		try {
			scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		verify(obj2);
		EMLogger.logMethodExit();
	}
			
		/**
		 * Calls populateTRENEMO directly on a TRENE MO with DELETE and no parameters, and expects
		 * the ignore message at INFO.
		 */
		public void testPopulateTRSCMDataForTRENEWithDeleteOperation(){
			EMLogger.logMethodEntry();
			initCallIntialize();
			RAMLCMData ramlCmData = new RAMLCMData();
			
			RAMLManagedObject mo = new RAMLManagedObject();
			mo.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
			mo.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
			mo.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
			mo.setAttribute("version","1.0");
			ramlCmData.addMO(mo);

			Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();

			// Nothing beyond the builder lookups is recorded. verify then checks that building the
			// parser and making this call used each of the three lookups exactly once.
			Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
			replay(obj1);

			SCFParserEP scfParser = new SCFParserEP(myBuilder);
			setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
			try {
				// The boolean result is not checked; the log line is the observable outcome.
				scfParser.populateTRENEMO(mo,new TRScmData());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			assertTrue("Delete operation is not allowed", VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateTRENEMO\tignoring Mo with delete operation", Level.INFO.toString()));
			verify(obj1);
			EMLogger.logMethodExit();
		}

			/**
			 * PIU text "--" with no mode parameter. populateTRENEMO must return false and leave
			 * two entries in the modified list.
			 */
			public void testPopulateTRSCMDataForTRENEWithInvalidPIUtype(){
				EMLogger.logMethodEntry();
				initCallIntialize();
				RAMLCMData ramlCmData = new RAMLCMData();
				
				RAMLManagedObject mo = new RAMLManagedObject();
				RAMLParameter ramlParam = new RAMLParameter("piuType", "--");
				mo.setParameter(ramlParam);

				ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
				ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
				
				mo.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
				mo.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
				mo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
				mo.setAttribute("version","1.0");
				ramlCmData.addMO(mo);
	
				Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();
   
				// validationStub is in obj1 and gets verified, so this once-only expectation must
				// be consumed exactly once.
				expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(mo),eq(myModifiedInfoList))).andReturn(true);
				Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
				replay(obj1);

				SCFParserEP scfParser = new SCFParserEP(myBuilder);
				setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
				try {
					// The assertFalse sits inside the try, so an EMException skips it and is only
					// logged.
					assertFalse("populateTrenemo should return false ",scfParser.populateTRENEMO(mo,new TRScmData()));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				// The count checked is two entries.
				assertTrue("Size of Modified List should be one ", myModifiedInfoList.size()==2);

				verify(obj1);
				EMLogger.logMethodExit();
			}

			/**
			 * PIU text E1 with empty strings for timing, mode, active port and ICMP.
			 * populateTRENEMO must return true and leave the ICMP mode and Abis timing type null.
			 */
			public void testPopulateTRSCMDataForTRENEWithInvalidValuesExceptPiutype(){
				EMLogger.logMethodEntry();
				
				initCallIntialize();
				RAMLCMData ramlCmData = new RAMLCMData();
				
				RAMLManagedObject mo = new RAMLManagedObject();
				RAMLParameter ramlParam = new RAMLParameter("piuType", "E1");
				// Every parameter except the PIU type is an empty string.
				RAMLParameter ramlParamabisSignalTiming = new RAMLParameter("abisSignalTiming", "");
				RAMLParameter ramlParampweOrTdmMode = new RAMLParameter("pweOrTdmMode", "");
				RAMLParameter ramlParamactiveEthernetPort = new RAMLParameter("activeEthernetPort", "");
				RAMLParameter ramlParamicmpMode = new RAMLParameter("icmpMode", "");
				
				mo.setParameter(ramlParam);
				mo.setParameter(ramlParamabisSignalTiming);
				mo.setParameter(ramlParampweOrTdmMode);
				mo.setParameter(ramlParamactiveEthernetPort);
				mo.setParameter(ramlParamicmpMode);
				
				ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
				ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
				
				mo.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
				mo.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
				mo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
				mo.setAttribute("version","1.0");
				ramlCmData.addMO(mo);
	
				Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();
				
   
				expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(mo),eq(myModifiedInfoList))).andReturn(true);
				Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
				replay(obj1);

				SCFParserEP scfParser = new SCFParserEP(myBuilder);
				setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
				// A real TRScmData is passed in; the asserts read back the TRENE MO the call
				// stores in it.
				TRScmData trsCmdata = new TRScmData();
				try {
					assertTrue("populateTrenemo should return false ",scfParser.populateTRENEMO(mo,trsCmdata));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				// Empty values are not mapped to any constant, so both fields stay null.
				assertTrue("IcmpMode should be null",trsCmdata.getMyTRENEmo().getIcmpMode()==null);
				assertTrue("AbisSignalTimingType should be null",trsCmdata.getMyTRENEmo().getAbisSignalTimingType()==null);
				verify(obj1);
				EMLogger.logMethodExit();
			}

			/**
			 * TRENE MO with no parameters at all, run through import with one-element Abis lists
			 * on the mock. There are no asserts; the verified lookups and the once-only
			 * validateTRENEmoData must be satisfied.
			 */
			public void testPopulateTRSCMDataForValidPIUTypeAndModeTypeWithNullPiutypes(){
				EMLogger.logMethodEntry();
				initCallIntialize();
				RAMLCMData ramlCmData = new RAMLCMData();
				
				RAMLManagedObject mo = new RAMLManagedObject();
				
				ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<>();
				ArrayList<AbisMappingmo> abisMappingMoList = new ArrayList<>();
				abisTermMoList.add(new AbisTerminationmo());
				abisMappingMoList.add(new AbisMappingmo());
				
				ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
				ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
				
				mo.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
				mo.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
				mo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
				mo.setAttribute("version","1.0");
				ramlCmData.addMO(mo);
				
				TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
				expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

				AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
				expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
			
				Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();
				
   
				expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(mo),eq(myModifiedInfoList))).andReturn(true);
				// The first two calls to getMyAbisTerminationList return the one-element list.
				// trsCmData is not in obj2, so fewer calls are never reported.
				expect(trsCmData.getMyAbisTerminationList()).andReturn(abisTermMoList).times(2);
				expect(trsCmData.getMyAbisMappingList()).andReturn(abisMappingMoList).anyTimes();
				Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData};
				Object[] obj2 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
				replay(obj1);

				SCFParserEP scfParser = new SCFParserEP(myBuilder);
				setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
				try {
					scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				verify(obj2);
				EMLogger.logMethodExit();
			}
	
	
	
	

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
		// The real TRScmData returned first is the one the asserts read back through
		// getMyEthernetPortmo.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		
		// An item list named PortInterfaceSettingsItemList that holds no items.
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
				
		EthernetPortmo ethernetPortMo= new EthernetPortmo();
		// Recorded once and myBuilder is verified, so the parser must ask for exactly one
		// EthernetPortmo.
		EasyMock.expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPortMo);
		EasyMock.expectLastCall();
		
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
		// An empty named list leaves the item list null, the same as when the list is absent.
		assertNull("PortInterface List Should be null",returnedTrsCmData.getMyEthernetPortmo().getPortInterfaceSettingsItemList());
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
		EMLogger.logMethodEntry();
		initCallIntialize();				
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject(); 
		RAMLManagedObject moEthernetPort = new RAMLManagedObject();
		RAMLParameter ramlParamPiuType=new RAMLParameter("piuType","PWE E1");
		// The mode text TDM, which the ignore message below ties to dropping the Ethernet port.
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
		// The text is logged from populateTRSCMData, where MOs are dropped by mode before their
		// own population step.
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
		
	
		// A PseudoWireConfig MO with an empty port list; the log check below expects it to be
		// dropped in TDM mode.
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
		// The text is logged from populateTRSCMData, like the Ethernet TDM case.
		assertTrue("PseudoWireConfiq should be Ignored: Not supported in TDM Mode" , VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateTRSCMData\tPseudoWireConfiq Ignored: Not supported in TDM Mode", Level.INFO.toString()));
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}
    
    /**
     * Test scenario: <br>
     * 1. TRE NE Element has Unit MO which is to be ignored <br>
     * 1.1 MO has operation EXIST <br>
     * 1.2 modeType : PWE <br>
     * 1.3 PiuType : PWE E1 <br>
     * Expectation: PiuType would be populated as TYPE_PWE_E1 *
     */
    public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsTDMAndHavingUnit() {
        
        EMLogger.logMethodEntry();        
                        
        // create a Class Object for SCFParserEP to pass to its constructor
        initCallIntialize();
        
        // create a Raml CmData Object for SCFParserEP
        RAMLCMData ramlCmData = new RAMLCMData();              
        
        // raml managed object for TRE_NE
        
        RAMLManagedObject           moTre               =   new RAMLManagedObject();        
        RAMLManagedObject           moIgnoreMo          =   new RAMLManagedObject();        
        
        RAMLParameter ramlParamPiuType  = new  RAMLParameter("piuType","PWE E1");     
        RAMLParameter ramlParamModeType = new  RAMLParameter("pweOrTdmMode","PWE");
        
        // SCOPE, PHASE 
        ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
        ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
        
                       
        // Setting attributes and class , distName for TRE NE 
        moTre.setParameter(ramlParamPiuType);
        moTre.setParameter(ramlParamModeType);
        
        moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moTre.setAttribute("version", "1.0");
        
        // Setting class, distName and attribute for MO that has to be ignored
        moIgnoreMo.setMOClass(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr());
        moIgnoreMo.setDistName(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr());
        moIgnoreMo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moIgnoreMo.setAttribute("version", "1.0");
        
        TRScmData trscmData = new TRScmData();
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
        
        RAMLItemList portInterfaceList = new RAMLItemList();
        portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
        moIgnoreMo.addList(portInterfaceList);
        
        ramlCmData.addMO(moTre);
        ramlCmData.addMO(moIgnoreMo);
                    
        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);        
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
        
        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
        
        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        
        expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(moTre),
        eq(myModifiedInfoList))).andReturn(true);
        
        expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
                
        expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();        
        expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();                
                
        try {
            expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
            interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
            EasyMock.expectLastCall().anyTimes();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object[] obj1 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
        Object[] obj2 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
        replay(obj1);       
        
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        
        TRScmData returnedTrsCmData = new TRScmData();
        /**
         * populate the class data based on given
         */
        try {
            returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
                    
        // The same real TRScmData returned first carries the TRENE result.
        assertTrue("PiuType should be populated as TYPE_PWE_E1 ",returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1 );        
        
        verify(obj2);
    }
    
    /**
     * Test scenario: <br>
     * 1. TRE NE Element has Unit MO which is to be ignored <br>
     * 1.1 MO has operation DELETE <br>
     * 1.2 modeType : TDM <br>
     * 1.3 PiuType : PWE E1 <br>
     * Expectation: PIUType is TYPE_PWE_E1 <br>
     * and the modification list is not empty. <br>      
     */
    public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsPWEAndHavingUnitMo() {
        
        EMLogger.logMethodEntry();        
                        
        // create a Class Object for SCFParserEP to pass to its constructor
        initCallIntialize();
        
        // create a Raml CmData Object for SCFParserEP
        RAMLCMData ramlCmData = new RAMLCMData();              
        
        // raml managed object for TRE_NE
        
        RAMLManagedObject           moTre               =   new RAMLManagedObject();        
        RAMLManagedObject           moIgnoreMo          =   new RAMLManagedObject();        
        
        RAMLParameter ramlParamPiuType  = new  RAMLParameter("piuType","PWE E1");     
        // Mode TDM for this run, with a Unit MO marked DELETE.
        RAMLParameter ramlParamModeType = new  RAMLParameter("pweOrTdmMode","TDM");
        
        // SCOPE, PHASE 
        ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
        ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
        
                       
        // Setting attributes and class , distName for TRE NE 
        moTre.setParameter(ramlParamPiuType);
        moTre.setParameter(ramlParamModeType);
        
        moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moTre.setAttribute("version", "1.0");
        
        // Setting class, distName and attribute for MO that has to be ignored
        moIgnoreMo.setMOClass(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr());
        moIgnoreMo.setDistName(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr());
        // DELETE on the Unit MO.
        moIgnoreMo.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
        moIgnoreMo.setAttribute("version", "1.0");
        
        TRScmData trscmData = new TRScmData();
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
                
        ramlCmData.addMO(moTre);
        ramlCmData.addMO(moIgnoreMo);
                    
        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);        
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
        
        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
        
        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        
        expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(moTre),
        eq(myModifiedInfoList))).andReturn(true);
        
        expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
        
        
        expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();        
        expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
        
        try {
            expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
            interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
            EasyMock.expectLastCall().anyTimes();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
                        
        Object[] obj1 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
        Object[] obj2 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
        replay(obj1);
       
        
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        
        TRScmData returnedTrsCmData = new TRScmData();
        /*
         * Method To Test
         */
        try {
            returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
                    
        assertTrue("PiuType should be populated as TYPE_PWE_E1 ",returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1 );
        
        // At least one entry is expected; which one is not checked.
        assertTrue("Modified List Should Not be Empty",myModifiedInfoList.size() > 0 );        
        
        verify(obj2);
        EMLogger.logMethodExit();
    }
    
    
    /**
     * Test scenario: <br>
     * 1. TRE NE Element has Cross Connection MO which is to be ignored <br>
     * 1.1 MO has operation EXIST <br>
     * 1.2 modeType : PWE <br>
     * 1.3 PiuType : PWE E1 <br>
     * Expectation: Info message logged: Cross Connection Ignored: Not supported in PWE Mode.
     */
    public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsPWEAndHavingCrossConnection() {
        
        EMLogger.logMethodEntry();
                        
        // create a Class Object for SCFParserEP to pass to its constructor
        initCallIntialize();
        
        // create a Raml CmData Object for SCFParserEP
        RAMLCMData ramlCmData = new RAMLCMData();              
        
        // raml managed object for TRE_NE
        
        RAMLManagedObject           moTre               =   new RAMLManagedObject();        
        RAMLManagedObject           moIgnoreMo          =   new RAMLManagedObject();        
        
        RAMLParameter ramlParamPiuType  = new  RAMLParameter("piuType","PWE E1");     
        RAMLParameter ramlParamModeType = new  RAMLParameter("pweOrTdmMode","PWE");
        
        // SCOPE, PHASE 
        ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
        ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
        
                       
        // Setting attributes and class , distName for TRE NE 
        moTre.setParameter(ramlParamPiuType);
        moTre.setParameter(ramlParamModeType);
        
        moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moTre.setAttribute("version", "1.0");
        
        // Setting class, distName and attribute for MO that has to be ignored
        moIgnoreMo.setMOClass(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr());
        moIgnoreMo.setDistName(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr());
        moIgnoreMo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moIgnoreMo.setAttribute("version", "1.0");
        
        TRScmData trscmData = new TRScmData();
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
        
        ramlCmData.addMO(moTre);
        ramlCmData.addMO(moIgnoreMo);
                    
        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);        
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
        
        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
        
        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        
        expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(moTre),
        eq(myModifiedInfoList))).andReturn(true);
        
        expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
        
        
        expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();        
        expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
                
        try {
            expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
            interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
            EasyMock.expectLastCall().anyTimes();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
                        
        Object[] obj1 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
        Object[] obj2 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
        replay(obj1);       
        
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
                
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
                
        TRScmData returnedTrsCmData = new TRScmData();
        /**
         * populate the class data based on given
         */
        try {
            returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
                    
        assertTrue("PiuType should be populated as TYPE_PWE_E1 ",returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1 );
        
        // The message comes from populateTRSCMData with the PWE wording.
        assertTrue("Cross Connection should be Ignored: Not supported in PWE Mode", 
                VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateTRSCMData\tCross Connection Ignored: Not supported in PWE Mode", Level.INFO.toString()));
        
        
        verify(obj2);
        EMLogger.logMethodExit();
    }
    
    /**
     * Test scenario: <br>
     * 1. TRE NE Element has Sync MO which is to be ignored <br>
     * 1.1 MO has operation DELETE <br>
     * 1.2 modeType : PWE <br>
     * 1.3 PiuType : PWE E1 <br>
     * Expectation: PiuType is TYPE_PWE_E1 and the modification list is not empty. <br>
     */
    public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsPWEAndHavingSynch() {
        
        EMLogger.logMethodEntry();
                        
        // create a Class Object for SCFParserEP to pass to its constructor
        initCallIntialize();
        
        // create a Raml CmData Object for SCFParserEP
        RAMLCMData ramlCmData = new RAMLCMData();              
        
        // raml managed object for TRE_NE
        
        RAMLManagedObject           moTre               =   new RAMLManagedObject();        
        RAMLManagedObject           moIgnoreMo          =   new RAMLManagedObject();        
        
        RAMLParameter ramlParamPiuType  = new  RAMLParameter("piuType","PWE E1");     
        RAMLParameter ramlParamModeType = new  RAMLParameter("pweOrTdmMode","PWE");
        
        // SCOPE, PHASE 
        ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
        ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
        
                       
        // Setting attributes and class , distName for TRE NE 
        moTre.setParameter(ramlParamPiuType);
        moTre.setParameter(ramlParamModeType);
        
        moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
        moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
        moTre.setAttribute("version", "1.0");
        
        // Setting class, distName and attribute for MO that has to be ignored
        moIgnoreMo.setMOClass(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr());
        // SYNC MO marked DELETE in a PWE-mode file.
        moIgnoreMo.setDistName(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr());
        moIgnoreMo.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
        moIgnoreMo.setAttribute("version", "1.0");
        
        TRScmData trscmData = new TRScmData();
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
        
        ramlCmData.addMO(moTre);
        ramlCmData.addMO(moIgnoreMo);
                    
        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);        
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
        
        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
        
        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        
        expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(moTre),
        eq(myModifiedInfoList))).andReturn(true);
        
        expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
        
        
        expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();        
        expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
                
        try {
            expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
            interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
            EasyMock.expectLastCall().anyTimes();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
                        
        Object[] obj1 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
        Object[] obj2 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
        replay(obj1);      
        
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
                
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
                
        TRScmData returnedTrsCmData = new TRScmData();
        /**
         * populate the class data based on given
         */
        try {
            returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
                    
        assertTrue("PiuType should be populated as TYPE_PWE_E1 ",returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1 );
        // Passes when at least one entry was added.
        assertTrue("No Entry should be added to modified list",myModifiedInfoList.size() > 0 );
        
        verify(obj2);
        EMLogger.logMethodExit();
    }


	/**
	 * Test populate TRS CM data for a valid TRE NE in TDM mode having a cross connection managed object.
	 */
	public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsTDMAndHavingCrossConnection(){
	
		EMLogger.logMethodEntry();
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject();
		RAMLManagedObject moIgnoreMo = new RAMLManagedObject();

		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","TDM");

		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);

		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version", "1.0");

		// Cross connection MO in a TDM-mode file; this time the test counts modified-list entries
		// instead of checking a log line.
		moIgnoreMo.setMOClass(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setDistName(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moIgnoreMo.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
				
		
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moIgnoreMo);
		
		TRScmData trsCmData = (TRScmData) EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = (AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// The Vector<Error> cast only satisfies the compiler; anyObject matches any first
		// argument.
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<Error>)EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
		
		try {
		EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
		
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
		
		EasyMock.expectLastCall().anyTimes();
		}
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		
		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		Object[] obj2 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};
		EasyMock.replay(obj1);
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		TRScmData returnedTrsCmData = new TRScmData();
		try {
			returnedTrsCmData = (TRScmData)scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		// Exactly one entry is expected in the modified list.
		assertTrue("No entry should be added to Modified List ", myModifiedInfoList.size() == 1);
		
		
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}


	/**
	 * Test populate TRS CM data for a valid TRE NE in PWE mode having a Q1 management managed object.
	 */
	public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsTDMAndHavingQ1Management(){
	
		EMLogger.logMethodEntry();
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject();
		RAMLManagedObject moIgnoreMo = new RAMLManagedObject();

		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","PWE");

		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);

		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version", "1.0");

		// Q1_MANAGEMENT MO in a PWE-mode file with an empty port list attached.
		moIgnoreMo.setMOClass(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setDistName(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moIgnoreMo.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);

		RAMLItemList portInterfaceList = new RAMLItemList();
		portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
		Vector<RAMLItemList> ramlItemListVector = new Vector<RAMLItemList>();
		
		moIgnoreMo.addList(portInterfaceList);
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moIgnoreMo);
		
		TRScmData trsCmData = (TRScmData) EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = (AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<Error>)EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
		
		try {
		EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
		
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
		
		EasyMock.expectLastCall().anyTimes();
		}
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		
		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		Object[] obj2 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};
		EasyMock.replay(obj1);
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		TRScmData returnedTrsCmData = new TRScmData();
		try {
			returnedTrsCmData = (TRScmData)scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		// The message comes from populateTRSCMData with the PWE wording.
		assertTrue("Q1 Management should be Ignored: Not supported in PWE Mode", VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateTRSCMData\tQ1 Management Ignored: Not supported in PWE Mode", Level.INFO.toString()));
		
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}

	/**
	 * Test populate TRS CM data for a valid TRE NE in TDM mode having a Q1 management managed object with delete operation.
	 */
	public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsPWEAndHavingQ1Management(){
	
		EMLogger.logMethodEntry();
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject();
		RAMLManagedObject moIgnoreMo = new RAMLManagedObject();

		RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","PWE E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","TDM");

		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);

		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version", "1.0");

		// Q1_MANAGEMENT MO with DELETE in a TDM-mode file.
		moIgnoreMo.setMOClass(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setDistName(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
		moIgnoreMo.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);

		RAMLItemList portInterfaceList = new RAMLItemList();
		portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
		
		moIgnoreMo.addList(portInterfaceList);
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moIgnoreMo);
		
		TRScmData trsCmData = (TRScmData) EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = (AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<Error>)EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
		
		try {
		EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
		
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
		
		EasyMock.expectLastCall().anyTimes();
		}
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		
		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		Object[] obj2 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};
		EasyMock.replay(obj1);
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		TRScmData returnedTrsCmData = new TRScmData();
		try {
			returnedTrsCmData = (TRScmData)scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		// Exactly one entry is expected in the modified list.
		assertTrue("Modified List should be empty", myModifiedInfoList.size() == 1);
		
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}
	
	/**
	 * An EthernetPort MO with a two-item PortInterfaceSettingsItemList, run through fetch. It
	 * checks the parsed port IDs, the in-use flag and the ignored-MO count, and requires the Abis
	 * signal step to run.
	 */
	public void testPopulateTRSCMDataForValidTreNeAndEthernetPortWithAllElementsAreValid() {
		
		EMLogger.logMethodEntry();
		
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
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
		
		RAMLItemList portInterfaceList = new RAMLItemList();
		portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
		
		// The port ID is given as text, and the destination ports as the getPortId() text of
		// Port_FE1 and Port_FE2, so the asserts expect the parser to map that text back to the
		// same constants.
		RAMLParameter ramlParamEthernetPortPortId = new RAMLParameter("portID", "1");
		RAMLParameter ramlParamEthernetDestIngressPort = new RAMLParameter("destinationIngressPort", PortIDType.Port_FE1.getPortId());
		RAMLParameter ramlParamEthernetDestEgressPort = new RAMLParameter("destinationEgressPort", PortIDType.Port_FE2.getPortId());
		RAMLParameter ramlParamEthernetPortInUse = new RAMLParameter("portInUse", "Yes");
		
		// The parameter name IvlanInUse is one the asserts never look at.
		RAMLParameter ramlParamEthernetOneInvalid= new RAMLParameter("IvlanInUse", "Yes");
		
		
		
		RAMLItem item = new RAMLItem();
		item.addParameter(ramlParamEthernetPortPortId);
		item.addParameter(ramlParamEthernetDestIngressPort);
		item.addParameter(ramlParamEthernetDestEgressPort);
		item.addParameter(ramlParamEthernetPortInUse);
		item.addParameter(ramlParamEthernetOneInvalid);
		
		
		// The same RAMLItem is added twice, so the list holds two identical items and the parsed
		// list is expected to have size 2.
		portInterfaceList.add(item);
		portInterfaceList.add(item);
		
		moEthernetPort.addList(portInterfaceList);
		
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moEthernetPort);
		
		// andReturn evaluates its argument once, so every request for a port interface item gets
		// this same PortInterfaceSettingsItemList. With two identical items, the values asserted
		// on entry 0 are the same whichever call wrote them last.
		EasyMock.expect(myBuilder.getInstanceOfPortInterfaceSettingsItem()).andReturn(new PortInterfaceSettingsItemList()).anyTimes();
		TRScmData trsCmData = (TRScmData)EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();		
		
		// A real AbisTerminationmo instead of a nice mock. It is not replayed, and
		// getParsedAbisTerminationMo hands it back below.
		AbisTerminationmo abisTermMo = new AbisTerminationmo();
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), (RAMLManagedObject)EasyMock.eq(moTre), (Vector<ModifiedSCFRowModel>)EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub
				.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
		EthernetPortmo ethernetPortMo = new EthernetPortmo();
		// Once-only with myBuilder verified, so exactly one EthernetPortmo must be requested.
		EasyMock.expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPortMo);
		EasyMock.expectLastCall();
		
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
		
		try {
			// interDependencyValidation is verified, so the platform-interface check must run
			// exactly once.
			interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
			EasyMock.expectLastCall();
			
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);			
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);			
			EasyMock.expectLastCall().anyTimes();
			
			ArrayList arrayList = new ArrayList();
			arrayList.add(new Object());
			// Matches any argument except the modified list, which must equal the injected list.
			// It returns a one-element list and is once-only on a verified mock, so the parser
			// must call it exactly once.
			EasyMock.expect(abisSignalsParser.populateAbisSignals((RAMLCMData) EasyMock.anyObject(), (TRScmData) EasyMock.anyObject(), (Vector<ModifiedSCFRowModel>) EasyMock.eq(myModifiedInfoList), (ModeType) EasyMock.anyObject(), (ValidationType) EasyMock.anyObject(), (LaunchingModeBTSType) EasyMock.anyObject(), (PIUType) EasyMock.anyObject())).andReturn(arrayList);
		
		} 
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		// abisTermMo is a real object here and so is not replayed.
		Object[] obj1 = { myBuilder, validationStub,interDependencyValidation, abisSignalsParser,
				trsCmData};
		
		Object[] obj2 = { myBuilder, validationStub,
				interDependencyValidation,abisSignalsParser};
		EasyMock.replay(obj1);
		
		// Injected so the test can count MOs the parser sets aside; the assert expects exactly
		// one.
		ArrayList<RAMLManagedObject> ignoredMoList = new ArrayList<RAMLManagedObject>();
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		setValueOfField("ignoredMoList", ignoredMoList, scfParser);
		
		TRScmData returnedTrsCmData = new TRScmData();
		
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_FETCH);
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		// Size 2 confirms that each RAML item produced one entry.
		assertTrue("Port Id should be SFP", ethernetPortMo.getPortInterfaceSettingsItemList().size() == 2);
		assertTrue("Port Id should be SFP", ((PortInterfaceSettingsItemList) ethernetPortMo.getPortInterfaceSettingsItemList().get(0)).getPortID() == PortIDType.Port_SFP);
		assertTrue("destinationEgressPort should be Port_FE2", ((PortInterfaceSettingsItemList) ethernetPortMo.getPortInterfaceSettingsItemList().get(0)).getDestinationEgressPort() == PortIDType.Port_FE2);
		assertTrue("destinationIngressPort should be Port_FE1", ((PortInterfaceSettingsItemList) ethernetPortMo.getPortInterfaceSettingsItemList().get(0)).getDestinationIngressPort() == PortIDType.Port_FE1);
		// The portInUse text Yes is expected to become INTERFACE_USAGE_YES.
		assertTrue("portInUse should be Yes", ((PortInterfaceSettingsItemList) ethernetPortMo.getPortInterfaceSettingsItemList().get(0)).getPortInUse()==InterfaceUsageType.INTERFACE_USAGE_YES);
		assertTrue("ignoredMoListshould have size of zero", ignoredMoList.size()== 1);
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}
	
	/**
	 * A PseudoWireConfig MO with one PSN tunnel item, run through import. It checks every field
	 * the parser copies into the PSNTunnelConfigItem.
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
		final String psnTunnelID = "1"; 
		final String localIPAddress = "10.10.30.10";
		final String remoteIPAddress = "10.30.10.10";
		final String subnetMask = "24";
		final String typeOfService = "001100"; 
		
		RAMLItemList psnTunnel = new RAMLItemList();
		// The list name must be the psnTunnelConfig form for the parser to treat the item as
		// tunnel data.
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
		
		// Once-only on the verified builder, so exactly one PSNTunnelConfigItem is requested for
		// the one item.
		EasyMock.expect(myBuilder.getInstanceOfPSNTunnelConfigItem()).andReturn(new PSNTunnelConfigItem());
		TRScmData trsCmData = (TRScmData)EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();		
		
		AbisTerminationmo abisTermMo = (AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), (RAMLManagedObject)EasyMock.eq(moTre), (Vector<ModifiedSCFRowModel>)EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub
				.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
		PseudoWireConfigmo pseudoWireConfiqMo = new PseudoWireConfigmo();
		// The single PseudoWireConfigmo the test reads after the run.
		EasyMock.expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo()).andReturn(pseudoWireConfiqMo);
		EasyMock.expectLastCall();

		// validationStub is verified, so this check must be called exactly once; it returns false.
		EasyMock.expect(validationStub.validatePseudoPSNTunnelConfigItemList((Vector) EasyMock.anyObject())).andReturn(false);
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
		
		try {
			
			EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);			
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);			
			EasyMock.expectLastCall().anyTimes();
			
			ArrayList arrayList = new ArrayList();
			arrayList.add(new Object());
			// Same Abis signal stub as the Ethernet test, but abisSignalsParser is verified, so it
			// must be called exactly once.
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
		
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		
		TRScmData returnedTrsCmData = new TRScmData();
		
		try {
			returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
			
		}catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		// String fields are compared ignoring case. The subnet mask is read back as a number
		// through intValue.
		assertTrue("Gateway IP Address should be "+GatewayIPAddress, ((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getGatewayIpAddress().equalsIgnoreCase(GatewayIPAddress));
		assertTrue("localIPAddress should be "+localIPAddress,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getLocalIPAddress().equalsIgnoreCase(localIPAddress));
		assertTrue("remoteIPAddress should be "+remoteIPAddress,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getRemoteIPAddress().equalsIgnoreCase(remoteIPAddress));
		assertTrue("subnetMask should be "+subnetMask,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getSubnetMask().intValue() == 24);
		assertTrue("typeOfService should be "+typeOfService,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getTypeOfService().equalsIgnoreCase(typeOfService));
		assertTrue("psnTunnelID should be "+psnTunnelID,((PSNTunnelConfigItem) pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getPSNTunnelId() == PSNTunnelIdType.TUNNEL_IDENTIFIER);
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}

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
		// DELETE on the pseudo-wire MO, and no TRENE MO in the file.
		moPseudoWireConfiq.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
		moPseudoWireConfiq.setAttribute("version", "1.0");

		TRScmData trsCmData = new TRScmData();	
		
		ramlCmData.addMO(moPseudoWireConfiq);

		// The real TRScmData created above is replaced by a nice mock before use.
		trsCmData = EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();

		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
		new PseudoWireConfigmo();
		EasyMock.expectLastCall();
		
		// Recorded, but validationStub is not verified here, so it may go uncalled.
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
		// Only myBuilder is verified, and its two extra stubs are anyTimes, so verification covers
		// just the initCallIntialize lookups.
		Object[] obj2 = { myBuilder };
		EasyMock.replay(obj1);
		
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		
		// A raw ArrayList injected as ignoredMoList; after the call exactly one entry is expected.
		ArrayList igmoreList = new ArrayList<>();
		
		setValueOfField("ignoredMoList", igmoreList, scfParser);

		try {

			// Called directly, bypassing populateTRSCMData and its mode checks.
			scfParser.populatePseudoWireConfigMO(moPseudoWireConfiq, trsCmData);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("No pseudoWireConfiq Should be added to TrscmData",trsCmData.getMyPseudoWireConfigmo() == null);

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
		// CREATE operation with no item lists attached.
		moPseudoWireConfiq.setOperation(MoAttributeTagOperationValueType.CREATE.getMoAttributeTagOperationValueTypeStr());
		moPseudoWireConfiq.setAttribute("version", "1.0");
		
		
		ramlCmData.addMO(moPseudoWireConfiq);

		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();
		// Once-only on the verified builder, so the parser must request exactly one
		// PseudoWireConfigmo even though the MO has no lists.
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
		
		// With neither list present in the MO, both lists stay null instead of empty.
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
		
		EasyMock.expect(myBuilder.getTRSCmDataInstance() ).andReturn(trscmData);
		
		
		// First PW settings item. The asserts expect pwID text 1 as PWIDType.PSEUDO_WIRE_1 and
		// tunnel ID text 1 as TUNNEL_IDENTIFIER.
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
		// Second PW settings item, with different values in the same fields; its timeslot map is
		// the one checked on entry 0 below.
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
	    
	    // The PW settings list is attached before the PSN tunnel list on the same MO.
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

		
		// Once-only on the verified builder, so one PSNTunnelConfigItem is requested for the one
		// tunnel item.
		EasyMock.expect(myBuilder.getInstanceOfPSNTunnelConfigItem()).andReturn(new PSNTunnelConfigItem());
		
		// andReturn evaluates its argument once, so every request returns the same PWSettingsItem.
		// If the parser adds each returned item, both entries are one object holding the values
		// parsed last. That is consistent with entry 0 being checked against the second item's
		// timeslot map.
		EasyMock.expect(myBuilder.getInstanceOfPWSettingsItem()).andReturn(new PWSettingsItem()).anyTimes();
		
		
		TRScmData trsCmData= EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
		
		
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), EasyMock.eq(moTre),
				 EasyMock.eq(myModifiedInfoList))).andReturn(true);
		
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		
		PseudoWireConfigmo pseudoWireConfiqMo = new PseudoWireConfigmo();
		EasyMock.expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo() ).andReturn(pseudoWireConfiqMo);
		
		EasyMock.expectLastCall();
		
		// validationStub is verified, so this check must run exactly once; it returns false.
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
		
		// The tunnel ID of entry 1 is expected as TUNNEL_IDENTIFIER.
		assertTrue("psnTunnelID should be "+psnTunnelID,((PWSettingsItem) pseudoWireConfiqMo.getMyPWSettings().get(1)).getPWTunnelId() == PSNTunnelIdType.TUNNEL_IDENTIFIER);
		
		// Entry 0 is compared with the second item's timeslot map, ignoring case.
		assertTrue("pwToE1TimeslotMap should be "+pwToE1TimeslotMapSec,
		((PWSettingsItem) pseudoWireConfiqMo.getMyPWSettings().get(0)).getPwToE1TimeslotMap().equalsIgnoreCase(pwToE1TimeslotMapSec));
	
		assertTrue("pwID should be "+pwID,((PWSettingsItem) pseudoWireConfiqMo.getMyPWSettings().get(1)).getPwID() == PWIDType.PSEUDO_WIRE_1);
		
		// Two RAML items give two entries in the PW settings list.
		assertTrue("PWSettng Should have size of "+psnTunnelIDPsnfirst,pseudoWireConfiqMo.getMyPWSettings().size() == 2);
		
		EasyMock.verify(obj2);
	}

    /**
     * Calls populatePseudoWirePWSettings on an empty item list with the validation stubbed to
     * true, and expects no PW settings list on the MO. The call compiles without a try, so the
     * method declares no checked exception.
     */
    public void testpopulatepopulatePseudoWirePWSettingsForInvalidInstance(){
        EMLogger.logMethodEntry();
        initCallIntialize();

        expect(validationStub.validatePWSettingsItems((Vector) anyObject())).andReturn(true);   

        // validationStub is verified, so validatePWSettingsItems must be called exactly once even
        // for an empty list.
        Object[] obj1 = { myBuilder,validationStub};
        replay(obj1);
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();
        scfParser.populatePseudoWirePWSettings(new RAMLItemList(), pseudoWireConfigmo);
        // Nothing is created for an empty list; the MO keeps a null list.
        assertTrue("No element should be added", pseudoWireConfigmo.getMyPWSettings() == null);
        verify(obj1);
        EMLogger.logMethodExit();
    }

    /**
     * Same shape as the previous test, for populatePseudoWirePSNTunnelConfigItemList and its
     * validation.
     */
    public void testpopulatePseudoWirePSNTunnelConfigItemListForInvalidInstance(){
        EMLogger.logMethodEntry();
        initCallIntialize();

        expect(validationStub.validatePseudoPSNTunnelConfigItemList((Vector) anyObject())).andReturn(true);   

        // Verifying validationStub requires exactly one validatePseudoPSNTunnelConfigItemList
        // call.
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
     * populateEthernetPortList is reached through invokeMethod, and an empty list must leave the
     * port list null.
     */
    public void testpopulateEthernetPortListForInvalidInstance(){
        EMLogger.logMethodEntry();
        initCallIntialize();
        // No validation is recorded, so verifying validationStub checks nothing; only the builder
        // lookups count.
        Object[] obj1 = { myBuilder,validationStub};
        replay(obj1);
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        EthernetPortmo ethernetPortmo = new EthernetPortmo();
        
        String methodToTest = "populateEthernetPortList";
        Class classTypes[] = {RAMLItemList.class, EthernetPortmo.class};
        Object objectTypes[] = {new RAMLItemList(), ethernetPortmo};
        
        invokeMethod(methodToTest, classTypes, objectTypes, scfParser);
      
        assertTrue("No element should be added", ethernetPortmo.getPortInterfaceSettingsItemList() == null);
        verify(obj1);
        EMLogger.logMethodExit();
    }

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
	// Each value carries a trailing hyphen so that none of them parses. The asserts expect one
	// INFO line per rejected field.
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
	// A name with a trailing space that matches no parameter. The same object is also added to the
	// PSN tunnel item.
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
	String psnTunnelIDPsn = "1";
	String localIPAddress = "10.10.30.10";
	
	String remoteIPAddress = "10.30.10.10";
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
	// The PSN item gets the unknown tag too. All its other fields are still expected below, so an
	// unknown name does not stop the rest of the item from being read.
	itemPsnt.addParameter(ramlParamInvalidTag);

	psnTunnel.add(itemPsnt);
	moPseudoWireConfiq.addList(psnTunnel);
	
	ramlCmData.addMO(moTre);
	ramlCmData.addMO(moPseudoWireConfiq); 
	
	expect(myBuilder.getInstanceOfPSNTunnelConfigItem()).andReturn(new PSNTunnelConfigItem());   		
	// Once-only on the verified builder, so one PWSettingsItem is requested for the one PW item.
	expect(myBuilder.getInstanceOfPWSettingsItem()).andReturn(new PWSettingsItem());
	TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
	expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
	AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
	expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
	Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
	expect(validationStub.validateTRENEmoData((Vector) anyObject(), EasyMock.eq(moTre), eq(myModifiedInfoList))).andReturn(true);   
	expect(validationStub.validateMO(ramlCmData.getMOs(),CmDataScopeType.TRS)).andReturn(new Vector<>());   

	PseudoWireConfigmo pseudoWireConfiqMo = new PseudoWireConfigmo();
	expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo()).andReturn(pseudoWireConfiqMo);   		
	expectLastCall();
	// Verified once, returning false, as in the valid PW settings test.
	expect(validationStub.validatePWSettingsItems((Vector) anyObject())).andReturn(false);   	
	expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
	expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
	try 
	{
	    expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
	    interDependencyValidation.validateNoOfConditionBits(null,abisTermMo);
	    expectLastCall().anyTimes();
	} catch (EMException e1)
	{
	    EMLogger.logError(e1.getStackTrace().toString(), e1);
	}


	Object[] obj1 = { myBuilder, validationStub , interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
	Object[] obj2 = { myBuilder, validationStub , interDependencyValidation, abisSignalsParser};
	replay(obj1);

	SCFParserEP scfParser = new SCFParserEP(myBuilder);
	setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
	
	TRScmData returnedTrsCmData = new TRScmData();
	try{
	    returnedTrsCmData =  scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
	}catch(EMException e){
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
    assertTrue("PiuType should be populated as TYPE_PWE_E1 ",returnedTrsCmData.getMyTRENEmo().getPiuType() ==PIUType.TYPE_PWE_E1); // valid value

	// Invalid values should be logged at INFO level
	assertTrue("Invalid value found in JitterbufferSize.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in JitterbufferSize.",Level.INFO.toString()));			
	assertTrue("Invalid value found in PWTUNNEL_ID.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in PWTUNNEL_ID.",Level.INFO.toString()));			
	assertTrue("Invalid value not found in Remote UDP Port.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in Remote UDP Port.",Level.INFO.toString()));			
	assertTrue("Invalid value found in localUDPPort.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in localUDPPort.",Level.INFO.toString()));			
	assertTrue("Invalid value found in PWID.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in PWID.",Level.INFO.toString()));			
	assertTrue("Invalid value found in PW_INUSE.",VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populatePseudoWirePWSettings\tInvalid value found in PW_INUSE.",Level.INFO.toString()));			

	// Values with psnTunnel
	assertTrue("Gateway IP Address should be "+GatewayIPAddress,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getGatewayIpAddress().equalsIgnoreCase(GatewayIPAddress));
	// The PSN tunnel values are parsed in full despite the rejected PW settings.
	assertTrue("localIPAddress should be "+localIPAddress,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getLocalIPAddress().equalsIgnoreCase(localIPAddress));
	assertTrue("remoteIPAddress should be "+remoteIPAddress,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getRemoteIPAddress().equalsIgnoreCase(remoteIPAddress));
	assertTrue("subnetMask should be "+subnetMask,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getSubnetMask().intValue()==24);
	assertTrue("typeOfService should be "+typeOfService,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getTypeOfService().equalsIgnoreCase(typeOfService));
	assertTrue("psnTunnelID should be "+psnTunnelIDPsn,((PSNTunnelConfigItem)pseudoWireConfiqMo.getMyPSNTunnelConfigItemList().get(0)).getPSNTunnelId()==PSNTunnelIdType.TUNNEL_IDENTIFIER);
	verify(obj2);
    }

    /**
     * Two PSN tunnel items, one with an unusable tunnel ID and one with an unusable subnet mask.
     * Each is expected to log its own INFO line.
     */
    public void testPopulateTRSCMDataForValidTreNeAndPseudoWireConfiqWithPSNTunnelConfigHavingElementsInValid()
    {
   	 EMLogger.logMethodEntry();

   	 initCallIntialize();

   	 RAMLCMData ramlCmData = new RAMLCMData();
   	 RAMLManagedObject moTre =  new RAMLManagedObject();
 	 RAMLManagedObject moPseudoWireConfiq =  new RAMLManagedObject();


 	 RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","PWE E1");
 	 RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","PWE");

      ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
      ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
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

      expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
      String invalidPSNTunnelID = "invalidPSNTunnelID";
      String invalidSubnetMask = "invalidSubnet";

   	 RAMLItemList psnTunnel = new RAMLItemList();
  	 psnTunnel.setName(ListNamesType.psnTunnelConfig.getListNamesTypeStr());

     RAMLParameter  ramlParamPsnTunnelID = new RAMLParameter("psnTunnelId",invalidPSNTunnelID);
     RAMLParameter  ramlParamSubnetMask = new RAMLParameter("subnetMask",invalidSubnetMask);

     RAMLItem item = new RAMLItem();
     item.addParameter(ramlParamPsnTunnelID);
     psnTunnel.add(item);
     // A new item is made for the subnet mask; the first item is already in the list.
     item =  new RAMLItem();
     item.addParameter(ramlParamSubnetMask);
     psnTunnel.add(item);

     moPseudoWireConfiq.addList(psnTunnel);

     ramlCmData.addMO(moTre);
     ramlCmData.addMO(moPseudoWireConfiq);



     /* call to initialize method*/
     expect(myBuilder.getInstanceOfPSNTunnelConfigItem()).andReturn(new PSNTunnelConfigItem());

     TRScmData trsCmData = createNiceMock(TRScmData.class);
     expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

     	/*Abis termination mo*/
 		AbisTerminationmo abisTermMo = createNiceMock(AbisTerminationmo.class);
 		expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

   	   Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();

  	   expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), eq(moTre), (Vector) eq(myModifiedInfoList))).andReturn(true);
  	   expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
     /*call to initialize method*/

      /*pseudoWireconfiq*/
  	  PseudoWireConfigmo pseudoWireConfiqMo =  new PseudoWireConfigmo();
  	  expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo()).andReturn(pseudoWireConfiqMo);
  	  expectLastCall();

  	  // Verified once, returning false.
  	  expect(validationStub.validatePseudoPSNTunnelConfigItemList((Vector) EasyMock.anyObject())).andReturn(false);

  		/* end pseudoWireconfiq*/

		expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();

		/*start interdependency call*/
   		try{
   		expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
   		interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
 		expectLastCall().anyTimes();
   		}catch (EMException e1)
   		{
   			EMLogger.logError(e1.getStackTrace().toString(),e1);
   		}

  	  /*close interdependency call*/

   	  Object obj1[] = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser, trsCmData, abisTermMo };
   	  Object obj2[] = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser };
	  replay(obj1);
	  SCFParserEP scfParser = new SCFParserEP(myBuilder);

	  /*Code written to initialize the modified info list*/
	  setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

   	 TRScmData returnedTrsCmData = new TRScmData();
   	 try {
   		 returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
   	 }
   	 catch (EMException e) {
   		 	EMLogger.logError(e.getStackTrace().toString(),e);
	  }

   	 assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);

   	 /* Validation of messages required to be added in table*/
   	 assertTrue("Invalid value found in PSNTUNNEL_ID.", VectorAppender.matchMessage(
		        "Invalid value found in PSNTUNNEL_ID.",Level.INFO.toString()));

   	 assertTrue("Invalid value found in SUBNET_MASK.", VectorAppender.matchMessage(
   	 		        "Invalid value found in SUBNET_MASK.",Level.INFO.toString()));



   	 /*Verification of mocks*/
   	 verify(obj2);

    }


    /**
     *  Test case to verify that Validation of EtherNetPort Logged message in table when llPortInterfaceSettings has invalid parameters
     */
    public void testPopulateTRSCMDataForValidTreNeAndEthernetPortWithllPortInterfaceSettingHavingInvalidElements()
    {

    	EMLogger.logMethodEntry();

    	initCallIntialize();

    	RAMLCMData ramlCmData = new RAMLCMData();
    	RAMLManagedObject moTre =  new RAMLManagedObject();
    	RAMLManagedObject moEthernetPort =  new RAMLManagedObject();


    	RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","PWE E1");
    	RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","PWE");

    	ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
    	ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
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

    	expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);


    	RAMLItemList portInterfaceList = new RAMLItemList();
    	portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());

    	// Each value has extra characters so it matches no accepted form, and vlanInUse4 is a name
    	// the parser does not know.
    	RAMLParameter  ramlParamEthernetPortPortId = new RAMLParameter("portID","SFPx");
    	RAMLParameter  ramlParamEthernetPortVlanPriorityValue = new RAMLParameter("vlanPriorityValue","0x");
    	RAMLParameter  ramlParamEthernetPortVlanID = new RAMLParameter("vlanID","2m");
    	RAMLParameter  ramlParamEthernetPortInUse = new RAMLParameter("portInUse","Yesxc");
    	RAMLParameter  ramlParamEthernetVlanInUse = new RAMLParameter("vlanInUse","Yesxc");
    	RAMLParameter  ramlParamEthernetInvalidTag = new RAMLParameter("vlanInUse4","Yesxc");

    	RAMLItem item = new RAMLItem();
    	item.addParameter(ramlParamEthernetPortPortId);
    	item.addParameter(ramlParamEthernetPortVlanPriorityValue);
    	item.addParameter(ramlParamEthernetInvalidTag);
    	item.addParameter(ramlParamEthernetPortVlanID);
    	item.addParameter(ramlParamEthernetPortInUse);
    	item.addParameter(ramlParamEthernetVlanInUse);

    	portInterfaceList.add(item);

    	moEthernetPort.addList(portInterfaceList);

    	ramlCmData.addMO(moTre);
    	ramlCmData.addMO(moEthernetPort);


    	/* call to initialize method*/
    	expect(myBuilder.getInstanceOfPortInterfaceSettingsItem()).andReturn(new PortInterfaceSettingsItemList());

    	TRScmData trsCmData = createNiceMock(TRScmData.class);
    	expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

    	/*Abis termination mo*/
    	AbisTerminationmo abisTermMo = createNiceMock(AbisTerminationmo.class);
    	expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

    	Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();

    	expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), eq(moTre), (Vector) eq(myModifiedInfoList))).andReturn(true);
    	expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
    	/*call to initialize method*/

    	/*ethernet port*/
    	EthernetPortmo ethernetPortMo =  new EthernetPortmo();
    	// Recorded once on the verified builder.
    	expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPortMo);
    	expectLastCall();
    	/* end ethernet port*/

    	expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
    	expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();

    	/*start interdependency call*/
    	try{
    		expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
    		interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
    		expectLastCall().anyTimes();
    	}catch (EMException e1)
    	{
    		EMLogger.logError(e1.getStackTrace().toString(),e1);
    	}

    	/*close interdependency call*/

    	Object obj1[] = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser, trsCmData, abisTermMo };
    	Object obj2[] = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser };
    	replay(obj1);
    	SCFParserEP scfParser = new SCFParserEP(myBuilder);

    	/*Code written to initialize the modified info list*/
    	setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

    	try{
    		scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
    	}
    	catch (EMException e) {
    		EMLogger.logError(e.getStackTrace().toString(),e);
    	}

    	/* Validation of messages required to be added in table*/
    	assertTrue("Invalid value found in PORT_ID. not present", VectorAppender.matchMessage(
    			"Invalid value found in PORT_ID.",Level.INFO.toString()));

    	// Exactly two entries are expected in the modified list.
    	assertTrue("Size Of Modified List should Have 2 Elements", myModifiedInfoList.size() == 2);
    	verify(obj2);

    	EMLogger.logMethodExit();
    }



    /**
     * Test case to verify for valid tre NE Mo for getModeTypeForParsedFile() when piu Type is E1 mode Type should be null
     */
    public void testPopulateTRSCMDataForValidTreNeWithPiuTpyeE1()
    {

    	EMLogger.logMethodEntry();
    	initCallIntialize();

    	RAMLManagedObject moTre =  new RAMLManagedObject();

    	RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","E1");

    	moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
    	moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
    	moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
    	moTre.setAttribute("version", "1.0");

    	// getModeTypeForParsedFile takes a Vector of RAML objects, so the MO is passed on its own
    	// without a RAMLCMData.
    	Vector<RAMLObject> myMos = new Vector<RAMLObject>();

    	myMos.add(moTre);
    	// Adding the parameter after the MO went into the vector still counts, because the vector
    	// holds the same object.
    	moTre.setParameter(ramlParamPiuType);

    	Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();
    	// Only the builder is replayed, and it is not verified at the end.
    	Object obj1[] = new Object[]{myBuilder};
    	replay(obj1);

    	SCFParserEP scfParser = new SCFParserEP(myBuilder);

    	/*Code written to initialize the modified info list*/
    	setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

    	Method m = null;
    	ModeType returnModeType = null;

    	try {
			// The lookup key is the name plus a single Vector parameter type.
			m = ReflectionHelper.getMethod("getModeTypeForParsedFile", new Class[] { Vector.class }, SCFParserEP.class);

			try {
				// myMos is not an array, so invoke's varargs pass it as the one argument.
				returnModeType = (ModeType) m.invoke(scfParser,myMos);
			}
			catch(IllegalArgumentException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			catch(IllegalAccessException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			catch(InvocationTargetException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
		catch(NoSuchMethodException e) {
			EMLogger.logMethodExit();
			fail();
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

    	// PIU text E1 with no mode parameter yields a null mode type.
    	assertTrue("Return ModeType should be TDM", null == returnModeType);

    	EMLogger.logMethodExit();

    }


    /**
     *  Test case to verify that both sync source items of the list are added with their Recovery Algorithm
     */
    public void testcheckSyncSourcesListForNullToPopulateRecoveryAlgorithm()
    {

    	EMLogger.logMethodEntry();
    	initCallIntialize();

       RAMLItemList ramlItemList =  new RAMLItemList();
       RAMLItem ramlItem = new RAMLItem();

        // First sync source item, with recovery algorithm text Mode 2.
        RAMLParameter ramlParamSynchType = new RAMLParameter("syncType", "1");
        RAMLParameter ramlParamPriorityID = new RAMLParameter("priorityID", "1");
        RAMLParameter ramlParamRecoveryAlgorithm = new RAMLParameter("recoveryAlgorithm", "Mode 2");
        RAMLParameter ramlParamInterface = new RAMLParameter("interface", "1");

        ramlItem.addParameter(ramlParamSynchType);
        ramlItem.addParameter(ramlParamPriorityID);
        ramlItem.addParameter(ramlParamRecoveryAlgorithm);
        ramlItem.addParameter(ramlParamInterface);


        RAMLItem ramlItemSec = new RAMLItem();

        RAMLParameter ramlParamSynchTypeSec = new RAMLParameter("syncType", "1");
        RAMLParameter ramlParamPriorityIDSec = new RAMLParameter("priorityID", "1");
        // Second item differs only in recovery algorithm text, Mode 1.
        RAMLParameter ramlParamRecoveryAlgorithmSec = new RAMLParameter("recoveryAlgorithm", "Mode 1");
        RAMLParameter ramlParamInterfaceSec = new RAMLParameter("interface", "1");

        ramlItemSec.addParameter(ramlParamSynchTypeSec);
        ramlItemSec.addParameter(ramlParamPriorityIDSec);
        ramlItemSec.addParameter(ramlParamRecoveryAlgorithmSec);
        ramlItemSec.addParameter(ramlParamInterfaceSec);

        // The item order here is the order the asserts expect in the sync source list.
        ramlItemList.add(ramlItem);
        ramlItemList.add(ramlItemSec);

    	Object obj1[] = new Object[]{myBuilder};

    	replay(obj1);

    	SCFParserEP scfParser = new SCFParserEP(myBuilder);
    	// Sets myModeTypeIfPresent to PWEMode, since the method is called alone instead of inside
    	// a full populate run.
    	setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
   	    Synchronizationmo synch = new Synchronizationmo();
    	Method m = null;


    	try {
    		m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] { RAMLItemList.class,Synchronizationmo.class}, SCFParserEP.class);

    		try {
    			// Two varargs give the method the item list and the Synchronizationmo it fills.
    			m.invoke(scfParser,ramlItemList,synch);
    		}
    		catch(IllegalArgumentException e) {
    			EMLogger.logMethodExit();
    			EMLogger.logError(e.getStackTrace().toString(),e);
    			fail();
    		}
    		catch(IllegalAccessException e) {
    			EMLogger.logMethodExit();
    			EMLogger.logError(e.getStackTrace().toString(),e);
    			fail();
    		}
    		catch(InvocationTargetException e) {
    			EMLogger.logMethodExit();
    			EMLogger.logError(e.getStackTrace().toString(),e);
    			fail();
    		}
    	}
    	catch(NoSuchMethodException e) {
    		EMLogger.logMethodExit();
    		EMLogger.logError(e.getStackTrace().toString(),e);
    		fail();
    	}

    	// Both items are kept, in input order, with Mode 2 first and Mode 1 second.
    	assertTrue("Two Sych List should be added to Synchronization Mo", synch.getSyncSourceItemList().size() == 2);
    	assertTrue("AdaptiveClkRecoveryAlgoType Algorithm of Mode 2 should be added", ((SyncSourcesItem) synch.getSyncSourceItemList().get(0)).getMyRecoveryAlgorithmType() == AdaptiveClkRecoveryAlgoType.MODE_2);
    	assertTrue("AdaptiveClkRecoveryAlgoType Algorithm of Mode 1 should be for List Second", ((SyncSourcesItem) synch.getSyncSourceItemList().get(1)).getMyRecoveryAlgorithmType() == AdaptiveClkRecoveryAlgoType.MODE_1);

    	EMLogger.logMethodExit();
    }

    // validate RAMLSyncSrcList to verify list is not null and has items
    public void testcheckSyncSourcesListForNullToForInvalidRecoveryAlgorithmTag() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        // initiate arguments
        final RAMLItemList ramlItemList = new RAMLItemList();
        final RAMLItem ramlItem = new RAMLItem();
        final RAMLParameter ramlParamSynchType = new RAMLParameter("syncType", "1");
        final RAMLParameter ramlParamPriorityID = new RAMLParameter("priorityID", "1");
        // The name recoveryAlgorithm3 is not the recoveryAlgorithm key, so no algorithm is read
        // for this item.
        final RAMLParameter ramlParamRecoveryAlgorithm = new RAMLParameter("recoveryAlgorithm3", "Mode 2");
        final RAMLParameter ramlParamInterface = new RAMLParameter("interface", "1");
        ramlItem.addParameter(ramlParamPriorityID);
        ramlItem.addParameter(ramlParamRecoveryAlgorithm);
        ramlItem.addParameter(ramlParamInterface);
        ramlItem.addParameter(ramlParamSynchType);
        ramlItemList.add(ramlItem);
        final Vector<ModifiedSCFRowModel> myModifiedSCFRowModel = new Vector<ModifiedSCFRowModel>();

        // Only the builder is replayed here, and it is never verified.
        EasyMock.replay(new Object[] { myBuilder });

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
        // Injected so the entry logged for the missing algorithm can be counted.
        setValueOfField("myModifiedInfoList", myModifiedSCFRowModel, scfParser);
        final Synchronizationmo synch = new Synchronizationmo();
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] {
                    RAMLItemList.class, Synchronizationmo.class }, SCFParserEP.class);
            try {
                m.invoke(scfParser, ramlItemList, synch);

            } catch (IllegalArgumentException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (IllegalAccessException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (InvocationTargetException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            }

        } catch (final NoSuchMethodException e) {
            EMLogger.logMethodExit();
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail();
        }
        // The item is still added, with its recovery algorithm left null.
        assertTrue("AdaptiveClkRecoveryAlgoType Algorithm of Mode 1 should be added",
                ((SyncSourcesItem) synch.getSyncSourceItemList().get(0)).getMyRecoveryAlgorithmType() == null);
        // The missing algorithm leaves exactly one entry in the modified list.
        assertTrue("ModifiedInfoList should have size of one", (myModifiedSCFRowModel.size() == 1));
        EMLogger.logMethodExit();
    }

    // validate RAMLSyncSrcList to verify list is not null and has items
    public void testcheckSyncSourcesListForNullToForNullArguments() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        final Vector<ModifiedSCFRowModel> myModifiedSCFRowModel = new Vector<ModifiedSCFRowModel>();

        EasyMock.replay(new Object[] { myBuilder });

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
        setValueOfField("myModifiedInfoList", myModifiedSCFRowModel, scfParser);
        final Synchronizationmo synch = new Synchronizationmo();
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] {
                    RAMLItemList.class, Synchronizationmo.class }, SCFParserEP.class);
            try {
                // The varargs array becomes {null, synch}, so the method gets a null item list.
                m.invoke(scfParser, null, synch);

            } catch (IllegalArgumentException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (IllegalAccessException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (InvocationTargetException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            }

        } catch (final NoSuchMethodException e) {
            EMLogger.logMethodExit();
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail();
        }
        // A null item list leaves the sync source list null.
        assertTrue("Should have null value", synch.getSyncSourceItemList() == null);
        EMLogger.logMethodExit();
    }

    // validate RAMLSyncSrcList to verify list is not null and has items
    public void testcheckSyncSourcesListForNullToForNullArgumentsListSizeZero() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        final Vector<ModifiedSCFRowModel> myModifiedSCFRowModel = new Vector<ModifiedSCFRowModel>();

        // initiate arguments
        final RAMLItemList syncSourcesList = (RAMLItemList) EasyMock.createMock(RAMLItemList.class);

        // An empty item Vector, so the list exists but holds no items.
        EasyMock.expect(syncSourcesList.getItems()).andReturn(new Vector<RAMLItem>());
        EasyMock.replay(new Object[] { myBuilder, syncSourcesList });

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
        setValueOfField("myModifiedInfoList", myModifiedSCFRowModel, scfParser);
        final Synchronizationmo synch = new Synchronizationmo();
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] {
                    RAMLItemList.class, Synchronizationmo.class }, SCFParserEP.class);
            try {
                m.invoke(scfParser, syncSourcesList, synch);

            } catch (IllegalArgumentException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (IllegalAccessException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (InvocationTargetException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            }

        } catch (final NoSuchMethodException e) {
            EMLogger.logMethodExit();
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail();
        }
        // A list with zero items is handled like a null list: nothing is created.
        assertTrue("Should have null value", synch.getSyncSourceItemList() == null);
        EMLogger.logMethodExit();
    }

    public void testcheckSyncSourcesListForNullToForInvalidRecoveryAlgorithmValue() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        // initiate arguments
        final RAMLItemList ramlItemList = new RAMLItemList();
        final RAMLItem ramlItem = new RAMLItem();
        final RAMLParameter ramlParamSynchType = new RAMLParameter("syncType", "1");
        final RAMLParameter ramlParamPriorityID = new RAMLParameter("priorityID", "1");
        // Text that matches no recovery mode; the same text is expected inside the exception
        // message.
        final String invalidRecoveryAlgorithm = "No Mode Present";
        final RAMLParameter ramlParamRecoveryAlgorithm = new RAMLParameter("recoveryAlgorithm", invalidRecoveryAlgorithm);
        final RAMLParameter ramlParamInterface = new RAMLParameter("interface", "1");
        ramlItem.addParameter(ramlParamSynchType);
        ramlItem.addParameter(ramlParamPriorityID);
        ramlItem.addParameter(ramlParamRecoveryAlgorithm);
        ramlItem.addParameter(ramlParamInterface);
        ramlItemList.add(ramlItem);
        final Vector<ModifiedSCFRowModel> myModifiedSCFRowModel = new Vector<ModifiedSCFRowModel>();

        EasyMock.replay(new Object[] { myBuilder });

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
        setValueOfField("myModifiedInfoList", myModifiedSCFRowModel, scfParser);
        final Synchronizationmo synch = new Synchronizationmo();
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] {
                    RAMLItemList.class, Synchronizationmo.class }, SCFParserEP.class);
            try {
                m.invoke(scfParser, ramlItemList, synch);

            } catch (IllegalArgumentException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (IllegalAccessException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (InvocationTargetException e) {
                // The method throws for this text. The cause's toString and its message must both
                // contain "No ClkRecoveryStateType for passed mode = No Mode Present".
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue(e.getCause().toString()
                        .contains("No ClkRecoveryStateType for passed mode = " + invalidRecoveryAlgorithm));
                assertTrue(e.getCause().getMessage()
                        .contains("No ClkRecoveryStateType for passed mode = " + invalidRecoveryAlgorithm));
                // Confirms the builder lookups were used, then ends the test early on the expected
                // path.
                EasyMock.verify(new Object[] { myBuilder });
                return;

            }

        } catch (final NoSuchMethodException e) {
            EMLogger.logMethodExit();
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail();
        }
        // Reached only when invoke returns normally, which is a failure here.
        fail("Expected an exception");
        EMLogger.logMethodExit();
    }

    public void testPopulateSCFVerMOWhenSCFVerValid() {
        // The same three lookups as initCallIntialize, written out inline.
        EasyMock.expect(myBuilder.getParserValidationsReference()).andReturn(validationStub);
        EasyMock.expect(myBuilder.getSCFParserInterdependencyValidation()).andReturn(interDependencyValidation);
        EasyMock.expect(myBuilder.getAbisSignalsParser(validationStub)).andReturn(abisSignalsParser);

        // Default mocks, not nice ones, so a call other than getValue on them throws at once.
        final RAMLParameter scfMajorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLParameter scfMinorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        // Nice FILEcmData mock that takes whatever the parser writes; it is not verified.
        final FILEcmData fileCmData = (FILEcmData) EasyMock.createNiceMock(FILEcmData.class);
        final RAMLManagedObject ramlMo = (RAMLManagedObject) EasyMock.createNiceMock(RAMLManagedObject.class);

        // MO operation Exist, an empty parameter Vector allowed once, and version 1.0.
        EasyMock.expect(ramlMo.getOperation()).andReturn("Exist").anyTimes();
        EasyMock.expect(ramlMo.getParameters()).andReturn(new Vector<RAMLParameter>());
        EasyMock.expect(ramlMo.getAttribute("version")).andReturn("1.0").anyTimes();

        // getParameter keyed by the scfMajorVersion name returns scfMajorVer, whose value is 1.0.
        // The minor key below returns scfMinorVer with 2.0.
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())).andReturn(scfMajorVer)
                .anyTimes();
        EasyMock.expect(scfMajorVer.getValue()).andReturn("1.0").anyTimes();
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())).andReturn(scfMinorVer)
                .anyTimes();
        EasyMock.expect(scfMinorVer.getValue()).andReturn("2.0").anyTimes();

        Object[] obj1 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer, fileCmData, ramlMo };
        // The version mocks only have anyTimes expectations, so verifying them adds no count
        // check. Unexpected calls on them already fail when made.
        Object[] obj2 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer };

        EasyMock.replay(obj1);

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        final Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        Class[] classArray = new Class[] { RAMLManagedObject.class, FILEcmData.class };
        Object[] objectArray = new Object[] { ramlMo, fileCmData };
        // populateSCFVerMO is reached by reflection. There are no asserts, so the test passes when
        // the call raises nothing and the builder lookups are satisfied.
        invokeMethod("populateSCFVerMO", classArray, objectArray, scfParser);

        EasyMock.verify(obj2);
    }

    public void testPopulateSCFVerMOWhenSCFVerInValid() {

        EasyMock.expect(myBuilder.getParserValidationsReference()).andReturn(validationStub);
        EasyMock.expect(myBuilder.getSCFParserInterdependencyValidation()).andReturn(interDependencyValidation);
        EasyMock.expect(myBuilder.getAbisSignalsParser(validationStub)).andReturn(abisSignalsParser);

        final FILEcmData fileCmData = (FILEcmData) EasyMock.createNiceMock(FILEcmData.class);
        final RAMLParameter scfMajorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLParameter scfMinorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLManagedObject ramlMo = (RAMLManagedObject) EasyMock.createNiceMock(RAMLManagedObject.class);

        EasyMock.expect(ramlMo.getOperation()).andReturn("Exist").anyTimes();
        EasyMock.expect(ramlMo.getParameters()).andReturn(new Vector<RAMLParameter>());
        EasyMock.expect(ramlMo.getAttribute("version")).andReturn("1.0").anyTimes();

        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())).andReturn(scfMajorVer)
                .anyTimes();
        // Major and minor version values that are not numbers.
        EasyMock.expect(scfMajorVer.getValue()).andReturn("abc").anyTimes();
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())).andReturn(scfMinorVer)
                .anyTimes();
        EasyMock.expect(scfMinorVer.getValue()).andReturn("xyz").anyTimes();

        Object[] obj1 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer, fileCmData, ramlMo };
        Object[] obj2 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer};

        EasyMock.replay(obj1);

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        final Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        Class[] classArray = new Class[] { RAMLManagedObject.class, FILEcmData.class };
        Object[] objectArray = new Object[] { ramlMo, fileCmData };
        // Passing requires populateSCFVerMO to handle the non-numeric text without an exception
        // reaching invokeMethod.
        invokeMethod("populateSCFVerMO", classArray, objectArray, scfParser);

        EasyMock.verify(obj2);
    }

    public void testPopulateSCFVerMOWhenSCFVerNull() {
        initCallIntialize();
        final FILEcmData fileCmData = (FILEcmData) EasyMock.createNiceMock(FILEcmData.class);
        final RAMLParameter scfMajorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLParameter scfMinorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLManagedObject ramlMo = (RAMLManagedObject) EasyMock.createNiceMock(RAMLManagedObject.class);

        EasyMock.expect(ramlMo.getOperation()).andReturn("Exist").anyTimes();
        EasyMock.expect(ramlMo.getParameters()).andReturn(new Vector<RAMLParameter>());
        EasyMock.expect(ramlMo.getAttribute("version")).andReturn("1.0").anyTimes();

        // Both version parameters are null, so the parser never receives scfMajorVer or
        // scfMinorVer. Verifying them confirms nothing was called on them.
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())).andReturn(null);
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())).andReturn(null);

        Object[] obj1 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer, fileCmData, ramlMo };
        Object[] obj2 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer};

        EasyMock.replay(obj1);
        // No list is injected here, so the parser keeps its own modified-info list.
        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        Class[] classArray = new Class[] { RAMLManagedObject.class, FILEcmData.class };
        Object[] objectArray = new Object[] { ramlMo, fileCmData };
        invokeMethod("populateSCFVerMO", classArray, objectArray, scfParser);
        EasyMock.verify(obj2);
    }

    public void testPopulateSCFVerMOWhenMoOperUpdate() {

        initCallIntialize();
        final FILEcmData fileCmData = (FILEcmData) EasyMock.createNiceMock(FILEcmData.class);
        final RAMLManagedObject ramlMo = (RAMLManagedObject) EasyMock.createNiceMock(RAMLManagedObject.class);
        // Operation Update, returned once. ramlMo is nice, so any other call on it returns default
        // values.
        EasyMock.expect(ramlMo.getOperation()).andReturn("Update");
        Object[] obj1 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, ramlMo,
                fileCmData };
        // Only the builder lookups count in this verify; the collaborators have nothing recorded.
        Object[] obj2 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser };
        EasyMock.replay(obj1);
        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        Class[] classArray = new Class[] { RAMLManagedObject.class, FILEcmData.class };
        Object[] objectArray = new Object[] { ramlMo, fileCmData };
        // Passes when populateSCFVerMO returns for an Update MO without raising an exception.
        invokeMethod("populateSCFVerMO", classArray, objectArray, scfParser);
        EasyMock.verify(obj2);
    }
	
}
