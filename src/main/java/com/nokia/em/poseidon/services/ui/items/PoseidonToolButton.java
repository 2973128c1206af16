package com.nokia.em.poseidon.services.ui.items;

import java.util.List;

/**
 * A button of the platform's tool bar. It is placed next to its relative item or at its index, and its action follows the named rules.
 */
public class PoseidonToolButton extends com.jalsalor.widgets.buttons.PToolButton implements RelativeItem, RuledItem {

    private static final long serialVersionUID = 1L;
    private final ItemSupport mySupport = new ItemSupport();

    /** Creates the item. */
    public PoseidonToolButton() {
        super();
    }

    /** Creates the item (Action action). */
    public PoseidonToolButton(javax.swing.Action action) {
        super(action);
    }

    /** Creates the item (Icon icon). */
    public PoseidonToolButton(javax.swing.Icon icon) {
        super(icon);
    }

    /** Creates the item (String text). */
    public PoseidonToolButton(String text) {
        super(text);
    }

    /** Creates the item (String text, Icon icon). */
    public PoseidonToolButton(String text, javax.swing.Icon icon) {
        super(text, icon);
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
