/*
 * Unit test for LoopTestConfiguration that builds the object under test through its builder-taking
 * constructor, which it finds and calls by reflection. It injects a stub builder whose only live
 * selector is a stubbed loopback-point selector. The single test seeds the configuration,
 * overwrites its loopbackPointsList field with the stub selector's result, and checks that
 * getLoopbackPoints hands back that one entry. The reflection helpers for reading fields and
 * calling methods log each reflection exception and fail the test with a short message. The stub
 * classes return fixed values or null, so no BTS model data is needed.
 */
package com.nokia.ebts.eem.tests.looptest.parser;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;
import com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector;
import com.nokia.ebts.eem.tests.looptest.selector.LoopbackPointSelector;
import com.nokia.ebts.eem.tests.looptest.selector.LoopedBitPatternSelector;
import com.nokia.ebts.eem.tests.looptest.selector.ModulationTypeSelector;
import com.nokia.ebts.eem.tests.looptest.selector.ReceiverBranchSelector;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class LoopTestConfigurationTest extends EMTest
{
    /**
     * Recreated in setUp and cleared in tearDown, so no object under test carries over from one
     * run to the next through this field.
     */
    private LoopTestConfiguration classUnderTest = null;
    HashMap<EMVersionConstants, ArrayList<LoopbackPointsEnum>> allLoopbackPoints = null;
    /**
     * Built when the test object is constructed and only appended to by setUp, so it holds one
     * entry per setUp call on this instance.
     */
    ArrayList<LoopbackPointsEnum> supportedLoopbackPoints = new ArrayList<LoopbackPointsEnum>();
    
    protected void setUp() throws Exception
    {
        super.setUp(); 
        
        // The loopback-point selector reference of this builder is the stub below, and every other
        // selector reference is null.
        LoopTestConfiguration.IBuilder myBuilderStub = new LoopTestConfigurationBuilderStub();
        
        Class [] argTypes = new Class [] { LoopTestConfiguration.IBuilder.class };
        // The constructor is looked up by its single IBuilder parameter type, so a change to that
        // constructor's signature makes setUp fail before any test body runs.
        Constructor cons = ReflectionHelper.getConstructor(argTypes, LoopTestConfiguration.class);
        Object [] args = new Object [] { myBuilderStub };
        this.classUnderTest = (LoopTestConfiguration) cons.newInstance(args);
        
        // This one point is both the input seeded into the configuration and the value the stub
        // selector returns, which lets the assertions check a single known element.
        supportedLoopbackPoints.add(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS0_AIR4_STR);
    }

    protected void tearDown() throws Exception
    {
        super.tearDown();
        classUnderTest = null;
    }

    public void testGetLoopbackPoints()
    {
        //create the stub and pass reference to stub class
        ArrayList<LoopbackPointsEnum> loopbackPointsList = new LoopbackPointSelectorStub().getSupportedLoopbackPoints(supportedLoopbackPoints);
        new LoopbackPointSelectorBuilderStub();

        try
        {
            // The seeded list is registered under the RND version before the field is overwritten,
            // so the configuration holds version data as well as the injected result.
            classUnderTest.setAllLoopbackPointsList(EMVersionConstants.RND_VERSION, supportedLoopbackPoints);
            // Writes the stub's one-element list straight into the field named loopbackPointsList
            // as declared on LoopTestConfigParser, so the getter is checked without running any
            // real MIV or version filtering.
            ReflectionHelper.setValueOfField("loopbackPointsList", loopbackPointsList, LoopTestConfigParser.class, classUnderTest);
            ArrayList<LoopbackPointsEnum> list = classUnderTest.getLoopbackPoints();
            // Exactly one element is expected, because the stub returns a single fixed point
            // whatever list it is given.
            assertEquals(1, list.size());
            assertEquals(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS0_AIR4_STR,list.get(0));
        }
        catch (Exception e)
        {
            // Any exception from the reflection write or the getter is logged and turned into a
            // test failure rather than left to propagate.
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("got exception");
        }
    }

    /*
     * Utility methods for this test class
     */
    
    private Object getFieldValue(String fieldName, Class c1)
    {
        // Reads the named field of classUnderTest as declared on c1; a missing or inaccessible
        // field is logged and reported as a failure with a short reason.
        Object value = null;
        try
        {
            value = ReflectionHelper.getFieldValue(fieldName, classUnderTest, c1);
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("no such field");
        }
        catch (IllegalAccessException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("illegal access");
        }
        
        return value;        
    }
    
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
    {   
        // Lookup uses the runtime class of classUnderTest, and the parameter types in classArray
        // must match the declaration exactly for the method to be found.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        
        try 
        {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            // An exception thrown inside the invoked method arrives wrapped as
            // InvocationTargetException and is reported with the method name.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } 
        catch (NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found : " + methodName);
        } 
        catch (InvocationTargetException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("IllegalAccessException in : " + methodName);
        }
        
        return obj;
    }
    
    /*
     * Stub classes
     */
    private class LoopTestConfigurationBuilderStub implements LoopTestConfiguration.IBuilder
    {
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getChannelSelectorReference()
         */
        public ChannelSelector getChannelSelectorReference()
        {
            return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getLoopbackPointSelectorReference()
         */
        public LoopbackPointSelector getLoopbackPointSelectorReference()
        {
            // Only this selector is supplied; the other references return null, so only the
            // loopback-point path has a selector to work with.
            return new LoopbackPointSelectorStub();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getLoopedBitPatternSelectorReference()
         */
        public LoopedBitPatternSelector getLoopedBitPatternSelectorReference()
        {
            return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getModulationTypeSelectorReference()
         */
        public ModulationTypeSelector getModulationTypeSelectorReference()
        {
            return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getReceiverBranchSelectorReference()
         */
        public ReceiverBranchSelector getReceiverBranchSelectorReference()
        {
            return null;
        }
    }
    
    /**
     * Overrides the real selector so that no MIV, EM version level or stored configuration data is
     * consulted.
     */
    public class LoopbackPointSelectorStub extends LoopbackPointSelector
    {
        /**
         * Ignores its argument and builds a new one-element list on each call, so a caller that
         * changes the result does not affect later calls.
         */
        public ArrayList<LoopbackPointsEnum> getSupportedLoopbackPoints(ArrayList<LoopbackPointsEnum> allLoopbackPoints)
        {
            ArrayList<LoopbackPointsEnum> myList = new ArrayList<LoopbackPointsEnum>();
            myList.add(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS0_AIR4_STR);
            
            return myList;
        }
    }
    
    
    /*
     * Stub class for LoopbackPointSelector's Builder
     */
    protected class LoopbackPointSelectorBuilderStub implements LoopTestConfiguration.IBuilder
    {
        public MIV getMivRef()
        {
            // Supplies the fixed MIV held by ObjectModel instead of reading the current BTS MIV.
            return ObjectModel.EP2_MIV;
        }
        
        public LoopTestData getLoopTestData(EMVersionConstants emVersion)
        {
            // Returns null for every version, so a selector using this builder finds no
            // loopback-point data.
            return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getLoopbackPointSelectorReference()
         */
        public LoopbackPointSelector getLoopbackPointSelectorReference()
        {
            return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getLoopedBitPatternSelectorReference()
         */
        public LoopedBitPatternSelector getLoopedBitPatternSelectorReference()
        {
            return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getModulationTypeSelectorReference()
         */
        public ModulationTypeSelector getModulationTypeSelectorReference()
        {
            return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getReceiverBranchSelectorReference()
         */
        public ReceiverBranchSelector getReceiverBranchSelectorReference()
        {
            return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration.IBuilder#getChannelSelectorReference()
         */
        public ChannelSelector getChannelSelectorReference()
        {
            return null;
        }
    }
}
