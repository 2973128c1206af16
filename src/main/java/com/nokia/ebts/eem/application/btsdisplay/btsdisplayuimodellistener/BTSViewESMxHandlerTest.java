package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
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
 * Tests BTSViewESMxHandler against a stubbed view model and builder. The three flags below choose
 * what the stubs return, and each test sets the flags it needs before calling the handler.
 */
public class BTSViewESMxHandlerTest extends EMTest  
{
	private BTSViewESMxHandler classUnderTest = null;
	
	private BTSViewESMxHandler.BTSViewESMxHandlerBuilderInterface myBuilder = null;
	private ViewModelUpdateInterface viewModelReference = null;
	/**
	 * Chooses what ESMxStub.getProperties returns: 1 gives "Module identifier" = "1234", 2 gives a
	 * map without that key, 3 maps that key to null, and any other value, including the default
	 * -1, returns a null map.
	 */
	private int ESMxPropertiesFlag = -1;
	/**
	 * When true, every findObject lookup that is not taken by validESMxFlag returns a new
	 * ViewObject, so the handler finds connected objects.
	 */
	private boolean connectedViewObjectsFlag = false;
	/**
	 * Answers only the first findObject lookup and then clears itself, so later lookups fall
	 * through to connectedViewObjectsFlag.
	 */
	private boolean validESMxFlag = false;
	
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		viewModelReference = new ViewModelUpdateInterfaceStub();
		myBuilder = new BTSViewESMxHandlerBuilderStub();
		// The constructor is chosen by these two parameter types, so the handler gets both stubs
		// instead of its default builder.
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewESMxHandler";
		Class cl = Class.forName(className);		
		Class [] argTypes = { 	ViewModelUpdateInterface.class, BTSViewESMxHandler.BTSViewESMxHandlerBuilderInterface.class};
		Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);
		classUnderTest = (BTSViewESMxHandler)constructor.newInstance(viewModelReference, myBuilder);
	}

	
	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		viewModelReference = null;
		
		// Flags go back to their field defaults: no properties map, no connected objects and no
		// valid ESMx.
		ESMxPropertiesFlag = -1;
		connectedViewObjectsFlag = false;
		validESMxFlag = false;
	}

	/**
	 * Test for ViewObject creation when BTSObject ESMx is null
	 */
	public void testCreateViewObjectBTSObjectNull()
	{
		ViewObject viewObject = classUnderTest.createViewObject(null);
		assertNull("ViewObject is not null", viewObject);
	}
	
	
	/**
	 * Test for ViewObject creation when BTSObject ESMx is valid  
	 */
	public void testCreateViewObjectBTSObjectIdentifierPresent()
	{
		// The stub's identifier key matches what the builder stub's getMessage returns, so the
		// lookup succeeds.
		ESMxPropertiesFlag = 1;
		BTSObject myESMx = new ESMxStub();
		ViewObject viewObject = classUnderTest.createViewObject(myESMx);
		assertNotNull("ViewObject is null", viewObject);
	}
	
	/**
	 * Test for ViewObject creation when BTSObject ESMx has no value for the key "Module identifier" in its properties 
	 */
	public void testCreateViewObjectBTSObjectIdentifierAbsent()
	{
		// The map has properties but not the identifier key, so the handler must reject it and log
		// an error.
		ESMxPropertiesFlag = 2;
		BTSObject myESMx = new ESMxStub();
		ViewObject viewObject = classUnderTest.createViewObject(myESMx);
		assertNull("ViewObject is not null", viewObject);
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * Test for ViewObject creation when BTSObject ESMx's key "Module identifier" in its properties has null value
	 */
	public void testCreateViewObjectBTSObjectIdentifierNull()
	{
		// The identifier key is present but null, which must be treated the same as a missing key.
		ESMxPropertiesFlag = 3;
		BTSObject myESMx = new ESMxStub();
		ViewObject viewObject = classUnderTest.createViewObject(myESMx);
		assertNull("ViewObject is not null", viewObject);
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * Test for addBTSViewObject for null input
	 * Empty arraylist is expected
	 */
	public void testAddBTSViewObjectViewObjectNull()
	{
		ArrayList<NotifiedViewObject> updatedNtfdList = classUnderTest.addBTSViewObject(null);
		
		assertNotNull("updatedNtfdList is null", updatedNtfdList);
		assertTrue("updatedNtfdList is not empty", updatedNtfdList.isEmpty());
	}

	/**
	 * Test for addBTSViewObject for valid input with no connected objects in view model for the input view object
	 * notified list should contain two entries
	 */
	public void testAddBTSViewObjectViewObjectNotNullNoConnectedObject()
	{
		// With both flags false, every findObject lookup returns null.
		connectedViewObjectsFlag = false;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedNtfdList = classUnderTest.addBTSViewObject(myViewObject);
		
		assertNotNull("updatedNtfdList is null", updatedNtfdList);
		assertFalse("updatedNtfdList is empty", updatedNtfdList.isEmpty());
		assertEquals("updatedNtfdList not populated properly", 2, updatedNtfdList.size());//assumption : findParent returns null
	}

	
	/**
	 * Test for addBTSViewObject for valid input with a connected object in view model for the input view object
	 * Notified view object list should contain the input view object and the connected view objects for the input view object
	 * Size of the notified view objects should be 4
	 */
	public void testAddBTSViewObjectViewObjectNotNullConnectedObjects()
	{
		// Every lookup now returns a fresh ViewObject. The expected size of 4 therefore follows
		// from how many lookups the handler makes.
		connectedViewObjectsFlag = true;
		ViewObject myViewObject = new ViewObject();
		myViewObject.setObjectType(ObjectTypeEnum.ESMx);
		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
		updatedNtfdList = classUnderTest.addBTSViewObject(myViewObject);
		assertNotNull("updatedNtfdList is null", updatedNtfdList);
		assertFalse("updatedNtfdList is empty", updatedNtfdList.isEmpty());
		assertEquals("updatedNtfdList not populated properly", 4, updatedNtfdList.size());
	}
	
	
	/**
	 * Test for updateBTSViewObject for null input
	 * Empty arraylist is expected
	 */
	public void testUpdateBTSViewObjectViewObjectNull()
	{
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.updateBTSViewObject(null);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
	}

	/**
	 * Test for updateBTSViewObject when no ESMx in view model for the input view object
	 * Empty list and a logged error are expected
	 */
	public void testUpdateBTSViewObjectESMxInvalid()
	{
		// With both flags false, the lookup for the ESMx itself returns null, which is the invalid
		// case.
		validESMxFlag = false;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.updateBTSViewObject(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * Test for updateBTSViewObject for valid ESMx with no connected objects in view model for the input view object
	 * notified list should contain only the input view object
	 */
	public void testUpdateBTSViewObjectViewObjectNotNullNoConnectedObject()
	{
		connectedViewObjectsFlag = false;
		// The first lookup uses up validESMxFlag. Later lookups return null because
		// connectedViewObjectsFlag is false, so only the input object is notified.
		validESMxFlag = true;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.updateBTSViewObject(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertFalse("updatedList is empty", updatedList.isEmpty());
		assertEquals("updatedList not populated properly", 1, updatedList.size());//assumption : findParent returns null
	}
	
	/**
	 * Test for updateBTSViewObject for valid ESMx with connected objects in view model for the input view object
	 * notified list should contain the input view object and its connected objects
	 */
	public void testUpdateBTSViewObjectViewObjectNotNullConnectedObjects()
	{
		connectedViewObjectsFlag = true;
		// The first lookup uses up validESMxFlag and every later one returns a connected object.
		validESMxFlag = true;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.updateBTSViewObject(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertFalse("updatedList is empty", updatedList.isEmpty());
		assertEquals("updatedList not populated properly", 4, updatedList.size());
	}
	
	/**
	 * Test for removeBTSViewObject for null input
	 * Empty arraylist is expected
	 */
	public void testRemoveBTSViewObjectViewObjectNull()
	{
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(null);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
	}

	/**
	 * Test for removeBTSViewObject for valid input with no connected objects in view model for the input view object
	 * notified list should contain only the input view object
	 */
	public void testRemoveBTSViewObjectViewObjectNotNullNoConnectedObject()
	{
		connectedViewObjectsFlag = false;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertFalse("updatedList is empty", updatedList.isEmpty());
		assertEquals("updatedList not populated properly", 1, updatedList.size());
	}
	
	
	/**
	 * Test for removeBTSViewObject for valid input with a connected object in view model for the input view object
	 * notified view object list should contain the input view object and the connected view objects for the input view object
	 */
	public void testRemoveBTSViewObjectViewObjectNotNullConnectedObjects()
	{
		connectedViewObjectsFlag = true;
		validESMxFlag = true;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertFalse("updatedList is empty", updatedList.isEmpty());
		assertEquals("updatedList not populated properly", 4, updatedList.size());
	}
	
	
	/**
	 * Test for handleBTSObjectClick for null input
	 * Empty arraylist is expected
	 */
	public void testHandleBTSObjectClickViewObjectNull()
	{
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.handleBTSObjectClick(null);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
	}

	/**
	 * Test for handleBTSObjectClick for input view object which is not valid 
	 * Test will return empty list with error condition
	 */
	public void testHandleBTSObjectClickInvalidESMx()
	{
		validESMxFlag = false;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.handleBTSObjectClick(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}
	
	
	/**
	 * Test for handleBTSObjectClick for valid view object 
	 */
	public void testHandleBTSObjectClickValidESMx()
	{
		// The single valid lookup is enough here; any further lookup returns null because
		// connectedViewObjectsFlag is still false.
		validESMxFlag = true;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.handleBTSObjectClick(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertFalse("updatedList is empty", updatedList.isEmpty());
		assertEquals("updatedList not populated properly", 1, updatedList.size());
	}
	
	
	
	private class ESMxStub extends ESMx
	{
		@Override
		public LinkedHashMap getProperties()
		{
			// A null map is returned for any flag value other than 1, 2 or 3.
			LinkedHashMap<String, String> myLinkedHashMap = null;
			if ( 1 == ESMxPropertiesFlag )
			{
				myLinkedHashMap = new LinkedHashMap<String, String>();
				// This key must stay equal to the string the builder stub returns for every
				// ResourceBundleType.
				myLinkedHashMap.put("Module identifier", "1234");
			}
			else if ( 2 == ESMxPropertiesFlag )
			{
				myLinkedHashMap = new LinkedHashMap<String, String>();
				myLinkedHashMap.put("Test Property", "Test Value");
			}
			
			else  if ( 3 == ESMxPropertiesFlag )
			{
				myLinkedHashMap = new LinkedHashMap<String, String>();
				myLinkedHashMap.put("Module identifier", null);
			}			
			
			return myLinkedHashMap;
		}
	}
	
	public class ViewObjectStub extends ViewObject
	{
		
	}
	
	private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface
	{

		@Override
		public boolean addObject(ViewObject viewObject)
		{
			return false;
		}

		@Override
		public ViewObject findObject(String viewObjectID)
		{
			if (validESMxFlag)
			{
				validESMxFlag = false;  //only the first lookup is answered as a valid ESMx
				ViewObject viewObject = new ViewObject();
				return viewObject;
			}
			else if ( connectedViewObjectsFlag )
			{
				ViewObject viewObject = new ViewObject();
				return viewObject;
			}
			else
			{
				return null;
			}			
		}

		@Override
		public ViewObject findParent(String moduleID)
		{
			// Always null. The add and update counts above depend on the handler finding no
			// parent.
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
			// Returns an empty list rather than null, so the handler can iterate the result.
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
		public void setCurrentDisplayedLogicalObjects(
				ArrayList<ViewObject> logicalObjects)
		{
			
		}

		@Override
		public void setCurrentHighlightedObjects(
				ArrayList<ViewObject> highlightedObjects)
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
        public boolean isHwReportAlreadyReceived() 
        {
            return false;
        }

        @Override
        public void setHwReportAlreadyReceived(boolean hw_report_already_received) 
        {
        }
	}
	
	/**
	 * Builder stub: it wraps objects in plain NotifiedViewObjects and resolves every message key
	 * to the same identifier name.
	 */
	class BTSViewESMxHandlerBuilderStub implements BTSViewESMxHandler.BTSViewESMxHandlerBuilderInterface
	{

		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType)
		{
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public ViewObject getViewObjectInstance()
		{
			// Returns the subclass so that objects made by the handler can be told apart from ones
			// made by the test.
			return new ViewObjectStub();
		}

		@Override
		public String getMessage(ResourceBundleType moduleIdentifier)
		{
			// Every resource type resolves to this name, whatever argument is passed.
			return "Module identifier";
		}
		
	}
}
