/*
 * Tests the shape-boundary calculator by building it through its private builder-taking
 * constructor, with a stub builder injected by reflection. setUp runs before each test and stores
 * the instance that every find test calls. Each success test builds its expected Dimension with
 * the same setSize call the calculator uses, so both sides get the same integer rounding. Each
 * failure test passes a zero or negative size and checks the exact message of the thrown
 * EMException.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

import java.awt.Dimension;
import java.lang.reflect.Constructor;

public class BoundaryCalculatorTest extends EMTest
{
    /**
     * Null whenever the reflective construction in setUp failed. Every find test dereferences it,
     * so those tests then fail rather than assert.
     */
    private BoundaryCalculator classUnderTest = null;
    
    /**
     * The builder handed to the calculator. Every Dimension the calculator returns comes from this
     * stub.
     */
    private BoundaryCalculatorBuilderStub myBuilderStub = null;
    
    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        // CHECKSTYLE_OFF: MagicNumber
        
        this.myBuilderStub = new BoundaryCalculatorBuilderStub();
        // Must stay equal to the calculator's fully qualified class name, or Class.forName throws
        // ClassNotFoundException and the instance is never built.
        String className = "com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator";
        try
        {
            // The builder-based constructor is private, so it is reached through reflection.
            Class cls = Class.forName(className);
            
            // getDeclaredConstructor, unlike getConstructor, also finds non-public constructors.
            // The parameter type must be exactly the nested builder interface to select the
            // private one-argument constructor.
            Constructor constructor =
                cls.getDeclaredConstructor(BoundaryCalculator.BoundaryCalculatorBuilderInterface.class);
            // Without this, newInstance on the private constructor throws IllegalAccessException.
            constructor.setAccessible(true);
            // Each reflection failure listed below is only logged, leaving classUnderTest null.
            // InvocationTargetException is not among the caught types, so it leaves setUp through
            // its throws clause.
            this.classUnderTest = (BoundaryCalculator) constructor.newInstance(this.myBuilderStub);
            
        }
        catch (ClassNotFoundException cnfe)
        {
            // handle exception
            EMLogger.logError("ClassNotFoundException", cnfe);
        }
        catch (SecurityException se)
        {
            // handle exception
            EMLogger.logError("SecurityException", se);
        }
        catch (NoSuchMethodException nsme)
        {
            // handle exception
            EMLogger.logError("NoSuchMethodException", nsme);
        }
        catch (IllegalAccessException iae)
        {
            // handle exception
            EMLogger.logError("IllegalAccessException", iae);
        }
        catch (IllegalArgumentException iae)
        {
            // handle exception
            EMLogger.logError("IllegalArgumentException", iae);
        }
        catch (InstantiationException ie)
        {
            // handle exception
            EMLogger.logError("InstantiationException", ie);
        }
        
        // Runs after the instance exists, so the base class setup sees the prepared fields.
        super.setUp();
    }
    
    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception
    {
        // Drops the reference so each test starts from the instance setUp builds afresh.
        this.classUnderTest = null;
        
        super.tearDown();
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#BoundaryCalculator(BoundaryCalculator.BoundaryCalculatorBuilderInterface)}.
     */
    public void testBoundaryCalculator()
    {
        // Passes only when the reflective construction in setUp succeeded.
        boolean isObjectCreated = false;
        if (this.classUnderTest != null)
        {
            isObjectCreated = true;
        }
        else
        {
            isObjectCreated = false;
        }
        
        this.assertTrue(isObjectCreated);
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findRectangleBoundary(double, double)}.
     */
    public void testFindRectangleBoundarydoubledouble()
    {
        
        Dimension boundaryExpected = null;
        boundaryExpected = new Dimension();
        // Dimension.setSize(double, double) rounds each value up to an int. So 30.5 becomes 31 and
        // 25.87655 becomes 26, on both sides of the comparison.
        boundaryExpected.setSize(30.5, 25.87655);
        try
        {
            // Dimension.equals compares width and height, so the expected and returned objects
            // need not be the same instance.
            this.assertEquals(boundaryExpected, this.classUnderTest.findRectangleBoundary(30.5, 25.87655));
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Boundary not as per expectation");
        }
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findRectangleBoundary(double, double)}.
     */
    public void testFindRectangleBoundaryNegativedoubledouble()
    {
        
        try
        {
            // Both values are below zero, so the width check fails first and the calculator logs
            // and throws.
            this.classUnderTest.findRectangleBoundary(-30.95485, -25.56566);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Compared with the message passed to the exception, which is shorter than the logged
            // text and must match it character for character.
            this.assertEquals("The hight or width of the Rectangle shape is zero or negative", e.getMessage());
            
        }
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findRectangleBoundary(int, int)}.
     */
    public void testFindRectangleBoundaryIntInt()
    {
        
        Dimension boundaryExpected = null;
        boundaryExpected = new Dimension();
        // Ints widen to doubles in setSize, so 30 and 25 pass through the rounding unchanged.
        boundaryExpected.setSize(30, 25);
        try
        {
            this.assertEquals(boundaryExpected, this.classUnderTest.findRectangleBoundary(30, 25));
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Baoundary not as per expectation");
        }
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findRectangleBoundary(int, int)}.
     */
    public void testFindRectangleBoundaryNegativeintint()
    {
        
        try
        {
            // The int overload compares these against the double zero constant after widening, so
            // -30 fails the check.
            this.classUnderTest.findRectangleBoundary(-30, -25);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.assertEquals("The hight or width of the Rectangle shape is zero or negative", e.getMessage());
            
        }
        
    }
    
    // CHECKSTYLE_ON: MagicNumber
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#BoundaryCalculator()}.
     */
    public void testdefaultbuilder()
    {
        // Uses the public constructor, which installs the calculator's own inner builder rather
        // than the stub.
        BoundaryCalculator expectedinstance = new BoundaryCalculator();
        boolean isObjectCreated = false;
        if (expectedinstance != null)
        {
            isObjectCreated = true;
        }
        else
        {
            isObjectCreated = false;
        }
        
        this.assertTrue(isObjectCreated);
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findCircleBoundary(double)}.
     */
    public void testFindCircleBoundaryDouble()
    {
        
        Dimension boundaryExpected = null;
        boundaryExpected = new Dimension();
        // 35.0988 is rounded up to 36 for both width and height, since a circle's boundary repeats
        // the diameter.
        boundaryExpected.setSize(35.0988, 35.0988);
        try
        {
            this.assertEquals(boundaryExpected, this.classUnderTest.findCircleBoundary(35.0988));
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Circle boundary not as expected");
        }
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findCircleBoundary(double)}.
     */
    public void testFindCircleBoundaryDoubleNegative()
    {
        
        try
        {
            // A negative diameter fails the greater-than-zero check, and the calculator throws
            // with the period-terminated message checked below.
            this.classUnderTest.findCircleBoundary(-35.0988);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.assertEquals("The diameter of the circular shape is zero or negative.", e.getMessage());
            
        }
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findCircleBoundary(double)}.
     */
    public void testFindCircleBoundaryInt()
    {
        
        Dimension boundaryExpected = null;
        boundaryExpected = new Dimension();
        // With the literal 35.0, overload resolution picks the primitive double method over the
        // boxed Double one. The expected size is therefore 35 x 35.
        boundaryExpected.setSize(35, 35);
        try
        {
            this.assertEquals(boundaryExpected, this.classUnderTest.findCircleBoundary(35.0));
        }
        catch (EMException e)
        {
            
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Circle boundary not as per expected");
        }
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findCircleBoundary(double)}.
     */
    public void testFindCircleBoundaryIntNegative()
    {
        
        try
        {
            this.classUnderTest.findCircleBoundary(-35.0);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.assertEquals("The diameter of the circular shape is zero or negative.", e.getMessage());
            
        }
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findOvalBoundary(double, double)}.
     */
    public void testFindOvalBoundaryDoubleDouble()
    {
        
        Dimension boundaryExpected = null;
        boundaryExpected = new Dimension();
        // The major axis becomes the width and the minor axis the height. They round up to 36 x
        // 26.
        boundaryExpected.setSize(35.0988, 25.0988);
        try
        {
            this.assertEquals(boundaryExpected, this.classUnderTest.findOvalBoundary(35.0988, 25.0988));
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Oval boundary not as per expected");
        }
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findOvalBoundary(double, double)}.
     */
    public void testFindOvalBoundaryDoubleDoubleNegative()
    {
        
        try
        {
            // Both axes must exceed zero. Here the major axis alone already fails the check,
            // because the && stops at the first false operand.
            this.classUnderTest.findOvalBoundary(-35.0988, 0);
            
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.assertEquals("The major axis or minor axis of the oval shape is zero or negative", e.getMessage());
            
        }
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findOvalBoundary(int, int)}.
     */
    public void testFindOvalBoundaryIntInt()
    {
        
        Dimension boundaryExpected = null;
        boundaryExpected = new Dimension();
        // No rounding applies to whole numbers, so the int overload should return exactly 35 x 25.
        boundaryExpected.setSize(35, 25);
        try
        {
            this.assertEquals(boundaryExpected, this.classUnderTest.findOvalBoundary(35, 25));
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Oval boundary is not as per expectation");
        }
        
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.BoundaryCalculator#findOvalBoundary(int, int)}.
     */
    public void testFindOvalBoundaryIntIntNegative()
    {
        
        try
        {
            // Chooses the int overload. -35 fails the first comparison, so the zero minor axis is
            // never tested.
            this.classUnderTest.findOvalBoundary(-35, 0);
            
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.assertEquals("The major axis or minor axis of the oval shape is zero or negative", e.getMessage());
            
        }
        
    }
    
    /**
     * A non-static inner class, so an instance needs an enclosing test object, which setUp
     * supplies through this.
     */
    protected class BoundaryCalculatorBuilderStub implements BoundaryCalculator.BoundaryCalculatorBuilderInterface
    {
        
        @Override
        public Dimension getDimension()
        {
            // Returns a new zero-sized Dimension on each call. Successive results from the
            // calculator are therefore separate objects, each sized by its own setSize call.
            return new Dimension();
        }
        
    }
}
