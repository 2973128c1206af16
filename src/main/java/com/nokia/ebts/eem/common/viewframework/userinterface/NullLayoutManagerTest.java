/*
 * Tests for NullLayoutManager that set up its private component list and parent location by
 * reflection, call its public and private methods, and check the locations, sizes and update lists
 * that come back. Each test gets a new manager from setUp, so the parent location starts at (0,0).
 * The test builds DisplayContainerObject children with set boundaries and locations. It writes
 * them straight into the manager's fields so that layout and size are checked on known data.
 * Private methods are reached through ReflectionHelper, and any reflection failure ends the test.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * <This class will contain the test cases for the NullLayoutManager.>
 * 
 */
public class NullLayoutManagerTest extends TestCase {

	/**
	 * <Class for which test cases will be generated.>
	 * 
	 */
	NullLayoutManager classUnderTest = null;

	/**
	 * <This method will invoked before executing each test case.>
	 * 
	 * @throws Exception
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// A new manager for each test means no components carry over between tests, and the stored
		// parent location starts at (0,0).
		classUnderTest = new NullLayoutManager();

	}

	/**
	 * <This method will invoked after executing each test case.>
	 * 
	 * @throws Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Dropping the reference lets the next setUp start from a new manager.
		classUnderTest = null;
	}

	/**
	 * <This method will invoked to test addLayoutComponent method for line
	 * coverage for else condition.>
	 */
	public void testAddLayoutForElse() {
		ViewComponent comp = new DisplayContainerObject();

		// With a null constraint the component goes to the stored parent location, which is (0,0)
		// on a new manager.
		classUnderTest.addLayoutComponent(null, comp);

		// The private list is read by reflection because the manager has no getter for its
		// components.
		ArrayList<ViewComponent> list = (ArrayList<ViewComponent>) getValueOfField(
				"myComponenetlist", classUnderTest);

		assertEquals(list.get(0).getLocation().getXLocation(), 0);

		assertEquals(list.get(0).getLocation().getYLocation(), 0);
	}

	/**
	 * <This method will invoked to test addLayoutComponent method for line
	 * coverage for if condition.>
	 */
	public void testAddLayoutForIf() {
		ViewComponent comp = new DisplayContainerObject();
		// This location is replaced by addLayoutComponent, because a non-null constraint sets the
		// location from the constraint's values.
		comp.setLocation(10, 10);

		Constraint constraint = new Constraint();

		constraint.setMyX("10");

		constraint.setMyY("10");

		// The constraint strings are parsed as integers and added to the parent location: 10 + 0 =
		// 10 for both x and y.
		classUnderTest.addLayoutComponent(constraint, comp);

		ArrayList<ViewComponent> list = (ArrayList<ViewComponent>) getValueOfField(
				"myComponenetlist", classUnderTest);

		assertEquals(list.get(0).getLocation().getXLocation(), 10);

		assertEquals(list.get(0).getLocation().getYLocation(), 10);
	}

	/**
	 * 
	 * <This function will test getMaximumLocation function for maximum location.>
	 * 
	 */

	public void testGetMaximumLocation() {
		ArrayList<ViewComponent> myComponenetlist = new ArrayList<ViewComponent>();

		ViewComponent viewComponent = new DisplayContainerObject();

		Dimension boundary = new Dimension(10, 20);

		viewComponent.setBoundary(boundary);

		ViewLocation location = new ViewLocation();

		location.setLocation(10, 20);

		ViewComponent viewComponent2 = new DisplayContainerObject();

		Dimension boundary2 = new Dimension(20, 10);

		viewComponent2.setBoundary(boundary2);

		viewComponent2.setLocation(20, 10);

		myComponenetlist.add(viewComponent);

		myComponenetlist.add(viewComponent2);

		// Replaces the manager's private list with this one, so getMaximumLocation iterates
		// exactly these two components.
		setValueOfField("myComponenetlist", myComponenetlist);

		ViewLocation retLocation = null;

		try {
			// The null class and argument arrays select and call the no-argument private method.
			retLocation = (ViewLocation) invokeMethod("getMaximumLocation", null, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			fail("XXX");
		}

		// The second component gives x = 20 + 20 = 40 and y = 10 + 10 = 20.
		assertEquals(40, retLocation.getXLocation());

		assertEquals(20, retLocation.getYLocation());

	}

	/**
	 * 
	 * <This function will test getMinimumLocation function for minimum location.>
	 * 
	 */

	public void testGetMinimumLocation() {
		ArrayList<ViewComponent> myComponenetlist = new ArrayList<ViewComponent>();

		ViewComponent viewComponent = new DisplayContainerObject();

		Dimension boundary = new Dimension(10, 20);

		viewComponent.setBoundary(boundary);

		viewComponent.setLocation(10, 20);

		ViewComponent viewComponent2 = new DisplayContainerObject();

		Dimension boundary2 = new Dimension(20, 10);

		viewComponent2.setBoundary(boundary2);

		viewComponent2.setLocation(20, 10);

		myComponenetlist.add(viewComponent);

		myComponenetlist.add(viewComponent2);

		setValueOfField("myComponenetlist", myComponenetlist);

		ViewLocation retLocation = null;

		try {
			// The minimum starts from the stored parent location (0,0), and both components lie at
			// larger coordinates, (10,20) and (20,10), so the result stays (0,0).
			retLocation = (ViewLocation) invokeMethod("getMinimumLocation", null, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			fail("XXX");
		}

		assertEquals(retLocation.getXLocation(), 0);

		assertEquals(retLocation.getYLocation(), 0);

	}

	/**
	 * 
	 * <This function will test layoutContainer function by changing the parent location.>
	 * 
	 */

	public void testLayoutConatiner() {
		ArrayList<ViewComponent> myComponenetlist = new ArrayList<ViewComponent>();

		ViewComponent viewComponent = new DisplayContainerObject();

		Dimension boundary = new Dimension(10, 20);

		viewComponent.setBoundary(boundary);

		viewComponent.setLocation(10, 20);

		ViewComponent viewComponent2 = new DisplayContainerObject();

		Dimension boundary2 = new Dimension(20, 10);

		viewComponent2.setBoundary(boundary2);

		viewComponent2.setLocation(20, 10);

		myComponenetlist.add(viewComponent);

		myComponenetlist.add(viewComponent2);

		setValueOfField("myComponenetlist", myComponenetlist);

		DisplayContainerObject parentComp = new DisplayContainerObject();

		boundary = new Dimension(10, 20);

		parentComp.setBoundary(boundary);

		// The parent sits at (20,20) while the stored previous location is (10,10), so
		// layoutContainer sees a shift of (10,10).
		parentComp.setLocation(20, 20);

		ViewLocation prevLocation = new ViewLocation();

		prevLocation.setLocation(10, 10);

		setValueOfField("myParentPrevLocation", prevLocation);

		ArrayList<NotifiedViewComponent> updatedList = null;

		try {
			// Any non-zero shift moves every child by that amount and reports each one as UPDATED,
			// so both children appear in the list.
			updatedList = classUnderTest.layoutContainer(parentComp);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			fail("XXX");
		}

		assertEquals(updatedList.size(), 2);
	}

	/**
	 * 
	 * <This function will test layoutContainer function by keeping the parent location
	 * unchanged.>
	 * 
	 */

	public void testLayoutConatinerSameLocationParent() {
		ArrayList<ViewComponent> myComponenetlist = new ArrayList<ViewComponent>();

		ViewComponent viewComponent = new DisplayContainerObject();

		Dimension boundary = new Dimension(10, 20);

		viewComponent.setBoundary(boundary);

		viewComponent.setLocation(10, 20);

		ViewComponent viewComponent2 = new DisplayContainerObject();

		Dimension boundary2 = new Dimension(20, 10);

		viewComponent2.setBoundary(boundary2);

		viewComponent2.setLocation(20, 10);

		myComponenetlist.add(viewComponent);

		myComponenetlist.add(viewComponent2);

		setValueOfField("myComponenetlist", myComponenetlist);

		DisplayContainerObject parentComp = new DisplayContainerObject();

		boundary = new Dimension(10, 20);

		parentComp.setBoundary(boundary);

		// The parent location equals the stored previous location, so both differences are zero
		// and no child is moved or reported.
		parentComp.setLocation(10, 10);

		ViewLocation prevLocation = new ViewLocation();

		prevLocation.setLocation(10, 10);

		setValueOfField("myParentPrevLocation", prevLocation);

		ArrayList<NotifiedViewComponent> updatedList = null;

		try {
			updatedList = classUnderTest.layoutContainer(parentComp);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			fail("XXX");
		}

		assertEquals(updatedList.size(), 0);
	}

	/**
	 * 
	 * <This function will test layoutContainer function for diff between parent's x
	 * location.>
	 * 
	 */

	public void testLayoutConatinerSameLocationParentXdiff() {
		ArrayList<ViewComponent> myComponenetlist = new ArrayList<ViewComponent>();

		ViewComponent viewComponent = new DisplayContainerObject();

		Dimension boundary = new Dimension(10, 20);

		viewComponent.setBoundary(boundary);

		viewComponent.setLocation(10, 20);

		ViewComponent viewComponent2 = new DisplayContainerObject();

		Dimension boundary2 = new Dimension(20, 10);

		viewComponent2.setBoundary(boundary2);

		viewComponent2.setLocation(20, 10);

		myComponenetlist.add(viewComponent);

		myComponenetlist.add(viewComponent2);

		setValueOfField("myComponenetlist", myComponenetlist);

		DisplayContainerObject parentComp = new DisplayContainerObject();

		boundary = new Dimension(10, 20);

		parentComp.setBoundary(boundary);

		// Here only y differs: the parent at (10,20) against the previous (10,10) gives xDiff 0
		// and yDiff 10, which is still enough to move both children.
		parentComp.setLocation(10, 20);

		ViewLocation prevLocation = new ViewLocation();

		prevLocation.setLocation(10, 10);

		setValueOfField("myParentPrevLocation", prevLocation);

		ArrayList<NotifiedViewComponent> updatedList = null;

		try {
			updatedList = classUnderTest.layoutContainer(parentComp);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			fail("XXX");
		}

		assertEquals(updatedList.size(), 2);

	}

	/**
	 * 
	 * <This function will test layoutContainer function for difference in y location of
	 * parent.>
	 * 
	 */

	public void testLayoutConatinerSameLocationParentYdiff() {
		ArrayList<ViewComponent> myComponenetlist = new ArrayList<ViewComponent>();

		ViewComponent viewComponent = new DisplayContainerObject();

		Dimension boundary = new Dimension(10, 20);

		viewComponent.setBoundary(boundary);

		viewComponent.setLocation(10, 20);

		ViewComponent viewComponent2 = new DisplayContainerObject();

		Dimension boundary2 = new Dimension(20, 10);

		viewComponent2.setBoundary(boundary2);

		viewComponent2.setLocation(20, 10);

		myComponenetlist.add(viewComponent);

		myComponenetlist.add(viewComponent2);

		setValueOfField("myComponenetlist", myComponenetlist);

		DisplayContainerObject parentComp = new DisplayContainerObject();

		boundary = new Dimension(10, 20);

		parentComp.setBoundary(boundary);

		// Here only x differs: the parent at (20,20) against the previous (10,20) gives xDiff 10
		// and yDiff 0.
		parentComp.setLocation(20, 20);

		ViewLocation prevLocation = new ViewLocation();

		prevLocation.setLocation(10, 20);

		setValueOfField("myParentPrevLocation", prevLocation);

		ArrayList<NotifiedViewComponent> updatedList = null;

		try {
			updatedList = classUnderTest.layoutContainer(parentComp);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			fail("XXX");
		}

		assertEquals(updatedList.size(), 2);

	}

	/**
	 * 
	 * <This function will test layoutSize function.>
	 * 
	 */

	public void testLayoutSize() {
		ArrayList<ViewComponent> myComponenetlist = new ArrayList<ViewComponent>();

		ViewComponent viewComponent = new DisplayContainerObject();

		Dimension boundary = new Dimension(10, 20);

		viewComponent.setBoundary(boundary);

		viewComponent.setLocation(10, 20);

		ViewComponent viewComponent2 = new DisplayContainerObject();

		Dimension boundary2 = new Dimension(20, 10);

		viewComponent2.setBoundary(boundary2);

		viewComponent2.setLocation(20, 10);

		myComponenetlist.add(viewComponent);

		myComponenetlist.add(viewComponent2);

		setValueOfField("myComponenetlist", myComponenetlist);

		DisplayContainerObject parentComp = new DisplayContainerObject();

		boundary = new Dimension(10, 20);

		parentComp.setBoundary(boundary);

		// LayoutSize reads only the parent's minimum boundary, not its location, so this location
		// does not change the result.
		parentComp.setLocation(20, 20);

		boundary = new Dimension(5, 5);

		parentComp.setMinBoundary(boundary);

		// The minimum corner is (0,0) from the stored parent location. The maximum is x =
		// max(10+10, 20+20) = 40 and y = max(20+20, 10+10) = 40, so the preferred size is 40 by
		// 40, which is larger than the 5 by 5 minimum.
		Dimension parentSize = classUnderTest.LayoutSize(parentComp);

		assertEquals(parentSize.height, 40);

		assertEquals(parentSize.width, 40);

	}

	/**
	 * <This method will invoked to return the value of the field in the class given on
	 * object of that class.>
	 * 
	 * @param fieldStr
	 *            String - name of the field
	 * @param ObjectOfClassOfField
	 *            Object
	 * 
	 * @return value of field
	 */
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {
		Object valueOfField = null;

		try {
			// Reads the named field of the given object through ReflectionHelper, using that
			// object's own runtime class.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,
					ObjectOfClassOfField.getClass());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// fail throws, so on an exception the method never returns the null value.
			fail("Exception : " + e.getMessage());
		}

		return valueOfField;

	}

	/**
	 * <This method is invoked for invoke private methods with appropriate signatures>
	 * 
	 * @param methodName
	 *            String
	 * @param classArray
	 *            Class[]
	 * @param objectArray
	 *            Object[]
	 * 
	 * @return Object
	 * 
	 * @throws EMException
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) throws EMException {
		// Methods are looked up on the class under test's runtime class, so only methods of
		// NullLayoutManager itself can be reached this way.
		Class classType = classUnderTest.getClass();

		Object obj = null;

		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			// The method is called on the current classUnderTest, so setUp must have run before
			// this.
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Each reflection failure is logged and turned into an EMException naming the method,
			// which the calling test catches and fails on.
			throw new EMException("Method not found :" + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("IllegalAccessException in : " + methodName);
		}

		return obj;
	}

	/**
	 * Overwrites a private field of classUnderTest so a test can set up the component list or the
	 * stored parent location directly.
	 */
	private void setValueOfField(String field, Object value) {
		Class classType = classUnderTest.getClass();

		try {
			// private field of class to set value for

			Field fieldToSet = classType.getDeclaredField(field);

			// Needed because the target fields are private, and set would otherwise throw
			// IllegalAccessException.
			fieldToSet.setAccessible(true);

			// The object passed in is stored as it is, so changes the manager makes to it, such as
			// moving locations, can be seen through the test's own references.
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
			// This last catch turns any other exception into a test failure with its message.
			fail("Unknown Exception occured " + e.getMessage());

		}

	}

}
