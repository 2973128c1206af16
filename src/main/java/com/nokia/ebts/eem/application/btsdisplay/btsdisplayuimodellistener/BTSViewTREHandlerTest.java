/*
 * Unit tests for BTSViewTREHandler, run against a stubbed view model and a stubbed builder that
 * are injected through its two-argument constructor. The stub view model's findObject reads the
 * shared viewObjectFlag field. At its initial value of -1 it returns null, so each test whose name
 * ends in IsNull drives the not-found path and expects an empty result, and for update and click
 * also an ERROR log entry. A test that first sets the flag to 0 makes findObject return an ESMx
 * instance, and it then expects a non-empty result and no such log entry. Every handler input is a
 * ViewObjectStub with the fixed id "my object id", and log output is checked through
 * VectorAppender.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.TRE;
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
 * Class for testing {@link BTSViewTREHandler}
 */
public class BTSViewTREHandlerTest extends EMTest
{	
	//class under test
	private BTSViewTREHandler classUnderTest = null;

	//builder class for DI
	private BTSViewTREHandler.BTSViewTREHandlerBuilderInterface testBuilder = null;
	/**
	 * Stub passed to the handler as its view model; its only answer that varies is findObject,
	 * which follows viewObjectFlag.
	 */
	private ViewModelUpdateInterface viewModelReference = null;

	/**
	 * Read by the stub's findObject at call time: -1 makes every lookup return null, and 0 makes
	 * every lookup return a new ESMx. A test has to set it before it calls the handler.
	 */
	private int viewObjectFlag = -1;
	
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		this.viewModelReference =  new ViewModelUpdateInterfaceStub();
		this.testBuilder = new BTSViewTREHandlerBuilderStub();
		
		//initiate test instance
		final String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTREHandler";
		// The handler is built reflectively through the constructor whose parameter types are
		// exactly the view model interface and the builder interface, so both stubs are injected.
		Class cl = Class.forName(className);
        Class[] argTypes = new Class[] {ViewModelUpdateInterface.class, BTSViewTREHandler.BTSViewTREHandlerBuilderInterface.class};
    	Constructor cn = ReflectionHelper.getConstructor(argTypes, cl);
    	
    	// The argument order must match argTypes: view model first, builder second.
    	this.classUnderTest = (BTSViewTREHandler) cn.newInstance(this.viewModelReference, this.testBuilder);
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
		// TREStub supplies only a module identifier entry; the test checks nothing but the object
		// type of the result.
		ViewObject returnValue = this.classUnderTest.createViewObject(new TREStub());
		assertEquals(ObjectTypeEnum.TRE, returnValue.getObjectType());
	}

	//test for method addBTSViewObject(ViewObject)
	public void testAddBTSViewObjectTREObjectIsNull()
	{
		// The flag is still -1, so the stub cannot find any object and the handler is expected to
		// return an empty list.
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.addBTSViewObject(new ViewObjectStub());
		assertEquals(0, returnValue.size());
	}
	
	public void testAddBTSViewObject()
	{
		// With the flag at 0, findObject returns an ESMx, which gives the handler a found object
		// to report on.
		this.viewObjectFlag = 0;
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.addBTSViewObject(new ViewObjectStub());
		assertNotSame(0, returnValue.size());//output should not be blank
	}

	//test for method updateBTSViewObject(ViewObject)
	public void testUpdateBTSViewObjectTREObjectIsNull()
	{
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.updateBTSViewObject(new ViewObjectStub());
		assertEquals(0, returnValue.size());
		// The expected text is the handler's class and method name, the error text, and then the
		// stub's id; hasMessage must match all of it, including the space after the colon.
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTREHandler.updateBTSViewObject updated TRE does not exists in the viewModel : my object id", Level.ERROR.toString()));
	}
	
	public void testUpdateBTSViewObject()
	{
		this.viewObjectFlag = 0;//condition to get non null value
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.updateBTSViewObject(new ViewObjectStub());
		assertNotSame(0, returnValue.size());//output should not be blank
		// With the object found, the not-found error must not have been logged at ERROR level.
		assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTREHandler.updateBTSViewObject updated TRE does not exists in the viewModel : my object id", Level.ERROR.toString()));
	}

	//test for method handleBTSObjectClick(ViewObject)
	public void testHandleBTSObjectClickTREObjectIsNull()
	{
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.handleBTSObjectClick(new ViewObjectStub());
		assertEquals(0, returnValue.size());
		// This message has no space after the colon, unlike the update message, so the expected
		// string must keep that exact spacing.
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTREHandler.handleBTSObjectClick Clicked unit does not exist in the view model :my object id", Level.ERROR.toString()));
	}
	
	public void testHandleBTSObjectClick()
	{
		this.viewObjectFlag = 0;//condition to get non null value
		ArrayList<NotifiedViewObject> returnValue = this.classUnderTest.handleBTSObjectClick(new ViewObjectStub());
		assertNotSame(0, returnValue.size());//output should not be blank
		assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTREHandler.handleBTSObjectClick Clicked unit does not exist in the view model :my object id", Level.ERROR.toString()));
	}
		
	/**
	* Stub class for objects in view model
	*/
	private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface
	{
		/**
		 * The stub's mutators return false or do nothing, and most lookups return null; the
		 * current displayed and highlighted getters return fresh empty lists instead.
		 */
		@Override
		public boolean addObject(ViewObject viewObject)
		{
			return false;
		}

		@Override
		public ViewObject findObject(String viewObjectID)
		{
			// The ID argument is ignored; only the flag decides the result.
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
			return null;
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
	 * getProperties returns a raw map with one entry, keyed by the resource bundle text for
	 * MODULE_IDENTIFIER. The builder stub resolves keys through the same bundle, so the two sides
	 * use the same key text.
	 */
	private class TREStub extends TRE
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
			// The stub view model ignores lookup arguments, so this parent id string is never
			// actually matched.
			return "ESMx";
		}

		@Override
		public String getObjectId()
		{
			// This fixed id ends every expected log message in the tests above.
			return "my object id";
		}
		
		
		
	}
	
	/**
	 * Empty ViewObject subclass returned by findObject when the flag is 0.
	 */
	private class ESMx extends ViewObject{
		
		
	}
	
	/**
	* Stub class for BTSViewTREHandlerBuilderInterface
	*/
	private class BTSViewTREHandlerBuilderStub implements BTSViewTREHandler.BTSViewTREHandlerBuilderInterface
	{
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) 
		{
			// Creates the notification directly, so a test sees exactly the object and update type
			// the handler passed in.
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
			// Delegates to EMResourceBundle, which is the same source TREStub uses for its key.
			return EMResourceBundle.getMessage(key);
		}
	}
}
