package com.nokia.em.poseidon.services.ui.action;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.AbstractAction;

/**
 * Poseidon-enhanced action with built-in support for {@link ActionRule}s.
 * <p>
 * It inherits {@link AbstractAction} so it will work in all of the normal ways like
 * menus and toolbars.
 * </p>
 * <p>
 * Tooltips are read from the bundle. The tooltip keys must be constructed using
 * a special pattern:
 * <table border="2" rules="all" cellpadding="2" 
 * summary="List of predefined tooltips from which
 * to choose from in the bundle.">
 *    <thead>
 *     <tr>
 *       <th>Tooltip key</th>
 *       <th>Used for</th>
 *     </tr>
 *   </thead>
 *   <tbody>
 *     <tr>
 *       <td align="center">ActionClassName_ToolTipText</td>
 *       <td align="left">Default / overridden tooltip</td>
 *     </tr>
 *     <tr>
 *       <td align="center">ActionClassName_RuleClassName_enabledToolTip</td>
 *       <td align="left">Mouseover Tooltip when the rule allows the action</td>
 *     </tr>
 *     <tr>
 *       <td align="center">ActionClassName_RuleClassName_disabledToolTip</td>
 *       <td align="left">Mouseover Tooltip when the rule disables the action</td>
 *     </tr>
 *   </tbody>
 * </table>
 * </p>
 * <p>
 * In case the disabling rule is a composite with several sub rules, only the currently
 * active child rule will be used for tooltip updating, in so if there are several sub rules and
 * the user has set the {@link CompositeRule} to be disabled, only
 * the relevant active sub rule will be used to update the tooltip from.
 * </p>
 * <p>
 * Rules may be added and removed using the following methods:
 * <ul>
 * <li>{@link PoseidonAction#addRule(ActionRule)}</li>
 * <li>{@link PoseidonAction#removeRule(ActionRule)}</li>
 * <li>{@link PoseidonAction#getRules()}</li>
 * <li>{@link PoseidonAction#removeRules()}</li>
 * </ul>
 * </p>
 *
 * @see ActionRule
 */
public class PoseidonAction extends AbstractAction implements Observer
{

    /**
     * A custom action property key. ActionPropertyListener listens for it to show or hide
     * components.
     */
    public static final String PROPERTY_VISIBLE = "visible";

    public static final String ENABLED_TOOLTIP_KEY = "enabledToolTip";

    public static final String DISABLED_TOOLTIP_KEY = "disabledToolTip";

    public static final String DEFAULT_GROUP = "default_group";

    public static final String HTML_START = "<html>";

    public static final String HTML_CLOSE = "</html>";

    public static final String HTML_LINEBREAK = "<BR/>";    

    protected List<ActionRule> myRules;

    /**
     * Copy-on-write, so listeners may change during actionPerformed without breaking the
     * iteration.
     */
    protected Set<ActionListener> myListeners;

    protected String myGroup;

    protected ResourceBundle myBundle;

    public PoseidonAction(String name)
    {
        this(name, DEFAULT_GROUP);
    }

    public PoseidonAction(String name, String group)
    {
        super(name);
        myGroup = group;
        // Tooltip texts come from the "swing" localizer's bundle.
        myBundle = LocalizerRegistry.lookup("swing").getResourceBundle();
        myRules = new ArrayList<ActionRule>();
        myListeners = new CopyOnWriteArraySet<ActionListener>();
    }

    public String getGroup()
    {
        return myGroup;
    }

    public void setGroup(String group)
    {
        myGroup = group;
    }

    /**
     * Add a new {@link ActionRule}.
     *
     * @param rule A new {@link ActionRule} is added to the existing ones.
     */
    public synchronized void addRule(ActionRule rule)
    {
        // Duplicates are ignored. The new rule is preferred, so its tooltip is applied if it
        // allows or disables the action.
        if (!myRules.contains(rule)) {
            myRules.add(rule);
            rule.addObserver(this);
            // check status, preferring the new rule
            checkStatus(rule);
        }
    }

    /**
     * Remove an {@link ActionRule}.
     */
    public synchronized void removeRule(ActionRule rule)
    {
        myRules.remove(rule);
        rule.deleteObserver(this);
        // Passing null re-evaluates status with no preferred rule.
        checkStatus(null);
    }

    /**
     * Returns a copy of the current {@link ActionRule}s.
     */
    public synchronized List<ActionRule> getRules()
    {
        return new ArrayList<ActionRule>(myRules);
    }

    /**
     * Removes all current {@link ActionRule}s.
     */
    public synchronized void removeRules()
    {
        for (ActionRule rule : myRules) {
            rule.deleteObserver(this);
        }
        myRules.clear();
        checkStatus(null);
    }

    public void addActionListener(ActionListener listener)
    {
        if (!myListeners.contains(listener)) {
            myListeners.add(listener);
        }
    }

    public void removeActionListener(ActionListener listener)
    {
        myListeners.remove(listener);
    }

    /**
     * Updates this Actions tooltip, visibility
     * and enabling status in accordance with
     * ruleset.
     */
    protected void checkStatus(ActionRule rule)
    {
        // hiding rule gets top priority
        ActionRule hider = getFirstHidingRule();
        // When hidden, the enabled state and tooltip are left as they were.
        if (hider != null) {
            putValue(PROPERTY_VISIBLE, false);
            return;
        }

        // we are visible for sure now, lets check the enabling logic
        putValue(PROPERTY_VISIBLE, true);
        ActionRule disabler = null;
        // A preferred rule that disables wins. Otherwise the first disabling rule in insertion
        // order applies.
        disabler = getDisableRule(rule);

        if (disabler != null) {
            setEnabled(false);
            updateTooltipFromBundle(disabler);
            disabler.updateAction(this);
            return;
        }

        // we are enabled (and visible) for sure now
        setEnabled(true);
        // The tooltip comes from the rule that triggered the check, or else from the first rule.
        if (rule != null) {
            updateTooltipFromBundle(rule);
            rule.updateAction(this);
        } else if (myRules.size() > 0) {
            updateTooltipFromBundle(myRules.get(0));
            myRules.get(0).updateAction(this);
        } else {
            // With no rules at all the action is always enabled and visible.
            setEnabled(true);
            putValue(PROPERTY_VISIBLE, true);
        }

    }

    /**
     * Prefer rule will have priority
     */
    protected ActionRule getDisableRule(ActionRule preferRule)
    {
        ActionRule disabler;
        if (preferRule != null && !preferRule.shouldActionBeEnabled()) {
            disabler = preferRule;
        } else {
            disabler = getFirstDisablingRule();
        }
        return disabler;
    }

    /**
     * Updates this Actions tooltip from the resource's bundle
     * according to the Action pattern.
     * 
     * The algorithm tries the following keys in order:
     * <pre><code>
     * -base_RuleClassName_enabledToolTip or base_RuleClassName_disabledToolTip, by the rule's state
     * -if the rule disables: base_enabledToolTip combined with RuleClassName_disabledToolTip
     * -base_ToolTipText
     * </code></pre>
     * where base is {@link #getTooltipKeyBase()}.
     * If none of the keys is defined, the tooltip is left unchanged.
     *
     * @see ActionRule
     */
    protected void updateTooltipFromBundle(ActionRule rule)
    {
        // Example: action SaveAction with rule DirtyRule gives
        // "SaveAction_DirtyRule_enabledToolTip" or "SaveAction_DirtyRule_disabledToolTip".
        String tempTooltip = getTooltipKeyBase() + "_" + rule.getClass().getSimpleName() + "_";

        if (rule.shouldActionBeEnabled()) {
            tempTooltip += ENABLED_TOOLTIP_KEY;
        } else {
            tempTooltip += DISABLED_TOOLTIP_KEY;
        }

        String tooltip = myBundle.getString(tempTooltip);

        // key exists, use it
        if (!tempTooltip.equals(tooltip)) {
            putValue(SHORT_DESCRIPTION, tooltip);
        } else {
            // now is the case of disabled rule and no rule tooltip defined,
            // we look in the bundle for a combination
            // of the activeTooltip and the disabled tooltip of the rule
            if (!rule.shouldActionBeEnabled()) {
                String activeKey = getTooltipKeyBase() + "_" + ENABLED_TOOLTIP_KEY;
                String disabledKey = rule.getClass().getSimpleName() + "_" + DISABLED_TOOLTIP_KEY;

                String activeTooltip = myBundle.getString(activeKey);
                String disabledTooltip = myBundle.getString(disabledKey);
                // Both tooltips are defined in the bundle.
                if (!activeTooltip.equals(activeKey) && !disabledTooltip.equals(disabledKey)) {

                    // Strips the html wrapper from both texts, matching case-insensitively, so
                    // they can be joined into one html block. Example: "<html>Save</html>" and "No
                    // changes" give "<html>Save<BR/>No changes</html>".
                    if (activeTooltip.toLowerCase().startsWith(HTML_START)) {
                        activeTooltip = activeTooltip.substring(HTML_START.length(),
                                activeTooltip.toLowerCase().indexOf(HTML_CLOSE) != -1 ?
                                        activeTooltip.toLowerCase().indexOf(HTML_CLOSE) :
                                        activeTooltip.length());
                    }
                    
                    if (disabledTooltip.toLowerCase().startsWith(HTML_START)) {
                        disabledTooltip = disabledTooltip.substring(HTML_START.length(),
                                disabledTooltip.toLowerCase().indexOf(HTML_CLOSE) != -1 ?
                                        disabledTooltip.toLowerCase().indexOf(HTML_CLOSE) :
                                        disabledTooltip.length());
                    }                    
                    
                    activeTooltip = 
                            HTML_START + 
                            activeTooltip + HTML_LINEBREAK + disabledTooltip +
                            HTML_CLOSE;
                    putValue(SHORT_DESCRIPTION, activeTooltip);
                } else {
                    // At least one half of the combination is missing, so fall back to the plain
                    // default tooltip.
                    tempTooltip = getTooltipKeyBase() + "_" + "ToolTipText";
                    tooltip = myBundle.getString(tempTooltip);
                    if (!tooltip.equals(tempTooltip)) {
                        putValue(SHORT_DESCRIPTION, tooltip);
                    }
                }
            } else {
                if (rule.shouldActionBeEnabled()) {
                    tempTooltip = getTooltipKeyBase() + "_" + "ToolTipText";
                    tooltip = myBundle.getString(tempTooltip);
                    if (!tooltip.equals(tempTooltip)) {
                        putValue(SHORT_DESCRIPTION, tooltip);
                    }
                }
            }
        }
    }
    
    protected String getTooltipKeyBase()
    {
        // Uses the runtime class, so every subclass gets its own tooltip keys.
        return this.getClass().getSimpleName();
    }
    
    protected ActionRule getFirstHidingRule()
    {
        for (ActionRule rule : myRules) {
            if (!rule.shouldActionBeVisible()) {
                return rule;
            }
        }
        return null;
    }

    protected ActionRule getFirstDisablingRule()
    {
        for (ActionRule rule : myRules) {
            if (!rule.shouldActionBeEnabled()) {
                return rule;
            }
        }
        return null;
    }

    // ----------------------------------------------------
    // Observer
    // ----------------------------------------------------

    @Override
    public synchronized void update(Observable rule, Object callback)
    {
        // The rule that notified is preferred. The check runs under this action's lock.
        checkStatus((ActionRule) rule);
    }

    // ----------------------------------------------------
    // AbstractAction
    // ----------------------------------------------------

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The action's own logic always runs before any listener, including ActionRegistry, is
        // told.
        actionExecuted(e);
        for (ActionListener l : myListeners) {
            l.actionPerformed(e);
        }
    }
    
    /**
     * Overridden by subclasses.
     * Called in actionPerformed() prior notifying listeners. Convenient to
     * keep immediate logic here, without the need to remember to call super.
     * 
     * @param e the event
     */
    public void actionExecuted(ActionEvent e)
    {
    }

}
