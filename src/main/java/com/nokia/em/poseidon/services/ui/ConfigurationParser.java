package com.nokia.em.poseidon.services.ui;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.operation.Operation;
import com.nokia.em.poseidon.services.ui.action.ActionRegistry;
import com.nokia.em.poseidon.services.ui.action.RuleRegistry;
import com.nokia.em.poseidon.services.ui.items.PoseidonCheckBoxMenuItem;
import com.nokia.em.poseidon.services.ui.items.PoseidonMenu;
import com.nokia.em.poseidon.services.ui.items.PoseidonMenuItem;
import com.nokia.em.poseidon.services.ui.items.PoseidonMenuSeparator;
import com.nokia.em.poseidon.services.ui.items.PoseidonRadioButtonMenuItem;
import com.nokia.em.poseidon.services.ui.items.PoseidonToggleToolButton;
import com.nokia.em.poseidon.services.ui.items.PoseidonToolBarSeparator;
import com.nokia.em.poseidon.services.ui.items.PoseidonToolButton;
import com.nokia.em.poseidon.services.ui.items.UI;
import com.nokia.em.poseidon.services.ui.menu.MenuBarServiceImpl;
import com.nokia.em.poseidon.services.ui.toolbar.ToolBarServiceImpl;
import com.nokia.em.poseidon.util.file.ClassParser;
import com.nokia.em.poseidon.util.xml.ObjectLoader;

import java.awt.Component;
import java.awt.Container;
import java.net.URL;

import javax.swing.JMenuBar;
import javax.swing.JToolBar;

public class ConfigurationParser {
	protected int myConfigCounter = 0; // Used to identify the configuration so
										// they can be removed;
	protected ObjectLoader myObjectLoader;

	/**
	 * Constructs a ConfigurationParser and registers the tags it understands.
	 */
	public ConfigurationParser() {
		myObjectLoader = new ObjectLoader("com.nokia.em.poseidon.services.ui.items");
		myObjectLoader.registerTag("ui", UI.class);
		myObjectLoader.registerSwingTags();
		myObjectLoader.registerTag("pmenuitem", PoseidonMenuItem.class);
		myObjectLoader.registerTag("pmenu", PoseidonMenu.class);
		myObjectLoader.registerTag("pmenuseparator", PoseidonMenuSeparator.class);
		myObjectLoader.registerTag("ptoolbarseparator", PoseidonToolBarSeparator.class);
		myObjectLoader.registerTag("pcheckboxmenuitem", PoseidonCheckBoxMenuItem.class);
		myObjectLoader.registerTag("pradiobuttonmenuitem", PoseidonRadioButtonMenuItem.class);
		myObjectLoader.registerTag("ptoolbutton", PoseidonToolButton.class);
		myObjectLoader.registerTag("ptooltogglebutton", PoseidonToggleToolButton.class);
	}
	
	/**
	 * cleans up the parser when its not needed anymore
	 */
	public void cleanUp() {
		myObjectLoader.cleanup();
	}

	/**
	 * Loads the given resource and parses it into the menu bar and toolbar services.
	 * 
	 * @return returns an unique id of the given configuration. The id can be used to remove the configuration.
	 */
	public synchronized String loadUIConfiguration(URL configurationFile) {
		// The counter advances even when loading fails, so ids are unique but may have gaps, e.g.
		// config0, then config1. Being synchronized keeps two loads from sharing an id.
		String configName = "config" + myConfigCounter++;

		try {
			// The loaded root must be a Container, otherwise the cast fails and is wrapped below.
			Container container = (Container) myObjectLoader.loadObject(configurationFile);
			parse(container, configName);
		}
		catch (Exception exception) {
			// Every failure, including ones raised by parse, becomes an IllegalArgumentException
			// and the id is not returned.
			throw new IllegalArgumentException("Loading of " + configurationFile + " failed!", exception);
		}
		return configName;
	}

	/**
	 * Removes a configuration from the menu bar and toolbar services based on the given configuration id.
	 * 
	 * @param configurationID
	 */
	public void removeUIConfiguration(String configurationID) {
		// The id must be one returned by loadUIConfiguration. It is removed from both the menu bar
		// and toolbar services.
		PoseidonRuntime.getRuntime().getService(MenuBarServiceImpl.class).removeConfiguration(configurationID);
		PoseidonRuntime.getRuntime().getService(ToolBarServiceImpl.class).removeConfiguration(configurationID);
	}

	/**
	 * Parses the Component (all the children will also be parsed recursively) and also adds the given configuration id to
	 * the component so the component can be removed later.
	 * 
	 * @param comp
	 * @param configName
	 * @throws Exception
	 */
	protected void parse(Component comp, String configName) throws Exception {
		// Only UI, JMenuBar and JToolBar are handled. Other components, and their children, are
		// ignored.
		if (comp instanceof UI) {
			
			//Load actions and rules
			ActionRegistry.getInstance().loadActionsFromPackage(((UI) comp).getActionPackages());
			// Actions and rules are registered before any child is parsed.
			// UIUtil.addActionAndRules throws for a rule name that is not yet registered.
			RuleRegistry.getInstance().loadRulesFromPackage(((UI) comp).getRulePackages());
			
			for (Component child : ((UI) comp).getComponents()) {
				parse(child, configName);
			}
			// Operations run only after all children of this UI have been parsed.
			invokeOperations((UI)comp);
		} else if (comp instanceof JMenuBar) {
			PoseidonRuntime.getRuntime().getService(MenuBarServiceImpl.class).parseMenus(comp, configName);
		} else if (comp instanceof JToolBar) {
			PoseidonRuntime.getRuntime().getService(ToolBarServiceImpl.class).parseToolBar(comp, configName);
		}
	}

	/**
	 * Creates and invokes every Operation class found in the operation packages of the given ui.
	 * 
	 * @param ui
	 * @throws Exception
	 *             if the class loading fails.
	 */
	private void invokeOperations(UI ui) throws Exception {
		// Each class in these packages that is assignable to Operation is created with its
		// no-argument constructor and invoked. Any exception aborts the load.
		for (String pack : ui.getOperationPackages()) {
			for (Class clazz : ClassParser.getClasses(pack)) {
				if (Operation.class.isAssignableFrom(clazz)) {
					((Operation) clazz.newInstance()).invoke();
				}
			}
		}
	}

}
