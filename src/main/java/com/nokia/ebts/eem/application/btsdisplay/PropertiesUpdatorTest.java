/*
 * Tests arrangeProperties with a mocked builder that returns a mocked PropertiesOrientation, while
 * PowerMock intercepts the MIVCheckUtility that arrangeProperties creates with new.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner is needed for whenNew; PropertiesUpdator is listed in PrepareForTest because it
 * is the class that calls the MIVCheckUtility constructor.
 */
@RunWith(PowerMockRunner.class)
public class PropertiesUpdatorTest {

	private PropertiesUpdator sut=null;
	private LaunchingModeBTSType myLaunchingModeBTSType=null;
	private PropertiesUpdator.PropertiesUpdatorBuilderInterface myBuilder =null  ;
	
	@Before
	public void setUp() throws Exception {
		
		myLaunchingModeBTSType= LaunchingModeBTSType.ME;
		myBuilder=Mockito.mock(PropertiesUpdator.PropertiesUpdatorBuilderInterface.class);
		// The protected constructor is reachable because the test shares the package; it calls
		// getPropertiesOrientation on the still unstubbed mock, which returns null at that point.
		sut = new PropertiesUpdator(myBuilder,myLaunchingModeBTSType);
	}

	@After
	public void tearDown() throws Exception {
		
		myLaunchingModeBTSType=null;
		sut=null;
		
	}

	@Test
	@PrepareForTest({MIVCheckUtility.class,PropertiesUpdator.class})
	public void testArrangeProperties() throws Exception {
		
		BTSObject btsObject=new BCF();
		LinkedHashMap<String, String> propertiesMap = new LinkedHashMap<String, String>();
		propertiesMap.put("TestKey", "TestValue");
		 ArrayList<HashMap<String,String>> value = new ArrayList<HashMap<String,String>>(); 
		 HashMap<String,String> valueHash = new HashMap<String, String>();
		 valueHash.put("TestKey", "TestValue");
		 value.add(valueHash);
		 PropertiesOrientation pro = Mockito.mock(PropertiesOrientation.class);
		 Mockito.when(myBuilder.getPropertiesOrientation()).thenReturn(pro);
		 // The orientation entry maps "TestKey" to "TestValue", so property key "TestKey" contains
		 // "TestKey" and arrangeProperties calls isGreaterOrEqualTo("TestValue").
		 Mockito.when(myBuilder.getPropertiesOrientation().orientateProperties(btsObject)).thenReturn(value);
		 
		MIVCheckUtility mMIVCheckUtility=PowerMockito.mock(MIVCheckUtility.class);
		PowerMockito.whenNew(MIVCheckUtility.class).withNoArguments().thenReturn(mMIVCheckUtility);
		
		// Only "miv" is stubbed, so the real call with "TestValue" gets the mock default false.
		Mockito.when(mMIVCheckUtility.isGreaterOrEqualTo("miv")).thenReturn(true);
		LinkedHashMap<String, String> arrangeProperties = sut.arrangeProperties(btsObject, propertiesMap );
		boolean containsKey = arrangeProperties.containsKey("TestKey");
		// With the MIV check false the property is dropped, so the result must not contain
		// "TestKey".
		Assert.assertEquals(false,containsKey);
	}

}
