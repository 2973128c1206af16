/*
 * Exercises ClimateControlUI as a JUnit 3 test that works through reflection. setUp builds the
 * instance through its declared no-argument constructor, and helper methods then call its methods
 * by name and write its private fields. Each graph test injects a stubbed graph pane and an error
 * label, then calls updateTraceToGraph or addToGraph. The stubbed pane reports no invalid units
 * for null input and two fan names otherwise, so each test decides whether the label should end up
 * hidden or shown in red. Some checks on the label are run on the Swing event thread, and the test
 * waits for them.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.jalsalor.widgets.balloon.Balloon;

import java.awt.Color;
import java.awt.Container;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

public class ClimateControlUITest  extends EMTest {

    /**
     * Holds a fresh instance for each test, created in setUp; every reflection helper below reads
     * and writes this object.
     */
    private ClimateControlUI classUnderTest = null;
    private ClimateControlUI.ClimateControlUIBuilderInterface myBuilder;
    /**
     * Set by ClimateControlUIBuilderStub when it builds a balloon, and reset in tearDown so one
     * test's call does not carry into the next.
     */
    private boolean isBaloonMsgExecuted = false;

    @Override
    protected void setUp() throws Exception {
        this.myBuilder = new ClimateControlUIBuilderStub();
        // getDeclaredConstructor with setAccessible(true) reaches the no-argument constructor even
        // when it is not public, so the test can create the instance directly.
        Constructor ctr = ClimateControlUI.class.getDeclaredConstructor();
        ctr.setAccessible(true);
        classUnderTest = (ClimateControlUI) ctr.newInstance();
        super.setUp();
    }

    @Override
    protected void tearDown() throws Exception {
        classUnderTest = null;
        isBaloonMsgExecuted = false;
        super.tearDown();
    }

    /**
     * Runs the given checks on the event thread and waits for them, so their failures reach JUnit.
     */
    private void runOnEventThread(Runnable run)
    {
        // invokeAndWait throws an Error when it is called from the event thread itself, so in that
        // case the checks run inline instead.
        if (SwingUtilities.isEventDispatchThread()) {
            run.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(run);
        }
        catch (InterruptedException e) {
            // Restores the interrupt flag that InterruptedException cleared, then fails the test.
            Thread.currentThread().interrupt();
            fail("Interrupted while waiting for the event thread");
        }
        catch (InvocationTargetException e) {
            // JUnit assertion failures are Errors, so rethrowing the cause keeps the original
            // failure message; any other exception becomes a generic failure that names its cause.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            fail("Exception on the event thread : " + e.getCause());
        }
    }

    /**
     * Looks up the named method on the instance's runtime class with the given parameter types,
     * invokes it with the given arguments and returns its result. Lookup and invocation errors are
     * logged and fail the test, so a returned value comes from a completed call.
     */
    private Object invokeMethod(String methodName, Class[] classArray,Object[] objectArray)
    {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }
    /**
     * Writes a field declared directly on the class under test; getDeclaredField does not see
     * inherited fields, and setAccessible(true) is needed to write private ones. Any failure,
     * including a value whose type does not match the field, fails the test.
     */
    private void setValueOfField(String field, Object value)
    {
        Class classType = classUnderTest.getClass();
        Field fieldToSet;
        try {
            fieldToSet = classType.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+e.getMessage());
        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist "+e.getMessage());
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal "+e.getMessage());
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception "+e.getMessage());
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured "+e.getMessage());
        }
    }

    /**
     * Reads a field of any object through ReflectionHelper, using that object's runtime class; any
     * exception is logged and fails the test.
     */
    public Object getValueOfField(String fieldStr,Object ObjectOfClassOfField) {

        Object valueOfField = null;
        try
        {
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,ObjectOfClassOfField.getClass());
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail ("Exception : " +e.getMessage());
        }
        return valueOfField;
    }

    /**
     * Checks how getSensorFanName joins unit names: the list ["Fan1", "Fan2"] must become "Fan1,
     * Fan2.", with a comma and space between names and a full stop at the end.
     */
    public void testGetSensorFanName(){
        //Arrange
        ArrayList<String> invalidUnitList = new ArrayList<String>();
        invalidUnitList.add("Fan1");
        invalidUnitList.add("Fan2");

        String methodToTest = "getSensorFanName";
        Class[] argTypes = { ArrayList.class };
        Object[] argValues = { invalidUnitList };

        //Act
        String string=(String)invokeMethod(methodToTest,argTypes,argValues);

        //Assert
        assertEquals(string, "Fan1, Fan2.");
    }
    /**
     * Uses a non-null stub pane with null traces; the stub's showGraph returns null for null
     * traces, meaning no invalid units, so the error label must stay hidden with the theme's
     * background colour as its foreground.
     */
    public void testUpdateTraceToGraphForNullInvalidUnitList(){

        //Arrange
        GraphViewPaneStub graphViewPaneStub = new GraphViewPaneStub();
        setValueOfField("myGraphScrollPane",graphViewPaneStub);
        final EMLabel platyGraphValErrLbl =  new EMLabel();
        setValueOfField("myPlatyGraphValErrLbl",platyGraphValErrLbl);

        TempFanTraceData[]traces=null;
        ClimateControlMode ctrlMode=null;

        //Act
        classUnderTest.updateTraceToGraph(traces,true,true,true,true,ctrlMode);

        //Assert
        Runnable run = new Runnable() {
            public void run() {
                Assert.assertEquals(platyGraphValErrLbl.getForeground(), EpsilonTheme.getNewUserBackground());
                Assert.assertEquals(false,platyGraphValErrLbl.isVisible());
            }
        };
        runOnEventThread ( run );
    }
    /**
     * Has the same expectations as the null-list case but with no graph pane at all: the call must
     * complete and leave the label hidden.
     */
    public void testUpdateTraceToGraphForNullGraphViewPane(){

        //Arrange
        GraphViewPaneStub graphViewPaneStub =null;
        setValueOfField("myGraphScrollPane",graphViewPaneStub);
        final EMLabel platyGraphValErrLbl =  new EMLabel();
        setValueOfField("myPlatyGraphValErrLbl",platyGraphValErrLbl);

        TempFanTraceData[]traces=null;
        ClimateControlMode ctrlMode=null;

        //Act
        classUnderTest.updateTraceToGraph(traces,true,true,true,true,ctrlMode);

        //Assert
        Runnable run = new Runnable() {
            public void run() {
                Assert.assertEquals(platyGraphValErrLbl.getForeground(), EpsilonTheme.getNewUserBackground());
                Assert.assertEquals(false,platyGraphValErrLbl.isVisible());
            }
        };
        runOnEventThread ( run );
    }
    /**
     * A ten-element array of null entries is still a non-null array, so the stub reports Fan1 and
     * Fan2 as invalid and the label must turn red and become visible.
     */
    public void testUpdateTraceToGraphForInvalidUnitList(){

        //Arrange
        GraphViewPaneStub graphViewPaneStub = new GraphViewPaneStub();
        setValueOfField("myGraphScrollPane",graphViewPaneStub);
        EMLabel platyGraphValErrLbl =  new EMLabel();
        EMPanel unitPanel =  new EMPanel();
        // Places the error label inside the panel injected as the unit-selection panel, so that
        // panel is the label's parent container.
        unitPanel.add(platyGraphValErrLbl);
        setValueOfField("myPlatyUnitSelPanel",unitPanel);
        setValueOfField("myPlatyGraphValErrLbl",platyGraphValErrLbl);
        TempFanTraceData[]traces= new TempFanTraceData[10];
        ClimateControlMode ctrlMode=null;

        //Act
        classUnderTest.updateTraceToGraph(traces,true,true,true,true,ctrlMode);

        //Assert
        assertEquals(platyGraphValErrLbl.getForeground(), Color.RED);
        assertEquals(true,platyGraphValErrLbl.isVisible());
    }
    /**
     * Single-trace counterpart of the null-list case: the stub's addToGraph returns null for null
     * data, so the label is expected to stay hidden.
     */
    public void testAddToGraphForNullInvalidUnitList(){

        //Arrange
        GraphViewPaneStub graphViewPaneStub = new GraphViewPaneStub();
        setValueOfField("myGraphScrollPane",graphViewPaneStub);
        final EMLabel platyGraphValErrLbl =  new EMLabel();
        setValueOfField("myPlatyGraphValErrLbl",platyGraphValErrLbl);

        TempFanTraceData traces=null;

        //Act
        classUnderTest.addToGraph(traces,true,true,true,true);

        //Assert
        Runnable run = new Runnable() {
            public void run() {
                Assert.assertEquals(platyGraphValErrLbl.getForeground(), EpsilonTheme.getNewUserBackground());
                Assert.assertEquals(false,platyGraphValErrLbl.isVisible());
            }
        };
        runOnEventThread ( run );
    }
    /**
     * addToGraph with no graph pane must complete and leave the label hidden, with its foreground
     * set to the theme background.
     */
    public void testAddToGraphForNullGraphViewPane(){

        //Arrange
        GraphViewPaneStub graphViewPaneStub =null;
        setValueOfField("myGraphScrollPane",graphViewPaneStub);
        final EMLabel platyGraphValErrLbl =  new EMLabel();
        setValueOfField("myPlatyGraphValErrLbl",platyGraphValErrLbl);
        TempFanTraceData traces=null;

        //Act
        classUnderTest.addToGraph(traces,true,true,true,true);

        //Assert
        Runnable run = new Runnable() {
            public void run() {
                Assert.assertEquals(platyGraphValErrLbl.getForeground(), EpsilonTheme.getNewUserBackground());
                Assert.assertEquals(false,platyGraphValErrLbl.isVisible());
            }
        };
        runOnEventThread ( run );
    }
    /**
     * A default-constructed TempFanTraceData is non-null, so the stub returns two invalid units
     * and the label is expected to be red and visible.
     */
    public void testAddToGraphForInvalidUnitList(){

        //Arrange
        GraphViewPaneStub graphViewPaneStub = new GraphViewPaneStub();
        setValueOfField("myGraphScrollPane",graphViewPaneStub);
        EMLabel platyGraphValErrLbl =  new EMLabel();
        setValueOfField("myPlatyGraphValErrLbl",platyGraphValErrLbl);
        TempFanTraceData traces=new TempFanTraceData();

        //Act
        classUnderTest.addToGraph(traces,true,true,true,true);

        //Assert
        assertEquals(platyGraphValErrLbl.getForeground(), Color.RED);
        assertEquals(true,platyGraphValErrLbl.isVisible());
    }

    /**
     * Stub pane whose overrides ignore every argument except the trace input: null gives null (no
     * invalid units), and anything else gives the fixed list Fan1, Fan2.
     */
    public class GraphViewPaneStub extends GraphViewPane
    {
        public ArrayList<String> showGraph(TempFanTraceData[] traces,boolean isCurrentView,boolean tempScale, boolean fanScale,boolean isFANRequired,ClimateControlMode ctrlMode){
            if(traces==null)
                return null;
            ArrayList<String> invaList =  new ArrayList<String>();
            invaList.add("Fan1");
            invaList.add("Fan2");
            return invaList;
        }

        public ArrayList<String> addToGraph(TempFanTraceData data,boolean tempScale, boolean fanScale,boolean isFANRequired,boolean isCurrentView){

            if(data==null)
                return null;
            ArrayList<String> invaList =  new ArrayList<String>();
            invaList.add("Fan1");
            invaList.add("Fan2");
            return invaList;
        }
    }
    /**
     * Builder stub that records the balloon request in isBaloonMsgExecuted and returns a
     * BalloonStub.
     */
    public class ClimateControlUIBuilderStub implements ClimateControlUI.ClimateControlUIBuilderInterface
    {

        public Balloon getBalloonMsg(javax.swing.JComponent myPlatyGraphValErrLbl,Container myPlatyUnitSelPanel,
                String errorMsg,String headLine,int balloonType,int balloonArrowdirection)
        {
            BalloonStub balloon = new BalloonStub(myPlatyGraphValErrLbl,myPlatyUnitSelPanel,
                    errorMsg,headLine,balloonType,balloonArrowdirection );
            isBaloonMsgExecuted = true;
            return balloon;
        }

    }
    public class BalloonStub extends Balloon
    {
        /**
         * Passes the host, parent, message, title and type to Balloon; the direction argument is
         * accepted but not passed on.
         */
        public BalloonStub(JComponent host,Container parent,String message,String title,int balloonType,int balloonDirection)
        {
            super(host,parent,message, title, balloonType);
        }

    }
}
