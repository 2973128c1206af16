/*
 * Exercises the three ALDLayoutManager methods using hand-built ViewObjects whose property maps
 * hold single-item lists under "RP3 Port Number" and "Position in chain". The getLayout tests
 * check three cases: the two special layouts stay unchanged, ALD_GROUP or FRM_ALD get the port and
 * then the chain position appended, and any other layout gets only the port. The getLayoutDataList
 * tests check the level match and that the first list values are copied into a new property map.
 * The getIDFromObjects tests check that the id comes only from the container's CType. A fresh
 * manager is built before each test and dropped after it.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Extends EMTest for its setup and teardown hooks and for the assert methods used below.
 */
public class ALDLayoutManagerTest extends EMTest
{
    /**
     * Rebuilt in setUp for every test, so no result depends on an earlier test.
     */
    private ALDLayoutManager classUnderTest = null;

    /**
     * Not one of the layout names getLayout treats specially, so it takes the generic branch,
     * where only the port number is appended.
     */
    private static final String anyValue = "Any Value";

    /**
     * @throws java.lang.Exception
     */
    @Override
    @Before
    public void setUp() throws Exception
    {
        // Runs the base class setup before the manager is created.
        super.setUp();
        classUnderTest = new ALDLayoutManager();
    }

    /**
     * @throws java.lang.Exception
     */
    @Override
    @After
    public void tearDown() throws Exception
    {
        // Runs the base class teardown, then releases the manager.
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * With a null container the method has nothing to read a CType from and returns null, even
     * though a ViewObject is given.
     */
    @Test
    public void testgetIDFromObjectsDisplayObjectNull()
    {
        ViewObject addedObject = new ViewObject();

        String displayObjectId =
                classUnderTest.getIDFromObjects(null, addedObject);

        assertNull(displayObjectId);
    }

    /**
     * Only the container is read, so a null ViewObject still yields its CType "ALD".
     */
    @Test
    public void testgetIDFromObjectsaddObjectNull()
    {
        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType("ALD");

        String displayObjectId =
                classUnderTest.getIDFromObjects(displayObject, null);

        assertTrue("ALD".equals(displayObjectId));
    }

    @Test
    public void testgetIDFromObjects()
    {
        ViewObject addedObject = new ViewObject();
        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType("ALD");

        String displayObjectId =
                classUnderTest.getIDFromObjects(displayObject, addedObject);

        assertTrue("ALD".equals(displayObjectId));

    }

    /**
     * Both keys are present and the level "COLLAPSE" matches on both sides, so the first values
     * "1" and "2" are copied into the result.
     */
    @Test
    public void testgetLayoutDataList()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        // Raw list types are accepted by the typed map because of unchecked conversion.
        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();

        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);

        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(),
                mylistPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);
        LayoutData layoutData = new LayoutData();

        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        // The returned object is the same layoutData passed in, now holding the new property map.
        LayoutData newLayoutData =
                classUnderTest.getLayoutDataList(layoutData, addedObject,
                        "COLLAPSE");

        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get(
                "RP3 Port Number")));
        assertTrue("2".equals(newLayoutData.getMyPropertyMap().get(
                "Position in chain")));
    }

    /**
     * The attribute level "EXPANDED" does not match the requested "COLLAPSE", so null is returned
     * and no property map is built.
     */
    @Test
    public void testgetLayoutDataListDifferentLevel()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();

        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);

        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(),
                mylistPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);
        LayoutData layoutData = new LayoutData();

        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData =
                classUnderTest.getLayoutDataList(layoutData, addedObject,
                        "COLLAPSE");
        assertNull(newLayoutData);
    }

    /**
     * No attribute map is set here, so either a null map or a missing level key makes the level
     * check fail and the result null.
     */
    @Test
    public void testgetLayoutDataListLayoutAttributeNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();

        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);

        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(),
                mylistPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);
        LayoutData layoutData = new LayoutData();

        LayoutData newLayoutData =
                classUnderTest.getLayoutDataList(layoutData, addedObject,
                        "COLLAPSE");
        assertNull(newLayoutData);
    }

    /**
     * Without a port entry only the chain position is copied, so that key is absent from the
     * result map.
     */
    @Test
    public void testgetLayoutDataListRp3PortNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistPositionInChain = new ArrayList<String>();

        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(),
                mylistPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);
        LayoutData layoutData = new LayoutData();

        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData =
                classUnderTest.getLayoutDataList(layoutData, addedObject,
                        "COLLAPSE");

        assertNull(newLayoutData.getMyPropertyMap().get("RP3 Port Number"));

        assertTrue("2".equals(newLayoutData.getMyPropertyMap().get(
                "Position in chain")));
    }

    /**
     * This is the mirror case: only "RP3 Port Number" → "1" is copied, and "Position in chain" is
     * absent from the result.
     */
    @Test
    public void testgetLayoutDataListPositionInChainNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();

        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        addedObject.setPropertyMap(layoutMapforViewObject);
        LayoutData layoutData = new LayoutData();

        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData =
                classUnderTest.getLayoutDataList(layoutData, addedObject,
                        "COLLAPSE");

        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get(
                "RP3 Port Number")));
        assertNull(newLayoutData.getMyPropertyMap().get("Position in chain"));
    }

    /**
     * A null layoutData returns null before the ViewObject is read, so the ViewObject needs no
     * property map.
     */
    @Test
    public void testgetLayoutDataLayoutIsNull()
    {
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();
        LayoutData newLayoutData =
                classUnderTest.getLayoutDataList(null, addedObject, "COLLAPSE");

        assertNull(newLayoutData);
    }

    /**
     * A null level fails the first condition, so null comes back even for a valid LayoutData.
     */
    @Test
    public void testgetLayoutDataLevelIsNull()
    {
        ViewObject addedObject = new ViewObject();
        LayoutData layoutData = new LayoutData();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        LayoutData newLayoutData =
                classUnderTest.getLayoutDataList(layoutData, addedObject, null);

        assertNull(newLayoutData);
    }

    /**
     * All three calls use a ViewObject that has both keys.
     */
    @Test
    public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();

        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);

        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(),
                mylistPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);

        String newLayoutData =
                classUnderTest.getLayout(addedObject,
                        "FRM_CHAIN_GROUP_displayComponent");

        // Returned unchanged because this name is excluded before any property is read.
        assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));

        // ROOT is the other excluded name and is also returned as is.
        newLayoutData = classUnderTest.getLayout(addedObject, "ROOT");
        assertTrue(newLayoutData.equals("ROOT"));

        // The chain position is appended only for ALD_GROUP or FRM_ALD, so "Any Value" becomes
        // "Any Value1".
        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(newLayoutData.equals(anyValue + mylistRp3Port.get(0)));
    }

    /**
     * With port "1" and position "2" both present, each special group name gets "12" appended,
     * port first.
     */
    @Test
    public void testgetLayoutFRM_COLLAPSE_OBJ()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();

        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);

        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(),
                mylistPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);

        String newLayoutData =
                classUnderTest.getLayout(addedObject, "ALD_GROUP");

        // The expected value is built from the same lists the ViewObject holds, so it is
        // "ALD_GROUP12".
        assertTrue(newLayoutData.equals("ALD_GROUP" + mylistRp3Port.get(0)
                + mylistPositionInChain.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_ALD");
        assertTrue(newLayoutData.equals("FRM_ALD" + mylistRp3Port.get(0)
                + mylistPositionInChain.get(0)));
    }

    /**
     * Without a chain position the two-key branch is skipped, and the fallback appends only the
     * port, giving "ALD_GROUP1" and "FRM_ALD1".
     */
    @Test
    public void testgetLayoutFRM_COLLAPSE_OBJPositionInChainNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        addedObject.setPropertyMap(layoutMapforViewObject);

        String newLayoutData =
                classUnderTest.getLayout(addedObject, "ALD_GROUP");

        assertTrue(newLayoutData.equals("ALD_GROUP" + mylistRp3Port.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_ALD");
        assertTrue(newLayoutData.equals("FRM_ALD" + mylistRp3Port.get(0)));
    }

    /**
     * The property map is empty but not null, so the lookups run, both return null and nothing is
     * appended.
     */
    @Test
    public void testgetLayoutFRM_COLLAPSE_OBJRP3PortNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        addedObject.setPropertyMap(layoutMapforViewObject);

        String newLayoutData =
                classUnderTest.getLayout(addedObject, "ALD_GROUP");

        assertTrue(newLayoutData.equals("ALD_GROUP"));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_ALD");
        assertTrue(newLayoutData.equals("FRM_ALD"));

    }

    /**
     * A null layout fails the first guard, so the null input is returned without the map being
     * read.
     */
    @Test
    public void testgetLayoutNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
                new LinkedHashMap<String, ArrayList<String>>();

        addedObject.setPropertyMap(layoutMapforViewObject);

        String newLayoutData = classUnderTest.getLayout(addedObject, null);

        assertNull(newLayoutData);

    }
}
