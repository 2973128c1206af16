/*
 * Supplies the launcher with the remote connection view: the name "RemoteConnection", button
 * settings with localized icons and mnemonic 'M', view index 1, and a controller. Unlike the local
 * provider, it keeps no state and builds a new controller and view on every getController call.
 */
package com.nokia.em.launcher.ui.pluggable;

import com.nokia.em.launcher.controller.RemoteConnectionController;
import com.nokia.em.launcher.model.ViewSettings;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.Controller;

import javax.swing.Icon;

public class RemoteConnectionPluggableViewProvider implements
		PluggableViewProvider
{
    @Override
    public String getViewName()
    {
        return "RemoteConnection";
    }
    
	@Override
	public ViewSettings getViewSettings()
	{
		ResourceBundle myResourceBundle = (ResourceBundle) I18n.getI18n().getBundle(this.getClass());
		Icon myAboutButtonIcon = myResourceBundle.getImageIcon("CLMainView.remoteConnectButtonicon");
		Icon myAboutButtonIconDisabled = myResourceBundle.getImageIcon("CLMainView.remoteConnectButtonicon.disabled");
		// The disabled icon comes first and the enabled icon second; the two trailing arguments
		// are left null.
		return new ViewSettings(myAboutButtonIconDisabled,
								myAboutButtonIcon,
								"Remote Connection",
								"Connect Remotely",
								'M',
								null,
								null
								);
	}


	@Override
	public Controller getController(CLMainController mainCtrl)
	{
		RemoteConnectionController ctrl;
		// A fresh controller is made per call, so nothing set on an earlier controller carries
		// over.
		ctrl = new RemoteConnectionController(mainCtrl);
		ctrl.setView(new RemoteConnectionPluggableView(ctrl, mainCtrl.getModel(), mainCtrl));
		return ctrl;
	}

	@Override
	public int getViewIndex()
	{
		// The local connection provider returns 0, so this view is indexed after it.
		return 1;
	}

    @Override
    public boolean isHidden() {
        return false;
    }

}
