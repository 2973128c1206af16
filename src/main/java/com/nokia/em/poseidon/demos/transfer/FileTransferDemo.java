/*
 * Application plugin whose window is built only once the runtime reports ready. initialize must
 * run first, because createUI uses the UI service it stores. The main transfer panel fills the
 * frame's centre and supplies four actions to a navigation panel on the left. A menu holds an Exit
 * item that asks the lifecycle manager to close. startUp, shutDown and exit do nothing.
 */
package com.nokia.em.poseidon.demos.transfer;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.application.AppDescription;
import com.nokia.em.poseidon.plugin.application.Application;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.services.ui.menu.MenuBarService;
import com.nokia.em.poseidon.services.ui.menu.MenuItemLocation;
import com.jalsalor.widgets.navigation.NavigationPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class FileTransferDemo implements Application {
	/**
	 * Set in initialize; createUI dereferences it, so it must not be null by then.
	 */
	protected UserInterface myUI;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public AppDescription getDescription() {
        return new AppDescription("File transfer demo", "File transfer demo");
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public void initialize() {
    	myUI = PoseidonRuntime.getRuntime().getService(UserInterface.class);
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public void ready() {
    	// The components are built on the Swing event thread, and the frame is made visible only
    	// after they have been added.
    	SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				createUI();
				PoseidonRuntime.getRuntime().getService(UserInterface.class).getFrame().setVisible(true);		
			}
		});
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void shutDown() {

	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void startUp() {

	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void exit() {

	}
	
	private void createUI() {
		myUI.getFrame().setTitle("File transfer demo");
		
		final NavigationPanel navigationPanel = new NavigationPanel();
		myUI.getFrame().add(navigationPanel, BorderLayout.WEST);
		
		final TransferMainPanel transferMainPanel = new TransferMainPanel(myUI);
		myUI.getFrame().add(transferMainPanel, BorderLayout.CENTER);
		
		final Action httpServerAction = transferMainPanel.createHttpServerAcion();
		navigationPanel.add(httpServerAction, true);
		
		final Action httpClientAction = transferMainPanel.createHttpClientAcion();
		navigationPanel.add(httpClientAction);
		
		final Action ftpServerAction = transferMainPanel.createFtpServerAcion();
		navigationPanel.add(ftpServerAction);
		
		final Action ftpClientAction = transferMainPanel.createFtpClientAcion();
		navigationPanel.add(ftpClientAction);

		// The item's MenuItemLocation names the menu by the same text as the JMenu added just
		// before it, so both strings must match.
		final MenuBarService menu =PoseidonRuntime.getRuntime().getService(MenuBarService.class);
		
		menu.add(new JMenu("Transfer menu"));
		
		final ImageIcon exitIcon = new ImageIcon(getClass().getResource("/com/nokia/em/poseidon/demos/res/Exit_Normal.gif"));
		menu.add(new JMenuItem(new AbstractAction("Exit", exitIcon) {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Exit asks the lifecycle manager to close, rather than ending the process
				// directly.
				LifecycleManager.getInstance().closeRequest();
			}
		}),  new MenuItemLocation("Transfer menu"));
	}
}
