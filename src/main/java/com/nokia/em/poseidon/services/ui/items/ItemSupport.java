/*
 * Keeps the placement and rule names that the Poseidon menu items delegate their RelativeItem and
 * RuledItem methods to, each item holding its own instance. Rule names are set either as a list or
 * parsed from a comma-separated string.
 */
package com.nokia.em.poseidon.services.ui.items;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the Poseidon items share: placement next to another item or at an index, and the
 * names of the rules of their action.
 */
final class ItemSupport {

    private String myRelativeItemName;
    private boolean myBeforeRelativeItem;
    /**
     * Starts at -1 until setIndex is called.
     */
    private int myIndex = -1;
    private List<String> myRuleNames = new ArrayList<String>();

    String getRelativeItemName() {
        return myRelativeItemName;
    }

    void setRelativeItemName(String name) {
        myRelativeItemName = name;
    }

    boolean isBeforeRelativeItem() {
        return myBeforeRelativeItem;
    }

    void setBeforeRelativeItem(boolean before) {
        myBeforeRelativeItem = before;
    }

    int getIndex() {
        return myIndex;
    }

    void setIndex(int index) {
        myIndex = index;
    }

    List<String> getRuleNames() {
        return myRuleNames;
    }

    void setRuleNames(List<String> ruleNames) {
        // Null becomes an empty list, so getRuleNames never returns null; a given list is kept as
        // it is, not copied.
        myRuleNames = ruleNames == null ? new ArrayList<String>() : ruleNames;
    }

    void setRules(String rules) {
        List<String> names = new ArrayList<String>();
        if (rules != null) {
            // Splits on commas, trims each name and drops blank ones, so " a, ,b " gives [a, b],
            // and null gives an empty list.
            for (String name : rules.split(",")) {
                if (name.trim().length() > 0) {
                    names.add(name.trim());
                }
            }
        }
        myRuleNames = names;
    }
}
