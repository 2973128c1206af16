/*
 * Unit tests for UIModel that build the model through its declared three-argument constructor,
 * using a listener-creator stub and a builder stub. Each test injects private fields such as the
 * listener list, the per-event listener map or the view-object hierarchy by reflection. It then
 * calls one public method and reads the fields back to check the outcome. The inner stubs share
 * the outer flag field: at 1 the hierarchy stub finds nothing and the UI listener stub throws, so
 * the same fixtures drive both normal and failure paths.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * The Class UIModelTest.
 */
public class UIModelTest extends EMTest {

    /** The class under test. */
    private UIModel classUnderTest = null;

    /**
     * Builder passed to the constructor and dropped in tearDown. Of its factory methods only
     * getModelEventQueueInstance returns a real framework object. The others return stubs or null.
     */
    private UIModelBuilderStub myUIModelBuilderStub = null;

    /** When set to 1, the stubs return null objects or throw exceptions. */
    int flag = 0;

    /*
     * (non-Javadoc)
     *
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        UIModelListenerCreator uiModelListenerCreator = new UIModelListenerCreatorStub();
        // The model is built with no object model adapter, so no test here supplies one.
        ObjectModelAdapterInterface objectModelAdapterRef = null;
        myUIModelBuilderStub = new UIModelBuilderStub();
        String className = "com.nokia.ebts.eem.common.viewframework.viewmodel.UIModel";

        try {
            // getDeclaredConstructor must match the three parameter types exactly, or
            // NoSuchMethodException fails setup. setAccessible lets the test call the constructor
            // even if it is not public.
            Class cls = Class.forName(className);
            Constructor constructor = cls.getDeclaredConstructor(ObjectModelAdapterInterface.class, UIModelListenerCreator.class,
            UIModel.UIModelBuilderInterface.class);
            constructor.setAccessible(true);

            // An exception thrown inside the UIModel constructor itself arrives wrapped in
            // InvocationTargetException and is caught below.
            UIModel m = (UIModel) constructor.newInstance(objectModelAdapterRef, uiModelListenerCreator, myUIModelBuilderStub);
            classUnderTest = m;
        } catch (ClassNotFoundException cnfe) {
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
            fail("ClassNotFoundException");
        } catch (SecurityException se) {
            EMLogger.logError(se.getStackTrace().toString(), se);
            fail("SecurityException");
        } catch (NoSuchMethodException nsme) {
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
            fail("NoSuchMethodException");
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        } catch (InvocationTargetException ite) {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            fail("InvocationTargetException");
        } catch (InstantiationException ie) {
            EMLogger.logError(ie.getStackTrace().toString(), ie);
            fail("InstantiationException");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Fields are cleared after super.tearDown so the model and its stub can be collected
        // between tests.
        classUnderTest = null;
        myUIModelBuilderStub = null;
    }

    /**
     * Test for updateView().
     *
     */
    public void testupdateView() {
        // With flag 0 the injected hierarchy stub's findObject returns a new ViewObject of type
        // ESMx for any ID. The builder stub makes every model event ADDED with no view object.
        ViewObjectsHierarchy myViewObjectsHierarchy = null;
        ViewEvent viewEvent = new ViewEventStub(ActionTypeEnum.ADDED, "myEventName");
        try {
            myViewObjectsHierarchy = new ViewObjectsHierarchyStub();
            // The hierarchy is injected because the builder stub's getViewObjectsHierarchyInstance
            // returns null.
            setValueOfField("myViewObjectsHierarchy", myViewObjectsHierarchy);
            classUnderTest.updateView(viewEvent);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("");
        }
        // The queue is read from the private field myQueue by reflection after the call, and the
        // event at its head is checked without being removed.
        ModelEventQueue queue = (ModelEventQueue) getValueOfField("myQueue", classUnderTest);

        assertEquals(queue.peek().getActionTypeEnum(), ActionTypeEnum.ADDED);
    }

    public void testupdateViewForNullViewObject() {
        // Flag 1 makes the hierarchy stub's findObject return null, covering updateView for a view
        // object that cannot be found.
        flag = 1;
        ViewObjectsHierarchy myViewObjectsHierarchy = null;
        ViewEvent viewEvent = new ViewEventStub(ActionTypeEnum.ADDED, "myEventName");
        try {
            myViewObjectsHierarchy = new ViewObjectsHierarchyStub();
            setValueOfField("myViewObjectsHierarchy", myViewObjectsHierarchy);
            classUnderTest.updateView(viewEvent);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("");
        }
        ModelEventQueue queue = (ModelEventQueue) getValueOfField("myQueue", classUnderTest);

        // The queued event is expected to carry no view object.
        assertEquals(queue.peek().getViewObject(), null);
        // Reset only when the assertion passes; a failing assertion leaves flag at 1 for the rest
        // of this instance.
        flag = 0;

    }

    /**
     * Test update zoom.
     *
     */
    public void testUpdateZoom() {
        // A single listener stub with an empty applyZoom is injected. The test passes if
        // updateZoom completes without throwing and the same listener is still first in the list.
        ArrayList<UIModelListener> myUIModelListenerList = new ArrayList<UIModelListener>();
        UIModelListenerStub uiListenerStub = new UIModelListenerStub();
        myUIModelListenerList.add(uiListenerStub);
        setValueOfField("myUIModelListenerList", myUIModelListenerList);
        // ZoomActionStub adds nothing to ZoomAction.
        classUnderTest.updateZoom(new ZoomActionStub());
        ArrayList<UIModelListener> retVal = (ArrayList<UIModelListener>) getValueOfField("myUIModelListenerList", classUnderTest);
        assertEquals(retVal.get(0), uiListenerStub);

    }

    /**
     * Test for registerUIModelListener().
     */
    public void testRegisterUIModelListener() {
        ArrayList<UIModelListener> myUIModelListenerList = new ArrayList<UIModelListener>();
        // An empty list is injected, so the registered stub is expected at index 0.
        setValueOfField("myUIModelListenerList", myUIModelListenerList);
        UIModelListenerStub uiStub = new UIModelListenerStub();
        classUnderTest.registerUIModelListener(uiStub);
        ArrayList<UIModelListener> retVal = (ArrayList<UIModelListener>) getValueOfField("myUIModelListenerList", classUnderTest);
        assertEquals(retVal.get(0), uiStub);

    }

    /**
     * Test for registerUIModelListener().
     */
    public void testRegisterUIModelListenerForNull() {
        // With the list set to null, registerUIModelListener is expected to create a list before
        // adding, since the stub is read back at index 0.
        setValueOfField("myUIModelListenerList", null);
        UIModelListenerStub uiStub = new UIModelListenerStub();
        classUnderTest.registerUIModelListener(uiStub);
        ArrayList<UIModelListener> retVal = (ArrayList<UIModelListener>) getValueOfField("myUIModelListenerList", classUnderTest);
        assertEquals(retVal.get(0), uiStub);

    }

    /**
     * Test notifiy model event.
     */
    public void testNotifyModelEvent() {
        // Three collections are seeded: a catch-all event listener list, a map holding one
        // listener under Click, and one UI model listener. Each event listener stub's two-argument
        // handleEvent returns a one-element list with a NotifiedViewObjectStub.
        ArrayList<UIModelEventListener> myAllEventListenerList = new ArrayList<UIModelEventListener>();
        myAllEventListenerList.add(new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub()));
        setValueOfField("myAllEventListenerList", myAllEventListenerList);

        HashMap<String, ArrayList<UIModelEventListener>> myRegisteredEventListenerMap = new HashMap<String, ArrayList<UIModelEventListener>>();
        ArrayList<UIModelEventListener> list = new ArrayList<UIModelEventListener>();
        list.add(new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub()));
        myRegisteredEventListenerMap.put("Click", list);
        setValueOfField("myRegisteredEventListenerMap", myRegisteredEventListenerMap);

        ArrayList<UIModelListener> myUIModelListenerList = new ArrayList<UIModelListener>();
        UIModelListener uiModelListener = new UIModelListenerStub();
        myUIModelListenerList.add(uiModelListener);
        setValueOfField("myUIModelListenerList", myUIModelListenerList);

        ViewObject viewObject = new ViewObjectStub();
        // The event name Click matches the map key seeded above.
        ModelEvent modelEvent = new ModelEventStub(ActionTypeEnum.ADDED, "Click", viewObject);

        classUnderTest.notifyModelEvent(modelEvent);
        ArrayList<UIModelListener> uiLisList = (ArrayList<UIModelListener>) getValueOfField("myUIModelListenerList", classUnderTest);
        // With flag 0 the UI listener's notify methods do nothing, so the test expects
        // notification to finish and leave that listener registered.
        assertEquals(uiLisList.get(0), uiModelListener);

    }

    /**
     * Test notifiy model event for null listeners To be notified List.
     */
    public void testNotifyModelEventForNulllistenersToBeNotifiedList() {
        ArrayList<UIModelEventListener> myAllEventListenerList = new ArrayList<UIModelEventListener>();
        myAllEventListenerList.add(new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub()));
        setValueOfField("myAllEventListenerList", myAllEventListenerList);

        HashMap<String, ArrayList<UIModelEventListener>> myRegisteredEventListenerMap = new HashMap<String, ArrayList<UIModelEventListener>>();
        // Click maps to null, so notifyModelEvent is expected to tolerate a null per-event list
        // without throwing.
        myRegisteredEventListenerMap.put("Click", null);
        setValueOfField("myRegisteredEventListenerMap", myRegisteredEventListenerMap);

        ArrayList<UIModelListener> myUIModelListenerList = new ArrayList<UIModelListener>();
        UIModelListener uiModelListener = new UIModelListenerStub();
        myUIModelListenerList.add(uiModelListener);
        setValueOfField("myUIModelListenerList", myUIModelListenerList);

        ViewObject viewObject = new ViewObjectStub();
        ModelEvent modelEvent = new ModelEventStub(ActionTypeEnum.ADDED, "Click", viewObject);

        classUnderTest.notifyModelEvent(modelEvent);
        ArrayList<UIModelListener> uiLisList = (ArrayList<UIModelListener>) getValueOfField("myUIModelListenerList", classUnderTest);
        assertEquals(uiLisList.get(0), uiModelListener);

    }

    /**
     * Test notifiy model event for exception.
     */
    public void testNotifyModelEventForException() {
        // Flag 1 makes the UI listener stub's notify throw EMException. The test expects
        // notifyModelEvent to catch it rather than let it escape, and to log at ERROR.
        flag = 1;
        ArrayList<UIModelEventListener> myAllEventListenerList = new ArrayList<UIModelEventListener>();
        myAllEventListenerList.add(new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub()));
        setValueOfField("myAllEventListenerList", myAllEventListenerList);

        HashMap<String, ArrayList<UIModelEventListener>> myRegisteredEventListenerMap = new HashMap<String, ArrayList<UIModelEventListener>>();
        ArrayList<UIModelEventListener> list = new ArrayList<UIModelEventListener>();
        list.add(new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub()));
        myRegisteredEventListenerMap.put("Click", list);
        setValueOfField("myRegisteredEventListenerMap", myRegisteredEventListenerMap);

        ArrayList<UIModelListener> myUIModelListenerList = new ArrayList<UIModelListener>();
        myUIModelListenerList.add(new UIModelListenerStub());
        setValueOfField("myUIModelListenerList", myUIModelListenerList);

        ViewObject viewObject = new ViewObjectStub();
        ModelEvent modelEvent = new ModelEventStub(ActionTypeEnum.ADDED, "Click", viewObject);

        classUnderTest.notifyModelEvent(modelEvent);
        // The pass condition is an ERROR-level message reported by VectorAppender.
        assertTrue(VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * Test registerListener().
     */
    public void testRegisterListener() {
        // Click already maps to a one-listener list, so the new listener is expected to be
        // appended at index 1 rather than replace the list.
        ArrayList<String> eventNameList = new ArrayList<String>();
        eventNameList.add("Click");
        UIModelEventListener uiListener = new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub());

        HashMap<String, ArrayList<UIModelEventListener>> myRegisteredEventListenerMap = new HashMap<String, ArrayList<UIModelEventListener>>();
        ArrayList<UIModelEventListener> list = new ArrayList<UIModelEventListener>();
        list.add(new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub()));
        myRegisteredEventListenerMap.put("Click", list);
        setValueOfField("myRegisteredEventListenerMap", myRegisteredEventListenerMap);
        classUnderTest.registerListener(uiListener, eventNameList);
        HashMap<String, ArrayList<UIModelEventListener>> regMap = (HashMap<String, ArrayList<UIModelEventListener>>) getValueOfField("myRegisteredEventListenerMap",
                classUnderTest);
        assertEquals(regMap.get("Click").get(1), uiListener);

    }

    /**
     * Test registerListener() for null Event Name List.
     */
    public void testRegisterListenerForNullEventNameList() {

        UIModelEventListener uiListener = new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub());
        ArrayList<UIModelEventListener> myAllEventListenerList = new ArrayList<UIModelEventListener>();
        setValueOfField("myAllEventListenerList", myAllEventListenerList);
        // A null event name list is expected to put the listener into the catch-all list, where it
        // appears at index 0 of the injected empty list.
        classUnderTest.registerListener(uiListener, null);
        ArrayList<UIModelEventListener> eventList = (ArrayList<UIModelEventListener>) getValueOfField("myAllEventListenerList", classUnderTest);
        assertEquals(eventList.get(0), uiListener);

    }

    /**
     * Test registerListener() when the event name is not yet a key of the map.
     */
    public void testRegisterListenerIfKeyDoesNotExist() {

        ArrayList<String> eventNameList = new ArrayList<String>();
        eventNameList.add("Click");
        UIModelEventListener uiListener = new UIModelEventListenerStub(new UIModelQueryInterfaceStub(), new ViewObjectModelEventMapperStub());

        // The map is empty, so registerListener is expected to create a list for Click holding the
        // listener at index 0.
        HashMap<String, ArrayList<UIModelEventListener>> myRegisteredEventListenerMap = new HashMap<String, ArrayList<UIModelEventListener>>();
        setValueOfField("myRegisteredEventListenerMap", myRegisteredEventListenerMap);
        classUnderTest.registerListener(uiListener, eventNameList);
        HashMap<String, ArrayList<UIModelEventListener>> regMap = (HashMap<String, ArrayList<UIModelEventListener>>) getValueOfField("myRegisteredEventListenerMap",
                classUnderTest);
        assertEquals(regMap.get("Click").get(0), uiListener);

    }

    /**
     * Gets the value of field.
     *
     * @param fieldStr
     *            the field str
     * @param ObjectOfClassOfField
     *            the object of class of field
     * @return the value of field
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {
        // Reads a field of any object through ReflectionHelper, using the object's runtime class.
        // A null object raises NullPointerException inside the try, which is caught and fails the
        // test. Because fail throws, the return is reached only on success.
        Object valueOfField = null;
        try {
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }

        return valueOfField;
    }

    /**
     * Method to Set Value of field.
     *
     * @param field
     *            the field
     * @param value
     *            the value
     */
    private void setValueOfField(String field, Object value) {

        // Always writes to classUnderTest. getDeclaredField finds only fields declared by UIModel
        // itself, not inherited ones.
        Class ctrlClass = classUnderTest.getClass();
        Field fieldToSet;

        try {

            fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible lets private fields be written.
            fieldToSet.setAccessible(true);
            // Null is accepted for reference fields, which testRegisterUIModelListenerForNull
            // relies on. A value of the wrong type raises IllegalArgumentException, caught below.
            fieldToSet.set(classUnderTest, value);

        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

    }

    /**
     * The Class UIModelEventListenerStub.
     */
    public class UIModelEventListenerStub extends UIModelEventListener {

        /**
         * constructor for UIModelEventListenerStub
         *
         * @param queryInterface
         * @param eventMapper
         */
        public UIModelEventListenerStub(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper eventMapper) {
            // Both query interface and mapper come from the stubs below, whose methods return null
            // or empty values.
            super(queryInterface, eventMapper);
        }

        /**
         * Handle event.
         *
         * @param myViewObject
         *            the my view object
         * @param myAction
         *            the my action
         *
         * @return the array list
         */
        @Override
        public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction) {
            // A fresh one-element list is built on every call, and its NotifiedViewObjectStub
            // yields a new ViewObjectStub from getMyViewObject.
            ArrayList<NotifiedViewObject> list = new ArrayList<NotifiedViewObject>();
            list.add(new NotifiedViewObjectStub());
            return list;
        }

        /**
         * Handle event.
         *
         * @param myViewObject
         *            the my view object
         * @param myAction
         *            the my action
         * @param Data
         *            the data
         *
         * @return the array list
         */
        @Override
        public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction, String Data) {
            // Unlike the two-argument overload, the three-argument one returns null.
            return null;
        }
    }

    /**
     * The Class NotifiedViewObjectStub.
     */
    protected class NotifiedViewObjectStub extends NotifiedViewObject {

        /**
         * get myViewObject.
         *
         * @return myViewObject
         */
        @Override
        public ViewObject getMyViewObject() {
            // Returns a new instance on every call, so two calls never give the same object.
            return new ViewObjectStub();
        }

    }

    /**
     * The Class UIModelBuilderStub.
     */
    public class UIModelBuilderStub implements UIModel.UIModelBuilderInterface {

        public String getFileName(UIFrameworkConfigUtilType configUtilType) throws EMException {
            // getFileName carries no @Override and returns null for every config type.
            return null;
        }

        @Override
        public ModelEvent getModelEventInstance(String EventName, ViewObject viewObject, ActionTypeEnum actionType) {
            // All arguments are ignored: every event is ADDED, named with an empty string and
            // without a view object.
            return new ModelEventStub(ActionTypeEnum.ADDED, "", null);
        }

        @Override
        public ModelEventPolling getModelEventPollingInstance(UIModel modelRef) {
            // The polling stub's start does nothing.
            return new ModelEventPollingStub(modelRef);
        }

        @Override
        public ModelEventQueue getModelEventQueueInstance() {
            // The queue is real, so events put there can be read back through myQueue.
            return new ModelEventQueue();
        }

        @Override
        public ViewObjectsHierarchy getViewObjectsHierarchyInstance() throws EMException {
            // Returns null, so tests that need a hierarchy inject ViewObjectsHierarchyStub
            // directly.
            return null;
        }

        @Override
        public XMLFramework getXMLFrameworkInstance() {
            return null;
        }

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject previousSelctedObject, UpdateTypeEnum updated) {
            // Returns null for every call, whatever previous object or update type is given.
            return null;
        }

        @Override
        public ArrayList<ArrayList<NotifiedViewObject>> seperateListIntoSmallerParts(ArrayList<NotifiedViewObject> notifiedViewObjectList) {
            // Returns null instead of a split list.
            return null;
        }
    }

    /**
     * The Class ViewObjectsHierarchyStub.
     */
    public class ViewObjectsHierarchyStub extends ViewObjectsHierarchy {

        public ViewObjectsHierarchyStub() throws EMException {
            // The parent constructor declares EMException, hence this throws clause and the try
            // blocks around construction in the update-view tests.
            super();
        }

        /**
         * Method Stub for find object of class ViewObjectsHierarchyStub.
         *
         * @param viewObjectID
         *            the view object ID
         *
         * @return the view object
         */
        @Override
        public ViewObject findObject(String viewObjectID) {
            // The ID is ignored. Flag 0 gives a fresh ViewObject typed ESMx, and any other value
            // gives null.
            if (flag == 0) {
            ViewObject viewObject = new ViewObject();
            viewObject.setObjectType(ObjectTypeEnum.ESMx);
            return viewObject;
            } else {
                return null;

            }
        }

    }

    /**
     * The Class UIModelListenerCreatorStub.
     */
    protected class UIModelListenerCreatorStub extends UIModelListenerCreator {

        /**
         * Method Stub for createUIModelListeners() of class UIModelListenerCreatorStub.
         *
         * @param uimodeQueryInterface
         *            the uimode Query Interface
         */
        @Override
        public void createUIModelListeners(UIModelQueryInterface uimodeQueryInterface) {

        }

    }

    /**
     * The Class ModelEventPollingStub.
     */
    protected class ModelEventPollingStub extends ModelEventPolling {

        /**
         * constuctor for ModelEventPollingStub
         *
         * @param myModel
         */
        public ModelEventPollingStub(UIModel myModel) {
            // Passes the model straight to the parent.
            super(myModel);
        }

        /**
         * Overridden with an empty body, so calling start runs no polling.
         */
        @Override
        public synchronized void start() {

        }

    }

    /**
     * The Class ViewEventStub.
     */

    protected class ViewEventStub extends ViewEvent {

        /**
         * constuctor for ViewEventStub
         *
         * @param myActionTypeEnum
         * @param myEventName
         */
        public ViewEventStub(ActionTypeEnum myActionTypeEnum, String myEventName) {
            // The third constructor argument is always null.
            super(myActionTypeEnum, myEventName, null);
        }
    }

    /**
     * The Class ModelEventStub.
     */
    protected class ModelEventStub extends ModelEvent {

        /**
         * constuctor for ModelEventStub
         *
         * @param actionTypeEnum
         * @param eventName
         * @param viewObject
         */
        public ModelEventStub(ActionTypeEnum actionTypeEnum, String eventName, ViewObject viewObject) {
            // Passes all three values straight to the parent.
            super(actionTypeEnum, eventName, viewObject);
        }
    }

    /**
     * The Class UIModelListenerStub.
     */
    protected class UIModelListenerStub implements UIModelListener {

        /**
         * Method Stub for applyZoom() of class UIModelListenerStub.
         *
         * @param zoomAction
         *            the zoom action
         *
         */
        public void applyZoom(ZoomAction zoomAction) {

        }

        /**
         * Method Stub for notify() of class UIModelListenerStub.
         *
         * @param notifiedViewObjectList
         *            the notified view object list
         *
         * @throws EMException
         */
        @Override
        public void notify(ArrayList<NotifiedViewObject> notifiedViewObjectList) throws EMException {
            // Throws only when flag is 1. Both notify overloads follow the same rule.
            if (flag == 1) {
                throw new EMException("");
            }
        }

        public void notify(NotifiedViewObject notifiedViewObject) throws EMException {
            if (flag == 1) {
                throw new EMException("");
            }
        }
    }

    /**
     * The Class ZoomActionStub.
     */
    protected class ZoomActionStub extends ZoomAction {

    }

    /**
     * The Class ViewObjectStub.
     */
    protected class ViewObjectStub extends ViewObject {

    }

    /**
     * The Class UIModelQueryInterfaceStub.
     */
    protected class UIModelQueryInterfaceStub implements UIModelQueryInterface {

        /**
         * Method Stub for getModelEventRegisterInterface() of class UIModelQueryInterfaceStub.
         *
         * @return the model event register interface
         */
        @Override
        public ModelEventRegisterInterface getModelEventRegisterInterface() {

            // Every query method of this stub returns null, except getObjectId, which returns an
            // empty string.
            return null;
        }

        /**
         * Method Stub for getObjectModelAdapater() of class UIModelQueryInterfaceStub.
         *
         * @return the object model adapater
         */
        @Override
        public ObjectModelAdapterInterface getObjectModelAdapater() {

            return null;
        }

        /**
         * Method Stub for getViewModel() of class UIModelQueryInterfaceStub.
         *
         * @return the view model
         */
        @Override
        public ViewModelUpdateInterface getViewModel() {

            return null;
        }

        public String getObjectId() {

            return "";
        }

        /**
         * Method Stub for getCurrentSelectedObjectId() of class UIModelQueryInterfaceStub.
         *
         * @return the current selected object id
         */
        @Override
        public String getCurrentSelectedObjectId() {
            return null;
        }

    }

    /**
     * The Class ViewObjectModelEventMapperStub.
     */
    protected class ViewObjectModelEventMapperStub extends ViewObjectModelEventMapper {

        /**
         * Method Stub for getEventsList() of class ViewObjectModelEventMapperStub.
         *
         * @param type
         *            the type
         *
         * @return the events list
         */
        @Override
        public ArrayList<String> getEventsList(String type) {

            // Returns null for every type.
            return null;
        }

    }
}
