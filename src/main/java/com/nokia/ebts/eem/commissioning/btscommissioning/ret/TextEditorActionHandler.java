/*
 * Reacts to edits in the RET ID text editor of a table. On each key release it takes the text
 * after the last hyphen and runs it through TextEditorValidation. It then colours the editor, sets
 * the error label and stores the value in the selected RET of the controller's local data model.
 * Last, it asks the controller to recheck the whole screen. Losing focus only resets the colour
 * and refreshes the screen error. setControllerRef must be called before any key or focus event
 * arrives, since both paths call through myCtrl.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 *<p>
 *TextEditorActionHandler class implements the actionListeners like KeyListeners,FocusListeners
 *to the Text editor in the MERET screen.
 *</p>
 *
 */

public class TextEditorActionHandler implements KeyListener, FocusListener {

    private SCFDataModel mySCFDataModel = null;
    private MERETUIDataProvider myDelegateData = null;
    protected MERETUIHelper myUI;
    protected MERETUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;

    /**
     * Constructor for TextEditorActionHandler
     *
     * @param myUI
     */
    public TextEditorActionHandler(MERETUIHelper myUI) {
        this.myUI = myUI;
        // Each handler creates its own data provider; it is used for the table lookup and is
        // passed to updateRetIdError.
        myDelegateData = new MERETUIDataProvider();
    }

    /**
     * Sets the SCFDataModel reference
     *
     * @param scfDataModel
     *            - SCFDataModel
     */
    public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
        this.mySCFDataModel = scfDataModel;
    }

    /**
     * Sets the controller reference
     *
     * @param ctrl
     *            - MERETUIControllerBase
     */
    public void setControllerRef(MERETUIControllerBase ctrl) {
        this.myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState) {

        this.myBTSStateType = btsState;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(KeyEvent ke) {
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased(KeyEvent ke) {
        // Field validation runs first, so the selected RET already holds the new ID when
        // validateScreenData runs.
        validateThroughKeyListener();
        myCtrl.validateScreenData();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped(KeyEvent ke) {

    }

    /**
     * Validate the Updated text information
     */
    public void validateThroughKeyListener() {
        StringBuffer error;
        // Only the part after the last hyphen is checked. With no hyphen, lastIndexOf gives -1, so
        // +1 makes the start 0 and the whole text is used. Example: "RET-12" gives "12", and "7"
        // gives "7".
        String validationParam = myUI.getTextEditor().getText().toString()
                .substring(myUI.getTextEditor().getText().toString().lastIndexOf("-") + 1);
        TextEditorValidation myvalidation = new TextEditorValidation();
        EMBaseRule[] ruleResults = myvalidation.evaluateResult(validationParam);
        // The flags start false, so a rule missing from the results counts as failed.
        boolean numericCheck = false;
        boolean nonBlankCheck = false;
        boolean rangeCheck = false;

        // Rules are matched by ID, ignoring case, so the order in which TextEditorValidation
        // returns them does not matter.
        for (EMBaseRule rule : ruleResults) {
            if ("numericCheck".equalsIgnoreCase(rule.getRuleId())) {
                numericCheck = rule.getResult();
            } else if ("nonBlankCheck".equalsIgnoreCase(rule.getRuleId())) {
                nonBlankCheck = rule.getResult();
            } else if ("rangeCheck".equalsIgnoreCase(rule.getRuleId())) {
                rangeCheck = rule.getResult();
            }
        }

        // Checks nest in the order blank, numeric, range, then table lookup, and only the first
        // failure's message is shown. Example: "abc" passes the blank check but fails the numeric
        // one, while "300" fails the range check (1 to 255).
        if (nonBlankCheck) {
            if (numericCheck) {
                if (rangeCheck) {
                    // The value is accepted only when IsExist returns true for it against the
                    // table model and editing row; a false result shows the uniqueness message.
                    if (myDelegateData.IsExist(myUI.getRETTable().getModel(),
                            validationParam, myUI.getRETTable().getEditingRow())) {
                        ((RET) myCtrl.getLocalDataModel().getRetList().get(myUI.getRETTable().getSelectedRow())).setRetID(validationParam);
                        myUI.getTextEditor()
                        .setBackground(Color.WHITE);
                        error = new StringBuffer("");
                        // Java evaluates arguments left to right, so updateRetIdError runs before
                        // error.toString() is read, and any text it appends to error reaches the
                        // label.
                        myUI.updateErrorLabel(
                                "TextEditor",
                                myUI.updateRetIdError("TextEditor", true,
                                        error, myDelegateData),
                                        error.toString());

                    } else {
                        myUI.getTextEditor().setBackground(Color.RED);
                        myUI.updateErrorLabel(
                                "TextEditor",
                                false,
                                EMResourceBundle
                                .getMessage(ResourceBundleType.RETID_UNIQUE_CHECK));
                    }
                } else {
                    myUI.getTextEditor().setBackground(Color.RED);
                    myUI.updateErrorLabel("TextEditor",
                            false, EMResourceBundle
                            .getMessage(ResourceBundleType.RETID_RANGE_CHECK));
                }
            } else {
                myUI.getTextEditor().setBackground(Color.RED);
                myUI.updateErrorLabel("TextEditor", false,
                        EMResourceBundle
                        .getMessage(ResourceBundleType.RETID_NUMERIC_CHECK));

            }

            ((RET) myCtrl.getLocalDataModel().getRetList().get(myUI.getRETTable().getSelectedRow())).setRetID(validationParam);
        } else {
            myUI.getTextEditor().setBackground(Color.RED);
            myUI.updateErrorLabel("TextEditor",
                    false, EMResourceBundle
                    .getMessage(ResourceBundleType.RETID_BLANK_CHECK));
            ((RET) myCtrl.getLocalDataModel().getRetList().get(myUI.getRETTable().getSelectedRow())).setRetID(validationParam);
        }

        // This runs on every path, so the screen-level error state follows this field's new
        // result.
        myCtrl.getActionHandler().updateCurrentScreenError(
                myCtrl.getMyMERETUIDataProvider());
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public void focusGained(FocusEvent fe) {

    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost(FocusEvent fe) {
        validateThroughFocusListener();
    }

    /**
     * performs the validation on the basis of the text field values through
     * FocusListener interface
     */
    public void validateThroughFocusListener() {
        // Leaving the editor clears the red colour without rerunning the rules, then refreshes the
        // screen-level error from the controller's data provider.
        myUI.getTextEditor().setBackground(Color.WHITE);
        myCtrl.getActionHandler().updateCurrentScreenError(
                myCtrl.getMyMERETUIDataProvider());
    }
}
