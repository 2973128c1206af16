/*
 * Tests ViewPanelData by building it with reflection in setUp, with a ViewPanelDataBuilderStub as
 * its builder. setValueOfField writes private state such as myPanelData, and invokeMethod calls
 * private methods by name and parameter types. Every collaborator the builder hands out is an
 * inner stub. Each stub answers according to the shared fields counter, counter2, flag, flag2 and
 * error, so a test sets those fields before its call. setUp and tearDown reset only counter and
 * counter2; flag, flag2 and error keep their value between tests unless a test puts them back.
 * Results are checked through the returned lists, return values, or messages captured by
 * VectorAppender.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.awt.Dimension;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Test cases for ViewPanelData
 * 
 */
public class ViewPanelDataTest extends EMTest {

	/**
	 * Built fresh in every setUp through a declared two-argument constructor, with the configured
	 * UIFrameworkConfigUtil and builderStub.
	 */
	private ViewPanelData classUnderTest = null;
	
	/**
	 * Implements ViewPanelDataBuilderInterface, so every collaborator requested through that
	 * interface comes back as one of the stubs below.
	 */
	private ViewPanelDataBuilderStub builderStub = null;
	
	// counters and flags steer the answers of the stubs below
	private int counter=0;
			
	/**
	 * While counter2 is 4 or 5, DisplayContainerObjectStub.getViewComponentsList returns a
	 * one-child list and increments it. Starting at 4 gives two non-empty answers (4→5, 5→6),
	 * starting at 5 gives one, and every later answer is empty.
	 */
	private int counter2=0;
			
	/**
	 * Any non-zero value makes LayoutHierarchyInfoStub.getPanelInfo report isContainer "True".
	 * Only 5 makes getParentPanel report visible "True". A value of 2 switches both component
	 * stubs' getParentID to "layoutId".
	 */
	private int flag=0;
	
	/**
	 * Read only by DisplayContainerObjectStub. A value of 1 makes isContainer true and getParentID
	 * "layoutId_objId", and 3 pins getLayoutID to "ROOT". Otherwise 0 picks "layoutId" as the
	 * non-ROOT layout ID and any other value picks "layoutId_objId".
	 */
	private int flag2=0;
	
	/**
	 * When true, three calls throw EMException: the builder's getLayoutHierarchyInfoInstance,
	 * DisplayContainerObjectStub.removeComponent and VerticalLayoutManagerStub.layoutContainer. In
	 * the same state getPanelInfo(ViewObject) returns null and getPanelInfo(String) reports
	 * visible "true".
	 */
	private boolean error = false;

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		counter=0;	
		counter2=0;
		builderStub=new ViewPanelDataBuilderStub();
		UIFrameworkConfigUtil uiFrConfigUtil = new UIFrameworkConfigUtil();
		// init runs with the UI framework XML file mapping before the config util reaches the
		// constructor.
		uiFrConfigUtil.init(ConfigUtilType.UIFrameworkXMLFileMapping);		
	    String className = "com.nokia.ebts.eem.common.viewframework.userinterface.ViewPanelData";
	    Class cls = null;
	    Constructor constructor=null;
        try {
        	cls = Class.forName(className);
        	// getDeclaredConstructor also finds non-public constructors, and setAccessible lets
        	// newInstance call such a one.
        	constructor=cls.getDeclaredConstructor(UIFrameworkConfigUtil.class,ViewPanelData.ViewPanelDataBuilderInterface.class);
        	constructor.setAccessible(true);
	    	classUnderTest= (ViewPanelData)constructor.newInstance(uiFrConfigUtil,builderStub);

        } catch (ClassNotFoundException cnfe) {
        	// Each reflection failure fails the test here, since no test can run without
        	// classUnderTest.
        	fail("ClassNotFoundException");
        	EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
        } catch (SecurityException se) {
        	fail("SecurityException");
        	EMLogger.logError(se.getStackTrace().toString(), se);
        } catch (NoSuchMethodException nsme) {
        	fail("NoSuchMethodException");
        	EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        } catch (IllegalAccessException iae) {
        	fail("IllegalAccessException");
        	EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (InvocationTargetException ite) {
        	fail("InvocationTargetException");
        	EMLogger.logError(ite.getStackTrace().toString(), ite);
        } catch (InstantiationException ie) {
        	fail("InstantiationException");
        	EMLogger.logError(ie.getStackTrace().toString(), ie);
        }        
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		// Dropping the instance and the builder gives the next setUp fresh objects, so no stub
		// state carries over through them.
		classUnderTest = null;
		builderStub=null;
		counter=0;
		counter2=0;
	}
	
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for added 
	 */
	public void testUpdateViewPanelDataForAdded(){
		// flag is 0 here, so the hierarchy stub reports isContainer "False" and visible "False"
		// for this object.
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.ADDED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=new Dimension(10,10);
		Dimension minimumSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new ViewComponentStub());
		// The planted one-element list replaces myPanelData, so the panel ViewPanelData sees has
		// layout ID "layoutId" and a vertical layout.
		setValueOfField("myPanelData",myPanelData);
		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minimumSize);		
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The 15.0 expectations match the fixed 15x15 boundary every component stub reports, not
		// the 10x10 sizes passed in.
		assertEquals(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyUpdatetype(),UpdateTypeEnum.ADDED);
		assertEquals(new Double(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyViewComponent().getBoundary().getHeight()),new Double(15.0));
		assertEquals(new Double(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyViewComponent().getBoundary().getWidth()),new Double(15.0));
	}
	
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for added 
	 */
	public void testUpdateViewPanelDataForAddedForNotVisible(){
		// Same inputs as the added case with flag at 0, so getParentPanel reports visible "False".
		// No field is planted, so the call works on the state classUnderTest was constructed with.
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.ADDED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=   new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new ViewComponentStub());
		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyUpdatetype(),UpdateTypeEnum.ADDED);
		assertEquals(new Double(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyViewComponent().getBoundary().getHeight()),new Double(15.0));
		assertEquals(new Double(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyViewComponent().getBoundary().getWidth()),new Double(15.0));
	}
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for added 
	 */
	public void testUpdateViewPanelDataForAddedForFalseIsContainer(){
		// With flag at 1, getPanelInfo reports isContainer "True" while getParentPanel still
		// reports visible "False". ViewComponentStub.getParentID stays "parentId".
		flag=1;
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.ADDED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new ViewComponentStub());
		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyUpdatetype(),UpdateTypeEnum.ADDED);
		assertEquals(new Double(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyViewComponent().getBoundary().getHeight()),new Double(15.0));
		assertEquals(new Double(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyViewComponent().getBoundary().getWidth()),new Double(15.0));
		flag=0;
	}
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for updated 
	 */
	public void testUpdateViewPanelDataForUpdated(){
		// With flag at 2, the hierarchy stub reports a container.
		// DisplayContainerObjectStub.getParentID returns "layoutId", the same value the planted
		// stub gives as its non-ROOT layout ID while flag2 is 0.
		flag=2;
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.UPDATED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		// A DisplayContainerObjectStub is planted here because its IDs, children and container
		// answer follow flag, flag2 and counter.
		myPanelData.add(new DisplayContainerObjectStub());
		setValueOfField("myPanelData",myPanelData);
		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// An UPDATED notification is looked for in the updated list, not the added list.
		assertEquals(((NotifiedViewComponent)retval.getUpdatedComponentList().get(0)).getMyUpdatetype(),UpdateTypeEnum.UPDATED);
		assertEquals(new Double(((NotifiedViewComponent)retval.getUpdatedComponentList().get(0)).getMyViewComponent().getBoundary().getHeight()),new Double(15.0));
		assertEquals(new Double(((NotifiedViewComponent)retval.getUpdatedComponentList().get(0)).getMyViewComponent().getBoundary().getWidth()),new Double(15.0));
		flag=0;
	}
	
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for updated 
	 */
	public void testUpdateViewPanelDataForUpdatedAndFalseIsContqainer(){
		// flag2 is 1 while flag is 0, so getPanelInfo reports isContainer "False" but the planted
		// stub answers isContainer true. The stub also uses "layoutId_objId" for both its parent
		// ID and its non-ROOT layout ID.
		flag2=1;
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.UPDATED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new DisplayContainerObjectStub());
		setValueOfField("myPanelData",myPanelData);
		
		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(((NotifiedViewComponent)retval.getUpdatedComponentList().get(0)).getMyUpdatetype(),UpdateTypeEnum.UPDATED);
		assertEquals(new Double(((NotifiedViewComponent)retval.getUpdatedComponentList().get(0)).getMyViewComponent().getBoundary().getHeight()),new Double(15.0));
		assertEquals(new Double(((NotifiedViewComponent)retval.getUpdatedComponentList().get(0)).getMyViewComponent().getBoundary().getWidth()),new Double(15.0));
		flag2=0;
	}
	
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for level change 
	 */
	public void testUpdateViewPanelDataForLevelChange(){
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.LEVELCHANGE);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new ViewComponentStub());
		setValueOfField("myPanelData",myPanelData);
		// The creator stub turns every requested display object into a DisplayContainerObjectStub,
		// so anything created for the level change has known IDs and a 15x15 boundary.
		DisplayObjectCreatorStub myDisplayObj=new DisplayObjectCreatorStub();
		setValueOfField("myDisplayObjectCreater",myDisplayObj);
		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// A LEVELCHANGE notification is expected back as an ADDED entry in the added list.
		assertEquals(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyUpdatetype(),UpdateTypeEnum.ADDED);
		assertEquals(new Double(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyViewComponent().getBoundary().getHeight()),new Double(15.0));
		assertEquals(new Double(((NotifiedViewComponent)retval.getAddedComponentList().get(0)).getMyViewComponent().getBoundary().getWidth()),new Double(15.0));
	}
	
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for deleted 
	 */
	public void testUpdateViewPanelDataForDeletedAndRemovePanel(){
		// flag is 2 with counter2 left at 0, so the planted panel's parent ID is "layoutId" and
		// getViewComponentsList is always empty.
		flag=2;
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.DELETED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new DisplayContainerObjectStub());
	
		setValueOfField("myPanelData",myPanelData);

		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Deletions are read from the removed list.
		assertEquals(((NotifiedViewComponent)retval.getRemovedComponentList().get(0)).getMyUpdatetype(),UpdateTypeEnum.DELETED);
		assertEquals(new Double(((NotifiedViewComponent)retval.getRemovedComponentList().get(0)).getMyViewComponent().getBoundary().getHeight()),new Double(15.0));
		assertEquals(new Double(((NotifiedViewComponent)retval.getRemovedComponentList().get(0)).getMyViewComponent().getBoundary().getWidth()),new Double(15.0));
		flag=0;
	}
	
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for deleted 
	 */
	public void testUpdateViewPanelDataForDeletedAndUpdatePanel(){
		// counter2 at 4 makes getViewComponentsList return a one-child list on its first two
		// calls, then empty lists.
		counter2=4;
		flag=2;
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.DELETED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new DisplayContainerObjectStub());
		new UIFrameworkConfigUtil();
		setValueOfField("myPanelData",myPanelData);
		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(((NotifiedViewComponent)retval.getRemovedComponentList().get(0)).getMyUpdatetype(),UpdateTypeEnum.DELETED);
		assertEquals(new Double(((NotifiedViewComponent)retval.getRemovedComponentList().get(0)).getMyViewComponent().getBoundary().getHeight()),new Double(15.0));
		assertEquals(new Double(((NotifiedViewComponent)retval.getRemovedComponentList().get(0)).getMyViewComponent().getBoundary().getWidth()),new Double(15.0));
		flag=0;
		counter2=0;
	}
	
	/**
	 * Test for addParentPanels for null parent panel
	 */
	public void testAddParentPanelsForNullparentComponent(){
		// This component's getParentID is "parentId", since flag is 0. Both myPanelData and
		// myDisplayObjectCreater are replaced with stubs before the private method is called.
		ViewComponent viewComponent=new ViewComponentStub();
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new DisplayContainerObjectStub());
		setValueOfField("myPanelData",myPanelData);
		DisplayObjectCreatorStub myObjectCreater=new DisplayObjectCreatorStub();
		setValueOfField("myDisplayObjectCreater",myObjectCreater);
		Object[] objectArray={viewComponent};
		Class[] classArray={ViewComponent.class};
		ArrayList<NotifiedViewComponent> list=null;
		
		try {
			// invokeMethod returns whatever the target returned as Object, hence the raw ArrayList
			// cast.
			list=(ArrayList)(invokeMethod("addParentPanels", classArray, objectArray));
		} catch (EMException e) {
			// On EMException an empty list stands in, so the size check below never sees null.
			list=new ArrayList();
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(list.size(),0);
	}
	/**
	 * Test for updatePanelLocation for null root panel
	 */
	public void testUpdatePanelLocationForRootpanelNull(){
		// Object[]{null} passes one null argument for the DisplayContainerObject parameter, not a
		// null argument array.
		Class[] classArray={ DisplayContainerObject.class};
		Object[] objectArray={null};
		ArrayList<NotifiedViewComponent> list=null;
		try {
				list=(ArrayList)(invokeMethod("updatePanelLocation", classArray, objectArray));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("");
		}
		// A null root panel must give an empty list rather than an exception.
		assertEquals(list.size(),0);
		
	}
	/**
	 * Test for updatePanelLocation for a non-empty component list
	 */
	public void testUpdatePanelLocationForcurrComponentlistNotEmpty(){
		// counter2 at 5 gives the root stub exactly one child on its first getViewComponentsList
		// call, after which counter2 is 6 and every later call is empty.
		counter2=5;
		Class[] classArray={ DisplayContainerObject.class};
		Object[] objectArray={new DisplayContainerObjectStub()};
		ArrayList<NotifiedViewComponent> list=null;
		try {
				list=(ArrayList)(invokeMethod("updatePanelLocation", classArray, objectArray));
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The layout manager stub's layoutContainer returns an empty list when error is off, and
		// no notifications are expected here.
		assertEquals(list.size(),0);
		counter2=0;
	}
	
	public void testupdatePanelLocationForError(){
		// With error on, layoutContainer and removeComponent on the stubs throw, while counter2 at
		// 5 still gives the root one child.
		error=true;
		counter2=5;
		Class[] classArray={ DisplayContainerObject.class};
		Object[] objectArray={new DisplayContainerObjectStub()};
		try {
				invokeMethod("updatePanelLocation", classArray, objectArray);
		} catch (EMException e) {
			// This check runs only when invokeMethod throws, and invokeMethod calls
			// EMLogger.logError before it throws.
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		counter2=0;	
		error=false;
	}

	public void testAddParentPanelsForError(){
		// The component is a DisplayContainerObjectStub, and error puts the stubs in their failing
		// state as listed at the error field.
		error=true;
		ViewComponent viewComponent=new DisplayContainerObjectStub();
		Object[] objectArray={viewComponent};
		Class[] classArray={ViewComponent.class};
		
		try {
			 invokeMethod("addParentPanels", classArray, objectArray);
		} catch (EMException e) {
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		error=false;
	}
	
	public void testaddComponent(){
		error=true;
		// The parameter types in classArray select the two-parameter addComponent(ViewObject,
		// Dimension) overload, called with both arguments null.
		Class[] classArray={ViewObject.class,Dimension.class};
		Object[] objectArray={null,null};
		try {
			invokeMethod("addComponent", classArray, objectArray);
		} catch (EMException e) {
			assertNotNull(e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		error=false;
	}
	
	public void testRemovePanel(){
		error=true;
		// Two fresh stubs stand for the panels, and with error on their removeComponent throws
		// EMException.
		Class[] classArray={DisplayContainerObject.class,DisplayContainerObject.class};
		Object[] objectArray={new DisplayContainerObjectStub(),new DisplayContainerObjectStub()};
		try {
			invokeMethod("removePanel", classArray, objectArray);
		} catch (EMException e) {
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		error=false;
	}
	
	public void testfindContainerComponent(){
		error=true;
		// findContainerComponent is reached through its String parameter and given a null ID.
		Class[] classArray={String.class};
		Object[] objectArray={null};
		try {
			 invokeMethod("findContainerComponent", classArray, objectArray);
		} catch (EMException e) {
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		error=false;
	}
	
	public void testUpdatePanelLocation(){
		// flag2 at 1 makes the root stub a container whose parent and non-ROOT layout IDs are
		// "layoutId_objId". counter2 stays 0, so it reports no children.
		flag2=1;
		Class[] classArray={ DisplayContainerObject.class};
		Object[] objectArray={new DisplayContainerObjectStub()};
		ArrayList<NotifiedViewComponent> retList=null;
		try {
			retList=(ArrayList)(invokeMethod("updatePanelLocation", classArray, objectArray));
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(retList.size(),0);
		flag2=0;
	}
	
	public void testUpdatePanelLocationFor(){
		flag2=1;
		// Same set-up with error also on; the test still needs a normal return and an empty list,
		// since its catch fails.
		error=true;
		Class[] classArray={ DisplayContainerObject.class};
		Object[] objectArray={new DisplayContainerObjectStub()};
		ArrayList<NotifiedViewComponent> retList=null;
		try {
			retList=(ArrayList)(invokeMethod("updatePanelLocation", classArray, objectArray));
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(retList.size(),0);
		flag2=0;
		error=false;
	}
	
	public void testAddComponent(){
		error=true;
		// The three-parameter addComponent(ViewObject, Dimension, Dimension) overload is called
		// with a real ViewObjectStub but null sizes while error is on.
		Class[] classArray={ViewObject.class,Dimension.class,Dimension.class};
		Object[] objectArray={new ViewObjectStub(),null,null};
		ArrayList<NotifiedViewComponent> retList=null;
		try {
			retList=(ArrayList)(invokeMethod("addComponent", classArray, objectArray));
		} catch (EMException e) {
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		}
		
		error=false;
	}
	
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for added 
	 */
	public void testUpdateViewPanelDataForAddedForVisible(){
		// 5 is the only flag value for which getParentPanel reports visible "True". Being
		// non-zero, it also makes getPanelInfo report a container.
		flag=5;
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.ADDED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=   new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		UpdatedComponentList retval=null;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new ViewComponentStub());
		new UIFrameworkConfigUtil();
	
		try {
			retval=classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Success is judged only by an INFO-level message having been captured.
		assertTrue(VectorAppender.hasMessage(Level.INFO));	
		flag=0;
	}
	
	/**
	 * Test for 'com.nokia.ebts.eem.common.viewframework.userinterface.
	 * ViewPanelData.updateViewPanelData(NotifiedViewObject updatedObject,
														Dimension compSize,
														Dimension minSize) 
														throws EMException' for updated 
	 */
	public void testUpdateViewPanelDataForcontainingObjNull(){
		flag=2;
		// With counter at 5, the planted stub's first getLayoutID call gives "layoutId" (counter
		// 6) and the next four give "ROOT" (counters 7 to 10). flag at 2 sets its parent ID to
		// "layoutId".
		counter=5;
		NotifiedViewObject updatedObject=new NotifiedViewObjectStub();
		updatedObject.setMyUpdateType(UpdateTypeEnum.UPDATED);
		updatedObject.setMyViewObject(new ViewObjectStub());
		Dimension compSize=   new Dimension(10,10);
		Dimension minSize=new Dimension(10,10);
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new DisplayContainerObjectStub());
		setValueOfField("myPanelData",myPanelData);
		
		try {
			classUnderTest.updateViewPanelData(updatedObject, compSize, minSize);
		} catch (EMException e) {
			// Only the exception path asserts, and it needs an ERROR-level message.
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		flag=0;
		counter=0;
	}
	
	public void testRemovePanelForparentisNotEqualToNull(){
		// error is off, so removeComponent on the stubs returns normally, and the private method
		// is expected to return true.
		Class[] classArray={DisplayContainerObject.class,DisplayContainerObject.class};
		Object[] objectArray={new DisplayContainerObjectStub(),new DisplayContainerObjectStub()};
		Object retVal=null;
		try {
			retVal=invokeMethod("removePanel", classArray, objectArray);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Boolean.valueOf(true) equals the boxed boolean the reflective call returns.
		assertEquals(retVal,Boolean.valueOf(true));
	}
	
	/**
	 * Adds nothing, so the lists the builder hands out behave exactly like UpdatedComponentList.
	 */
	protected class UpdatedComponentListStub extends UpdatedComponentList{
		
	}

	/**
	 * Pairs a file name with an XMLFrameworkStub whose parse ignores its argument and builds the
	 * mapping entries in memory.
	 */
	protected class ViewObjectsMappingBuilderStub implements ViewObjectsMapping.ViewObjectsMappingBuilderInterface{

		@Override
		public String getFileName(UIFrameworkConfigUtilType configUtilType)
				throws EMException {
			return "";
		}

		@Override
		public XMLFramework getXMLFrameworkInstance() {
			return new XMLFrameworkStub();
		}
 
		
	}

	/**
	 * Panel stub with fixed answers: layout ID "layoutId", a vertical layout, a 15x15 boundary and
	 * a VerticalLayoutManagerStub. updateIncludedViewComponentsList always returns a fresh
	 * NotifiedViewComponentStub.
	 */
	protected class ViewComponentStub extends DisplayContainerObject{
		public String getLayoutID() {
			return "layoutId";
		}
		public LayoutTypeEnum getLayoutType(){
			return LayoutTypeEnum.VERTICAL;
		}
		public NotifiedViewComponent updateIncludedViewComponentsList(ViewComponent viewComponent,Constraint childConstraint){
			NotifiedViewComponent nvComponent = new NotifiedViewComponentStub();
			return nvComponent;
		}
		public ViewLayoutManagerInterface getLayoutManager() {
			ViewLayoutManagerInterface layoutManager = new VerticalLayoutManagerStub();
			return layoutManager;
		}
		public Dimension getBoundary() {
			return new Dimension(15,15);
		}
		/**
		 * flag 2 makes the parent ID equal this stub's layout ID "layoutId". Otherwise it is
		 * "parentId", which no stub returns as a layout ID.
		 */
		public String getParentID() {
			if(flag!=2)
				return "parentId";
			else
				return "layoutId";
		}

	}

	/**
	 * Factory stub handed to the ViewPanelData constructor; each call returns a new object.
	 */
	private class ViewPanelDataBuilderStub implements ViewPanelData.ViewPanelDataBuilderInterface {

		public DisplayObjectCreator getDisplayObjectCreaterInstance()
		{
			return new DisplayObjectCreatorStub();
		}
		
		/**
		 * Under error the hierarchy info cannot be had. Otherwise each call wraps a new
		 * UIFrameworkConfigUtil on which init is never called.
		 */
		public LayoutHierarchyInfo getLayoutHierarchyInfoInstance() throws EMException
		{
			if(error)
			throw new EMException("");
			UIFrameworkConfigUtil myUIFrameworkConfigUtil = new UIFrameworkConfigUtil();
			return new LayoutHierarchyInfoStub(myUIFrameworkConfigUtil);
		}
		
		public UpdatedComponentList getUpdatedComponentListInstance()
		{
			UpdatedComponentList list=new UpdatedComponentListStub();
			return list;
		}
		
		public ViewLayoutManagerInterface getVerticalLayoutInstance()
		{
			return null;
		}

		/**
		 * Builds the real ViewObjectsMapping through its declared one-argument constructor with a
		 * new, uninitialised config util. Any reflection failure fails the running test; otherwise
		 * the mapping is returned.
		 */
		public ViewObjectsMapping getViewObjectsMappingInstance() throws EMException
		{
			ViewObjectsMapping viewObjectMapping = null;
			new ViewObjectsMappingBuilderStub();
			UIFrameworkConfigUtil theUIFrameworkConfigUtil = new UIFrameworkConfigUtil();
		    String className = "com.nokia.ebts.eem.common.viewframework.userinterface.ViewObjectsMapping";
		    Class cls = null;
		    Constructor constructor=null;
	        try {
	        	cls = Class.forName(className);
	        	constructor=cls.getDeclaredConstructor(UIFrameworkConfigUtil.class);
	        	constructor.setAccessible(true);
		    	viewObjectMapping= (ViewObjectsMapping)constructor.newInstance(theUIFrameworkConfigUtil);

	        } catch (ClassNotFoundException cnfe) {
	        	Assert.fail("ClassNotFoundException");
	        	EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
	        } catch (SecurityException se) {
	        	Assert.fail("SecurityException");
	        	EMLogger.logError(se.getStackTrace().toString(), se);
	        } catch (NoSuchMethodException nsme) {
	        	Assert.fail("NoSuchMethodException");
	        	EMLogger.logError(nsme.getStackTrace().toString(), nsme);
	        } catch (IllegalAccessException iae) {
	        	Assert.fail("IllegalAccessException");
	        	EMLogger.logError(iae.getStackTrace().toString(), iae);
	        } catch (InvocationTargetException ite) {
	        	Assert.fail("InvocationTargetException");
	        	EMLogger.logError(ite.getStackTrace().toString(), ite);
	        } catch (InstantiationException ie) {
	        	Assert.fail("InstantiationException");
	        	EMLogger.logError(ie.getStackTrace().toString(), ie);
	        }          
			return viewObjectMapping;
		}		
	}

	protected class XMLFrameworkStub extends XMLFramework{   
	    /**
	     * Entries accumulate across calls on one instance: a second parse appends another six to
	     * the six from the first.
	     */
	    ArrayList<ExtendedXMLData> myExtendedXMLData = new ArrayList<ExtendedXMLData>();

		
		@Override
		public ArrayList<ExtendedXMLData> parseXMLFileWithParent(String xmlFileName)throws EMException {
			DocumentBuilder builder=null;
			Document doc=null;
			
		        try {
					// The empty DOM document only serves as a factory for the elements given to
					// the entries as parent nodes; nothing is appended to it.
					builder=DocumentBuilderFactory.newInstance().newDocumentBuilder();
					doc=builder.newDocument();
				} catch (ParserConfigurationException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				Node nodeVisualization;
				Node nodeDisplayObjects2;
				Node node = null;
		        String name = XMLEnum.mapping.toString();
		        String myParent = null;
		        HashMap<String,String> myAttributeMap = new HashMap<String,String>();
		        boolean isRoot = true;
		        // The root entry has no parent name and a null parent node.
		        parseChildernToList(name, myParent, myAttributeMap, isRoot, node);
				
				Element mappingElement=doc.createElement("mapping");
				nodeVisualization=mappingElement;
				mappingElement.setNodeValue("\n\n\n");
				
				HashMap<String,String> myObjectMappingAttrMap = new HashMap<String,String>();
				myObjectMappingAttrMap.put("type","FRM");

				// Each entry names its parent tag and carries the element built for that parent.
				// Here the unit's node is the mapping element, and the layout entry below reuses
				// it.
				parseChildernToList(XMLEnum.unit.toString(), XMLEnum.mapping.toString(), myObjectMappingAttrMap, true,nodeVisualization);
		    
		        mappingElement = doc.createElement("unit");  
		        Node nodeDisplayObjects= mappingElement;
		        mappingElement.setNodeValue("\n\n\n");
		        mappingElement.setAttribute("type", "FRM"); 
		        
		        myObjectMappingAttrMap = new HashMap<String,String>();
		        myObjectMappingAttrMap.put("value","$RP3 Port Number");
				myObjectMappingAttrMap.put("id", "a");
		        
		        parseChildernToList(XMLEnum.positionProperty.toString(), XMLEnum.unit.toString(), myObjectMappingAttrMap, true,nodeDisplayObjects);
				
				
				mappingElement=doc.createElement("unit");
				nodeDisplayObjects2=mappingElement;
		        mappingElement.setNodeValue("\n\n\n");
		        mappingElement.setAttribute("type", "FRM"); 
		        myObjectMappingAttrMap = new HashMap<String,String>();
		        myObjectMappingAttrMap.put("value","$Position In chain");
				myObjectMappingAttrMap.put("id", "b");
		        
		        parseChildernToList(XMLEnum.positionProperty.toString(), XMLEnum.unit.toString(), myObjectMappingAttrMap, true,nodeDisplayObjects2);
		        
		        myObjectMappingAttrMap = new HashMap<String,String>();
				myObjectMappingAttrMap.put("type","VERTICAL");
				
				parseChildernToList(XMLEnum.layout.toString(), XMLEnum.mapping.toString(), myObjectMappingAttrMap, true,nodeVisualization);
							
				mappingElement=doc.createElement("layout");
				Node nodeDisplayObjects3=mappingElement;
		        mappingElement.setNodeValue("\n\n\n");
		        mappingElement.setAttribute("type","VERTICAL");
		        
		        myObjectMappingAttrMap = new HashMap<String,String>();
		        myObjectMappingAttrMap.put("yLocation","#a");
		        
		        parseChildernToList(XMLEnum.position.toString(), XMLEnum.layout.toString(), myObjectMappingAttrMap, true,nodeDisplayObjects3);
				
				return myExtendedXMLData;

		}
	    /**
	     * Wraps one entry; myRoot is set true for every entry, and every call above passes true
	     * for myCanIBeAParent.
	     */
	    private void parseChildernToList(String myName, String myParent,
										HashMap<String, String> myMap, boolean myCanIBeAParent,
										Node myParentNode) {
			ExtendedXMLData xmlDataObj2 = new ExtendedXMLData();
			xmlDataObj2.setMyName(myName);
			xmlDataObj2.setMyRoot(true);
			xmlDataObj2.setMyParentNode(myParentNode);
			xmlDataObj2.setMyParent(myParent);
			xmlDataObj2.setAttributeMap(myMap);
			xmlDataObj2.setMyCanIBeAParent(myCanIBeAParent);
			myExtendedXMLData.add(xmlDataObj2);
		}	
	}

	/**
	 * Main configurable stub, used as planted panel, created display object, child and notified
	 * component. Its IDs, container flag, children and removal behaviour follow the test's shared
	 * fields.
	 */
	protected class DisplayContainerObjectStub extends DisplayContainerObject{
		
		public NotifiedViewComponent updateIncludedViewComponentsList(ViewComponent includeViewComponent, Constraint childContraint){
        	NotifiedViewComponent nvComponent = new NotifiedViewComponentStub();
        	return nvComponent;
		}
		/**
		 * Unless flag2 is 3, counter rises on every call, and calls that bring it to 7 through 10
		 * answer "ROOT". From counter 0 that is calls 7 to 10; from counter 5 it is calls 2 to 5.
		 */
		public String getLayoutID(){
			
		if(flag2==3){
				return "ROOT";	
		}else if(flag2==0){
			    counter++;
			 if(counter>6&&counter<11)   
				return "ROOT";
			 else
				return "layoutId";
		}else{ 
			 counter++;
		     if(counter>6&&counter<11)   
				return "ROOT";
			 else
				return "layoutId_objId";
		}
		}
		/**
		 * flag2 at 1 overrides flag; otherwise flag 2 gives "layoutId" and any other value
		 * "parentId".
		 */
		public String getParentID(){
			if(flag2==1)
				return "layoutId_objId";
			else if(flag!=2)
				return "parentId";
			else
				return "layoutId";
				
		}
		public LayoutTypeEnum getLayoutType(){
			return LayoutTypeEnum.VERTICAL;
		}
				
		public ViewLayoutManagerInterface getLayoutManager(){
           
			 ViewLayoutManagerInterface layoutManager=new VerticalLayoutManagerStub();
			return layoutManager;
		}
		public Dimension getBoundary(){
			return new Dimension(15,15);
		}
		/**
		 * Only flag2 at 1 makes this stub a container.
		 */
		public boolean isContainer(){
			if(flag2==1)
				return true;
			else
				return false;
		}
		/**
		 * Under error, removal of any child fails with EMException; otherwise it does nothing.
		 */
		public void removeComponent(ViewComponent viewComponent) throws EMException{
			if(error)
				throw new EMException("");
		}
		/**
		 * Each non-empty answer holds a new child stub. That child reads the same shared counter2,
		 * so its own call consumes the remaining budget too.
		 */
		public ArrayList<ViewComponent>  	getViewComponentsList(){
			if(counter2>3&&counter2<6){
			ArrayList<ViewComponent> myViewComponentsList  = new ArrayList<ViewComponent>();
			myViewComponentsList.add(new DisplayContainerObjectStub());
			counter2++;
			return myViewComponentsList;
			}else
				return new ArrayList<ViewComponent>();
		}
		/**
		 * Same value as ViewObjectStub.getObjectId, "objId".
		 */
		public String	getIdentifier(){
			return "objId";
		}
		
	}

	/**
	 * Adds nothing; tests fill it through setMyUpdateType and setMyViewObject.
	 */
	protected class NotifiedViewObjectStub extends NotifiedViewObject{

	}

	protected class ViewObjectsMappingStub extends ViewObjectsMapping{

		public ViewObjectsMappingStub() throws EMException {
			// Hands a null config util to the superclass constructor.
			super(null);
		}


	}

	/**
	 * Fixed hierarchy answers; only getPanelInfo(ViewObject), getParentPanel and
	 * getPanelInfo(String) read the shared fields.
	 */
	protected class LayoutHierarchyInfoStub extends LayoutHierarchyInfo{

		public LayoutHierarchyInfoStub(UIFrameworkConfigUtil uiFrameworkConfigUtil) {
			super(uiFrameworkConfigUtil);
		}
		/**
		 * null under error. Otherwise a map with isContainer decided by flag and id "layoutId".
		 */
		public HashMap<String,String> getPanelInfo(ViewObject viewObject){
			if(error)
				return null;
    		HashMap<String,String> retmap=new HashMap();
    		if(flag!=0)
    			retmap.put("isContainer","True");  
    		else
    			retmap.put("isContainer","False");
    		retmap.put("id","layoutId");
    		
    		return retmap;
    	}
    	/**
    	 * Always constraint "2" and id "id"; visible is "True" only when flag is 5.
    	 */
    	public HashMap<String,String> getParentPanel(ViewObject viewObject){
    		HashMap<String,String> retmap=new HashMap();
    		retmap.put("constraint","2");
    		retmap.put("id","id");
    		if(flag!=5)
    			retmap.put("visible","False");
    		else
    			retmap.put("visible","True");
    		return retmap;
    	}
    	/**
    	 * Every view object gets parent panel ID "layoutId".
    	 */
    	public String getParentPanelID(ViewObject viewObject){
    		String id="layoutId";
    		return id;
    	}
    	/**
    	 * Every ID maps to a vertical layout with id "id".
    	 */
    	public HashMap<String,String> getParentPanelInfo(String Id){
    		HashMap<String,String> map=new HashMap();
    		map.put("layout","vertical");
    		map.put("id","id");
    		return map;
     	}
    	
    	public String getParentPanelId(String Id){
    		return "layoutId";
    	}
    	/**
    	 * String-keyed overload: constraint "2" and visible "false", with visible replaced by
    	 * "true" when error is on.
    	 */
    	public HashMap<String,String> getPanelInfo(String Id){
    		HashMap<String,String> map=new HashMap();
    		map.put("visible","false");
    		map.put("constraint","2");
    		if(error)
    			map.put("visible","true");
    		return map;
    	}
	}

	/**
	 * Both creation methods ignore their arguments and return a new DisplayContainerObjectStub.
	 */
	protected class DisplayObjectCreatorStub extends DisplayObjectCreator{
		public	DisplayContainerObject createDisplayObject(ViewObject updatedObject,Dimension compSize,Dimension minSize, HashMap<String,String> objectPanelInfoMap){
			DisplayContainerObject displayContainerObject=new DisplayContainerObjectStub();
			return displayContainerObject;
			                                                            
		} 
		public	DisplayContainerObject createViewPanelComponent(HashMap<String,String> panelInfoMap) throws EMException{
			DisplayContainerObject dispContainerObj=new DisplayContainerObjectStub();
			return dispContainerObj;
		}
		
	}

	/**
	 * View object of type FRM with ID "objId" and two single-value properties.
	 */
	protected class ViewObjectStub extends ViewObject{
		public ObjectTypeEnum	getObjectType(){
			return ObjectTypeEnum.FRM;
		}
		/**
		 * LinkedHashMap keeps insertion order, so "RP3 Port Number" (value "2") always comes
		 * before "Position in chain" (value "1"). A new map is built on each call.
		 */
		public LinkedHashMap<String, ArrayList<String>>  	getPropertyMap(){
			LinkedHashMap<String, ArrayList<String>> map=new LinkedHashMap();
		    ArrayList<String> list=new ArrayList();
		    list.add("2");
		    map.put("RP3 Port Number", list);
		    ArrayList<String> list1=new ArrayList();
		    list1.add("1");
		    map.put("Position in chain", list1);
			return map;
		}
		public String getObjectId(){
			return "objId";
		}
	}

	/**
	 * Always answers ADDED and a new DisplayContainerObjectStub, whatever the superclass holds.
	 */
	protected class NotifiedViewComponentStub extends NotifiedViewComponent{

		public UpdateTypeEnum getMyUpdatetype(){
			return UpdateTypeEnum.ADDED;
			
		}
		public ViewComponent  getMyViewComponent(){
			return new DisplayContainerObjectStub();
			
		}
	}

	/**
	 * Layout stub that moves nothing: layoutContainer gives an empty list, or throws under error.
	 * removeLayoutComponent reports false, and LayoutSize is always 10x10.
	 */
	protected class VerticalLayoutManagerStub  implements ViewLayoutManagerInterface{

		public void addLayoutComponent(Constraint inputConstraint,
				ViewComponent viewComponent){}
		public ArrayList<NotifiedViewComponent> layoutContainer(DisplayContainerObject parent) throws EMException {
			if(!error){
			ArrayList<NotifiedViewComponent> list=new ArrayList();
			return list;
			}else
				throw new EMException("");
		}
		public boolean	removeLayoutComponent(Constraint inputConstraint, ViewComponent viewComponent){
			return false;
		}
		public Dimension LayoutSize(DisplayContainerObject parent){
			return new Dimension(10,10);
		}
	}
	

	public void testRemoveComponent(){
		// With error on and flag2 at 1, the planted panel is a container whose removeComponent
		// throws. The test still needs a normal return and an ERROR-level message captured by
		// VectorAppender.
		error=true;
		flag2=1;
		Vector<ViewComponent> myPanelData=new Vector();
		myPanelData.add(new DisplayContainerObjectStub());
		setValueOfField("myPanelData",myPanelData);
		ArrayList<NotifiedViewComponent> retVal=null;
		Class[] classArray={ViewObject.class};
		Object[] objectArray={new ViewObjectStub()};
		try {
			retVal=(ArrayList)(invokeMethod("removeComponent", classArray, objectArray));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("");
		}
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
		flag2=1;
		error=false;
	}
	
	public void testupdatePanel(){

		Class[] classArray={ DisplayContainerObject.class};
		NotifiedViewComponent notifyComp=null;
		Object[] objectArray={new DisplayContainerObjectStub()};
		try {
			// The name passed must match the declared method exactly for the lookup to succeed.
			Object notifiedCompObj = invokeMethod("updatePanelHeirarchyForRemovedComponent", classArray, objectArray);
			ArrayList<NotifiedViewComponent> notifiedComplst =  (ArrayList<NotifiedViewComponent>)notifiedCompObj;
			notifyComp = notifiedComplst.get(0);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		 
		// The enum is compared through toString, so the first notification's constant must be
		// DELETED.
		assertEquals("DELETED",notifyComp.getMyUpdatetype().toString());
	}
	
	public void testupdatePanelForError(){
	
		Class[] classArray={ DisplayContainerObject.class};
		NotifiedViewComponent notifyComp=null;
		Object[] objectArray={new DisplayContainerObjectStub()};
		try {
				// updatePanelHeirarchy is called on a fresh stub panel, and the first notification
				// it returns must be UPDATED.
				Object notifiedCompObj = invokeMethod("updatePanelHeirarchy", classArray, objectArray);
				ArrayList<NotifiedViewComponent> notifiedComplst =  (ArrayList<NotifiedViewComponent>)notifiedCompObj;
				notifyComp = notifiedComplst.get(0);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("UPDATED",notifyComp.getMyUpdatetype().toString());
	}
	
	public void testInit() {
		
		
		try {
			// Null for both arrays is how the no-argument init is reached.
			invokeMethod("init", null, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("");
		}
		
		// Passing requires that no ERROR-level message was captured.
		assertFalse(VectorAppender.hasMessage(Level.ERROR));	
	}
	
	
	/**
	 * Writes a field of classUnderTest, private ones included, and fails the running test with the
	 * reason on any error.
	 */
	private void setValueOfField(String field, Object value) {       

		Class ctrlClass = classUnderTest.getClass();  
		
		try {   
			// getDeclaredField searches only the runtime class of classUnderTest, so the field
			// must be declared there and not in a superclass.
			Field fieldToSet =   ctrlClass.getDeclaredField(field);   
			fieldToSet.setAccessible(true);    
			fieldToSet.set(classUnderTest, value); 
			
		} catch (SecurityException e) {					
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);	
		} catch (NoSuchFieldException e) {					
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {					
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {					
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(Exception e){										
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	
	
	/**
	 * Resolves the method through ReflectionHelper from its name and parameter types and invokes
	 * it on classUnderTest. Each reflection exception is logged and rethrown as an EMException
	 * naming the method, so callers handle a single exception type.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	throws EMException
{	
	Object obj=null;
	Class classType = classUnderTest.getClass();

	try {		
		Method m = ReflectionHelper.getMethod(methodName, classArray, classType);	
		obj=ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		return obj;
	}
	catch (NoSuchMethodException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		throw new EMException("Method not found :" + methodName );
	}
	catch (InvocationTargetException e) {	
		// An InvocationTargetException surfaces as "Method not invoked properly", which the
		// error-path tests catch as EMException.
		EMLogger.logError(e.getStackTrace().toString(), e);
		throw new EMException("Method not invoked properly : " + methodName); 
	}
	catch (IllegalAccessException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		throw new EMException("IllegalAccessException in : " + methodName);
	}
 
}
	
}
