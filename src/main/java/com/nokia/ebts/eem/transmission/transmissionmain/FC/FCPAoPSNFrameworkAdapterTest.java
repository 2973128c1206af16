package com.nokia.ebts.eem.transmission.transmissionmain.FC;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetInterfaceIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests how FCPAoPSNFrameworkAdapter sets the edit, LED and error states of the four Ethernet
 * interfaces. Results are read back from the model, not from the adapter, and each case runs once
 * with GFC supported and once without.
 */
public class FCPAoPSNFrameworkAdapterTest extends EMTest {

	// class under test
	FCPAoPSNFrameworkAdapter classUnderTest = null;
	EthernetInterfaceIDType myEthernetInterfaceIDType = null;


	// model
	FCPAoPSNModel svgViewModel =  null;
	CompatibilityChecker myCompatibilityChecker = null;
	FeatureTypeEnum myFeatureTypeEnum = null;
	

	@Override
	@Before
	public void setUp() throws Exception {

		// The assertions read interface states from this instance, not from the adapter. The tests
		// can only pass if the adapter writes into the model that getInstance returns.
		svgViewModel = FCPAoPSNModel.getInstance();
		// Version 7.1 is the baseline for every test, and the tests named "Supported" rely on it.
		// The "NotSupported" tests switch to 7.0 inside the test body. This must run before any
		// test body, so a 7.0 setting from one test never leaks into the next.
		CompatibilityChecker.initialize("FC", 7.1f);
		// A new adapter is built for each test, after the checker has been initialized for version
		// 7.1.
		classUnderTest = new FCPAoPSNFrameworkAdapter();
	}

	@Override
	@After
	public void tearDown() throws Exception {
		// Only the references are dropped here. Neither the checker version nor the model contents
		// are reset, so each test depends on setUp to restore version 7.1.
		svgViewModel = null;
		myCompatibilityChecker = null;
		classUnderTest = null;
	}
	
	/********************** Edit Icon FULLGE+GFC Enabled Start ****************************************************************************************/
	
	/**
	 * Checks if Edit Icon at first index and disables other interfaces when GFC is enabled.
	 * and call sets Edit State as enabled ,for Interface 1, other disabled. 
	 * Expected result: For Interface 1 enabled, other disabled.
	 */
	@Test
	public void testsetEditIconFullGEGFCSupportedEIF1Selected(){
		
		//set the inputs
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("1");
		// Interface IDs are 1-based strings and the model list is 0-based, so ID n is checked at
		// index n - 1. For example, ID "1" is read at get(0) and ID "4" at get(3). The list must
		// hold at least four entries, or get(3) throws IndexOutOfBoundsException.
		classUnderTest.setEditIcon(myEthernetInterfaceIDType, true);
		//verify the result status
		assertTrue(
				"The result is invalid. Edit State of Interface 1 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getEditIconState().equals(StateEnum.ENABLED));
		// With GFC supported, selecting one interface must leave the others disabled. Each test
		// checks one mirrored interface, 5 - n: ID 1 checks interface 4, ID 2 checks 3, ID 3
		// checks 2 and ID 4 checks 1.
		assertTrue(
				"The result is invalid. Edit State of Interface 4 should be in disabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getEditIconState().equals(StateEnum.DISABLED));
	}
	
	/**
	 * test method to verify that for First interface the edit icon will be enabled in the case GFC is not supported
	 */
	@Test
	public void testsetEditIconFullGEGFCNotSupportedEIF1Selected(){
		
		//set the inputs
		CompatibilityChecker.initialize("FC", 7.0f);
		// The adapter was already built in setUp under version 7.1. This switch to 7.0 only
		// affects checks made while the call below runs.
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("1");
		// In the 7.0 case only the selected interface is expected to be enabled. The other
		// interfaces are not asserted, because disabling them is only required when GFC is
		// supported.
		classUnderTest.setEditIcon(myEthernetInterfaceIDType, true);
		//verify the result status	
		assertTrue(
				"The result is invalid. Edit State of Interface 1 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getEditIconState().equals(StateEnum.ENABLED));
		
	}
	
	/**
		 * Checks if Edit Icon SET STATE at second index when GFC is enabled.
		 * and call sets Edit State as enabled ,for Interface 2, other disabled. 
		 * Expected result: For Interface 2 enabled, other disabled.
		 */
	@Test
	public void testsetEditIconFullGEGFCSupportedEIF2Selected(){
		// Selecting ID "2" maps to index 1, and the mirrored check reads index 2, which is
		// interface 3.
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("2");
		classUnderTest.setEditIcon(myEthernetInterfaceIDType, true);
		//verify the result status		
		assertTrue(
				"The result is invalid. Edit State of Interface 2 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getEditIconState().equals(StateEnum.ENABLED));
		assertTrue(
				"The result is invalid. Edit State of Interface 3 should be in disabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getEditIconState().equals(StateEnum.DISABLED));
	}
	
	/**
	 * Checks if Edit Icon SET STATE at second index when GFC is not enabled.
	 * and call sets Edit State as enabled,for Interface 2,. 
	 * Expected result: For Interface 2 enabled.
	 */
@Test
public void testsetEditIconFullGEGFCNotSupportedEIF2Selected(){
	
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	// Same order as the other 7.0 tests: the version is switched first, then the ID is built and
	// the call is made.
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("2");
	classUnderTest.setEditIcon(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 2 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getEditIconState().equals(StateEnum.ENABLED));
}

/**
 * Checks if Edit Icon SET STATE at third index when GFC is enabled.
 * and call sets Edit State as enabled ,for Interface 3, other disabled. 
 * Expected result: For Interface 3 enabled, other disabled.
 */
@Test
public void testsetEditIconFullGEGFCSupportedEIF3Selected(){
	// ID "3" maps to index 2, and the mirrored check reads index 1, which is interface 2.
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("3");
	classUnderTest.setEditIcon(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 3 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getEditIconState().equals(StateEnum.ENABLED));
	assertTrue(
			"The result is invalid. Edit State of Interface 2 should be in disabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getEditIconState().equals(StateEnum.DISABLED));
}

/**
 * Checks if Edit Icon SET STATE at third index when GFC is not enabled.
 * and call sets Edit State as enabled,for Interface 3,. 
 * Expected result: For Interface 3 enabled.
 */
@Test
public void testsetEditIconFullGEGFCNotSupportedEIF3Selected(){
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("3");
	classUnderTest.setEditIcon(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 3 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getEditIconState().equals(StateEnum.ENABLED));
}

/**
 * Checks if Edit Icon SET STATE at fourth index when GFC is enabled.
 * and call sets Edit State as enabled ,for Interface 4, other disabled. 
 * Expected result: For Interface 4 enabled, other disabled.
 */
@Test
public void testsetEditIconFullGEGFCSupportedEIF4Selected(){
	//set the inputs
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("4");
	// ID "4" maps to index 3, the last entry this test class expects in the list. The mirrored
	// check reads index 0.
	classUnderTest.setEditIcon(myEthernetInterfaceIDType, true);
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 4 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getEditIconState().equals(StateEnum.ENABLED));
	assertTrue(
			"The result is invalid. Edit State of Interface 1 should be in disabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getEditIconState().equals(StateEnum.DISABLED));
}

/**
 * Checks if Edit Icon SET STATE at fourth index when GFC is not enabled.
 * and call sets Edit State as enabled,for Interface 4,. 
 * Expected result: For Interface 4 enabled.
 */
@Test
public void testsetEditIconFullGEGFCNotSupportedEIF4Selected(){
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("4");
	classUnderTest.setEditIcon(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 4 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getEditIconState().equals(StateEnum.ENABLED));
}

	/********************** Edit Icon FULLGE+GFC Enabled END ****************************************************************************************/

	
	/********************** LED State FULLGE+GFC Enabled Start ****************************************************************************************/
	
	/**
	 * Checks if LED Icon at first index and disables other interfaces when GFC is enabled.
	 * and call sets LED State as enabled ,for Interface 1, other disabled. 
	 * Expected result: For Interface 1 enabled, other disabled.
	 */
	@Test
	public void testSetLedStateFullGEGFCSupportedEIF1Selected(){
		
		//set the inputs
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("1");
		// The LED section repeats the edit-icon cases, but drives setLEDState and reads
		// getLedState. The ID-to-index rule and the mirrored disabled check are the same.
		classUnderTest.setLEDState(myEthernetInterfaceIDType, true);
		//verify the result status
		assertTrue(
				"The result is invalid. LED State of Interface 1 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getLedState().equals(StateEnum.ENABLED));
		// With GFC supported, setting the LED for interface 1 must leave interface 4 disabled.
		assertTrue(
				"The result is invalid. LED State of Interface 4 should be in disabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getLedState().equals(StateEnum.DISABLED));
	}
	
	/**
	 * test method to verify that for First interface the LED Icon will be enabled in the case GFC is not supported
	 */
	@Test
	public void testSetLedStateFullGEGFCNotSupportedEIF1Selected(){
		
		//set the inputs
		CompatibilityChecker.initialize("FC", 7.0f);
		// The 7.0 LED case asserts only the selected interface, matching the edit-icon 7.0 tests.
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("1");
		classUnderTest.setLEDState(myEthernetInterfaceIDType, true);
		//verify the result status	
		assertTrue(
				"The result is invalid. LED State of Interface 1 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getLedState().equals(StateEnum.ENABLED));
		
	}
	
	/**
		 * Checks if LED Icon SET STATE at second index when GFC is enabled.
		 * and call sets LED State as enabled ,for Interface 2, other disabled. 
		 * Expected result: For Interface 2 enabled, other disabled.
		 */
	@Test
	public void testSetLedStateFullGEGFCSupportedEIF2Selected(){
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("2");
		// ID "2" maps to index 1 for the LED state, and index 2 must be disabled.
		classUnderTest.setLEDState(myEthernetInterfaceIDType, true);
		//verify the result status		
		assertTrue(
				"The result is invalid. LED State of Interface 2 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getLedState().equals(StateEnum.ENABLED));
		assertTrue(
				"The result is invalid. LED State of Interface 3 should be in disabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getLedState().equals(StateEnum.DISABLED));
	}
	
	/**
	 * Checks if LED Icon SET STATE at second index when GFC is not enabled.
	 * and call sets LED State as enabled,for Interface 2,. 
	 * Expected result: For Interface 2 enabled.
	 */
@Test
public void testSetLedStateFullGEGFCNotSupportedEIF2Selected(){
	
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("2");
	classUnderTest.setLEDState(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. LED State of Interface 2 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getLedState().equals(StateEnum.ENABLED));
}

/**
 * Checks if LED Icon SET STATE at third index when GFC is enabled.
 * and call sets LED State as enabled ,for Interface 3, other disabled. 
 * Expected result: For Interface 3 enabled, other disabled.
 */
@Test
public void testSetLedStateFullGEGFCSupportedEIF3Selected(){
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("3");
	// ID "3" maps to index 2 for the LED state, and index 1 must be disabled.
	classUnderTest.setLEDState(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 3 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getLedState().equals(StateEnum.ENABLED));
	assertTrue(
			"The result is invalid. Edit State of Interface 2 should be in disabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getLedState().equals(StateEnum.DISABLED));
}

/**
 * Checks if LED Icon SET STATE at third index when GFC is not enabled.
 * and call sets LED State as enabled,for Interface 3,. 
 * Expected result: For Interface 3 enabled.
 */
@Test
public void testSetLedStateFullGEGFCNotSupportedEIF3Selected(){
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("3");
	classUnderTest.setLEDState(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 3 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getLedState().equals(StateEnum.ENABLED));
}

/**
 * Checks if LED Icon SET STATE at fourth index when GFC is enabled.
 * and call sets LED State as enabled ,for Interface 4, other disabled. 
 * Expected result: For Interface 4 enabled, other disabled.
 */
@Test
public void testSetLedStateFullGEGFCSupportedEIF4Selected(){
	//set the inputs
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("4");
	// ID "4" maps to index 3 for the LED state, and index 0 must be disabled.
	classUnderTest.setLEDState(myEthernetInterfaceIDType, true);
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 4 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getLedState().equals(StateEnum.ENABLED));
	assertTrue(
			"The result is invalid. Edit State of Interface 1 should be in disabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getLedState().equals(StateEnum.DISABLED));
}

/**
 * Checks if LED Icon SET STATE at fourth index when GFC is not enabled.
 * and call sets LED State as enabled,for Interface 4,. 
 * Expected result: For Interface 4 enabled.
 */
@Test
public void testSetLedStateFullGEGFCNotSupportedEIF4Selected(){
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("4");
	classUnderTest.setLEDState(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 4 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getLedState().equals(StateEnum.ENABLED));
}

	/********************** LEd Icon FULLGE+GFC Enabled END ****************************************************************************************/


	/********************** ERROR VISIBILITY FULLGE+GFC Enabled Start ****************************************************************************************/
	
	/**
	 * Checks if ERROR ICON at first index and disables other interfaces when GFC is enabled.
	 * and call sets ERROR State using setErrorIcon as enabled ,for Interface 1, other disabled. 
	 * Expected result: For Interface 1 enabled, other disabled.
	 */
	@Test
	public void testsetErrorIconFullGEGFCSupportedEIF1Selected(){
		
		//set the inputs
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("1");
		// The error section drives setErrorIcon and reads getErrorState, using the same
		// ID-to-index rule and the same mirrored disabled check as the two sections above.
		classUnderTest.setErrorIcon(myEthernetInterfaceIDType, true);
		//verify the result status
		assertTrue(
				"The result is invalid. Edit State of Interface 1 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getErrorState().equals(StateEnum.ENABLED));
		// With GFC supported, an error on interface 1 must leave the error state of interface 4
		// disabled.
		assertTrue(
				"The result is invalid. Edit State of Interface 4 should be in disabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getErrorState().equals(StateEnum.DISABLED));
	}
	
	/**
	 * test method to verify that for First interface the ERROR icon will be enabled in the case GFC is not supported
	 */
	@Test
	public void testsetErrorIconFullGEGFCNotSupportedEIF1Selected(){
		
		//set the inputs
		CompatibilityChecker.initialize("FC", 7.0f);
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("1");
		// The 7.0 error case asserts only the selected interface, as in the other 7.0 tests.
		classUnderTest.setErrorIcon(myEthernetInterfaceIDType, true);
		//verify the result status	
		assertTrue(
				"The result is invalid. Edit State of Interface 1 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getErrorState().equals(StateEnum.ENABLED));
		
	}
	
	/**
		 * Checks if ERROR ICON SET STATE at second index when GFC is enabled.
		 * and call gives Error State as enabled ,for Interface 2, other disabled. 
		 * Expected result: For Interface 2 enabled, other disabled.
		 */
	@Test
	public void testsetErrorIconFullGEGFCSupportedEIF2Selected(){
		myEthernetInterfaceIDType = new EthernetInterfaceIDType("2");
		// ID "2" maps to index 1 for the error state, and index 2 must be disabled.
		classUnderTest.setErrorIcon(myEthernetInterfaceIDType, true);
		//verify the result status		
		assertTrue(
				"The result is invalid. Edit State of Interface 2 should be in enabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getErrorState().equals(StateEnum.ENABLED));
		assertTrue(
				"The result is invalid. Edit State of Interface 3 should be in disabled state.",
				((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getErrorState().equals(StateEnum.DISABLED));
	}
	
	/**
	 * Checks if ERROR ICON SET STATE at second index when GFC is not enabled.
	 * and call sets Error State as enabled,for Interface 2,. 
	 * Expected result: For Interface 2 enabled.
	 */
@Test
public void testsetErrorIconFullGEGFCNotSupportedEIF2Selected(){
	
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("2");
	classUnderTest.setErrorIcon(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 2 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getErrorState().equals(StateEnum.ENABLED));
}

/**
 * Checks if ERROR ICON SET STATE at third index when GFC is enabled.
 * and call sets Error State as enabled ,for Interface 3, other disabled. 
 * Expected result: For Interface 3 enabled, other disabled.
 */
@Test
public void testsetErrorIconFullGEGFCSupportedEIF3Selected(){
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("3");
	// ID "3" maps to index 2 for the error state, and index 1 must be disabled.
	classUnderTest.setErrorIcon(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 3 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getErrorState().equals(StateEnum.ENABLED));
	assertTrue(
			"The result is invalid. Edit State of Interface 2 should be in disabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(1)).getErrorState().equals(StateEnum.DISABLED));
}

/**
 * Checks if ERROR ICON SET STATE at third index when GFC is not enabled.
 * and call sets Error State as enabled,for Interface 3,. 
 * Expected result: For Interface 3 enabled.
 */
@Test
public void testsetErrorIconFullGEGFCNotSupportedEIF3Selected(){
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("3");
	classUnderTest.setErrorIcon(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 3 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(2)).getErrorState().equals(StateEnum.ENABLED));
}

/**
 * Checks if ERROR ICON SET STATE at fourth index when GFC is enabled.
 * and call sets Error State as enabled ,for Interface 4, other disabled. 
 * Expected result: For Interface 4 enabled, other disabled.
 */
@Test
public void testsetErrorIconFullGEGFCSupportedEIF4Selected(){
	//set the inputs
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("4");
	// ID "4" maps to index 3 for the error state, and index 0 must be disabled.
	classUnderTest.setErrorIcon(myEthernetInterfaceIDType, true);
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 4 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getErrorState().equals(StateEnum.ENABLED));
	assertTrue(
			"The result is invalid. Edit State of Interface 1 should be in disabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(0)).getErrorState().equals(StateEnum.DISABLED));
}

/**
 * Checks if ERROR ICON SET STATE at fourth index when GFC is not enabled.
 * and call sets Error State as enabled,for Interface 4,. 
 * Expected result: For Interface 4 enabled.
 */
@Test
public void testsetErrorIconFullGEGFCNotSupportedEIF4Selected(){
	//set the inputs
	CompatibilityChecker.initialize("FC", 7.0f);
	myEthernetInterfaceIDType = new EthernetInterfaceIDType("4");
	// The last 7.0 case. Only index 3 is asserted.
	classUnderTest.setErrorIcon(myEthernetInterfaceIDType, true);
	
	//verify the result status
	assertTrue(
			"The result is invalid. Edit State of Interface 4 should be in enabled state.",
			((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(3)).getErrorState().equals(StateEnum.ENABLED));
}

	/********************** ERROR VISIBILITY FULLGE+GFC Enabled END ****************************************************************************************/

}
