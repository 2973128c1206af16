/*
 * Runs SCFWriterValidation's validateMo and validateRules methods through reflection and judges
 * each run only by the log levels that VectorAppender reports afterwards. setUp gives the object
 * under test a builder stub. The builder's getters return per-object validator stubs whose
 * validate methods do nothing, and a controller stub whose metadata comes from
 * ConfigParser.populateSCFMetaData(null). Each validateMo test builds a new SCFDataModel holding
 * one default-constructed managed object, stored either as a single field or as a one-element
 * list. It names that object by its MoAttributeTagClassValueType string and always passes
 * FileType.PARTIAL_SCF. The validateRules tests pass lists of rule stubs that report a fixed
 * SUCCESS or FAILURE, and every call goes through invokeMethod, which turns reflection errors into
 * test failures.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParser;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * Tests are plain public void methods whose names start with test. setUp and tearDown override
 * EMTest's hooks to build and discard the fixture around them.
 */
public class SCFWriterValidationTest extends EMTest {

    /**
     * Instance the tests reflect on. invokeMethod reads its runtime class to find methods, so it
     * must be set before any test body runs, which setUp does.
     */
    SCFWriterValidation classUnderTest = null;
    
    /**
     * An int constant that has the same name as java.util.ArrayList. Java still reads
     * ArrayList.class and new ArrayList<...>() below as the type, because a class literal and an
     * instance creation accept only a type name in that position.
     */
    private static final int ArrayList = 0;
    
    /**
     * Builder stub handed to classUnderTest's constructor; kept as a field so tearDown can drop
     * it.
     */
    private SCFWriterValidationBuilderStub myBuilder = null;

    @Override
    protected void setUp() throws Exception {
        // The base fixture is prepared before any object under test is created.
        super.setUp();
        // This first instance is needed only as the enclosing object for the builder stub.
        // SCFWriterValidationBuilder is an inner class, so the stub's constructor must be given an
        // outer SCFWriterValidation to call mo.super() on.
        classUnderTest = new SCFWriterValidation();
        myBuilder = new SCFWriterValidationBuilderStub(classUnderTest);
        // The tests run against this second instance, built with the stub builder, so its
        // collaborators come from the stub getters. The builder's enclosing instance stays the
        // separate object created just before.
        classUnderTest = new SCFWriterValidation(myBuilder);
    }
    
    @Override
    protected void tearDown() throws Exception {
        // Base cleanup runs first. The two references are then cleared, so the next test starts
        // from a new object and a new builder.
        super.tearDown();
        classUnderTest = null;
        myBuilder = null;
    }
    
    /**
     * Single-object case for the SCF version object: the model's SCFVER is set and the SCF_VER_ME
     * tag is passed, and the test passes once an INFO-level message has been logged.
     */
    public void testValidateSCFVer() {
        // These must match validateMo's declared parameter types exactly. A mismatch, such as a
        // subclass of SCFDataModel, makes the lookup throw NoSuchMethodException, and invokeMethod
        // then fails the test.
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        // A default-constructed SCFVermo carries no attribute values. Its contents are never
        // inspected here, because the builder stub's validateSCFVer has an empty body.
        SCFVermo mySCFVer = new SCFVermo();
        scfDataModel.setSCFVER(mySCFVer);
        // The argument order follows argTypes: tag string, then model, then file type. The tag and
        // the filled model field name the same managed object.
        Object[] argValues = {MoAttributeTagClassValueType.SCF_VER_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        // The returned value is discarded; the outcome is read only from the log.
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Builds the same model and arguments as testValidateSCFVer, but requires an ERROR-level
     * message after the call.
     */
    public void testValidateSCFVerNull() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        SCFVermo mySCFVer = new SCFVermo();
        scfDataModel.setSCFVER(mySCFVer);
        Object[] argValues = {MoAttributeTagClassValueType.SCF_VER_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Same pattern for the BTS network element object: setBTSNE fills the single field that the
     * BTS_NE_ME tag names, and an INFO message is expected.
     */
    public void testValidateBTSNE() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        BTSNEmo myBTSNE = new BTSNEmo();
        scfDataModel.setBTSNE(myBTSNE);
        Object[] argValues = {MoAttributeTagClassValueType.BTS_NE_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * Input is identical to testValidateBTSNE; this variant passes only if an ERROR message is
     * present.
     */
    public void testValidateBTSNENull() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        BTSNEmo myBTSNE = new BTSNEmo();
        scfDataModel.setBTSNE(myBTSNE);
        Object[] argValues = {MoAttributeTagClassValueType.BTS_NE_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * The battery backup object is a BBUmo stored through setBATBKP and named by the
     * BATTERY_BACK_UP_ME tag. Its matching stub, SCFWriterValidation_BBUStub, overrides
     * validateBBU with an empty body.
     */
    public void testValidateBATBKP() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        BBUmo myBATBKP = new BBUmo();
        scfDataModel.setBATBKP(myBATBKP);
        Object[] argValues = {MoAttributeTagClassValueType.BATTERY_BACK_UP_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Same BBUmo model and tag as testValidateBATBKP, checked for an ERROR message instead of
     * INFO.
     */
    public void testValidateBATBKPNull() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        BBUmo myBATBKP = new BBUmo();
        scfDataModel.setBATBKP(myBATBKP);
        Object[] argValues = {MoAttributeTagClassValueType.BATTERY_BACK_UP_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * The TRE network element is a single field set through setTRENE, paired with the TRE_NE_ME
     * tag; INFO is expected.
     */
    public void testValidateTRENE() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        TRENEmo myTRENE = new TRENEmo();
        scfDataModel.setTRENE(myTRENE);
        Object[] argValues = {MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Repeats testValidateTRENE's input exactly and asserts that an ERROR message was logged.
     */
    public void testValidateTRENENull() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        TRENEmo myTRENE = new TRENEmo();
        scfDataModel.setTRENE(myTRENE);
        Object[] argValues = {MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * First list-valued case: passive units are held in an ArrayList, so the model gets a
     * one-element list instead of a single object. For example, myPUNITList has size 1 and holds
     * one default PassiveUnitmo.
     */
    public void testValidatePUNIT() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<PassiveUnitmo> myPUNITList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitmo = new PassiveUnitmo();
        // The element is added before setPUNITList is called, so the list is non-empty when the
        // model receives it.
        myPUNITList.add(passiveUnitmo);
        scfDataModel.setPUNITList(myPUNITList);
        Object[] argValues = {MoAttributeTagClassValueType.PASSIVE_UNIT_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Same one-element PassiveUnitmo list and PASSIVE_UNIT_ME tag as the test above, with an ERROR
     * assertion.
     */
    public void testValidatePUNITNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<PassiveUnitmo> myPUNITList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitmo = new PassiveUnitmo();
        myPUNITList.add(passiveUnitmo);
        scfDataModel.setPUNITList(myPUNITList);
        Object[] argValues = {MoAttributeTagClassValueType.PASSIVE_UNIT_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * The tag constant for this object is ANTL, without the _ME suffix the single-object tags
     * carry. The model holds a one-element ANTLmo list.
     */
    public void testValidateANTL() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
        ANTLmo antlMO = new ANTLmo();
        myANTLList.add(antlMO);
        scfDataModel.setANTLList(myANTLList);
        Object[] argValues = {MoAttributeTagClassValueType.ANTL.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Identical ANTL input; the check is for an ERROR-level message.
     */
    public void testValidateANTLNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
        ANTLmo antlMO = new ANTLmo();
        myANTLList.add(antlMO);
        scfDataModel.setANTLList(myANTLList);
        Object[] argValues = {MoAttributeTagClassValueType.ANTL.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * MHA objects go into the model as a list through setMHAList, paired with the MHA tag; INFO is
     * expected.
     */
    public void testValidateMHA() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMO = new MHAmo();
        myMHAList.add(mhaMO);
        scfDataModel.setMHAList(myMHAList);
        Object[] argValues = {MoAttributeTagClassValueType.MHA.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Mirror of testValidateMHA that requires an ERROR message.
     */
    public void testValidateMHANull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        MHAmo mhaMO = new MHAmo();
        myMHAList.add(mhaMO);
        scfDataModel.setMHAList(myMHAList);
        Object[] argValues = {MoAttributeTagClassValueType.MHA.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * UNIT is stored as a single Unitmo rather than a list. The builder stub's
     * getSCFWriterValidation_UNITRef returns SCFWriterValidation_UnitStub.
     */
    public void testValidateUNIT() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMO = new Unitmo();
        scfDataModel.setUNIT(unitMO);
        Object[] argValues = {MoAttributeTagClassValueType.UNIT_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Same Unitmo model and UNIT_ME tag as testValidateUNIT, asserting ERROR.
     */
    public void testValidateUNITNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMO = new Unitmo();
        scfDataModel.setUNIT(unitMO);
        Object[] argValues = {MoAttributeTagClassValueType.UNIT_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    /**
     * Q1 management objects are list-valued: one Q1Mgmtmo goes through setQ1MGMTList with the
     * Q1_MANAGEMENT_ME tag.
     */
    public void testValidateQ1MGMT() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<Q1Mgmtmo> myQ1MGMTList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1mgmtMO = new Q1Mgmtmo();
        myQ1MGMTList.add(q1mgmtMO);
        scfDataModel.setQ1MGMTList(myQ1MGMTList);
        Object[] argValues = {MoAttributeTagClassValueType.Q1_MANAGEMENT_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    /**
     * Reuses testValidateQ1MGMT's setup and requires an ERROR message.
     */
    public void testValidateQ1MGMTNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<Q1Mgmtmo> myQ1MGMTList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1mgmtMO = new Q1Mgmtmo();
        myQ1MGMTList.add(q1mgmtMO);
        scfDataModel.setQ1MGMTList(myQ1MGMTList);
        Object[] argValues = {MoAttributeTagClassValueType.Q1_MANAGEMENT_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Cross-connection objects go in as a one-element CrossConn8kmo list through setCXCONList,
     * named by CROSS_CONNECTION_8K_ME.
     */
    public void testValidateCrossConn8k() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<CrossConn8kmo> myCXCONList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo cxconMO = new CrossConn8kmo();
        myCXCONList.add(cxconMO);
        scfDataModel.setCXCONList(myCXCONList);
        Object[] argValues = {MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Identical cross-connection input; passes only when an ERROR message was logged.
     */
    public void testValidateCrossConn8kNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<CrossConn8kmo> myCXCONList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo cxconMO = new CrossConn8kmo();
        myCXCONList.add(cxconMO);
        scfDataModel.setCXCONList(myCXCONList);
        Object[] argValues = {MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * The pseudowire configuration is a single PseudoWireConfigmo set with setPWEC, matching the
     * PSEUDOWIRE_CONFIG_ME tag.
     */
    public void testValidatePWEC() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        PseudoWireConfigmo myPseudoWireConfigMo = new PseudoWireConfigmo();
        scfDataModel.setPWEC(myPseudoWireConfigMo);
        Object[] argValues = {MoAttributeTagClassValueType.PSEUDOWIRE_CONFIG_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Same pseudowire model and tag, expecting ERROR rather than INFO.
     */
    public void testValidatePWECNull() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        PseudoWireConfigmo myPseudoWireConfigMo = new PseudoWireConfigmo();
        scfDataModel.setPWEC(myPseudoWireConfigMo);
        Object[] argValues = {MoAttributeTagClassValueType.PSEUDOWIRE_CONFIG_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * The locals here are named myCXCONList and cxconMO, but they hold WLCELmo objects and are
     * passed to setWLCELList with the WLCEL tag.
     */
    public void testValidateWLCEL() {
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<WLCELmo> myCXCONList = new ArrayList<WLCELmo>();
        WLCELmo cxconMO = new WLCELmo();
        myCXCONList.add(cxconMO);
        scfDataModel.setWLCELList(myCXCONList);
        Object[] argValues = {MoAttributeTagClassValueType.WLCEL.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Same one-element WLCELmo list and tag as testValidateWLCEL, checked for ERROR.
     */
    public void testValidateWLCELNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<WLCELmo> myCXCONList = new ArrayList<WLCELmo>();
        WLCELmo cxconMO = new WLCELmo();
        myCXCONList.add(cxconMO);
        scfDataModel.setWLCELList(myCXCONList);
        Object[] argValues = {MoAttributeTagClassValueType.WLCEL.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        //asserts based on result
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * SMOD objects are list-valued and reach the model through setSMODList; INFO is expected after
     * validateMo.
     */
    public void testValidateSMOD() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smodMO = new SMODmo();
        mySMODList.add(smodMO);
        scfDataModel.setSMODList(mySMODList);
        Object[] argValues = {MoAttributeTagClassValueType.SMOD.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Repeats the SMOD setup and asserts an ERROR message.
     */
    public void testValidateSMODNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo smodMO = new SMODmo();
        mySMODList.add(smodMO);
        scfDataModel.setSMODList(mySMODList);
        Object[] argValues = {MoAttributeTagClassValueType.SMOD.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * RMOD objects follow the same list pattern through setRMODList, tagged RMOD.
     */
    public void testValidateRMOD() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        RMODmo rmodMO = new RMODmo();
        myRMODList.add(rmodMO);
        scfDataModel.setRMODList(myRMODList);
        Object[] argValues = {MoAttributeTagClassValueType.RMOD.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Identical RMOD input, with an ERROR assertion.
     */
    public void testValidateRMODNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        RMODmo rmodMO = new RMODmo();
        myRMODList.add(rmodMO);
        scfDataModel.setRMODList(myRMODList);
        Object[] argValues = {MoAttributeTagClassValueType.RMOD.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * myLSECTList and lsectMO here hold a Synchronizationmo and are stored with setSYNCList under
     * the SYNC_ME tag. getSCFWriterValidation_SYNCRef supplies the matching
     * SCFWriterValidation_SynchronizationStub.
     */
    public void testValidateSYNC() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<Synchronizationmo> myLSECTList = new ArrayList<Synchronizationmo>();
        Synchronizationmo lsectMO = new Synchronizationmo();
        myLSECTList.add(lsectMO);
        scfDataModel.setSYNCList(myLSECTList);
        Object[] argValues = {MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Same synchronization list and tag as testValidateSYNC, asserting ERROR.
     */
    public void testValidateSYNCNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<Synchronizationmo> myLSECTList = new ArrayList<Synchronizationmo>();
        Synchronizationmo lsectMO = new Synchronizationmo();
        myLSECTList.add(lsectMO);
        scfDataModel.setSYNCList(myLSECTList);
        Object[] argValues = {MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * LSECT objects go in as a one-element LSECTmo list through setLSECTList, tagged LSECT.
     */
    public void testValidateLSECT() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lsectMO = new LSECTmo();
        myLSECTList.add(lsectMO);
        scfDataModel.setLSECTList(myLSECTList);
        Object[] argValues = {MoAttributeTagClassValueType.LSECT.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Mirror of testValidateLSECT that requires an ERROR message.
     */
    public void testValidateLSECTNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lsectMO = new LSECTmo();
        myLSECTList.add(lsectMO);
        scfDataModel.setLSECTList(myLSECTList);
        Object[] argValues = {MoAttributeTagClassValueType.LSECT.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * RET objects use the same list pattern through setRETList, tagged RET.
     */
    public void testValidateRET() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMO = new RETmo();
        myRETList.add(retMO);
        scfDataModel.setRETList(myRETList);
        Object[] argValues = {MoAttributeTagClassValueType.RET.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * Identical RET input, checked for an ERROR-level message.
     */
    public void testValidateRETNull() { 
        Class[] argTypes = {String.class, SCFDataModel.class, FileType.class};
        SCFDataModel scfDataModel = new SCFDataModel();
        final ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        RETmo retMO = new RETmo();
        myRETList.add(retMO);
        scfDataModel.setRETList(myRETList);
        Object[] argValues = {MoAttributeTagClassValueType.RET.getMoAttributeTagClassValueTypeStr(), scfDataModel, FileType.PARTIAL_SCF};
        invokeMethod("validateMo",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * validateRules gets an empty rule list and a default RuleInfo, and the test expects an ERROR
     * message afterwards.
     */
    public void testvalidateRulesIsNull() {
        final ArrayList<RuleStubSUCCESS> rules = new ArrayList<RuleStubSUCCESS>();
        // ArrayList.class is the raw class literal. Because generics are erased, the lookup
        // matches a validateRules(ArrayList, RuleInfo) parameter whatever the list's element type
        // is.
        Class[] argTypes = {ArrayList.class, RuleInfo.class};
        RuleInfo ruleInfo = new RuleInfo();
        Object[] argValues = {rules,ruleInfo};
        invokeMethod("validateRules",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * A single rule that reports VALRES_SUCCESS on every validate call; the assertion still
     * requires an ERROR message in the log.
     */
    public void testvalResIsSUCCESS() {
        RuleStubSUCCESS rule = new RuleStubSUCCESS();
        final ArrayList<RuleStubSUCCESS> rules = new ArrayList<RuleStubSUCCESS>();
        rules.add(rule);
        Class[] argTypes = {ArrayList.class, RuleInfo.class};
        RuleInfo ruleInfo = new RuleInfo();
        Object[] argValues = {rules,ruleInfo};
        invokeMethod("validateRules",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * A single rule that reports VALRES_FAILURE; an ERROR message must have been logged
     * afterwards.
     */
    public void testvalResIsFAILURE() {
        RuleStubFAILURE rule = new RuleStubFAILURE();
        final ArrayList<RuleStubFAILURE> rules = new ArrayList<RuleStubFAILURE>();
        rules.add(rule);
        Class[] argTypes = {ArrayList.class, RuleInfo.class};
        RuleInfo ruleInfo = new RuleInfo();
        Object[] argValues = {rules,ruleInfo};
        invokeMethod("validateRules",argTypes,argValues);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Rule double whose validate ignores its RuleInfo and returns a new ValRes marked
     * VALRES_SUCCESS on each call. As a non-static inner class, each instance holds a reference to
     * the enclosing test object.
     */
    public class RuleStubSUCCESS extends Rule {

        /**
         * Nothing here throws, so validateRules never receives an EMException from this stub.
         */
        public ValRes validate(RuleInfo ruleInfo) throws EMException {
            ValRes valRes = new ValRes();
            valRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return valRes;
        }

        /**
         * Accepts the map and discards it, so later getRuleMap calls do not depend on what was
         * passed.
         */
        public void setRulesMap(
                HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
            
        }

        /**
         * Returns a map only for ConfigParserEnum.SAVE. For example, getRuleMap(SAVE) yields a
         * new, empty LinkedHashMap on each call, so a caller that iterates it sees zero entries.
         * Any other mode, including null, yields null.
         */
        public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
                ConfigParserEnum oprMode) {
            if (ConfigParserEnum.SAVE == oprMode) {
                
                LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> myStubSaveRuleMap = new LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>();
                return myStubSaveRuleMap;
                
            }
            else
            {
                return null;
            }
        }

    }
    
    /**
     * Counterpart to RuleStubSUCCESS that differs only in returning VALRES_FAILURE from validate.
     */
    public class RuleStubFAILURE extends Rule {

        public ValRes validate(RuleInfo ruleInfo) throws EMException {
            ValRes valRes = new ValRes();
            valRes.setValidationResult(ResultType.VALRES_FAILURE);
            return valRes;
        }

        /**
         * Ignores the supplied map, the same as the success stub.
         */
        public void setRulesMap(
                HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
            
        }

        /**
         * Same SAVE-only behaviour: an empty new map for SAVE, null for every other mode.
         */
        public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
                ConfigParserEnum oprMode) {
            if (ConfigParserEnum.SAVE == oprMode) {
                
                LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> myStubSaveRuleMap = new LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>();
                return myStubSaveRuleMap;
                
            }
            else
            {
                return null;
            }
        }

    }
    
    /**
     * Finds methodName with the exact parameter types on classUnderTest's runtime class, invokes
     * it on that instance, and returns whatever ReflectionHelper yields. Each reflection error is
     * logged and turned into a test failure whose message names the method.
     */
    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray) {
        // getClass gives the runtime class, so the lookup depends on setUp having created
        // classUnderTest.
        Class classType = classUnderTest.getClass();
        // Stays null if a reflection step throws. In that case fail ends the test by throwing,
        // before the return is reached.
        Object obj = null;
        try {
            // Lookup and invocation are separate steps, so a missing method and an exception
            // raised inside the method land in different catch blocks.
            Method m = ReflectionHelper.getMethod(methodName,classArray,classType);
            obj = ReflectionHelper.invokeMethod(m,objectArray,classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : "+methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : "+methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : "+methodName);
        }
        return obj;
    }
    
    
    /**
     * Builder subclass whose overridden getters return stubs instead of the real controller and
     * per-object validators. Most of those stubs are inner classes declared right beside their
     * getters.
     */
    protected class SCFWriterValidationBuilderStub extends SCFWriterValidation.SCFWriterValidationBuilder
    {
        /**
         * Takes the outer SCFWriterValidation because the superclass is an inner class of it.
         */
        SCFWriterValidationBuilderStub(SCFWriterValidation mo)
        {
            // Qualified superclass constructor call that makes mo the enclosing instance of the
            // SCFWriterValidationBuilder part. It is required because this stub is declared
            // outside SCFWriterValidation and has no implicit outer instance of that type.
            mo.super();
        }
        
        /**
         * Creates a new controller stub with a null ControllerRepository key on every call, so no
         * two calls share a controller.
         */
        @Override
        public SCFHandlingController getSCFHandlingControllerRef()
        {
            return new SCFHandlingControllerStub(null);
        }
        
        /**
         * Covariant override: the declared return type narrows to the stub class, which Java
         * allows because the stub extends SCFWriterValidation_SCFVer.
         */
        @Override
        public SCFWriterValidation_SCFVerStub getSCFWriterValidation_SCFVerRef()
        {
            return new SCFWriterValidation_SCFVerStub();
        }

        /**
         * Its only override, validateSCFVer, is empty, so the model, resultMap and position are
         * neither read nor changed.
         */
        public class SCFWriterValidation_SCFVerStub extends SCFWriterValidation_SCFVer
        {

            @Override
            public void validateSCFVer(SCFDataModel scfDataModel, SCFVermo mySCFVer, FileType myFileType, 
                               HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) 
            {

            }
        }
        /**
         * Returns a new stub on each call, so no state carries over between calls.
         */
        @Override
        public SCFWriterValidation_BTSNEStub getSCFWriterValidation_BTSNERef()
        {
            return new SCFWriterValidation_BTSNEStub();
        }
        /**
         * Its validateBTSNE override declares no checked exception and does nothing with its
         * arguments.
         */
        public class SCFWriterValidation_BTSNEStub extends SCFWriterValidation_BTSNE
        {

            @Override
            public void validateBTSNE(SCFDataModel scfDataModel, BTSNEmo myBTSNE, FileType myFileType, 
                               HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) 
            {

            }
        }
        /**
         * Narrows the return type to SCFWriterValidation_BBUStub and builds a new one per call.
         */
        @Override
        public SCFWriterValidation_BBUStub getSCFWriterValidation_BBURef()
        {
            return new SCFWriterValidation_BBUStub();
        }
        /**
         * validateBBU keeps the throws EMException clause but never throws, because its body is
         * empty.
         */
        public class SCFWriterValidation_BBUStub extends SCFWriterValidation_BBU
        {

            @Override
            public void validateBBU(SCFDataModel scfDataModel, BBUmo myBBU, FileType myFileType, 
                               HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException
            {

            }
        }
       
        /**
         * A new TRENE stub is created each time the getter is called.
         */
        @Override
        public SCFWriterValidation_TRENEStub getSCFWriterValidation_TRENERef()
        {
            return new SCFWriterValidation_TRENEStub();
        }
        /**
         * Empty validateTRENE override; resultMap gets no entries from it.
         */
        public class SCFWriterValidation_TRENEStub extends SCFWriterValidation_TRENE
        {

            @Override
            public void validateTRENE(SCFDataModel scfDataModel, TRENEmo myTRENE, FileType myFileType, 
                               HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException
            {

            }
            
        }
        
        /**
         * Returns a new passive-unit stub on every call.
         */
        @Override
        public SCFWriterValidation_PassiveUnitStub getSCFWriterValidation_PassiveUnitRef()
        {
            return new SCFWriterValidation_PassiveUnitStub();
        }
        /**
         * validatePassiveUnit does nothing, so a PassiveUnitmo with default values causes no
         * validation work.
         */
        public class SCFWriterValidation_PassiveUnitStub extends SCFWriterValidation_PassiveUnit
        {

            @Override
            public void validatePassiveUnit(SCFDataModel scfDataModel, PassiveUnitmo myPassiveUnit, FileType myFileType, 
                               HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException
            {

            }
            
        }
        
        /**
         * Supplies a new ANTL stub per call through a covariant return type.
         */
        @Override
        public SCFWriterValidation_ANTLStub getSCFWriterValidation_ANTLRef()
        {
            return new SCFWriterValidation_ANTLStub();
        }
        /**
         * Empty validateANTL override; the ANTLmo and position arguments are ignored.
         */
        public class SCFWriterValidation_ANTLStub extends SCFWriterValidation_ANTL
        {

            @Override
            public void validateANTL(SCFDataModel scfDataModel, ANTLmo myANTL, FileType myFileType, 
                               HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException
            {

            }
            
        }
        
        /**
         * Hands out a new MHA stub on each call.
         */
        @Override
        public SCFWriterValidation_MHAStub getSCFWriterValidation_MHARef()
        {
            return new SCFWriterValidation_MHAStub();
        }
        /**
         * validateMHA is overridden with an empty body and leaves resultMap untouched.
         */
        public class SCFWriterValidation_MHAStub extends SCFWriterValidation_MHA
        {

            @Override
            public void validateMHA(SCFDataModel scfDataModel, MHAmo myMHA, FileType myFileType, 
                               HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException
            {

            }
            
        }
        
        /**
         * The getter name ends in UNIT while the stub class is SCFWriterValidation_UnitStub; each
         * call returns a new one.
         */
        @Override
        public SCFWriterValidation_UnitStub getSCFWriterValidation_UNITRef()
        {
            return new SCFWriterValidation_UnitStub();
        }
        /**
         * validateUnit's parameter is named fileType here rather than myFileType; the body is
         * empty either way.
         */
        public class SCFWriterValidation_UnitStub extends SCFWriterValidation_Unit
        {

            @Override
            public void validateUnit(SCFDataModel scfDataModel, Unitmo myUnitMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        /**
         * Returns a new Q1 management stub on every call.
         */
        @Override
        public SCFWriterValidation_Q1MgmtStub getSCFWriterValidation_Q1MGMTRef()
        {
            return new SCFWriterValidation_Q1MgmtStub();
        }
        /**
         * Empty validateQ1Mgmt override; no per-object checks run.
         */
        public class SCFWriterValidation_Q1MgmtStub extends SCFWriterValidation_Q1Mgmt
        {

            @Override
            public void validateQ1Mgmt(SCFDataModel scfDataModel, Q1Mgmtmo myQ1MgmtMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        
        /**
         * Builds a new cross-connection stub per call.
         */
        @Override
        public SCFWriterValidation_CrossConn8kStub getSCFWriterValidation_CrossConn8kRef()
        {
            return new SCFWriterValidation_CrossConn8kStub();
        }
        /**
         * validateCrossConn8k ignores its CrossConn8kmo and changes nothing.
         */
        public class SCFWriterValidation_CrossConn8kStub extends SCFWriterValidation_CrossConn8k
        {

            @Override
            public void validateCrossConn8k(SCFDataModel scfDataModel,
                    CrossConn8kmo myCrossConn8kMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        
        /**
         * Returns a new pseudowire configuration stub each time.
         */
        @Override
        public SCFWriterValidation_PseudoWireConfigStub getSCFWriterValidation_PseudoWireConfigRef()
        {
            return new SCFWriterValidation_PseudoWireConfigStub();
        }
        /**
         * Empty validatePseudoWireConfig override; resultMap is left as it was passed in.
         */
        public class SCFWriterValidation_PseudoWireConfigStub extends SCFWriterValidation_PseudoWireConfig
        {

            @Override
            public void validatePseudoWireConfig(SCFDataModel scfDataModel,
                    PseudoWireConfigmo myPseudoWireConfigMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        /**
         * A new WLCEL stub is created on each call.
         */
        @Override
        public SCFWriterValidation_WLCELStub getSCFWriterValidation_WLCELRef()
        {
            return new SCFWriterValidation_WLCELStub();
        }
        /**
         * validateWLCEL does nothing with its arguments.
         */
        public class SCFWriterValidation_WLCELStub extends SCFWriterValidation_WLCEL
        {

            @Override
            public void validateWLCEL(SCFDataModel scfDataModel, WLCELmo myWLCELMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        
        /**
         * Returns a new SMOD stub per call.
         */
        @Override
        public SCFWriterValidation_SMODStub getSCFWriterValidation_SMODRef()
        {
            return new SCFWriterValidation_SMODStub();
        }
        /**
         * Empty validateSMOD override; it never throws despite its throws clause.
         */
        public class SCFWriterValidation_SMODStub extends SCFWriterValidation_SMOD
        {

            @Override
            public void validateSMOD(SCFDataModel scfDataModel, SMODmo mySMODMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }

        }
    
        
        /**
         * Declared to return SCFWriterValidation_ETHPRT and builds a new
         * SCFWriterValidation_ETHPRT on each call.
         */
        @Override
        public SCFWriterValidation_ETHPRT getSCFWriterValidation_EthernetPortRef()
        {
            return new SCFWriterValidation_ETHPRT();
        }
        /**
         * Overrides validateEthernetPort with an empty body, so an EthernetPortmo passed to it is
         * neither checked nor recorded.
         */
        public class SCFWriterValidation_EthernetPortStub extends SCFWriterValidation_EthernetPort
        {

            @Override
            public void validateEthernetPort(SCFDataModel scfDataModel,
                    EthernetPortmo myEthernetPortMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        
        /**
         * Returns a new RMOD stub on every call.
         */
        @Override
        public SCFWriterValidation_RMODStub getSCFWriterValidation_RMODRef()
        {
            return new SCFWriterValidation_RMODStub();
        }
        /**
         * Empty validateRMOD override; the RMODmo and position are ignored.
         */
        public class SCFWriterValidation_RMODStub extends SCFWriterValidation_RMOD
        {

            @Override
            public void validateRMOD(SCFDataModel scfDataModel,
                    RMODmo myRMODMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        
        /**
         * The SYNC getter builds a new SCFWriterValidation_SynchronizationStub per call.
         */
        @Override
        public SCFWriterValidation_SynchronizationStub getSCFWriterValidation_SYNCRef()
        {
            return new SCFWriterValidation_SynchronizationStub();
        }
        /**
         * validateSynchronization does nothing, so the Synchronizationmo stays unread.
         */
        public class SCFWriterValidation_SynchronizationStub extends SCFWriterValidation_Synchronization
        {

            @Override
            public void validateSynchronization(SCFDataModel scfDataModel, Synchronizationmo mySynchronizationMo,
                    FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        /**
         * Returns a new LSECT stub each time.
         */
        @Override
        public SCFWriterValidation_LSECTStub getSCFWriterValidation_LSECTRef()
        {
            return new SCFWriterValidation_LSECTStub();
        }
        /**
         * The LSECTmo parameter is named myRETMo; the empty body ignores it.
         */
        public class SCFWriterValidation_LSECTStub extends SCFWriterValidation_LSECT
        {

            @Override
            public void validateLSECT(SCFDataModel scfDataModel,
                    LSECTmo myRETMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        /**
         * Builds a new RET stub per call.
         */
        @Override
        public SCFWriterValidation_RETStub getSCFWriterValidation_RETRef()
        {
            return new SCFWriterValidation_RETStub();
        }
        /**
         * Empty validateRET override; resultMap gains no entries.
         */
        public class SCFWriterValidation_RETStub extends SCFWriterValidation_RET
        {

            @Override
            public void validateRET(SCFDataModel scfDataModel,
                    RETmo myRETMo, FileType fileType,
                    HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position)
                    throws EMException {

            }
        }
        /**
         * Controller stub whose only override supplies metadata parsed by ConfigParser, so tests
         * do not depend on a controller looked up by key.
         */
        public class SCFHandlingControllerStub extends SCFHandlingController
        {
            /**
             * Passes the key, null when created by getSCFHandlingControllerRef, straight to
             * SCFHandlingController's constructor.
             */
            public SCFHandlingControllerStub(ControllerRepository.ControllerKey key) {
                super(key);
            }
            
            /**
             * Parses new metadata on every call rather than caching it; two calls return
             * separately built MetaData objects.
             */
            @Override
            public MetaData getMetaData()
            {              
                // A new ConfigParser is created for each getMetaData call, so no parser state is
                // shared between calls.
                ConfigParser parser = new ConfigParser();
                // populateSCFMetaData is given null, and its result is returned as is.
                MetaData metaData = parser.populateSCFMetaData(null);
                return metaData;
            }
        }
    }
}
