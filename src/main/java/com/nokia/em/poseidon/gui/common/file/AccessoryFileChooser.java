package com.nokia.em.poseidon.gui.common.file;

import com.jalsalor.widgets.balloon.Balloon;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * File chooser with an accessory panel that follows the file name the user types, and that can
 * hold the approve button back and point a balloon at its fields. It takes the
 * {@link AccessoryFileChooserUI} delegate when that is registered under its UI class ID.
 */
public class AccessoryFileChooser extends FileChooserBase {

    private static final long serialVersionUID = 1L;

    /** UI class ID of the chooser. */
    public static final String UI_CLASS_ID = "AccessoryFileChooserUI";

    /** The field where the user types the file name (a detached field when the UI has none). */
    protected JTextField myFilenameField;

    /** The approve button of the UI (a detached button when the UI has none). */
    protected JButton myApproveButton;

    /** The balloon shown on the chooser, null when none is open. */
    protected Balloon myBalloon;

    /**
     * @param currentDirectory directory shown first
     */
    public AccessoryFileChooser(File currentDirectory) {
        super(currentDirectory);
        findUIParts();
    }

    @Override
    public void updateUI() {
        super.updateUI();
        findUIParts();
    }

    @Override
    public String getUIClassID() {
        return UIManager.get(UI_CLASS_ID) != null ? UI_CLASS_ID : super.getUIClassID();
    }

    /**
     * @param enabled whether the user can approve the selection
     */
    public void setApproveButtonEnabled(boolean enabled) {
        myApproveButton.setEnabled(enabled);
    }

    /**
     * Closes the balloon shown on the chooser, if any.
     */
    protected void closeBalloon() {
        if (myBalloon != null) {
            myBalloon.close();
            myBalloon = null;
        }
    }

    /**
     * Takes the file name field and the approve button of the installed UI.
     */
    private void findUIParts() {
        myFilenameField = findTextField(this);
        if (myFilenameField == null) {
            myFilenameField = new JTextField();
        }
        myApproveButton = getUI() instanceof BasicFileChooserUI ? ((BasicFileChooserUI) getUI()).getDefaultButton(this)
                : null;
        if (myApproveButton == null) {
            myApproveButton = new JButton();
        }
    }

    private static JTextField findTextField(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JTextField) {
                return (JTextField) component;
            }
            if (component instanceof Container) {
                JTextField field = findTextField((Container) component);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }
}
