/*
 * Exercises GridLayoutManager with JUnit 3 style tests, each starting from a fresh 2 by 2 instance
 * built in setUp. Some tests drive it through addLayoutComponent and removeLayoutComponent with
 * row and column constraints, then check which array slot was filled, the boolean result, or
 * whether an ERROR log record appeared. Other tests write the private myComponentList and
 * myTotalComponents fields directly by reflection, then call LayoutSize or layoutContainer and
 * check the returned size or notification list. The reflection helpers at the end all act on
 * classUnderTest, so they only work after setUp has assigned it.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 * JUnit 3 runs each public void method whose name starts with "test", calling setUp before it and
 * tearDown after it, so every test sees its own newly built classUnderTest.
 */
public class GridLayoutManagerTest extends EMTest
{
    // class under test
    private GridLayoutManager classUnderTest = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        // The base class setup runs before the fixture is built, so whatever EMTest prepares is in
        // place before any test touches the layout manager.
        super.setUp();

        // The 2 and 2 fix the grid the constraint tests rely on: rows "1" and cols "2" are
        // expected to land in myComponentList[1], while "0"/"0" and "4"/"4" are expected to be
        // rejected with an ERROR log.
        classUnderTest = new GridLayoutManager(2, 2);
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();

        // JUnit 3 keeps test case instances alive for the whole run, so dropping the reference
        // lets each manager be collected after its test.
        classUnderTest = null;
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#LayoutSize(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public void testLayoutSize()
    {
        // Three slots are allocated but every entry stays null, so the size is computed with a
        // component count of three and no real children.
        int myTotalComponents = 3;
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        // The array and the count are written straight into the private fields, bypassing
        // addLayoutComponent, so the layout sees exactly this state.
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);

        // A freshly built DisplayContainerObject serves as the parent, so any bound it contributes
        // to the result is its default one.
        Dimension returnedDimension = classUnderTest.LayoutSize(new DisplayContainerObject());
        
        // With three empty slots and a default parent, both height and width are expected to come
        // out as 20.0.
        assertEquals(Double.valueOf(returnedDimension.getHeight()), Double.valueOf(20.0));
        assertEquals(Double.valueOf(returnedDimension.getWidth()), Double.valueOf(20.0));
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#LayoutSize(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public void testLayoutSizeForPreferredWidthZero()
    {
        // The setup matches testLayoutSize: three null slots injected by reflection, and the same
        // 20 by 20 result is expected.
        int myTotalComponents = 3;
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);

        Dimension returnedDimension = classUnderTest.LayoutSize(new DisplayContainerObject());
        
        assertEquals(Double.valueOf(returnedDimension.getHeight()), Double.valueOf(20.0));
        assertEquals(Double.valueOf(returnedDimension.getWidth()), Double.valueOf(20.0));
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#LayoutSize(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public void testLayoutSizeForlastheightIsZero()
    {
        // Again three null slots and a default parent, and the result is expected to be 20 by 20.
        int myTotalComponents = 3;
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);

        Dimension returnedDimension = classUnderTest.LayoutSize(new DisplayContainerObject());
        
        assertEquals(Double.valueOf(returnedDimension.getHeight()), Double.valueOf(20.0));
        assertEquals(Double.valueOf(returnedDimension.getWidth()), Double.valueOf(20.0));
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#removeLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)}
     * .
     */
    public void testRemoveLayoutComponentForNullConstraint()
    {
        // The component is added with a null constraint first, so the remove below runs against a
        // manager that has already accepted it.
        ViewComponent comp = new DisplayContainerObject();
        
        Constraint myConstraint = null;
        
        classUnderTest.addLayoutComponent(myConstraint, comp);
        
        // Even after the add, a null constraint on removal is expected to report false, which
        // shows that add and remove treat null differently.
        boolean retVal = classUnderTest.removeLayoutComponent(myConstraint, comp);
        
        assertFalse(retVal);
    }
    
    /**
     * Test method for {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#addLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)}.
     */
    public final void testAddLayoutLessMinimumComponents() {
        ViewComponent comp = new DisplayContainerObject();
        // Rows and cols are set as strings, so the manager must parse them before using them as
        // grid positions.
        Constraint myConstraint = new Constraint();
        
        myConstraint.setMyRows("0");
        myConstraint.setMyCols("0");
        
        // No exception is expected here; the out-of-range "0"/"0" constraint is detected only
        // through the ERROR record checked next.
        classUnderTest.addLayoutComponent(myConstraint, comp);
        
        // VectorAppender.hasMessage(Level.ERROR) asks whether an ERROR-level log message was
        // captured, which is the only sign of rejection this test checks.
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
     }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#addLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)}
     * .
     */
    public final void testAddLayoutExtraTotalComponents() {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        
        // "4"/"4" lies beyond the 2 by 2 grid built in setUp, so the add is expected to log an
        // error rather than store the component.
        myConstraint.setMyRows("4");
        myConstraint.setMyCols("4");
        
        classUnderTest.addLayoutComponent(myConstraint, comp);
        
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#addLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)}
     * .
     */
    public final void testAddLayoutComponent()
    {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        
        myConstraint.setMyRows("1");
        myConstraint.setMyCols("2");
        
        classUnderTest.addLayoutComponent(myConstraint, comp);
        
        // The private array is read back by reflection so the test can check the exact slot that
        // addLayoutComponent filled.
        ViewComponent[] myComponentList = (ViewComponent[])getValueOfField("myComponentList", classUnderTest);
        
        // Row "1", column "2" is expected to map to index 1 of the flat array in this 2 by 2 grid.
        ViewComponent myList = myComponentList[1];
        
        assertEquals(myList, comp);
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#addLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)}
     * .
     */
    public final void testAddLayoutComponentForNullConstraint()
    {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = null;
        
        classUnderTest.addLayoutComponent(myConstraint, comp);
        
        ViewComponent[] myComponentList = (ViewComponent[])getValueOfField("myComponentList", classUnderTest);
        
        // With a null constraint the component is expected in the first slot, index 0.
        ViewComponent myList = myComponentList[0];
        
        assertEquals(myList, comp);
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#removeLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)}
     * .
     */
    public final void testRemoveLayoutLessMinimumComponents() {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        
        myConstraint.setMyRows("0");
        myConstraint.setMyCols("0");
        
        // This add is rejected with an ERROR log, so the component is never stored and the remove
        // below has nothing to find.
        classUnderTest.addLayoutComponent(myConstraint, comp);
        
        // Removal with the same out-of-range constraint is expected to return false instead of
        // throwing.
        boolean retVal = classUnderTest.removeLayoutComponent(myConstraint, comp);
        
        assertFalse(retVal);
     }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#removeLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)}
     * .
     */
    public final void testRemoveLayoutExtraTotalComponents() {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        
        myConstraint.setMyRows("4");
        myConstraint.setMyCols("4");

        // The "4"/"4" add is rejected, so the following remove with the same constraint is
        // expected to fail as well.
        classUnderTest.addLayoutComponent(myConstraint, comp);
        
        boolean retVal = classUnderTest.removeLayoutComponent(myConstraint, comp);
        
        assertFalse(retVal);
     }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#removeLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)}
     * .
     */
    @SuppressWarnings("static-access")
    public final void testRemoveLayoutComponent()
    {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        
        myConstraint.setMyRows("1");
        myConstraint.setMyCols("2");
        
        // A valid add at row "1", column "2" stores the component, so removing it with the same
        // constraint is expected to return true.
        classUnderTest.addLayoutComponent(myConstraint, comp);
        
        boolean retVal = classUnderTest.removeLayoutComponent(myConstraint, comp);
        
        assertTrue(retVal);
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#layoutContainer(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public final void testLayoutContainerScenario1() {
        
        // One slot holding a real DisplayContainerObject is injected, so layoutContainer has
        // exactly one child to place.
        int myTotalComponents = 1;
        
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        myComponentList[0] = new DisplayContainerObject();
        
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);
        
        DisplayContainerObject parent = new DisplayContainerObject();
        
        ArrayList<NotifiedViewComponent> list = null;
        
        // Any EMException from layoutContainer is logged and turned into a test failure, so only a
        // returned list counts as success.
        try
        {
            list = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        }

        // Only a non-null list is required here; its contents are left unchecked.
        assertNotNull(list);
     }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#layoutContainer(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public final void testLayoutContainerScenario2() {
        
        int myTotalComponents = 1;
        
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        myComponentList[0] = new DisplayContainerObject();
        
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);
        
        DisplayContainerObject parent = new DisplayContainerObject();
        // Moving the parent's location to (36, 36) makes the layout run against a parent that is
        // not at the origin.
        parent.getLocation().setLocation(36, 36);
        
        ArrayList<NotifiedViewComponent> list = null;
        
        try
        {
            list = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        }
        
        // The child of a default-sized parent is expected to end up with a 0 by 0 boundary in the
        // first notification entry.
        assertEquals(Double.valueOf(list.get(0).getMyViewComponent().getBoundary().getHeight()), Double.valueOf(0.0));
        assertEquals(Double.valueOf(list.get(0).getMyViewComponent().getBoundary().getWidth()), Double.valueOf(0.0));
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#layoutContainer(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public final void testLayoutContainerScenario3() {
        
        // Two slots are declared but only index 0 is filled, leaving the second entry null.
        int myTotalComponents = 2;
        
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        myComponentList[0] = new DisplayContainerObject();
        
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);
        
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.getLocation().setLocation(36, 36);
        
        ArrayList<NotifiedViewComponent> list = null;
        
        try
        {
            list = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        }
        
        // Exactly one notification is expected, so the null second slot must not produce an entry.
        assertEquals(list.size(), 1);
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#layoutContainer(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public final void testLayoutContainerForMaxHeightNotZero() {
        int myTotalComponents = 1;
        
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        myComponentList[0] = new DisplayContainerObject();
        
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);
        
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.getLocation().setLocation(36, 36);
        
        ArrayList<NotifiedViewComponent> list = null;
        
        try
        {
            list = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        }

        // The single child is moved relative to a parent at (36, 36), so its first notification is
        // expected to be marked UPDATED.
        assertEquals(list.get(0).getMyUpdatetype(), UpdateTypeEnum.UPDATED);
    }
    
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#layoutContainer(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public final void testLayoutContainerForLastHeightZero() {
        
        int myTotalComponents = 1;
        
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        myComponentList[0] = new DisplayContainerObject();
        
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);
        
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.getLocation().setLocation(36, 36);
        
        ArrayList<NotifiedViewComponent> list = null;
        
        try
        {
            list = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        }
        
        // The setup matches the other single-child cases, and the child is again expected to be
        // reported as UPDATED.
        assertEquals(list.get(0).getMyUpdatetype(), UpdateTypeEnum.UPDATED);
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.viewframework.userinterface.GridLayoutManager#layoutContainer(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)}
     * .
     */
    public final void testLayoutContainerForLastHeightNotZero() {
        
        int myTotalComponents = 1;
        
        ViewComponent myComponentList[] = new ViewComponent[myTotalComponents];
        
        myComponentList[0] = new DisplayContainerObject();
        
        setValueOfField("myComponentList", myComponentList);
        setValueOfField("myTotalComponents", myTotalComponents);
        
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.getLocation().setLocation(36, 36);
        
        ArrayList<NotifiedViewComponent> list = null;
        
        try
        {
            list = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        }
        
        // Same single child and offset parent, and the first entry is again expected to be
        // UPDATED.
        assertEquals(list.get(0).getMyUpdatetype(), UpdateTypeEnum.UPDATED);
    }
    
    /**
     * This method sets the value of the field.
     * 
     * @param field
     *            : - the name of the field whose value is to be set.
     * 
     * @param value
     *            : - the value to be set
     */
    private void setValueOfField(String field, Object value)
    {
        // The field is looked up on the runtime class of classUnderTest, so setUp must have run
        // first.
        Class<?> ctrlClass = classUnderTest.getClass();
        Field fieldToSet;
        try
        {
            // getDeclaredField finds only fields declared on that class itself, private ones
            // included, but not fields inherited from a superclass.
            fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible(true) is needed because the target fields are private; without it set
            // would throw IllegalAccessException.
            fieldToSet.setAccessible(true);
            // A primitive field accepts the boxed value: the int 3 passed for myTotalComponents
            // arrives as an Integer and Field.set unboxes it into the int field.
            fieldToSet.set(classUnderTest, value);
        }

        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

    }
    
    /**
     * This method is used for invoking a method and returning its values.
     * 
     * @param methodName
     *            : - the name of the method.
     * 
     * @param classArray
     *            : - array of classes on which the method get invoked.
     * 
     * @param objectArray
     *            : - array of objects on which the method is to be invoked.
     * 
     * @return the value returned by the method
     * 
     * @throws EMException
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) throws EMException
    {

        // Method lookup and invocation are handed to ReflectionHelper with the class and instance
        // under test; classArray and objectArray are passed through unchanged.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
            // The result of the invoked method is returned as an Object, so callers must cast it
            // themselves.
            return obj;
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new EMException("Method not found :" + methodName);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new EMException("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new EMException("IllegalAccessException in : " + methodName);
        }

    }

    /**
     * This method gets the value of field
     * 
     * @param fieldStr
     *            : - name of the field whose value is to be read
     * 
     * @param ObjectOfClassOfField
     *            : - the object holding the field.
     * 
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField)
    {
        Object valueOfField = null;

        try
        {
            // The field is read from the runtime class of the object passed in, so any instance
            // can be inspected, not only classUnderTest.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField
                    .getClass());
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }
}
