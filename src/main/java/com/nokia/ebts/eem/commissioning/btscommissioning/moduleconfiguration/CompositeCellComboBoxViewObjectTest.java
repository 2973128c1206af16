/*
 * JUnit tests that reach non-public methods of CompositeCellComboBoxViewObject through reflection.
 * Before each test the static radio types parser settings are fixed (setAppMiv 7.2, platform "GF")
 * and the parser loads matching radio modules, so the shared data provider holds the radio types
 * the assertions count. One test passes the provider's full map to the private getCmstRmList and
 * expects seven names. The other passes a one-item list to the inherited
 * filterUnDedicatedDropDownComboItems and expects that item to be removed from the same list. Two
 * helpers find the method, either declared on the class or inherited, and invoke it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.example.radioTypes.RadioType;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * This is the test class for verifying CompositeCellComboBoxViewObject
 */
public class CompositeCellComboBoxViewObjectTest {
    private CompositeCellComboBoxViewObject classUnderTest = null;

    RadioTypesDataProvider radioTypesDataProvider = null;

    @Before
    public void setUp() throws CompositeCellComboBoxViewObjectException {
        classUnderTest = new CompositeCellComboBoxViewObject();
        radioTypesDataProvider = RadioTypesDataProvider.getInstance();
        // The parser settings are static and select which radio modules the provider returns, so
        // the expected count of seven depends on them.
        RadioTypesParser.setAppMiv(7.2f);
        RadioTypesParser.setPlatform("GF");
        RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();

    }

    @After
    public void tearDown() throws CompositeCellComboBoxViewObjectException {
        classUnderTest = null;
        // Only the references are cleared; the static parser settings stay as setUp left them.
        radioTypesDataProvider = null;
    }

    /**
     * This test method will check "getCmstRmList" method.
     */
    @SuppressWarnings({"unchecked"})
    @Test
    public void testAddRFUnitTypeDropdownOptions() {
        // Test for getCmstRmList() method
        Map<String, RadioType> rmlistmap = radioTypesDataProvider.getAllRadioTypesMap();
        Object[] args = {rmlistmap};
        Class[] orgsTypes = {Map.class};
        Object object = invokeMethod("getCmstRmList", orgsTypes, args);
        ArrayList<String> rmCmstList = (ArrayList<String>)object;
        Assert.assertNotNull(rmCmstList);
        // Seven is the number of radio types whose Cmst is YES, not counting the RRH entry, for
        // the settings made in setUp. Changing those settings or the radio types data changes this
        // count.
        Assert.assertEquals(7, rmCmstList.size());

    }

    /**
     * This test method will check "filterUnDedicatedDropDownComboItems" method.
     */
    @Test
    public void testfilterUnDedicatedDropDownComboItems() {

        List<String> radioModuleList = new ArrayList<String>();
        // filterUnDedicatedDropDownComboItems changes the list it is given in place, so the
        // assertion checks this same list object.
        radioModuleList.add("FHFB");

        Object[] args = {radioModuleList};
        Class[] orgsTypes = {List.class};
        invokeInheritedMethod("filterUnDedicatedDropDownComboItems", orgsTypes, args);

        Assert.assertFalse(radioModuleList.contains("FHFB"));

    }


    /**
     * If the invoked method throws, the InvocationTargetException is only logged and null is
     * returned, while a missing or inaccessible method fails the test.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            // setAccessible is needed because getCmstRmList is private.
            m.setAccessible(true);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getMessage(), e);
            Assert.fail("Method not found : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getMessage(), e);
            Assert.fail("IllegalAccessException in : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return obj;
    }

    private Object invokeInheritedMethod(String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            // The inherited lookup is used because filterUnDedicatedDropDownComboItems is not
            // declared on CompositeCellComboBoxViewObject itself.
            Method m = ReflectionHelper.getInheritedMethod(methodName, classArray, classType);
            m.setAccessible(true);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getMessage(), e);
            Assert.fail("Method not found : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getMessage(), e);
            Assert.fail("IllegalAccessException in : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return obj;

    }

}
