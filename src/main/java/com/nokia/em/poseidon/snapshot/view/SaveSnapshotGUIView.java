/*
 * Builds a modal dialog where the user picks a target file, a set of snapshot modules and a level,
 * and writes notes. Every input change runs updateSaveButton: typing in the file field, ticking a
 * module, picking a level, or a property change from the save availability object. That method
 * copies the chosen modules and level into the chooser controller and enables Save only when a
 * file name is typed, a module is ticked and the availability rules allow it. Save then wires a
 * step progress dialog to the snapshot service, closes this view and asks the service to write the
 * snapshot.
 */
package com.nokia.em.poseidon.snapshot.view;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.swing.JDialogViewBase;
import com.nokia.em.poseidon.gui.common.PStaticDialogs;
import com.nokia.em.poseidon.gui.common.taskview.PTaskViewButtonBar;
import com.nokia.em.poseidon.gui.savechooser.SaveChooserController;
import com.nokia.em.poseidon.gui.snapshot.PSnapshotSaveAvailability;
import com.nokia.em.poseidon.gui.snapshot.PSnapshotViewUtils;
import com.nokia.em.poseidon.gui.snapshot.StepProgressAdapter;
import com.nokia.em.poseidon.services.snapshot.PSaveSnapshotModules;
import com.nokia.em.poseidon.services.snapshot.PSnapshotConst;
import com.nokia.em.poseidon.services.snapshot.PSnapshotServiceImpl;
import com.nokia.em.poseidon.services.snapshot.listener.SaveSnapshotGUIServiceListenerImpl;
import com.nokia.em.poseidon.services.snapshot.observer.manager.SnapshotSavingObserverManager;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.progress.ProgressController;
import com.jalsalor.widgets.progress.ProgressDialogController;
import com.jalsalor.widgets.progress.ProgressFactory;
import com.jalsalor.widgets.progress.models.ProgressDialogModel;
import com.jalsalor.widgets.progress.models.StepProgressModel;
import com.jalsalor.widgets.progress.views.StepProgressDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The save snapshot view: the user chooses the snapshot file, the modules and the level and
 * writes notes; Save hands them to the snapshot service and follows the saving in a step
 * progress dialog. Save is enabled while a file and a module are chosen and every save
 * availability rule allows saving.
 */
public class SaveSnapshotGUIView extends JDialogViewBase {

    private static final long serialVersionUID = 1L;

    /**
     * The required file extension. It feeds the chooser's filter, and save appends it when the
     * typed path lacks it.
     */
    private static final String FILE_TYPE = "zip";

    private final ResourceBundle myResourceBundle = I18n.getI18n().getBundle(getClass());
    private final SaveChooserController myChooserController;
    private final PSnapshotServiceImpl myService;
    private final PSnapshotSaveAvailability myAvailability;
    private final JFrame myFrame;
    /**
     * Insertion order is kept, so the module list handed to the controller follows the order in
     * which the service listed its modules.
     */
    private final Map<JCheckBox, PSaveSnapshotModules> myModuleBoxes = new LinkedHashMap<JCheckBox, PSaveSnapshotModules>();
    private final JTextField myFileField = new JTextField(30);
    private final JTextArea myNotesArea = new JTextArea(5, 30);
    private final JComboBox<PSnapshotConst.SNAPSHOT_LEVEL> myLevelBox =
            new JComboBox<PSnapshotConst.SNAPSHOT_LEVEL>(PSnapshotConst.SNAPSHOT_LEVEL.values());
    private final JButton mySaveButton = new JButton(myResourceBundle.getString("SaveSnapshotGUIView.Save"));
    /**
     * The availability object calls this when its rules change, so Save's enabled state and
     * tooltip are recomputed without any user input.
     */
    private final PropertyChangeListener myRuleListener = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent theEvent) {
            updateSaveButton();
        }
    };

    /**
     * Builds and opens the view; an error is shown instead when no snapshot service runs.
     */
    public SaveSnapshotGUIView() {
        this(new SaveChooserController(), PoseidonRuntime.getRuntime().getService(UserInterface.class).getFrame());
    }

    private SaveSnapshotGUIView(SaveChooserController theController, JFrame theFrame) {
        super(theController, theFrame);
        myChooserController = theController;
        // The controller gets this view before anything else uses it.
        myChooserController.setView(this);
        myFrame = theFrame;
        myService = PoseidonRuntime.getRuntime().getService(PSnapshotServiceImpl.class);
        myAvailability = PoseidonRuntime.getRuntime().getObject(PSnapshotSaveAvailability.class);
        // Without a snapshot service the form cannot be built, because buildGui reads the module
        // list from the service. The error is shown and the view is closed unshown.
        if (myService == null) {
            PStaticDialogs.showErrorDialog(theFrame, myResourceBundle.getString("SaveSnapshotGUIView.Title"),
                    myResourceBundle.getString("SaveSnapshotGUIView.NoService_header"),
                    myResourceBundle.getString("SaveSnapshotGUIView.NoService_message"), null);
            dispose();
            return;
        }
        // The availability object is optional. When present, it receives the controller so its
        // rules can read the chosen modules and level, and it reports rule changes to
        // myRuleListener.
        if (myAvailability != null) {
            myAvailability.setSaveSnapshotController(myChooserController);
            myAvailability.addPropertyChangeListener(PSnapshotSaveAvailability.SAVESNAPSHOTUI_PROPERTYCHANGE, myRuleListener);
        }
        // buildGui must run first, because updateSaveButton reads the module boxes and the save
        // button that it sets up.
        buildGui();
        updateSaveButton();
        // The dialog is modal, so setVisible blocks here until the view is disposed, and the
        // public constructor returns only after the view has closed.
        setModal(true);
        pack();
        setLocationRelativeTo(theFrame);
        setVisible(true);
    }

    private void buildGui() {
        setTitle(myResourceBundle.getString("SaveSnapshotGUIView.Title"));
        PPanel content = new PPanel(new BorderLayout());
        setContentPane(content);
        PPanel form = new PPanel(new GridBagLayout());
        content.add(form, BorderLayout.CENTER);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(6, 12, 3, 6);
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // gridx stays at its default of relative placement, so the label, field and browse button
        // fill successive columns of row 0.
        gbc.gridy = 0;
        form.add(new JLabel(myResourceBundle.getString("SaveSnapshotGUIView.FileLabel")), gbc);
        form.add(myFileField, gbc);
        JButton browse = new JButton(myResourceBundle.getString("SaveSnapshotGUIView.Browse"));
        browse.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent theEvent) {
                chooseFile();
            }
        });
        form.add(browse, gbc);
        // Every edit re-checks Save, including the setText done by chooseFile. Clearing the field
        // therefore disables Save at once.
        myFileField.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void insertUpdate(DocumentEvent theEvent) {
                updateSaveButton();
            }

            @Override
            public void removeUpdate(DocumentEvent theEvent) {
                updateSaveButton();
            }

            @Override
            public void changedUpdate(DocumentEvent theEvent) {
                updateSaveButton();
            }
        });

        gbc.gridy++;
        form.add(new JLabel(myResourceBundle.getString("SaveSnapshotGUIView.ModulesLabel")), gbc);
        PPanel modules = new PPanel(new GridBagLayout());
        GridBagConstraints moduleGbc = new GridBagConstraints();
        moduleGbc.anchor = GridBagConstraints.WEST;
        moduleGbc.gridx = 0;
        // One box per module, all ticked at first, so Save can be enabled as soon as a file name
        // is typed.
        for (PSaveSnapshotModules module : myService.getModules()) {
            JCheckBox box = new JCheckBox(module.getName(), true);
            box.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent theEvent) {
                    updateSaveButton();
                }
            });
            myModuleBoxes.put(box, module);
            modules.add(box, moduleGbc);
        }
        // The module panel spans two columns. The next row resets gridwidth to 1 for its label and
        // combo box.
        gbc.gridwidth = 2;
        form.add(modules, gbc);

        gbc.gridy++;
        gbc.gridwidth = 1;
        form.add(new JLabel(myResourceBundle.getString("SaveSnapshotGUIView.LevelLabel")), gbc);
        myLevelBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent theEvent) {
                updateSaveButton();
            }
        });
        form.add(myLevelBox, gbc);

        gbc.gridy++;
        form.add(new JLabel(myResourceBundle.getString("SaveSnapshotGUIView.NotesLabel")), gbc);
        gbc.gridwidth = 2;
        // Only the notes row gets weights of 1.0 and fills both ways, so extra dialog space goes
        // to the notes area. Being the last row, its settings carry into no other component.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        myNotesArea.setLineWrap(true);
        myNotesArea.setWrapStyleWord(true);
        form.add(new JScrollPane(myNotesArea), gbc);

        mySaveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent theEvent) {
                save();
            }
        });
        JButton cancel = new JButton(myResourceBundle.getString("SaveSnapshotGUIView.Cancel"));
        cancel.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent theEvent) {
                dispose();
            }
        });
        // Save and Cancel sit in a button bar along the bottom edge. Cancel only closes the view,
        // so nothing is saved.
        content.add(new PTaskViewButtonBar(new AbstractButton[] {mySaveButton, cancel}), BorderLayout.SOUTH);
        // Enter presses Save, but only while Save is enabled.
        getRootPane().setDefaultButton(mySaveButton);
    }

    private void chooseFile() {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(PSnapshotViewUtils.createFileFilter(FILE_TYPE));
        // The typed path is preselected, so the chooser opens at that file. An empty field leaves
        // the chooser's default directory.
        if (myFileField.getText().length() > 0) {
            chooser.setSelectedFile(new File(myFileField.getText()));
        }
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Cancelling the chooser leaves the field unchanged.
            myFileField.setText(chooser.getSelectedFile().getPath());
        }
    }

    /**
     * Hands the chosen modules and level to the chooser controller and enables Save when a file
     * and a module are chosen and the availability rules allow saving; a rule's tooltip tells why
     * not.
     */
    private void updateSaveButton() {
        // The chosen list is rebuilt from scratch on every call. The controller therefore always
        // holds exactly the currently ticked modules, in display order.
        List<PSaveSnapshotModules> chosen = new ArrayList<PSaveSnapshotModules>();
        for (Map.Entry<JCheckBox, PSaveSnapshotModules> entry : myModuleBoxes.entrySet()) {
            if (entry.getKey().isSelected()) {
                chosen.add(entry.getValue());
            }
        }
        myChooserController.setModules(chosen);
        myChooserController.setLevel((PSnapshotConst.SNAPSHOT_LEVEL) myLevelBox.getSelectedItem());
        // No availability object counts as available. The tooltip is set only when saving is
        // blocked and cleared otherwise. For example, with path "out", one box ticked and the
        // rules allowing saving, Save is enabled; unticking that box disables it with no tooltip.
        boolean available = myAvailability == null || myAvailability.isSnapshotSaveAvailable();
        mySaveButton.setToolTipText(available ? null : myAvailability.getSaveSnapshotButtonTooltip());
        mySaveButton.setEnabled(available && !chosen.isEmpty() && myFileField.getText().trim().length() > 0);
    }

    /**
     * Starts the saving and shows its progress; the view closes.
     */
    private void save() {
        String path = myFileField.getText().trim();
        // The extension test ignores case, so "run1.ZIP" is kept as typed. "run1" becomes
        // "run1.zip", and "run1.zip " is trimmed before the check.
        File location = new File(path.toLowerCase().endsWith("." + FILE_TYPE) ? path : path + "." + FILE_TYPE);

        StepProgressModel progressModel = new StepProgressModel();
        ProgressController progressController = ProgressFactory.createStepProgressControl(progressModel);
        ProgressDialogModel dialogModel = new ProgressDialogModel();
        dialogModel.setTitle(myResourceBundle.getString("SaveSnapshotGUIView.Title"));
        dialogModel.setHeadingText(myResourceBundle.getString("SaveSnapshotGUIView.Progress_heading"));
        ProgressDialogController dialogController = new ProgressDialogController(dialogModel, progressController);
        StepProgressAdapter adapter = new StepProgressAdapter(dialogController);
        adapter.setProgressSource(myService);
        // Earlier saving observers are cleared first, so saving events reach only this dialog's
        // adapter.
        SnapshotSavingObserverManager.removeAll();
        SnapshotSavingObserverManager.addListener(new SaveSnapshotGUIServiceListenerImpl(adapter));
        StepProgressDialog dialog = new StepProgressDialog(myFrame, dialogController);
        dialogController.setDialog(dialog);

        // Disposing first closes the modal view and detaches it from the availability object. From
        // here on, only the progress dialog follows the saving.
        dispose();
        progressController.start();
        // The modules and level come from the controller, which updateSaveButton kept in step with
        // the check boxes and combo box. The notes are passed untrimmed.
        myService.saveSnapshot(location, myNotesArea.getText(), myChooserController.getModules(),
                myChooserController.getLevel());
        dialog.setVisible(true);
    }

    @Override
    public void dispose() {
        // This undoes the registration made in the constructor, so the availability object neither
        // calls a closed view nor keeps its controller. It also runs on the no-service path, where
        // nothing was registered.
        if (myAvailability != null) {
            myAvailability.removePropertyChangeListener(PSnapshotSaveAvailability.SAVESNAPSHOTUI_PROPERTYCHANGE, myRuleListener);
            myAvailability.setSaveSnapshotController(null);
        }
        super.dispose();
    }
}
