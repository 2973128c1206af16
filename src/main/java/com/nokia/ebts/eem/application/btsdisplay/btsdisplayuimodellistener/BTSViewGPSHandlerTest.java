/*
 * Unit tests for BTSViewGPSHandler that give the handler a Mockito-mocked builder and view model
 * through its two-argument constructor, so no real view model or resource bundle is involved.
 * setUp builds fresh mocks and a new handler before each test, and tearDown clears them. One test
 * fills a GPS object and checks the property map of the ViewObject that createViewObject builds
 * from it. The remaining tests pass an empty ViewObject to add, update and click handling and only
 * require that no exception escapes.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * This class contains the BTSViewGPSHandlerTest test cases.
 */

public class BTSViewGPSHandlerTest {
	
	private BTSViewGPSHandler sut = null;
	private BTSViewGPSHandler.BTSViewGPSHandlerBuilder myBuilder = null;
	private BTSObject gpsObj = null;
	private ViewModelUpdateInterface myViewModelReference = null;
	private ViewObject mViewObject = null;
	
	
	@Before
	public void setUp() throws Exception 
	{
		// Unstubbed methods on these mocks return Mockito defaults, such as null for objects, so
		// every handler call here runs against empty collaborators.
		myBuilder = Mockito.mock(BTSViewGPSHandler.BTSViewGPSHandlerBuilder.class);
		myViewModelReference =Mockito.mock(ViewModelUpdateInterface.class);
		// Passing the mock builder here means the handler never creates its own builder for these
		// tests.
		sut = new BTSViewGPSHandler(myViewModelReference ,myBuilder);
	}

	@After
	public void tearDown() throws Exception {
		myBuilder = null;
		myViewModelReference = null;
		sut = null;
	}
	
	@Test
	public void testcreateViewObjectCheckValidValues() 
	{		
		gpsObj = new GPS();		
		String parenId = "123";
		String name = "GPS";
		String identifier="GPS_FYGA";
		String objectId="GPS Id";
		gpsObj.setParentId(parenId);
		gpsObj.setName(name);
		gpsObj.setSiteId(objectId);
		((GPS)gpsObj).setGPSModuleIndetifier(identifier);			
		// Each expected key is read and its first entry compared, so a missing key ends the test
		// with a NullPointerException rather than a failed assertion.
		final ViewObject objReturn = sut.createViewObject(gpsObj);
		final LinkedHashMap<String,ArrayList<String>> map = objReturn.getPropertyMap();
		final List<String> value1 = map.get("DefaultSelected");
		final String selected = value1.get(0);
		final String falseValue = "false";
		final List<String> value2 = map.get("Selected");
		final String defaultSelected = value2.get(0);
		
		final List<String> gpsName = map.get("Text");
		final String nameGPS = gpsName.get(0);
		
		final List<String> modIdentifier = map.get("Module identifier");
		final String moduleIdentifier = modIdentifier.get(0);
		
		final String object_Id = gpsObj.getSiteId();
		
		final String acutalparentID= gpsObj.getParentId();
		final String expectedparentID = parenId;
		
		Assert.assertEquals("parent iD",expectedparentID, acutalparentID);	
		Assert.assertEquals("Object Type should be GPS type",objReturn.getObjectType(),ObjectTypeEnum.GPS);
		Assert.assertEquals("false value for selected",falseValue, selected);
		Assert.assertEquals("false value for default selected",falseValue, defaultSelected);
		Assert.assertEquals("name of GPS",name, nameGPS);
		Assert.assertEquals("Module Identifier",identifier, moduleIdentifier);
		Assert.assertEquals("Object Id ",objectId, object_Id);
	}
	
	@Test
	public void testaddBTSViewObject()
	{
		// The test has no assertion and passes as long as the call throws nothing.
		mViewObject = new ViewObject(); 
		sut.addBTSViewObject(mViewObject);
	}
	
	@Test
	public void testupdateBTSViewObject() 
	{		
		mViewObject = new ViewObject();
		  sut.updateBTSViewObject(mViewObject);
	}
	
	@Test
	public void testhandleBTSObjectClick() 
	{
		mViewObject = new ViewObject();
		sut.handleBTSObjectClick(mViewObject);
	}
}
