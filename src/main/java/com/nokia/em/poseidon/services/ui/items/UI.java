package com.nokia.em.poseidon.services.ui.items;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Root of a user interface configuration: it holds the menu bars and tool bars to merge into the
 * platform's, and names the packages whose actions, rules and operations are loaded with them.
 * Each package list is given as names separated by commas.
 */
public class UI extends JComponent {

    private static final long serialVersionUID = 1L;
    private List<String> myActionPackages = new ArrayList<String>();
    private List<String> myRulePackages = new ArrayList<String>();
    private List<String> myOperationPackages = new ArrayList<String>();

    private static List<String> split(String packages) {
        List<String> list = new ArrayList<String>();
        if (packages != null) {
            for (String p : packages.split(",")) {
                if (p.trim().length() > 0) {
                    list.add(p.trim());
                }
            }
        }
        return list;
    }

    /** @return the packages of the actions */
    public List<String> getActionPackages() {
        return myActionPackages;
    }

    /** @param packages the packages of the actions, separated by commas */
    public void setActionPackages(String packages) {
        myActionPackages = split(packages);
    }

    /** @return the packages of the rules */
    public List<String> getRulePackages() {
        return myRulePackages;
    }

    /** @param packages the packages of the rules, separated by commas */
    public void setRulePackages(String packages) {
        myRulePackages = split(packages);
    }

    /** @return the packages of the operations run after loading */
    public List<String> getOperationPackages() {
        return myOperationPackages;
    }

    /** @param packages the packages of the operations, separated by commas */
    public void setOperationPackages(String packages) {
        myOperationPackages = split(packages);
    }
}
