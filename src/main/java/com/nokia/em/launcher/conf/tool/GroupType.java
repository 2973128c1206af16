package com.nokia.em.launcher.conf.tool;

/**
 * The group of a tool. A tool description may name it; nothing reads its content.
 */
public class GroupType
{
}
