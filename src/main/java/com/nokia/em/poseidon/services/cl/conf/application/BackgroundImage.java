package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * The background image of a manager (element <code>backgroundImage</code>).
 */
public class BackgroundImage extends ImageLocation
{
}
