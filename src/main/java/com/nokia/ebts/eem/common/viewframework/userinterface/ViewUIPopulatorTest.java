/*
 * Exercises the Swing UI populator under JUnit through reflection, since its constructor, its
 * createViewFactory method and its fields are not public. setUp builds a fresh populator for each
 * test from a base-station controller, its UI listener and the SWING UI type. The helper methods
 * then call private methods, read fields and overwrite fields on that shared instance. The run
 * tests put the stub updator and stub UI below into the populator's fields, then drive its inner
 * ViewRunnable directly on the test thread.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationViewUIListener;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingFactory;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.w3c.dom.Document;

public class ViewUIPopulatorTest extends EMTest {
	
    /**
     * Rebuilt by setUp before each test and cleared by tearDown. It stays null if the reflective
     * construction fails, because setUp only logs those errors; every helper below would then
     * throw NullPointerException.
     */
    private ViewUIPopulator classUnderTest = null;
    private ViewUIPopulatorBuilderStub myViewUIPopulatorBuilderStub = null;

	boolean flag = false;
    /**
     * <dl><dd> This method is extended method of setUp. This is a pre condition
     * for JUnit tests.
     */
    @Override
    protected void setUp() throws Exception {

        // The base fixture is set up first, so the repository lookup in getCtrlKey runs against an
        // initialised test environment.
        super.setUp();
        com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController basestationController;
        // The controller is keyed with the value read reflectively by getCtrlKey, and it then
        // backs the listener handed to the populator.
        basestationController = new BaseStationController(getCtrlKey());

        UIFrameworkConfigUtil myutil = new UIFrameworkConfigUtil();
        // Only this instance is initialised with the XML file mapping; the populator receives the
        // separate instance created a few lines below.
        myutil.init(ConfigUtilType.UIFrameworkXMLFileMapping);

        ViewUIListenerInterface baseStationViewUIListener = new BaseStationViewUIListener(
                basestationController);
        myViewUIPopulatorBuilderStub = new ViewUIPopulatorBuilderStub();
        UIFrameworkConfigUtil myUIFrameworkConfigUtil = new UIFrameworkConfigUtil();
        Class cls;
        String className = "com.nokia.ebts.eem.common.viewframework.userinterface.ViewUIPopulator";

        try {

            // Loading by name means a renamed or moved class surfaces as ClassNotFoundException,
            // which is only logged.
            cls = Class.forName(className);

            // The constructor is not public, so it is reached through reflection
            Constructor constructor = cls.getDeclaredConstructor(new Class[] {
                    ViewUIListenerInterface.class, UITypeEnum.class,
                    UIFrameworkConfigUtil.class });
            // Needed because the constructor is not public; without it newInstance throws
            // IllegalAccessException.
            constructor.setAccessible(true);
            // The argument order must match the parameter types passed to getDeclaredConstructor:
            // listener, UI type, config util.
            classUnderTest = (ViewUIPopulator) constructor
                    .newInstance(new Object[] {
                            baseStationViewUIListener,
                            UITypeEnum.SWING,
                            myUIFrameworkConfigUtil });
        } catch (ClassNotFoundException cnfe) {
            // Each failure is logged but not rethrown, so setUp returns normally with
            // classUnderTest still null.
            EMLogger.logError("ClassNotFoundException", cnfe);
        } catch (SecurityException se) {
            EMLogger.logError("SecurityException", se);
        } catch (NoSuchMethodException nsme) {
            EMLogger.logError("NoSuchMethodException", nsme);
        } catch (IllegalAccessException iae) {
            EMLogger.logError("IllegalAccessException", iae);
        } catch (IllegalArgumentException iae) {
            EMLogger.logError("IllegalArgumentException", iae);
        } catch (InvocationTargetException ite) {
            EMLogger.logError("InvocationTargetException", ite);
        } catch (InstantiationException ie) {
            EMLogger.logError("InstantiationException", ie);
        }

    }

    /**
     * This method is extended method of tearDown. This is a post condition for
     * JUnit tests.
     * 
     * @throws Exception
     *             this is thrown in case any exception occurs in the tested
     *             code.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Dropping the references lets each test start from the new instance that setUp builds.
        classUnderTest = null;
        myViewUIPopulatorBuilderStub = null;
    }

    /**
     * Returns ControllerRepository.ControllerKey from CreateControllerInterface
     * 
     * @return ControllerKey
     */
    private ControllerRepository.ControllerKey getCtrlKey() {

        // Reads the private controllerKey field from the repository's create-controller instance.
        // It returns null when that field is absent or unreadable, because both exceptions are
        // only logged.
        ControllerInterface returnInterface = null;
        Field myField = null;
        ControllerRepository.ControllerKey myControllerKey = null;
        CreateControllerInterface myCreateControllerInterface = ControllerRepository
                .getCreateControllerInstance();
        try {
            // getDeclaredField searches only the runtime class itself, so the field must be
            // declared there and not inherited.
            myField = myCreateControllerInterface.getClass().getDeclaredField(
                    "controllerKey");
            myField.setAccessible(true);
            myControllerKey = (ControllerRepository.ControllerKey) myField
                    .get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        return myControllerKey;
    }

    private class ViewUIPopulatorBuilderStub implements ViewUIPopulator.ViewUIPopulatorBuilderInterface {

        /**
         * 
         * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewUIPopulator.ViewUIPopulatorBuilderInterface#getUpdateViewUIInterfaceInstance(com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface)
         */
        @Override
        public UpdateViewUIInterface getUpdateViewUIInterfaceInstance(ViewUIListenerInterface viewUIListenerInstance) {
            return null;
        }

        /**
         * 
         * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewUIPopulator.ViewUIPopulatorBuilderInterface#getViewDataInstance()
         */
        @Override
        public ViewData getViewDataInstance() {
            return null;
        }

        /**
         * 
         * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewUIPopulator.ViewUIPopulatorBuilderInterface#getViewUpdatorInterfaceInstance(com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface)
         */
        @Override
        public ViewUpdatorInterface getViewUpdatorInterfaceInstance(
                UpdateViewUIInterface updateViewUIInterface)
                throws com.nokia.ebts.eem.common.exception.EMException {
            return null;
        }
    }

    /**
     * This method invokes method using Reflection
     * 
     * @param methodName
     *            : Method to be invoked
     * @param classArray
     *            : Classes of the parameters of the method
     * @param objectArray
     *            : Arguments passed to the method
     * @return Object
     */
    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray) {
        // The method is looked up on the runtime class of classUnderTest; the tests pass null for
        // both arrays when the target takes no arguments.
        Class classType = classUnderTest.getClass();
        Method m;
        Object obj = null;
        try {
            m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray,
                    classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);

            // fail throws, so the return below is reached only when the lookup and the invocation
            // both succeed.
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);

            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);

            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }

    /**
     * Returns the object of the field it takes the name of the field whose
     * value needs to be returned
     * 
     * @return Object - the object of the field
     */

    public Object getValueOfField(String fieldStr,
            Object ObjectOfClassOfField) {
        Object valueOfField = null;
        try {
            // The field is resolved on the runtime class of the object passed in, so any object
            // can be read, not only the populator; any exception fails the test.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr,
                    ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);

            fail("Exception : " + e.getMessage());
        }

        return valueOfField;
    }

    /**
     * Sets value of private field
     */
    private void setValueOfField(String field, Object value) {

        Class ctrlClass = classUnderTest.getClass();
        try {

            // As in getCtrlKey, the field must be declared directly on the populator's runtime
            // class.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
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
     * Tests viewfactory initialization in createViewFactory
     */

    public void testCreateViewFactoryForSVG() {

        Object obj = null;

        // setUp built the populator with UITypeEnum.SWING, so the factory that createViewFactory
        // stores is expected to be a SwingFactory.
        invokeMethod("createViewFactory", null, null);
        obj = getValueOfField("myViewFactory", classUnderTest);
        assertTrue(obj instanceof SwingFactory);

    }

    /**
     * Tests viewfactory initialization in createViewFactory
     */

    public void testCreateViewFactoryForSwing() {

        Object obj = null;
        // The field is cleared first, so createViewFactory starts from a null factory.
        setValueOfField("myViewFactory", null);

        invokeMethod("createViewFactory", null, null);
        obj = getValueOfField("myViewFactory", classUnderTest);

    }

    /**
     * Tests viewfactory initialization in createViewFactory
     */

    public void testCreateViewFactoryForError() {

        Object obj = null;
        // The same reset as above, so each call begins with no factory.
        setValueOfField("myViewFactory", null);

        invokeMethod("createViewFactory", null, null);
        obj = getValueOfField("myViewFactory", classUnderTest);

    }


    public void testRun() {
    	
    	// A one-element list holding a default NotifiedViewObject is enough to make the runnable
    	// go through its update path once.
    	ArrayList<NotifiedViewObject> notifiedViewObjectList = new ArrayList<NotifiedViewObject>();
    	NotifiedViewObject notifiedViewObject = new NotifiedViewObject();
    	notifiedViewObjectList.add(notifiedViewObject);
    	
    	ViewUpdatorInterface myViewUpdator = new ViewUpdatorInterfaceStub();
    	// Injecting the stubs into the private fields makes run use them in place of the instances
    	// the constructor created.
    	setValueOfField("myViewUpdator", myViewUpdator);
    	
    	UpdateViewUIInterface myUpdateViewUIInterface = new updateViewUIInterfaceStub();
    	setValueOfField("myUpdateViewUIInterface", myUpdateViewUIInterface);
    	
    	// ViewRunnable is an inner, non-static class, so it has to be created through an enclosing
    	// populator instance.
    	ViewUIPopulator.ViewRunnable viewRunnable = classUnderTest.new ViewRunnable(notifiedViewObjectList);
    	// run is called synchronously on the test thread, so any exception it lets out fails this
    	// test.
    	viewRunnable.run();
    		
    }
    
    public void testRunForError() {
    	
    	ArrayList<NotifiedViewObject> notifiedViewObjectList = new ArrayList<NotifiedViewObject>();
    	NotifiedViewObject notifiedViewObject = new NotifiedViewObject();
    	notifiedViewObjectList.add(notifiedViewObject);
    	
    	ViewUpdatorInterface myViewUpdator = new ViewUpdatorInterfaceStub();
    	((ViewUpdatorInterfaceStub)myViewUpdator).isThrowError = true;
    	setValueOfField("myViewUpdator", myViewUpdator);
    	
    	// Unlike testRun, myUpdateViewUIInterface is not replaced here and keeps the value the
    	// constructor left in it.
    	ViewUIPopulator.ViewRunnable viewRunnable = classUnderTest.new ViewRunnable(notifiedViewObjectList);
    	flag = true;
    	// No assertion follows, so the test errors only if run lets an exception escape.
    	viewRunnable.run();
    	((ViewUpdatorInterfaceStub)myViewUpdator).isThrowError = false;
    	
    
    }
    
    /**
     * A no-op UI: its methods either do nothing or return null or false.
     */
    public class updateViewUIInterfaceStub implements UpdateViewUIInterface {
		
    	
    	public Document getCurrentDisplayedDoc(){
    		Document doc = null;
    		return doc;
    	}

    	public boolean isFitToScreen() {
    		return false;
    	}
    	
    	@Override
		public void updateView(ViewData viewData) {
			
		}

		@Override
		public void dispose() {
			
		}
		
		@Override
		public SwingComponentInterface getMainPanel(){
			return null;
		}

		@Override
		public void addButtonToGroup(SwingComponentInterface button){
			
		}
		
		@Override
		public void removeButtonFromGroup(SwingComponentInterface button){
			
		}

		@Override
		public ViewListenerInterface getViewListener(){
			return null;
		}
		
		@Override
		public void clearSelection(){
			
		}
    }
    
	/**
	 * A scripted updator whose only behaviour is the optional failure controlled by isThrowError.
	 */
	public class ViewUpdatorInterfaceStub implements ViewUpdatorInterface {
		
		/**
		 * Public so the test can switch failure on before run and off again afterwards.
		 */
		public boolean isThrowError = false;

		/**
		 * Throws EMException when isThrowError is set.
		 * 
		 * @param notifiedViewObject
		 * @param updatedDocument
		 * @throws EMException
		 */
		public Document updateDocument(NotifiedViewObject notifiedViewObject, Document updatedDocument) throws EMException {
			// Only this overload checks the flag; the list overload and updateView always complete
			// normally.
			if(isThrowError){
				throw new EMException();
			}
			return null;
		}
		@Override
		public void dispose(){
			
		}
		public Document updateDocument(ArrayList<NotifiedViewObject> notifiedViewObjectList, Document updatedDocument) throws EMException {
		
			return null;
		}
		@Override
		public void updateView(ArrayList<NotifiedViewObject> notifiedViewObjectList) throws EMException {
			
		}
	}

	
}
