/*
 * Unit tests for MiscLayoutManager's pass-through behaviour. The ID is the container's layout ID,
 * the layout name is returned unchanged, and layout data comes back only when its level attribute
 * equals the requested level. Each test uses a fresh manager from setUp.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MiscLayoutManagerTest extends EMTest
{
    /**
     * Recreated before every test and cleared after it, so tests share no manager state.
     */
    private MiscLayoutManager classUnderTest = null;
    private static final String anyValue = "Any Value";

    @Override
    @Before
    public void setUp()
            throws Exception
    {
        super.setUp();
        classUnderTest = new MiscLayoutManager();
    }

    @Override
    @After
    public void tearDown()
            throws Exception
    {
        super.tearDown();
        classUnderTest = null;
    }

    @Test
    public void testgetIDFromObjectsDisplayObjectNull()
    {
        ViewObject addedObject = new ViewObject();
        String displayObjectId = classUnderTest.getIDFromObjects(null, addedObject);
        assertNull(displayObjectId);
    }

    @Test
    public void testgetIDFromObjectsaddObjectNull()
    {
        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setLayoutID("FSMF");
        // Only the container's layout ID is read, so a null view object still yields "FSMF".
        String displayObjectId = classUnderTest.getIDFromObjects(displayObject, null);
        assertTrue("FSMF".equals(displayObjectId));
    }

    @Test
    public void testgetIDFromObjects()
    {
        ViewObject addedObject = new ViewObject();
        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setLayoutID("FSMF");
        String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue("FSMF".equals(displayObjectId));
    }

    @Test
    public void testgetLayout()
    {
        ViewObject addedObject = new ViewObject();
        // No property suffix is added: the layout name is expected back exactly as given, even for
        // a view object with no properties.
        String displayObjectId = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(anyValue.equals(displayObjectId));
    }

    @Test
    public void testgetLayoutDataListNull()
    {
        ViewObject addedObject = new ViewObject();
        // A null layout is expected to give null whatever level is requested.
        LayoutData displayObjectId = classUnderTest.getLayoutDataList(null, addedObject, anyValue);
        assertNull(displayObjectId);
    }

    @Test
    public void testgetLayoutDataListLevelNull()
    {
        ViewObject addedObject = new ViewObject();
        LayoutData layout = new LayoutData();
        // A null level gives null before any attribute lookup takes place.
        LayoutData displayObjectId = classUnderTest.getLayoutDataList(layout, addedObject, null);
        assertNull(displayObjectId);
    }

    @Test
    public void testgetLayoutDataListLayoutPropertyNull()
    {
        ViewObject addedObject = new ViewObject();
        LayoutData layout = new LayoutData();
        // No level attribute has been set on this fresh LayoutData, so even a non-null level finds
        // no match and null is expected.
        LayoutData displayObjectId = classUnderTest.getLayoutDataList(layout, addedObject,
                "COLLAPSE");
        assertNull(displayObjectId);
    }

    @Test
    public void testgetLayoutDataList()
    {
        ViewObject addedObject = new ViewObject();
        LayoutData layout = new LayoutData();
        HashMap<String, String> layoutAttribute = new HashMap<String, String>();
        layoutAttribute.put(XMLEnum.level.toString(), "COLLAPSE");
        layout.setMyAtributeMap(layoutAttribute);
        LayoutData displayObjectId = classUnderTest.getLayoutDataList(layout, addedObject,
                "COLLAPSE");
        // The input layout data is expected back as the result when its level attribute and the
        // requested level both read "COLLAPSE".
        assertEquals(displayObjectId, layout);
    }
}
