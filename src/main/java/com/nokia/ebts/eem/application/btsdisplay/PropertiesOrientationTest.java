/*
 * Tests PropertiesOrientation through reflection. It parses the ME orientation config file and
 * injects the parsed list into the private field. It then seeds the static map and runs the
 * private createPropertiesOrientationInfo. Finally it checks the BCF entry at position 8.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PropertiesOrientationTest {
PropertiesOrientation sut = null;
ArrayList<ExtendedXMLData> myProOrientInfoXMLDataList = null;

	@Before
	public void setUp() {
		// The constructor already runs init, so the static orientation map is filled before each
		// test starts.
		sut = new PropertiesOrientation(LaunchingModeBTSType.ME);
		myProOrientInfoXMLDataList = new ArrayList<ExtendedXMLData> (1);
	}

	@After
	public void tearDown() {
		sut=null;
		myProOrientInfoXMLDataList=null;
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.application.btsdisplay.PropertiesOrientation#createPropertiesOrientationInfo()}.
	 */
	@Test
	public void testCreatePropertiesOrientationInfo() throws Exception{
		
			Method createPropertiesOrientationInfo = sut.getClass().getDeclaredMethod("createPropertiesOrientationInfo", new Class[]{});
			createPropertiesOrientationInfo.setAccessible(true);
			ArrayList<ExtendedXMLData> myList =new ArrayList<ExtendedXMLData>();
			 myList = getTestXMLFileData(getXMLFileName());
			 
			 Field myField = PropertiesOrientation.class.getDeclaredField("myPropertiesOrientationInfoXMLDataList");
				myField.setAccessible(true);
				// Swaps in a newly parsed copy of the same ME file before the method is invoked.
				myField.set(sut, myList);
			
			  HashMap<UnitTypeTSC,TreeMap<Integer,String>> myOriInfo = new HashMap<UnitTypeTSC,TreeMap<Integer,String>>();
			  TreeMap<Integer,String> treemap  = new TreeMap<Integer, String>();
			  myOriInfo.put(UnitTypeTSC.BCF,treemap);
			  Field myField2 = PropertiesOrientation.class.getDeclaredField("myProOrientationInfo");
			  myField2.setAccessible(true);
			  // The field is static, so the instance argument is ignored; the seeded map is also
			  // discarded, because createPropertiesOrientationInfo first assigns a new HashMap.
			  myField2.set(sut, myOriInfo);
			 
			  createPropertiesOrientationInfo.invoke(sut);
			  PropertiesOrientation sut = this.sut;
			  HashMap<UnitTypeTSC,TreeMap<Integer,HashMap<String,String>>> actualOriInfo = sut.getMyProOrientationInfo();
		
			  HashMap<String,String> expectedResult = new HashMap<String, String>();
			  // A property with level 2 runs the indent loop once (i=1), giving four spaces before
			  // the resolved name; with no miv attribute, the stored value is null.
			  expectedResult.put("    Cable length", null);
			  
			Assert.assertEquals("adding intent",expectedResult, actualOriInfo.get(UnitTypeTSC.BCF).get(8) );
			
	}
	
	/**
	 * This method returns the xml file name for ME mode.
	 * @return
	 */
		private String getXMLFileName() {
			String xmlFileName = null;
			xmlFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.BTS_OBJECT_PROPERTIES_ORIENTATION_ME);
			return xmlFileName;
		}
		
		/**
		 * The parameter is overwritten at once, so the ME file is always parsed, whatever the
		 * argument.
		 */
		private ArrayList<ExtendedXMLData> getTestXMLFileData(String xmlFileName) throws EMException{
			xmlFileName = getXMLFileName();
			XMLFramework newXMLFramework= new XMLFramework();
			return newXMLFramework.parseXMLFileWithParent(xmlFileName);
					
		}
}
