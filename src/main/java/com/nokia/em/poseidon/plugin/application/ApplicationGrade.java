/*
 * Ranks a registered application as the master or a secondary one.
 */
package com.nokia.em.poseidon.plugin.application;

@SuppressWarnings("PMD")
public enum ApplicationGrade 
{
    MASTER, 
    SECONDARY
}
