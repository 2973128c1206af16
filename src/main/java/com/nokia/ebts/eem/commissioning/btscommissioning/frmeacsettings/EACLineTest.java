/*
 * Unit tests for EACLine's validity checks, its two configuration-state computations and its EAC
 * id lookup. setUp builds one line for chain RP3_1 at position 1 and attaches two stub items.
 * Those stubs are inner classes whose getters return this test's own fields, so each test only
 * assigns fields such as descr, severity or type and then calls the method under test, which reads
 * them through the stubs. Where a method stores its result in a private field instead of returning
 * it, the test reads the field eacLineConfigState by reflection and compares it with the expected
 * state.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

/**
 * The <code>EACLineTest</code> class Performs Unit Testing for
 * <code>EACLine</code> class.
 * 
 */
public class EACLineTest extends EMTest {
    
    /**
     * Built in setUp, but no test reads it.
     */
    private EACLineBuilderStub myBuilderStub;

    private EACLine classUnderTest;
    
    /**
     * The two items handed to the line under test in setUp; their getters read the fields below
     * rather than their own inherited state.
     */
    private EACItemStub myEItem;
    private EXTAlBSCMapItemStub myextAllBSCItem;
    
    /**
     * Values returned by the stub getters. The enum fields start as null, which the tests treat as
     * "not set".
     */
    private PolarityEnum polarity;
    private SeverityEnum severity;
    private ObjectMappingForAlarmEnum omfaEnum;
    /**
     * Defaults to FALSE so that a test which does not touch this field still has a non-null value.
     */
    private UsedInGeranEnum usedInGeran = UsedInGeranEnum.FALSE;
    /**
     * Defaults to a non-empty value, so a description counts as set unless a test overwrites it.
     */
    private String descr = "descrption";
    private TypeEnum type;
    private BSCAlarmIdEnum alarmID;
    private EACIdEnum eacId;

    /**
     * Builds the line under test and gives it both stubs; the stubs must be attached before any
     * compute or isValid call, because those read from them.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        
        myBuilderStub = new EACLineBuilderStub();
        String klassName = "com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.EACLine";

        myEItem = new EACItemStub();
        
        myextAllBSCItem = new EXTAlBSCMapItemStub();
        
        try {
            
            // If the constructor or a setter throws, the error is only logged and classUnderTest
            // may stay null, so every later test would then fail with a NullPointerException.
            classUnderTest = new EACLine(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1);
            classUnderTest.setEacItem(myEItem);
            classUnderTest.setFQxxEacItem(myextAllBSCItem);
            
        } catch(Exception e) {
            // The logged text is the array's default toString, not the stack trace itself; the
            // exception passed alongside carries the detail.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }
        
    /**
     * Any ordinary non-empty text is accepted.
     */
    public void testIsDescriptionValid_true1() {
        descr = "ergsrthjrt";
        assertTrue("", classUnderTest.isDescriptionValid());
    }
    
    /**
     * An empty description counts as invalid, just as a null one does.
     */
    public void testIsDescriptionValid_false1() {
        descr = "";
        assertFalse("", classUnderTest.isDescriptionValid());
    }
    
    public void testIsDescriptionValid_false2() {
        // A string of roughly one hundred characters with semicolons; the test only fixes that a
        // description this long must be rejected.
        descr = "EACLinedfsafhsfhsdfhsdfhjsdflkhns;dklfjh;skldjfhksndfkhnsdjfnh" +
                ";sjdfhijnsdkjfnhksjdnfhjnsdfkjhndjkfh";
        assertFalse("", classUnderTest.isDescriptionValid());
    }
    
    /**
     * Null must give false rather than throw.
     */
    public void testIsDescriptionValid_false3() {
        descr = null;
        assertFalse("", classUnderTest.isDescriptionValid());
    }
    
    /**
     * The enum checks in this group only need the stub getter to return a non-null constant; null
     * means invalid.
     */
    public void testIsPolarityValid_true() {
        polarity = PolarityEnum.CLOSED;
        assertTrue("", classUnderTest.isPolarityValid());
    }
    
    public void testIsPolarityValid_false() {
        polarity = null;
        assertFalse("", classUnderTest.isPolarityValid());
    }
    
    public void testIsSeverityValid_true() {
        severity = SeverityEnum.CRITICAL;
        assertTrue("", classUnderTest.isSeverityValid());
    }
    
    public void testIsSeverityValid_false() {
        severity = null;
        assertFalse("", classUnderTest.isSeverityValid());
    }
    
    public void testIsObjectMappingForAlarmEnumValid_true() {
        omfaEnum = ObjectMappingForAlarmEnum.OBJ_MAP_BCF;
        assertTrue("", classUnderTest.isObjectMappingForAlarmValid());
    }
    
    public void testIsObjectMappingForAlarmEnumValid_false() {
        omfaEnum = null;
        assertFalse("", classUnderTest.isObjectMappingForAlarmValid());
    }
    
    /**
     * Taken together, tests 1 to 9 fix this rule: no field set gives UNCONFIGURED, some but not
     * all set gives INCOMPLETE, and description, severity, polarity and object mapping all set
     * gives COMPLETE_AND_NOT_IN_USE whether usedInGeran is TRUE or FALSE.
     */
    public void testComputeConfigState1() {
        descr = "descrition";
        usedInGeran = UsedInGeranEnum.TRUE;
        severity = SeverityEnum.CRITICAL;
        polarity = PolarityEnum.CLOSED;
        omfaEnum = ObjectMappingForAlarmEnum.OBJ_MAP_BCF;
        
        classUnderTest.computeConfigState();
        
        // Preset so the assertion has a value to compare if the reflective read fails; in that
        // case the local keeps UNCONFIGURED.
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
        
        try {
            // computeConfigState returns nothing, so its result is read from the private field by
            // name; renaming that field in EACLine makes this lookup throw NoSuchFieldException.
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE, 
                configState);
    }
    
    /**
     * Only severity is missing, which is enough to drop from complete to INCOMPLETE.
     */
    public void testComputeConfigState2() {
        descr = "descrition";
        usedInGeran = UsedInGeranEnum.TRUE;
        severity = null;
        polarity = PolarityEnum.CLOSED;
        omfaEnum = ObjectMappingForAlarmEnum.OBJ_MAP_BCF;
        
        classUnderTest.computeConfigState();
        
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
        
        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.INCOMPLETE, 
                configState);
    }
    
    public void testComputeConfigState3() {
        descr = "descrition";
        usedInGeran = UsedInGeranEnum.TRUE;
        severity = null;
        polarity = null;
        omfaEnum = ObjectMappingForAlarmEnum.OBJ_MAP_BCF;
        
        classUnderTest.computeConfigState();
        
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
            

        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.INCOMPLETE, 
                configState);
    }
    
    /**
     * Description is the only field still set; one set field already counts as INCOMPLETE rather
     * than UNCONFIGURED.
     */
    public void testComputeConfigState4() {
        descr = "descrition";
        usedInGeran = UsedInGeranEnum.TRUE;
        severity = null;
        polarity = null;
        omfaEnum = null;
        
        classUnderTest.computeConfigState();
        
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
        
        
        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.INCOMPLETE, 
                configState);
    }
    
    /**
     * Empty description plus three nulls: nothing is set, so the expected state is UNCONFIGURED.
     */
    public void testComputeConfigState5() {
        
        descr = "";
        usedInGeran = UsedInGeranEnum.TRUE;
        severity = null;
        polarity = null;
        omfaEnum = null;
        
        classUnderTest.computeConfigState();
        
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
        
        
        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.UNCONFIGURED, 
                configState);
    }
    
    /**
     * Same complete set as test 1 but with usedInGeran FALSE; the expected state is still
     * COMPLETE_AND_NOT_IN_USE, so usedInGeran does not change this outcome.
     */
    public void testComputeConfigState6() {
        descr = "abc";
        usedInGeran = UsedInGeranEnum.FALSE;
        severity = SeverityEnum.CRITICAL;
        polarity = PolarityEnum.CLOSED;
        omfaEnum = ObjectMappingForAlarmEnum.OBJ_MAP_BCF;
        
        classUnderTest.computeConfigState();
        
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
            
            
        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE, 
                configState);
    }
    
    public void testComputeConfigState7() {
        descr = "abc";
        usedInGeran = UsedInGeranEnum.FALSE;
        severity = SeverityEnum.CRITICAL;
        polarity = PolarityEnum.CLOSED;
        omfaEnum = ObjectMappingForAlarmEnum.OBJ_MAP_BCF;
        
        classUnderTest.computeConfigState();
        
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
            
        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE, 
                configState);
    }
    
    /**
     * Same as test 5 but with usedInGeran FALSE; the result is again UNCONFIGURED.
     */
    public void testComputeConfigState8() {
        descr = "";
        usedInGeran = UsedInGeranEnum.FALSE;
        severity = null;
        polarity = null;
        omfaEnum = null;
        
        classUnderTest.computeConfigState();
        
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
            
            
        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.UNCONFIGURED, 
                configState);
    }
    
    /**
     * Empty description but severity set: a single set enum is enough for INCOMPLETE.
     */
    public void testComputeConfigState9() {
        descr = "";
        usedInGeran = UsedInGeranEnum.FALSE;
        severity = SeverityEnum.CRITICAL;
        polarity = null;
        omfaEnum = null;
        
        classUnderTest.computeConfigState();
        
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;
            
            
        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.INCOMPLETE, 
                configState);
    }
    
    /**
     * Hands out a fresh EACItemStub on each call; every such stub still reads the same test
     * fields.
     */
    private class EACLineBuilderStub {
        
        public EACLineBuilderStub() {
        }
        
        public EACItem getEACItem() {
            return new EACItemStub();
        }
    }
    
    /**
     * A non-static inner class, so each getter reads the enclosing test's current field values
     * when called rather than values copied at construction.
     */
    private class EACItemStub extends EACItem{
        
        public EACItemStub() {
            super();
        }
        
        @Override
        public String getDescr() {
            return descr;
        }
        
        public EACLineConfigurationStateEnum getEACLineConfigState() {
            return EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE;
        }
        
        @Override
        public SeverityEnum getSeverity() {
            return severity;
        }
        
        @Override
        public PolarityEnum getPolarity() {
            return polarity;
        }
        
        @Override
        public ObjectMappingForAlarmEnum getObjectMappingForAlarm() {
            return omfaEnum;
        }
        
        public UsedInGeranEnum getUsedInGeranEnum() {
            return usedInGeran;
        }
    }
    
    /**
     * Stub for the FQxx item: type, BSC alarm id and EAC id come from the test fields type,
     * alarmID and eacId.
     */
    private class EXTAlBSCMapItemStub extends EXTAlBSCMapItem{
        
        public EXTAlBSCMapItemStub() {
            super();
        }
        
        /**
         * Because this override returns the field, a value stored through setType on the stub is
         * not what getType reports; tests must set the field too.
         */
        @Override
        public TypeEnum getType() {
            return type;
        }
        
        public EACLineConfigurationStateEnum getEACLineConfigState() {
            return EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE;
        }
        
        @Override
        public BSCAlarmIdEnum getBscAlarmId() {
            return alarmID;
        }
        
        @Override
        public EACIdEnum getEacId() {
            return eacId;
        }
    }
    
    /**
     * Expects UNCONFIGURED when neither a type nor an alarm id is available.
     */
    public void testComputeConfigFQxxState1() {
        // Only the test's field changes here; the line under test keeps the stub from setUp, whose
        // getters still return the null type and alarmID.
        myextAllBSCItem = null;
        classUnderTest.computeConfigFQxxState();
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;

        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.UNCONFIGURED, configState);
    }
    
    /**
     * With both type and alarm id set, the FQxx computation is expected to give
     * COMPLETE_AND_IN_USE, not the NOT_IN_USE state of the EAC computation.
     */
    public void testComputeConfigFQxxState2() {
        // The setter calls store values on the stub item, but getType and getBscAlarmId are
        // overridden to return the fields assigned on the next two lines.
        myextAllBSCItem.setType(TypeEnum.INPUT);
        myextAllBSCItem.setBscAlarmId(BSCAlarmIdEnum.ALARM_Id_1);
        type = TypeEnum.INPUT;
        alarmID = BSCAlarmIdEnum.ALARM_Id_1;
        classUnderTest.computeConfigFQxxState();
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;

        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE, configState);
    }
    
    /**
     * Both values null gives UNCONFIGURED; tests 4 and 5 show that one of the two alone gives
     * INCOMPLETE.
     */
    public void testComputeConfigFQxxState3() {
        myextAllBSCItem.setType(null);
        myextAllBSCItem.setBscAlarmId(null);
        type = null;
        alarmID = null;
        classUnderTest.computeConfigFQxxState();
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;

        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.UNCONFIGURED, configState);
    }
    
    /**
     * Alarm id set, type missing: expected INCOMPLETE.
     */
    public void testComputeConfigFQxxState4() {
        myextAllBSCItem.setType(null);
        myextAllBSCItem.setBscAlarmId(BSCAlarmIdEnum.ALARM_Id_1);
        type = null;
        alarmID = BSCAlarmIdEnum.ALARM_Id_1;
        classUnderTest.computeConfigFQxxState();
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;

        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.INCOMPLETE, configState);
    }
    
    /**
     * Type set, alarm id missing: the mirror case, also expected to be INCOMPLETE.
     */
    public void testComputeConfigFQxxState5() {
        myextAllBSCItem.setType(TypeEnum.INPUT);
        myextAllBSCItem.setBscAlarmId(null);
        type = TypeEnum.INPUT;
        alarmID = null;
        classUnderTest.computeConfigFQxxState();
        EACLineConfigurationStateEnum configState = 
            EACLineConfigurationStateEnum.UNCONFIGURED;

        try {
            configState = (EACLineConfigurationStateEnum) ReflectionHelper.getFieldValue(
                "eacLineConfigState", classUnderTest, EACLine.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("", EACLineConfigurationStateEnum.INCOMPLETE, configState);
    }
    
    /**
     * Both INPUT and OUTPUT count as valid; only null is rejected.
     */
    public void testisTypeValid_true1() {
        type = TypeEnum.INPUT;
        assertTrue("", classUnderTest.isTypeValid());
    }
    
    public void testisTypeValid_true2() {
        type = TypeEnum.OUTPUT;
        assertTrue("", classUnderTest.isTypeValid());
    }
    
    public void testisTypeValid_false1() {
        type = null;
        assertFalse("", classUnderTest.isTypeValid());
    }
    
    /**
     * Any non-null alarm id constant is accepted, as the ALARM_Id_1 and ALARM_Id_2 cases show.
     */
    public void testisAlarmIDValid_true1() {
        alarmID = BSCAlarmIdEnum.ALARM_Id_1;
        assertTrue("", classUnderTest.isAlarmIDValid());
    }
    
    public void testisAlarmIDValid_true2() {
        alarmID = BSCAlarmIdEnum.ALARM_Id_2;
        assertTrue("", classUnderTest.isAlarmIDValid());
    }
    
    public void testisAlarmIDValid_false1() {
        alarmID = null;
        assertFalse("", classUnderTest.isAlarmIDValid());
    }
    
    /**
     * Expects a null EAC id while the eacId field is still null.
     */
    public void testGetEACId1() {
        // The line still holds the stub from setUp; the null result comes from that stub returning
        // the unset eacId field.
        myextAllBSCItem = null;
        assertEquals("",  null, classUnderTest.getEACId());
    }
    
    /**
     * The new stub built here is never attached to the line under test.
     */
    public void testGetEACId2() {
        myextAllBSCItem = new EXTAlBSCMapItemStub();
        // The value passed to setEacId is not what the line sees; the expected id reaches it
        // through the eacId field, which the stub from setUp returns.
        myextAllBSCItem.setEacId(EACIdEnum.eac_Id_1);
        eacId = EACIdEnum.eac_Id_1;
        assertEquals("",  EACIdEnum.eac_Id_1, classUnderTest.getEACId());
    }
}
