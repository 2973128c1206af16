/*
 * Unit tests for EMSecurityController that inject a mocked builder through its constructor. They
 * check that initializeEMSecurity takes the user-access-level handler from the builder and that
 * the static getUALCHandler then returns that same instance. Each test records the builder
 * expectation, replays both mocks, runs the code and verifies the mocks. An EMException becomes a
 * logged test failure.
 */
package com.nokia.ebts.eem.sm.security;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;

import org.easymock.classextension.EasyMock;

/**
 * 
 * 
 * Test class to validate EMSecurityController.
 * 
 */

public class EMSecurityControllerTest extends EMTest {

    private EMSecurityController myHandleEMSecurity = null;

    private EMSecurityController.EMSecurityControllerBuilder myBuilder = null;

    private UserAccessLevelControlInterface myUALCInterface = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myHandleEMSecurity = new EMSecurityController();
        // The class-extension EasyMock is needed here because the builder is a class, not an
        // interface; the plain EasyMock on the next line is enough for the interface.
        myBuilder = EasyMock.createMock(EMSecurityController.EMSecurityControllerBuilder.class);
        myUALCInterface = org.easymock.EasyMock.createMock(UserAccessLevelControlInterface.class);
        // This replaces the earlier instance, so every test drives a controller whose builder is
        // the mock.
        myHandleEMSecurity = new EMSecurityController(myBuilder);
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

    }

    /**
     * 
     * Test method for
     * {@link com.nokia.ebts.eem.sm.security.EMSecurityController#initializeEMSecurity()}
     * .
     */
    public void testinitializeEMSecurity() {

        try {
            // With the default once-only count, the verify step fails if initialization asks the
            // builder for the handler zero times or more than once.
            EasyMock.expect(myBuilder.getUALCHandlerInstance()).andReturn(
                    myUALCInterface);
            Object obj[] = { myBuilder, myUALCInterface };
            // The handler mock is replayed with no recorded calls, so any method call on it during
            // initialization makes the test fail.
            EasyMock.replay(obj);
            myHandleEMSecurity.initializeEMSecurity();
            EasyMock.verify(obj);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Test case failed as EMException has been encountered");
        }

    }

    /**
     * 
     * Test method for
     * {@link com.nokia.ebts.eem.sm.security.EMSecurityController#getUALCHandler()}
     * .
     */
    public void testgetUALCHandler() {

        try {
            
            EasyMock.expect(myBuilder.getUALCHandlerInstance()).andReturn(
                    myUALCInterface);
            Object obj[] = { myBuilder, myUALCInterface };
            EasyMock.replay(obj);
            myHandleEMSecurity.initializeEMSecurity();
            UserAccessLevelControlInterface ualcInterfaceFromClass = EMSecurityController
                    .getUALCHandler();
            // assertSame checks identity, not equality, so the getter must hand back the very
            // object the builder returned.
            assertSame(
                    "Value retrived from the method call doesn't match the expected value",
                    myUALCInterface, ualcInterfaceFromClass);
            EasyMock.verify(obj);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Test case failed as EMException has been encountered");
        }

    }

}
