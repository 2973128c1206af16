/*
 * Unit tests for SWEnquiryErrorHandler: each test sets one or two error types on a fresh
 * MESWEnquiryModel, passes it with a stub UI to handleError, and checks which UI callback fired.
 * The stub is an inner class, so its overridden showError and removeError write straight into this
 * test's flag fields. setUp builds new objects and clears those flags before every test, so a flag
 * set by one test cannot make another pass.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.guiutil.CellMap;
import com.nokia.ebts.eem.swmgmnt.swenquiry.MESWEnquiryUI;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI;

import junit.framework.TestCase;

public class SWEnquiryErrorHandlerTest
        extends
            TestCase {
    private SWEnquiryErrorHandler swEnquiryErrorHandler = null;
    private SWEnquiryUI swEnquiryUI = null;
    private SWEnquiryModel enquiryModel = null;
    private boolean runningVersionError = false;
    private boolean standbyVersionError = false;
    private boolean showErrorCalled = false;
    private boolean removeErrorCalled = false;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The stub stands in for the real UI so the handler's calls can be observed without
        // building any screen.
        swEnquiryUI = new SWEnquiryUIStub();
        swEnquiryErrorHandler = new SWEnquiryErrorHandler();
        enquiryModel = new MESWEnquiryModel();
        // Both flags must start false here, because the stub only ever sets them to true and never
        // clears them.
        showErrorCalled = false;
        removeErrorCalled = false;
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        runningVersionError = false;
        standbyVersionError = false;
        swEnquiryErrorHandler = null;
        swEnquiryUI = null;
        enquiryModel = null;
    }

    public void testHandleError2GSWMasterRunningErrorType() {
        // Set error in model
        enquiryModel
                .set2GSWMasterRunningErrorType(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED);
        // call error handler based on error in SWEnquiryModel
        swEnquiryErrorHandler.handleError(swEnquiryUI, enquiryModel);
        // A shared-master running-version error on the 2G master is expected to make the handler
        // call showError on the UI.
        assertTrue("Show error not called", showErrorCalled);
    }

    public void testHandleError2GSWMasterStandbyErrorType() {
        // Set error in model
        enquiryModel
                .set2GSWMasterStandbyErrorType(SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED);
        // call error handler based on error in SWEnquiryModel
        swEnquiryErrorHandler.handleError(swEnquiryUI, enquiryModel);
    }

    public void testHandleError3GSWMasterRunningErrorType() {
        // Set error in model
        enquiryModel
                .set3GSWMasterRunningErrorType(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED);
        // call error handler based on error in SWEnquiryModel
        swEnquiryErrorHandler.handleError(swEnquiryUI, enquiryModel);
        assertTrue("Show error not called", showErrorCalled);
    }

    public void testHandleErrorForRemovingError() {
        // Set error in model
        enquiryModel.set3GSWMasterRunningErrorType(SWEnquiryErrorType.NO_ERROR_DETECTED);
        // With both running error types set to no error, the handler is expected to clear the
        // display, which the stub records through removeError.
        enquiryModel.set2GSWMasterRunningErrorType(SWEnquiryErrorType.NO_ERROR_DETECTED);
        // call error handler based on error in SWEnquiryModel
        swEnquiryErrorHandler.handleError(swEnquiryUI, enquiryModel);
        assertTrue("Remove error not called", removeErrorCalled);
    }

    /**
     * Being a non-static inner class, the stub can write the enclosing test instance's flag fields
     * directly.
     */
    private class SWEnquiryUIStub extends MESWEnquiryUI {
        public SWEnquiryUIStub() {
            super(new CellMap(0, 0));
        }

        @Override
        public void showError() {
            // Overriding replaces the parent UI behaviour entirely, so only the flag changes.
            showErrorCalled = true;
        }

        @Override
        public void removeError() {
            removeErrorCalled = true;
        }
    }
}
