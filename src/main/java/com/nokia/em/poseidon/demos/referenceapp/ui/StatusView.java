/*
 * Shows the five application lifecycle stages in a status bar, each as a label with an icon, and
 * moves the icons forward as the status changes. The constructor calls buildUI, which loads the
 * resource bundle and creates every stage label with the "upcoming" icon. After that,
 * showAppStatus swaps icons so that stages before the reported one read "done" and the reported
 * one reads "ongoing".
 */
package com.nokia.em.poseidon.demos.referenceapp.ui;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.swing.JPanelViewBase;
import com.nokia.em.poseidon.plugin.application.ApplicationStatus;
import com.jalsalor.widgets.Statusbar;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Status bar widget.
 * 
 */
public class StatusView extends JPanelViewBase {
	/**
	 * Stage labels, added left to right in this order; their text is fixed and only their icons
	 * are changed later, by showAppStatus.
	 */
	protected JLabel myInitializeLabel;
	protected JLabel myStartupLabel;
	protected JLabel myReadyLabel;
	protected JLabel myExitLabel;
	protected JLabel myShutDownLabel;
	/**
	 * Null until buildUI runs; showAppStatus reads its icons from this bundle.
	 */
	protected ResourceBundle myBundle;
	
	/**
	 * Constructor.
	 * 
	 * @param aCntrllr Controller.
	 */
	public StatusView(final Controller aCntrllr) {
		super(aCntrllr);
		// Building here ensures the labels and bundle exist before showAppStatus can be called on
		// the new instance.
		buildUI();
	}

	/**
	 * Builds the UI.
	 */
	public void buildUI() {
		setLayout(new BorderLayout());
		// The bundle is looked up by the runtime class, so a subclass gets the bundle for its own
		// class.
		myBundle = I18n.getI18n().getBundle(getClass());
		final Statusbar status = new Statusbar();
		
		// All labels go into the status bar's user area, not into this panel directly.
		final JPanel statusPanel = status.getUserArea();
        statusPanel.add(new JLabel(myBundle.getString("StatusController.applicationStatus")));
        
        myInitializeLabel = new JLabel(myBundle.getString("StatusController.initialize"), 
        		myBundle.getImageIcon("ProgressTask.upcoming"), JLabel.LEFT);
        // A 10-pixel gap separates the heading from the first stage, and 5-pixel gaps separate the
        // stages from each other.
        statusPanel.add(Box.createHorizontalStrut(10));
        statusPanel.add(myInitializeLabel);
        
        myStartupLabel = new JLabel(myBundle.getString("StatusController.startup"),
        		myBundle.getImageIcon("ProgressTask.upcoming"), JLabel.LEFT);
        statusPanel.add(Box.createHorizontalStrut(5));
        statusPanel.add(myStartupLabel);
        
        myReadyLabel = new JLabel(myBundle.getString("StatusController.ready"),
        		myBundle.getImageIcon("ProgressTask.upcoming"), JLabel.LEFT);
        statusPanel.add(Box.createHorizontalStrut(5));
        statusPanel.add(myReadyLabel);
        
        myExitLabel = new JLabel(myBundle.getString("StatusController.exit"),
        		myBundle.getImageIcon("ProgressTask.upcoming"), JLabel.LEFT);
        statusPanel.add(Box.createHorizontalStrut(5));
        statusPanel.add(myExitLabel);		
        
        myShutDownLabel = new JLabel(myBundle.getString("StatusController.shutdown"),
        		myBundle.getImageIcon("ProgressTask.upcoming"), JLabel.LEFT);
        statusPanel.add(Box.createHorizontalStrut(5));
        statusPanel.add(myShutDownLabel);		

        add(status, BorderLayout.CENTER);
	}
	
	/**
	 * Triggered on application status change.
	 * 
	 * @param aStatus Application status.
	 */
	public void showAppStatus(final ApplicationStatus aStatus) {
		// Each case marks every earlier stage done and the given stage ongoing, and leaves later
		// stages alone; for READY, initialize and startup become done, ready becomes ongoing, and
		// exit and shutdown keep their icons. Icons are never set back to upcoming, so a status
		// earlier than one already shown leaves the later stages marked done. A null status throws
		// NullPointerException at the switch.
		switch (aStatus) {
		case INITIALIZE:
			myInitializeLabel.setIcon(myBundle.getImageIcon("ProgressTask.ongoing"));
			break;
		case STARTUP:
			myInitializeLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myStartupLabel.setIcon(myBundle.getImageIcon("ProgressTask.ongoing"));
			break;
		case READY:
			myInitializeLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myStartupLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myReadyLabel.setIcon(myBundle.getImageIcon("ProgressTask.ongoing"));
			break;
		case EXIT:
			myInitializeLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myStartupLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myReadyLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myExitLabel.setIcon(myBundle.getImageIcon("ProgressTask.ongoing"));
			break;
		case SHUTDOWN:
			myInitializeLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myStartupLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myReadyLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myExitLabel.setIcon(myBundle.getImageIcon("ProgressTask.done"));
			myShutDownLabel.setIcon(myBundle.getImageIcon("ProgressTask.ongoing"));
			break;			
		}
	}
}
