package com.nokia.ebts.eem.transmission.transmissionmain.FC;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewDataInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * This is a Mockito test class for FCPAoPSNFrameworkAdapter
 * 
 */
public class FCPAoPSNFrameworkAdapterMockitoTest {
	/**
	 * Static, so the same mock is shared by every test. It is injected into the adapter's static
	 * field, so no real initializer is built.
	 */
	static UIFrameworkInitializer uiFramework = Mockito.mock(UIFrameworkInitializer.class);
	FrameworkData frameWorkData;
	FrameworkDetail frameWorkDetail;
	ViewDataInterface viewDataInterface;
	
	@Before
	public void setUp() throws Exception {
		// A fresh set of mocks is made for each test. The static uiFramework mock is not reset
		// between tests.
		frameWorkData = Mockito.mock(FrameworkData.class);
		frameWorkDetail = Mockito.mock(FrameworkDetail.class);
		viewDataInterface = Mockito.mock(ViewDataInterface.class);
	}

	@After
	public void tearDown() throws Exception {
		frameWorkData = null;
		frameWorkDetail = null;
		viewDataInterface = null;
	}
	
	@Test
	public void testGetEquipmentViewForPAoPSN() throws Exception {
		Field field = FCPAoPSNFrameworkAdapter.class.getDeclaredField("uiFrameworkInitializer");
		field.setAccessible(Boolean.TRUE);
		// A null target is used because the field is static. Its value is put back at the end.
		Object oldInitializer = field.get(null);
		try {
			field.set(null, uiFramework);
			// Any FrameworkData passed in returns the mocked detail.
			Mockito.when(uiFramework.makeUIFramework(Mockito.any(FrameworkData.class))).thenReturn(frameWorkDetail);
			// The method reads the view data at its end, so it is stubbed before the call.
			Mockito.when(frameWorkDetail.getMyViewData()).thenReturn(viewDataInterface);

			// The method is private, so it is looked up by name and parameter type and invoked
			// with a null target.
			Method method = FCPAoPSNFrameworkAdapter.class.getDeclaredMethod("getEquipmentViewForPAoPSN", ConfigUtilType.class);
			method.setAccessible(Boolean.TRUE);
			method.invoke(null, ConfigUtilType.FQXX_PAoPSN_XML_FILE_MAPPING);

			Mockito.verify(frameWorkDetail).getMyViewData();
			Mockito.verify(viewDataInterface).getViewUI();
		} finally {
			field.set(null, oldInitializer);
		}
	}
}
