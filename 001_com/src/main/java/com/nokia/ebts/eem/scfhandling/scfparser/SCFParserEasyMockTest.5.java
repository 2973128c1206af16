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

import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.eq;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

/**
 * Tests SCFParserEP.populateTRSCMData with a TRE NE managed object next to one MO the parser
 * should ignore. Each test records EasyMock expectations, replays, runs the parser and checks the
 * PIU type taken from "PWE E1".
 */
public class SCFParserEasyMockTest extends EMTest{

    /**
     * Used as mocks by every test. Each test calls initCallIntialize before recording expectations
     * on them, since an expect on a null field would throw.
     */
    private SCFParserEP.SCFParserBuilder myBuilder = null;
    private SCFParserValidations validationStub = null;
    private SCFParserInterdependencyValidation interDependencyValidation = null;
    private AbisSignalsParser abisSignalsParser = null;
    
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
        
        // "PWE E1" is the string the assertion expects to map to PIUType.TYPE_PWE_E1.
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
        // Recorded before the nice-mock stub below, so the parser's first getTRSCmDataInstance
        // call returns this real TRScmData and only later calls get the mock. The assertion reads
        // getMyTRENEmo from the returned object, and a nice mock would answer that with null.
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
        
        RAMLItemList portInterfaceList = new RAMLItemList();
        portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
        // Only this test hangs a PortInterfaceSettingsItemList on the ignored Unit MO. The PIU
        // type is still expected to come from the TRE NE alone.
        moIgnoreMo.addList(portInterfaceList);
        
        ramlCmData.addMO(moTre);
        ramlCmData.addMO(moIgnoreMo);
                    
        // A nice mock answers unrecorded calls with null, 0 or false instead of failing, so only
        // the stubbed list getters return something useful.
        TRScmData trsCmData = EasyMock.createNiceMock(TRScmData.class);        
        // anyTimes covers every call after the first one, which the expectation above consumes.
        // Swapping these two expectations would hand the mock to the first call.
        expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();
        
        AbisTerminationmo abisTermMo = EasyMock.createNiceMock(AbisTerminationmo.class);
        expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();
        
        Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        
        // Once one argument uses a matcher, EasyMock needs matchers for all of them, so moTre and
        // the list are wrapped in eq. The cast gives anyObject the Vector parameter type.
        expect(validationStub.validateTRENEmoData((Vector)anyObject(),eq(moTre),
        eq(myModifiedInfoList))).andReturn(true);
        
        // Both MOs are added before this line, so whatever getMOs returns here already contains
        // the TRE NE and the MO to be ignored.
        expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
                
        expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();        
        expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();                
                
        try {
            // No call count is given, so verify fails unless the parser calls this exactly once.
            expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
            // Records a void call. No matcher is used, so the null first argument has to equal
            // what the parser passes. The try block is needed only because a call inside it
            // declares EMException.
            interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
            EasyMock.expectLastCall().anyTimes();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object[] obj1 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser,trsCmData,abisTermMo};
        // verify uses only these four. trsCmData and abisTermMo are replayed for their stubs, but
        // how often the parser reads them is never checked.
        Object[] obj2 = {myBuilder,validationStub,interDependencyValidation,abisSignalsParser};
        // The nice mocks are replayed too, otherwise their anyTimes stubs would not answer during
        // the run.
        replay(obj1);       
        
        // Built after replay. Calls the constructor makes on myBuilder would otherwise be recorded
        // as expectations instead of answered.
        SCFParserEP scfParser = new SCFParserEP(myBuilder);
        
        // The Vector given to the eq matchers above is put into the parser, so a later size check
        // sees the rows the parser adds.
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        
        TRScmData returnedTrsCmData = new TRScmData();
        /**
         * populate the class data based on given
         */
        try {
            // If this throws, the error is only logged and the test goes on with the TRScmData
            // created above, so the failure shows up at the assertion instead.
            returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData,ValidationType.VALIDATE_FOR_IMPORT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
                    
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
        // DELETE here, unlike EXIST in the first test. The modified list is expected to gain at
        // least one row for it.
        moIgnoreMo.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
        moIgnoreMo.setAttribute("version", "1.0");
        
        TRScmData trscmData = new TRScmData();
        // As in the first test, the first call gets this real object and later calls get the nice
        // mock below, so this expectation must stay ahead of it.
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
        
        // With TDM mode and a DELETE Unit MO, the parser has to add at least one row to the shared
        // list.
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
        // The first call returns this real object and later calls return the nice mock, so the
        // order of the two expectations matters.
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
        
        // The expected text starts with the class and method name followed by a tab. Renaming
        // populateTRSCMData or rewording the log message breaks this check.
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
        moIgnoreMo.setDistName(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr());
        // DELETE on the Sync MO is what the size check below relies on.
        moIgnoreMo.setOperation(MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr());
        moIgnoreMo.setAttribute("version", "1.0");
        
        TRScmData trscmData = new TRScmData();
        // The first call returns this real object and later calls return the nice mock, so keep
        // this before the anyTimes stub.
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
        // Passes only if the parser added at least one row to the shared list.
        assertTrue("No Entry should be added to modified list",myModifiedInfoList.size() > 0 );
        
        verify(obj2);
        EMLogger.logMethodExit();
    }

}
