package com.nokia.em.poseidon.services.ui.items;

import java.util.List;

/**
 * A toggle button of the platform's tool bar. It is placed next to its relative item or at its index, and its action follows the named rules.
 */
public class PoseidonToggleToolButton extends com.jalsalor.widgets.buttons.PToggleToolButton implements RelativeItem, RuledItem {

    private static final long serialVersionUID = 1L;
    private final ItemSupport mySupport = new ItemSupport();

    /** Creates the item. */
    public PoseidonToggleToolButton() {
        super();
    }

    /** Creates the item (Action action). */
    public PoseidonToggleToolButton(javax.swing.Action action) {
        super(action);
    }

    /** Creates the item (Icon icon). */
    public PoseidonToggleToolButton(javax.swing.Icon icon) {
        super(icon);
    }

    /** Creates the item (String text). */
    public PoseidonToggleToolButton(String text) {
        super(text);
    }

    /** {@inheritDoc} */
    public String getRelativeItemName() {
        return mySupport.getRelativeItemName();
    }

    /** {@inheritDoc} */
    public void setRelativeItemName(String name) {
        mySupport.setRelativeItemName(name);
    }

    /** {@inheritDoc} */
    public boolean isBeforeRelativeItem() {
        return mySupport.isBeforeRelativeItem();
    }

    /** {@inheritDoc} */
    public void setBeforeRelativeItem(boolean before) {
        mySupport.setBeforeRelativeItem(before);
    }

    /** {@inheritDoc} */
    public int getIndex() {
        return mySupport.getIndex();
    }

    /** {@inheritDoc} */
    public void setIndex(int index) {
        mySupport.setIndex(index);
    }

    /** {@inheritDoc} */
    public List<String> getRuleNames() {
        return mySupport.getRuleNames();
    }

    /** {@inheritDoc} */
    public void setRuleNames(List<String> ruleNames) {
        mySupport.setRuleNames(ruleNames);
    }

    /** {@inheritDoc} */
    public void setRules(String rules) {
        mySupport.setRules(rules);
    }
}
