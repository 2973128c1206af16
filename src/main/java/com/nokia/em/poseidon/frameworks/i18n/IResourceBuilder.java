package com.nokia.em.poseidon.frameworks.i18n;

/**
 * <p>
 * Builds a resource object (an icon, font, color, key stroke, ...) from its text in a bundle. The
 * {@link ResourceCacheManager} holds one builder per resource class.
 * </p>
 */
public interface IResourceBuilder
{
    /**
     * @param theValue the text of the resource in the bundle
     * @return the resource, or null when the text gives none
     */
    Object buildResource(String theValue);
}
