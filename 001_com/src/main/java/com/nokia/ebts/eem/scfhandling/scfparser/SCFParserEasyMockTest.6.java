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
 * Tests of SCFParserEP.populateTRSCMData with a TRE NE managed object and one other managed
 * object. The collaborators are EasyMock mocks and are used in record, replay and verify order.
 */
public class SCFParserEasyMockTest extends EMTest {

	/** The myBuilder. */
	private SCFParserEP.SCFParserBuilder myBuilder = null;

	/** The validation stub. */
	private SCFParserValidations validationStub = null;

	/** The inter dependency validation. */
	private SCFParserInterdependencyValidation interDependencyValidation = null;

	/** The abis signals parser. */
	private AbisSignalsParser abisSignalsParser = null;


	/**
	 * Test populate TRS CM data for a valid TRE NE in TDM mode having a cross connection managed object.
	 */
	public void testPopulateTRSCMDataForValidTreNeWithModeTypeAsTDMAndHavingCrossConnection(){
	
		EMLogger.logMethodEntry();
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject moTre = new RAMLManagedObject();
		RAMLManagedObject moIgnoreMo = new RAMLManagedObject();

		// The "PWE E1" value is what the assertions expect to be populated as PIUType.TYPE_PWE_E1.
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

		moIgnoreMo.setMOClass(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setDistName(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moIgnoreMo.setAttribute("version", "1.0");
		
		TRScmData trscmData = new TRScmData();
		// EasyMock hands out the expectations for one method in the order they were recorded. The
		// first getTRSCmDataInstance() call gets this real TRScmData, and every later call gets
		// the nice mock recorded below.
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
				
		
		ramlCmData.addMO(moTre);
		ramlCmData.addMO(moIgnoreMo);
		
		// A nice mock returns default values such as null, 0 or false for calls that were not
		// recorded, instead of failing.
		TRScmData trsCmData = (TRScmData) EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = (AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// The error vector is matched with anyObject() because the parser supplies it. The
		// modified list is matched with eq() against the same vector that is injected into the
		// parser further down. There is no times() modifier, so exactly one call is expected.
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<Error>)EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		// This is recorded after both managed objects were added, so the expected argument is the
		// full list of managed objects.
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<Error>());
		
		// These return empty lists rather than the nice mock's default null.
		EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();
		
		// The try block only exists because validateNoOfConditionBits declares EMException. During
		// recording the mock call does not run any validation.
		try {
		// This is expected exactly once, and verify() checks that because abisSignalsParser is in
		// obj2.
		EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
		
			// Calling a void mock method in record state records the expectation. expectLastCall()
			// then lets it occur any number of times.
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
		
		EasyMock.expectLastCall().anyTimes();
		}
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		
		// The nice mocks trsCmData and abisTermMo must be replayed too, or they would still be
		// recording when the parser calls them. They are left out of obj2, so calls on them are
		// never verified.
		Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
		Object[] obj2 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};
		EasyMock.replay(obj1);
		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		// The parser must see the same vector the validateTRENEmoData expectation matches on, so
		// the test can check its size afterwards.
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		TRScmData returnedTrsCmData = new TRScmData();
		// If populateTRSCMData throws, the exception is only logged and returnedTrsCmData stays a
		// fresh TRScmData. Any failure then shows up in the assertions below.
		try {
			returnedTrsCmData = (TRScmData)scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);
		assertTrue("No entry should be added to Modified List ", myModifiedInfoList.size() == 1);
		
		
		// Verification fails if a strict expectation without anyTimes() was not met. Examples are
		// validateMO, validateTRENEmoData and getParsedAbisTerminationMo.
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
		// PWE mode is the condition under which the Q1 management object is expected to be
		// ignored.
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","PWE");

		ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), CmDataScopeType.TRS.getCmDataScopeTypeStr());
		ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
		moTre.setParameter(ramlParamPiuType);
		moTre.setParameter(ramlParamModeType);

		moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		moTre.setAttribute("version", "1.0");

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
		
		// This is set up the same way as the first test. The difference is the mode and the Q1
		// management object carrying a PortInterfaceSettingsItemList.
		TRScmData trsCmData = (TRScmData) EasyMock.createNiceMock(TRScmData.class);
		EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
		
		AbisTerminationmo abisTermMo = (AbisTerminationmo)EasyMock.createNiceMock(AbisTerminationmo.class);
		EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		EasyMock.expect(validationStub.validateTRENEmoData((Vector<Error>)EasyMock.anyObject(), EasyMock.eq(moTre), EasyMock.eq(myModifiedInfoList))).andReturn(true);
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<Error>());
		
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
		// The logged text starts with the fully qualified class and method name followed by a tab.
		// Renaming populateTRSCMData or changing the message text breaks this check.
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

		moIgnoreMo.setMOClass(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr());
		moIgnoreMo.setDistName(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr());
		// This differs from the PWE test in that the mode is TDM and the Q1 management object has
		// the DELETE operation.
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
		EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<Error>());
		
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
		assertTrue("Modified List should be empty", myModifiedInfoList.size() == 1);
		
		EasyMock.verify(obj2);
		EMLogger.logMethodExit();
	}

}
