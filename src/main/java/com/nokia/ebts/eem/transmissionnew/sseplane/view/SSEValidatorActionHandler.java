package com.nokia.ebts.eem.transmissionnew.sseplane.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.commissioningview.SSECommissioningTableModel;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSETransmissionTableModel;

import java.util.List;

/**
 * ValidatorActionHandler class for SSE plane.
 *
 */
public class SSEValidatorActionHandler extends SimpleValidatorActionHandler {

    private SSEPlaneView mySSEPlaneView;

    /**
     * Last field that failed in actOnActionField. It is never reset here, and it is used to show
     * an error again when the message label is hidden.
     */
    private Field errorField = null;

    /**
     * Starts false. It is set false when the active field fails, and true only when a visible
     * error icon on the active row is cleared. actOnPreviouslyActiveActionField acts only while it
     * is true.
     */
    boolean activeFieldResult;


    /**
     * Constructor for @link SSEValidatorActionHandler
     */
    public SSEValidatorActionHandler(SSEPlaneView ssePlaneView) {

        this.mySSEPlaneView = ssePlaneView;
    }

    /**
     * This method marks the table cell renderer and editor as erroneous or clean
     * depending on the validation result.
     * @param actionField The field which implements an action.
     * @param result {@link ValidationResult}.
     */
    protected void actOnActionField(Field actionField, ValidationResult result) {

        String idOfField = actionField.getBeanId();
        // The field id is used as the table column index, matching the SSETableField ids.
        int columnNumber = actionField.getId();

        // Maps the bean ID (the SSE ID as text) to the row it currently occupies in the model.
        int selectedRowId =
                getRowId(idOfField, this.mySSEPlaneView.getContextType());

        // The default marker clears the cell, and a failed result marks it "Error". Renderer and
        // editor get the same marker, so display and editing agree.
        String textfieldColour = SSEPlaneTableRenderer.SSE_SETTINGS_REND_EMPTY;

        if(!result.isValidationPassed()) {

            textfieldColour = SSEPlaneTableRenderer.SSE_SETTINGS_REND_ERROR;
            errorField = actionField;
        }
        // Set the UI attribute here
        ((SSEPlaneTableRenderer) this.mySSEPlaneView.getSSETable().getCellRenderer(selectedRowId,
                columnNumber)).setInfo(selectedRowId, columnNumber, textfieldColour);
        ((SSEPlaneTableEditor) this.mySSEPlaneView.getSSETable().getCellEditor(selectedRowId,
                columnNumber)).setInfo(selectedRowId, columnNumber, textfieldColour);

    }

    /**
     * This method sets the error icon and text against invalid validation information.
     * @param actionField The field which implements an action.
     * @param result {@link ValidationResult}.
     */
    protected void actOnActiveActionField(Field actionField, ValidationResult result) {

        String idOfField = actionField.getBeanId();

        int selectedRowId =
                this.getRowId(idOfField, this.mySSEPlaneView.getContextType());

        if(!result.isValidationPassed()) {
            // Only one error icon is shown at a time, so all others are hidden before this row's
            // icon is shown.
            this.clearALLErroricons();
            this.activeFieldResult = false;

            (this.mySSEPlaneView.getErrorIcons().get(selectedRowId)).setVisible(true);
            this.mySSEPlaneView.getMyErrorMsgLabel().setText(
                    result.getErrorDescription());
            this.mySSEPlaneView.getMyErrorMsgLabel().setVisible(true);

        } else {

            // set the error icon and the text related to the error to be invisible
            // from here
            if(this.mySSEPlaneView.getErrorIcons().get(selectedRowId).isVisible()) {
                (this.mySSEPlaneView.getErrorIcons().get(selectedRowId)).setVisible(false);
                // Reached only when this row's icon was visible. An error shown for another row
                // keeps its label, and activeFieldResult is left unchanged.
                this.mySSEPlaneView.getMyErrorMsgLabel().setVisible(false);
                this.activeFieldResult = true;
            }
        }
    }

    /**
     * Shows the error of the previously active field, or of the last erroneous field.
     * @param validationresults {@link ValidationResults}.
     */
    protected void actOnPreviouslyActiveActionField(ValidationResults validationresults) {

        // Get previous field and check if its value is valid
        Field previousField = validationresults.getAction().getPreviouslyActiveActionField();

        // Needed to handle the case when there is no previous field

        if ((previousField != null)) {

            // Acts only after the active field has just gone from an error to valid.
            if (this.activeFieldResult) {
                ValidationResult oldFieldResult = validationresults.getResult(previousField);

                // The previously active field still fails, so its row's icon and message are shown
                // again.
                if (!oldFieldResult.isValidationPassed()) {
                    // it means that an error exist on previous active field
                    String idOfField = previousField.getBeanId();
                    int selectedRowId =
                            this.getRowId(idOfField, this.mySSEPlaneView.getContextType());

                    // Set the error field also...
                    (this.mySSEPlaneView.getErrorIcons().get(selectedRowId)).setVisible(true);
                    this.mySSEPlaneView.getMyErrorMsgLabel().setText(
                            oldFieldResult.getErrorDescription());
                    this.mySSEPlaneView.getMyErrorMsgLabel().setVisible(true);

                }
                else if (validationresults.isResultPass()) {
                    // Every result passes, so all icons and the label are hidden.
                    this.clearALLErroricons();
                    this.mySSEPlaneView.getMyErrorMsgLabel().setVisible(false);
                }
                else if (!this.mySSEPlaneView.getMyErrorMsgLabel().isVisible()) {
                    if (this.errorField != null) {
                        String idOfField = this.errorField.getBeanId();
                        int selectedRowId =
                                this.getRowId(idOfField, this.mySSEPlaneView.getContextType());

                        ValidationResult curFieldResult = validationresults.getResult(
                                this.errorField);

                        (this.mySSEPlaneView.getErrorIcons().get(selectedRowId))
                        .setVisible(true);
                        this.mySSEPlaneView.getMyErrorMsgLabel().setText(
                                curFieldResult.getErrorDescription());
                        this.mySSEPlaneView.getMyErrorMsgLabel().setVisible(true);
                    }
                }
            }
        }
    }


    /**
     * This method will clear all the error icons in the IP address column.
     */
    public void clearALLErroricons() {
        // Hides every icon, whatever the row.
        List<EMLabel> errorIcons = this.mySSEPlaneView.getErrorIcons();
        for(EMLabel errorIcon : errorIcons) {
            errorIcon.setVisible(false);
        }
    }


    /**
     * Method for getting the row id for the selected SSE.
     * @param sseId.
     * @param contextType {@link ContextType}.
     */
    private int getRowId(String sseId, ContextType contextType) {
        // Stays at row 0 for any other context type.
        int rowId = 0;

        if (contextType == ContextType.LAUNCHED_STANDALONE) {             
            SSETransmissionTableModel ssetransmissiontablemodel = 
                    (SSETransmissionTableModel)this.mySSEPlaneView.getSSETable().getModel();
            rowId = ssetransmissiontablemodel.getRowIndex(sseId);
        }
        else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            SSECommissioningTableModel ssecommissioningtablemodel = 
                    (SSECommissioningTableModel)this.mySSEPlaneView.getSSETable().getModel();
            rowId = ssecommissioningtablemodel.getRowIndex(sseId);

        }
        return (rowId);
    }

    /**
     * clears all the fields in the ip address column.
     */
    public void clearAllIpFields() {

        // Column 1 is the IP address column, matching SSETableField.SSE_IP_ID and
        // SSETableColumnType.IPaddress.
        int IPAddressColumnId = 1;
        int rowcount = 
                this.mySSEPlaneView.getSSETable().getModel().getRowCount();
        String highlight = SSEPlaneTableRenderer.SSE_SETTINGS_REND_EMPTY;
        // Only the renderer markers are cleared. The editor markers are left unchanged.
        for(int index = 0; index <= rowcount - 1; index++) {
            // the below code is to clear the text field background
            ((SSEPlaneTableRenderer) this.mySSEPlaneView.getSSETable().getCellRenderer(
                    index, IPAddressColumnId)).setInfo(index, IPAddressColumnId, highlight);
        }
    }


    /**
     * clears the message label.
     */
    public void clearMsgLbl()     {
        // Hides only the label. Icons and cell markers are unchanged.
        this.mySSEPlaneView.getMyErrorMsgLabel().setVisible(false);
    }


}
