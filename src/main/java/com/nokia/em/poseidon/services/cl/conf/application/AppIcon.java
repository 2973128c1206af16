package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * The application icon of a manager (element <code>appIcon</code>).
 */
public class AppIcon extends ImageLocation
{
}
