/*
 * Unit tests for BTSViewTRSHandler, with a stubbed view model and a stubbed builder injected
 * through its two-argument constructor. The stub's findObject follows the shared viewObjectFlag
 * field. At -1 it returns null, so the handler takes its not-found or no-parent paths; at 0 it
 * returns a new ESMx, so the handler finds an object. Each test sets the flag if it needs to and
 * then calls one handler method with a ViewObjectStub. It then checks the size of the returned
 * list and, for update and click, whether VectorAppender caught the handler's ERROR message.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.TRS;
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

/** 
 * 
 * Class for testing {@link BTSViewTRSHandler}
 */
public class BTSViewTRSHandlerTest extends EMTest
{	
	//class under test
	private BTSViewTRSHandler classUnderTest = null;

	//builder class for DI
	private BTSViewTRSHandler.BTSViewTRSHandlerBuilderInterface testBuilder = null;
	/**
	 * Stub handed to the handler; only findObject's answer varies between tests.
	 */
	private ViewModelUpdateInterface viewModelReference = null;

	/**
	 * Read by the stub's findObject at call time: -1 gives null and 0 gives a new ESMx for any id.
	 */
	private int viewObjectFlag = -1;
	
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		this.viewModelReference =  new ViewModelUpdateInterfaceStub();
		this.testBuilder = new BTSViewTRSHandlerBuilderStub();
		
		//initiate test instance
		final String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRSHandler";
		// Built reflectively through the constructor that takes the view model and the builder
		// interface, so the stub builder replaces the handler's default builder.
		Class cl = Class.forName(className);
        Class[] argTypes = new Class[] {ViewModelUpdateInterface.class, BTSViewTRSHandler.BTSViewTRSHandlerBuilderInterface.class};
    	Constructor cn = ReflectionHelper.getConstructor(argTypes, cl);
    	
    	// The argument order must match argTypes: view model first, builder second.
    	this.classUnderTest = (BTSViewTRSHandler) cn.newInstance(this.viewModelReference, this.testBuilder);
	}

	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		
		//release all objects under test
		this.classUnderTest = null;
		this.testBuilder = null;
		this.viewModelReference = null;
	}

	//test for method createViewObject()
	public void testCreateViewObject()
	{
		// TRSStub's single entry sits under the same bundle key that the builder stub resolves, so
		// createViewObject's id lookup finds a value instead of null.
		ViewObject returnValue = this.classUnderTest.createViewObject(new TRSStub());
		assertEquals(ObjectTypeEnum.TRS, returnValue.getObjectType());
	}

	//test for method addBTSViewObject(ViewObject)
	public void testAddBTSViewObjectTRSObjectIsNull()
	{
		// findObject("ESMx") returns null, so no ADDED notification is made, although the handler
		// still calls addObject.
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.addBTSViewObject(new ViewObjectStub());
		assertEquals(0, returnValue.size());
	}
	
	public void testAddBTSViewObject()
	{
		// With the flag at 0, the parent lookup succeeds, so the handler returns one ADDED
		// notification for the stub.
		this.viewObjectFlag = 0;
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.addBTSViewObject(new ViewObjectStub());
		assertNotSame(0, returnValue.size());//output should not be blank
	}

	//test for method updateBTSViewObject(ViewObject)
	public void testUpdateBTSViewObjectTRSObjectIsNull()
	{
		// The id lookup fails, so updateBTSViewObject skips the update and returns an empty list.
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.updateBTSViewObject(new ViewObjectStub());
		assertEquals(0, returnValue.size());
		// The expected text is the class and method name, then the handler's message, then the
		// stub's id "my object id".
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRSHandler.updateBTSViewObject updated TRS does not exists in the viewModel : my object id", Level.ERROR.toString()));
	}
	
	public void testUpdateBTSViewObject()
	{
		this.viewObjectFlag = 0;//condition to get non null value
		// ESMx is found, receives the stub's property map and is returned in one UPDATED
		// notification.
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.updateBTSViewObject(new ViewObjectStub());
		assertNotSame(0, returnValue.size());//output should not be blank
		assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRSHandler.updateBTSViewObject updated TRS does not exists in the viewModel : my object id", Level.ERROR.toString()));
	}

	//test for method handleBTSObjectClick(ViewObject)
	public void testHandleBTSObjectClickTRSObjectIsNull()
	{
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.handleBTSObjectClick(new ViewObjectStub());
		assertEquals(0, returnValue.size());
		// The handler's click message has no space after the colon, so the expected string keeps
		// that exact spacing.
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRSHandler.handleBTSObjectClick Clicked unit does not exist in the view model :my object id", Level.ERROR.toString()));
	}
	
	public void testHandleBTSObjectClick()
	{
		this.viewObjectFlag = 0;//condition to get non null value
		// With ESMx found, the result is whatever the three base-class click steps append; the
		// test asserts only on its size.
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.handleBTSObjectClick(new ViewObjectStub());
		assertNotSame(0, returnValue.size());//output should not be blank
		assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRSHandler.handleBTSObjectClick Clicked unit does not exist in the view model :my object id", Level.ERROR.toString()));
	}
		
	/**
	* Stub class for objects in view model
	*/
	private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface
	{
		/**
		 * The stub's mutators return false or do nothing; the handler ignores the results of
		 * addObject, removeObject and updateObject.
		 */
		@Override
		public boolean addObject(ViewObject viewObject)
		{
			return false;
		}

		@Override
		public ViewObject findObject(String viewObjectID)
		{
			// The ID argument is ignored; a parent lookup and an id lookup get the same answer.
			if(viewObjectFlag==0)
			{
				return new ESMx();
			}
			
			return null;
		}

		@Override
		public ViewObject findParent(String moduleID)
		{
			return null;
		}

		@Override
		public ViewObject findParentObject(ViewObject viewObject)
		{
			return null;
		}

		@Override
		public ArrayList<ViewObject> getObjects()
		{
			return null;
		}

		@Override
		public boolean removeObject(ViewObject viewObject)
		{
			return false;
		}

		@Override
		public boolean removeObjectStr(String viewObjectId)
		{
			return false;
		}

		@Override
		public boolean updateObject(ViewObject viewObject)
		{
			return false;
		}

		@Override
		public ArrayList<ViewObject> findObjectbyType(String objectType)
		{
			// Unlike most lookups here, this returns an empty list rather than null.
			return new ArrayList<ViewObject>();
		}

		@Override
		public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects()
		{
			return new ArrayList<ViewObject>();
		}

		@Override
		public ArrayList<ViewObject> getCurrentHighlightedObjects()
		{
			return new ArrayList<ViewObject>();
		}

		@Override
		public ViewObject getCurrentSelectedObject()
		{
			return null;
		}

		@Override
		public void setCurrentDisplayedLogicalObjects(ArrayList<ViewObject> logicalObjects)
		{
			
		}

		@Override
		public void setCurrentHighlightedObjects(ArrayList<ViewObject> highlightedObjects)
		{
			
		}

		@Override
		public void setCurrentSelectedObject(ViewObject currentSelectedObject)
		{
			
		}

		@Override
		public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID)
		{

			return null;
		}

		@Override
		public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject)
		{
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
	 * getProperties returns a raw map with one entry, keyed by the bundle text for
	 * MODULE_IDENTIFIER with the value "myValue".
	 */
	private class TRSStub extends TRS
	{
		@Override
		public LinkedHashMap getProperties()
		{
			LinkedHashMap myMap = new LinkedHashMap();
			myMap.put(EMResourceBundle.getMessage(ResourceBundleType.MODULE_IDENTIFIER), "myValue");
			return myMap;
		}

		
	}

	/**
	* Stub class for ViewObject class
	*/
	private class ViewObjectStub extends ViewObject
	{
		@Override
		public String getParent()
		{
			// The parent id that addBTSViewObject looks up; the stub model ignores it, so the flag
			// alone decides the outcome.
			return "ESMx";
		}

		@Override
		public String getObjectId()
		{
			// The id that updateBTSViewObject and handleBTSObjectClick look up, and that ends each
			// expected log line.
			return "my object id";
		}
		
		
		
	}
	
	/**
	 * Empty ViewObject subclass that stands for any found object when the flag is 0.
	 */
	private class ESMx extends ViewObject{
		
		
	}
	
	/**
	* Stub class for BTSViewTRSHandlerBuilderInterface
	*/
	private class BTSViewTRSHandlerBuilderStub implements BTSViewTRSHandler.BTSViewTRSHandlerBuilderInterface
	{
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) 
		{
			// Creates the notification directly, so a test gets exactly the object and type the
			// handler passed in.
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public ViewObject getViewObjectInstance() 
		{
			return new ViewObject();			
		}

		@Override
		public String getMessage(ResourceBundleType key)
		{
			// Uses the same bundle as TRSStub, which keeps the module identifier key text
			// identical on both sides.
			return EMResourceBundle.getMessage(key);
		}
	}
}
