package com.nokia.em.poseidon.frameworks.i18n.resourcebuilders;

import com.nokia.em.poseidon.frameworks.i18n.IResourceBuilder;

import javax.swing.KeyStroke;

/**
 * <p>
 * Builds a key stroke from text in the form that {@link KeyStroke#getKeyStroke(String)} reads,
 * such as "control S".
 * </p>
 */
public class KeyStrokeBuilder implements IResourceBuilder
{
    /** {@inheritDoc} */
    @Override
    public Object buildResource(String theValue)
    {
        return KeyStroke.getKeyStroke(theValue.trim());
    }
}
