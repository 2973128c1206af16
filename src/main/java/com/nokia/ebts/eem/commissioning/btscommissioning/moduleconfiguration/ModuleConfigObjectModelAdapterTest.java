/*
 * JUnit tests for ModuleConfigObjectModelAdapter, run against an inner stub data model that
 * replaces only the RF chain list. setUp obtains the radio types provider that the stub needs to
 * build its chains, and tearDown drops the adapter and provider and clears captured log output.
 * One test injects a prepared view object list by reflection to check lookup by id. The other
 * calls fetchAllObjects on the stub's two chains and checks that two twister ids are not found.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.ArrayList;
import java.util.TreeSet;

import org.example.radioTypes.RadioType;

/**
 * JUnit test class for ModuleConfigObjectModelAdapter
 *
 */
public class ModuleConfigObjectModelAdapterTest  extends EMTest{
    /**
     * Each test assigns a new adapter, and tearDown resets it to null so no adapter carries over
     * between tests.
     */
    private ModuleConfigObjectModelAdapter classUnderTest = null;
    private RadioTypesDataProvider radioTypesDataProvider = null;
    

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Must run before any test: the stub's getRFChainList calls getRadioType on this field and
        // would fail if it were still null.
        radioTypesDataProvider = RadioTypesDataProvider.getInstance();
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        classUnderTest = null;
        radioTypesDataProvider = null;
        // Clears the captured log events so messages logged by one test are not seen by the next.
        VectorAppender.clearAppender();
        super.tearDown();
    }

   

    /**
     * Test of getViewObject method
     */
    public void testGetViewObject() {
        classUnderTest = new ModuleConfigObjectModelAdapter(new ModuleConfigDataModelStub1());
        ArrayList<ViewObject> viewObjects = new ArrayList<ViewObject>();
        ViewObject vob1 = new ViewObject();
        vob1.setObjectId("testVob1");
        viewObjects.add(vob1);
        ViewObject vob2 = new ViewObject();
        vob2.setObjectId("testVob2");
        viewObjects.add(vob2);

        try {
            // The field is set on the declaring class ModuleConfigObjectModelAdapter, so
            // getViewObject searches exactly these two objects without fetchAllObjects being run
            // first.
            ReflectionHelper.setValueOfField("currentViewObjectList", viewObjects, ModuleConfigObjectModelAdapter.class, classUnderTest);
            ViewObject vob3 = classUnderTest.getViewObject("testVob1");
            assertEquals("failed", vob1, vob3);

            // An id missing from the list must give null rather than an exception.
            vob3 = classUnderTest.getViewObject("testVobx");
            assertEquals("", null, vob3);
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            fail("Exception occured:" + ex.getMessage());
        }
    }

    /**
     * Test of fetchAllObjects method
     */
    public void testFetchAllObjects() {
        classUnderTest = new ModuleConfigObjectModelAdapter(new ModuleConfigDataModelStub1());
        try {
            // This call reaches the stub's getRFChainList, which builds both chains and their
            // radio types at this point.
            ArrayList<ViewObject> viewObjectList = classUnderTest.fetchAllObjects();
            ViewObject twister1;
            ViewObject twister2;
            twister1 = getTestClassViewObject(viewObjectList, "TWISTER_BUTTON_OBJ_1");
            twister2 = getTestClassViewObject(viewObjectList, "TWISTER_BUTTON_OBJ_2");

            // The test passes only when neither id matches a view object in the returned list.
            assertTrue("Twister1 null", twister1 == null);
            assertTrue("Twister1 null", twister2 == null);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected exception occured " + e.getMessage());
        }
    }
    
       
    /**
     * Returns the view object from the list whose object id is the same
     * reference as the given id, or null if there is none.
     * @param viewObjectList
     * @param objectID
     */
    private ViewObject getTestClassViewObject(ArrayList<ViewObject> viewObjectList, String objectID) {
        for (ViewObject viewObject : viewObjectList) {
            if (viewObject.getObjectId() == objectID) {
                return viewObject;
            }

        }
        return null;
    }
    
    /**
     * Overrides only getRFChainList, and each call builds a new set, so view objects are produced
     * from fresh chain and unit objects every time.
     */
    private class ModuleConfigDataModelStub1 extends ModuleConfigDataModel{
        
        public ModuleConfigDataModelStub1() {

        }

       /**
        * override to return a default instance
        */
        @Override
        public TreeSet<RFChain> getRFChainList() {
            // RF Chain list - not collapsed

            TreeSet<RFChain> rfChainList = new TreeSet<RFChain>();
            // First chain: expanded, with an empty location whose field is not in focus, so the
            // expanded code paths are exercised for an empty location.
            RFChain rfChain1 = new RFChain(LinkIdEnum.RP3_1);
            RFUnit rfUnit = new RFUnit();
            rfUnit.setLinkId(LinkIdEnum.RP3_1);
            rfUnit.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
            rfUnit.setLocation("");
            rfUnit.setSModID("1");
            rfUnit.setLocationFieldInFocus(false);
            // Platform and application version are set before every getRadioType lookup, so each
            // lookup runs with these same settings.
            RadioTypesParser.setPlatform("GF");
            RadioTypesParser.setAppMiv(7.20f);
            RadioType radiotype = radioTypesDataProvider.getRadioType("FXDB");
            rfUnit.setRadioType(radiotype);
            rfChain1.addFRM(rfUnit);
            rfChain1.setCollapsed(false);
            rfChain1.setShared(false);
            rfChainList.add(rfChain1);

            // Second RF chain

            RFChain rfChain2 = new RFChain(LinkIdEnum.RP3_2);
            rfUnit = new RFUnit();
            rfUnit.setLinkId(LinkIdEnum.RP3_2);
            rfUnit.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
            rfUnit.setLocation("New Delhi");
            rfUnit.setSModID("1");
            rfUnit.setLocationFieldInFocus(true);
            RadioTypesParser.setPlatform("GF");
            RadioTypesParser.setAppMiv(7.20f);
            RadioType radiotype1 = radioTypesDataProvider.getRadioType("FXEB");
            rfUnit.setRadioType(radiotype1);
            rfChain2.addFRM(rfUnit);
            // Second chain is collapsed and its location field is in focus, so the list mixes
            // collapsed and expanded chains.
            rfChain2.setCollapsed(true);
            rfChain2.setShared(false);
            rfChainList.add(rfChain2);
            return rfChainList;
        }
              
    }

}
