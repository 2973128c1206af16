/*
 * Tests EOCsForUniqueIFCheck in two ways. Five tests build RuleInfo objects with different RAML
 * shapes and check the ValRes that validate returns. The last two call the private
 * validateEOCsForUniqueInterface through reflection and check whether it throws. setUp creates a
 * fresh rule instance for each test, so no rule map or other state carries over between tests.
 * Each validate test also fills an SCFDataModel, but validate reads only the RAMLCMData, so the
 * RAML part alone decides the outcome.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;

public class EOCsForUniqueIFCheckTest extends EMTest{


    /**
     * Created fresh in setUp and cleared in tearDown, so each test sees an untouched rule.
     */
    private EOCsForUniqueIFCheck classUnderTest = null;

    /**
     * Method invoked before each test execution.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        classUnderTest = new EOCsForUniqueIFCheck();
    }

    /**
     * Method invoked after each test execution.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }
    /**
     * Test for RuleInfo is null. It should return VALRES_FAILURE.
     * <p>
     * Input: RuleInfo object is null.
     * <p>
     * Expected Output: Result should be VALRES_FAILURE.
     */
    public void testValidateRuleInfoNull() {
        ValRes valRes = null;
        try {
            // A null RuleInfo hits the first guard in validate, which returns a failure result
            // instead of throwing.
            valRes = classUnderTest.validate(null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail ends the test here, so the assertion below never runs with a null valRes.
            fail("Unexpected EM Exception: " + e.getMessage());
        }
        assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE,
                valRes.getValidationResult());
    }

    /**
     * Test for EOC list is null. It should return VALRES_FAILURE.
     * <p>
     * Input: Input RuleInfo does not has EOC settings list.
     * <p>
     * Expected Output: Result should be VALRES_FAILURE.
     */
    public void testValidateEOCSettingsListNull() {
        final RuleInfo ruleInfo = new RuleInfo();
        final SCFDataModel scfData = new SCFDataModel();
        final ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
        final ArrayList<EocSettingsItem> eocList = new ArrayList<EocSettingsItem>();
        final EocSettingsItem eocItem = new EocSettingsItem();

        // These EOC field values go only into the SCF data model, which validate does not read.
        eocItem.setEocBitRate(SamplingRateType.SAMPLING_RATE_16KHZ);
        eocItem.setEocBits(EOCSignalRangeType.RANGE1_2);
        eocItem.setEocInterface(InterfaceIDType.IF_1);
        eocItem.setEocTS(SignalTimeSlotType.FIVE);
        eocItem.setEocUse(EOCUseType.ON);
        eocList.add(eocItem);
        final Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
        q1MgmtMo.setEocSettingItemList(eocList);
        q1MgmtList.add(q1MgmtMo);
        scfData.setQ1MGMTList(q1MgmtList);
        ruleInfo.setScfDataModel(scfData);

        final RAMLCMData ramlCMData = new RAMLCMData();
        // The MO has the accepted Q1 management class but no lists at all, so the lookup of the
        // EOC settings list finds nothing and validate takes the eocList-null branch.
        final RAMLManagedObject ramlMo = new RAMLManagedObject("Q1Mgmt",
                MoAttributeTagClassValueType.Q1_MANAGEMENT_ME
                .getMoAttributeTagClassValueTypeStr(), null);
        ramlCMData.addMO(ramlMo);
        ruleInfo.setRamlcmData(ramlCMData);

        ValRes valRes = null;
        try {
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected EM Exception: " + e.getMessage());
        }
        // Only the result type is checked; that branch sets no reason text.
        assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE,
                valRes.getValidationResult());
    }

    /**
     * Test for Q1Mgmt MO not present in RAMLCMData. It should return
     * VALRES_FAILURE.
     * <p>
     * Input: Input RAMLCMData does not contain Q1Mgmt MO.
     * <p>
     * Expected Output: Result should be VALRES_FAILURE.
     */
    public void testValidateQ1MGMTNotPresent() {
        final RuleInfo ruleInfo = new RuleInfo();
        final SCFDataModel scfData = new SCFDataModel();
        final ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
        final ArrayList<EocSettingsItem> eocList = new ArrayList<EocSettingsItem>();
        final EocSettingsItem eocItem = new EocSettingsItem();

        eocItem.setEocBitRate(SamplingRateType.SAMPLING_RATE_16KHZ);
        eocItem.setEocBits(EOCSignalRangeType.RANGE1_2);
        eocItem.setEocInterface(InterfaceIDType.IF_1);
        eocItem.setEocTS(SignalTimeSlotType.FIVE);
        eocItem.setEocUse(EOCUseType.ON);
        eocList.add(eocItem);
        final Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
        q1MgmtMo.setEocSettingItemList(eocList);
        q1MgmtList.add(q1MgmtMo);
        scfData.setQ1MGMTList(q1MgmtList);
        ruleInfo.setScfDataModel(scfData);

        final RAMLCMData ramlCMData = new RAMLCMData();
        // CROSS_CONNECTION_8K differs from the class validate accepts, so the first and only MO
        // sends validate into the wrong-class branch.
        final RAMLManagedObject ramlMo = new RAMLManagedObject("Q1Mgmt",
                MoAttributeTagClassValueType.CROSS_CONNECTION_8K
                .getMoAttributeTagClassValueTypeStr(), null);
        ramlCMData.addMO(ramlMo);
        ruleInfo.setRamlcmData(ramlCMData);

        ValRes valRes = null;
        try {
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected EM Exception: " + e.getMessage());
        }
        // That branch also sets an INVALID_MO_REASON reason, which this test does not check.
        assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE,
                valRes.getValidationResult());
    }

    /**
     * Test for empty item list in RAMLCMData. It should return
     * VALRES_FAILURE.
     * <p>
     * Input: Input RAMLCMData contains an EOC settings list without items.
     * <p>
     * Expected Output: Result should be VALRES_FAILURE.
     */
    public void testValidateItemListNull() {
        final RuleInfo ruleInfo = new RuleInfo();
        final SCFDataModel scfData = new SCFDataModel();
        final ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
        final ArrayList<EocSettingsItem> eocList = new ArrayList<EocSettingsItem>();
        final EocSettingsItem eocItem = new EocSettingsItem();
        eocItem.setEocBitRate(SamplingRateType.SAMPLING_RATE_16KHZ);
        eocItem.setEocBits(EOCSignalRangeType.RANGE1_2);
        eocItem.setEocInterface(InterfaceIDType.IF_1);
        eocItem.setEocTS(SignalTimeSlotType.FIVE);
        eocItem.setEocUse(EOCUseType.ON);
        eocList.add(eocItem);
        final Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
        q1MgmtMo.setEocSettingItemList(eocList);
        q1MgmtList.add(q1MgmtMo);
        scfData.setQ1MGMTList(q1MgmtList);
        ruleInfo.setScfDataModel(scfData);

        final RAMLCMData ramlCMData = new RAMLCMData();
        final RAMLManagedObject ramlMo = new RAMLManagedObject("Q1Mgmt",
                MoAttributeTagClassValueType.Q1_MANAGEMENT_ME
                .getMoAttributeTagClassValueTypeStr(), null);
        // The list carries the EOC settings name so validate finds it, but no item is added, so
        // the empty item list check fails the rule.
        RAMLItemList ramlList = new RAMLItemList();
        ramlList.setName(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
        ramlMo.addList((RAMLList) ramlList);
        ramlCMData.addMO(ramlMo);
        ruleInfo.setRamlcmData(ramlCMData);

        ValRes valRes = null;
        try {
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected EM Exception: " + e.getMessage());
        }
        // The empty list returns before validateEOCsForUniqueInterface runs, so no EMException is
        // expected.
        assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE,
                valRes.getValidationResult());
    }

    /**
     * Test for valid EOC settings list item. It should return VALRES_SUCCESS.
     * <p>
     * Input: Input RAMLCMData contain valid EOC settings list item.
     * <p>
     * Expected Output: Result should be VALRES_SUCCESS.
     */
    public void testValidateValidEOCSettingsListItem() {
        final RuleInfo ruleInfo = new RuleInfo();
        final SCFDataModel scfData = new SCFDataModel();
        final ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
        final ArrayList<EocSettingsItem> eocList = new ArrayList<EocSettingsItem>();
        final EocSettingsItem eocItem = new EocSettingsItem();

        eocItem.setEocBitRate(SamplingRateType.SAMPLING_RATE_16KHZ);
        eocItem.setEocBits(EOCSignalRangeType.RANGE1_2);
        eocItem.setEocInterface(InterfaceIDType.IF_1);
        eocItem.setEocTS(SignalTimeSlotType.FIVE);
        eocItem.setEocUse(EOCUseType.ON);
        eocList.add(eocItem);
        final Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
        q1MgmtMo.setEocSettingItemList(eocList);
        q1MgmtList.add(q1MgmtMo);
        scfData.setQ1MGMTList(q1MgmtList);
        ruleInfo.setScfDataModel(scfData);

        final RAMLCMData ramlCMData = new RAMLCMData();
        final RAMLManagedObject ramlMo = new RAMLManagedObject("Q1Mgmt",
                MoAttributeTagClassValueType.Q1_MANAGEMENT_ME
                .getMoAttributeTagClassValueTypeStr(), null);
        // The item has no parameters, so the interface lookup finds nothing and a null interface
        // is stored once; a single item cannot repeat an interface, so validate returns
        // VALRES_SUCCESS.
        final RAMLItem ramlItem = new RAMLItem();
        RAMLItemList ramlList = new RAMLItemList();
        ramlList.setName(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
        ramlList.add(ramlItem);
        ramlMo.addList((RAMLList) ramlList);
        ramlCMData.addMO(ramlMo);
        ruleInfo.setRamlcmData(ramlCMData);

        ValRes valRes = null;
        try {
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected EM Exception: " + e.getMessage());
        }
        // Success also confirms that an item without an interface parameter is accepted when it is
        // the only item.
        assertEquals("Result is not as expected...",
                ResultType.VALRES_SUCCESS, valRes.getValidationResult());
    }


    /**
     * Test for validateEOCsForUniqueInterface with a single item.
     * Input: Input item list contains one item with an EOC interface.
     * Expected Output: No exception is thrown and no INFO message is logged
     * in the Vector appender.
     */
    public void testvalidateEOCsForUniqueInterfaceValidItemList() {
        Method m;
    	final RAMLItem item = new RAMLItem();
		// The parameter uses the EOC interface name that getParameter searches for; its value 1 is
		// what InterfaceIDType.getTsc receives.
		final RAMLParameter param = new RAMLParameter(
                Q1ManagementMoPnameValueType.EOC_INTERFACE
                        .getQ1ManagementMoPnameValueTypeStr(), 1);
		item.addParameter(param);
        final List<RAMLItem> itemList = new ArrayList<RAMLItem>();
        itemList.add(item);
        try {
            // invoke the private method through reflection
            m = ReflectionHelper.getMethod("validateEOCsForUniqueInterface",
                    new Class[] { List.class }, EOCsForUniqueIFCheck.class);
            // A single item cannot clash with an earlier interface, so invoke is expected to
            // return normally.
            m.invoke(classUnderTest, itemList);
            // The check also expects VectorAppender to hold no INFO-level message after the call.
            assertFalse("Value is not correct:",
                    VectorAppender.hasMessage(Level.INFO));
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException is thrown");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException should be raised");
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
    }
    /**
     * Test for validateEOCsForUniqueInterface with two items on the same
     * interface.
     * Input: Input item list contains the same item twice.
     * Expected Output: An EMException with code XML_IO_OPERATION_FAILURE is
     * thrown.
     */
    public void testvalidateEOCsForUniqueInterfaceInValidItemList() {
        Method m;
    	final RAMLItem item = new RAMLItem();
		final RAMLParameter param = new RAMLParameter(
                Q1ManagementMoPnameValueType.EOC_INTERFACE
                        .getQ1ManagementMoPnameValueTypeStr(), 1);
		item.addParameter(param);
        final List<RAMLItem> itemList = new ArrayList<RAMLItem>();
        // Adding the same item object twice gives both passes the same interface value, so the
        // second pass finds it already in the map and throws.
        itemList.add(item);
        itemList.add(item);
        try {
            // invoke the private method through reflection
            m = ReflectionHelper.getMethod("validateEOCsForUniqueInterface",
                    new Class[] { List.class }, EOCsForUniqueIFCheck.class);
            // invoke cannot throw EMException directly; the rule's exception arrives wrapped in
            // InvocationTargetException and is handled in the last catch.
            m.invoke(classUnderTest, itemList);
            // Reached only if invoke returned normally, meaning the repeated interface was not
            // detected.
            fail("Test Case Fails: EMException not raised");
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException is thrown");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException should be raised");
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The wrapped exception is unwrapped with getTargetException and its code compared
            // with the one the rule uses for a same-interface clash; if some other exception had
            // been thrown, the cast would throw ClassCastException and fail the test.
            assertEquals("Value is not correct:",EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException) e.getTargetException())
                    .getCode());
        }
    }
}
