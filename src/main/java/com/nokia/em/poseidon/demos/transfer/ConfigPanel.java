/*
 * Abstract panel that pairs a subclass's configuration view with a read-only log of transfer
 * events. The constructor builds the log panel, styles and document first, so transferUpdated can
 * append to it at any time. The subclass content is placed only when buildUI is called, because it
 * comes from the abstract getConfigurationView. Each event becomes one styled entry appended on
 * the Swing event thread, and the Clear button empties the whole log. All instances share one
 * static file chooser, which browseDirectory reconfigures on every call.
 */
package com.nokia.em.poseidon.demos.transfer;

import com.nokia.em.poseidon.comm.common.TransferInfo;
import com.nokia.em.poseidon.comm.common.TransferListener;
import com.nokia.em.poseidon.gui.common.file.FileChooserBase;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.ExtendedGridBagConstraints;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public abstract class ConfigPanel extends PPanel implements TransferListener {
	/**
	 * Used to end each log entry with two separators, which leaves a blank line between entries.
	 */
	protected static final String LS = System.getProperty("line.separator");
	/**
	 * Time with milliseconds, then day.month.year, each part in square brackets.
	 */
	protected static final String TIME_STAMP_FORMAT="[HH:mm:ss.SSS] [dd.MM.yyyy]";
	/**
	 * Created in createEventPanel: the timestamp style is red and bold, and the label style is
	 * bold only.
	 */
	protected SimpleAttributeSet myTimeStampAttrSet, myBoldAttrSet;
	protected Document myEventLoggerDocument;
	/**
	 * Static, so every ConfigPanel shares this one chooser; each constructor call sets its title
	 * again.
	 */
	protected static FileChooserBase myFileChooser = new FileChooserBase();
	protected PPanel myEventPanel;

	/**
	 * Constructor
	 */
	public ConfigPanel() {
		myFileChooser.setDialogTitle("File browser");
		// Must run here so the attribute sets and the document are non-null before any transfer
		// event arrives.
		createEventPanel();
	}
	
	/**
	 * Returns the transfer event logging panel
	 * @return component
	 */
	public Component getTransferEventPanel() {
		return myEventPanel;
	}

	/**
	 * Not called by the constructor, so getConfigurationView is invoked only when buildUI is
	 * called.
	 */
	protected void buildUI() {
		setLayout(new BorderLayout());
		add(getConfigurationView(), BorderLayout.CENTER);
	}
	
	/**
	 * Returns the absolute path of the chosen entry, or aDirectory unchanged if the dialog is not
	 * approved. The settings key includes the mode, so DIRECTORIES_ONLY (1) uses
	 * "ConfigPanel.BrowseDirectory1" and keeps its settings apart from the other modes.
	 */
	protected String browseDirectory(final String aDirectory, final int aFileSelectionMode) {
		myFileChooser.setFileSelectionMode(aFileSelectionMode);
		myFileChooser.setCurrentDirectory(new File(aDirectory));
		myFileChooser.setSettingsKey("ConfigPanel.BrowseDirectory" + aFileSelectionMode);
		final int returnVal = myFileChooser.showOpenDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			return myFileChooser.getSelectedFile().getAbsolutePath();
		}
		else {
			return aDirectory;
		}
	}		
	
	/**
	 * Adds the components to successive columns of a new row. The first keeps the caller's left
	 * inset and every later one gets 12, so three components get the original inset, 12 and 12.
	 * The caller's inset is then restored so later rows are unaffected, but the constraints are
	 * left one column past the last component.
	 */
	protected void addComponentRow(final ExtendedGridBagConstraints aConstraints, 
			final PPanel aPanel, final Component... aComponents) {
		
		final int origLeftInset = aConstraints.insets.left;
		aConstraints.nextRow();
		for (final Component comp : aComponents) {
			aPanel.add(comp, aConstraints);
			aConstraints.setLeftInset(12);
			aConstraints.nextColumn();
		}
		aConstraints.setLeftInset(origLeftInset);
	}
	
	@Override
    public void transferUpdated(final TransferInfo aInfo) {
    	// The document is changed only inside invokeLater, so every append runs on the Swing event
    	// thread whichever thread delivers the event.
    	SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
		    	final Object target = aInfo.getTransferTarget();
				try {
					// Each insert appends at the current end, building one entry from bold labels
					// and plain values (null attributes), so the pieces must stay in this order.
					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							new SimpleDateFormat(TIME_STAMP_FORMAT).format(new Date(System.currentTimeMillis())), 
							myTimeStampAttrSet);
					
					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							aInfo.getTransferStatus().toString() + "  Target: ", myBoldAttrSet);
					
					// A File target shows only its name, without its path, and a null target is
					// written as "null".
					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							(target instanceof File) ? ((File)target).getName() : 
							(target != null) ? target.toString() : "null", null);
					
					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							"  Content length: ", myBoldAttrSet);

					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							String.valueOf(aInfo.getContentLength()), null);
					
					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							"  Percentage: ", myBoldAttrSet);

					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							String.valueOf(aInfo.getTransferPercentage()), null);

                    myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
                            "  Protocol response code: ", myBoldAttrSet);

                    // Checked for null first, because calling toString on a null code would throw.
                    myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
                            (aInfo.getProtocolResponseCode() == null) ? "null" : aInfo.getProtocolResponseCode().toString(), null);

					
					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							"  Message: ", myBoldAttrSet);

					// String concatenation writes a null message as "null".
					myEventLoggerDocument.insertString(myEventLoggerDocument.getLength(),
							aInfo.getInfoMessage() + LS +LS, null);
					
					
				} catch (final BadLocationException e) {
					// The error is only printed, so an entry that fails partway stays partly
					// written.
					e.printStackTrace();
				}
			}
		});
    }
    
    /**
     * Supplies the content that buildUI places in the centre of this panel.
     */
    protected abstract JComponent getConfigurationView();
    
    private void createEventPanel() {
    	myTimeStampAttrSet = new SimpleAttributeSet();
    	StyleConstants.setForeground(myTimeStampAttrSet, Color.RED);
    	StyleConstants.setBold(myTimeStampAttrSet, true);
    	
    	myBoldAttrSet = new SimpleAttributeSet();
    	StyleConstants.setBold(myBoldAttrSet, true);

    	final JTextPane textPanel = new JTextPane();
    	// Non-opaque, so the parent's background shows through the log.
    	textPanel.setOpaque(false);
    	myEventLoggerDocument = textPanel.getStyledDocument();
    	// Blocks user edits only; the document can still be changed in code, as transferUpdated
    	// and the Clear button do.
    	textPanel.setEditable(false);

        final JScrollPane scrolPane = new JScrollPane(textPanel);
        
 
        myEventPanel = new PPanel(new BorderLayout(0, 6));
        	
        myEventPanel.setBorder(new EmptyBorder(6,12,6,6));
        
        // A left-aligned FlowLayout keeps the header at its preferred size instead of stretching
        // it across the north edge.
        final JPanel masterHeader = new JPanel(new FlowLayout(FlowLayout.LEFT));
        
        final JPanel header = new JPanel();
        header.setLayout(new BoxLayout(header, BoxLayout.Y_AXIS));
        masterHeader.add(header);

        final PLabel eventLabel = new PLabel("Transfer info logging:");
        eventLabel.setLabelType(ClientProperties.LABEL_TITLE);
        header.add(eventLabel);
        header.add(Box.createVerticalStrut(6));
        final JButton button = new JButton("Clear");
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                try {
                    // Removes everything from offset 0 to the current length, so the log ends up
                    // empty.
                    myEventLoggerDocument.remove(0, myEventLoggerDocument.getLength());
                }
                catch (final BadLocationException er) {
                    er.printStackTrace();
                }
            }
        });
        header.add(button);
        
        myEventPanel.add(masterHeader, BorderLayout.NORTH);
        myEventPanel.add(scrolPane, BorderLayout.CENTER);    
    }
}
