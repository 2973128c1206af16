package com.nokia.em.poseidon.services.cl;

/**
 * The definitions the launcher's communication with its managers rests on. The launcher's
 * definitions (com.nokia.em.launcher.utils.Definitions) extend it; it holds no constant of its own.
 */
public interface Definitions
{
}
