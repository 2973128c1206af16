/*
 * Tests the VLAN-settings Q1 command creator by checking how many commands each method appends to
 * a caller-supplied list, which command ids they carry, and which error messages null input
 * produces. The public entry points createFetchCommands and createSendCommands are called
 * directly, while the per-command helpers are reached through ReflectionHelper by name and
 * parameter type. Send tests first place a VlanSettingsData object into the creator's
 * myVlanSettingsSendData field through setValueOfField and then fill it in, so the creator reads
 * the same object the test later inspects. Each test gets a new creator from setUp, so data placed
 * in one test never reaches another.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Each test builds its own command list that starts empty, so every size assertion measures
 * exactly how many commands the call appended, for example 0 + 8 after a complete fetch.
 */
public class VlanSettingsQ1CommandCreatorTest extends EMTest 
{
	/** This is the object of the class under test  */
	private VlanSettingsQ1CommandCreator classUnderTest = null;

	/**
	 * Method that is always called before testXXXX() method
	 */
	@Override
	protected void setUp() throws Exception
	{
		// The base setup runs first, so whatever EMTest prepares is in place before the creator is
		// built.
		super.setUp();

		// A fresh creator for Q1MGMT starts each test with its send-data field unset; the
		// null-data test depends on that, and tests that set data cannot affect one another.
		classUnderTest = new VlanSettingsQ1CommandCreator(FunctionalityIDType.Q1MGMT);
	}

	/**
	 * Method that is always called after testXXXX() method
	 */
	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		// Clearing the reference lets the creator, and any data set into it, be collected between
		// tests.
		classUnderTest = null;
	}

	/**
	 *  Testing createFetchCommands method for Null q1CommandList
	 *  createFetchCommands (final ArrayList), it is expected,
         *  that EMException must be thrown with message "Command List is NULL for VLAN settings".
	 *
	 *****************************************************************************/
	public void testcreateFetchCommandsForNullq1CommandList()
	{
		ArrayList q1CommandList = null;
		BTSParamInfoInterface btsParamInfoInterface = null;
		try
		{
			// With a null list the creator must refuse the call, and the message checked below
			// identifies this case.
			classUnderTest.createFetchCommands(q1CommandList);
			// fail raises an assertion error, not an EMException, so it passes through the catch
			// below and the test fails if nothing was thrown.
			fail("FAIL:Exception must be thrown");

		}
		catch (final EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The full message text is compared, so rewording this exception in the creator breaks
			// the test.
			assertEquals("Did not receive expected Exception", "Command List is NULL for VLAN settings", e.getMessage());
		}

	}
	/**
	 *  Testing createFetchCommands method for Non-null q1CommandList
	 *  createFetchCommands (final ArrayList), it is expected,
     *  that the length of command list must be greater.
	 *
	 *****************************************************************************/
	public void testcreateFetchCommandsForNonNullq1CommandList()
	{
		ArrayList q1CommandList = new ArrayList();
		BTSParamInfoInterface btsParamInfoInterface = null;
		int q1CommandListInitialSize = q1CommandList.size();
		try
		{
			// Fetching needs no data on the creator: nothing is set before this call, and it is
			// still expected to succeed.
			classUnderTest.createFetchCommands(q1CommandList);

		}
		catch (final EMException e)
		{
			// An EMException here means the fetch path rejected a valid empty list.
			fail("Exception thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		int q1CommandListLaterSize = q1CommandList.size();
		// Starting from 0, a complete fetch appends 8 commands; adding or removing a fetch command
		// in the creator means changing this number.
		assertEquals("Size of q1CommandList is not as expected",
		            q1CommandListInitialSize + 8,
		            q1CommandListLaterSize);
	}


	/**
	 *  Testing createSendCommands method for Null q1CommandList
	 *  createSendCommands (final ArrayList), it is expected,
     *  that EMException must be thrown with message "Command List is NULL for VLAN settings".
	 *
	 *****************************************************************************/

	public void testcreateSendCommandsForNullq1CommandList()
	{
		ArrayList q1CommandList = null;
		try
		{
			// The send-data field is also unset here, yet the list message is expected, so the
			// creator must check the list before it checks the data.
			classUnderTest.createSendCommands(q1CommandList);
			fail("FAIL:Exception must be thrown");

		}
		catch (final EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Did not receive expected Exception", "Command List is NULL for VLAN settings", e.getMessage());
		}

	}

	/**
	 *  Testing createSendCommands method for Null Vlan Settings data
	 *  createSendCommands (final ArrayList), it is expected,
     *  that EMException must be thrown with message "Vlan Settings data not set".
	 *
	 *****************************************************************************/
	public void testcreateSendCommandsForNullVlanSettingsData()
	{
		ArrayList q1CommandList = new ArrayList();
		VlanSettingsData myVlanSettingsSendData = null;
		try
		{
			// The list is non-null, so the list check passes; no data was set on this fresh
			// creator, so the data check raises "Vlan Settings data not set".
			classUnderTest.createSendCommands(q1CommandList);
			fail("FAIL:Exception must be thrown");

		}
		catch (final EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Did not receive expected Exception", "Vlan Settings data not set", e.getMessage());
		}

	}
	/**
	 *  Testing createSendCommands method for Non-null q1CommandList
	 *  and non-null Vlan Settings data
	 *  createSendCommands (final ArrayList), it is expected,
     *  that the length of command list must be greater, and VLAN usage must be set to INTERFACE_USAGE_NO.
	 *
	 *****************************************************************************/
	public void testcreateSendCommandsForNonNullQ1CommandListAndVlanSettingsData()
	{
		ArrayList q1CommandList = new ArrayList();
		VlanSettingsData myVlanSettingsSendData = new VlanSettingsData();
		// The data object is placed into the creator before its values are set, which works
		// because both hold the same object, so the creator reads the values set afterwards.
		setValueOfField("myVlanSettingsSendData", myVlanSettingsSendData);
		// With usage NO the creator is expected to append a single command in total.
		myVlanSettingsSendData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
		int q1CommandListInitialSize = q1CommandList.size();
		try
		{
			classUnderTest.createSendCommands(q1CommandList);

		}
		catch (final EMException e)
		{
			fail("Exception thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		int q1CommandListLaterSize = q1CommandList.size();
		// 0 + 1: with VLAN usage off the send path adds one command, against four when usage is on
		// in the next test.
		assertEquals("Size of q1CommandList is not as expected",
		            q1CommandListInitialSize + 1,
		            q1CommandListLaterSize);
		// The creator holds this same object through its field, so this checks that the call left
		// the usage value as the test set it.
		assertEquals("VLANUsage not set to INTERFACE_USAGE_NO", myVlanSettingsSendData.getVLANUsage(),
		            InterfaceUsageType.INTERFACE_USAGE_NO);
	}
	/**
	 *  Testing createSendCommands method for Non-null q1CommandList
	 *  VLAN usage is set to INTERFACE_USAGE_YES
	 *  createSendCommands (final ArrayList), it is expected,
     *  that the length of command list must be greater, and VLAN usage must be set to INTERFACE_USAGE_YES,
     *  VLAN ID and VLANPBits set respectively.
	 *****************************************************************************/
	public void testcreateSendCommandsForVLANUsageINTERFACE_USAGE_YES()
	{
		ArrayList q1CommandList = new ArrayList();
		VlanSettingsData myVlanSettingsSendData = new VlanSettingsData();
		setValueOfField("myVlanSettingsSendData", myVlanSettingsSendData);
		// With usage YES the id and priority bits are filled in as well before the call, and the
		// test expects the call to succeed with them set.
		myVlanSettingsSendData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
		int q1CommandListInitialSize = q1CommandList.size();
		// Any text is accepted as the id here; the test expects no exception from it.
		myVlanSettingsSendData.setVLANId("VLANID");
		myVlanSettingsSendData.setVLANPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);

		try
		{
			classUnderTest.createSendCommands(q1CommandList);

		}
		catch (final EMException e)
		{
			fail("Exception thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		int q1CommandListLaterSize = q1CommandList.size();
		// 0 + 4: switching usage to YES raises the count from one to four commands; compare the
		// single command that each of addSendUseOfVlan, addSendVlanID and addSendVlanPBits appends
		// in the tests below.
		assertEquals("Size of q1CommandList is not as expected",
		            q1CommandListInitialSize + 4,
		            q1CommandListLaterSize);
		assertEquals("VLANUsage not set to INTERFACE_USAGE_YES", myVlanSettingsSendData.getVLANUsage(),
		            InterfaceUsageType.INTERFACE_USAGE_YES);
		// The id and priority bits read back unchanged, showing the send path does not overwrite
		// them.
		assertEquals("VLANId not set as expected",
		            myVlanSettingsSendData.getVLANId(),
		            "VLANID");
		assertEquals("VLANPBits not set as expected",
		            myVlanSettingsSendData.getVLANPBits(),
		            VlanPriorityValueType.VLANPRIORITYVALUE_0);

	}
	/**
	 *  Testing addVlanFetchCommands method for Non-null q1CommandList return void
	 *  addVlanFetchCommands (final ArrayList),
     *  after calling the method under test, the array list's size must be 4,
     *  commands id and contents should be as expected.
	 *
	 *****************************************************************************/
	public void testaddVlanFetchCommandsForNonNullQ1CommandList()
	{
		ArrayList q1CommandList = new ArrayList();
        int q1CommandListInitialSize = q1CommandList.size();
		// Expected raw command bytes, one array per fetch command; the arrays differ in a single
		// position.
		final byte commandStrToBytes1[] =
        { 'k', ':', '6', ',', '1', '1', ',', '8', '1', ',', '4', ',', '2', ',', '0', '\r' };
		final byte commandStrToBytes2[] =
        { 'k', ':', '6', ',', '1', '1', ',', '8', '1', ',', '4', ',', '3', ',', '0', '\r' };
		final byte commandStrToBytes3[] =
        { 'k', ':', '6', ',', '1', '1', ',', '8', '1', ',', '4', ',', '1', ',', '0', '\r' };

		try
		{
			Method m = null;
            Object retVal = null;
            String methodUnderTest = "addVlanFetchCommands";

            // The helper is found by name and by a parameter list of exactly one ArrayList, so it
            // must keep that name and signature for the test to reach it.
            m = ReflectionHelper.getMethod(methodUnderTest,
            		new Class[]{ArrayList.class},
            		VlanSettingsQ1CommandCreator.class);

            // Called on this test's creator with the list as the only argument; the helper's
            // result is not checked, only what it appends to the list.
            retVal = ReflectionHelper.invokeMethod(m, new Object[]{q1CommandList}, classUnderTest);
		}
		catch (final NoSuchMethodException e)
		{
			// Every reflection problem is logged and then turned into a test failure that carries
			// the exception's message.
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + e.getMessage());
		}
		catch (final IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised"+ e.getMessage());
		}
		catch (final InvocationTargetException e)
		{
			// An exception thrown inside the helper itself arrives here, so a failure in the
			// helper's own logic ends up under this branch.
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Target could not be invoked"+ e.getMessage());
		}
		catch (final SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+ e.getMessage());
		}
		catch (final IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal "+ e.getMessage());
		}
		catch (final Exception e)
		{
			// Any other exception from the lookup or the call also fails the test.
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured "+ e.getMessage());
		}

		int q1CommandListLaterSize = q1CommandList.size();
		// This helper alone appends 4 commands, so a fetch's total of 8 includes more than these.
		assertEquals("Size of q1CommandList is not as expected",
		            q1CommandListInitialSize + 4,
		            q1CommandListLaterSize);
		// The expected ids run 103, 104, 105 and then 102, so the order of the list matters, not
		// numeric order; reordering the helper's appends breaks these checks.
		assertEquals("commandId is not set as expected",
		            ((Q1Command)q1CommandList.get(0)).getCommandId(),
		            (short) 103);
		assertEquals("commandId is not set as expected",
		            ((Q1Command)q1CommandList.get(1)).getCommandId(),
		            (short) 104);
		assertEquals("commandId is not set as expected",
		            ((Q1Command)q1CommandList.get(2)).getCommandId(),
		            (short) 105);
		assertEquals("commandId is not set as expected",
		            ((Q1Command)q1CommandList.get(3)).getCommandId(),
		            (short) 102);
		// Comparing lengths first means a shorter command fails here with a clear message instead
		// of an index error inside the loop below.
		assertEquals("command is not set as expected",
		            ((Q1Command) q1CommandList.get(0)).getCommand().length,
		            commandStrToBytes1.length);

		// Only the first command's bytes are compared one by one against the expected array.
		for (int arrayIndex = 0; arrayIndex < commandStrToBytes1.length; arrayIndex++)
        {
           assertEquals("command is not set as expected",
                          ((Q1Command) q1CommandList.get(0)).getCommand()[arrayIndex],
                          commandStrToBytes1[arrayIndex]);
        }

	}
	/**
	 *  Testing addSendUseOfVlan method for Non-null q1CommandList return void,
     *  data set with VLANUsage INTERFACE_USAGE_YES
	 *   addSendUseOfVlan (final ArrayList), it is expected,
     *  that the array list's size must be 1, commands id and VLAN useage must be set to INTERFACE_USAGE_YES
	 *
	 *****************************************************************************/
	public void testaddSendUseOfVlanForNonNullQ1CommandList()
	{
		ArrayList q1CommandList = new ArrayList();
		VlanSettingsData myVlanSettingsSendData = new VlanSettingsData();
		// The data object must be in place before the reflective call, because the helper reads
		// usage from the creator's field rather than from its argument.
		setValueOfField("myVlanSettingsSendData", myVlanSettingsSendData);
		myVlanSettingsSendData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
		int q1CommandListInitialSize = q1CommandList.size();

		try
		{
			Method m = null;
            Object retVal = null;
            String methodUnderTest = "addSendUseOfVlan";

            m = ReflectionHelper.getMethod(methodUnderTest,
            		new Class[]{ArrayList.class},
            		VlanSettingsQ1CommandCreator.class);

            // The same lookup-and-call pattern as the fetch test, with a single ArrayList
            // argument.
            retVal = ReflectionHelper.invokeMethod(m, new Object[]{q1CommandList}, classUnderTest);
		}
		catch (final NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + e.getMessage());
		}
		catch (final IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised"+ e.getMessage());
		}
		catch (final InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Target could not be invoked"+ e.getMessage());
		}
		catch (final SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+ e.getMessage());
		}
		catch (final IllegalArgumentException e)
		{
			fail("Argument is Illegal "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (final Exception e)
		{
			fail("Unknown Exception occured "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		int q1CommandListLaterSize = q1CommandList.size();

		// One command per call: 0 + 1.
		assertEquals("Size of q1CommandList is not as expected",
		            q1CommandListInitialSize + 1,
		            q1CommandListLaterSize);
		// Id 115 is expected here with usage YES and in the next test with usage NO, so the id
		// alone does not tell the two usage values apart.
		assertEquals("commandId is not set as expected",
		            ((Q1Command)q1CommandList.get(0)).getCommandId(),
		            (short) 115);
		assertEquals("VLANUsage not set to INTERFACE_USAGE_YES", myVlanSettingsSendData.getVLANUsage(),
		            InterfaceUsageType.INTERFACE_USAGE_YES);
	}
	/**
	 *  Testing addSendUseOfVlan method for Non-null q1CommandList  return void and data set with VLANUsage INTERFACE_USAGE_NO
	 *  addSendUseOfVlan (final ArrayList), it is expected,
     *  that the array list's size must be 1, commands id and VLAN useage must be set to INTERFACE_USAGE_NO
	 *
	 *****************************************************************************/
	public void testaddSendUseOfVlanForVLANUsageSetToINTERFACE_USAGE_NO()
	{
		ArrayList q1CommandList = new ArrayList();
		VlanSettingsData myVlanSettingsSendData = new VlanSettingsData();
		setValueOfField("myVlanSettingsSendData", myVlanSettingsSendData);
		// Same as the previous test except for usage NO, which must still produce exactly one
		// command with the same id.
		myVlanSettingsSendData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
		int q1CommandListInitialSize = q1CommandList.size();

		try
		{
			Method m = null;
            Object retVal = null;
            String methodUnderTest = "addSendUseOfVlan";

            m = ReflectionHelper.getMethod(methodUnderTest,
            		new Class[]{ArrayList.class},
            		VlanSettingsQ1CommandCreator.class);

            retVal = ReflectionHelper.invokeMethod(m, new Object[]{q1CommandList}, classUnderTest);
		}
		catch (final NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + e.getMessage());
		}
		catch (final IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised"+ e.getMessage());
		}
		catch (final InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Target could not be invoked"+ e.getMessage());
		}
		catch (final SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+ e.getMessage());
		}
		catch (final IllegalArgumentException e)
		{
			fail("Argument is Illegal "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (final Exception e)
		{
			fail("Unknown Exception occured "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		int q1CommandListLaterSize = q1CommandList.size();

		assertEquals("Size of q1CommandList is not as expected",
		            q1CommandListInitialSize + 1,
		            q1CommandListLaterSize);
		assertEquals("commandId is not set as expected",
		            ((Q1Command)q1CommandList.get(0)).getCommandId(),
		            (short) 115);
		// The assertion text names YES, but the value compared is NO, matching what this test set.
		assertEquals("VLANUsage not set to INTERFACE_USAGE_YES", myVlanSettingsSendData.getVLANUsage(),
		            InterfaceUsageType.INTERFACE_USAGE_NO);
	}
	/**
	 *  Testing addSendVlanID method for Non-null q1CommandList return void and data set with VLANId "VLANID"
	 *  addSendVlanID (final ArrayList), it is expected,
     *  that the array list's size must be 1, commands id and VLAN Id must be set to "VLANID"
	 *
	 *****************************************************************************/
	public void testaddSendVlanIDForNonNullQ1CommandList()
	{
		ArrayList q1CommandList = new ArrayList();
		VlanSettingsData myVlanSettingsSendData = new VlanSettingsData();
		setValueOfField("myVlanSettingsSendData", myVlanSettingsSendData);
		// Only the id is set; the test expects the helper to succeed without usage or priority
		// bits.
		myVlanSettingsSendData.setVLANId("VLANID");
		int q1CommandListInitialSize = q1CommandList.size();

		try
		{
			Method m = null;
            Object retVal = null;
            String methodUnderTest = "addSendVlanID";

            m = ReflectionHelper.getMethod(methodUnderTest,
            		new Class[]{ArrayList.class},
            		VlanSettingsQ1CommandCreator.class);

            retVal = ReflectionHelper.invokeMethod(m, new Object[]{q1CommandList}, classUnderTest);
		}
		catch (final NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + e.getMessage());
		}
		catch (final IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised"+ e.getMessage());
		}
		catch (final InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Target could not be invoked"+ e.getMessage());
		}
		catch (final SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+ e.getMessage());
		}
		catch (final IllegalArgumentException e)
		{
			fail("Argument is Illegal "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (final Exception e)
		{
			fail("Unknown Exception occured "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}


		int q1CommandListLaterSize = q1CommandList.size();

		assertEquals("Size of q1CommandList is not as expected",
		            q1CommandListInitialSize + 1,
		            q1CommandListLaterSize);
		// 122 is the id expected for the VLAN id command.
		assertEquals("commandId is not set as expected",
		            ((Q1Command)q1CommandList.get(0)).getCommandId(),
		            (short) 122);
		assertEquals("VLANId not set as expected",
		            myVlanSettingsSendData.getVLANId(),
		            "VLANID");

	}
	/**
	 *  Testing  addSendVlanPBits method for Non-null q1CommandList return void and data set with VLANPBits VLANPRIORITYVALUE_0
	 *  addSendVlanPBits (final ArrayList), it is expected,
     *  that the array list's size must be 1, commands id and VLAN PBits must be set to VLANPRIORITYVALUE_0
	 *
	 *****************************************************************************/
	public void testaddSendVlanPBitsForNonNullQ1CommandList()
	{
		ArrayList q1CommandList = new ArrayList();
		VlanSettingsData myVlanSettingsSendData = new VlanSettingsData();
		setValueOfField("myVlanSettingsSendData", myVlanSettingsSendData);
		// Only the priority bits are set; the helper is expected to need nothing else from the
		// data.
		myVlanSettingsSendData.setVLANPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);
		int q1CommandListInitialSize = q1CommandList.size();

		try
		{
			Method m = null;
            Object retVal = null;
            String methodUnderTest = "addSendVlanPBits";

            m = ReflectionHelper.getMethod(methodUnderTest,
            		new Class[]{ArrayList.class},
            		VlanSettingsQ1CommandCreator.class);

            retVal = ReflectionHelper.invokeMethod(m, new Object[]{q1CommandList}, classUnderTest);
		}
		catch (final NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + e.getMessage());
		}
		catch (final IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised"+ e.getMessage());
		}
		catch (final InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Target could not be invoked"+ e.getMessage());
		}
		catch (final SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+ e.getMessage());
		}
		catch (final IllegalArgumentException e)
		{
			fail("Argument is Illegal "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (final Exception e)
		{
			fail("Unknown Exception occured "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		int q1CommandListLaterSize = q1CommandList.size();

		assertEquals("Size of q1CommandList is not as expected",
		            q1CommandListInitialSize + 1,
		            q1CommandListLaterSize);
		// 124 is the id expected for the priority-bits command.
		assertEquals("commandId is not set as expected",
		            ((Q1Command)q1CommandList.get(0)).getCommandId(),
		            (short) 124);
		assertEquals("VLANPBits not set as expected",
		            myVlanSettingsSendData.getVLANPBits(),
		            VlanPriorityValueType.VLANPRIORITYVALUE_0);

	}
	/**
      * Sets value of the field
      *
      * @param  field name of the field.
      * @param  value of the field.
      */
    private void setValueOfField(String field, Object value)
    {
		// The creator's runtime class is searched, and getDeclaredField finds only fields declared
		// directly in that class, not inherited ones, so the named field must be declared there.
		Class ctrlClass = classUnderTest.getClass();
		Field fieldToSet;
		try
		{
			fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible allows writing a field that is not public; without it, setting a
			// private field raises IllegalAccessException.
			fieldToSet.setAccessible(true);
			// The value is written onto the current classUnderTest, so setUp must already have
			// run; the object is stored by reference, so later changes the test makes are seen by
			// the creator.
			fieldToSet.set(classUnderTest, value);
		}
		catch (final SecurityException e)
		{
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);

		}
		catch (final NoSuchFieldException e)
		{
			// A renamed or removed field ends the test at once with this message, before the
			// creator is ever called.
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (final IllegalArgumentException e)
		{
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (final IllegalAccessException e)
		{
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (final Exception e)
        {
            fail("Unknown Exception occured "+ e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
	}
}
