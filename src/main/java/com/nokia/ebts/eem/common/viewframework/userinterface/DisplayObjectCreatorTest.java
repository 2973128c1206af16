/*
 * JUnit tests for DisplayObjectCreator. Each test builds the creator through its private builder
 * constructor and then swaps in a stub layout manager creator by reflection. The stub returns a 2
 * by 2 GridLayoutManager, or throws EMException while the shared flag is set, so tests reach both
 * the normal path and the logged-error branches. Error branches are checked through
 * VectorAppender, which records logged messages by level. Each test must set the stub field before
 * calling a factory method, because the builder stub leaves that field null.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.awt.Dimension;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class DisplayObjectCreatorTest extends EMTest{
    
    private DisplayObjectCreator classUnderTest = null;
    private DisplayObjectCreatorBuilderStub myDisplayObjectCreatorBuilderStub = null;
	/**
	 * Read by LayoutManagerCreatorStub on every call. Tests that set it clear it at their end, so
	 * the stub goes back to returning a manager.
	 */
	private boolean flag = false;
    
    /**
     * The constructor is private, so it is looked up by its parameter type and made accessible.
     * Each reflection failure is logged and turned into a test failure named after the exception.
     */
    protected void setUp() throws Exception {
        super.setUp();
        myDisplayObjectCreatorBuilderStub = new DisplayObjectCreatorBuilderStub();
        String className = "com.nokia.ebts.eem.common.viewframework.userinterface.DisplayObjectCreator";
        try {
            Class cls = Class.forName(className);            
            Constructor constructor = cls.getDeclaredConstructor(DisplayObjectCreator.DisplayObjectCreatorBuilderInterface.class);
            constructor.setAccessible(true);
            // The builder stub returns null for the layout manager creator, so after setUp the
            // creator field is null until a test sets it.
            classUnderTest = (DisplayObjectCreator) constructor.newInstance(myDisplayObjectCreatorBuilderStub);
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
  
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myDisplayObjectCreatorBuilderStub = null; 
    }
    
    /**
     * Covers the container path: "isContainer" is "true" and "GRID" must resolve as a layout type.
     * Dimension(15,25) means width 15 and height 25, which the asserts check. Boxing to Double
     * makes assertEquals compare the two values as objects.
     */
    public void testCreateDisplayObject () {
        ViewObject viewObject = new ViewObject();
        viewObject.setObjectId("ESMx")    ;
        viewObject.setObjectType(ObjectTypeEnum.ESMx);
        viewObject.setLevel("none");
        
        HashMap<String, String> objectPanelInfoMap = new HashMap<String, String>();
        objectPanelInfoMap.put("isContainer", "true");
        objectPanelInfoMap.put("layout","GRID");
        objectPanelInfoMap.put("visible", "true");
        Dimension compSize = new Dimension(15,25);
        // Must run before the factory call, because the builder stub leaves the creator field
        // null.
        setValueOfField("myLayoutManagerCreator", new LayoutManagerCreatorStub());
        DisplayContainerObject newObject = classUnderTest.createDisplayObject(viewObject, compSize, compSize, objectPanelInfoMap);
        assertEquals(newObject.getType(), ObjectTypeEnum.ESMx);
        assertEquals((Double)newObject.getBoundary().getHeight(),(Double)25.0);
        assertEquals((Double)newObject.getBoundary().getWidth() , (Double)15.0);
    }
    
    /**
     * With "isContainer" set to "false", the layout branch is skipped and no layout manager is
     * requested. "visible" is "false" to take the other visibility branch. Only type and size are
     * asserted.
     */
    public void testCreateDisplayObjectForIsContainerFalse () {
        ViewObject viewObject = new ViewObject();
        viewObject.setObjectId("ESMx")    ;
        viewObject.setObjectType(ObjectTypeEnum.ESMx);
        viewObject.setLevel("none");
        
        HashMap<String, String> objectPanelInfoMap = new HashMap<String, String>();
        objectPanelInfoMap.put("isContainer", "false");
        objectPanelInfoMap.put("layout","GRID");
        objectPanelInfoMap.put("visible", "false");
        Dimension compSize = new Dimension(15,25);
        setValueOfField("myLayoutManagerCreator", new LayoutManagerCreatorStub());
        DisplayContainerObject newObject = classUnderTest.createDisplayObject(viewObject, compSize, compSize, objectPanelInfoMap);
        assertEquals(newObject.getType(), ObjectTypeEnum.ESMx);
        assertEquals((Double)newObject.getBoundary().getHeight(),(Double)25.0);
        assertEquals((Double)newObject.getBoundary().getWidth() , (Double)15.0);
    }
    
    /**
     * Without an "isContainer" key the map lookup returns null, and the null check keeps the
     * object a non-container.
     */
    public void testCreateDisplayObjectForIsContainerNull () {
        ViewObject viewObject = new ViewObject();
        viewObject.setObjectId("ESMx")    ;
        viewObject.setObjectType(ObjectTypeEnum.ESMx);
        viewObject.setLevel("none");
        
        HashMap<String, String> objectPanelInfoMap = new HashMap<String, String>();
        objectPanelInfoMap.put("layout","GRID");
        objectPanelInfoMap.put("visible", "true");
        Dimension compSize = new Dimension(15,25);
        setValueOfField("myLayoutManagerCreator", new LayoutManagerCreatorStub());
        DisplayContainerObject newObject = classUnderTest.createDisplayObject(viewObject, compSize, compSize, objectPanelInfoMap);
        assertEquals(newObject.getType(), ObjectTypeEnum.ESMx);
        assertEquals((Double)newObject.getBoundary().getHeight(),(Double)25.0);
        assertEquals((Double)newObject.getBoundary().getWidth() , (Double)15.0);
    }
    
    /**
     * With the flag set, the stub throws inside createDisplayObject. The factory catches and logs
     * the exception, so nothing reaches the test, and the assertion looks for an ERROR log entry
     * instead.
     */
    public void testCreateDisplayObjectForCatchScenario () {
    	flag = true;
        ViewObject viewObject = new ViewObject();
        viewObject.setObjectId("ESMx")    ;
        viewObject.setObjectType(ObjectTypeEnum.ESMx);
        viewObject.setLevel("none");
        
        HashMap<String, String> objectPanelInfoMap = new HashMap<String, String>();
        objectPanelInfoMap.put("isContainer", "true");
        objectPanelInfoMap.put("layout","GRID");
        objectPanelInfoMap.put("visible", "true");
        Dimension compSize = new Dimension(15,25);
        setValueOfField("myLayoutManagerCreator", new LayoutManagerCreatorStub());
        classUnderTest.createDisplayObject(viewObject, compSize, compSize, objectPanelInfoMap);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
        flag = false;
    }
    
    /**
     * "VERTICAL" must be a known layout name, otherwise createViewPanelComponent throws and the
     * test fails. The "constraint" entry travels in the map, but the stub ignores the map. With
     * "visible" set to "true", the panel must come back visible.
     */
    public void testCreateViewPanelComponent () {
        HashMap<String, String> panelInfoMap = new HashMap<String, String>();
        DisplayContainerObject newPanel = null;
        panelInfoMap.put("layout", "VERTICAL");
        panelInfoMap.put("id", "ESMx");
        panelInfoMap.put("constraint", "2");
        panelInfoMap.put("visible", "true");
        setValueOfField("myLayoutManagerCreator", new LayoutManagerCreatorStub());
        try {
            newPanel = classUnderTest.createViewPanelComponent(panelInfoMap);
        } catch (EMException e) { 
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail("EMException");
        }
        assertEquals(newPanel.isVisible(), true);
    } 
    
    /**
     * Same panel map as above but with "visible" set to "false", taking the other visibility
     * branch.
     */
    public void testCreateViewPanelComponentForNotVisible () {
        HashMap<String, String> panelInfoMap = new HashMap<String, String>();
        DisplayContainerObject newPanel = null;
        panelInfoMap.put("layout", "VERTICAL");
        panelInfoMap.put("id", "ESMx");
        panelInfoMap.put("constraint", "2");
        panelInfoMap.put("visible", "false");
        setValueOfField("myLayoutManagerCreator", new LayoutManagerCreatorStub());
        try {
            newPanel = classUnderTest.createViewPanelComponent(panelInfoMap);
        } catch (EMException e) { 
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail("EMException");
        }
        assertEquals(newPanel.isVisible(), false);
    } 
    
    /**
     * createViewPanelComponent logs the layout manager failure and does not rethrow it. An
     * EMException here therefore means the layout lookup failed, which fails the test. Success is
     * shown by an ERROR entry in the recorded log.
     */
    public void testCreateViewPanelComponentForcatch () {
    	flag = true;
        HashMap<String, String> panelInfoMap = new HashMap<String, String>();
        DisplayContainerObject newPanel = null;
        panelInfoMap.put("layout", "VERTICAL");
        panelInfoMap.put("id", "ESMx");
        panelInfoMap.put("constraint", "2");
        panelInfoMap.put("visible", "true");
        setValueOfField("myLayoutManagerCreator", new LayoutManagerCreatorStub());
        
		try {
			newPanel = classUnderTest.createViewPanelComponent(panelInfoMap);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
        flag = false;
    }
    
    
    /**
     * Writes a field of the object under test by name through getDeclaredField, so only fields
     * declared on DisplayObjectCreator itself can be set. Any reflection error fails the test with
     * a message naming its kind.
     */
    private void setValueOfField(String field, Object value ) {
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage()); 
        } catch (NoSuchFieldException e) {
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail( "Such field does not exist " + e.getMessage() ); 
        } catch (IllegalArgumentException e) {
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage()); 
        } catch (IllegalAccessException e) {
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage()); 
        } catch (Exception e) {
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        } 
    }
    
    /**
     * Looks up a method by name and parameter types through ReflectionHelper and invokes it on the
     * object under test, returning its result. Lookup and invocation errors fail the test.
     */
    private Object invokeMethod( String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod( methodName, classArray, classType );
            obj = ReflectionHelper.invokeMethod( m, objectArray, classUnderTest );
            }  catch( NoSuchMethodException e ) {
                EMLogger.logError( e.getStackTrace().toString(), e);
                fail( "Method not found : " + methodName );
                }  catch( InvocationTargetException e ){ 
                    EMLogger.logError( e.getStackTrace().toString(), e);
                    fail( "Method not invoked properly : " + methodName );
                } catch( IllegalAccessException e ) {
                    EMLogger.logError( e.getStackTrace().toString(), e);
                    fail( "IllegalAccessException in : " + methodName );
                }
           return obj;
    }
    
    /**
     * Reads a field by name from the given object using that object's runtime class, so it can
     * inspect objects other than the one under test. Any error fails the test.
     */
    public Object getValueOfField ( String fieldStr ,Object ObjectOfClassOfField ){
        Object valueOfField = null;
        
        try {
            valueOfField = ReflectionHelper.getFieldValue( fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass() );
        } catch( Exception e ){
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail( "Exception : " + e.getMessage() );
            }
        return valueOfField;
    }
    
    /**
     * Replaces the default builder. getBoundaryCalculatorInstance is not part of the builder
     * interface, so the creator never reaches it.
     */
    private class DisplayObjectCreatorBuilderStub implements DisplayObjectCreator.DisplayObjectCreatorBuilderInterface{
        
        public BoundaryCalculator getBoundaryCalculatorInstance() {
            return new BoundaryCalculator();
        }
        public LayoutManagerCreator getLayoutManagerCreatorInstance() {
            return null;
        }

        public Constraint getConstraintInstance() {
            return new Constraint();
        }
    }
    
    /**
     * Overrides only CreateLayoutManager and ignores the panel map; the flag alone decides between
     * throwing and returning a fresh 2 by 2 grid manager.
     */
    protected class LayoutManagerCreatorStub extends LayoutManagerCreator {
        public ViewLayoutManagerInterface CreateLayoutManager(HashMap<String, String> panelInfoMap) throws EMException{
        	if(flag)
        		throw new EMException("");
            return new GridLayoutManager(2, 2);
        }
    }

}
