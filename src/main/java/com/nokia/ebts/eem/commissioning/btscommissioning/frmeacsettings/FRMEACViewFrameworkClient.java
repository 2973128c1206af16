package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;

public class FRMEACViewFrameworkClient {
	
	/**
	 * This method implements the functionality of view framework
	 * opening current BTS FRM-EAC Graphical Panel.
	 * 
	 * @param myCtrl
	 * @param myUI
	 * @param blockingPane
	 */
	public void launchGraphicView(final FRMEACUIControllerBase myCtrl,
			final FRMEACUIHelper myUI, final BlockingGlassPane blockingPane) {
		// The graphic view is fetched and added inside the runnable, so the panel is built only
		// when the view framework runs it.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				EMPanel panel = myCtrl.getMyFRMEACGraphicViewController()
						.getGraphicView();
				myUI.addGraphicPanel(panel);
				myUI.revalidate();
				myUI.repaint();
				// Releasing the blocking pane comes last, after the panel is added and repainted.
				blockingPane.block(false);
			}
		};
		ViewFrameworkUtilities.useFramework(r, "FRMEACLaunchViewFramework");

	}

}
