/*
 * Tests EMAuthorizationAction.run with EasyMock class-extension mocks for the builder, the
 * security manager and the permission, so no real security manager is installed. setUp records
 * that the builder will be asked for the permission with the dummy id and action. Each test then
 * records the security manager's behaviour, switches the mocks to replay, runs the action, and
 * verifies that every recorded call happened.
 */
package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import org.easymock.classextension.EasyMock;

/**
 * The Class EMAuthorizationActionTest.
 * 
 * JUnit class for <code>com.nokia.ebts.eem.sm.emjaas.EMAuthorizationAction </code> class
 */
public class EMAuthorizationActionTest extends EMTest {

    /** The My action. */
    private EMAuthorizationAction myAction;
    private EMAuthorizationAction myAction1;

    /** The My builder. */
    private EMAuthorizationAction.EMAuthorizationActionBuilder myBuilder = null;

    /** The My manager. */
    private EpsilonEMSecurityManager myManager;

    /** The My permission. */
    private EMAuthorizationPermissions myPermission;

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        myBuilder = (EMAuthorizationAction.EMAuthorizationActionBuilder) EasyMock
                .createMock(EMAuthorizationAction.EMAuthorizationActionBuilder.class);
        myAction = new EMAuthorizationAction("My_Dummy_Component_ID", "My_Dummy_Action", myBuilder);
        // The two-argument constructor creates its own builder, so this instance would consult the
        // real system security manager.
        myAction1 = new EMAuthorizationAction("My_Dummy_Component_ID", "My_Dummy_Action");
        myManager = (EpsilonEMSecurityManager) EasyMock.createMock(EpsilonEMSecurityManager.class);
        myPermission = (EMAuthorizationPermissions) EasyMock.createMock(EMAuthorizationPermissions.class);

        // Recorded in setUp so both tests expect exactly one permission lookup; verify fails if
        // run stops making it.
        EasyMock.expect(myBuilder.getPermissionsReference("My_Dummy_Component_ID", "My_Dummy_Action")).andReturn(
                myPermission);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    public void testRunForRead_Only() {
        EasyMock.expect(myBuilder.getSystemSecurityManager()).andReturn(myManager);
        // In record state this call records an expectation rather than running anything.
        // expectLastCall then makes the replayed call throw SecurityException, which run catches
        // and turns into Read_Only.
        myManager.checkPermission(myPermission);
        EasyMock.expectLastCall().andThrow(new SecurityException());

        Object[] obj = { myBuilder, myManager, myPermission };

        // replay must follow all expectations: calls made before it are recorded, and calls made
        // after it are checked.
        EasyMock.replay(obj);

        EMSecurityConstants.UserAccessLevels accessLevel = (EMSecurityConstants.UserAccessLevels) myAction.run();

        assertEquals("Access level returned and expected don't match ", EMSecurityConstants.UserAccessLevels.Read_Only,
                accessLevel);

        EasyMock.verify(obj);
    }

    public void testRunForNullSecurityManager() {
        EasyMock.expect(myBuilder.getSystemSecurityManager()).andReturn(null);

        // Only the builder is replayed, because with a null manager run returns Read_Only before
        // any checkPermission call and the other mocks are never touched.
        Object[] obj = { myBuilder };

        EasyMock.replay(obj);

        EMSecurityConstants.UserAccessLevels accessLevel = (EMSecurityConstants.UserAccessLevels) myAction.run();

        assertEquals("Access level returned and expected don't match ",
                EMSecurityConstants.UserAccessLevels.Read_Only, accessLevel);

        EasyMock.verify(obj);
    }
}
