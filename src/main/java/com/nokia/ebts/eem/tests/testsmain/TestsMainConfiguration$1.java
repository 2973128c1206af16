package com.nokia.ebts.eem.tests.testsmain;
