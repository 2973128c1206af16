package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.licensing.AbisGroomingLicence;
import com.nokia.ebts.eem.transmission.licensing.AbisOverIPLicence;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * This JUnit Test class is designed for <code>LicenceFactory</code> class.
 * 
 * The convention of writing the test method is as follows: As in example,
 * "testMethodName_InputCondition_ExpectedResult()" The method should 
 * explain what is the expected result if the possible exception occure 
 * or at invalid input or not met with the contstraints etc.
 * For success case use "success" instead of "ExpectedResult".
 */
public class LicenceFactoryTest extends EMTest
{
	/**
	 * Every field is rebuilt in setUp, so each test starts with a fresh factory and fresh mocks.
	 */
	private LicenceFactory myLicenceFactory = null;

	private AbisGroomingLicence myAbisGroomingLicence = null;

	private AbisOverIPLicence myAbisOverIPLicence = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		// Initialisation of instance.
		myLicenceFactory = new LicenceFactory();
		// Class-extension mocks are needed because the licence types are concrete classes. They
		// are never replayed or verified here and serve only as values stored and compared by
		// identity.
		myAbisGroomingLicence = (AbisGroomingLicence) EasyMock.createMock(AbisGroomingLicence.class);
		myAbisOverIPLicence = (AbisOverIPLicence) EasyMock.createMock(AbisOverIPLicence.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception
	{
		// JUnit 3 keeps every test instance alive for the whole run, so the fields are nulled to
		// release the factory and mocks.
		super.tearDown();
		myLicenceFactory = null;
		myAbisGroomingLicence = null;
		myAbisOverIPLicence = null;

	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#init()} When
	 * Hash map is <code>null</code> LicenseFactory object should create its
	 * hash map.
	 */
	public void testinit_HashMap_Null()
	{
		// The map is cleared by reflection before init(), so this test depends on init() creating
		// a map when the field is null.
		setValueOfField("myLicenceMap", null);
		myLicenceFactory.init();

		try
		{
			Object obj = ReflectionHelper.getFieldValue("myLicenceMap", this.myLicenceFactory, LicenceFactory.class);
			assertNotNull(obj);
		} catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException...");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			fail("IllegalAccessException...");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#init()} When
	 * Hash map is already created and not null then init() should not overwrite
	 * it.
	 */
	public void testinit_HashMap_NotNull()
	{

		// Only the identity of this map matters to the assertion below, not its key type.
		HashMap<Integer, Licence> mLicenceMap = new HashMap<Integer, Licence>();

		setValueOfField("myLicenceMap", mLicenceMap);
		myLicenceFactory.init();

		try
		{
			Object obj = ReflectionHelper.getFieldValue("myLicenceMap", this.myLicenceFactory, LicenceFactory.class);
			// assertSame, not assertEquals: init() must keep the existing instance. Replacing it
			// with an equal empty map would still fail.
			assertSame(obj, mLicenceMap);
		} catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException ..");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			fail("IllegalAccessException ..");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#getLicence(com.nokia.ebts.eem.licensing.util.LicenceCode)}
	 * If Licence is Exist then licence should be returned.
	 */
	public void testgetLicence_NotNull()
	{
		// The same LicenceCode instance is used to put and to look up, so the lookup succeeds even
		// if LicenceCode compares by identity.
		LicenceCode myLicence = new LicenceCode(907);
		HashMap<LicenceCode, Licence> mLicenceMap = new HashMap<LicenceCode, Licence>();
		mLicenceMap.put(myLicence, myAbisGroomingLicence);

		setValueOfField("myLicenceMap", mLicenceMap);

		try
		{
			Licence myLicense = myLicenceFactory.getLicence(myLicence);
			assertNotNull(myLicense);
			// This checks the key's code value (907), not a property of the returned licence.
			assertEquals(myLicence.getLicenceCode(), 907);

		} catch (EMException e)
		{
			fail("Exception thrown.." + " license not found...");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#getLicence(com.nokia.ebts.eem.licensing.util.LicenceCode)}
	 * If Licence Code is Null It should throw a EMException .
	 */
	public void testgetLicence_Null()
	{
		LicenceCode myLicence = new LicenceCode(907);
		HashMap<LicenceCode, Licence> mLicenceMap = new HashMap<LicenceCode, Licence>();
		mLicenceMap.put(myLicence, myAbisGroomingLicence);

		setValueOfField("myLicenceMap", mLicenceMap);

		try
		{
			// The test passes only through the catch. If getLicence(null) returns without
			// throwing, no assertion runs.
			myLicenceFactory.getLicence(null);

		} catch (EMException e)
		{

			assertEquals(e.getCode(), EMErrorCodes.NULL_PARAM_ERROR_CODE);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#getLicence(com.nokia.ebts.eem.licensing.util.LicenceCode)}
	 * If Licence is not Exist then licence should be null and EM exception
	 * should be thrown.
	 */
	public void testgetLicence_NoLicense_ExceptionThrown()
	{
		LicenceCode myLicence = new LicenceCode(907);
		// 909 is never put in the map, while 907 is, so the lookup must miss.
		LicenceCode myLicence1 = new LicenceCode(909);
		HashMap<LicenceCode, Licence> mLicenceMap = new HashMap<LicenceCode, Licence>();
		mLicenceMap.put(myLicence, myAbisGroomingLicence);

		setValueOfField("myLicenceMap", mLicenceMap);

		try
		{
			// Either outcome is accepted: a null return, or an EMException whose code is
			// LICENCE_NOT_FOUND_TITLE.
			Licence myLicense = myLicenceFactory.getLicence(myLicence1);
			assertNull(myLicense);

		} catch (EMException e)
		{

			assertNotNull(e);
			assertEquals(e.getCode(), EMErrorCodes.LICENCE_NOT_FOUND_TITLE);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#deregister(com.nokia.ebts.eem.licensing.util.LicenceCode)}
	 * 
	 * the license associated with the specified lincense code is deleted form
	 * the map.
	 */
	public void testderegister()
	{
		LicenceCode myLicence = new LicenceCode(907);
		HashMap<LicenceCode, Licence> mLicenceMap = new HashMap<LicenceCode, Licence>();
		HashMap<LicenceCode, Licence> mLicenceMapEmpty = new HashMap<LicenceCode, Licence>();
		mLicenceMap.put(myLicence, myAbisGroomingLicence);

		// The injected map holds exactly one entry, so removing 907 must leave it equal to an
		// empty map.
		setValueOfField("myLicenceMap", mLicenceMap);
		myLicenceFactory.deregister(myLicence);

		try
		{
			Object obj = ReflectionHelper.getFieldValue("myLicenceMap", this.myLicenceFactory, LicenceFactory.class);
			// HashMap equality compares entries, so any leftover key or value fails this check.
			assertEquals(mLicenceMapEmpty, (HashMap<LicenceCode, Licence>) obj);

		} catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException..");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			fail("IllegalAccessException...");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#register(com.nokia.ebts.eem.licensing.util.LicenceCode, com.nokia.ebts.eem.licensing.model.Licence)}
	 */
	public void testregister_HashMap_NotNull()
	{
		LicenceCode myLicence = new LicenceCode(907);
		LicenceCode myLicence1 = new LicenceCode(908);
		HashMap<LicenceCode, Licence> mLicenceMap = new HashMap<LicenceCode, Licence>();
		mLicenceMap.put(myLicence, myAbisGroomingLicence);

		setValueOfField("myLicenceMap", mLicenceMap);

		try
		{

			// 908 is a new key alongside the existing 907, so the map ends with two entries.
			myLicenceFactory.register(myLicence1, myAbisGroomingLicence);

		} catch (EMException e1)
		{
			fail("Exception in register()");
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		}

		try
		{
			Object obj = ReflectionHelper.getFieldValue("myLicenceMap", this.myLicenceFactory, LicenceFactory.class);
			assertNotNull(obj);
			assertTrue(((HashMap<LicenceCode, Licence>) obj).containsKey(myLicence1));

		} catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException..");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			fail("IllegalAccessException...");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#register(com.nokia.ebts.eem.licensing.util.LicenceCode, com.nokia.ebts.eem.licensing.model.Licence)}
	 * 
	 * @throws EMException
	 */
	public void testregister() throws EMException
	{
		LicenceCode myLicence = new LicenceCode(907);
		LicenceCode myLicence1 = new LicenceCode(908);
		HashMap<LicenceCode, Licence> mLicenceMap = new HashMap<LicenceCode, Licence>();
		mLicenceMap.put(myLicence, myAbisGroomingLicence);

		setValueOfField("myLicenceMap", mLicenceMap);

		try
		{

			myLicenceFactory.register(myLicence1, myAbisGroomingLicence);

		} catch (EMException e1)
		{
			fail("Exception in register()");
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		}

		try
		{
			Object obj = ReflectionHelper.getFieldValue("myLicenceMap", this.myLicenceFactory, LicenceFactory.class);
			assertNotNull(obj);

		} catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException..");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			fail("IllegalAccessException...");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// This reads back through the public API rather than reflection, confirming that register
		// and getLicence share the same map.
		Licence tempLicence = myLicenceFactory.getLicence(myLicence1);
		assertNotNull(tempLicence);

	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#register(com.nokia.ebts.eem.licensing.util.LicenceCode, com.nokia.ebts.eem.licensing.model.Licence)}
	 * The registered licence should be stored under the given Licence Code.
	 */
	public void testregister_LicenseCode_already_Exists()
	{
		LicenceCode myLicence = new LicenceCode(907);
		LicenceCode myLicence1 = new LicenceCode(908);
		HashMap<LicenceCode, Licence> mLicenceMap = new HashMap<LicenceCode, Licence>();
		mLicenceMap.put(myLicence, myAbisGroomingLicence);

		setValueOfField("myLicenceMap", mLicenceMap);

		try
		{
			// A different mock type is registered, so assertSame below can tell this value apart
			// from the grooming licence stored under 907.
			myLicenceFactory.register(myLicence1, myAbisOverIPLicence);

		} catch (EMException e1)
		{
			fail("Exception in register()");
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		}

		try
		{
			Object obj = ReflectionHelper.getFieldValue("myLicenceMap", this.myLicenceFactory, LicenceFactory.class);
			assertNotNull(obj);
			assertTrue(((HashMap<LicenceCode, Licence>) obj).containsKey(myLicence1));
			assertSame(((HashMap<LicenceCode, Licence>) obj).get(myLicence1), myAbisOverIPLicence);

		} catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException..");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			fail("IllegalAccessException...");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.licensing.model.LicenceFactory#register(com.nokia.ebts.eem.licensing.util.LicenceCode, com.nokia.ebts.eem.licensing.model.Licence)}
	 * If the Licence Code is null, an error message should be logged.
	 */
	public void testregister_HashMap_NotNull_Licence_NUll()
	{
		LicenceCode myLicence = new LicenceCode(907);

		HashMap<LicenceCode, Licence> mLicenceMap = new HashMap<LicenceCode, Licence>();
		mLicenceMap.put(myLicence, myAbisGroomingLicence);

		setValueOfField("myLicenceMap", mLicenceMap);
		try
		{
			// Either path is allowed: an exception, or a return after logging. The map check below
			// runs in both cases.
			myLicenceFactory.register(null, myAbisGroomingLicence);

		} catch (EMException e1)
		{

			assertNotNull(e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		}

		try
		{
			Object obj = ReflectionHelper.getFieldValue("myLicenceMap", this.myLicenceFactory, LicenceFactory.class);
			assertNotNull(obj);
			// This passes only if the captured log holds this exact text together with "Error".
			// Changing the message in register breaks the test.
			assertTrue(VectorAppender.matchMessage(
					"Trying to Register the Licence, whose either LicenseCode is null or license itself is null", "Error"));

		} catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException..");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			fail("IllegalAccessException...");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * This is common procedure for setting the value to any private field of
	 * the <code>LicenceFactory</code> under test.
	 * 
	 * @param field name of the field to set
	 * @param value value to assign
	 */
	private void setValueOfField(String field, Object value)
	{

		// getDeclaredField on the runtime class finds only fields declared in LicenceFactory
		// itself, not inherited ones. This requires setUp to have run, otherwise myLicenceFactory
		// is null.
		Class ctrlClass = myLicenceFactory.getClass();

		try
		{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed because the target fields are private. Without it, set() throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLicenceFactory, value);

		} catch (SecurityException e)
		{
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e)
		{
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e)
		{
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e)
		{
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);

		}
	}
}
