/*
 * Shows a demo tree view in this panel and offers a custom action that opens the same tree in a
 * dialog. Both paths create a DemoTreeViewModel and a PTreeViewController, build a view, link view
 * and controller both ways, then set a title.
 */
package com.nokia.em.poseidon.demos.components.treeview;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.gui.treeview.PTreeViewController;
import com.nokia.em.poseidon.gui.treeview.PTreeViewDialogView;
import com.nokia.em.poseidon.gui.treeview.PTreeViewPanelView;
import com.nokia.em.poseidon.services.ui.UserInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class TreeViewPanel extends JPanel {

	public TreeViewPanel() {
		setLayout(new BorderLayout());
		final PTreeViewController controller = new PTreeViewController(
				new DemoTreeViewModel(), "MySite");
		// Each click builds its own model and controller, so every dialog gets fresh nodes and its
		// own model timer instead of sharing the panel's.
		AbstractAction customAction1 = new AbstractAction("Dialog view") {
			public void actionPerformed(ActionEvent e) {
				PTreeViewController ctrl  = new PTreeViewController(new DemoTreeViewModel(), "MyApplication");
				JFrame frame = PoseidonRuntime.getRuntime().getService(UserInterface.class).getFrame();
		        PTreeViewDialogView dialogView = new PTreeViewDialogView(frame, ctrl, "MySite");
		        dialogView.setController(ctrl);
		        dialogView.setContextSpecificTooltipData("MyData");
		        ctrl.setView(dialogView);
		        ctrl.setTitle("My Dialog Title");
		        dialogView.setVisible(true);		
			}
		};

		PTreeViewPanelView view = new PTreeViewPanelView(controller, "MySite");
        view.setBorder(BorderFactory.createEmptyBorder(2,25,25,25));
        view.setController(controller);
        view.setContextSpecificTooltipData("MyData");
        controller.setView(view);
        controller.setTitle("My View Title");
        controller.addCustomAction(customAction1);
        this.add((Component) view, BorderLayout.CENTER);
	}

	/**
	 * Lets a View go straight into the border layout; the cast throws ClassCastException if the
	 * View is not a Component.
	 */
	public void add(View view, Object borderLayoutInfo) {
		this.add((Component) view, borderLayoutInfo);
	}
}
