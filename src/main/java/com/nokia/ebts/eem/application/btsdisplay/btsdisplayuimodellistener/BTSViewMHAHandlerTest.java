package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

public class BTSViewMHAHandlerTest extends EMTest {

 
    private BTSViewMHAHandler classUnderTest = null;

    private BTSViewMHAHandler.BTSViewMHAHandlerBuilderInterface myBuilder = null;

    /**
     * The handler reads the view model only through this stub, whose answers depend on the flags
     * below.
     */
    private ViewModelUpdateInterface viewModelReference = null;

    /**
     * This selects what getObjects returns. Values 1, 2 or 3 pick a fixed ALD/RET pair under
     * "antPort"; any other value, including -1, gives an empty list.
     */
    private int viewModelReferenceObjectsFlag = -1;

    /**
     * Read by ActiveMHAStub.getProperties. When true, the Module Identifier key is present with a
     * null value.
     */
    private boolean modIdentifierNull = false;

    /**
     * Read by ActiveMHAStub. When true, getProperties carries Module Identifier "MHA" and getName
     * returns "myName". When false the key is absent and getName returns null.
     */
    private boolean modIdentifierPresent = false;

    /**
     * Read by the view-model stub's findObject. When true the "mha" object has parent "antPort";
     * otherwise it has no parent and the id "myObjectId".
     */
    private boolean parentReqd = false;

    /**
     * When true, findObject("antPort") returns null, so the parent of "mha" is missing from the
     * view model.
     */
    private boolean parentObjNotReqd = false;

    /**
     * This is the value that removeObject on the view-model stub returns.
     */
    private boolean objRemoved = false;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Both stubs exist before the handler is built, so it is wired to them from the start.
        // Tests then steer them only through the flag fields.
        viewModelReference = new ViewModelUpdateInterfaceStub();
        myBuilder = new BTSViewMHAHandlerBuilderStub();
        // This must stay the fully qualified name of BTSViewMHAHandler. Class.forName throws
        // ClassNotFoundException in setUp if the class is moved or renamed.
        String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewMHAHandler";
        Class cl = Class.forName(className);
        Class[] argTypes = { ViewModelUpdateInterface.class, BTSViewMHAHandler.BTSViewMHAHandlerBuilderInterface.class };
        // This looks up the constructor taking the view model and then the builder interface. The
        // newInstance arguments below must follow the same order.
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);
        this.classUnderTest = (BTSViewMHAHandler) constructor.newInstance(viewModelReference, myBuilder);

    }

    @Override
    protected void tearDown() throws Exception {
        // Flags go back to their defaults: getObjects is empty, "mha" has no parent, "antPort" is
        // found, removeObject answers false and no module identifier is present.
        super.tearDown();
        this.classUnderTest = null;
        myBuilder = null;
        viewModelReferenceObjectsFlag = -1;
        modIdentifierNull = false;

        modIdentifierPresent = false;
        parentReqd = false;
        parentObjNotReqd = false;
        objRemoved = false;

    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * createViewObject method when passed bts object is null.
     * 
     */

    public void testCreateViewObjectForBTSObjectNull() {

        classUnderTest.createViewObject(null);
        // Only a logged ERROR is checked for a null BTS object; the returned value is not.
        assertTrue("Passed BTS object is not ", VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * createViewObject method with bts object parameter as properties map is not
     * null, module identifier list is null.
     * 
     */
    public void testCreateViewObjectForPropertiesMapNonNullModIdentifierlistNull() {
        ViewObject viewObj;
        ActiveMHA mhaObj = new ActiveMHAStub();

        viewObj = classUnderTest.createViewObject(mhaObj);
        // modIdentifierPresent is false here, so the stub's property map has no Module Identifier
        // key. The handler is expected to log an error and return null.
        assertTrue("Module Identifier List null ", VectorAppender.hasMessage(Level.ERROR));
        assertNull("Returned view object is not null", viewObj);

    }

    /**
     *
     * Description :This method is used to test the functionality of
     * createViewObject method with bts object parameter as properties map and
     * module identifier list is not null.
     * 
     */

    public void testCreateViewObjectForPropertiesMapNonNullModIdentifierlistNonNull() {
        // This makes the stub carry Module Identifier "MHA" and the name "myName", so a view
        // object is expected back.
        modIdentifierPresent = true;
        ViewObject viewObj;
        ActiveMHA mhaObj = new ActiveMHAStub();
        mhaObj.getProperties();

        viewObj = classUnderTest.createViewObject(mhaObj);

        assertNotNull("returned view object not null", viewObj);
        modIdentifierPresent = false;
    }

    /**
     * 
     * 
     * Description :This method is used to test the functionality of
     * handleBTSObjectClick method with null view object parameter.
     * 
     */
    public void testHandleBTSObjectClickViewObjectNull() {
        ArrayList<NotifiedViewObject> notifiedArrayList;

        notifiedArrayList = classUnderTest.handleBTSObjectClick(null); // action
        // Null entries are removed before the checks, so the assertion only requires that no
        // non-null notifications come back.
        notifiedArrayList.removeAll(Collections.singleton(null));
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /*
     * 
     * Description :This method is used to test the functionality of
     * updateBTSViewObject method with null view object parameter.
     * 
     */
    public void testUpdateBTSViewObjectViewObjectNull() {

        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.updateBTSViewObject(null);// action
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * updateBTSViewObject method with bts object parameter not being present in
     * the viewModelReference.
     * 
     */

    public void testUpdateBTSViewObjectForViewObjectNotNullAndNotPresentInViewHierarchy() {
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ViewObject mhaViewObj = new ViewObject();
        ArrayList<NotifiedViewObject> notifiedArrayList;
        // setup
        mhaViewObj.setPropertyMap(propertyMap);
        // A null id never matches in the stub's findObject, so the object counts as absent from
        // the view model and an error is expected.
        mhaViewObj.setObjectId(null);

        notifiedArrayList = classUnderTest.updateBTSViewObject(mhaViewObj);// action
        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * updateBTSViewObject method with bts object parameter which is not null
     * and present in the viewModelReference.
     * 
     */

    public void testUpdateBTSViewObjectForViewObjectNotNullAndPresentInViewHierarchy() {
        // With parentReqd, findObject("mha") has parent "antPort" and findObject("antPort") finds
        // that parent, so a non-empty notification list is expected.
        parentReqd = true;
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> deviceExistencePropertyList = new ArrayList<String>();
        deviceExistencePropertyList.add("Dumb");

        // The same one-element list ["Dumb"] backs all three keys, so a change made through one
        // key shows under all three.
        propertyMap.put("Device Existence", deviceExistencePropertyList);
        propertyMap.put("RP3 Port Number", deviceExistencePropertyList);
        propertyMap.put("Position in chain", deviceExistencePropertyList);

        ViewObject mhaViewObj = new ViewObject();
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setObjectId("mha");
        mhaViewObj.setObjectType(ObjectTypeEnum.MHA);
        ArrayList<NotifiedViewObject> notifiedArrayList;
        notifiedArrayList = classUnderTest.updateBTSViewObject(mhaViewObj);// action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is Empty", !notifiedArrayList.isEmpty());
    }

    /**
     * 
     * 
     * 
     * 
     * Description :This method is used to test the functionality of
     * updateBTSViewObject method with bts object parameter which is not null
     * and parent object id is null.
     * 
     */

    public void testUpdateBTSViewObjectForViewObjectNotNullAndParentIdNull() {
        // The found "mha" object then has no parent, and the handler is expected to notify
        // nothing.
        parentReqd = false;
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> deviceExistencePropertyList = new ArrayList<String>();
        deviceExistencePropertyList.add("Dumb");
        propertyMap.put("Device Existence", deviceExistencePropertyList);

        ViewObject mhaViewObj = new ViewObject();
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setObjectId("mha");
        ArrayList<NotifiedViewObject> notifiedArrayList;
        notifiedArrayList = classUnderTest.updateBTSViewObject(mhaViewObj);// action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * 
     * Description :This method is used to test the functionality of
     * updateBTSViewObject method with bts object parameter which is not null
     * and parent is not present in the view hierarchy.
     * 
     */

    public void testUpdateBTSViewObjectForViewObjectNotNullAndParentNotPresentInViewHierarchy() {
        // The object names a parent but the parent lookup returns null. A non-empty list is still
        // expected.
        parentReqd = true;
        parentObjNotReqd = true;
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> deviceExistencePropertyList = new ArrayList<String>();
        deviceExistencePropertyList.add("Ok");
        propertyMap.put("Device Existence", deviceExistencePropertyList);

        ViewObject mhaViewObj = new ViewObject();
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setObjectId("mha");
        ArrayList<NotifiedViewObject> notifiedArrayList;
        notifiedArrayList = classUnderTest.updateBTSViewObject(mhaViewObj);// action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * updateBTSViewObject method with bts object parameter which is not null
     * and device existence property not present.
     * 
     */

    public void testUpdateBTSViewObjectForViewObjectNotNullAndDeviceExistencePropNotPresent() {
        parentReqd = true;
        parentObjNotReqd = true;
        // This map is empty, so there is no Device Existence entry. The missing-parent setup is
        // the same as in the previous test, and notifications are still expected.
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();

        ViewObject mhaViewObj = new ViewObject();
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setObjectId("mha");
        ArrayList<NotifiedViewObject> notifiedArrayList;
        notifiedArrayList = classUnderTest.updateBTSViewObject(mhaViewObj);// action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * checkForALDRemoval method with null view object parameter.
     * 
     */

    public void testCheckForALDRemovalForNullArg() {

        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default
        Method mt = null;
        try {
            // setup
            Class[] argTypes = { ViewObject.class };

            // This array holds one null element, so the reflective call passes a single null
            // ViewObject argument rather than no arguments.
            Object[] mtArgTypes = { null };

            // The method is located by name and parameter types. Renaming checkForALDRemoval or
            // changing its parameter makes the lookup throw, which the catch turns into a test
            // failure.
            mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes, BTSViewMHAHandler.class);

            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest); // action
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     *
     * Description :This method is used to test the functionality of
     * checkForALDRemoval method with an ALD view object whose parent id is
     * null.
     * 
     */

    public void testCheckForALDRemovalForParentidListNotNull() {
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default
        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        // This is a one-element list whose element is null, so Parent Id is present but has no
        // usable value. The same list also backs the port and chain keys.
        parentIdList.add(null);
        propertyMap.put("Parent Id", parentIdList);
        propertyMap.put("RP3 Port Number", parentIdList);
        propertyMap.put("Position in chain", parentIdList);
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setObjectType(ObjectTypeEnum.ALD);
        Method mt = null; // default
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };
            mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes, BTSViewMHAHandler.class);
            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest); // action

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * checkForALDRemoval method with an ALD view object whose parent id is
     * set and a commissioned ALD and RET under the same parent.
     * 
     */

    public void testCheckForALDRemovalForParentidListNotNullParentIdNonNull() {
        // Both the ALD and the RET under "antPort" are commissioned.
        viewModelReferenceObjectsFlag = 1;
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default
        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);
        propertyMap.put("RP3 Port Number", parentIdList);
        propertyMap.put("Position in chain", parentIdList);
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setObjectType(ObjectTypeEnum.ALD);
        Method mt = null; // default
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };
            mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes, BTSViewMHAHandler.class);
            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest); // action

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * checkForALDRemoval method with an ALD view object whose parent has a
     * RET that is not commissioned.
     * 
     */

    public void testCheckForALDRemovalForNoRETComm() {
        // The RET under "antPort" is not commissioned and the ALD has no Commissioned entry.
        viewModelReferenceObjectsFlag = 2;
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default
        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);
        propertyMap.put("RP3 Port Number", parentIdList);
        propertyMap.put("Position in chain", parentIdList);
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setObjectType(ObjectTypeEnum.ALD);
        Method mt = null;// default
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };
            mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes, BTSViewMHAHandler.class);
            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);// action

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList);// assert
        assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * checkForALDRemoval method with an ALD view object whose parent has a
     * RET with an unexplicit commission state.
     * 
     */

    public void testCheckForALDRemovalForRETCommUnexplicit() {
        // The RET under "antPort" has the value "hello". Besides a non-empty list, an error log is
        // required.
        viewModelReferenceObjectsFlag = 3;
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);
        propertyMap.put("RP3 Port Number", parentIdList);
        propertyMap.put("Position in chain", parentIdList);
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setObjectType(ObjectTypeEnum.ALD);
        Method mt = null;// default
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };
            mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes, BTSViewMHAHandler.class);
            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest); // action

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
        assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Description :This method is used to test the functionality of
     * removeBTSViewObject method with null view object parameter.
     * 
     * 
     */

    public void testRemoveBTSViewObjectForNullArg() {
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default
        notifiedArrayList = classUnderTest.removeBTSViewObject(null); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * removeBTSViewObject method with bts object parameter has objectremoved
     * false.
     * 
     * 
     */

    public void testRemoveBTSViewObjectForNonNullArgAndObjNotRemoved() {
        // removeObject on the stub returns false, so nothing was removed and nothing is notified.
        objRemoved = false; // default
        ArrayList<NotifiedViewObject> notifiedArrayList = null;
        ViewObject mhaViewObj = new ViewObject();
        notifiedArrayList = classUnderTest.removeBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * removeBTSViewObject method with bts object parameter has objectremoved
     * true.
     * 
     * 
     */

    public void testRemoveBTSViewObjectForNonNullArgAndObjRemoved() {

        // removeObject now reports success, which alone is expected to yield a notification.
        objRemoved = true;
        ArrayList<NotifiedViewObject> notifiedArrayList = null;
        ViewObject mhaViewObj = new ViewObject();
        notifiedArrayList = classUnderTest.removeBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * removeBTSViewObject method with bts object parameter has objectremoved
     * true.
     * 
     * 
     */

    public void testRemoveBTSViewObjectForNonNullArgAndObjRemovedConnectObjUpdated() {
        // The removed object sits under "antPort" with Commissioned "no". Flag 1 puts a
        // commissioned ALD and RET under the same parent.
        objRemoved = true;
        viewModelReferenceObjectsFlag = 1;
        ArrayList<NotifiedViewObject> notifiedArrayList = null;
        ViewObject mhaViewObj = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);

        ArrayList<String> aldCommList = new ArrayList<String>();
        aldCommList.add("no");
        propertyMap.put("Commissioned", aldCommList);

        mhaViewObj.setPropertyMap(propertyMap);
        notifiedArrayList = classUnderTest.removeBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description :This method is used to test the functionality of
     * removeConnectedALDObject method with null view object parameter.
     * 
     * 
     */

    public void testRemoveConnectedALDObjectForNullArg() {
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default
        Method mt = null;
        try {
            Class[] argTypes = { ViewObject.class };
            // As in the checkForALDRemoval null test, one null ViewObject argument is passed.
            Object[] mtArgTypes = { null };

            mt = ReflectionHelper.getMethod("removeConnectedALDObject", argTypes, BTSViewMHAHandler.class);
            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * removeConnectedALDObject method with parent Id list null.
     * 
     * 
     */

    public void testRemoveConnectedALDObjectForParentIdListNull() {
        ArrayList<NotifiedViewObject> notifiedArrayList = null;
        ViewObject mhaViewObj = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        // Parent Id holds one null element, so there is no parent to search under.
        parentIdList.add(null);
        propertyMap.put("Parent Id", parentIdList);

        mhaViewObj.setPropertyMap(propertyMap);

        Method mt = null;
        try {

            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };

            mt = ReflectionHelper.getMethod("removeConnectedALDObject", argTypes, BTSViewMHAHandler.class);
            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }

        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * removeConnectedALDObject method with parent id list non null and
     * commissioned state notificationlist null.
     * 
     * 
     */

    public void testRemoveConnectedALDObjectForParentIdListNonNullCommlistNull() {
        ArrayList<NotifiedViewObject> notifiedArrayList = null;
        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);
        // The Commissioned key is present but maps to null rather than to a list.
        ArrayList<String> commList = null;

        propertyMap.put("Commissioned", commList);

        mhaViewObj.setPropertyMap(propertyMap);

        Method mt = null;
        try {

            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };

            mt = ReflectionHelper.getMethod("removeConnectedALDObject", argTypes, BTSViewMHAHandler.class);
            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);// action

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description :This method is used to test the functionality of
     * removeConnectedALDObject method with parent id list and commissioned
     * state notification list non null and commission state equals:yes.
     * 
     * 
     */

    public void testRemoveConnectedALDObjectForParentIdListNonNullCommStateNo() {
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);

        ArrayList<String> commList = new ArrayList<String>();
        // The value used is "yes", and with it nothing is expected to be notified.
        commList.add("yes");
        propertyMap.put("Commissioned", commList);
        mhaViewObj.setPropertyMap(propertyMap);
        Method mt = null;
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };

            mt = ReflectionHelper.getMethod("removeConnectedALDObject", argTypes, BTSViewMHAHandler.class);

            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description :This method is used to test the functionality of
     * removeConnectedALDObject method with parent id list and commissioned
     * state notification list non null and commission state equals:unexplicit.
     * 
     * 
     */

    public void testRemoveConnectedALDObjectForParentIdListNonNullCommStateUnexplicit() {
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default
        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);

        ArrayList<String> commList = new ArrayList<String>();
        // This value is neither "yes" nor "no", and the default flag leaves getObjects empty, so
        // nothing is expected.
        commList.add("hello");
        propertyMap.put("Commissioned", commList);
        mhaViewObj.setPropertyMap(propertyMap);
        Method mt = null;
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };

            mt = ReflectionHelper.getMethod("removeConnectedALDObject", argTypes, BTSViewMHAHandler.class);

            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description :This method is used to test the functionality of
     * removeConnectedALDObject method with parent id list and commissioned
     * state and RET commission state equals:no.
     * 
     * 
     */

    public void testRemoveConnectedALDObjectForParentIdListNonNullRetCommStateNo() {
        // The removed object is "no" and flag 2 gives a RET under "antPort" that is also "no", so
        // notifications are expected.
        viewModelReferenceObjectsFlag = 2;
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);

        ArrayList<String> commList = new ArrayList<String>();
        commList.add("no");
        propertyMap.put("Commissioned", commList);
        mhaViewObj.setPropertyMap(propertyMap);
        Method mt = null;
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };

            mt = ReflectionHelper.getMethod("removeConnectedALDObject", argTypes, BTSViewMHAHandler.class);

            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description :This method is used to test the functionality of
     * removeConnectedALDObject method with parent id list and commissioned
     * state and RET commission state equals:unexplicit.
     * 
     * 
     */

    public void testRemoveConnectedALDObjectForParentIdListNonNullRetCommStateUnexplicit() {
        // This is the same "no" object, but the RET under "antPort" is "hello", so an error log is
        // also required.
        viewModelReferenceObjectsFlag = 3;
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        ViewObject mhaViewObj = new ViewObject();
        // setup
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);

        ArrayList<String> commList = new ArrayList<String>();
        commList.add("no");
        propertyMap.put("Commissioned", commList);
        mhaViewObj.setPropertyMap(propertyMap);
        Method mt = null;
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { mhaViewObj };

            mt = ReflectionHelper.getMethod("removeConnectedALDObject", argTypes, BTSViewMHAHandler.class);

            notifiedArrayList = (ArrayList<NotifiedViewObject>) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest); // action
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }

        assertNotNull("notifiedArrayList is null", notifiedArrayList); // assert
        assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Description :This method is used to test the functionality of
     * handleBTSObjectClick method with bts object parameter has object id is
     * null.
     * 
     * 
     */
    public void testHandleBTSObjectClickViewObjectIdNull() {

        ArrayList<NotifiedViewObject> notifiedArrayList;
        ViewObject mhaViewObj = new ViewObject();
        mhaViewObj.setObjectId(null);

        notifiedArrayList = classUnderTest.handleBTSObjectClick(mhaViewObj); // action
        // assert
        notifiedArrayList.removeAll(Collections.singleton(null));
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description :This method is used to test the functionality of
     * handleBTSObjectClick method with bts object parameter has object id not
     * null.
     * 
     */

    public void testHandleBTSObjectClickViewObjectIdNotNull() {

        ArrayList<NotifiedViewObject> notifiedArrayList;
        ViewObject mhaViewObj = new ViewObject();
        // The stub knows no id other than "mha" and "antPort", so "trs" is not found.
        mhaViewObj.setObjectId("trs");
        notifiedArrayList = classUnderTest.handleBTSObjectClick(mhaViewObj); // action
        // assert
        notifiedArrayList.removeAll(Collections.singleton(null));
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * handleBTSObjectClick method with bts object parameter has object id not
     * null, present in view hierarchy.
     * 
     */

    public void testHandleBTSObjectClickViewObjectPresentInHierarchy() {

        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>(); // default
        ViewObject mhaViewObj = new ViewObject();
        ArrayList<NotifiedViewObject> notifiedArrayList;
        // setup
        mhaViewObj.setObjectId("mha");
        mhaViewObj.setPropertyMap(propertyMap);
        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);
        notifiedArrayList = classUnderTest.handleBTSObjectClick(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);

    }

    /**
     * 
     * 
     * Description :This method is used to test the functionality of
     * handleBTSObjectClick method with bts object parameter has object id not
     * null, present in view hierarchy, updatedconnectviewobjectlist size =0.
     * 
     */

    public void testHandleBTSObjectClickForUpdatedConnectViewObjectListEQZero() {

        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>(); // default
        ViewObject mhaViewObj = new ViewObject();
        ArrayList<NotifiedViewObject> notifiedArrayList;
        // setup
        mhaViewObj.setObjectId("mha");
        mhaViewObj.setPropertyMap(propertyMap);
        ArrayList<String> parentIdList = new ArrayList<String>();
        // Parent Id holds a single null element.
        parentIdList.add(null);
        propertyMap.put("Parent Id", parentIdList);
        notifiedArrayList = classUnderTest.handleBTSObjectClick(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);

    }

    /**
     * Description :This method is used to test the functionality of
     * addBTSViewObject method with bts object parameter null.
     * 
     * 
     */
    public void testAddBTSViewObjectForNullArg() {

        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default
        notifiedArrayList = classUnderTest.addBTSViewObject(null); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * addBTSViewObject method with bts object parameter and properties map
     * null.
     * 
     * 
     */

    public void testAddBTSViewObjectForNullPropMap() {

        // default
        LinkedHashMap<String, ArrayList<String>> propertyMap = null;
        ViewObject mhaViewObj = new ViewObject();
        // setPropertyMap receives null, so the handler finds no properties and an empty, non-null
        // list is expected.
        mhaViewObj.setPropertyMap(propertyMap);
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * addBTSViewObject method with bts object parameter and an empty parent
     * id list.
     * 
     */

    public void testAddBTSViewObjectForparentIdNull() {

        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>(); // default
        ViewObject mhaViewObj = new ViewObject();
        // setup
        ArrayList<String> parentIdList = new ArrayList<String>();

        // The list is empty, not a list holding null, so Parent Id has no first element.
        propertyMap.put("Parent Id", parentIdList);
        mhaViewObj.setPropertyMap(propertyMap);
        ArrayList<NotifiedViewObject> notifiedArrayList = null;

        notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * addBTSViewObject method with bts object parameter and parent object
     * null.
     * 
     * 
     */

    public void testAddBTSViewObjectForParentObjNull() {

        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>(); // default

        ViewObject mhaViewObj = new ViewObject();

        ArrayList<String> parentIdList = new ArrayList<String>();
        // findObject("trs") returns null, so the parent does not exist and nothing is notified.
        parentIdList.add("trs");
        propertyMap.put("Parent Id", parentIdList);
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setParent("trs");
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * addBTSViewObject method with bts object parameter and parent object not
     * null.
     * 
     * 
     */

    public void testAddBTSViewObjectForParentObjNonNull() {

        // default
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();

        ViewObject mhaViewObj = new ViewObject();
        // setup

        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);

        ArrayList<String> commList = new ArrayList<String>();
        commList.add("yes");
        propertyMap.put("Commissioned", commList);
        mhaViewObj.setPropertyMap(propertyMap);
        // findObject("antPort") finds the parent because parentObjNotReqd is false. With
        // Commissioned "yes", a notification is expected.
        mhaViewObj.setParent("antPort");
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /*
     * 
     * Description :This method is used to test the functionality of
     * addBTSViewObject method with bts object parameter and parent object not
     * null commissioned state property is no, new aldobject null
     * 
     * 
     */

    public void testAddBTSViewObjectForParentObjNonNullCommPropNoNewALDObjNull() {

        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>(); // default
        ViewObject mhaViewObj = new ViewObject();
        // setup

        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);
        // The one ["antPort"] list also serves as RP3 Port Number, Position in chain and Port
        // Position.
        propertyMap.put("RP3 Port Number", parentIdList);
        propertyMap.put("Position in chain", parentIdList);
        propertyMap.put("Port Position", parentIdList);

        ArrayList<String> commList = new ArrayList<String>();
        commList.add("no");
        // Commissioned is "no" while the default flag leaves getObjects empty. A non-empty list is
        // still expected.
        propertyMap.put("Commissioned", commList);
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setParent("antPort");
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * 
     * Description :This method is used to test the functionality of
     * addBTSViewObject method with bts object parameter and parent object not
     * null comission state property is no, new aldobject not null.
     * 
     * 
     */

    public void testAddBTSViewObjectForParentObjNonNullCommPropNoNewALDObjNonNull() {

        // Flag 1 adds a commissioned ALD and RET under "antPort" to getObjects.
        viewModelReferenceObjectsFlag = 1;

        // default
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();

        ViewObject mhaViewObj = new ViewObject();
        // setup

        ArrayList<String> parentIdList = new ArrayList<String>();
        parentIdList.add("antPort");
        propertyMap.put("Parent Id", parentIdList);
        propertyMap.put("RP3 Port Number", parentIdList);
        propertyMap.put("Position in chain", parentIdList);
        propertyMap.put("Port Position", parentIdList);

        ArrayList<String> modIdList = new ArrayList<String>();
        parentIdList.add("ald");
        propertyMap.put("Module identifier", modIdList);

        ArrayList<String> commList = new ArrayList<String>();
        commList.add("no");
        propertyMap.put("Commissioned", commList);
        mhaViewObj.setPropertyMap(propertyMap);
        mhaViewObj.setParent("antPort");
        ArrayList<NotifiedViewObject> notifiedArrayList = null; // default

        notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj); // action
        // assert
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertFalse("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Description :This method is used to test the functionality of
     * createALDObject method with null view object.
     * 
     * 
     */

    public void testCreateALDObjectForNullArg() {

        ViewObject viewObject = null; // default
        Method mt = null;
        try {
            Class[] argTypes = { ViewObject.class };

            // One null element, so createALDObject receives a null ViewObject.
            Object[] mtArgTypes = { null };

            mt = ReflectionHelper.getMethod("createALDObject", argTypes, BTSViewMHAHandler.class);
            viewObject = (ViewObject) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest); // action
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }

        assertNull("notifiedArrayList is null", viewObject); // assert

    }

    /**
     * Description :This method is used to test the functionality of
     * createALDObject method with view object parent is not null.
     * 
     * 
     */
    public void testCreateALDObjectForNotNullParent() {

        ViewObject viewObject = new ViewObject(); // default

        // The parent and the three port and chain keys are set, and with them createALDObject is
        // expected to return an object.
        viewObject.setParent("antPort");
        viewObject.setLevel("level");

        ArrayList<String> list = new ArrayList<String>();
        list.add("list");

        viewObject.getPropertyMap().put("RP3 Port Number", list);
        viewObject.getPropertyMap().put("Position in chain", list);
        viewObject.getPropertyMap().put("Port Position", list);
        Method mt = null;
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { viewObject };

            mt = ReflectionHelper.getMethod("createALDObject", argTypes, BTSViewMHAHandler.class);
            viewObject = (ViewObject) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest); // action

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNotNull("ViewObject is null", viewObject);

    }

    /**
     * Description :This method is used to test the functionality of
     * createALDObject method with view object parent is null.
     * 
     * Expected : viewobject should be null.
     * 
     */

    public void testCreateALDObjectForNullParent() {

        ViewObject viewObject = new ViewObject();
        // Without a parent, createALDObject is expected to return null.
        viewObject.setParent(null);
        viewObject.setLevel("level");

        Method mt = null;
        try {
            Class[] argTypes = { ViewObject.class };
            Object[] mtArgTypes = { viewObject };

            mt = ReflectionHelper.getMethod("createALDObject", argTypes, BTSViewMHAHandler.class);

            viewObject = (ViewObject) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Un Exception raised" + e.getMessage());
        }
        assertNull("ViewObject is not null", viewObject);

    }

    /**
     * This builder stub creates plain notifications and ViewObjectStub instances.
     */
    private class BTSViewMHAHandlerBuilderStub implements BTSViewMHAHandler.BTSViewMHAHandlerBuilderInterface {
        /**
         * This wraps the given object and update type unchanged, so returned lists hold exactly
         * what the handler asked the builder for.
         */
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {

            return new NotifiedViewObject(viewObject, updateType);

        }

        /**
         * Every view object the handler builds through the builder is a ViewObjectStub, so its id
         * reads "myObjectId" whatever the handler sets.
         */
        public ViewObject getViewObjectInstance() {

            return new ViewObjectStub();
        }

    }

    /**
     * This is the view-model stub. findObject, getObjects and removeObject follow the test flags;
     * every other method returns a fixed answer or does nothing.
     */
    private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface {

        public boolean addObject(ViewObject viewObject) {

            // Adding always succeeds.
            return true;
        }

        public ViewObject findObject(String viewObjectID) {
            ViewObject viewObj = null;

            // Ids are compared with ==, so a match needs the very same String instance. The tests
            // pass the literal "mha", which Java interns, so it matches. An equal string built at
            // run time, or a null id, falls through and returns null.
            if (viewObjectID == "mha") {

                viewObj = new ViewObject();
                if (parentReqd) {
                    viewObj.setParent("antPort");
                }
                else {
                    viewObj.setParent(null);
                    viewObj.setObjectId("myObjectId");
                }
            }
            // The same identity rule applies to "antPort". With parentObjNotReqd set this lookup
            // answers null, which is how the tests model a parent missing from the view model.
            if (viewObjectID == "antPort") {
                viewObj = new ViewObject();
                viewObj.setObjectId("antPort");
                if (parentObjNotReqd) {
                    viewObj = null;
                }

            }
            return viewObj;
        }

        public ArrayList<ViewObject> findObjectbyType(String objectType) {
            // This is always empty, whatever type is asked for.
            return new ArrayList<ViewObject>();
        }

        public ViewObject findParent(String moduleID) {

            // Both parent lookups always return null.
            return null;
        }

        public ViewObject findParentObject(ViewObject viewObject) {

            return null;
        }

        public ArrayList<ViewObject> getObjects() {
            ArrayList<ViewObject> myArrayListViewObject = new ArrayList<ViewObject>();

            // Flag 1 gives an ALD and a RET, both under "antPort" and both Commissioned "yes". A
            // new list and new objects are built on every call, so changes the handler makes to
            // them are not seen by later calls.
            if (1 == viewModelReferenceObjectsFlag) {
                LinkedHashMap<String, ArrayList<String>> aldPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
                ViewObject aldViewObject = new ViewObject();
                aldViewObject.setObjectType(ObjectTypeEnum.ALD);
                aldViewObject.setObjectId("ALD");
                aldViewObject.setParent("antPort");
                ArrayList<String> aldCommList = new ArrayList<String>();

                aldCommList.add("yes");

                aldPropertyMap.put("Commissioned", aldCommList);
                aldViewObject.setPropertyMap(aldPropertyMap);
                myArrayListViewObject.add(aldViewObject);

                LinkedHashMap<String, ArrayList<String>> retPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
                ArrayList<String> retCommList = new ArrayList<String>();

                retCommList.add("yes");

                retPropertyMap.put("Commissioned", retCommList);
                ViewObject retViewObject = new ViewObject();
                retViewObject.setObjectType(ObjectTypeEnum.RET);
                retViewObject.setObjectId("RET");
                retViewObject.setParent("antPort");
                retViewObject.setPropertyMap(retPropertyMap);
                myArrayListViewObject.add(retViewObject);

            }
            // Flag 2 gives an ALD with an empty property map, so it has no Commissioned entry at
            // all, and a RET that is Commissioned "no".
            if (2 == viewModelReferenceObjectsFlag) {
                LinkedHashMap<String, ArrayList<String>> aldPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
                ViewObject aldViewObject = new ViewObject();
                aldViewObject.setObjectType(ObjectTypeEnum.ALD);
                aldViewObject.setObjectId("ALD");
                aldViewObject.setParent("antPort");
                aldViewObject.setPropertyMap(aldPropertyMap);
                myArrayListViewObject.add(aldViewObject);

                LinkedHashMap<String, ArrayList<String>> retPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
                ArrayList<String> retCommList = new ArrayList<String>();
                retCommList.add("no");
                retPropertyMap.put("Commissioned", retCommList);
                ViewObject retViewObject = new ViewObject();
                retViewObject.setObjectType(ObjectTypeEnum.RET);
                retViewObject.setObjectId("RET");
                retViewObject.setParent("antPort");
                retViewObject.setPropertyMap(retPropertyMap);
                myArrayListViewObject.add(retViewObject);

            }
            // Flag 3 gives a RET whose Commissioned value is "hello", neither "yes" nor "no". The
            // tests using this flag also expect an error to be logged.
            if (3 == viewModelReferenceObjectsFlag) {

                LinkedHashMap<String, ArrayList<String>> aldPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
                ViewObject aldViewObject = new ViewObject();
                aldViewObject.setObjectType(ObjectTypeEnum.ALD);
                aldViewObject.setObjectId("ALD");
                aldViewObject.setParent("antPort");
                aldViewObject.setPropertyMap(aldPropertyMap);
                myArrayListViewObject.add(aldViewObject);

                LinkedHashMap<String, ArrayList<String>> retPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
                ArrayList<String> retCommList = new ArrayList<String>();
                retCommList.add("hello");
                retPropertyMap.put("Commissioned", retCommList);
                ViewObject retViewObject = new ViewObject();
                retViewObject.setObjectType(ObjectTypeEnum.RET);
                retViewObject.setObjectId("RET");
                retViewObject.setParent("antPort");
                retViewObject.setPropertyMap(retPropertyMap);
                myArrayListViewObject.add(retViewObject);

            }
            // Any other flag value, including the default -1, yields an empty list.
            return myArrayListViewObject;
        }

        public boolean removeObject(ViewObject viewObject) {

            if (objRemoved) {
                return true;
            }
            return false;
        }

        public boolean removeObjectStr(String viewObjectId) {

            return false;
        }

        public boolean updateObject(ViewObject viewObject) {

            // Updates always report false.
            return false;
        }

        public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
            
            return new ArrayList<ViewObject>();
        }

        public ArrayList<ViewObject> getCurrentHighlightedObjects() {
            
            // This returns null, unlike getCurrentDisplayedLogicalObjects, which returns an empty
            // list.
            return null;
        }

        public ViewObject getCurrentSelectedObject() {
            
            // This returns a new ViewObjectStub on each call. The selected object's id is
            // therefore always "myObjectId", and two calls never return the same instance.
            return  new ViewObjectStub();
        }

        public void setCurrentDisplayedLogicalObjects(ArrayList<ViewObject> logicalObjects) {
            
            
        }

        public void setCurrentHighlightedObjects(ArrayList<ViewObject> highlightedObjects) {
            
            
        }

        public void setCurrentSelectedObject(ViewObject currentSelectedObject) {
            
            
        }

        public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID) {
            
            return null;
        }

        public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject) {
            
            return false;
        }

        @Override
        public boolean isHwReportAlreadyReceived() {
            
            return false;
        }

        @Override
        public void setHwReportAlreadyReceived(boolean hw_report_already_received) {
            
           
        }

    }

    /**
     * This MHA stub's properties and name follow the module-identifier flags.
     */
    private class ActiveMHAStub extends ActiveMHA {
        public ActiveMHAStub() {
            // Every stub MHA reports the parent id "FRM".
            setParentId("FRM");
        }

        /**
         * A fresh map is built on every call, in insertion order. All values except Module
         * Identifier are fixed, and that key is present only when one of the two flags is set.
         */
        public LinkedHashMap<String, String> getProperties() {
            LinkedHashMap<String, String> myHmap = new LinkedHashMap<String, String>();

            if (modIdentifierPresent) {

                myHmap.put("Module Identifier", "MHA");
            }

            // This runs after the "MHA" put. With both flags true the key keeps its first position
            // in the LinkedHashMap, but its value becomes null.
            if (modIdentifierNull) {
                myHmap.put("Module Identifier", null);
            }
            myHmap.put("Product Code", "123");
            myHmap.put("Serial Number", "abc123");
            myHmap.put("Hardware Version", "hwVersion");
            myHmap.put("Vendor ID", "vendorId");
            myHmap.put("MHA Type", "mhaType");
            myHmap.put("MHA Bypass", "mhaByPass");
            myHmap.put("ANTLID", "12");
            myHmap.put("Software Version", "swVersion");
            myHmap.put("Network Type", "nwType");
            myHmap.put("Current MHA Gain", "mhaGain");
            myHmap.put("Sub Units", "subUnits");
            myHmap.put("Commissioned", "yes");
            myHmap.put("Operational State", "OK");
            return myHmap;

        }

        public String getName() {
            if (modIdentifierPresent) {
                return "myName";
            }
            return null;
        }

    }

    /**
     * This view object has a fixed id. It is an inner, non-static class, so it can only be created
     * from an instance of the test, as the stubs above do.
     */
    public class ViewObjectStub extends ViewObject{
    
           /**
            * Only the getter is overridden, so an id set through setObjectId is ignored and every
            * instance reports "myObjectId".
            */
           public String getObjectId(){
               return "myObjectId";
           }
    
    } 

}

//EOF
