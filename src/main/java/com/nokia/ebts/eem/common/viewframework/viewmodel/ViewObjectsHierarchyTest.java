/*
 * JUnit-style tests that check ViewObjectsHierarchy's operations for adding, looking up, parent
 * resolution, removal, update and listing, each against null, absent and present inputs. Each test
 * gets a new hierarchy from setUp. It either uses that instance as it is or swaps a hand-built
 * HashMap keyed by object id into the private field myViewObjectMap through
 * ReflectionHelper.setValueOfField. It then calls one method and checks the return value. Where
 * the map itself must be checked, it reads the field back with ReflectionHelper.getFieldValue and
 * inspects its contents directly.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewObjectsHierarchyTest extends EMTest{	
	/**
	 * Instance under test; replaced in setUp and cleared in tearDown, so no map contents carry
	 * over from one test to another.
	 */
	private ViewObjectsHierarchy classUnderTest = null;
	@Override
	protected void setUp() throws Exception {		
		super.setUp();
		// A new hierarchy per test means tests that read the map without injecting one see only
		// what the constructor and the tested call left there.
		classUnderTest = new ViewObjectsHierarchy();
	}
	@Override
	protected void tearDown() throws Exception {		
		super.tearDown();
		// Dropping the reference after the base teardown leaves nothing from this test reachable
		// through the field.
		classUnderTest = null;
	}
	/**
	 * A null argument must be rejected with false, and the map read back afterward must still
	 * exist and hold zero entries, so a failed add neither clears the field nor inserts anything.
	 */
	public void testAddObjectViewObjectNull() {
		HashMap<String, ViewObject> myViewObjectMap = null;
		boolean isViewObjectAdded = classUnderTest.addObject(null);		
		try {
			// The field is looked up by its name string, so renaming myViewObjectMap in
			// ViewObjectsHierarchy makes this throw NoSuchFieldException and the test fail; the
			// cast is unchecked because the reflection call returns a plain Object.
			myViewObjectMap = (HashMap<String, ViewObject>)
					ReflectionHelper.getFieldValue("myViewObjectMap", classUnderTest, ViewObjectsHierarchy.class);
		} catch (NoSuchFieldException e) {
			// Each catch logs the exception and then calls fail, which throws, so the assertions
			// below never run against a map that stayed null.
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchFieldException while retrieving myViewObjectMap");			
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);			
			fail("IllegalAccessException while retrieving myViewObjectMap");			
		}
		assertFalse("Null Object is added", isViewObjectAdded);
		assertNotNull("myViewObjectMap is null", myViewObjectMap);
		assertEquals("myViewObjectMap is not empty", 0, myViewObjectMap.size());
	}
	
	/**
	 * An object whose id is the empty string counts as invalid: addObject must return false and
	 * the object must not appear anywhere among the map's values.
	 */
	public void testAddObjectViewObjectInvalid() {
		HashMap<String, ViewObject> myViewObjectMap = null;
		ViewObject myViewObject = new ViewObject();
		myViewObject.setObjectId("");		
		boolean isViewObjectAdded = classUnderTest.addObject(myViewObject);		
		try {
			myViewObjectMap = (HashMap<String, ViewObject>)
					ReflectionHelper.getFieldValue("myViewObjectMap", classUnderTest, ViewObjectsHierarchy.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchFieldException while retrieving myViewObjectMap");			
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);			
			fail("IllegalAccessException while retrieving myViewObjectMap");			
		}
		// containsValue scans the values rather than a key, so the check holds whatever key
		// addObject would have used for this object.
		boolean isviewObjectAddedToViewObjectMap = myViewObjectMap.containsValue(myViewObject);
		assertFalse("Invalid View Object is added", isViewObjectAdded);
		assertFalse("Invalid View Object is added to Map", isviewObjectAddedToViewObjectMap);
	}
	
	/**
	 * With a non-empty id such as "Obj1", addObject must return true and the same object must then
	 * be found among the map's values.
	 */
	public void testAddObjectViewObjectValid() {
		HashMap<String, ViewObject> myViewObjectMap = null;		
		ViewObject myViewObject = new ViewObject();
		myViewObject.setObjectId("Obj1");		
		boolean isViewObjectAdded = classUnderTest.addObject(myViewObject);		
		try {
			myViewObjectMap = (HashMap<String, ViewObject>)
					ReflectionHelper.getFieldValue("myViewObjectMap", classUnderTest, ViewObjectsHierarchy.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchFieldException while retrieving myViewObjectMap");			
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);			
			fail("IllegalAccessException while retrieving myViewObjectMap");			
		}
		boolean isviewObjectAddedToViewObjectMap = myViewObjectMap.containsValue(myViewObject);
		assertTrue("Valid View Object is not added", isViewObjectAdded);
		assertTrue("Valid View Object is not added to Map", isviewObjectAddedToViewObjectMap);
	}
	
	/**
	 * A null id must yield null from findObject rather than an exception.
	 */
	public void testFindObjectViewObjectNull() {
		ViewObject myViewObject = classUnderTest.findObject(null);
		assertNull("Null View Object found in Map", myViewObject);
	}
	
	/**
	 * The injected map holds one entry under "Obj1", so a lookup of "Obj2" must come back null.
	 */
	public void testFindObjectViewObjectAbsent() {				
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();		
		ViewObject myViewObjectToAdd = new ViewObject();
		myViewObjectToAdd.setObjectId("Obj1");
		myViewObjectMap.put(myViewObjectToAdd.getObjectId(), myViewObjectToAdd);	
		// setValueOfField takes its arguments as name, value, declaring class, target, while
		// getFieldValue takes name, target, declaring class; swapping them in new tests would
		// point at the wrong object.
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject myViewObjectExpected = classUnderTest.findObject("Obj2");
		assertNull("Object not present, but found by method", myViewObjectExpected);
	}
	
	public void testFindObjectViewObjectPresent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectToAdd = new ViewObject();
		myViewObjectToAdd.setObjectId("Obj1");
		myViewObjectMap.put(myViewObjectToAdd.getObjectId(), myViewObjectToAdd);	
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject myViewObjectExpected = classUnderTest.findObject("Obj1");
		assertNotNull("Object present, but not found by method", myViewObjectExpected);
		// Comparing the id shows the returned object is the entry stored under "Obj1", not merely
		// some non-null object.
		assertEquals("The actual object is not the expected object", "Obj1", myViewObjectExpected.getObjectId());
	}
	
	/**
	 * findParent takes a child id string; a null id must give null.
	 */
	public void testFindParentChildNull() {		
		ViewObject parentViewObject = classUnderTest.findParent(null);
		assertNull("Parent of Invalid View Object found in Map", parentViewObject);
	}
	
	/**
	 * Only "Child1" is stored, so asking for the parent of the unknown id "Child2" must give null.
	 */
	public void testFindParentChildAbsent() {				
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectToAdd = new ViewObject();
		myViewObjectToAdd.setObjectId("Child1");
		myViewObjectMap.put(myViewObjectToAdd.getObjectId(), myViewObjectToAdd);	
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject parentViewObject = classUnderTest.findParent("Child2");
		assertNull("Parent of View Object not present found in Map", parentViewObject);
	}
	
	/**
	 * The child is stored but never given a parent, so findParent must return null rather than
	 * fail on the missing parent id.
	 */
	public void testFindParentChildPresentParentNull() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectToAdd = new ViewObject();
		myViewObjectToAdd.setObjectId("Child1");
		myViewObjectMap.put(myViewObjectToAdd.getObjectId(), myViewObjectToAdd);	
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject parentViewObject = classUnderTest.findParent("Child1");
		assertNull("Parent found while actually it is null", parentViewObject);		
	}
			
	/**
	 * The child names "Parent1" as its parent, but no entry has that key; a parent id that points
	 * nowhere must resolve to null.
	 */
	public void testFindParentChildPresentParentAbsent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectToAdd = new ViewObject();
		myViewObjectToAdd.setObjectId("Child1");
		myViewObjectToAdd.setParent("Parent1");
		myViewObjectMap.put(myViewObjectToAdd.getObjectId(), myViewObjectToAdd);			
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject parentViewObject = classUnderTest.findParent("Child1");	
		assertNull("Parent found while actually it is not present", parentViewObject);
	}
	
	/**
	 * Both objects are stored, so findParent("Child1") resolves in two steps: "Child1" gives the
	 * child, whose parent id "Parent1" gives the parent entry, which must be returned.
	 */
	public void testFindParentChildPresentParentPresent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectParent = new ViewObject();
		myViewObjectParent.setObjectId("Parent1");
		myViewObjectMap.put(myViewObjectParent.getObjectId(), myViewObjectParent);		
		
		ViewObject myViewObjectChild = new ViewObject();
		myViewObjectChild.setObjectId("Child1");
		myViewObjectChild.setParent("Parent1");
		myViewObjectMap.put(myViewObjectChild.getObjectId(), myViewObjectChild);			
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject parentViewObject = classUnderTest.findParent("Child1");	
		assertNotNull("Parent not found while actually it is present", parentViewObject);
		// The id check shows the object returned is the one stored under "Parent1".
		assertEquals("", "Parent1", parentViewObject.getObjectId());
	}
	
	
	/**
	 * findParentObject takes the child ViewObject itself instead of its id; null input must give
	 * null.
	 */
	public void testFindParentObjectChildNull() {		
		ViewObject parentViewObject = classUnderTest.findParentObject(null);
		assertNull("Parent of Invalid View Object found in Map", parentViewObject);
	}
	
	/**
	 * The object passed in, id "Child2", was never put in the map, so no parent may be reported
	 * for it.
	 */
	public void testFindParentObjectChildAbsent() {				
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectToAdd = new ViewObject();
		myViewObjectToAdd.setObjectId("Child1");
		myViewObjectMap.put(myViewObjectToAdd.getObjectId(), myViewObjectToAdd);	
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject myViewObjectToLook = new ViewObject();
		myViewObjectToLook.setObjectId("Child2");
		ViewObject parentViewObject = classUnderTest.findParentObject(myViewObjectToLook);
		assertNull("Parent of View Object not present found in Map", parentViewObject);
	}
	
	/**
	 * Same cases as the findParent tests above, with the child object passed directly; here the
	 * stored child has no parent id, so the result must be null.
	 */
	public void testFindParentObjectChildPresentParentNull() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectToAdd = new ViewObject();
		myViewObjectToAdd.setObjectId("Child1");
		myViewObjectMap.put(myViewObjectToAdd.getObjectId(), myViewObjectToAdd);	
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject parentViewObject = classUnderTest.findParentObject(myViewObjectToAdd);
		assertNull("Parent found while actually it is null", parentViewObject);		
	}
			
	/**
	 * The child refers to "Parent1", which is missing from the map, so the result must be null.
	 */
	public void testFindParentObjectChildPresentParentAbsent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectToAdd = new ViewObject();
		myViewObjectToAdd.setObjectId("Child1");
		myViewObjectToAdd.setParent("Parent1");
		myViewObjectMap.put(myViewObjectToAdd.getObjectId(), myViewObjectToAdd);			
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject parentViewObject = classUnderTest.findParentObject(myViewObjectToAdd);	
		assertNull("Parent found while actually it is not present", parentViewObject);
	}
	
	/**
	 * With "Parent1" and "Child1" both stored and the child pointing to "Parent1", the parent
	 * object must be returned.
	 */
	public void testFindParentObjectChildPresentParentPresent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		
		ViewObject myViewObjectParent = new ViewObject();
		myViewObjectParent.setObjectId("Parent1");
		myViewObjectMap.put(myViewObjectParent.getObjectId(), myViewObjectParent);		
		
		ViewObject myViewObjectChild = new ViewObject();
		myViewObjectChild.setObjectId("Child1");
		myViewObjectChild.setParent("Parent1");
		myViewObjectMap.put(myViewObjectChild.getObjectId(), myViewObjectChild);			
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject parentViewObject = classUnderTest.findParentObject(myViewObjectChild);	
		assertNotNull("Parent not found while actually it is present", parentViewObject);
		assertEquals("", "Parent1", parentViewObject.getObjectId());
	}
	
	/**
	 * Removing null must report false.
	 */
	public void testRemoveObjectViewObjectNull() {		
		boolean isViewObjectRemoved = classUnderTest.removeObject(null);		
		assertFalse("Null view object removed", isViewObjectRemoved);
	}
	
	/**
	 * The map holds only "Obj1", so removing an object with id "Obj2" must report false.
	 */
	public void testRemoveObjectViewObjectAbsent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		ViewObject myViewObject1 = new ViewObject();
		myViewObject1.setObjectId("Obj1");		
		myViewObjectMap.put(myViewObject1.getObjectId(), myViewObject1);		
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject myViewObject2 = new ViewObject();
		myViewObject2.setObjectId("Obj2");				
		boolean isViewObjectRemoved = classUnderTest.removeObject(myViewObject2);		
		assertFalse("View object not present removed", isViewObjectRemoved);
	}
	
	/**
	 * Two maps are used: myViewObjectMap1 is injected, and myViewObjectMap is then overwritten
	 * with whatever the field holds after the call, so the check works whether removeObject edits
	 * the injected map or replaces it.
	 */
	public void testRemoveObjectViewObjectPresent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		HashMap<String, ViewObject> myViewObjectMap1 = new HashMap<String, ViewObject>();
		ViewObject myViewObject1 = new ViewObject();
		myViewObject1.setObjectId("Obj1");		
		myViewObjectMap1.put(myViewObject1.getObjectId(), myViewObject1);				
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap1, ViewObjectsHierarchy.class, classUnderTest);		
		boolean isViewObjectRemoved = classUnderTest.removeObject(myViewObject1);
		try {
			myViewObjectMap = (HashMap<String, ViewObject>)
					ReflectionHelper.getFieldValue("myViewObjectMap", classUnderTest, ViewObjectsHierarchy.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchFieldException while retrieving myViewObjectMap");			
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);			
			fail("IllegalAccessException while retrieving myViewObjectMap");			
		}		
		// After a successful remove, the object must appear under no key in the field's current
		// map.
		boolean isViewObjectPresentInMap = myViewObjectMap.containsValue(myViewObject1);
		assertTrue("View object not removed", isViewObjectRemoved);
		assertFalse("View object still present in Map", isViewObjectPresentInMap);
	}	
	
	/**
	 * removeObjectStr removes by id string; a null id must report false.
	 */
	public void testRemoveObjectStrViewObjectNull() {		
		boolean isViewObjectRemoved = classUnderTest.removeObjectStr(null);		
		assertFalse("Null view object removed", isViewObjectRemoved);
	}
	
	/**
	 * Removing the id "Obj2" when only "Obj1" is stored must report false.
	 */
	public void testRemoveObjectStrViewObjectAbsent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		ViewObject myViewObject1 = new ViewObject();
		myViewObject1.setObjectId("Obj1");		
		myViewObjectMap.put(myViewObject1.getObjectId(), myViewObject1);		
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);		
		boolean isViewObjectRemoved = classUnderTest.removeObjectStr("Obj2");		
		assertFalse("View object not present removed", isViewObjectRemoved);
	}
	
	/**
	 * Same shape as the object-based removal test, but the entry is removed by its id "Obj1".
	 */
	public void testRemoveObjectStrViewObjectPresent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		HashMap<String, ViewObject> myViewObjectMap1 = new HashMap<String, ViewObject>();
		ViewObject myViewObject1 = new ViewObject();
		myViewObject1.setObjectId("Obj1");		
		myViewObjectMap1.put(myViewObject1.getObjectId(), myViewObject1);				
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap1, ViewObjectsHierarchy.class, classUnderTest);		
		boolean isViewObjectRemoved = classUnderTest.removeObjectStr("Obj1");
		try {
			myViewObjectMap = (HashMap<String, ViewObject>)
					ReflectionHelper.getFieldValue("myViewObjectMap", classUnderTest, ViewObjectsHierarchy.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchFieldException while retrieving myViewObjectMap");			
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);			
			fail("IllegalAccessException while retrieving myViewObjectMap");			
		}		
		boolean isViewObjectPresentInMap = myViewObjectMap.containsValue(myViewObject1);
		assertTrue("View object not removed", isViewObjectRemoved);
		assertFalse("View object still present in Map", isViewObjectPresentInMap);
	}
	/**
	 * Updating with null must report false.
	 */
	public void testUpdateObjectViewObjectNull() {		
		boolean isViewObjectUpdated = classUnderTest.updateObject(null);		
		assertFalse("Invalid view object updated", isViewObjectUpdated);
	}
	
	/**
	 * An update for id "Obj2", absent from the map, must report false, so updateObject does not
	 * add entries that are not already present.
	 */
	public void testUpdateObjectViewObjectAbsent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		ViewObject myViewObject1 = new ViewObject();
		myViewObject1.setObjectId("Obj1");		
		myViewObjectMap.put(myViewObject1.getObjectId(), myViewObject1);		
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);		
		ViewObject myViewObject2 = new ViewObject();
		myViewObject2.setObjectId("Obj2");		
		boolean isViewObjectUpdated = classUnderTest.updateObject(myViewObject2);		
		assertFalse("View object not present updated", isViewObjectUpdated);
	}
	
	/**
	 * The stored "Obj1" has selected state true, and the update carries a different object with
	 * the same id and state false. After the call, the entry under "Obj1" must read false. This
	 * holds whether the map entry is replaced or its state is copied over.
	 */
	public void testUpdateObjectViewObjectPresent() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		HashMap<String, ViewObject> myViewObjectMap1 = new HashMap<String, ViewObject>();
		ViewObject myViewObject1 = new ViewObject();
		myViewObject1.setObjectId("Obj1");
		myViewObject1.setSelectedState(true);
		myViewObjectMap1.put(myViewObject1.getObjectId(), myViewObject1);
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap1, ViewObjectsHierarchy.class, classUnderTest);
		ViewObject myViewObject2 = new ViewObject();
		myViewObject2.setObjectId("Obj1");
		myViewObject2.setSelectedState(false);
		boolean isViewObjectRemoved = classUnderTest.updateObject(myViewObject2);
		try {
			myViewObjectMap = (HashMap<String, ViewObject>)
					ReflectionHelper.getFieldValue("myViewObjectMap", classUnderTest, ViewObjectsHierarchy.class);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchFieldException while retrieving myViewObjectMap");			
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);			
			fail("IllegalAccessException while retrieving myViewObjectMap");			
		}
		// The entry is fetched by key after the call, so the check sees the map's current value
		// for "Obj1" rather than either local object.
		ViewObject updatedViewObject = myViewObjectMap.get("Obj1");
		assertTrue("View object present not updated", isViewObjectRemoved);
		assertEquals("View object not updated properly", false, updatedViewObject.getSelectedState());
	}
	
	/**
	 * An untouched hierarchy must give an empty list, not null.
	 */
	public void testGetObjectsNoObject() {				
		ArrayList<ViewObject> viewObjectList = classUnderTest.getObjects();
		assertNotNull("viewObjectList is null", viewObjectList);
		assertEquals("viewObjectList is not empty", 0, viewObjectList.size());	
	}
	
	/**
	 * One injected entry must come back as a one-element list holding that object.
	 */
	public void testGetObjectsSomeObject() {
		HashMap<String, ViewObject> myViewObjectMap = new HashMap<String, ViewObject>();
		ViewObject myViewObject = new ViewObject();
		myViewObject.setObjectId("Obj1");
		myViewObjectMap.put(myViewObject.getObjectId(), myViewObject);	
		ReflectionHelper.setValueOfField("myViewObjectMap", myViewObjectMap, ViewObjectsHierarchy.class, classUnderTest);
		ArrayList<ViewObject> viewObjectList = classUnderTest.getObjects();
		assertNotNull("viewObjectList is null", viewObjectList);
		// Both arguments are autoboxed through Integer.valueOf, which caches small values, so 0
		// and the size are the same object only when the size is 0; the assertion therefore fails
		// just for an empty list.
		assertNotSame("viewObjectList is empty", 0, viewObjectList.size());		
		// With a single entry, index 0 is that entry whatever order the map's values are listed
		// in.
		assertEquals("viewObjectList not retrived properly", "Obj1", viewObjectList.get(0).getObjectId());
	}
	
	
	
	
}
