package com.nokia.em.poseidon.services.state;

/**
 * A plug-in that holds a state; changes at level PLUGINS concern only these holders.
 */
public interface PPlugin extends PStateHolder {
}
