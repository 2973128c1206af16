package com.nokia.em.poseidon.frameworks.i18n.resourcebuilders;

import com.nokia.em.poseidon.frameworks.i18n.IResourceBuilder;

import java.awt.Color;

/**
 * <p>
 * Builds a color from "#RRGGBB" (or another form {@link Color#decode(String)} reads) or from
 * "red,green,blue".
 * </p>
 */
public class ColorBuilder implements IResourceBuilder
{
    /** {@inheritDoc} */
    @Override
    public Object buildResource(String theValue)
    {
        String value = theValue.trim();
        try
        {
            String[] parts = value.split(",");
            if (parts.length == 3)
            {
                return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                    Integer.parseInt(parts[2].trim()));
            }
            return Color.decode(value);
        }
        catch (IllegalArgumentException exception)
        {
            return null;
        }
    }
}
