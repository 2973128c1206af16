/*
 * Unit tests that drive BTSViewSectorGroupHandler through its public add, update, remove and
 * createViewObject calls, and through findSectorGrp, createSectorGrpObj and updateSectorMap via
 * ReflectionHelper. The tests check returned lists, levels and property values. setUp builds the
 * handler with two inner test doubles: a view model whose lookups and object lists depend on
 * integer flag fields of this test, and a builder that hands out ViewObjectStub instances. Because
 * the doubles are inner classes that read those flags on every call, a test sets a flag before
 * calling the handler, and the answers the handler receives change accordingly. tearDown puts each
 * flag back to -1, which no branch of the doubles matches, so findObject and getObjects then
 * return null.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * Tests for BTSViewSectorGroupHandler.
 *
 */
public class BTSViewSectorGroupHandlerTest extends EMTest
{
    /**
     * The class under test.
     */
    private BTSViewSectorGroupHandler classUnderTest = null;
    
    /**
     * The builder.
     */
    private BTSViewSectorGroupHandler.BTSViewSectorGroupHandlerBuilderInterface myBuilder = null;
    
    /**
     * The view model reference.
     */
    private ViewModelUpdateInterface viewModelReference = null;
    
    /**
     * The sector properties flag.
     */
    private int sectorPropertiesFlag = - 1;
    
    /**
     * The sector group present flag.
     */
    private int sectorGroupPresentFlag = -1;
    
    /**
     * The flag to find sector group.
     */
    private int findSectorGrpFlag = -1;
    
    /**
     * The flag to create sector group object.
     */
    private int createSectorGrpObjFlag = -1;
    
    /**
     * The flag for BTSObjectClick.
     */
    private int handleBTSObjectClickFlag = -1;
    
    /**
     * The flag for getUnitsWithSameAntPort.
     */
    private int getUnitsWithSameAntPortFlag = -1;
    
    /**
     * The flag for getSectorGroups.
     */
    private int getSectorGroupsFlag = -1;
    
    /**
     * The flag for updateBTSViewObject.
     */
    private int updateBTSViewObjectFlag = -1;
    
    /**
     * When set, an exception thrown by a reflectively invoked method does not fail the test.
     */
    private boolean flag = false;
    
    /**
     * Creates a new handler for each test through ReflectionHelper.getConstructor, using the exact
     * parameter types view model interface and builder interface. The constructor is therefore
     * found by its signature rather than called directly.
     */
    @Override
    protected void setUp() throws Exception 
    {
        super.setUp();
        // New doubles are made for each test, so nothing held on them carries over between tests.
        // The handler receives these exact instances, which is what lets the flag fields steer its
        // lookups.
        viewModelReference = new ViewModelUpdateInterfaceStub();
        myBuilder = new BTSViewSectorGroupHandlerBuilderStub();

        // The fully qualified name must match the handler's real package, or Class.forName throws
        // ClassNotFoundException and setUp fails before any test runs.
        String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewSectorGroupHandler";
        Class cl = Class.forName(className);
        Class [] argTypes = {ViewModelUpdateInterface.class, BTSViewSectorGroupHandler.BTSViewSectorGroupHandlerBuilderInterface.class};
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);
        // The arguments follow the order of argTypes: the view model first, then the builder.
        classUnderTest = (BTSViewSectorGroupHandler) constructor.newInstance(viewModelReference, myBuilder);    
    }
    
    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        classUnderTest = null; 
        myBuilder = null; 
        viewModelReference = null;
        // Every flag is reset to -1 so that a test which sets none gets the default answers:
        // findObject and getObjects return null, while findObjectbyType still returns one
        // ViewObjectStub.
        sectorPropertiesFlag = -1;
        sectorGroupPresentFlag = -1;
        findSectorGrpFlag = -1;
        createSectorGrpObjFlag = -1;
        handleBTSObjectClickFlag = -1;
        getUnitsWithSameAntPortFlag = -1;
        getSectorGroupsFlag = -1;  
        updateBTSViewObjectFlag = -1;
    }
    
    /**
     * This is the test case when Sector BTSOBject has valid properties.
     */
    public void testCreateViewObjectBTSObjectIdentifierPresent()
    {
        // Flag 1 makes SectorStub.getProperties return a map with only "Object name" set to
        // "1234". The test expects createViewObject to build a non-null view object from it.
        sectorPropertiesFlag = 1;
        BTSObject mySector = new SectorStub();
        ViewObject viewObject =  classUnderTest.createViewObject(mySector);
        assertNotNull("ViewObject is null",viewObject);
    }
    
    /**
     * This is the test case when Sector BTSOBject does not have Object Name property.
     */
    public void testCreateViewObjectBTSObjectIdentifierAbsent()
    {
        // Flag 2 gives a map holding only "Test Property", with no "Object name" key, and the
        // handler is expected to return null.
        sectorPropertiesFlag = 2;
        BTSObject mySector = new SectorStub();
        ViewObject viewObject =  classUnderTest.createViewObject(mySector);
        assertNull("ViewObject is null",viewObject);
    }
    
    /**
     * This is the test case when Sector BTSOBject has Module identifier property as null.
     */
    public void testCreateViewObjectBTSObjectIdentifierNull()
    {
        // Flag 3 gives a map whose single entry is "Module identifier" mapped to null, and a null
        // result is expected here too.
        sectorPropertiesFlag = 3;
        BTSObject mySector = new SectorStub();
        ViewObject viewObject =  classUnderTest.createViewObject(mySector);
        assertNull("ViewObject is not null",viewObject);
    }
    
    /**
     * This is the test case when ViewModelObject sent as null.
     */
    public void testAddBTSViewObjectViewObjectNull()
    {
        // A null view object must give back an empty, non-null list and leave an ERROR-level
        // message in the captured log. Callers can therefore iterate the result without a null
        // check.
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.addBTSViewObject(null);
        assertNotNull("updatedList is null",updatedList);
        assertTrue("updatedList is not empty",updatedList.isEmpty());
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This is the test case when ViewModelObject has no AntPort property.
     */
    public void testAddBTSViewObjectViewObjectAntPortListNull()
    {
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                    myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        // ViewObjectStub overrides getPropertyMap to build its own fixed map on every call. The
        // empty map set on the next line is therefore not what getPropertyMap reports, and that
        // fixed map carries an AntPort entry of ["list"].
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.addBTSViewObject(myViewObject);
        assertNotNull("updatedList is null",updatedList);
        // assertFalse on the negated isEmpty requires the list to be empty. With all flags at -1,
        // the view model's getObjects returns null during this call.
        assertFalse("updatedList is not empty",!updatedList.isEmpty());
    }
    
    /**
     * This is the test case when ViewModelObject has AntPort property list empty.
     */
    public void testAddBTSViewObjectViewObjectAntPortListEmpty()
    {
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                    myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        // An AntPort key with an empty list is put into the map handed to setPropertyMap. The
        // expected outcome is again an empty, non-null list.
        myLinkedHashMap.put("AntPort", new ArrayList<String>());
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.addBTSViewObject(myViewObject);
        assertNotNull("updatedList is null",updatedList);
        assertFalse("updatedList is not empty",!updatedList.isEmpty());
    }
    
    /**
     * This is the test case when ViewModelObject has valid AntPort property and is not part of
     * sector group.
     */
    public void testAddBTSViewObjectViewObjectValidAntPortListSectorGroupAbsent()
    {
        // Flag 1 makes getObjects return one ViewObjectStub, which reports type SECTORGROUP and
        // parent "FXDA.1.1.1" from its overrides.
        sectorGroupPresentFlag = 1;
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                        myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> myArrayList = new ArrayList<String>();
        myArrayList.add("FXDA.1.1.1");
        myLinkedHashMap.put("AntPort", myArrayList);
        // The same one-element list backs AntPort, RP3 Port Number and Position in chain, so all
        // three hold "FXDA.1.1.1" in the map set here.
        myLinkedHashMap.put("RP3 Port Number", myArrayList);
        myLinkedHashMap.put("Position in chain", myArrayList);
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.addBTSViewObject(myViewObject);
        assertNotNull("updatedNtfdList is null",updatedList);
        // Only an empty, non-null list is accepted as the result.
        assertFalse("updatedNtfdList is not empty", !updatedList.isEmpty());
    }
    
    /**
     * This is the test case when ViewModelObject has valid AntPort property and is part of sector group.
     */
    public void testAddBTSViewObjectViewObjectValidAntPortListSectorGroupPresent()
    {
        // Flag 2 makes getObjects return a ViewObjectStub after calls to setObjectType and
        // setParent. Its overridden getters still report SECTORGROUP and "FXDA.1.1.1", which
        // matches the AntPort value placed below.
        sectorGroupPresentFlag = 2;
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                        myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> myArrayList = new ArrayList<String>();
        myArrayList.add("FXDA.1.1.1");
        myLinkedHashMap.put("AntPort", myArrayList);
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.addBTSViewObject(myViewObject);
        assertNotNull("updatedNtfdList is null",updatedList);
        // As in the sector-group-absent case, the returned list must be empty.
        assertFalse("updatedNtfdList is not empty", !updatedList.isEmpty());
    }
    
    /**
     * This is the test case when the view model returns no objects.
     */
    public void testfindSectorGrpViewModelObjectNull()
    {
        // Flag 1 makes getObjects return null rather than a list, so findSectorGrp must cope with
        // the view model supplying no objects at all.
        findSectorGrpFlag = 1;
        ViewObject sectorGrp = null;
        Class[] argTypes = {String.class};
        // The single String argument is null here. It is wrapped in an Object array because the
        // reflective call takes its arguments as an array matching argTypes.
        Object[] argObjects = {null};
        try
        {
            // The lookup is by method name and parameter types, so this test depends on both
            // staying exactly as written on the handler.
            Method myMethod = ReflectionHelper.getMethod("findSectorGrp", argTypes, 
                                                    BTSViewSectorGroupHandler.class);
            sectorGrp = (ViewObject) ReflectionHelper.invokeMethod(myMethod, argObjects, classUnderTest);
        }    
        catch(NoSuchMethodException e)
        {
           fail("NoSuchMethodException" + e.getStackTrace().toString());
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(InvocationTargetException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch(IllegalAccessException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Null is the only accepted result when the view model supplies nothing.
        assertNull("Sector Group is not null", sectorGrp);
    }
    
    /**
     * This is the test case when the returned object by view model listener is not sector group.
     */
    public void testfindSectorGrpViewModelObjectNotSectorGroup()
    {
        // Flag 2 returns a list with one plain ViewObject typed ALD and no sector group, and null
        // is expected back.
        findSectorGrpFlag = 2;
        ViewObject sectorGrp = null;
        Class[] argTypes = {String.class};
        Object[] argObjects = {null};
        try
        {
            Method myMethod = ReflectionHelper.getMethod("findSectorGrp", argTypes, 
                                                    BTSViewSectorGroupHandler.class);
            sectorGrp = (ViewObject) ReflectionHelper.invokeMethod(myMethod, argObjects, classUnderTest);
        }    
        catch(NoSuchMethodException e)
        {
           fail("NoSuchMethodException" + e.getStackTrace().toString());
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(InvocationTargetException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch(IllegalAccessException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNull("Sector Group is not null", sectorGrp);
    }
    
    /**
     * This is the test case when the parent of the found sector group is not same as passed parameter.
     */
    public void testfindSectorGrpViewModelObjectParentDifferent()
    {
        // Flag 3 makes getObjects return one sector group whose parent is "FXDA.1.1-ANT1".
        findSectorGrpFlag = 3;
        ViewObject sectorGrp = null;
        Class[] argTypes = {String.class};
        // "FXDA.1.1.2-ANT1" differs from that stored parent, and the test expects null for it.
        Object[] argObjects = {"FXDA.1.1.2-ANT1"};
        try
        {
            Method myMethod = ReflectionHelper.getMethod("findSectorGrp", argTypes, 
                                                    BTSViewSectorGroupHandler.class);
            sectorGrp = (ViewObject) ReflectionHelper.invokeMethod(myMethod, argObjects, classUnderTest);
        }    
        catch(NoSuchMethodException e)
        {
           fail("NoSuchMethodException" + e.getStackTrace().toString());
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(InvocationTargetException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch(IllegalAccessException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // A non-matching parent must give null even though a sector group is present.
        assertNull("Sector Group is not null", sectorGrp);
    }
    
    /**
     * This is the test case when the parent of the found sector group is same as passed parameter.
     */
    public void testfindSectorGrpViewModelObjectParentSame()
    {
        // Same flag and view model data as the previous test; only the argument changes.
        findSectorGrpFlag = 3;
        ViewObject sectorGrp = null;
        Class[] argTypes = {String.class};
        // This argument equals the stored parent "FXDA.1.1-ANT1" exactly, and the sector group is
        // expected back as non-null.
        Object[] argObjects = {"FXDA.1.1-ANT1"};
        try
        {
            Method myMethod = ReflectionHelper.getMethod("findSectorGrp", argTypes, 
                                                    BTSViewSectorGroupHandler.class);
            sectorGrp = (ViewObject) ReflectionHelper.invokeMethod(myMethod, argObjects, classUnderTest);
        }    
        catch(NoSuchMethodException e)
        {
           fail("NoSuchMethodException" + e.getStackTrace().toString());
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(InvocationTargetException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch(IllegalAccessException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNotNull("Sector Group is null", sectorGrp);
    }
    
    /**
     * This is the test case when the port of the antenna is null.
     */
    public void testcreateSectorGrpObjAntPortNull()
    {
        // No flag is set, so findObject on the view model returns null during this call.
        ViewObject sectorGrp = null;
        Class[] argTypes = {ViewObject.class, String.class};
        // A bare ViewObject and a null port string are the two arguments, in the order of the
        // ViewObject and String parameter types.
        Object[] argObjects = {new ViewObject(), null};
        try
        {
            // createSectorGrpObj is located by name and the (ViewObject, String) signature on the
            // handler class.
            Method myMethod = ReflectionHelper.getMethod("createSectorGrpObj", argTypes, 
                                                    BTSViewSectorGroupHandler.class);
            sectorGrp = (ViewObject) ReflectionHelper.invokeMethod(myMethod, argObjects, classUnderTest);
        }    
        catch(NoSuchMethodException e)
        {
           fail("NoSuchMethodException" + e.getStackTrace().toString());
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(InvocationTargetException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch(IllegalAccessException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNotNull("Sector Group is null", sectorGrp);
        // With a null port the created group must be non-null and carry the level "EXPANDED".
        assertEquals("Sector Group is not created properly","EXPANDED", sectorGrp.getLevel());
    }
    
    /**
     * This is the test case when the port of the parent is null.
     */
    public void testcreateSectorGrpObjParentPortNull()
    {
        ViewObject sectorGrp = null;
        Class[] argTypes = {ViewObject.class, String.class};
        // The port is now the non-null "FXDA.1.1.1", while findObject still returns null.
        Object[] argObjects = {new ViewObject(), "FXDA.1.1.1"};
        try
        {
            Method myMethod = ReflectionHelper.getMethod("createSectorGrpObj", argTypes, 
                                                    BTSViewSectorGroupHandler.class);
            sectorGrp = (ViewObject) ReflectionHelper.invokeMethod(myMethod, argObjects, classUnderTest);
        }    
        catch(NoSuchMethodException e)
        {
           fail("NoSuchMethodException" + e.getStackTrace().toString());
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(InvocationTargetException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch(IllegalAccessException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNotNull("Sector Group is null", sectorGrp);
        // With a non-null port the expected level changes to "COLLAPSE".
        assertEquals("Sector Group is not created properly","COLLAPSE", sectorGrp.getLevel());
    }
    
    /**
     * This is the test case when the port of the parent is not null.
     */
    public void testcreateSectorGrpObjParentPortNotNull()
    {
        // Flag 1 makes findObject return a ViewObject whose level is "MyLevel", whatever id is
        // asked for.
        createSectorGrpObjFlag = 1;
        ViewObject sectorGrp = null;
        Class[] argTypes = {ViewObject.class, String.class};
        Object[] argObjects = {new ViewObject(), "FXDA.1.1.1"};
        try
        {
            Method myMethod = ReflectionHelper.getMethod("createSectorGrpObj", argTypes, 
                                                    BTSViewSectorGroupHandler.class);
            sectorGrp = (ViewObject) ReflectionHelper.invokeMethod(myMethod, argObjects, classUnderTest);
        }    
        catch(NoSuchMethodException e)
        {
           fail("NoSuchMethodException" + e.getStackTrace().toString());
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(InvocationTargetException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch(IllegalAccessException e)
        {
            fail("InvocationTargetException" + e.getStackTrace().toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNotNull("Sector Group is null", sectorGrp);
        // The level must still be "COLLAPSE", not "MyLevel", so the expected level does not come
        // from the object findObject returns.
        assertEquals("Sector Group is not created properly","COLLAPSE", sectorGrp.getLevel());
    }
    
    /**
     * This is the test case when ViewModelObject sent as null.
     */
    public void testUpdateBTSViewObjectViewObjectNull()
    {
        // As with addBTSViewObject, a null input must give an empty, non-null list and an
        // ERROR-level log entry.
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.updateBTSViewObject(null);
        assertNotNull("updatedList is null",updatedList);
        assertTrue("updatedList is not empty",updatedList.isEmpty());
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This is the test case when ViewModelObject has AntPort property list is null
     */
    public void testUpdateBTSViewObjectViewObjectAntPortListNull()
    {
        // Flag 1 makes findObject return a ViewObjectStub on which ALARM_STATE and OBJECT_STATE
        // were set. Its getPropertyMap still yields the stub's own fixed map.
        updateBTSViewObjectFlag = 1;
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                    myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.updateBTSViewObject(myViewObject);
        assertNotNull("updatedList is null",updatedList);
        // Unlike addBTSViewObject, this case must produce at least one entry in the returned list.
        assertFalse("updatedList is empty",updatedList.isEmpty());
    }
    
    /**
     * This is the test case when ViewModelObject has AntPort property list is empty
     */
    public void testUpdateBTSViewObjectViewObjectAntPortListEmpty()
    {
        // Same flag as the previous test, with an empty AntPort list in the map set on the input.
        updateBTSViewObjectFlag = 1;
        LinkedHashMap<String, ArrayList<String>> 
                                    myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        myLinkedHashMap.put("AntPort", new ArrayList<String>());
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.updateBTSViewObject(myViewObject);
        assertNotNull("updatedList is null",updatedList);
        // A non-empty result is required here as well.
        assertFalse("updatedList is empty",updatedList.isEmpty());
    }
    
    /**
     * This is the test case when ViewModelObject sent as null.
     */
    public void testRemoveBTSViewObjectViewObjectNull()
    {
        // A null input to removeBTSViewObject must likewise give an empty, non-null list and an
        // ERROR-level log entry.
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(null);
        assertNotNull("updatedList is null",updatedList);
        assertTrue("updatedList is not empty",updatedList.isEmpty());
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This is the test case when ViewModelObject has AntPort property list is null.
     */
    public void testRemoveBTSViewObjectViewObjectAntPortListNull()
    {
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                    myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        // No flag is set, so findObject and getObjects both return null during this call.
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
        assertNotNull("updatedList is null",updatedList);
        // Even with the view model returning null, the list must hold at least one entry.
        assertFalse("updatedList is empty",updatedList.isEmpty());
    }
    
    /**
     * This is the test case when ViewModelObject has AntPort property list is empty.
     */
    public void testRemoveBTSViewObjectViewObjectAntPortListEmpty()
    {
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                    myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        myLinkedHashMap.put("AntPort", new ArrayList<String>());
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
        assertNotNull("updatedList is null",updatedList);
        // The same non-empty outcome is required when the AntPort list given to setPropertyMap is
        // empty.
        assertFalse("updatedList is empty",updatedList.isEmpty());
    }
    
    /**
     * This is the test case when ViewModelObject has valid AntPort property and is not part of
     * sector group.
     */
    public void testRemoveBTSViewObjectViewObjectValidAntPortListSectorGroupAbsent()
    {
        // Flag 1 gives getObjects a single ViewObjectStub. Only a non-null result is asserted, so
        // the list contents are not checked.
        sectorGroupPresentFlag = 1;
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                        myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> myArrayList = new ArrayList<String>();
        myArrayList.add("FXDA.1.1.1");
        myLinkedHashMap.put("AntPort", myArrayList);
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
        assertNotNull("updatedNtfdList is null",updatedList);
    }
    
    /**
     * This is the test case when ViewModelObject has valid AntPort property and sector group is null.
     */
    public void testRemoveBTSViewObjectViewObjectValidAntPortListSectorGroupNull()
    {
        // Flag 2 returns a sector group built from ViewObjectStub with parent "FXDA.1.1.1", so its
        // property map is the stub's fixed one.
        sectorGroupPresentFlag = 2;
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                        myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> myArrayList = new ArrayList<String>();
        myArrayList.add("FXDA.1.1.1");
        myLinkedHashMap.put("AntPort", myArrayList);
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
        assertNotNull("updatedNtfdList is null",updatedList);
    }
    
    /**
     * This is the test case when ViewModelObject has valid AntPort property and non null sector group.
     */
    public void testRemoveBTSViewObjectViewObjectValidAntPortListSectorGroupNonNull()
    {
        // Flag 3 returns a plain ViewObject, whose getPropertyMap is not overridden, typed
        // SECTORGROUP with parent "FXDA.1.1.1" and INCLUDED_SECTOR_TEXT set to ["MyID"].
        sectorGroupPresentFlag = 3;
        //add view object
        LinkedHashMap<String, ArrayList<String>> 
                                        myLinkedHashMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList<String> myArrayList = new ArrayList<String>();
        myArrayList.add("FXDA.1.1.1");
        myLinkedHashMap.put("AntPort", myArrayList);
        ViewObject myViewObject = new ViewObjectStub();
        myViewObject.setPropertyMap(myLinkedHashMap);
        ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
        // Only non-null is asserted for this case as well.
        assertNotNull("updatedNtfdList is null",updatedList);
    }
    
    /**This is the test method to test the updateSectorMap when ALLOCATED state is set to FALSE.*/
    public void testUpdateSectorMapForAllocatedStateFalse()
    {
        // Builds four sector groups with ids 1 to 4. Ids 1 and 2 have SECTOR1_OBJECT_STATE
        // "Blocked" with Order 4 and 5. Ids 3 and 4 have "FALSE" with Order 6 and 7.
        HashMap<String, ArrayList<ViewObject>> theHashMap = new HashMap<String, ArrayList<ViewObject>>();
        ArrayList<ViewObject> theViewObjectBlocked = new ArrayList<ViewObject>();
        ArrayList<ViewObject> theViewObjectUnblocked = new ArrayList<ViewObject>();
        ArrayList<ViewObject> theViewObjectList = new ArrayList<ViewObject>();
        LinkedHashMap<String,ArrayList<String>> thePropertyMap1 = new LinkedHashMap<String,ArrayList<String>>();
        LinkedHashMap<String,ArrayList<String>> thePropertyMap2 = new LinkedHashMap<String,ArrayList<String>>();
        LinkedHashMap<String,ArrayList<String>> thePropertyMap3 = new LinkedHashMap<String,ArrayList<String>>();
        LinkedHashMap<String,ArrayList<String>> thePropertyMap4 = new LinkedHashMap<String,ArrayList<String>>();
        // These single-value lists are shared between property maps, so changing one in place
        // would change every map that holds it.
        ArrayList<String> theArrayListBlocked = new ArrayList<String>();
        theArrayListBlocked.add("Blocked");
        ArrayList<String> theArrayListUnblocked = new ArrayList<String>();
        theArrayListUnblocked.add("FALSE");
        ArrayList<String> theArrayListOrderBlocked1 = new ArrayList<String>();
        theArrayListOrderBlocked1.add("4");
        ArrayList<String> theArrayListOrderBlocked2 = new ArrayList<String>();
        theArrayListOrderBlocked2.add("5");
        ArrayList<String> theArrayListOrderBlocked3 = new ArrayList<String>();
        theArrayListOrderBlocked3.add("6");
        ArrayList<String> theArrayListOrderBlocked4 = new ArrayList<String>();
        theArrayListOrderBlocked4.add("7");
        thePropertyMap1.put("SECTOR1_OBJECT_STATE",theArrayListBlocked);
        thePropertyMap1.put("Order",theArrayListOrderBlocked1);
        thePropertyMap2.put("SECTOR1_OBJECT_STATE",theArrayListBlocked);
        thePropertyMap2.put("Order",theArrayListOrderBlocked2);
        thePropertyMap3.put("SECTOR1_OBJECT_STATE",theArrayListUnblocked);
        thePropertyMap3.put("Order",theArrayListOrderBlocked3);
        thePropertyMap4.put("SECTOR1_OBJECT_STATE",theArrayListUnblocked);
        thePropertyMap4.put("Order",theArrayListOrderBlocked4);
        ViewObject theViewObject1 = new ViewObject();
        theViewObject1.setPropertyMap(thePropertyMap1);
        theViewObject1.setObjectType(ObjectTypeEnum.SECTORGROUP);
        theViewObject1.setObjectId("1");
        ViewObject theViewObject2 = new ViewObject();
        theViewObject2.setPropertyMap(thePropertyMap2);
        theViewObject2.setObjectType(ObjectTypeEnum.SECTORGROUP);
        theViewObject2.setObjectId("2");
        ViewObject theViewObject3 = new ViewObject();
        theViewObject3.setPropertyMap(thePropertyMap3);
        theViewObject3.setObjectType(ObjectTypeEnum.SECTORGROUP);
        theViewObject3.setObjectId("3");
        ViewObject theViewObject4 = new ViewObject();
        theViewObject4.setPropertyMap(thePropertyMap4);
        theViewObject4.setObjectType(ObjectTypeEnum.SECTORGROUP);
        theViewObject4.setObjectId("4");
        // Blocked groups are added to the combined list before the others, so the list order is
        // ids 1, 2, 3, 4.
        theViewObjectBlocked.add(theViewObject1);
        theViewObjectBlocked.add(theViewObject2);
        theViewObjectUnblocked.add(theViewObject3);
        theViewObjectUnblocked.add(theViewObject4);
        theViewObjectList.addAll(theViewObjectBlocked);
        theViewObjectList.addAll(theViewObjectUnblocked);
        // All four groups go under the single key "UNALLOCATED"; the map has no other key.
        theHashMap.put("UNALLOCATED", theViewObjectList);
        //The sector map set during initialization is overridden.
        classUnderTest.setUnallocated_Blocked_sectorMap(theHashMap);
        // The object to update gets id "10", state "Blocked", Order "8" and, further down,
        // ALLOCATED "FALSE".
        ViewObject myViewObject = new ViewObject();
        myViewObject.setObjectId("10");
        myViewObject.setObjectType(ObjectTypeEnum.SECTORGROUP);
        LinkedHashMap<String,ArrayList<String>> myPropertyMap = new LinkedHashMap<String,ArrayList<String>>();
        myPropertyMap.put("SECTOR1_OBJECT_STATE",theArrayListBlocked);
        ArrayList<String> myArrayListOrderBlocked = new ArrayList<String>();
        myArrayListOrderBlocked.add("8");
        myPropertyMap.put("Order",myArrayListOrderBlocked);
        ArrayList<String> myArrayListAllocated = new ArrayList<String>();
        myArrayListAllocated.add("FALSE");
        myPropertyMap.put("ALLOCATED",myArrayListAllocated);
        myViewObject.setPropertyMap(myPropertyMap);
        Class[] argTypes = {ViewObject.class};
        Object[] argValues = {myViewObject};
        // updateSectorMap is reached through the local invokeMethod helper, which fails the test
        // if the method cannot be found or accessed.
        ViewObject theReturnedObj = (ViewObject) invokeMethod("updateSectorMap", argTypes, argValues);
        assertEquals(theReturnedObj.getObjectId(),"10");
        // The returned object keeps id "10" and ALLOCATED "FALSE", and it must gain
        // ALLOCATION_STATE "UNALLOCATED".
        assertEquals((String)((ArrayList)theReturnedObj.getPropertyMap().get("ALLOCATED")).get(0),"FALSE");
        assertEquals((String)((ArrayList)theReturnedObj.getPropertyMap().get("ALLOCATION_STATE")).get(0),"UNALLOCATED");
        // The expected Order is "5", not the supplied "8". In the fixture, 5 is the Order of id 2,
        // the later of the two Blocked groups.
        assertEquals((String)((ArrayList)theReturnedObj.getPropertyMap().get("Order")).get(0),"5");
    }
    
    /**This is the test method to test the updateSectorMap when ALLOCATED state is not set to FALSE.*/
    public void testUpdateSectorMapForAllocatedStateNotFalse()
    {
        // Same four-group fixture as the previous test: ids 1 and 2 Blocked with Order 4 and 5,
        // ids 3 and 4 "FALSE" with Order 6 and 7, all under "UNALLOCATED".
        HashMap<String, ArrayList<ViewObject>> theHashMap = new HashMap<String, ArrayList<ViewObject>>();
        ArrayList<ViewObject> theViewObjectBlocked = new ArrayList<ViewObject>();
        ArrayList<ViewObject> theViewObjectUnblocked = new ArrayList<ViewObject>();
        ArrayList<ViewObject> theViewObjectList = new ArrayList<ViewObject>();
        LinkedHashMap<String,ArrayList<String>> thePropertyMap1 = new LinkedHashMap<String,ArrayList<String>>();
        LinkedHashMap<String,ArrayList<String>> thePropertyMap2 = new LinkedHashMap<String,ArrayList<String>>();
        LinkedHashMap<String,ArrayList<String>> thePropertyMap3 = new LinkedHashMap<String,ArrayList<String>>();
        LinkedHashMap<String,ArrayList<String>> thePropertyMap4 = new LinkedHashMap<String,ArrayList<String>>();
        ArrayList<String> theArrayListBlocked = new ArrayList<String>();
        theArrayListBlocked.add("Blocked");
        ArrayList<String> theArrayListUnblocked = new ArrayList<String>();
        theArrayListUnblocked.add("FALSE");
        ArrayList<String> theArrayListOrderBlocked1 = new ArrayList<String>();
        theArrayListOrderBlocked1.add("4");
        ArrayList<String> theArrayListOrderBlocked2 = new ArrayList<String>();
        theArrayListOrderBlocked2.add("5");
        ArrayList<String> theArrayListOrderBlocked3 = new ArrayList<String>();
        theArrayListOrderBlocked3.add("6");
        ArrayList<String> theArrayListOrderBlocked4 = new ArrayList<String>();
        theArrayListOrderBlocked4.add("7");
        thePropertyMap1.put("SECTOR1_OBJECT_STATE",theArrayListBlocked);
        thePropertyMap1.put("Order",theArrayListOrderBlocked1);
        thePropertyMap2.put("SECTOR1_OBJECT_STATE",theArrayListBlocked);
        thePropertyMap2.put("Order",theArrayListOrderBlocked2);
        thePropertyMap3.put("SECTOR1_OBJECT_STATE",theArrayListUnblocked);
        thePropertyMap3.put("Order",theArrayListOrderBlocked3);
        thePropertyMap4.put("SECTOR1_OBJECT_STATE",theArrayListUnblocked);
        thePropertyMap4.put("Order",theArrayListOrderBlocked4);
        ViewObject theViewObject1 = new ViewObject();
        theViewObject1.setPropertyMap(thePropertyMap1);
        theViewObject1.setObjectType(ObjectTypeEnum.SECTORGROUP);
        theViewObject1.setObjectId("1");
        ViewObject theViewObject2 = new ViewObject();
        theViewObject2.setPropertyMap(thePropertyMap2);
        theViewObject2.setObjectType(ObjectTypeEnum.SECTORGROUP);
        theViewObject2.setObjectId("2");
        ViewObject theViewObject3 = new ViewObject();
        theViewObject3.setPropertyMap(thePropertyMap3);
        theViewObject3.setObjectType(ObjectTypeEnum.SECTORGROUP);
        theViewObject3.setObjectId("3");
        ViewObject theViewObject4 = new ViewObject();
        theViewObject4.setPropertyMap(thePropertyMap4);
        theViewObject4.setObjectType(ObjectTypeEnum.SECTORGROUP);
        theViewObject4.setObjectId("4");
        theViewObjectBlocked.add(theViewObject1);
        theViewObjectBlocked.add(theViewObject2);
        theViewObjectUnblocked.add(theViewObject3);
        theViewObjectUnblocked.add(theViewObject4);
        theViewObjectList.addAll(theViewObjectBlocked);
        theViewObjectList.addAll(theViewObjectUnblocked);
        theHashMap.put("UNALLOCATED", theViewObjectList);
        //The sector map set during initialization is overridden.
        classUnderTest.setUnallocated_Blocked_sectorMap(theHashMap);
        // Identical to the previous input except that ALLOCATED is "TRUE".
        ViewObject theViewObject = new ViewObject();
        theViewObject.setObjectId("10");
        theViewObject.setObjectType(ObjectTypeEnum.SECTORGROUP);
        LinkedHashMap<String,ArrayList<String>> thePropertyMap = new LinkedHashMap<String,ArrayList<String>>();
        thePropertyMap.put("SECTOR1_OBJECT_STATE",theArrayListBlocked);
        ArrayList<String> theArrayListOrderBlocked = new ArrayList<String>();
        theArrayListOrderBlocked.add("8");
        thePropertyMap.put("Order",theArrayListOrderBlocked);
        ArrayList<String> theArrayListAllocated = new ArrayList<String>();
        theArrayListAllocated.add("TRUE");
        thePropertyMap.put("ALLOCATED",theArrayListAllocated);
        theViewObject.setPropertyMap(thePropertyMap);
        Class[] argTypes = {ViewObject.class};
        Object[] argValues = {theViewObject};
        ViewObject theReturnedObj = (ViewObject) invokeMethod("updateSectorMap", argTypes, argValues);
        assertEquals(theReturnedObj.getObjectId(),"10");
        assertEquals((String)((ArrayList)theReturnedObj.getPropertyMap().get("ALLOCATED")).get(0),"TRUE");
        // With ALLOCATED "TRUE" the expected Order is "0", and no ALLOCATION_STATE value is
        // checked.
        assertEquals((String)((ArrayList)theReturnedObj.getPropertyMap().get("Order")).get(0),"0");
    }
    
    
    /**
     * Invokes the given method of the class under test by reflection.
     * @param methodName
     * @param classArray
     * @param objectArray
     */
    private Object invokeMethod(String methodName, Class [] classArray, Object[] objectArray)
    {
        // Looks up the method on the handler's runtime class by name and exact parameter types,
        // then invokes it on the handler. A missing or inaccessible method fails the test with the
        // method's name.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, classArray,
                classType);
            // The arguments must line up one-to-one with classArray, since the same arrays
            // describe the signature and the values.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            if (flag == false)
            {
                fail("Method not invoked properly : " + methodName);
            }
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        // Returns whatever the invoked method returned, cast by the caller; obj is still null if
        // the invocation threw.
        return obj;
    }

    /**
     * This is the stub for a sector BTSObject
     */
    private class SectorStub extends Sector
    {
        /**
         * Returns a map chosen by sectorPropertiesFlag: 1 holds "Object name", 2 holds an
         * unrelated property, and 3 holds "Module identifier" mapped to null.
         */
        @Override
        public LinkedHashMap getProperties()
        {
            LinkedHashMap <String, String> myLinkedHashMap = null;
            if(1 == sectorPropertiesFlag)
            {
                myLinkedHashMap = new LinkedHashMap<String, String>();
                myLinkedHashMap.put("Object name", "1234");
            }
            else if(2 == sectorPropertiesFlag)
            {
                myLinkedHashMap =  new LinkedHashMap<String, String>();
                myLinkedHashMap.put("Test Property", "Test Value");
            }
            else if(3 == sectorPropertiesFlag)
            {
                myLinkedHashMap = new LinkedHashMap<String, String>();
                myLinkedHashMap.put("Module identifier", null);
            }
            // For any other flag value, including the reset value -1, the result is null rather
            // than an empty map.
            return myLinkedHashMap;
        }
        
        @Override
        public HashMap <String , ArrayList<String>> getIncludedObjects()
        {
            // No included objects are reported: an empty map, never null.
            return new HashMap <String , ArrayList<String>>();
        }
    }
    
    /**
     * View model double whose mutators report false and store nothing, while findObject and
     * getObjects answer from the outer test's flag fields, read at call time.
     */
    private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface
    {

        @Override
        public boolean addObject(ViewObject viewObject)
        {
            return false;
        }

        @Override
        public ViewObject findObject(String viewObjectID)
        {
            // The branches are checked in a fixed order and the first matching flag wins.
            // viewObjectID is never consulted, so every id gets the same answer.
            ViewObject myViewObject = null;
            if(1 == createSectorGrpObjFlag)
            {
                // Used by the createSectorGrpObj test that checks the level is not taken from this
                // "MyLevel" object.
                myViewObject = new ViewObject();
                myViewObject.setLevel("MyLevel");
                return myViewObject;
            }
            else if(1 == handleBTSObjectClickFlag)
            {
                myViewObject = new ViewObject();
                return myViewObject;
            }
            else if(2 == handleBTSObjectClickFlag)
            {
                myViewObject = new ViewObject();
                myViewObject.setParent("MyParent");
                return myViewObject;
            }
            else if(1 == updateBTSViewObjectFlag)
            {
                // ViewObjectStub is used here, so the ALARM_STATE and OBJECT_STATE entries given
                // to setPropertyMap are not what getPropertyMap returns for it.
                myViewObject = new ViewObjectStub();
                LinkedHashMap<String, ArrayList<String>> myLinkedHashMap = 
                        new LinkedHashMap<String, ArrayList<String>>();
                ArrayList<String> myArrayList = new ArrayList<String>();
                myArrayList.add("TestString");
                myLinkedHashMap.put("ALARM_STATE", myArrayList);
                myLinkedHashMap.put("OBJECT_STATE", myArrayList);
                myViewObject.setPropertyMap(myLinkedHashMap);
                return myViewObject;
            }
            // With no matching flag, every lookup misses.
            return null;
        }

        @Override
        public ViewObject findParent(String moduleID)
        {
            // Parent lookup by module id never finds anything.
            return null;
        }

        @Override
        public ViewObject findParentObject(ViewObject viewObject)
        {
            // Parent lookup by object never finds anything either.
            return null;
        }

        @Override
        public ArrayList<ViewObject> getObjects()
        {
            // The sectorGroupPresentFlag branches are checked before the findSectorGrpFlag ones,
            // so if both were set the former would decide the list.
            if(1 == sectorGroupPresentFlag)
            {
                // One ViewObjectStub, which reports SECTORGROUP and parent "FXDA.1.1.1" through
                // its overrides.
                ArrayList<ViewObject> list = new ArrayList<ViewObject>();
                list.add(new ViewObjectStub());
                return list;
            }
            else if(2 == sectorGroupPresentFlag)
            {
                ArrayList<ViewObject> myArrayList = new ArrayList<ViewObject>();
                // setObjectType and setParent here do not change what this stub's getters return.
                ViewObject myViewObject = new ViewObjectStub();
                myViewObject.setObjectType(ObjectTypeEnum.SECTORGROUP);
                myViewObject.setParent("FXDA.1.1.1");
                myArrayList.add(myViewObject);
                return myArrayList;
            }
            else if(3 == sectorGroupPresentFlag)
            {
                ArrayList<ViewObject> myArrayList = new ArrayList<ViewObject>();
                // A plain ViewObject, so its type, parent and INCLUDED_SECTOR_TEXT come from the
                // setters called below.
                ViewObject myViewObject = new ViewObject();
                myViewObject.setObjectType(ObjectTypeEnum.SECTORGROUP);
                myViewObject.setParent("FXDA.1.1.1");
                LinkedHashMap<String, ArrayList<String>> myLinkedHashMap = 
                                                new LinkedHashMap<String, ArrayList<String>>();
                ArrayList<String> myPropArrayList = new ArrayList<String>();
                myPropArrayList.add("MyID");
                myLinkedHashMap.put("INCLUDED_SECTOR_TEXT", myPropArrayList);
                myViewObject.setPropertyMap(myLinkedHashMap);
                myArrayList.add(myViewObject);
                return myArrayList;
            }
            else if(1 == findSectorGrpFlag)
            {
                // A null list, not an empty one, for the test where the view model supplies no
                // objects.
                return null;
            }
            else if(2 == findSectorGrpFlag)
            {
               ArrayList<ViewObject> myArrayList = new ArrayList<ViewObject>();
               // The only object is typed ALD, so the list holds no sector group.
               ViewObject myViewObject = new ViewObject(); 
               myViewObject.setObjectType(ObjectTypeEnum.ALD);
               myArrayList.add(myViewObject);
               return myArrayList;
            }
            else if(3 == findSectorGrpFlag)
            {
                ArrayList<ViewObject> myArrayList = new ArrayList<ViewObject>();
                ViewObject myViewObject = new ViewObject(); 
                myViewObject.setObjectType(ObjectTypeEnum.SECTORGROUP);
                // "FXDA.1.1-ANT1" is the parent the findSectorGrp tests compare their argument
                // against.
                myViewObject.setParent("FXDA.1.1-ANT1");
                myArrayList.add(myViewObject);
                return myArrayList;
            }
            else if(1 == getUnitsWithSameAntPortFlag)
            {
                getUnitsWithSameAntPortFlag = -1;
                ArrayList<ViewObject> myArrayList = new ArrayList<ViewObject>();
                ViewObject myViewObject = new ViewObject();
                myViewObject.setParent("MyParent");
                myArrayList.add(myViewObject);
                myArrayList.add(new ViewObject());
                return myArrayList;
            }
            else if(1 == getSectorGroupsFlag)
            {
                ArrayList<ViewObject> viewModelObjects = new ArrayList<ViewObject>();
                
                ViewObject myViewObject = new ViewObject();
                myViewObject.setObjectType(ObjectTypeEnum.SECTORGROUP);
                ArrayList<String> myArrayList = new ArrayList<String>();
                myArrayList.add("MyID");
                myArrayList.add("Dummy");
                LinkedHashMap<String, ArrayList<String>> myLinkedHashMap = 
                                        new LinkedHashMap<String, ArrayList<String>>();
                myLinkedHashMap.put("INCLUDED_SECTOR_TEXT", myArrayList);
                myViewObject.setPropertyMap(myLinkedHashMap);
                viewModelObjects.add(myViewObject);
                
                ViewObject myViewObject2 = new ViewObject();
                myViewObject2.setObjectType(ObjectTypeEnum.SECTORGROUP);
                LinkedHashMap<String, ArrayList<String>> myLinkedHashMap2 = 
                                        new LinkedHashMap<String, ArrayList<String>>();
                myLinkedHashMap2.put("INCLUDED_SECTOR_TEXT", new ArrayList<String>());
                myViewObject2.setPropertyMap(myLinkedHashMap2);
                viewModelObjects.add(myViewObject2);
                
                ViewObject myViewObject3 = new ViewObject();
                myViewObject3.setObjectType(ObjectTypeEnum.ALD);
                viewModelObjects.add(myViewObject3);
                
                return viewModelObjects;
            }
            // No matching flag yields a null list rather than an empty one.
            return null;
        }

        @Override
        public boolean removeObject(ViewObject viewObject)
        {
            // This mutator and the ones below return false and keep nothing, so adds, removals or
            // updates by the handler never show up in later lookups.
            return false;
        }

        @Override
        public boolean removeObjectStr(String viewObjectId)
        {
            return false;
        }

        @Override
        public boolean updateObject(ViewObject viewObject)
        {
            return false;
        }

        @Override
        public ArrayList<ViewObject> findObjectbyType(String objectType)
        {
            // The type argument is ignored; every call yields a new list with one ViewObjectStub.
            ArrayList<ViewObject> list = new ArrayList<ViewObject>();
            list.add(new ViewObjectStub());
            return list;
        }

        @Override
        public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects()
        {
            // Empty list, never null.
            return new ArrayList<ViewObject>();
        }

        @Override
        public ArrayList<ViewObject> getCurrentHighlightedObjects()
        {
            // Empty list, never null.
            return new ArrayList<ViewObject>();
        }

        @Override
        public ViewObject getCurrentSelectedObject()
        {
            // No object is ever selected.
            return null;
        }

        /**
         * Setters are no-ops, so the getters above keep returning empty lists and null.
         */
        @Override
        public void setCurrentDisplayedLogicalObjects(
                ArrayList<ViewObject> logicalObjects)
        {
        }

        @Override
        public void setCurrentHighlightedObjects(
                ArrayList<ViewObject> highlightedObjects)
        {
            
        }

        @Override
        public void setCurrentSelectedObject(ViewObject currentSelectedObject)
        {
            
        }

        @Override
        public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID)
        {
            
            // Never finds a displayed logical object.
            return null;
        }

        @Override
        public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject)
        {
            
            // Reports that nothing was removed.
            return false;
        }

        @Override
        public boolean isHwReportAlreadyReceived()
        {
            // Always reports that no hardware report was received; the setter below does not
            // change this.
            return false;
        }

        @Override
        public void setHwReportAlreadyReceived(boolean hw_report_already_received)
        {
            
        }
    }
    
    /**
     * Builder double. Notified-object creation yields null, and new view objects are
     * ViewObjectStub instances, so anything the handler builds through it reports the stub's fixed
     * type, parent, id and property map.
     */
    class BTSViewSectorGroupHandlerBuilderStub implements
    BTSViewSectorGroupHandler.BTSViewSectorGroupHandlerBuilderInterface
    {
        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType)
        {
            // Returns null for every view object and update type, so any NotifiedViewObject the
            // handler obtains here is null.
            return null;
        }

        @Override
        public ViewObject getViewObjectInstance()
        {
            // A new ViewObjectStub per call; fields set on it through non-overridden setters such
            // as setLevel still take effect.
            return new ViewObjectStub();
        }
    }
    
    /**
     * View object whose type, parent, id and property map are fixed by overrides, so
     * setObjectType, setParent, setObjectId and setPropertyMap on it do not change what these
     * getters return.
     */
    public class ViewObjectStub extends ViewObject
    {
        @Override
        public ObjectTypeEnum getObjectType()
        {
            // Every instance reports itself as a sector group.
            return ObjectTypeEnum.SECTORGROUP;
        }
        
        @Override
        public String getParent()
        {
            // "FXDA.1.1.1" matches the antenna port value the add and remove tests put into their
            // AntPort lists.
            return "FXDA.1.1.1";
        }
        
        @Override
        public LinkedHashMap<String, ArrayList<String>>getPropertyMap()
        {
            // A new map is built on every call, so changes a caller makes to a returned map are
            // gone on the next call.
            LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<String, ArrayList<String>>();
            ArrayList<String> list = new ArrayList<String>();
            list.add("list");
            ArrayList<String> list2 = new ArrayList<String>();
            list2.add("list2");
            // RP3 Port Number, AntPort and Position in chain share the one list ["list"]; the
            // other four keys share ["list2"].
            map.put("RP3 Port Number", list);
            map.put("AntPort", list);
            map.put("Position in chain", list);
            map.put("INCLUDED_SECTOR_TEXT", list2);
            map.put("SECTOR1_OBJECT_STATE", list2);
            map.put("ALLOCATED",list2);
            map.put("Main Sector",list2);
            return map;
        }
        
        @Override
        public String getObjectId()
        {
            // Every instance reports the id "id".
            return "id";
        }
    }
}
