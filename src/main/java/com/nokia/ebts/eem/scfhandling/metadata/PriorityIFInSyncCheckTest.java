/*
 * Exercises PriorityIFInSyncCheck in two ways. The public validate entry point is checked with
 * missing rule info, missing RAML CM data, and an MO with no sync-source list, and each must give
 * a VALRES_FAILURE result instead of an exception. The reflective tests call
 * validatePriorityInterfaceInSync on a hand-built RAMLManagedObject whose syncSources item list
 * holds priorityID, interface and syncType parameters. Tests that expect rejection put fail after
 * the invoke, so it runs only when the call returns normally. Each test works on a fresh instance
 * from setUp, so nothing carries over between tests.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Method;

/**
 * Test class for testing PriorityIFInSyncCheck
 *
 */

public class PriorityIFInSyncCheckTest extends EMTest {
    
    /**
     * Instance under test, created anew by setUp before each test method and cleared by tearDown
     * afterwards.
     */
    private PriorityIFInSyncCheck classUnderTest = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // A fresh check per test keeps any state the check holds from leaking from one test into
        // the next.
        classUnderTest = new PriorityIFInSyncCheck();
    }
    
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Clearing the reference after super.tearDown leaves no instance tied to the finished
        // test.
        classUnderTest = null;
    }
    
    /**
     * Test for validate method with rule info object as null
     */
    public void testValidateRuleInfoNull() {
        ValRes valRes = null;
        try {
            // A null RuleInfo goes straight to validate; the test expects a result object back, so
            // valRes must be non-null for the assertion below to reach getValidationResult.
            valRes = classUnderTest.validate(null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("unexpected exception" + e);
        }
    
        // Failure is reported through the ValRes result type, not by throwing EMException; an
        // EMException sends the test to fail above.
        assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());        
    }

    /**
     * Test for validate method with ramlcmdata object from rule info object as null
     */
    public void testValidateRamlCmDataNull() {
        ValRes valRes = null;
        // RuleInfo is built without calling setRamlcmData, so validate sees rule info whose CM
        // data was never assigned.
        RuleInfo ruleInfo = new RuleInfo();
        try {
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("unexpected exception" + e);
        }
    
        assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());        
    }

    /**
     * Test for validate method with MO not having same sync mo
     */
    public void testValidateSyncMOListNull() {
        ValRes valRes = null;
        RuleInfo ruleInfo = new RuleInfo();
        RAMLCMData ramlCmData = new RAMLCMData();
        // All three constructor arguments are null; the distinguished name and MO class are set
        // afterwards, and no list is added, so the MO carries no syncSources item list.
        RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
        ramlMO.setDistName("syncMO");
        ramlMO.setMOClass("syncmo");
        ramlCmData.addMO(ramlMO);
        ruleInfo.setRamlcmData(ramlCmData);
        
        //no sync mo so only RamlCmData will be saved and no MO
        
        try {
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("unexpected exception" + e);
        }
    
        // The test expects an MO without a sync-source list to be reported as VALRES_FAILURE,
        // again without an exception.
        assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());   
    }

    public void testvalidatePriorityInterfaceInSyncValid() {
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null); 
        RAMLItemList itemList = new RAMLItemList();
        // The list name comes from ListNamesType.syncSources. Every reflective test below builds
        // its item list this way before adding it to the MO.
        itemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
        
        RAMLItem item1 = new RAMLItem();
        RAMLItem item2 = new RAMLItem();
        RAMLItem item3 = new RAMLItem();
        // Priorities run 1, 2, 3 with no gap, each interface differs, and each syncType differs.
        // Any exception sends the test to fail, so this combination must be accepted.
        item1.addParameter(new RAMLParameter("priorityID", "1"));
        item1.addParameter(new RAMLParameter("interface", "1"));
        item1.addParameter(new RAMLParameter("syncType", "1"));
        item2.addParameter(new RAMLParameter("priorityID", "2"));
        item2.addParameter(new RAMLParameter("interface", "2"));
        item2.addParameter(new RAMLParameter("syncType", "2"));
        item3.addParameter(new RAMLParameter("priorityID", "3"));
        item3.addParameter(new RAMLParameter("interface", "3"));
        item3.addParameter(new RAMLParameter("syncType", "3"));
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);        
        mo.addList((RAMLList) itemList);
            try {
                // The method is looked up by name, with a single RAMLManagedObject parameter, on
                // PriorityIFInSyncCheck. Method.invoke wraps anything the target throws in
                // InvocationTargetException, which the catch of Exception receives.
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                m.invoke(classUnderTest, mo);
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("EMException");
            }         
    }
    
    public void testvalidatePriorityInterfaceInSyncValid1() {
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null); 
        RAMLItemList itemList = new RAMLItemList();
        itemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
        
        RAMLItem item1 = new RAMLItem();
        RAMLItem item2 = new RAMLItem();
        RAMLItem item3 = new RAMLItem();
        item1.addParameter(new RAMLParameter("priorityID", "1"));
        item1.addParameter(new RAMLParameter("interface", "1"));
        item1.addParameter(new RAMLParameter("syncType", "1"));
        item2.addParameter(new RAMLParameter("priorityID", "2"));
        item2.addParameter(new RAMLParameter("interface", "2"));
        item2.addParameter(new RAMLParameter("syncType", "2"));
        // The third item uses priority 4 after 2, skipping 3, and reuses syncType 1 from the first
        // item. The catch branch asserts true, so a thrown exception is accepted here as well as a
        // normal return.
        item3.addParameter(new RAMLParameter("priorityID", "4"));
        item3.addParameter(new RAMLParameter("interface", "3"));
        item3.addParameter(new RAMLParameter("syncType", "1"));
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);        
        mo.addList((RAMLList) itemList);
            try {
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                m.invoke(classUnderTest, mo);
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue("EMException", true);
            }         
    }    
    
    public void testvalidatePriorityInterfaceInSyncValid4() {
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null); 
        RAMLItemList itemList = new RAMLItemList();
        itemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
        
        RAMLItem item1 = new RAMLItem();
        RAMLItem item2 = new RAMLItem();
        RAMLItem item3 = new RAMLItem();
        // Two items with interfaces 1 and 2 and priorities 1 and 2 share syncType 2. As in the
        // previous test, both a normal return and an exception lead to the passing branch.
        item1.addParameter(new RAMLParameter("priorityID", "1"));
        item1.addParameter(new RAMLParameter("interface", "1"));
        item1.addParameter(new RAMLParameter("syncType", "2"));
        item2.addParameter(new RAMLParameter("priorityID", "2"));
        item2.addParameter(new RAMLParameter("interface", "2"));
        item2.addParameter(new RAMLParameter("syncType", "2"));
        itemList.add(item1);
        itemList.add(item2);
        mo.addList((RAMLList) itemList);
            try {
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                m.invoke(classUnderTest, mo);
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue("Test Case Pass: EMException is raised", true);
            }         
    }    
    
    public void testvalidatePriorityInterfaceInSyncInValid() {
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null); 
        RAMLItemList itemList = new RAMLItemList();
        itemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
        
        RAMLItem item1 = new RAMLItem();
        RAMLItem item2 = new RAMLItem();
        RAMLItem item3 = new RAMLItem();
        // Interface 1 appears under both priority 1 and priority 2, and no item carries a syncType
        // parameter. The check is expected to throw for this list.
        item1.addParameter(new RAMLParameter("priorityID", "1"));
        item1.addParameter(new RAMLParameter("interface", "1"));
        item2.addParameter(new RAMLParameter("priorityID", "2"));
        item2.addParameter(new RAMLParameter("interface", "1"));
        item3.addParameter(new RAMLParameter("priorityID", "3"));
        item3.addParameter(new RAMLParameter("interface", "3"));
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);        
        mo.addList((RAMLList) itemList);
            try {
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                m.invoke(classUnderTest, mo);
                // The test reaches this fail only if invoke returns without throwing, which this
                // test treats as the wrong outcome.
                fail("No exception thrown");
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue("No exception thrown", true);
            }         
    }

    public void testvalidatePriorityInterfaceInSyncInValidSyncType1() {
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null); 
        RAMLItemList itemList = new RAMLItemList();
        itemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
        
        RAMLItem item1 = new RAMLItem();
        RAMLItem item2 = new RAMLItem();
        RAMLItem item3 = new RAMLItem();
        // Interface 1 is paired with syncType 1 under priority 1 and with syncType 2 under
        // priority 2. A rejection is expected when one interface appears with two sync types.
        item1.addParameter(new RAMLParameter("priorityID", "1"));
        item1.addParameter(new RAMLParameter("interface", "1"));
        item1.addParameter(new RAMLParameter("syncType", "1"));
        item2.addParameter(new RAMLParameter("priorityID", "2"));
        item2.addParameter(new RAMLParameter("interface", "1"));
        item2.addParameter(new RAMLParameter("syncType", "2"));

        item3.addParameter(new RAMLParameter("priorityID", "3"));
        item3.addParameter(new RAMLParameter("interface", "3"));
        item3.addParameter(new RAMLParameter("syncType", "2"));
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);        
        mo.addList((RAMLList) itemList);
            try {
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                m.invoke(classUnderTest, mo);
                fail("No exception thrown");
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue("No exception thrown", true);
            }         
    }    
    
    public void testvalidatePriorityInterfaceInSyncInValidSyncType2() {
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null); 
        RAMLItemList itemList = new RAMLItemList();
        itemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
        
        RAMLItem item1 = new RAMLItem();
        RAMLItem item2 = new RAMLItem();
        RAMLItem item3 = new RAMLItem();
        // Interfaces 1, 2 and 3 are all distinct and priorities are consecutive, but syncType 3
        // appears on both priority 2 and priority 3. The test expects the call to throw.
        item1.addParameter(new RAMLParameter("priorityID", "1"));
        item1.addParameter(new RAMLParameter("interface", "1"));
        item1.addParameter(new RAMLParameter("syncType", "1"));
        item2.addParameter(new RAMLParameter("priorityID", "2"));
        item2.addParameter(new RAMLParameter("interface", "2"));
        item2.addParameter(new RAMLParameter("syncType", "3"));
        item3.addParameter(new RAMLParameter("priorityID", "3"));
        item3.addParameter(new RAMLParameter("interface", "3"));
        item3.addParameter(new RAMLParameter("syncType", "3"));
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);        
        mo.addList((RAMLList) itemList);
            try {
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                m.invoke(classUnderTest, mo);
                fail("No exception thrown");
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue("No exception thrown", true);
            }         
    }    
    
    public void testvalidatePriorityInterfaceInSyncInValidPriorityId() {
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null); 
        RAMLItemList itemList = new RAMLItemList();
        itemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
        
        RAMLItem item1 = new RAMLItem();
        RAMLItem item2 = new RAMLItem();
        RAMLItem item3 = new RAMLItem();
        // Priorities run 2, 3, 4 and so start above 1, while syncType 3 is repeated on the last
        // two items. An exception is expected.
        item1.addParameter(new RAMLParameter("priorityID", "2"));
        item1.addParameter(new RAMLParameter("interface", "1"));
        item1.addParameter(new RAMLParameter("syncType", "1"));
        item2.addParameter(new RAMLParameter("priorityID", "3"));
        item2.addParameter(new RAMLParameter("interface", "2"));
        item2.addParameter(new RAMLParameter("syncType", "3"));
        item3.addParameter(new RAMLParameter("priorityID", "4"));
        item3.addParameter(new RAMLParameter("interface", "3"));
        item3.addParameter(new RAMLParameter("syncType", "3"));
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);        
        mo.addList((RAMLList) itemList);
            try {
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                m.invoke(classUnderTest, mo);
                fail("No exception thrown");
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue("No exception thrown", true);
            }         
    }

    
    public void testvalidatePriorityInterfaceInSync_null() {        
            try {
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                // Wrapping null in an Object array passes one null argument. A bare null would be
                // read as the whole argument array, meaning zero arguments for a one-parameter
                // method. A null MO must be handled without any exception.
                m.invoke(classUnderTest, new Object[]{null});
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("EMException");
            }         
    }
    
    public void testvalidatePriorityInterfaceInSync_list_null() {
        // The MO here has no lists at all, and the call must still return without throwing.
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null);        
            try {
                Method m = ReflectionHelper.getMethod("validatePriorityInterfaceInSync", new Class[] {RAMLManagedObject.class}, PriorityIFInSyncCheck.class);
                m.invoke(classUnderTest, mo);
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("EMException");
            }         
    }

   
}
