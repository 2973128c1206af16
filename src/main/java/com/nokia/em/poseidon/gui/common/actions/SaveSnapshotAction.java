/*
 * Opens the save snapshot view by constructing SaveSnapshotGUIView; the new instance is not kept,
 * so its constructor alone does the work.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.snapshot.view.SaveSnapshotGUIView;

import java.awt.event.ActionEvent;

/**
 * Action that opens the save snapshot view.
 */
public class SaveSnapshotAction extends PoseidonAction {

	public SaveSnapshotAction() {
		super(SaveSnapshotAction.class.getSimpleName());
	}

	@Override
	public void actionExecuted(ActionEvent e) {
		new SaveSnapshotGUIView();
	}
}
