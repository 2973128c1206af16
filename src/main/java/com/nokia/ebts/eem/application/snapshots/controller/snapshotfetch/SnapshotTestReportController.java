package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;
import com.jalsalor.widgets.icons.CommonIcons;

import javax.swing.ImageIcon;

/**
 * This class is responsible to provide save option and handle of Test<br/>
 * Report for snapshot utility.
 */
public class SnapshotTestReportController extends SnapshotFeatureController {
    /** will hold the reference to the Test Reports Main UI Controller. */
    private TestsMainUIController myTestMainUIController;

    /**
     * will hold the reference to the Test Reports UI Controller.<BR>
     * This will be used to save the test reports.
     */
    private ReportUIController myReportUIController;

    /** Label to display progress status.*/
    private EMLabel testReportsProcessLabel;

    /**
     * Getter function for myTestMainUIController
     *
     * @return TestsMainUIController
     */
    public TestsMainUIController getMyTestMainUIController() {
        return myTestMainUIController;
    }

    /**
     * Setter function for myTestMainUIController
     *
     * @param myTestMainUIController
     */
    public void setMyTestMainUIController(TestsMainUIController myTestMainUIController) {
        this.myTestMainUIController = myTestMainUIController;
    }

    /**
     * Getter function for myReportUIController
     *
     * @return ReportUIController
     */
    public ReportUIController getMyReportUIController() {
        return myReportUIController;
    }

    /**
     * Setter function for myReportUIController
     *
     * @param myReportUIController
     */
    public void setMyReportUIController(ReportUIController myReportUIController) {
        this.myReportUIController = myReportUIController;
    }

    /**
     * Getter function for testReportsProcessLabel
     *
     * @return EMLabel
     */
    public EMLabel getTestReportsProcessLabel() {
        return testReportsProcessLabel;
    }

    /**
     * Setter function for testReportsProcessLabel
     *
     * @param testReportsProcessLabel
     */
    public void setTestReportsProcessLabel(EMLabel testReportsProcessLabel) {
        this.testReportsProcessLabel = testReportsProcessLabel;
    }

    /**
     * This will return the panel of controller using which user can choose to save test reports.
     *
     * @return EMPanel configured UI panel
     */
    @Override
    public EMPanel getUIPanel() {
        // The panel is created once and cached; the label reference is taken only on the first
        // call.
        if (myFeaturePanel == null) {
            myFeaturePanel = EMPanel.getInstance();
            initializePanel(myFeaturePanel, this, true);
            // The cast relies on initializePanel placing the progress label at index 1.
            testReportsProcessLabel = (EMLabel) myFeaturePanel.getComponent(1);
            testReportsProcessLabel.setText(EMResourceBundle.
                                            getMessage(ResourceBundleType.TEST_REPORTS_SAVE_LABEL));
        }
        return myFeaturePanel;
    }

    /**
     * This method initializes the instances required for controller to process
     * the fetch events.
     */
    @Override
    public void initUIController() {
        // Initializing TestsMainUIController for storing reference.
        try {
            // The controller already registered in the repository is preferred. If that lookup
            // fails, a new instance comes from the builder and is initialised with the builder's
            // state and BTS parameters.
            myTestMainUIController =
                    (TestsMainUIController) ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        } catch (EMException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            try {
                myTestMainUIController =
                        (TestsMainUIController) controllerBuilder.getControllerInstance(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
                myTestMainUIController.init(controllerBuilder.getEMState(),
                                            controllerBuilder.getBtsParamInfo());
            } catch (EMException ex1) {
                // Both lookups failed, so this is fatal. It is rethrown unchecked, so the
                // controller is never left with a null main controller.
                EMLogger.logFatal("failed to instantiate TestReportsUIController",
                                  ex1);
                throw new EMRuntimeException(ex1,
                                             "failed to instantiate TestReportsUIController");
            }
        }
        try {
            myReportUIController =
                    (ReportUIController) myTestMainUIController.getReportControllerReference();
            // A null reference is turned into an EMException, so it goes through the same fatal
            // log and rethrow as a lookup failure.
            if (myReportUIController == null) {
                throw new EMException("Cannot get ReportUIController instance.");
            }
        } catch (EMException ex) {
            EMLogger.logFatal("Failed to get ReportUIController " +
                              ex.getMessage(), ex);
            throw new EMRuntimeException(ex,
                                         "failed to instantiate TestReportsUIController");
        }
    }

    /**
     * This method calls the processSave method of Report UI Controller<br/>
     * and passes the user provided path for saving the data.
     */
    @Override
    public void fetch() {
        // The save is synchronous. processSave runs on this thread and its status goes straight to
        // the completion update, with no BTS command or wait.
        currentLogSaveOperation = SnapshotsLogTypeEnum.TEST_REPORTS;
        controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
        updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_SAVING,
                                                 ResourceBundleType.TEST_REPORTS_SAVE_LABEL));
        SavingStatusTypeEnum savedStatus;
        // This requires initUIController to have run, otherwise myReportUIController is null.
        savedStatus = myReportUIController.processSave(getMyLogsSavePath());
        updateUIForObjectSaveCompletion(savedStatus);
    }

    /**
     * After every fetch load operation the progress label status would be updated<br/>
     * depending upon the status of the operation.
     *
     * @param savedStatus
     *            might be fail or completed.
     */
    @Override
    public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
        if (!controllerBuilder.isCancelProgress()) {
            // The success icon is the default. For a status none of the checks below match, the
            // message and the collected status stay empty.
            ImageIcon statusIcon = CommonIcons.getProgressSuccessIcon();
            String statusMessage = "";
            String fetchedStatus = "";
            if (savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL) {
                fetchedStatus =
                        controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_SAVED);
                statusMessage =
                        controllerBuilder.getMessage(ResourceBundleType.TESTS_REPORT_LABEL) +
                        "   " +
                        fetchedStatus;
            }
            // This is a separate if, not an else-if. A successful save fails both checks here and
            // keeps the success icon and message set above.
            if (savedStatus ==
                SavingStatusTypeEnum.SAVING_SUCESSFULL_BUT_NO_DATA) {
                // A save that found no data shows the completed-with-errors icon and the "not
                // available" text, not a failure.
                statusIcon = CommonIcons.getProgressCompletedWithErrorsIcon();
                statusMessage =
                        controllerBuilder.getMessage(ResourceBundleType.TESTS_REPORT_LABEL) +
                        "   " +
                        controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE);
                fetchedStatus =
                        controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE);
            } else if (savedStatus == SavingStatusTypeEnum.SAVING_FAIL) {
                statusIcon = CommonIcons.getProgressFailedIcon();
                statusMessage =
                        controllerBuilder.getMessage(ResourceBundleType.TESTS_REPORT_LABEL) +
                        "   " +
                        controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED);
                fetchedStatus =
                        controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED);
            }
            // After a cancel, both the label and the collected status are left unchanged.
            updateStatusForSTEP(testReportsProcessLabel, statusIcon,
                                statusMessage);
            collectFetchingStatusInformation(getFeatureName(),fetchedStatus);
        }
    }
    /**
     * Nothing is deleted for test reports on cancel.
     */
    @Override
    public void deleteSavedFile() {

    }
    /**
     * This method will update the progress label to Cancelled state.<br/>
     */
    @Override
    public void updateProgressUIForCancelled() {
        testReportsProcessLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_EM_TEST_REPORTS_CANCELLED));
        testReportsProcessLabel.setIcon(CommonIcons.getProgressFailedIcon());
    }

    /**
     * This method will update the progress label to Cancelling state.
     */
    @Override
    public void updateProgressUIForCancelling() {
        testReportsProcessLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_EM_TEST_REPORTS_CANCELLING));
        testReportsProcessLabel.setIcon(CommonIcons.getProgressFailedIcon());
    }

    /**
     * The CLI path prints the status directly and never calls updateUIForObjectSaveCompletion, so
     * neither the label nor the collected status is updated.
     */
    @Override
    public void fetchForCLI() {
        currentLogSaveOperation = SnapshotsLogTypeEnum.TEST_REPORTS;
        controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
        EMCLIConstants.getConsole().println("* Saving Test Reports...");
        SavingStatusTypeEnum savedStatus;
        savedStatus = myReportUIController.processSave(getMyLogsSavePath());
        EMCLIConstants.getConsole().println("* Status:" + savedStatus.toString());
    }
}
