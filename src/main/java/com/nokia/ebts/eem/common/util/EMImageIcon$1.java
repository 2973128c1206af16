package com.nokia.ebts.eem.common.util;
