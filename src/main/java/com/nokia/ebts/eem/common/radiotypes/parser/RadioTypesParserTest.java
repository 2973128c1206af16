/*
 * Exercises the platform and MIV filter of RadioTypesParser by setting the static platform and
 * appMiv and counting the rebuilt product code map. setUp runs before each test and rebuilds for
 * GF at 7.2, so tests that only look up product codes read that map. Tests that set their own
 * values rebuild it again. The expected counts come from the XML contents. They also need the
 * object model to supply no usable MIV, since an object model MIV takes precedence over appMiv.
 */
package com.nokia.ebts.eem.common.radiotypes.parser;

import java.util.List;
import java.util.Map;

import org.example.radioTypes.RadioType;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class RadioTypesParserTest {

	/**
	 * This is the live map instance, the same object that later rebuild calls clear and refill.
	 */
	Map<String,RadioType> radioModuleGF = null;
	
	@Before
	public void setUp() throws Exception {
	    RadioTypesParser.setPlatform("GF");
	    RadioTypesParser.setAppMiv(7.2f);
	    // Leaves the shared static collections in the GF at 7.2 state before every test.
	    radioModuleGF =  RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
	}

	@Test
	public void testGetRadioModuleBasedOnMivAndPlatform() {
		
		/**
		 * MIV =7.2 for platform=GF
		 */
		Assert.assertEquals(22L,radioModuleGF.size());
		
		/**
		 * MIV =7 for platform=GF
		 */
		
        RadioTypesParser.setAppMiv(7f) ;
        
        // Returns the same map instance as radioModuleGF, now refilled for MIV 7.
        Map<String,RadioType> radioModuleBasedOnMivAndPlatform = RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
        Assert.assertTrue(radioModuleBasedOnMivAndPlatform .size()==20);
        
        
        /**
		 * MIV =7.5 for platform=GF
		 */
		
        RadioTypesParser.setAppMiv(7.5f);
        
        radioModuleBasedOnMivAndPlatform = RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
        // The count rises from 22 at MIV 7.2 to 23 at 7.5, so one more entry has a range that
        // includes 7.5 but not 7.2.
        Assert.assertTrue(radioModuleBasedOnMivAndPlatform.size()==23);
        
	}
	


	
	
	@Test
	public void testGetRadioModuleBasedOnMivAndPlatformForME() {
		
		/**
		 * MIV = 7 for platform=ME
		 */
		RadioTypesParser.setPlatform("ME");
		RadioTypesParser.setAppMiv(7f);
		
		Map<String,RadioType> radioModuleBasedOnMivAndPlatform = RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		
		Assert.assertTrue(radioModuleBasedOnMivAndPlatform.size()==20);
		
		/**
		 * MIV = 4 for platform=ME
		 */
		
		RadioTypesParser.setPlatform("ME");
		RadioTypesParser.setAppMiv(4f);
		
		radioModuleBasedOnMivAndPlatform = RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		
		
		// Lowering the MIV to 4 drops radio types whose start MIV is above 4.
		Assert.assertTrue(radioModuleBasedOnMivAndPlatform.size()==14);
	}
	
	
	
	@Test
	public void testGetRadioModuleBasedOnMivAndPlatformForFC() {
		
		/**
		 * MIV = 7 for platform=FC
		 */
		RadioTypesParser.setPlatform("FC");
		RadioTypesParser.setAppMiv(7f);
		Map<String,RadioType> radioModuleBasedOnMivAndPlatform = RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		
		Assert.assertTrue(radioModuleBasedOnMivAndPlatform.size()==16);
		
	}
	
	@Test
	public void testGetRadioModuleBasedOnMivAndPlatformForEP() {

		/**
		 * MIV = 7 for platform=EP
		 */
		RadioTypesParser.setPlatform("EP");
		RadioTypesParser.setAppMiv(7f);
		
		Map<String,RadioType> radioModuleBasedOnMivAndPlatform = RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		
		// No radio type passes both the platform test and the MIV range for EP at 7.
		Assert.assertTrue(radioModuleBasedOnMivAndPlatform.size()==0);
		
		
	}
	
	@Test
	public void testGetgetRadioType(){
		
		
		// Name lookup ignores platform and MIV and compares case-insensitively; "ABCD" matches no
		// name, so null is returned.
		RadioType radioType = RadioTypesParser.getRadioType("FXED");
				
		Assert.assertNotNull(radioType);
		Assert.assertEquals("FXED", radioType.getName());
		radioType = RadioTypesParser.getRadioType("ABCD");
		Assert.assertNull(radioType);
		
	}
	
	@Test
	public void testGetRadioTypeForProductCodeEmpty() {
		
		// Reads the map left by setUp, because this method does no rebuild itself.
		RadioType radioType = RadioTypesParser.getRadioTypeForProductCode("");
		Assert.assertEquals("FXxx",radioType.getName());
	}
	
	@Test
	public void testGetRadioTypeForProductCodeUnknown() {
		
		// Unlike the data provider, the parser applies no default here, so an unmatched code gives
		// null.
		RadioType radioType = RadioTypesParser.getRadioTypeForProductCode("unknown");
		Assert.assertNull(radioType);
	}
	
	@Test
	public void testFHFBRadioTypeForMivMatch(){
		
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.8f);
		
		Map<String,RadioType> radioMoudleList = RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		// The product code is present at MIV 7.8 but, as the next test shows, absent at 7.2, so
		// its range includes 7.8 and excludes 7.2.
		Assert.assertTrue(radioMoudleList.keySet().contains("473042A"));
	}
	
	@Test
	public void testtestFHFBRadioTypeForMivNotMatch(){
		
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);

		Map<String, RadioType> radioMoudleList = RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		Assert.assertFalse(radioMoudleList.keySet().contains("473042A"));
	}
	
	@Test
    public void testGetUnDedicatedRadioTypes() {
        
        RadioTypesParser.setPlatform("GF");
        RadioTypesParser.setAppMiv(7.8f);
		RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();

        // The undedicated scan reads the whole parsed list, so the rebuild before it does not
        // change the result.
        List<String> undedicatedRadioTypes = RadioTypesParser.getUnDedicatedRadioTypes();
        Assert.assertTrue(undedicatedRadioTypes.contains("FHFB"));
    }

}
