package com.nokia.em.poseidon.services.ui.action;

import com.nokia.em.poseidon.util.file.ClassParser;
import com.nokia.em.poseidon.util.registry.Registry;

import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Registry for {@link ActionRule}s that the UI configuration attaches to actions by name. A rule
 * is registered under its simple class name.
 */
public final class RuleRegistry extends Registry<ActionRule>
{

    /**
     * Lazily created singleton, guarded by the class lock in getInstance.
     */
    private static RuleRegistry theInstance;

    private RuleRegistry()
    {
        super();
    }

    /**
     * @return the registry
     */
    public synchronized static RuleRegistry getInstance()
    {
        if (theInstance == null) {
            theInstance = new RuleRegistry();
        }
        return theInstance;
    }

    /** Adds a rule, using the simple class name as ID */
    public void add(ActionRule rule)
    {
        add(rule.getClass().getSimpleName(), rule);
    }

    /** Adds all public concrete classes which extend ActionRule from the given packages */
    public void loadRulesFromPackage(List<String> packages) throws Exception
    {
        for (String pack : packages) {
            for (Class<?> clazz : ClassParser.getClasses(pack)) {
                final int modifier = clazz.getModifiers();
                if (Modifier.isPublic(modifier) && !Modifier.isAbstract(modifier)
                        && ActionRule.class.isAssignableFrom(clazz)) {
                    add((ActionRule) clazz.newInstance());
                }
            }
        }
    }
}
