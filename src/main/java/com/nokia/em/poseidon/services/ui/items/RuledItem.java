package com.nokia.em.poseidon.services.ui.items;

import java.util.List;

/**
 * A menu or tool bar item whose action is enabled by named rules of the rule registry.
 */
public interface RuledItem {

    /** @return the names of the rules */
    List<String> getRuleNames();

    /** @param ruleNames the names of the rules */
    void setRuleNames(List<String> ruleNames);

    /** @param rules the rule names separated by commas */
    void setRules(String rules);
}
