/*
 * Unit tests that pin down how MHALayoutManager derives display IDs, filters layout data and
 * builds layout keys from a ViewObject's property map. Each test gets a fresh manager from setUp.
 * It fills a LinkedHashMap that maps each property name to a one-element string list, attaches the
 * map to a ViewObject and checks the result of one manager call. The getLayout tests expect the
 * layout name to gain the first value of selected properties as a suffix. Which properties are
 * appended depends on the layout name and on which properties are present. A missing value is
 * modelled by leaving its key out of the map, never by storing null.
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

public class MHALayoutManagerTest extends EMTest
{
    /**
     * Recreated before every test and cleared after it, so no manager state carries from one test
     * to the next.
     */
    private MHALayoutManager classUnderTest = null;
    /**
     * A layout name that matches none of the special-cased names, used to exercise the default
     * suffix rule of getLayout.
     */
    private static final String anyValue = "Any Value";

    @Override
    @Before
    public void setUp()
            throws Exception
    {
        super.setUp();
        classUnderTest = new MHALayoutManager();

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
        // Without a container there is nothing to read an ID from, so null is expected even though
        // a valid view object is passed.
        String displayObjectId = classUnderTest.getIDFromObjects(null, addedObject);
        assertNull(displayObjectId);
    }

    @Test
    public void testgetIDFromObjectsaddObjectNull()
    {
        DisplayContainerObject displayObject = new DisplayContainerObject();
        // The ID is expected to be the container's CType, here "MHA", and the missing view object
        // must not stop it being returned.
        displayObject.setCType("MHA");
        String displayObjectId = classUnderTest.getIDFromObjects(displayObject, null);
        assertTrue("MHA".equals(displayObjectId));
    }

    @Test
    public void testgetIDFromObjects()
    {
        ViewObject addedObject = new ViewObject();
        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType("MHA");
        String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue("MHA".equals(displayObjectId));
    }

    @Test
    public void testgetLayoutDataList()
    {

        // No object type is set on this view object, yet the first value of each property is still
        // expected to be copied into the returned layout data's property map.
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);

        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        // Layout data is returned only when its level attribute matches the requested level; both
        // are "COLLAPSE" here.
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // The stored values are expected as plain strings, "1" rather than the list ["1"], so the
        // cast to String is itself part of what is checked.
        assertTrue(((String) newLayoutData.getMyPropertyMap().get("RP3 Port Number"))
                .equals("1"));
        assertTrue(((String) newLayoutData.getMyPropertyMap().get("Position in chain"))
                .equals("2"));
    }

    @Test
    public void testgetLayoutDataLayoutIsNull()
    {
        ViewObject addedObject = new ViewObject();
        // A null layout is expected to yield null before the view object is looked at.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(null, addedObject, "COLLAPSE");
        assertNull(newLayoutData);
    }

    @Test
    public void testgetLayoutDataLevelIsNull()
    {
        ViewObject addedObject = new ViewObject();
        LayoutData layoutData = new LayoutData();
        // A null level yields null even though the layout data exists.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, null);
        assertNull(newLayoutData);
    }

    @Test
    public void testgetLayoutDataListForMHA()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();
        ArrayList mylistPortPosition = new ArrayList<String>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
        mylistPortPosition.add("3");
        layoutMapforViewObject.put("Port Position".toString(), mylistPortPosition);

        addedObject.setPropertyMap(layoutMapforViewObject);
        // With the MHA object type set, "Port Position" joins the copied properties, and each of
        // the three is expected as its single list value.
        addedObject.setObjectType(ObjectTypeEnum.MHA);
        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
        assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
        assertTrue("3".equals(newLayoutData.getMyPropertyMap().get("Port Position")));
    }

    @Test
    public void testgetLayoutDataListForMHARP3PortNull()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        // "RP3 Port Number" is left out of the map entirely, while the other two properties are
        // still expected to be copied.
        ArrayList mylistPositionInChain = new ArrayList<String>();
        ArrayList mylistPortPosition = new ArrayList<String>();
        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
        mylistPortPosition.add("3");
        layoutMapforViewObject.put("Port Position".toString(), mylistPortPosition);

        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setObjectType(ObjectTypeEnum.MHA);
        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // An absent property produces no entry in the result, so get returns null rather than an
        // empty string.
        assertNull(newLayoutData.getMyPropertyMap().get("RP3 Port Number"));
        assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
        assertTrue("3".equals(newLayoutData.getMyPropertyMap().get("Port Position")));
    }

    @Test
    public void testgetLayoutDataListForMHAPositionInChainNull()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPortPosition = new ArrayList<String>();
        // Here only "Position in chain" is absent, which checks that a gap in the middle does not
        // stop the later "Port Position" from being copied.
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        mylistPortPosition.add("3");
        layoutMapforViewObject.put("Port Position".toString(), mylistPortPosition);

        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setObjectType(ObjectTypeEnum.MHA);
        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
        assertNull(newLayoutData.getMyPropertyMap().get("Position in chain"));
        assertTrue("3".equals(newLayoutData.getMyPropertyMap().get("Port Position")));
    }

    @Test
    public void testgetLayoutDataListForMHAPortPositionNull()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);

        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setObjectType(ObjectTypeEnum.MHA);
        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
        assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
        // Port position is the last entry, and leaving it out is expected to affect only its own
        // key.
        assertNull(newLayoutData.getMyPropertyMap().get("Port Position"));
    }

    @Test
    public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();
        ArrayList mylistPortPosition = new ArrayList<String>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
        mylistPortPosition.add("3");
        layoutMapforViewObject.put("Port Position".toString(), mylistPortPosition);

        addedObject.setPropertyMap(layoutMapforViewObject);
        // These two names are expected back unchanged, with no property suffix, even though all
        // three properties are present.
        String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_CHAIN_GROUP_displayComponent");
        assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));

        newLayoutData = classUnderTest.getLayout(addedObject, "ROOT");
        assertTrue(newLayoutData.equals("ROOT"));

        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        // Any other name gets only the first RP3 port value appended, so "Any Value" becomes "Any
        // Value1".
        assertTrue(newLayoutData.equals(anyValue + mylistRp3Port.get(0)));

    }

    @Test
    public void testgetLayoutMHA()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();
        ArrayList mylistPortPosition = new ArrayList<String>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
        mylistPortPosition.add("3");
        layoutMapforViewObject.put("Port Position".toString(), mylistPortPosition);

        addedObject.setPropertyMap(layoutMapforViewObject);
        // FRM_MHA appends RP3 port, position in chain and port position in that order, so
        // "FRM_MHA" + "1" + "2" + "3" gives "FRM_MHA123".
        String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_MHA");
        assertTrue(newLayoutData.equals("FRM_MHA" + mylistRp3Port.get(0) + mylistPositionInChain.get(0)
                + mylistPortPosition.get(0)));

        // The group and expanded names append only RP3 port and position in chain, for example
        // "MHA_GROUP12", and ignore port position.
        newLayoutData = classUnderTest.getLayout(addedObject, "MHA_GROUP");
        assertTrue(newLayoutData.equals("MHA_GROUP" + mylistRp3Port.get(0) + mylistPositionInChain.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRMDetail_EXPANDED");
        assertTrue(newLayoutData.equals("FRMDetail_EXPANDED" + mylistRp3Port.get(0) + mylistPositionInChain.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_EXPANDED");
        assertTrue(newLayoutData.equals("FRM_EXPANDED" + mylistRp3Port.get(0) + mylistPositionInChain.get(0)));
    }

    @Test
    public void testgetLayoutNull()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        addedObject.setPropertyMap(layoutMapforViewObject);
        // A null layout name is expected to give null rather than a suffixed string, even with an
        // empty property map.
        String newLayoutData = classUnderTest.getLayout(addedObject, null);
        assertNull(newLayoutData);
    }

    @Test
    public void testgetLayoutViewObjectPropertyRP3PortNull()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();
        ArrayList mylistPortPosition = new ArrayList<String>();
        // The RP3 list is filled but never put into the map, so the view object has no RP3 port
        // property.
        mylistRp3Port.add("1");
        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
        mylistPortPosition.add("3");
        layoutMapforViewObject.put("Port Position".toString(), mylistPortPosition);

        addedObject.setPropertyMap(layoutMapforViewObject);
        // Without an RP3 port, every name is expected back unsuffixed, the default case included,
        // although position in chain and port position are present; "FRM_MHA" stays "FRM_MHA".
        String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_MHA");
        assertTrue(newLayoutData.equals("FRM_MHA"));

        newLayoutData = classUnderTest.getLayout(addedObject, "MHA_GROUP");
        assertTrue(newLayoutData.equals("MHA_GROUP"));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRMDetail_EXPANDED");
        assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_EXPANDED");
        assertTrue(newLayoutData.equals("FRM_EXPANDED"));

        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);

        assertTrue(anyValue.equals(newLayoutData));

    }

    @Test
    public void testgetLayoutViewObjectPropertyPositionInChainNull()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();
        ArrayList mylistPortPosition = new ArrayList<String>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        // This list is filled but not stored, so position in chain is absent from the view object.
        mylistPositionInChain.add("2");
        mylistPortPosition.add("3");
        layoutMapforViewObject.put("Port Position".toString(), mylistPortPosition);

        addedObject.setPropertyMap(layoutMapforViewObject);
        // With position in chain missing, FRM_MHA is expected to stop after the RP3 port, giving
        // "FRM_MHA1"; port position is not appended even though it is present.
        String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_MHA");
        assertTrue(newLayoutData.equals("FRM_MHA" + mylistRp3Port.get(0)));

        // The other names likewise reduce to the RP3 suffix alone, for example "MHA_GROUP1".
        newLayoutData = classUnderTest.getLayout(addedObject, "MHA_GROUP");
        assertTrue(newLayoutData.equals("MHA_GROUP" + mylistRp3Port.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRMDetail_EXPANDED");
        assertTrue(newLayoutData.equals("FRMDetail_EXPANDED" + mylistRp3Port.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_EXPANDED");
        assertTrue(newLayoutData.equals("FRM_EXPANDED" + mylistRp3Port.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(newLayoutData.equals(anyValue + mylistRp3Port.get(0)));

    }

    @Test
    public void testgetLayoutViewObjectPropertyPortPositionNull()
    {

        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylistRp3Port = new ArrayList<String>();
        ArrayList mylistPositionInChain = new ArrayList<String>();
        ArrayList mylistPortPosition = new ArrayList<String>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        mylistPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
        // Port position is filled but not stored, so only RP3 port and position in chain are
        // present.
        mylistPortPosition.add("3");

        addedObject.setPropertyMap(layoutMapforViewObject);
        // FRM_MHA expects just "FRM_MHA1" here, so the chain value "2" is appended only when port
        // position is present too.
        String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_MHA");
        assertTrue(newLayoutData.equals("FRM_MHA" + mylistRp3Port.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "MHA_GROUP");
        // Names that never use port position keep both suffixes, for example "MHA_GROUP12".
        assertTrue(newLayoutData.equals("MHA_GROUP" + mylistRp3Port.get(0) + mylistPositionInChain.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRMDetail_EXPANDED");
        assertTrue(newLayoutData
                .equals("FRMDetail_EXPANDED" + mylistRp3Port.get(0) + mylistPositionInChain.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_EXPANDED");
        assertTrue(newLayoutData.equals("FRM_EXPANDED" + mylistRp3Port.get(0) + mylistPositionInChain.get(0)));

        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        // The default rule needs only the RP3 port, so it still gives "Any Value1".
        assertTrue(newLayoutData.equals(anyValue + mylistRp3Port.get(0)));
    }

}
