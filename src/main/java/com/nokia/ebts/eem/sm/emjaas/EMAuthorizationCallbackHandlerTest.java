/*
 * Checks that the callback handler from setUp accepts a call and returns without error.
 */
package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.mtutil.EMTest;

import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * EMAuthorizationCallbackHandlerTest
 * 
 */
public class EMAuthorizationCallbackHandlerTest extends EMTest {

    /** Call back handler */
    EMAuthorizationCallbackHandler myCallbackHandler = null;

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myCallbackHandler = new EMAuthorizationCallbackHandler();
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

    }

    /**
     * Test_handle
     */
    public void testhandle() throws UnsupportedCallbackException {
        // handle never reads its argument, so even a null array returns normally; the test passes
        // when nothing is thrown.
        myCallbackHandler.handle(null);

    }
}
