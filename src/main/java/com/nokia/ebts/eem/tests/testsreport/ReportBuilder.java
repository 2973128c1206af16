/*
 * Gives the test-report code one object for controller lookups, dialogs, file choosing and saving,
 * printing, config writes and threading, and holds no fields of its own. Most methods hand a
 * single call to a static helper or to ControllerRepository. The main logic is in
 * getSnapshotsController. If the snapshots controller is not registered, it creates one and
 * initialises it with the main controller's connection status and parameter info. The two notify
 * methods use that lookup when the caller passes null, then report the outcome for the
 * test-reports log type.
 */
package com.nokia.ebts.eem.tests.testsreport;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsXMLDataBuilder;

/**
 * Creates the helper objects and looks up the controllers used by the test report.
 */
class ReportBuilder {

    public ReportBuilder() {
    }

    /**
     * Reports a failed test-reports save to the snapshots controller, looking the controller up
     * when the caller passes null.
     */
    public void notifyTestReportsSavingFailed(SnapshotsController mySnapshotController) {
        if (mySnapshotController == null) {
            mySnapshotController = (SnapshotsController) getSnapshotsController();
        }
        mySnapshotController.notifySaveFailure(SnapshotsLogTypeEnum.TEST_REPORTS.toString());
    }

    /**
     * The success counterpart of notifyTestReportsSavingFailed, with the same null fallback.
     */
    public void notifyTestReportsSavingCompleted(SnapshotsController mySnapshotController) {
        EMLogger.logMethodEntry();

        if (mySnapshotController == null) {
            mySnapshotController = (SnapshotsController) getSnapshotsController();
        }

        mySnapshotController.notifySaveSuccess(SnapshotsLogTypeEnum.TEST_REPORTS.toString());

        EMLogger.logMethodExit();
    }

    /**
     * There are three outcomes: the registered controller, a newly created one when the first
     * lookup throws, or null when the main controller cannot be found either.
     */
    public ControllerInterface getSnapshotsController() {
        EMLogger.logMethodEntry();
        ControllerId controllerId = ControllerId.SNAPSHOTS_CONTROLLER_ID;
        ControllerInterface ctrlRef = null;
        try {
            ctrlRef = ControllerRepository.getController(controllerId);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Not registered yet: create and initialise it from the main controller
            GUIServicesInterface ctrl = null;
            // The main controller is needed for init, so it is looked up before anything is
            // created; if it is absent, nothing is created.
            try {
                ctrl = ((GUIServicesInterface) (ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)));
            } catch (EMException e1) {
                EMLogger.logError(e1.getMessage(), e1);
                EMLogger.logMethodExit();
                return null;
            }
            try {
                // A failure to create or initialise is raised as EMRuntimeException instead of
                // returning null, so callers see it as an unchecked error.
                ctrlRef = ControllerRepository.getCreateControllerInstance().create(ControllerId.SNAPSHOTS_CONTROLLER_ID);
                ctrlRef.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate SnapshotsController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate SnapshotsController");
            }
        }
        EMLogger.logMethodExit();
        return ctrlRef;
    }

    /**
     * Reads the BCF id from the BTS model dispatcher; a missing dispatcher propagates as
     * EMException.
     */
    public int getBCFId() throws EMException {
        return ((BTSModelInterface) ControllerRepository
                .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).getBCFId();
    }

    public ReportUI getReportUIInstance() {
        return new ReportUI();
    }

    public CommonFileFilter getFileFilter() {
        // Builds a new filter on each call that accepts the "xml" extension under the description
        // "XML Files".
        return new CommonFileFilter(new String[] { "xml" }, "XML Files");
    }

    public Popup.EMErrorDialog errorDialog(String alertString, String messageInfo, String title)
            throws EMException {
        return Popup.errorDlg(alertString, messageInfo, title);
    }

    public EMFileChooser getFileChooserInstance() {
        return EMFileChooser.getInstance();
    }

    public Popup.EMInformationDialog informationDialog(String alertString, String messageInfo,
            String title) throws EMException {
        return Popup.informationDlg(alertString, messageInfo, title);
    }

    /**
     * File naming is left to SaveFileUtil, which receives the BCF id as a string.
     */
    public String generateFileName(String bcfId, String unitName) throws EMException {
        return SaveFileUtil.generateFileName(bcfId, unitName);
    }

    /**
     * Returns the dialog's string result, whereas getConfirmationPopup returns the dialog object
     * itself.
     */
    public String showConfirmationPopup(String alertTitle, String description, String dialogTitle,
            String yesButtonName, String noButtonName) throws EMException {
        String retValue = Popup.confirmationDialog(alertTitle, description, dialogTitle,
                yesButtonName, noButtonName);
        EMLogger.logMethodExit();
        return retValue;
    }

    public Popup.ConfirmationDialog getConfirmationPopup(String alertTitle, String description, String dialogTitle,
            String yesButtonName, String noButtonName) throws EMException {
        return Popup.confirmationDlg(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
    }

    /**
     * The cast to EMUIController throws ClassCastException if the repository holds another type
     * under the main controller id.
     */
    public EMUIController getEMUIControllerInstance() throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return (EMUIController) ControllerRepository
                .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
    }

    public void saveAsText(String fileName, StringBuffer data) throws EMException {
        SaveFileUtil.saveTxtFile(fileName, data);
    }

    public ControllerInterface getBTSModelDispatcherInstance() throws EMException {
        return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    }

    public Printer getPrinterInstance(Object parent) {
        return new Printer(parent);
    }

    public TestsXMLDataBuilder getTestsXMLBuilderInstance() {
        return new TestsXMLDataBuilder();
    }

    public void invokeLater(Runnable runnableObj) {
        TestsUtil.invokeLater(runnableObj);
    }

    public void invokeAndWait(Runnable runnableObj) {
        TestsUtil.invokeAndWait(runnableObj);
    }

    /**
     * Starts a new thread on each call; the reference is not kept, so it cannot be joined or
     * interrupted through this class.
     */
    public void startNewThread(Runnable r) {
        Thread t = new Thread(r);
        t.start();
    }

    public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
        ConfigUtil.setConfigValueOfReportFile(key, value);
    }

    /**
     * A failed lookup of the main controller is only logged here, not rethrown to the caller.
     */
    public BTSParamInfoInterface getBTSBtsParamInfoInterface() {
        GUIServicesInterface emUICtrl = null;

        try {
            emUICtrl = (EMUIController) ControllerRepository
                    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError("EMUIController reference not found in Controller Repository", e);
        }

        return emUICtrl.getBTSParamInfoInterface();
    }
}
