/*
 * Adds the controller's graphic view panel to the module configuration UI and then releases the
 * blocking glass pane. All of this work runs in a runnable handed to
 * ViewFrameworkUtilities.useFramework under a fixed name.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;

/**
 * To launch the Graphic view unit.
 */
public class ModuleConfigViewFrameworkClient {
	public void launchGraphicView(final ModuleConfigUIControllerBase myCtrl,
			final ModuleConfigUIHelper myUI, final BlockingGlassPane blockingPane) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				EMPanel graphicPanel = myCtrl.getMyModuleConfigGraphicViewController().getGraphicView();
				myUI.addGraphicPanel(graphicPanel);
				myUI.revalidate();
				myUI.repaint();
				// Unblocking comes after the panel is added, revalidated and repainted, so the
				// pane stays up until the new panel is in the layout.
				blockingPane.block(false);
			}
		};
		ViewFrameworkUtilities.useFramework(runnable,
				"ModuleConfigLaunchViewFramework");
	}

}
