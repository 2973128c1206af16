package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * Tests ResourceBundleType class functionality: 
 * 1) getResourceBundleType(): returns ResourceBundleType for valid values, throws exception for invalid
 *      parameter
 */
public class ResourceBundleTypeTest extends EMTest{

	/**
	 * Method will be called before every test
	 * @throws Exception
	 */
	@Override
	protected void setUp() throws Exception {
	    // The call is kept so the fixture in EMTest is still set up before each test.
	    super.setUp();
	}

    /**
	 * Method will be called after every test. Usually used to cleanup
	 * @throws Exception
	 */
	@Override
	protected void tearDown() throws Exception {
	    // The call is kept so EMTest still releases what its setUp created.
	    super.tearDown();
	}
    
	/**
	 * getResourceBundleType() for existing key must return ResourceBundleType instance
	 */
    public void testGetResourceBundleTypeIfExist() {
        ResourceBundleType resourceBundleType = null;
        try {
            // "EM_VERSION" must be a key that exists in the bundle, or this test fails at the
            // catch below.
            resourceBundleType = ResourceBundleType.getResourceBundleType("EM_VERSION");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Throw the EMException : " + e.getMessage());
        }
        // The lookup has to map the key to the EM_VERSION constant itself, not to some other
        // entry.
        assertEquals(resourceBundleType, ResourceBundleType.EM_VERSION);
    }

	/**
	 * getResourceBundleType() for not existing key should throw EMException with 
	 * INVALID_ARGUMENT code 
	 */
    public void testGetResourceBundleTypeIfNotExist() {
        ResourceBundleType resourceBundleType = null;
        try {
            // The key is chosen so it can never exist in the bundle.
            resourceBundleType = ResourceBundleType.getResourceBundleType("NOT_EXIST_IN_RESOURCE_BUNDEL");
            // fail is reached only when no exception was thrown. Its error is not an EMException,
            // so the catch below does not swallow it.
            fail("Must throw the EMException ");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Throwing is not enough: the code has to be INVALID_ARGUMENT.
            assertEquals(EMErrorCodes.INVALID_ARGUMENT, e.getCode());
        } 
    }
}
