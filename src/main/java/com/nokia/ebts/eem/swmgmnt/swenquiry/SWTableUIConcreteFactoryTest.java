/*
 * Checks which factory getSWTableUIFactory picks for a BTS type by reading its private static
 * field through ReflectionHelper after each call, rather than using the return value. For a null
 * type the test instead checks that a FATAL message was logged. setUp empties the VectorAppender
 * before each test.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import org.apache.logging.log4j.Level;

public class SWTableUIConcreteFactoryTest extends EMTest {

	private SWTableUIConcreteFactory classUnderTest = null;

	protected void setUp() throws Exception {
		super.setUp();
		// Clears captured log messages so that hasMessage(Level.FATAL) sees only messages from the
		// current test.
		VectorAppender.clearAppender();
		// The field being read is static, so the value read is the same whichever instance is
		// passed to ReflectionHelper.
		classUnderTest = new SWTableUIConcreteFactory();
	}
	
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	public void testGetSWTableUIFactoryBTSTypeEP() {
		SWTableUIConcreteFactory.getSWTableUIFactory(LaunchingModeBTSType.EP);
		SWTableUIFactoryInterface obj = null;
		try {
			// Reads the static field that the call just above assigned.
			obj = (SWTableUIFactoryInterface)ReflectionHelper.getFieldValue(
							"swTableUIFactoryInterface", classUnderTest, 
							SWTableUIConcreteFactory.class);
			assertTrue("Couldn't create EP factory object",
								 obj instanceof EPSWTableUIFactory);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown");
		}
	}
	
	public void testGetSWTableUIFactoryBTSTypeME() {
		SWTableUIConcreteFactory.getSWTableUIFactory(LaunchingModeBTSType.ME);
		SWTableUIFactoryInterface obj = null;
		try {
			obj = (SWTableUIFactoryInterface)ReflectionHelper.getFieldValue(
							"swTableUIFactoryInterface", classUnderTest, 
							SWTableUIConcreteFactory.class);
			assertTrue("Couldn't create ME factory object",
								 obj instanceof MESWTableUIFactory);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown");
		}
	}
	
	public void testGetSWTableUIFactoryWithNullObject() {
		// Null matches none of the branches, so the factory logs a fatal message and leaves the
		// field null.
		SWTableUIConcreteFactory.getSWTableUIFactory(null);
		SWTableUIFactoryInterface obj = null;
		try {
			obj = (SWTableUIFactoryInterface)ReflectionHelper.getFieldValue(
							"swTableUIFactoryInterface", classUnderTest, 
							SWTableUIConcreteFactory.class);
			// Only the logged FATAL message is asserted here; the field's null value is not
			// checked.
			assertTrue("Create the object", VectorAppender.hasMessage(Level.FATAL));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown");
		}
	}
}
