/*
 * Opens snapshot details by constructing a PSnapshotDetailsController; the instance is discarded,
 * so the constructor alone carries the action's effect.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.gui.snapshot.PSnapshotDetailsController;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;

import java.awt.event.ActionEvent;

public class SnapshotDetailsAction extends PoseidonAction {
	public SnapshotDetailsAction() {
		super(SnapshotDetailsAction.class.getSimpleName());
	}

	@Override
	public void actionExecuted(ActionEvent e) {
		new PSnapshotDetailsController();
	}
}
