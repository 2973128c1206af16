/*
 * Restarts the application in place: it closes the current instance without exiting the JVM, waits
 * for the lifecycle manager to report the closed state, then reinitialises with the same
 * command-line parameters. Control passes through a lifecycle listener and then a one-shot Swing
 * timer.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleListener;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleStatus;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Closes main application frame and opens a new one.
 */
public class RestartAction extends PoseidonAction {

	public RestartAction() {
		super(RestartAction.class.getSimpleName());
	}

	@Override
	public void actionExecuted(ActionEvent e) {
		final PCmdLineParams params = PoseidonRuntime.getRuntime().getParameters();
		// This must precede the close request so that closing leaves the process running for the
		// restart.
		LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
		LifecycleManager.getInstance().closeRequest();
		LifecycleManager.getInstance().addLifecycleListener(new LifecycleListener() {
			@Override
			public void lifecycleUpdated(LifecycleStatus status) {
				if (LifecycleStatus.CLOSED.equals(status)) {
					// The listener removes itself first, so a later CLOSED status cannot start a
					// second restart.
					LifecycleManager.getInstance().removeLifecycleListener(this);
					// Init runs from a single-shot timer 50 ms later on the Swing event thread,
					// not directly inside the lifecycle callback.
					Timer t = new Timer(50, new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							try {
								PoseidonStarter.init(params);
								// Exit on close is restored only after init succeeds. On
								// ConfigurationException the trace is printed and the application
								// exits.
								LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
							} catch (ConfigurationException e1) {
								e1.printStackTrace();
								System.exit(1);
							}
						}
					});
					t.setRepeats(false);
					t.start();
				}
			}
		});
	}
}
