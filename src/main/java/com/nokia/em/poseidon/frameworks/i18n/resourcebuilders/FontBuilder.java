package com.nokia.em.poseidon.frameworks.i18n.resourcebuilders;

import com.nokia.em.poseidon.frameworks.i18n.IResourceBuilder;

import java.awt.Font;

/**
 * <p>
 * Builds a font from text in the form that {@link Font#decode(String)} reads, such as
 * "Dialog-BOLD-12".
 * </p>
 */
public class FontBuilder implements IResourceBuilder
{
    /** {@inheritDoc} */
    @Override
    public Object buildResource(String theValue)
    {
        return Font.decode(theValue.trim());
    }
}
