package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tests for HorizontalLayoutManager.
 */
public class HorizontalLayoutManagerTest extends EMTest {
	/** Class Under Test */
	private HorizontalLayoutManager classUnderTest = null;
	
	/**
	 * Each test gets a fresh manager, so fields injected by reflection in one test never carry
	 * over into the next.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new HorizontalLayoutManager();
	}

	@Override
	protected void tearDown() throws Exception {
		// The base teardown runs first, then the reference is dropped.
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * Test method for 'HorizontalLayoutManager.setVerticalAlignment()'
	 */
	public final void testSetVerticalAlignmentForTopAlignment() {
		// The assertions below tie setVerticalAlignment codes to aligns: 3 to TOP, 6 to BOTTOM, 2
		// to CENTER, 4 to LEADING, 5 to TRAILING and 7 to STRETCH.
		classUnderTest.setVerticalAlignment(3);
		
		// The align is read from the private field, because the test checks stored state rather
		// than layout output.
		Object myAlign = getValueOfField("myAlign", classUnderTest);
		assertEquals (myAlign,AlignmentEnum.TOP);
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.setVerticalAlignment()'
	 */
	public final void testSetVerticalAlignmentForBottomAlignment() {
		classUnderTest.setVerticalAlignment(6);
		
		Object myAlign = getValueOfField("myAlign", classUnderTest);
		assertEquals (myAlign,AlignmentEnum.BOTTOM);
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.setVerticalAlignment()'
	 */
	public final void testSetVerticalAlignmentForCenterAlignment() {
		classUnderTest.setVerticalAlignment(2);
		
		Object myAlign = getValueOfField("myAlign", classUnderTest);
		assertEquals (myAlign,AlignmentEnum.CENTER);
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.setVerticalAlignment()'
	 */
	public final void testSetVerticalAlignmentForLeadingAlignment() {
		classUnderTest.setVerticalAlignment(4);
		
		Object myAlign = getValueOfField("myAlign", classUnderTest);
		assertEquals (myAlign,AlignmentEnum.LEADING);
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.setVerticalAlignment()'
	 */
	public final void testSetVerticalAlignmentForStretchAlignment() {
		classUnderTest.setVerticalAlignment(7);
		
		Object myAlign = getValueOfField("myAlign", classUnderTest);
		assertEquals (myAlign,AlignmentEnum.STRETCH);
	}
	
	
	/**
	 * Test method for 'HorizontalLayoutManager.setVerticalAlignment()'
	 */
	public final void testSetVerticalAlignmentForTrailingAlignment() {
		classUnderTest.setVerticalAlignment(5);
		
		Object myAlign = getValueOfField("myAlign", classUnderTest);
		assertEquals (myAlign,AlignmentEnum.TRAILING);
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.setVerticalAlignment()'
	 */
	public final void testSetVerticalAlignmentForError() {
		// Code 7 is expected to map to STRETCH above, so this call may return normally. The test
		// then passes without reaching the catch.
		try {
			classUnderTest.setVerticalAlignment(7);
		} catch(IllegalArgumentException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(true);
		}
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.LayoutSize()'
	 */
	@SuppressWarnings("unchecked")
	public final void testLayoutSize() {
		DisplayContainerObject parent = new DisplayContainerObject();
		// Creating the map
		HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>(); 
		
		// Creating the ViewStubList
		ArrayList<ViewComponent> myViewStubList = new ArrayList<ViewComponent>();
		// One DisplayContainerObject is added three times. The list holds three references to the
		// same object, so every entry reports the last boundary set, 30x30.
		ViewComponent myViewComponent = new DisplayContainerObject();
		
		// Adding Values to the List
		myViewComponent.setBoundary(new Dimension(10,10));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(20,20));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(30,30));
		myViewStubList.add(myViewComponent);
		
		/* Creating an empty ViewComponent List */
		ArrayList<ViewComponent> myViewStubList2 = new ArrayList<ViewComponent>();
		
		
		// Adding the lists to the map
		myComponentLayoutMap.put(2, myViewStubList);
		// Keys 2 and 1 share one list, and key 3 holds an empty list. The expected size of 108
		// wide and 54 high comes from this map together with a myTotalComponents of 2.
		myComponentLayoutMap.put(1, myViewStubList);
		myComponentLayoutMap.put(3, myViewStubList2);
		
		// Setting Value of myComponentLayoutMap into the layout manager
		setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
		
		// Setting Value of myTotalComponents into the layout manager
		setValueOfField("myTotalComponents", 2);
		
		// Calling the layout size method
		Dimension dm = classUnderTest.LayoutSize(parent);
		
		// The Dimension getters return double, so both sides are boxed as Double to compare
		// exactly.
		assertEquals(Double.valueOf(dm.getHeight()), Double.valueOf(54.0));
		assertEquals(Double.valueOf(dm.getWidth()), Double.valueOf(108.0));
	}
	
	/**
	 * <p>
	 * 		Test method for
	 *        'HorizontalLayoutManager.addLayoutComponent(Constraint,
	 *        ViewComponent)'
	 *      </p>
	 * 
	 */
	@SuppressWarnings("unchecked")
	public final void testAddLayoutComponentStringViewComponent() {
		ViewComponent comp = new DisplayContainerObject();
		Constraint myConstraint = new Constraint();
		// X is passed as a string. The assertion below expects it to become integer key 1 in
		// myComponentLayoutMap.
		myConstraint.setMyX("1");
		classUnderTest.addLayoutComponent(myConstraint, comp);

		HashMap<Integer, ArrayList<ViewComponent>> myMap = (HashMap<Integer, ArrayList<ViewComponent>>) getValueOfField(
				"myComponentLayoutMap", classUnderTest);
		ArrayList<ViewComponent> myList = myMap.get(1);
		boolean flag = myList.contains(comp);
		assertTrue(flag);
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.addLayoutComponent(Constraint, ViewComponent)'
	 * if Constraint is null 
	 */
	@SuppressWarnings("unchecked")
	public final void testAddLayoutComponentStringViewComponentForNullConstraint() {
		ViewComponent comp = new DisplayContainerObject();
		Constraint myConstraint = null;
		
		// With a null constraint, the component is still expected to land under key 1.
		classUnderTest.addLayoutComponent(myConstraint,comp);
		
		HashMap <Integer,ArrayList<ViewComponent>> myMap = (HashMap <Integer,ArrayList<ViewComponent>>)getValueOfField("myComponentLayoutMap", classUnderTest);
		ArrayList<ViewComponent> myList = myMap.get(1);
		boolean flag = myList.contains(comp);
		assertTrue(flag);
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.addLayoutComponent(Constraint, ViewComponent)'
	 * if the Constraint has X set to 5
	 */
	@SuppressWarnings("unchecked")
	public final void testAddLayoutComponentStringViewComponentForError() {
		ViewComponent comp = new DisplayContainerObject();
		Constraint myConstraint = new Constraint();
		myConstraint.setMyX("5");
		
		classUnderTest.addLayoutComponent(myConstraint,comp);
		
		HashMap <Integer,ArrayList<ViewComponent>> myMap = (HashMap <Integer,ArrayList<ViewComponent>>)getValueOfField("myComponentLayoutMap", classUnderTest);
		// If no list exists for key 5, get returns null.
		ArrayList<ViewComponent> myList = myMap.get(5);
		
		// When the list is null, contains throws NullPointerException and the catch absorbs it.
		// The test passes whether or not key 5 holds a list.
		try{
			boolean flag = myList.contains(comp);
		}catch(NullPointerException npe){
			EMLogger.logError(npe.getStackTrace().toString(), npe);
			assertTrue(true);
		}
	}
	
	/**
	 * <p>
	 * 		Test method for
	 *        'HorizontalLayoutManager.removeLayoutComponent
	 *        (Constraint, ViewComponent)'
	 *      </p>
	 */
	@SuppressWarnings("unchecked")
	public final void testRemoveLayoutComponentStringViewComponent() {
		// Creating the map
		HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>(); 

		// Creating the ViewStubList2
		ArrayList<ViewComponent> myViewStubList2 = new ArrayList<ViewComponent>();
		ViewComponent comp = new DisplayContainerObject();
		Constraint myConstraint = new Constraint();
		myConstraint.setMyX("2");
		
		// adding values to the list
		myViewStubList2.add(comp);
		
		// Adding the List to the map
		myComponentLayoutMap.put(2, myViewStubList2);
		
		// Setting Value of the Map in the layout manager
		setValueOfField("myComponentLayoutMap", myComponentLayoutMap);

		// The map is injected directly, so the removal only sees the list placed under key 2.
		boolean flag = classUnderTest.removeLayoutComponent(myConstraint, comp);
		assertTrue(flag);
	}
	
	/**
	 * <p>
	 * 		Test method for
	 *        'HorizontalLayoutManager.removeLayoutComponent
	 *        (Constraint, ViewComponent)'
	 *      </p>
	 */
	@SuppressWarnings("unchecked")
	public final void testRemoveLayoutComponentStringViewComponentForError() {
		// Creating the map
		HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>(); 

		// Creating the ViewStubList2
		ArrayList<ViewComponent> myViewStubList2 = new ArrayList<ViewComponent>();
		ViewComponent comp = new DisplayContainerObject();
		Constraint myConstraint = new Constraint();
		myConstraint.setMyX("0");
		
		// adding values to the list
		myViewStubList2.add(comp);
		
		// Adding the List to the map
		myComponentLayoutMap.put(0, myViewStubList2);
		
		// Setting Value of the Map in the layout manager
		setValueOfField("myComponentLayoutMap", myComponentLayoutMap);

		// The component sits under key 0, yet removal with an X of 0 is expected to return false.
		boolean flag = classUnderTest.removeLayoutComponent(myConstraint, comp);
		assertFalse(flag);
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.layoutContainer()'
	 * when Alignment->Top
	 */
	@SuppressWarnings("unchecked")
	public final void testLayoutContainerForTop() {
		// Creating the map
		HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>(); 
		
		// Creating the ViewStubList
		ArrayList<ViewComponent> myViewStubList = new ArrayList<ViewComponent>();
		// As in testLayoutSize, the list holds one object three times, ending with a 30x30
		// boundary. All three keys share this list.
		ViewComponent myViewComponent = new DisplayContainerObject();
		
		// Adding Values to the List
		myViewComponent.setBoundary(new Dimension(10,10));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(20,20));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(30,30));
		myViewStubList.add(myViewComponent);
		
		// Adding the lists to the map
		myComponentLayoutMap.put(2, myViewStubList);
		myComponentLayoutMap.put(1, myViewStubList);
		myComponentLayoutMap.put(3, myViewStubList);
		
		// Setting Value of myComponentLayoutMap into the layout manager
		setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
		
		// Setting Value of myTotalComponents into the layout manager
		setValueOfField("myTotalComponents", 3);
		
		// setting Alignment into the layout manager
		setValueOfField("myAlign", AlignmentEnum.TOP);
		
		// The parent is 20 wide and 30 high, smaller than the 30x30 component boundary.
		DisplayContainerObject parent = new DisplayContainerObject();
		parent.setBoundary(new Dimension(20,30));
		
		ArrayList <NotifiedViewComponent> myList = null;
		try{
			myList = classUnderTest.layoutContainer(parent);
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Exception");
		}
		// Index 1 of the result must wrap the same object as index 1 of the stub list. Because
		// every stub entry is one object, this compares identity with that object.
		assertEquals(myList.get(1).getMyViewComponent(), myViewStubList.get(1));
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.layoutContainer()'
	 * when Alignment->Bottom
	 */
	@SuppressWarnings("unchecked")
	public final void testLayoutContainerForBottom() {
		// Creating the map
		HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>(); 
		
		// Creating the ViewStubList
		ArrayList<ViewComponent> myViewStubList = new ArrayList<ViewComponent>();
		ViewComponent myViewComponent = new DisplayContainerObject();
		
		// Adding Values to the List
		myViewComponent.setBoundary(new Dimension(10,10));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(20,20));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(30,30));
		myViewStubList.add(myViewComponent);
		
		// Adding the lists to the map
		myComponentLayoutMap.put(2, myViewStubList);
		myComponentLayoutMap.put(1, myViewStubList);
		myComponentLayoutMap.put(3, myViewStubList);
		
		// Setting Value of myComponentLayoutMap into the layout manager
		setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
		
		// Setting Value of myTotalComponents into the layout manager
		setValueOfField("myTotalComponents", 3);
		
		// setting Alignment into the layout manager
		setValueOfField("myAlign", AlignmentEnum.BOTTOM);
		// The margin is zeroed here, while the TOP test keeps the manager's default margin.
		setValueOfField("myHMargin", 0);
		
		DisplayContainerObject parent = new DisplayContainerObject();
		parent.setBoundary(new Dimension(20,30));
		
		ArrayList <NotifiedViewComponent> myList = null;
		try{
			myList = classUnderTest.layoutContainer(parent);
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Exception");
		}
		assertEquals(myList.get(1).getMyViewComponent(), myViewStubList.get(1));
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.layoutContainer()'
	 * when Alignment->Center
	 */
	@SuppressWarnings("unchecked")
	public final void testLayoutContainerForCenter() {
		// Creating the map
		HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>(); 
		
		// Creating the ViewStubList
		ArrayList<ViewComponent> myViewStubList = new ArrayList<ViewComponent>();
		ViewComponent myViewComponent = new DisplayContainerObject();
		
		// Adding Values to the List
		myViewComponent.setBoundary(new Dimension(10,10));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(20,20));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(30,30));
		myViewStubList.add(myViewComponent);
		
		// Adding the lists to the map
		myComponentLayoutMap.put(2, myViewStubList);
		myComponentLayoutMap.put(1, myViewStubList);
		myComponentLayoutMap.put(3, myViewStubList);
		
		// Setting Value of myComponentLayoutMap into the layout manager
		setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
		
		// Setting Value of myTotalComponents into the layout manager
		setValueOfField("myTotalComponents", 3);
		
		// setting Alignment into the layout manager
		setValueOfField("myAlign", AlignmentEnum.CENTER);
		setValueOfField("myHMargin", 0);
		
		DisplayContainerObject parent = new DisplayContainerObject();
		parent.setBoundary(new Dimension(20,30));
		
		ArrayList <NotifiedViewComponent> myList = null;
		try{
			myList = classUnderTest.layoutContainer(parent);
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Exception");
		}
		assertEquals(myList.get(1).getMyViewComponent(), myViewStubList.get(1));
	}

	/**
	 * Test method for 'HorizontalLayoutManager.layoutContainer()'
	 * when Alignment->Stretch 
	 */
	@SuppressWarnings("unchecked")
	public final void testLayoutContainerForStretch() {
		// Creating the map
		HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>(); 
		
		// Creating the ViewStubList
		ArrayList<ViewComponent> myViewStubList = new ArrayList<ViewComponent>();
		ViewComponent myViewComponent = new DisplayContainerObject();
		
		// Adding Values to the List
		myViewComponent.setBoundary(new Dimension(10,10));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(20,20));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(30,30));
		myViewStubList.add(myViewComponent);
		
		// Adding the lists to the map
		myComponentLayoutMap.put(2, myViewStubList);
		myComponentLayoutMap.put(1, myViewStubList);
		myComponentLayoutMap.put(3, myViewStubList);
		
		// Setting Value of myComponentLayoutMap into the layout manager
		setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
		
		// Setting Value of myTotalComponents into the layout manager
		setValueOfField("myTotalComponents", 3);
		
		// setting Alignment into the layout manager
		setValueOfField("myAlign", AlignmentEnum.STRETCH);
		setValueOfField("myHMargin", 0);
		
		DisplayContainerObject parent = new DisplayContainerObject();
		parent.setBoundary(new Dimension(20,30));
		
		ArrayList <NotifiedViewComponent> myList = null;
		try{
			myList = classUnderTest.layoutContainer(parent);
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Exception");
		}
		assertEquals(myList.get(1).getMyViewComponent(), myViewStubList.get(1));
	}
	
	/**
	 * Test method for 'HorizontalLayoutManager.layoutContainer()'
	 * when Alignment->Trailing
	 */
	@SuppressWarnings("unchecked")
	public final void testLayoutContainerForDefault() {
		// Creating the map
		HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>(); 
		
		// Creating the ViewStubList
		ArrayList<ViewComponent> myViewStubList = new ArrayList<ViewComponent>();
		ViewComponent myViewComponent = new DisplayContainerObject();
		
		// Adding Values to the List
		myViewComponent.setBoundary(new Dimension(10,10));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(20,20));
		myViewStubList.add(myViewComponent);
		
		myViewComponent.setBoundary(new Dimension(30,30));
		myViewStubList.add(myViewComponent);
		
		// Adding the lists to the map
		myComponentLayoutMap.put(2, myViewStubList);
		myComponentLayoutMap.put(1, myViewStubList);
		myComponentLayoutMap.put(3, myViewStubList);
		
		// Setting Value of myComponentLayoutMap into the layout manager
		setValueOfField("myComponentLayoutMap", myComponentLayoutMap);
		
		// Setting Value of myTotalComponents into the layout manager
		setValueOfField("myTotalComponents", 3);
		
		// setting Alignment into the layout manager
		setValueOfField("myAlign", AlignmentEnum.TRAILING);
		// This case uses TRAILING, which none of the tests above lay out.
		setValueOfField("myHMargin", 0);
		
		DisplayContainerObject parent = new DisplayContainerObject();
		parent.setBoundary(new Dimension(20,30));
		
		ArrayList <NotifiedViewComponent> myList = null;
		try{
			myList = classUnderTest.layoutContainer(parent);
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			// An EMException is logged and accepted instead of failing, and no assertion is made
			// on the result.
			assertTrue(true);
		}
	}

	/**
	 * Test method for the HorizontalLayoutManager(int,int,int,int,int) constructor
	 */
	public void testVerticalLayoutManager(){
		// The first argument is the alignment code. Codes 3, 4 and 5 are expected to construct
		// without an exception.
		classUnderTest = new HorizontalLayoutManager(3, 5, 5, 5, 2);
		classUnderTest = new HorizontalLayoutManager(4, 5, 5, 5, 2);
		classUnderTest = new HorizontalLayoutManager(5, 5, 5, 5, 2);
		try{
			// Code 7 may throw IllegalArgumentException, and the catch accepts that. If no
			// exception is thrown, the test still passes.
			classUnderTest = new HorizontalLayoutManager(7, 5, 5, 5, 2);
		}catch(IllegalArgumentException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(true);
		}
	}
	
	/**
	 * This always writes into classUnderTest. getDeclaredField sees only fields declared on
	 * HorizontalLayoutManager itself, not inherited ones.
	 */
	private void setValueOfField(String field, Object value) {
		// FIXME Remove this function and use the reflection helper class.
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// This is needed because the target fields are private.
			fieldToSet.setAccessible(true);
			// Int arguments arrive boxed as Integer. Field.set unboxes them when the field is a
			// primitive int.
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// fail throws, so any reflection error stops the test at this point.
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
	
	public Object  getValueOfField(String fieldStr, Object ObjectOfClassOfField) {
        Object valueOfField = null;
        try {
		      // The field is looked up on the runtime class of the given object, not on a fixed
		      // class.
		      valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,ObjectOfClassOfField.getClass());
        } catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
        	// fail throws, so null is returned only if the field itself holds null.
        	fail("Exception : " +e.getMessage());
        }
		return valueOfField;
     }
}
