/*
 * Unit tests for LEOCA: setUp creates a fresh LEOCA and a logging stub builder before each test,
 * and tearDown drops the reference. testconvertMap checks the inversion of a two-entry map, and
 * testGetProperties fills the object through its setters and checks that localized property keys
 * map back to the stored values. setValueOfField offers reflective field injection and fails the
 * test on any reflection error.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;

public class LEOCATest extends EMTest { 
    
    private LEOCA myLEOCAObject = null;
    private LEOCABuilderStub myBuilderInstance = null;    
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myLEOCAObject = new LEOCA();
        // The stub is bound to myLEOCAObject only as its enclosing instance; it is not installed
        // as that object's builder, so getProperties still uses the builder from the default
        // constructor and the stub only supplies the expected keys.
        myBuilderInstance = new LEOCABuilderStub(myLEOCAObject); 
    }
    @Override
    protected void tearDown() throws Exception {
    	myLEOCAObject = null;
    }
    
    private void setValueOfField(String field, Object value)
    {
    	// getDeclaredField on the runtime class finds only fields declared in LEOCA itself, such
    	// as myBuilder and myIPAddress, not inherited ones.
    	Class ctrlClass = (myLEOCAObject.getClass());
		try {	
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLEOCAObject, value);
			
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Security Exception thrown "+e.getMessage());					
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Such field does not exist "+e.getMessage());			
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal "+e.getMessage());						
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal Access Exception "+e.getMessage());						
		}	
		catch (Exception e) {			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured "+e.getMessage());
		}
    	
    }
    
    public void testconvertMap() {
    	EOCAMapping mappingParam1  = new EOCAMapping(1,0);    	
    	EOCAMapping mappingParam2  = new EOCAMapping(2,1);
    	HashMap<Integer, EOCAMapping> testMap = new HashMap<Integer, EOCAMapping>();
    	// Keys 5 and 6 are expected back as values, looked up with the very same mapping
    	// instances.
    	testMap.put(5, mappingParam1);
    	testMap.put(6, mappingParam2);
    	HashMap retMap = myLEOCAObject.convertMap(testMap);
    	assertEquals(Integer.valueOf(5), retMap.get(mappingParam1) );
    	assertEquals(Integer.valueOf(6), retMap.get(mappingParam2) );
    }
    
    public void testGetProperties() {
 	
    	try {
			myLEOCAObject.setVersion("10231");
			myLEOCAObject.setSerialNumber("LE012");
			myLEOCAObject.setFPGACodeVersion("V 1.0 ");
			myLEOCAObject.setIPAddress("192.168.255.65");
			myLEOCAObject.setDeviceState(0);			
			myLEOCAObject.setProductCode("1.1");
			myLEOCAObject.setSwitchType(1); 
			EOCAMapping mappingParam1  = new EOCAMapping(1,0);    	
	    	EOCAMapping mappingParam2  = new EOCAMapping(2,1);
	    	// A raw Hashtable with keys 3 and 2 put in descending order, which getProperties must
	    	// sort.
	    	Hashtable testMap = new Hashtable();
	    	testMap.put(3, mappingParam1);
	    	testMap.put(2, mappingParam2);	    	
			myLEOCAObject.setEOCAPortToEOCAMappingMap(testMap);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);

		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);

		}
    	
    	LinkedHashMap testmap = myLEOCAObject.getProperties();
     	// Keys other than the IP address are expected from the inherited part of getProperties.
     	assertEquals(testmap.get(myBuilderInstance.getMessage(ResourceBundleType.HW_VERSION)),myLEOCAObject.getVersion());
    	assertEquals(testmap.get(myBuilderInstance.getMessage(ResourceBundleType.SERIAL_NUM)),myLEOCAObject.getSerialNumber());
     	assertEquals(testmap.get(myBuilderInstance.getMessage(ResourceBundleType.FPGA_CODE_VERSION)),myLEOCAObject.getFPGACodeVersion());     
    	assertEquals(testmap.get(myBuilderInstance.getMessage(ResourceBundleType.IP_ADDR)),myLEOCAObject.getIPAddress());      
    	assertEquals(testmap.get(myBuilderInstance.getMessage(ResourceBundleType.PRODUCT_CODE)),myLEOCAObject.getProductCode());
    	
    }
           
    
    protected class LEOCABuilderStub extends LEOCA.LEOCABuilder{
    	public LEOCABuilderStub(LEOCA inRef){
    		// Qualified superclass constructor call, required because LEOCABuilder is an inner
    		// class and needs an enclosing LEOCA.
    		inRef.super();
    		EMLogger.logMethodEntry();
    		EMLogger.logMethodExit();
    	}   
    	@Override
    	public String getMessage(ResourceBundleType key) {
    	    	// Adds entry and exit logging around the same resource lookup the real builder
    	    	// performs, so the keys match those getProperties uses.
    	    	EMLogger.logMethodEntry();
    	    	EMLogger.logMethodExit();
    	        return EMResourceBundle.getMessage(key);
    	    }   
    }   
}
