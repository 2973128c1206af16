/*
 * Builds GPSMAController with a mocked IDependency and checks that launchUI adds the three
 * services under their names and executes the maintenance-access controller.
 */
package com.nokia.ebts.eem.application.gpsma;

import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.gpsma.GPSMAController.IDependency;
import com.nokia.em.bts.common.gps.controller.GPSMaintenanceAccessController;
import com.nokia.em.poseidon.plugin.service.Service;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GPSMAControllerTest {
	GPSMAController sut;
	private IDependency mDep;
	
	@Before
	public void setUp() throws Exception {
		// Every dependency call goes to the mock, so no repository, frame or runtime is touched.
		mDep = mock(IDependency.class);
		sut = new GPSMAController(mDep);
	}

	@After
	public void tearDown() throws Exception {
		mDep = null;
		sut = null;
	}

	@Test
	public void testLaunchUIMenuItemIdTSC() {
		
		GPSMaintenanceAccessController gpsmaContrl = mock(GPSMaintenanceAccessController.class);
		
		// Stubbed so that launchUI executes a mock instead of building a real controller.
		when(mDep.getGPSMaintenanceAccessController()).thenReturn(gpsmaContrl);
		
		doNothing().when(gpsmaContrl).execute();
		
		Service s = mock(Service.class);	
		when(mDep.getBTSHwModelService()).thenReturn(s);
				
		Service uif = mock(Service.class);
		when(mDep.getPoseidonUserInterfaceServiceImpl()).thenReturn(uif);
		
		Service helpService = mock(Service.class);
		when(mDep.getPoseidonHelpServiceImpl()).thenReturn(helpService);
		
		// A null menu item is enough, because launchUI never reads its argument.
		sut.launchUI(null);
		
		// Each service must be added once under the name registerServices uses, with startService
		// false.
		verify(mDep, atLeastOnce()).addService(s, "HW", false);
		verify(mDep, atLeastOnce()).addService(uif, "MainFrame", false);
		verify(mDep, atLeastOnce()).addService(helpService, "HELP", false);
		verify(gpsmaContrl, atLeastOnce()).execute();		
	}		
}
