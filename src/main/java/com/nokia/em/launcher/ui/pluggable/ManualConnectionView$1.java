package com.nokia.em.launcher.ui.pluggable;
