/*
 * Checks the singleton data provider against the parsed radio type XML. It covers the full product
 * code map, a lookup by name and a lookup by SCF type. It also covers the fallback in
 * getRadioTypeForProductCode: an empty or unmatched product code gives the default type for the
 * hardware type. The tests expect "RRH" to give FHxx and any other value, including an empty or
 * unknown one, to give FXxx.
 */
package com.nokia.ebts.eem.common.radiotypes.parser;

import java.util.Map;

import junit.framework.Assert;

import org.example.radioTypes.RadioType;
import org.junit.Test;

public class RadioTypeDataProviderTest
{

	/**
	 * Used both as a product code and as a hardware type that the tests expect to match no entry,
	 * which forces the default path.
	 */
	private static final String unknownString = "Unknown";

	@Test
	public void testGetAllRadioTypesMap() {
		Map<String, RadioType> radioTypeMap = RadioTypesDataProvider.getInstance().getAllRadioTypesMap(); 
		Assert.assertNotNull(radioTypeMap);
	}

	@Test
	public void testGetRadioType(){
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType("FXDA");
		Assert.assertNotNull(radioType);
		Assert.assertEquals("FXDA",radioType.getName());
	}
	
	@Test
	public void testGetRadioTypeForProductCodeEmptyProdCodeRMHwType(){
		// An empty code skips the product code map and goes straight to the default for the
		// hardware type.
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode("","RM");
		Assert.assertNotNull(radioType);
		Assert.assertEquals("FXxx",radioType.getName());
	}
	
	@Test
	public void testGetRadioTypeForProductCodeEmptyProdCodeRRHHwType(){
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode("","RRH");
		Assert.assertNotNull(radioType);
		Assert.assertEquals("FHxx",radioType.getName());
	}
	
	@Test
	public void testGetRadioTypeForProductCodeUnknownProdCodeRMHwType(){
		// A non-empty code is looked up in the map first, and the default is used only because the
		// lookup returns null.
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(unknownString,"RM");
		Assert.assertNotNull(radioType);
		Assert.assertEquals("FXxx",radioType.getName());
	}
	
	@Test
	public void testGetRadioTypeForProductCodeUnknownProdCodeRRHHwType(){
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(unknownString,"RRH");
		Assert.assertNotNull(radioType);
		Assert.assertEquals("FHxx",radioType.getName());
	}
	
	@Test
	public void testGetRadioTypeForProductCodeUnknownProdCodeUnknownHwType(){
		// An unrecognised hardware type is not blank, so it falls through to the FXxx default
		// rather than being replaced by the RM message.
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(unknownString,unknownString);
		Assert.assertNotNull(radioType);
		Assert.assertEquals("FXxx",radioType.getName());
	}
	
	@Test
	public void testGetRadioTypeForProductCodeEmptyProdCodeEmptyHwType(){
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode("","");
		Assert.assertNotNull(radioType);
		Assert.assertEquals("FXxx",radioType.getName());
	}
	
	@Test
	public void testGetRadioTypeBasedOnScfType(){
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeBasedOnScfType("RM");
		Assert.assertNotNull(radioType);
	}
}
