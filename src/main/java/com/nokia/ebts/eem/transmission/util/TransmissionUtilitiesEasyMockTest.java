package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

/**
 * Class used to test methods in TransmissionUtilities class
 * 
 */
public class TransmissionUtilitiesEasyMockTest extends EMTest {

	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemNODELEVELOPS" method
	 * to test Conversion of NODE OPERATION MenuItem Id to Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemNODELEVELOPS() {
		FunctionalityIDType functionality = null;
		// NODELEVELOPS maps to NODEOPERATIONS; TRANSMISSION_VIEW in the next test maps to the same
		// value.
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.NODELEVELOPS);
		assertEquals("The return functionality should be Node Operation functionality ",
				FunctionalityIDType.NODEOPERATIONS, functionality);
	}

	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemTRANSMISSION_VIEW"
	 * method to test Conversion of TRANSMISSION_VIEW MenuItem Id to
	 * Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemTRANSMISSION_VIEW() {
		FunctionalityIDType functionality = null;
		// TRANSMISSION_VIEW shares the NODEOPERATIONS result with NODELEVELOPS.
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.TRANSMISSION_VIEW);
		assertEquals("The return functionality should be Node Operation functionality ",
				FunctionalityIDType.NODEOPERATIONS, functionality);

	}

	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemTRAFFIC_ALLOCATION"
	 * method to test Conversion of TRAFFIC_ALLOCATION MenuItem Id to
	 * Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemTRAFFIC_ALLOCATION() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		assertEquals(" ", FunctionalityIDType.TRAFFIC, functionality);

	}

	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemINTERFACE_LOOPS"
	 * method to test Conversion of INTERFACE_LOOPS MenuItem Id to Functionality
	 * Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemINTERFACE_LOOPS() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.INTERFACE_LOOPS);
		assertEquals(" ", FunctionalityIDType.IFLoop, functionality);

	}

	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemPROPERTIES" method to
	 * test Conversion of PROPERTIES MenuItem Id to Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemPROPERTIES() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.PROPERTIES);
		assertEquals(" ", FunctionalityIDType.PIUPROPERTIES, functionality);

	}

	/*
	 * Test
	 * "testMenuItemToFunctionalityIDTypeWhenMenuItemLINE_INTERFACE_SETTINGS"
	 * method to test Conversion of LINE_INTERFACE_SETTINGS MenuItem Id to
	 * Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemLINE_INTERFACE_SETTINGS() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
		assertEquals(" ", FunctionalityIDType.LIF, functionality);

	}

	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemSYNCHRONIZATION"
	 * method to test Conversion of SYNCHRONIZATION MenuItem Id to Functionality
	 * Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemSYNCHRONIZATION() {
		FunctionalityIDType functionality = null;
		// The mode is set before the lookup. The expected result is the PAoPSN variant, so for
		// this menu item the returned functionality depends on the mode set here.
		TransmissionUtilities.setMyModeType(ModeType.PAoPSNMode);
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.SYNCHRONIZATION);
		assertEquals(" ", FunctionalityIDType.PAoPSN_SYNCHRONIZATION, functionality);

	}

	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemQ1_MANAGEMENT" method
	 * to test Conversion of Q1_MANAGEMENT
	 * MenuItem Id to Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemQ1_MANAGEMENT() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.Q1_MANAGEMENT);
		assertEquals(" ", FunctionalityIDType.Q1MGMT, functionality);

	}

	/*
	 * Test
	 * "testMenuItemToFunctionalityIDTypeWhenMenuItemCROSS_CONNONNECTION" method
	 * to test Conversion of CROSS_CONNONNECTION MenuItem Id to Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemCROSS_CONNONNECTION() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.CROSS_CONNONNECTION);
		assertEquals(" ", FunctionalityIDType.CROSSCONN, functionality);

	}
	
	/*
	* Test
	* "testMenuItemToFunctionalityIDTypeWhenMenuItemPERFORMANCE_MONITORING" method
	* to test Conversion of PERFORMANCE_MONITORING MenuItem Id to Functionality Id
	*/
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemPERFORMANCE_MONITORING() {
		FunctionalityIDType functionality = null;
		// As with SYNCHRONIZATION, PAoPSNMode is set first, and the expected result is the PAoPSN
		// performance variant.
		TransmissionUtilities.setMyModeType(ModeType.PAoPSNMode);
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.PERFORMANCE_MONITORING);
		assertEquals(" ", FunctionalityIDType.PAoPSN_PERFORMANCE,
				functionality);

	}
	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemABIS_PROTECTION" method
	 * to test Conversion of ABIS_PROTECTION
	 * MenuItem Id to Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemABIS_PROTECTION() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.ABIS_PROTECTION);
		assertEquals("The return functionality should be  Abis Protection functionality ",
				FunctionalityIDType.ABIS_PROTECTION, functionality);

	}
	
	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemPWE_TUNNEL" method
	 * to test Conversion of PWE_TUNNEL
	 * MenuItem Id to Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemPWE_TUNNEL() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.PWE_TUNNEL);
		assertEquals("The return functionality should be Pwe Tunnel Setting functionality ",
				FunctionalityIDType.PWE_TUNNEL, functionality);

	}
	
	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemPSEUDO_WIRE" method
	 * to test Conversion of PSEUDO_WIRE
	 * MenuItem Id to Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemPSEUDO_WIRE() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.PSEUDO_WIRE);
		assertEquals("The return functionality should be Pseudo Wire Settings functionality ",
				FunctionalityIDType.PSEUDO_WIRE, functionality);

	}
	
	/*
	 * Test "testMenuItemToFunctionalityIDTypeWhenMenuItemARP_REQUEST" method
	 * to test Conversion of ARP_REQUEST
	 * MenuItem Id to Functionality Id
	 */
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemARP_REQUEST() {
		FunctionalityIDType functionality = null;
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(MenuItemIdTSC.ARP_REQUEST);
		assertEquals("The return functionality should be ARP Request Functionality", FunctionalityIDType.ARP_REQUEST, functionality);

	}
	
	/*
	* Test
	* "testMenuItemToFunctionalityIDTypeWhenMenuItemIsNull" method
	* to test Conversion of Invalid MenuItem Id to Functionality Id
	*/
	public void testMenuItemToFunctionalityIDTypeWhenMenuItemIsNull() {
		FunctionalityIDType functionality = null;
		// A null menu item must yield null rather than throw.
		functionality = TransmissionUtilities
				.menuItemToFunctionalityIDType(null);
		assertNull("Functionality should be null", functionality);

	}
	
	/*
	* Testcase method testGetAllInterfaceIds_PIUType_TYPE_PWE_E1T1_ModeType_TDMMode used to check valid results for parameter PIUType.TYPE_PWE_E1T1
	*/

	public void testGetAllInterfaceIds_PIUType_TYPE_PWE_E1T1_ModeType_TDMMode()
	{  
       int noOFInterfaces=1;
       InterfaceIDType list[] = new InterfaceIDType[noOFInterfaces];
       // The array allocated above is replaced by the returned one. Only the last element, at
       // index noOFInterfaces - 1 = 0, is checked, and its string form must be "9" for this PIU
       // type in TDMMode.
       list = TransmissionUtilities.getAllInterfaceIds(noOFInterfaces ,PIUType.TYPE_PWE_E1T1 ,ModeType.TDMMode);
       assertEquals("9", list[noOFInterfaces-1].toString());
	}

	
	

	/*
	* Testcase method testGetAllInterfaceIds_PIUType_TYPE_PWE_B_E1T1_ModeType_TDMMode used to check Valid results for parameter PIUType.TYPE_PWE_B_E1T1
	*/
	public void testGetAllInterfaceIds_PIUType_TYPE_PWE_B_E1T1_ModeType_TDMMode()
	{
		int noOFInterfaces=1;
		 InterfaceIDType list[] = new InterfaceIDType[noOFInterfaces];
		 // TYPE_PWE_B_E1T1 in TDMMode expects the same "9" as TYPE_PWE_E1T1.
		 list = TransmissionUtilities.getAllInterfaceIds(noOFInterfaces ,PIUType.TYPE_PWE_B_E1T1 ,ModeType.TDMMode);
		 assertEquals("9", list[noOFInterfaces-1].toString());
		
	}
	
	/*
	 * Testcase method testGetAllInterfaceIds_PIUType_TYPE_PWE_E1_ModeType_TDMMode() used to check the Valid result  for parameter PIUType.TYPE_PWE_E1
	 */
	public void testGetAllInterfaceIds_PIUType_TYPE_PWE_E1_ModeType_TDMMode()
	{
		int noOFInterfaces=1;
		 InterfaceIDType list[] = new InterfaceIDType[noOFInterfaces];
		 // TYPE_PWE_E1 in TDMMode also expects "9" at index 0.
		 list = TransmissionUtilities.getAllInterfaceIds(noOFInterfaces ,PIUType.TYPE_PWE_E1 ,ModeType.TDMMode);
		 assertEquals("9", list[noOFInterfaces-1].toString());
		
	}
	
	/*
	 * Testcase method testGetAllInterfaceIds_PIUType_Null_ModeType_Null() used to check the valid result for paramterers PIUType, ModeType as null
	 */
	public void testGetAllInterfaceIds_PIUType_Null_ModeType_Null()
	{
		int noOFInterfaces=1;
		 InterfaceIDType list[] = new InterfaceIDType[noOFInterfaces];
		 // With both PIU type and mode null, the method must still return an array of the
		 // requested size. Its entry at index 0 renders as "1", unlike the "9" expected for the
		 // PWE PIU types in TDMMode.
		 list = TransmissionUtilities.getAllInterfaceIds(noOFInterfaces ,null ,null);
		 assertEquals("1", list[noOFInterfaces-1].toString());
		
	}
	/*
	 * Testcase method "testValidateSubNetMaskWhenIPLengthIs5" to test when length of subNetMask is 5
	 */
	public void testValidateSubNetMaskWhenIPLengthIs5() {
		ValidationResponse mySubNetMask = null;
		// Five dot-separated parts where a mask has four, so FORMAT_ERROR is expected even though
		// every part is within 0..255.
		String subNetMask = "255.255.255.255.0";
		mySubNetMask = TransmissionUtilities.validateSubNetMask(subNetMask);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				mySubNetMask.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateSubNetMask_DoubleDotProblem" to test when there is a consecutive double dot "." in SubNetMask
	 */
	public void testValidateSubNetMask_DoubleDotProblem() {
		ValidationResponse mySubNetMask = null;
		// An empty part between two dots must give FORMAT_ERROR. An exception escaping from number
		// parsing would fail this test instead.
		String subNetMask = "255.255..255.0";
		mySubNetMask = TransmissionUtilities.validateSubNetMask(subNetMask);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				mySubNetMask.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateSubNetMask_FrontDotProblem" to test when thee is dot at the first of SubNetMask
	 */
	public void testValidateSubNetMask_FrontDotProblem() {
		ValidationResponse mySubNetMask = null;
		String subNetMask = ".255.255.255.0";
		mySubNetMask = TransmissionUtilities
				.validateIP(subNetMask);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				mySubNetMask.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateSubNetMask_EndDotProblem" to test when there is dot at the end of SubNetMask
	 */
	public void testValidateSubNetMask_EndDotProblem() {
		ValidationResponse mySubNetMask = null;
		// A trailing dot must be reported as FORMAT_ERROR even though the four numbers before it
		// are valid.
		String subNetMask = "255.255.255.0.";
		mySubNetMask = TransmissionUtilities
				.validateSubNetMask(subNetMask);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				mySubNetMask.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateSubNetMask_MoreThan256" to test when value of ipOctect is large
	 */
	public void testValidateSubNetMask_MoreThan256() {
		ValidationResponse mySubNetMask = null;
		// 511 is above the octet maximum of 255; it needs nine bits. The dotted format itself is
		// valid, so the expected response is OUT_OF_RANGE_ERROR rather than FORMAT_ERROR.
		String subNetMask = "511.255.255.0";
		mySubNetMask = TransmissionUtilities
				.validateSubNetMask(subNetMask);
		assertEquals("Validation Response Type must be OUT_OF_RANGE_ERROR",
				ValidationResponseType.OUT_OF_RANGE_ERROR,
				mySubNetMask.getMyValidationesponseType());
	}

	/**
	 * Testcase method "testValidateSubNetMask_CorrectSubNetMaskAddress" to tes
	 * when given SubNetMask address is correct
	 */
	public void testValidateSubNetMask_CorrectSubNetMaskAddress() {
		ValidationResponse mySubNetMask = null;
		// 128 is 10000000 in binary: leading ones, then only zeros. The mask is accepted and the
		// response is FULL_OCTET.
		String subNetMask = "255.255.255.128";
		mySubNetMask = TransmissionUtilities
				.validateSubNetMask(subNetMask);
		assertEquals("Validation Response Type must be FULL_OCTET",
				ValidationResponseType.FULL_OCTET,
				mySubNetMask.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateSubNetMask_InCorrectSubNetMask" to test when given SubNetMask address is not correct
	 */
	public void testValidateSubNetMask_InCorrectSubNetMask() {
		ValidationResponse mySubNetMask = null;
		// 11 is 00001011 in binary. A mask octet must be a run of ones followed by zeros, so this
		// value gets FORMAT_ERROR even though it lies within 0..255.
		String subNetMask = "255.255.255.11";
		mySubNetMask = TransmissionUtilities
				.validateSubNetMask(subNetMask);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				mySubNetMask.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateSubNetMask_NonNumericIPAddress" to test when there are non numeric strings in the SubNetMask
	 */
	public void testValidateSubNetMask_NonNumericIPAddress() {
		ValidationResponse mySubNetMask = null;
		// A non-digit character inside an octet must give FORMAT_ERROR, not OUT_OF_RANGE_ERROR.
		String subNetMask = "255.255.25a.0";
		mySubNetMask = TransmissionUtilities
				.validateSubNetMask(subNetMask);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				mySubNetMask.getMyValidationesponseType());
	}
	
	/*
	 * Testcase method "testValidateIPWhenIPLengthIs5" to test when length of IP is 5
	 */
	public void testValidateIPWhenIPLengthIs5() {
		ValidationResponse myIPAddress = null;
		// Five dotted parts in an IP address must give FORMAT_ERROR, even though each part is
		// within 0..255.
		String IPAddress = "10.203.141.1.2";
		myIPAddress = TransmissionUtilities.validateIP(IPAddress);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				myIPAddress.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateIP_DoubleDotProblem" to test when there is a consecutive double dot "." in IP
	 */
	public void testValidateIP_DoubleDotProblem() {
		ValidationResponse myIPAddress = null;
		// An empty part between two dots must be reported as FORMAT_ERROR, not raised as a parse
		// exception.
		String IPAddress = "10.203..141.1";
		myIPAddress = TransmissionUtilities.validateIP(IPAddress);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				myIPAddress.getMyValidationesponseType());
	}

 
    /*
     * Testcase method "testValidateIP_FrontDotProblem" to test when there is dot at the first of IP
     */
    public void testValidateIP_FrontDotProblem()
    {
        ValidationResponse myIPAddress = null;
        // A leading dot must give FORMAT_ERROR even though the four numbers after it are valid.
        String IPAddress = ".10.203.141.1";
        myIPAddress = TransmissionUtilities.validateIP(IPAddress);
        assertEquals("Validation Response Type must be FORMAT_ERROR",
                ValidationResponseType.FORMAT_ERROR,
                myIPAddress.getMyValidationesponseType());
    }
    
    /*
     * Testcase method "testValidateIP_EndDotProblem" to test when there is dot at the end of IP
     */
    public void testValidateIP_EndDotProblem()
    {
        ValidationResponse myIPAddress = null;
        // A trailing dot must give FORMAT_ERROR even though the four numbers before it are valid.
        String IPAddress = "10.203.141.1.";
        myIPAddress = TransmissionUtilities.validateIP(IPAddress);
        assertEquals("Validation Response Type must be FORMAT_ERROR",
                ValidationResponseType.FORMAT_ERROR,
                myIPAddress.getMyValidationesponseType());
    }

	/*
	 * Testcase method "testValidateIP_MoreThan256" to test when value of ipOctect is large
	 */
	public void testValidateIP_MoreThan256() {
		ValidationResponse myIPAddress = null;
		// 300 exceeds 255 while the four dotted parts are well formed, so the range error is
		// expected, not a format error.
		String IPAddress = "300.203.141.1";
		myIPAddress = TransmissionUtilities.validateIP(IPAddress);
		assertEquals("Validation Response Type must be OUT_OF_RANGE_ERROR",
				ValidationResponseType.OUT_OF_RANGE_ERROR,
				myIPAddress.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateIP_CorrectIPAddress" to test when given IP address is correct
	 */
	public void testValidateIP_CorrectIPAddress() {
		ValidationResponse myIPAddress = null;
		String IPAddress = "10.203.141.1";
		myIPAddress = TransmissionUtilities.validateIP(IPAddress);
		assertEquals("Validation Response Type must be FULL_OCTET",
				ValidationResponseType.FULL_OCTET,
				myIPAddress.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateIP_NonNumericIPAddress" to test when there are non numeric strings in the IP
	 */
	public void testValidateIP_NonNumericIPAddress() {
		ValidationResponse myIPAddress = null;
		// A letter inside an octet must give FORMAT_ERROR rather than a range error.
		String IPAddress = "10.203.1a1.1";
		myIPAddress = TransmissionUtilities.validateIP(IPAddress);
		assertEquals("Validation Response Type must be FORMAT_ERROR",
				ValidationResponseType.FORMAT_ERROR,
				myIPAddress.getMyValidationesponseType());
	}

	/*
	 * Testcase method "testValidateSubnetMaskForTrailingZeros_correctSubnetMask" to test when given SubNetMask address is correct
	 */
	public void testValidateSubnetMaskForTrailingZeros_correctSubnetMask() {

		TransmissionUtilities myTransmissionUtilities = new TransmissionUtilities();
		boolean result = false;
		// The last octet 128 is 10000000, one leading one followed by seven zeros, so the
		// trailing-zero check must return true.
		String subNetMaskString = "255.255.255.128";
		String methodName = "validateSubnetMaskForTrailingZeros";

		try {
			// validateSubnetMaskForTrailingZeros is looked up by name and by a single String
			// parameter through ReflectionHelper. Renaming it or changing its parameters shows up
			// only at run time, as NoSuchMethodException, not as a compile error.
			Method m = ReflectionHelper.getMethod(methodName,
					new Class[] { String.class }, TransmissionUtilities.class);
			// The reflective call returns an Object, so the boolean result is compared through its
			// toString form with "true".
			assertEquals("true",
					ReflectionHelper
							.invokeMethod(m, new Object[] { subNetMaskString },
									myTransmissionUtilities).toString());

		} catch (InvocationTargetException e) {
			// An exception thrown inside the invoked method arrives wrapped in
			// InvocationTargetException and fails the test with its message.
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*
	 * Testcase method "testValidateSubnetMaskForTrailingZeros_IncorrectSubnetMask" to test when given SubNetMask address is not correct
	 */
	public void testValidateSubnetMaskForTrailingZeros_IncorrectSubnetMask() {

		TransmissionUtilities myTransmissionUtilities = new TransmissionUtilities();
		boolean result = false;
		// 10 is 00001010 in binary. A one appears after a zero, so the trailing-zero check must
		// return false.
		String subNetMaskString = "255.255.255.10";
		String methodName = "validateSubnetMaskForTrailingZeros";

		try {
			Method m = ReflectionHelper.getMethod(methodName,
					new Class[] { String.class }, TransmissionUtilities.class);
			assertEquals("false",
					ReflectionHelper
							.invokeMethod(m, new Object[] { subNetMaskString },
									myTransmissionUtilities).toString());

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Testcase method "testValidateSubnetMaskForTrailingZeros_IncorrectSubnetMaskLast7" to test incorrect SubNetMask
	 * address
	 */
	public void testValidateSubnetMaskForTrailingZeros_IncorrectSubnetMaskLast7() {
		TransmissionUtilities myTransmissionUtilities = new TransmissionUtilities();
		boolean result = false;
		// 7 is 00000111 in binary. The ones sit at the low end with zeros in front of them, the
		// reverse of a valid mask, so the check must return false.
		String subNetMaskString = "255.255.255.7";
		String methodName = "validateSubnetMaskForTrailingZeros";

		try {
			Method m = ReflectionHelper.getMethod(methodName,
					new Class[] { String.class }, TransmissionUtilities.class);
			assertEquals("false",
					ReflectionHelper
							.invokeMethod(m, new Object[] { subNetMaskString },
									myTransmissionUtilities).toString());
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/* 
	 * Testcase method "testGetQ1OperationPortIDByteWhenPortIDTypeisPort_FE1"
	 * to test conversion of Port_FE1 PortID to Port
	 * Q1OperationPortIDByte.
	 */
	public void testGetQ1OperationPortIDByteWhenPortIDTypeisPort_FE1() {
		try {
			// No return value is asserted here. The test passes when the call returns normally, or
			// when it throws an EMException whose code is INVALID_ARGUMENT. Any other exception
			// propagates and fails the test.
			TransmissionUtilities.getQ1OperationPortIDByte(PortIDType.Port_FE1);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", 
					( e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetQ1OperationPortIDByteWhenPortIDTypeisPort_SFP"
	 * to test conversion of Port_SFP PortID to Q1OperationPortIDByte. 
	 */
	public void testGetQ1OperationPortIDByteWhenPortIDTypeisPort_SFP() {
		try {
			// Same rule as for Port_FE1: a normal return, or an EMException carrying
			// INVALID_ARGUMENT, passes.
			TransmissionUtilities.getQ1OperationPortIDByte(PortIDType.Port_SFP);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
						(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetQ1OperationPortIDByteWhenPortIDTypeisINVALID"
	 * to test conversion of NULL PortID to Port
	 * Q1OperationPortIDByte. 
	 */
	public void testGetQ1OperationPortIDByteWhenPortIDTypeisINVALID() {
		try {
			// With null the same rule applies. Either a normal return or an EMException with
			// INVALID_ARGUMENT passes.
			TransmissionUtilities.getQ1OperationPortIDByte(null);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
						(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisG826_15_MIN_HISTORY"
	 * to test conversion of G826_15_MIN_HISTORY ReportType to PMOperationType. 
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisG826_15_MIN_HISTORY() {
		try {
			// Every 15-minute history report, whether G826, PWE, SLA or ETHERNET, maps to
			// MIN15_HISTORY_FETCH; the report family does not change the operation type. An
			// EMException with INVALID_ARGUMENT also lets the test pass.
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.G826_15_MIN_HISTORY),
							PMOperationType.MIN15_HISTORY_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisG826_24_HOUR_HISTORY"
	 * to test conversion of G826_24_HOUR_HISTORY ReportType to PMOperationType.
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisG826_24_HOUR_HISTORY() {
		try {
			// Every 24-hour history report maps to HRS24_HISTORY_FETCH, whatever the family.
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.G826_24_HOUR_HISTORY),
							PMOperationType.HRS24_HISTORY_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisG826_COUNTERS"
	 * to test conversion of G826_COUNTERS ReportType to PMOperationType. 
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisG826_COUNTERS() {
		try {
			// Every counters report maps to COUNTER_FETCH, whatever the family.
			assertEquals(
					"PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.G826_COUNTERS),
							PMOperationType.COUNTER_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisPWE_15_MIN_HISTORY"
	 * to test conversion of PWE_15_MIN_HISTORY ReportType to PMOperationType. 
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisPWE_15_MIN_HISTORY() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.PWE_15_MIN_HISTORY),
							PMOperationType.MIN15_HISTORY_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisPWE_24_HOUR_HISTORY"
	 * to test conversion of PWE_24_HOUR_HISTORY ReportType to PMOperationType. 
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisPWE_24_HOUR_HISTORY() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.PWE_24_HOUR_HISTORY),
							PMOperationType.HRS24_HISTORY_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisPWE_COUNTERS"
	 * to test conversion of PWE_COUNTERS ReportType to PMOperationType.
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisPWE_COUNTERS() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.PWE_COUNTERS),
							PMOperationType.COUNTER_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisSLA_15_MIN_HISTORY"
	 * to test conversion of SLA_15_MIN_HISTORY ReportType to PMOperationType.
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisSLA_15_MIN_HISTORY() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.SLA_15_MIN_HISTORY),
							PMOperationType.MIN15_HISTORY_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
						(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisSLA_24_HOUR_HISTORY"
	 * to test conversion of SLA_24_HOUR_HISTORY ReportType to PMOperationType.
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisSLA_24_HOUR_HISTORY() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.SLA_24_HOUR_HISTORY),
							PMOperationType.HRS24_HISTORY_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
						(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisSLA_COUNTERS"
	 * to test conversion of SLA_COUNTERS ReportType to PMOperationType. 
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisSLA_COUNTERS() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.SLA_COUNTERS),
							PMOperationType.COUNTER_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisETHERNET_15_MIN_HISTORY"
	 * to test conversion of ETHERNET_15_MIN_HISTORY ReportType to PMOperationType.
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisETHERNET_15_MIN_HISTORY() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY),
							PMOperationType.MIN15_HISTORY_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisETHERNET_24_HOUR_HISTORY"
	 * to test conversion of ETHERNET_24_HOUR_HISTORY ReportType to PMOperationType. 
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisETHERNET_24_HOUR_HISTORY() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY),
							PMOperationType.HRS24_HISTORY_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPMOperationTypeWhenPWEPerformanceReportTypeisETHERNET_COUNTERS"
	 * to test conversion of ETHERNET_COUNTERS ReportType to PMOperationType. 
	 */
	public void testGetPMOperationTypeWhenPWEPerformanceReportTypeisETHERNET_COUNTERS() {
		try {
			assertEquals("PMOperationType should match",
					TransmissionUtilities
							.getPMOperationType(PWEPerformanceReportType.ETHERNET_COUNTERS),
							PMOperationType.COUNTER_FETCH);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_1"
	 * to test conversion of PSEUDO_WIRE_1 PWID to InterfaceID.
	 */
	public void testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_1() {
		try {
			// PSEUDO_WIRE_k maps to IF_(20 + k): PSEUDO_WIRE_1 gives IF_21, up to PSEUDO_WIRE_8
			// giving IF_28. getPWIdForSyncSourceIFId, tested below, maps these numbers back.
			assertEquals("InterfaceIDType should match",
					TransmissionUtilities
							.getPWInterfaceNumber(PWIDType.PSEUDO_WIRE_1),
							InterfaceIDType.IF_21);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_2"
	 * to test conversion of PSEUDO_WIRE_2 PWID to InterfaceID */
	public void testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_2() {
		try {
			assertEquals("InterfaceIDType should match",
					TransmissionUtilities
							.getPWInterfaceNumber(PWIDType.PSEUDO_WIRE_2),
							InterfaceIDType.IF_22);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", 
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/* 
	 * Testcase method "testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_3"
	 * to test conversion of PSEUDO_WIRE_3 PWID to InterfaceID.
	 */
	public void testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_3() {
		try {
			assertEquals("InterfaceIDType should match",
					TransmissionUtilities
							.getPWInterfaceNumber(PWIDType.PSEUDO_WIRE_3),
							InterfaceIDType.IF_23);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*
	 * Testcase method "testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_4"
	 * to  test conversion of PSEUDO_WIRE_4 PWID to InterfaceID.
	 */
	public void testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_4() {
		try {
			assertEquals("InterfaceIDType should match",
					TransmissionUtilities
							.getPWInterfaceNumber(PWIDType.PSEUDO_WIRE_4),
							InterfaceIDType.IF_24);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*
	 * Testcase method "testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_5"
	 * to test conversion of PSEUDO_WIRE_5 PWID to InterfaceID */
	public void testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_5() {
		try {
			assertEquals("InterfaceIDType should match",
					TransmissionUtilities
							.getPWInterfaceNumber(PWIDType.PSEUDO_WIRE_5),
							InterfaceIDType.IF_25);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
						(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*
	 * Testcase method "testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_6"
	 * to test conversion of PSEUDO_WIRE_6 PWID to InterfaceID */
	public void testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_6() {
		try {
			assertEquals("InterfaceIDType should match",
					TransmissionUtilities
							.getPWInterfaceNumber(PWIDType.PSEUDO_WIRE_6),
							InterfaceIDType.IF_26);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*
	 * Testcase method "testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_7"
	 * to test conversion of PSEUDO_WIRE_7 PWID to InterfaceID */
	public void testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_7() {
		try {
			assertEquals("InterfaceIDType should match",
					TransmissionUtilities
							.getPWInterfaceNumber(PWIDType.PSEUDO_WIRE_7),
							InterfaceIDType.IF_27);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*
	 * Testcase method "testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_8"
	 * to test conversion of PSEUDO_WIRE_8 PWID to InterfaceID */
	public void testGetPWInterfaceNumberWhenPWIDTypeisPSEUDO_WIRE_8() {
		try {
			assertEquals("InterfaceIDType should match",
					TransmissionUtilities
							.getPWInterfaceNumber(PWIDType.PSEUDO_WIRE_8),
							InterfaceIDType.IF_28);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",
					(e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*
	 * Testcase method "testConvertTo32BitIPAddressWhenValidationResponseTypeisFULL_OCTET"
	 * to test valid conversion of given IP address to 32Bit IP address
	 */
	public void testConvertTo32BitIPAddressWhenValidationResponseTypeisFULL_OCTET() {
		byte[] myIPaddress = new byte[4];
		byte[] expected_IPaddress = new byte[4];
		expected_IPaddress[0] = 10;
		// The cast is needed because Java bytes are signed, with range -128 to 127. 203 does not
		// fit, so it is stored as 203 - 256 = -53, the same bit pattern the conversion is expected
		// to produce for the octet 203.
		expected_IPaddress[1] = (byte) 203;
		// 141 also needs the cast and is stored as 141 - 256 = -115. The octets 10 and 1 fit in a
		// byte and are assigned without a cast.
		expected_IPaddress[2] = (byte) 141;
		expected_IPaddress[3] = 1;
		myIPaddress = TransmissionUtilities
				.convertTo32BitIPAddress("10.203.141.1");
		// Both arrays are compared as strings decoded with the platform default charset. The
		// outcome therefore depends on that decoding, not on a direct byte-by-byte comparison.
		assertEquals("ipaddress should match", new String(expected_IPaddress),
				new String(myIPaddress));
	}

	/*
	 * Testcase method "testConvertTo32BitIPAddressWhenValidationResponseTypeisINVALID"
	 * to check for INVALID coversion of IP with wrong IP address format
	 */
	public void testConvertTo32BitIPAddressWhenValidationResponseTypeisINVALID() {
		// Five bytes are filled here to match the five-part input, but the assertion below does
		// not compare them.
		byte[] myIPaddress = new byte[5];
		byte[] expected_IPaddress = new byte[5];
		expected_IPaddress[0] = 10;
		expected_IPaddress[1] = (byte) 203;
		expected_IPaddress[2] = (byte) 141;
		expected_IPaddress[3] = 1;
		expected_IPaddress[4] = 2;
		myIPaddress = TransmissionUtilities
				.convertTo32BitIPAddress("10.203.141.1.2");
		// This asserts only that VectorAppender captured this exact ERROR message text. Rewording
		// the log message in convertTo32BitIPAddress breaks the test even if the conversion
		// behaves the same, and the returned array is never inspected.
		assertTrue(
				"Error message should be logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.transmission.util.TransmissionUtilities.convertTo32BitIPAddress IP Address passed was incorrect.",
								Level.ERROR.toString()));
	}

	/*
	 * Testcase method "testGetPWIdForSyncSourceIFId"
	 * to test conversion of SyncSourceIFId to  PWID */
	public void testGetPWIdForSyncSourceIFId() {
		// Interface numbers 21 to 28 map to PSEUDO_WIRE_1 to PSEUDO_WIRE_8, that is number - 20.
		// For example, 23 gives PSEUDO_WIRE_3, the reverse of getPWInterfaceNumber.
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(21),
				PWIDType.PSEUDO_WIRE_1);
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(22),
				PWIDType.PSEUDO_WIRE_2);
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(23),
				PWIDType.PSEUDO_WIRE_3);
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(24),
				PWIDType.PSEUDO_WIRE_4);
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(25),
				PWIDType.PSEUDO_WIRE_5);
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(26),
				PWIDType.PSEUDO_WIRE_6);
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(27),
				PWIDType.PSEUDO_WIRE_7);
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(28),
				PWIDType.PSEUDO_WIRE_8);
		// 29 is one past the mapped range and must give null rather than an exception.
		assertEquals("PWIDType should match",
				TransmissionUtilities.getPWIdForSyncSourceIFId(29), null);

	}
	
	/*
	 * Testcasemethod "testGetPWIdTYpe" to check valid conversion from integer to PWID Type
	 */
	public void testGetPWIdTYpe()
	{
		// Plain indices 1 to 8 map one to one onto PSEUDO_WIRE_1 to PSEUDO_WIRE_8, without the
		// offset of 20 used for interface numbers.
		assertEquals("PWIDType should match",TransmissionUtilities.getPWIdTYpe(1), PWIDType.PSEUDO_WIRE_1);
		assertEquals("PWIDType should match",TransmissionUtilities.getPWIdTYpe(2), PWIDType.PSEUDO_WIRE_2);
		assertEquals("PWIDType should match",TransmissionUtilities.getPWIdTYpe(3), PWIDType.PSEUDO_WIRE_3);
		assertEquals("PWIDType should match",TransmissionUtilities.getPWIdTYpe(4), PWIDType.PSEUDO_WIRE_4);
		assertEquals("PWIDType should match",TransmissionUtilities.getPWIdTYpe(5), PWIDType.PSEUDO_WIRE_5);
		assertEquals("PWIDType should match",TransmissionUtilities.getPWIdTYpe(6), PWIDType.PSEUDO_WIRE_6);
		assertEquals("PWIDType should match",TransmissionUtilities.getPWIdTYpe(7), PWIDType.PSEUDO_WIRE_7);
		assertEquals("PWIDType should match",TransmissionUtilities.getPWIdTYpe(8), PWIDType.PSEUDO_WIRE_8);
		// 9 is outside 1..8 and must give null.
		assertEquals("Invalid PWIDType",TransmissionUtilities.getPWIdTYpe(9), null);
	}
	
	/*
	 * Testcase method "testGetSBNum" to check valid conversion from integer to SBNum
	 */
	public void testGetSBNum()
	{
		// getSBNum(n) returns the decimal string of 20 + n, so 1 gives "21" and 8 gives "28". This
		// is the same numbering as the pseudo-wire interfaces IF_21 to IF_28.
		assertEquals("SBNum should match",TransmissionUtilities.getSBNum(1), "21");
		assertEquals("SBNum should match",TransmissionUtilities.getSBNum(2), "22");
		assertEquals("SBNum should match",TransmissionUtilities.getSBNum(3), "23");
		assertEquals("SBNum should match",TransmissionUtilities.getSBNum(4), "24");
		assertEquals("SBNum should match",TransmissionUtilities.getSBNum(5), "25");
		assertEquals("SBNum should match",TransmissionUtilities.getSBNum(6), "26");
		assertEquals("SBNum should match",TransmissionUtilities.getSBNum(7), "27");
		assertEquals("SBNum should match",TransmissionUtilities.getSBNum(8), "28");
		// Index 9 is outside 1..8 and must give null, not "29".
		assertEquals("Invalid SBNum",TransmissionUtilities.getSBNum(9), null);
	}

}
