/*
 * Opens the batch upload history dialog when constructed and handles its button commands. The
 * constructor stores the history manager and calls launchUI, which creates and shows the dialog
 * only on the first call for this instance and passes this controller to it. actionPerformed
 * fetches the dialog's current upload log list on every command. It then closes the dialog, saves
 * or prints that list through the configured report template, or asks the dialog to refresh its
 * table. The remaining ControllerInterface methods only log entry and exit and return null, false
 * or SUCCESS.
 */
package com.nokia.ebts.eem.batchupload.ui.controller;

import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadHistorySaveData;
import com.nokia.ebts.eem.batchupload.history.HistoryManager;
import com.nokia.ebts.eem.batchupload.ui.view.BatchUploadHistoryUI;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.report.ReportUIHelper;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class BatchUploadHistoryUIController implements ControllerInterface, ActionListener {

    /**
     * actionPerformed matches the action command against CLOSE, SEARCH, SAVE and PRINT.
     */
    private static final String CLOSE = "CLOSE";
    private static final String SEARCH = "SEARCH";
    private static final String SAVE = "SAVE";
    private static final String PRINT = "PRINT";
    private static final String FROM_DATE = "FROM_DATE";
    private static final String TO_DATE = "TO_DATE";
    private static final String BSC_ID = "BSC_ID";
    private static final String BCF_ID = "BCF_ID";
    private static final String UPLOAD_STATUS = "UPLOAD_STATUS";
    private static final String FAILURE_REASON = "FAILURE_REASON";

    private BatchUploadHistoryUI myBatchUploadHistoryUI;

    /**
     * Shared application frame, fetched once in launchUI and passed as the dialog's owner.
     */
    private EMFrame frame;

    private HistoryManager myhistoryManagerImpl;

    /**
     * Rows for saving or printing, replaced from the dialog at the start of every action.
     */
    private List dataSource;

    private BatchUploadHistoryUI myUIReference;

    private ArrayList<BatchUploadHistorySaveData> batchUploadHistorySaveData;

    /**
     * Report template resource read from configuration when the controller is created; save and
     * print both use it.
     */
    final String reportTemplate = ConfigResourceUtil
            .getConfigResource(ConfigResourceUtilType.BATCH_UPLOAD_REPORT_TEMPLATE);

    public BatchUploadHistoryUIController(HistoryManager historyManagerImpl) {
        this.myhistoryManagerImpl = historyManagerImpl;
        launchUI();
    }

    public void launchUI() {
        // Both references are null only before the first launch, so later calls on this instance
        // show nothing.
        if (frame == null && myBatchUploadHistoryUI == null) {
            if (frame == null) {
                frame = EMFrame.getInstance();
            }
            if (myBatchUploadHistoryUI == null) {
                myBatchUploadHistoryUI = new BatchUploadHistoryUI(frame, myhistoryManagerImpl, this);
                myBatchUploadHistoryUI.show(true);
            }
        }

    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // The list is fetched before the command is checked, so CLOSE and SEARCH fetch it too.
        dataSource = myBatchUploadHistoryUI.getUploadLogList();
        if (CLOSE.equals(actionEvent.getActionCommand())) {

            myBatchUploadHistoryUI.dispose();

        } else if (SAVE.equals(actionEvent.getActionCommand())) {

            // The file name starts with "BatchUploadHistory", and SaveFileUtil adds a date to it.
            String batchUploadHistoryFileName = SaveFileUtil
                    .generateFileNameWithDate("BatchUploadHistory");
            // SAVE and PRINT both hand the template the rows shown, one upload log a row.
            new ReportUIHelper().saveReport(Popup.getOwner(), reportTemplate, dataSource,
                    batchUploadHistoryFileName);

        } else if (PRINT.equals(actionEvent.getActionCommand())) {

            // Print uses the same template and rows as save but needs no file name.
            new ReportUIHelper().printReport(reportTemplate, dataSource);
        } else if (SEARCH.equals(actionEvent.getActionCommand())) {
            // The refreshed rows are picked up at the next action, because dataSource is read
            // again then.
            myBatchUploadHistoryUI.updateHistoryTable();
        }
    }

    @Override
    public EMGeneralConstants disposeController() {
        // Returns SUCCESS without disposing the dialog, which is closed only by the CLOSE command.
        return EMGeneralConstants.SUCCESS;
    }

    @Override
    public ControllerId getControllerID() {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public boolean isBlockingAllowed() {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    @Override
    public void setState(EMState state) {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public void showF1Help() {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public void suspendController() {
        // not implemented
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

}
