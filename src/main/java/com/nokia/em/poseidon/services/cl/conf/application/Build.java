package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * A build of an interface version (element <code>build</code>).
 */
public class Build extends ValueProvider
{
}
