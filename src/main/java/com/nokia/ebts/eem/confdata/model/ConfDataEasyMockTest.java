/*
 * Unit tests for ConfData that run against an EasyMock mock of ConfData.ConfDataBuilder, which
 * setUp injects through the ConfData constructor. Each test records expectations on the builder
 * and on stub configuration objects, switches them to replay, and then exercises addObject,
 * findObject, deleteContents or dispose. The results are checked by reading the private
 * myConfDataObjects list back through ReflectionHelper. Where a test needs a prepared list,
 * setValueOfField writes it straight into that private field, so findObject and the cleanup
 * methods are tested without depending on addObject.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/*****************************************************************
 *  This is a Test class written using EasyMock for Testing ConfData class Functions.
 * 
 ******************************************************************/
public class ConfDataEasyMockTest extends EMTest {

    /**
     * Recreated in setUp for every test, so expectations recorded in one test never leak into the
     * next.
     */
    private ConfData.ConfDataBuilder myBuilder;
    ConfData myConfData;


    @Override
    protected void setUp() throws Exception {
    	
        // The base class setup runs first, before the mock and the object under test are built.
        super.setUp();

        // The classextension variant mocks a concrete class. A default mock rejects any call that
        // was not recorded once it is in replay state.
        myBuilder = EasyMock.createMock(ConfData.ConfDataBuilder.class);
        // ConfData receives the mock here, so every instance it creates in addObject comes from
        // the recorded expectations.
        myConfData = new ConfData(myBuilder);

    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        // The fixtures are dropped after each test so the next setUp starts from new instances.
        myBuilder = null;
        myConfData = null;
    }

    /**
     * testaddObjectForBCFObject tests for addition of BCFObject
     */
    public void testaddObjectForBCFObject() {
    	//Creating stub and expecting that the builder call should return it
    	BCFConfigurationData confDataStub = EasyMock.createMock(BCFConfigurationData.class);
    	// addObject for BCF must ask the builder for a BCF instance. The default expect allows
    	// exactly one call, and verify enforces it.
    	EasyMock.expect(myBuilder.getBCFConfigurationDataInstance()).andReturn(confDataStub);
    	confDataStub.setUnitType(UnitTypeTSC.BCF);
    	// anyTimes lets addObject set the unit type zero or more times without failing the mock.
    	// The setIndex expectation below is recorded the same way.
    	EasyMock.expectLastCall().anyTimes();
    	confDataStub.setIndex(1);
    	EasyMock.expectLastCall().anyTimes();
        Object[] obj = {myBuilder, confDataStub};
        // Both mocks leave record state together; from here on, calls are checked against the
        // expectations.
        EasyMock.replay(obj);
    	BaseConfData addedObj = myConfData.addObject(UnitTypeTSC.BCF, 1);
    	
    	ArrayList  confDtataObjList = new ArrayList();
        try {
			 // If the reflective read fails, the exception is only logged. The list then stays
			 // empty, so the contains assertion below fails instead of the test erroring out.
			 confDtataObjList = (ArrayList) ReflectionHelper.getFieldValue("myConfDataObjects", myConfData, myConfData.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("Addition not successful",confDtataObjList.contains(addedObj));
		// Exactly one entry shows that a single addObject call adds one object to the list.
		assertEquals(confDtataObjList.size(), 1);
        // Confirms that the builder's factory method was actually called.
        EasyMock.verify(obj);
    }

    /**
     * testaddObjectForSectorObject tests for addition of Sector Object
     */
     public void testaddObjectForSectorObject() {
    	 //Creating stub and expecting that the builder call should return it
    	BTSConfigurationData confDataStub = EasyMock.createMock(BTSConfigurationData.class);
    	// The SECTOR unit type is expected to be built from a BTSConfigurationData instance.
    	EasyMock.expect(myBuilder.getBTSConfigurationDataInstance()).andReturn(confDataStub);
    	confDataStub.setUnitType(UnitTypeTSC.SECTOR);
    	EasyMock.expectLastCall().anyTimes();
    	confDataStub.setIndex(1);
    	EasyMock.expectLastCall().anyTimes();
        Object[] obj = {myBuilder, confDataStub};
        EasyMock.replay(obj);
    	
    	BaseConfData addedObj = myConfData.addObject(UnitTypeTSC.SECTOR, 1);
    	ArrayList  confDtataObjList = new ArrayList();
        try {
			 confDtataObjList = (ArrayList) ReflectionHelper.getFieldValue("myConfDataObjects", myConfData, myConfData.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        // Verification runs before the assertions here, so a missing builder call is reported
        // first.
        EasyMock.verify(obj);
		assertTrue("Addition not successful",confDtataObjList.contains(addedObj));
		assertEquals(confDtataObjList.size(), 1);
    }
    
    /**
     * testaddObjectForTRXObject tests for addition of TRX Object
     */
     public void testaddObjectForTRXObject() {
    	 //Creating stub and expecting that the builder call should return it
    	TRXConfigurationData confDataStub = EasyMock.createMock(TRXConfigurationData.class);
    	// The TRX unit type is expected to be built from a TRXConfigurationData instance.
    	EasyMock.expect(myBuilder.getTRXConfigurationDataInstance()).andReturn(confDataStub);
    	confDataStub.setUnitType(UnitTypeTSC.TRX);
    	EasyMock.expectLastCall().anyTimes();
    	confDataStub.setIndex(1);
    	EasyMock.expectLastCall().anyTimes();
        Object[] obj = {myBuilder, confDataStub};
        EasyMock.replay(obj);
    	
    	BaseConfData addedObj = myConfData.addObject(UnitTypeTSC.TRX, 1);
    	ArrayList  confDtataObjList = new ArrayList();
        try {
			 confDtataObjList = (ArrayList) ReflectionHelper.getFieldValue("myConfDataObjects", myConfData, myConfData.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertTrue("Addition not successful",confDtataObjList.contains(addedObj));
		assertEquals(confDtataObjList.size(), 1);
    }
    
    /**
     * testaddObjectForIllegalObject tests for addition Illegal Object
     */
     public void testaddObjectForIllegalObject() {
    	// ESEA is none of the three types the other tests add. No expectations are recorded and
    	// the builder is never replayed for this case.
    	BaseConfData retObj = myConfData.addObject(UnitTypeTSC.ESEA, 1);
    	ArrayList confDtataObjList = new ArrayList();

		try {
			confDtataObjList = (ArrayList) ReflectionHelper.getFieldValue("myConfDataObjects", myConfData, myConfData.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
       // The three checks below together describe the expected rejection path: nothing is stored,
       // a warning is logged, and null is returned.
       assertEquals(0, confDtataObjList.size());
       // Looks among the captured log output for this exact warning text at WARN level.
       boolean hasMessage = VectorAppender.matchMessage("Invalid unit type reported in Configuration Data message", "WARN");
       assertTrue("Valid Obj reported", hasMessage);
       assertNull("Returned Obj not Null" ,retObj);
    }
    
    /**
     * testfindObjectForTRXObject tests finding TRXObject
     */
     public void testfindObjectForTRXObject() {
    	
    	TRXConfigurationData trxData = EasyMock.createMock(TRXConfigurationData.class);
    	// Each getter is expected once, so findObject must read the unit type and the index of the
    	// single entry exactly one time each.
    	EasyMock.expect(trxData.getUnitType()).andReturn(UnitTypeTSC.TRX);
    	EasyMock.expect(trxData.getIndex()).andReturn(1);
    	
    	ArrayList<BaseConfData> confDtataObjList = new ArrayList<BaseConfData>();
    	
        Object[] obj = {trxData};
        EasyMock.replay(obj);
    	confDtataObjList.add(trxData);
    	
    	// Writing the list directly bypasses addObject, which keeps this test independent of the
    	// creation path.
    	setValueOfField("myConfDataObjects", confDtataObjList);
    	
    	
    	TRXConfigurationData retObj = (TRXConfigurationData) myConfData.findObject(UnitTypeTSC.TRX, 1);
        EasyMock.verify(obj);
    	// assertSame checks identity, so findObject must return the stored instance itself, not an
    	// equal copy.
    	assertSame(trxData, retObj);
    }
     
     /**
      * The stored entry has index 1 and the lookup asks for 2, so a type match with an index
      * mismatch must yield null.
      */
     public void testfindObjectForUnavailableTRXObject() {
    	
    	TRXConfigurationData trxData = EasyMock.createMock(TRXConfigurationData.class);
    	EasyMock.expect(trxData.getUnitType()).andReturn(UnitTypeTSC.TRX);
    	EasyMock.expect(trxData.getIndex()).andReturn(1);
    	
    	ArrayList<BaseConfData> confDtataObjList = new ArrayList<BaseConfData>();
    	
        Object[] obj = {trxData};
        EasyMock.replay(obj);
    	confDtataObjList.add(trxData);
    	
    	setValueOfField("myConfDataObjects", confDtataObjList);
    	
    	
    	Object retObj = myConfData.findObject(UnitTypeTSC.TRX, 2);
        // Passing verify means findObject still read both the type and the index before rejecting
        // the entry.
        EasyMock.verify(obj);
    	assertNull(retObj);
    }
    
    /**
     * testfindObjectForSectorObject tests finding SectorObject
     */
     public void testfindObjectForSectorObject() {
    	
    	BTSConfigurationData btsData = EasyMock.createMock(BTSConfigurationData.class);
    	// A BTS entry is stored with the SECTOR unit type, the same type addObject uses for it.
    	EasyMock.expect(btsData.getUnitType()).andReturn(UnitTypeTSC.SECTOR);
    	EasyMock.expect(btsData.getIndex()).andReturn(1);
    	
    	ArrayList<BaseConfData> confDtataObjList = new ArrayList<BaseConfData>();
    	
    	Object[] obj = {btsData};
        EasyMock.replay(obj);
    	confDtataObjList.add(btsData);
    	
    	setValueOfField("myConfDataObjects", confDtataObjList);
    	
    	
    	BTSConfigurationData retObj = (BTSConfigurationData) myConfData.findObject(UnitTypeTSC.SECTOR, 1);
	    
    	EasyMock.verify(obj);    	
    	assertSame(btsData, retObj);
    }
    
     public void testfindObjectForBCFObject() {
     	
     	BCFConfigurationData bcfData = EasyMock.createMock(BCFConfigurationData.class);
     	// Only getUnitType is recorded. A call to getIndex would throw on this strict-by-default
     	// mock, so findObject must match BCF by type alone and ignore the index argument.
     	EasyMock.expect(bcfData.getUnitType()).andReturn(UnitTypeTSC.BCF);
     	
        ArrayList<BaseConfData> confDtataObjList = new ArrayList<BaseConfData>();
     	
     	Object[] obj = {bcfData};
         EasyMock.replay(obj);
     	confDtataObjList.add(bcfData);
     	
     	setValueOfField("myConfDataObjects", confDtataObjList);
     	
     	
     	BCFConfigurationData retObj = (BCFConfigurationData) myConfData.findObject(UnitTypeTSC.BCF, 1);
 	    
     	EasyMock.verify(obj);    	
     	assertSame(bcfData, retObj);
     }
     
    /**
     * testfindObjectForIllegalObject tests finding Illegal Object 
     */
     public void testfindObjectForIllegalObject() {
    	// The ESEA add should store nothing, so the following lookup has no entry to find and must
    	// return null.
    	myConfData.addObject(UnitTypeTSC.ESEA, 1);
    	try{
    	BaseConfData retObj = myConfData.findObject(UnitTypeTSC.ESEA, 1);
    	assertNull(retObj);
    	}catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
     
    }
    
    /**
     * testdeleteContents tests for deleteContents method of ConfData
     */
	    public void testdeleteContents() {

	    	// These builder expectations are recorded, but deleteContents never calls the builder,
	    	// and this test never verifies them.
	    	BCFConfigurationData bcfDataStub = EasyMock.createMock(BCFConfigurationData.class);
	    	EasyMock.expect(myBuilder.getBCFConfigurationDataInstance()).andReturn(bcfDataStub);
			BTSConfigurationData btsDataStub = EasyMock.createMock(BTSConfigurationData.class);
			EasyMock.expect(myBuilder.getBTSConfigurationDataInstance()).andReturn(btsDataStub);
		    TRXConfigurationData trxDataStub = EasyMock.createMock(TRXConfigurationData.class);
	    	EasyMock.expect(myBuilder.getTRXConfigurationDataInstance()).andReturn(trxDataStub);
	    	
	    	
	        Object[] obj = {myBuilder, bcfDataStub, btsDataStub, trxDataStub};
			EasyMock.replay(obj);
	    	
	    	ArrayList<BaseConfData> confDataObjList = new ArrayList<BaseConfData>();
			confDataObjList.add(bcfDataStub);
			confDataObjList.add(btsDataStub);
			confDataObjList.add(trxDataStub);
				
	    	setValueOfField("myConfDataObjects", confDataObjList);
	        // After deleteContents the field must still hold a list, only an empty one. Calling
	        // size on a null field would throw.
	        myConfData.deleteContents();
	        ArrayList retconfDataObjList = new ArrayList();
	        try {
	        	retconfDataObjList = (ArrayList) ReflectionHelper.getFieldValue("myConfDataObjects", myConfData, myConfData.getClass());
			} catch (NoSuchFieldException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
	        assertEquals(0, retconfDataObjList.size());
	    }
    
    /**
     * testdispose tests for dispose method of ConfData
     */
    public void testdispose() {

    	BCFConfigurationData bcfDataStub = EasyMock.createMock(BCFConfigurationData.class);
    	EasyMock.expect(myBuilder.getBCFConfigurationDataInstance()).andReturn(bcfDataStub);
		BTSConfigurationData btsDataStub = EasyMock.createMock(BTSConfigurationData.class);
		EasyMock.expect(myBuilder.getBTSConfigurationDataInstance()).andReturn(btsDataStub);
	    TRXConfigurationData trxDataStub = EasyMock.createMock(TRXConfigurationData.class);
    	EasyMock.expect(myBuilder.getTRXConfigurationDataInstance()).andReturn(trxDataStub);
    	
    	
        Object[] obj = {myBuilder, bcfDataStub, btsDataStub, trxDataStub};
		EasyMock.replay(obj);
    	
    	ArrayList<BaseConfData> confDataObjList = new ArrayList<BaseConfData>();
		confDataObjList.add(bcfDataStub);
		confDataObjList.add(btsDataStub);
		confDataObjList.add(trxDataStub);
			
    	setValueOfField("myConfDataObjects", confDataObjList);
        // Unlike deleteContents, dispose is expected to null both the list field and the builder
        // reference.
        myConfData.dispose();
    	ConfData.ConfDataBuilder builder = null;
    	ArrayList confDtataObjList = new ArrayList();
        try {
        	// Both fields are read after dispose. A failed read leaves builder null but the list
        	// non-null, so the list assertion catches it.
        	builder  = (ConfData.ConfDataBuilder) ReflectionHelper.getFieldValue("myBuilder", myConfData, myConfData.getClass());
			 confDtataObjList = (ArrayList) ReflectionHelper.getFieldValue("myConfDataObjects", myConfData, myConfData.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        assertNull(confDtataObjList);
        assertNull(builder);
    	
    }
    
    /**
     * getDeclaredField finds only fields declared on ConfData itself, not inherited ones, and
     * setAccessible lets it write a private field. Any reflection failure is logged and then fails
     * the test with its message rather than being silently ignored. The specific catch clauses
     * have to come before the general Exception clause, or they would be unreachable.
     */
    private void setValueOfField (String field, Object value) {
    	Class ctrlClass = myConfData.getClass();
    	
    	try {
    		Field fieldToSet;
    		fieldToSet = ctrlClass.getDeclaredField(field);
    		fieldToSet.setAccessible(true);
    		fieldToSet.set(myConfData, value);
    	} catch (SecurityException e) {
    		EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Security Exception thrown "+ e.getMessage());
    	} catch (NoSuchFieldException e) {
    		EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Such field does not exist "+e.getMessage());
    	} catch (IllegalArgumentException e) {
    		EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Argument is Illegal "+e.getMessage());
    	} catch (IllegalAccessException e) {
    		EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Illegal Access Exception "+e.getMessage());
    	} catch (Exception e) {
    		EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Unknown Exception occured "+e.getMessage());
    	}
	}
    
    
}
