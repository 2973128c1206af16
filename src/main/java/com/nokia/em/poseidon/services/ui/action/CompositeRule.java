/*
 * Merges several ActionRule objects into one rule that allows showing or enabling only when every
 * child allows it, and passes child changes on to its own observers, such as a PoseidonAction.
 * Each added child is observed. A child's notification records that child as the active one and
 * notifies again, so the observing action rechecks its status and, through updateAction, takes its
 * tooltip from that child, or from the first child when none is recorded.
 */
package com.nokia.em.poseidon.services.ui.action;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Composite rule for PoseidonAction enabling / disabling / visibility logic
 * that automatically picks relevant tooltip from child rules.
 *
 * @see ActionRule
 * @see PoseidonAction
 */
public class CompositeRule extends ActionRule implements Observer
{

    protected static ResourceBundle myBundle = I18n.getI18n().getBundle(CompositeRule.class);

    protected List<ActionRule> myChildRules = new ArrayList<ActionRule>();

    protected ActionRule myActiveChildRule;

    public synchronized void addChildRule(ActionRule rule)
    {
        if (!myChildRules.contains(rule)) {
            myChildRules.add(rule);
            rule.addObserver(this);
            // Updates at once so observers re-evaluate with the new rule recorded as active.
            update(rule, null);
        }
    }

    public synchronized void removeChildRule(ActionRule rule)
    {
        myChildRules.remove(rule);
        rule.deleteObserver(this);
        // Passing null records no active child, so updateAction falls back to the first remaining
        // child.
        update(null, null);
    }

    public synchronized List<ActionRule> getChildRules()
    {
        return new ArrayList<ActionRule>(myChildRules);
    }

    public synchronized void removeChildRules()
    {
        myChildRules.clear();
    }

    /**
     * All child rules must agree on state
     */
    @Override
    public boolean shouldActionBeVisible()
    {
        // An empty child list yields true.
        for (ActionRule childRule : myChildRules) {
            if (!childRule.shouldActionBeVisible()) {
                return false;
            }
        }
        return true;
    }

    /**
     * All child rules must agree on state
     */
    @Override
    public boolean shouldActionBeEnabled()
    {
        for (ActionRule childRule : myChildRules) {
            if (!childRule.shouldActionBeEnabled()) {
                // This query has a side effect: it records the first disabling child so that
                // updateAction can take the tooltip from it.
                myActiveChildRule = childRule;
                return false;
            }
        }
        return true;
    }

    @Override
    public void updateAction(PoseidonAction action)
    {
        if (myActiveChildRule != null) {
            action.updateTooltipFromBundle(myActiveChildRule);
            myActiveChildRule.updateAction(action);
            // Cleared after use, so a later call with no disabling child falls back to the first
            // child.
            myActiveChildRule = null;
        } else if (myChildRules.size() > 0) {
            action.updateTooltipFromBundle(myChildRules.get(0));
            myChildRules.get(0).updateAction(action);
        }
    }

    @Override
    public void update(Observable rule, Object callback)
    {
        // Observed objects are ActionRules added through addChildRule, or null from
        // removeChildRule.
        myActiveChildRule = (ActionRule) rule;
        setChanged();
        notifyObservers();
    }

}
