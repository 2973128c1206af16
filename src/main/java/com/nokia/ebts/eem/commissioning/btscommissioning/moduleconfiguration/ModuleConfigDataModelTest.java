/*
 * Unit tests for ModuleConfigDataModel. setUp builds a new model and clears the captured log
 * messages. Most tests then seed the model's private rfChainList, and sometimes its system module
 * map, before calling the method under test. Private state is written by setValueOfField through
 * plain reflection and read back by getValueOfField through ReflectionHelper, so the tests depend
 * on the field names rfChainList and dataModelListeners. Listener notification is observed through
 * an inner stub controller whose dataModelUpdated callback sets the shared listenerNotified flag.
 * Chains sit in a TreeSet, so first() and iterator order follow RFChain's ordering rather than
 * insertion order.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Test cases for ModuleConfigDataModel 
 * 
 */
public class ModuleConfigDataModelTest extends EMTest
{

    /**
     * setValueOfField and invokeMethod always act on this object, never on the extra models some
     * tests create for their controllers.
     */
    private ModuleConfigDataModel classUnderTest = null; 
    /**
     * Written by the inner stub's dataModelUpdated; because the stub is a non-static inner class,
     * it sets this field on the test instance that created it.
     */
    private Boolean listenerNotified = false;

    /**
    * {@inheritDoc}
    */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // A new model per test keeps chain and listener state from one test out of the next, and
        // the appender is then cleared so a log check only sees messages logged during the current
        // test.
        classUnderTest = new ModuleConfigDataModel();

        // for testing log warning and error.
        VectorAppender.clearAppender();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void tearDown() throws Exception
    {
        // Drops the model reference; setUp assigns a new one before the next test runs.
        classUnderTest = null;
    }

    /**
     * Test for addListener
     */
    public void testAddListener()
    {
        ModuleConfigDataModel model = new ModuleConfigDataModel();
        // The controller gets its own separate model; only the listener object itself matters
        // here, since the assertion compares it with the first stored entry.
        ModuleConfigDataModelListenerInterface listener = new ModuleConfigUINonGraphicalController(null, model);
        classUnderTest.addListener(listener);
        
        // Reads the private listener list by reflection. The cast assumes the field's runtime type
        // is an ArrayList; any other list type would raise ClassCastException here.
        ArrayList<ModuleConfigDataModelListenerInterface> listeners = (ArrayList<ModuleConfigDataModelListenerInterface>)getValueOfField("dataModelListeners",classUnderTest);
        assertEquals("",listener,listeners.get(0));
    }

    /**
     * Test for addListener
     */
    public void testAddListener_Null()
    {
        // Passes null to exercise the model's handling of a missing listener; the next line looks
        // for an ERROR entry among the captured log messages.
        classUnderTest.addListener(null);
        VectorAppender.hasMessage("ERROR");
    }

    
    /**
     * Test for setLocationFieldInFocus: the registered listener must be notified.
     */
    public void testSetLocationFieldInFocus(){
        listenerNotified = false;
        ModuleConfigDataModel model = new ModuleConfigDataModel();
        // The stub overrides dataModelUpdated, so any event the model sends to it sets
        // listenerNotified instead of running the real controller's handling.
        ModuleConfigDataModelListenerInterface listener = new ModuleConfigUINonGraphicalControllerStub(null, model);
        classUnderTest.addListener(listener);
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        // The model is put in launched state and given a chain with a unit at RP3_1 position 1,
        // the same link and position that setLocationFieldInFocus is then called with.
        classUnderTest.setLaunchedState(true);
        // Replaces the private chain set wholesale, bypassing the model's own add methods.
        setValueOfField("rfChainList",rfChainsList);
        classUnderTest.setLocationFieldInFocus(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, false);
        assertTrue("Listener not notified",listenerNotified);
    }

    /**
     * Test for resetDataModel
     */
    public void testResetDataModel()
    {
        //Preparing the data
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        setValueOfField("rfChainList",rfChainsList);
        // After the reset, the test checks only the listener list, which must then be empty.
        classUnderTest.resetDataModel();
        
        ArrayList<ModuleConfigDataModelListenerInterface> listeners = (ArrayList<ModuleConfigDataModelListenerInterface>)getValueOfField("dataModelListeners",classUnderTest);
        assertTrue("",listeners.isEmpty());
    }

    /**
     * Test for addFRM using LinkId,Position and FRMName.TWO FRM available.Third FRM added
     */
    public void testAddFRM()  
    {
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        
        RFChain rfChain1 = new RFChain(LinkIdEnum.RP3_2);        
        RFUnit frm1 = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1); 
        frm1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain1.addFRM(frm1);
        rfChainsList.add(rfChain1);
        
        setValueOfField("rfChainList",rfChainsList);
        
       //Mocking SystemModule
        SystemModule geranSM = new SystemModule();
        geranSM.setDistNameIndex("2");
        HashMap<TechnologyEnum, SystemModule> systemModuleMap =new HashMap<TechnologyEnum, SystemModule>();
        systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSM);
        // The system module map holds a single 2G entry with dist name index "2", set before
        // addFRM runs.
        classUnderTest.setSystemModuleMap(systemModuleMap);
        
        // Adds an FXDA unit at position 2 of RP3_1, next to the existing unit at position 1.
        classUnderTest.addFRM(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_2, "FXDA");
        TreeSet<RFChain>  retval =  (TreeSet<RFChain>)getValueOfField("rfChainList",classUnderTest);
        // The assertion expects the first chain in the set's order to report two units in
        // getFRMList.
        assertEquals("",2,retval.first().getFRMList().length);
    }

    /**
     * Test for addFRM using LinkId,Position and FRMName.ONE FRM available.TWO FRM added
     */
    public void testAddFRM1()  
    {
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        
        setValueOfField("rfChainList",rfChainsList); 
        
        //Mocking SystemModule
        SystemModule geranSM = new SystemModule();
        geranSM.setDistNameIndex("2");
        HashMap<TechnologyEnum, SystemModule> systemModuleMap =new HashMap<TechnologyEnum, SystemModule>();
        systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSM);
        classUnderTest.setSystemModuleMap(systemModuleMap);
        
        // addFRM returns the unit it created; the expected MCP power depends on the radio type
        // name, 60 for FXDA here.
        RFUnit frm1 = classUnderTest.addFRM(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_2, "FXDA");
        assertEquals(60, frm1.getMcpPower());
        // A second call at the same link and position with the type name FXCB still returns a
        // unit, expected to carry 80.
        frm1 = classUnderTest.addFRM(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_2, "FXCB");
        assertEquals(80, frm1.getMcpPower());
    }
    
    /**
     * Test for getRFChain
     */
    public void testGetRFChain()  
    {
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        
        RFChain rfChain1 = new RFChain(LinkIdEnum.RP3_4);        
        RFUnit frm1 = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1); 
        frm1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain1.addFRM(frm1);
        rfChainsList.add(rfChain1);
        
        setValueOfField("rfChainList",rfChainsList);
        // Lookup by link ID among two chains; the returned chain must be the RP3_4 one, not the
        // RP3_1 one.
        RFChain  retval =   classUnderTest.getRFChain(LinkIdEnum.RP3_4); 
        assertEquals("", LinkIdEnum.RP3_4,retval.getLinkID());
    }

    /**
     * Sets a field of the class under test by reflection
     * @param field name of the field to set
     * @param value value to set
     */
    private void setValueOfField(String field, Object value){
        // getDeclaredField searches only the runtime class, so a field declared in a superclass of
        // the model is not found and the test fails.
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible lets the private field be written; without it, set would throw
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Any reflection failure, such as a missing field or a value of the wrong type, fails
            // the test instead of letting it continue with unseeded data.
            fail("Exception thrown "+e.getMessage());
        }
    }

    /**
     * Inner class test stub class for ModuleConfigUINonGraphicalController
     * 
     */
    protected class ModuleConfigUINonGraphicalControllerStub extends ModuleConfigUINonGraphicalController
    {
        /**
         * Passes both arguments to the real controller unchanged; the test calls it with a null
         * helper.
         */
        ModuleConfigUINonGraphicalControllerStub(ModuleConfigUIHelper uiHelper, ModuleConfigDataModel moduleConfigDataModel)
        {
            super(uiHelper,moduleConfigDataModel);
        }
        @Override
        public void dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum dataModelUpdateEnum, Object data) 
        {
            // Ignores the event type and data, so any update sent to this listener counts as a
            // notification.
            listenerNotified = true;       
        }
    }

    /**
     * get value of field
     */
    public Object getValueOfField(String fieldStr,Object ObjectOfClassOfField){
        Object valueOfField = null;
        try {
            // Searches the object's runtime class for the named field; the tests pass
            // classUnderTest to read its private fields.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
                // fail throws, so after a failure the null default is never returned; a null
                // result means the field itself held null.
                fail("Exception : "+e.getMessage());
        }
        return valueOfField;
    }
    
    /**
     * Method to Invoke the private methods
     *
     * @param methodName the method you want to run
     * @param classArray the array of class types of the method parameter
     * @param objectArray the array of objects that should go as method parameters
     * @return the object that is the result of running the function
     */
    private Object invokeMethod(String methodName,Class[] classArray,Object[] objectArray){
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            // Resolves the method by name and parameter types on the model's runtime class, then
            // invokes it on classUnderTest; the result comes back as Object, so callers must cast
            // it.
            Method m = ReflectionHelper.getMethod(methodName,classArray,classType );
             obj = ReflectionHelper.invokeMethod(m,objectArray,classUnderTest);
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Method not invoked properly : "+methodName+e.getMessage());
        }
        return obj;
    }
    
    /**
     * Test for removeRFChain: the second chain is removed from the chain list.
     */
    public void testRemoveFRM1()  
    {
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        RFChain rfChain1 = new RFChain(LinkIdEnum.RP3_2);
        RFUnit frm1 = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1); 
        frm1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain1.addFRM(frm1);
        rfChainsList.add(rfChain1);
        setValueOfField("rfChainList",rfChainsList);
        SystemModule geranSM = new SystemModule();
        geranSM.setDistNameIndex("2");
        // The compatibility checker is initialized with "FC" and 7.1f before the removal runs.
        CompatibilityChecker.initialize("FC", 7.1f);
        // Removing RP3_2 from a set of two chains is expected to leave exactly one.
        classUnderTest.removeRFChain(LinkIdEnum.RP3_2);
        TreeSet<RFChain>  retval =  (TreeSet<RFChain>)getValueOfField("rfChainList",classUnderTest);
        assertEquals("",1,retval.size());
    }
    
    /**
     * Test for removeRFChain: the RP3_4 chain is removed from the chain list.
     */
    public void testRemoveFRM2()  
    {
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        RFChain rfChain1 = new RFChain(LinkIdEnum.RP3_4);
        RFUnit frm1 = new RFUnit();
        frm1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain1.addFRM(frm1);
        rfChainsList.add(rfChain1);
        setValueOfField("rfChainList",rfChainsList);
        SystemModule geranSM = new SystemModule();
        geranSM.setDistNameIndex("2");
        CompatibilityChecker.initialize("FC", 7.1f);
        // Same removal, this time of the RP3_4 chain, again expected to leave one chain.
        classUnderTest.removeRFChain(LinkIdEnum.RP3_4);
        TreeSet<RFChain>  retval =  (TreeSet<RFChain>)getValueOfField("rfChainList",classUnderTest);
        assertEquals("",1,retval.size());
    }        
    
    /**
     * Test for removeFRM for positive case
     * This test checks whether the FRM is remove from the selected chain.
     */
    public void testRemoveFRM3()  
    {
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        RFChain rfChain1 = new RFChain(LinkIdEnum.RP3_2);
        RFUnit frm1 = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1); 
        frm1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain1.addFRM(frm1);
        rfChainsList.add(rfChain1);
        setValueOfField("rfChainList",rfChainsList);
        SystemModule geranSM = new SystemModule();
        geranSM.setDistNameIndex("2");
        // This test and testRemoveFRM4 initialize the checker with "GF" rather than "FC".
        CompatibilityChecker.initialize("GF", 7.1f);
        // Removes the unit at position 1 of RP3_1; the assertion reads the first chain in set
        // order and expects getFRM for that position to return null.
        classUnderTest.removeFRM(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_1);
        TreeSet<RFChain>  retval =  (TreeSet<RFChain>)getValueOfField("rfChainList",classUnderTest);
        Iterator itr =  retval.iterator();
        RFChain chain = (RFChain)itr.next();
        assertEquals("",null,chain.getFRM(PositionInChainEnum.POS_IN_CHAIN_1));
    }
    
    /**
     * Test for removeFRM on the second chain; the chain list still holds both chains.
     */
    public void testRemoveFRM4()  
    {
        TreeSet<RFChain> rfChainsList = new TreeSet<RFChain>();
        EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        rfChain.addFRM(frm);
        rfChainsList.add(rfChain);
        RFChain rfChain1 = new RFChain(LinkIdEnum.RP3_2);
        RFUnit frm1 = new RFUnit();
        frm1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1); 
        rfChain1.addFRM(frm1);
        rfChainsList.add(rfChain1);
        setValueOfField("rfChainList",rfChainsList);
        SystemModule geranSM = new SystemModule();
        geranSM.setDistNameIndex("2");
        CompatibilityChecker.initialize("GF", 7.1f);
        // Removing the only unit of RP3_2 must leave both chains in the set, so emptying a chain
        // with removeFRM does not drop the chain the way removeRFChain does.
        classUnderTest.removeFRM(LinkIdEnum.RP3_2,PositionInChainEnum.POS_IN_CHAIN_1);
        TreeSet<RFChain>  retval =  (TreeSet<RFChain>)getValueOfField("rfChainList",classUnderTest);
        assertEquals("",2,retval.size());
    }

    /**
     * Test for addIRM
     */
    public void testaddIRM() {
        //Mocking SystemModule
        SystemModule geranSM = new SystemModule();
        geranSM.setDistNameIndex("2");
        HashMap<TechnologyEnum, SystemModule> systemModuleMap =new HashMap<TechnologyEnum, SystemModule>();
        systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSM);
        classUnderTest.setSystemModuleMap(systemModuleMap);
        // Version 7.1f and platform "FC" are set on InstanceCreator before addIRM runs.
        InstanceCreator.setMivVersion(7.1f);
        InstanceCreator.setPlatform("FC");
        // The radio type name passed in is read from the resource bundle key SCF_TYPE_RM_FC.
        classUnderTest.addIRM(LinkIdEnum.RP3_4, PositionInChainEnum.POS_IN_CHAIN_1, EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC));
        TreeSet<RFChain>  retval =  (TreeSet<RFChain>)getValueOfField("rfChainList",classUnderTest);
        // No chain list was seeded, so the test expects exactly one chain after this single addIRM
        // call on RP3_4.
        assertEquals("",1,retval.size());
    }
}
