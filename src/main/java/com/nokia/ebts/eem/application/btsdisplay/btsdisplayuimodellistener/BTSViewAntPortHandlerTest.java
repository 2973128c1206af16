/*
 * Unit tests for the antenna-port view handler, covering createViewObject, addBTSViewObject,
 * updateBTSViewObject and handleBTSObjectClick with null and non-null input. The outer test's
 * three switch fields are read by the inner (non-static) stub classes, so a test steers what the
 * stubs return by setting a switch before the call. Most tests put a view-model stub into the
 * handler's private myViewModelReference field by reflection before calling the handler. The
 * assertions check only the size of the returned list or whether a given INFO message was logged.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

public class BTSViewAntPortHandlerTest extends EMTest {

    /**
     * Rebuilt in setUp for each test with a null first argument and a builder stub whose two
     * factory methods both return null.
     */
    private BTSViewAntPortHandler classUnderTest = null;
    /**
     * When true, the view-model stub's findObject returns null instead of a fresh ViewObject.
     */
    private boolean setViewObjectNull = false;
    /**
     * Chooses what the view-model stub's getObjects holds: 1 gives one ViewObjectSecondStub
     * ("another dummy object id"), 2 gives one ViewObjectStub ("dummy object id"), and any other
     * value gives an empty list.
     */
    private int fillViewObjectList = 0;
    /**
     * Chooses the contents of ViewObjectStub.getPropertyMap for values 1 to 5; any other value,
     * including the default 0, gives an empty map, the same as 1.
     */
    private int setPropertyMapFlag = 0;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        // Runs the base class setup before the handler and the switches are prepared.
        super.setUp();
        BTSViewAntPortHandler.BTSViewAntPortHandlerBuilderInterface builderStub = new BTSViewAntPortHandlerBuilderStub();
        // Because the builder stub returns null for both instances, any handler path that asks the
        // builder for an object gets null back.
        classUnderTest = new BTSViewAntPortHandler(null, builderStub);
        // Resets every stub switch so a test starts with a non-null findObject, an empty
        // getObjects list and an empty property map.
        setViewObjectNull = false;
        fillViewObjectList = 0;
        setPropertyMapFlag = 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * The method provides ability to invoke private methods with or without arguments. This would be
     * called from test cases where we need to invoke private methods but we are not able to make them public because
     * they are target methods.
     * 
     * 
     * @param methodName
     * @param classArray
     * @param objectArray
     * @return Object
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        // extract class type from context class object
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            // The method is looked up by name and parameter types on the handler's runtime class
            // and then invoked on classUnderTest; each of the three reflection failures logs and
            // fails the test, so the returned value is used only after a successful call.
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }

    public void testAddBTSObjectWhenArgPassedIsNull() {
        // A null BTS object gives a null view object.
        ViewObject returnValue = classUnderTest.createViewObject(null);
        assertNull(returnValue);
    }

    public void testAddBTSObjectWhenArgPassedIsNotNull() {
        // The view-model stub is put into the private field before the call; an AntennaPortStub
        // with parent id "FRM" must give a non-null view object.
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        ViewObject returnValue = classUnderTest.createViewObject(new AntennaPortStub());
        assertNotNull(returnValue);
    }

    public void testAddBTSViewObjectWhenArgPassedIsNull() {
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.addBTSViewObject(null);
        // A null argument gives an empty list rather than null.
        assertEquals(0, returnValue.size());
    }

    public void testAddBTSViewObjectWhenParentFRMObjIsNull() {
        // With findObject returning null, the test expects the stub's addObject to have logged its
        // INFO message and the result list to be empty.
        setViewObjectNull = true;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.addBTSViewObject(new ViewObjectStub());
        // The expected text is the stub's fully qualified class name, a dot, the method name, a
        // tab and the logged text, matched at INFO level.
        assertTrue(VectorAppender
                .hasMessage(
                        "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewAntPortHandlerTest$ViewModelUpdateInterfaceStub.addObject\tadded object through stub",
                        Level.INFO.toString()));
        assertEquals(0, returnValue.size());
    }

    public void testAddBTSViewObjectWhenSiblingNotAddedToList() {
        // getObjects returns a ViewObjectSecondStub whose id differs from the argument's "dummy
        // object id", and two notified objects are expected.
        fillViewObjectList = 1;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.addBTSViewObject(new ViewObjectStub());
        assertEquals(2, returnValue.size());
    }

    public void testAddBTSViewObjectWhenSiblingAddedToList() {
        // getObjects returns a ViewObjectStub with the same id as the argument, and only one
        // notified object is expected.
        fillViewObjectList = 2;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.addBTSViewObject(new ViewObjectStub());
        assertEquals(1, returnValue.size());
    }

    public void testUpdateBTSViewObjectWhenPropMapIsEmpty() {
        // With an empty property map, the update gives an empty list.
        setPropertyMapFlag = 1;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.updateBTSViewObject(new ViewObjectStub());
        assertEquals(0, returnValue.size());
    }

    public void testUpdateBTSViewObjectWhenStatePropIsNull() {
        // Flag 5 gives an operational-state list holding only null, "Device Existence" set to
        // "Dumb" and "View State" set to "Device Existence"; the parent-ID message must not be
        // logged and one object is returned.
        setPropertyMapFlag = 5;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.updateBTSViewObject(new ViewObjectStub());
        assertFalse(VectorAppender
                .hasMessage(
                        "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewAntPortHandler.updateBTSViewObject\tAdding parent ID for the Ant Port",
                        Level.INFO.toString()));
        assertEquals(1, returnValue.size());
    }

    public void testUpdateBTSViewObjectWhenStatePropIsInvalid() {
        // Uses the same flag-5 map as the test above and checks the same two outcomes.
        setPropertyMapFlag = 5;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.updateBTSViewObject(new ViewObjectStub());
        assertFalse(VectorAppender
                .hasMessage(
                        "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewAntPortHandler.updateBTSViewObject\tAdding parent ID for the Ant Port",
                        Level.INFO.toString()));
        assertEquals(1, returnValue.size());
    }

    public void testUpdateBTSViewObjectWhenStatePropIsValid() {
        // Same flag-5 map; only the size of the result is checked here.
        setPropertyMapFlag = 5;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.updateBTSViewObject(new ViewObjectStub());
        assertEquals(1, returnValue.size());
    }

    public void testHandleBTSObjectClickWhenArgPassedIsNull() {
        // Sets the field with the local helper, which finds it because it is declared directly on
        // the handler class; a null click gives an empty list.
        setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub());
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.handleBTSObjectClick(null);
        assertEquals(0, returnValue.size());
    }

    public void testHandleBTSObjectClickWhenSiblingNotAddedToList() {
        // The argument's id matches the listed ViewObjectStub, and the click gives an empty list.
        fillViewObjectList = 2;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.handleBTSObjectClick(new ViewObjectStub());
        assertEquals(0, returnValue.size());
    }

    public void testHandleBTSObjectClickWhenSiblingAddedToList() {
        // The listed object has a different id from the argument, and the click still gives an
        // empty list.
        fillViewObjectList = 1;
        ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(),
                BTSViewAntPortHandler.class, classUnderTest);
        @SuppressWarnings("unchecked")
        ArrayList<NotifiedViewObject> returnValue = classUnderTest.handleBTSObjectClick(new ViewObjectStub());
        assertEquals(0, returnValue.size());
    }

    /*
     * Stub class of BTSViewAntPortHandlerBuilderInterface
     */
    private class BTSViewAntPortHandlerBuilderStub
            implements BTSViewAntPortHandler.BTSViewAntPortHandlerBuilderInterface {

        /**
         * Always null, whatever the view object or update type.
         */
        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject obj,UpdateTypeEnum updateType) {
            return null;
        }

        /**
         * Always null, so the handler under test never gets a real ViewObject from its builder.
         */
        @Override
        public ViewObject getViewObjectInstance() {
            return null;
        }

    }

    /*
     * Stub class for BTSObject
     */
    @SuppressWarnings("unchecked")
    private class BTSObjectStub extends FRM {

        /**
         * No-argument constructor, so the stub can be created inside the test without real FRM
         * data.
         */
        public BTSObjectStub() {

        }

        @Override
        @SuppressWarnings("rawtypes")
        public LinkedHashMap getProperties() {
            // A new map is built on each call, holding the single entry "Module identifier" mapped
            // to "myValue".
            LinkedHashMap myMap = new LinkedHashMap();
            myMap.put("Module identifier", "myValue");
            return myMap;
        }
    }

    /*
     * Stub class for AntennaPort
     */
    @SuppressWarnings("unchecked")
    private class AntennaPortStub extends AntennaPort {

        public AntennaPortStub() {
            // Gives the port a parent id of "FRM" before any handler call reads it.
            setParentId("FRM");

        }

        @Override
        @SuppressWarnings("rawtypes")
        public LinkedHashMap getProperties() {
            // Same single "Module identifier" entry as the FRM stub, rebuilt on each call.
            LinkedHashMap myMap = new LinkedHashMap();
            myMap.put("Module identifier", "myValue");
            return myMap;
        }

    }

    /*
     * Stub class for ViewModelUpdateInterface
     */
    private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface {

        @Override
        public boolean addObject(ViewObject obj) {
            // Logs the INFO text that testAddBTSViewObjectWhenParentFRMObjIsNull looks for, then
            // reports that nothing was added by returning false.
            EMLogger.logInfo("added object through stub");
            return false;
        }

        @Override
        public ViewObject findObject(String objId) {
            // Lets a test model a lookup that finds nothing; otherwise each call returns a new,
            // empty ViewObject.
            if (setViewObjectNull) {
                return null;
            }
            return new ViewObject();
        }

        @Override
        public ViewObject findParent(String parentId) {
            // Parent lookups by id always find nothing.
            return null;
        }

        @Override
        public ViewObject findParentObject(ViewObject o) {
            return null;
        }

        @Override
        public ArrayList<ViewObject> getObjects() {
            // Builds a new list on each call from the fillViewObjectList switch, so changes made
            // by the handler are not kept between calls.
            ArrayList<ViewObject> myList = new ArrayList<ViewObject>();
            if (fillViewObjectList == 1) {
                myList.add(new ViewObjectSecondStub());
            }
            else if (fillViewObjectList == 2) {
                myList.add(new ViewObjectStub());
            }
            return myList;
        }

        @Override
        public boolean removeObject(ViewObject obj) {
            return false;
        }

        @Override
        public boolean removeObjectStr(String viewObjectId) {
            return false;
        }

        @Override
        public boolean updateObject(ViewObject obj) {
            // Updates always report failure.
            return false;
        }

        @Override
        public ArrayList<ViewObject> findObjectbyType(String typeOfObject) {
            // Returns null rather than an empty list for every type.
            return null;
        }

        @Override
        public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
            ArrayList<ViewObject> list = new ArrayList<ViewObject>();
            // The displayed logical objects are always one new ViewObjectStub.
            list.add(new ViewObjectStub());
            return list;
        }

        @Override
        public void setCurrentHighlightedObjects(ArrayList<ViewObject> highlightedObj) {

        }

        @Override
        public ArrayList<ViewObject> getCurrentHighlightedObjects() {

            // Highlighted objects are null, not an empty list.
            return null;

        }

        @Override
        public ViewObject getCurrentSelectedObject() {
            // The selected object is always a new ViewObjectStub, so its id matches the argument
            // used in most tests.
            return new ViewObjectStub();
        }

        @Override
        public void setCurrentSelectedObject(ViewObject obj) {

        }

        @Override
        public void setCurrentDisplayedLogicalObjects(ArrayList<ViewObject> logicalObj) {

        }

        @Override
        public ViewObject findCurrentDisplayedLogicalObject(String objId) {
            return null;
        }

        @Override
        public boolean removeCurrentDisplayedLogicalObject(ViewObject obj) {
            return false;
        }

        @Override
        public boolean isHwReportAlreadyReceived() {
            // Reports that no hardware report has been received yet.
            return false;
        }

        @Override
        public void setHwReportAlreadyReceived(boolean hw_report_already_received) {
            
        }

    }

    /*
     * Stub class for ViewObject
     */

    private class ViewObjectStub extends ViewObject {

        /**
         * Empty constructor; every value the handler reads comes from the overridden getters
         * below.
         */
        public ViewObjectStub() {

        }

        @Override
        public String getParent() {
            // Has the same parent as ViewObjectSecondStub, so the two stubs differ only in object
            // id.
            return "dummy parent";
        }

        @Override
        public String getObjectId() {
            // This id is also the id of the argument the tests pass to the handler.
            return "dummy object id";
        }

        @Override
        public LinkedHashMap<String, ArrayList<String>> getPropertyMap() {
            // The operational-state and disabled labels come from the resource bundle, so those
            // keys and values follow the loaded bundle, while "Device Existence" and "View State"
            // are literal keys.
            LinkedHashMap<String, ArrayList<String>> myMap = new LinkedHashMap<String, ArrayList<String>>();
            // Flag 1 leaves the map empty on purpose.
            if (setPropertyMapFlag == 1) {
                //myMap dosent contain any key. No value assigned to myMap
            } else if (setPropertyMapFlag == 2) {
                //Operational State is null and Device Existence is Not Null
                ArrayList<String> myList = new ArrayList<String>();
                myList.add(null);
                myMap.put(EMResourceBundle.getMessage(ResourceBundleType.OPERATIONAL_STATE), myList);
                ArrayList<String> myStateList = new ArrayList<String>();
                myStateList.add("Dumb");
                myMap.put("Device Existence", myStateList);
            }
            else if (setPropertyMapFlag == 3) {
                //Operational State is Unknown and Device Existence is Not Null
                ArrayList<String> myList = new ArrayList<String>();
                myList.add("dummy");
                myMap.put(EMResourceBundle.getMessage(ResourceBundleType.OPERATIONAL_STATE), myList);
                ArrayList<String> myStateList = new ArrayList<String>();
                myStateList.add("Dumb");
                myMap.put("Device Existence", myStateList);
            }
            else if (setPropertyMapFlag == 4) {
                //Operational State is Disabled and Device Existence is Not Null
                ArrayList<String> myList = new ArrayList<String>();
                myList.add(EMResourceBundle.getMessage(ResourceBundleType.DISABLED));
                myMap.put(EMResourceBundle.getMessage(ResourceBundleType.OPERATIONAL_STATE), myList);
                ArrayList<String> myStateList = new ArrayList<String>();
                myStateList.add("Dumb");
                myMap.put("Device Existence", myStateList);
            }
            else if (setPropertyMapFlag == 5) {
                //Recv Diversity is null.
                ArrayList<String> myList = new ArrayList<String>();
                // Same operational-state and existence entries as flag 2, plus a "View State"
                // entry whose only value is "Device Existence".
                myList.add(null);
                myMap.put(EMResourceBundle.getMessage(ResourceBundleType.OPERATIONAL_STATE), myList);
                ArrayList<String> myStateList = new ArrayList<String>();
                myStateList.add("Dumb");
                myMap.put("Device Existence", myStateList);
                ArrayList<String> myStateList1 = new ArrayList<String>();
                myStateList1.add("Device Existence");
                myMap.put("View State", myStateList1);
            }
            // Insertion order is kept, so callers that iterate the map see operational state
            // first.
            return myMap;
        }
    }

    private class ViewObjectSecondStub extends ViewObject {

        /**
         * Empty constructor, like ViewObjectStub.
         */
        public ViewObjectSecondStub() {

        }

        @Override
        public String getParent() {
            return "dummy parent";
        }

        @Override
        public String getObjectId() {
            // This id differs from ViewObjectStub's, so the handler sees this object as a separate
            // one.
            return "another dummy object id";
        }

    }

    /**
     * The method will be used to assign dummy value to any desired field of classundertest by bypassing its access
     * specifiers. Hence dont use this method to ACTUALLY assign SOME real value which WILL be used. This purpose of
     * this method is only exclusive to do UNIT TESTING.
     * 
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField finds only fields declared on the handler's own runtime class, not
        // inherited ones; setAccessible lets a private field be written.
        Class ctrlClass = classUnderTest.getClass();
        Field fieldToSet = null;
        try {
            fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }
}
