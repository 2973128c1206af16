/*
 * Unit tests for BTSViewBCFHandler that inject a stub view model and a stub builder through its
 * two-argument constructor. The viewObjectFlag field switches the stub's findObject between
 * returning null and returning a placeholder object, so each handler method runs on both its
 * not-found path and its found path. Error paths are checked through log messages captured by
 * VectorAppender.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

public class BTSViewBCFHandlerTest extends EMTest {

    private BTSViewBCFHandler classUnderTest = null;
    private BTSViewBCFHandler.BTSViewBCFHandlerBuilderInterface testBuilder = null;
    private ViewModelUpdateInterface viewModelReference = null;
    /**
     * findObject in the stub returns null unless a test sets this to 0; because it is reset to -1
     * for each new test instance, tests that leave it alone take the not-found path.
     */
    private int viewObjectFlag = -1;
    
    /**
     * The handler is created by reflection through the constructor that takes a view model and a
     * builder, so both stubs replace the real collaborators.
     */
    protected void setUp() throws Exception {
        super.setUp();
        viewModelReference = new ViewModelUpdateInterfaceStub();
        testBuilder = new BTSViewBCFHandlerBuilderStub();
        String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewBCFHandler";
        @SuppressWarnings("rawtypes")
        Class cl = Class.forName(className);
        @SuppressWarnings("rawtypes")
        Class[] argTypes = {
            ViewModelUpdateInterface.class,
            BTSViewBCFHandler.BTSViewBCFHandlerBuilderInterface.class
        };
        @SuppressWarnings("unchecked")
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);
        classUnderTest = (BTSViewBCFHandler)constructor.newInstance(viewModelReference, testBuilder);
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        testBuilder = null;
        viewModelReference = null;
    }
    
    /**
     * Uses a BCF whose properties are fixed in BCFStub and checks only the resulting object type.
     */
    public void testCreateViewObject() {
    	ViewObject returnValue = classUnderTest.createViewObject(new BCFStub());
    	assertEquals(ObjectTypeEnum.BCF, returnValue.getObjectType());
    }

    /**
     * The stub cannot find the parent, so addBTSViewObject returns no notification even though it
     * calls addObject.
     */
    public void testAddBTSViewObjectBCFObjectIsNull() {
    	ArrayList<NotifiedViewObject> returnValue = classUnderTest.addBTSViewObject(new ViewObjectStub());
    	assertEquals(0, returnValue.size());
    }

    /**
     * With findObject returning an object, the parent lookup succeeds, so addBTSViewObject returns
     * the ADDED notification.
     */
    public void testAddBTSViewObject() {
    	viewObjectFlag = 0;
    	ArrayList<NotifiedViewObject> returnValue = classUnderTest.addBTSViewObject(new ViewObjectStub());
    	assertNotSame(0, returnValue.size());
    }
    
    /**
     * The id lookup fails here, so the expected log text is the fully qualified class name and
     * method name followed by the message and the stub's object id.
     */
    public void testUpdateBTSViewObjectBCFObjectIsNull() {
    	ArrayList<NotifiedViewObject> returnValue = classUnderTest.updateBTSViewObject(new ViewObjectStub());
    	assertEquals(0, returnValue.size());
    	assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewBCFHandler.updateBTSViewObject updated BCF does not exists in the viewModel : my object id", Level.ERROR.toString()));
    }

    /**
     * The id lookup succeeds here, so the update path runs and the not-found error must not appear
     * in the log.
     */
    public void testUpdateBTSViewObject() {
    	viewObjectFlag = 0;
    	ArrayList<NotifiedViewObject> returnValue = classUnderTest.updateBTSViewObject(new ViewObjectStub());
    	assertNotSame(0, returnValue.size());
    	assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewBCFHandler.updateBTSViewObject updated BCF does not exists in the viewModel : my object id", Level.ERROR.toString()));
    }

    /**
     * The message text has no space after the colon, so it must match the handler's log call
     * exactly.
     */
    public void testHandleBTSObjectClickBCFObjectIsNull() {
    	ArrayList<NotifiedViewObject> returnValue = classUnderTest.handleBTSObjectClick(new ViewObjectStub());
    	assertEquals(0, returnValue.size());
    	assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewBCFHandler.handleBTSObjectClick Clicked unit does not exist in the view model :my object id", Level.ERROR.toString()));
    }
    
    /**
     * With the clicked object found, the result collects whatever the base class click, display
     * and highlight handlers return.
     */
    public void testHandleBTSObjectClick() {
    	viewObjectFlag = 0;
    	ArrayList<NotifiedViewObject> returnValue = classUnderTest.handleBTSObjectClick(new ViewObjectStub());
    	assertNotSame(0, returnValue.size());
    	assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewBCFHandler.handleBTSObjectClick Clicked unit does not exist in the view model :my object id", Level.ERROR.toString()));
    }

	/**
	 * Minimal view model: writes are ignored, getCurrentSelectedObject is always null, and
	 * findObject answers every id the same way, so the parent lookup and the lookup by id both
	 * succeed or both fail.
	 */
	private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface{ 

		public ArrayList<ViewObject> findObjectbyType(String objectType) {
			return null;
		}

		public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
			return new ArrayList<ViewObject>();
		}
		
		 public ArrayList<ViewObject> getCurrentHighlightedObjects() {
		    return new ArrayList<ViewObject>();	
		 }

		public ViewObject getCurrentSelectedObject() {
			return null;
		}

		public void setCurrentDisplayedLogicalObjects(
				ArrayList<ViewObject> logicalObjects) {
		}
		
		 public void setCurrentHighlightedObjects(
		                ArrayList<ViewObject> highlightedObjects) {
		 }
		 
		public void setCurrentSelectedObject(ViewObject currentSelectedObject) {
		}

		public boolean addObject(ViewObject viewObject) {
			return false;
		}

		public ViewObject findObject(String viewObjectID) {
			if(viewObjectFlag == 0)
				return new ESMx();
			else 
				return null;
				
		}

		public ViewObject findParent(String moduleID) {
			return null;
		}

		public ViewObject findParentObject(ViewObject viewObject) {
			return null;
		}

		public ArrayList<ViewObject> getObjects() {
			return null;
		}

		public boolean removeObject(ViewObject viewObject) {
			return false;
		}

		public boolean removeObjectStr(String viewObjectId) {
			return false;
		}
		
        public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID) {
            return null;
        }
        
        public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject) {
            return false;
        }
		public boolean updateObject(ViewObject viewObject) {
			return false;
		}
		
		public boolean isHwReportAlreadyReceived(){
			return false;
		}
		
		public void setHwReportAlreadyReceived(boolean hw_report_already_received){
		}

	}

	/**
	 * Supplies fixed properties for the module identifier, the object name and the BCF ID, each
	 * with the value myValue.
	 */
	private class BCFStub extends BCF{
		@SuppressWarnings("rawtypes")
		public LinkedHashMap getProperties(){
			@SuppressWarnings("rawtypes")
			LinkedHashMap myMap = new LinkedHashMap();
			myMap.put(EMResourceBundle.getMessage(ResourceBundleType.MODULE_IDENTIFIER), "myValue");
			myMap.put(EMResourceBundle.getMessage(ResourceBundleType.OBJECT_NAME), "myValue");
			myMap.put("BCF ID", "myValue");
			return myMap;
		}
	}
	
	/**
	 * Fixed parent and id; the id is the value that appears at the end of the log messages the
	 * tests expect.
	 */
	private class ViewObjectStub extends ViewObject{
		public String getParent(){
			return "ESMx";	
		}
		public String getObjectId(){
			return "my object id";	
		}
	}
	
	/**
	 * Behaves like the handler's default builder, so the tests exercise the real notification
	 * objects.
	 */
	private class BTSViewBCFHandlerBuilderStub implements BTSViewBCFHandler.BTSViewBCFHandlerBuilderInterface{

		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject, updateType);
		}

		public ViewObject getViewObjectInstance() {
			return new ViewObject();
		}

		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}
		
	}
	
	/**
	 * Empty placeholder that findObject returns when viewObjectFlag is 0.
	 */
	private class ESMx extends ViewObject{
		
	}

}
