/*
 * Tests private methods of EMNokiaBarPanel by calling them through reflection, as JUnit 3 cases
 * built on EMTest. setUp creates the ObjectModel and a panel assembled with a builder stub, and
 * every test works on that panel through invokeMethod, which finds a method by name and parameter
 * types and calls it even when it is private. Menu tests first place a menu in the panel's private
 * myExtTestMnu field with ReflectionHelper.setValueOfField, call the method under test, and then
 * check item counts after SwingUtilities.invokeAndWait has gone through the event dispatch thread.
 * Reflection errors become test failures through fail.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.guiutil.EpsilonMenuBar;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.tests.testscommon.TestType;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import junit.framework.Assert;

/**
 * Test class form JUnit Test Cases for class EMNokiaBarPanel
 * 
 */
public class EMNokiaBarPanelTest extends EMTest 
{
    /**
     * Panel that every test calls into; setUp replaces it before each test and tearDown drops it
     * after.
     */
    private EMNokiaBarPanel classUnderTest = null;

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception 
    {
        // The base setup runs before the model or the panels are created.
        super.setUp();
        // The ObjectModel instance is created with null arguments before either panel is
        // constructed.
        ObjectModel.createInstance(null, null);
        // This first panel only serves as the outer instance that the inner builder stub must be
        // bound to.
        classUnderTest = new EMNokiaBarPanel();
        EMNokiaBarPanelBuilderStub myBuilderStub = new EMNokiaBarPanelBuilderStub(classUnderTest);
        // The panel built with the stub replaces the first one and is the object all tests use.
        classUnderTest = new EMNokiaBarPanel(myBuilderStub);
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception 
    {
        // The base class is torn down first, and then the reference is cleared so the next setUp
        // starts from a new panel.
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * Invovkes the method using reflection APIs in the test class and return the value returned by called function.
     * @param methodName : Name of the method to call 
     * @param classArray : parameter class types of the method passed
     * @param objectArray : parameter objects to method passed
     * @return : Object : value returned by the function invoked. If no value returned then the value returned will be null
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
    {
        // getClass gives the runtime class of the panel, which is where the method is looked up.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try 
        {
            // classArray must list the declared parameter types, such as ArrayList rather than
            // List, or the lookup raises NoSuchMethodException; null arrays are used for methods
            // with no arguments.
            Method m = ReflectionHelper.getMethod(methodName, classArray,classType);
            // Without this, calling a private method would raise IllegalAccessException.
            m.setAccessible(true);
            // Any exception thrown by the called method arrives here wrapped in
            // InvocationTargetException.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws an AssertionFailedError, so the method ends here and the null obj is
            // never returned.
            fail("Method not found : "+methodName);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : "+methodName);
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : "+methodName);
        }
        // The value is null when the called method returns void.
        return obj;
    }

    /**
     * This function gets the value of private field and returns the value 
     * @param fieldName : field whose value needs to be returned
     * @param c1 : Parent class object from which the field value needs to be read
     * @return : Object : value returned 
     */
    private Object getFieldValue(String fieldName, Class c1)
    {
        Object value = null;
        try {
            // c1 names the class that declares the field, because a private field is found only on
            // its declaring class and not on subclasses.
            value = ReflectionHelper.getFieldValue(fieldName,classUnderTest,c1);
        }
        catch (NoSuchFieldException e) {
            fail("no such field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("illegal access");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return value;
    }

    /**
     * This function asserts that test type is present in the test types list.
     */
    public void testIsTestTypePresentInListTestTypePresentInList()
    {
        // Every isTestTypePresentInList test passes an ArrayList and a TestType, either of which
        // may be null, and compares the boolean result.
        String methodToTest = "isTestTypePresentInList";
        ArrayList<TestType> testTypeList= new ArrayList<TestType>(); 
        testTypeList.add(TestType.TRX_TEST_NAME);
        testTypeList.add(TestType.LOOP_TEST_NAME);
        testTypeList.add(TestType.BCCH_NAME);
        testTypeList.add(TestType.BIST_NAME);
        // These types must match the method's declared parameters exactly for the reflective
        // lookup to succeed.
        Class[] argTypes = {ArrayList.class, TestType.class};
        // LOOP_TEST_NAME is the second of the four entries in the list, so the expected result is
        // true.
        Object[] argValues = {testTypeList, TestType.LOOP_TEST_NAME};
        boolean valueReturned, valueExpected;
        try {
            // The boxed Boolean result is cast and unboxed into the primitive.
            valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
            valueExpected = true;
            assertEquals(valueExpected, valueReturned);
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }     
    }

    /**
     * This function asserts that test type is not present in the test types list.
     */
    public void testIsTestTypePresentInListTestTypeNotPresentInList()
    {
        String methodToTest = "isTestTypePresentInList";
        ArrayList<TestType> testTypeList= new ArrayList<TestType>(); 
        testTypeList.add(TestType.TRX_TEST_NAME);
        testTypeList.add(TestType.LOOP_TEST_NAME);
        testTypeList.add(TestType.BCCH_NAME);
        testTypeList.add(TestType.BIST_NAME);
        Class[] argTypes = {ArrayList.class, TestType.class};
        // EAC_INPUT_NAME is not among the four entries added above, so false is expected.
        Object[] argValues = {testTypeList, TestType.EAC_INPUT_NAME};
        boolean valueReturned, valueExpected;
        try {
            valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
            valueExpected = false;
            assertEquals(valueExpected, valueReturned);
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }     
    }

    /**
     * This function asserts when both test types list and test type are null.
     */
    public void testIsTestTypePresentInListBothTestTypeListAndTestTypeNull()
    {
        String methodToTest = "isTestTypePresentInList";
        Class[] argTypes = {ArrayList.class, TestType.class};
        // Two nulls in the argument array call the method with a null list and a null test type,
        // and the result expected is false.
        Object[] argValues = {null,null};
        boolean valueReturned, valueExpected;
        try {
            valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
            valueExpected = false;
            assertEquals(valueExpected, valueReturned);
        } 
        catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }    
    }

    /**
     * This function tests that if test types is null, it returns false as it will not find an test type in null object.
     */
    public void testIsTestTypePresentInListTestTypeListNullAndTestTypeNotNull()
    {
        String methodToTest = "isTestTypePresentInList";
        Class[] argTypes = {ArrayList.class, TestType.class};
        // A null list with a real test type must give false rather than an exception.
        Object[] argValues = {null,TestType.LOOP_TEST_NAME};
        boolean valueReturned, valueExpected;
        try {
            valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
            valueExpected = false;
            assertEquals(valueExpected, valueReturned);
        } 
        catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }      
    }

    /**
     * This function tests that if test type is null, it returns false as it will not find a null 
     * object in test types list.
     */
    public void testIsTestTypePresentInListTestTypeListNotNullAndTestTypeNull()
    {
        String methodToTest = "isTestTypePresentInList";
        ArrayList<TestType> testTypeList= new ArrayList<TestType>(); 
        testTypeList.add(TestType.LOOP_TEST_NAME);
        Class[] argTypes = {ArrayList.class, TestType.class};
        // The list holds only LOOP_TEST_NAME, and the searched type is null, so false is expected.
        Object[] argValues = {testTypeList, null};
        boolean valueReturned, valueExpected;
        try {
            valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
            valueExpected = false;
            assertEquals(valueExpected, valueReturned);
        } 
        catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }

    /**
     * This function tests that if test types list is empty and test type passed is not
     * null, it returns false as the test type does not match with any member of the test types list 
     */
    public void testIsTestTypePresentInListTestTypeListContainsNullString()
    {
        String methodToTest = "isTestTypePresentInList";

        // The list stays empty, so any search in it is expected to return false.
        ArrayList<TestType> testTypeList= new ArrayList<TestType>(); 
        Class[] argTypes = {ArrayList.class, TestType.class};
        Object[] argValues = {testTypeList, TestType.LOOP_TEST_NAME};
        boolean valueReturned, valueExpected;
        try {
            valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
            valueExpected = false;
            assertEquals(valueExpected, valueReturned);
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * This function tests that extended tests menu does not have any menu items in it when 
     * it is passed blank test types list.
     */ 
    public void testRemoveTestMenuItemsFromExtendedTestsMenuItemsRemoved()
    {
        EMMenu myExtndMenu = null;
        try {
            // getMyJTestMnu takes no arguments, so both arrays are null; if the menu cannot be
            // built the test logs the exception and returns without checking anything.
            myExtndMenu = (EMMenu) invokeMethod("getMyJTestMnu",null,null);
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        // The built menu goes into the private myExtTestMnu field, which
        // removeTestMenuItemsFromExtendedTestsMenu then works on.
        ReflectionHelper.setValueOfField("myExtTestMnu", myExtndMenu, EMNokiaBarPanel.class, classUnderTest);
        ArrayList<TestType> testsMenuItems = new ArrayList<TestType>();
        Class[] argTypes = {ArrayList.class};
        Object[] argValues = {testsMenuItems};
        // An empty list of test types is passed, and the menu is then expected to hold zero items.
        invokeMethod("removeTestMenuItemsFromExtendedTestsMenu", argTypes, argValues);
        try 
        {
            // invokeAndWait runs the check on the event dispatch thread after events already
            // queued there, so menu changes posted by the method are applied before the count is
            // read.
            SwingUtilities.invokeAndWait(new Runnable() 
            {
                public void run()
                {
                    // The field is read again instead of reusing myExtndMenu, so the check sees
                    // whatever menu the panel holds after the call.
                    EMMenu newExtndMenu = (EMMenu)getFieldValue("myExtTestMnu",EMNokiaBarPanel.class);
                    Assert.assertEquals(0,newExtndMenu.getItemCount());
                }
            });
        }
        catch (InterruptedException e) {
            // An interrupted wait is only logged, so the test passes without its check having run.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // A failed assertion inside run reaches this thread wrapped in
            // InvocationTargetException, and fail turns it into a test failure.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception in EDT");
        }
    }

    /**
     * This function tests the extended tests menu when all test types are present in the
     * test types list.
     */
    public void testRemoveTestMenuItemsFromExtendedTestsMenuNoRemoval()
    {
        EMMenu myExtndMenu = null;
        try {
            myExtndMenu = (EMMenu) invokeMethod("getMyJTestMnu",null,null);
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        // The same setup as the previous test, but the list names nine test types.
        ReflectionHelper.setValueOfField("myExtTestMnu", myExtndMenu, EMNokiaBarPanel.class, classUnderTest);
        ArrayList<TestType> testsMenuItems = new ArrayList<TestType>();
        testsMenuItems.add(TestType.LOOP_TEST_NAME);
        testsMenuItems.add(TestType.BCCH_NAME);
        testsMenuItems.add(TestType.TRX_CONT_TRANS_NAME);
        testsMenuItems.add(TestType.BIST_NAME);
        testsMenuItems.add(TestType.TEST_PATTERN_NAME);
        testsMenuItems.add(TestType.EAC_INPUT_NAME);
        testsMenuItems.add(TestType.EAC_OUTPUT_NAME);
        testsMenuItems.add(TestType.XC_VALIDITY_CHECK_NAME);
        testsMenuItems.add(TestType.TRX_TEST_NAME); 
        Class[] argTypes = {ArrayList.class};
        Object[] argValues = {testsMenuItems};
        // With all nine types listed, this test expects the menu to end with zero items, the same
        // count as with the empty list.
        invokeMethod("removeTestMenuItemsFromExtendedTestsMenu",argTypes,argValues);
        // invokeAndWait runs the check on the event dispatch thread and returns only after it has
        // run, so a failed check is reported here.
        try
        {
            SwingUtilities.invokeAndWait(new Runnable() 
            {
                public void run()
                {
                    EMMenu newExtndMenu = (EMMenu)getFieldValue("myExtTestMnu",EMNokiaBarPanel.class);
                    Assert.assertEquals(0,newExtndMenu.getItemCount());
                }
            });
        }
        catch (Exception e)
        {
            // This catch takes every exception, including an interrupted wait, and fails the test
            // for each.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception in EDT");
        }
    }

    public void testSetSecondLevelMenuItemsComponentNotEMMenu()
    {
        // A combo box is a Component but not a menu, which is the case this test covers.
        EMComboBoxEDT mainItem = EMComboBoxEDT.getInstance();
        EMComboBoxEDT hiddenItem = EMComboBoxEDT.getInstance();
        // mainItem gets two items and hiddenItem gets two, with one name shared; the main list is
        // expected to keep both items.
        mainItem.addItem("dummy1");
        mainItem.addItem("dummy2");
        hiddenItem.addItem("dummy1");
        hiddenItem.addItem("dummy3");
        Class[] argTypes = {Component.class, Component.class};
        Object[] argValues = {mainItem, hiddenItem};

        try
        {
            // The method takes two Components, so it is looked up with Component.class for both
            // parameters even though combo boxes are passed.
            invokeMethod("setSecondLevelMenuItems", argTypes, argValues);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try 
        {
            // The empty runnable does nothing; invokeAndWait returns only after the event dispatch
            // thread has processed earlier queued events, so the count below reflects them.
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
        }
        catch (Exception e) 
        {
            fail("got exception in EDT");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Both items remain because the method is not expected to change a component that is not a
        // menu.
        assertEquals(2,mainItem.getItemCount());        
    }

    public void testSetSecondLevelMenuItemsWhenMainMenuItemNull()
    {
        // Each menu gets one item; here the main item's name is null while the hidden item is
        // named "dummy".
        EMMenu mainItem = EMMenu.getInstance();
        EMMenu hiddenItem = EMMenu.getInstance();
        EMMenuItem mainMenuItem = EMMenuItem.getInstance();
        EMMenuItem hiddenMenuItem = EMMenuItem.getInstance();
        mainMenuItem.setName(null);
        hiddenMenuItem.setName("dummy");
        mainItem.add(mainMenuItem);
        hiddenItem.add(hiddenMenuItem);

        Class[] argTypes = {Component.class, Component.class};
        Object[] argValues = {mainItem, hiddenItem};

        try
        {
            invokeMethod("setSecondLevelMenuItems", argTypes, argValues);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // If the call fails, the exception is logged and the test ends without checking the
            // count.
            return;
        }

        try 
        {
            // An empty task on the event dispatch thread waits for earlier queued menu changes to
            // finish.
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
        }
        catch (Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception in EDT");
        }
        // The item with a null name is expected to stay, leaving one item in the main menu.
        assertEquals(1,mainItem.getItemCount());        
    }

    public void testSetSecondLevelMenuItemsWhenHiddenMenuItemNull()
    {
        EMMenu mainItem = EMMenu.getInstance();
        EMMenu hiddenItem = EMMenu.getInstance();
        EMMenuItem mainMenuItem = EMMenuItem.getInstance();
        EMMenuItem hiddenMenuItem = EMMenuItem.getInstance();
        // The main item is named "dummy" and the hidden item's name is null.
        mainMenuItem.setName("dummy");
        hiddenMenuItem.setName(null);
        mainItem.add(mainMenuItem);
        hiddenItem.add(hiddenMenuItem);

        Class[] argTypes = {Component.class, Component.class};
        Object[] argValues = {mainItem, hiddenItem};

        try
        {
            invokeMethod("setSecondLevelMenuItems", argTypes, argValues);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }

        try 
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
        }
        catch (Exception e) 
        {
            fail("got exception in EDT");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The main item is expected to stay, so the count remains one.
        assertEquals(1,mainItem.getItemCount());
    }

    public void testSetSecondLevelMenuItemsNoItemsToRemove()
    {
        EMMenu mainItem = EMMenu.getInstance();
        EMMenu hiddenItem = EMMenu.getInstance();
        EMMenuItem mainMenuItem = EMMenuItem.getInstance();
        EMMenuItem hiddenMenuItem = EMMenuItem.getInstance();
        // Both items share the name "dummy".
        mainMenuItem.setName("dummy");
        hiddenMenuItem.setName("dummy");
        mainItem.add(mainMenuItem);
        hiddenItem.add(hiddenMenuItem);

        Class[] argTypes = {Component.class, Component.class};
        Object[] argValues = {mainItem, hiddenItem};

        try
        {
            invokeMethod("setSecondLevelMenuItems", argTypes, argValues);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }

        try 
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
        }
        catch (Exception e) 
        {
            fail("got exception in EDT");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Matching names leave the main item in place, so one item is expected.
        assertEquals(1,mainItem.getItemCount());   
    }

    public void testSetSecondLevelMenuItemsWhenItemRemovedFromMainMenu()
    {
        EMMenu mainItem = EMMenu.getInstance();
        EMMenu hiddenItem = EMMenu.getInstance();
        EMMenuItem mainMenuItem = EMMenuItem.getInstance();
        EMMenuItem hiddenMenuItem = EMMenuItem.getInstance();
        // The main item's name, "ItemToRemove", differs from the hidden item's name, "dummy".
        mainMenuItem.setName("ItemToRemove");
        hiddenMenuItem.setName("dummy");
        mainItem.add(mainMenuItem);
        hiddenItem.add(hiddenMenuItem);

        Class[] argTypes = {Component.class, Component.class};
        Object[] argValues = {mainItem, hiddenItem};

        try
        {
            invokeMethod("setSecondLevelMenuItems", argTypes, argValues);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        try 
        {
            // The empty task makes the test wait until the event dispatch thread has handled
            // earlier queued changes.
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
        }
        catch (Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception in EDT");
        }
        // Read on the test thread once the event dispatch thread has applied the queued changes.
        final int itemCount = mainItem.getItemCount();
        Assert.assertEquals(0,itemCount);
    }

    public void testUpdateTestsMenuItemsWhenItemRemovedFromMainMenu()
    {
        // A fresh menu bar holding the extended tests menu is built so that updateTestsMenuItems
        // has both fields to work on.
        EpsilonMenuBar myMenuBar = new EpsilonMenuBar();
        EMMenu myExtndMenu = null;
        try {
            myExtndMenu = (EMMenu) invokeMethod("getMyJTestMnu",null,null);
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        myMenuBar.add(myExtndMenu);
        // Both private fields, the extended tests menu and the menu bar, are set on the panel
        // before the call.
        ReflectionHelper.setValueOfField("myExtTestMnu", myExtndMenu, EMNokiaBarPanel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPlatyMenuBar", myMenuBar, EMNokiaBarPanel.class, classUnderTest);
        ArrayList<TestType> testsMenuItems = new ArrayList<TestType>();
        // The list names the same nine test types as the no-removal test.
        testsMenuItems.add(TestType.LOOP_TEST_NAME);
        testsMenuItems.add(TestType.BCCH_NAME);
        testsMenuItems.add(TestType.TRX_CONT_TRANS_NAME);
        testsMenuItems.add(TestType.BIST_NAME);
        testsMenuItems.add(TestType.TEST_PATTERN_NAME);
        testsMenuItems.add(TestType.EAC_INPUT_NAME);
        testsMenuItems.add(TestType.EAC_OUTPUT_NAME);
        testsMenuItems.add(TestType.XC_VALIDITY_CHECK_NAME);
        testsMenuItems.add(TestType.TRX_TEST_NAME); 
        Class[] argTypes = {ArrayList.class};
        Object[] argValues = {testsMenuItems};
        
        try
        {
            // The test passes unless the reflective call fails; assertTrue(true) adds no check of
            // its own.
            invokeMethod("updateTestsMenuItems",argTypes,argValues);
            assertTrue(true);
        }
        catch (Exception e)
        {
            fail("got exception");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Builder subclass used only in setUp; because EMNokiaBarPanelBuilder is an inner class, each
     * builder instance needs an enclosing panel.
     */
    private class EMNokiaBarPanelBuilderStub extends EMNokiaBarPanel.EMNokiaBarPanelBuilder
    {
        public EMNokiaBarPanelBuilderStub(EMNokiaBarPanel outerClassRef)
        {
            // The qualified super call binds the builder to the panel passed in, so the first
            // panel created in setUp becomes the builder's enclosing instance.
            outerClassRef.super();
        }        
    }
}
