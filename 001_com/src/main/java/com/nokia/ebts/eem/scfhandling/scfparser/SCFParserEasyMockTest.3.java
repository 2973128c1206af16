package com.nokia.ebts.eem.scfhandling.scfparser;

import static org.easymock.classextension.EasyMock.*;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/**
 * Tests for SCFParserEP that run its TRS population methods against EasyMock mocks of the builder,
 * the validators and the Abis parser. The four fields start null and must be assigned by
 * initCallIntialize() before any expect() call, or the first expect() on them throws a
 * NullPointerException.
 */
public class SCFParserEasyMockTest extends EMTest {

	private SCFParserEP.SCFParserBuilder myBuilder = null;
	private SCFParserValidations validationStub =null;
	private SCFParserInterdependencyValidation interDependencyValidation =null;
	private AbisSignalsParser abisSignalsParser = null;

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
		// EasyMock returns results for the same call in the order they were recorded. The first
		// getTRSCmDataInstance() call gets this real object, and every later call gets the nice
		// mock below. Because myBuilder is in the verified array, that first call must happen.
		expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);

		ramlCmData.addMO(moTreNe);
		ramlCmData.addMO(moEthernetPort);

		// A nice mock returns null, 0 or false for calls with no expectation instead of failing,
		// so only the list getters below need to be stubbed.
		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

		// A real EthernetPortmo keeps whatever the parser writes to it, which a mock would not.
		EthernetPortmo ethernetPort = new EthernetPortmo();
		expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPort).anyTimes();

		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// eq() compares with Vector.equals, which looks at the elements. So at call time this
		// matches any Vector with the same contents as myModifiedInfoList, not only that instance.
		expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(moTreNe),eq(myModifiedInfoList))).andReturn(true);
		// No matchers are used here, so the call must pass a list equal to ramlCmData.getMOs() and
		// exactly CmDataScopeType.TRS.
		expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<ModifiedSCFRowModel>());
		expectLastCall();

		expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<AbisMappingmo>()).anyTimes();
		expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<AbisTerminationmo>()).anyTimes();

		// These recorded calls declare EMException, so recording them still needs a catch.
		try {
			expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
			// Calling a void method on a mock in record state records it. anyTimes() then allows
			// zero or more calls with a null first argument.
			interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
			expectLastCall().anyTimes();
		} catch (com.nokia.ebts.eem.common.exception.EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// obj1 puts the nice mocks into replay as well. obj2 leaves them out, so verify() checks
		// the call counts only on the builder, the validators and the Abis parser.
		Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
		Object[] obj2 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
		replay(obj1);

		SCFParserEP scfParser = new SCFParserEP(myBuilder);
		// The parser gets the same Vector that the matchers compare against, so any rows it adds
		// can be read by the test.
		setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
		try {
			// The exception is only logged, so the log assertion below still runs if population
			// fails.
			scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// VectorAppender stores messages as the qualified method name, a tab, then the text. The
		// check needs this exact string at INFO level.
		assertTrue("Ignoring MO with delete operation", VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateEthernetPortMO\tIgnoring MO with delete operation", Level.INFO.toString()));
		verify(obj2);


		EMLogger.logMethodExit();
	}

	public void testPopulateTRSCMDataForValidPIUTypeAndModeTypeWithInvalidEmptyValue(){
		EMLogger.logMethodEntry();
		initCallIntialize();
		RAMLCMData ramlCmData = new RAMLCMData();
		
		RAMLManagedObject mo = new RAMLManagedObject();
		
		RAMLParameter ramlParam = new RAMLParameter("piuType", "E1");
		RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode", "PWE");
		// The empty activeEthernetPort and icmpMode values are the invalid input under test.
		// piuType and pweOrTdmMode are left valid.
		RAMLParameter ramlParamAct = new RAMLParameter("activeEthernetPort", "");
		RAMLParameter ramlParamIcmp = new RAMLParameter("icmpMode", "");
		
		ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<>();
		ArrayList<AbisMappingmo> abisMappingMoList = new ArrayList<>();
		// Each list holds one element, so code that walks the Abis termination and mapping lists
		// has an entry to work on.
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
		
		TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
		expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

		AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
		expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

		Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();

		expect(trsCmData.getMyAbisTerminationList()).andReturn(abisTermMoList).anyTimes();
		expect(trsCmData.getMyAbisMappingList()).andReturn(abisMappingMoList).anyTimes();
		
		// Only trsCmData is replayed among the nice mocks here. abisTermMo is not in either array.
		Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData};
		Object[] obj2 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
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
		 * This calls populateTRENEMO directly with a DELETE operation and no parameters. The only
		 * outcome checked is the INFO log line.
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

			// No expectations are recorded before replay in this test.
			Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
			replay(obj1);

			SCFParserEP scfParser = new SCFParserEP(myBuilder);
			setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
			try {
				scfParser.populateTRENEMO(mo,new TRScmData());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			assertTrue("Delete operation is not allowed", VectorAppender.hasMessage("com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateTRENEMO\tignoring Mo with delete operation", Level.INFO.toString()));
			verify(obj1);
			EMLogger.logMethodExit();
		}

			public void testPopulateTRSCMDataForTRENEWithInvalidPIUtype(){
				EMLogger.logMethodEntry();
				initCallIntialize();
				RAMLCMData ramlCmData = new RAMLCMData();
				
				RAMLManagedObject mo = new RAMLManagedObject();
				// "--" is the invalid piuType. populateTRENEMO must then return false and leave
				// two rows in myModifiedInfoList.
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
   
				// Because validationStub is verified, this call must happen exactly once even
				// though population fails.
				expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(mo),eq(myModifiedInfoList))).andReturn(true);
				Object[] obj1 = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
				replay(obj1);

				SCFParserEP scfParser = new SCFParserEP(myBuilder);
				setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
				try {
					assertFalse("populateTrenemo should return false ",scfParser.populateTRENEMO(mo,new TRScmData()));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				assertTrue("Size of Modified List should be one ", myModifiedInfoList.size()==2);

				verify(obj1);
				EMLogger.logMethodExit();
			}

			public void testPopulateTRSCMDataForTRENEWithInvalidValuesExceptPiutype(){
				EMLogger.logMethodEntry();
				
				initCallIntialize();
				RAMLCMData ramlCmData = new RAMLCMData();
				
				RAMLManagedObject mo = new RAMLManagedObject();
				RAMLParameter ramlParam = new RAMLParameter("piuType", "E1");
				// With piuType valid, the empty values for the other four parameters must not stop
				// population (it returns true). icmpMode and abisSignalTimingType must stay null
				// on the stored TRENE object.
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
				// A real TRScmData is used so that getMyTRENEmo() returns what populateTRENEMO
				// stored.
				TRScmData trsCmdata = new TRScmData();
				try {
					assertTrue("populateTrenemo should return false ",scfParser.populateTRENEMO(mo,trsCmdata));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				assertTrue("IcmpMode should be null",trsCmdata.getMyTRENEmo().getIcmpMode()==null);
				assertTrue("AbisSignalTimingType should be null",trsCmdata.getMyTRENEmo().getAbisSignalTimingType()==null);
				verify(obj1);
				EMLogger.logMethodExit();
			}

			/**
			 * No parameters are set on this MO, so piuType and pweOrTdmMode are both absent.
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
				// times(2) expects exactly two calls. trsCmData is missing from obj2, so verify()
				// does not check that both calls were made.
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
}
