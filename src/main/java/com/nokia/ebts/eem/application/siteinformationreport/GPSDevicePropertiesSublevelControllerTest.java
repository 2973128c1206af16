/*
 * Unit test that builds the controller with a mocked builder, wraps it in a Mockito spy and stubs
 * saveDataInXMLFormat. It then checks that saveDataInXML hands off to that method.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.XMLFramework;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class GPSDevicePropertiesSublevelControllerTest {

	GPSDevicePropertiesSublevelController sut;
	private ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder mBuilder; 
	XMLFramework xmlRef;

	@Before
	public void setUp() throws Exception {
		mBuilder = Mockito.mock(ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder.class);
		xmlRef = Mockito.mock(XMLFramework.class);
		sut = Mockito.spy(new GPSDevicePropertiesSublevelController(mBuilder));
		// The stub keeps the inherited XML writing from running; doNothing is the stubbing form
		// for a void method on a spy.
		Mockito.doNothing().when(sut).saveDataInXMLFormat(Matchers.any(XMLFramework.class), Matchers.anyString());
	}

	@After
	public void tearDown() throws Exception {
		mBuilder = null;
		xmlRef = null;
		sut = null;
	}

	@Test
	public void testSaveDataInXML() {
		sut.saveDataInXML(xmlRef);
		Mockito.verify(sut).saveDataInXML(xmlRef);
		// Confirms the hand-off without checking which template path was passed.
		Mockito.verify(sut).saveDataInXMLFormat(Matchers.any(XMLFramework.class), Matchers.anyString());
	}

}
