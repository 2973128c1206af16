package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.layout.PHorizontalLayout;

import java.awt.Dimension;

/**
 * FileUI class Provides UI for file actions like File print and file save
 */
public class FileActionUI extends EMPanel {

    /**
     * Each button is held to a fixed 24 by 24 square. Preferred, minimum and maximum are set to
     * the same size, so the layout can neither stretch nor shrink it.
     */
    private static final int BUTTON_SIZE = 24;
    /**
     * Package-visible and set only by init. Both buttons are non-null once the constructor
     * returns, which addListener and the activate and inactivate methods rely on.
     */
    EMToolButton filePrint = null;
    EMToolButton fileSave = null;

    /**
     * Default constructor which instantiate class variables.
     */
    public FileActionUI() {
        super();
        init();
    }

    /**
     * This method will initialize the elements of FileUI view.
     */
    private void init() {
        PHorizontalLayout layout = new PHorizontalLayout();
        layout.setHMargin(12);
        layout.setVMargin(0);
        layout.setHGap(12);
        setLayout(layout);

        // The buttons must exist before they are added to the panel and before addListener can
        // attach to them.
        fileSave = getFileSaveButton();
        filePrint = getFilePrintButton();

        // The add order sets the order in the row: save first, then print.
        add(fileSave);
        add(filePrint);

        // Equal preferred, minimum and maximum sizes pin the panel at 100 by 26. The two 24-pixel
        // buttons take 48 of the 100 pixels, and the rest goes to margins and gap.
        setPreferredSize(new Dimension(100, 26));
        setMinimumSize(new Dimension(100, 26));
        setMaximumSize(new Dimension(100, 26));
    }

    /**
     * This method adds an instance of FileActionUIListener to handle/route user actions to appropriate view.
     * @param listener instance of FileActionUIListener
     */
    public void addListener(FileActionUIListener listener) {
        // One listener serves both buttons and tells them apart only by the name each getter sets.
        filePrint.addActionListener(listener);
        fileSave.addActionListener(listener);
    }

    /**
     * This method inactivates the file save button.
     */
    public void inactivateFileSaveButton() {
        fileSave.setEnabled(false);
    }

    /**
     * This method activates the file save button.
     */
    public void activateFileSaveButton() {
        fileSave.setEnabled(true);
    }

    /**
     * This method inactivates the file print button.
     */
    public void inactivateFilePrintButton() {
        filePrint.setEnabled(false);
    }

    /**
     * This method activates the file print button.
     */
    public void activateFilePrintButton() {
        filePrint.setEnabled(true);
    }

    /**
     * This method will initialize and return File Save button.
     * @return File Save Button
     */
    private EMToolButton getFileSaveButton() {
        EMToolButton fileSaveButton = EMToolButton.getInstance();
        // FileActionUIListener compares this name, ignoring case, with the same enum string.
        // Changing it stops save clicks from reaching saveView.
        fileSaveButton.setName(TitleButtonEnum.FILESAVE.toString());
        fileSaveButton.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
        fileSaveButton.setPreferredSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        fileSaveButton.setMaximumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        fileSaveButton.setMinimumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        fileSaveButton.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_FILE_SAVE_TOOLTIP));
        return fileSaveButton;
    }

    /**
     * This method will initialize and return File Print button.
     * @return File Print Button
     */
    private EMToolButton getFilePrintButton() {
        EMToolButton filePrintButton = EMToolButton.getInstance();
        // Must stay in step with the print check in FileActionUIListener.
        filePrintButton.setName(TitleButtonEnum.FILEPRINT.toString());
        filePrintButton.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
        filePrintButton.setPreferredSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        filePrintButton.setMaximumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        filePrintButton.setMinimumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        filePrintButton.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_FILE_PRINT_TOOLTIP));
        return filePrintButton;
    }
}
