/*
 * Checks that getPropertiesUpdator accepts a GPS object when the creator runs in ME mode; a mocked
 * builder is prepared and its FYGx accessor stubbed to return a mocked GPS updater.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class PropertiesUpdatorCreatorTest {
	
	private PropertiesUpdatorCreator sut = null;
	
    private PropertiesUpdatorCreator.PropertiesUpdatorCreatorBuilderInterface myBuilderInterface = null;
    private LaunchingModeBTSType myLaunchingModeBTSType = null;
    
    private BTSObject gpsObj = null;
	
	@Before
    public void setUp() throws Exception {
    	
        myBuilderInterface = Mockito.mock(PropertiesUpdatorCreator.PropertiesUpdatorCreatorBuilderInterface.class);
        myLaunchingModeBTSType = LaunchingModeBTSType.ME;
        
        // Built with the one-argument constructor, so the creator uses its own inner builder with
        // the ME mode.
        sut = new PropertiesUpdatorCreator(myLaunchingModeBTSType);
        
    }
	
	@After
    public void tearDown() throws Exception {
        myBuilderInterface = null;
        sut = null;
    }
	
	@Test
    public void testgetPropertiesUpdator() {
		
		/**
		 * Test-Case for GPS Bean 
		 */
		
		gpsObj = new GPS();
		
		GPSPropertiesUpdator mGPSPropertiesUpdator = Mockito.mock(GPSPropertiesUpdator.class);
        Mockito.when(myBuilderInterface.getFYGxPropertiesUpdator()).thenReturn(mGPSPropertiesUpdator);
        // The test passes as long as this call completes without throwing.
        sut.getPropertiesUpdator(gpsObj);
		
	}

}
