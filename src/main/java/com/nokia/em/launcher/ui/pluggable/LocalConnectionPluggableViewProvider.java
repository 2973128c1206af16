/*
 * Supplies the launcher with the local connection view: a fixed name, button settings built from
 * localized icons, index 0, and a controller that is created once per provider instance but handed
 * a newly built view on every request.
 */
package com.nokia.em.launcher.ui.pluggable;

import com.nokia.em.launcher.controller.LocalConnectionController;
import com.nokia.em.launcher.model.ViewSettings;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.Controller;

import javax.swing.Icon;

public class LocalConnectionPluggableViewProvider implements
		PluggableViewProvider {
	/**
	 * Created lazily by the first getController call and reused after that, so later calls ignore
	 * any different main controller they pass.
	 */
	private LocalConnectionController ctrl;

	@Override
	public String getViewName() {
		return "LocalConnection";
	}

	@Override
	public ViewSettings getViewSettings() {
		ResourceBundle myResourceBundle = (ResourceBundle) I18n.getI18n()
				.getBundle(getClass());
		Icon myAboutButtonIcon = myResourceBundle
				.getImageIcon("CLMainView.localConnectButtonicon");
		Icon myAboutButtonIconDisabled = myResourceBundle
				.getImageIcon("CLMainView.localConnectButtonicon.disabled");
		// The disabled icon is passed before the enabled one, the same order the remote provider
		// uses.
		return new ViewSettings(myAboutButtonIconDisabled, myAboutButtonIcon,
				"  Local    Connection",
				"Connect Locally", 'C', null, null);
	}
	public int getViewIndex() {
		return 0;
	}

	@Override
	public Controller getController(CLMainController mainCtrl) {
		if (ctrl == null) {
			ctrl = new LocalConnectionController(mainCtrl);
		}
		// Runs on every call, even when ctrl already exists, so each request replaces the
		// controller's view with a new one.
		ctrl.setView(new LocalConnectionPluggableView(ctrl, mainCtrl.getModel(), mainCtrl));
		return ctrl;
	}

    @Override
    public boolean isHidden() {
        return false;
    }

}
