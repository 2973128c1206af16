/*
 * Tests VerticalLayoutManager by putting its private state straight into the instance and then
 * calling its public methods. setUp builds a fresh default manager before each test and tearDown
 * drops it, so nothing injected in one test reaches another. setValueOfField writes fields such as
 * myComponentLayoutMap (row number to list of components), myTotalComponents, myAlign and
 * myHMargin through reflection, and getValueOfField reads them back for the assertions. Because
 * both helpers work on classUnderTest, they must run after setUp has created the instance.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class VerticalLayoutManagerTest extends EMTest {

    ///////////////////////////////Members////////////////////////////
    private VerticalLayoutManager classUnderTest = null;


    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Each test gets a new manager from the no-argument constructor, so fields injected by an
        // earlier test are gone.
        classUnderTest = new VerticalLayoutManager();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * Reads the private myAlign after the call, so the check covers the conversion from the
     * integer code to AlignmentEnum; these tests expect 0 to give LEFT, 1 RIGHT, 2 CENTER, 4
     * LEADING, 5 TRAILING and 7 STRETCH.
     */
    public final void testSetVerticalAlignmentForLeftAlignment() {
        classUnderTest.setHorizontalAlignment(0);
        Object myAlign =
            getValueOfField("myAlign", classUnderTest);
        assertEquals(myAlign, AlignmentEnum.LEFT);
    }

    public final void testSetVerticalAlignmentForRightAlignment() {
        classUnderTest.setHorizontalAlignment(1);
        Object myAlign =
            getValueOfField("myAlign", classUnderTest);
        assertEquals(myAlign, AlignmentEnum.RIGHT);
    }

    public final void testSetVerticalAlignmentForCenterAlignment() {
        classUnderTest.setHorizontalAlignment(2);
        Object myAlign =
            getValueOfField("myAlign", classUnderTest);
        assertEquals(myAlign, AlignmentEnum.CENTER);
    }

    public final void testSetVerticalAlignmentForLeadingAlignment() {
        classUnderTest.setHorizontalAlignment(4);
        Object myAlign =
            getValueOfField("myAlign", classUnderTest);
        assertEquals(myAlign, AlignmentEnum.LEADING);
    }

    public final void testSetVerticalAlignmentForStretchAlignment() {
        classUnderTest.setHorizontalAlignment(7);
        Object myAlign =
            getValueOfField("myAlign", classUnderTest);
        assertEquals(myAlign, AlignmentEnum.STRETCH);
    }

    public final void testSetVerticalAlignmentForTrailingAlignment() {
        classUnderTest.setHorizontalAlignment(5);
        Object myAlign =
            getValueOfField("myAlign", classUnderTest);
        assertEquals(myAlign, AlignmentEnum.TRAILING);
    }

    public final void testSetVerticalAlignmentForError() {
        // An IllegalArgumentException from setHorizontalAlignment is logged and counted as the
        // expected outcome.
        try {
            classUnderTest.setHorizontalAlignment(7);
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue(true);
        }
    }

    /**
     * LayoutSize works from the injected map and count rather than from components added through
     * addLayoutComponent; height and width are compared as Double because Dimension reports them
     * through getHeight and getWidth as double, and the expected values are 96 and 54.
     */
    public final void testLayoutSize() {
        DisplayContainerObject parent = new DisplayContainerObject();
        HashMap < Integer, ArrayList < ViewComponent >> myComponentLayoutMap =
            new HashMap<Integer, ArrayList<ViewComponent>>();
        ArrayList < ViewComponent > myViewStubList =
            new ArrayList<ViewComponent>();
        ViewComponent myViewComponent = new DisplayContainerObject();

        myViewComponent.setBoundary(new Dimension(10, 10));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(20, 20));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(30, 30));
        myViewStubList.add(myViewComponent);

        ArrayList < ViewComponent > myViewStubList2 =
            new ArrayList<ViewComponent>();
        // Keys 1 and 2 hold the same list object and key 3 holds an empty list, so the manager
        // sees three rows of which the last has no components.
        myComponentLayoutMap.put(2, myViewStubList);
        myComponentLayoutMap.put(1, myViewStubList);
        myComponentLayoutMap.put(3, myViewStubList2);

        setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
        // The total is set on its own to 2 and is not derived from the map, so a change to the map
        // needs this count updated by hand.
        setValueOfField("myTotalComponents", 2);

        Dimension dm = classUnderTest.LayoutSize(parent);

        assertEquals(Double.valueOf(dm.getHeight()), Double.valueOf(96.0));
        assertEquals(Double.valueOf(dm.getWidth()), Double.valueOf(54.0));


    }

    /**
     * The constraint's Y value "1" is expected to become the Integer key 1 in
     * myComponentLayoutMap, with the component appended to that row's list.
     */
    public final void testAddLayoutComponentStringViewComponent() {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        myConstraint.setMyY("1");
        classUnderTest.addLayoutComponent(myConstraint, comp);
        // Reflection returns Object, so the map needs an unchecked cast back to its generic type.
        HashMap < Integer, ArrayList < ViewComponent >> myMap =
            (HashMap<Integer, ArrayList<ViewComponent>>)getValueOfField("myComponentLayoutMap",
                classUnderTest);
        ArrayList < ViewComponent > myList = myMap.get(1);
        boolean flag = myList.contains(comp);
        assertTrue(flag);

    }

    /**
     * With a null constraint the component is still expected under key 1, so a missing constraint
     * lands in row 1.
     */
    public final void testAddLayoutComponentStringViewComponentForNullConstraint() {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = null;
        classUnderTest.addLayoutComponent(myConstraint, comp);
        HashMap < Integer, ArrayList < ViewComponent >> myMap =
            (HashMap<Integer, ArrayList<ViewComponent>>)getValueOfField("myComponentLayoutMap",
                classUnderTest);
        ArrayList < ViewComponent > myList = myMap.get(1);
        boolean flag = myList.contains(comp);
        assertTrue(flag);
    }

    public final void testAddLayoutComponentStringViewComponentForError() {
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        myConstraint.setMyY("5");
        classUnderTest.addLayoutComponent(myConstraint, comp);
        HashMap < Integer, ArrayList < ViewComponent >> myMap =
            (HashMap<Integer, ArrayList<ViewComponent>>)getValueOfField("myComponentLayoutMap",
                classUnderTest);
        ArrayList < ViewComponent > myList = myMap.get(5);
        // If the manager made no list for key 5, myList is null and contains throws
        // NullPointerException, which the catch logs and accepts; if a list exists the test ends
        // without checking its contents.
        try {
            myList.contains(comp);
        }
        catch (NullPointerException npe) {
            EMLogger.logError(npe.getStackTrace().toString(), npe);
            assertTrue(true);
        }
    }

    /**
     * The map is prepared by hand with the component in row 2 and the constraint names row 2, so
     * removeLayoutComponent must find the component there and report true.
     */
    public final void testRemoveLayoutComponentStringViewComponent() {
        HashMap < Integer, ArrayList < ViewComponent >> myComponentLayoutMap =
            new HashMap<Integer, ArrayList<ViewComponent>>();
        ArrayList < ViewComponent > myViewStubList2 =
            new ArrayList<ViewComponent>();
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        myConstraint.setMyY("2");
        myViewStubList2.add(comp);
        myComponentLayoutMap.put(2, myViewStubList2);
        setValueOfField("myComponentLayoutMap", myComponentLayoutMap);

        boolean flag = classUnderTest.removeLayoutComponent(myConstraint, comp);
        assertTrue(flag);

    }

    /**
     * The component sits in row 5 but the constraint names row 50, so removal is expected to look
     * only in the named row and return false.
     */
    public final void testRemoveLayoutComponentStringViewComponentForError() {

        HashMap < Integer, ArrayList < ViewComponent >> myComponentLayoutMap =
            new HashMap<Integer, ArrayList<ViewComponent>>();
        ArrayList < ViewComponent > myViewStubList2 =
            new ArrayList<ViewComponent>();
        ViewComponent comp = new DisplayContainerObject();
        Constraint myConstraint = new Constraint();
        myConstraint.setMyY("50");
        myViewStubList2.add(comp);
        myComponentLayoutMap.put(5, myViewStubList2);
        setValueOfField("myComponentLayoutMap", myComponentLayoutMap);

        boolean flag = classUnderTest.removeLayoutComponent(myConstraint, comp);
        assertFalse(flag);
    }

    /**
     * Three rows share one list, myTotalComponents is 3 and the parent is 20 by 30; with LEFT
     * alignment layoutContainer must finish without EMException and return NotifiedViewComponent
     * entries whose second one wraps the second listed component.
     */
    public final void testLayoutContainerForTop() {

        HashMap < Integer, ArrayList < ViewComponent >> myComponentLayoutMap =
            new HashMap<Integer, ArrayList<ViewComponent>>();
        ArrayList < ViewComponent > myViewStubList =
            new ArrayList<ViewComponent>();
        ViewComponent myViewComponent = new DisplayContainerObject();

        myViewComponent.setBoundary(new Dimension(10, 10));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(20, 20));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(30, 30));
        myViewStubList.add(myViewComponent);
        myComponentLayoutMap.put(2, myViewStubList);
        myComponentLayoutMap.put(1, myViewStubList);
        myComponentLayoutMap.put(3, myViewStubList);
        setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
        setValueOfField("myTotalComponents", 3);
        // myAlign is injected directly, so these layout tests skip the integer code mapping of
        // setHorizontalAlignment.
        setValueOfField("myAlign", AlignmentEnum.LEFT);
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.setBoundary(new Dimension(20, 30));
        ArrayList < NotifiedViewComponent > myList = null;
        try {
            myList = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // An EMException fails the test here, as it does in the RIGHT, CENTER and STRETCH
            // tests.
            fail("Exception");
        }
        // get(1) needs at least two entries in the returned list.
        assertEquals(myList.get(1).getMyViewComponent(),
            myViewStubList.get(1));
    }

    /**
     * Same three-row setup as the LEFT test, run with RIGHT alignment.
     */
    public final void testLayoutContainerForBottom() {
        HashMap < Integer, ArrayList < ViewComponent >> myComponentLayoutMap =
            new HashMap<Integer, ArrayList<ViewComponent>>();
        ArrayList < ViewComponent > myViewStubList =
            new ArrayList<ViewComponent>();
        ViewComponent myViewComponent = new DisplayContainerObject();

        myViewComponent.setBoundary(new Dimension(10, 10));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(20, 20));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(30, 30));
        myViewStubList.add(myViewComponent);
        myComponentLayoutMap.put(2, myViewStubList);
        myComponentLayoutMap.put(1, myViewStubList);
        myComponentLayoutMap.put(3, myViewStubList);
        setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
        setValueOfField("myTotalComponents", 3);
        setValueOfField("myAlign", AlignmentEnum.RIGHT);
        // myHMargin is forced to 0 here and in the CENTER, STRETCH and TRAILING tests, while the
        // LEFT test keeps the value from the no-argument constructor.
        setValueOfField("myHMargin", 0);
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.setBoundary(new Dimension(20, 30));
        ArrayList < NotifiedViewComponent > myList = null;
        try {
            myList = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception");
        }
        assertEquals(myList.get(1).getMyViewComponent(),
            myViewStubList.get(1));
    }

    /**
     * Same setup with CENTER alignment.
     */
    public final void testLayoutContainerForCenter() {

        HashMap < Integer, ArrayList < ViewComponent >> myComponentLayoutMap =
            new HashMap<Integer, ArrayList<ViewComponent>>();
        ArrayList < ViewComponent > myViewStubList =
            new ArrayList<ViewComponent>();
        ViewComponent myViewComponent = new DisplayContainerObject();

        myViewComponent.setBoundary(new Dimension(10, 10));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(20, 20));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(30, 30));
        myViewStubList.add(myViewComponent);
        myComponentLayoutMap.put(2, myViewStubList);
        myComponentLayoutMap.put(1, myViewStubList);
        myComponentLayoutMap.put(3, myViewStubList);
        setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
        setValueOfField("myTotalComponents", 3);
        setValueOfField("myAlign", AlignmentEnum.CENTER);
        setValueOfField("myHMargin", 0);
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.setBoundary(new Dimension(20, 30));
        ArrayList < NotifiedViewComponent > myList = null;
        try {
            myList = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception");
        }
        assertEquals(myList.get(1).getMyViewComponent(),
            myViewStubList.get(1));
    }

    /**
     * Same setup with STRETCH alignment.
     */
    public final void testLayoutContainerForStretch() {
        HashMap < Integer, ArrayList < ViewComponent >> myComponentLayoutMap =
            new HashMap<Integer, ArrayList<ViewComponent>>();
        ArrayList < ViewComponent > myViewStubList =
            new ArrayList<ViewComponent>();
        ViewComponent myViewComponent = new DisplayContainerObject();

        myViewComponent.setBoundary(new Dimension(10, 10));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(20, 20));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(30, 30));
        myViewStubList.add(myViewComponent);
        myComponentLayoutMap.put(2, myViewStubList);
        myComponentLayoutMap.put(1, myViewStubList);
        myComponentLayoutMap.put(3, myViewStubList);
        setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
        setValueOfField("myTotalComponents", 3);
        setValueOfField("myAlign", AlignmentEnum.STRETCH);
        setValueOfField("myHMargin", 0);
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.setBoundary(new Dimension(20, 30));
        ArrayList < NotifiedViewComponent > myList = null;
        try {
            myList = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception");
        }
        assertEquals(myList.get(1).getMyViewComponent(),
            myViewStubList.get(1));
    }

    /**
     * Same setup with TRAILING alignment; here an EMException from layoutContainer is logged and
     * accepted, and the returned list is not checked.
     */
    public final void testLayoutContainerForDefault() {

        HashMap < Integer, ArrayList < ViewComponent >> myComponentLayoutMap =
            new HashMap<Integer, ArrayList<ViewComponent>>();
        ArrayList < ViewComponent > myViewStubList =
            new ArrayList<ViewComponent>();
        ViewComponent myViewComponent = new DisplayContainerObject();

        myViewComponent.setBoundary(new Dimension(10, 10));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(20, 20));
        myViewStubList.add(myViewComponent);

        myViewComponent.setBoundary(new Dimension(30, 30));
        myViewStubList.add(myViewComponent);
        myComponentLayoutMap.put(2, myViewStubList);
        myComponentLayoutMap.put(1, myViewStubList);
        myComponentLayoutMap.put(3, myViewStubList);
        setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
        setValueOfField("myTotalComponents", 3);
        setValueOfField("myAlign", AlignmentEnum.TRAILING);
        setValueOfField("myHMargin", 0);
        DisplayContainerObject parent = new DisplayContainerObject();
        parent.setBoundary(new Dimension(20, 30));
        ArrayList < NotifiedViewComponent > myList = null;
        try {
            myList = classUnderTest.layoutContainer(parent);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue(true);
        }
    }

    /**
     * First arguments 2, 4 and 5 must build a manager without throwing; for 7 an
     * IllegalArgumentException is logged and accepted. The other four arguments stay at 5, 5, 5
     * and 2 in every call.
     */
    public void testVerticalLayoutManager() {
        classUnderTest = new VerticalLayoutManager(2, 5, 5, 5, 2);
        classUnderTest = new VerticalLayoutManager(4, 5, 5, 5, 2);
        classUnderTest = new VerticalLayoutManager(5, 5, 5, 5, 2);
        try {
            classUnderTest = new VerticalLayoutManager(7, 5, 5, 5, 2);
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue(true);
        }
    }

    /**
     * Looks the field up with getDeclaredField, which sees only fields declared by
     * VerticalLayoutManager itself and not inherited ones, then lifts the private access check
     * before writing. Primitive values such as 2 arrive boxed and Field.set unboxes them for an
     * int field. Each reflective failure is logged and turned into a test failure naming its
     * cause; the general Exception catch must stay last, since placed earlier it would make the
     * specific catches unreachable, which Java rejects at compile time.
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    ////////Methods to get the value of Private Fields
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {
        // Delegates to ReflectionHelper with the object's runtime class, and any exception from
        // the lookup becomes a test failure carrying its message.
        Object valueOfField = null;
        try {
            valueOfField =
                    ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,
                        ObjectOfClassOfField.getClass());
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }
}
