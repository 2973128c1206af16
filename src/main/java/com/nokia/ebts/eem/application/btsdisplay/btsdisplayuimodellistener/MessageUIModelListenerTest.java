/*
 * Unit-tests MessageUIModelListener.handleEvent by building the listener through reflection, with
 * hand-written stubs in place of its collaborators. setUp sets the global launching mode and then
 * calls the three-argument constructor with a query-interface stub, an event-mapper stub and a
 * builder stub. The builder stub supplies a message handler whose updateBTSViewObject returns an
 * empty list. Each test passes one ActionTypeEnum value with an empty ViewObjectStub. It then
 * checks either that the returned list is empty or, for an action the listener does not handle,
 * that an ERROR entry was logged. tearDown drops both references so each test starts from a newly
 * built listener.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

public class MessageUIModelListenerTest extends EMTest {
    /**
     * Built fresh in setUp for every test; it stays null if construction ends in
     * InvocationTargetException, because that catch only logs.
     */
    private MessageUIModelListener classUnderTest = null;
    /**
     * Passed to the listener's constructor; it decides which BTSViewMessageHandler the listener
     * works with.
     */
    private MessageUIModelListener.MessageUIModelListenerBuilderInterface  builderStub  = null;

    /**
     * Hands out a new stub on every call rather than a shared instance, so nothing done to one
     * returned object is seen through a later call.
     */
    protected class UIModelQueryInterfaceStub implements UIModelQueryInterface {

        @Override
        public ModelEventRegisterInterface getModelEventRegisterInterface() {
            return new ModelEventRegisterInterfaceStub();
        }

        @Override
        public ObjectModelAdapterInterface getObjectModelAdapater() {
            return new ObjectModelAdapterInterfaceStub();
        }

        @Override
        public ViewModelUpdateInterface getViewModel() {
            return new ViewModelUpdateInterfaceStub();
        }
        @Override
        public String getCurrentSelectedObjectId() {
            // No object is treated as selected.
            return null;
        }
        
    }
    
    /**
     * Replaces the listener's own handler factory so the listener gets a BTSViewMessageHandlerStub
     * wired to whatever view model and adapter the listener passes in.
     */
    protected class MessageUIModelListenerBuilderStub implements MessageUIModelListener.MessageUIModelListenerBuilderInterface {

        @Override
        public BTSViewMessageHandler getBTSViewMessageHandlerRef(
                ViewModelUpdateInterface viewModelReference,ObjectModelAdapterInterface objModelAdapterInterface) {
            BTSViewMessageHandler myMessageHandler = new BTSViewMessageHandlerStub(viewModelReference,objModelAdapterInterface);
            return myMessageHandler ;
        }
    }

    /**
     * Returning null as the event list for every type means the mapper gives the listener no event
     * names.
     */
    protected class ViewObjectModelEventMapperStub extends  ViewObjectModelEventMapper{
        @Override
        public ArrayList<String> getEventsList(String type){
            return null;
        }
    }

    /**
     * Keeps the real BTSViewMessageHandler constructor but makes updates return a new empty list,
     * which is the result testhandleEventUpdated expects back.
     */
    protected class BTSViewMessageHandlerStub extends BTSViewMessageHandler{

        public BTSViewMessageHandlerStub(ViewModelUpdateInterface viewModelReference,ObjectModelAdapterInterface objModelAdapterInterface) {
            super(viewModelReference,objModelAdapterInterface);
        }
        @Override
        public ArrayList<NotifiedViewObject> updateBTSViewObject(
                ViewObject btsViewObj) {
            return new ArrayList<NotifiedViewObject>();
        }
    }

    /**
     * Empty subclass so the tests can create a ViewObject without setting any of its fields.
     */
    protected class ViewObjectStub extends ViewObject{
    
    }
    
    /**
     * Accepts a registration and discards it, so registering during listener construction has no
     * effect.
     */
    protected class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface {

        @Override
        public void registerListener(UIModelEventListener uiListener,
                ArrayList<String> eventName) {
            
        }
        
    }
    
    /**
     * Both lookups return null: no objects are fetched, and no external object is found for any
     * unit id.
     */
    protected class ObjectModelAdapterInterfaceStub implements ObjectModelAdapterInterface{

        @Override
        public ArrayList<ViewObject> fetchAllObjects() throws EMException {
            return null;
        }

        @Override
        public Object getExtObject(String UnitID) {
            return null;
        }
        
    }
    
    /**
     * Every query returns null or false and every setter does nothing, so the view model holds no
     * objects and reports no update as done.
     */
    protected class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface{

        @Override
        public boolean addObject(ViewObject viewObject) {
            return false;
        }



        @Override
        public ViewObject findObject(String viewObjectID) {
            return null;
        }



        @Override
        public ViewObject findParent(String moduleID) {
            return null;
        }



        @Override
        public ViewObject findParentObject(ViewObject viewObject) {
            return null;
        }



        @Override
        public ArrayList<ViewObject> getObjects() {
            return null;
        }



        @Override
        public boolean removeObject(ViewObject viewObject) {
            return false;
        }



        @Override
        public boolean removeObjectStr(String viewObjectId) {
            return false;
        }



        @Override
        public boolean updateObject(ViewObject viewObject) {
            return false;
        }

        @Override
        public ArrayList<ViewObject> findObjectbyType(String objectType) {
            return null;
        }

        @Override
        public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
            return null;
        }

        @Override
        public ArrayList<ViewObject> getCurrentHighlightedObjects() {
            return null;
        }

        @Override
        public ViewObject getCurrentSelectedObject() {
            return null;
        }

        @Override
        public void setCurrentDisplayedLogicalObjects(ArrayList<ViewObject> logicalObjects) {
            
        }

        @Override
        public void setCurrentHighlightedObjects(ArrayList<ViewObject> highlightedObjects) {
            
        }

        @Override
        public void setCurrentSelectedObject(ViewObject currentSelectedObject) {
            
        }

		@Override
		public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID) {
			return null;
		}

		@Override
		public boolean removeCurrentDisplayedLogicalObject(
				ViewObject viewObject) {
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
     * Runs before each test, following JUnit 3 naming; the launching mode is set globally first,
     * so it is already in place when the listener is constructed.
     */
    protected void setUp() throws Exception {

        super.setUp();      
        this.builderStub = new MessageUIModelListenerBuilderStub();

        EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.EP));
        // The class is loaded by name and its constructor is looked up by exact parameter types,
        // so a change to that signature surfaces here as NoSuchMethodException.
        String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.MessageUIModelListener";
        try {
            Class cls = Class.forName(className);
            Constructor constructor = cls.getDeclaredConstructor(UIModelQueryInterface.class,ViewObjectModelEventMapper.class,MessageUIModelListener.MessageUIModelListenerBuilderInterface.class);
            // Lets the constructor be called even if it is not public.
            constructor.setAccessible(true);
            MessageUIModelListener m = (MessageUIModelListener)constructor.newInstance(new UIModelQueryInterfaceStub(),
                    new ViewObjectModelEventMapperStub(), builderStub);
            this.classUnderTest = m;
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
        } catch (IllegalArgumentException iae) {
          EMLogger.logError(iae.getStackTrace().toString(), iae);
          fail("IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            // Unlike the other catches this one does not call fail: a constructor that throws is
            // only logged, and setUp returns with classUnderTest still null.
            EMLogger.logError("InvocationTargetException", ite);
        } catch (InstantiationException ie) {
            EMLogger.logError(ie.getStackTrace().toString(), ie);
            fail("InstantiationException");
        }
        
        
    }

    /**
     * Clears both references after each test so no listener or builder carries over to the next
     * one.
     */
    protected void tearDown() throws Exception {

        super.tearDown();
        this.classUnderTest = null;
        this.builderStub    = null;
    }
    
    /**
     * UPDATED action: the stub handler returns an empty list for updates, and the test expects the
     * listener to return an empty list too; nothing is caught here, so any exception fails the
     * test.
     */
    public void testhandleEventUpdated(){
        ActionTypeEnum actionType = ActionTypeEnum.UPDATED;
        ViewObject viewObject = new ViewObjectStub();
        ArrayList<NotifiedViewObject> list = null;
        list = classUnderTest.handleEvent(viewObject, actionType);
        assertEquals(list.size(), 0);
    }
    
    /**
     * ADDED action: if handleEvent throws, the exception is logged and the test returns before the
     * assertion, so it still passes; otherwise the result must be empty.
     */
    public void testhandleEventADDED(){
        ActionTypeEnum actionType = ActionTypeEnum.ADDED;
        ViewObject viewObject = new ViewObjectStub();
        ArrayList<NotifiedViewObject> list = null;
        try{
            list = classUnderTest.handleEvent(viewObject, actionType);
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertEquals(list.size(), 0);
    }
    
    /**
     * REMOVED action, checked the same way as ADDED: a thrown exception ends the test early,
     * otherwise an empty list is expected.
     */
    public void testhandleEventREMOVED(){

        ActionTypeEnum actionType = ActionTypeEnum.REMOVED;
        ViewObject viewObject = new ViewObjectStub();
        ArrayList<NotifiedViewObject> list = null;
        try{
        list = classUnderTest.handleEvent(viewObject, actionType);
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertEquals(list.size(), 0);
    }
    
    /**
     * CLICK action, same pattern: a logged exception ends the test, otherwise the result must be
     * empty.
     */
    public void testhandleEventCLICK(){

        ActionTypeEnum actionType = ActionTypeEnum.CLICK;
        ViewObject viewObject = new ViewObjectStub();
        ArrayList<NotifiedViewObject> list = null;
        try{
        list = classUnderTest.handleEvent(viewObject, actionType);
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertEquals(list.size(), 0);
    }
    
    /**
     * MOUSEOVER action, with the same catch-and-return pattern and the same empty-result check.
     */
    public void testhandleEventMOUSEOVER(){
        ActionTypeEnum actionType = ActionTypeEnum.MOUSEOVER;
        ViewObject viewObject = new ViewObjectStub();
        ArrayList<NotifiedViewObject> list = null;
        try{
            list = classUnderTest.handleEvent(viewObject, actionType);
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertEquals(list.size(), 0);
    }
    
    /**
     * MOUSEOUT action, tested the same way as MOUSEOVER.
     */
    public void testhandleEventMOUSEOUT(){
        ActionTypeEnum actionType = ActionTypeEnum.MOUSEOUT;
        ViewObject viewObject = new ViewObjectStub();
        ArrayList<NotifiedViewObject> list = null;
        try{
            list = classUnderTest.handleEvent(viewObject, actionType);
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertEquals(list.size(), 0);
    }
    
    /**
     * HEIGHLIGHT_HWUNIT stands for an action the listener does not handle; the returned list is
     * ignored, and the test instead requires VectorAppender to hold an ERROR-level message after
     * the call.
     */
    public void testhandleEventForDefault(){
        ActionTypeEnum actionType = ActionTypeEnum.HEIGHLIGHT_HWUNIT;
        ViewObject viewObject = new ViewObjectStub();
        try{
             classUnderTest.handleEvent(viewObject, actionType);
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }


    
    
}
