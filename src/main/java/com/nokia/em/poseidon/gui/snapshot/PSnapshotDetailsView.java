/*
 * Builds a modal, fixed-size dialog that lists the fields of one SnapshotInfo in a two-column
 * grid, with captions on the left and values on the right. A scrollable notes area comes first,
 * and a heading row sits above the saved and opened release versions. The constructor loads the
 * bundle, registers the controller as GUI listener, builds the components and then restores
 * settings, so every value is read from the snapshot info once, at construction. getDataFromInfo
 * is the single place that turns the info into display strings, and it maps every missing part to
 * an empty string. The close button hands control to the controller's destroy, and showMessage
 * reports a missing-information error in a separate dialog over the main frame.
 */
package com.nokia.em.poseidon.gui.snapshot;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.frameworks.mvc.swing.JDialogViewBase;
import com.nokia.em.poseidon.gui.common.PStaticDialogs;
import com.nokia.em.poseidon.gui.common.taskview.PTaskViewButtonBar;
import com.nokia.em.poseidon.services.snapshot.desc.ManagerShortName;
import com.nokia.em.poseidon.services.snapshot.desc.Notes;
import com.nokia.em.poseidon.services.snapshot.desc.SavingDate;
import com.nokia.em.poseidon.services.snapshot.desc.SnapshotInfo;
import com.nokia.em.poseidon.services.snapshot.desc.SoftwareReleaseVersion;
import com.nokia.em.poseidon.services.snapshot.desc.UserName;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.labels.PMultiLineLabel;
import com.jalsalor.widgets.util.PListFocusTraversalPolicy;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.MessageFormat;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog that shows the details stored in a snapshot: notes, file name,
 * saving date, user name and the software release versions.
 */
public class PSnapshotDetailsView extends JDialogViewBase {
    /**
     * Bundle of this class; buildGui reads the title and every caption from it.
     */
    private ResourceBundle myResourceBundle;
    /**
     * Source of all displayed values; read only through getDataFromInfo while the GUI is built.
     */
    private SnapshotInfo mySnapshotInfo;
    /**
     * Kept as a field so the focus policy, the default button and the initial focus can refer to
     * it after creation.
     */
    private JButton myCloseButton;
    /**
     * Stored so the close button listener can call destroy on it.
     */
    private PSnapshotDetailsController mySnapshotDetailsController;

    /**
     * Fields of Snapshot Info that should be shown
     */
    private static enum infoKey {
        /** User notes, text fied */
        KEY_NOTES,
        /** File name, text label */
        KEY_FILENAME,
        /** Date of snapshot saving, text label */
        KEY_SAVING_DATE,
        /** Name of user who is opened or savend snapshot, text label */
        KEY_USER_NAME,
        /** Manager name, text label */
        KEY_MANAGER_NAME,
        /** Software release version that snapshot is saved from, text label */
        KEY_SAVED_VERSION,
        /** Software release version that snapshot is opened to, text label */
        KEY_OPENED_VERSION
    };
    /**
     * Holds the components reachable by keyboard traversal; filled in addFocusTraversalPolicy.
     */
    private final PListFocusTraversalPolicy myFocusPolicy = new PListFocusTraversalPolicy();

    /**
     * Constructor for creating view.
     *
     * @param snapshotDetailsController
     *            Controller for this view
     * @param owner
     *            Frame owner
     * @param info
     *            SnapshotInfo variable that contains data for showing
     */
    public PSnapshotDetailsView(
            final PSnapshotDetailsController snapshotDetailsController,
            Frame owner, SnapshotInfo info) {
        super(snapshotDetailsController, owner);
        this.mySnapshotDetailsController = snapshotDetailsController;
        this.mySnapshotInfo = info;
        // Must be loaded before buildGui runs, since buildGui reads the title and captions from
        // it.
        myResourceBundle = I18n.getI18n().getBundle(this.getClass());
        addGuiListener(snapshotDetailsController);
        buildGui();
        // Runs last, after pack in buildGui has given the dialog its size.
        restoreSettings();
    }

    /**
     * Show message by error type
     *
     * @param type
     *            type of error
     */
    public void showMessage(PSnapshotController.ErrorType type) {
        // Only NO_INFORMATION produces a dialog; any other error type is ignored here.
        if (type.equals(PSnapshotController.ErrorType.NO_INFORMATION)) {
            // The error dialog is parented on the main application frame from the UserInterface
            // service, not on this dialog, and the last argument is passed as null.
            PStaticDialogs.showErrorDialog(PoseidonRuntime.getRuntime()
                    .getService(UserInterface.class).getFrame(),
                    myResourceBundle.getString("PSnapshotDetailsView.Title"),
                    myResourceBundle
                            .getString("PSnapshotDetailsView.NoInfo_header"),
                    myResourceBundle
                            .getString("PSnapshotDetailsView.NoInfo_message"),
                    null);
        }
    }

    /**
     * One GridBagConstraints object is mutated row by row: gridx toggles between 0 (caption) and 1
     * (value) and gridy grows by one per row. Each cell must therefore undo what the previous one
     * changed, such as fill, weightx and gridwidth.
     */
    private void buildGui() {
        // Main Panel
        setTitle(myResourceBundle.getString("PSnapshotDetailsView.Title"));
        PPanel contentPanel = new PPanel();
        contentPanel.setLayout(new java.awt.BorderLayout());
        setContentPane(contentPanel);

        // Top panel with the snapshot details
        PPanel upperPanel = new PPanel();
        // Leaves 10 pixels above the grid and 6 on its right.
        upperPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 6));
        upperPanel.setLayout(new java.awt.GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        contentPanel.add(upperPanel, java.awt.BorderLayout.CENTER);

        // Shared insets for ordinary rows: 18 pixels left of each cell, 3 below, and 12 right of
        // the value column.
        Insets firstColInsets = new Insets(0, 18, 3, 0);
        Insets secondColInsets = new Insets(0, 18, 3, 12);
        // Notes label
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = 1;
        // The notes row gets 12 extra pixels on top because it is the first row.
        gbc.insets = new Insets(12, 18, 3, 0);
        upperPanel.add(createLabel("PSnapshotDetailsView.NotesLabel"), gbc);

        // Notes
        gbc.gridx++;
        gbc.insets = new Insets(12, 18, 3, 12);
        // Only the notes scroll pane stretches both ways and takes the horizontal slack.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        addNotesToPanel(upperPanel, gbc);
        // Reset so the following caption and value cells keep their preferred size instead of
        // stretching.
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        // File name label
        gbc.gridx--;
        gbc.gridy++;
        gbc.insets = firstColInsets;
        upperPanel
                .add(createLabel("PSnapshotDetailsView.FileNameLabel"), gbc);
        // File name
        gbc.gridx++;
        gbc.insets = secondColInsets;
        upperPanel.add(createTextLabel(getDataFromInfo(infoKey.KEY_FILENAME)),
                gbc);

        // Time Stamp label
        gbc.gridx--;
        gbc.gridy++;
        gbc.insets = firstColInsets;
        upperPanel.add(
                createLabel("PSnapshotDetailsView.SavingDateLabel"), gbc);
        // Time Stamp
        gbc.gridx++;
        gbc.insets = secondColInsets;
        // Value cell for the saving date.
        PLabel versionLabel = createTextLabel(getDataFromInfo(infoKey.KEY_SAVING_DATE));
        upperPanel.add(versionLabel, gbc);

        // User name label
        gbc.gridx--;
        gbc.gridy++;
        gbc.insets = firstColInsets;
        upperPanel.add(createLabel("PSnapshotDetailsView.UserNameLabel"), gbc);
        // User name
        gbc.gridx++;
        gbc.insets = secondColInsets;
        upperPanel.add(createTextLabel(getDataFromInfo(infoKey.KEY_USER_NAME)),
                gbc);

        // Version label
        gbc.gridx--;
        gbc.gridy++;
        gbc.insets = new Insets(6, 18, 12, 12);
        // The heading spans both columns; gridx was moved back to 0 just above.
        gbc.gridwidth = 2;
        // The manager short name becomes the first format argument of the VersionLabel pattern; an
        // absent name gives an empty string there.
        Object[] params = { getDataFromInfo(infoKey.KEY_MANAGER_NAME) };
        PLabel temp = createTextLabel(MessageFormat.format(myResourceBundle
                .getString("PSnapshotDetailsView.VersionLabel"), params));
        temp.setLabelType(ClientProperties.LABEL_TITLE);
        upperPanel.add(temp, gbc);

        // Saved version label
        gbc.gridwidth = 1;
        gbc.gridy++;
        gbc.insets = firstColInsets;
        upperPanel.add(createLabel("PSnapshotDetailsView.SavedVersionLabel"),
                gbc);
        // Saved Version
        gbc.gridx++;
        gbc.insets = secondColInsets;
        upperPanel.add(
                createTextLabel(getDataFromInfo(infoKey.KEY_SAVED_VERSION)), gbc);

        // Opened version label
        gbc.gridx--;
        gbc.gridy++;
        gbc.insets = firstColInsets;
        PLabel openedVersionLabel = createLabel("PSnapshotDetailsView.OpenedVersionLabel");
        upperPanel.add(openedVersionLabel, gbc);
        // Opened version
        gbc.gridx++;
        gbc.insets = new Insets(0, 18, 18, 12);
        // The last value cell takes all spare height and width, which keeps the earlier rows
        // packed at the top-left.
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        upperPanel.add(createTextLabel(getDataFromInfo(infoKey.KEY_OPENED_VERSION)),
                gbc);

        // Close button
        myCloseButton = new JButton();
        myCloseButton.setName("CloseAction");
        myCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Closing is delegated to the controller's destroy; the view does not dispose
                // itself here.
                mySnapshotDetailsController.destroy();
            }
        });

        AbstractButton[] buttons = { myCloseButton };
        PTaskViewButtonBar buttonbar = new PTaskViewButtonBar(buttons);
        contentPanel.add(buttonbar, java.awt.BorderLayout.SOUTH);

        // Captions and the close button were given names but no text; this pass over the whole
        // dialog hierarchy with this view's bundle runs after every named component has been
        // added.
        Localizer localizer = LocalizerRegistry.lookup("swing");
        localizer.setResourceBundle(myResourceBundle);
        localizer.localizeObjectHierarchy(new SwingHierarchyIterator(this));

        setModal(true);
        setResizable(false);
        addFocusTraversalPolicy();
        // Sizes the dialog from the preferred sizes; resizing is disabled, so this is the size the
        // user gets.
        pack();
        // Makes Enter trigger the close button.
        getRootPane().setDefaultButton(myCloseButton);
        myCloseButton.requestFocus();
    }

    /**
     * Only the close button is in the list, so this policy offers no other focus target; the
     * labels and notes area are skipped.
     */
    private void addFocusTraversalPolicy() {
        myFocusPolicy.add(myCloseButton);
        setFocusTraversalPolicy(myFocusPolicy);
    }

    /**
     * Add notes scroll pane to panel
     */
    private void addNotesToPanel(PPanel upperPanel, GridBagConstraints gbc) {
        PMultiLineLabel notesTextLabel = createNotesLabel();
        JScrollPane scrollPane = createNotesScrollPane(notesTextLabel);
        upperPanel.add(scrollPane, gbc);
    }

    /**
     * Create Notes label
     */
    private PMultiLineLabel createNotesLabel() {
        PMultiLineLabel notesTextLabel = new PMultiLineLabel();
        notesTextLabel.setBorder(new EmptyBorder(0, 4, 0, 4));
        notesTextLabel.setText(getDataFromInfo(infoKey.KEY_NOTES));
        notesTextLabel.setBackgroundColorTransparent();
        // Five rows of text; longer notes scroll inside the 95-pixel-high pane.
        notesTextLabel.setRows(5);
        return notesTextLabel;
    }

    /**
     * Create Notes scroll pane
     */
    private JScrollPane createNotesScrollPane(PMultiLineLabel notesTextLabel) {
        final JScrollPane scrollPane = new JScrollPane(notesTextLabel);
        // A width of 0 leaves the width to the grid, which stretches this cell; the height is
        // fixed at 95 pixels.
        scrollPane.setPreferredSize(new Dimension(0, 95));
        // Deferred to the event thread so it runs after pending layout, leaving long notes
        // scrolled to their first line.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                scrollPane.getVerticalScrollBar().setValue(0);
            }
        });
        return scrollPane;
    }

    /**
     * Create PLabel
     */
    private PLabel createLabel(String name) {
        // No text is set here; the name passed in is a key of this view's bundle, and the label is
        // covered by the localization pass in buildGui.
        PLabel label = new PLabel();
        label.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
        label.setName(name);
        return label;
    }

    /**
     * Create description Plabel
     */
    private PLabel createTextLabel(String text) {
        // Value label built from already-resolved text, so no bundle key is involved.
        PLabel label = PLabel.createValueText(text);
        return label;
    }

    /**
     * Get information to show from SnapshotInfo
     *
     * @param key
     *            field to show
     * @return the field data, or an empty string if not available
     */
    private String getDataFromInfo(infoKey key) {
        // Default for every missing object or null string, so callers always receive a non-null
        // value and need no checks of their own.
        String returnValue = "";

        switch (key) {
        /** User notes, text fied */
        case KEY_NOTES: {
            // Both the wrapper and the string inside it can be null, so both levels are checked.
            Notes notes = mySnapshotInfo.getNotes();
            if (notes != null) {
                String temp = notes.getNotes();
                if (temp != null) {
                    returnValue = temp;
                }
            }
            break;
        }
        /** File name, text label */
        case KEY_FILENAME: {
            String temp = mySnapshotInfo.getFileName();
            if (temp != null) {
                try {
                    // Decodes percent escapes and plus signs, e.g. my%20snapshot+1.xml becomes my
                    // snapshot 1.xml.
                    returnValue = URLDecoder.decode(temp, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // The fallback only turns %20 into spaces and leaves other escapes as they
                    // are.
                    returnValue = temp.replace("%20", " ");
                }
            }
            break;
        }
        /** Date of snapshot saving, text label */
        case KEY_SAVING_DATE: {
            SavingDate savingDate = mySnapshotInfo.getSavingDate();
            if (savingDate != null) {
                String temp = savingDate.getSavingDate();
                if (temp != null) {
                    returnValue = temp;
                }
            }
            break;
        }
        /** Name of user who is opened or savend snapshot, text label */
        case KEY_USER_NAME: {
            UserName userName = mySnapshotInfo.getUserName();
            if (userName != null) {
                String temp = userName.getUserName();
                if (temp != null) {
                    returnValue = temp;
                }
            }
            break;
        }
        /** Manager name, text label */
        case KEY_MANAGER_NAME: {
            ManagerShortName managerShortName = mySnapshotInfo.getManagerShortName();
            if (managerShortName != null) {
                String temp = managerShortName.getManagerShortName();
                if (temp != null) {
                    returnValue = temp;
                }
            }
            break;
        }
        /**
         * Software release version that snapshot is saved from, text label
         */
        case KEY_SAVED_VERSION: {
            SoftwareReleaseVersion version = mySnapshotInfo.getSoftwareReleaseVersion();
            if (version != null) {
                String temp = version.getSoftwareReleaseVersion();
                if (temp != null) {
                    returnValue = temp;
                }
            }
            break;
        }
        /**
         * Software release version that snapshot is opened to, text label
         */
        case KEY_OPENED_VERSION: {
            // The opening version is a plain string on the info, with no wrapper object.
            String temp = mySnapshotInfo.getOpeningVersion();
            if (temp != null) {
                returnValue = temp;
            }
            break;
        }
        // Every key has its own case, so this only keeps the empty default.
        default:
            break;
        }
        return returnValue;
    }

    /**
     * Not used by this view.
     */
    public void add(View view, Object constraint) {
        // not used
    }
}
