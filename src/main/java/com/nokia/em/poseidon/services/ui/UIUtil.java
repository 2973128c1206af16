package com.nokia.em.poseidon.services.ui;

import com.nokia.em.poseidon.services.ui.action.ActionRegistry;
import com.nokia.em.poseidon.services.ui.action.ActionRule;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.services.ui.action.RuleRegistry;
import com.nokia.em.poseidon.services.ui.items.RuledItem;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;

public class UIUtil {
	
	/**
	 * Add actions and/or rules to the component. If the component has an action attached, it will be used first. If the action is a PoseidonAction the rule(s) will be added to 
	 * the Action. Otherwise the action will be searched from the action registry by name. If no action was found it will be created. 
	 * Rules will be added according to the xml file
	 * @param comp
	 */
	public static void addActionAndRules(Component comp) {
		// Non-button components are left unchanged.
		if (comp instanceof AbstractButton) {
			AbstractButton button = (AbstractButton) comp;
			Action ac = button.getAction();
			// An action already attached to the button is kept. Otherwise the registry lookup uses
			// the component name, and only if that fails is a new action created.
			if (ac == null) {
				ac = ActionRegistry.getInstance().get(comp.getName());
				if (ac == null) {
					ac = createActionFrom(button);
				}
				button.setAction(ac);
			}

			// Rules are attached only to a PoseidonAction. Any other Action type silently gets
			// none.
			if (comp instanceof RuledItem && ac instanceof PoseidonAction) {
				RuleRegistry reg = RuleRegistry.getInstance();
				for (String ruleName : ((RuledItem) comp).getRuleNames()) {

					ActionRule rule = reg.get(ruleName);
					if (rule != null) {
						((PoseidonAction) ac).addRule(rule);
					} else {
						// A missing rule aborts here, and the rules already added to the action
						// stay.
						throw new IllegalArgumentException("Cannot find the rule with name: " + ruleName + " to add to compoment: " + comp.getName());
					}
				}
			}
		}
	}

	/**
	 * Create an action from the given buttoncomponent
	 * @param button
	 */
	public static PoseidonAction createActionFrom(AbstractButton button) {
		String name = button.getText();
		// Button text is preferred, and the component name is used when the text is null or empty.
		if (name == null || "".equals(name)) {
			name = button.getName();
		}
		PoseidonAction action = new PoseidonAction(name);

		Object value = button.getToolTipText();
		if (value != null) {
			action.putValue(Action.SHORT_DESCRIPTION, value);
		}

		value = button.getMnemonic();
		// getMnemonic is boxed to an Integer, and 0 means no mnemonic, so it is not copied.
		if (new Integer(0).equals(value) == false) {
			action.putValue(Action.MNEMONIC_KEY, value);
		}

		value = button.getIcon();
		if (value != null) {
			action.putValue(Action.SMALL_ICON, value);
		}

		value = button.getActionCommand();
		if (value != null) {
			action.putValue(Action.ACTION_COMMAND_KEY, value);
		}

		action.setEnabled(button.isEnabled());
		// Custom key that setActionPropertiesTo reads back to set the button's visibility.
		action.putValue("visible", button.isVisible());

		return action;
	}

	/**
	 *Updates a buttons properties according to the Action attached to the button.
	 * 
	 * @param comp ,the component which properties is to be set
	 */
	public static void setActionPropertiesTo(Component comp) {
		if (comp instanceof AbstractButton) {
			AbstractButton button = (AbstractButton) comp;
			Action action = button.getAction();
			if (action != null) {
				Object value = action.getValue(Action.SHORT_DESCRIPTION);
				if (value != null) {
					// The casts assume the action holds values of the standard types for these
					// keys, otherwise they throw ClassCastException.
					button.setToolTipText((String) value);
				}

				value = action.getValue(Action.MNEMONIC_KEY);
				if (value != null && !new Integer(0).equals(value)) {
					button.setMnemonic((Integer) value);
				}

				value = action.getValue(Action.SMALL_ICON);
				if (value != null) {
					button.setIcon((Icon) value);
				}

				value = action.getValue(Action.ACTION_COMMAND_KEY);
				if (value != null) {
					button.setActionCommand((String) value);
				}

				value = action.getValue("visible");
				if (value != null) {
					button.setVisible((Boolean) value);
				}

				// Enabled is always copied, unlike the other properties, which are copied only
				// when set.
				button.setEnabled(action.isEnabled());
			}
		}
	}

	/**
	 * The method hides spacers which are not "surrounded" by visible elements.
	 */
	public static void handleSpacers(Class spacer, Container container) {
		// All spacers are made visible first, so that hiding from an earlier call does not
		// persist.
		for (Component comp : container.getComponents()) {
			if (spacer.isInstance(comp)) {
				comp.setVisible(true);
			}
		}
		Component previous = null;

		// Checks that two spacers are not after each other.
		for (Component comp : container.getComponents()) {
			if (comp.isVisible()) {
				// For two adjacent visible spacers, the earlier one is hidden. Example: A, sep,
				// sep, B leaves A, sep, B. isInstance(null) is false, so the first element passes.
				if (spacer.isInstance(comp) && spacer.isInstance(previous)) {
					previous.setVisible(false);
				}
				previous = comp;
			}
		}
		// Checks the spacers placed first or last..
		Component lastVisible = null;
		// Only the first visible component is checked. Example: sep, A ends as A, because adjacent
		// spacers were already reduced above.
		boolean first = true;
		for (Component comp : container.getComponents()) {
			if (comp.isVisible()) {
				if (first && spacer.isInstance(comp)) {
					comp.setVisible(false);
				}
				first = false;
				lastVisible = comp;
			}
		}

		// A trailing visible spacer is hidden. With no visible components, nothing is done.
		if (lastVisible != null && spacer.isInstance(lastVisible)) {
			lastVisible.setVisible(false);
		}
	}

	/**
	 * Updates the visibility of spacers and if the container is a popupmenu the size is adjusted.
	 * @param parent
	 */
	public static void updateSpacers(Container parent) {
		if (parent != null) {
			handleSpacers(JSeparator.class, parent);
		}

		// A popup is resized after spacers are hidden or shown.
		if (parent instanceof JPopupMenu) {
			((JPopupMenu) parent).pack();
		}
	}

	/**
	 * Runs the the runnable on EDT (event dispatcher thread). If the thread is already EDT, run is called directly without using SwingUtlities.invokeAndWait
	 * @param runnable the runnable to run on EDT
	 */
	public static void runAndWaitOnEDT(Runnable runnable) {
		// invokeAndWait throws when called from the event dispatch thread, so the runnable is
		// called directly here. In that case its exceptions propagate to the caller.
		if (SwingUtilities.isEventDispatchThread()) {
			runnable.run();
		} else {
			try {
				// Off the event dispatch thread, failures, including exceptions from the runnable,
				// are only logged, so the caller cannot tell whether it completed.
				SwingUtilities.invokeAndWait(runnable);
			} catch (Exception e) {
				LogManager.getLogger(UIUtil.class).error("Invoke and wait failed", e);
			}
		}
	}
}
