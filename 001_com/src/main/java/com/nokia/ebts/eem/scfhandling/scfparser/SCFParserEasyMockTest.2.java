package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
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
 * Tests SCFParserEP.populateTRSCMData against EasyMock class-extension mocks for the builder and
 * validators. Unchecked warnings are suppressed for the raw (Vector) casts around
 * EasyMock.anyObject() in the matchers.
 */
@SuppressWarnings("unchecked")
public class SCFParserEasyMockTest extends EMTest {
    /**
     * These start as null. Every test calls initCallIntialize() before recording expectations on
     * them.
     */
    private SCFParserEP.SCFParserBuilder myBuilder = null;
    private SCFParserValidations validationStub = null;
    private SCFParserInterdependencyValidation interDependencyValidation = null;
    private AbisSignalsParser abisSignalsParser = null;

    /**
     * Uses piuType "PWE E14" and pweOrTdmMode "PWE4". The parser should log both as invalid and
     * add exactly one entry to the modified list.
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

        // A nice mock returns null, zero or false for any call that was not recorded, so the
        // parser can call its setters freely.
        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
        EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();


        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();

        // replay takes varargs, so passing the array switches every listed mock from record to
        // replay state at once.
        Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};
        EasyMock.replay(obj1);

        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        // The parser's myModifiedInfoList is set to this vector so the test can count the entries
        // the parser adds.
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        // An EMException is only logged here, so the test always reaches its assertions. A parser
        // failure shows up as a failed assertion, not as an error.
        try {
            scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertTrue("One Entries should be added to Modified List", myModifiedInfoList.size() == 1);
        // hasMessage matches the fully qualified class and method, a tab, then the text, at INFO
        // level. Renaming getModeTypeForParsedFile or changing the message text fails this
        // assertion.
        assertTrue("Invalid PIU Type not found SCF file",
                VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.getModeTypeForParsedFile\tInvalid PIU Type in SCF file",
                        Level.INFO.toString()));
        assertTrue("Invalid Modetype in SCFfile",
                VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.getModeTypeForParsedFile\tInvalid Modetype in SCFfile",
                        Level.INFO.toString()));

        EasyMock.verify(obj1);
        EMLogger.logMethodExit();
    }

    /**
     * Uses piuType "PWE E1", which is accepted, and pweOrTdmMode "PWE2", which is not. The TRE_NE
     * MO should get TYPE_PWE_E1, a null mode, and two modified-list entries.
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
        // This is recorded before the anyTimes() expectation on the same call. The first
        // getTRSCmDataInstance() call returns this real TRScmData, and every later call returns
        // the nice mock. The assertions below call getMyTRENEmo() on the returned object, where a
        // nice mock would answer null.
        EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
        ramlCmData.addMO(moTre);

        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);
        EasyMock.expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        EasyMock.expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();

        // EasyMock requires that once one argument uses a matcher, every argument does, so moTre
        // and the list are wrapped in eq() next to anyObject().
        EasyMock.expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), EasyMock.<RAMLManagedObject>eq(moTre), 
			EasyMock.eq(myModifiedInfoList))).andReturn(true);
        // Arguments without matchers are compared with equals(). getMOs() is read after the MO was
        // added, so the recorded list holds the same MOs the parser passes.
        EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
		EasyMock.expectLastCall();

        // Without these, the nice mock would return null for the list getters. Empty lists give
        // the parser non-null collections with nothing in them.
        EasyMock.expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
        EasyMock.expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();
        try {
            // Calling a void method on a mock in record state records it as an expectation. The
            // try block exists only because the signature declares EMException.
            interDependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
            EasyMock.expectLastCall();

            EasyMock.expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
            // This matches only calls with a null first argument and an equal AbisTerminationmo.
            // anyTimes() also allows zero calls.
            interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
            EasyMock.expectLastCall().anyTimes();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
        // Only these mocks are verified. Expectations recorded on validationStub and
        // interDependencyValidation do not have to be met for this test to pass.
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

        // "PWE E1" maps to PIUType.TYPE_PWE_E1, while the rejected "PWE2" leaves the mode unset.
        assertTrue("PiuType should be populated as TYPE_PWE_E1 ", (returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1));
        assertTrue("List Size should be of Two", (myModifiedInfoList.size() == 2));
        assertTrue("Mode Type should be null", (returnedTrsCmData.getMyTRENEmo().getPWEOrTdmMode() == null));


        EasyMock.verify(obj2);
        EMLogger.logMethodExit();
    }

    /**
     * The EthernetPort MO carries only piuType and pweOrTdmMode and no port-interface parameters.
     * Its port interface settings list should therefore stay null. This test runs with
     * VALIDATE_FOR_FETCH.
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

        // The same RAMLParameter objects are shared with the TRE_NE MO above.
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
        // A real EthernetPortmo is returned so its list can be inspected after parsing.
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

            // The empty Vector is matched by equals(), so any empty vector passed by the parser
            // satisfies this expectation.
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
        // Only the builder is verified. The recorded validation calls may or may not happen.
        Object[] obj2 = {myBuilder};
        EasyMock.replay(obj1);

        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        try {
            scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_FETCH);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertTrue("PortInterfaceList should be null", (ethernetPort.getPortInterfaceSettingsItemList() == null));


        EasyMock.verify(obj2);
        EMLogger.logMethodExit();
    }

    /**
     * The EthernetPort MO has operation DELETE. The parser should log that it is ignoring it
     * rather than populate an EthernetPortmo.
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
        // The MOs were added before this line, so the recorded getMOs() list equals the one the
        // parser validates.
        EasyMock.expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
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

        Object[] obj1 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser, trsCmData, abisTermMo};
        // interDependencyValidation and abisSignalsParser are verified here. Their only recorded
        // calls either allow any count or are getParsedAbisTerminationMo(), which verify requires
        // to have been called once.
        Object[] obj2 = {myBuilder, validationStub, interDependencyValidation, abisSignalsParser};
        EasyMock.replay(obj1);

        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

        try {
            scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertTrue("Ignoring MO with delete operation",
                VectorAppender.hasMessage(
                        "com.nokia.ebts.eem.scfhandling.scfparser.SCFParserEP.populateEthernetPortMO\tIgnoring MO with delete operation",
                        Level.INFO.toString()));


        EasyMock.verify(obj2);
        EMLogger.logMethodExit();
    }

}
