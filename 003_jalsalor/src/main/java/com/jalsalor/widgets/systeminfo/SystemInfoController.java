package com.jalsalor.widgets.systeminfo;

/**
 * TODO
 */
public class SystemInfoController  {
}
